/*
 * JUnit tests for GameCanvas, run inside a headless MicroEmulator. They check that startup shows
 * the canvas, that clipped frame drawing and buffer drawing put the expected pixel colours on an
 * off-screen image, and that the sound players change state.
 */
package velletix.game;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameCanvasTest{
	@BeforeClass
	public static void startPhone()
	{
		// Boots the emulator once for the class, which runs GameMIDlet.startApp;
		// startShowsGameCanvas depends on this.
		Headless.main(new String[] {"velletix.game.GameMIDlet"});
	}
	
	static int pixel(Image img,int x,int y)
	{
		int[] rgb=new int[1];
		img.getRGB(rgb,0,1,x,y,1,1);
		// Masking keeps only the 24 RGB bits, so the colour checks ignore alpha.
		return rgb[0]&0xFFFFFF;
	}
	
	@Test
	public void startShowsGameCanvas()
	{
		assertEquals("velletix.game.GameCanvas",MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent().getClass().getName());
	}
	
	@Test
	public void drawClippedShowsOnlyTheWindow()
	{
		Image frames=Image.createImage(64,16);
		Graphics fg=frames.getGraphics();
		for(int i=0;i<4;i++)
		{
			// Each 16-pixel frame gets a different colour; i=2 gives 0x3F<<12, which is 0x3F000.
			fg.setColor(0x3F<<(i*6));
			fg.fillRect(i*16,0,16,16);
		}
		Image screen=Image.createImage(64,32);
		GameCanvas.drawClipped(screen.getGraphics(),frames,new int[] {10,4,32,0,16,16});
		// The test expects the window to show frame 2 (x 32 to 47) at x 10 to 25, y 4 to 19, and
		// leave its surroundings white.
		assertEquals(0x3F<<12,pixel(screen,10,4));
		assertEquals(0x3F<<12,pixel(screen,25,19));
		assertEquals(0xFFFFFF,pixel(screen,9,4));
		assertEquals(0xFFFFFF,pixel(screen,26,4));
	}
	
	@Test
	public void bufferIsDrawnFlippedAndUnclipped() throws Exception
	{
		GameCanvas canvas=new GameCanvas();
		canvas.createBuffer();
		assertEquals(0xB3D9FF,pixel(canvas.buffer,28,67));
		Graphics bg=canvas.getBufferGraphics();
		bg.setColor(0xFF0000);
		bg.fillRect(0,0,29,1);
		Image screen=Image.createImage(GameCanvas.screenWidth,GameCanvas.screenHeight);
		Graphics g=screen.getGraphics();
		// Leaves g clipped to a single pixel, so the red check below shows that drawBuffer still
		// paints outside that clip.
		GameCanvas.drawClipped(g,canvas.buffer,new int[] {0,0,0,0,1,1});
		canvas.drawBuffer(g,100,100);
		assertEquals(0xB3D9FF,pixel(screen,100,100));
		// The red top row is expected at the bottom edge, offset by (100,100), so the buffer is
		// drawn flipped vertically.
		assertEquals(0xFF0000,pixel(screen,128,167));
	}
	
	@Test
	public void soundsLoadStartAndStop() throws Exception
	{
		GameCanvas canvas=new GameCanvas();
		canvas.loadSounds();
		// players is private and static, so it is read by reflection from a null instance.
		Field field=GameCanvas.class.getDeclaredField("players");
		field.setAccessible(true);
		Player[] players=(Player[])field.get(null);
		for(int i=0;i<4;i++)
		{
			assertEquals(Player.UNREALIZED,players[i].getState());
			canvas.setSoundPlaying(i,true);
			assertEquals(Player.STARTED,players[i].getState());
			canvas.setSoundPlaying(i,false);
			assertEquals(Player.PREFETCHED,players[i].getState());
		}
	}
}
