/*
 * Host example for RevEngApplet: does what a browser does for it and no more. The stub's code base
 * is the folder holding back.gif and message.txt, and its context loads images.
 */
import RevEng.RevEngApplet;
import unnamed.SubContext;
import unnamed.SubStub;

import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

public class RevEngAppletHost
{
	public static void main(String[] args) throws Exception
	{
		final URL codeBase = new URL(RevEngAppletHost.class.getResource("/back.gif"),".");
		RevEngApplet applet = new RevEngApplet();
		SubStub stub = new SubStub()
		{
			public URL getCodeBase(){return codeBase;}
		};
		stub.setAppletContext(new SubContext(applet,stub)
		{
			public Image getImage(URL u){return Toolkit.getDefaultToolkit().getImage(u);}
		});
		stub.setActive(true);
		applet.setStub(stub);

		Frame frame = new Frame("RevEng");
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e){System.exit(0);}
		});
		frame.add(applet);
		frame.setSize(800,600);
		// The scroller and background paint from what init loads, so init runs before showing.
		applet.init();
		frame.setVisible(true);
		applet.start();
	}
}
