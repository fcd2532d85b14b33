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

// this class is for creating a circumference measurement. it will save a list of
// circles as well as the list, and update/cancel buttons.
public class CircumferenceEditor
	extends Frame
	implements ActionListener
{
	/**
	 * preset values; actionPerformed compares the name, label and circle against these. The X and
	 * Y fields are never compared.
	 */
	String nameString = new String("");	// the name
	String labelString = new String("");
	String objectString = new String("");

	TextField theName;		// where to enter the measurement name
	TextField theLabel;		//		the measurement label
	TextField theX;			//		the measurement's X position
	TextField theY;			//		the measurement's Y position
	Choice objectSelector;		//		the circle

	String theSelection;
	MeasurementObject initObject;
	Button okay;
	Button update;
	Button cancel;
	ConstructionList theList;	// need to get a pointer to construction list

	// call the superclass's constructor = sets the window's attributes
	public CircumferenceEditor(ConstructionList theList)
	{
		// yep, get the pointer
		this.theList = theList;

		// the frame keeps this FlowLayout, so the title panel and button panel added without
		// constraints are laid out in add order.
		this.setLayout(new FlowLayout());
		this.setSize(600, 250);
		this.setTitle("Area Creator");

		// closing only hides the frame so it can be reused through presetEditor.
		this.addWindowListener(
		new WindowAdapter()
 		{
  			public void windowClosing(WindowEvent event)
		  	{
    				setVisible(false); // hide the Frame
   	 		} // end method windowClosing
  		} // end anonymous inner class
 		);
		// name the title/instruction information
		Container titleContainer = new Panel();
		titleContainer.setLayout(new BorderLayout());

		Container upContainer = new Panel();
		upContainer.setLayout(new BorderLayout());
		upContainer.add(new Label("Create area measurement:"), "West");
		Container upUpContainer = new Panel();
		upUpContainer.setLayout(new BorderLayout());
		upUpContainer.add(upContainer, "North");
		Container nameContainer = new Panel();
		nameContainer.setLayout(new FlowLayout());
		nameContainer.add(new Label("Area measure Name:"));
		theName = new TextField(30);
		nameContainer.add(theName);
		upUpContainer.add(upContainer, "North");
		upUpContainer.add(nameContainer, "Center");
		titleContainer.add(upUpContainer, "North");

		Panel tempPanel = new Panel();
		Container midContainer = new Panel();
		midContainer.setLayout(new BorderLayout());
		midContainer.add(tempPanel, "North");
		Container midMidContainer = new Panel();
		midMidContainer.setLayout(new FlowLayout());
		midMidContainer.add(new Label("Circle Object:"));
		objectSelector = new Choice();
		midMidContainer.add(objectSelector);
		midMidContainer.setLayout(new FlowLayout());
		midMidContainer.add(new Label("X Position:"));
		theX = new TextField(3);
		midMidContainer.add(theX);
		midMidContainer.add(new Label("Y Position:"));
		theY = new TextField(3);
		midMidContainer.add(theY);
		midContainer.add(tempPanel, "North");
		midContainer.add(midMidContainer, "Center");
		titleContainer.add(midContainer, "Center");

		Container downContainer = new Panel();
		downContainer.setLayout(new FlowLayout());
		downContainer.add(new Label("Point Label:"));
		theLabel = new TextField(30);
		downContainer.add(theLabel);
		Container downDownContainer = new Panel();
		downDownContainer.add(downContainer, "North");
		titleContainer.add(downDownContainer, "South");

		// put everything in the mainframe
		this.add(titleContainer);

		// finally, set up the buttons
		Container midDownContainer = new Panel();
		okay = new Button("Okay");
		okay.addActionListener(this);
		midDownContainer.add(okay);
		update = new Button("Update");
		update.addActionListener(this);
		midDownContainer.add(update);
		cancel = new Button("Cancel");
		cancel.addActionListener(this);
		midDownContainer.add(cancel);
		this.add(midDownContainer);

	} // end constructor

	// set the ConstructionList variable. this is useful when this
	// recycled editor is sent to another object
	public void setList(ConstructionList theList)
	{
		this.theList = theList;
	} // end setList

	// for recycling of editor boxes, you need to preset it's fields
	// with data
	public void presetEditor(BaseObject tempObject)
	{
		// any other type leaves initObject from the previous call in place.
		if (tempObject instanceof MeasurementObject)
		{
			initObject = (MeasurementObject) tempObject;

		}

		initializeEditor();

		// theX and theY are not preset, so they keep whatever text they held before.
		theName.setText(nameString);
		theLabel.setText(labelString);
		objectSelector.select(objectString);

	} // end presetEditor

	// override default Update method to avoid returning window
	// to background color as it's repainted
	public void update(Graphics g)
	{
		paint(g);
	}

	// use this to set the item selection string
	public void setCircles(Vector possibleCircles)
	{
		// this must reset everything
		objectSelector.removeAll();

		// each element must be a CircleObject, or the cast throws ClassCastException.
		for (int i = 0; i < possibleCircles.size(); i++)
		{
			objectSelector.addItem(((CircleObject) possibleCircles.elementAt(i)).stringName);
		}

		// update the list box
		objectSelector.invalidate();
		objectSelector.validate();

	}

	// do this on button click
	public void actionPerformed(ActionEvent event)
	{
		// did something change?
		boolean somethingHappened = false;

		// hidden on every button first; a position that is not a number shows it again.
		this.setVisible(false);

		// if user hit cancel, return!
		if (event.getSource() == cancel) return;

		// did the name change?
		if (!nameString.equals(theName.getText())) somethingHappened = true;

		if (!labelString.equals(theLabel.getText())) somethingHappened = true;

		// an empty selector leaves no circle to measure.
		if (objectSelector.getItemCount() == 0) return;

		if (!objectString.equals((String) objectSelector.getSelectedObjects()[0])) somethingHappened = true;

		// a change to X or Y alone does not count, so Okay with only a new position adds nothing.
		// Update always adds.
		if (((event.getSource() == update) || (somethingHappened)))
		{
			MeasurementObject theObject = new MeasurementObject();

			// load up the data
			theObject.stringName = theName.getText();
			theObject.labelName = theLabel.getText();
			// text such as "" or "12px" adds no object; the editor shows again with the entered
			// text, so it can be corrected.
			try
			{
				theObject.xPosition = Integer.parseInt(theX.getText());
				theObject.yPosition = Integer.parseInt(theY.getText());
			}
			catch (NumberFormatException e)
			{
				this.setVisible(true);
				return;
			}
			// the object chosen below must be a CircleObject or the cast throws.
			theObject.type = new String("Circumference");

			// make sure to find the selected object in the list
			// this could be picky - it has to be a Circle object
			theObject.theObjects.addElement((CircleObject) theList.getByName((String)
			objectSelector.getSelectedObjects()[0]));

			theObject.isValid = true;

			theObject.generateTag();

			// add it to the list
			theList.putObject(theObject);

		} // end if something changed

	} // end actionPerformed

	// first, initialize the fields from the preset object
	public void initializeEditor()
	{
		// if nothing wants to be created, quit
		if (initObject == null) return;

		// if it isn't a measurement object, quit
		if (!(initObject instanceof MeasurementObject)) return;

		// copy the values to save editing
		MeasurementObject copyObject = initObject;
	
		nameString = copyObject.stringName;
		labelString = copyObject.labelName;
		// theObjects must be non-empty, because firstElement throws NoSuchElementException on an
		// empty Vector. Its first element must be a CircleObject.
		objectString = ((CircleObject) (copyObject.theObjects.firstElement())).stringName;

	} // end initializeEditor

}
