/*
 * Dialog that creates or edits a three-point angle measurement in a ConstructionList. setPoints
 * fills the three point menus from a vector of PointObjects. presetEditor then copies an existing
 * MeasurementObject's name, label, point names and position into the fields and selects its
 * points, so setPoints should run first for the menus to hold those names. Okay builds a new
 * MeasurementObject only if a field or menu differs from the preset values, Update builds one
 * regardless, and Cancel just closes. A built object is stored with theList.putObject.
 */
package unnamed;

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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

public class AngleEditor extends Frame implements ActionListener {
    /**
     * The preset strings hold the values last loaded by initializeEditor; they start empty, and
     * actionPerformed compares the fields against them to decide whether anything changed.
     */
    String nameString=new String("");
    String labelString=new String("");
    TextField theName,theLabel,theX,theY;
    Choice p1Selector,p2Selector,p3Selector;
    String theSelection;
    String p1String=new String(""),p2String=new String("");
    String p3String=new String(""),xString=new String(""),yString=new String("");
    /**
     * The measurement being edited; it stays set when a later preset passes a non-measurement, so
     * its values are loaded again.
     */
    MeasurementObject initObject;
    Button okay,update,cancel;
    /**
     * Resolves point names to objects and receives built measurements; setList can replace it.
     */
    ConstructionList theList;

    public AngleEditor(ConstructionList theList) {
        this.theList=theList;
        // The frame keeps this FlowLayout, so main and the button row are placed in order,
        // wrapping within the frame width.
        setLayout(new FlowLayout());
        setSize(600,250);
        setTitle("Area Creator");
        addWindowListener(new WindowAdapter()
               { public void windowClosing(WindowEvent e) {
                 setVisible(false);}});
        Container main=new Panel();
        main.setLayout(new BorderLayout());
        // nameFrame Panel, occupying top of borderlayout
        Panel nameFrameTop=new Panel();
        nameFrameTop.setLayout(new BorderLayout());
        Panel nameFrameLabel=new Panel();
        nameFrameLabel.setLayout(new BorderLayout());
        nameFrameLabel.add(new Label("Create area measurement:"),BorderLayout.WEST);
        nameFrameTop.add(nameFrameLabel,BorderLayout.NORTH);
        // Construct name TextField with label.
        Panel nameField=new Panel();
        nameField.setLayout(new FlowLayout());
        nameField.add(new Label("Area measure Name:"));
        theName=new TextField(30);
        nameField.add(theName);
        nameFrameTop.add(nameFrameLabel,BorderLayout.NORTH);
        nameFrameTop.add(nameField,BorderLayout.CENTER);
        main.add(nameFrameTop,BorderLayout.NORTH);
        // Set up point selector occupying central part
        Panel Yspacer=new Panel();
        Panel XYposition=new Panel();
        XYposition.setLayout(new BorderLayout());
        XYposition.add(Yspacer,BorderLayout.NORTH);
        Panel positionInfo=new Panel();
        positionInfo.setLayout(new FlowLayout());
        positionInfo.add(new Label("Point 1:"));
        p1Selector=new Choice();
        positionInfo.add(p1Selector);
        positionInfo.add(new Label("Point 2:"));
        p2Selector=new Choice();
        positionInfo.add(p2Selector);
        positionInfo.add(new Label("Point 3:"));
        p3Selector=new Choice();
        positionInfo.add(p3Selector);
        positionInfo.setLayout(new FlowLayout());
        positionInfo.add(new Label("X Position:"));
        theX=new TextField(3);
        positionInfo.add(theX);
        positionInfo.add(new Label("Y Position:"));
        theY=new TextField(3);
        positionInfo.add(theY);
        XYposition.add(Yspacer,BorderLayout.NORTH);
        XYposition.add(positionInfo,BorderLayout.CENTER);
        main.add(XYposition,BorderLayout.CENTER);
        // Add labelPanel
        Panel labelPanelFrame=new Panel();
        Panel labelField=new Panel();
        labelField.setLayout(new FlowLayout());
        labelField.add(new Label("Point Label:"));
        theLabel=new TextField(30);
        labelField.add(theLabel);
        labelPanelFrame.add(labelField,BorderLayout.NORTH);
        main.add(labelPanelFrame,BorderLayout.SOUTH);

        // add the 'main' panel
        add(main);

        // Set up buttons.
        Container buttons=new Panel();
        okay=new Button("Okay");
        okay.addActionListener(this);
        buttons.add(okay);
        update=new Button("Update");
        update.addActionListener(this);
        buttons.add(update);
        cancel=new Button("Cancel");
        cancel.addActionListener(this);
        buttons.add(cancel);
        add(buttons);
    }


    public void setList(ConstructionList theList) {
        this.theList=theList;
    }

    /**
     * A non-measurement argument leaves initObject unchanged, so the fields get the previous
     * measurement's values, or the empty strings if none was ever given.
     */
    public void presetEditor(BaseObject newObject) {
        if (newObject instanceof MeasurementObject)
	    initObject=(MeasurementObject)newObject;
        initializeEditor();
        theName.setText(nameString);
        theLabel.setText(labelString);
        theX.setText(xString);
        theY.setText(yString);
        p1Selector.select(p1String);
        p2Selector.select(p2String);
        p3Selector.select(p3String);

    }

