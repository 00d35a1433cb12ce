/*
 * Animates the field of two point sources in a drawing area that sits left of a settings panel.
 * The panel has three dials, for phase, source spacing and frequency. A background thread asks for
 * a repaint every 10 ms. Each paint advances the shared time by dt, then draws either the grid of
 * Point objects or, in diagram mode, circular wave fronts, optionally with the family of curves,
 * the sources and the settings. The finished off-screen image is then copied to the screen.
 * Button, mouse and key listeners edit val, numDisc, pas, flou and the mode flags, and push new
 * settings to Point's static state; init must run before the first paint.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.net.MalformedURLException;
import java.net.URL;

/** Applet d'interférences entre deux sources ponctuelles.<br>
 * Elle utilise les classes {@link Point} et {@link Molette}.
 */
public class Interference extends Applet implements ActionListener,Runnable
{	final int Rm=13;
	/**
	 * Height in pixels of the top strip; the drawing area and the settings panel both start just
	 * below it.
	 */
	final int hBande=40;
	/**
	 * Wave speed in mm per second, displayed as 1 m/s; the wavelength in mm is c/val[2], so 25 Hz
	 * gives 40 mm.
	 */
	final double pi=Math.PI,c=1000;
	Thread runner;
	/**
	 * schem selects diagram mode, position draws the paths to the mouse point, auto is true while
	 * a dial is being dragged, and courbes shows the curves.
	 */
	boolean schem=false,position=false,auto=false,courbes=false;
	/**
	 * numDisc indexes the selected dial in disc and val; flou is the grid stride used when
	 * drawing, kept between 1 and 5 by the buttons.
	 */
	int lDessin,hDessin,numDisc=2,lPan,X0,Y0,xa,ya,flou=2;
	double time=0,timeSchema=0;
	double pas0=1./400,pas=pas0,dt=pas0;			// pas en secondes, choisi et ajusté à la période
	double[] val={0,150,25};		// valeurs initiales phi,a,N
	/**
	 * Index i holds the minimum and i+3 the maximum of val[i], so the frequency stays between 10
	 * and 40.
	 */
	int[] jm={0,100,10,180,200,40};	// valeurs extrêmes phi,a,N
	Button text,schema,plus,moins,franges,b1,b2;
	Label text1,text2;
	String chx="S";
	Image workspace;
	Graphics offscreen;
	FontMetrics fm;
	Font font;
	/**
	 * One dial per entry of val, in the same order.
	 */
	Molette[] disc=new Molette[3];
	Point[][] p;
	
	// actionPerformed
	public void actionPerformed(ActionEvent event)
	{	if(event.getSource().equals(schema))
			if(schema.getLabel().equals("Schéma"))
			{	schema.setLabel("Animation");
				schem=true;
				courbes=true;
				franges.setLabel("Supp.Franges");
			}
			else
			{	schema.setLabel("Schéma");
				text1.setText("");
				text2.setText("");
				schem=false;
				moins.setEnabled(true);
				plus.setEnabled(true);
				// Leaving the diagram re-enables the speed buttons from the current step, at their own limits.
				if(pas<=pas0/32)
					moins.setEnabled(false);
				if(pas>=2*pas0)
					plus.setEnabled(false);
				courbes=false;
			franges.setLabel("Franges");
			}
		else if(event.getSource().equals(franges))
		{	if(franges.getLabel().equals("Franges"))
			{	franges.setLabel("Supp.Franges");
				Point.init();
			}
			else
				franges.setLabel("Franges");
			courbes=!courbes;
		}
		else if(event.getSource().equals(b1))
		{	if(!schem)
			{	b2.setEnabled(true);
				flou--;
				Point.flou(flou);
				if(flou==1)
					b1.setEnabled(false);
			}
		}
		else if(event.getSource().equals(b2))
		{	if(!schem)
			{	b1.setEnabled(true);
				flou++;
				Point.flou(flou);
				if(flou==5)
					b2.setEnabled(false);
			}
		}
		else if(event.getSource().equals(moins))
		{	plus.setEnabled(true);
			pas/=2;
			if(pas<=pas0/32)
				moins.setEnabled(false);
		}
		else if(event.getSource().equals(plus))
		{	moins.setEnabled(true);
			pas*=2;
			if(pas>=2*pas0)
				plus.setEnabled(false);
		}
		else if(!chx.equals("S"))
			if(event.getSource().equals(text))
				connexion();
		repaint();
	}
	
