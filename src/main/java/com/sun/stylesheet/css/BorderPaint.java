/*
 * Holds one Paint for each side of a border (top, right, bottom and left) and writes them to, or
 * reads them from, a binary stream in that fixed order. Each side has a field and a short flag
 * word. Its setter notifies dependents through FXBase in two invalidation steps, one before and
 * one after storing the value, then calls an empty onReplace hook. VCNT$() gives the sides offsets
 * 0 to 3, and get$, set$, invalidate$ and varChangeBits$ dispatch on those offsets. The methods
 * after readBinary pass this instance to static helpers in FXBase.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javafx.scene.paint.Paint;

@Public
public class BorderPaint extends CssSerializable
    implements
        FXObject {
    /**
     * Stays -1 until VCNT$() first runs. The constructor calls it, so the offsets are set before
     * any instance is used.
     */
    private static int VCNT$ = -1;
    public static int VOFF$top;
    public static int VOFF$right;
    public static int VOFF$bottom;
    public static int VOFF$left;
    /**
     * Each flag word starts at 1. The low three bits hold the state the invalidate methods test,
     * and bit 0x10 starts clear, so the first set of a side always counts as a change.
     */
    public short VFLG$top = 1;
    public short VFLG$right = 1;
    public short VFLG$bottom = 1;
    public short VFLG$left = 1;
    @ScriptPrivate
    @PublicInitable
    @SourceName("top")
    public Paint $top;
    @ScriptPrivate
    @PublicInitable
    @SourceName("right")
    public Paint $right;
    @ScriptPrivate
    @PublicInitable
    @SourceName("bottom")
    public Paint $bottom;
    @ScriptPrivate
    @PublicInitable
    @SourceName("left")
    public Paint $left;
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    public static int VCNT$() {
        // This lazy setup runs once; the offsets set here are what the generic dispatch methods
        // compare against VCNT$.
        if (VCNT$ == -1) {
            VCNT$ = 4;
            VOFF$top = 0;
            VOFF$right = 1;
            VOFF$bottom = 2;
            VOFF$left = 3;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Paint get$top() {
        return $top;
    }

    public Paint set$top(Paint $value) {
        // When bit 0x200 is set, restrictSet$ is called first; if it returns, the assignment goes
        // on.
        if ((VFLG$top & 0x200) != 0) {
            restrictSet$(VFLG$top);
        }
        Paint $oldValue = $top;
        short $flags = VFLG$top;
        VFLG$top |= 0x18;
        // Values are compared by reference. Setting null on a fresh object still fires, because
        // 0x10 was clear; a later set of the same reference is skipped, because 0x18 stays ORed
        // in.
        if (($oldValue != $value) || ((($flags & 0x10) == 0))) {
            // Trace with low bits at 1: 1 & 97 equals 1, so the state becomes 97 >> 4 = 6 and
            // dependents get 97 & ~0x22 = 65. Then 6 & 94 equals 6, so the state becomes 5 and
            // dependents get 92.
            invalidate$top(97);
            $top = $value;
            invalidate$top(94);
            onReplace$top($oldValue, $value);
        }
        // The low three bits go back to 1 whether or not the value changed, so the next set can
        // start the two steps again.
        VFLG$top = (short) ((VFLG$top & ~7) | 1);
        return $top;
    }

    public void invalidate$top(int phase$) {
        // A phase runs only if it contains every bit of the current state. For example, with state
        // 1, calling it with 94 gives 1 & 94 = 0, so it does nothing until 97 has run.
        int cnt$ = (VFLG$top & 7);
        if ((cnt$ & phase$) == cnt$) {
            VFLG$top = (short) ((VFLG$top & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$top, (phase$ & ~0x22));
        }
        return;
    }

    /**
     * Empty hook, called after both invalidation steps with the previous and new values.
     */
    public void onReplace$top(Paint $oldValue, Paint $newValue) {
    }

    public Paint get$right() {
        return $right;
    }

    public Paint set$right(Paint $value) {
        // Same protocol as set$top, using VFLG$right and VOFF$right.
        if ((VFLG$right & 0x200) != 0) {
            restrictSet$(VFLG$right);
        }
        Paint $oldValue = $right;
        short $flags = VFLG$right;
        VFLG$right |= 0x18;
        if (($oldValue != $value) || ((($flags & 0x10) == 0))) {
            invalidate$right(97);
            $right = $value;
            invalidate$right(94);
            onReplace$right($oldValue, $value);
        }
        VFLG$right = (short) ((VFLG$right & ~7) | 1);
        return $right;
    }

    public void invalidate$right(int phase$) {
        // Same state test as invalidate$top, applied to VFLG$right.
        int cnt$ = (VFLG$right & 7);
        if ((cnt$ & phase$) == cnt$) {
            VFLG$right = (short) ((VFLG$right & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$right, (phase$ & ~0x22));
        }
        return;
    }

    public void onReplace$right(Paint $oldValue, Paint $newValue) {
    }

    public Paint get$bottom() {
        return $bottom;
    }

    public Paint set$bottom(Paint $value) {
        // Same protocol as set$top, using VFLG$bottom and VOFF$bottom.
        if ((VFLG$bottom & 0x200) != 0) {
            restrictSet$(VFLG$bottom);
        }
        Paint $oldValue = $bottom;
        short $flags = VFLG$bottom;
        VFLG$bottom |= 0x18;
        if (($oldValue != $value) || ((($flags & 0x10) == 0))) {
            invalidate$bottom(97);
            $bottom = $value;
            invalidate$bottom(94);
            onReplace$bottom($oldValue, $value);
        }
        VFLG$bottom = (short) ((VFLG$bottom & ~7) | 1);
        return $bottom;
    }

    public void invalidate$bottom(int phase$) {
        // Same state test as invalidate$top, applied to VFLG$bottom.
        int cnt$ = (VFLG$bottom & 7);
        if ((cnt$ & phase$) == cnt$) {
            VFLG$bottom = (short) ((VFLG$bottom & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$bottom, (phase$ & ~0x22));
        }
        return;
    }

    public void onReplace$bottom(Paint $oldValue, Paint $newValue) {
    }

    public Paint get$left() {
        return $left;
    }

    public Paint set$left(Paint $value) {
        // Same protocol as set$top, using VFLG$left and VOFF$left.
        if ((VFLG$left & 0x200) != 0) {
            restrictSet$(VFLG$left);
        }
        Paint $oldValue = $left;
        short $flags = VFLG$left;
        VFLG$left |= 0x18;
        if (($oldValue != $value) || ((($flags & 0x10) == 0))) {
            invalidate$left(97);
            $left = $value;
            invalidate$left(94);
            onReplace$left($oldValue, $value);
        }
        VFLG$left = (short) ((VFLG$left & ~7) | 1);
        return $left;
    }

    public void invalidate$left(int phase$) {
        // Same state test as invalidate$top, applied to VFLG$left.
        int cnt$ = (VFLG$left & 7);
        if ((cnt$ & phase$) == cnt$) {
            VFLG$left = (short) ((VFLG$left & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$left, (phase$ & ~0x22));
        }
        return;
    }

    public void onReplace$left(Paint $oldValue, Paint $newValue) {
    }

    /**
     * DCNT$ and FCNT$ are set lazily to 0, and the constructor touches both.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = 0;
        }
        return DCNT$;
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = (0);
        }
        return FCNT$;
    }

    // var offsets are counted back from the end of this class's var count
    public Object get$(int VOFF$) {
        // Reads the static VCNT$ field rather than calling VCNT$(), so it depends on a constructor
        // having done the lazy setup. For example, offset 2 gives 2 - 4 = -2, which is bottom.
        switch (VOFF$ - VCNT$) {
        case -4:
            return get$top();
        case -3:
            return get$right();
        case -2:
            return get$bottom();
        case -1:
            return get$left();
        default:
            // unknown offset: never returns
            while (true) {
            }
        }
    }

    public void set$(int VOFF$, Object $value) {
        // Unknown offsets fall through with no effect. A value that is not a Paint fails the cast
        // with a ClassCastException.
        switch (VOFF$ - VCNT$) {
        case -4:
            set$top((Paint) $value);
            break;
        case -3:
            set$right((Paint) $value);
            break;
        case -2:
            set$bottom((Paint) $value);
            break;
        case -1:
            set$left((Paint) $value);
            break;
        }
    }

    public void invalidate$(int VOFF$, int VBITS$, int ONCE$, int id$, int phase$) {
        // Only phase$ is passed on; VBITS$, ONCE$ and id$ are ignored here.
        switch (VOFF$ - VCNT$) {
        case -4:
            invalidate$top(phase$);
            break;
        case -3:
            invalidate$right(phase$);
            break;
        case -2:
            invalidate$bottom(phase$);
            break;
        case -1:
            invalidate$left(phase$);
            break;
        }
    }

    public int varChangeBits$(int VOFF$, int VBITS$, int OnlyReevaluate) {
        // Clears the VBITS$ bits, ORs in OnlyReevaluate, stores the result and returns it. For
        // example, flags 0x19 with VBITS$ 0x18 and OnlyReevaluate 0 become 0x01.
        switch (VOFF$ - VCNT$) {
        case -4:
            return VFLG$top = (short) ((VFLG$top & ~VBITS$) | OnlyReevaluate);
        case -3:
            return VFLG$right = (short) ((VFLG$right & ~VBITS$) | OnlyReevaluate);
        case -2:
            return VFLG$bottom = (short) ((VFLG$bottom & ~VBITS$) | OnlyReevaluate);
        case -1:
            return VFLG$left = (short) ((VFLG$left & ~VBITS$) | OnlyReevaluate);
        default:
            // unknown offset: never returns
            while (true) {
            }
        }
    }

    public BorderPaint() {
        // The two-argument-free constructor runs the count setup through this(false), then
        // initialize$(true) through FXBase.
        this(false);
        initialize$(true);
    }

    /**
     * Only triggers the lazy counts; the boolean is unused and initialize$ is not called here.
     */
    public BorderPaint(boolean $dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    @Override
    @Public
    public String toString() {
        BorderPaint self = this;
        // A null side prints as "null" through %s.
        return String.format("top: %s\nright: %s\nbottom: %s\nleft: %s", self.get$top(), self.get$right(), self.get$bottom(), self.get$left());
    }

    @Override
    @Public
    public void writeBinary(DataOutputStream out$, StringStore ss) {
        BorderPaint self = this;
        // The order is top, right, bottom, left; readBinary must read in the same order. The
        // StringStore is not used.
        Type.writePaint(out$, self.get$top());
        Type.writePaint(out$, self.get$right());
        Type.writePaint(out$, self.get$bottom());
        Type.writePaint(out$, self.get$left());
    }

    @Override
    @Public
    public java.lang.Object readBinary(DataInputStream in$, String[] urls) {
        BorderPaint self = this;
        // Each read goes through the setter, so dependents are notified and onReplace runs for
        // every side. The urls are not used, and this same object is returned.
        self.set$top(Type.readPaint(in$));
        self.set$right(Type.readPaint(in$));
        self.set$bottom(Type.readPaint(in$));
        self.set$left(Type.readPaint(in$));
        return self;
    }

    /**
     * These accessors only store and return the runtime's dependency chain and weak reference;
     * there is no logic here.
     */
    public DepChain getDepChain$internal$() {
        return DepChain$internal$;
    }

    public void setDepChain$internal$(DepChain dc) {
        DepChain$internal$ = dc;
    }

    public WeakBinderRef getThisRef$internal$() {
        return ThisRef$internal$;
    }

    public void setThisRef$internal$(WeakBinderRef ref) {
        ThisRef$internal$ = ref;
    }

    public java.lang.Object invoke$(int OFFSET$, java.lang.Object arg1, java.lang.Object arg2, java.lang.Object[] args) {
        // Forwards to FXBase with this instance, as do all the generic accessors that follow.
        return FXBase.invoke$(this, OFFSET$, arg1, arg2, args);
    }

    public double getAsDouble$(int OFFSET$, int ARGC$) {
        return FXBase.getAsDouble$(this, OFFSET$, ARGC$);
    }

    public float getAsFloat$(int OFFSET$, int ARGC$) {
        return FXBase.getAsFloat$(this, OFFSET$, ARGC$);
    }

    public long getAsLong$(int OFFSET$, int ARGC$) {
        return FXBase.getAsLong$(this, OFFSET$, ARGC$);
    }

    public int getAsInt$(int OFFSET$, int ARGC$) {
        return FXBase.getAsInt$(this, OFFSET$, ARGC$);
    }

    public short getAsShort$(int OFFSET$, int ARGC$) {
        return FXBase.getAsShort$(this, OFFSET$, ARGC$);
    }

    public byte getAsByte$(int OFFSET$, int ARGC$) {
        return FXBase.getAsByte$(this, OFFSET$, ARGC$);
    }

    public char getAsChar$(int OFFSET$, int ARGC$) {
        return FXBase.getAsChar$(this, OFFSET$, ARGC$);
    }

    public boolean getAsBoolean$(int OFFSET$, int ARGC$) {
        return FXBase.getAsBoolean$(this, OFFSET$, ARGC$);
    }

    public java.lang.Object elem$(int OFFSET$, int ARGC$) {
        return FXBase.elem$(this, OFFSET$, ARGC$);
    }

    public int size$(int OFFSET$) {
        return FXBase.size$(this, OFFSET$);
    }

    /**
     * complete$, postInit$, userInit$, applyDefaults$, initVars$ and initialize$ are lifecycle
     * steps, all handled by FXBase.
     */
    public void complete$() {
        FXBase.complete$(this);
    }

    public void postInit$() {
        FXBase.postInit$(this);
    }

    public void userInit$() {
        FXBase.userInit$(this);
    }

    public void applyDefaults$(int index$) {
        FXBase.applyDefaults$(this, index$);
    }

    public void applyDefaults$() {
        FXBase.applyDefaults$(this);
    }

    public void initVars$() {
        FXBase.initVars$(this);
    }

    public void initialize$(boolean userInit$) {
        FXBase.initialize$(this, userInit$);
    }

    public void seq$(int OFFSET$, java.lang.Object value$) {
        FXBase.seq$(this, OFFSET$, value$);
    }

    public java.lang.Class getType$(int OFFSET$) {
        return FXBase.getType$(this, OFFSET$);
    }

    public int getListenerCount$() {
        return FXBase.getListenerCount$(this);
    }

    public boolean update$(FXObject src$, int srcPos$, int srcLen$, int $phase, int mask$, int phase$) {
        return FXBase.update$(this, src$, srcPos$, srcLen$, $phase, mask$, phase$);
    }

    /**
     * The two-argument overload below is the one the per-side invalidate methods call.
     */
    public void notifyDependents$(int VOFF$, int phase$, int startPos$, int endPos$, int cnt$) {
        FXBase.notifyDependents$(this, VOFF$, phase$, startPos$, endPos$, cnt$);
    }

    public void notifyDependents$(int VOFF$, int phase$) {
        FXBase.notifyDependents$(this, VOFF$, phase$);
    }

    public void switchDependence$(FXObject old$, int idOld$, FXObject nju$, int idNju$, int cnt$) {
        FXBase.switchDependence$(this, old$, idOld$, nju$, idNju$, cnt$);
    }

    public void removeDependent$(int VOFF$, FXObject src$) {
        FXBase.removeDependent$(this, VOFF$, src$);
    }

    public void addDependent$(int VOFF$, FXObject src$, int mask$) {
        FXBase.addDependent$(this, VOFF$, src$, mask$);
    }

    /**
     * Called by each setter when its flag word has bit 0x200 set.
     */
    public void restrictSet$(int a_$state) {
        FXBase.restrictSet$(this, a_$state);
    }

    /**
     * Testing bits is done by FXBase, while changing them is done locally in varChangeBits$.
     */
    public boolean varTestBits$(int VOFF$, int VBITS$, int OnlyReevaluate) {
        return FXBase.varTestBits$(this, VOFF$, VBITS$, OnlyReevaluate);
    }

    /**
     * Generic flag access by index, forwarded to FXBase rather than read from the VFLG$ fields
     * here.
     */
    public void setFlags$(int i$, int flags$) {
        FXBase.setFlags$(this, i$, flags$);
    }

    public int getFlags$(int i$) {
        return FXBase.getFlags$(this, i$);
    }
}
