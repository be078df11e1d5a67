// Stand-in for the Nokia UI API, which no registry serves: only what GameCanvas calls.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DirectUtils{
	public static Image createImage(int p_width,int p_height,int p_color)
	{
		Image img=Image.createImage(p_width,p_height);
		Graphics g=img.getGraphics();
		// Alpha is ignored, unlike Nokia's.
		g.setColor(p_color);
		g.fillRect(0,0,p_width,p_height);
		return img;
	}
	public static DirectGraphics getDirectGraphics(Graphics p_graphics)
	{
		return new DirectGraphics(p_graphics);
	}
}
