/*
 * An AWT window for creating a midpoint on a chosen line. setSegments fills the selector with line
 * names, and presetEditor loads a name and a line from an existing MidPointObject. actionPerformed
 * builds a new MidPointObject, resolves the selected name to a line with getByName and stores the
 * object with putObject. setList changes which list receives it. setSegments has to run before the
 * buttons are useful, because with an empty selector actionPerformed returns without creating
 * anything.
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

public class MidPointEditor extends Frame implements ActionListener
{ 
    /**
     * Source of the preset values; it stays null until presetEditor receives a MidPointObject.
     */
    MidPointObject initObject;
    /**
     * nameString and objectString hold the preset's name and line name, and Okay compares the
     * fields against them to detect a change. Both start empty.
     */
    String nameString = new String("");
    String objectString = new String("");

    TextField theName;
    TextField theLabel;
    TextField theX;
    TextField theY;
    Choice objectSelector;
    String theSelection;

    Button okay;
    Button update;
    Button cancel;
    ConstructionList theList;
    public MidPointEditor(ConstructionList theList)
    {
	this.theList = theList;
	this.setLayout(new FlowLayout());
	this.setSize(600,200);
	this.setTitle("line Creator");
	this.addWindowListener(new WindowAdapter()
	{
	    public void windowClosing(WindowEvent we)
		{
		    setVisible(false);
		}});


	Panel mainPanel = new Panel();
	
	mainPanel.setLayout(new BorderLayout());
	Panel titlePanel = new Panel();
	titlePanel.setLayout(new BorderLayout());
	Label titleLabel = new Label("Create midpoint:");
	titlePanel.add(titleLabel,BorderLayout.WEST);

	Panel labelPanel = new Panel();
	labelPanel.setLayout(new BorderLayout());
	labelPanel.add(titlePanel,BorderLayout.NORTH);

	Panel theNamePanel = new Panel();
	theNamePanel.setLayout(new FlowLayout());
	theNamePanel.add(new Label("midpoint Name:"));
	theName = new TextField(30);
	theNamePanel.add(theName);
	labelPanel.add(titlePanel,BorderLayout.NORTH);
	labelPanel.add(theNamePanel,BorderLayout.CENTER);

	mainPanel.add(labelPanel,BorderLayout.NORTH);

	Panel spacer = new Panel();

	Panel choiceRow = new Panel();
	choiceRow.setLayout(new BorderLayout());

	choiceRow.add(spacer,BorderLayout.NORTH);

	Panel choiceBox = new Panel();
	choiceBox.setLayout(new FlowLayout());
	choiceBox.add(new Label("Straight Object:"));
    	objectSelector = new Choice();
	choiceBox.add(objectSelector);
	

	choiceRow.add(spacer,BorderLayout.NORTH);
	choiceRow.add(choiceBox,BorderLayout.CENTER);

	mainPanel.add(choiceRow,BorderLayout.CENTER);
	


	Panel bottomBox = new Panel();
	bottomBox.setLayout(new FlowLayout());
	
	Panel bottomRow = new Panel();

	bottomRow.add(bottomBox,BorderLayout.NORTH);
	mainPanel.add(bottomRow,BorderLayout.SOUTH);
	

	this.add(mainPanel);
	
	Panel okayPanel = new Panel();

	okay = new Button("Okay");
	okay.addActionListener(this);
	okayPanel.add(okay);
 
	update = new Button("Update");
	update.addActionListener(this);
	okayPanel.add(update);
    
	cancel = new Button("Cancel");
	cancel.addActionListener(this);
	okayPanel.add(cancel);
 
	add(okayPanel);



    }
    public void setList(ConstructionList theList)
    {
	this.theList = theList;
    }

    public void presetEditor(BaseObject initObject)
    {
	// Any other kind of object leaves the earlier initObject in place, so the fields are reloaded
	// from that earlier preset.
	if (initObject instanceof MidPointObject)
	    this.initObject= (MidPointObject)initObject;
	initializeEditor();
	theName.setText(nameString);
	// Selects the item whose text equals the preset's line name.
	objectSelector.select(objectString);
    }
    public void update(Graphics g)
    {
	this.paint(g);
    }
    public void setSegments(Vector theObjects)
    {
	System.out.println (theObjects +" "+objectSelector);
	System.out.flush();
	// Clearing first means that each call replaces the items instead of adding to them.
	this.objectSelector.removeAll();
	for (int i = 0; i < theObjects.size(); i ++)
	{
	    // Every element must be a LineObject or the cast throws. Only names are stored, and
	    // actionPerformed turns them back into lines with getByName, so when two lines share a
	    // name the lookup decides which one is used.
	    objectSelector.addItem(((LineObject)theObjects.elementAt(i)).stringName);
	}
    }
    /**
     * Update always creates a new midpoint, while Okay creates one only when the name or chosen
     * line differs from the preset. With an empty selector neither does anything.
     */
    public void actionPerformed(ActionEvent ae)
    {
	// Set to 1 when the name or the selected line differs from the preset.
	int doUpdate = 0;
	// The window hides before any check, so it closes even when nothing is created.
	this.setVisible(false);
	if (ae.getSource() == cancel) return;
	if (objectSelector.getItemCount() == 0) return;
	if (!nameString.equals(theName.getText())) doUpdate = 1;
	// With at least one item the Choice has a selection, and element 0 of getSelectedObjects is
	// that selected label.
	if (!objectString.equals((String)objectSelector.getSelectedObjects()[0])) doUpdate = 1;
	if (ae.getSource() == update || doUpdate != 0)
	{
	    MidPointObject theObj = new MidPointObject();
	    theObj.stringName = theName.getText();
	    // The object found by name must be a LineObject or the cast throws.
	    theObj.segment = 
		(LineObject) theList.getByName((String)this.objectSelector.getSelectedObjects()[0]);
	    theObj.isValid = true;
	    // Fills theTag before the object enters the list.
	    theObj.generateTag();
	    this.theList.putObject(theObj);
	}
    }
    public void initializeEditor()
    {
	// Returning early keeps the strings from the previous preset, or the empty initial values.
	if (initObject == null) return;
	if (!(initObject instanceof MidPointObject)) return;
	nameString = initObject.stringName;
	// With a preset named M on line L1, nameString becomes M and objectString becomes L1, so
	// pressing Okay without editing either creates nothing.
	objectString= initObject.segment.stringName;
    }
}
