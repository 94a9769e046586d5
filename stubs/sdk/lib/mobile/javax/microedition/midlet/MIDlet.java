// Stand-in for the MIDP API's MIDlet (javax.microedition.midlet, on the device), with what the
// packager's MIDlets use; the SDK's mobile profile compiles against it.
package javax.microedition.midlet;

public abstract class MIDlet {

    protected abstract void startApp() throws MIDletStateChangeException;

    protected abstract void pauseApp();

    protected abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;
}