    public void update(Graphics g) {
        paint(g);
    }

    /**
     * Each element must be a PointObject, or the cast throws. The three menus get the same names
     * in the same order, which is why actionPerformed checks only p1Selector for emptiness.
     */
    public void setPoints(Vector theObjects) {
        p1Selector.removeAll();
	p2Selector.removeAll();
	p3Selector.removeAll();
        for (int i=0; i<theObjects.size(); i++) {
            p1Selector.addItem(((PointObject)theObjects.elementAt(i)).stringName);
	    p2Selector.addItem(((PointObject)theObjects.elementAt(i)).stringName);
	    p3Selector.addItem(((PointObject)theObjects.elementAt(i)).stringName);
	}
    }

    public void actionPerformed(ActionEvent e) {
        boolean changed=false;

        // Hidden first, so the frame closes whatever the button; a position that is not a number
        // shows it again.
        setVisible(false);
        // Compare the fields with the preset values. If anything has
        // changed, or Update was pressed, build a new measurement
        // object from the panel and put it into theList.
        String tempS;

        if (e.getSource()==cancel)
            return;

        // Any difference in name, label or position text marks the dialog as changed; for example,
        // a preset x of "40" and an entered "40 " differ as strings, so Okay builds a new object.
        if (!nameString.equals(theName.getText()))
            changed=true;
        if (!labelString.equals(theLabel.getText()))
            changed=true;
        if (!xString.equals(theX.getText()))
            changed=true;
        if (!yString.equals(theY.getText()))
            changed=true;
        // An empty point menu leaves no angle to measure.
        if (p1Selector.getItemCount()==0)
            return;
        // getSelectedObjects holds the one selected item, read here as its name for comparison
        // with the preset point.
        tempS=(String)p1Selector.getSelectedObjects()[0];
        if (!p1String.equals(tempS)) {
            changed=true; }
        tempS=(String)p2Selector.getSelectedObjects()[0];
        if (!p2String.equals(tempS)) {
	    changed=true; }
	tempS=(String)p3Selector.getSelectedObjects()[0];
        if (!p3String.equals(tempS)) {
            changed=true; }


        // With Okay and nothing changed, no object is built and theList is left as it was.
        if ((e.getSource()==update) || changed) {
            MeasurementObject newObject=new MeasurementObject();
            newObject.stringName=theName.getText();
            newObject.labelName=theLabel.getText();
            // Empty or non-numeric text adds nothing to theList; the editor shows again with the
            // entered text, so it can be corrected.
            try {
                newObject.xPosition=Integer.parseInt(theX.getText());
                newObject.yPosition=Integer.parseInt(theY.getText());
            } catch (NumberFormatException ex) {
                setVisible(true);
                return;
            }
	    // The type is fixed to Angle, and the points are stored in menu order, first to third.
	    newObject.type=new String("Angle");
	    // The result of getByName is cast to PointObject, so the list must return a point for each
	    // menu name.
	    newObject.theObjects.addElement((PointObject) theList.getByName((String)p1Selector.getSelectedObjects()[0]));
	    newObject.theObjects.addElement((PointObject) theList.getByName((String)p2Selector.getSelectedObjects()[0]));
	    newObject.theObjects.addElement((PointObject) theList.getByName((String)p3Selector.getSelectedObjects()[0]));
            newObject.isValid=true;
            newObject.generateTag();
	    // generateTag runs only after the fields and points are set, before the object is handed
	    // to theList.
	    theList.putObject(newObject);
	}
    }


    /**
     * Copies initObject's values into the preset strings without touching the widgets;
     * presetEditor then pushes them into the fields. With no measurement it returns early and
     * leaves the earlier strings in place.
     */
    public void initializeEditor() {
        PointObject thePoint;
        int numObjects;

        if (initObject==null)
            return;
        if (!(initObject instanceof MeasurementObject))
            return;

        MeasurementObject measurement=initObject;
        nameString=measurement.stringName;
        labelString=measurement.labelName;
        numObjects=measurement.theObjects.size();
        // Point names are taken only for as many points as the measurement holds; for example, a
        // measurement with two points leaves p3String as it was.
        if (numObjects>0) {
            thePoint=(PointObject)measurement.theObjects.firstElement();
            p1String=thePoint.stringName;
        }
	if (numObjects>1) {
	    thePoint=(PointObject)measurement.theObjects.elementAt(1);
	    p2String=thePoint.stringName;
        }
	if (numObjects>2) {
	    thePoint=(PointObject)measurement.theObjects.elementAt(2);
	    p3String=thePoint.stringName;
        }
        // Positions become decimal text, such as 40 giving "40", so an untouched field compares
        // equal on Okay.
        xString=Integer.toString(measurement.xPosition);
        yString=Integer.toString(measurement.yPosition);

    }

}
