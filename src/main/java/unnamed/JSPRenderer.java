/*
 * Loads the applet class named GSP from out.jar once, when constructed, and shows one instance of
 * it inside an AppletContainer. Callers set the parameter names, values and size, then call
 * setupStub to create, size and give the applet a SubStub holding those parameters, then call
 * render to show the window and start the container. The name and value arrays are paired by
 * index.
 */
package unnamed;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class JSPRenderer extends Frame {
	//data fields
	String[] theParamNames;
	String[] theParamValues;
	AppletContainer currentSelection;
	int theHeight,theWidth;

	Class theGSP;
	Applet theApplet;
	SubStub theStub;

	JARClassLoader jarLoader=new JARClassLoader();

	public JSPRenderer() {
		super();

		setSize(400,400);
		setTitle("Current Parameters");
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {setVisible(false);}
		});

		//locate the JAR through a relative path
		jarLoader.setJARFile("out.jar");
		try {
			theGSP=jarLoader.loadClass("GSP");
		} catch(Exception e) {System.out.println(e);}

		currentSelection=new AppletContainer();
		add(currentSelection);
	}

	public void paint(Graphics g) {
		// Keeps a 40-pixel margin: with a size of 300 by 200 the window is forced to 340 by 240,
		// even right after render set it to 320 by 220.
		if(getSize().height!=theHeight+40 || getSize().width!=theWidth+40) {
			setSize(theWidth+40,theHeight+40);
			invalidate();
			validate();
			doLayout();
		}
		g.setColor(Color.white);
		g.fillRect(0,0,getSize().width,getSize().height);
		paintComponents(g);
	}

	//paint directly without clearing the background
	public void update(Graphics g) {
		paint(g);
	}

	public void setParamNames(String[] theNames) {
			theParamNames=theNames;
	}

	public void setParamValues(String[] theValues) {
		theParamValues=theValues;
	}

	public void setupStub() {
		try {
			// If loading GSP failed, theGSP is null and this line throws, so the failure is only
			// printed.
			Applet a=(Applet)theGSP.newInstance();
			currentSelection.addApplet(a);
			a.setSize(theWidth,theHeight);

			SubStub s=new SubStub();
			SubContext sc=new SubContext(a,s);
			s.setAppletContext(sc);
			s.setActive(true);
			for(int i=0; i<theParamNames.length; i++) {
				s.setParameter(theParamNames[i],theParamValues[i]);
			}
			a.setStub(s);
		} catch(Exception e) {System.out.println(e);}
	}

	public void setTheSize(int w, int h) {
		theHeight=h;
		theWidth=w;
	}

	public void render() {
		setVisible(true);
		setSize(theWidth+20,theHeight+20);
		currentSelection.start();
		try {Thread.sleep(1000);} catch(Exception e) {}
		currentSelection.requestFocus();
		currentSelection.invalidate();
		currentSelection.validate();
		currentSelection.doLayout();
		currentSelection.repaint();
		requestFocus();
		invalidate();
		validate();
		doLayout();
	}
}
