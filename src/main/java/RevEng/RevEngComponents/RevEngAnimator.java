/*
 * Plays an animation from one tall image whose frames are stacked vertically, each frameHeight
 * pixels high. The setters load images synchronously and derive maxFrames. A thread begun by start
 * calls repaint every frameDelay milliseconds until stop. Each paint copies the matching slice of
 * the background, draws the current frame over it off screen, shows the result and advances the
 * frame index, wrapping to 0.
 */
package RevEng.RevEngComponents;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public class RevEngAnimator extends java.applet.Applet
  implements Runnable
{

  private String imageFile, bgFile;
  private Image theImage, bgImage;
  private int frameHeight, currentFrame, maxFrames, frameDelay;
  private Thread runner;
  private Image buffer;
  private Graphics bufferGraphics;


  public RevEngAnimator()
  {
    imageFile = "none";
    bgFile = "none";
    frameDelay = 100;
  }

  public void setImageFile(String theValue)
  {
    imageFile = theValue;
    loadImage();
    // With no height set, the whole image is one frame: maxFrames is zeroed, then becomes
    // height/height = 1; after setFrameHeight(40), a 400-pixel strip gives 10 frames.
    if(frameHeight == 0)
      {
	frameHeight = theImage.getHeight(null);
	maxFrames = 0;
      }

    if(maxFrames == 0)
      maxFrames = theImage.getHeight(null)/frameHeight;
  }

  public String getImageFile()
  {
    return imageFile;
  }

  public void setBGFile(String theValue)
  {
    bgFile = theValue;
    loadBGImage();
  }

  public String getBGFile()
  {
    return bgFile;
  }

  public void setFrameHeight(int theValue)
  {
    frameHeight = theValue;
    if(theImage != null)
      maxFrames = theImage.getHeight(null)/frameHeight;
  }

  public int getFrameHeight()
  {
    return frameHeight;
  }

  public void setFrameDelay(int theValue)
  {
    frameDelay = theValue;
  }

  public int getFrameDelay()
  {
    return frameDelay;
  }

  public void loadImage()
  {
    Component c = this;
    boolean foundApplet = false;


    // Starts from the parent, so only an enclosing applet counts. When one is found, the file name
    // is appended to its code base; otherwise the name is read as a local path.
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
	// Blocks until the image has loaded or failed, so later size queries return real values.
	tracker.waitForID(0);
      }
    catch(InterruptedException ie) {}

    prepareImage(theImage, this);
  }

  public void loadBGImage()
  {
    Component c = this;
    boolean foundApplet = false;


    while(!foundApplet && c.getParent() != null)
      {
	c = c.getParent();
	if(c instanceof Applet) foundApplet = true;
      }

    if(foundApplet)
      {
	try{bgImage = ((Applet) c).getImage(new URL(((Applet) c).getCodeBase()+bgFile));}
	catch(Exception e)
	  {
	    System.out.println(e);
	  }
      }
    else
      {
	bgImage = Toolkit.getDefaultToolkit().getImage(bgFile);
      }

    // Use MediaTracker to wait for the image.
    MediaTracker tracker = new MediaTracker(this);
    tracker.addImage(bgImage, 0);
    try
      {
	tracker.waitForID(0);
      }
    catch(InterruptedException ie) {}

    prepareImage(bgImage, this);
  }

  public void paint(Graphics g)
  {
    // Create double buffer if needed.
    if(buffer == null)
      {
	// Made once, sized from the whole strip; only its top frameHeight rows are redrawn each frame.
	buffer = createImage(theImage.getWidth(null),theImage.getHeight(null));
	bufferGraphics = buffer.getGraphics();
      }

    // The background copy takes the area under this component in its parent, so the frame matches
    // a full-size background behind it: at (50,460), with a 700-pixel-wide image and frameHeight
    // 100, it copies x 50 to 750, y 460 to 560.
    if(buffer != null)
      {
	// Draw background.
	if(bgImage != null) bufferGraphics.drawImage(bgImage,0,0,
						     theImage.getWidth(null),
						     frameHeight,
						     getLocation().x,
						     getLocation().y,
						     getLocation().x+theImage.getWidth(null),
						     getLocation().y+frameHeight,
						     null);

	// Draw frame.
	if(theImage != null)
	  {
	    // Source rows start at frameHeight*currentFrame, so frame 3 of 40-pixel frames covers rows
	    // 120 to 160.
	    bufferGraphics.drawImage(theImage,0,0, theImage.getWidth(null),frameHeight,
				     0,frameHeight*currentFrame,
				     theImage.getWidth(null),frameHeight*currentFrame+frameHeight,
				     null);

	    // Advancing here means any repaint, including one from the window system, moves the
	    // animation on; with maxFrames 0 or 1 it stays on frame 0.
	    if(currentFrame >= maxFrames-1) currentFrame = 0;
	    else currentFrame++;
	  }

	// Blit!
	g.drawImage(buffer,0,0,null);
      }

  }

  public void update(Graphics g)
  {
    // Skips the default clear to the background colour, so no blank shows between frames.
    paint(g);
  }

  public void start()
  {
    if(runner == null)
      {
	runner = new Thread(this);
	runner.start();
      }
  }

  /**
   * Ends the animation thread; a later start begins a new one.
   */
  public void stop()
  {
    runner = null;
  }

  public void run()
  {
    // A single frame is painted once and the thread then ends; more frames play until stop.
    if(maxFrames > 1)
      while(runner == Thread.currentThread())
	{
	  repaint();
	  try{Thread.sleep(frameDelay);}catch(Exception e){}
	}
    else repaint();
  }

}
