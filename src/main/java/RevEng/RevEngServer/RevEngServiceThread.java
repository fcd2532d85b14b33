/*
 * Serves one client socket. The read loop answers alive queries itself and starts a new thread for
 * every other line to run the checks. Because search is synchronized, those searches run one at a
 * time while the loop keeps answering. The loop ends on end of stream, a kill message, an error,
 * or a client that stays silent through two timeouts. After that, any running Maple process is
 * stopped and the socket is closed.
 */
package RevEng.RevEngServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Serves one client: answers its alive queries, asks a silent client whether it is alive, and
 * runs the Maple checks on every other line, one search at a time, sending the results back.
 */
public class RevEngServiceThread extends Thread
{
	private static String[] theChecks = {"fraction","piMultiple"};
	private Socket theSocket;
	private PrintWriter output;
	/**
	 * Set by whichever search is running, so that run's cleanup can stop the current check.
	 */
	private MapleProcessThread theMaple;

	public RevEngServiceThread(Socket s)
	{
		theSocket = s;
	}

	public void run()
	{
		try
		{
			BufferedReader input = new BufferedReader(new InputStreamReader(theSocket.getInputStream()));
			output = new PrintWriter(theSocket.getOutputStream(),true);
			long lastCheck = System.currentTimeMillis();
			boolean clientAnswered = true;
			while(true)
			{
				// Every 10 seconds of silence the client is asked; no answer by the next check ends it.
				if(System.currentTimeMillis()-lastCheck > 10000)
				{
					if(!clientAnswered)
					{
						output.println(RevEngServiceInfo.M_CLIENT_KILL);
						break;
					}
					output.println(RevEngServiceInfo.Q_CLIENT_ALIVE);
					clientAnswered = false;
					lastCheck = System.currentTimeMillis();
				}
				// Polling with ready and a 100 ms sleep, instead of a blocking readLine, keeps the
				// silence timer above running while no line arrives.
				if(!input.ready())
				{
					Thread.sleep(100);
					continue;
				}
				final String line = input.readLine();
				if((line == null)||(line.equals(RevEngServiceInfo.M_SERVER_KILL))) break;
				clientAnswered = true;
				lastCheck = System.currentTimeMillis();
				if(line.equals(RevEngServiceInfo.Q_SERVER_ALIVE))
					output.println(RevEngServiceInfo.A_SERVER_ALIVE);
				else if(!line.equals(RevEngServiceInfo.A_CLIENT_ALIVE))
					new Thread(){public void run(){search(line);}}.start();
			}
		}
		catch(Exception e)
		{
			System.out.println("service: "+e);
		}
		if((theMaple != null)&&(theMaple.isRunning())) theMaple.stopProcess();
		try
		{
			theSocket.close();
		}
		catch(Exception e)
		{
			System.out.println("service: "+e);
		}
		System.out.println("Ending Service for - IP: "+theSocket.getInetAddress().getHostAddress());
	}

	private synchronized void search(String number)
	{
		output.println("Searching for the number "+number);
		// The isClosed test stops any further checks once run has closed the socket, for example
		// after a kill message.
		for(int i = 0;(i < theChecks.length)&&(!theSocket.isClosed());i++)
		{
			output.println("checking "+theChecks[i]+"("+number+")");
			theMaple = new MapleProcessThread(theChecks[i],number);
			theMaple.start();
			try
			{
				theMaple.join();
			}
			catch(InterruptedException e){}
			String result = theMaple.getResult();
			// A null result becomes a client error line, so the client still gets one line for
			// each check.
			if(result == null) result = RevEngServiceInfo.M_CLIENT_ERROR+" "+theChecks[i]+" gave no result for "+number;
			output.println(result);
		}
	}
}
