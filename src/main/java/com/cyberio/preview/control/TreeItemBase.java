/*
 * Holds one tree node as three script-visible variables: text, expanded and children, each in a
 * public field with its own flag word. Because the class extends FXBase directly, it numbers them
 * 0, 1 and 2 itself rather than after a superclass count. The generic get$, set$, invalidate$ and
 * varChangeBits$ map a number to the typed member by subtracting 3. The setters for text and
 * expanded notify dependents in two phases around the store, while changes to children are passed
 * on by invalidate$children with their position arguments.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * One item of a TreeView: the text its row shows, its children, and whether they are shown
 * (expanded).
 */
@Public
public class TreeItemBase extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$text;
    public static int VOFF$expanded;
    public static int VOFF$children;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // No superclass variables are counted, so text is 0, expanded is 1 and children is 2;
            // the switches see them as -3, -2 and -1.
            VCNT$ = 3;
            VOFF$text = VCNT$ - 3;
            VOFF$expanded = VCNT$ - 2;
            VOFF$children = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    public short VFLG$text = 1;
    /**
     * An item starts with empty text, not null.
     */
    @Public @SourceName("text") public String $text = "";

    public String get$text() {
        return $text;
    }

    public String set$text(String value) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }
        String oldValue = $text;
        short oldFlags = VFLG$text;
        VFLG$text |= 0x18;
        // Strings are compared by reference here, so equal text held in a different String object
        // still runs the update. The first call always runs it, because bit 0x10 is clear until
        // 0x18 is ORed in.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Phase 97 moves the state from 1 to 6 and notifies with 65. After the store, phase 94
            // moves it to 5 and notifies with 92. onReplace$text then receives the old and new
            // text.
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldValue, value);
        }
        // The state is reset to 1 on every path, matching the initial flag value.
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    public void invalidate$text(int phase) {
        int state = VFLG$text & 7;
        // Proceeds only when all bits of the current state are contained in phase, so a phase that
        // does not match the state is ignored.
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
            notifyDependents$(VOFF$text, phase & ~0x22);
        }
    }

    public void onReplace$text(String oldValue, String newValue) {}


    public short VFLG$expanded = 1;
    /**
     * A boolean field starts false, so children are hidden until expanded is set.
     */
    @Public @SourceName("expanded") public boolean $expanded;

    public boolean get$expanded() {
        return $expanded;
    }

    public boolean set$expanded(boolean value) {
        if ((VFLG$expanded & 0x200) != 0) {
            restrictSet$(VFLG$expanded);
        }
        boolean oldValue = $expanded;
        short oldFlags = VFLG$expanded;
        VFLG$expanded |= 0x18;
        // As with text, a repeated value after the first call changes nothing and calls no
        // onReplace$expanded.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$expanded(97);
            $expanded = value;
            invalidate$expanded(94);
            onReplace$expanded(oldValue, value);
        }
        VFLG$expanded = (short) (VFLG$expanded & ~7 | 1);
        return $expanded;
    }

    public void invalidate$expanded(int phase) {
        int state = VFLG$expanded & 7;
        if ((state & phase) == state) {
            VFLG$expanded = (short) (VFLG$expanded & ~7 | phase >> 4);
            notifyDependents$(VOFF$expanded, phase & ~0x22);
        }
    }

    public void onReplace$expanded(boolean oldValue, boolean newValue) {}


    /**
     * Starts at 129 (0x81) with bit 0x10 clear, so changes to children are not passed on until
     * that bit is set.
     */
    public short VFLG$children = 129;
    @Public @SourceName("children") public Sequence<? extends TreeItemBase> $children = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends TreeItemBase> get$children() {
        return $children;
    }

    public TreeItemBase elem$children(int index) {
        return $children.get(index);
    }

    public int size$children() {
        return $children.size();
    }

    public void invalidate$children(int startPos, int endPos, int newLength, int phase) {
        // startPos, endPos and newLength go to dependents unchanged, and only while bit 0x10 of
        // the flag word is set.
        if ((VFLG$children & 0x10) == 16) {
            notifyDependents$(VOFF$children, startPos, endPos, newLength, phase);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$text();
            case -2:
                return get$expanded();
            case -1:
                return get$children();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                set$text((String) value);
                return;
            case -2:
                set$expanded(Util.objectToBoolean(value));
                return;
            case -1:
                // Whole-sequence assignment goes through Sequences.set, while seq$ below stores
                // the sequence directly without notifying.
                Sequences.set(this, VOFF$children, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$children) {
            $children = (Sequence) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        return varNum == VOFF$children ? elem$children(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum == VOFF$children ? size$children() : super.size$(varNum);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$text(phase);
                return;
            case -2:
                invalidate$expanded(phase);
                return;
            case -1:
                invalidate$children(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the new flag word. For example, flags 1
     * with clearBits 0 and setBits 8 give 9.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -2:
                return VFLG$expanded = (short) (VFLG$expanded & ~clearBits | setBits);
            case -1:
                return VFLG$children = (short) (VFLG$children & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public TreeItemBase() {
        this(false);
        initialize$(true);
    }

    /**
     * Only fixes the numbering. The no-argument constructor adds initialize$(true), which a caller
     * of this one has to do separately.
     */
    public TreeItemBase(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
