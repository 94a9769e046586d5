/*
 * Static implementations that a class mixing in Resizable$Mixin calls with itself as self. get$
 * and set$ read and write width and height through the getMixin$/setMixin$ accessors, while every
 * flag read or change goes through self.varChangeBits$, using the offset from getVOFF$width() or
 * getVOFF$height(). A set runs invalidate in two phases around the store, then onReplace, then
 * resets the state bits. The sizing defaults further down are plain constants.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * The mixin class of Resizable$Mixin: the variables width and height, kept by the class that mixes
 * it in and reached through getMixin$/setMixin$/getVOFF$, and the defaults of the sizing
 * functions. By default a resizable node may shrink to 0 and grow without limit, neither fills its
 * area nor grows or shrinks with priority. It has no functions or dependencies of its own.
 */
@Public
public class Resizable {
    /**
     * Starting flag word with state bits equal to 1. set$width and invalidate in this class read
     * and write flags only through self.varChangeBits$, never through this field.
     */
    public static short VFLG$width = 1;
    public static short VFLG$height = 1;

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static float get$width(Resizable$Mixin self) {
        return self.getMixin$width();
    }

    public static float set$width(Resizable$Mixin self, float value) {
        // varChangeBits$ with clearBits 0 and setBits 0 changes nothing and only returns this
        // variable's current flags.
        int varNum = self.getVOFF$width();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        // With bit 0x200 set, restrictSet$ receives the flags before the value or any bit changes.
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        float oldValue = self.getMixin$width();
        // Bits 0x18 are set before the comparison is acted on, so bit 0x10 is set from now on and
        // a later set with an equal value is skipped.
        self.varChangeBits$(varNum, 0, 0x18);
        // The body runs when the value differs or when bit 0x10 was still clear before this call.
        // For example, the first set$width(0) on a fresh node still invalidates and calls
        // onReplace$width even though the field already holds 0. A NaN always counts as changed,
        // since NaN != NaN.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 runs before the store and 94 after it. From state 1, 1 & 97 == 1, so the
            // state becomes 97 >> 4 = 6 and dependents get 97 & ~0x22 = 65. Then 6 & 94 == 6, so
            // the state becomes 5 and dependents get 92.
            self.invalidate$width(97);
            self.setMixin$width(value);
            self.invalidate$width(94);
            self.onReplace$width(oldValue, value);
        }
        // Clears the low three state bits and sets 1, the state the check in invalidate starts
        // from; the other bits, 0x18 among them, stay.
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$width();
    }

    /** Moves the state bits to phase >> 4 and notifies dependents, when the phase admits the state. */
    public static void invalidate$width(Resizable$Mixin self, int phase) {
        invalidate(self, self.getVOFF$width(), phase);
    }

    public static void onReplace$width(Resizable$Mixin self, float oldValue, float newValue) {}

    public static float get$height(Resizable$Mixin self) {
        return self.getMixin$height();
    }

    public static float set$height(Resizable$Mixin self, float value) {
        int varNum = self.getVOFF$height();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        float oldValue = self.getMixin$height();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$height(97);
            self.setMixin$height(value);
            self.invalidate$height(94);
            self.onReplace$height(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$height();
    }

    public static void invalidate$height(Resizable$Mixin self, int phase) {
        invalidate(self, self.getVOFF$height(), phase);
    }

    public static void onReplace$height(Resizable$Mixin self, float oldValue, float newValue) {}

    private static void invalidate(Resizable$Mixin self, int varNum, int phase) {
        // The state is the low three bits, and a phase is admitted only when it has every bit of
        // the state. For example, state 6 rejects phase 97 because 6 & 97 == 0, so a repeated
        // invalidation before the store notifies dependents only once.
        int state = self.varChangeBits$(varNum, 0, 0) & 7;
        if ((state & phase) == state) {
            self.varChangeBits$(varNum, 7, phase >> 4);
            self.notifyDependents$(varNum, phase & ~0x22);
        }
    }

    /** width and height have no default: they only count as initialized. */
    public static void applyDefaults$(Resizable$Mixin self, int varNum) {
        FXBase.applyDefaults$((FXObject) self, varNum);
    }

    public static void initVars$(FXObject self) {}

    public static void userInit$(Resizable$Mixin self) {}

    public static void postInit$(Resizable$Mixin self) {}

    public static Object invoke$(Resizable$Mixin self, int funcNum, Object arg1, Object arg2, Object[] args) {
        return FXBase.invoke$((FXObject) self, funcNum, arg1, arg2, args);
    }

    /**
     * Always false: nothing here reacts to an update from src.
     */
    public static boolean update$(Resizable$Mixin self, FXObject src, int depNum, int startPos, int endPos,
            int newLength, int phase) {
        return false;
    }

    public static float getMinWidth$impl(Resizable$Mixin self) {
        return 0.0F;
    }

    public static float getMinHeight$impl(Resizable$Mixin self) {
        return 0.0F;
    }

    /**
     * Float.MAX_VALUE is the largest finite float, not infinity; it stands in as the upper bound
     * of an unlimited size.
     */
    public static float getMaxWidth$impl(Resizable$Mixin self) {
        return Float.MAX_VALUE;
    }

    public static float getMaxHeight$impl(Resizable$Mixin self) {
        return Float.MAX_VALUE;
    }

    public static boolean getHFill$impl(Resizable$Mixin self) {
        return false;
    }

    public static boolean getVFill$impl(Resizable$Mixin self) {
        return false;
    }

    public static Priority getHGrow$impl(Resizable$Mixin self) {
        return Priority.NEVER;
    }

    public static Priority getVGrow$impl(Resizable$Mixin self) {
        return Priority.NEVER;
    }

    public static Priority getHShrink$impl(Resizable$Mixin self) {
        return Priority.NEVER;
    }

    public static Priority getVShrink$impl(Resizable$Mixin self) {
        return Priority.NEVER;
    }
}
