/*
 * Window that shows applet containers in a FlowLayout on a white background and forwards clicks on
 * them to the tester. Closing any window made from it ends the whole program.
 */
package unnamed;

import java.applet.Applet;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

public class AppletRenderer extends Frame
{
    /**
     * Records the containers passed to addApplet, in the order they were added.
     */
    Vector theApplets = new Vector();
    boolean first=true;
    AppletContainer currentSelection;
    AppletLoaderTester tester;

    public AppletRenderer(AppletLoaderTester tester)
    {
        this.tester=tester;
        setLayout(new FlowLayout());
        setSize(400,400);
        setVisible(true);
        setTitle("Loaded Applets");
        addWindowListener(new WindowAdapter()
                {public void windowClosing(WindowEvent e) {
                   System.exit(0);}});
    }

    /**
     * Fills the frame white and then paints the children; the update override keeps AWT from
     * clearing the frame first.
     */
    public void paint(Graphics g)
    {
        g.setColor(Color.white);
        g.fillRect(0,0,getSize().width,getSize().height);
        paintComponents(g);
    }

    public void update(Graphics g)
    {
        paint(g);
    }

    public void addApplet(AppletContainer A)
    {
        theApplets.addElement(A);
        add(A);
    }

    public void removeApplet(Applet A)
    {
        theApplets.removeElement(A);
        remove(A);
    }

    /**
     * Called from AppletContainer.mouseClicked; the tester then opens the properties editor for
     * A's applet.
     */
    public void setClickedApplet(AppletContainer A)
    {
        currentSelection=A;
        tester.addNewInstance(currentSelection);
    }

};
