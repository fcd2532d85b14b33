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

/**
* this editor relates to the segment object.
* we use a choice box above this to generate
* a list of all the valid points that can
* comprise a segment. It is delaying this step
* until we know what box we're showing
*/
public class SegmentEditor extends Frame
		implements ActionListener{
	/**
	 * Name and endpoint names of the preset segment; actionPerformed compares the current name and
	 * selections with these.
	 */
	String nameString = new String("");
	String startString = new String("");
	String endString = new String("");
	TextField theName;
	TextField theLabel;
	TextField theX;
	TextField theY;
	Choice startSelector;
	Choice endSelector;
	Choice typeSelector;
	String theSelection;//Which point is being added
	SegmentObject initObject;
	Button okay;
	Button update;
	ConstructionList theList;// What list do we add the creation to.
	public SegmentEditor(ConstructionList nList){
		  theList = nList;
		  this.setLayout(new FlowLayout());
		  this.setSize(600,200);
		  this.setTitle("Segment Creator");

		  this.addWindowListener(new WindowAdapter() {
		  public void windowClosing(WindowEvent e) {
			setVisible(false);
		  }});

		  // This BorderLayout replaces the FlowLayout set above, so the NORTH and SOUTH placements
		  // below apply.
		  this.setLayout(new BorderLayout());
		  Panel mainPanel = new Panel();
		  mainPanel.setLayout(new BorderLayout());
		  Panel title = new Panel();
		  title.setLayout(new BorderLayout());
		  title.add(new Label("Create Segment:"),"West");
		  // this box produces the name the segment is currently saved to.
		  Panel name = new Panel();
		  name.setLayout(new BorderLayout());
		  name.add(title,BorderLayout.NORTH);
		  Panel nameBox = new Panel();
		  nameBox.setLayout(new FlowLayout());
		  nameBox.add(new Label("Segment Name:"));
		  theName = new TextField(30);
		  nameBox.add(theName);
		  name.add(title,BorderLayout.NORTH);
		  name.add(nameBox,BorderLayout.CENTER);
		  mainPanel.add(name, BorderLayout.NORTH);

		  Panel emptyPanel = new Panel();
		  Panel segPane = new Panel();
		  segPane.setLayout(new BorderLayout());
		  segPane.add(emptyPanel,BorderLayout.NORTH);
		  // choose segment endpoints / type
		  Panel segBox = new Panel();
		  segBox.setLayout(new FlowLayout());
		  segBox.add(new Label("Start Point:"));
		  startSelector = new Choice();
		  segBox.add(startSelector);
		  // The type choice is added between the start and end choices, so the row reads Start,
		  // Tag Type, End.
		  segBox.add(new Label("Tag Type:"));
		  typeSelector = new Choice();
		  segBox.add(typeSelector);
		  segPane.add(emptyPanel,BorderLayout.NORTH);
		  segPane.add(segBox,BorderLayout.CENTER);
		  segBox.add(new Label("End Point:"));
		  endSelector = new Choice();
		  segBox.add(endSelector);
		  // Adding a component again to the same region only replaces it, so these repeated adds
		  // leave one of each.
		  segPane.add(emptyPanel,BorderLayout.NORTH);
		  segPane.add(segBox,BorderLayout.CENTER);
		  mainPanel.add(segPane,BorderLayout.CENTER);

		  Panel emptyPane = new Panel();
		  emptyPane.setLayout(new FlowLayout());
		  Panel labelPane = new Panel();
		  labelPane.add(emptyPane,BorderLayout.NORTH);
		  mainPanel.add(labelPane,BorderLayout.SOUTH);
		  this.add(mainPanel,BorderLayout.NORTH);

		  Panel button = new Panel();
		  okay = new Button("Okay");
		  okay.addActionListener(this);
		  button.add(okay);
		  update = new Button("Update");
		  update.addActionListener(this);
		  button.add(update);
		  this.add(button,BorderLayout.SOUTH);
	}
	/**
	 * setPoints must run first so that the endpoint names exist as items; select then picks the
	 * first matching item.
	 */
	public void presetEditor(BaseObject n){
		  if(n instanceof SegmentObject) initObject = (SegmentObject)n;
		  initializeEditor();
		  theName.setText(nameString);
		  startSelector.select(startString);
		  endSelector.select(endString);
	}
	public void update(Graphics g){
		  paint(g);
	}
	/**
	* set the valid choice of points for segments
	* we use this when calling the editor, we use
	* the list of points we have
	*/
	public void setPoints(Object []startPoints, Object []endPoints){
		// remove previous choices
		startSelector.removeAll();
		endSelector.removeAll();
		typeSelector.removeAll();
		int i;
		// Every element must be a PointObject, or the cast throws ClassCastException. Items are
		// names only, and getByName resolves them later.
		for(i = 0; i < startPoints.length;i++){
			startSelector.addItem(((PointObject)startPoints[i]).stringName);
		}
		startSelector.invalidate();
		for(i = 0; i < endPoints.length;i++){
			endSelector.addItem(((PointObject)endPoints[i]).stringName);
		}
		endSelector.invalidate();
		// The type items are added again on every call because removeAll cleared them.
		typeSelector.add(new String("segment"));
		typeSelector.add(new String("line"));
		typeSelector.add(new String("ray"));
		typeSelector.invalidate();
		// validate lays the frame out again so the choices can widen to fit the new items.
		this.validate();
		this.repaint();
	}
	/**
	* add extant object OR if new replace it
	*/
	public void actionPerformed(ActionEvent a){
		boolean changed = false;
		// There is no Cancel button, so closing the window is the way to leave without adding a
		// segment.
		setVisible(false);
		if(!nameString.equals(theName.getText()))changed = true;
		// An empty point menu leaves nothing to join.
		if((startSelector.getItemCount() == 0) || (endSelector.getItemCount() == 0)) return;
		if(!startString.equals((String)
			startSelector.getSelectedObjects()[0])) changed = true;
		if(!endString.equals((String)
			endSelector.getSelectedObjects()[0])) changed = true;
		// Update always adds a segment; Okay adds one only when the name or an endpoint changed.
		if ( a.getSource() == update || changed){
			SegmentObject j = new SegmentObject();
			j.stringName = theName.getText();
			// Endpoints are looked up by name in theList, so each selected name must belong to a
			// PointObject there.
			j.startPoint = (PointObject)
			   theList.getByName((String)
			   startSelector.getSelectedObjects()[0]);
			j.endPoint = (PointObject)
			   theList.getByName((String)
			   endSelector.getSelectedObjects()[0]);
			j.isValid = true;
			j.buildTag();
			theList.putObject(j);
		}
		return;
	}
	public void initializeEditor(){
		if(initObject == null)
			return;
		if(!(initObject instanceof SegmentObject))
			return;
		SegmentObject init = initObject;
		nameString = init.stringName;
		// The preset segment must have both endpoints set, or this throws NullPointerException.
		startString = init.startPoint.stringName;
		endString = init.endPoint.stringName;
	}
}
