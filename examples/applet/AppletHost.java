// Example: does a browser's part for the applet adapter. It puts com.sun.javafx.runtime.adapter.Applet
// in a frame with its parameters (MainJavaFXScript=<script class>, then any name=value), calls init
// and start, and on closing the frame stop and destroy. The licence dialog comes first; on Decline
// the applet shows its error panel.
//   java --add-exports java.desktop/sun.awt=ALL-UNNAMED -cp 'target/classes:target/lib/*' \
//        examples/applet/AppletHost.java pelritix.fxgui.GameHexTester [width=800 height=600 name=value ...]

import com.sun.javafx.runtime.adapter.Applet;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;

@SuppressWarnings("removal")
public class AppletHost {
    public static void main(String[] args) throws Exception {
        final Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("MainJavaFXScript", args[0]);
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            parameters.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        final URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
        final Applet applet = new Applet();
        applet.setStub(new AppletStub() {
            public boolean isActive() {
                return true;
            }

            public URL getDocumentBase() {
                return codeBase;
            }

            public URL getCodeBase() {
                return codeBase;
            }

            public String getParameter(String name) {
                return parameters.get(name);
            }

            public AppletContext getAppletContext() {
                return null;
            }

            public void appletResize(int width, int height) {
            }
        });
        final JFrame frame = new JFrame(args[0]);
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
                frame.add(applet);
                frame.setSize(Integer.parseInt(parameters.getOrDefault("width", "800")),
                        Integer.parseInt(parameters.getOrDefault("height", "600")));
                frame.setVisible(true);
            }
        });
        applet.init();
        applet.start();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // A browser stops and destroys an applet off the event thread.
                new Thread() {
                    public void run() {
                        applet.stop();
                        applet.destroy();
                        frame.dispose();
                        System.exit(0);
                    }
                }.start();
            }
        });
    }
}
