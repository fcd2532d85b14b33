/*
 * Collects a point's name, label and integer x and y in a frame, and on Okay adds a new
 * PointObject to the shared ConstructionList when any field differs from the loaded values.
 * presetEditor loads an existing point through initializeEditor into both the baseline strings and
 * the text fields, so it should run before the frame is shown. Closing the window or pressing
 * either button only hides the frame, which EditApplet can show again.
 */
package unnamed;

import java.applet.Applet;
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

public class PointEditor extends Frame
		implements ActionListener{
	/**
	 * Baseline values from the last preset point; actionPerformed compares the fields against
	 * them, and they stay empty until a point is preset.
	 */
	String nameString = new String("");
	String nameLabel = new String("");
	String xString = new String("");
	String yString = new String("");
	TextField theName;
	TextField theLabel;
	TextField theX;
	TextField theY;
	Choice activitySelector;
	String theSelection;//Which point is being edited
	Button okay;
	Button cancel;
	/**
	 * Point last passed to presetEditor; a later argument that is not a point leaves it unchanged.
	 */
	PointObject initObject;
	ConstructionList theList;// What list do we add the creation to.
	public PointEditor(ConstructionList nList){
		  theList = nList;
		  this.setLayout(new FlowLayout());
		  this.setSize(500,400);
		  this.setTitle("Point Creator");
		  // Closing the window only hides it, so the same editor and its entries survive for the
		  // next use.
		  this.addWindowListener(new WindowAdapter() {
		  public void windowClosing(WindowEvent e) {
			setVisible(false);
		  }});
		  // Replaces the FlowLayout set above, so the NORTH and SOUTH constraints below apply.
		  this.setLayout(new BorderLayout());
		  Panel mainPanel = new Panel();
		  mainPanel.setLayout(new BorderLayout());
		  Panel title = new Panel();
		  title.setLayout(new BorderLayout());
		  title.add(new Label("Create Point:"),"West");
		  Panel name = new Panel();
		  name.setLayout(new BorderLayout());
		  name.add(title,BorderLayout.NORTH);
		  Panel nameBox = new Panel();
		  nameBox.setLayout(new FlowLayout());
		  nameBox.add(new Label("Point Name:"));
		  theName = new TextField(30);
		  nameBox.add(theName);
		  name.add(title,BorderLayout.NORTH);
		  name.add(nameBox,BorderLayout.CENTER);
		  mainPanel.add(name, BorderLayout.NORTH);
		  Panel emptyPanel = new Panel();
		  Panel posPane = new Panel();
		  posPane.setLayout(new BorderLayout());
		  posPane.add(emptyPanel,BorderLayout.NORTH);
		  Panel posBox = new Panel();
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
		  this.add(mainPanel,BorderLayout.NORTH);

		  Panel button = new Panel();
		  okay = new Button("Okay");
		  okay.addActionListener(this);
		  button.add(okay);
		  cancel = new Button("Cancel");
		  cancel.addActionListener(this);
		  button.add(cancel);
		  this.add(button,BorderLayout.SOUTH);
		  // pack sizes the frame to its contents, overriding the 500x400 set above.
		  pack();
		  return;
	}
	public void setList(ConstructionList t){
		theList = t;
	}
	// in the event we are editing an extant object
	// we use this to preset everything
	public void presetEditor(BaseObject n){
		  if(n instanceof PointObject) initObject = (PointObject)n;
		  // Fills the baseline strings first, so the fields and the later change checks start from
		  // the same values.
		  initializeEditor();
		  theName.setText(nameString);
		  theX.setText(xString);
		  theY.setText(yString);
		  theLabel.setText(nameLabel);
	}
	public void update(Graphics g){
		  paint(g);
	}

	/**
	 * Shows the frame so a point can be entered.
	 */
	public void    EditApplet(Applet u){
		this.setVisible(true);
		return;
	}
	// add extant object OR if new replace it
	public void actionPerformed(ActionEvent a){
		  // see if any of the variables have changed
		  boolean changed = false;
		  PointObject n;
		  setVisible(false);
		  if (a.getSource() == cancel) return;// don't do anything
		  // With no preset point the baselines are empty, so any non-empty field counts as a
		  // change; if all four fields are still empty, nothing is added.
		  if(!nameString.equals(theName.getText())) changed = true;
		  if(!nameLabel.equals(theLabel.getText())) changed = true;
		  if(!xString.equals(theX.getText())) changed = true;
		  if(!yString.equals(theY.getText())) changed = true;
		  if(changed){
			// Each change builds a fresh PointObject rather than altering initObject; for a preset
			// point at x 3, y 4 with only the label changed, the new object still gets 3 and 4
			// from the fields.
			n = new PointObject();
			n.stringName = theName.getText();
			n.labelName = theLabel.getText();
			// Empty or non-numeric x or y text adds no point; the editor shows again with the
			// entered text, so it can be corrected.
			try{
				n.xPosition = Integer.parseInt(theX.getText());
				n.yPosition = Integer.parseInt(theY.getText());
			}catch(NumberFormatException e){
				setVisible(true);
				return;
			}
			n.isValid = true;
			// The tag is built after both coordinates parse and before putObject, so it holds the
			// entered values.
			n.generateTag();
			theList.putObject(n);
		  }
		  return;
	}
	public void initializeEditor(){
		  // Without a preset point the baselines keep their earlier values.
		  if(initObject == null)
			return;
		  if(!(initObject instanceof PointObject))
			return;
		  PointObject init = initObject;
		  nameString = init.stringName;
		  nameLabel = init.labelName;
		  //intToString
		  xString = Integer.toString(init.xPosition);
		  yString = Integer.toString(init.yPosition);
	}
}
