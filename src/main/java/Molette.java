import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/** Molette verticale du panneau de réglages : un bouton glisse sur une piste,
 * de min (en bas) à max (en haut).
 */
class Molette
{	private final int min,max,x,y,r,h;
	private final String nom;
	private final boolean graduee;	// piste graduée en dixièmes
	private double pos;				// valeur au bouton
	private boolean etat=false;		// molette sur laquelle agit le clavier

	Molette(int min,int max,int x,int y,int r,int h,String nom,boolean graduee)
	{	this.min=min;
		this.max=max;
		this.x=x;
		this.y=y;
		this.r=r;
		this.h=h;
		this.nom=nom;
		this.graduee=graduee;
		pos=min;
	}

	int getX()
	{	return x;
	}

	double getPos()
	{	return pos;
	}

	void setPos(double v)
	{	pos=v;
	}

	// hauteur de la souris, gardée sur la piste
	void setY(int ys)
	{	ys=Math.max(y,Math.min(y+h,ys));
		pos=min+(max-min)*(double)(y+h-ys)/h;
	}

	void setEtat(boolean etat)
	{	this.etat=etat;
	}

	void paint(Graphics g,FontMetrics fm)
	{	int yb=T.rd(y+h-(pos-min)*h/(max-min));	// hauteur du bouton
		g.setColor(Color.gray);
		g.fillRect(x-2,y,4,h);									// piste
		if(graduee)
			for(int i=0;i<=10;i++) g.drawLine(x-5,y+i*h/10,x+5,y+i*h/10);
		g.setColor(etat?Color.orange:Color.lightGray);
		g.fillOval(x-r,yb-r,2*r,2*r);
		g.setColor(Color.black);
		g.drawOval(x-r,yb-r,2*r,2*r);
		g.drawLine(x-r-6,yb,x-r,yb);							// repère
		g.drawLine(x+r,yb,x+r+6,yb);
		g.drawString(nom,x-fm.stringWidth(nom)/2,yb+fm.getAscent()/2-1);
	}
}
