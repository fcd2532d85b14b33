/*
 * Exits the program with status 0 when a window it listens to starts closing.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseListener extends  WindowAdapter {
	public void windowClosing(WindowEvent e) {
	  System.exit(0);
	}
}
