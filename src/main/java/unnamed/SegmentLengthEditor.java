/*
 * Collects a name, label, integer x and y and one segment chosen from a menu, and on Okay or
 * Update adds a MeasurementObject holding that segment to the shared ConstructionList. setSegments
 * fills the menu with the names of a vector of LineObjects. presetEditor loads an existing
 * measurement's name, label and segment name through initializeEditor, so the menu should be
 * filled first for the preset name to be selected. Okay adds only when the name, label or chosen
 * segment differs from the loaded values, while Update always adds. Cancel, Okay and closing the
 * window all hide the frame for reuse.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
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

public class SegmentLengthEditor extends Frame
		implements ActionListener{
	/**
	 * Baselines from the last preset measurement, compared against the fields on Okay; they stay
	 * empty until one is preset.
	 */
	String nameString = new String("");
	String labelString = new String("");
	String objectString = new String("");
	TextField theName;
	TextField theLabel;
	TextField theX;
	TextField theY;
	Choice objectSelector;
	String theSelection;//Which point is being edited
	/**
	 * Measurement last passed to presetEditor; an argument that is not a measurement keeps the
	 * earlier one.
	 */
	MeasurementObject initObject;
	Button okay;
	Button update;
	Button cancel;
	ConstructionList theList;
	public SegmentLengthEditor(ConstructionList nList){
		  theList = nList;
		  this.setLayout(new FlowLayout());
		  this.setSize(600,200);
		  this.setTitle("Length Measurement Creator");
		  this.addWindowListener(new WindowAdapter() {
		  public void windowClosing(WindowEvent e) {
			  setVisible(false);
		  }});
		  Panel mainPanel = new Panel();
		  mainPanel.setLayout(new BorderLayout());
		  Panel title = new Panel();
		  title.setLayout(new BorderLayout());
		  title.add(new Label("Create length measurement:"),"West");
		  // this box produces the name the measurement is currently saved to.
		  Panel name = new Panel();
		  name.setLayout(new BorderLayout());
		  name.add(title,BorderLayout.NORTH);
		  Panel nameBox = new Panel();
		  nameBox.setLayout(new FlowLayout());
		  nameBox.add(new Label("Length measure Name:"));
		  theName = new TextField(30);
		  nameBox.add(theName);
		  name.add(title,BorderLayout.NORTH);
		  name.add(nameBox,BorderLayout.CENTER);
		  mainPanel.add(name, BorderLayout.NORTH);

		  Panel emptyPanel = new Panel();
		  Panel posPane = new Panel();
		  posPane.setLayout(new BorderLayout());
		  posPane.add(emptyPanel,BorderLayout.NORTH);
		  // choose segment, also a position.
		  Panel posBox = new Panel();
		  posBox.setLayout(new FlowLayout());
		  posBox.add(new Label("Segment Object:"));
		  objectSelector = new Choice();
		  posBox.add(objectSelector);

		  posBox.setLayout(new FlowLayout());
		  posBox.add(new Label("X Position:"));
		  theX = new TextField(3);
		  posBox.add(theX);
		  posBox.add(new Label("Y Position:"));
		  theY = new TextField(3);
		  posBox.add(theY);
		  posPane.add(emptyPanel,BorderLayout.NORTH);
		  posPane.add(posBox,BorderLayout.CENTER);
		  mainPanel.add(posPane,BorderLayout.CENTER);

		  Panel labelBox = new Panel();
		  labelBox.setLayout(new FlowLayout());
		  labelBox.add(new Label("Point Label:"));
		  theLabel = new TextField(30);
		  labelBox.add(theLabel);
		  Panel labelPane = new Panel();
		  labelPane.add(labelBox,BorderLayout.NORTH);
		  mainPanel.add(labelPane,BorderLayout.SOUTH);
		  // The frame layout is still FlowLayout, so mainPanel and the button panel are laid out in a
		  // row.
		  this.add(mainPanel);

		  Panel button = new Panel();
		  okay = new Button("Okay");
		  okay.addActionListener(this);
		  button.add(okay);
		  update = new Button("Update");
		  update.addActionListener(this);
		  button.add(update);
		  cancel = new Button("Cancel");
		  cancel.addActionListener(this);
		  button.add(cancel);
		  this.add(button);
	}
	/**
	 * The next Okay or Update adds to t and looks the chosen segment name up in it.
	 */
	public void setList(ConstructionList t){theList = t;}
	// in the event we are editing an extant object
	// we use this to preset everything
	public void presetEditor(BaseObject n){
		  if(n instanceof MeasurementObject)initObject = (MeasurementObject)n;
		  initializeEditor();
		  theName.setText(nameString);
		  theLabel.setText(labelString);
		  // Selecting by name finds the segment only if setSegments has already put that name in
		  // the menu.
		  objectSelector.select(objectString);
	}
	public void update(Graphics g){
		  paint(g);
	}
	/**
	 * Each element must be a LineObject, or the cast fails; items follow the vector's order, so
	 * duplicate names give duplicate items.
	 */
	public void setSegments(Vector t){
		objectSelector.removeAll();
		for(int i = 0; i < t.size();i++){
			objectSelector.addItem(((LineObject)t.elementAt(i)).stringName);
		}
	}
	// add extant object OR if new replace it
	public void actionPerformed(ActionEvent a){
	  boolean changed = false;
	  LineObject opt;
	  MeasurementObject n;
	  setVisible(false);
	  // Cancel returns after the frame is already hidden, adding nothing.
	  if (a.getSource() == cancel) return;
	  if(!nameString.equals(theName.getText())) changed = true;
	  if(!labelString.equals(theLabel.getText())) changed = true;
	  // An empty selector leaves no segment to measure.
	  if (objectSelector.getItemCount() == 0) return;
	  // Only the first selected object is read, since a Choice holds a single selection.
	  if(!objectString.equals((String)objectSelector.getSelectedObjects()[0])
		) changed = true;
	  // Update adds even when nothing changed, for example to add a preset measurement again
	  // unchanged, as long as x and y parse.
	  if ( a.getSource() == update || changed){
		n = new MeasurementObject();
		n.stringName = theName.getText();
		n.labelName = theLabel.getText();
		// Empty or non-numeric x or y text, which initializeEditor does not load, adds nothing;
		// the editor shows again with the entered text, so it can be corrected.
		try{
			n.xPosition = Integer.parseInt(theX.getText());
			n.yPosition = Integer.parseInt(theY.getText());
		}catch(NumberFormatException e){
			setVisible(true);
			return;
		}
		// The chosen name is looked up in the list and cast, so the entry with that name must be a
		// LineObject.
		opt = (LineObject)theList.getByName((String)objectSelector.getSelectedObjects()[0]);
		// The measurement holds exactly this one segment, which initializeEditor later reads back
		// as the first element.
		n.theObjects.addElement(opt);
		n.isValid = true;
		n.generateTag();
		theList.putObject(n);
	  }
	  return;
	}
	public void initializeEditor(){
	  if(initObject == null)
		return;
	  if(!(initObject instanceof MeasurementObject))
		return;
	  MeasurementObject init = initObject;
	  nameString = init.stringName;
	  labelString = init.labelName;
	  // Takes the first held object as the segment, so the measurement must hold at least one
	  // object and it must be a LineObject.
	  objectString= ((LineObject)init.theObjects.firstElement()).stringName;
	}
}
