/*
 * Window for creating or editing an intersection object: a name field and two selectors, each
 * filled by setPoints with the names of candidate objects. presetEditor copies an existing
 * IntersectObject's name and reference names into the fields. actionPerformed hides the window
 * and, on Okay with changes or on Update, builds a new IntersectObject from the fields, resolves
 * the selected names through the shared ConstructionList and stores it with putObject. nameString,
 * firstString and secondString hold the values last loaded and are what changes are measured
 * against.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class IntersectEditor extends java.awt.Frame implements ActionListener
{
    /**
     * They start empty, so when no object has been loaded, any name or selection counts as a
     * change.
     */
    String nameString, firstString, secondString;
    
    //  text fields
    TextField theName, theLabel;
    TextField theX, theY;

    // selector for picking object 1 defining the intersection constraint
    java.awt.Choice firstSelector;

    // selector for picking object 2 defining the intersection constraint
    java.awt.Choice secondSelector;

    String theSelection;

    /**
     * Object last passed to presetEditor as an IntersectObject; it is only read, and an edit
     * stores a new object in its place.
     */
    IntersectObject initObject;
    Button okay, update, cancel;
    
    /**
     * Shared list: selected names are resolved against it, and results are stored into it.
     */
    ConstructionList theList;

    public IntersectEditor(ConstructionList inList)
    {
        nameString = new String("");
        firstString = new String("");
        secondString = new String("");
        theList = inList;

        setLayout(new FlowLayout());
        setSize(600,200);
        setTitle("Circle Creator");
        // Closing this window only hides the editor.
        addWindowListener(new WindowAdapter(){public void windowClosing(WindowEvent woe){setVisible(false);}});

        // Replaces the FlowLayout set above; the frame's content goes into BorderLayout regions.
        setLayout(new BorderLayout());

        Container mainPanel = new Panel();
        mainPanel.setLayout(new BorderLayout());
        
        // container for the header label
        Container titlePanel = new Panel();
        titlePanel.setLayout(new BorderLayout());
        titlePanel.add(new Label("Create circle:"), BorderLayout.WEST);

        Container nameRow = new Panel();
        nameRow.setLayout(new BorderLayout());
        nameRow.add(titlePanel, BorderLayout.NORTH);

        // the Label row
        Container nameBox = new Panel();
        nameBox.setLayout(new FlowLayout());
        nameBox.add(new Label("circle Name:"));
        theName = new TextField(30);
        nameBox.add(theName);

        // add these to the container
         nameRow.add(titlePanel, BorderLayout.NORTH);
        nameRow.add(nameBox, BorderLayout.CENTER);

        // add container to the main container
        mainPanel.add(nameRow, BorderLayout.NORTH);

        // blank container
        Panel blankPanel = new Panel();
        
        // Selector row
        Container choiceRow = new Panel();
        choiceRow.setLayout(new BorderLayout());

        // the blank line
        choiceRow.add(blankPanel, BorderLayout.NORTH);
        
        // the selector row
        Container choiceBox = new Panel();
        choiceBox.setLayout(new FlowLayout());
        choiceBox.add(new Label("Center Point:"));
        // the actual selector
        firstSelector = new java.awt.Choice();
        choiceBox.add(firstSelector);

        // add these to the SELECT container
        choiceRow.add(blankPanel, BorderLayout.NORTH);
        choiceRow.add(choiceBox, BorderLayout.CENTER);

        // and repeat for Selector 2
        choiceBox.add(new Label("Segment Radius Length:"));
        // the actual selector
        secondSelector = new java.awt.Choice();
        choiceBox.add(secondSelector);

        // add these to the SELECT container
        choiceRow.add(blankPanel, BorderLayout.NORTH);
        choiceRow.add(choiceBox, BorderLayout.CENTER);

        // add select to mainPanel
        mainPanel.add(choiceRow, BorderLayout.CENTER);

        // blank container 2
        Container bottomBox = new Panel();
        bottomBox.setLayout(new FlowLayout());

        // blank container 3
        Container bottomRow = new Panel();
        bottomRow.add(bottomBox, BorderLayout.NORTH);

        mainPanel.add(bottomRow, BorderLayout.SOUTH);
        
        // add container to the editor
        add(mainPanel, BorderLayout.NORTH);

        // put the Okay, Update and Cancel buttons at bottom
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

        add(buttons, BorderLayout.SOUTH);
    } // end constructor


    public void presetEditor(BaseObject theObj)
    {
        // Any other kind of object leaves initObject as it was, so the fields show the earlier
        // object's values.
        if(theObj instanceof IntersectObject)
        { initObject = (IntersectObject)theObj; }
        initializeEditor();

        theName.setText(nameString);
        // Selecting by name can only find items already added, so setPoints should fill the
        // selectors before this call.
        firstSelector.select(firstString);
        secondSelector.select(secondString);

    } // end presetEditor

    /**
     * Paints without first clearing the background, which AWT's default Component.update would do.
     */
    public void update(Graphics g)
    {
        paint(g);
    }

    /**
     * Each selector is emptied and refilled in order from its own array using each object's
     * stringName; the two arrays may hold different kinds of objects.
     */
    public void setPoints(Object[] thePoints1, Object[] thePoints2)
    {

        firstSelector.removeAll();
        secondSelector.removeAll();
        for(int i=0; i<(thePoints1).length; i++)
        { firstSelector.addItem(((BaseObject)thePoints1[i]).stringName);
            ;}
        firstSelector.invalidate();
        for(int i=0; i<(thePoints2).length; i++)
        { secondSelector.addItem(((BaseObject)thePoints2[i]).stringName);
            ;}
        secondSelector.invalidate();
        validate();
        repaint(); 

    } // end setPoints

    public void actionPerformed(ActionEvent ae)
    {
        boolean needsUpdate = false;
        // Hidden first, so every path below, including Cancel and the early returns, closes the
        // window.
        setVisible(false);
        
        if(ae.getSource() == cancel)
        { return; }

        // An empty selector leaves nothing to intersect.
        if((firstSelector.getItemCount() == 0)||(secondSelector.getItemCount() == 0))
        { return; }

        // first check for changes
        if(!nameString.equals(theName.getText()))
        { needsUpdate = true; }
        // On a Choice, getSelectedObjects gives a one-element array holding the selected item's
        // text; the item-count check above ensures a selection exists.
        if(!firstString.equals((String)firstSelector.getSelectedObjects()[0]))
        { needsUpdate = true; }
        if(!secondString.equals((String)secondSelector.getSelectedObjects()[0]))
        { needsUpdate = true; }

        // Okay with nothing changed stores nothing; Update always stores a fresh object, and
        // putObject puts it in place of any object with the same name, at the end of the list.
        if((ae.getSource() == update) || (needsUpdate))
        { IntersectObject tmpObj = new IntersectObject();
            tmpObj.stringName = theName.getText();
            // References become whatever objects the list now holds under the selected names;
            // getByName gives null for a name no longer present.
            tmpObj.object1=(BaseObject)theList.getByName((String)firstSelector.getSelectedObjects()[0]);
            tmpObj.object2=(BaseObject)theList.getByName((String)secondSelector.getSelectedObjects()[0]);
            // Marked valid here; the recompile inside putObject marks it invalid if a reference is
            // missing or comes after it.
            tmpObj.isValid = true;
            tmpObj.generateTag();
            theList.putObject(tmpObj); } // end if


    } // end actionPerformed

    public void initializeEditor()
    {
        // With no object to edit, the strings keep their earlier values.
        if(initObject == null)
        { return; }

        if(!(initObject instanceof IntersectObject))
        { return; }

        IntersectObject tmpObj = initObject;
        nameString  = tmpObj.stringName;
        firstString = tmpObj.object1.stringName;
        secondString = tmpObj.object2.stringName;
        
    } // end initializeEditor()


} // end class IntersectEditor
