/*
 * Stand-in for the GSP geometry applet (an outside renderer that can't be had here). It takes its
 * background from the BackRed/BackGreen/BackBlue parameters when they are given and shows the
 * entries of its Construction parameter, one per line; it draws nothing else. The build packs it
 * alone into out.jar, where JARClassLoader loads it.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

public class GSP extends Applet
{
	public void init()
	{
		try
		{
			setBackground(new Color(Integer.parseInt(getParameter("BackRed")),
				Integer.parseInt(getParameter("BackGreen")),Integer.parseInt(getParameter("BackBlue"))));
		}
		catch(Exception e){}
	}

	public void paint(Graphics g)
	{
		String construction = getParameter("Construction");
		if(construction == null) return;
		String[] entries = construction.split(";");
		g.setColor(Color.black);
		for(int i = 0;i < entries.length;i++)
			g.drawString(entries[i].trim(),5,15*(i+1));
	}
}
