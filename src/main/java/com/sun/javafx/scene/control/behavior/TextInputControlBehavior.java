/*
 * Turns keyboard, mouse, focus and input-method events into edits, caret moves and selection
 * changes on the TextInputControl reached through the behavior's skin. Caret blinking, hit
 * testing, caret placement, character deletion and the software keyboard are handed to optional
 * function-valued hooks, and every call site skips a hook that is unset. Each property has a short
 * flag word and a slot number placed after the parent's count, and the generic get$, set$,
 * invalidate$ and varChangeBits$ dispatchers map slot numbers back to the typed accessors. A chain
 * of cached values runs from skin to control to the control's focused flag, so a focus change
 * reaches focusChanged through onReplace$focused. Mouse handlers share state across calls: a press
 * inside an existing selection is deferred until mouseReleased, and drags are ignored while it is
 * pending.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Platform;
import com.sun.javafx.scene.text.HitInfo;

import javafx.scene.Node;
import javafx.scene.control.Skin;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * Subclasses receive slot numbers after the twelve declared here, because VCNT$ adds 12 to the
 * parent's count.
 */
@Public
public class TextInputControlBehavior extends BehaviorBase implements FXObject {

    /**
     * Deletes one character: deletePreviousChar passes true and deleteNextChar passes false.
     */
    @Public
    @SourceName("deleteChar")
    public Function1<Void, ? super Boolean> $deleteChar;

    /**
     * Caret animation switch: handlers pass false before changing text or the caret, and
     * callAction and mouseReleased pass true afterwards.
     */
    @Public
    @SourceName("fnCaretAnim")
    public Function1<Void, ? super Boolean> $fnCaretAnim;

    /**
     * Receives caret opacity: mousePressed sends 1.0 when dot equals mark and 0.0 when a selection
     * exists, and the other callers send 1.0.
     */
    @Public
    @SourceName("setCaretOpacity")
    public Function1<Void, ? super Float> $setCaretOpacity;

    /**
     * Maps a mouse event to a HitInfo; when unset, callers work with a null info and insertion
     * index 0.
     */
    @Public
    @SourceName("getIndex")
    public Function1<? extends HitInfo, ? super MouseEvent> $getIndex;

    /**
     * Receives the HitInfo's isLeading value after each primary-only press.
     */
    @Public
    @SourceName("setCaretBias")
    public Function1<Void, ? super Boolean> $setCaretBias;

    /**
     * Sole handler for input method events; inputMethodTextChange only forwards to it.
     */
    @Public
    @SourceName("fnInputMethodTextChange")
    public Function1<Void, ? super InputMethodEvent> $fnInputMethodTextChange;

    /**
     * Places the caret at a HitInfo; the Boolean is false for a plain single click, true for
     * shift-click and drags, and the stored $shiftDown value when a deferred click completes.
     */
    @Public
    @SourceName("positionCaret")
    public Function2<Void, ? super HitInfo, ? super Boolean> $positionCaret;

    /**
     * Called with true after a primary-only press and with false when focus is lost.
     */
    @Public
    @SourceName("displaySoftwareKeyboard")
    public Function1<Void, ? super Boolean> $displaySoftwareKeyboard;

    /**
     * Defaults to whether the current platform equals Platform.MAC; it switches selectHome,
     * selectEnd, fire, shift-click and key filtering to their Mac forms.
     */
    @Protected
    @SourceName("macOS")
    public boolean $macOS;

    /**
     * Set by a shift-only single click and passed to positionCaret when a deferred click
     * completes; mouseReleased clears it only on that deferred path.
     */
    @ScriptPrivate
    @SourceName("shiftDown")
    private boolean $shiftDown = false;

    /**
     * True from a press inside an existing selection until the next release; while it is set,
     * mouseDrag does nothing.
     */
    @ScriptPrivate
    @SourceName("deferClick")
    private boolean $deferClick = false;

    /**
     * Lets onReplace$focused call focusChanged(false) only after a true value was seen, so an
     * initial false does not commit text.
     */
    @ScriptPrivate
    @SourceName("hadFocus")
    private boolean $hadFocus = false;

    /**
     * Cached skin, recomputed from get$skin() by get$_$A.
     */
    @ScriptPrivate
    @SourceName("_$A")
    private Skin $_$A;

    /**
     * Cached control of the cached skin; null when there is no skin.
     */
    @ScriptPrivate
    @SourceName("_$B")
    private TextInputControl $_$B;

    /**
     * Cached copy of the control's focused flag; false when there is no control.
     */
    @ScriptPrivate
    @SourceName("focused")
    private boolean $focused;

    /**
     * Key event last passed to callActionForEvent, read back by the InputCharacter action.
     */
    @ScriptPrivate
    @SourceName("lastEvent")
    private KeyEvent $lastEvent;

    /**
     * Set when a press requests focus, so focusChanged skips the select-on-focus select-all for
     * that gain; cleared only when focus is lost.
     */
    @ScriptPrivate
    @SourceName("focusGainedByMouseClick")
    private boolean $focusGainedByMouseClick = false;

    /**
     * Stays -1 until VCNT$() first runs and fills in the slot offsets.
     */
    private static int VCNT$ = -1;

    /**
     * Slot numbers for each property, assigned by VCNT$ in declaration order.
     */
    public static int VOFF$deleteChar;

    public static int VOFF$fnCaretAnim;

    public static int VOFF$setCaretOpacity;

    public static int VOFF$getIndex;

    public static int VOFF$setCaretBias;

    public static int VOFF$fnInputMethodTextChange;

    public static int VOFF$positionCaret;

    public static int VOFF$displaySoftwareKeyboard;

    public static int VOFF$macOS;

    public static int VOFF$_$A;

    public static int VOFF$_$B;

    public static int VOFF$focused;

    /**
     * Per-property flag words: setters reset the low three state bits to 1, invalidate methods
     * replace them with phase >> 4, and bit 0x200 makes the setter call restrictSet$ first.
     */
    public short VFLG$deleteChar = 1;

    public short VFLG$fnCaretAnim = 1;

    public short VFLG$setCaretOpacity = 1;

    public short VFLG$getIndex = 1;

    public short VFLG$setCaretBias = 1;

    public short VFLG$fnInputMethodTextChange = 1;

    public short VFLG$positionCaret = 1;

    public short VFLG$displaySoftwareKeyboard = 1;

    public short VFLG$macOS = 1;

    /**
     * 781 is 0x30D, which has both 0x100 and 0x4 set and 0x08 set, so the first get$_$A takes the
     * recompute branch.
     */
    private short VFLG$_$A = 781;

    private short VFLG$_$B = 781;

    /**
     * 833 is 0x341: bits 0x18 are clear, so get$focused only marks 0x400 and returns the stored
     * field until those bits get set, and bit 0x40 lets invalidate$focused call get$focused.
     */
    private short VFLG$focused = 833;

