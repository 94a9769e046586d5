/*
 * Holds three FX runtime variables, container, entryName and content, for one level of a load, in
 * the numbered-variable scheme of FXBase. VCNT$ gives them the last three slot numbers after the
 * superclass's; get$, set$, invalidate$, varChangeBits$ and applyDefaults$ turn a slot number into
 * a call on that variable's accessor and hand any other number to the superclass. Each variable
 * keeps a short flag word whose low three bits are a state that the invalidate methods advance and
 * each setter resets to 1.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tools.fxd.container.FXDContainer;

import javafx.fxd.FXDContent$Mixin;

/**
 * One level of a load: the container and entry being loaded and the content it fills. Nested loads
 * stack their levels in the LoadContext.
 */
@Public
public class LoadLevelContext extends FXBase implements FXObject {
    /**
     * -1 until VCNT$() first runs; the constructor calls it so that the dispatch offsets exist
     * before any get$ or set$.
     */
    private static int VCNT$ = -1;
    public static int VOFF$container;
    public static int VOFF$entryName;
    public static int VOFF$content;

    /**
     * Example: if FXBase.VCNT$() returned 10, VCNT$ becomes 13 and the slots are container 10,
     * entryName 11, content 12.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$container = VCNT$ - 3;
            VOFF$entryName = VCNT$ - 2;
            VOFF$content = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Offsets -3, -2 and -1 from VCNT$ match container, entryName and content; any other number
     * belongs to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$container();
            case -2:
                return get$entryName();
            case -1:
                return get$content();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                set$container((FXDContainer) value);
                return;
            case -2:
                set$entryName((String) value);
                return;
            case -1:
                set$content((FXDContent$Mixin) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$container(phase);
                return;
            case -2:
                invalidate$entryName(phase);
                return;
            case -1:
                invalidate$content(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits and sets setBits in the chosen flag word, stores it and returns the new
     * value as an int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$container = (short) (VFLG$container & ~clearBits | setBits);
            case -2:
                return VFLG$entryName = (short) (VFLG$entryName & ~clearBits | setBits);
            case -1:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public void applyDefaults$(int varNum) {
        // Defaults are applied only when varTestBits$ accepts the variable for arguments 56 and 8;
        // each goes through its setter, so invalidation and onReplace$ run as for any assignment.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -3:
                    set$container(null);
                    return;
                case -2:
                    set$entryName("");
                    return;
                case -1:
                    set$content(null);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public short VFLG$container = 1;
    @Public @SourceName("container") public FXDContainer $container;

    public FXDContainer get$container() {
        return $container;
    }

    /**
     * With the 0x200 bit on, restrictSet$ is called with the flags first. Bits 0x18 are then set,
     * so only the first assignment, or one with a different reference, runs the body: invalidate
     * with 97, store, invalidate with 94, then onReplace$ with the old and new value.
     */
    public FXDContainer set$container(FXDContainer value) {
        if ((VFLG$container & 0x200) != 0) {
            restrictSet$(VFLG$container);
        }
        FXDContainer oldValue = $container;
        short oldFlags = VFLG$container;
        VFLG$container |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$container(97);
            $container = value;
            invalidate$container(94);
            onReplace$container(oldValue, value);
        }
        // Resets the low three state bits to 1 whether or not the value changed.
        VFLG$container = (short) (VFLG$container & ~7 | 1);
        return $container;
    }

    /**
     * Proceeds only if every state bit is also in phase. From state 1, phase 97 passes (97 & 1 =
     * 1), sets the state to 97 >> 4 = 6 and notifies dependents with 97 & ~34 = 65; then phase 94
     * passes (94 & 6 = 6), sets 5 and notifies with 92.
     */
    public void invalidate$container(int phase) {
        int state = VFLG$container & 7;
        if ((state & phase) == state) {
            VFLG$container = (short) (VFLG$container & ~7 | phase >> 4);
            notifyDependents$(VOFF$container, phase & ~34);
        }
    }

    /**
     * Empty hook run after both invalidations; a subclass can override it to react to a new
     * container.
     */
    public void onReplace$container(FXDContainer oldValue, FXDContainer newValue) {}

    public short VFLG$entryName = 1;
    @Public @SourceName("entryName") public String $entryName = "";

    public String get$entryName() {
        return $entryName;
    }

    public String set$entryName(String value) {
        if ((VFLG$entryName & 0x200) != 0) {
            restrictSet$(VFLG$entryName);
        }
        String oldValue = $entryName;
        short oldFlags = VFLG$entryName;
        VFLG$entryName |= 0x18;
        // Strings are compared by reference, so an equal but distinct string still counts as a
        // change and notifies dependents.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$entryName(97);
            $entryName = value;
            invalidate$entryName(94);
            onReplace$entryName(oldValue, value);
        }
        VFLG$entryName = (short) (VFLG$entryName & ~7 | 1);
        return $entryName;
    }

    public void invalidate$entryName(int phase) {
        int state = VFLG$entryName & 7;
        if ((state & phase) == state) {
            VFLG$entryName = (short) (VFLG$entryName & ~7 | phase >> 4);
            notifyDependents$(VOFF$entryName, phase & ~34);
        }
    }

    public void onReplace$entryName(String oldValue, String newValue) {}

    public short VFLG$content = 1;
    @Public @SourceName("content") public FXDContent$Mixin $content;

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
     * Runs the boolean constructor, which registers the slot counts, then initialize$(true).
     */
    public LoadLevelContext() {
        this(false);
        initialize$(true);
    }

    public LoadLevelContext(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
