/*
 * Stores a stylesheet's url and its sequence of styles in the FX runtime's variable layout, plus
 * the script-level INHERIT marker. url follows the scalar pattern: a getter, a two-phase setter
 * and an invalidate method. styles is read by element and size and replaced through Sequences.set,
 * while seq$ assigns the field directly and invalidate$styles forwards range changes to
 * dependents. The nested script object owns INHERIT's flag word and default; the static
 * initializer creates it and applies defaults, so INHERIT is set once the class is initialized.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * A parsed stylesheet: its styles in document order, one per selector and declaration. INHERIT is
 * the marker a Key takes as its default, or a Style as its value, to take the property from the
 * nearest styled ancestor.
 */
@Public
public class Stylesheet extends FXBase implements FXObject {
    /**
     * Numbered lazily like Style: with VCNT$ = 2, url gets offset 0 and styles gets 1.
     */
    private static int VCNT$ = -1;
    public static int VOFF$url;
    public static int VOFF$styles;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 2;
            VOFF$url = VCNT$ - 2;
            VOFF$styles = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$url = 1;
    @Public @SourceName("url") public String $url;

    public String get$url() {
        return $url;
    }

    /**
     * The branch runs on the first call even for an unchanged value, since only this method sets
     * bit 0x10. After that, only a different reference triggers the phase 97 and 94 invalidations
     * around the store.
     */
    public String set$url(String value) {
        if ((VFLG$url & 0x200) != 0) {
            restrictSet$(VFLG$url);
        }
        String oldValue = $url;
        short oldFlags = VFLG$url;
        VFLG$url |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$url(97);
            $url = value;
            invalidate$url(94);
            onReplace$url(oldValue, value);
        }
        VFLG$url = (short) (VFLG$url & ~7 | 1);
        return $url;
    }

    public void invalidate$url(int phase) {
        int state = VFLG$url & 7;
        if ((state & phase) == state) {
            VFLG$url = (short) (VFLG$url & ~7 | phase >> 4);
            notifyDependents$(VOFF$url, phase & ~0x22);
        }
    }

    public void onReplace$url(String oldValue, String newValue) {}

    /**
     * Starts at 129 (0x81), unlike the scalar variables' 1. The field starts as an empty sequence,
     * so size$styles is 0 until a parse fills it.
     */
    public short VFLG$styles = 129;
    @Public @SourceName("styles") public Sequence<? extends Style> $styles = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Style> get$styles() {
        return $styles;
    }

    public Style elem$styles(int index) {
        return $styles.get(index);
    }

    public int size$styles() {
        return $styles.size();
    }

    /**
     * Does nothing until bit 0x10 is set. After that it always notifies dependents with the
     * changed range. It calls onReplace$styles only when the phase has bit 8, startPos is not
     * negative and flags & 0x18 equals 24.
     */
    public void invalidate$styles(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$styles & 0x10) == 16) {
            notifyDependents$(VOFF$styles, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$styles & 0x18) == 24) {
                onReplace$styles(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$styles(int startPos, int endPos, int newLength) {}

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$url();
            case -1:
                return get$styles();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$url((String) value);
                return;
            case -1:
                // Goes through Sequences.set so the runtime handles the replacement, whereas seq$
                // below only stores the reference.
                Sequences.set(this, VOFF$styles, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                // Stores with no notification and no flag change.
                $styles = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$styles(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$styles();
            default:
                return super.size$(varNum);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$url(phase);
                return;
            case -1:
                invalidate$styles(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$url = (short) (VFLG$url & ~clearBits | setBits);
            case -1:
                return VFLG$styles = (short) (VFLG$styles & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Stylesheet() {
        this(false);
        initialize$(true);
    }

    public Stylesheet(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Null until the static initializer below runs applyDefaults$.
     */
    @Static @Def @Public @SourceName("INHERIT") public static Object $INHERIT;

    public static Object get$INHERIT() {
        return $INHERIT;
    }

    /**
     * Built with the no-init constructor and initialized in the static block. Static initializers
     * run in textual order, so this object exists before the block uses it.
     */
    public static Stylesheet$Script $script$com$sun$stylesheet$Stylesheet$ = new Stylesheet$Script(false);

    static {
        $script$com$sun$stylesheet$Stylesheet$.initialize$(false);
        $script$com$sun$stylesheet$Stylesheet$.applyDefaults$();
    }

    @Public
    public String toString() {
        return "Stylesheet " + get$url();
    }

    /**
     * Holds the flag word and default of the script variable INHERIT, numbered 0.
     */
    @Static
    @Public
    public static class Stylesheet$Script extends FXBase implements FXObject {
        public static final int VOFF$INHERIT = 0;
        /**
         * Starts at 513 (0x201), so unlike the instance variables it has bit 0x200 set from the
         * outset.
         */
        public static short VFLG$INHERIT = 513;

        public static int VCNT$() {
            return 1;
        }

        public int count$() {
            return 1;
        }

        /**
         * The marker is a fresh StringBuffer, and StringBuffer keeps Object's identity equals. So
         * no parsed string or other value equals it; only a reference to this very object matches.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0:
                        Stylesheet.$INHERIT = new StringBuffer("INHERIT");
                        return;
                    default:
                        super.applyDefaults$(varNum);
                }
            }
        }

        /**
         * Script variables are numbered from 0 with no VCNT$ offset, so INHERIT is case 0.
         */
        public Object get$(int varNum) {
            switch (varNum) {
                case 0:
                    return Stylesheet.get$INHERIT();
                default:
                    return super.get$(varNum);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0:
                    return VFLG$INHERIT = (short) (VFLG$INHERIT & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Stylesheet$Script(boolean dummy) {
            super(dummy);
        }
    }
}
