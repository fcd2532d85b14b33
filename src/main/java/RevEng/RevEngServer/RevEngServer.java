/*
 * Listens on TCP port 12769 and screens each connection on the accept loop. Connections from three
 * allowed host addresses, one of which can be set through system property reveng.allowed, go to a
 * new RevEngServiceThread. All other connections are logged with a timestamp and closed. The
 * constructor keeps accepting until an exception ends the loop; main then closes the last accepted
 * socket and the server socket.
 */
package RevEng.RevEngServer;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class RevEngServer
{
	private ServerSocket theSocket;
	private Socket incoming;
	private InetAddress source;
	private BufferedReader input;
	private PrintWriter output;
	
	/**
	 * The whole server runs inside this constructor, so it returns only after the accept loop
	 * fails.
	 */
	RevEngServer()
	{
		// One calendar serves every connection; setTime refreshes it before each log line.
		Calendar now = new GregorianCalendar();
		try
		{
			System.out.println("server running");
			theSocket = new ServerSocket(12769);
			while(true)
			{
				incoming = theSocket.accept();
				synchronized(incoming)
				{
					// reject connections from outside the allowed addresses
					if((!incoming.getInetAddress().getHostAddress().equals("203.0.113.12"))&&
							(!incoming.getInetAddress().getHostAddress().equals(System.getProperty("reveng.allowed","203.0.113.86")))&&
							(!incoming.getInetAddress().getHostAddress().equals("203.0.113.25")))
					{
						now.setTime(new Date(System.currentTimeMillis()));
						String timeString = new String(" Time: ");
						// Maps the Calendar constants to English names; the month switch adds a ",
						// " separator before its name.
						switch(now.get(Calendar.DAY_OF_WEEK))
						{
							case Calendar.SUNDAY:
								timeString+="Sunday";
								break;
							case Calendar.MONDAY:
								timeString+="Monday";
								break;
							case Calendar.TUESDAY:
								timeString+="Tuesday";
								break;
							case Calendar.WEDNESDAY:
								timeString+="Wednesday";
								break;
							case Calendar.THURSDAY:
								timeString+="Thursday";
								break;
							case Calendar.FRIDAY:
								timeString+="Friday";
								break;
							case Calendar.SATURDAY:
								timeString+="Saturday";
								break;
							default:
								timeString+="Uncertain";
								break;
						}
						switch(now.get(Calendar.MONTH))
						{
							case Calendar.JANUARY:
								timeString+=", January";
								break;
							case Calendar.FEBRUARY:
								timeString+=", February";
								break;
							case Calendar.MARCH:
								timeString+=", March";
								break;
							case Calendar.APRIL:
								timeString+=", April";
								break;
							case Calendar.MAY:
								timeString+=", May";
								break;
							case Calendar.JUNE:
								timeString+=", June";
								break;
							case Calendar.JULY:
								timeString+=", July";
								break;
							case Calendar.AUGUST:
								timeString+=", August";
								break;
							case Calendar.SEPTEMBER:
								timeString+=", September";
								break;
							case Calendar.OCTOBER:
								timeString+=", October";
								break;
							case Calendar.NOVEMBER:
								timeString+=", November";
								break;
							case Calendar.DECEMBER:
								timeString+=", December";
								break;
							default:
								timeString+=", Uncertain";
								break;
						}
						// Calendar.HOUR is 0 to 11, and (h+11)%12+1 turns it into a 12-hour clock:
						// 0 gives 11%12+1 = 12, and 5 gives 16%12+1 = 5.
						timeString+=" "+now.get(Calendar.DAY_OF_MONTH)+", "+now.get(Calendar.YEAR)+" "+((now.get(Calendar.HOUR)+11)%12+1) +":";
						// Minutes are padded to two digits, so 7 prints as "07". Seconds are not
						// padded, so 9 seconds prints as ":9".
						if(now.get(Calendar.MINUTE)<10) 
							timeString+="0";
						timeString+=now.get(Calendar.MINUTE)+":"+now.get(Calendar.SECOND);
						timeString+=(now.get(Calendar.AM_PM)==Calendar.AM)?" AM":" PM";
						System.out.println("Failed Attempt from - IP: "+incoming.getInetAddress().getHostAddress()+timeString);
						// The rejected socket is closed without any reply being written.
						incoming.close();
					}
					else
					{
						now.setTime(new Date(System.currentTimeMillis()));
						String timeString = new String(" Time: ");
						switch(now.get(Calendar.DAY_OF_WEEK))
						{
							case Calendar.SUNDAY:
								timeString+="Sunday";
								break;
							case Calendar.MONDAY:
								timeString+="Monday";
								break;
							case Calendar.TUESDAY:
								timeString+="Tuesday";
								break;
							case Calendar.WEDNESDAY:
								timeString+="Wednesday";
								break;
							case Calendar.THURSDAY:
								timeString+="Thursday";
								break;
							case Calendar.FRIDAY:
								timeString+="Friday";
								break;
							case Calendar.SATURDAY:
								timeString+="Saturday";
								break;
							default:
								timeString+="Uncertain";
								break;
						}
						switch(now.get(Calendar.MONTH))
						{
							case Calendar.JANUARY:
								timeString+=", January";
								break;
							case Calendar.FEBRUARY:
								timeString+=", February";
								break;
							case Calendar.MARCH:
								timeString+=", March";
								break;
							case Calendar.APRIL:
								timeString+=", April";
								break;
							case Calendar.MAY:
								timeString+=", May";
								break;
							case Calendar.JUNE:
								timeString+=", June";
								break;
							case Calendar.JULY:
								timeString+=", July";
								break;
							case Calendar.AUGUST:
								timeString+=", August";
								break;
							case Calendar.SEPTEMBER:
								timeString+=", September";
								break;
							case Calendar.OCTOBER:
								timeString+=", October";
								break;
							case Calendar.NOVEMBER:
								timeString+=", November";
								break;
							case Calendar.DECEMBER:
								timeString+=", December";
								break;
							default:
								timeString+=", Uncertain";
								break;
						}
						// Builds the same timestamp format as the rejection log above.
						timeString+=" "+now.get(Calendar.DAY_OF_MONTH)+", "+now.get(Calendar.YEAR)+" "+((now.get(Calendar.HOUR)+11)%12+1) +":";
						if(now.get(Calendar.MINUTE)<10) 
							timeString+="0";
						timeString+=now.get(Calendar.MINUTE)+":"+now.get(Calendar.SECOND);
						timeString+=(now.get(Calendar.AM_PM)==Calendar.AM)?" AM":" PM";
						System.out.println("Spawning New Service for - IP: "+incoming.getInetAddress().getHostAddress()+timeString);
						// The service thread takes over the socket and the loop returns to accept
						// at once, so accepted clients are served concurrently. The field incoming
						// is overwritten by each new accept.
						new RevEngServiceThread(incoming).start();
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any exception, including one from accept, ends the accept loop and the constructor.
			System.out.println(e);
		}
	}

	public static void main(String[] args)
	{
		RevEngServer r = new RevEngServer();
		try
		{
			// Reached only after the constructor's loop has ended; incoming holds only the most
			// recently accepted socket.
			if(r.incoming != null) r.incoming.close();
			if(r.theSocket != null) r.theSocket.close();
		}
		catch(Exception e)
		{
			System.out.println(e);
		}
	}
}
