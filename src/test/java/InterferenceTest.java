/*
 * Drives the Interference applet through its own listeners and checks its fields, button labels
 * and the pixels it paints. Each test opens a fresh applet with Visionneuse.ouvre, which starts
 * it; ouvre then stops its thread so every call to peins paints exactly one frame into an
 * off-screen image on the event thread. The helpers build action, mouse and key events and
 * dispatch them through invokeAndWait, so the next assertion sees them fully handled. ferme stops
 * and closes the applet and puts both sources back on, because Point keeps that state in static
 * fields.
 */
import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Les tâches de l'applet, ouverte par l'hôte de stubs/ et menée par ses propres écouteurs. */
public class InterferenceTest
{	Interference ap;
	Frame f;
	/**
	 * 24-bit colours compared with rgb(), which masks off alpha.
	 */
	final int GRIS=0x7F7F7F,JAUNE=0xFFFF00,ROUGE=0xFF0000,BLEU=0x0000FF,VERT=0x00FF00,GRIS_CLAIR=0xC0C0C0;

	@Before public void ouvre() throws Exception
	{	ap=new Interference();
		// ouvre turns "choix=A" into an applet parameter; lienAuteur reopens without it, and then
		// the link button is null.
		f=Visionneuse.ouvre(ap,"choix=A");
		edt(()->ap.stop());		// les tests peignent eux-mêmes
	}

	@After public void ferme()
	{	ap.stop();
		f.dispose();
		// The first argument is the state and the second the time, so both sources are on from
		// time 0 for the next test.
		Point.setE1(1,0);		// états des sources, communs à toutes les applets
		Point.setE2(1,0);
	}

	// tout passe sur le fil des événements, comme les repaint() de l'applet
	static void edt(Runnable r) throws Exception
	{	EventQueue.invokeAndWait(r);
	}

