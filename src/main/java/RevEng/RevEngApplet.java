package RevEng;

import RevEng.RevEngClient.RevEngClient;
import RevEng.RevEngComponents.RevEngBackground;
import RevEng.RevEngComponents.RevEngInputField;
import RevEng.RevEngComponents.RevEngLabel;
import RevEng.RevEngComponents.RevEngOutputArea;
import RevEng.RevEngComponents.RevEngPiScroller;

/**
 * Fixed 800x600 screen: typed numbers go from the input field to the client, and the client's
 * messages go to the output area.
 */
public class RevEngApplet extends java.applet.Applet
{

  RevEngBackground theBG;
  RevEngPiScroller theScroller;
  RevEngInputField theInput;
  RevEngOutputArea theOutput;
  RevEngLabel inputLabel, outputLabel;
  RevEngClient theClient;

  public RevEngApplet()
  {
    setSize(800,600);
    // With a null layout nothing is placed automatically, so every child below needs an explicit
    // size and location.
    setLayout(null);

    // Create and initialize input label.
    inputLabel = new RevEngLabel();
    inputLabel.setSize(700,20);
    inputLabel.setLocation(50,70);
    inputLabel.setCaption("Enter number to search for below:");
    add(inputLabel);

    // Create and initialize input field.
    theInput = new RevEngInputField();
    theInput.setSize(700,100);
    theInput.setLocation(50, 100);
    add(theInput);

    // Create and initialize output label.
    outputLabel = new RevEngLabel();
    outputLabel.setSize(700,20);
    outputLabel.setLocation(50,220);
    outputLabel.setCaption("RevEng has performed the search, " +
			   "and obtained the results described below:");
    add(outputLabel);

    // Create and initialize output area.
    theOutput = new RevEngOutputArea();
    theOutput.setSize(700,200);
    theOutput.setLocation(50,250);
    add(theOutput);

    // Create and initialize status scroller.
    theScroller = new RevEngPiScroller();
    theScroller.setSize(700, 100);
    theScroller.setLocation(50,460);
    theScroller.setFrameDelay(20);
    add(theScroller);

    // Create and initialize background.
    theBG = new RevEngBackground();
    theBG.setSize(800,600);
    // Added last so it sits beneath the earlier children in z-order; with no location set it stays
    // at 0,0 and covers the whole applet.
    add(theBG);

    // Create client and initialize.
    theClient = new RevEngClient();

    // Add listeners.
    theClient.addRevEngEventListener(theOutput);
    // Pressing Enter in the field sends its text to the client.
    theInput.addRevEngEventListener(theClient);

  }

  public void init()
  {
    // getCodeBase needs the applet stub, which is set after construction and before init, so image
    // loading waits until here.
    theBG.setImageFile("back.gif");
    theScroller.setBGFile("back.gif");

    theScroller.setMessageFile("message.txt");


    // Started only after its images and message file are set, since its first frames use them.
    theScroller.start();
  }

  public void start()
  {
    // The client reads the server's lines on its own thread.
    theClient.start();
  }
}