	/**
	 * Repaints the settings panel and the header box: the frame, the unit captions, each dial's
	 * current value above it, the dials, and the text "c = 1 m/s". It also shows the wavelength
	 * computed from the frequency, 1000/25 = 40 mm at start.
	 */
	void afficheReglages()
	{	// affichage
		String s;
		int X=lDessin,Y=getSize().height;
		offscreen.setColor(Color.white);
		offscreen.fillRect(X,hBande,lPan,Y-hBande-20);
		offscreen.fillRect(X/2-85,hBande+1,170,30);
		offscreen.setColor(Color.black);
		offscreen.drawRect(X+4,hBande+5,lPan-10,Y-hBande-34);
		offscreen.drawRect(X/2-85,hBande+1,170,30);
		s="Résolution";
		offscreen.drawString(s,X+lPan/2-fm.stringWidth(s)/2,Y-70);
		s="Réglages";
		offscreen.drawString(s,X+lPan/2-fm.stringWidth(s)/2,hBande+30);
		offscreen.drawString("Hz",X+13,100);
		offscreen.drawString("mm",X+75,100);
		offscreen.drawString("degrés",X+140,100);
		String ss=Af.afVal(val[0],3);
		offscreen.drawString(ss,X+lPan-26-fm.stringWidth(ss)/2-2,Y-100);
		ss=Af.afVal(val[1],3);
		offscreen.drawString(ss,X+lPan-91-fm.stringWidth(ss)/2-2,Y-100);
		ss=Af.afVal(val[2],3);
		offscreen.drawString(ss,X+lPan-156-fm.stringWidth(ss)/2-2,Y-100);
		for(int i=0;i<disc.length;i++) disc[i].paint(offscreen,fm);
		offscreen.drawString("c = 1 m/s",lDessin/2-70,hBande+1+20);
		lambda(lDessin/2,hBande+1+20);
		s=" = "+Af.afVal((c/val[2]),3)+" mm";
		offscreen.drawString(s,lDessin/2+10,hBande+1+20);
	}

	void connexion()
{	try
	{	URL url=new URL("http://auteur.example/java/accueil.htm");
		getAppletContext().showDocument(url,"_blank");
	}
	catch (MalformedURLException e) {}
}

	/**
	 * Draws the wave fronts of each enabled source as circles. Source 1 is centred a/2 above Y0
	 * and source 2 a/2 below it. Green rings sit at whole wavelengths, and grey rings half a
	 * wavelength behind them. Source 2's rings lag by phi/360 of a wavelength: 10 mm at 25 Hz and
	 * 90 degrees.
	 */
	void dessineSchema()
	{	timeSchema+=dt;
		// Wrapping at one period keeps c*timeSchema under one wavelength, so the rings repeat
		// instead of growing without bound.
		if(timeSchema>=1/val[2]) timeSchema=0;
		double lambda=c/val[2];
		// Nr is the ring count, derived from the half-width plus the spacing and from the
		// half-height, divided by lambda.
		int Nr=(int)(T.rac(T.car(lDessin/2+val[1])+T.car(hDessin/2))/lambda),x;
		for(int i=0;i<=Nr;i++)		// Fronts d'onde
		{	if(Point.getE1()==1)
			{	x=(int)(i*lambda-lambda/2+c*timeSchema);
				offscreen.setColor(Color.lightGray);
				// Radii at or below zero are skipped, so lagging rings appear only once they have
				// left the source.
				if(x>0) offscreen.drawOval(X0-x,Y0-(int)(val[1]/2+x),2*x,2*x);
			}
			if(Point.getE2()==1)
			{	x=(int)(i*lambda-lambda/2+c*timeSchema-val[0]/360*lambda);
				offscreen.setColor(Color.lightGray);
				if(x>0) offscreen.drawOval(X0-x,Y0+(int)(val[1]/2-x),2*x,2*x);
			}
			if(Point.getE1()==1)
			{	x=(int)(i*lambda+c*timeSchema);
				offscreen.setColor(Color.green);
				if(x>0) offscreen.drawOval(X0-x,Y0-(int)(val[1]/2+x),2*x,2*x);
			}
			if(Point.getE2()==1)
			{	x=(int)(i*lambda+c*timeSchema-val[0]/360*lambda);
				offscreen.setColor(Color.green);
				if(x>0) offscreen.drawOval(X0-x,Y0+(int)(val[1]/2-x),2*x,2*x);
			}
		}
		if(courbes) traceCourbe();
	}
	
