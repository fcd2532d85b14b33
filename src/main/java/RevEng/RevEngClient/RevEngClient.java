/*
 * Keeps one line-based socket session with the search server and links it to event listeners.
 * processRevEngEvent receives events such as typed searches, connects on first use and writes each
 * message as one line. The thread begun by start runs the read loop. That loop answers the
 * server's liveness query, sends its own query every 10 seconds, and passes any other line on as
 * an event. That thread and outside callers share the flags active, serverAnswered and
 * reconnecting and the lastCheck time.
 */
package RevEng.RevEngClient;

import RevEng.RevEngEvent.RevEngEvent;
import RevEng.RevEngEvent.RevEngEventListener;
import RevEng.RevEngEvent.RevEngEventRelay;
import RevEng.RevEngServer.RevEngServiceInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class RevEngClient extends java.applet.Applet
  implements RevEngEventListener, Runnable, java.io.Serializable
{

  private Socket incoming;
  private BufferedReader input, commandline;
  private PrintWriter output;
  private long lastCheck;
  private RevEngEventRelay theRelay;
  private Thread runner;
  private boolean active;
  private boolean serverAnswered;
  private boolean reconnecting;

  public RevEngClient()
  {
    theRelay = new RevEngEventRelay();
  }

  public void start()
  {
    if(runner == null)
      {
	runner = new Thread(this);
	runner.start();
      }
  }

  public void connectToServer()
  {
    try
      {
	// connect to our server
	incoming = new Socket(System.getProperty("reveng.host","203.0.113.10"),12769);
	System.out.println("connecting: "+incoming);

	if(incoming == null) return;


	input = new BufferedReader(new InputStreamReader(incoming.getInputStream()));
	output = new PrintWriter(incoming.getOutputStream(),true);
	// Counts as answered so the first timed check sends a query instead of dropping the fresh
	// link, and resetting lastCheck gives a full 10 seconds before that query.
	serverAnswered = true;
	lastCheck = System.currentTimeMillis();
	active = true;
      }
    catch(Exception e)
      {
	System.out.println(e);
	theRelay.processRevEngEvent(new RevEngEvent(this,
		  "Connection with Server terminated."));
	// The reader thread waits 10 seconds and tries again, so the caller is not held up.
	reconnecting = true;
      }
  }

  public void breakConnection()
  {
    // Needs an earlier successful connectToServer, since output is only set there.
    output.println(RevEngServiceInfo.M_SERVER_KILL);
    theRelay.processRevEngEvent(new RevEngEvent(this,
						"Connection has been terminated."));
    breakServerConnection();
  }

  private void reconnect()
  {
    theRelay.processRevEngEvent(
			   new RevEngEvent(this,
					   "Will attempt to reconnect in 10 seconds."));
    // Cleared before the wait; if the retry fails, connectToServer sets it again, so a dead server
    // is retried about every 10 seconds.
    reconnecting = false;
    // Runs on the reader thread, which it blocks for the whole 10 seconds.
    try{Thread.sleep(10000);}catch(Exception e){System.out.println(e);}
    // A search typed in the meantime may have connected already.
    if(!active) connectToServer();
  }

  private void breakServerConnection()
  {
    try
      {
	// Cleared first so the read loop stops using the stream even if close throws.
	active = false;
	incoming.close();
	System.out.println("Ending Client Session");
      }
    catch(Exception e)
      {
	System.out.println("client: " + e);
      }
  }

  public void run()
  {
    try
      {
	String line;
	int count = 0;

	serverAnswered = true;

	while(true)
	  {
	    // check to see if we should send an alive query to the server.
	    if(!active) lastCheck = System.currentTimeMillis();
	    if(!active && reconnecting) reconnect();
	    // Example: a query goes out at 10 s; if no reply has set serverAnswered by the check just
	    // after 20 s, the link is closed and rebuilt.
	    if(active && System.currentTimeMillis()-lastCheck > 10000)
	      {
		if(serverAnswered)
		  {
		    output.println(RevEngServiceInfo.Q_SERVER_ALIVE);
		    serverAnswered = false;
		    lastCheck = System.currentTimeMillis();
		  }
		else
		  {
		    theRelay.processRevEngEvent(new RevEngEvent(this,
								"Connection with Server terminated."));
		    breakServerConnection();
		    reconnect();
		  }
	      }

	    // ready keeps the loop from blocking on an idle socket, so the timed checks keep running;
	    // with nothing waiting it sleeps 100 ms.
	    if(active && input.ready())
	      {
		line = input.readLine();

		if(line != null)
		  {
		    if(line.equals(RevEngServiceInfo.Q_CLIENT_ALIVE))
		      {
			output.println(RevEngServiceInfo.A_CLIENT_ALIVE);
		      }
		    else if(line.equals(RevEngServiceInfo.A_SERVER_ALIVE))
		      {
			serverAnswered = true;
		      }
		    else if(line.equals(RevEngServiceInfo.M_CLIENT_KILL))
		      {
			breakServerConnection();
			// Ends the thread; runner stays set, so a later start does not begin a new reader.
			return;
		      }
		    else
		      {
			theRelay.processRevEngEvent(new RevEngEvent(this,line));
		      }
		  }
	      }
	    else
	      {
		try
		  {
		    Thread.sleep(100);
		  }
		catch(Exception e)
		  {
		    System.out.println(e);
		  }
	      }
	  }
      }
    catch(Exception e)
      {
	System.out.println("client: " + e);
      }
    System.out.println("done");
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
    if(!active) connectToServer();
    if(output != null) output.println(e.getMessage());
    // Only an event whose source is this client reaches the listeners here; typed searches are
    // just sent to the server.
    if(e.getSource() == this) theRelay.processRevEngEvent(e);
  }

  public static void main(String[] args)
  {
    RevEngClient c = new RevEngClient();
  }
}
