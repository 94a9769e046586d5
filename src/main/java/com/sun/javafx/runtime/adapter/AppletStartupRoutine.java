/*
 * Keeps one script variable, self, in slot 0 and moves its flag word through FXObject's two-phase
 * change protocol. The slot-numbered get$, set$, invalidate$ and varChangeBits$ send slot 0 to the
 * typed members and hand every other slot to FXBase. run reads the applet from self, so self
 * should be assigned before run is called.
 */
package com.sun.javafx.runtime.adapter;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXExit;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tk.swing.SwingToolkit;

import java.lang.reflect.InvocationTargetException;

/**
 * What the applet starts once the licence terms are accepted: it hands the applet to the toolkit
 * as the first stage, runs the script named by the applet's MainJavaFXScript parameter (its run
 * function gets no arguments; named ones come through the applet), ends the loading and hides
 * the page's loading overlay.
 */
@Public public class AppletStartupRoutine extends FXBase implements FXObject, Runnable{
    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }
    /**
     * Number of slots this class declares; self holds the only one, slot 0.
     */
    private static int VCNT$ = 1;
    public static int VOFF$self = 0;

    public short VFLG$self = 1;

    @PublicInitable @ScriptPrivate @SourceName("self") public Applet $self;
    public Applet get$self() {
        return this.$self;
    }
    public Applet set$self(Applet value) {
        if ((this.VFLG$self&0x200) != 0) {
            restrictSet$(this.VFLG$self);
        }
        Applet oldValue$ = this.$self;
        short flags$ = this.VFLG$self;
        this.VFLG$self = (short)(flags$|0x10|0x8);
        // The first assignment notifies even when the value is identical, because bit 0x10 is
        // still clear then; after that, only a change of identity notifies. Starting from state 1,
        // invalidate$self(97) moves the state to 6 and sends 65, the value is stored, then
        // invalidate$self(94) moves it to 5 and sends 92.
        if (oldValue$ != value || (flags$&0x10) == 0) {
            invalidate$self(97);
            this.$self = value;
            invalidate$self(94);
        }
        // Returns the low three state bits to 1 so the next assignment can pass both phases again.
        this.VFLG$self = (short)(this.VFLG$self&~7|1);
        return this.$self;
    }
    public void invalidate$self(int phase$) {
        int state$ = this.VFLG$self&0x7;
        // Acts only when every bit of the current state is also set in phase$, which keeps the
        // phases in order. The value phase$>>4 becomes the next state, and bits 34 are masked off
        // before dependents are notified.
        if ((state$&phase$) == state$) {
            this.VFLG$self = (short)(this.VFLG$self&~7|(phase$ >> 4));
            notifyDependents$(VOFF$self, phase$&~34);
        }
    }

    public Object get$(int varNum$) {
        switch (varNum$) {
            case 0:
                return get$self();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object value) {
        switch (varNum$) {
            case 0:
                set$self((Applet)value);
                return;
            default:
                super.set$(varNum$, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos, int endPos, int newLength$, int phase$) {
        switch (varNum$) {
            case 0:
                invalidate$self(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos, endPos, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int phase$, int newBits$) {
        switch (varNum$) {
            case 0:
                // The cast to short drops any bits above 16 in newBits$.
                return this.VFLG$self = (short)(this.VFLG$self & ~phase$ | newBits$);
            default:
                return super.varChangeBits$(varNum$, phase$, newBits$);
        }
    }

    /**
     * Fully initializes the object; the boolean constructor leaves initialize$ to its caller.
     */
    public AppletStartupRoutine() {
        this(false);
        initialize$(true);
    }

    public AppletStartupRoutine(boolean arg$1) {
        super(arg$1);
    }

    /**
     * An FXExit from the script ends only the script. Anything else the script throws is
     * rethrown unchanged, and the loading is then not ended.
     */
    @Public
    public void run() {
        try {
            SwingToolkit.set$applet(get$self());
            String scriptName = get$self() != null ? get$self().getParameter(Applet.get$STAGE_CLASS_PARAM()) : null;
            Class scriptClass = Class.forName(scriptName, true, AppletStartupRoutine.class.getClassLoader());
            try {
                // The script's static entry is called by reflection, so anything it throws arrives
                // wrapped in InvocationTargetException.
                scriptClass.getMethod("javafx$run$", Sequence.class).invoke(null, TypeInfo.String.emptySequence);
            } catch (InvocationTargetException e) {
                if (!(e.getCause() instanceof FXExit)) {
                    throw e.getCause();
                }
            }
            // Reached only when the script returned normally or exited through FXExit.
            SwingToolkit.set$appletLoading(false);
            if (get$self() != null) {
                get$self().hideOverlay();
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions from the reflection calls leave run unchanged through rethrow$,
            // since run cannot declare them.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is and the method never
        // returns.
        throw (T) thrown;
    }
}