	// init
	public void init()
	{	chx=getParameter("choix");
		if(chx==null) chx="S";
		font=new Font("Times new roman",Font.BOLD,12);
		setFont(font);
		fm=getFontMetrics(font);
		workspace=createImage(getSize().width,getSize().height);
		offscreen=workspace.getGraphics();
		
		lPan=205;
		// lDessin is the width of the drawing area left of the lPan-wide settings panel.
		lDessin=getSize().width-lPan;
		// The 25 pixels left at the bottom are taken by the button panel.
		hDessin=getSize().height-hBande-25;
		X0=lDessin/2;
		Y0=hBande+hDessin/2;
		// molettes
		Color colP=new Color(245,245,255);	// panel
        String[] ss={"Ph","a","N"};
 		for(int i=0;i<disc.length;i++)
 		{	int xm=getSize().width-4-Rm*(5*i+2);
 			disc[i]=new Molette(jm[i],jm[i+3],xm,hBande+80,Rm,getSize().height-hBande-210,ss[i],true);
 			disc[i].setPos(val[i]);
 		}
 		// The frequency dial starts selected, matching numDisc = 2.
 		disc[2].setEtat(true);
 		// initialise needs X0, Y0, lDessin and hDessin, so it must come after they are set.
 		initialise();
 		Color colb=new Color(225,225,255);		// boutons
 		Color colb1=new Color(210,225,235);
 		Rectangle r;
		r=new Rectangle(lDessin+65,getSize().height-55,20,20);
		b1=new Button("+");
		b1.setBounds(r);
		b1.setBackground(colb1);
		add(b1);
		b1.addActionListener(this);
		// Every focusable component gets a key listener, so the arrow keys adjust the dial
		// whichever of them has focus.
		b1.addKeyListener(new GetKey(this));
		r=new Rectangle(lDessin+lPan-85,getSize().height-55,20,20);
		b2=new Button("-");
		b2.setBounds(r);
		b2.setBackground(colb1);
		add(b2);
		b2.addActionListener(this);
		b2.addKeyListener(new GetKey(this));
		
		setLayout(new BorderLayout());
		// panel du bas
		Panel pan=new Panel();
		pan.setBackground(colP);
		add("South",pan);
		pan.setLayout(new GridLayout(1,8));
		text1=new Label("");
		pan.add(text1);
		text2=new Label("");
		pan.add(text2);
		// boutons du panel du bas
		moins=new Button("- rapide");
		moins.setBackground(colb);
		pan.add(moins);
		moins.addActionListener(this);
		moins.addKeyListener(new GetKey(this));
		franges=new Button("Franges");
		franges.setBackground(colb);
		pan.add(franges);
		franges.addActionListener(this);
		franges.addKeyListener(new GetKey(this));
		schema=new Button("Schéma");
		schema.setBackground(colb);
		pan.add(schema);
		schema.addActionListener(this);
		schema.addKeyListener(new GetKey(this));
		plus=new Button("+ rapide");
		plus.setBackground(colb);
		pan.add(plus);
		plus.addActionListener(this);
		plus.addKeyListener(new GetKey(this));
		pan.add(new Label(""));
		if(chx.equals("S"))
			pan.add(new Label("J.Dupont",Label.CENTER));
		else
		{	text=new Button("J.Dupont");
			text.setBackground(colP);
			text.addActionListener(this);
			text.addKeyListener(new GetKey(this));
			pan.add(text);
		}
		// panel du haut
		Panel pano=new Panel();
		pano.setBackground(colP);
		add("North",pano);
		Label label;
		label=new Label("Interférences",Label.CENTER);
		pano.add(label);
		label.setFont(new Font("Times new roman",Font.BOLD,18));
		// position de la souris
		addMouseMotionListener(new GMvtSouris(this));
		addMouseListener(new GClicSouris(this));
		// clavier
		addKeyListener(new GetKey(this));
	}
	
