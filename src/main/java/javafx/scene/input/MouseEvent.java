/*
 * Holds the data of one mouse event as twenty public fields, each paired with a short flag word
 * that tracks its update state. VCNT$() assigns the fields slot numbers 0 to 19 once. get$, set$,
 * invalidate$ and varChangeBits$ use those numbers to route a numbered request to the matching
 * per-field method, or pass it to the base class. Each setter follows one fixed order: an optional
 * restrictSet$ check, a flag update, an invalidate pass before and after the store, the onReplace
 * hook, and a reset of the flag's low three bits to 1. Those low bits decide whether an invalidate
 * pass reaches notifyDependents$.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.Node;

/**
 * A mouse event. x and y are in the local space of the node it is delivered to, sceneX and sceneY in
 * the scene's, screenX and screenY on the screen.
 */
@Public
public class MouseEvent extends FXBase implements FXObject {
    /**
     * Slot count for this class, with -1 meaning VCNT$() has not yet filled in the offsets. The
     * dispatch methods subtract this field directly, so it must hold 20 before they run; otherwise
     * no local case matches a slot from 0 to 19. Both constructors set it through
     * MouseEvent(boolean).
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the twenty fields, in declaration order: 0 for x through 19 for
     * impl_EventID. They stay 0 until VCNT$() runs, and they are the numbers the invalidate passes
     * hand to notifyDependents$.
     */
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$sceneX;
    public static int VOFF$sceneY;
    public static int VOFF$screenX;
    public static int VOFF$screenY;
    public static int VOFF$dragX;
    public static int VOFF$dragY;
    public static int VOFF$clickCount;
    public static int VOFF$altDown;
    public static int VOFF$controlDown;
    public static int VOFF$metaDown;
    public static int VOFF$shiftDown;
    public static int VOFF$primaryButtonDown;
    public static int VOFF$middleButtonDown;
    public static int VOFF$secondaryButtonDown;
    public static int VOFF$popupTrigger;
    public static int VOFF$wheelRotation;
    public static int VOFF$node;
    public static int VOFF$impl_EventID;

    /**
     * Fills the slot table on the first call and returns 20 on every call. Each offset is written
     * as VCNT$ minus a constant, so x gets 20 - 20 = 0 and impl_EventID gets 20 - 1 = 19. The same
     * constants, -20 to -1, are the case labels in get$, set$, invalidate$ and varChangeBits$.
     * Adding a field therefore means changing the count, every constant and every case together.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 20;
            VOFF$x = VCNT$ - 20;
            VOFF$y = VCNT$ - 19;
            VOFF$sceneX = VCNT$ - 18;
            VOFF$sceneY = VCNT$ - 17;
            VOFF$screenX = VCNT$ - 16;
            VOFF$screenY = VCNT$ - 15;
            VOFF$dragX = VCNT$ - 14;
            VOFF$dragY = VCNT$ - 13;
            VOFF$clickCount = VCNT$ - 12;
            VOFF$altDown = VCNT$ - 11;
            VOFF$controlDown = VCNT$ - 10;
            VOFF$metaDown = VCNT$ - 9;
            VOFF$shiftDown = VCNT$ - 8;
            VOFF$primaryButtonDown = VCNT$ - 7;
            VOFF$middleButtonDown = VCNT$ - 6;
            VOFF$secondaryButtonDown = VCNT$ - 5;
            VOFF$popupTrigger = VCNT$ - 4;
            VOFF$wheelRotation = VCNT$ - 3;
            VOFF$node = VCNT$ - 2;
            VOFF$impl_EventID = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the slot count; it calls VCNT$() rather than reading the field, so the
     * table is filled even if this is the first call.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Returns a fixed 0 and does not depend on the slot table filled by VCNT$().
     */
    public static int DCNT$() {
        return 0;
    }

    /**
     * Flag word for x, slot 0. It starts at 1, the low-bit state that set$x also restores at its
     * end and that lets the next invalidate pass through. Bits 0x10 and 0x08 are added on the
     * first set, and a set 0x200 bit makes set$x call restrictSet$.
     */
    public short VFLG$x = 1;
    @Public @SourceName("x") public float $x;

    /**
     * Reads the field without touching the flags. Code reached from notifyDependents$ during a set
     * therefore sees the old value on the first pass and the new value on the second.
     */
    public float get$x() {
        return $x;
    }