    /**
     * Assigns this class's twelve slots just above the parent's count, once. Example: if
     * BehaviorBase.VCNT$() returns 20, VCNT$ becomes 32, deleteChar gets 20 and focused gets 31,
     * so varNum - VCNT$ runs from -12 to -1 in the dispatchers.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = BehaviorBase.VCNT$() + 12;
            VOFF$deleteChar = VCNT$ - 12;
            VOFF$fnCaretAnim = VCNT$ - 11;
            VOFF$setCaretOpacity = VCNT$ - 10;
            VOFF$getIndex = VCNT$ - 9;
            VOFF$setCaretBias = VCNT$ - 8;
            VOFF$fnInputMethodTextChange = VCNT$ - 7;
            VOFF$positionCaret = VCNT$ - 6;
            VOFF$displaySoftwareKeyboard = VCNT$ - 5;
            VOFF$macOS = VCNT$ - 4;
            VOFF$_$A = VCNT$ - 3;
            VOFF$_$B = VCNT$ - 2;
            VOFF$focused = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the total slot count, including this class's twelve.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Skin invalidation also invalidates the cached skin, which cascades to the cached control and
     * then to the focused flag.
     */
    @Override
    public void invalidate$skin(final int phase) {
        // Proceeds only when every one of the flag word's low three state bits is also present in
        // phase; otherwise the invalidation is dropped.
        if ((VFLG$skin & 0x7 & phase) == (VFLG$skin & 0x7)) {
            super.invalidate$skin(phase);
            invalidate$_$A(phase & ~0x22);
        }
    }

    public Function1<Void, ? super Boolean> get$deleteChar() {
        return $deleteChar;
    }

    /**
     * Stores the hook and notifies in two rounds: phase 97 (state 97 >> 4 = 6) before the store
     * and phase 94 (state 5) after it, then resets the state to 1. From state 1, 1 & 97 = 1 passes
     * the first check and 6 & 94 = 6 passes the second; dependents receive 97 & ~0x22 = 65 and 94
     * & ~0x22 = 92.
     */
    public Function1<Void, ? super Boolean> set$deleteChar(final Function1<Void, ? super Boolean> $deleteChar$it) {
        if ((VFLG$deleteChar & 0x200) != 0) {
            restrictSet$(VFLG$deleteChar);
        }
        final Function1<Void, ? super Boolean> oldValue$ = this.$deleteChar;
        final short flags$ = VFLG$deleteChar;
        // flags$ keeps the old 0x10 bit, so a set made while 0x10 was clear notifies even when the
        // value is the same object.
        VFLG$deleteChar |= 0x18;
        if (oldValue$ != $deleteChar$it || (flags$ & 0x10) == 0) {
            invalidate$deleteChar(97);
            this.$deleteChar = $deleteChar$it;
            invalidate$deleteChar(94);
            onReplace$deleteChar(oldValue$, $deleteChar$it);
        }
        VFLG$deleteChar = (short)(VFLG$deleteChar & ~0x7 | 1);
        return this.$deleteChar;
    }

    /**
     * Records phase >> 4 as the new state and forwards phase without bits 0x22 to this slot's
     * dependents.
     */
    public void invalidate$deleteChar(final int phase) {
        if ((VFLG$deleteChar & 0x7 & phase) == (VFLG$deleteChar & 0x7)) {
            VFLG$deleteChar = (short)( VFLG$deleteChar & ~0x7 | (phase >> 4));
            notifyDependents$(VOFF$deleteChar, phase & ~0x22);
        }
    }

    /**
     * Called after each effective change with the old and new values; it does nothing here.
     */
    public void onReplace$deleteChar(final Function1<Void, ? super Boolean> oldValue$, final Function1<Void, ? super Boolean> newValue$) {
    }

    public Function1<Void, ? super Boolean> get$fnCaretAnim() {
        return $fnCaretAnim;
    }

    /**
     * Same two-round store and notification as set$deleteChar.
     */
    public Function1<Void, ? super Boolean> set$fnCaretAnim(final Function1<Void, ? super Boolean> $fnCaretAnim$it) {
        if ((VFLG$fnCaretAnim & 0x200) != 0) {
            restrictSet$(VFLG$fnCaretAnim);
        }
        final Function1<Void, ? super Boolean> oldValue$ = this.$fnCaretAnim;
        final short flags$ = VFLG$fnCaretAnim;
        VFLG$fnCaretAnim |= 0x18;
        if (oldValue$ != $fnCaretAnim$it || (flags$ & 0x10) == 0) {
            invalidate$fnCaretAnim(97);
            this.$fnCaretAnim = $fnCaretAnim$it;
            invalidate$fnCaretAnim(94);
            onReplace$fnCaretAnim(oldValue$, $fnCaretAnim$it);
        }
        VFLG$fnCaretAnim = (short)(VFLG$fnCaretAnim & ~0x7 | 1);
        return this.$fnCaretAnim;
    }

    /**
     * Same invalidation rule as invalidate$deleteChar, for this slot.
     */
    public void invalidate$fnCaretAnim(final int phase) {
        if ((VFLG$fnCaretAnim & 0x7 & phase) == (VFLG$fnCaretAnim & 0x7)) {
            VFLG$fnCaretAnim = (short)( VFLG$fnCaretAnim & ~0x7 | (phase >> 4));
            notifyDependents$(VOFF$fnCaretAnim, phase & ~0x22);
        }
    }

    public void onReplace$fnCaretAnim(final Function1<Void, ? super Boolean> oldValue$, final Function1<Void, ? super Boolean> newValue$) {
    }

    public Function1<Void, ? super Float> get$setCaretOpacity() {
        return $setCaretOpacity;
    }

    /**
     * Same two-round store as set$deleteChar; the hook takes a Float opacity.
     */
    public Function1<Void, ? super Float> set$setCaretOpacity(final Function1<Void, ? super Float> $setCaretOpacity$it) {
        if ((VFLG$setCaretOpacity & 0x200) != 0) {
            restrictSet$(VFLG$setCaretOpacity);
        }
        final Function1<Void, ? super Float> oldValue$ = this.$setCaretOpacity;
        final short flags$ = VFLG$setCaretOpacity;
        VFLG$setCaretOpacity |= 0x18;
        if (oldValue$ != $setCaretOpacity$it || (flags$ & 0x10) == 0) {
            invalidate$setCaretOpacity(97);
            this.$setCaretOpacity = $setCaretOpacity$it;
            invalidate$setCaretOpacity(94);
            onReplace$setCaretOpacity(oldValue$, $setCaretOpacity$it);
        }
        VFLG$setCaretOpacity = (short)(VFLG$setCaretOpacity & ~0x7 | 1);
        return this.$setCaretOpacity;
    }

    public void invalidate$setCaretOpacity(final int phase) {
        if ((VFLG$setCaretOpacity & 0x7 & phase) == (VFLG$setCaretOpacity & 0x7)) {
            VFLG$setCaretOpacity = (short)( VFLG$setCaretOpacity & ~0x7 | (phase >> 4));
            notifyDependents$(VOFF$setCaretOpacity, phase & ~0x22);
        }
    }