	/**
	 * Hands the current settings and the centre to Point, then builds the grid. It has Nv =
	 * 1+hDessin/2 rows and Nh = 1+lDessin/4 columns, with positions 2 pixels apart starting just
	 * below the top strip; hDessin = 400 gives 201 rows.
	 */
	void initialise()
	{	int Nv=1+hDessin/2,Nh=1+lDessin/4;
		Point.init(c,val[0],(int)val[1],val[2],X0,Y0);
		p=new Point[Nv][Nh];
		for(int i=0;i<Nv;i++)
			for(int j=0;j<Nh;j++)
				p[i][j]=new Point(2*j+1,hBande+1+2*i+1);
	}
	
	/**
	 * Draws a lambda letter three strokes wide, 10 pixels tall, with its base at (x,y).
	 */
	void lambda(int x,int y)
	{	for(int i=0;i<3;i++)
		{	offscreen.drawLine(i+x+8,y,i+x,y-10);
			offscreen.drawLine(i+x,y,i+x+4,y-5);
		}
	}
	
	//paint
	public void paint(Graphics g)
	{	double diag=T.rac(lDessin*lDessin/4+hDessin*hDessin/2);
		// flou is reapplied on each frame as well as when the buttons change it.
		Point.flou(flou);
		// The step dt is rederived from the period 1/val[2] and the chosen step pas on every frame,
		// so changing N also changes it; at N = 25 and pas = 1/400 a period spans 16 steps.
		dt=1/val[2]/T.rd(1/val[2]/pas);
		time+=dt;										//  incrément du temps
		offscreen.setColor(new Color(255,255,225));
		offscreen.fillRect(0,0,getSize().width,getSize().height);
		// In grid mode, every point is recomputed only when Point.modifie reports a change, but
		// only every flou-th row and column is drawn; flou = 2 draws a quarter of the points.
		if(!schem)
		{	if(Point.modifie())
				for(int i=0;i<1+hDessin/2;i++)
					for(int j=0;j<1+lDessin/4;j++)
						p[i][j].calcul(time);
			for(int i=0;i<1+hDessin/2;i+=flou)
				for(int j=0;j<1+lDessin/4;j+=flou)
					p[i][j].paint(offscreen,time);
		}
		else dessineSchema();
		if(courbes) traceCourbe();
		if(schem&&position) position();
		offscreen.setColor(Color.yellow);			// les sources
		// Fills show which sources are enabled, while the outlines are drawn for both, so a
		// disabled source remains visible and can be clicked.
		if(Point.getE1()==1) offscreen.fillOval(X0-10,Y0-(int)val[1]/2-10,20,20);
		if(Point.getE2()==1) offscreen.fillOval(X0-10,Y0+(int)val[1]/2-10,20,20);
		offscreen.setColor(Color.blue);
		offscreen.drawOval(X0-10,Y0-(int)val[1]/2-10,20,20);
		offscreen.drawOval(X0-10,Y0+(int)val[1]/2-10,20,20);
		offscreen.drawString("1",X0-3,Y0-(int)val[1]/2+5);
		offscreen.drawString("2",X0-3,Y0+(int)val[1]/2+5);
		afficheReglages();
		Point.rafraichir(time,diag);
		g.drawImage(workspace,0,0,this);
	}
	
