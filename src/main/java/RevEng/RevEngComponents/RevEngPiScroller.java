/*
 * Scrolls one line of text, read from a file, right to left across a background image at one pixel
 * per frame. setMessageFile and setBGFile load their file at once. Both loaders look for an Applet
 * among the enclosing containers and resolve the name against its code base; otherwise they treat
 * the name as a local path. start() launches a thread that calls repaint() every frameDelay
 * milliseconds. update() goes straight to paint(), which draws into an offscreen buffer and
 * advances sPosition.
 */
package RevEng.RevEngComponents;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.URL;

public class RevEngPiScroller extends Applet implements Runnable
{
	private String messageFile = "none";
	private String bgFile = "none";
	private String messageString;
	private Image bgImage;
	private int sPosition;
	private int maxLength;
	/**
	 * With the default 100 milliseconds and one pixel per frame, the text moves about 10 pixels
	 * per second.
	 */
	private int frameDelay = 100;
	private Thread runner;
	private Image buffer;
	private Graphics bufferGraphics;
	private Font theFont = new Font("SansSerif",Font.PLAIN,36);
	private FontMetrics theMetrics;
	
	public void setMessageFile(String f)
	{
		messageFile = f;
		loadMessage();
	}
						
	public String getMessageFile()
	{
		return messageFile;
	}
	
	public void setBGFile(String f)
	{
		bgFile = f;
		loadBGImage();
	}
						
	public String getBGFile()
	{
		return bgFile;
	}

	public void setFrameDelay(int s)
	{
		frameDelay = s;
	}

	public int getFrameDelay()
	{
		return frameDelay;
	}

	public void loadMessage()
	{
		boolean foundThis = false;
		// The search starts at this component but tests only its parents, so the scroller itself
		// never counts even though it is an Applet; a scroller with no parents takes the
		// local-file branch.
		Component p = this;
		// look for an enclosing applet to load relative to its code base
		while((!foundThis)&&(p.getParent() != null))
		{
			p = p.getParent();
			if(p instanceof Applet) foundThis = true;
		}
		if(foundThis)
		{
			try
			{
				URL url = new URL(((Applet)p).getCodeBase()+messageFile);
				InputStreamReader theFile = new InputStreamReader(url.openStream());
				BufferedReader fileIn = new BufferedReader(theFile);
				messageString = fileIn.readLine();
				fileIn.close();
			}
			catch(Exception e)
			{
				// On any failure the error is printed and messageString keeps its previous value,
				// so only the first line of a readable file ever replaces it.
				System.out.println(e);
			}
		}
		else
		{
			try
			{
				File theFile = new File(messageFile);
				FileReader fr = new FileReader(theFile);
				BufferedReader fileIn = new BufferedReader(fr);
				messageString = fileIn.readLine();
				fileIn.close();
			}
			catch(Exception e)
			{
			System.out.println(e);
			}
		}
	}

	public void loadBGImage()
	{
			boolean foundThis = false;
			Component p = this;
			while((!foundThis)&&(p.getParent() != null))
			{
					p = p.getParent();
					if(p instanceof Applet) foundThis = true;
			}
			if(foundThis)
			{
					try
					{
							bgImage = ((Applet)p).getImage(new URL(((Applet)p).getCodeBase()+bgFile));
					}
					catch(Exception e)
					{
							System.out.println(e);
					}
			}
			else
			{
					bgImage = Toolkit.getDefaultToolkit().getImage(bgFile);
			}
			// Blocks until the image has loaded or failed, so the next paint has the whole image;
			// an interrupt only ends the wait early.
			MediaTracker mt = new MediaTracker(this);
			mt.addImage(bgImage,0);
			try
			{
					mt.waitForID(0);
			}
			catch(InterruptedException e){}
			prepareImage(bgImage,this);
	}

	public void paint(Graphics g)
	{
		if(buffer == null)
		{
			buffer = this.createImage(getSize().width,getSize().height);
			bufferGraphics = buffer.getGraphics();
			bufferGraphics.clipRect(0,0,buffer.getWidth(null),buffer.getHeight(null));
			bufferGraphics.setFont(theFont);
			theMetrics = bufferGraphics.getFontMetrics();
			// maxLength lets the text fully leave before wrapping: with a 400-pixel buffer and
			// 600-pixel text it is 1000, and x = 400 - sPosition runs from 400 (just off the right
			// edge) to -600 (just off the left).
			maxLength = theMetrics.stringWidth(messageString)+buffer.getWidth(null);
		}
		if((buffer.getWidth(null) != getSize().width)||(buffer.getHeight(null) != getSize().height))
		{
			buffer = this.createImage(getSize().width,getSize().height);
			bufferGraphics.dispose();
			bufferGraphics = buffer.getGraphics();
			bufferGraphics.clipRect(0,0,buffer.getWidth(null),buffer.getHeight(null));
			bufferGraphics.setFont(theFont);
			theMetrics = bufferGraphics.getFontMetrics();
			maxLength = theMetrics.stringWidth(messageString)+buffer.getWidth(null);
		}
		if(buffer != null)
		{
			if(bgImage != null)
			{
					// The source rectangle is offset by this component's location and has the same
					// size as the destination, so the component shows, unscaled, the part of the
					// image under its position in the parent.
					bufferGraphics.drawImage(bgImage,0,0,getSize().width,getSize().height,getLocation().x,getLocation().y,getLocation().x+getSize().width,getLocation().y+getSize().height,null);
			}
			if(messageString != null)
			{
				bufferGraphics.setColor(Color.white);
				bufferGraphics.drawString(messageString,buffer.getWidth(null)-sPosition,buffer.getHeight(null)/2);
				if(sPosition >= maxLength)
				{
					sPosition = 0;
				}
				else sPosition++;
			}
			g.drawImage(buffer,0,0,null);
		}
	}
	
	/**
	 * Overridden so repaint() does not clear the area first; paint covers the whole area by
	 * copying the buffer.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	public void start()
	{
		// This guard keeps repeated start() calls from spawning a second animation thread, because
		// runner is never cleared.
		if(runner == null)
		{
			runner = new Thread(this);
			runner.start();
		}
	}
	
	public void run()
	{
		// The loop has no exit condition, so the thread repaints until the process ends; an
		// interrupted sleep just moves on to the next frame.
		while(true)
		{
			repaint();
			try
			{
				Thread.sleep(frameDelay);
			}
			catch(Exception e){}
		}
	}
				
}
