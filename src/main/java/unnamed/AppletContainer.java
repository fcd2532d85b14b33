/*
 * Panel that hosts one applet, framing it with a 10-pixel margin and running the applet's init and
 * start on a thread of its own. start launches that thread, and stop stops the applet and
 * interrupts the thread. A static selected field, shared by all containers, tracks the one under
 * the mouse, and a click hands it to the parent AppletRenderer.
 */
package unnamed;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class AppletContainer extends Panel implements Runnable, MouseListener
{
    Thread runner;
    Applet theApplet;
    int aWidth,aHeight;
    /**
     * Counts the containers created; each one stores its own number in thisInstance.
     */
    static int instance;
    int thisInstance;
    static AppletContainer selected;
    Color thisColor;

    public AppletContainer()
    {
        // No layout manager is used, so the applet keeps the location set in addApplet.
        setLayout(null);
        instance++;
        thisInstance=instance;
        addMouseListener(this);
    }

    public void addApplet(Applet A)
    {
        if (theApplet!=null)
            stop();
        removeAll();
        theApplet=A;
        aWidth=theApplet.getSize().width;
        aHeight=theApplet.getSize().height;
        // Adding 20 to each dimension gives a 10-pixel margin; a 300 by 300 applet makes a 320 by
        // 320 panel with the applet at (10,10).
        setSize(aWidth+20, aHeight+20);
        setVisible(true);
        theApplet.setLocation((getSize().width-aWidth)/2,(getSize().height-aHeight)/2);
        add(theApplet);

    }

    public Applet getApplet()
    {
        return theApplet;
    }

    public void start()
    {
        // A second start while the thread is running does nothing, so init and start run once per
        // thread.
        if(runner==null){
            runner=new Thread(this);
            runner.start();
        }
    }

    public void stop()
    {
        if(runner!=null){
            theApplet.stop();
            // Ends this container's thread, which sleeps until interrupted.
            runner.interrupt();
            runner=null;
        }
    }
    /**
     * Calls init and then start on this thread, then sleeps in 100 ms steps until stop interrupts
     * it.
     */
    public void run()
    {
        boolean dead;

        if (theApplet!=null) {
            theApplet.init();
            theApplet.start();
        }

        dead=false;
        while (!dead)
            try {
                Thread.sleep(100);
            }
            catch (Exception e ) { dead=true; }
    }

    public void paint(Graphics g)
    {
        // Resizes the panel when the applet has changed size, keeping the 20-pixel extra; the
        // applet's location is not moved.
        if ((theApplet!=null) && ((theApplet.getSize().width!=aWidth)
                        || (theApplet.getSize().height!=aHeight))) {
            aWidth=theApplet.getSize().width;
            aHeight=theApplet.getSize().height;
            setSize(aWidth+20,aHeight+20);
        }
    }

    public void mouseEntered(MouseEvent e)
    { if (contains(e.getX(),e.getY())) {
          selected=this;}
      repaint();
    }

    public void mouseExited(MouseEvent e)
    {  selected=null;
       repaint();
    }

    /**
     * selected is static, so the click reports whichever container the mouse last entered, or null
     * after the mouse has left it.
     */
    public void mouseClicked(MouseEvent e)
    {
        Container C=getParent();
        if (C instanceof AppletRenderer)
            ((AppletRenderer)C).setClickedApplet(selected);
    }
    public void mousePressed(MouseEvent e)
    {}

    public void mouseReleased(MouseEvent e)
    {}
}