	/**
	 * In diagram mode, draws lines from both sources to the mouse point (xa,ya) and writes d1 and
	 * d2 into the bottom labels. It also draws the relation between d2-d1, lambda and phi in a
	 * box, and prints its numeric value.
	 */
	void position()
	{	int Y=getSize().height;
		double d1=T.rac(T.car(ya-Y0+(int)val[1]/2)+T.car(xa-X0));
		double d2=T.rac(T.car(ya-Y0-(int)val[1]/2)+T.car(xa-X0));
		offscreen.setColor(Color.magenta);
		offscreen.drawLine(X0,Y0-(int)val[1]/2,xa,ya);
		offscreen.drawLine(X0,Y0+(int)val[1]/2,xa,ya);
		text1.setText(" d1= "+Af.afVal(d1,3)+" mm");
		text2.setText(" d2= "+Af.afVal(d2,3)+" mm");
		offscreen.setColor(Color.white);
		offscreen.fillRect(lDessin/2-95,Y-60,180,36);
		offscreen.setColor(Color.black);
		offscreen.drawRect(lDessin/2-95,Y-60,180,36);
		String s="=";
		offscreen.drawString(s,30+lDessin/2-fm.stringWidth(s)/2,Y-35);
		offscreen.drawString("d2 - d1",lDessin/2-80,Y-44);
		offscreen.drawString("Phi",lDessin/2-8,Y-44);
		offscreen.drawString("360",lDessin/2-8,Y-28);
		offscreen.drawLine(lDessin/2-85,Y-40,lDessin/2-40,Y-40);
		offscreen.drawLine(lDessin/2-30,Y-40,lDessin/2-24,Y-40);
		offscreen.drawLine(lDessin/2-27,Y-43,lDessin/2-27,Y-37);
		offscreen.drawLine(lDessin/2-15,Y-40,lDessin/2+15,Y-40);
		lambda(lDessin/2-63,Y-28);
		// Phase difference in periods: d2-d1 is in mm and c/N is lambda, so d2-d1 = 40 mm at N
		// = 25 counts as 1, plus phi/360.
		double phi=(d2-d1)*val[2]/c+val[0]/360;
		// Values under 0.01 in magnitude are shown as exactly 0.
		if(Math.abs(phi)<.01) phi=0;
		String s1=Af.afVal(phi,(phi<1.?2:3));
		offscreen.drawString(s1,lDessin/2+40,Y-36);
	}

	// run
	public void run()
	{	Thread t=Thread.currentThread();
		while(runner==t)
		{	try {Thread.sleep(10);} catch(InterruptedException e) {}
			repaint();
		}
	}
	
	/**
	 * A new thread is created only when none is registered, so repeated start calls do not stack
	 * animation threads.
	 */
	public void start()
	{	if(runner==null)
		{	runner=new Thread(this);
			runner.start();
		}
	}

	public void stop()
	{	if(runner!=null) runner=null;
	}

	// update
	public void update(Graphics g)
	{	paint(g);
	}
	
