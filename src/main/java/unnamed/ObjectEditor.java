/*
 * Runs the main window of a geometry construction editor: a list of the construction's objects
 * sits beside a grid of buttons, and actionPerformed sends each press to a per-type editor frame,
 * to HTML output, to the renderer or to a save or load dialog. All editors share one
 * ConstructionList. They read their choices from it and write new objects into it, and setList
 * swaps that list in every editor at once. The JSP object holds the applet size and parameters,
 * which both HTML generation and rendering read. pointsForLineChanged, pointsForCircleChanged and
 * linesChanged record whether the line and circle editors' choice lists are stale. Actions that
 * may add points or lines set them, and the branches that refill those editors clear them.
 */
package unnamed;

import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

/*
 *   Main editor frame: shows the list of objects in the construction
 *    next to a column of buttons, each of which calls up the editor
 *    for one kind of object or an action on the whole construction.
 */
public class ObjectEditor
extends Frame
	implements ActionListener
{

	//each object type has it's own editor, so the main dialog just calls up
	//the editor when needed.
	LineEditor		lineEditor;
	ParaPerpEditor		paraperpEditor;
	SegmentLengthEditor	segmentlengthEditor;
	AreaEditor		areaEditor;
	CircumferenceEditor	circumEditor;
	AngleEditor		angleEditor;
	MidPointEditor		midpointEditor;
	PointEditor		pointEditor;
	CircleEditor		circleEditor;
	LineIntersectEditor	lineIntersectEditor;
	CircleIntersectEditor circleIntersectEditor;
	/**
	 * This editor changes theJSP rather than the construction, so it is the only editor built
	 * without the list.
	 */
	AppletPropertyEditor	appletEditor;

	//need to have a convenient list of basic objects available for 
	//processors to get at.  Also, a list of the top level objects
	//of the construction, so the editor can easily update.
	ConstructionList	theList;

	//to be able to generate the HTML/Construction files, we'll need 
	//a JSP object to store general stuff about it:
	JSPObject	theJSP = new JSPObject();

	//also, in order to be able to run th java applet, we'll need
	//a renderer:
	JSPRenderer	theRenderer = new JSPRenderer();

	//we'll need to have access to the list of points for editing lines:
	String[]	startPoints;
	String[]	endPoints;

	//the various button options from which to choose:
	Button		pointButton;
	Button		segmentButton;
	Button		paraperpButton;
	Button		segmentlengthButton;
	Button		areaButton;
	Button		circumButton;
	Button		angleButton;
	Button		midpointButton;
	Button		circleButton;
	Button		deleteButton;
	Button		viewButton;
	Button		lineIntersectButton;
	Button		circleIntersectButton;
	Button		htmlButton;
	Button		appletButton;
	Button		renderButton;
	Button		saveButton;
	Button		loadButton;
	

	/**
	 * This AWT list shows the construction's objects. The delete and view actions take the text of
	 * its selected row as an object name.
	 */
	List objectList;
	/**
	 * When true, the next opening of the line editor refills its point choices. Every action that
	 * can add a point sets it, and it is cleared once the line editor has been opened.
	 */
	boolean pointsForLineChanged = true;
	/**
	 * The circle editor's counterpart to the flag above. It is cleared only when the circle editor
	 * opens.
	 */
	boolean pointsForCircleChanged = true;
	/**
	 * The circle editor offers segments as well as points, so opening the line or
	 * parallel/perpendicular editor sets this, and the circle editor reloads when this or the
	 * point flag is true.
	 */
	boolean linesChanged = true;
	boolean circlesChanged = true;
	public ObjectEditor()
	{
		super();
		setSize(350,620);
		setVisible(true);
		setLayout(new FlowLayout());

		objectList = new List(25,false);
		add(objectList);
		// The list must exist before the editors, because each editor is constructed around it.
		theList = new ConstructionList(objectList);
		lineEditor = new LineEditor(theList);
		paraperpEditor  = new ParaPerpEditor(theList);
		midpointEditor = new MidPointEditor(theList);
		segmentlengthEditor = new SegmentLengthEditor(theList);
		areaEditor = new AreaEditor(theList);
		circumEditor = new CircumferenceEditor(theList);
		angleEditor = new AngleEditor(theList);
		pointEditor = new PointEditor(theList);
		circleEditor = new CircleEditor(theList);
		lineIntersectEditor = new LineIntersectEditor(theList);
		circleIntersectEditor = new CircleIntersectEditor(theList);
		appletEditor = new AppletPropertyEditor();


		Container	theButtonArea = new Panel();
		// Exactly 25 components are added below: 18 working buttons and 7 blank spacers. A 26th
		// would make GridLayout open a second column.
		theButtonArea.setLayout( new GridLayout(25,1));
		add(theButtonArea);

		pointButton = new Button("Point");
		pointButton.setBackground(new Color(255,153,153));
		pointButton.addActionListener(this);
		theButtonArea.add(pointButton);

		midpointButton =new Button("Segment midpoint");
		midpointButton.setBackground(new Color(255,153,153));
		midpointButton.addActionListener(this);
		theButtonArea.add(midpointButton);

		// The blank buttons have no listener and serve only as gaps between colour groups.
		theButtonArea.add(new Button(""));

		segmentlengthButton = new Button("Segment Length");
		segmentlengthButton.setBackground(new Color(255,204,153));
		segmentlengthButton.addActionListener(this);
		theButtonArea.add(segmentlengthButton);

		areaButton = new Button("Circle Area");
		areaButton.setBackground(new Color(255,204,153));
		areaButton.addActionListener(this);
		theButtonArea.add(areaButton);

		circumButton = new Button("Circle Circumference");
		circumButton.setBackground(new Color(255,204,153));
		circumButton.addActionListener(this);
		theButtonArea.add(circumButton);

		angleButton = new Button("Angle of 3 Points");
		angleButton.setBackground(new Color(255,204,153));
		angleButton.addActionListener(this);
		theButtonArea.add(angleButton);

		theButtonArea.add(new Button(""));

		segmentButton = new Button("Segment/Line/Ray");
		segmentButton.setBackground(new Color(255,204,102));
		segmentButton.addActionListener(this);
		theButtonArea.add(segmentButton);

		paraperpButton = new Button("Parallel/Perpendicular Line");
		paraperpButton.setBackground(new Color(255,204,102));
		paraperpButton.addActionListener(this);
		theButtonArea.add(paraperpButton);

		theButtonArea.add(new Button(""));

		circleButton = new Button("Circle");
		circleButton.setBackground(new Color(255,255,153));
		circleButton.addActionListener(this);
		theButtonArea.add(circleButton);

		theButtonArea.add(new Button(""));

		lineIntersectButton = new Button("Line/Line Intersection");
		lineIntersectButton.setBackground(new Color(204,255,204));
		lineIntersectButton.addActionListener(this);
		theButtonArea.add(lineIntersectButton);

		circleIntersectButton = new Button("Line/Circle Intersection");
		circleIntersectButton.setBackground(new Color(204,255,204));
		circleIntersectButton.addActionListener(this);
		theButtonArea.add(circleIntersectButton);

		theButtonArea.add(new Button(""));

		deleteButton = new Button("Delete Object");
		deleteButton.setBackground(new Color(204,255,255));
		deleteButton.addActionListener(this);
		theButtonArea.add(deleteButton);

		viewButton = new Button("View/Edit Object");
		viewButton.setBackground(new Color(204,255,255));
		viewButton.addActionListener(this);
		theButtonArea.add(viewButton);

		theButtonArea.add(new Button(""));

		appletButton = new Button("Applet Parameters");
		appletButton.setBackground(new Color(255,204,255));
		appletButton.addActionListener(this);
		theButtonArea.add(appletButton);

		theButtonArea.add(new Button(""));

		htmlButton = new Button("Generate HTML");
		htmlButton.setBackground(new Color(204,204,255));
		htmlButton.addActionListener(this);
		theButtonArea.add(htmlButton);

		renderButton = new Button("Render Construction");
		renderButton.setBackground(new Color(204,204,255));
		renderButton.addActionListener(this);
		theButtonArea.add(renderButton);

		saveButton = new Button("Save Construction");
		saveButton.setBackground(new Color(204,204,255));
		saveButton.addActionListener(this);
		theButtonArea.add(saveButton);

		loadButton = new Button("Load Construction");
		loadButton.setBackground(new Color(204,204,255));
		loadButton.addActionListener(this);
		theButtonArea.add(loadButton);

		// The components were added after the frame became visible, so the layout is recomputed
		// here to place them.
		validate();
		invalidate();
		doLayout();

		setTitle("Editor Tester");

		addWindowListener(new WindowAdapter(){
				public void windowClosing(WindowEvent e)
				{
					// Closing the main window ends the whole program, including any open editor
					// frames and any construction not yet saved.
					System.exit(0);
				}
		});
		// These are the starting JSP values that the applet parameters editor can change. Width
		// and height also size the renderer.
		theJSP.height = 300;
		theJSP.width = 300;
		theJSP.bRed = 200;
		theJSP.bGreen = 200;
		theJSP.bBlue = 200;
	}


	public void run(){
		while (true){
			//do nothing
		}
	}

	public void paint(Graphics g)
	{
		paintComponents(g);
	}

	/**
	 * Writes the applet markup to standard output, not to a file. It starts with the JSP object's
	 * opening tag, then adds one Construction parameter whose quoted value holds each object's tag
	 * on its own line, in the order getObjectList returns them. For objects tagged A and B, the
	 * tail reads VALUE=" newline A newline B newline "> and then </APPLET>. An empty construction
	 * leaves only the first newline inside the quotes.
	 */
	public void generateHTML(ConstructionList l)
	{
		String	temp = new String("");
		temp += theJSP.generateTag();
		temp += "<PARAM NAME=Construction VALUE=\"\n";
		Vector v = l.getObjectList();
		for(int i=0;i<v.size();i++)
		{
			temp += ((BaseObject)v.elementAt(i)).generateTag() + "\n";
		}
		temp += "\">\n</APPLET>";
		System.out.println(temp);
	}

	/**
	 * Each button is tested with its own if, not else-if. Because every button is a distinct
	 * object, a press matches at most one branch, and the view, save and load branches return as
	 * soon as they have opened their frame.
	 */
	public void actionPerformed(ActionEvent E)
	{
		if (E.getSource() == pointButton)
		{
			// Editor frames do not block, so the point caches are marked stale now, when the
			// editor opens. Any point it adds will then appear the next time the line or circle
			// editor opens.
			pointsForLineChanged = true;
			pointsForCircleChanged = true;
			pointEditor.setVisible(true);
		}
		if (E.getSource() == segmentButton)
		{
			// Points are refetched only when stale, and the same vector fills both the start and
			// end choices. After the editor opens, linesChanged is set because a new line may
			// follow, and the circle editor offers segments.
			if (pointsForLineChanged)
			{
				Vector v = theList.getPoints();
				lineEditor.setPoints(v,v);
			}
			lineEditor.setVisible(true);
			pointsForLineChanged = false;
			linesChanged = true;
			
		}
		if (E.getSource() == paraperpButton)
		{
			// Both the straights and the points are reloaded on every opening: the flags are
			// cleared by the other editors that share them, so they cannot tell this one.
			Vector s = theList.getStraights();
			Vector p = theList.getPoints();
			paraperpEditor.setElements(s,p);
			paraperpEditor.setVisible(true);
			linesChanged = true;
		}
		if (E.getSource() == midpointButton)
		{
			// A midpoint is a new point, so both point caches are marked stale. The segment
			// choices are refetched on every opening.
			pointsForLineChanged = true;
			pointsForCircleChanged = true;
			Vector v = theList.getSegments();
			midpointEditor.setSegments(v);
			midpointEditor.setVisible(true);
		}
		if (E.getSource() == segmentlengthButton)
		{
			// The measurement editors reload their choices on each opening. They create no points
			// or lines, so the cache flags are left alone.
			Vector v = theList.getSegments();
			segmentlengthEditor.setSegments(v);
			segmentlengthEditor.setVisible(true);
		}
		if (E.getSource() == areaButton)
		{
			Vector v = theList.getCircles();
			areaEditor.setCircles(v);
			areaEditor.setVisible(true);
		}
		if (E.getSource() == circumButton)
		{
			Vector v = theList.getCircles();
			circumEditor.setCircles(v);
			circumEditor.setVisible(true);
		}
		if (E.getSource() == angleButton)
		{
			Vector v = theList.getPoints();
			angleEditor.setPoints(v);
			angleEditor.setVisible(true);
		}
		if (E.getSource() == circleButton)
		{
			// The circle editor offers both points and segments, so it reloads when either kind
			// may have changed.
			if ((pointsForCircleChanged) || (linesChanged))
			{
				circleEditor.setPoints(theList.getPoints(),theList.getSegments());
			}
			circleEditor.setVisible(true);
			pointsForCircleChanged = false;
			linesChanged = false;
			circlesChanged = true;
		}
		if (E.getSource() == lineIntersectButton)
		{
			// An intersection adds a point, so both point caches go stale. The same straights
			// vector feeds both line choices.
			pointsForLineChanged = true;
			pointsForCircleChanged = true;
			Vector v = theList.getStraights();
			lineIntersectEditor.setPoints(v,v);
			lineIntersectEditor.setVisible(true);
		}
		if (E.getSource() == circleIntersectButton)
		{
			pointsForLineChanged = true;
			pointsForCircleChanged = true;
			circleIntersectEditor.setPoints(theList.getStraights(),
					theList.getCircles());
			circleIntersectEditor.setVisible(true);
		}
		if (E.getSource() == deleteButton)
		{
			// The selected row's text is passed as the object name. When no row is selected, AWT's
			// getSelectedItem returns null.
			theList.deleteObject(objectList.getSelectedItem());
		}
		if (E.getSource() == htmlButton)
		{
			generateHTML(theList);
		}
		if (E.getSource() == appletButton)
		{
			// The edits land in theJSP, which generateHTML and the render branch both read.
			appletEditor.editApplet(theJSP);
		}
		if (E.getSource() == renderButton)
		{
			System.out.println("cause rendering of tags");
			//first, grab the params from the JSP Object and propogate
			String[] theParNames = theJSP.getParameterNames();
			String[] theParValues = theJSP.getParameterValues();
			String[] newPN = new String[theParNames.length+1];
			String[] newPV = new String[theParValues.length+1];
			for(int i=0;i<theParNames.length;i++)
			{
				newPN[i] = theParNames[i];
				newPV[i] = theParValues[i];
			}
			//now, add in the param for the Construction, which is really returning
			//the lines of tags from the editor/renderer...
			Vector v = theList.getObjectList();
			// This is the same tag text generateHTML builds, without the surrounding markup.
			String temp = new String("");
			for(int i=0;i<v.size();i++)
			{
				temp += ((BaseObject)v.elementAt(i)).generateTag() + "\n";
			}
			System.out.println("Construction = " + temp);
			newPN[newPN.length-1] = new String("Construction");
			newPV[newPV.length-1] = temp;

			// Parameters and size are handed over first, and setupStub runs before render, which
			// consumes them.
			theRenderer.setParamNames(newPN);
			theRenderer.setParamValues(newPV);
			theRenderer.setTheSize(theJSP.width,theJSP.height);
			theRenderer.setupStub();
			theRenderer.render();
		}
		// Viewing proceeds only if theList.inList accepts the selected row's name, and the object
		// found by that name is then cast to BaseObject.
		if ((E.getSource() == viewButton) && (theList.inList(objectList.getSelectedItem())))
		{
			BaseObject selected = (BaseObject)theList.getByName(objectList.getSelectedItem());
			//use object type to call up appropriate editor...
			if (selected instanceof MeasurementObject)
			{
				// A MeasurementObject's type string picks its editor, and each branch loads fresh
				// choices before presetEditor selects from them. A type other than these four
				// falls through to the instanceof tests below.
				if (((MeasurementObject)selected).type.equals("Length"))
				{
					Vector v = theList.getSegments();
					segmentlengthEditor.setSegments(v);
					segmentlengthEditor.presetEditor(selected);
					segmentlengthEditor.setVisible(true);

					return;
				}
				if (((MeasurementObject)selected).type.equals("Area"))
				{
					Vector v = theList.getCircles();
					areaEditor.setCircles(v);
					areaEditor.presetEditor(selected);
					areaEditor.setVisible(true);
					return;
				}
				if (((MeasurementObject)selected).type.equals("Circumference"))
				{
					Vector v = theList.getCircles();
					circumEditor.setCircles(v);
					circumEditor.presetEditor(selected);
					circumEditor.setVisible(true);
					return;
				}
				if (((MeasurementObject)selected).type.equals("Angle"))
				{
					Vector v = theList.getPoints();
					angleEditor.setPoints(v);
					angleEditor.presetEditor(selected);
					angleEditor.setVisible(true);
					return;
				}
			}
			// The order of the instanceof tests decides which editor opens for an object that
			// matches more than one, and each branch returns so that only the first match runs.
			if (selected instanceof MidPointObject)
			{
				midpointEditor.presetEditor(selected);
				midpointEditor.setVisible(true);
				return;
			}
			if (selected instanceof IntersectObject)
			{
				// If object2 is a LineObject, the line/line editor opens. Any other object2 goes
				// to the line/circle editor.
				if (((IntersectObject)selected).object2 instanceof LineObject)
				{
					pointsForLineChanged = true;
					pointsForCircleChanged = true;
					Vector v = theList.getStraights();
					lineIntersectEditor.setPoints(v,v);
					lineIntersectEditor.presetEditor(selected);
					lineIntersectEditor.setVisible(true);
					return;
				}
				else
				{
					pointsForLineChanged = true;
					pointsForCircleChanged = true;
					circleIntersectEditor.setPoints(theList.getStraights(),
							theList.getCircles());
					circleIntersectEditor.presetEditor(selected);
					circleIntersectEditor.setVisible(true);
					return;
				}
			}
			if (selected instanceof PointObject)
			{
				pointsForLineChanged = true;
				pointsForCircleChanged = true;
				pointEditor.presetEditor(selected);
				pointEditor.setVisible(true);
				return;
			}
			if (selected instanceof ParaPerpObject)
			{
				Vector s = theList.getStraights();
				Vector p = theList.getPoints();
				paraperpEditor.setElements(s,p);
				paraperpEditor.presetEditor(selected);
				paraperpEditor.setVisible(true);
				linesChanged = true;
				return;
			}
			if (selected instanceof LineObject)
			{
				// Editing a line uses the same stale-points check as the Segment/Line/Ray button.
				if (pointsForLineChanged)
				{
					Vector v = theList.getPoints();
					lineEditor.setPoints(v,v);
				}
				lineEditor.presetEditor(selected);
				lineEditor.setVisible(true);
				pointsForLineChanged = false;
				linesChanged = true;

				return;
			}
			if (selected instanceof CircleObject)
			{
				if ((pointsForCircleChanged) || (linesChanged))
				{
					circleEditor.setPoints(theList.getPoints(),theList.getSegments());
				}
				circleEditor.presetEditor(selected);
				circleEditor.setVisible(true);
				pointsForCircleChanged = false;
				linesChanged = false;
				circlesChanged = true;
				return;
			}
		}
		if (E.getSource() == saveButton)
		{
			// A new save dialog is built on each press, around whichever list is current.
			SaveEditor	S = new SaveEditor(theList);
			S.setVisible(true);
			return;
		}
		if (E.getSource() == loadButton)
		{
			// The load dialog receives this frame as well as the current list.
			LoadEditor L = new LoadEditor(this,theList);
			L.setVisible(true);
			return;
		}

	}

	/**
	 * Swaps in a new construction, binds it to the on-screen list and redraws it. Then hands the
	 * list to the object editors so they write into it, and marks their choice lists stale.
	 */
	public void setList(ConstructionList l)
	{
		theList = l;
		pointsForLineChanged = true;
		pointsForCircleChanged = true;
		linesChanged = true;
		circlesChanged = true;
		theList.setVisualList(objectList);
		theList.updateVisual();
		// appletEditor is left out here because it holds no list.
		lineEditor.setList(theList);
		paraperpEditor.setList(theList);
		midpointEditor.setList(theList);
		segmentlengthEditor.setList(theList);
		areaEditor.setList(theList);
		circumEditor.setList(theList);
		angleEditor.setList(theList);
		pointEditor.setList(theList);
		circleEditor.setList(theList);
		lineIntersectEditor.setList(theList);
		circleIntersectEditor.setList(theList);
	}
}
