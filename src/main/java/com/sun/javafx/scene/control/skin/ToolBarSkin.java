/*
 * Lays out a ToolBar control's items in a row, or in a column when the bar reports vertical, and
 * reports matching minimum and preferred sizes and grow, shrink and fill policies. Each variable
 * has an offset (VOFF$), a flag word (VFLG$) and typed accessors, and the generic get$, set$,
 * invalidate$ and varChangeBits$ methods dispatch on varNum - VCNT$. Data flows from control to
 * bar, then to vertical and _$m6. Subscribing to _$m6's items drives watch, whose change handler
 * copies the items into content and requests layout. The nested script class holds the static CSS
 * key list, which includes "-fx-spacing".
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.ToolBar;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.ToolBarBehavior;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;

@Public
public class ToolBarSkin extends SkinBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; after that it is the total variable count including the
     * base class's.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of this class's five variables, assigned in VCNT$() as VCNT$-5 through VCNT$-1,
     * which is why the dispatch switches use case labels -5 to -1.
     */
    public static int VOFF$bar;
    public static int VOFF$vertical;
    public static int VOFF$_$m6;
    public static int VOFF$watch;
    public static int VOFF$spacing;
    @SourceName("bar")
    @ScriptPrivate
    private ToolBar $bar;
    @SourceName("vertical")
    @ScriptPrivate
    @Def
    private boolean $vertical;
    /**
     * Holds the same ToolBar as bar; it is the object whose items sequence this skin subscribes
     * to, so items changes reach watch through update$.
     */
    @SourceName("_$m6")
    @ScriptPrivate
    private ToolBar $_$m6;
    // last known length of the watched items sequence
    @SourceName("_$n6")
    @ScriptPrivate
    private int $_$n6 = 0;
    /**
     * Mirrors _$m6's items when bound, and its change handler refreshes content; it starts as the
     * shared empty sequence, which get$watch tests for.
     */
    @SourceName("watch")
    @ScriptPrivate
    @Def
    private Sequence<? extends Node> $watch = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Gap added after each visible item in layout and size sums; set only through set$spacing,
     * including from CSS.
     */
    @SourceName("spacing")
    @ScriptPrivate
    private float $spacing;
    /**
     * One flag word per variable, read and changed through masks in the getters, invalidators and
     * varChangeBits$.
     */
    private short VFLG$bar = 769;
    private short VFLG$vertical = 833;
    private short VFLG$_$m6 = 781;
    private short VFLG$watch = 833;
    private short VFLG$spacing = 65;
    /**
     * Stays -1 until DCNT$() runs; the two DEP$ ids below identify this class's dependencies in
     * update$.
     */
    private static int DCNT$ = -1;
    public static int DEP$bar$_$vertical;
    public static int DEP$_$m6$_$items;
    /**
     * Static CSS key list; the script object's applyDefaults$ fills it with the base keys and the
     * "-fx-spacing" key.
     */
    @SourceName("impl_CSS_KEYS")
    @Static
    @Def
    @Public
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Single script instance that owns impl_CSS_KEYS's slot; it is created in the static
     * initializer.
     */
    public static ToolBarSkin$Script $script$com$sun$javafx$scene$control$skin$ToolBarSkin$;

    /**
     * Computed once and cached. For example, if SkinBase.VCNT$() returned 20, VCNT$ becomes 25,
     * and bar through spacing get offsets 20 to 24, so varNum - VCNT$ runs from -5 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 5;
            VOFF$bar = VCNT$ - 5;
            VOFF$vertical = VCNT$ - 4;
            VOFF$_$m6 = VCNT$ - 3;
            VOFF$watch = VCNT$ - 2;
            VOFF$spacing = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Extends the base invalidation so bar, which is derived from control, is invalidated too.
     * Bits 0x20 and 0x2 are cleared from the phase before it is passed on.
     */
    public void invalidate$control(final int phase$) {
        final int $state = VFLG$control & 0x7;
        if (($state & phase$) == $state) {
            super.invalidate$control(phase$);
            invalidate$bar(phase$ & 0xFFFFFFDD);
        }
    }

    /**
     * Returns the cached bar, or recomputes it from control when the flags call for it. The
     * replace handler runs only when the value changed or had never been initialized.
     */
    private ToolBar get$bar() {
        if ((VFLG$bar & 0x18) == 0x0) {
            VFLG$bar |= 0x400;
        }
        else if ((VFLG$bar & 0x104) == 0x104) {
            final short $flags = VFLG$bar;
            VFLG$bar = (short)(VFLG$bar & 0xFFFFFFE7 | 0x0);
            // Casts the control to ToolBar; a control of any other type throws ClassCastException
            // here.
            final ToolBar $now = (ToolBar)get$control();
            VFLG$bar |= 0x200;
            // In this flag state the freshly computed value is returned without being stored, and
            // the saved flags are restored.
            if ((VFLG$bar & 0x5) == 0x4) {
                VFLG$bar = $flags;
                return $now;
            }
            final ToolBar $old = $bar;
            VFLG$bar = (short)(VFLG$bar & 0xFFFFFFF8 | 0x19);
            // The 0x10 test in the saved flags lets the first evaluation fire onReplace even when
            // the new value equals the current one, such as null.
            if ($old != $now || ($flags & 0x10) == 0x0) {
                // Java evaluates the first argument before the assignment, so onReplace$bar
                // receives the old bar and then the new one.
                onReplace$bar($bar, $bar = $now);
            }
        }
        return $bar;
    }

    /**
     * Marks bar invalid and pushes the same phase, with bits 0x20 and 0x2 cleared, to external
     * dependents and to vertical and _$m6, both of which derive from bar.
     */
    private void invalidate$bar(final int phase$) {
        final int $state = VFLG$bar & 0x7;
        if (($state & phase$) == $state) {
            if ((phase$ & 0x8) == 0x8 && (VFLG$control & 0x5) == 0x4) {
                return;
            }
            // Stores the phase's upper bits, shifted right by four, into the low three state bits.
            VFLG$bar = (short)((VFLG$bar & 0xFFFFFFF8) | phase$ >> 4);
            final int $phase = phase$ & 0xFFFFFFDD;
            notifyDependents$(VOFF$bar, $phase);
            invalidate$vertical($phase);
            invalidate$_$m6($phase);
        }
    }

    /**
     * Moves this skin's dependency on vertical from the old bar to the new one, so only the
     * current bar's vertical changes reach update$ under DEP$bar$_$vertical.
     */
    private void onReplace$bar(final ToolBar $old, final ToolBar $new) {
        switchDependence$(this, $old, ToolBar.VOFF$vertical, $new, ToolBar.VOFF$vertical, DEP$bar$_$vertical);
    }

    /**
     * Same lazy pattern as get$bar. The value is the bar's own vertical, or false while no bar is
     * set.
     */
    private boolean get$vertical() {
        if ((VFLG$vertical & 0x18) == 0x0) {
            VFLG$vertical |= 0x400;
        }
        else if ((VFLG$vertical & 0x104) == 0x104) {
            final short $flags = VFLG$vertical;
            VFLG$vertical = (short)(VFLG$vertical & 0xFFFFFFE7 | 0x0);
            final boolean $now = (get$bar() != null) ? get$bar().get$vertical() : false;
            VFLG$vertical |= 0x200;
            if ((VFLG$vertical & 0x5) == 0x4) {
                VFLG$vertical = $flags;
                return $now;
            }
            final boolean $old = $vertical;
            VFLG$vertical = (short)(VFLG$vertical & 0xFFFFFFF8 | 0x19);
            if ($old != $now || ($flags & 0x10) == 0x0) {
                // onReplace$vertical receives the previous stored value and the new one and
                // triggers a relayout.
                onReplace$vertical($old, $vertical = $now);
            }
        }
        return $vertical;
    }

    /**
     * Invalidation only; the value is recomputed lazily unless the check below forces it.
     */
    private void invalidate$vertical(final int phase$) {
        final int $state = VFLG$vertical & 0x7;
        if (($state & phase$) == $state) {
            if ((phase$ & 0x8) == 0x8 && (VFLG$bar & 0x5) == 0x4) {
                return;
            }
            VFLG$vertical = (short)(VFLG$vertical & 0xFFFFFFF8 | phase$ >> 4);
            // In the phase carrying bit 0x8, a vertical flagged 0x40 is read again at once, so its
            // change handler runs without waiting for a reader.
            if ((phase$ & 0xFFFFFFDD & 0x8) == 0x8) {
                if ((VFLG$vertical & 0x40) == 0x40) {
                    get$vertical();
                }
            }
        }
    }

    /**
     * Orientation decides which axis doLayout stacks along and which size sums apply, so any
     * change needs a new layout.
     */
    private void onReplace$vertical(final boolean $old, final boolean $new) {
        requestLayout();
    }

    /**
     * Same lazy pattern as get$bar but with no replace handler; the value is simply the current
     * bar.
     */
    private ToolBar get$_$m6() {
        if ((VFLG$_$m6 & 0x18) == 0x0) {
            VFLG$_$m6 |= 0x400;
        }
        else if ((VFLG$_$m6 & 0x104) == 0x104) {
            final short $flags = VFLG$_$m6;
            VFLG$_$m6 = (short)(VFLG$_$m6 & 0xFFFFFFE7 | 0x0);
            final ToolBar $now = get$bar();
            VFLG$_$m6 |= 0x200;
            if ((VFLG$_$m6 & 0x5) == 0x4) {
                VFLG$_$m6 = $flags;
                return $now;
            }
            VFLG$_$m6 = (short)(VFLG$_$m6 & 0xFFFFFFF8 | 0x19);
            return $_$m6 = $now;
        }
        return $_$m6;
    }

    /**
     * Runs in two phases. In the first phase (bit 0x8 clear after masking), it drops the
     * subscription on the old bar's items and forwards watch's first phase with -1000
     * placeholders. In the second, it reads the new bar, subscribes to its items and reports a
     * whole-range replace. Example: the old bar had 3 items and the new one has 5, so it calls
     * invalidate$watch(0, 3, 5, 92).
     */
    private void invalidate$_$m6(final int phase$) {
        final int $flags = phase$;
        final int $state = VFLG$_$m6 & 0x7;
        final boolean $notify = ($state & phase$) == $state;
        // This early return is checked before $notify is used, so it applies whether or not the
        // state bits match.
        if ((phase$ & 0x8) == 0x8 && (VFLG$bar & 0x5) == 0x4) {
            return;
        }
        if ($notify) {
            VFLG$_$m6 = (short)(VFLG$_$m6 & 0xFFFFFFF8 | phase$ >> 4);
            if (($flags & 0xFFFFFFDD & 0x8) == 0x0) {
                if ($_$m6 != null) {
                    removeDependent$($_$m6, ToolBar.VOFF$items, this);
                }
                invalidate$watch(0, -1000, -1000, 65);
            } else {
                final int $oldLength = $_$n6;
                get$_$m6();
                final int $newLength = ($_$m6 == null) ? 0 : $_$m6.size$items();
                if ($_$m6 != null) {
                    addDependent$($_$m6, ToolBar.VOFF$items, this, DEP$_$m6$_$items);
                }
                invalidate$watch(0, $oldLength, $newLength, 92);
            }
        }
    }

    /**
     * When the empty placeholder is still in place and watch is bound (0x100), sets up the binding
     * and then replaces the placeholder with a SequenceRef on this object and watch's offset.
     */
    private Sequence<? extends Node> get$watch() {
        if ($watch == TypeInfo.getTypeInfo().emptySequence && (VFLG$watch & 0x100) == 0x100) {
            // Called for its side effect of setting up the binding before the reference is
            // created.
            size$watch();
            {
                if ($watch == TypeInfo.getTypeInfo().emptySequence) {
                    $watch = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$watch);
                }
            }
        }
        return $watch;
    }

    /**
     * While bound, reads element i straight from the current bar's items and returns null when no
     * bar is set. A read before initialization only records a 0x400 flag and also returns null.
     */
    private Node elem$watch(final int $i) {
        if ((VFLG$watch & 0x100) == 0x100) {
            if ((VFLG$watch & 0x18) == 0x0) {
                VFLG$watch |= 0x400;
                return null;
            }
            // The first access sets up the binding through size$watch before any element is read.
            if ((VFLG$watch & 0x80) == 0x0) {
                size$watch();
            }
            return (get$_$m6() != null) ? get$_$m6().elem$items($i) : null;
        }
        return $watch.get($i);
    }

    /**
     * While bound, the size is the current bar's item count, or 0 without a bar. The first call
     * sets flags, marks _$m6 valid, and runs both invalidation phases (97, then 94) so the items
     * subscription is in place.
     */
    private int size$watch() {
        if ((VFLG$watch & 0x100) == 0x100) {
            if ((VFLG$watch & 0x18) == 0x0) {
                VFLG$watch |= 0x400;
                return 0;
            }
            if ((VFLG$watch & 0x80) == 0x0) {
                VFLG$watch |= 0x98;
                VFLG$_$m6 = (short)(VFLG$_$m6 & 0xFFFFFFE0 | 0x19);
                invalidate$_$m6(97);
                invalidate$_$m6(94);
            }
            return (get$_$m6() != null) ? get$_$m6().size$items() : 0;
        }
        return $watch.size();
    }

    /**
     * Acts only after watch is initialized (0x10). It keeps $_$n6 in step with the items length by
     * adding the inserted count and subtracting the removed one. Example: replacing positions 1 to
     * 3 with one element gives $_$n6 += 1 - 2.
     */
    private void invalidate$watch(final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        final boolean $notify = (VFLG$watch & 0x10) == 0x10;
        if ($notify) {
            if ((phase$ & 0x8) == 0x8) {
                // Only the 0x8 phase adjusts the length. Phase 65 carries the -1000 placeholders
                // and lacks 0x8, so those values never reach $_$n6.
                $_$n6 += $newLength - ($endPos - $startPos);
            }
            notifyDependents$(VOFF$watch, $startPos, $endPos, $newLength, phase$);
            // The replace handler needs both the 0x8 phase and a real start position, so
            // placeholder calls never trigger it.
            if ((phase$ & 0x8) == 0x8 && $startPos >= 0) {
                if ((VFLG$watch & 0x18) == 0x18) {
                    onReplace$watch($startPos, $endPos, $newLength);
                }
            }
        }
    }

    /**
     * Ignores the changed range and resets the whole content to the bar's items (or empty without
     * a bar), then requests layout. doLayout may later take overflowing items out of content
     * again.
     */
    private void onReplace$watch(final int $startPos, final int $endPos, final int $newLength) {
        Sequences.set(this, Container.VOFF$content, (get$bar() != null) ? get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence);
        requestLayout();
    }

    private float get$spacing() {
        return $spacing;
    }

    /**
     * Returns the stored value. The handler runs on a change, or on the first set even when the
     * value is unchanged.
     */
    private float set$spacing(final float $value) {
        final boolean $oldInit = (VFLG$spacing & 0x10) != 0x0;
        final float $old = $spacing;
        VFLG$spacing |= 0x18;
        if ($old != $value || !$oldInit) {
            $spacing = $value;
            onReplace$spacing($old, $value);
        }
        return $spacing;
    }

    private void onReplace$spacing(final float $old, final float $new) {
        requestLayout();
    }

    @Override
    public Behavior get$behavior() {
        return $behavior;
    }

    /**
     * Raises restrictSet$ when flag 0x200 is set. Otherwise it runs two invalidation phases around
     * the store so dependents see both, calls the replace handler, and always resets the low state
     * bits to 1.
     */
    @Override
    public Behavior set$behavior(final Behavior $value) {
        if ((VFLG$behavior & 0x200) != 0x0) {
            restrictSet$(VFLG$behavior);
        }
        final boolean $oldInit = (VFLG$behavior & 0x10) != 0x0;
        final Behavior $old = $behavior;
        VFLG$behavior |= 0x18;
        if ($old != $value || !$oldInit) {
            invalidate$behavior(97);
            $behavior = $value;
            invalidate$behavior(94);
            onReplace$behavior($old, $value);
        }
        VFLG$behavior = (short)(VFLG$behavior & 0xFFFFFFF8 | 0x1);
        return $behavior;
    }

    /**
     * Applies each variable's default. Bar and vertical are evaluated only if they were already
     * read or flagged 0x40. Watch is just bound, spacing fires its handler with an unchanged value
     * so a layout is requested even at 0, and behavior defaults to a new ToolBarBehavior. Offset
     * -3 (_$m6) has no case and goes to the default branch.
     */
    public void applyDefaults$(final int varNum) {
        // Does nothing unless the base class's flag test passes for this variable.
        if (!varTestBits$(varNum, 56, 8)) {
            return;
        }
        switch (varNum - VCNT$) {
            case -5: {
                invalidate$bar(65);
                invalidate$bar(92);
                if ((VFLG$bar & 0x440) != 0x0) {
                    get$bar();
                }
                return;
            }
            case -4: {
                invalidate$vertical(65);
                invalidate$vertical(92);
                if ((VFLG$vertical & 0x440) != 0x0) {
                    get$vertical();
                }
                return;
            }
            case -2: {
                size$watch();
                return;
            }
            case -1: {
                VFLG$spacing = (short)(VFLG$spacing & 0xFFFFFFE7 | 0x10);
                onReplace$spacing($spacing, $spacing);
                return;
            }
            default: {
                if (VOFF$behavior == varNum) {
                    set$behavior(new ToolBarBehavior());
                    return;
                }
                super.applyDefaults$(varNum);
                return;
            }
        }
    }

    /**
     * Computed once. For example, if SkinBase.DCNT$() returned 7, DCNT$ becomes 9,
     * DEP$bar$_$vertical becomes 8 and DEP$_$m6$_$items becomes 7, which match case labels -1 and
     * -2 in update$.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 2;
            DEP$bar$_$vertical = DCNT$ - 1;
            DEP$_$m6$_$items = DCNT$ - 2;
        }
        return DCNT$;
    }

    /**
     * Receives notifications from objects this skin registered on. The source identity check makes
     * a notification from a bar no longer held return false instead of invalidating anything.
     */
    public boolean update$(final FXObject source, final int varNum, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        switch (varNum - DCNT$) {
            case -1: {
                if (source == $bar) {
                    invalidate$vertical(phase$);
                    return true;
                }
                return false;
            }
            case -2: {
                if (source == $_$m6) {
                    invalidate$watch($startPos, $endPos, $newLength, phase$);
                    return true;
                }
                return false;
            }
            default: {
                return super.update$(source, varNum, $startPos, $endPos, $newLength, phase$);
            }
        }
    }

    /**
     * Generic read by offset through the typed getters, so lazy recomputation applies here as
     * well.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -5: {
                return get$bar();
            }
            case -4: {
                return get$vertical();
            }
            case -3: {
                return get$_$m6();
            }
            case -2: {
                return get$watch();
            }
            case -1: {
                return get$spacing();
            }
            default: {
                return super.get$(varNum);
            }
        }
    }

    /**
     * Only watch is a sequence in this class; element reads for any other offset go to the base
     * class.
     */
    public Object elem$(final int varNum, final int arg) {
        switch (varNum - VCNT$) {
            case -2: {
                return elem$watch(arg);
            }
            default: {
                return super.elem$(varNum, arg);
            }
        }
    }

    public int size$(final int varNum) {
        switch (varNum - VCNT$) {
            case -2: {
                return size$watch();
            }
            default: {
                return super.size$(varNum);
            }
        }
    }

    /**
     * Bar and _$m6 are stored directly, with no invalidation or replace handler. Spacing goes
     * through set$spacing, so its handler runs. Vertical and watch fall through to the base class.
     */
    public void set$(final int varNum, final Object arg) {
        switch (varNum - VCNT$) {
            case -5: {
                $bar = (ToolBar)arg;
                return;
            }
            case -3: {
                $_$m6 = (ToolBar)arg;
                return;
            }
            case -1: {
                set$spacing(Util.objectToFloat(arg));
                return;
            }
            default: {
                super.set$(varNum, arg);
                return;
            }
        }
    }

    /**
     * Installs a sequence object directly as watch's storage, bypassing invalidation.
     */
    public void seq$(final int varNum, final Object arg) {
        switch (varNum - VCNT$) {
            case -2: {
                $watch = (Sequence)arg;
                return;
            }
            default: {
                super.seq$(varNum, arg);
                return;
            }
        }
    }

    /**
     * Generic invalidation by offset; the range arguments matter only for watch, the one sequence
     * variable.
     */
    public void invalidate$(final int varNum, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -5: {
                invalidate$bar(phase$);
                return;
            }
            case -4: {
                invalidate$vertical(phase$);
                return;
            }
            case -3: {
                invalidate$_$m6(phase$);
                return;
            }
            case -2: {
                invalidate$watch($startPos, $endPos, $newLength, phase$);
                return;
            }
            default: {
                super.invalidate$(varNum, $startPos, $endPos, $newLength, phase$);
                return;
            }
        }
    }

    /**
     * Clears then sets bits and returns the new flag word. Example: flags 769 (0x301), clear 0x1
     * and set 0x18, gives 0x318 (792).
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -5: {
                return VFLG$bar = (short)(VFLG$bar & ~clearBits | setBits);
            }
            case -4: {
                return VFLG$vertical = (short)(VFLG$vertical & ~clearBits | setBits);
            }
            case -3: {
                return VFLG$_$m6 = (short)(VFLG$_$m6 & ~clearBits | setBits);
            }
            case -2: {
                return VFLG$watch = (short)(VFLG$watch & ~clearBits | setBits);
            }
            case -1: {
                return VFLG$spacing = (short)(VFLG$spacing & ~clearBits | setBits);
            }
            default: {
                return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
    }

    /**
     * Construction takes two steps: the dummy constructor sets up counts and flags, and then
     * initialize$(true) applies defaults.
     */
    public ToolBarSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Variable and dependency counts must exist before any offset-based dispatch. Behavior's flags
     * keep only bit 0x40 and have state 1 set.
     */
    public ToolBarSkin(final boolean $dummy) {
        super($dummy);
        VCNT$();
        DCNT$();
        VFLG$behavior = (short)(VFLG$behavior & 0x40 | 0x1);
    }

    /**
     * Sizes each visible item to its preferred size and places it along the orientation's axis,
     * advancing by its size plus spacing. Items whose far edge passes the inner bound are removed
     * from content, and the rest are put back if they have no parent. Null or invisible items are
     * skipped entirely.
     */
    @Protected
    public void doLayout() {
        final ToolBarSkin toolBarSkin = this;
        float x = (toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$left() : 0.0f;
        float y = (toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$top() : 0.0f;
        // Inner width and height exclude padding; a null padding counts as zero on every side.
        final float w = toolBarSkin.get$width() - (((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$left() : 0.0f) + ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$right() : 0.0f));
        final float h = toolBarSkin.get$height() - (((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$top() : 0.0f) + ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$bottom() : 0.0f));
        if (toolBarSkin.get$vertical()) {
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    final float nw = Container.getNodePrefWidth(n, -1.0f);
                    final float nh = Container.getNodePrefHeight(n, -1.0f);
                    Container.resizeNode(n, nw, nh);
                    // Each item spans the full inner width but only its own height, and is placed
                    // at the left, centered vertically.
                    Container.positionNode(n, x, y, w, nh, HPos.LEFT, VPos.CENTER, true);
                    y += nh + toolBarSkin.get$spacing();
                    // items that do not fit are taken out of the content
                    if (((n != null) ? n.get$layoutY() : 0.0f) + nh > h) {
                        Sequences.deleteValue(toolBarSkin, Container.VOFF$content, n);
                    }
                    else {
                        // An item that already has a parent is left alone, so only items without
                        // one, such as one removed earlier for overflow that now fits, are
                        // inserted again.
                        if (((n != null) ? n.get$parent() : null) != null) {
                            continue;
                        }
                        Sequences.insert(toolBarSkin, Container.VOFF$content, n);
                    }
                }
            }
        }
        else {
            // Horizontal mirror of the branch above: items sit side by side, take the full inner
            // height, and overflow is tested against the inner width.
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    final float nw = Container.getNodePrefWidth(n, -1.0f);
                    final float nh = Container.getNodePrefHeight(n, -1.0f);
                    Container.resizeNode(n, nw, nh);
                    Container.positionNode(n, x, y, nw, h, HPos.LEFT, VPos.CENTER, true);
                    x += nw + toolBarSkin.get$spacing();
                    // Example with no padding, w=100, spacing 4 and items 30 wide: they are placed
                    // at x 0, 34 and 68, and the third ends at 98 <= 100, so it stays.
                    if (((n != null) ? n.get$layoutX() : 0.0f) + nw > w) {
                        Sequences.deleteValue(toolBarSkin, Container.VOFF$content, n);
                    }
                    else {
                        if (((n != null) ? n.get$parent() : null) != null) {
                            continue;
                        }
                        Sequences.insert(toolBarSkin, Container.VOFF$content, n);
                    }
                }
            }
        }
    }

    /**
     * Vertical bars take the widest visible item's preferred width. Horizontal bars sum spacing
     * plus preferred width for each visible item, so spacing is counted after the last item too.
     * Example: three items 30 wide with spacing 4 give 102, plus left and right padding.
     */
    @Public
    public float getMinWidth() {
        final ToolBarSkin toolBarSkin = this;
        float wsum = 0.0f;
        if (toolBarSkin.get$vertical()) {
            float w = 0.0f;
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    w = javafx.util.Math.max(w, Container.getNodePrefWidth(n, -1.0f));
                }
            }
            wsum = w;
        }
        else {
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    wsum += ((toolBarSkin.get$spacing() + Container.getNodePrefWidth(n, -1.0f)));
                }
            }
        }
        return wsum + ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$left() : 0.0f) + ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$right() : 0.0f);
    }

    /**
     * Mirror of getMinWidth: vertical bars sum spacing plus preferred height for each visible
     * item, and horizontal bars take the tallest item. Top and bottom padding are added.
     */
    @Public
    public float getMinHeight() {
        final ToolBarSkin toolBarSkin = this;
        float hsum = 0.0f;
        if (toolBarSkin.get$vertical()) {
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    hsum += ((toolBarSkin.get$spacing() + Container.getNodePrefHeight(n, -1.0f)));
                }
            }
        }
        else {
            float h = 0.0f;
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    h = javafx.util.Math.max(h, Container.getNodePrefHeight(n, -1.0f));
                }
            }
            hsum = h;
        }
        return ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$top() : 0.0f) + hsum + ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$bottom() : 0.0f);
    }

    /**
     * Computes the same value as getMinWidth; the result does not depend on h.
     */
    @Protected
    public float impl_computePrefWidth(final float h) {
        final ToolBarSkin toolBarSkin = this;
        float wsum = 0.0f;
        if (toolBarSkin.get$vertical()) {
            float w = 0.0f;
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    w = javafx.util.Math.max(w, Container.getNodePrefWidth(n, -1.0f));
                }
            }
            wsum = w;
        }
        else {
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    wsum += ((toolBarSkin.get$spacing() + Container.getNodePrefWidth(n, -1.0f)));
                }
            }
        }
        return ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$left() : 0.0f) + wsum + ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$right() : 0.0f);
    }

    /**
     * Computes the same value as getMinHeight; the result does not depend on w.
     */
    @Protected
    public float impl_computePrefHeight(final float w) {
        final ToolBarSkin toolBarSkin = this;
        float hsum = 0.0f;
        if (toolBarSkin.get$vertical()) {
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    hsum += ((toolBarSkin.get$spacing() + Container.getNodePrefHeight(n, -1.0f)));
                }
            }
        }
        else {
            float maxH = 0.0f;
            final Sequence content = (toolBarSkin.get$bar() != null) ? toolBarSkin.get$bar().get$items() : TypeInfo.getTypeInfo().emptySequence;
            final int size = Sequences.size(content);
            for (int i = 0; i < size; ++i) {
                final Node n = (Node)content.get(i);
                if (n != null && n.get$visible()) {
                    maxH = javafx.util.Math.max(maxH, Container.getNodePrefHeight(n, -1.0f));
                }
            }
            hsum = maxH;
        }
        return ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$top() : 0.0f) + hsum + ((toolBarSkin.get$padding() != null) ? toolBarSkin.get$padding().get$bottom() : 0.0f);
    }

    /**
     * Along the bar's main axis growing and shrinking are SOMETIMES, and across it they are NEVER;
     * these four methods differ only in which axis they test.
     */
    @Protected
    public Priority getHGrow() {
        final ToolBarSkin toolBarSkin = this;
        if (!toolBarSkin.get$vertical()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }

    @Protected
    public Priority getVGrow() {
        final ToolBarSkin toolBarSkin = this;
        if (toolBarSkin.get$vertical()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }

    @Protected
    public Priority getHShrink() {
        final ToolBarSkin toolBarSkin = this;
        if (!toolBarSkin.get$vertical()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }

    @Protected
    public Priority getVShrink() {
        final ToolBarSkin toolBarSkin = this;
        if (toolBarSkin.get$vertical()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }

    /**
     * Fills across the cross axis only, so a horizontal bar fills width and a vertical bar fills
     * height.
     */
    @Protected
    public boolean getHFill() {
        final ToolBarSkin toolBarSkin = this;
        return !toolBarSkin.get$vertical();
    }

    @Protected
    public boolean getVFill() {
        final ToolBarSkin toolBarSkin = this;
        return toolBarSkin.get$vertical();
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Only "-fx-spacing" is handled here, converting the value to float and applying it through
     * set$spacing so layout follows. Any other id goes to the base class.
     */
    @Public
    public boolean impl_cssSet(final String id, final Object value) {
        final ToolBarSkin toolBarSkin = this;
        float sz = 0.0f;
        if (Checks.equals(id, "-fx-spacing")) {
            toolBarSkin.set$spacing(Util.objectToFloat(value));
            return true;
        }
        return super.impl_cssSet(id, value);
    }

    /**
     * Reports every id as settable, whatever its name.
     */
    @Public
    public boolean impl_cssSettable(final String id) {
        return true;
    }

    /**
     * Same lazy-reference pattern as get$watch, but the reference is built on the script object
     * and the key list's offset.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if (ToolBarSkin.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (ToolBarSkin$Script.VFLG$impl_CSS_KEYS & 0x100) == 0x100) {
            size$impl_CSS_KEYS();
            {
                if (ToolBarSkin.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    ToolBarSkin.$impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), ToolBarSkin.$script$com$sun$javafx$scene$control$skin$ToolBarSkin$, ToolBarSkin$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return ToolBarSkin.$impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(final int $i) {
        return ToolBarSkin.$impl_CSS_KEYS.get($i);
    }

    public static int size$impl_CSS_KEYS() {
        return ToolBarSkin.$impl_CSS_KEYS.size();
    }

    /**
     * Static counterpart of invalidate$watch: it notifies through the script object and calls a
     * replace handler that has no body.
     */
    public static void invalidate$impl_CSS_KEYS(final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        final boolean $notify = (ToolBarSkin$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10;
        if ($notify) {
            ToolBarSkin.$script$com$sun$javafx$scene$control$skin$ToolBarSkin$.notifyDependents$(ToolBarSkin$Script.VOFF$impl_CSS_KEYS, $startPos, $endPos, $newLength, phase$);
            if ((phase$ & 0x8) == 0x8 && $startPos >= 0) {
                if ((ToolBarSkin$Script.VFLG$impl_CSS_KEYS & 0x18) == 0x18) {
                    onReplace$impl_CSS_KEYS($startPos, $endPos, $newLength);
                }
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(final int $startPos, final int $endPos, final int $newLength) {
    }

    static {
        // Order matters. The script object must exist, and the key list must hold the empty
        // placeholder that get$impl_CSS_KEYS compares against, before initialize$ and
        // applyDefaults$ fill it.
        $script$com$sun$javafx$scene$control$skin$ToolBarSkin$ = new ToolBarSkin$Script(false);
        ToolBarSkin.$impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
        ToolBarSkin.$script$com$sun$javafx$scene$control$skin$ToolBarSkin$.initialize$(false);
        ToolBarSkin.$script$com$sun$javafx$scene$control$skin$ToolBarSkin$.applyDefaults$();
    }

    /**
     * Script-level holder for the static key list's slot. Its dispatch methods read and write
     * ToolBarSkin's static field.
     */
    @Static
    @Public
    public static class ToolBarSkin$Script extends FXBase implements FXObject
    {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;
        
        /**
         * Computed once, from SkinBase's count plus one slot for the key list.
         */
        public static int VCNT$() {
            if (ToolBarSkin$Script.VCNT$ == -1) {
                ToolBarSkin$Script.VCNT$ = SkinBase.VCNT$() + 1;
                ToolBarSkin$Script.VOFF$impl_CSS_KEYS = ToolBarSkin$Script.VCNT$ - 1;
            }
            return ToolBarSkin$Script.VCNT$;
        }
        
        public int count$() {
            return VCNT$();
        }
        
        /**
         * Builds a two-element sequence holding the base skin's keys and a "-fx-spacing" key of
         * type SIZE with default 0, then installs it through Sequences.set so invalidation runs.
         */
        public void applyDefaults$(final int varNum) {
            if (!varTestBits$(varNum, 56, 8)) {
                return;
            }
            switch (varNum - ToolBarSkin$Script.VCNT$) {
                case -1: {
                    final int $impl_CSS_KEYS$initVal = ToolBarSkin$Script.VOFF$impl_CSS_KEYS;
                    final ObjectArraySequence temp$ = new ObjectArraySequence<Key>(2, TypeInfo.getTypeInfo());
                    temp$.add(SkinBase.get$impl_CSS_KEYS());
                    temp$.add(Key.createKey("-fx-spacing", Type.get$SIZE(), Float.valueOf(0.0f)));
                    Sequences.set(this, $impl_CSS_KEYS$initVal, (Sequence<? extends Key>)temp$);
                    return;
                }
                default: {
                    super.applyDefaults$(varNum);
                }
            }
        }
        
        public Object get$(final int varNum) {
            switch (varNum - ToolBarSkin$Script.VCNT$) {
                case -1: {
                    return get$impl_CSS_KEYS();
                }
                default: {
                    return super.get$(varNum);
                }
            }
        }
        
        public Object elem$(final int varNum, final int arg) {
            switch (varNum - ToolBarSkin$Script.VCNT$) {
                case -1: {
                    return elem$impl_CSS_KEYS(arg);
                }
                default: {
                    return super.elem$(varNum, arg);
                }
            }
        }
        
        public int size$(final int varNum) {
            switch (varNum - ToolBarSkin$Script.VCNT$) {
                case -1: {
                    return size$impl_CSS_KEYS();
                }
                default: {
                    return super.size$(varNum);
                }
            }
        }
        
        /**
         * Writes the outer class's static field directly, bypassing invalidation.
         */
        public void seq$(final int varNum, final Object arg) {
            switch (varNum - ToolBarSkin$Script.VCNT$) {
                case -1: {
                    ToolBarSkin.$impl_CSS_KEYS = (Sequence<? extends Key>)arg;
                    return;
                }
                default: {
                    super.seq$(varNum, arg);
                }
            }
        }
        
        public void invalidate$(final int varNum, final int $startPos, final int $endPos, final int $newLength, final int phase$) {
            switch (varNum - ToolBarSkin$Script.VCNT$) {
                case -1: {
                    invalidate$impl_CSS_KEYS($startPos, $endPos, $newLength, phase$);
                    return;
                }
                default: {
                    super.invalidate$(varNum, $startPos, $endPos, $newLength, phase$);
                }
            }
        }
        
        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
            switch (varNum - ToolBarSkin$Script.VCNT$) {
                case -1: {
                    return ToolBarSkin$Script.VFLG$impl_CSS_KEYS = (short)(ToolBarSkin$Script.VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                }
                default: {
                    return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }
        }
        
        /**
         * Ensures the offsets are computed before any dispatch on this object.
         */
        public ToolBarSkin$Script(final boolean $dummy) {
            super($dummy);
            VCNT$();
        }
        
        static {
            // Initial flag word for the key list; get$impl_CSS_KEYS tests its 0x100 bit.
            ToolBarSkin$Script.VFLG$impl_CSS_KEYS = 129;
        }
    }
}
