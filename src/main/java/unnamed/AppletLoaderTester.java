/*
 * Program entry and coordinator. main installs CnPSecurityManager and calls run, which builds the
 * palette and canvas windows and the properties editor. run then loads the class GSP from out.jar
 * through a JARClassLoader and places one started instance on the palette. A click on an applet
 * reaches addNewInstance, which opens the editor, and the editor's Okay returns a new container
 * through addToCanvas.
 */
package unnamed;

import java.applet.Applet;

public class AppletLoaderTester
{
    AppletRenderer thePalette,theCanvas;
    ActivitySelector theEditor;
    JARClassLoader loader=new JARClassLoader();
    AppletStripper stripper=new AppletStripper();
    WebPageFetcher fetch=new WebPageFetcher();
    JarFetcher jarfetch=new JarFetcher();

    public AppletLoaderTester()
    {
    }

    public void run()
    {
        Class c=null;
        thePalette=new AppletRenderer(this);
        thePalette.setTitle("Applet Palette");
        thePalette.setLocation(0,0);
        thePalette.setSize(1000,400);
        theCanvas=new AppletRenderer(this);
        theCanvas.setTitle("Applet Canvas");
        theCanvas.setLocation(0,400);
        theCanvas.setSize(1000,400);
        theEditor=new ActivitySelector(this);
        theEditor.setTitle("Applet Properties");
        theEditor.setLocation(200,410);
        // A failed loadClass is printed and leaves c null, so the palette stays empty.
        loader.setJARFile("out.jar");

        // Load class; skip the palette setup if unable.
        try {
            c=loader.loadClass("GSP");
        } catch (Exception e) { System.out.println(e); }

        if (c != null) {
            // The loop body runs once, placing a single applet on the palette.
            for (int i=0; i<1; i++) {

              try {

                // Instantiate the applet, set the size.
                Applet newA=(Applet)c.newInstance();
                newA.setSize(300,300);
                // Generate the stub & context for the applet
                SubStub stub=new SubStub();
                stub.setAppletContext(new SubContext(newA,stub));
                stub.setActive(true);
                stub.setParameter("Construction","{ Three vertices }  {object#1} Point (20,120); {obj#2} Point (210,39); {#3} Point (184,220); { And triangle connecting them } Segment (3,1) [thick]; Segment (1,2) [thick]; Segment (2,3) [thick];");
                newA.setStub(stub);
                AppletContainer A=new AppletContainer();
                A.addApplet(newA);
                thePalette.addApplet(A);
                // Started only after the container is in the palette, so init runs while the
                // applet sits in a frame.
                A.start();
                thePalette.requestFocus();
                thePalette.invalidate();
                thePalette.validate();
                thePalette.doLayout();
                thePalette.repaint();
                // A short pause gives the applet's thread time to run before the container is
                // repainted.
                try { Thread.sleep(100); } catch(Exception e) { System.out.println(e); }
                A.repaint();
              } catch (Exception e) { System.out.println(e); }

            }
            thePalette.requestFocus();
            thePalette.invalidate();
            thePalette.validate();
            thePalette.doLayout();
            thePalette.repaint();
        }
    }

    public void addNewInstance(AppletContainer A)
    {
        // Clicks in either renderer arrive here, since both were built with this tester.
        theEditor.EditApplet(A.getApplet());

    }

    public void addToCanvas(AppletContainer A)
    {
        try{
          theCanvas.addApplet(A);

          theCanvas.requestFocus();
          theCanvas.invalidate();
          theCanvas.validate();
          theCanvas.doLayout();
          theCanvas.repaint();

          // Started only after the canvas has laid it out; any exception is printed, and the
          // canvas is laid out and repainted anyway.
          A.start();

          theCanvas.requestFocus();
          theCanvas.invalidate();
          theCanvas.validate();
          theCanvas.doLayout();
          theCanvas.repaint();
        }

        catch (Exception e) { System.out.println(e); }
        theCanvas.requestFocus();
        theCanvas.invalidate();
        theCanvas.validate();
        theCanvas.doLayout();
        theCanvas.repaint();

    }

    public static void main(String[] args) {
        final AppletLoaderTester theTest;
        try {
            // setSecurityManager throws SecurityException when the installed manager refuses
            // replacement; the program then carries on under that manager.
            System.setSecurityManager(new CnPSecurityManager());
        } catch (SecurityException e) {
            System.out.println("SecurityManager already in place");
        }

        theTest=new AppletLoaderTester();
        theTest.run();
        theTest.thePalette.repaint();

    }

};
