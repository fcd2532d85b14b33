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
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/**
 * Frame that writes the whole ConstructionList, using Java serialization, to the file named in
 * theName.
 */
public class SaveEditor extends Frame
		implements ActionListener{
	String fileString = new String("");
	TextField theName;//save files
	TextField theLabel;
	TextField theX;
	TextField theY;
	Choice objectSelector;
	String theSelection;//Which object is being edited
	Button okay;
	Button update;
	Button cancel;
	ConstructionList theList;
	public SaveEditor(ConstructionList nList){
		  theList = nList;
		  this.setLayout(new FlowLayout());
		  this.setSize(600,200);
		  this.setTitle("save construction");
		  // Closing the window only hides it, so the frame can be shown again later.
		  this.addWindowListener(new WindowAdapter() {
		  public void windowClosing(WindowEvent e) {
			  setVisible(false);
			}});
		  Panel mainPanel = new Panel();
		  mainPanel.setLayout(new BorderLayout());
		  Panel title = new Panel();
		  title.setLayout(new BorderLayout());
		  title.add(new Label("Save Construction:"),"West");
		  // this box produces the name the file is currently saved to.
		  Panel name = new Panel();
		  name.setLayout(new BorderLayout());
		  name.add(title,BorderLayout.NORTH);
		  Panel nameBox = new Panel();
		  nameBox.setLayout(new FlowLayout());
		  nameBox.add(new Label("file Name:"));
		  theName = new TextField(30);
		  nameBox.add(theName);
		  name.add(title,BorderLayout.NORTH);
		  name.add(nameBox,BorderLayout.CENTER);
		  mainPanel.add(name, BorderLayout.NORTH);

		  Panel emptyPanel = new Panel();
		  Panel centerRow = new Panel();
		  centerRow.setLayout(new BorderLayout());
		  centerRow.add(emptyPanel,BorderLayout.NORTH);

		  Panel emptyBox = new Panel();
		  centerRow.add(emptyPanel,BorderLayout.NORTH);
		  centerRow.add(emptyBox,BorderLayout.CENTER);
		  mainPanel.add(centerRow,BorderLayout.CENTER);

		  Panel emptyPane = new Panel();
		  emptyPane.setLayout(new FlowLayout());
		  Panel labelPane = new Panel();
		  labelPane.add(emptyPane,BorderLayout.NORTH);
		  mainPanel.add(labelPane,BorderLayout.SOUTH);
		  // No constraint is given and the layout is still FlowLayout, so mainPanel and the button panel
		  // sit side by side in a 600x200 frame.
		  this.add(mainPanel);

		  Panel button = new Panel();
		  okay = new Button("Okay");
		  okay.addActionListener(this);
		  button.add(okay);
		  cancel = new Button("Cancel");
		  cancel.addActionListener(this);
		  button.add(cancel);
		  this.add(button);
	}
	/**
	 * Fills the file name field before the frame is shown.
	 */
	public void presetEditor(String n){
		  theName.setText(n);
	}
	public void update(Graphics g){
		  paint(g);
	}

	public void 		   actionPerformed(ActionEvent a){
		  // The frame hides before the write, whichever button was pressed, and shows again
		  // when the write fails, so the failure is seen and another path can be tried.
		  setVisible(false);
		  if (a.getSource() == cancel) return;
		  // The file is closed whether or not the write succeeds.
		  try(FileOutputStream theFile = new FileOutputStream(theName.getText())){
			  // FileOutputStream creates or truncates the file at the typed path. A relative path
			  // resolves against the working directory. theList and everything it references must
			  // be Serializable, or writeObject throws.
			  ObjectOutputStream ostr = new ObjectOutputStream(theFile);
			  ostr.writeObject(theList);
			  ostr.close();
		  }catch(Exception e){
			  System.out.println("save: "+e);
			  setVisible(true);
		  }
		  return;
	}
}