	/**
	 * Draws two families of curves, but only when both sources are enabled. Red curves have
	 * offsets i*lambda/2 - lambda*phi/720, and blue ones are shifted by a further lambda/4. At 40
	 * mm, 150 mm spacing and phi 0, red i runs from -4 to 0 and then 1 to 4. That gives offsets
	 * from -80 to 80. The offsets 0, -80 and 80 are rejected by the overload, which leaves ±20,
	 * ±40 and ±60.
	 */
	void traceCourbe()
	{	double lambda=c/val[2];			// plans nodaux des 2 sources
		double a=val[1],phi=val[0];
		if(Point.getE1()==1&&Point.getE2()==1)
		{	offscreen.setColor(Color.red);
			for(int i=(int)(-a/lambda+phi/360)-1;i<=0;i++)
				for(int j=0;j<hDessin/2;j++)
					traceCourbe(i*lambda/2-lambda*phi/720,j);
			for(int i=1;i<a/lambda+phi/360+1;i++)
				for(int j=-hDessin/2;j<=0;j++)
					traceCourbe(i*lambda/2-lambda*phi/720,j);
			// With zero phase the straight central line belongs to the red family; at 180 degrees
			// it belongs to the blue one.
			if(phi==0.) offscreen.drawLine(0,Y0,lDessin,Y0);
			offscreen.setColor(Color.blue);
			for(int i=(int)(-a/lambda-1);i<=0;i++)
				for(int j=0;j<hDessin/2;j++)
					traceCourbe(i*lambda/2-lambda*phi/720-lambda/4,j);
			for(int i=1;i<a/lambda+phi/360+1;i++)
				for(int j=-hDessin/2;j<=0;j++)
					traceCourbe(i*lambda/2-lambda*phi/720-lambda/4,j);
			if(phi==180.) offscreen.drawLine(0,Y0,lDessin,Y0);
		}
	}
	
	/**
	 * Draws one row step of the curve with offset d, as a segment from row y to row y+1, mirrored
	 * about X0. The x values come from d, y and the half-spacing val[1]/2. Offsets of zero, or
	 * with d² at least (a/2)², draw nothing.
	 */
	void traceCourbe(double d,int y)
	{	if(d==0.) return;
		if(T.car(d)>=T.car(val[1]/2)) return;
		double dist=T.car(y/d)-1;
		double dd=T.car(val[1]/2)-T.car(d);
		int x1=(int)T.rac(dd*dist);
		dist=T.car((y+1)/d)-1;
		int x2=(int)T.rac(dd*dist);
		// Segments running past the drawing area, or with both ends at the axis, are skipped.
		if(X0+x1>0&&X0+x2<lDessin&&(x2!=0||x1!=0))
		{	offscreen.drawLine(X0+x1,Y0+y,X0+x2,Y0+y+1);
			offscreen.drawLine(X0-x1,Y0+y,X0-x2,Y0+y+1);
		}
	}
	
