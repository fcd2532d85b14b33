package RevEng.RevEngClient;

import static org.junit.jupiter.api.Assertions.*;

import RevEng.RevEngEvent.RevEngEvent;

import java.time.Duration;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * Checks that a search sent to a client with no server returns at once, and that its listener then
 * gets the disconnect and retry messages.
 */
class RevEngClientTest
{
  // No server runs in this test's JVM, so every connection is refused.
  @Test
  void aSearchWhileTheServerIsDownReturnsAtOnceAndTheReaderThreadRetries() throws Exception
  {
    RevEngClient client = new RevEngClient();
    Vector shown = new Vector();
    client.addRevEngEventListener(e -> shown.addElement(e.getMessage()));
    client.start();

    assertTimeoutPreemptively(Duration.ofSeconds(5), () -> client.processRevEngEvent(new RevEngEvent(this, "3.14159")));
    // The messages arrive asynchronously, so this polls for up to 5 seconds (50 × 100 ms) until
    // both are there.
    for(int i = 0; i < 50 && shown.size() < 2; i++) Thread.sleep(100);
    assertEquals(Arrays.asList("Connection with Server terminated.", "Will attempt to reconnect in 10 seconds."), shown);
  }
}
