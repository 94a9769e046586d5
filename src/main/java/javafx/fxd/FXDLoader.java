/*
 * Keeps the state of one load as nine observable variables held in this object, each with its own
 * flag word, accessors and invalidate method. Generic access by variable number goes through get$,
 * set$, invalidate$, varChangeBits$ and applyDefaults$. start() creates an FXDContentImpl,
 * publishes it in content and hands it with the source to a LoadContext from createLoadContext.
 * impl_setStarted and impl_loadingFinished then record progress and the outcome. The offsets are
 * assigned once, lazily, in VCNT$(), which the constructor calls before anything dispatches on
 * them.
 */
package javafx.fxd;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tools.fxd.FXDContentImpl;
import com.sun.javafx.tools.fxd.LoadContext;
import com.sun.javafx.tools.fxd.container.ContainerEntry;

/**
 * Loads FXD content in the background: set the source (a ContainerEntry), call start() on the FX
 * thread, and watch started, done, succeeded/failed and causeOfFailure; content holds the result.
 * The document is parsed on a background thread and its objects are created on the FX thread.
 * stop() cancels the load.
 */
@Public
public class FXDLoader extends FXBase implements FXObject {
    /**
     * -1 means the offsets below are not assigned yet.
     */
    private static int VCNT$ = -1;
    public static int VOFF$source;
    public static int VOFF$content;
    public static int VOFF$started;
    public static int VOFF$stopped;
    public static int VOFF$done;
    public static int VOFF$failed;
    public static int VOFF$succeeded;
    public static int VOFF$percentDone;
    public static int VOFF$causeOfFailure;

    /**
     * Places this class's nine variables after those of FXBase. Example: if FXBase.VCNT$()
     * returned 3, VCNT$ becomes 12, source gets offset 3 and causeOfFailure 11; the -1 guard makes
     * later calls just return the stored count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 9;
            VOFF$source = VCNT$ - 9;
            VOFF$content = VCNT$ - 8;
            VOFF$started = VCNT$ - 7;
            VOFF$stopped = VCNT$ - 6;
            VOFF$done = VCNT$ - 5;
            VOFF$failed = VCNT$ - 4;
            VOFF$succeeded = VCNT$ - 3;
            VOFF$percentDone = VCNT$ - 2;
            VOFF$causeOfFailure = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * varNum - VCNT$ runs from -9 for source to -1 for causeOfFailure; smaller numbers belong to
     * FXBase and go to super. The switch reads the static VCNT$, so the offsets must already be
     * assigned.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9:
                return get$source();
            case -8:
                return get$content();
            case -7:
                return get$started();
            case -6:
                return get$stopped();
            case -5:
                return get$done();
            case -4:
                return get$failed();
            case -3:
                return get$succeeded();
            case -2:
                return get$percentDone();
            case -1:
                return get$causeOfFailure();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Values arrive boxed and are cast and unboxed here, so null for a boolean or float variable,
     * or a value of another type, throws.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9:
                set$source(value);
                return;
            case -8:
                set$content((FXDContent$Mixin) value);
                return;
            case -7:
                set$started((Boolean) value);
                return;
            case -6:
                set$stopped((Boolean) value);
                return;
            case -5:
                set$done((Boolean) value);
                return;
            case -4:
                set$failed((Boolean) value);
                return;
            case -3:
                set$succeeded((Boolean) value);
                return;
            case -2:
                set$percentDone((Float) value);
                return;
            case -1:
                set$causeOfFailure(value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * startPos, endPos and newLength matter only to FXBase's variables; the scalar variables here
     * take just the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$source(phase);
                return;
            case -8:
                invalidate$content(phase);
                return;
            case -7:
                invalidate$started(phase);
                return;
            case -6:
                invalidate$stopped(phase);
                return;
            case -5:
                invalidate$done(phase);
                return;
            case -4:
                invalidate$failed(phase);
                return;
            case -3:
                invalidate$succeeded(phase);
                return;
            case -2:
                invalidate$percentDone(phase);
                return;
            case -1:
                invalidate$causeOfFailure(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Stores and returns flags & ~clearBits | setBits, so calling with 0 and 0 only reads the
     * word. Example: 0x1E with clearBits 7 and setBits 1 becomes 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9:
                return VFLG$source = (short) (VFLG$source & ~clearBits | setBits);
            case -8:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -7:
                return VFLG$started = (short) (VFLG$started & ~clearBits | setBits);
            case -6:
                return VFLG$stopped = (short) (VFLG$stopped & ~clearBits | setBits);
            case -5:
                return VFLG$done = (short) (VFLG$done & ~clearBits | setBits);
            case -4:
                return VFLG$failed = (short) (VFLG$failed & ~clearBits | setBits);
            case -3:
                return VFLG$succeeded = (short) (VFLG$succeeded & ~clearBits | setBits);
            case -2:
                return VFLG$percentDone = (short) (VFLG$percentDone & ~clearBits | setBits);
            case -1:
                return VFLG$causeOfFailure = (short) (VFLG$causeOfFailure & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * A default runs only when varTestBits$(varNum, 56, 8) holds; each goes through the variable's
     * set$, so dependents are notified.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -9:
                    set$source(null);
                    return;
                case -8:
                    set$content(null);
                    return;
                case -7:
                    set$started(false);
                    return;
                case -6:
                    set$stopped(false);
                    return;
                case -5:
                    set$done(false);
                    return;
                case -4:
                    set$failed(false);
                    return;
                case -3:
                    set$succeeded(false);
                    return;
                case -2:
                    set$percentDone(0.0F);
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
     * Each flag word starts at 1, the state every setter restores after a set.
     */
    public short VFLG$source = 1;
    /**
     * start() casts it to ContainerEntry, so a non-null value of another type throws
     * ClassCastException there.
     */
    @PublicInitable @SourceName("source") public Object $source;

