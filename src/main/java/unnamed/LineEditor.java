/*
 * Dialog for creating or editing a straight line in a ConstructionList. The user picks start and
 * end points from two menus and a type of Segment, Line or Ray, and the dialog stores a new
 * LineObject built from those choices. setPoints must fill the menus before presetEditor, which
 * loads the edited line's name, point names and type and selects them by name. Those stored
 * strings are also the baseline that actionPerformed compares against to decide whether to store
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

public class LineEditor extends Frame implements ActionListener {
	//Data fields
	String nameString=new String("");
	String startString=new String("");
	String endString=new String("");
	String typeString=new String("");
	TextField theName,theLabel,theX,theY;
	Choice startSelector,endSelector,typeSelector;
	String theSelection;

	LineObject initObject;

	Button okay,update,cancel;

	ConstructionList theList;

	public LineEditor(ConstructionList init) {
		super();
		theList=init;

		// The frame keeps FlowLayout, so the main panel and the button row are laid out in a row
		// as the width allows.
		setLayout(new FlowLayout());
		setSize(600,200);
		setTitle("line Creator");
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});

		Panel main=new Panel();
		main.setLayout(new BorderLayout());

		//top row, name field
		Panel title=new Panel();
		title.setLayout(new BorderLayout());
		title.add(new Label("Create line:"),BorderLayout.WEST);

		Panel nameRow=new Panel();
		nameRow.setLayout(new BorderLayout());
		nameRow.add(title,BorderLayout.NORTH);
		Panel nameBox=new Panel();
		nameBox.setLayout(new FlowLayout());
		nameBox.add(new Label("line Name:"));
		theName=new TextField(30);
		nameBox.add(theName);
		nameRow.add(title,BorderLayout.NORTH);
		nameRow.add(nameBox,BorderLayout.CENTER);
		main.add(nameRow,BorderLayout.NORTH);

		//middle row, choices for start & end points and line type
		Panel spacer=new Panel();
		Panel choiceRow=new Panel();
		choiceRow.setLayout(new BorderLayout());
		choiceRow.add(spacer,BorderLayout.NORTH);
		Panel choiceBox=new Panel();
		choiceBox.setLayout(new FlowLayout());
		choiceBox.add(new Label("Start Point:"));
		startSelector=new Choice();
		choiceBox.add(startSelector);
		choiceBox.add(new Label("Tag Type:"));
		typeSelector=new Choice();
		choiceBox.add(typeSelector);
		choiceRow.add(spacer,BorderLayout.NORTH);
		choiceRow.add(choiceBox,BorderLayout.CENTER);
		choiceBox.add(new Label("End Point:"));
		endSelector=new Choice();
		choiceBox.add(endSelector);
		choiceRow.add(spacer,BorderLayout.NORTH);
		choiceRow.add(choiceBox,BorderLayout.CENTER);
		main.add(choiceRow,BorderLayout.CENTER);

		Panel bottomBox=new Panel();
		bottomBox.setLayout(new FlowLayout());
		Panel bottomRow=new Panel();
		bottomRow.add(bottomBox,BorderLayout.NORTH);
		main.add(bottomRow,BorderLayout.SOUTH);
		add(main);

		Panel buttons=new Panel();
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

	public void setList(ConstructionList init) {
		theList=init;
	}

	/**
	 * A non-line argument leaves the previous initObject in place, so the fields are refilled from
	 * the last edited line, or from the current strings if none was set.
	 */
	public void presetEditor(BaseObject init) {
		if(init instanceof LineObject) {
			initObject=(LineObject)init;
		}
		initializeEditor();
		theName.setText(nameString);
		startSelector.select(startString);
		endSelector.select(endString);
		typeSelector.select(typeString);
	}

	//paint directly without clearing the background
	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * Both vectors must hold PointObjects, or the cast throws. The type menu is rebuilt on each
	 * call, so Segment is always its first, default item.
	 */
	public void setPoints(Vector v1,Vector v2) {
		//erase previous selections
		startSelector.removeAll();
		endSelector.removeAll();
		typeSelector.removeAll();
		//fill menus with current points
		for(int x=0; x<v1.size(); x++) startSelector.addItem(((PointObject)v1.elementAt(x)).stringName);
		for(int y=0; y<v2.size(); y++) endSelector.addItem(((PointObject)v2.elementAt(y)).stringName);
		startSelector.invalidate();
		startSelector.validate();
		endSelector.invalidate();
		endSelector.validate();
		//fill type selector
		typeSelector.add(new String("Segment"));
		typeSelector.add(new String("Line"));
		typeSelector.add(new String("Ray"));
	}

	/**
	 * Hides the window for every button. Okay stores a line only when a field differs from the
	 * baseline; Update stores one regardless. For a new line the baseline strings are empty, so
	 * choosing points A and B makes changed true and Okay stores it.
	 */
	public void actionPerformed(ActionEvent e) {
		boolean changed=false;

		setVisible(false);

		//leave editor if cancelled
		if(e.getSource()==cancel) return;

		//determine if change from stored value
		if(!nameString.equals(theName.getText())) changed=true;
		// An empty point menu leaves nothing to join.
		if((startSelector.getItemCount()==0) || (endSelector.getItemCount()==0)) return;

		// Each menu's selected label is compared with the stored value; the point menus were
		// checked as non-empty just above.
		if(!startString.equals((String)(startSelector.getSelectedObjects()[0]))) changed=true;
		if(!endString.equals((String)(endSelector.getSelectedObjects()[0]))) changed=true;
		if(!typeString.equals((String)(typeSelector.getSelectedObjects()[0]))) changed=true;

		//store a new object on update or when something changed
		if(((e.getSource()==update) || changed)) {
			LineObject holder=new LineObject();
			holder.stringName=theName.getText();
			// The result of getByName is cast to PointObject, which throws if the named object is
			// some other kind.
			holder.startPoint=(PointObject)(theList.getByName((String)(startSelector.getSelectedObjects()[0])));
			holder.endPoint=(PointObject)(theList.getByName((String)(endSelector.getSelectedObjects()[0])));
			holder.lineType=(String)(typeSelector.getSelectedObjects()[0]);
			holder.isValid=true;
			holder.generateTag();
			theList.putObject(holder);
		}
	}

	/**
	 * Copies the loaded line into the baseline strings; it reads startPoint and endPoint, so both
	 * must be set on the line.
	 */
	public void initializeEditor() {
		//read parameters and set data members
		if(initObject==null) return;
		if(!(initObject instanceof LineObject)) return;
		LineObject holder=initObject;
		nameString=holder.stringName;
		startString=holder.startPoint.stringName;
		endString=holder.endPoint.stringName;
		typeString=holder.lineType;
	}

}
