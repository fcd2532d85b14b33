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

// this class is for creating an intersection point. it will save a list of
// objects as well as the list, and update/cancel buttons.
public class CircleIntersectEditor
	extends Frame
	implements ActionListener
{
	/**
	 * this frame edits the intersection of a straight object and a circle. The three
	 * strings hold the preset values that actionPerformed compares against to decide whether
	 * anything changed.
	 */
	String nameString = new String("");	// the name
	String firstString = new String("");	// object 1 for intersection
	String secondString = new String("");	// object 2 for intersection

	TextField theName;		// where to enter the name
	TextField theLabel;		//		the point label
	TextField theX;			//		the point's X value
	TextField theY;			//		the point's Y value
	Choice firstSelector;		//		the first object
	Choice secondSelector;		//		the second object

	String theSelection;
	IntersectObject initObject;
	Button okay;
	Button update;
	Button cancel;
	ConstructionList theList;	// need to get a pointer to construction list

	// call the superclass's constructor = sets the window's attributes
	public CircleIntersectEditor(ConstructionList theList)
	{
		// yep, get the pointer
		this.theList = theList;

		// this FlowLayout is replaced by a BorderLayout before any child is added, so the title
		// panel ends up North and the buttons South.
		this.setLayout(new FlowLayout());
		this.setSize(600, 200);
		this.setTitle("Intersection Creator");

		// closing only hides the frame, so the same instance can be reused later through setList
		// and presetEditor.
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
		this.setLayout(new BorderLayout());
		Container titleContainer = new Panel();
		titleContainer.setLayout(new BorderLayout());

		Container upContainer = new Panel();
		upContainer.setLayout(new BorderLayout());
		upContainer.add(new Label("Create intersection:"), "West");
		Container upUpContainer = new Panel();
		upUpContainer.setLayout(new BorderLayout());
		upUpContainer.add(upContainer, "North");
		Container nameContainer = new Panel();
		nameContainer.setLayout(new FlowLayout());
		nameContainer.add(new Label("intersection Name:"));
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
		midMidContainer.add(new Label("Straight Object:"));
		firstSelector = new Choice();
		midMidContainer.add(firstSelector);
		midContainer.add(tempPanel, "North");
		midContainer.add(midMidContainer, "Center");
		midMidContainer.add(new Label("Circle:"));
		secondSelector = new Choice();
		midMidContainer.add(secondSelector);
		midContainer.add(tempPanel, "North");
		midContainer.add(midMidContainer, "Center");
		titleContainer.add(midContainer, "Center");

		Container downContainer = new Panel();
		downContainer.setLayout(new FlowLayout());
		Container downDownContainer = new Panel();
		downDownContainer.add(downContainer, "North");
		titleContainer.add(downDownContainer, "South");

		// put everything in the mainframe
		this.add(titleContainer, "North");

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
		this.add(midDownContainer, "South");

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
		// any other type leaves initObject as it was from an earlier call, so the fields show that
		// older object again.
		if (tempObject instanceof IntersectObject)
		{
			initObject = (IntersectObject) tempObject;

		}

		// this must run before the fields are set, because it loads the strings they show. With a
		// null initObject the strings keep their previous values.
		initializeEditor();

		theName.setText(nameString);
		firstSelector.select(firstString);
		secondSelector.select(secondString);

	} // end presetEditor

	// override default Update method to avoid returning window
	// to background color as it's repainted
	public void update(Graphics g)
	{
		// skipping the default update avoids clearing the window to the background color first,
		// which is what makes it flicker.
		paint(g);
	}

	// use this to set the item selection string
	public void setPoints(Vector straights, Vector circles)
	{
		// clear both lists first so repeated calls replace the items rather than appending
		// duplicates.
		firstSelector.removeAll();
		secondSelector.removeAll();

		for (int i = 0; i < straights.size(); i++)
		{
			// every element must be a BaseObject or the cast throws. Items appear in the same
			// order as the vector.
			firstSelector.addItem(((BaseObject) straights.elementAt(i)).stringName);
		}
		firstSelector.invalidate();

		for (int i = 0; i < circles.size(); i++)
		{
			secondSelector.addItem(((BaseObject) circles.elementAt(i)).stringName);
		}
		secondSelector.invalidate();

		// update the list box
		this.validate();
		this.repaint();
	}

	// do this on button click
	public void actionPerformed(ActionEvent event)
	{
		// did something change?
		boolean somethingHappened = false;

		// the frame is hidden on any button before anything else, so it stays hidden even if a
		// later step throws.
		this.setVisible(false);

		// if user hit cancel, return!
		if (event.getSource() == cancel) return;

		// did the name change?
		if (!nameString.equals(theName.getText())) somethingHappened = true;

		// an empty selector leaves nothing to intersect.
		if ((firstSelector.getItemCount() == 0) || (secondSelector.getItemCount() == 0)) return;

		if (!firstString.equals((String) firstSelector.getSelectedObjects()[0])) somethingHappened = true;

		if (!secondString.equals((String) secondSelector.getSelectedObjects()[0])) somethingHappened = true;

		// Okay adds an object only if some field differs from the preset values, while Update
		// always adds one.
		if (((event.getSource() == update) || (somethingHappened)))
		{
			// a fresh object is built each time; the preset initObject is never modified here.
			IntersectObject intersectObject = new IntersectObject();

			// load up the data
			intersectObject.stringName = theName.getText();

			// make sure to find the selected object in the list
			intersectObject.object1 = (BaseObject) theList.getByName((String) firstSelector.getSelectedObjects()[0]);
			intersectObject.object2 = (BaseObject) theList.getByName((String) secondSelector.getSelectedObjects()[0]);
			intersectObject.isValid = true;

			intersectObject.generateTag();
		
			// add it to the list
			theList.putObject(intersectObject);
			
		} // end if something changed

	} // end actionPerformed

	// first, initialize the fields from the preset object
	public void initializeEditor()
	{
		// if nothing wants to be created, quit
		if (initObject == null) return;

		// if it isn't an intersect object, quit
		if (!(initObject instanceof IntersectObject)) return;

		// copy the values to save editing
		IntersectObject copyObject = initObject;
	
		// the preset object must have non-null object1 and object2, or this throws.
		nameString = copyObject.stringName;
		firstString = copyObject.object1.stringName;
		secondString = copyObject.object2.stringName;

	} // end initializeEditor

}
