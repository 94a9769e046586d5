/*
 * Keeps the five observable variables of one declaration (selector, property, cssValue, value and
 * stylesheet) in the FX runtime's per-variable layout. Each variable has a flag word, a getter, a
 * setter that invalidates in two phases around the store and then calls an onReplace hook, and an
 * invalidate method that notifies dependents. The generic get$, set$, invalidate$ and
 * varChangeBits$ route a variable number to these by its offset from VCNT$. VCNT$() must therefore
 * run before any offset is used, and the boolean constructor ensures this.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Value;

/**
 * One declaration of a stylesheet under one selector: the property name, its parsed cssValue and
 * the stylesheet it came from. StyleHelper.lookup converts cssValue with the key's Type and keeps
 * the result in value, unless the type may hold lookups.
 */
@Public
public class Style extends FXBase implements FXObject {
    /**
     * Stays -1 until the first VCNT$() call, so every VOFF$ field reads 0 before then.
     */
    private static int VCNT$ = -1;
    public static int VOFF$selector;
    public static int VOFF$property;
    public static int VOFF$cssValue;
    public static int VOFF$value;
    public static int VOFF$stylesheet;

    /**
     * Assigns the offsets once, counting back from the total. With VCNT$ = 5, selector gets 0,
     * property 1, cssValue 2, value 3 and stylesheet 4, matching the cases -5 to -1 in the
     * dispatch methods below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 5;
            VOFF$selector = VCNT$ - 5;
            VOFF$property = VCNT$ - 4;
            VOFF$cssValue = VCNT$ - 3;
            VOFF$value = VCNT$ - 2;
            VOFF$stylesheet = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Starts at 1. Its low three bits are the state tested by invalidate$selector, and bit 0x10 is
     * first set by set$selector through its |= 0x18.
     */
    public short VFLG$selector = 1;
    @Public @SourceName("selector") public Selector$Mixin $selector;

    public Selector$Mixin get$selector() {
        return $selector;
    }

