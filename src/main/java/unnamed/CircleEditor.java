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
 * Window for creating or editing a circle from a centre point and a radius segment. Closing the
 * window only hides it.
 */
public class CircleEditor extends Frame implements ActionListener
{
  String nameString=new String("");
  String centerString=new String("");
  String segmentString=new String("");

  TextField theName;
  TextField theLabel;
  TextField theX;
  TextField theY;

  Choice centerSelector;
  Choice segmentSelector;

  String theSelection;

  CircleObject initObject;

  Button okay,update,cancel;
  ConstructionList theList;


  public CircleEditor(ConstructionList list)
  {
    theList=list;

    setLayout(new FlowLayout());
    setSize(600,200);
    setTitle("Circle Creator");
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        setVisible(false);
      }
    });

    // Replaces the FlowLayout set above, so the main panel goes North and the buttons South.
    setLayout(new BorderLayout());

    Container mainPanel=new Panel();
    mainPanel.setLayout(new BorderLayout());

    Container titlePanel=new Panel();
    titlePanel.setLayout(new BorderLayout());
    Label title=new Label("Create circle:");
    titlePanel.add(title,"West");


    Container namePanel=new Panel();
    namePanel.setLayout(new BorderLayout());

    namePanel.add(titlePanel,"North");

    Container nameBox=new Panel();
    nameBox.setLayout(new FlowLayout());
    Label nameLabel=new Label("circle Name:");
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
    Label centerLabel=new Label("Center Point:");
    choiceBox.add(centerLabel);

    // this choice fed from dropdown of internal objects.
    centerSelector=new Choice();
    choiceBox.add(centerSelector);

    editPanel.add(spacerPanel,"North");
    editPanel.add(choiceBox,"Center");

    choiceBox.add(new Label("Segment Radius Length:"));

    segmentSelector=new Choice();
    choiceBox.add(segmentSelector);

    // Adding a component already held by this container moves it rather than duplicating it.
    editPanel.add(spacerPanel,"North");
    editPanel.add(choiceBox,"Center");

    mainPanel.add(editPanel,"Center");

    Container bottomBox=new Panel();
    bottomBox.setLayout(new FlowLayout());

    Container bottomRow=new Panel();
    bottomRow.add(bottomBox,"North");

    mainPanel.add(bottomRow,"South");

    add(mainPanel,"North");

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

    add(buttonPanel,"South");
  } // end of constructor for circle temp editor.


  public void setList(ConstructionList list)
  {
    theList=list;
  }


  // method allowing the editing of an already existing circle.
  public void presetEditor(BaseObject object)
  {
    // Any other kind of object leaves initObject and the preset strings as an earlier call left
    // them.
    if (object instanceof CircleObject)
    {
      initObject=(CircleObject)object;
    }

    initializeEditor();

    theName.setText(nameString);
    centerSelector.select(centerString);
    segmentSelector.select(segmentString);
  }


  public void update(Graphics g)
  {
    paint(g);
  }


  // fill the center point and radius segment choices.
  public void setPoints(Vector points,Vector lines)
  {
    // Both choices are cleared and refilled. Points must be PointObjects and lines LineObjects, or
    // the casts throw.
    centerSelector.removeAll();
    segmentSelector.removeAll();

    PointObject point;
    LineObject line;

    for (int index=0; index<points.size(); index++)
    {
      point=(PointObject)points.elementAt(index);
      centerSelector.addItem(point.stringName);
    }

    centerSelector.invalidate();

    for (int index=0; index<lines.size(); index++)
    {
      line=(LineObject)lines.elementAt(index);
      segmentSelector.addItem(line.stringName);
    }

    segmentSelector.invalidate();

    // Lays the window out again after the choice contents change.
    validate();
    repaint();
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

    // An empty choice leaves nothing to build the circle from.
    if ((centerSelector.getItemCount()==0)||(segmentSelector.getItemCount()==0))
    {
      return;
    }

    if (!(centerString.equals((String)centerSelector.getSelectedObjects()[0])))
    {
      isDifferent=true;
    }

    if (!(segmentString.equals((String)segmentSelector.getSelectedObjects()[0])))
    {
      isDifferent=true;
    }

    // Update always stores a new circle. Okay stores one only when the name, centre or segment
    // changed.
    if ((event.getSource()==update)||(isDifferent))
    {
      // create a new circle.
      CircleObject newObject=new CircleObject();

      newObject.stringName=theName.getText();

      // Looked up by displayed name, and the casts assume the names belong to a point and a line
      // respectively.
      newObject.centerPoint=(PointObject)theList.getByName((String)(centerSelector.getSelectedObjects()[0]));

      newObject.segmentRadius=(LineObject)theList.getByName((String)(segmentSelector.getSelectedObjects()[0]));

      newObject.isValid=true;

      newObject.generateTag();
      theList.putObject(newObject);
    } // end of check to see whether or not update required.
  } // end of actionPerformed method.



  public void initializeEditor()
  {
    if (initObject==null)
    {
      return;
    }

    // case where the object is NOT a circle object.
    if (!(initObject instanceof CircleObject))
    {
      return;
    }

    // object is a circle.
    CircleObject tempObject;

    tempObject=initObject;

    nameString=tempObject.stringName;

    // An edited circle must have both centerPoint and segmentRadius set.
    centerString=tempObject.centerPoint.stringName;

    segmentString=tempObject.segmentRadius.stringName;
  } // end of init editor method.

}  // end of class.
