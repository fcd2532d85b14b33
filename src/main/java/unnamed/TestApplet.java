package unnamed;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

/** i am using this
* applet as a test to see how to run
* and instance applet class and container
* again!
*/
public class TestApplet extends Applet implements Runnable{
	int color;
	boolean up;
	int thisInstance;
	Thread runner;
	public TestApplet(){
		color = 0;
		up = true;
		// 40 pixels per instance to ensure room for each
		setSize(30,30);
		// thisInstance is still 0 here because setID can only run after construction, so every
		// instance starts at x = 30 and setID moves it to its own place.
		setLocation(40*thisInstance+30,30);
		this.setVisible(true);
	}
	public void setID(int id){thisInstance = id; setLocation(40*thisInstance+30,30);}
	public int  getID(){return thisInstance;}
	public void paint(Graphics u){
		u.setColor(new Color(color,color,color));
		u.fillRect(0,0,30,30);
		u.setColor(Color.red);
		u.drawString(
		Integer.toString(thisInstance),getSize().width/2,getSize().height/2);
	}
	public void update(Graphics g){
		paint(g);
	}
	public void start(){
		String t = getParameter("Param1");
		System.out.println(t);
		// run loops until stop interrupts it, so it gets a thread of its own.
		runner = new Thread(this);
		runner.start();
	}
	public void stop(){
		if(runner != null) runner.interrupt();
	}
	public void run(){
		while(true){
			// Color steps by 10 between 0 and 250. It turns down after reaching 250 and up at 0,
			// which keeps it inside Color's 0–255 range.
			if(up==true){
				color += 10;
				if (color > 240) up = false;
			}else{
				color -= 10;
				if(color < 10)up = true;
			}
			repaint();
			try{
				Thread.sleep(100);
			}catch(Exception e){
				// An interrupt ends the loop.
				return;
			}
		}

	}
}
