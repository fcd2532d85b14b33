/*
 * A listener that forwards each event it receives to every registered listener, in registration
 * order. Adding ignores null and listeners already present; removing ignores null and listeners
 * that are absent.
 */
package RevEng.RevEngEvent;

import java.io.Serializable;
import java.util.Vector;

public class RevEngEventRelay implements RevEngEventListener, Serializable
{

	/**
	 * Because add checks contains first, each listener appears once.
	 */
	Vector eventListeners = new Vector();
	
	public void addRevEngEventListener(RevEngEventListener l)
	{
		if((l != null)&&(!eventListeners.contains(l)))
		{
			eventListeners.addElement(l);
		}
	}
	
	public void removeRevEngEventListener(RevEngEventListener l)
	{
		if((l != null)&&(eventListeners.contains(l)))
		{
			int i = eventListeners.indexOf(l);
			eventListeners.removeElementAt(i);
		}
	}
	
	public void processRevEngEvent(RevEngEvent e)
	{
		for(int i = 0;i < eventListeners.size();i++)
		{
			((RevEngEventListener)eventListeners.elementAt(i)).processRevEngEvent(e);
		}			
	}
}
