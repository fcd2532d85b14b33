package unnamed;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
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

/** Class: JSPPropertyEditor
 *	Purpose:	To allow the user to edit the properties of an Applet
 *	that is then added to the tester's canvas.
 *	Notes:	Closing the window exits the program.
*/

public class JSPPropertyEditor extends Frame implements ActionListener {

	Applet currentApplet;		//temporary reference
	AppletLoaderTester tester;
	TextField theHeight,theWidth,bRed,bGreen,bBlue;
	TextField startX,startY,endX,endY,label1,label2;

	public JSPPropertyEditor(AppletLoaderTester up) {
		super();
		tester=up;

		setLayout(new FlowLayout());
		setSize(500,400);
		setTitle("Loaded Applets");
		// Closing this window only hides it.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {setVisible(false);}
		});

		setLayout(new BorderLayout());

		Panel top=new Panel();
		top.setLayout(new BorderLayout());

		Panel sizeLabel=new Panel();
		sizeLabel.setLayout(new BorderLayout());
		sizeLabel.add(new Label(" Applet Size:"),BorderLayout.WEST);

		Panel height=new Panel();
		height.setLayout(new BorderLayout());
		height.add(sizeLabel,BorderLayout.NORTH);
		Panel heightFields=new Panel();
		heightFields.setLayout(new FlowLayout());
		heightFields.add(new Label("Applet Height:"));
		theHeight=new TextField(5);
		heightFields.add(theHeight);
		heightFields.add(new Label("Applet Width:"));
		theWidth=new TextField(5);
		heightFields.add(theWidth);
		height.add(sizeLabel,BorderLayout.NORTH);
		height.add(heightFields,BorderLayout.CENTER);
		top.add(height,BorderLayout.NORTH);

		Panel colorLabel=new Panel();
		colorLabel.setLayout(new BorderLayout());
		colorLabel.add(new Label(" Applet Background Color:"),BorderLayout.WEST);

		Panel color=new Panel();
		color.setLayout(new BorderLayout());
		color.add(colorLabel,BorderLayout.NORTH);
		Panel colorFields=new Panel();
		colorFields.setLayout(new FlowLayout());
		colorFields.add(new Label("Red(0-255):"));
		bRed=new TextField(3);
		colorFields.add(bRed);
		colorFields.add(new Label("Green(0-255):"));
		bGreen=new TextField(3);
		colorFields.add(bGreen);
		colorFields.add(new Label("Blue(0-255):"));
		bBlue=new TextField(3);
		colorFields.add(bBlue);
		color.add(colorLabel,BorderLayout.NORTH);
		color.add(colorFields,BorderLayout.CENTER);
		top.add(color,BorderLayout.CENTER);

		Panel lineLabel=new Panel();
		lineLabel.setLayout(new BorderLayout());
		lineLabel.add(new Label(" Line Start & End:"),BorderLayout.WEST);

		Panel line=new Panel();
		line.setLayout(new BorderLayout());
		line.add(lineLabel,BorderLayout.NORTH);
		Panel lineFields=new Panel();
		lineFields.setLayout(new FlowLayout());
		lineFields.add(new Label("Start X:"));
		startX=new TextField(3);
		lineFields.add(startX);
		lineFields.add(new Label("Start Y:"));
		startY=new TextField(3);
		lineFields.add(startY);
		lineFields.add(new Label("End X:"));
		endX=new TextField(3);
		lineFields.add(endX);
		lineFields.add(new Label("End Y:"));
		endY=new TextField(3);
		lineFields.add(endY);
		line.add(lineLabel,BorderLayout.NORTH);
		line.add(lineFields,BorderLayout.CENTER);
		top.add(line,BorderLayout.SOUTH);

		add(top,BorderLayout.NORTH);

		Panel label=new Panel();
		label.setLayout(new FlowLayout());
		label.add(new Label("First Point Label:"));
		label1=new TextField(8);
		label.add(label1);
		label.add(new Label("Second Point Label:"));
		label2=new TextField(8);
		label.add(label2);
		add(label,BorderLayout.CENTER);

		Panel bottom=new Panel();
		Button ok=new Button("Okay");
		ok.addActionListener(this);
		bottom.add(ok);
		add(bottom,BorderLayout.SOUTH);

		// pack() sizes the frame to its contents, so it must come after every panel is added.
		pack();
	}

	//paint directly without clearing the background
	public void update(Graphics g) {
		paint(g);
	}

	//used to set the current Applet
	public void EditApplet(Applet init) {
		// The window opens before the applet is stored; the Okay handler reads currentApplet, so
		// this must be called before the button is pressed.
		setVisible(true);
		currentApplet=init;
	}

	public void actionPerformed(ActionEvent e) {
		AppletContainer ac=new AppletContainer();
		try {
			// Builds a fresh instance of the edited applet's class through its no-argument
			// constructor. A null currentApplet, a non-numeric size or any other failure is
			// printed, nothing is added to the canvas, and the window stays open with its applet.
			Applet a=(Applet)currentApplet.getClass().newInstance();
			// setSize takes width first, then height.
			a.setSize(Integer.parseInt(theWidth.getText()),Integer.parseInt(theHeight.getText()));

			SubStub s=new SubStub();
			s.setAppletContext(new SubContext(a,s));
			s.setParameter("BackRed",bRed.getText());
			s.setParameter("BackGreen",bGreen.getText());
			s.setParameter("BackBlue",bBlue.getText());
			String con="";
			// With start (10,20) labelled A and end (50,60) labelled B, the result is "Point
			// (10,20) [label('A')]; Point (50,60) [label('B')]; Segment (1,2);". Field text is
			// inserted as typed.
			con+="Point ("+startX.getText()+","+startY.getText()+") [label('"+label1.getText()+"')]; ";
			con+="Point ("+endX.getText()+","+endY.getText()+") [label('"+label2.getText()+"')]; ";
			// Segment (1,2) refers to the two points above by position, so they must stay first
			// and in this order.
			con+="Segment (1,2);";
			s.setParameter("Construction",con);

			// The stub is attached only after all of its parameters are set.
			a.setStub(s);
			ac.addApplet(a);
			tester.addToCanvas(ac);
		} catch(Exception ex) { System.out.println(ex); return; }
		// Cleared and hidden on success, so each edit needs a new EditApplet call.
		currentApplet=null;
		setVisible(false);
	}

}