    public void onReplace$setCaretOpacity(final Function1<Void, ? super Float> oldValue$, final Function1<Void, ? super Float> newValue$) {
    }

    public Function1<? extends HitInfo, ? super MouseEvent> get$getIndex() {
        return $getIndex;
    }

    /**
     * Same two-round store as set$deleteChar; the stored hook returns a HitInfo.
     */
    public Function1<? extends HitInfo, ? super MouseEvent> set$getIndex(final Function1<? extends HitInfo, ? super MouseEvent> $getIndex$it) {
        if ((VFLG$getIndex & 0x200) != 0) {
            restrictSet$(VFLG$getIndex);
        }
        final Function1<? extends HitInfo, ? super MouseEvent> oldValue$ = this.$getIndex;
        final short flags$ = VFLG$getIndex;
        VFLG$getIndex |= 0x18;
        if (oldValue$ != $getIndex$it || (flags$ & 0x10) == 0) {
            invalidate$getIndex(97);
            this.$getIndex = $getIndex$it;
            invalidate$getIndex(94);
            onReplace$getIndex(oldValue$, $getIndex$it);
        }
        VFLG$getIndex = (short)(VFLG$getIndex & ~0x7 | 1);
        return this.$getIndex;
    }

    public void invalidate$getIndex(final int phase) {
        if ((VFLG$getIndex & 0x7 & phase) == (VFLG$getIndex & 0x7)) {
            VFLG$getIndex = (short)( VFLG$getIndex & ~0x7 | (phase >> 4));
            notifyDependents$(VOFF$getIndex, phase & ~0x22);
        }
    }

    public void onReplace$getIndex(final Function1<? extends HitInfo, ? super MouseEvent> oldValue$, final Function1<? extends HitInfo, ? super MouseEvent> newValue$) {
    }

    public Function1<Void, ? super Boolean> get$setCaretBias() {
        return $setCaretBias;
    }

    /**
     * Same two-round store as set$deleteChar.
     */
    public Function1<Void, ? super Boolean> set$setCaretBias(final Function1<Void, ? super Boolean> $setCaretBias$it) {
        if ((VFLG$setCaretBias & 0x200) != 0) {
            restrictSet$(VFLG$setCaretBias);
        }
        final Function1<Void, ? super Boolean> oldValue$ = this.$setCaretBias;
        final short flags$ = VFLG$setCaretBias;
        VFLG$setCaretBias |= 0x18;
        if (oldValue$ != $setCaretBias$it || (flags$ & 0x10) == 0) {
            invalidate$setCaretBias(97);
            this.$setCaretBias = $setCaretBias$it;
            invalidate$setCaretBias(94);
            onReplace$setCaretBias(oldValue$, $setCaretBias$it);
        }
        VFLG$setCaretBias = (short)(VFLG$setCaretBias & ~0x7 | 1);
        return this.$setCaretBias;
    }

    public void invalidate$setCaretBias(final int phase) {
        if ((VFLG$setCaretBias & 0x7 & phase) == (VFLG$setCaretBias & 0x7)) {
            VFLG$setCaretBias = (short)( VFLG$setCaretBias & ~0x7 | (phase >> 4));
            notifyDependents$(VOFF$setCaretBias, phase & ~0x22);
        }
    }

    public void onReplace$setCaretBias(final Function1<Void, ? super Boolean> oldValue$, final Function1<Void, ? super Boolean> newValue$) {
    }

    public Function1<Void, ? super InputMethodEvent> get$fnInputMethodTextChange() {
        return $fnInputMethodTextChange;
    }

    /**
     * Same two-round store as set$deleteChar.
     */
    public Function1<Void, ? super InputMethodEvent> set$fnInputMethodTextChange(final Function1<Void, ? super InputMethodEvent> $fnInputMethodTextChange$it) {
        if ((VFLG$fnInputMethodTextChange & 0x200) != 0) {
            restrictSet$(VFLG$fnInputMethodTextChange);
        }
        final Function1<Void, ? super InputMethodEvent> oldValue$ = this.$fnInputMethodTextChange;
        final short flags$ = VFLG$fnInputMethodTextChange;
        VFLG$fnInputMethodTextChange |= 0x18;
        if (oldValue$ != $fnInputMethodTextChange$it || (flags$ & 0x10) == 0) {
            invalidate$fnInputMethodTextChange(97);
            this.$fnInputMethodTextChange = $fnInputMethodTextChange$it;
            invalidate$fnInputMethodTextChange(94);
            onReplace$fnInputMethodTextChange(oldValue$, $fnInputMethodTextChange$it);
        }
        VFLG$fnInputMethodTextChange = (short)(VFLG$fnInputMethodTextChange & ~0x7 | 1);
        return this.$fnInputMethodTextChange;
    }

    public void invalidate$fnInputMethodTextChange(final int phase) {
        if ((VFLG$fnInputMethodTextChange & 0x7 & phase) == (VFLG$fnInputMethodTextChange & 0x7)) {
            VFLG$fnInputMethodTextChange = (short)( VFLG$fnInputMethodTextChange & ~0x7 | (phase >> 4));
            notifyDependents$(VOFF$fnInputMethodTextChange, phase & ~0x22);
        }
    }

    public void onReplace$fnInputMethodTextChange(final Function1<Void, ? super InputMethodEvent> oldValue$, final Function1<Void, ? super InputMethodEvent> newValue$) {
    }

    public Function2<Void, ? super HitInfo, ? super Boolean> get$positionCaret() {
        return $positionCaret;
    }

    /**
     * Same two-round store as set$deleteChar; the hook takes two arguments.
     */
    public Function2<Void, ? super HitInfo, ? super Boolean> set$positionCaret(final Function2<Void, ? super HitInfo, ? super Boolean> $positionCaret$it) {
        if ((VFLG$positionCaret & 0x200) != 0) {
            restrictSet$(VFLG$positionCaret);
        }
        final Function2<Void, ? super HitInfo, ? super Boolean> oldValue$ = this.$positionCaret;
        final short flags$ = VFLG$positionCaret;
        VFLG$positionCaret |= 0x18;
        if (oldValue$ != $positionCaret$it || (flags$ & 0x10) == 0) {
            invalidate$positionCaret(97);
            this.$positionCaret = $positionCaret$it;
            invalidate$positionCaret(94);
            onReplace$positionCaret(oldValue$, $positionCaret$it);
        }
        VFLG$positionCaret = (short)(VFLG$positionCaret & ~0x7 | 1);
        return this.$positionCaret;
    }

    public void invalidate$positionCaret(final int phase) {
        if ((VFLG$positionCaret & 0x7 & phase) == (VFLG$positionCaret & 0x7)) {
            VFLG$positionCaret = (short)( VFLG$positionCaret & ~0x7 | (phase >> 4));
            notifyDependents$(VOFF$positionCaret, phase & ~0x22);
        }
    }

    public void onReplace$positionCaret(final Function2<Void, ? super HitInfo, ? super Boolean> oldValue$, final Function2<Void, ? super HitInfo, ? super Boolean> newValue$) {
    }