    /**
     * Calls restrictSet$ first when bit 0x200 is set. The change branch also runs on the very
     * first call even for the same value, because bit 0x10 is clear until the |= 0x18 just before
     * the test. Invalidation runs with phase 97 before the store and 94 after it. Whether or not
     * anything changed, the low bits are reset to 1 at the end.
     */
    public Selector$Mixin set$selector(Selector$Mixin value) {
        if ((VFLG$selector & 0x200) != 0) {
            restrictSet$(VFLG$selector);
        }
        Selector$Mixin oldValue = $selector;
        short oldFlags = VFLG$selector;
        VFLG$selector |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selector(97);
            $selector = value;
            invalidate$selector(94);
            onReplace$selector(oldValue, value);
        }
        VFLG$selector = (short) (VFLG$selector & ~7 | 1);
        return $selector;
    }

    /**
     * Acts only when the state bits are a subset of the phase's low bits. Tracing set$selector
     * from flags 1: phase 97 has low bits 1, so it passes, stores 97 >> 4 = 6 and notifies with 97
     * & ~0x22 = 65. Phase 94 has low bits 6, so state 6 passes, stores 5 and notifies with 92. A
     * phase-97 call while the state is 6 is skipped, since 6 & 97 is 0.
     */
    public void invalidate$selector(int phase) {
        int state = VFLG$selector & 7;
        if ((state & phase) == state) {
            VFLG$selector = (short) (VFLG$selector & ~7 | phase >> 4);
            notifyDependents$(VOFF$selector, phase & ~0x22);
        }
    }

    /**
     * Empty hook run after each effective change of selector; a subclass can override it.
     */
    public void onReplace$selector(Selector$Mixin oldValue, Selector$Mixin newValue) {}

    public short VFLG$property = 1;
    /**
     * Starts as the empty string, not null like the other reference variables here.
     */
    @Public @SourceName("property") public String $property = "";

    public String get$property() {
        return $property;
    }

    /**
     * Follows the same two-phase pattern as set$selector. Because the test is !=, an equal string
     * held in a different object still counts as a change.
     */
    public String set$property(String value) {
        if ((VFLG$property & 0x200) != 0) {
            restrictSet$(VFLG$property);
        }
        String oldValue = $property;
        short oldFlags = VFLG$property;
        VFLG$property |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$property(97);
            $property = value;
            invalidate$property(94);
            onReplace$property(oldValue, value);
        }
        VFLG$property = (short) (VFLG$property & ~7 | 1);
        return $property;
    }

    public void invalidate$property(int phase) {
        int state = VFLG$property & 7;
        if ((state & phase) == state) {
            VFLG$property = (short) (VFLG$property & ~7 | phase >> 4);
            notifyDependents$(VOFF$property, phase & ~0x22);
        }
    }

    public void onReplace$property(String oldValue, String newValue) {}

    public short VFLG$cssValue = 1;
    @Public @SourceName("cssValue") public Value $cssValue;

    public Value get$cssValue() {
        return $cssValue;
    }

    public Value set$cssValue(Value value) {
        if ((VFLG$cssValue & 0x200) != 0) {
            restrictSet$(VFLG$cssValue);
        }
        Value oldValue = $cssValue;
        short oldFlags = VFLG$cssValue;
        VFLG$cssValue |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$cssValue(97);
            $cssValue = value;
            invalidate$cssValue(94);
            onReplace$cssValue(oldValue, value);
        }
        VFLG$cssValue = (short) (VFLG$cssValue & ~7 | 1);
        return $cssValue;
    }

    public void invalidate$cssValue(int phase) {
        int state = VFLG$cssValue & 7;
        if ((state & phase) == state) {
            VFLG$cssValue = (short) (VFLG$cssValue & ~7 | phase >> 4);
            notifyDependents$(VOFF$cssValue, phase & ~0x22);
        }
    }

    public void onReplace$cssValue(Value oldValue, Value newValue) {}

    public short VFLG$value = 1;
    /**
     * Typed Object, so set$ hands its argument here without a cast, unlike the other four
     * variables.
     */
    @Public @SourceName("value") public Object $value;

    public Object get$value() {
        return $value;
    }

    public Object set$value(Object value) {
        if ((VFLG$value & 0x200) != 0) {
            restrictSet$(VFLG$value);
        }
        Object oldValue = $value;
        short oldFlags = VFLG$value;
        VFLG$value |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$value(97);
            $value = value;
            invalidate$value(94);
            onReplace$value(oldValue, value);
        }
        VFLG$value = (short) (VFLG$value & ~7 | 1);
        return $value;
    }

    public void invalidate$value(int phase) {
        int state = VFLG$value & 7;
        if ((state & phase) == state) {
            VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
            notifyDependents$(VOFF$value, phase & ~0x22);
        }
    }

    public void onReplace$value(Object oldValue, Object newValue) {}

    public short VFLG$stylesheet = 1;
    @Public @SourceName("stylesheet") public Stylesheet $stylesheet;

    public Stylesheet get$stylesheet() {
        return $stylesheet;
    }

    public Stylesheet set$stylesheet(Stylesheet value) {
        if ((VFLG$stylesheet & 0x200) != 0) {
            restrictSet$(VFLG$stylesheet);
        }
        Stylesheet oldValue = $stylesheet;
        short oldFlags = VFLG$stylesheet;
        VFLG$stylesheet |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$stylesheet(97);
            $stylesheet = value;
            invalidate$stylesheet(94);
            onReplace$stylesheet(oldValue, value);
        }
        VFLG$stylesheet = (short) (VFLG$stylesheet & ~7 | 1);
        return $stylesheet;
    }

    public void invalidate$stylesheet(int phase) {
        int state = VFLG$stylesheet & 7;
        if ((state & phase) == state) {
            VFLG$stylesheet = (short) (VFLG$stylesheet & ~7 | phase >> 4);
            notifyDependents$(VOFF$stylesheet, phase & ~0x22);
        }
    }

    public void onReplace$stylesheet(Stylesheet oldValue, Stylesheet newValue) {}

    /**
     * Maps an absolute variable number to a getter by subtracting VCNT$; for selector, 0 - 5 gives
     * -5. Any other number falls through to FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -5:
                return get$selector();
            case -4:
                return get$property();
            case -3:
                return get$cssValue();
            case -2:
                return get$value();
            case -1:
                return get$stylesheet();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -5:
                set$selector((Selector$Mixin) value);
                return;
            case -4:
                set$property((String) value);
                return;
            case -3:
                set$cssValue((Value) value);
                return;
            case -2:
                set$value(value);
                return;
            case -1:
                set$stylesheet((Stylesheet) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -5:
                invalidate$selector(phase);
                return;
            case -4:
                invalidate$property(phase);
                return;
            case -3:
                invalidate$cssValue(phase);
                return;
            case -2:
                invalidate$value(phase);
                return;
            case -1:
                invalidate$stylesheet(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears the bits in clearBits, sets those in setBits and returns the new flag word widened to
     * int. For example, flags 1 with clear 7 and set 6 give 6.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5:
                return VFLG$selector = (short) (VFLG$selector & ~clearBits | setBits);
            case -4:
                return VFLG$property = (short) (VFLG$property & ~clearBits | setBits);
            case -3:
                return VFLG$cssValue = (short) (VFLG$cssValue & ~clearBits | setBits);
            case -2:
                return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
            case -1:
                return VFLG$stylesheet = (short) (VFLG$stylesheet & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor fixes the offsets first, and only then does initialize$(true) run
     * the runtime's initialization.
     */
    public Style() {
        this(false);
        initialize$(true);
    }

    public Style(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public String toString() {
        // A null selector or value prints as "null" through string concatenation.
        return get$selector() + " { " + get$property() + ": " + get$cssValue() + " }";
    }
}
