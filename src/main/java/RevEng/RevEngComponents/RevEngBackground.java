/*
 * A Canvas that draws one image at its top-left corner, for use behind other components.
 * setImageFile loads the image at once and waits until loading ends. paint draws whatever was
 * loaded, and update skips the default clearing so the image is not blanked first.
 */
package RevEng.RevEngComponents;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public class RevEngBackground extends java.awt.Canvas
{

  String imageFile;
  Image theImage;

  public RevEngBackground()
  {
    imageFile = "none";
  }

  public void setImageFile(String theValue)
  {
    imageFile = theValue;
    loadImage();
  }

  public String getImageFile()
  {
    return imageFile;
  }

  public void loadImage()
  {
    Component c = this;
    boolean foundApplet = false;


    // Only an enclosing applet is looked for. When one is found, the file name is appended to its
    // code base; otherwise the name is read as a local path.
    while(!foundApplet && c.getParent() != null)
      {
	c = c.getParent();
	if(c instanceof Applet) foundApplet = true;
      }

    if(foundApplet)
      {
	try{theImage = ((Applet) c).getImage(new URL(((Applet) c).getCodeBase()+imageFile));}
	catch(Exception e)
	  {
	    System.out.println(e);
	  }
      }
    else
      {
	theImage = Toolkit.getDefaultToolkit().getImage(imageFile);
      }

    // Use MediaTracker to wait for the image.
    MediaTracker tracker = new MediaTracker(this);
    tracker.addImage(theImage, 0);
    try
      {
	tracker.waitForID(0);
      }
    catch(InterruptedException ie) {}

    prepareImage(theImage, this);
  }

  public void paint(Graphics g)
  {
    if(theImage != null) g.drawImage(theImage,0,0,null);
  }

  public void update(Graphics g)
  {
    paint(g);
  }

}
