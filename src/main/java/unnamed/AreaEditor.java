package unnamed;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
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
 * Window for creating or editing an area measurement tied to one circle. Closing the window only
 * hides it.
 */
public class AreaEditor extends Frame implements ActionListener
{
  String nameString=new String("");
  String labelString=new String("");
  String objectString=new String("");


  TextField theName;
  TextField theLabel;
  TextField theX;
  TextField theY;

  Choice objectSelector;

  String theSelection;
  MeasurementObject initObject;

  Button okay,update,cancel;

  ConstructionList theList;



  public AreaEditor(ConstructionList list)
  {
    theList=list;

    setLayout(new FlowLayout());
    setSize(600,250);
    setTitle("Area Creator");
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        setVisible(false);
      }
    });

    Container mainPanel=new Panel();
    mainPanel.setLayout(new BorderLayout());

    Container titlePanel=new Panel();
    titlePanel.setLayout(new BorderLayout());
    Label title=new Label("Create area measurement:");
    titlePanel.add(title,"West");

    Container namePanel=new Panel();
    namePanel.setLayout(new BorderLayout());

    namePanel.add(titlePanel,"North");

    Container nameBox=new Panel();
    nameBox.setLayout(new FlowLayout());
    Label nameLabel=new Label("Area measure Name:");
    nameBox.add(nameLabel);

    theName=new TextField(30);
    nameBox.add(theName);

    namePanel.add(titlePanel,"North");
    namePanel.add(nameBox,"Center");
    mainPanel.add(namePanel,"North");



    // end of title label and start of actual data editing panel.
    Panel spacerPanel=new Panel();

    Container editPanel=new Panel();
    editPanel.setLayout(new BorderLayout());
    editPanel.add(spacerPanel,"North");

    Container choiceBox=new Panel();
    choiceBox.setLayout(new FlowLayout());
    Label objectLabel=new Label("Circle Object:");
    choiceBox.add(objectLabel);

    // this choice fed from dropdown of internal objects.
    objectSelector=new Choice();
    choiceBox.add(objectSelector);

    choiceBox.setLayout(new FlowLayout());

    Label xLabel=new Label("X Position:");
    choiceBox.add(xLabel);

    theX=new TextField(3);
    choiceBox.add(theX);

    Label yLabel=new Label("Y Position:");
    choiceBox.add(yLabel);

    theY=new TextField(3);
    choiceBox.add(theY);

    editPanel.add(spacerPanel,"North");
    editPanel.add(choiceBox,"Center");
    mainPanel.add(editPanel,"Center");


    Container labelBox=new Panel();
    labelBox.setLayout(new FlowLayout());
    Label pointLabel=new Label("Point Label:");
    labelBox.add(pointLabel);

    theLabel=new TextField(30);
    labelBox.add(theLabel);

    Container labelRow=new Panel();
    labelRow.add(labelBox,"North");

    mainPanel.add(labelRow,"South");

    add(mainPanel);

    Container buttonPanel=new Panel();

    okay=new Button("Okay");
    okay.addActionListener(this);
    buttonPanel.add(okay);


    update=new Button("Update");
    update.addActionListener(this);
    buttonPanel.add(update);

    cancel=new Button("Cancel");
    cancel.addActionListener(this);
    buttonPanel.add(cancel);

    add(buttonPanel);
  } // end of constructor for area temp editor.


  public void setList(ConstructionList list)
  {
    theList=list;
  }


  // method allowing the editing of an already existing measurement object.
  public void presetEditor(BaseObject object)
  {
    // Any other kind of object leaves initObject and the preset strings as an earlier call left
    // them.
    if (object instanceof MeasurementObject)
    {
      initObject=(MeasurementObject)object;
    }

    initializeEditor();

    theName.setText(nameString);
    theLabel.setText(labelString);
    objectSelector.select(objectString);
    }


    /**
     * Paints without the default background clear that AWT's update does first.
     */
    public void update(Graphics g)
    {
      paint(g);
    }


  /**
   * Replaces all entries. Every element must be a CircleObject, or the cast throws
   * ClassCastException.
   */
  public void setCircles(Vector circles)
  {
    objectSelector.removeAll();

    CircleObject circle;

    for (int index=0; index<circles.size(); index++)
    {
      circle=(CircleObject)circles.elementAt(index);
      objectSelector.addItem(circle.stringName);
    }

    objectSelector.invalidate();
    objectSelector.validate();
  }



  public void actionPerformed(ActionEvent event)
  {
    boolean isDifferent=false;

    // The window is hidden on every button, Cancel included.
    setVisible(false);

    // check if cancel. if so then go no further.
    if (event.getSource()==cancel)
    {
      return;
    }

    // if any of the data entered has been altered from what was there then update is set true.
    if (!(nameString.equals(theName.getText())))
    {
      isDifferent=true;
    }

    if (!(labelString.equals(theLabel.getText())))
    {
      isDifferent=true;
    }

    // An empty selector leaves no circle to measure.
    if (objectSelector.getItemCount()==0)
    {
      return;
    }

    if (!(objectString.equals((String)objectSelector.getSelectedObjects()[0])))
    {
      isDifferent=true;
    }

    // Update always stores a new object. Okay stores one only when the name, label or circle
    // changed, and the X and Y fields are not compared.
    if ((event.getSource()==update)||(isDifferent))
    {
      // create a new area measurement.
      MeasurementObject newObject=new MeasurementObject();

      newObject.stringName=theName.getText();
      newObject.labelName=theLabel.getText();

      // Empty or non-numeric text stores nothing; the window shows again with the entered text,
      // so it can be corrected.
      try
      {
        newObject.xPosition=Integer.parseInt(theX.getText());
        newObject.yPosition=Integer.parseInt(theY.getText());
      }
      catch (NumberFormatException e)
      {
        setVisible(true);
        return;
      }

      newObject.type=new String("Area");

      // The circle is looked up by its displayed name, and the cast assumes that name belongs to a
      // CircleObject.
      newObject.theObjects.addElement((CircleObject)theList.getByName((String)(objectSelector.getSelectedObjects()[0])));

      newObject.isValid=true;

      newObject.generateTag();

      theList.putObject(newObject);
    } // end of check to see whether or not update required.
  }


  public void initializeEditor()
  {
    if (initObject==null)
    {
      return;
    }

    // case where the object is NOT a measurement object.
    if (!(initObject instanceof MeasurementObject))
    {
      return;
    }

    // object is a measurement object.
    MeasurementObject tempObject;

    tempObject=initObject;

    nameString=tempObject.stringName;

    labelString=tempObject.labelName;

    // Only the first attached object is shown. firstElement throws NoSuchElementException if the
    // measurement has none.
    objectString=((CircleObject)tempObject.theObjects.firstElement()).stringName;
  } // end of init editor method.
}  // end of class.
