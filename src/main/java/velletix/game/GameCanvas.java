/*
 * Provides a fixed-size Nokia full-screen canvas with image helpers and MIDI sound control.
 * Painting passes from paint to paintContent. drawClipped draws one region of an image, and
 * createBuffer makes an off-screen image that drawBuffer puts on screen. loadSounds fills a static
 * array of four players shared by all instances, and setSoundPlaying starts or stops one of them
 * by index.
 */
package velletix.game;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class GameCanvas extends FullCanvas{
	public static final int keySoftLeft =-6;	
	public static final int keySoftRight= -7;	
	public static final int keyFire=-5;
	public static final int keyUp=-1;
	public static final int keyDown=-2;
	public static final int keyLeft=-3;
	public static final int keyRight=-4;
	
	public static final int screenWidth=176;
	public static final int screenHeight=208;
	
	public Image buffer;
	
	public void paint(Graphics g)
	{		
		paintContent(g);
	}
	
	public void paintContent(Graphics g)
	{
		
	}
	
	/**
	 * ca holds destination x and y, source offset x and y, then width and height; e.g.
	 * {10,20,5,0,8,8} clips to an 8x8 box at (10,20) and draws the image at (5,20), showing its
	 * columns 5 to 12.
	 */
	public static void drawClipped(Graphics g,Image img,int[] ca)
	{
		g.setClip(ca[0],ca[1],ca[4],ca[5]);
		g.drawImage(img,ca[0]-ca[2],ca[1]-ca[3],Graphics.LEFT|Graphics.TOP);
		
	}
	
	public void createBuffer(){
		int width=29;
		int height=68;
		int color=0xB3D9FF;
		buffer=DirectUtils.createImage(width,height,color);
	}
	
	public Graphics getBufferGraphics() throws Exception{
		return buffer.getGraphics();
	}
	
	public void drawBuffer(Graphics g,int x,int y)
	{
		// Restores the full-screen clip, which drawClipped may have narrowed.
		g.setClip(0,0,screenWidth,screenHeight);		
		// drawn flipped vertically
		DirectUtils.getDirectGraphics(g).drawImage(buffer,x,y,Graphics.LEFT|Graphics.TOP,DirectGraphics.FLIP_VERTICAL);
	}
	
	private static Player[] players=new Player[4];
	private static final String midiMimeType="audio/midi";
	private int[] loopCounts;
	
	{ //Инициализация
	// Indices 1 and 3 loop 1000 times, 0 and 2 play once.
	loopCounts= new int[] {1,1000,1,1000};
	}
	
	 public void loadSounds()
	 {
	  loadPlayer(0,"/0.s",midiMimeType);
	  loadPlayer(1,"/1.s",midiMimeType);
	  loadPlayer(2,"/2.s",midiMimeType);
	  loadPlayer(3,"/3.s",midiMimeType);
	 }
	 public void setSoundPlaying(int p_index,boolean p_flag){
	  controlPlayer(p_index,p_flag);
	  }
	 private void loadPlayer(int p_index,String p_soundFileName,String p_mimeType)
	 {
	  players[p_index]=createPlayer(p_soundFileName,p_mimeType);
	 }
	 /**
	  * Does nothing when loading failed and swallows playback errors, but an index outside 0 to 3
	  * still throws.
	  */
	 private void controlPlayer(int p_index,boolean p_start)
	 {
	  if(players[p_index]!=null)
	  {
	   try
	   {
	    if(p_start)
	    {
	     players[p_index].prefetch();
	     // setLoopCount is not allowed on a started Player, so it is stopped first.
	     players[p_index].stop();
	     players[p_index].setLoopCount(loopCounts[p_index]);
	     players[p_index].start();
	    }
	    else
	    {
	     players[p_index].stop();
	    }
	   }
	   catch(Exception e)
	   {
	   }
	  }
	 }
	 private Player createPlayer(String p_soundFileName,String p_mimeType)
	 {
	  try
	  {
	   return Manager.createPlayer( getClass().getResourceAsStream(p_soundFileName),p_mimeType);
	  }
	  catch(IOException ioe)
	  {
	   return null;
	  }
	  catch(Exception exc)
	  {
	   return null;
	  }
	 }
	
}