    public Function1<Void, ? super Boolean> get$displaySoftwareKeyboard() {
        return $displaySoftwareKeyboard;
    }

    /**
     * Same two-round store as set$deleteChar.
     */
    public Function1<Void, ? super Boolean> set$displaySoftwareKeyboard(final Function1<Void, ? super Boolean> $displaySoftwareKeyboard$it) {
        if ((VFLG$displaySoftwareKeyboard & 0x200) != 0) {
            restrictSet$(VFLG$displaySoftwareKeyboard);
        }
        final Function1<Void, ? super Boolean> oldValue$ = this.$displaySoftwareKeyboard;
        final short flags$ = VFLG$displaySoftwareKeyboard;
        VFLG$displaySoftwareKeyboard |= 0x18;
        if (oldValue$ != $displaySoftwareKeyboard$it || (flags$ & 0x10) == 0) {
            invalidate$displaySoftwareKeyboard(97);
            this.$displaySoftwareKeyboard = $displaySoftwareKeyboard$it;
            invalidate$displaySoftwareKeyboard(94);
            onReplace$displaySoftwareKeyboard(oldValue$, $displaySoftwareKeyboard$it);
        }
        VFLG$displaySoftwareKeyboard = (short)(VFLG$displaySoftwareKeyboard & ~0x7 | 1);
        return this.$displaySoftwareKeyboard;
    }

    public void invalidate$displaySoftwareKeyboard(final int phase) {
        if ((VFLG$displaySoftwareKeyboard & 0x7 & phase) == (VFLG$displaySoftwareKeyboard & 0x7)) {
            VFLG$displaySoftwareKeyboard = (short)( VFLG$displaySoftwareKeyboard & ~0x7 | (phase >> 4));
            notifyDependents$(VOFF$displaySoftwareKeyboard, phase & ~0x22);
        }
    }

    public void onReplace$displaySoftwareKeyboard(final Function1<Void, ? super Boolean> oldValue$, final Function1<Void, ? super Boolean> newValue$) {
    }

    public boolean get$macOS() {
        return $macOS;
    }

    /**
     * Primitive version of the same setter: after one set leaves 0x10 on, setting the same boolean
     * again does not notify.
     */
    public boolean set$macOS(final boolean $macOS$it) {
        if ((VFLG$macOS & 0x200) != 0) {
            restrictSet$(VFLG$macOS);
        }
        final boolean oldValue$ = this.$macOS;
        final short flags$ = VFLG$macOS;
        VFLG$macOS |= 0x18;
        if (oldValue$ != $macOS$it || (flags$ & 0x10) == 0) {
            invalidate$macOS(97);
            this.$macOS = $macOS$it;
            invalidate$macOS(94);
            onReplace$macOS(oldValue$, $macOS$it);
        }
        VFLG$macOS = (short)(VFLG$macOS & ~0x7 | 1);
        return this.$macOS;
    }

    public void invalidate$macOS(final int phase) {
        if ((VFLG$macOS & 0x7 & phase) == (VFLG$macOS & 0x7)) {
            VFLG$macOS = (short)( VFLG$macOS & ~0x7 | (phase >> 4));
            notifyDependents$(VOFF$macOS, phase & ~0x22);
        }
    }

    public void onReplace$macOS(final boolean oldValue$, final boolean newValue$) {
    }

    /**
     * Lazily recomputes the cached skin. With 0x18 clear it only marks 0x400 and returns the
     * stored field; with 0x100 and 0x4 both set it reads get$skin(). If the state bits then read 4
     * (bit 4 set, bit 1 clear), the old flags are restored and the fresh value is returned without
     * caching it.
     */
    private Skin get$_$A() {
        if ((VFLG$_$A & 0x18) == 0) {
            VFLG$_$A |= 0x400;
        } else if ((VFLG$_$A & 0x104) == 260) {
            final short flags$ = VFLG$_$A;
            // While the read runs, 0x18 is clear, so a reentrant get$_$A takes the first branch
            // and returns the stored field.
            VFLG$_$A = (short)(VFLG$_$A & ~0x18);
            final Skin $_$A = get$skin();
            VFLG$_$A |= 0x200;
            if ((VFLG$_$A & 5) == 4) {
                VFLG$_$A = flags$;
                return $_$A;
            }
            final Skin oldValue$ = this.$_$A;
            // Sets state 1 and bits 0x18 before the store.
            VFLG$_$A = (short)(VFLG$_$A & ~0x7 | 0x19);
            // Stores and calls onReplace$_$A when the skin object changed, or regardless of
            // equality when 0x10 was clear beforehand.
            if (oldValue$ != $_$A || (flags$ & 0x10) == 0) {
                this.$_$A = $_$A;
                onReplace$_$A(oldValue$, $_$A);
            }
        }
        return this.$_$A;
    }