	/**
	 * In the panel, a click within Rm horizontally of a dial selects it, sets it from the click
	 * height and starts a drag. In the drawing area, a click within 10 pixels of a source toggles
	 * that source. Elsewhere it sets the measured point in diagram mode, or calls Point.init in
	 * grid mode. A meta-click also hides the distances.
	 */
	static class GClicSouris extends MouseAdapter
	{	private final Interference main;
		GClicSouris(Interference main)
	{	this.main=main;}
	public void mousePressed(MouseEvent event)
	{	int x,y,xm=event.getX();
		if (xm>main.lDessin)										// zone des molettes
		{	for(int i=0;i<main.disc.length;i++)
			{	int xx=event.getX()-main.disc[i].getX();
				if(xx*xx<main.Rm*main.Rm)
				{	main.auto=true;
					main.disc[main.numDisc].setEtat(false);
					main.numDisc=i;
					main.disc[i].setY(event.getY());
					main.val[i]=main.disc[i].getPos();
					main.disc[main.numDisc].setEtat(true);
				}
			}
			return;
		}
 		main.auto=false;
		x=event.getX()-main.X0;
		// y is measured from source 1, at Y0-a/2, and y0 from source 2, at Y0+a/2.
		y=event.getY()-main.Y0+(int)(main.val[1]/2.);
		int y0=event.getY()-main.Y0-(int)(main.val[1]/2.);
		if(x*x<100&&y*y<100){Point.setE1((Point.getE1()==1?0:1),main.time);main.position=false;}
		else if(x*x<100&&y0*y0<100){Point.setE2((Point.getE2()==1?0:1),main.time);main.position=false;}
		else if(main.schem)
			{	main.xa=event.getX();
				main.ya=event.getY();
				main.position=true;
			}
			else if(!main.schem) Point.init();
			if (event.isMetaDown()){main.position=false; main.text1.setText("");main.text2.setText("");}
	}
	/**
	 * The new values reach Point only on release, so dragging a dial does not reset the field on
	 * every move.
	 */
	public void mouseReleased(MouseEvent event)
	{	if(main.auto)
		{	main.auto=false;
			Point.setValeurs(main.val[0],main.val[1],main.val[2]);
			Point.raz(main.time);
			if(main.courbes) Point.init();
		}
	}
}
	/**
	 * While a dial drag is active, moves the selected dial and its value; otherwise it stores the
	 * mouse point used by position on the next frame.
	 */
	static class GMvtSouris extends MouseMotionAdapter
	{	private final Interference main;
		GMvtSouris(Interference main)
		{this.main=main;}
	public void mouseDragged(MouseEvent event)
	{	if(main.auto)
		{	main.disc[main.numDisc].setY(event.getY());
			main.val[main.numDisc]=main.disc[main.numDisc].getPos();
			main.disc[main.numDisc].setEtat(true);
		}
		else
			if(event.getX()<main.lDessin)
			{	main.xa=event.getX();
				main.ya=event.getY();
			 }
	}
}
	/**
	 * Up and down step the selected value by 1 degree, 1 mm or 0.5 Hz; left and right step it by
	 * ten times that. Each result is clamped to jm: 39.5 Hz plus 5 becomes 40. Space selects the
	 * previous dial, wrapping from 0 to 2.
	 */
	static class GetKey extends KeyAdapter
	{	private final Interference main;
		GetKey(Interference main)
		{this.main=main;}
	public void keyPressed(KeyEvent e)
	{	double[] dc={1,1,0.5};
	 			if (e.getKeyCode()==KeyEvent.VK_UP)
	 			{	main.val[main.numDisc]+=dc[main.numDisc];
	 				if(main.val[main.numDisc]>main.jm[3+main.numDisc]) main.val[main.numDisc]=main.jm[3+main.numDisc];
					main.disc[main.numDisc].setPos(main.val[main.numDisc]);
					Point.setValeurs(main.val[0],main.val[1],main.val[2]);
					Point.raz(main.time);
					if(main.courbes) Point.init();
	 			}
	 			else if (e.getKeyCode()==KeyEvent.VK_DOWN)
	 			{	main.val[main.numDisc]-=dc[main.numDisc];
	 				if(main.val[main.numDisc]<main.jm[main.numDisc]) main.val[main.numDisc]=main.jm[main.numDisc];
					main.disc[main.numDisc].setPos(main.val[main.numDisc]);
					Point.setValeurs(main.val[0],main.val[1],main.val[2]);
					Point.raz(main.time);
					if(main.courbes) Point.init();
} 				if (e.getKeyCode()==KeyEvent.VK_RIGHT)
	 			{	main.val[main.numDisc]+=10*dc[main.numDisc];
				 	if(main.val[main.numDisc]>main.jm[3+main.numDisc]) main.val[main.numDisc]=main.jm[3+main.numDisc];
					main.disc[main.numDisc].setPos(main.val[main.numDisc]);
					Point.setValeurs(main.val[0],main.val[1],main.val[2]);
					Point.raz(main.time);
					if(main.courbes) Point.init();
	 			}
	 			else if (e.getKeyCode()==KeyEvent.VK_LEFT)
	 			{	main.val[main.numDisc]-=10*dc[main.numDisc];
	 				if(main.val[main.numDisc]<main.jm[main.numDisc]) main.val[main.numDisc]=main.jm[main.numDisc];
					main.disc[main.numDisc].setPos(main.val[main.numDisc]);
					Point.setValeurs(main.val[0],main.val[1],main.val[2]);
					Point.raz(main.time);
					if(main.courbes) Point.init();
	 			}
	 			else if (e.getKeyCode()==KeyEvent.VK_SPACE)
	 			{	main.disc[main.numDisc].setEtat(false);
	 				main.numDisc--;
					if(main.numDisc<0) main.numDisc=2;
					main.disc[main.numDisc].setEtat(true);
	}	}	}
}
