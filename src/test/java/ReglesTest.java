import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.Test;

/** Les règles sur lesquelles reposent les tâches : arrondis d'Af, molettes, champ de Point. */
public class ReglesTest
{	@Test public void afGardeNChiffresSignificatifs()
	{	assertEquals("25.5",Af.afVal(25.5,3));
		assertEquals("150",Af.afVal(150,3));
		assertEquals("168",Af.afVal(168.4,3));
		assertEquals("0.25",Af.afVal(0.254,2));
		assertEquals("-2.9",Af.afVal(-2.91,2));
		assertEquals("0",Af.afVal(0,3));
	}

	@Test public void moletteSuitLaPisteEtSArreteASesBouts()
	{	Molette m=new Molette(100,200,50,20,13,250,"a",true);
		m.setY(20);
		assertEquals(200,m.getPos(),0);
		m.setY(20+250);
		assertEquals(100,m.getPos(),0);
		m.setY(20+50);
		assertEquals(180,m.getPos(),1e-9);
		m.setY(0);
		assertEquals(200,m.getPos(),0);
		m.setY(400);
		assertEquals(100,m.getPos(),0);
		// le bouton est dessiné à la hauteur de sa valeur
		BufferedImage b=new BufferedImage(100,300,BufferedImage.TYPE_INT_RGB);
		Graphics g=b.getGraphics();
		m.setPos(150);
		m.paint(g,g.getFontMetrics());
		assertEquals(0xC0C0C0,b.getRGB(50-8,20+125)&0xFFFFFF);
		assertEquals(0,b.getRGB(50-8,20+10)&0xFFFFFF);
	}

	// gris peint par p au temps t (127 : champ nul)
	static int gris(Point p,int x,int y,double t)
	{	BufferedImage b=new BufferedImage(400,400,BufferedImage.TYPE_INT_RGB);
		p.calcul(t);
		p.paint(b.getGraphics(),t);
		return b.getRGB(x,y)&0xFF;
	}

	@Test public void pointPrendLeDernierChangementArrive()
	{	Point.init(1000,0,150,25,100,200);		// source 1 en (100,125), source 2 en (100,275)
		Point.setE2(0,-50);
		Point.setE1(0,1.0);
		Point.setE1(1,2.0);
		Point p=new Point(200,125);				// à 100 mm de la source 1 : 0.1 s de trajet
		assertEquals(127-63,gris(p,200,125,1.01));	// ni 1.0 ni 2.0 ne sont arrivés : source allumée
		assertEquals(127,gris(p,200,125,1.11));		// l'extinction de 1.0 est arrivée
		assertEquals(127+63,gris(p,200,125,2.11));	// le rallumage de 2.0 aussi
		Point.setE2(1,0);
	}

	@Test public void rafraichirOteLaPlusVieilleLignePasseeAuLoin()
	{	Point.init(1000,0,150,25,100,200);
		Point.rafraichir(0,100);
		assertFalse(Point.modifie());
		Point.setE1(0,1.0);
		Point.rafraichir(1.05,100);				// le front de 1.0 n'a fait que 50 mm
		assertTrue(Point.modifie());
		Point.setE2(0,2.0);
		Point.rafraichir(1.2,100);
		assertTrue(Point.modifie());				// seule la ligne de 1.0 est partie
		Point.rafraichir(2.2,100);
		assertFalse(Point.modifie());
		Point.setE1(1,0);
		Point.setE2(1,0);
	}
}
