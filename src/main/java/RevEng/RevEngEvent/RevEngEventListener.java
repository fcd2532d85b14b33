/*
 * Callback interface for objects that receive RevEngEvent messages.
 */
package RevEng.RevEngEvent;

import java.util.EventListener;

public interface RevEngEventListener extends EventListener
{
  void processRevEngEvent(RevEngEvent event);
}