    /**
     * Invalidates the cached skin and then the cached control. For a phase with bit 8 set it
     * returns without changing anything when VFLG$skin & 5 equals 4.
     */
    private void invalidate$_$A(final int phase) {
        if ((VFLG$_$A & 0x7 & phase) == (VFLG$_$A & 0x7)) {
            if ((phase & 8) == 8) {
                if ((VFLG$skin & 5) == 4) {
                    return;
                }
            }
            VFLG$_$A = (short)( VFLG$_$A & ~0x7 | (phase >> 4));
            final int myPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$A, myPhase);
            invalidate$_$B(myPhase);
        }
    }

    /**
     * Moves this object's dependency on Skin's control slot from the old skin to the new one under
     * DEP$_$A$_$control, so update$ hears when the new skin's control changes.
     */
    private void onReplace$_$A(final Skin oldValue$, final Skin newValue$) {
        FXBase.switchDependence$(this, oldValue$, Skin.VOFF$control, newValue$, Skin.VOFF$control, DEP$_$A$_$control);
    }

    /**
     * Same lazy pattern as get$_$A, deriving the control from the cached skin; a null skin gives a
     * null control.
     */
    private TextInputControl get$_$B() {
        if ((VFLG$_$B & 0x18) == 0) {
            VFLG$_$B |= 0x400;
        } else if ((VFLG$_$B & 0x104) == 260) {
            final short flags$ = VFLG$_$B;
            VFLG$_$B = (short)(VFLG$_$B & ~0x18);
            // The skin's control must be a TextInputControl, or the cast throws
            // ClassCastException.
            final TextInputControl $_$B = (TextInputControl) (get$_$A() != null ? get$_$A().get$control() : null);
            VFLG$_$B |= 0x200;
            if ((VFLG$_$B & 5) == 4) {
                VFLG$_$B = flags$;
                return $_$B;
            }
            final TextInputControl oldValue$ = this.$_$B;
            VFLG$_$B = (short)(VFLG$_$B & ~0x7 | 0x19);
            if (oldValue$ != $_$B || (flags$ & 0x10) == 0) {
                this.$_$B = $_$B;
                onReplace$_$B(oldValue$, $_$B);
            }
        }
        return this.$_$B;
    }

    /**
     * Passes the invalidation on to focused; with phase bit 8 set it stops when the cached skin's
     * flags & 5 equal 4.
     */
    private void invalidate$_$B(final int phase) {
        if ((VFLG$_$B & 0x7 & phase) == (VFLG$_$B & 0x7)) {
            if ((phase & 8) == 8) {
                if ((VFLG$_$A & 5) == 4) {
                    return;
                }
            }
            VFLG$_$B = (short)( VFLG$_$B & ~0x7 | (phase >> 4));
            final int myPhase = phase & ~0x22;
            notifyDependents$(VOFF$_$B, myPhase);
            invalidate$focused(myPhase);
        }
    }

    /**
     * Moves the dependency on Node's focused slot to the new control, so its focus changes reach
     * update$ under DEP$_$B$_$focused.
     */
    private void onReplace$_$B(final TextInputControl oldValue$, final TextInputControl newValue$) {
        FXBase.switchDependence$(this, oldValue$, Node.VOFF$focused, newValue$, Node.VOFF$focused, DEP$_$B$_$focused);
    }

    /**
     * Same lazy pattern, reading the cached control's focused flag, or false without a control; a
     * changed value runs onReplace$focused.
     */
    private boolean get$focused() {
        if ((VFLG$focused & 0x18) == 0) {
            VFLG$focused |= 0x400;
        } else if ((VFLG$focused & 0x104) == 260) {
            final short flags$ = VFLG$focused;
            VFLG$focused = (short)(VFLG$focused & ~0x18);
            final boolean $focused = (get$_$B() != null ? get$_$B().get$focused() : false);
            VFLG$focused |= 0x200;
            if ((VFLG$focused & 5) == 4) {
                VFLG$focused = flags$;
                return $focused;
            }
            final boolean oldValue$ = this.$focused;
            VFLG$focused = (short)(VFLG$focused & ~0x7 | 0x19);
            if (oldValue$ != $focused || (flags$ & 0x10) == 0) {
                this.$focused = $focused;
                onReplace$focused(oldValue$, $focused);
            }
        }
        return this.$focused;
    }

    /**
     * Notifies no dependents. For a phase that still has bit 8 after 0x22 is cleared it calls
     * get$focused when flag 0x40 is set: phase 92 (0x5C) qualifies, phase 65 (0x41) does not.
     */
    private void invalidate$focused(final int phase) {
        if ((VFLG$focused & 0x7 & phase) == (VFLG$focused & 0x7)) {
            if ((phase & 8) == 8) {
                if ((VFLG$_$B & 5) == 4) {
                    return;
                }
            }
            VFLG$focused = (short)( VFLG$focused & ~0x7 | (phase >> 4));
            if ((phase & ~0x22 & 8) == 8) {
                if ((VFLG$focused & 0x40) == 64 ) {
                    get$focused();
                }
            }
        }
    }

    /**
     * Reads the value through get$focused(), which at this point returns the stored new value.
     * Example: an initial false with hadFocus false does nothing, while true then false gives
     * focusChanged(true) then focusChanged(false).
     */
    private void onReplace$focused(final boolean oldValue$, final boolean newValue$) {
        if (get$focused()) {
            $hadFocus = true;
            focusChanged(true);
        } else {
            if ($hadFocus) {
                focusChanged(false);
            }
            $hadFocus = false;
        }
    }

    /**
     * Casts each element to KeyBinding; an element of another type throws ClassCastException.
     */
    @Override
    public KeyBinding elem$keyBindings(final int i) {
        return (KeyBinding)this.$keyBindings.get(i);
    }

    @Override
    public int size$keyBindings() {
        return this.$keyBindings.size();
    }

    /**
     * Supplies the default for one slot and returns early unless varTestBits$(varNum, 56, 8)
     * passes. macOS comes from the platform, focused is invalidated and possibly read, keyBindings
     * gets TextInputControlBindings.get$BINDINGS(), and every other slot goes to the parent.
     */
    @Override
    public void applyDefaults$(final int varNum) {
        if (!varTestBits$(varNum, 56, 8)) {
            return;
        }
        // Uses the VCNT$ field directly, which the constructor has already filled in through
        // VCNT$().
        switch (varNum - VCNT$) {
            case -4:
                set$macOS(Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.MAC));
                return;
            case -1:
                // Phases 65 and 92 are what setters forward to dependents: 97 and 94 with bits
                // 0x22 cleared.
                invalidate$focused(65);
                invalidate$focused(92);
                // Reads focused again if 0x40 or 0x400 is set after the two invalidations.
                if ((VFLG$focused & 0x440) != 0) {
                    get$focused();
                }
                return;
        }
        if (BehaviorBase.VOFF$keyBindings == varNum) {
            // Replaces the whole keyBindings sequence with the default binding table.
            Sequences.set(this, BehaviorBase.VOFF$keyBindings, TextInputControlBindings.get$BINDINGS());
            return;
        }
        super.applyDefaults$(varNum);
    }

    /**
     * Stays -1 until DCNT$() assigns the two dependency tags.
     */
    private static int DCNT$ = -1;

    public static int DEP$_$B$_$focused;

    public static int DEP$_$A$_$control;

    /**
     * Appends two dependency tags after the parent's. Example: a parent count of 5 gives DCNT$ 7,
     * DEP$_$B$_$focused 5 and DEP$_$A$_$control 6, matching cases -2 and -1 in update$.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = BehaviorBase.DCNT$() + 2;
            DEP$_$B$_$focused = DCNT$ - 2;
            DEP$_$A$_$control = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** This class and those above it number no functions, so a subclass's start at 0. */
    public static int FCNT$() {
        return 0;
    }

    /**
     * Receives change notices from watched objects: arg1 is the dependency tag and arg5 the phase.
     * A notice counts only when it comes from the currently cached object. Control focus changes
     * invalidate focused, and skin control changes invalidate the cached control.
     */
    @Override
    public boolean update$(final FXObject arg0, final int arg1, final int arg2, final int arg3, final int arg4, final int arg5) {
        switch (arg1 - DCNT$) {
            case -2:
                // Identity check against the cached control; a notice from a control that is no
                // longer cached returns false.
                if (arg0 == $_$B) {
                    invalidate$focused(arg5);
                    return true;
                } else {
                    return false;
                }
            case -1:
                if (arg0 == $_$A) {
                    invalidate$_$B(arg5);
                    return true;
                } else {
                    return false;
                }
        }
        return super.update$(arg0, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Returns each slot's value through its getter and boxes focused with Boolean.valueOf; slots
     * outside -12..-1 go to the parent.
     */
    @Override
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -12:
                return get$deleteChar();
            case -11:
                return get$fnCaretAnim();
            case -10:
                return get$setCaretOpacity();
            case -9:
                return get$getIndex();
            case -8:
                return get$setCaretBias();
            case -7:
                return get$fnInputMethodTextChange();
            case -6:
                return get$positionCaret();
            case -5:
                return get$displaySoftwareKeyboard();
            case -4:
                return get$macOS();
            case -3:
                return get$_$A();
            case -2:
                return get$_$B();
            case -1:
                return Boolean.valueOf(get$focused());
        }
        return super.get$(varNum);
    }

    /**
     * Slots -12 to -4 go through the typed setters with their checks and notifications, while -3
     * to -1 write the cached fields directly without touching flags or notifying.
     */
    @Override
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -12:
                set$deleteChar((Function1<Void, ? super Boolean>)value);
                return;
            case -11:
                set$fnCaretAnim((Function1<Void, ? super Boolean>)value);
                return;
            case -10:
                set$setCaretOpacity((Function1<Void, ? super Float>)value);
                return;
            case -9:
                set$getIndex((Function1<? extends HitInfo, ? super MouseEvent>)value);
                return;
            case -8:
                set$setCaretBias((Function1<Void, ? super Boolean>)value);
                return;
            case -7:
                set$fnInputMethodTextChange((Function1<Void, ? super InputMethodEvent>)value);
                return;
            case -6:
                set$positionCaret((Function2<Void, ? super HitInfo, ? super Boolean>)value);
                return;
            case -5:
                set$displaySoftwareKeyboard((Function1<Void, ? super Boolean>)value);
                return;
            case -4:
                set$macOS(Util.objectToBoolean(value));
                return;
            case -3:
                this.$_$A = (Skin)value;
                return;
            case -2:
                this.$_$B = (TextInputControl)value;
                return;
            case -1:
                this.$focused = Util.objectToBoolean(value);
                return;
        }
        super.set$(varNum, value);
    }

    /**
     * Only varNum and phase matter for this class's slots; count, ch and lifColumn pass through to
     * the parent.
     */
    @Override
    public void invalidate$(final int varNum, final int count, final int ch, final int lifColumn, final int phase) {
        switch (varNum - VCNT$) {
            case -12:
                invalidate$deleteChar(phase);
                return;
            case -11:
                invalidate$fnCaretAnim(phase);
                return;
            case -10:
                invalidate$setCaretOpacity(phase);
                return;
            case -9:
                invalidate$getIndex(phase);
                return;
            case -8:
                invalidate$setCaretBias(phase);
                return;
            case -7:
                invalidate$fnInputMethodTextChange(phase);
                return;
            case -6:
                invalidate$positionCaret(phase);
                return;
            case -5:
                invalidate$displaySoftwareKeyboard(phase);
                return;
            case -4:
                invalidate$macOS(phase);
                return;
            case -3:
                invalidate$_$A(phase);
                return;
            case -2:
                invalidate$_$B(phase);
                return;
            case -1:
                invalidate$focused(phase);
                return;
        }
        super.invalidate$(varNum, count, ch, lifColumn, phase);
    }

    /**
     * Clears the bits in start, sets those in end and returns the new flag word. Example: flags
     * 0x345 with start 0x7 and end 0x1 give 0x341.
     */
    @Override
    public int varChangeBits$(final int varNum, final int start, final int end) {
        switch (varNum - VCNT$) {
            case -12:
                return VFLG$deleteChar = (short)((VFLG$deleteChar & ~start) | end);
            case -11:
                return VFLG$fnCaretAnim = (short)((VFLG$fnCaretAnim & ~start) | end);
            case -10:
                return VFLG$setCaretOpacity = (short)((VFLG$setCaretOpacity & ~start) | end);
            case -9:
                return VFLG$getIndex = (short)((VFLG$getIndex & ~start) | end);
            case -8:
                return VFLG$setCaretBias = (short)((VFLG$setCaretBias & ~start) | end);
            case -7:
                return VFLG$fnInputMethodTextChange = (short)((VFLG$fnInputMethodTextChange & ~start) | end);
            case -6:
                return VFLG$positionCaret = (short)((VFLG$positionCaret & ~start) | end);
            case -5:
                return VFLG$displaySoftwareKeyboard = (short)((VFLG$displaySoftwareKeyboard & ~start) | end);
            case -4:
                return VFLG$macOS = (short)((VFLG$macOS & ~start) | end);
            case -3:
                return VFLG$_$A = (short)((VFLG$_$A & ~start) | end);
            case -2:
                return VFLG$_$B = (short)((VFLG$_$B & ~start) | end);
            case -1:
                return VFLG$focused = (short)((VFLG$focused & ~start) | end);
        }
        return super.varChangeBits$(varNum, start, end);
    }

    /*
     * Constructors
     */
    public TextInputControlBehavior(final boolean init$Dummy) {
        // Builds the object without running initialization. VCNT$ and DCNT$ run here so slot and
        // dependency numbers exist before any dispatch.
        super(init$Dummy);
        TextInputControlBehavior.VCNT$();
        TextInputControlBehavior.DCNT$();
        // Keeps only bit 0x40 of the keyBindings flags and sets 0x81, which is state 1 plus bit
        // 0x80.
        VFLG$keyBindings = (short)(VFLG$keyBindings & 0x40 | 0x81);
    }

    /**
     * Two-step setup: the boolean constructor first, then initialize$(true).
     */
    public TextInputControlBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * Runs a named action on the control. With an editable control, caret animation is stopped and
     * opacity set to 1 before the action, and animation restarts after it; unknown names go to
     * BehaviorBase.callAction. With a missing or non-editable control, only Copy and names
     * starting with Traverse are handled, and every other name is ignored.
     */
    @Override
    @Protected
    public void callAction(final String name) {
        // Control reached through the skin; null when there is no skin.
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        if ((ctrl != null && ctrl.get$editable())) {
            if (get$fnCaretAnim() != null) {
                get$fnCaretAnim().invoke$(false, null, null);
            }
            if (get$setCaretOpacity() != null) {
                get$setCaretOpacity().invoke$(1.0F, null, null);
            }
            // Types the key event stored by callActionForEvent; with none stored, defaultKeyTyped
            // receives null and inserts nothing.
            if (Checks.equals(name, "InputCharacter")) {
                defaultKeyTyped($lastEvent);
            } else if (Checks.equals(name, "Cut")) {
                if (ctrl != null) {
                    ctrl.cut();
                }
            } else if (Checks.equals(name, "Copy")) {
                if (ctrl != null) {
                    ctrl.copy();
                }
            } else if (Checks.equals(name, "Paste")) {
                if (ctrl != null) {
                    ctrl.paste();
                }
            } else if (Checks.equals(name, "SelectBackward")) {
                if (ctrl != null) {
                    ctrl.selectBackward();
                }
            } else if (Checks.equals(name, "SelectForward")) {
                if (ctrl != null) {
                    ctrl.selectForward();
                }
            } else if (Checks.equals(name, "PreviousWord")) {
                if (ctrl != null) {
                    ctrl.previousWord();
                }
            } else if (Checks.equals(name, "NextWord")) {
                if (ctrl != null) {
                    ctrl.nextWord();
                }
            } else if (Checks.equals(name, "SelectPreviousWord")) {
                if (ctrl != null) {
                    ctrl.selectPreviousWord();
                }
            } else if (Checks.equals(name, "SelectNextWord")) {
                if (ctrl != null) {
                    ctrl.selectNextWord();
                }
            } else if (Checks.equals(name, "SelectAll")) {
                if (ctrl != null) {
                    ctrl.selectAll();
                }
            } else if (Checks.equals(name, "Home")) {
                if (ctrl != null) {
                    ctrl.home();
                }
            } else if (Checks.equals(name, "End")) {
                if (ctrl != null) {
                    ctrl.end();
                }
            } else if (Checks.equals(name, "DeletePreviousChar")) {
                deletePreviousChar();
            } else if (Checks.equals(name, "DeleteNextChar")) {
                deleteNextChar();
            } else if (Checks.equals(name, "Forward")) {
                if (ctrl != null) {
                    ctrl.forward();
                }
            } else if (Checks.equals(name, "Backward")) {
                if (ctrl != null) {
                    ctrl.backward();
                }
            } else if (Checks.equals(name, "Fire")) {
                fire();
            } else if (Checks.equals(name, "Unselect")) {
                if (ctrl != null) {
                    ctrl.unselect();
                }
            } else if (Checks.equals(name, "SelectHome")) {
                selectHome();
            } else if (Checks.equals(name, "SelectEnd")) {
                selectEnd();
            } else {
                super.callAction(name);
            }
            // Restarted only on the editable path; the non-editable branch neither stops nor
            // restarts it.
            if (get$fnCaretAnim() != null) {
                get$fnCaretAnim().invoke$(true, null, null);
            }
        } else {
            // These two cases are the only names handled when the control is not editable.
            if (Checks.equals(name, "Copy")) {
                if (ctrl != null) {
                    ctrl.copy();
                }
            } else if (((name != null) && name.startsWith("Traverse"))) {
                super.callAction(name);
            }
        }
    }

    /**
     * Stores the event first, so an InputCharacter action dispatched during the parent call can
     * read it.
     */
    @Override
    @Public
    public void callActionForEvent(final KeyEvent e) {
        $lastEvent = e;
        super.callActionForEvent(e);
    }

    /**
     * Does nothing when no deleteChar hook is set.
     */
    @Public
    public void deletePreviousChar() {
        if (get$deleteChar() != null) {
            get$deleteChar().invoke$(true, null, null);
        }
    }

    @Public
    public void deleteNextChar() {
        if (get$deleteChar() != null) {
            get$deleteChar().invoke$(false, null, null);
        }
    }

    /**
     * On Mac, extends the selection to index 0 instead of calling the control's selectHome.
     */
    @Public
    public void selectHome() {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        if (get$macOS()) {
            if (ctrl != null) {
                ctrl.extendSelection(0);
            }
        } else {
            if (ctrl != null) {
                ctrl.selectHome();
            }
        }
    }

    /**
     * On Mac, extends the selection to the raw text length, or 0 for null text; rawText of 5
     * characters extends to 5.
     */
    @Public
    public void selectEnd() {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        if (get$macOS()) {
            final String text = ctrl != null ? ctrl.get$rawText() : "";
            final int len = text != null ? text.length(): 0;
            if (ctrl != null) {
                ctrl.extendSelection(len);
            }
        } else {
            if (ctrl != null) {
                ctrl.selectEnd();
            }
        }
    }

    @Public
    public void selectPreviousWord_MacOS() {
    }

    @Public
    public void selectNextWord_MacOS() {
    }

    /**
     * On Mac, selects all text first; then it commits and, after that, runs the control's action
     * if one is set.
     */
    @ScriptPrivate
    public void fire() {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        if (get$macOS()) {
            if (ctrl != null) {
                ctrl.selectAll();
            }
        }
        if (ctrl != null) {
            ctrl.commit();
        }
        final Function0 action = ctrl != null ? ctrl.get$action() : null;
        if (action != null) {
            action.invoke$(null, null, null);
        }
    }

    /**
     * Inserts a typed character by replacing the selection and returns true only when it did. A
     * missing, non-editable or disabled control inserts nothing.
     */
    @com.sun.javafx.runtime.annotation.Package
    public boolean defaultKeyTyped(final KeyEvent ke) {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        if ((ctrl != null && ctrl.get$editable() && !(ctrl != null && ctrl.get$disabled()))) {
            // An empty character, including one from a null event, inserts nothing.
            if (Checks.equals(ke != null ? ke.get$char() : "", "")) {
                return false;
            }
            // Ignore characters typed with control, alt or (on Mac) meta held,
            // unless alt is combined with control or used on Mac.
            if (((ke != null && ke.get$controlDown()) || (ke != null && ke.get$altDown()) ||
                    (get$macOS() && (ke != null && ke.get$metaDown()))) &&
                    ((!(ke != null && ke.get$controlDown()) && !get$macOS()) || !(ke != null && ke.get$altDown()))) {
                // Worked cases: alt alone off Mac is rejected; control+alt off Mac passes because
                // !alt and (!control && !mac) are both false; alt alone on Mac passes; meta on Mac
                // or control alone is rejected because alt is not down.
                return false;
            }
            final String actionString = ke != null ? ke.get$char() : "";
            // The empty case returned above, so codePointAt(0) has a character; only this first
            // code point is tested.
            final int charValue = actionString != null ? actionString.codePointAt(0) : 0;
            if ((charValue < 32) || (127 == charValue)) {
                // Control characters and DEL are not inserted.
                return false;
            }
            final String action = ke != null ? ke.get$char() : "";
            if (ctrl != null) {
                // Inserts the whole character string, which may hold more than the one code point
                // checked.
                ctrl.replaceSelection(action);
            }
            return true;
        }
        return false;
    }

    /**
     * Handles a press on an enabled or missing control: requests focus if needed, stops caret
     * animation, and for a primary-only press either acts now or defers to mouseReleased. Caret
     * animation is not restarted here; mouseReleased restarts it.
     */
    @Override
    @Public
    public void mousePressed(final MouseEvent e) {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        // The parent handler runs before any text-specific work.
        super.mousePressed(e);
        if ((ctrl == null || !ctrl.get$disabled())) {
            if ((ctrl == null || !ctrl.get$focused())) {
                // Set before requestFocus so that a focus gain reported through focusChanged skips
                // select-on-focus.
                $focusGainedByMouseClick = true;
                if (ctrl != null) {
                    ctrl.requestFocus();
                }
            }
            if (get$fnCaretAnim() != null) {
                get$fnCaretAnim().invoke$(false, null, null);
            }
            // Example: dot 4 and mark 4 give opacity 1; dot 7 and mark 2, a selection, give 0.
            final float newCaretOpacity = ((ctrl != null ? ctrl.get$dot() : 0) == (ctrl != null ? ctrl.get$mark() : 0) ? 1.0F : 0.0F);
            if (get$setCaretOpacity() != null) {
                get$setCaretOpacity().invoke$(newCaretOpacity, null, null);
            }
            if ((e != null && e.get$primaryButtonDown() &&
                    !(e != null && e.get$middleButtonDown()) &&
                    !(e != null && e.get$secondaryButtonDown()))) {
                // Without a getIndex hook, info is null and index becomes 0.
                final HitInfo info = get$getIndex() != null ? (HitInfo)get$getIndex().invoke$(e, null, null) : null;
                final int index = info != null ? info.getInsertionIndex() : 0;
                // A single click inside an existing selection is deferred until release.
                if ((((e != null ? e.get$clickCount() : 0) >= 2) ||
                        ((ctrl != null ? ctrl.get$mark() : 0) == (ctrl != null ? ctrl.get$dot() : 0))) ||
                        !((((index > (ctrl != null ? ctrl.get$mark() : 0) &&
                        index < (ctrl != null ? ctrl.get$dot() : 0))) ||
                        ((index < (ctrl != null ? ctrl.get$mark() : 0) &&
                        index > (ctrl != null ? ctrl.get$dot() : 0)))))) {
                    // Reached for a multi-click, when there is no selection, or when index is not
                    // strictly between mark and dot. Example: with mark 2 and dot 8, a single
                    // click at 5 is deferred, while one at 2 or 8 is handled here.
                    if ((((e != null && e.get$controlDown()) ||
                            (e != null && e.get$altDown())) ||
                            (e != null && e.get$shiftDown())) ||
                            (e != null && e.get$metaDown())) {
                        // Among modified clicks, only shift alone with clickCount 1 acts; any
                        // other combination leaves caret and selection unchanged. Mac extends the
                        // selection to index, and other platforms call positionCaret with true.
                        if ((((e != null && e.get$shiftDown()) &&
                                !(e != null && e.get$controlDown())) &&
                                !(e != null && e.get$altDown())) &&
                                !(e != null && e.get$metaDown()) &&
                                ((e != null ? e.get$clickCount() : 0) == 1)) {
                            $shiftDown = true;
                            if (get$macOS()) {
                                if (ctrl != null) {
                                    ctrl.extendSelection(index);
                                }
                            } else {
                                if (get$positionCaret() != null) {
                                    get$positionCaret().invoke$(info, true, null);
                                }
                            }
                        }
                    } else {
                        // Click counts above 3 do nothing.
                        if (((e != null ? e.get$clickCount() : 0) == 1)) {
                            mouseSingleClick(info);
                        } else if (((e != null ? e.get$clickCount() : 0) == 2)) {
                            mouseDoubleClick(info);
                        } else if (((e != null ? e.get$clickCount() : 0) == 3)) {
                            mouseTripleClick(info);
                        }
                    }
                } else {
                    // Caret placement waits for mouseReleased, which positions it at the release
                    // point.
                    $deferClick = true;
                }
                // Caret bias and the software keyboard are updated for every primary-only press,
                // deferred or not.
                final boolean isLeading = info != null ? info.get$isLeading() : false;
                if (get$setCaretBias() != null) {
                    get$setCaretBias().invoke$(isLeading, null, null);
                }
                if (get$displaySoftwareKeyboard() != null) {
                    get$displaySoftwareKeyboard().invoke$(true, null, null);
                }
            }
        }
    }

    /**
     * Calls positionCaret(info, true) only when the primary button alone is down, no modifier is
     * held, the control is not disabled and no click is deferred.
     */
    @Public
    public void mouseDrag(final MouseEvent e) {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        if (((ctrl == null || !ctrl.get$disabled()) && !$deferClick) &&
                (e != null && e.get$primaryButtonDown() &&
                !(e != null && e.get$middleButtonDown()) &&
                !(e != null && e.get$secondaryButtonDown()) &&
                !(e != null && e.get$controlDown()) &&
                !(e != null && e.get$altDown()) &&
                !(e != null && e.get$shiftDown()) &&
                !(e != null && e.get$metaDown()))) {
            final HitInfo info = get$getIndex() != null ? (HitInfo)get$getIndex().invoke$(e, null, null) : null;
            if (get$positionCaret() != null) {
                get$positionCaret().invoke$(info, true, null);
            }
        }
    }

    /**
     * Sets full caret opacity, completes any deferred click, then restarts caret animation; a
     * disabled control gets only the parent call.
     */
    @Override
    @Public
    public void mouseReleased(final MouseEvent e) {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        super.mouseReleased(e);
        if ((ctrl == null || !ctrl.get$disabled())) {
            if (get$fnCaretAnim() != null) {
                get$fnCaretAnim().invoke$(false, null, null);
            }
            if (get$setCaretOpacity() != null) {
                get$setCaretOpacity().invoke$(1.0F, null, null);
            }
            if ($deferClick) {
                $deferClick = false;
                // The hit is taken from the release event, not the original press.
                final HitInfo info = get$getIndex() != null ? (HitInfo)get$getIndex().invoke$(e, null, null) : null;
                if (get$positionCaret() != null) {
                    get$positionCaret().invoke$(info, $shiftDown, null);
                }
                $shiftDown = false;
            }
            if (get$fnCaretAnim() != null) {
                get$fnCaretAnim().invoke$(true, null, null);
            }
        }
    }

    /**
     * With no hook set, input method events are dropped.
     */
    @Public
    public void inputMethodTextChange(final InputMethodEvent event) {
        if (get$fnInputMethodTextChange() != null) {
            get$fnInputMethodTextChange().invoke$(event, null, null);
        }
    }

    /**
     * On gain, selects all only when selectOnFocus is on and a press did not bring the focus. On
     * loss, commits, clears focusGainedByMouseClick and hides the software keyboard. Example:
     * clicking into an unfocused field with selectOnFocus true leaves the text unselected.
     */
    @Protected
    public void focusChanged(final boolean focused) {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        if (((focused && ctrl != null && ctrl.get$selectOnFocus()) &&
                !$focusGainedByMouseClick)) {
            if (ctrl != null) {
                ctrl.selectAll();
            }
        } else if (!focused) {
            if (ctrl != null) {
                ctrl.commit();
            }
            // Cleared only here, so a later focus gain not caused by a press can use
            // select-on-focus again.
            $focusGainedByMouseClick = false;
            if (get$displaySoftwareKeyboard() != null) {
                get$displaySoftwareKeyboard().invoke$(false, null, null);
            }
        }
    }

    /**
     * Plain single click: passes false as positionCaret's Boolean.
     */
    @Protected
    public void mouseSingleClick(final HitInfo info) {
        if (get$positionCaret() != null) {
            get$positionCaret().invoke$(info, false, null);
        }
    }

    /**
     * Does not read info; calls previousWord and then selectNextWord on the control from its
     * current caret.
     */
    @Protected
    public void mouseDoubleClick(final HitInfo info) {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        if (ctrl != null) {
            ctrl.previousWord();
        }
        if (ctrl != null) {
            ctrl.selectNextWord();
        }
    }

    /**
     * Selects all text; info is not read.
     */
    @Protected
    public void mouseTripleClick(final HitInfo info) {
        final TextInputControl ctrl = (TextInputControl) (get$skin() != null ? get$skin().get$control() : null);
        if (ctrl != null) {
            ctrl.selectAll();
        }
    }
}
