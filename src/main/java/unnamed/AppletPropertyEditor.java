/*
 * Displays height, width and background red, green and blue of one JSPObject as text fields. The
 * constructor fills them from a default JSPObject, so Okay can write before any editApplet call.
 * editApplet swaps in the caller's object and refreshes all five fields. Okay parses the fields,
 * copies them into whichever object theJSP holds at that moment, and hides the frame.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Frame that edits the size and background colour of a JSPObject and writes them back when Okay is
 * pressed.
 */
public class AppletPropertyEditor extends Frame implements ActionListener
{
    /**
     * Each field holds decimal text; nothing limits the colour values to 0-255, so an entry such
     * as 300 or -5 is stored as typed.
     */
    TextField theHeight, theWidth, bRed, bGreen, bBlue;
    TextField startX,startY,endX,endY,label1,label2;
    /**
     * Replaced by each editApplet call; Okay always writes to the most recent object given.
     */
    JSPObject theJSP=new JSPObject();

    public AppletPropertyEditor()
    {

        setLayout(new FlowLayout());
        setSize(500,400);
        setTitle("Loaded Applets");
        addWindowListener(new WindowAdapter()
                {public void windowClosing(WindowEvent e) {
                  // Closing this frame only hides it.
                  setVisible(false);}});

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
        // The fields start from a default JSPObject's values until editApplet supplies one.
        theHeight.setText(Integer.toString(theJSP.height));
        HeightWidthTextFields.add(theHeight);
        HeightWidthTextFields.add(new Label("Applet Width:"));
        theWidth=new TextField(5);
        HeightWidthTextFields.add(theWidth);
        theWidth.setText(Integer.toString(theJSP.width));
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
        bRed.setText(Integer.toString(theJSP.bRed));
        bRGBVals.add(bRed);
        bRGBVals.add(new Label("Green(0-255):"));
        bGreen=new TextField(3);
        bGreen.setText(Integer.toString(theJSP.bGreen));
        bRGBVals.add(bGreen);
        bRGBVals.add(new Label("Blue(0-255):"));
        bBlue=new TextField(3);
        bBlue.setText(Integer.toString(theJSP.bBlue));
        bRGBVals.add(bBlue);
        bColor.add(bColorLabel,BorderLayout.NORTH);
        bColor.add(bRGBVals,BorderLayout.CENTER);
        // Size sits in NORTH and colour in SOUTH of main, and main's CENTER stays empty.
        main.add(bColor,BorderLayout.SOUTH);
        add(main,BorderLayout.NORTH);

        Container buttons=new Panel();
        Button okay=new Button("Okay");
        okay.addActionListener(this);
        buttons.add(okay);
        add(buttons,BorderLayout.SOUTH);

        // pack resizes the frame to its preferred size, so the 500x400 given to setSize does not
        // last.
        pack();


    }

    public void update(Graphics g)
    {
        paint(g);
    }


    /**
     * Keeps the caller's object rather than a copy, so Okay changes that object directly.
     */
    public void editApplet(JSPObject newJSP)
    {
        // The frame is shown before the fields are refilled, so the new values appear in a window
        // that is already open.
        setVisible(true);
        theJSP=newJSP;
        theHeight.setText(Integer.toString(theJSP.height));
        theWidth.setText(Integer.toString(theJSP.width));
        bRed.setText(Integer.toString(theJSP.bRed));
        bBlue.setText(Integer.toString(theJSP.bBlue));
        bGreen.setText(Integer.toString(theJSP.bGreen));

    }


    public void actionPerformed(ActionEvent e)
    {
        // Every field is checked before any is written, so a non-numeric one changes nothing and
        // leaves the frame visible for a correction.
        TextField[] fields={theHeight,theWidth,bRed,bGreen,bBlue};
        try
        {
            // Example: "300" parses, but "" or "3O0" throws at its field, and the return comes
            // before any assignment, so the object keeps all five old values.
            for (int i=0; i<fields.length; i++) Integer.parseInt(fields[i].getText());
        }
        catch (NumberFormatException ex)
        {
            return;
        }
        // Each text is parsed again here, from the same strings that passed the check, so none of
        // these five calls can throw.
        theJSP.height=Integer.parseInt(theHeight.getText());
        theJSP.width=Integer.parseInt(theWidth.getText());
        theJSP.bRed=Integer.parseInt(bRed.getText());
        theJSP.bGreen=Integer.parseInt(bGreen.getText());
        theJSP.bBlue=Integer.parseInt(bBlue.getText());
        // Reached only after all five values are stored; a failed parse keeps the frame open for
        // correction.
        setVisible(false);
    }


}
