package javafx.lang;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXExit;

import java.awt.EventQueue;

/** The script functions of the program as a whole. */
public class FX {

    /**
     * Ends the program: through the toolkit when there is one (which ends the VM unless it
     * runs in an applet), else by ending the VM. If the call returns, FXExit unwinds the script
     * code that made it.
     */
    public static void exit() {
        try {
            Object toolkit = Entry.toolkit();
            if (toolkit != null) {
                toolkit.getClass().getMethod("exit").invoke(toolkit);
            } else {
                System.exit(0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new FXExit();
    }

    /** Runs action later, on the event thread, after the events already queued. */
    public static void deferAction(final Function0<Void> action) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                action.invoke$(null, null, null);
            }
        });
    }

    public static boolean isSameObject(Object a, Object b) {
        return a == b;
    }
}
