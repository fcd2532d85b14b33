/*
 * Starts the real server once on a daemon thread. The tests drive it through RevEngApplet's fields
 * and over raw sockets, covering search output, alive queries, the silence timeout and the address
 * allow list.
 */
package RevEng;

import static org.junit.jupiter.api.Assertions.*;

import RevEng.RevEngServer.RevEngServer;

import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RevEngSearchTest
{
  @BeforeAll
  static void startServer() throws Exception
  {
    Thread server = new Thread(() -> RevEngServer.main(new String[0]));
    server.setDaemon(true);
    server.start();
    Thread.sleep(500);
  }

  /**
   * Types the number and presses Enter on the input field. It then polls for up to 20 seconds (200
   * × 100 ms) until the output holds last, and returns the whole output text.
   */
  static String search(RevEngApplet applet, String number, String last) throws Exception
  {
    applet.theInput.setText(number);
    applet.theInput.keyPressed(new KeyEvent(applet.theInput, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
    for(int i = 0; i < 200 && applet.theOutput.getText().indexOf(last) == -1; i++) Thread.sleep(100);
    return applet.theOutput.getText();
  }

  @Test
  void typedNumbersShowEachChecksResultInTheOutputArea() throws Exception
  {
    RevEngApplet applet = new RevEngApplet();
    applet.start();

    String shown = search(applet, "3.14159", "Result: Pi");
    assertTrue(shown.indexOf("Searching for the number 3.14159") != -1, shown);
    // 355/113 is about 3.1415929, within one unit of the last digit of 3.14159.
    assertTrue(shown.indexOf("\nchecking fraction(3.14159)\n\n\t\tResult: 355/113") != -1, shown);
    assertTrue(shown.indexOf("\nchecking piMultiple(3.14159)\n\n\t\tResult: Pi") != -1, shown);

    shown = search(applet, "abc", "piMultiple Error");
    // Each new search clears the output, so the previous number no longer shows.
    assertFalse(shown.contains("3.14159"), shown);
    assertTrue(shown.contains("fraction Error: Error, (in fraction) invalid input: abc"), shown);

    // Waits for the second check's failure as well, so both lines have been written before the
    // assertions.
    shown = search(applet, "1.41421", "checking piMultiple(1.41421)\n\n\t\tFailed");
    assertFalse(shown.contains("abc"), shown);
    assertTrue(shown.contains("Failed: fraction failed to find a solution for 1.41421"), shown);
  }

  @Test
  void serviceAnswersAliveQueriesDuringAChecksAndEndsOnKill() throws Exception
  {
    try(Socket s = new Socket("127.0.0.1", 12769))
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
      PrintWriter out = new PrintWriter(s.getOutputStream(), true);
      out.println("6.28318");
      assertEquals("Searching for the number 6.28318", in.readLine());
      assertEquals("checking fraction(6.28318)", in.readLine());
      // Sent while the fraction check is still running. The reply comes before the result because
      // the service's read loop runs apart from the search thread.
      out.println("Server Alive?");
      assertEquals("Server Alive!", in.readLine());
      assertEquals("Result: 710/113", in.readLine());
      out.println("Kill Server");
      // After the kill, the service closes the socket and no later check may report a result; the
      // stream just ends.
      String line;
      while((line = in.readLine()) != null) assertFalse(line.startsWith("Result"), line);
    }
  }

  @Test
  void silentClientIsAskedThenKilled() throws Exception
  {
    try(Socket s = new Socket("127.0.0.1", 12769))
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
      long start = System.currentTimeMillis();
      assertEquals("Client Alive?", in.readLine());
      // The service asks only after more than 10 seconds of silence, and sends the kill after
      // another unanswered 10 seconds.
      assertTrue(System.currentTimeMillis() - start >= 10000);
      assertEquals("Kill Client", in.readLine());
      assertNull(in.readLine());
    }
  }

  @Test
  void serverClosesConnectionsFromAddressesNotAllowed() throws Exception
  {
    // Set after the server started, so this rejection shows the allow list is read for each new
    // connection. The finally block sets it back to the loopback address the other tests connect
    // from.
    System.setProperty("reveng.allowed", "127.0.0.2");
    try(Socket s = new Socket("127.0.0.1", 12769))
    {
      s.getOutputStream().write("Server Alive?\n".getBytes());
      assertNull(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
    }
    finally
    {
      System.setProperty("reveng.allowed", "127.0.0.1");
    }
  }
}
