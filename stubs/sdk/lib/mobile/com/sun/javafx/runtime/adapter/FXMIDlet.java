// Stand-in for the mobile runtime's FXMIDlet (on the device): the MIDlet the packager's generated
// <App>_MIDlet extends; it starts the application once.
package com.sun.javafx.runtime.adapter;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public abstract class FXMIDlet extends MIDlet {

    private boolean started;

    protected abstract void start() throws Throwable;

    protected void startApp() throws MIDletStateChangeException {
        if (!started) {
            started = true;
            try {
                start();
            } catch (Throwable t) {
                throw new MIDletStateChangeException(t.toString());
            }
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
