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

/**
 * Dialog that builds a LineObject from two named points and a line type, and stores it in theList.
 */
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

		setLayout(new FlowLayout());
		setSize(600,200);
		setTitle("line Creator");
		addWindowListener(new WindowAdapter() {
			// Closing only hides this editor, so it can be reused.
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});

		Panel main=new Panel();
		main.setLayout(new BorderLayout());

		//top row, name field
		Panel a1=new Panel();
		a1.setLayout(new BorderLayout());
		a1.add(new Label("Create line:"),BorderLayout.WEST);

		Panel row1=new Panel();
		row1.setLayout(new BorderLayout());
		row1.add(a1,BorderLayout.NORTH);
		Panel row2=new Panel();
		row2.setLayout(new FlowLayout());
		row2.add(new Label("line Name:"));
		theName=new TextField(30);
		row2.add(theName);
		row1.add(a1,BorderLayout.NORTH);
		row1.add(row2,BorderLayout.CENTER);
		main.add(row1,BorderLayout.NORTH);

		//middle row, choices for start & end points and line type
		Panel crea=new Panel();
		Panel a3=new Panel();
		a3.setLayout(new BorderLayout());
		a3.add(crea,BorderLayout.NORTH);
		Panel b3=new Panel();
		b3.setLayout(new FlowLayout());
		b3.add(new Label("Start Point:"));
		startSelector=new Choice();
		b3.add(startSelector);
		b3.add(new Label("Tag Type:"));
		typeSelector=new Choice();
		b3.add(typeSelector);
		a3.add(crea,BorderLayout.NORTH);
		a3.add(b3,BorderLayout.CENTER);
		b3.add(new Label("End Point:"));
		endSelector=new Choice();
		b3.add(endSelector);
		a3.add(crea,BorderLayout.NORTH);
		a3.add(b3,BorderLayout.CENTER);
		main.add(a3,BorderLayout.CENTER);

		Panel buttons=new Panel();
		buttons.setLayout(new FlowLayout());
		Panel c3=new Panel();
		c3.add(buttons,BorderLayout.NORTH);
		main.add(c3,BorderLayout.SOUTH);
		add(main);

		Panel cancelSection=new Panel();
		okay=new Button("Okay");
		okay.addActionListener(this);
		cancelSection.add(okay);
		update=new Button("Update");
		update.addActionListener(this);
		cancelSection.add(update);
		cancel=new Button("Cancel");
		cancel.addActionListener(this);
		cancelSection.add(cancel);
		add(cancelSection);
	}

	public void setList(ConstructionList init) {
		theList=init;
	}

	/**
	 * Any other object type leaves the previous initObject in place, so the fields show the last
	 * line edited. Call setPoints() first so the names can be selected.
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
	 * Every element of v1 and v2 must be a PointObject. The type menu is cleared and refilled on
	 * each call.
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

	public void actionPerformed(ActionEvent e) {
		boolean changed=false;

		// Hidden before anything else, whichever button was pressed.
		setVisible(false);

		//leave editor if cancelled
		if(e.getSource()==cancel) return;

		//determine if change from stored value
		if(!nameString.equals(theName.getText())) changed=true;
		// An empty point menu leaves nothing to join.
		if((startSelector.getItemCount()==0) || (endSelector.getItemCount()==0)) return;

		if(!startString.equals((String)(startSelector.getSelectedObjects()[0]))) changed=true;
		if(!endString.equals((String)(endSelector.getSelectedObjects()[0]))) changed=true;
		if(!typeString.equals((String)(typeSelector.getSelectedObjects()[0]))) changed=true;

		//store a new object on update or when something changed
		if(((e.getSource()==update) || changed)) {
			LineObject holder=new LineObject();
			holder.stringName=theName.getText();
			// The names come from the menus, so theList must still hold objects with those names,
			// and they must be PointObjects.
			holder.startPoint=(PointObject)(theList.getByName((String)(startSelector.getSelectedObjects()[0])));
			holder.endPoint=(PointObject)(theList.getByName((String)(endSelector.getSelectedObjects()[0])));
			holder.lineType=(String)(typeSelector.getSelectedObjects()[0]);
			holder.isValid=true;
			holder.generateTag();
			theList.putObject(holder);
		}
	}

	/**
	 * Keeps the previous strings when initObject is null. startPoint and endPoint must be
	 * non-null.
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
