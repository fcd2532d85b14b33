/*
 * A text area that shows messages received as events and passes each one on to its own listeners.
 * Every change to its text also sends the full text to those listeners.
 */
package RevEng.RevEngComponents;

import RevEng.RevEngEvent.RevEngEvent;
import RevEng.RevEngEvent.RevEngEventListener;
import RevEng.RevEngEvent.RevEngEventRelay;

import java.awt.event.TextEvent;

public class RevEngOutputArea extends java.awt.TextArea
  implements java.awt.event.TextListener, java.io.Serializable, RevEngEventListener
{

  RevEngEventRelay theRelay;

  public RevEngOutputArea()
  {
    super(20, 50);
    theRelay = new RevEngEventRelay();
    addTextListener(this);
  }

  public void textValueChanged(TextEvent e)
  {
    theRelay.processRevEngEvent(new RevEngEvent(this, getText()));
  }

  public void addRevEngEventListener(RevEngEventListener l)
  {
    theRelay.addRevEngEventListener(l);
  }

  public void removeRevEngEventListener(RevEngEventListener l)
  {
    theRelay.removeRevEngEventListener(l);
  }

  public void processRevEngEvent(RevEngEvent e)
  {
    // A message containing "number" clears the area first. One containing "checking" goes on a new
    // line; any other follows a blank line and two tabs.
    if(e.getMessage().indexOf("number") != -1) setText("");
    if(e.getMessage().indexOf("checking") != -1)
      this.append("\n"+e.getMessage());
    else this.append("\n\n\t\t"+e.getMessage());
    theRelay.processRevEngEvent(e);
  }

}
