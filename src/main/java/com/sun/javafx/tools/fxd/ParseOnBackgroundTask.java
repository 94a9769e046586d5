/*
 * Runs a DocumentParser over one ContainerEntry on a daemon thread and publishes the outcome on
 * the FX thread. State lives in five vars: entry and parser are inputs, onDone is the callback,
 * and succeeded and causeOfFailure are results; each has a value field, a short of flag bits and
 * get, set and invalidate methods. The slot-based methods get$, set$, invalidate$, varChangeBits$
 * and applyDefaults$ map a slot number to one of these vars by its distance from VCNT$. Set entry
 * and parser before start(), which reads them once; the worker records any Throwable and queues
 * invoke$ slot 0, which sets the results and calls onDone.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.doc.DocumentParser;

import javafx.lang.FX;

/**
 * Parses a container entry on a background thread (ParseOnBackgroundTaskImpl), then, back on the
 * FX thread, records how it went (succeeded, causeOfFailure) and calls onDone.
 */
@Public
public class ParseOnBackgroundTask extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; after that it holds the total var count, this class's
     * five vars plus the superclass's.
     */
    private static int VCNT$ = -1;
    /**
     * Base of this class's function slots; invoke$ subtracts it, so the callback built with FCNT$
     * + 0 lands on case 0.
     */
    private static int FCNT$ = 0;
    public static int VOFF$entry;
    public static int VOFF$parser;
    public static int VOFF$onDone;
    public static int VOFF$succeeded;
    public static int VOFF$causeOfFailure;

    /**
     * Set by start() and read by the three result getters, which return null while it is still
     * null.
     */
    private ParseOnBackgroundTaskImpl m_impl;
    /**
     * Written by the worker thread and read on the FX thread in invoke$; being volatile makes the
     * write visible across the two threads.
     */
    private volatile Throwable m_failure;

    /**
     * Computes the slots only once, giving this class the five numbers after the superclass's
     * count. For example, if FXBase.VCNT$() returned 3, VCNT$ becomes 8 and the offsets are entry
     * 3, parser 4, onDone 5, succeeded 6, causeOfFailure 7.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 5;
            VOFF$entry = VCNT$ - 5;
            VOFF$parser = VCNT$ - 4;
            VOFF$onDone = VCNT$ - 3;
            VOFF$succeeded = VCNT$ - 2;
            VOFF$causeOfFailure = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Object get$(int varNum) {
        // Reads the VCNT$ field directly, which works because the constructor has already computed
        // it; offsets -5 to -1 select this class's vars and anything else goes to FXBase.
        switch (varNum - VCNT$) {
            case -5:
                return get$entry();
            case -4:
                return get$parser();
            case -3:
                return get$onDone();
            case -2:
                return get$succeeded();
            case -1:
                return get$causeOfFailure();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Casts the value to the var's type, so a value of the wrong type throws ClassCastException
     * and a null for succeeded throws NullPointerException when it is unboxed.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -5:
                set$entry((ContainerEntry) value);
                return;
            case -4:
                set$parser((DocumentParser) value);
                return;
            case -3:
                set$onDone((Function0) value);
                return;
            case -2:
                set$succeeded((Boolean) value);
                return;
            case -1:
                set$causeOfFailure(value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -5:
                invalidate$entry(phase);
                return;
            case -4:
                invalidate$parser(phase);
                return;
            case -3:
                invalidate$onDone(phase);
                return;
            case -2:
                invalidate$succeeded(phase);
                return;
            case -1:
                invalidate$causeOfFailure(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits and then sets setBits in the var's flag short, returning the result; for
     * example, flags 1 with clearBits 7 and setBits 2 give 2.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5:
                return VFLG$entry = (short) (VFLG$entry & ~clearBits | setBits);
            case -4:
                return VFLG$parser = (short) (VFLG$parser & ~clearBits | setBits);
            case -3:
                return VFLG$onDone = (short) (VFLG$onDone & ~clearBits | setBits);
            case -2:
                return VFLG$succeeded = (short) (VFLG$succeeded & ~clearBits | setBits);
            case -1:
                return VFLG$causeOfFailure = (short) (VFLG$causeOfFailure & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Resets a var to its default (null, or false for succeeded) only when varTestBits$(varNum,
     * 56, 8) holds, and otherwise keeps the current value. Unknown slots also reach FXBase only
     * inside that test.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -5:
                    set$entry(null);
                    return;
                case -4:
                    set$parser(null);
                    return;
                case -3:
                    set$onDone(null);
                    return;
                case -2:
                    set$succeeded(false);
                    return;
                case -1:
                    set$causeOfFailure(null);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Flags start at 1 with bit 0x10 clear, so the first set$entry always runs its invalidation
     * and onReplace, even when the value is null.
     */
    public short VFLG$entry = 1;
    @PublicInitable @SourceName("entry") public ContainerEntry $entry;

    public ContainerEntry get$entry() {
        return $entry;
    }

    public ContainerEntry set$entry(ContainerEntry value) {
        if ((VFLG$entry & 0x200) != 0) {
            restrictSet$(VFLG$entry);
        }
        ContainerEntry oldValue = $entry;
        short oldFlags = VFLG$entry;
        // Bits 0x18 are set before the comparison, so later calls with an unchanged value skip the
        // notification block; oldFlags keeps the state from before this call.
        VFLG$entry |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Worked run from state 1: phase 97 gives state 97 >> 4 = 6 and notifies dependents
            // with 97 & ~34 = 65. The store follows, then phase 94 gives state 5 and notifies with
            // 92, and onReplace$entry runs last.
            invalidate$entry(97);
            $entry = value;
            invalidate$entry(94);
            onReplace$entry(oldValue, value);
        }
        // Whatever happened above, the low three bits go back to 1, so the next invalidation
        // starts from state 1.
        VFLG$entry = (short) (VFLG$entry & ~7 | 1);
        return $entry;
    }

    /**
     * Acts only when every bit of the current state is also in phase: state 1 with phase 97
     * passes, while state 6 with phase 97 (6 & 97 = 0) does nothing.
     */
    public void invalidate$entry(int phase) {
        int state = VFLG$entry & 7;
        if ((state & phase) == state) {
            VFLG$entry = (short) (VFLG$entry & ~7 | phase >> 4);
            notifyDependents$(VOFF$entry, phase & ~34);
        }
    }

    public void onReplace$entry(ContainerEntry oldValue, ContainerEntry newValue) {}

    public short VFLG$parser = 1;
    @PublicInitable @SourceName("parser") public DocumentParser $parser;

    public DocumentParser get$parser() {
        return $parser;
    }

    public DocumentParser set$parser(DocumentParser value) {
        if ((VFLG$parser & 0x200) != 0) {
            restrictSet$(VFLG$parser);
        }
        DocumentParser oldValue = $parser;
        short oldFlags = VFLG$parser;
        VFLG$parser |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$parser(97);
            $parser = value;
            invalidate$parser(94);
            onReplace$parser(oldValue, value);
        }
        VFLG$parser = (short) (VFLG$parser & ~7 | 1);
        return $parser;
    }

    public void invalidate$parser(int phase) {
        int state = VFLG$parser & 7;
        if ((state & phase) == state) {
            VFLG$parser = (short) (VFLG$parser & ~7 | phase >> 4);
            notifyDependents$(VOFF$parser, phase & ~34);
        }
    }

    public void onReplace$parser(DocumentParser oldValue, DocumentParser newValue) {}

    public short VFLG$onDone = 1;
    /**
     * Called with no arguments on the FX thread after succeeded and causeOfFailure have been set;
     * it may stay null.
     */
    @Public @SourceName("onDone") public Function0 $onDone;

    public Function0 get$onDone() {
        return $onDone;
    }

    public Function0 set$onDone(Function0 value) {
        if ((VFLG$onDone & 0x200) != 0) {
            restrictSet$(VFLG$onDone);
        }
        Function0 oldValue = $onDone;
        short oldFlags = VFLG$onDone;
        VFLG$onDone |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$onDone(97);
            $onDone = value;
            invalidate$onDone(94);
            onReplace$onDone(oldValue, value);
        }
        VFLG$onDone = (short) (VFLG$onDone & ~7 | 1);
        return $onDone;
    }

    public void invalidate$onDone(int phase) {
        int state = VFLG$onDone & 7;
        if ((state & phase) == state) {
            VFLG$onDone = (short) (VFLG$onDone & ~7 | phase >> 4);
            notifyDependents$(VOFF$onDone, phase & ~34);
        }
    }

    public void onReplace$onDone(Function0 oldValue, Function0 newValue) {}

    public short VFLG$succeeded = 1;
    @PublicReadable @SourceName("succeeded") public boolean $succeeded;

    public boolean get$succeeded() {
        return $succeeded;
    }

    public boolean set$succeeded(boolean value) {
        if ((VFLG$succeeded & 0x200) != 0) {
            restrictSet$(VFLG$succeeded);
        }
        boolean oldValue = $succeeded;
        short oldFlags = VFLG$succeeded;
        VFLG$succeeded |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$succeeded(97);
            $succeeded = value;
            invalidate$succeeded(94);
            onReplace$succeeded(oldValue, value);
        }
        VFLG$succeeded = (short) (VFLG$succeeded & ~7 | 1);
        return $succeeded;
    }

    public void invalidate$succeeded(int phase) {
        int state = VFLG$succeeded & 7;
        if ((state & phase) == state) {
            VFLG$succeeded = (short) (VFLG$succeeded & ~7 | phase >> 4);
            notifyDependents$(VOFF$succeeded, phase & ~34);
        }
    }

    public void onReplace$succeeded(boolean oldValue, boolean newValue) {}

    public short VFLG$causeOfFailure = 1;
    /**
     * Holds the Throwable the worker caught, or null; because it is typed Object, readers must
     * cast it.
     */
    @PublicReadable @SourceName("causeOfFailure") public Object $causeOfFailure;

    public Object get$causeOfFailure() {
        return $causeOfFailure;
    }

    public Object set$causeOfFailure(Object value) {
        if ((VFLG$causeOfFailure & 0x200) != 0) {
            restrictSet$(VFLG$causeOfFailure);
        }
        Object oldValue = $causeOfFailure;
        short oldFlags = VFLG$causeOfFailure;
        VFLG$causeOfFailure |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$causeOfFailure(97);
            $causeOfFailure = value;
            invalidate$causeOfFailure(94);
            onReplace$causeOfFailure(oldValue, value);
        }
        VFLG$causeOfFailure = (short) (VFLG$causeOfFailure & ~7 | 1);
        return $causeOfFailure;
    }

    public void invalidate$causeOfFailure(int phase) {
        int state = VFLG$causeOfFailure & 7;
        if ((state & phase) == state) {
            VFLG$causeOfFailure = (short) (VFLG$causeOfFailure & ~7 | phase >> 4);
            notifyDependents$(VOFF$causeOfFailure, phase & ~34);
        }
    }

    public void onReplace$causeOfFailure(Object oldValue, Object newValue) {}

    public ParseOnBackgroundTask() {
        this(false);
        initialize$(true);
    }

    public ParseOnBackgroundTask(boolean dummy) {
        super(dummy);
        // Computes VCNT$ and the offsets before any get$, set$ or invalidate$ reads them.
        VCNT$();
    }

    @Public
    public void start() {
        // Entry and parser are read only here, so changing them later does not affect a run in
        // progress; m_impl is replaced on every call.
        final ParseOnBackgroundTaskImpl impl = m_impl = new ParseOnBackgroundTaskImpl(get$entry(), get$parser());
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    impl.run();
                } catch (Throwable t) {
                    // Every Throwable, Errors included, is caught so that the FX-thread callback
                    // still runs and reports it as causeOfFailure.
                    m_failure = t;
                }
                // Queues slot 0 of this object on the FX thread, so invoke$ updates the vars there
                // rather than on the worker.
                FX.deferAction(new Function0<Void>(ParseOnBackgroundTask.this, FCNT$ + 0));
            }
        }, "FXD parser");
        // As a daemon, the thread does not keep the JVM running if the application exits while
        // parsing.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Slot 0 runs on the FX thread once parsing has ended: it records the result and calls onDone.
     */
    public Object invoke$(int varNum, Object arg1, Object arg2, Object[] args) {
        switch (varNum - FCNT$) {
            case 0:
                // causeOfFailure is set before succeeded, and both before onDone runs, so the
                // callback reads the final values.
                set$causeOfFailure(m_failure);
                set$succeeded(m_failure == null);
                if (get$onDone() != null) {
                    get$onDone().invoke();
                }
                return null;
            default:
                return super.invoke$(varNum, arg1, arg2, args);
        }
    }

    /**
     * Returns null until start() has been called; after that it returns whatever the impl reports.
     */
    @Public
    public FXDContainer getContainer() {
        return m_impl != null ? m_impl.getContainer() : null;
    }

    @Public
    public String getEntryName() {
        return m_impl != null ? m_impl.getEntryName() : null;
    }

    @Public
    public FXDRootElement getRootElement() {
        return m_impl != null ? m_impl.getRootElement() : null;
    }
}
