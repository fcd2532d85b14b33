/*
 * Event that carries its source object and a text message for RevEngEventListener implementations.
 */
package RevEng.RevEngEvent;

import java.io.Serializable;
import java.util.EventObject;

public class RevEngEvent extends EventObject implements Serializable
{
	String theMessage;
	
	public RevEngEvent(Object source, String m)
	{
		super(source);
		theMessage = m;
	}
	
	public String getMessage()
	{
		return theMessage;
	}
}
