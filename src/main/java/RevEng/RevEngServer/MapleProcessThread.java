/*
 * Runs one check in an external process on its own thread. run() starts the command named by
 * system property reveng.maple (with a default path), loads a library, sends a call built from the
 * check name and message, and turns the reply into theResult. Callers poll isRunning and
 * getResult; theResult stays null until runMaple finishes. stopProcess destroys the child process
 * and stops the thread.
 */
package RevEng.RevEngServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class MapleProcessThread extends Thread
{
	private Process theMaple;
	private BufferedReader mapleInput;
	private PrintWriter mapleOutput;
	private String theMessage;
	private String theCheck;
	private String theResult;
	private boolean running;
	
	public MapleProcessThread(String c,String m)
	{
		theCheck = c;
		theMessage = m;
	}

	public void run()
	{
		running = true;
		runMaple();
		running = false;
	}
	
	public boolean isRunning()
	{
		return running;
	}
	
	public String getResult()
	{
		return theResult;
	}
	
	public void stopProcess()
	{
		try
		{
			if(theMaple != null)
			{
				theMaple.destroy();
				theMaple = null;
			}
			stop();
		}
		catch(Exception e)
		{
			System.out.println("Maple1: "+e);
		}
	}
		
	public void runMaple()
	{
		try
		{
			theMaple = Runtime.getRuntime().exec(System.getProperty("reveng.maple","/parallel/www/cgi-bin/maple/run_maple.csh"));
			mapleOutput = new PrintWriter(theMaple.getOutputStream(),true);
			mapleInput = new BufferedReader(new InputStreamReader(theMaple.getInputStream()));
			mapleOutput.println("read(\"soft/mapleR5/share/reveng/isc\");");
			// A process that ends without printing anything gives up waiting, and the read below
			// fails into the error result.
			while((!mapleInput.ready())&&(theMaple.isAlive()))
			{
				try
				{
					Thread.sleep(100);
				}
				catch(Exception e)
				{
					System.out.println("Maple: "+e);
				}
			}
			String temp = mapleInput.readLine();
			// Discards startup output up to the line that reports the library has finished
			// loading.
			while(temp.indexOf("End of loading code for") == -1)
			{
				temp = mapleInput.readLine();
			}
			// For check c and message m this sends "c(m);".
			mapleOutput.println(theCheck+"("+theMessage+");");
			// The first reply line is discarded; the second is the candidate answer.
			temp = mapleInput.readLine();
			temp = temp.trim();
			temp = mapleInput.readLine();
			temp = temp.trim();
			// Lines containing "bytes" are skipped until a line without it arrives.
			while(temp.indexOf("bytes") != -1)
			{
				temp = mapleInput.readLine();
				temp = temp.trim();
			}
			if((temp.indexOf("Error") == -1)&&(temp.indexOf("Warning") == -1))
			{
				// A reply of exactly 0 means no solution. Any other text without Error or Warning
				// becomes "Result: " plus the text, matching the prefixes in RevEngServiceInfo.
				if(temp.equals("0"))
				{
					theResult = "Failed: "+theCheck+" failed to find a solution for "+theMessage;
				}
				else
				{
					theResult = "Result: "+temp;
				}
			}
			else
			{
				theResult = theCheck+" Error: "+temp;
			}
			theMaple.destroy();
		}
		catch(Exception e)
		{
			System.out.println("Maple: "+e);
			theResult = theCheck+" Error: "+e;
			if(theMaple != null) theMaple.destroy();
		}
	}
}
