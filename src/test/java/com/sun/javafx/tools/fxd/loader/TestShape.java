/*
 * Holds three script variables, items, size and paint, that the runtime reaches by integer slot
 * number. VCNT$() places the three slots just after the base class's slots, and the dispatch
 * methods map a slot to its variable through varNum - VCNT$, passing any other slot to the
 * superclass. Each variable keeps its state in a short VFLG$ field that the setters, the
 * invalidate methods and varChangeBits$ rewrite.
 */
package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

/**
 * A script class for the loader tests, written as the compiler writes them: FXD content names it
 * "loader.TestShape".
 */
@Public
public class TestShape extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$size;
    public static int VOFF$paint;
    public static int VOFF$items;

    public short VFLG$items = 129;
    @Public @SourceName("items") public Sequence<? extends TestShape> $items = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends TestShape> get$items() {
        return $items;
    }

    /**
     * A function FXD content can call: loader.TestShape.twice(2) is 4.
     */
    public static float twice(float value) {
        return 2 * value;
    }

    /**
     * Computes the count once. If the base class reports n slots, the count becomes n + 3, items
     * takes slot n, size n + 1 and paint n + 2. Later calls return the cached count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$items = VCNT$ - 3;
            VOFF$size = VCNT$ - 2;
            VOFF$paint = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Object get$(int varNum) {
        // Reads the cached field rather than calling VCNT$(), so a constructor must already have
        // computed it. With a base count of 0, slot 1 gives 1 - 3 = -2 and returns size.
        switch (varNum - VCNT$) {
            case -3:
                return get$items();
            case -2:
                return get$size();
            case -1:
                return get$paint();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        // items has no case here, so set$ on its slot goes to the superclass; items is replaced
        // through seq$ instead.
        switch (varNum - VCNT$) {
            case -2:
                set$size((Float) value);
                return;
            case -1:
                set$paint((Object) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                // Only items passes the changed range on; the two scalar variables drop it and go
                // through their own invalidate methods.
                notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
                return;
            case -2:
                invalidate$size(phase);
                return;
            case -1:
                invalidate$paint(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                // Clears the bits, then sets the new ones, and returns the new flags. For example,
                // flags 129 with clearBits 1 and setBits 4 give 132.
                return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            case -2:
                return VFLG$size = (short) (VFLG$size & ~clearBits | setBits);
            case -1:
                return VFLG$paint = (short) (VFLG$paint & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public void applyDefaults$(int varNum) {
        // Defaults apply only when varTestBits$ passes for the slot. Then size resets to 0 and
        // paint to null, while items has no case and falls to the superclass.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -2:
                    set$size(0.0F);
                    return;
                case -1:
                    set$paint(null);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public short VFLG$size = 1;
    @Public @SourceName("size") public float $size;

    public float get$size() {
        return $size;
    }

    public float set$size(float value) {
        if ((VFLG$size & 0x200) != 0) {
            restrictSet$(VFLG$size);
        }
        float oldValue = $size;
        short oldFlags = VFLG$size;
        VFLG$size |= 0x18;
        // The store and its notices happen when the value differs or when the 0x10 bit was clear
        // before this call. A set made while that bit is clear, such as the first one from the
        // initial flags 1, goes through even with an equal value.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Traced from state 1: phase 97 passes since 1 & 97 == 1, the state becomes 97 >> 4 =
            // 6 and dependents get 97 & ~34 = 65. Then 94 passes since 6 & 94 == 6, the state
            // becomes 5 and dependents get 92.
            invalidate$size(97);
            $size = value;
            invalidate$size(94);
            onReplace$size(oldValue, value);
        }
        VFLG$size = (short) (VFLG$size & ~7 | 1);
        return $size;
    }

    public void invalidate$size(int phase) {
        int state = VFLG$size & 7;
        // Acts only when every current state bit is also set in phase; otherwise the flags stay as
        // they are and no dependent is notified.
        if ((state & phase) == state) {
            VFLG$size = (short) (VFLG$size & ~7 | phase >> 4);
            notifyDependents$(VOFF$size, phase & ~34);
        }
    }

    public void onReplace$size(float oldValue, float newValue) {}

    public short VFLG$paint = 1;
    @Public @SourceName("paint") public Object $paint;

    public Object get$paint() {
        return $paint;
    }

    public Object set$paint(Object value) {
        if ((VFLG$paint & 0x200) != 0) {
            restrictSet$(VFLG$paint);
        }
        Object oldValue = $paint;
        short oldFlags = VFLG$paint;
        VFLG$paint |= 0x18;
        // Same steps as set$size, but != compares references, so an equal yet distinct object
        // still counts as a change.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$paint(97);
            $paint = value;
            invalidate$paint(94);
            onReplace$paint(oldValue, value);
        }
        VFLG$paint = (short) (VFLG$paint & ~7 | 1);
        return $paint;
    }

    public void invalidate$paint(int phase) {
        int state = VFLG$paint & 7;
        if ((state & phase) == state) {
            VFLG$paint = (short) (VFLG$paint & ~7 | phase >> 4);
            notifyDependents$(VOFF$paint, phase & ~34);
        }
    }

    public void onReplace$paint(Object oldValue, Object newValue) {}

    public void seq$(int varNum, Object value) {
        // Stores the new sequence directly, with no invalidation or notification.
        if (varNum == VOFF$items) {
            $items = (Sequence) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    public int size$(int varNum) {
        return varNum == VOFF$items ? $items.size() : super.size$(varNum);
    }

    public Object elem$(int varNum, int index) {
        return varNum == VOFF$items ? $items.get(index) : super.elem$(varNum, index);
    }

    public TestShape() {
        // Goes through the boolean constructor, which computes the slot numbers, before calling
        // initialize$(true).
        this(false);
        initialize$(true);
    }

    public TestShape(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
