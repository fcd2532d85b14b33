/*
 * Runs a frame for creating or editing a parallel/perpendicular line: the user gives it a name and
 * picks a straight object, a line type and an intersect point from three choice lists. setElements
 * must fill those lists before the frame is shown, and presetEditor then selects the values of an
 * existing object. When Okay is pressed, a new ParaPerpObject is built from the current fields and
 * put into the shared ConstructionList if any field differs from the remembered strings. Update
 * always stores one, and Cancel only hides the frame.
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

public class ParaPerpEditor
	extends Frame
	implements ActionListener
{
	/**
	 * These remembered values come from the last preset object, and Okay compares the current
	 * fields against them to detect a change. They start empty.
	 */
	String			nameString = new String("");
	String			straightString = new String("");
	String			intersectString = new String("");
	String			typeString = new String("");

	TextField		theName;
	TextField		theLabel;
	Choice			straightSelector;
	Choice			intersectSelector;
	Choice			typeSelector;
	String			theSelection;
	ParaPerpObject		initObject;
	Button			okay;
	Button			update;
	Button			cancel;
	/**
	 * The construction shared with the main editor, where new objects are stored. setList replaces
	 * it.
	 */
	ConstructionList	theList;

	/**
	 * The layout is built once here. The three choice lists stay empty until setElements fills
	 * them.
	 */
	public ParaPerpEditor(ConstructionList l)
	{
		theList = l;
		setLayout(new FlowLayout());

		setSize(600,200);

		setTitle("line Creator");

		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent E)
			{
				setVisible(false);
			}
			});

		Container theMainPanel = new Panel();
		theMainPanel.setLayout(new BorderLayout());
		Container topSpace = new Panel();
		Label titleLabel = new Label("Create parallel/perpendicular line:");

		topSpace.setLayout( new BorderLayout());
		topSpace.add( titleLabel,"West");
		//make the header
		Container theHeader = new Panel();
		theHeader.setLayout( new BorderLayout());
	
		Container nameBox = new Panel();
		nameBox.setLayout(new FlowLayout());
		nameBox.add( new Label("line Name:"));
		theName = new TextField(30);
		nameBox.add(theName);

		theHeader.add( topSpace, "North");
	   	theHeader.add( nameBox,"Center");
		theMainPanel.add( theHeader,"North");

		Panel spacer = new Panel();
		Container choiceRow = new Panel();
		choiceRow.setLayout(new BorderLayout());
		choiceRow.add( spacer,"North");
		Container choiceBox = new Panel();
		choiceBox.setLayout( new FlowLayout());
		choiceBox.add( new Label("Straight Object:"));
		straightSelector = new Choice();
		choiceBox.add( straightSelector );
		choiceBox.add (new Label("Line Type:"));
		typeSelector = new Choice();
		choiceBox.add(typeSelector);
		choiceRow.add( spacer,"North");
		choiceRow.add( choiceBox,"Center");

		choiceBox.add( new Label("Intersect Point:"));
		intersectSelector = new Choice();
		choiceBox.add( intersectSelector );
		choiceRow.add( spacer,"North");
		choiceRow.add( choiceBox,"Center");

		theMainPanel.add( choiceRow, "Center");
		Container bottomBox = new Panel();
		bottomBox.setLayout( new FlowLayout());
		Container bottomRow = new Panel();
		bottomRow.add( bottomBox,"North");
		theMainPanel.add( bottomRow, "South");
		add(theMainPanel);

		Container buttons = new Panel();

		okay = new Button("Okay");
		okay.addActionListener(this);
		buttons.add(okay);

		update = new Button("Update");
		update.addActionListener(this);
		buttons.add(update);

		cancel = new Button("Cancel");
		cancel.addActionListener(this);
		buttons.add(cancel);

		add(buttons);
	}

	public void setList(ConstructionList l){ theList = l; }

	/**
	 * Choice.select(String) leaves the selection unchanged when no item matches, so setElements
	 * must run before this, as the main editor does.
	 */
	public void presetEditor(BaseObject object)
	{
		if (object instanceof ParaPerpObject)
			initObject = (ParaPerpObject)object;
		initializeEditor();
		theName.setText(nameString);
		straightSelector.select(straightString);
		intersectSelector.select(intersectString);
		typeSelector.select(typeString);
	}


	public void update(Graphics g){ paint(g); }

	/**
	 * All three lists are cleared before refilling, which keeps the two fixed type entries from
	 * piling up on repeated openings. s must hold LineObjects and p must hold PointObjects, or the
	 * casts fail. For example, two straights and three points give choice lists of 2, 3 and 2
	 * items.
	 */
	public void setElements( Vector s, Vector p)
	{
		straightSelector.removeAll();
		intersectSelector.removeAll();
		typeSelector.removeAll();
		for(int i=0;i<s.size();i++)
		{
			straightSelector.addItem(((LineObject)s.elementAt(i)).stringName);
		}
		for(int i=0;i<p.size();i++)
		{
			intersectSelector.addItem(((PointObject)p.elementAt(i)).stringName);
		}
		straightSelector.invalidate();
		straightSelector.validate();
		intersectSelector.invalidate();
		intersectSelector.validate();
		typeSelector.add(new String("Perpendicular"));
		typeSelector.add(new String("Parallel"));
	}


	/**
	 * The frame is hidden first for every button, even when nothing ends up being stored.
	 */
	public void actionPerformed(ActionEvent E)
	{
		boolean any_change = false;
		setVisible(false);

		if(E.getSource() == cancel){
			return;
		}

	
		// For example, if a preset name "P1" is left as it is and all three selections also match,
		// Okay stores nothing.
		if( nameString.equals( theName.getText()) == false ) {
			any_change = true;
		}
	// An empty selector leaves nothing to build the line from.
	if( (straightSelector.getItemCount() == 0) || (intersectSelector.getItemCount() == 0) ){ return;}
	// With at least one item, a Choice always has a selected item, so index 0 is present.
	// typeSelector is not in the emptiness test above; it holds two items once setElements has
	// run.
	if( straightString.equals( (String)straightSelector.getSelectedObjects()[0])==false ){ any_change = true;}
	if( intersectString.equals( (String)intersectSelector.getSelectedObjects()[0])==false ){ any_change = true;}
	if( typeString.equals( (String)typeSelector.getSelectedObjects()[0])==false ){ any_change = true;}

	if( E.getSource() == update || any_change)
	{
		ParaPerpObject PP = new ParaPerpObject();
		PP.stringName = theName.getText();
		// The selected names come from the lists filled by setElements, so they are looked up in
		// theList as the objects stood at that time.
		PP.line= (LineObject)theList.getByName( (String)straightSelector.getSelectedObjects()[0]);
		PP.intersectPoint= (PointObject)theList.getByName( (String)intersectSelector.getSelectedObjects()[0]);
		PP.lineType = (String)typeSelector.getSelectedObjects()[0];
		PP.isValid = true;

		// and set up the text representation for stuff.
		PP.generateTag();

		theList.putObject(PP);
	}
	}

	/**
	 * When no object has been preset, the remembered strings keep their earlier values. A fresh
	 * opening then compares against the last preset object's values or the empty defaults.
	 */
	public void initializeEditor(){
		// sets up the list of data for the visual properties of the editor components

	// if someone hasn't really set up any initialed data, 
	// as when just creating one, this will sort of abort:
		if ( initObject == null)
			return;
		
		if( !( initObject instanceof ParaPerpObject))
			return;

		ParaPerpObject init = initObject;

		nameString = init.stringName;
		straightString = init.line.stringName;
		intersectString = init.intersectPoint.stringName;
		typeString = init.lineType;
	}
}