    public Object get$source() {
        return $source;
    }

    /**
     * All nine setters follow this sequence. A set flag 0x200 calls restrictSet$ first. The store,
     * both invalidations and onReplace$ run when the value differs or 0x10 was still clear. Then
     * the state bits return to 1, and the stored value is returned.
     */
    public Object set$source(Object value) {
        if ((VFLG$source & 0x200) != 0) {
            restrictSet$(VFLG$source);
        }
        Object oldValue = $source;
        short oldFlags = VFLG$source;
        VFLG$source |= 0x18;
        // Reference comparison, so an equal but distinct object still counts as a change.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$source(97);
            $source = value;
            invalidate$source(94);
            onReplace$source(oldValue, value);
        }
        // Runs whether or not the value changed, so a declined set also leaves the state at 1.
        VFLG$source = (short) (VFLG$source & ~7 | 1);
        return $source;
    }

    public void invalidate$source(int phase) {
        int state = VFLG$source & 7;
        if ((state & phase) == state) {
            VFLG$source = (short) (VFLG$source & ~7 | phase >> 4);
            notifyDependents$(VOFF$source, phase & ~34);
        }
    }

    public void onReplace$source(Object oldValue, Object newValue) {}

    /**
     * start() sets this before calling loadContent, so observers see the new content before
     * loading begins.
     */
    public short VFLG$content = 1;
    @PublicReadable @SourceName("content") public FXDContent$Mixin $content;

    public FXDContent$Mixin get$content() {
        return $content;
    }

    public FXDContent$Mixin set$content(FXDContent$Mixin value) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        FXDContent$Mixin oldValue = $content;
        short oldFlags = VFLG$content;
        VFLG$content |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(oldValue, value);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    public void invalidate$content(int phase) {
        int state = VFLG$content & 7;
        if ((state & phase) == state) {
            VFLG$content = (short) (VFLG$content & ~7 | phase >> 4);
            notifyDependents$(VOFF$content, phase & ~34);
        }
    }

    public void onReplace$content(FXDContent$Mixin oldValue, FXDContent$Mixin newValue) {}

    /**
     * Within this class only impl_setStarted sets it to true; start() itself does not.
     */
    public short VFLG$started = 1;
    @PublicReadable @SourceName("started") public boolean $started;

    public boolean get$started() {
        return $started;
    }

    public boolean set$started(boolean value) {
        if ((VFLG$started & 0x200) != 0) {
            restrictSet$(VFLG$started);
        }
        boolean oldValue = $started;
        short oldFlags = VFLG$started;
        VFLG$started |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$started(97);
            $started = value;
            invalidate$started(94);
            onReplace$started(oldValue, value);
        }
        VFLG$started = (short) (VFLG$started & ~7 | 1);
        return $started;
    }

    public void invalidate$started(int phase) {
        int state = VFLG$started & 7;
        if ((state & phase) == state) {
            VFLG$started = (short) (VFLG$started & ~7 | phase >> 4);
            notifyDependents$(VOFF$started, phase & ~34);
        }
    }

    public void onReplace$started(boolean oldValue, boolean newValue) {}

    /**
     * stop() only raises this flag, and impl_loadingFinished reads it: a stopped load without
     * exception ends neither succeeded nor failed.
     */
    public short VFLG$stopped = 1;
    @PublicReadable @SourceName("stopped") public boolean $stopped;

    public boolean get$stopped() {
        return $stopped;
    }

    public boolean set$stopped(boolean value) {
        if ((VFLG$stopped & 0x200) != 0) {
            restrictSet$(VFLG$stopped);
        }
        boolean oldValue = $stopped;
        short oldFlags = VFLG$stopped;
        VFLG$stopped |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$stopped(97);
            $stopped = value;
            invalidate$stopped(94);
            onReplace$stopped(oldValue, value);
        }
        VFLG$stopped = (short) (VFLG$stopped & ~7 | 1);
        return $stopped;
    }

    public void invalidate$stopped(int phase) {
        int state = VFLG$stopped & 7;
        if ((state & phase) == state) {
            VFLG$stopped = (short) (VFLG$stopped & ~7 | phase >> 4);
            notifyDependents$(VOFF$stopped, phase & ~34);
        }
    }

    public void onReplace$stopped(boolean oldValue, boolean newValue) {}

    /**
     * impl_loadingFinished sets this last, after the other results.
     */
    public short VFLG$done = 1;
    @PublicReadable @SourceName("done") public boolean $done;

    public boolean get$done() {
        return $done;
    }

    public boolean set$done(boolean value) {
        if ((VFLG$done & 0x200) != 0) {
            restrictSet$(VFLG$done);
        }
        boolean oldValue = $done;
        short oldFlags = VFLG$done;
        VFLG$done |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$done(97);
            $done = value;
            invalidate$done(94);
            onReplace$done(oldValue, value);
        }
        VFLG$done = (short) (VFLG$done & ~7 | 1);
        return $done;
    }

    public void invalidate$done(int phase) {
        int state = VFLG$done & 7;
        if ((state & phase) == state) {
            VFLG$done = (short) (VFLG$done & ~7 | phase >> 4);
            notifyDependents$(VOFF$done, phase & ~34);
        }
    }

    public void onReplace$done(boolean oldValue, boolean newValue) {}

    public short VFLG$failed = 1;
    @PublicReadable @SourceName("failed") public boolean $failed;

    public boolean get$failed() {
        return $failed;
    }

    public boolean set$failed(boolean value) {
        if ((VFLG$failed & 0x200) != 0) {
            restrictSet$(VFLG$failed);
        }
        boolean oldValue = $failed;
        short oldFlags = VFLG$failed;
        VFLG$failed |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$failed(97);
            $failed = value;
            invalidate$failed(94);
            onReplace$failed(oldValue, value);
        }
        VFLG$failed = (short) (VFLG$failed & ~7 | 1);
        return $failed;
    }

    public void invalidate$failed(int phase) {
        int state = VFLG$failed & 7;
        if ((state & phase) == state) {
            VFLG$failed = (short) (VFLG$failed & ~7 | phase >> 4);
            notifyDependents$(VOFF$failed, phase & ~34);
        }
    }

    public void onReplace$failed(boolean oldValue, boolean newValue) {}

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

    /**
     * Within this class only impl_loadingFinished writes it, with 100.
     */
    public short VFLG$percentDone = 1;
    @PublicReadable @SourceName("percentDone") public float $percentDone;

    public float get$percentDone() {
        return $percentDone;
    }

    public float set$percentDone(float value) {
        if ((VFLG$percentDone & 0x200) != 0) {
            restrictSet$(VFLG$percentDone);
        }
        float oldValue = $percentDone;
        short oldFlags = VFLG$percentDone;
        VFLG$percentDone |= 0x18;
        // For a float, != is true when either side is NaN, so setting NaN always runs the full
        // set.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$percentDone(97);
            $percentDone = value;
            invalidate$percentDone(94);
            onReplace$percentDone(oldValue, value);
        }
        VFLG$percentDone = (short) (VFLG$percentDone & ~7 | 1);
        return $percentDone;
    }

    public void invalidate$percentDone(int phase) {
        int state = VFLG$percentDone & 7;
        if ((state & phase) == state) {
            VFLG$percentDone = (short) (VFLG$percentDone & ~7 | phase >> 4);
            notifyDependents$(VOFF$percentDone, phase & ~34);
        }
    }

    public void onReplace$percentDone(float oldValue, float newValue) {}

    /**
     * Holds the Throwable given to impl_loadingFinished, or null.
     */
    public short VFLG$causeOfFailure = 1;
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

    /**
     * createLoadContext builds its LoadContext the other way: boolean constructor, then its own
     * variable setup and complete$.
     */
    public FXDLoader() {
        this(false);
        initialize$(true);
    }

    public FXDLoader(boolean dummy) {
        super(dummy);
        // Assigns the offsets before any dispatch method compares against VCNT$.
        VCNT$();
    }

    /**
     * The context that runs the load; subclasses give theirs.
     */
    @Protected
    public LoadContext createLoadContext() {
        // The context is built with the boolean constructor; the loop below gives each variable
        // its value, then complete$ finishes the setup.
        LoadContext context = new LoadContext(true);
        context.initVars$();
        // Clears every flag bit of loader (clearBits -1) and sets 0x08 before the loop.
        context.varChangeBits$(LoadContext.VOFF$loader, -1, 8);
        // In offset order each variable gets bit 0x08; loader receives this loader and every other
        // variable its default.
        for (int index = 0, count = context.count$(); index < count; index++) {
            context.varChangeBits$(index, 0, 8);
            if (index == LoadContext.VOFF$loader) {
                context.set$loader(this);
            } else {
                context.applyDefaults$(index);
            }
        }
        context.complete$();
        return context;
    }

    @Public
    public void start() {
        FXDContentImpl content = new FXDContentImpl();
        set$content(content);
        // A non-ContainerEntry source throws ClassCastException here, after content has already
        // been replaced.
        createLoadContext().loadContent(content, (ContainerEntry) get$source(), true);
    }

    @Public
    public void stop() {
        // Sets the flag only; within this class just impl_loadingFinished acts on it.
        set$stopped(true);
    }

    public void impl_setStarted() {
        set$started(true);
    }

    /**
     * The load has ended, with the exception that stopped it or null.
     */
    public void impl_loadingFinished(Throwable exc) {
        // With a non-null exc, failed is true and succeeded false. With exc null and no stop,
        // succeeded is true. With exc null after stop(), both are false. percentDone becomes 100
        // in every case, and done is set last so its dependents already see the other values.
        set$causeOfFailure(exc);
        set$failed(exc != null);
        set$succeeded(exc == null && !get$stopped());
        set$percentDone(100.0F);
        set$done(true);
    }
}
