/*
 * A text field that, when Enter is pressed, sends its contents as an event to each listener added
 * through addRevEngEventListener. An event received from elsewhere replaces the text and is passed
 * on to the same listeners.
 */
package RevEng.RevEngComponents;

import RevEng.RevEngEvent.RevEngEvent;
import RevEng.RevEngEvent.RevEngEventListener;
import RevEng.RevEngEvent.RevEngEventRelay;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class RevEngInputField extends java.awt.TextField
  implements KeyListener, java.io.Serializable, RevEngEventListener
{

  RevEngEventRelay theRelay;

  public RevEngInputField()
  {
    super(30);

    theRelay = new RevEngEventRelay();

    // Add KeyListener on text field.
    addKeyListener(this);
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
    this.setText(e.getMessage());
    theRelay.processRevEngEvent(e);
  }

  // KeyListener interface methods
  public void keyTyped(KeyEvent e)
  {}

  public void keyPressed(KeyEvent e)
  {
    if(e.getKeyCode() == KeyEvent.VK_ENTER)
      {
	String msg;
	// Only the first newline is removed, together with the character just before it: "12\r\n34"
	// becomes "12" plus "34", giving "1234".
	if(this.getText().indexOf("\n") != -1)
	  {
	    msg = this.getText().substring(0,this.getText().indexOf("\n")-1);
	    msg = msg + this.getText().substring(this.getText().indexOf("\n")+1,
						 this.getText().length());
	  }
	else msg = this.getText();

	theRelay.processRevEngEvent(new RevEngEvent(this,
						    msg));
      }
  }

  public void keyReleased(KeyEvent e)
  {}

}
