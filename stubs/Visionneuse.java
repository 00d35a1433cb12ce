/* Stand-in host (stubs/), not a browser or applet viewer: it does only their part for this applet.
 * It opens the applet in a window with an applet area of 700 x 500, passes name=value arguments as
 * applet parameters, and prints on standard output the pages that the applet asks it to show. */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Visionneuse implements AppletStub,AppletContext
{	private final Map<String,String> param=new HashMap<>();
	private final Applet applet;

	Visionneuse(Applet applet)
	{	this.applet=applet;
	}

	public static void main(String[] args)
	{	ouvre(new Interference(),args);
	}

	static Frame ouvre(Applet applet,String... args)
	{	Visionneuse hote=new Visionneuse(applet);
		for(String arg:args)
		{	int i=arg.indexOf('=');
			if(i>0) hote.param.put(arg.substring(0,i),arg.substring(i+1));
		}
		applet.setStub(hote);
		applet.setVisible(false);		// aucun paint() avant init()
		applet.setSize(700,500);
		applet.setPreferredSize(applet.getSize());
		Frame f=new Frame(applet.getClass().getName());
		f.add(applet);
		f.setResizable(false);
		f.addNotify();					// affichable avant init(), qui crée son image
		applet.init();
		applet.start();
		applet.setVisible(true);
		f.pack();
		f.addWindowListener(new WindowAdapter()
		{	public void windowClosing(WindowEvent e)
			{	applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		f.setVisible(true);
		return f;
	}

	// AppletStub
	public boolean isActive() {return true;}
	public URL getDocumentBase() {return null;}
	public URL getCodeBase() {return null;}
	public String getParameter(String nom) {return param.get(nom);}
	public AppletContext getAppletContext() {return this;}
	public void appletResize(int w,int h) {}

	// AppletContext
	public void showDocument(URL url) {showDocument(url,"_self");}
	public void showDocument(URL url,String cible) {System.out.println(url+" "+cible);}
	public void showStatus(String s) {}
	public Applet getApplet(String nom) {return null;}
	public Enumeration<Applet> getApplets() {return Collections.enumeration(Collections.singletonList(applet));}
	public AudioClip getAudioClip(URL url) {return null;}
	public Image getImage(URL url) {return null;}
	public void setStream(String cle,InputStream s) {}
	public InputStream getStream(String cle) {return null;}
	public Iterator<String> getStreamKeys() {return Collections.emptyIterator();}
}
