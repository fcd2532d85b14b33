/*
 * Presents a properties window for placing a copy of a clicked palette applet on the canvas.
 * EditApplet stores the template applet and shows the window, and item events from the Choice keep
 * theSelection current while the user types a size and a background RGB. Pressing Okay
 * instantiates the template's class afresh and hands it those values as SubStub parameters. It
 * then wraps the new applet in an AppletContainer and passes it to the tester's addToCanvas.
 * EditApplet must run before Okay so that currentApplet is set.
 */
package unnamed;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ActivitySelector extends Frame implements ActionListener, ItemListener
{
    /**
     * Template applet set by EditApplet and cleared after a successful Okay; only its class is
     * read.
     */
    Applet currentApplet;
    AppletLoaderTester tester;
    /**
     * Maps the menu names to the text sent as the Construction parameter; it is initialized in the
     * constructor before the default selection is looked up.
     */
    ActivityInventory theInventory=new ActivityInventory();
    TextField theHeight, theWidth, bRed, bGreen, bBlue;
    Choice activitySelector;
    /**
     * Holds the inventory's value for the chosen menu name, not the name itself.
     */
    String theSelection;

    public ActivitySelector(AppletLoaderTester tester)
    {
        theInventory.initialize();
        this.tester=tester;
        setLayout(new FlowLayout());
        setSize(500,400);
        setTitle("Loaded Applets");
        addWindowListener(new WindowAdapter()
                {public void windowClosing(WindowEvent e) {
                  setVisible(false);}});

        // Replaces the FlowLayout set above, so the frame's panels are placed in BorderLayout
        // regions.
        setLayout(new BorderLayout());

        Container main=new Panel();
        main.setLayout(new BorderLayout());

        Container heightWidthLabel=new Panel();
        heightWidthLabel.setLayout(new BorderLayout());
        heightWidthLabel.add(new Label(" Applet Size:"),BorderLayout.WEST);
        Container heightWidth=new Panel();
        heightWidth.setLayout(new BorderLayout());
        heightWidth.add(heightWidthLabel,BorderLayout.NORTH);
        Container HeightWidthTextFields=new Panel();
        HeightWidthTextFields.setLayout(new FlowLayout());
        HeightWidthTextFields.add(new Label("Applet Height:"));
        theHeight=new TextField(5);
        HeightWidthTextFields.add(theHeight);
        HeightWidthTextFields.add(new Label("Applet Width:"));
        theWidth=new TextField(5);
        HeightWidthTextFields.add(theWidth);
        heightWidth.add(heightWidthLabel,BorderLayout.NORTH);
        heightWidth.add(HeightWidthTextFields,BorderLayout.CENTER);
        main.add(heightWidth,BorderLayout.NORTH);


        Container bColorLabel=new Panel();
        bColorLabel.setLayout(new BorderLayout());
        bColorLabel.add(new Label(" Applet Background Color:"),BorderLayout.WEST);
        Container bColor=new Panel();
        bColor.setLayout(new BorderLayout());
        bColor.add(bColorLabel,BorderLayout.NORTH);
        Container bRGBVals=new Panel();
        bRGBVals.setLayout(new FlowLayout());
        bRGBVals.add(new Label("Red(0-255):"));
        bRed=new TextField(3);
        bRGBVals.add(bRed);
        bRGBVals.add(new Label("Green(0-255):"));
        bGreen=new TextField(3);
        bRGBVals.add(bGreen);
        bRGBVals.add(new Label("Blue(0-255):"));
        bBlue=new TextField(3);
        bRGBVals.add(bBlue);
        bColor.add(bColorLabel,BorderLayout.NORTH);
        bColor.add(bRGBVals,BorderLayout.CENTER);
        main.add(bColor,BorderLayout.CENTER);

        Container south=new Panel();
        south.setLayout(new BorderLayout());
        Container activitySelectorPanel=new Panel();
        activitySelectorPanel.setLayout(new BorderLayout());
        // The item names here are the keys passed to theInventory.getActivity; a name the
        // inventory maps to null makes itemStateChanged fall back to the value for Centroid.
        activitySelector=new Choice();
        activitySelector.add("Centroid");
        activitySelector.add("Linkage");
        activitySelector.add("Spin");
        activitySelector.add("Sine");
        activitySelector.addItemListener(this);
        // The shown default is the one used until the Choice fires an item event.
        theSelection=theInventory.getActivity(activitySelector.getSelectedItem());
        activitySelectorPanel.add(activitySelector,BorderLayout.CENTER);
        south.add(activitySelectorPanel,BorderLayout.NORTH);
        main.add(south,BorderLayout.SOUTH);
        add(main,BorderLayout.NORTH);

        Container buttons=new Panel();
        Button okay=new Button("Okay");
        okay.addActionListener(this);
        buttons.add(okay);
        add(buttons,BorderLayout.SOUTH);

        // Sizes the frame to its components' preferred sizes, replacing the 500 by 400 set above.
        pack();


    }

    /**
     * Calls paint directly instead of the inherited update, which clears the frame first.
     */
    public void update(Graphics g)
    {
        paint(g);
    }


    /**
     * Called through the tester when a palette applet is clicked; it only shows the window and
     * stores A, so the text fields keep whatever was typed last.
     */
    public void EditApplet(Applet A)
    {
        setVisible(true);
        currentApplet=A;

    }


    /**
     * Builds a new instance of currentApplet's class with the entered settings. Any exception,
     * such as non-numeric size text or a null currentApplet, skips the rest of the build, and
     * nothing reaches the canvas; the window stays open with its applet so the entry can be
     * corrected.
     */
    public void actionPerformed(ActionEvent e)
    { AppletContainer A= new AppletContainer();
      try{
        // newInstance needs a public no-argument constructor; fields set on the template are not
        // carried over.
        Applet newA=(Applet)currentApplet.getClass().newInstance();
        // Width comes from theWidth and height from theHeight; for example, 300 and 200 make a 300
        // by 200 applet, which AppletContainer frames at 320 by 220.
        newA.setSize(Integer.parseInt(theWidth.getText()), Integer.parseInt(theHeight.getText()));
        SubStub stub=new SubStub();
        stub.setAppletContext(new SubContext(newA,stub));
        // The colour texts pass through unparsed, so empty or out-of-range values reach the applet
        // as typed.
        stub.setParameter("BackRed",bRed.getText());
        stub.setParameter("BackGreen",bGreen.getText());
        stub.setParameter("BackBlue",bBlue.getText());
        // theSelection starts as the shown default and follows itemStateChanged.
        stub.setParameter("Construction",theSelection);
        newA.setStub(stub);
        A.addApplet(newA);
        // addToCanvas adds the container to the canvas and starts its thread, which runs the
        // applet's init and start.
        tester.addToCanvas(A);
      }
      catch (Exception ex){System.out.println(ex); return;}
      // Runs on success, so each placed applet uses up the applet given to EditApplet.
      currentApplet=null;
      setVisible(false);
    }


    /**
     * Only SELECTED events change the value; deselection events leave it as it was.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getStateChange()==ItemEvent.SELECTED) {
            String newSelection=(String)e.getItem();
            theSelection=theInventory.getActivity(newSelection);
        }
        // A menu name the inventory maps to null falls back to the value for Centroid.
        if (theSelection==null)
            theSelection=theInventory.getActivity("Centroid");
    }


}