	void bouton(Button b) throws Exception
	{	edt(()->b.dispatchEvent(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,b.getLabel())));
	}

	/**
	 * A right press also sets META_DOWN_MASK, the modifier AWT pairs with button 3, so a handler
	 * testing either one sees a right click.
	 */
	void souris(int id,int x,int y,int bouton) throws Exception
	{	int m=bouton==3?InputEvent.BUTTON3_DOWN_MASK|InputEvent.META_DOWN_MASK:InputEvent.BUTTON1_DOWN_MASK;
		// Coordinates are relative to the applet, since the event goes straight to it, with one
		// click and no popup trigger.
		edt(()->ap.dispatchEvent(new MouseEvent(ap,id,0,m,x,y,1,false,bouton)));
	}

	void clic(int x,int y) throws Exception
	{	souris(MouseEvent.MOUSE_PRESSED,x,y,1);
		souris(MouseEvent.MOUSE_RELEASED,x,y,1);
	}

	void touches(Component c,int... codes) throws Exception
	{	for(int code:codes)
			edt(()->c.dispatchEvent(new KeyEvent(c,KeyEvent.KEY_PRESSED,0,0,code,KeyEvent.CHAR_UNDEFINED)));
	}

	BufferedImage peins() throws Exception
	{	BufferedImage b=new BufferedImage(700,500,BufferedImage.TYPE_INT_RGB);
		edt(()->ap.paint(b.getGraphics()));
		return b;
	}

	static int rgb(BufferedImage b,int x,int y)
	{	return b.getRGB(x,y)&0xFFFFFF;
	}

	// pixels de la couleur c dans le rectangle x0..x1, y0..y1
	static int compte(BufferedImage b,int c,int x0,int y0,int x1,int y1)
	{	int n=0;
		// Both bounds are inclusive: x0+15..x0+24 by y0-5..y0+4 is 10 × 10 = 100 pixels.
		for(int x=x0;x<=x1;x++)
			for(int y=y0;y<=y1;y++)
				if(rgb(b,x,y)==c) n++;
		return n;
	}

	static double champ(String nom) throws Exception
	{	Field c=Point.class.getDeclaredField(nom);
		c.setAccessible(true);
		// Going through Number reads the field whether Point declares it as an int or a double.
		return ((Number)c.get(null)).doubleValue();
	}

	@Test public void demarrage() throws Exception
	{	BufferedImage b=peins();
		Container nord=(Container)((BorderLayout)ap.getLayout()).getLayoutComponent(BorderLayout.NORTH);
		assertEquals("Interférences",((Label)nord.getComponent(0)).getText());
		assertEquals(JAUNE,rgb(b,ap.X0+6,ap.Y0-75));
		assertEquals(JAUNE,rgb(b,ap.X0+6,ap.Y0+75));
		int c=rgb(b,100,300);
		// A grey has equal red, green and blue.
		assertTrue(c>>16==(c&0xFF)&&(c>>8&0xFF)==(c&0xFF));
		// 0xFFC800 is Color.orange, which Molette.paint gives to the wheel whose etat is set, so
		// wheel 2 starts as the keyboard's wheel.
		assertEquals(0xFFC800,rgb(b,ap.disc[2].getX()-8,ap.hBande+80+125));	// molette N choisie, au milieu
		String[] bas={"- rapide","Franges","Schéma","+ rapide","J.Dupont"};
		Button[] bb={ap.moins,ap.franges,ap.schema,ap.plus,ap.text};
		for(int i=0;i<bas.length;i++) assertEquals(bas[i],bb[i].getLabel());
		assertArrayEquals(new double[] {0,150,25},ap.val,0);
	}

	@Test public void animation() throws Exception
	{	double[] t=new double[2];
		edt(()->
		{	t[0]=ap.time;
			ap.paint(ap.getGraphics());
			t[1]=ap.time;
		});
		// A single paint moves time forward by exactly pas.
		assertEquals(ap.pas,t[1]-t[0],1e-12);
		edt(()->ap.start());
		Thread fil=ap.runner;
		Thread.sleep(300);
		assertTrue(ap.time>t[1]+ap.pas);
		edt(()->ap.stop());
		// The timeout keeps the test from hanging if the thread does not end.
		fil.join(1000);
		assertFalse(fil.isAlive());
		edt(()->ap.start());
		assertTrue(ap.runner.isAlive());
	}

	@Test public void sources() throws Exception
	{	clic(ap.X0,ap.Y0-75);
		clic(ap.X0+3,ap.Y0+78);
		assertEquals(0,Point.getE1());
		assertEquals(0,Point.getE2());
		BufferedImage b=null;
		// Forty frames let the fronts spread before the square next to the sources is counted.
		for(int i=0;i<40;i++) b=peins();		// 100 mm autour des sources
		assertEquals(100,compte(b,GRIS,ap.X0+15,ap.Y0-5,ap.X0+24,ap.Y0+4));
		assertTrue(compte(b,GRIS,5,400,24,419)<400);
		clic(20,410);							// champ établi d'un coup
		assertEquals(400,compte(peins(),GRIS,5,400,24,419));
		clic(ap.X0,ap.Y0-75);
		assertEquals(1,Point.getE1());
	}

	@Test public void franges() throws Exception
	{	touches(ap,KeyEvent.VK_SPACE,KeyEvent.VK_SPACE);
		// Starting from 0, nine presses reach 90, so each press adds 10 to this wheel.
		for(int i=0;i<9;i++) touches(ap,KeyEvent.VK_RIGHT);
		assertEquals(90,ap.val[0],0);
		bouton(ap.franges);
		assertEquals("Supp.Franges",ap.franges.getLabel());
		// au-delà de la source 1, sur l'axe, (d2-d1)/lambda+Phi/360 = 4 : un maximum, qui oscille
		int min=255,max=0;
		BufferedImage b=null;
		for(int i=0;i<16;i++)
		{	b=peins();
			// The blue byte serves as the grey level.
			min=Math.min(min,rgb(b,ap.X0,80)&0xFF);
			max=Math.max(max,rgb(b,ap.X0,80)&0xFF);
		}
		// Over 16 frames the maximum must swing by more than 150 levels.
		assertTrue(max-min>150);
		assertTrue(compte(b,ROUGE,0,41,150,470)>0);
		assertTrue(compte(b,BLEU,0,41,150,470)>0);
		bouton(ap.franges);
		assertEquals("Franges",ap.franges.getLabel());
		b=peins();
		assertEquals(0,compte(b,ROUGE,0,41,150,470)+compte(b,BLEU,0,41,150,470));
	}

	@Test public void schema() throws Exception
	{	touches(ap,KeyEvent.VK_SPACE);
		for(int i=0;i<5;i++) touches(ap,KeyEvent.VK_RIGHT);
		bouton(ap.schema);
		assertEquals("Animation",ap.schema.getLabel());
		clic(ap.X0,ap.Y0+100);					// source 2 éteinte
		BufferedImage b=peins();
		assertTrue(compte(b,VERT,0,41,ap.lDessin,470)>0);
		// les fronts de la source 1 vont jusqu'aux coins du bas
		assertTrue(compte(b,VERT,0,450,20,474)+compte(b,GRIS_CLAIR,0,450,20,474)>0);
		bouton(ap.schema);
		assertEquals("Schéma",ap.schema.getLabel());
		assertFalse(ap.schem);
	}

	@Test public void pointDuSchema() throws Exception
	{	bouton(ap.schema);
		souris(MouseEvent.MOUSE_PRESSED,100,300,1);
		souris(MouseEvent.MOUSE_DRAGGED,120,320,1);
		BufferedImage b=peins();
		assertEquals(120,ap.xa);
		assertTrue(ap.text1.getText().matches(" d1= [0-9.]+ mm"));
		assertTrue(ap.text2.getText().matches(" d2= [0-9.]+ mm"));
		assertTrue(compte(b,0xFF00FF,0,41,ap.lDessin,470)>0);
		// le signe entre (d2-d1)/lambda et Phi/360 est un plus
		assertEquals(0,rgb(b,ap.lDessin/2-27,500-42));
		// A right press clears the point, its text and its magenta marks.
		souris(MouseEvent.MOUSE_PRESSED,100,300,3);
		assertEquals("",ap.text1.getText());
		assertEquals(0,compte(peins(),0xFF00FF,0,41,ap.lDessin,470));
	}

	@Test public void vitesse() throws Exception
	{	bouton(ap.plus);
		// Each button doubles or halves pas, from 2*pas0 down to pas0/32: four halvings give
		// pas0/8, two more give pas0/32, and six plus presses bring it back to 2*pas0.
		assertEquals(2*ap.pas0,ap.pas,0);
		assertFalse(ap.plus.isEnabled());
		// Toggling the schema twice must not re-enable a button at its limit.
		bouton(ap.schema);
		bouton(ap.schema);
		assertFalse(ap.plus.isEnabled());
		for(int i=0;i<4;i++) bouton(ap.moins);
		bouton(ap.schema);
		bouton(ap.schema);
		assertTrue(ap.moins.isEnabled());
		bouton(ap.moins);
		bouton(ap.moins);
		assertEquals(ap.pas0/32,ap.pas,0);
		assertFalse(ap.moins.isEnabled());
		for(int i=0;i<6;i++) bouton(ap.plus);
		// N glissé jusqu'en bas puis cliqué en haut : le pas reste celui des boutons
		int x=ap.disc[2].getX();
		souris(MouseEvent.MOUSE_PRESSED,x,245,1);
		// Dragging in 2-pixel steps with a paint after each, so every intermediate N is drawn.
		for(int y=245;y<=372;y+=2)
		{	souris(MouseEvent.MOUSE_DRAGGED,x,y,1);
			peins();
		}
		souris(MouseEvent.MOUSE_RELEASED,x,372,1);
		clic(x,118);
		peins();
		double t=ap.time;
		peins();
		// After the drag and the click, one frame still advances time by 2*pas0.
		assertEquals(2*ap.pas0,ap.time-t,1e-12);
	}

	@Test public void resolution() throws Exception
	{	bouton(ap.b1);
		assertEquals(1,ap.flou);
		assertFalse(ap.b1.isEnabled());
		// Four presses take flou from 1 to 5, where b2 is disabled.
		for(int i=0;i<4;i++) bouton(ap.b2);
		assertEquals(5,ap.flou);
		assertFalse(ap.b2.isEnabled());
		assertTrue(ap.b1.isEnabled());
		bouton(ap.schema);
		bouton(ap.b1);
		assertEquals(5,ap.flou);
	}

	@Test public void moletteALaSouris() throws Exception
	{	int x=ap.disc[1].getX();
		// A press at the top of the track gives the wheel's maximum, 200; dragging past the bottom
		// gives its minimum, 100.
		souris(MouseEvent.MOUSE_PRESSED,x+5,ap.hBande+80,1);
		assertEquals(1,ap.numDisc);
		assertEquals(200,ap.val[1],0);
		souris(MouseEvent.MOUSE_DRAGGED,x,499,1);
		assertEquals(100,ap.val[1],0);
		// Point keeps a gap of 150 during the drag and takes the new value only on release.
		assertEquals(150,champ("y2")-champ("y1"),0);
		souris(MouseEvent.MOUSE_RELEASED,x,499,1);
		assertEquals(100,champ("y2")-champ("y1"),0);
		x=ap.disc[2].getX();
		souris(MouseEvent.MOUSE_PRESSED,x,0,1);
		souris(MouseEvent.MOUSE_RELEASED,x,0,1);
		// A click above the track clamps N to its maximum of 40.
		assertEquals(40,champ("N"),0);
	}

	@Test public void moletteAuClavier() throws Exception
	{	touches(ap,KeyEvent.VK_UP,KeyEvent.VK_RIGHT);
		assertEquals(30.5,ap.val[2],0);
		assertEquals(30.5,champ("N"),0);
		touches(ap,KeyEvent.VK_SPACE,KeyEvent.VK_LEFT,KeyEvent.VK_LEFT,KeyEvent.VK_LEFT,KeyEvent.VK_LEFT,KeyEvent.VK_LEFT,KeyEvent.VK_LEFT);
		assertEquals(100,ap.val[1],0);
		touches(ap,KeyEvent.VK_SPACE);
		// Keys sent to buttons still move the selected wheel.
		touches(ap.franges,KeyEvent.VK_DOWN,KeyEvent.VK_UP);
		assertEquals(1,ap.val[0],0);
		assertEquals(1,ap.disc[0].getPos(),0);
		touches(ap,KeyEvent.VK_SPACE);
		touches(ap.text,KeyEvent.VK_RIGHT,KeyEvent.VK_RIGHT);
		assertEquals(40,ap.val[2],0);
	}

	@Test public void lienAuteur() throws Exception
	{	PrintStream sortie=System.out;
		ByteArrayOutputStream lu=new ByteArrayOutputStream();
		// Autoflush, so the text is in the buffer as soon as the host prints it.
		System.setOut(new PrintStream(lu,true));
		try
		{	bouton(ap.text);
		}
		finally
		{	System.setOut(sortie);
		}
		// The host prints the requested page followed by its target.
		assertEquals("http://auteur.example/java/accueil.htm _blank",lu.toString().trim());
		ferme();
		ap=new Interference();
		f=Visionneuse.ouvre(ap);
		assertNull(ap.text);
		Container bas=(Container)((BorderLayout)ap.getLayout()).getLayoutComponent(BorderLayout.SOUTH);
		// Without "choix", the bottom row shows a label at index 7 where the link button was.
		assertEquals("J.Dupont",((Label)bas.getComponent(7)).getText());
	}
}
