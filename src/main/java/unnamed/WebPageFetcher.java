/*
 * Downloads the text at a URL into a field in three steps: set the URL, fetch, then read or print
 * the stored page.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class WebPageFetcher 
{
	String theURL;
    String thePage;
    
    public void setURL(String theURL)
        {this.theURL = theURL;}
    /**
     * With no URL set, nothing happens and any earlier page stays in place.
     */
    public void fetchWebPage() 
    {
        if (theURL != null)
        {
            // After a failure the page is null, so the caller can tell.
            try 
            {
                URLConnection urlConn = new URL( theURL).openConnection();
                BufferedReader reader = new BufferedReader(
                    new InputStreamReader(urlConn.getInputStream()));
    
                /* read the page*/
                thePage = new String( "" );
                String tempStr = reader.readLine();
                while (tempStr != null) {
                    // Each line is rejoined with "\n", so the stored page always ends with one,
                    // even if the source did not.
                    thePage += tempStr + "\n";
                    tempStr = reader.readLine();
                }
                reader.close();
            } catch (Exception exception)
                {System.out.println( "exception loading webpage " + exception ); thePage = null;}
        }
    }
    /**
     * Returns null until a fetch succeeds.
     */
    public String getWebPage()
        {return thePage;}
    public void printWebPage()
        {System.out.println( thePage );}
}
