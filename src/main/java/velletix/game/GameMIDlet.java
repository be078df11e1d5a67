/*
 * Starts the game by building a GameCanvas, loading its sounds and creating its buffer, and only
 * then making it the current display.
 */
package velletix.game;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet{
	public void startApp()
	{
		GameCanvas canvas=new GameCanvas();
		canvas.loadSounds();
		canvas.createBuffer();
		Display.getDisplay(this).setCurrent(canvas);
	}
	public void pauseApp()
	{
	}
	public void destroyApp(boolean p_unconditional)
	{
	}
}
