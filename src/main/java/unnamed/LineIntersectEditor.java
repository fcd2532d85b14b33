/*
 * Dialog for building an IntersectObject from two objects chosen by name from a ConstructionList.
 * setPoints fills both menus from vectors of BaseObjects, and presetEditor loads an existing
 * intersection's name and object names and selects them. actionPerformed then builds a new
 * IntersectObject from the menus and puts it in the list. The loaded name and object names are the
 * baseline that decides whether Okay stores anything.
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

public class LineIntersectEditor extends Frame implements ActionListener {
	//Data fields
	String nameString=new String("");
	String firstString=new String("");
	String secondString=new String("");
	TextField theName,theLabel,theX,theY;
	Choice firstSelector,secondSelector;
	String theSelection;

	IntersectObject initObject;

	Button okay,update,cancel;

	ConstructionList theList;

	public LineIntersectEditor(ConstructionList init) {
		super();
		theList=init;

		setLayout(new FlowLayout());
		setSize(600,200);
		setTitle("Line/Line Intersect Creator");
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setVisible(false);
			}
		});

		// This BorderLayout replaces the FlowLayout set above, so the form sits at the top and the
		// buttons at the bottom.
		setLayout(new BorderLayout());

		Panel main=new Panel();
		main.setLayout(new BorderLayout());

		//top row, name field
		Panel title=new Panel();
		title.setLayout(new BorderLayout());
		title.add(new Label("Create line/line Intersection:"),BorderLayout.WEST);

		Panel nameRow=new Panel();
		nameRow.setLayout(new BorderLayout());
		nameRow.add(title,BorderLayout.NORTH);
		Panel nameBox=new Panel();
		nameBox.setLayout(new FlowLayout());
		nameBox.add(new Label("intersection Name:"));
		theName=new TextField(30);
		nameBox.add(theName);
		nameRow.add(title,BorderLayout.NORTH);
		nameRow.add(nameBox,BorderLayout.CENTER);
		main.add(nameRow,BorderLayout.NORTH);

		//middle row, choices for the two straights
		Panel spacer=new Panel();
		Panel choiceRow=new Panel();
		choiceRow.setLayout(new BorderLayout());
		choiceRow.add(spacer,BorderLayout.NORTH);
		Panel choiceBox=new Panel();
		choiceBox.setLayout(new FlowLayout());
		choiceBox.add(new Label("Straight 1:"));
		firstSelector=new Choice();
		choiceBox.add(firstSelector);
		choiceRow.add(spacer,BorderLayout.NORTH);
		choiceRow.add(choiceBox,BorderLayout.CENTER);
		choiceBox.add(new Label("Straight 2:"));
		secondSelector=new Choice();
		choiceBox.add(secondSelector);
		choiceRow.add(spacer,BorderLayout.NORTH);
		choiceRow.add(choiceBox,BorderLayout.CENTER);
		main.add(choiceRow,BorderLayout.CENTER);

		Panel bottomBox=new Panel();
		bottomBox.setLayout(new FlowLayout());
		Panel bottomRow=new Panel();
		bottomRow.add(bottomBox,BorderLayout.NORTH);
		main.add(bottomRow,BorderLayout.SOUTH);
		add(main,BorderLayout.NORTH);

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
		add(buttons,BorderLayout.SOUTH);
	}

	public void setList(ConstructionList init) {
		theList=init;
	}

	/**
	 * Anything other than an IntersectObject keeps the previous initObject, so the fields are
	 * refilled from the last edited intersection.
	 */
	public void presetEditor(BaseObject init) {
		if(init instanceof IntersectObject) {
			initObject=(IntersectObject)init;
		}
		initializeEditor();
		theName.setText(nameString);
		firstSelector.select(firstString);
		secondSelector.select(secondString);
	}

	//paint directly without clearing the background
	public void update(Graphics g) {
		paint(g);
	}

	/**
	 * Any BaseObject is accepted here, not only points; the frame is revalidated and repainted so
	 * the menus resize to fit their new items.
	 */
	public void setPoints(Vector v1,Vector v2) {
		//erase previous selections
		firstSelector.removeAll();
		secondSelector.removeAll();
		//fill menus with current objects
		for(int x=0; x<v1.size(); x++) firstSelector.addItem(((BaseObject)v1.elementAt(x)).stringName);
		firstSelector.invalidate();
		for(int y=0; y<v2.size(); y++) secondSelector.addItem(((BaseObject)v2.elementAt(y)).stringName);
		secondSelector.invalidate();
		validate();
		repaint();
	}

	/**
	 * Hides the window first for every button. Okay stores only if the name or a selection differs
	 * from the baseline; Update always stores. Example: with intersection P of lines m and n
	 * loaded, switching Straight 2 to k and pressing Okay makes secondString differ, so a new
	 * IntersectObject P of m and k goes into theList.
	 */
	public void actionPerformed(ActionEvent e) {
		boolean changed=false;

		setVisible(false);

		//leave editor if cancelled
		if(e.getSource()==cancel) return;

		//determine if change from stored value
		if(!nameString.equals(theName.getText())) changed=true;
		// An empty menu leaves nothing to intersect.
		if((firstSelector.getItemCount()==0) || (secondSelector.getItemCount()==0)) return;

		if(!firstString.equals((String)(firstSelector.getSelectedObjects()[0]))) changed=true;
		if(!secondString.equals((String)(secondSelector.getSelectedObjects()[0]))) changed=true;

		//store a new object on update or when something changed
		if(((e.getSource()==update) || changed)) {
			IntersectObject holder=new IntersectObject();
			holder.stringName=theName.getText();
			// Names are resolved through theList, and the objects stored are whatever getByName
			// returns for the selected labels.
			holder.object1=(BaseObject)(theList.getByName((String)(firstSelector.getSelectedObjects()[0])));
			holder.object2=(BaseObject)(theList.getByName((String)(secondSelector.getSelectedObjects()[0])));
			holder.isValid=true;
			holder.generateTag();
			theList.putObject(holder);
		}
	}

	/**
	 * Both object1 and object2 of the loaded intersection must be non-null, since their names are
	 * read here.
	 */
	public void initializeEditor() {
		//read parameters and set data members
		if(initObject==null) return;
		if(!(initObject instanceof IntersectObject)) return;
		IntersectObject holder=initObject;
		nameString=holder.stringName;
		firstString=holder.object1.stringName;
		secondString=holder.object2.stringName;
	}

}
