/*
 * Supplies an applet with an AppletStub that holds an active flag, an applet context, two URLs and
 * a parameter table. clone builds a new stub whose context is a cloned SubContext linked back to
 * the new stub, and whose parameters are a separate table.
 */
package unnamed;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

public class SubStub implements AppletStub {
	boolean active; //for isActive signal
	AppletContext theAppletContext;
	URL theCodeBase;
	URL theDocumentBase;
	/**
	 * Maps parameter names to values; getParameter casts each value to String, so only strings
	 * should be stored.
	 */
	Hashtable theParameters;
	public SubStub(){
		active = false;
		theParameters = new Hashtable();
	}
	public void appletResize(int width, int height){
		System.out.println("appletResize is not supported");
	}
	public void setAppletContext(AppletContext context){
		theAppletContext = context;
	}
	public AppletContext getAppletContext(){
		return theAppletContext;
	}
	public void setCodeBase(URL u){
		theCodeBase = u;
	}
	public URL getCodeBase(){
		System.out.println("getting codebase");
		return null;
	}
	public void setDocumentBase(URL u){
		theDocumentBase = u;
	}
	public URL getDocumentBase(){
		System.out.println("getting document");
		return null;
	}
	public void setParameter(String n, String v){
		theParameters.put(n,v);
	}
	public void setParameters(Hashtable t){
		theParameters = t;
	}
	public String getParameter(String n){
		return (String)theParameters.get(n);
	}
	/**
	 * Returns a new table with the same keys and values, so adding to or removing from the result
	 * leaves this stub's table unchanged.
	 */
	public Hashtable getParameters(){
		Hashtable result = new Hashtable();
		Enumeration e = theParameters.keys();
		Object obj;
		while(e.hasMoreElements()){
		    obj = e.nextElement();
		    result.put(obj,theParameters.get(obj));
		}
		return result;
	}
	public void setActive(boolean t){
		active = t;
	}
	public boolean isActive(){
		return active;
	}
	// custom
	public Object clone(){
	    SubStub result = new SubStub();
	    result.setActive(this.isActive());
	    // Requires a SubContext to be set already; if it is null or of another type, the call or
	    // cast fails.
	    result.setAppletContext((SubContext)(((SubContext)this.getAppletContext()).clone()));
	    // The copied context answers for the copy.
	    ((SubContext)result.getAppletContext()).theStub = result;
	    result.setCodeBase(this.getCodeBase());
	    result.setDocumentBase(this.getDocumentBase());
	    // getParameters supplies a fresh table, so later setParameter calls on either stub do not
	    // affect the other.
	    result.setParameters(this.getParameters());
	    return result;
	}
}
