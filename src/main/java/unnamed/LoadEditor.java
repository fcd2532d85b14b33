/*
 * A small AWT window that asks for a file name and, on Okay, deserializes a ConstructionList from
 * that file and hands it to the owning ObjectEditor through setList. presetEditor fills the name
 * field before the window is shown, and actionPerformed does the load. The read goes through an
 * object input filter that admits only classes in package unnamed and under java and rejects all
 * others.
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
import java.io.FileInputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;

public class LoadEditor extends Frame implements ActionListener
{ 
    String fileString = new String("");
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
    /**
     * Set true only after a read and setList have both succeeded; this class never sets it back to
     * false.
     */
    boolean doneLoading = false;
    ObjectEditor theParent;
    public LoadEditor(ObjectEditor theParent, ConstructionList theList)
    {
	this.theParent = theParent;
	this.theList = theList;
	this.setLayout(new FlowLayout());
	this.setSize(600,200);
	this.setTitle("load construction");
	// Closing the window only hides it, so the same instance can be shown again for the next load.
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
	Label titleLabel = new Label("Load Construction:");
	titlePanel.add(titleLabel,BorderLayout.WEST);

	Panel labelPanel = new Panel();
	labelPanel.setLayout(new BorderLayout());
	labelPanel.add(titlePanel,BorderLayout.NORTH);

	Panel theNamePanel = new Panel();
	theNamePanel.setLayout(new FlowLayout());
	theNamePanel.add(new Label("file Name:"));
	theName = new TextField(30);
	theNamePanel.add(theName);
	labelPanel.add(titlePanel,BorderLayout.NORTH);
	labelPanel.add(theNamePanel,BorderLayout.CENTER);

	mainPanel.add(labelPanel,BorderLayout.NORTH);

	Panel spacer = new Panel();

	Panel centerRow = new Panel();
	centerRow.setLayout(new BorderLayout());

	centerRow.add(spacer,BorderLayout.NORTH);

	Panel emptyBox = new Panel();

	centerRow.add(spacer,BorderLayout.NORTH);
	centerRow.add(emptyBox,BorderLayout.CENTER);

	mainPanel.add(centerRow,BorderLayout.CENTER);
	


	Panel bottomBox = new Panel();
	bottomBox.setLayout(new FlowLayout());
	
	Panel bottomRow = new Panel();

	bottomRow.add(bottomBox,BorderLayout.NORTH);
	mainPanel.add(bottomRow,BorderLayout.SOUTH);
	

	// The frame uses FlowLayout, so mainPanel and then okayPanel are laid out in the order they
	// are added.
	this.add(mainPanel);
	
	Panel okayPanel = new Panel();

	okay = new Button("Okay");
	okay.addActionListener(this);
	okayPanel.add(okay);
 
	cancel = new Button("Cancel");
	cancel.addActionListener(this);
	okayPanel.add(cancel);
 
	add(okayPanel);



    }
    public void presetEditor(String theItem)
    {
	theName.setText(theItem);
    }

    /**
     * Calls paint directly instead of running the inherited update.
     */
    public void update(Graphics g)
    {
	this.paint(g);
    }
    
    /**
     * Either button hides the window and Cancel stops there. Okay reads a serialized
     * ConstructionList from the named file and hands it to the parent; when that fails the window
     * shows again.
     */
    public void actionPerformed(ActionEvent ae)
    {
	this.setVisible(false);
	if (ae.getSource() == cancel) 
	{
	    return;
	}
	// The file is closed whether or not the read succeeds.
	try (FileInputStream theFile = new FileInputStream(theName.getText()))
	{
	    ObjectInputStream theStream = 
		new ObjectInputStream(theFile);
	    // The filter must be installed before readObject to take effect. unnamed.* matches the
	    // package only, not its subpackages; java.** also matches subpackages; !* rejects every
	    // class not matched earlier.
	    theStream.setObjectInputFilter(
		ObjectInputFilter.Config.createFilter("unnamed.*;java.**;!*"));
	    // If the file holds some other type, the cast throws ClassCastException, which the catch
	    // below handles.
	    theList = (ConstructionList)theStream.readObject();
	    
	    // Closes the object stream explicitly; the try-with-resources also closes the underlying
	    // file stream.
	    theStream.close();
	    // Both this editor's theList and the parent now refer to the newly read list.
	    theParent.setList(theList);

	    // Stays false after any failure, which is printed and shows the window again.
	    doneLoading = true;
	}
	catch (Exception e)
	{
	    // Reached on any failure, such as a missing file, a class the filter rejected, or a failed
	    // cast.
	    System.out.println ("load: " + e);
	    this.setVisible(true);
	} 
    }
}
