/*
 * Gives an applet a minimal AppletContext that hands back one stored applet and its stub. The
 * other services return null or do nothing.
 */
package unnamed;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

public class SubContext implements AppletContext{
	Applet theApplet;
	SubStub theStub;
	public SubContext(Applet a, SubStub t){
		theApplet = a;
		theStub = t;
	}
	/**
	 * Returns the one stored applet whatever name is asked for.
	 */
	public Applet getApplet(String n){
		return theApplet;
	}
	public SubStub getStub(){
		return theStub;
	}
	public Enumeration getApplets(){
		return null;
	}
	public AudioClip getAudioClip(URL u){
		return null;
	}
	public Image getImage(URL u){
		return null;
	}
	public void showDocument(URL u){
	}
	public void showDocument(URL u, String n){
	}
	public void showStatus(String s){
	}
	// streams are not supported
	public void setStream(String key, InputStream stream){
	}
	public InputStream getStream(String key){
		return null;
	}
	public Iterator getStreamKeys(){
		return null;
	}
	// custom
	public Object clone(){
		// The copy shares this applet and stub; SubStub.clone then points the copy at its own
		// stub.
		return new SubContext(this.getApplet("blah"),this.getStub());
	}
}
