/*
 * Runs single MapleProcessThread checks and checks how session answers become Result, Failed or
 * Error strings. It also checks that a session which cannot start still yields a result.
 */
package RevEng.RevEngServer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MapleProcessThreadTest
{
  static String check(String check, String number) throws Exception
  {
    MapleProcessThread m = new MapleProcessThread(check, number);
    m.start();
    // Waits at most 20 seconds, so a check that hangs gives whatever getResult holds by then.
    m.join(20000);
    return m.getResult();
  }

  @Test
  void answersBecomeResultFailedOrError() throws Exception
  {
    assertEquals("Result: -1/2*Pi", check("piMultiple", "-1.5708"));
    assertEquals("Failed: fraction failed to find a solution for 2.71828", check("fraction", "2.71828"));
    assertEquals("nosuch Error: Error, nosuch is not a procedure", check("nosuch", "1.5"));
  }

  @Test
  void errorResultWhenMapleCannotStart() throws Exception
  {
    String command = System.getProperty("reveng.maple");
    System.setProperty("reveng.maple", "stubs/no-such-maple");
    try
    {
      // String.valueOf turns a null result into text, so the assertion fails instead of throwing.
      assertTrue(String.valueOf(check("fraction", "0.5")).startsWith("fraction Error: java.io.IOException"));
    }
    finally
    {
      System.setProperty("reveng.maple", command);
    }
  }
}
