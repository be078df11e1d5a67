// Stand-in for the Nokia UI API, which no registry serves: only what GameCanvas calls.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectGraphics{
	public static final int FLIP_VERTICAL=16384;
	private Graphics graphics;
	
	DirectGraphics(Graphics p_graphics)
	{
		graphics=p_graphics;
	}
	public void drawImage(Image p_img,int p_x,int p_y,int p_anchor,int p_manipulation)
	{
		// Other manipulations are ignored, unlike Nokia's.
		graphics.drawRegion(p_img,0,0,p_img.getWidth(),p_img.getHeight(),p_manipulation==FLIP_VERTICAL?Sprite.TRANS_MIRROR_ROT180:Sprite.TRANS_NONE,p_x,p_y,p_anchor);
	}
}