    /**
     * Stores a new x and returns the value held afterwards. The update path runs when the value
     * differs by != or when bit 0x10 was clear on entry, so the first call runs it even for an
     * equal value such as 0.0f. Under float !=, NaN counts as a change on every call, while a
     * switch between 0.0f and -0.0f after the first set does not.
     */
    public float set$x(float value) {
        // When bit 0x200 is set, the current flags go to restrictSet$ before anything changes; if
        // that call throws, neither the field nor the flags are modified.
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        // The old value and flags are captured before the OR below, because the change test needs
        // the 0x10 bit as it was on entry.
        float oldValue = $x;
        short oldFlags = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // First pass with phase 97, while $x still holds the old value. From the idle state 1:
            // 1 & 97 = 1 matches, the low bits become 97 >> 4 = 6, and notifyDependents$ gets 97 &
            // ~34 = 65.
            invalidate$x(97);
            $x = value;
            // Second pass with phase 94, after the store. State 6 & 94 = 6 matches, the low bits
            // become 94 >> 4 = 5, and dependents get 94 & ~34 = 92. If the passes were swapped,
            // the 94 pass would see state 1, where 1 & 94 = 0, and would be dropped.
            invalidate$x(94);
            // The hook runs last, after both passes, with the value from entry and the argument.
            // It is skipped when the value is unchanged and 0x10 was already set.
            onReplace$x(oldValue, value);
        }
        // Resets the low three bits to 1 whether or not the update path ran, keeping the higher
        // bits; without this the next set$x could not invalidate again.
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * Moves x's flag to a new low-bit state and notifies, but only when every low bit now set is
     * also set in phase. A repeated 97 pass is ignored until set$x resets the state: 6 & 97 = 0
     * and 5 & 97 = 1, and neither equals its state.
     */
    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            // phase >> 4 becomes the new state, and the phase passed on has the 34 bits (2 and 32)
            // cleared, as in 97 becoming 65.
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~34);
        }
    }

    /**
     * Empty hook called by set$x only after an update; a subclass can override it to act on both
     * the old and the new value.
     */
    public void onReplace$x(float oldValue, float newValue) {}

    /**
     * Flag word for y, slot 1, working like VFLG$x. It is rewritten here by set$y, invalidate$y
     * and case -19 of varChangeBits$.
     */
    public short VFLG$y = 1;
    @Public @SourceName("y") public float $y;

    public float get$y() {
        return $y;
    }

    /**
     * Same steps as set$x. When the update path is skipped it returns the stored value, not the
     * argument: storing -0.0f over 0.0f after the first set leaves 0.0f in place and returns it.
     */
    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = $y;
        short oldFlags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    /**
     * Notifies with VOFF$y, so VCNT$() must already have run; before that the offset is 0 and
     * dependents would be told about slot 0 instead of slot 1.
     */
    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~34);
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    /**
     * Flag word for sceneX, slot 2. Case -18 of varChangeBits$ rewrites it directly, bypassing the
     * setter's change test and restrictSet$ check.
     */
    public short VFLG$sceneX = 1;
    @Public @SourceName("sceneX") public float $sceneX;

    public float get$sceneX() {
        return $sceneX;
    }

    /**
     * Stores sceneX with the same two-pass invalidation as set$x. A NaN argument runs the update
     * path and the onReplace hook on every call, because NaN != NaN.
     */
    public float set$sceneX(float value) {
        if ((VFLG$sceneX & 0x200) != 0) {
            restrictSet$(VFLG$sceneX);
        }
        float oldValue = $sceneX;
        short oldFlags = VFLG$sceneX;
        VFLG$sceneX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$sceneX(97);
            $sceneX = value;
            invalidate$sceneX(94);
            onReplace$sceneX(oldValue, value);
        }
        VFLG$sceneX = (short) (VFLG$sceneX & ~7 | 1);
        return $sceneX;
    }

    public void invalidate$sceneX(int phase) {
        int state = VFLG$sceneX & 7;
        if ((state & phase) == state) {
            VFLG$sceneX = (short) (VFLG$sceneX & ~7 | phase >> 4);
            notifyDependents$(VOFF$sceneX, phase & ~34);
        }
    }

    public void onReplace$sceneX(float oldValue, float newValue) {}

    /**
     * Flag word for sceneY, slot 3, reached in the dispatch methods through case -17.
     */
    public short VFLG$sceneY = 1;
    @Public @SourceName("sceneY") public float $sceneY;

    public float get$sceneY() {
        return $sceneY;
    }

    /**
     * Same steps as set$x. A call to set$(3, value) ends here once Util.objectToFloat has
     * converted the boxed argument.
     */
    public float set$sceneY(float value) {
        if ((VFLG$sceneY & 0x200) != 0) {
            restrictSet$(VFLG$sceneY);
        }
        float oldValue = $sceneY;
        short oldFlags = VFLG$sceneY;
        VFLG$sceneY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$sceneY(97);
            $sceneY = value;
            invalidate$sceneY(94);
            onReplace$sceneY(oldValue, value);
        }
        VFLG$sceneY = (short) (VFLG$sceneY & ~7 | 1);
        return $sceneY;
    }

    public void invalidate$sceneY(int phase) {
        int state = VFLG$sceneY & 7;
        if ((state & phase) == state) {
            VFLG$sceneY = (short) (VFLG$sceneY & ~7 | phase >> 4);
            notifyDependents$(VOFF$sceneY, phase & ~34);
        }
    }

    public void onReplace$sceneY(float oldValue, float newValue) {}

    /**
     * Flag word for screenX, slot 4 (case -16); it starts at 1 like every flag word in this class.
     */
    public short VFLG$screenX = 1;
    @Public @SourceName("screenX") public float $screenX;

    public float get$screenX() {
        return $screenX;
    }

    /**
     * Same steps as set$x. The restrictSet$ check comes before the old-value capture, so a
     * throwing check leaves $screenX and its flags as they were.
     */
    public float set$screenX(float value) {
        if ((VFLG$screenX & 0x200) != 0) {
            restrictSet$(VFLG$screenX);
        }
        float oldValue = $screenX;
        short oldFlags = VFLG$screenX;
        VFLG$screenX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$screenX(97);
            $screenX = value;
            invalidate$screenX(94);
            onReplace$screenX(oldValue, value);
        }
        VFLG$screenX = (short) (VFLG$screenX & ~7 | 1);
        return $screenX;
    }

    public void invalidate$screenX(int phase) {
        int state = VFLG$screenX & 7;
        if ((state & phase) == state) {
            VFLG$screenX = (short) (VFLG$screenX & ~7 | phase >> 4);
            notifyDependents$(VOFF$screenX, phase & ~34);
        }
    }

    public void onReplace$screenX(float oldValue, float newValue) {}

    /**
     * Flag word for screenY, slot 5 (case -15).
     */
    public short VFLG$screenY = 1;
    @Public @SourceName("screenY") public float $screenY;

    public float get$screenY() {
        return $screenY;
    }

    /**
     * Same steps as set$x. onReplace$screenY sees the value held on entry, even when the first
     * call stores an equal value.
     */
    public float set$screenY(float value) {
        if ((VFLG$screenY & 0x200) != 0) {
            restrictSet$(VFLG$screenY);
        }
        float oldValue = $screenY;
        short oldFlags = VFLG$screenY;
        VFLG$screenY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$screenY(97);
            $screenY = value;
            invalidate$screenY(94);
            onReplace$screenY(oldValue, value);
        }
        VFLG$screenY = (short) (VFLG$screenY & ~7 | 1);
        return $screenY;
    }

    public void invalidate$screenY(int phase) {
        int state = VFLG$screenY & 7;
        if ((state & phase) == state) {
            VFLG$screenY = (short) (VFLG$screenY & ~7 | phase >> 4);
            notifyDependents$(VOFF$screenY, phase & ~34);
        }
    }

    public void onReplace$screenY(float oldValue, float newValue) {}

    /**
     * Flag word for dragX, slot 6 (case -14).
     */
    public short VFLG$dragX = 1;
    @Public @SourceName("dragX") public float $dragX;

    public float get$dragX() {
        return $dragX;
    }

    /**
     * Same steps as set$x. Setting dragX does not touch any other field or flag in this class, so
     * related fields such as dragY need their own set calls.
     */
    public float set$dragX(float value) {
        if ((VFLG$dragX & 0x200) != 0) {
            restrictSet$(VFLG$dragX);
        }
        float oldValue = $dragX;
        short oldFlags = VFLG$dragX;
        VFLG$dragX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$dragX(97);
            $dragX = value;
            invalidate$dragX(94);
            onReplace$dragX(oldValue, value);
        }
        VFLG$dragX = (short) (VFLG$dragX & ~7 | 1);
        return $dragX;
    }

    public void invalidate$dragX(int phase) {
        int state = VFLG$dragX & 7;
        if ((state & phase) == state) {
            VFLG$dragX = (short) (VFLG$dragX & ~7 | phase >> 4);
            notifyDependents$(VOFF$dragX, phase & ~34);
        }
    }

    public void onReplace$dragX(float oldValue, float newValue) {}

    /**
     * Flag word for dragY, slot 7 (case -13).
     */
    public short VFLG$dragY = 1;
    @Public @SourceName("dragY") public float $dragY;

    public float get$dragY() {
        return $dragY;
    }

    /**
     * Same steps as set$x, with notifications carrying VOFF$dragY, which is 7.
     */
    public float set$dragY(float value) {
        if ((VFLG$dragY & 0x200) != 0) {
            restrictSet$(VFLG$dragY);
        }
        float oldValue = $dragY;
        short oldFlags = VFLG$dragY;
        VFLG$dragY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$dragY(97);
            $dragY = value;
            invalidate$dragY(94);
            onReplace$dragY(oldValue, value);
        }
        VFLG$dragY = (short) (VFLG$dragY & ~7 | 1);
        return $dragY;
    }

    public void invalidate$dragY(int phase) {
        int state = VFLG$dragY & 7;
        if ((state & phase) == state) {
            VFLG$dragY = (short) (VFLG$dragY & ~7 | phase >> 4);
            notifyDependents$(VOFF$dragY, phase & ~34);
        }
    }

    public void onReplace$dragY(float oldValue, float newValue) {}

    /**
     * Flag word for clickCount, slot 8 (case -12).
     */
    public short VFLG$clickCount = 1;
    @Public @SourceName("clickCount") public int $clickCount;

    public int get$clickCount() {
        return $clickCount;
    }

    /**
     * Same steps as set$x, but on an int, so the change test is an exact integer comparison with
     * no NaN or signed-zero cases; any int, including 0 or a negative, is stored as given.
     */
    public int set$clickCount(int value) {
        if ((VFLG$clickCount & 0x200) != 0) {
            restrictSet$(VFLG$clickCount);
        }
        int oldValue = $clickCount;
        short oldFlags = VFLG$clickCount;
        VFLG$clickCount |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$clickCount(97);
            $clickCount = value;
            invalidate$clickCount(94);
            onReplace$clickCount(oldValue, value);
        }
        VFLG$clickCount = (short) (VFLG$clickCount & ~7 | 1);
        return $clickCount;
    }

    public void invalidate$clickCount(int phase) {
        int state = VFLG$clickCount & 7;
        if ((state & phase) == state) {
            VFLG$clickCount = (short) (VFLG$clickCount & ~7 | phase >> 4);
            notifyDependents$(VOFF$clickCount, phase & ~34);
        }
    }

    public void onReplace$clickCount(int oldValue, int newValue) {}

    /**
     * Flag word for altDown, slot 9 (case -11).
     */
    public short VFLG$altDown = 1;
    @Public @SourceName("altDown") public boolean $altDown;

    public boolean get$altDown() {
        return $altDown;
    }

    /**
     * For a boolean the change test only passes when the value flips, or on the first call;
     * setting the same value again after that skips both passes and the hook, and only the low-bit
     * reset runs.
     */
    public boolean set$altDown(boolean value) {
        if ((VFLG$altDown & 0x200) != 0) {
            restrictSet$(VFLG$altDown);
        }
        boolean oldValue = $altDown;
        short oldFlags = VFLG$altDown;
        VFLG$altDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$altDown(97);
            $altDown = value;
            invalidate$altDown(94);
            onReplace$altDown(oldValue, value);
        }
        VFLG$altDown = (short) (VFLG$altDown & ~7 | 1);
        return $altDown;
    }

    public void invalidate$altDown(int phase) {
        int state = VFLG$altDown & 7;
        if ((state & phase) == state) {
            VFLG$altDown = (short) (VFLG$altDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$altDown, phase & ~34);
        }
    }

    public void onReplace$altDown(boolean oldValue, boolean newValue) {}

    /**
     * Flag word for controlDown, slot 10 (case -10).
     */
    public short VFLG$controlDown = 1;
    @Public @SourceName("controlDown") public boolean $controlDown;

    public boolean get$controlDown() {
        return $controlDown;
    }

    /**
     * Same boolean steps as set$altDown, with notifications carrying VOFF$controlDown, which is
     * 10.
     */
    public boolean set$controlDown(boolean value) {
        if ((VFLG$controlDown & 0x200) != 0) {
            restrictSet$(VFLG$controlDown);
        }
        boolean oldValue = $controlDown;
        short oldFlags = VFLG$controlDown;
        VFLG$controlDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$controlDown(97);
            $controlDown = value;
            invalidate$controlDown(94);
            onReplace$controlDown(oldValue, value);
        }
        VFLG$controlDown = (short) (VFLG$controlDown & ~7 | 1);
        return $controlDown;
    }

    public void invalidate$controlDown(int phase) {
        int state = VFLG$controlDown & 7;
        if ((state & phase) == state) {
            VFLG$controlDown = (short) (VFLG$controlDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlDown, phase & ~34);
        }
    }

    public void onReplace$controlDown(boolean oldValue, boolean newValue) {}

    /**
     * Flag word for metaDown, slot 11 (case -9).
     */
    public short VFLG$metaDown = 1;
    @Public @SourceName("metaDown") public boolean $metaDown;

    public boolean get$metaDown() {
        return $metaDown;
    }

    public boolean set$metaDown(boolean value) {
        if ((VFLG$metaDown & 0x200) != 0) {
            restrictSet$(VFLG$metaDown);
        }
        boolean oldValue = $metaDown;
        short oldFlags = VFLG$metaDown;
        VFLG$metaDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$metaDown(97);
            $metaDown = value;
            invalidate$metaDown(94);
            onReplace$metaDown(oldValue, value);
        }
        VFLG$metaDown = (short) (VFLG$metaDown & ~7 | 1);
        return $metaDown;
    }

    public void invalidate$metaDown(int phase) {
        int state = VFLG$metaDown & 7;
        if ((state & phase) == state) {
            VFLG$metaDown = (short) (VFLG$metaDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$metaDown, phase & ~34);
        }
    }

    public void onReplace$metaDown(boolean oldValue, boolean newValue) {}

    /**
     * Flag word for shiftDown, slot 12 (case -8).
     */
    public short VFLG$shiftDown = 1;
    @Public @SourceName("shiftDown") public boolean $shiftDown;

    public boolean get$shiftDown() {
        return $shiftDown;
    }

    public boolean set$shiftDown(boolean value) {
        if ((VFLG$shiftDown & 0x200) != 0) {
            restrictSet$(VFLG$shiftDown);
        }
        boolean oldValue = $shiftDown;
        short oldFlags = VFLG$shiftDown;
        VFLG$shiftDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$shiftDown(97);
            $shiftDown = value;
            invalidate$shiftDown(94);
            onReplace$shiftDown(oldValue, value);
        }
        VFLG$shiftDown = (short) (VFLG$shiftDown & ~7 | 1);
        return $shiftDown;
    }

    public void invalidate$shiftDown(int phase) {
        int state = VFLG$shiftDown & 7;
        if ((state & phase) == state) {
            VFLG$shiftDown = (short) (VFLG$shiftDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$shiftDown, phase & ~34);
        }
    }

    public void onReplace$shiftDown(boolean oldValue, boolean newValue) {}

    /**
     * Flag word for primaryButtonDown, slot 13 (case -7).
     */
    public short VFLG$primaryButtonDown = 1;
    @Public @SourceName("primaryButtonDown") public boolean $primaryButtonDown;

    public boolean get$primaryButtonDown() {
        return $primaryButtonDown;
    }

    /**
     * Same boolean steps as set$altDown. Each button field has its own flag, so setting one never
     * invalidates another.
     */
    public boolean set$primaryButtonDown(boolean value) {
        if ((VFLG$primaryButtonDown & 0x200) != 0) {
            restrictSet$(VFLG$primaryButtonDown);
        }
        boolean oldValue = $primaryButtonDown;
        short oldFlags = VFLG$primaryButtonDown;
        VFLG$primaryButtonDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$primaryButtonDown(97);
            $primaryButtonDown = value;
            invalidate$primaryButtonDown(94);
            onReplace$primaryButtonDown(oldValue, value);
        }
        VFLG$primaryButtonDown = (short) (VFLG$primaryButtonDown & ~7 | 1);
        return $primaryButtonDown;
    }

    public void invalidate$primaryButtonDown(int phase) {
        int state = VFLG$primaryButtonDown & 7;
        if ((state & phase) == state) {
            VFLG$primaryButtonDown = (short) (VFLG$primaryButtonDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$primaryButtonDown, phase & ~34);
        }
    }

    public void onReplace$primaryButtonDown(boolean oldValue, boolean newValue) {}

    /**
     * Flag word for middleButtonDown, slot 14 (case -6).
     */
    public short VFLG$middleButtonDown = 1;
    @Public @SourceName("middleButtonDown") public boolean $middleButtonDown;

    public boolean get$middleButtonDown() {
        return $middleButtonDown;
    }

    public boolean set$middleButtonDown(boolean value) {
        if ((VFLG$middleButtonDown & 0x200) != 0) {
            restrictSet$(VFLG$middleButtonDown);
        }
        boolean oldValue = $middleButtonDown;
        short oldFlags = VFLG$middleButtonDown;
        VFLG$middleButtonDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$middleButtonDown(97);
            $middleButtonDown = value;
            invalidate$middleButtonDown(94);
            onReplace$middleButtonDown(oldValue, value);
        }
        VFLG$middleButtonDown = (short) (VFLG$middleButtonDown & ~7 | 1);
        return $middleButtonDown;
    }

    public void invalidate$middleButtonDown(int phase) {
        int state = VFLG$middleButtonDown & 7;
        if ((state & phase) == state) {
            VFLG$middleButtonDown = (short) (VFLG$middleButtonDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$middleButtonDown, phase & ~34);
        }
    }

    public void onReplace$middleButtonDown(boolean oldValue, boolean newValue) {}

    /**
     * Flag word for secondaryButtonDown, slot 15 (case -5).
     */
    public short VFLG$secondaryButtonDown = 1;
    @Public @SourceName("secondaryButtonDown") public boolean $secondaryButtonDown;

    public boolean get$secondaryButtonDown() {
        return $secondaryButtonDown;
    }

    public boolean set$secondaryButtonDown(boolean value) {
        if ((VFLG$secondaryButtonDown & 0x200) != 0) {
            restrictSet$(VFLG$secondaryButtonDown);
        }
        boolean oldValue = $secondaryButtonDown;
        short oldFlags = VFLG$secondaryButtonDown;
        VFLG$secondaryButtonDown |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$secondaryButtonDown(97);
            $secondaryButtonDown = value;
            invalidate$secondaryButtonDown(94);
            onReplace$secondaryButtonDown(oldValue, value);
        }
        VFLG$secondaryButtonDown = (short) (VFLG$secondaryButtonDown & ~7 | 1);
        return $secondaryButtonDown;
    }

    public void invalidate$secondaryButtonDown(int phase) {
        int state = VFLG$secondaryButtonDown & 7;
        if ((state & phase) == state) {
            VFLG$secondaryButtonDown = (short) (VFLG$secondaryButtonDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$secondaryButtonDown, phase & ~34);
        }
    }

    public void onReplace$secondaryButtonDown(boolean oldValue, boolean newValue) {}

    /**
     * Flag word for popupTrigger, slot 16 (case -4).
     */
    public short VFLG$popupTrigger = 1;
    @Public @SourceName("popupTrigger") public boolean $popupTrigger;

    public boolean get$popupTrigger() {
        return $popupTrigger;
    }

    public boolean set$popupTrigger(boolean value) {
        if ((VFLG$popupTrigger & 0x200) != 0) {
            restrictSet$(VFLG$popupTrigger);
        }
        boolean oldValue = $popupTrigger;
        short oldFlags = VFLG$popupTrigger;
        VFLG$popupTrigger |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$popupTrigger(97);
            $popupTrigger = value;
            invalidate$popupTrigger(94);
            onReplace$popupTrigger(oldValue, value);
        }
        VFLG$popupTrigger = (short) (VFLG$popupTrigger & ~7 | 1);
        return $popupTrigger;
    }

    public void invalidate$popupTrigger(int phase) {
        int state = VFLG$popupTrigger & 7;
        if ((state & phase) == state) {
            VFLG$popupTrigger = (short) (VFLG$popupTrigger & ~7 | phase >> 4);
            notifyDependents$(VOFF$popupTrigger, phase & ~34);
        }
    }

    public void onReplace$popupTrigger(boolean oldValue, boolean newValue) {}

    /**
     * Flag word for wheelRotation, slot 17 (case -3).
     */
    public short VFLG$wheelRotation = 1;
    @Public @SourceName("wheelRotation") public float $wheelRotation;

    public float get$wheelRotation() {
        return $wheelRotation;
    }

    /**
     * Same float steps as set$x. Note that set$ converts this slot with objectToFloat, not
     * objectToInt.
     */
    public float set$wheelRotation(float value) {
        if ((VFLG$wheelRotation & 0x200) != 0) {
            restrictSet$(VFLG$wheelRotation);
        }
        float oldValue = $wheelRotation;
        short oldFlags = VFLG$wheelRotation;
        VFLG$wheelRotation |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$wheelRotation(97);
            $wheelRotation = value;
            invalidate$wheelRotation(94);
            onReplace$wheelRotation(oldValue, value);
        }
        VFLG$wheelRotation = (short) (VFLG$wheelRotation & ~7 | 1);
        return $wheelRotation;
    }

    public void invalidate$wheelRotation(int phase) {
        int state = VFLG$wheelRotation & 7;
        if ((state & phase) == state) {
            VFLG$wheelRotation = (short) (VFLG$wheelRotation & ~7 | phase >> 4);
            notifyDependents$(VOFF$wheelRotation, phase & ~34);
        }
    }

    public void onReplace$wheelRotation(float oldValue, float newValue) {}

    /**
     * Flag word for node, slot 18 (case -2).
     */
    public short VFLG$node = 1;
    @Public @SourceName("node") public Node $node;

    public Node get$node() {
        return $node;
    }

    /**
     * Same steps as set$x, but compares references with Checks.equals instead of !=; the hook
     * receives both Node references as they were and as they are now.
     */
    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) {
            restrictSet$(VFLG$node);
        }
        Node oldValue = $node;
        short oldFlags = VFLG$node;
        VFLG$node |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$node(97);
            $node = value;
            invalidate$node(94);
            onReplace$node(oldValue, value);
        }
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }

    public void invalidate$node(int phase) {
        int state = VFLG$node & 7;
        if ((state & phase) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase >> 4);
            notifyDependents$(VOFF$node, phase & ~34);
        }
    }

    public void onReplace$node(Node oldValue, Node newValue) {}

    /**
     * Flag word for impl_EventID, slot 19 (case -1), the last slot the table assigns.
     */
    public short VFLG$impl_EventID = 1;
    @Public @SourceName("impl_EventID") public MouseEventID $impl_EventID;

    public MouseEventID get$impl_EventID() {
        return $impl_EventID;
    }

    /**
     * Same steps as set$node, with Checks.equals deciding whether the new MouseEventID counts as a
     * change.
     */
    public MouseEventID set$impl_EventID(MouseEventID value) {
        if ((VFLG$impl_EventID & 0x200) != 0) {
            restrictSet$(VFLG$impl_EventID);
        }
        MouseEventID oldValue = $impl_EventID;
        short oldFlags = VFLG$impl_EventID;
        VFLG$impl_EventID |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$impl_EventID(97);
            $impl_EventID = value;
            invalidate$impl_EventID(94);
            onReplace$impl_EventID(oldValue, value);
        }
        VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~7 | 1);
        return $impl_EventID;
    }

    public void invalidate$impl_EventID(int phase) {
        int state = VFLG$impl_EventID & 7;
        if ((state & phase) == state) {
            VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_EventID, phase & ~34);
        }
    }

    public void onReplace$impl_EventID(MouseEventID oldValue, MouseEventID newValue) {}

    /**
     * Returns a field by slot number, with primitives boxed by autoboxing. For example, slot 8
     * gives 8 - 20 = -12 and returns $clickCount as an Integer. Slot 20, or any negative slot,
     * matches no local case and goes to the base class.
     */
    public Object get$(int varNum) {
        // Subtracts the static VCNT$ field instead of calling VCNT$(), so the count must already
        // be 20 when this runs.
        switch (varNum - VCNT$) {
            case -20:
                return get$x();
            case -19:
                return get$y();
            case -18:
                return get$sceneX();
            case -17:
                return get$sceneY();
            case -16:
                return get$screenX();
            case -15:
                return get$screenY();
            case -14:
                return get$dragX();
            case -13:
                return get$dragY();
            case -12:
                return get$clickCount();
            case -11:
                return get$altDown();
            case -10:
                return get$controlDown();
            case -9:
                return get$metaDown();
            case -8:
                return get$shiftDown();
            case -7:
                return get$primaryButtonDown();
            case -6:
                return get$middleButtonDown();
            case -5:
                return get$secondaryButtonDown();
            case -4:
                return get$popupTrigger();
            case -3:
                return get$wheelRotation();
            case -2:
                return get$node();
            case -1:
                return get$impl_EventID();
            // Slot numbers outside 0 to 19 are handed to the base class unchanged.
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Writes a field by slot number through its typed setter, so restrictSet$, the change test,
     * both invalidate passes and the onReplace hook all run as they do for a direct call.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -20:
                // Util.objectToFloat turns the boxed argument into the float that set$x takes. The
                // other float slots convert the same way, clickCount through objectToInt and the
                // boolean fields through objectToBoolean.
                set$x(Util.objectToFloat(value));
                return;
            case -19:
                set$y(Util.objectToFloat(value));
                return;
            case -18:
                set$sceneX(Util.objectToFloat(value));
                return;
            case -17:
                set$sceneY(Util.objectToFloat(value));
                return;
            case -16:
                set$screenX(Util.objectToFloat(value));
                return;
            case -15:
                set$screenY(Util.objectToFloat(value));
                return;
            case -14:
                set$dragX(Util.objectToFloat(value));
                return;
            case -13:
                set$dragY(Util.objectToFloat(value));
                return;
            case -12:
                set$clickCount(Util.objectToInt(value));
                return;
            case -11:
                set$altDown(Util.objectToBoolean(value));
                return;
            case -10:
                set$controlDown(Util.objectToBoolean(value));
                return;
            case -9:
                set$metaDown(Util.objectToBoolean(value));
                return;
            case -8:
                set$shiftDown(Util.objectToBoolean(value));
                return;
            case -7:
                set$primaryButtonDown(Util.objectToBoolean(value));
                return;
            case -6:
                set$middleButtonDown(Util.objectToBoolean(value));
                return;
            case -5:
                set$secondaryButtonDown(Util.objectToBoolean(value));
                return;
            case -4:
                set$popupTrigger(Util.objectToBoolean(value));
                return;
            case -3:
                set$wheelRotation(Util.objectToFloat(value));
                return;
            case -2:
                // Reference slots use plain casts: an object of another type throws
                // ClassCastException before set$node runs, and null passes the cast.
                set$node((Node) value);
                return;
            case -1:
                set$impl_EventID((MouseEventID) value);
                return;
            default:
                // Slot numbers outside the local range reach the base class's set$ with the value
                // still boxed.
                super.set$(varNum, value);
        }
    }

    /**
     * Forwards only phase to the per-field method. startPos, endPos and newLength have no use for
     * these single-value fields and reach the base class only in the default case.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -20:
                // The phase is passed through as given, so the low-bit match in invalidate$x
                // decides whether dependents hear anything.
                invalidate$x(phase);
                return;
            case -19:
                invalidate$y(phase);
                return;
            case -18:
                invalidate$sceneX(phase);
                return;
            case -17:
                invalidate$sceneY(phase);
                return;
            case -16:
                invalidate$screenX(phase);
                return;
            case -15:
                invalidate$screenY(phase);
                return;
            case -14:
                invalidate$dragX(phase);
                return;
            case -13:
                invalidate$dragY(phase);
                return;
            case -12:
                invalidate$clickCount(phase);
                return;
            case -11:
                invalidate$altDown(phase);
                return;
            case -10:
                invalidate$controlDown(phase);
                return;
            case -9:
                invalidate$metaDown(phase);
                return;
            case -8:
                invalidate$shiftDown(phase);
                return;
            case -7:
                invalidate$primaryButtonDown(phase);
                return;
            case -6:
                invalidate$middleButtonDown(phase);
                return;
            case -5:
                invalidate$secondaryButtonDown(phase);
                return;
            case -4:
                invalidate$popupTrigger(phase);
                return;
            case -3:
                invalidate$wheelRotation(phase);
                return;
            case -2:
                invalidate$node(phase);
                return;
            case -1:
                invalidate$impl_EventID(phase);
                return;
            default:
                // Out-of-range slots keep all five arguments for the base class.
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears and then sets bits in one flag word, and returns the new word widened to int. Because
     * clearing happens first, a bit in both masks ends up set: flags 1 with clearBits 7 and
     * setBits 5 give 5. The short cast keeps only the low 16 bits, and bit 0x8000 makes the
     * returned int negative.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -20:
                // This writes the flag directly, so a later set$x uses the updated bits, including
                // 0x10 in its change test and 0x200 for restrictSet$.
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -19:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -18:
                return VFLG$sceneX = (short) (VFLG$sceneX & ~clearBits | setBits);
            case -17:
                return VFLG$sceneY = (short) (VFLG$sceneY & ~clearBits | setBits);
            case -16:
                return VFLG$screenX = (short) (VFLG$screenX & ~clearBits | setBits);
            case -15:
                return VFLG$screenY = (short) (VFLG$screenY & ~clearBits | setBits);
            case -14:
                return VFLG$dragX = (short) (VFLG$dragX & ~clearBits | setBits);
            case -13:
                return VFLG$dragY = (short) (VFLG$dragY & ~clearBits | setBits);
            case -12:
                return VFLG$clickCount = (short) (VFLG$clickCount & ~clearBits | setBits);
            case -11:
                return VFLG$altDown = (short) (VFLG$altDown & ~clearBits | setBits);
            case -10:
                return VFLG$controlDown = (short) (VFLG$controlDown & ~clearBits | setBits);
            case -9:
                return VFLG$metaDown = (short) (VFLG$metaDown & ~clearBits | setBits);
            case -8:
                return VFLG$shiftDown = (short) (VFLG$shiftDown & ~clearBits | setBits);
            case -7:
                return VFLG$primaryButtonDown = (short) (VFLG$primaryButtonDown & ~clearBits | setBits);
            case -6:
                return VFLG$middleButtonDown = (short) (VFLG$middleButtonDown & ~clearBits | setBits);
            case -5:
                return VFLG$secondaryButtonDown = (short) (VFLG$secondaryButtonDown & ~clearBits | setBits);
            case -4:
                return VFLG$popupTrigger = (short) (VFLG$popupTrigger & ~clearBits | setBits);
            case -3:
                return VFLG$wheelRotation = (short) (VFLG$wheelRotation & ~clearBits | setBits);
            case -2:
                return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -1:
                return VFLG$impl_EventID = (short) (VFLG$impl_EventID & ~clearBits | setBits);
            default:
                // Unknown slots let the base class change its own flags.
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds the event through MouseEvent(false), which fills the slot table, and then calls
     * initialize$(true) from the base class; the VCNT$() call therefore comes before initialize$.
     */
    public MouseEvent() {
        this(false);
        initialize$(true);
    }

    /**
     * Passes the flag to the base constructor and then makes sure the slot table is filled; this
     * form does not call initialize$ itself.
     */
    public MouseEvent(boolean dummy) {
        super(dummy);
        // Runs after super(dummy) and after the flag initializers, so the base constructor
        // executes before this class's offsets are guaranteed to be set.
        VCNT$();
    }
}
