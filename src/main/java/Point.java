import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

class Point
{
private int x;
private int y;
private static int x0;					// définit la position des points
private static int y0,y1,y2;
private static int e1 = 1;				// état initial des émetteurs
private static int e2 = 1;
private static int l = 2;
private static double c;				// célérité de l'onde
private static double N;				// fréquence de l'onde
private static double t1 = 0;
private static double t2 = 0;
private static double ph = 0;			// déphasage des sources
/**
 * Eight parallel histories, one row per change: t1, e1, y1, N, t2, e2, y2, ph.
 */
private static Vector[] V = new Vector[8];
private double l1,l2;
private double N1,N2,y11,y21,ph2;
private static final double pi = Math.PI;
private double e11 = 1, e21 = 1;

// Calcul de P

void calcul(double t)
{
double ya = y11;	// positions des sources avant la mise à jour
double yb = y21;
// Newest first: keep the latest change whose wavefront from source 1 has already reached this
// point.
for (int i=V[0].size()-1; i>=0; --i)
	if (t>val(0,i)+l1/c) 
		{ // e1
		e11 = val(1,i);
		N1 = val(3,i);
		y11 = val(2,i);
		break;
		}

for (int i=V[0].size()-1; i>=0; --i)
	if (t>val(4,i)+l2/c)
		{ // e2
		e21 = val(5,i);
		N2 = val(3,i);
		y21 = val(6,i);
		ph2 = val(7,i);
		break;
		}

// Distances are recomputed only when a source has moved.
if (y11!=ya)
	l1 = T.rac(T.car(x-x0)+T.car(y-y11));
if (y21!=yb)
	l2 = T.rac(T.car(x-x0)+T.car(y-y21));
}

static void actualise()	// copie les paramètres dans les vecteurs
{
V[0].addElement(new Double(t1));
V[1].addElement(new Double(e1));
V[2].addElement(new Double(y1));
V[3].addElement(new Double(N));
V[4].addElement(new Double(t2));
V[5].addElement(new Double(e2));
V[6].addElement(new Double(y2));
V[7].addElement(new Double(ph));
}

static void efface()			// rafraîchit les vecteurs de paramètres
{
for (int i=0; i<8; ++i)
	V[i].removeAllElements();
}

public Point(int x,int y)
{
this.x = x;
this.y = y;
y11 = y1;
y21 = y2;
N1 = N2 = N;
l1 = T.rac(T.car(this.x-x0)+T.car(this.y-y11));
l2 = T.rac(T.car(this.x-x0)+T.car(this.y-y21));
}

// Définit la demi-taille des points dessinés

static void flou(int l)
{
Point.l = l;
}

// Renvoie l'état des émetteurs

static int getE1()
{
return e1;
}

static int getE2()
{
return e2;
}

static void init()
{
efface();
// Start times of -100 let the first row count as already reached.
t1 = t2 = -100;
actualise();
}

// Définit les caractéristiques du champ d'onde

static void init(double c,   // rapidité de l'onde
		  double ph,  // angle de déphasage de la source d2 par rapport à d1
		  int d,      // distance entre les deux sources
		  double N,   // fréquence des sources
		  int x0,     // décalage parapport au centre du panneau
		  int y0)     // décalage parapport au centre du panneau
{
Point.N = N;
Point.c = c;
Point.y0 = y0;
Point.ph = ph;
// Integer halving: d = 5 gives y0-2 and y0+2.
y1 = Point.y0-d/2;
y2 = Point.y0+d/2;
Point.x0 = x0;
t1 = t2 = -100;
// Until this runs the vectors are null, and efface, actualise and val fail.
for (int i=0; i<8; ++i)
	V[i]= new Vector();
actualise();
}

// Vrai si un point changement d'état s'est produit

static boolean modifie()
{
return V[0].size()>0;
}

void paint(Graphics g,double t)
{
// With both states within ±1, v stays within ±126, so each colour component stays within 1..253.
int v = T.rd(63*(e11*T.sin(2*pi*N1*(t-l1/c))+
		       e21*T.sin(-ph2+2*pi*N2*(t-l2/c))));
g.setColor(new Color(v+127,v+127,v+127));
g.fillRect(x-l,y-l,2*l,2*l);
// Mirror about x = x0, which has the same distances to both sources.
g.fillRect(2*x0-x-l,y-l,2*l,2*l);
}

// Réinitialise les vecteurs quand c'est possible

static void rafraichir(double t,double dim)
{
// Removes only the oldest row, once both of its wavefronts have gone farther than dim.
if (V[0].size()>0 
	&& t>val(0,0)+dim/c && t>val(4,0)+dim/c)
	for (int i=0; i<8; ++i)
			V[i].removeElementAt(0);
}

// Remise à zéro des états initiaux des émetteurs

static void raz(double t)
{
t1 = t;
t2 = t;
actualise();
}

static void setC(double c)
{
Point.c = c;
}

static void setE1(int n, double t)	// état de la source d1
{
e1 = n;
t1 = t;
actualise();
}

static void setE2(int n,double t)	// état de la source d2
{
e2 = n;
t2 = t;
actualise();
}

// Paramêtres saisis dans la boîte de dialogue

static void setValeurs(double angle,double d,double N)
{
Point.N = N;
Point.ph = pi*angle/180;
y1 = T.rd(y0-d/2);
y2 = T.rd(y0+d/2);
}

static void val(int n,double t)
{
V[n].addElement(new Double(t));
}

static double val (int n,int i)
{
return ((Double)V[n].elementAt(i)).doubleValue();
}
}
