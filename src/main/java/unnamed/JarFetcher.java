/*
 * Downloads a JAR over a URL connection and writes its bytes to a local file. The page or
 * directory URL, the code base, the JAR name and the target file name must all be set before
 * getJar runs. produceJarURL builds the JAR's URL and checks that it opens, retrying with a
 * lower-cased extension if it does not. getJar then reads the stream one byte at a time into
 * theBytes and writes them out.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

public class JarFetcher {
	//data fields
	Vector theBytes;
	String theURL;
	String theDirectory;
	String jarName;
	String netJarName;
	String netCodeBase;

	public JarFetcher() {
		super();
		theBytes=new Vector();
	}

	public void setURL(String init) {
		theURL=init;
	}

	public void setJarName(String init) {
		netJarName=init;
	}

	public void setCodeBase(String init) {
		netCodeBase=init;
	}

	public void setTargetDirectory(String init) {
		theDirectory=init;
	}

	public void setTargetName(String init) {
		jarName=init;
	}

	public void getJar() {
		String holder=produceJarURL();
		System.out.println(holder);
		// A null URL means an input was unset or neither check could open the URL, so nothing is
		// read or written.
		if(holder!=null) {
			try {
				URL targetURL=new URL(holder);
				URLConnection connection=targetURL.openConnection();
				// the stream is closed whether or not the read succeeds.
				try(BufferedInputStream inStream=new BufferedInputStream(connection.getInputStream(),65535)) {
					int nextByte;
					int count;
					nextByte=inStream.read();
					count=1;
					while(nextByte!=-1) {
						theBytes.addElement(new Byte((byte)nextByte));
						nextByte=inStream.read();
						count++;
						if(count%1024==0) System.out.println("bytes read: "+count);
					}
				}
			} catch(Exception e) { System.out.println("exception loading jar "+e); return; }
			//write bytes to disk
			try(FileOutputStream fr = new FileOutputStream(jarName)) {
				for(int x=0; x<theBytes.size(); x++) fr.write(((Byte)theBytes.elementAt(x)).byteValue());
			} catch(Exception e) { System.out.println("Problem with writing Jar file to disk"); return; }
		}
	}

	public int jarSize() {
		return theBytes.size();
	}

	private String produceJarURL() {
		if(theURL==null || netJarName==null || netCodeBase==null) return null;

		boolean isPage=false;

		String holder=theURL.toUpperCase();
		String url;

		// A URL naming an .htm or .html page, matched case-insensitively, is cut back to its
		// directory with the trailing slash kept, so a/b/page.html becomes a/b/.
		if(holder.indexOf(".HTM")!=-1) isPage=true;

		if(isPage) {
			int ti=theURL.lastIndexOf("/");
			url=theURL.substring(0,ti+1);
		} else {
			url=theURL;
		}

		// An empty code base puts the JAR beside the page; otherwise it goes in that subdirectory,
		// so a/b/ with JSP and X.JAR gives a/b/JSP/X.JAR, retried as a/b/JSP/X.jar if that fails.
		if(netCodeBase.equals("")) {
			holder=url;
		} else {
			holder=url+netCodeBase+"/";
		}
		holder+=netJarName;

		URL targetURL;
		URLConnection connection;
		BufferedInputStream inStream;
		boolean notFound=false;
		try {
			targetURL=new URL(holder);
			connection=targetURL.openConnection();
			inStream=new BufferedInputStream(connection.getInputStream(),65535);
			inStream.close();
		} catch(Exception e) { notFound=true; }
		if(notFound) {
			//see if there are different cases involved
			String extension=holder.substring(holder.lastIndexOf(".")+1,holder.length());
			String stem=holder.substring(0,holder.lastIndexOf(".")+1);
			holder=stem+extension.toLowerCase();
			try {
				targetURL=new URL(holder);
				connection=targetURL.openConnection();
				inStream=new BufferedInputStream(connection.getInputStream(),65535);
				inStream.close();
			} catch(Exception e) {return null; }
		}
		return holder;
	}
}
