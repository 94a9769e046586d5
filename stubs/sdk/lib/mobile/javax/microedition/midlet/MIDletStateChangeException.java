// Stand-in for the MIDP API's MIDletStateChangeException (javax.microedition.midlet, on the device).
package javax.microedition.midlet;

public class MIDletStateChangeException extends Exception {

    public MIDletStateChangeException(String message) {
        super(message);
    }
}
