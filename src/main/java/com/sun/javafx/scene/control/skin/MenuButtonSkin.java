/*
 * Skin for a menu button that lays out a label, an arrow inside an arrow-button region and a popup
 * menu, and opens or closes the popup as the button's showing state changes. Most variables pair a
 * field with a short flag word and a numeric offset; setters, lazy getters for values derived from
 * the control, and two-phase invalidate$ methods use those flags to push changes to dependents
 * registered by offset. Changes flow from control to menuButton to menuShowing, which shows or
 * hides the popup, and from popup.showing to popupShowing, which closes the behavior. The popup's
 * items are bound through _$X2 and the button's items sequence. Children and the behavior are
 * built in applyDefaults$, userInit$ puts them into content and wires mouse handlers, and doLayout
 * places them.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.MenuButton;
import com.cyberio.preview.control.PopupMenu;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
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
import com.sun.javafx.scene.control.behavior.MenuButtonBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;

/**
 * Every per-variable method dispatches on varNum - VCNT$, so this class's ten variables map to -10
 * for menuButton through -1 for items$ol$1, and anything else is passed to SkinBase.
 */
@Public
public class MenuButtonSkin extends SkinBase implements FXObject {

    /**
     * Stays -1 until VCNT$() runs once and fills in the VOFF$ offsets below.
     */
    private static int VCNT$ = -1;

    /**
     * Absolute variable offsets, assigned by VCNT$() after the offsets SkinBase already uses; read
     * only after VCNT$() has run.
     */
    public static int VOFF$menuButton;

    public static int VOFF$label;

    public static int VOFF$arrow;

    public static int VOFF$arrowButton;

    public static int VOFF$popup;

    public static int VOFF$menuShowing;

    public static int VOFF$popupShowing;

    public static int VOFF$MenuButtonSkin$$labeled$ol$0;

    public static int VOFF$_$X2;

    public static int VOFF$MenuButtonSkin$$items$ol$1;

    /**
     * Initial flags 769 are 0x301; getters test 0x100 to recompute from the control and
     * invalidate$ replaces the low three bits.
     */
    private short VFLG$menuButton = 769;

    public short VFLG$label = 1;

    public short VFLG$arrow = 1;

    public short VFLG$arrowButton = 1;

    public short VFLG$popup = 1;

    /**
     * 833 is 0x341, which adds 0x40 to the pattern of menuButton; invalidate$menuShowing tests
     * 0x40 to recompute eagerly, so onReplace$menuShowing runs as soon as the button's showing
     * changes.
     */
    private short VFLG$menuShowing = 833;

    private short VFLG$popupShowing = 833;

    /**
     * 781 is 0x30D, so 0x100 is set and get$MenuButtonSkin$$labeled$ol$0 recomputes from the
     * control.
     */
    public short VFLG$MenuButtonSkin$$labeled$ol$0 = 781;

    private short VFLG$_$X2 = 781;

    public short VFLG$MenuButtonSkin$$items$ol$1 = 781;

    /**
     * Holds the control cast to MenuButton; kept current by get$menuButton, which also moves the
     * showing dependency when it changes.
     */
    @ScriptPrivate
    @SourceName("menuButton")
    private MenuButton $menuButton;

    @SourceName("label")
    @com.sun.javafx.runtime.annotation.Package
    public LabeledImpl $label;

    @SourceName("arrow")
    @com.sun.javafx.runtime.annotation.Package
    public Region $arrow;

    @SourceName("arrowButton")
    @com.sun.javafx.runtime.annotation.Package
    public Region $arrowButton;

    @SourceName("popup")
    @com.sun.javafx.runtime.annotation.Package
    public PopupMenu $popup;

    /**
     * Cached copy of the button's showing flag, false while there is no button.
     */
    @ScriptPrivate
    @Def
    @SourceName("menuShowing")
    private boolean $menuShowing;

    /**
     * Cached copy of the popup's showing flag, false while there is no popup.
     */
    @ScriptPrivate
    @Def
    @SourceName("popupShowing")
    private boolean $popupShowing;

    /**
     * The control cast to Labeled$Mixin; the label built in applyDefaults$ binds its labeled
     * variable to this.
     */
    @ScriptPrivate
    @SourceName("$labeled$ol$0")
    public Labeled$Mixin $MenuButtonSkin$$labeled$ol$0;

    /**
     * Mirror of menuButton whose items sequence this skin depends on; invalidate$_$X2 moves that
     * dependency when the mirror changes.
     */
    @ScriptPrivate
    @SourceName("_$X2")
    private MenuButton $_$X2;

    /**
     * Last known size of the items sequence, used as the old end of the replaced range when _$X2
     * changes.
     */
    @ScriptPrivate
    @SourceName("_$Y2")
    private int $_$Y2 = 0;

    /**
     * Starts as the shared empty sequence; get$MenuButtonSkin$$items$ol$1 swaps in a SequenceRef
     * on first read.
     */
    @ScriptPrivate
    @SourceName("$items$ol$1")
    public Sequence<? extends Node> $MenuButtonSkin$$items$ol$1 = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Stays -1 until DCNT$() assigns the three dependency ids below.
     */
    private static int DCNT$ = -1;

    /**
     * Dependency ids that update$ switches on; DCNT$() gives menuButton showing the last id and
     * _$X2 items the first of the three.
     */
    public static int DEP$menuButton$_$showing;

    public static int DEP$popup$_$showing;

    public static int DEP$_$X2$_$items;

    /**
     * Cached init map for Region, built lazily by GETMAP$com$sun$javafx$scene$layout$Region.
     */
    static short[] MAP$com$sun$javafx$scene$layout$Region;

    /**
     * Distance passed to PopupMenu.show; the two branches of onReplace$menuShowing use it with
     * opposite signs.
     */
    @ScriptPrivate
    @Static
    @Def
    @SourceName("offset")
    public static float $offset = 1.4f;

    /**
     * Script-level object for this class, created when the class loads.
     */
    public static MenuButtonSkin$Script $script$com$sun$javafx$scene$control$skin$MenuButtonSkin$ = new MenuButtonSkin$Script(false);

    static {
        // The script object is initialized and given its defaults once, in that order, at class
        // load.
        $script$com$sun$javafx$scene$control$skin$MenuButtonSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$MenuButtonSkin$.applyDefaults$();
    }

    /**
     * Computes the total variable count once: if SkinBase.VCNT$() returned 40, VCNT$ becomes 50
     * and menuButton gets 40, label 41, and so on up to items$ol$1 at 49.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int count = VCNT$ = SkinBase.VCNT$() + 10;
            VOFF$menuButton = count - 10;
            VOFF$label = count - 9;
            VOFF$arrow = count - 8;
            VOFF$arrowButton = count - 7;
            VOFF$popup = count - 6;
            VOFF$menuShowing = count - 5;
            VOFF$popupShowing = count - 4;
            VOFF$MenuButtonSkin$$labeled$ol$0 = count - 3;
            VOFF$_$X2 = count - 2;
            VOFF$MenuButtonSkin$$items$ol$1 = count - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the full count including inherited variables, so loops over count$() visit every
     * offset.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Both menuButton and labeled$ol$0 are computed from control, so invalidating control here
     * also invalidates them.
     */
    @Override
    public void invalidate$control(final int phase) {
        final int state = VFLG$control & 7;
        if ((state & phase) == state) {
            super.invalidate$control(phase);
            // Clearing 0x22 turns the setter's first phase 97 into 65 and its second phase 94 into
            // 92 before passing them on.
            final int nextPhase = phase & ~0x22;
            invalidate$menuButton(nextPhase);
            invalidate$MenuButtonSkin$$labeled$ol$0(nextPhase);
        }
    }

    /**
     * Lazy getter: it returns the stored field unless flag bits 0x104 are both set, in which case
     * it recomputes from get$control.
     */
    private MenuButton get$menuButton() {
        // With 0x18 clear the value is not ready; 0x400 is set and the stored field is returned
        // unchanged.
        if ((VFLG$menuButton & 0x18) == 0) {
            VFLG$menuButton |= 0x400;
        } else if ((VFLG$menuButton & 0x104) == 0x104) {
            final short flg$ = VFLG$menuButton;
            // Clearing 0x18 during the computation makes a re-entrant call take the first branch
            // and return the stored field instead of recursing.
            VFLG$menuButton = (short) (VFLG$menuButton & ~0x18 | 0x0);
            // The control must be a MenuButton or null; any other type makes this cast throw
            // ClassCastException.
            final MenuButton button = (MenuButton) get$control();
            VFLG$menuButton |= 0x200;
            // When flags & 5 equals 4 the computed value is returned without being stored and the
            // saved flags are put back.
            if ((VFLG$menuButton & 0x5) == 0x4) {
                VFLG$menuButton = flg$;
                return button;
            }
            final MenuButton old$ = $menuButton;
            VFLG$menuButton = (short) (VFLG$menuButton & ~0x7 | 0x19);
            // onReplace runs when the value changed or when 0x10 was clear before, so the first
            // computation always installs the showing dependency.
            if ((old$ != button) || ((flg$ & 0x10) == 0x0)) {
                $menuButton = button;
                onReplace$menuButton(old$, button);
            }
        }
        return $menuButton;
    }

    /**
     * Accepts the phase only if it contains every bit of the current low-three-bit state, then
     * passes the masked phase to dependents, menuShowing and _$X2.
     */
    private void invalidate$menuButton(final int phase) {
        final int state = VFLG$menuButton & 7;
        if ((state & phase) == state) {
            // In a phase with bit 8 set, nothing happens while the control's own flags & 5 equal
            // 4.
            if ((phase & 8) == 8 && ((VFLG$control & 5) == 4)) {
                return;
            }
            // The new state is phase >> 4: phase 97 leaves 6 and phase 94 leaves 5, and 6 & 94 =
            // 6, so the second phase is accepted after the first.
            VFLG$menuButton = (short) (VFLG$menuButton & ~7 | phase >> 4);
            final int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$menuButton, nextPhase);
            invalidate$menuShowing(nextPhase);
            invalidate$_$X2(nextPhase);
        }
    }

    /**
     * Moves this skin's dependency on the showing variable from the old button to the new one, so
     * update$ case -1 hears only the current button.
     */
    private void onReplace$menuButton(final MenuButton old$, final MenuButton new$) {
        final int showingOffset = MenuButton.VOFF$showing;
        FXBase.switchDependence$(this, old$, showingOffset, new$, showingOffset, DEP$menuButton$_$showing);
    }

    /**
     * Plain field read; label is set once in applyDefaults$ and is not derived from other
     * variables.
     */
    public LabeledImpl get$label() {
        return $label;
    }

    public LabeledImpl set$label(final LabeledImpl value) {
        // Bit 0x200 marks a restricted variable; restrictSet$ is called before the write goes
        // ahead.
        if ((VFLG$label & 0x200) != 0) {
            restrictSet$(VFLG$label);
        }
        final LabeledImpl old$ = $label;
        final short flg$ = VFLG$label;
        VFLG$label |= 0x18;
        // Writes when the value changed or when 0x10 was clear before the call, so the first set
        // always notifies even for an equal value.
        if ((old$ != value) || ((flg$ & 0x10) == 0x0)) {
            // Invalidation runs in two phases around the assignment, 97 before and 94 after, so
            // dependents see both sides of the change.
            invalidate$label(97);
            $label = value;
            invalidate$label(94);
            onReplace$label(old$, value);
        }

        // Resets the low three bits to 1, the state the next phase-97 invalidation accepts.
        VFLG$label = (short) (VFLG$label & ~7 | 1);
        return $label;
    }

    /**
     * Same accept test as the other invalidate$ methods, then notifies dependents of label with
     * 0x22 cleared from the phase.
     */
    public void invalidate$label(final int phase) {
        final int state = VFLG$label & 7;
        if ((state & phase) == state) {
            VFLG$label = (short) (VFLG$label & ~7 | phase >> 4);
            notifyDependents$(VOFF$label, phase & ~0x22);
        }
    }

    /**
     * Empty hook called by set$label after each accepted write.
     */
    public void onReplace$label(final LabeledImpl old$, final LabeledImpl new$) {

    }

    /**
     * Plain read; arrow is assigned while arrowButton is built in applyDefaults$ case -7.
     */
    public Region get$arrow() {
        return $arrow;
    }

    /**
     * Same write and two-phase invalidation sequence as set$label.
     */
    public Region set$arrow(final Region value) {
        if ((VFLG$arrow & 0x200) != 0) {
            restrictSet$(VFLG$arrow);
        }
        final Region old$ = $arrow;
        final short flg$ = VFLG$arrow;
        VFLG$arrow |= 0x18;
        if ((old$ != value) || ((flg$ & 0x10) == 0x0)) {
            invalidate$arrow(97);
            $arrow = value;
            invalidate$arrow(94);
            onReplace$arrow(old$, value);
        }

        VFLG$arrow = (short) (VFLG$arrow & ~7 | 1);
        return $arrow;
    }

    public void invalidate$arrow(final int phase) {
        final int state = VFLG$arrow & 7;
        if ((state & phase) == state) {
            VFLG$arrow = (short) (VFLG$arrow & ~7 | phase >> 4);
            notifyDependents$(VOFF$arrow, phase & ~0x22);
        }
    }

    public void onReplace$arrow(final Region old$, final Region new$) {

    }

    /**
     * Plain read of the region that holds the arrow.
     */
    public Region get$arrowButton() {
        return $arrowButton;
    }

    /**
     * Same write and two-phase invalidation sequence as set$label.
     */
    public Region set$arrowButton(final Region value) {
        if ((VFLG$arrowButton & 0x200) != 0) {
            restrictSet$(VFLG$arrowButton);
        }
        final Region old$ = $arrowButton;
        final short flg$ = VFLG$arrowButton;
        VFLG$arrowButton |= 0x18;
        if ((old$ != value) || ((flg$ & 0x10) == 0x0)) {
            invalidate$arrowButton(97);
            $arrowButton = value;
            invalidate$arrowButton(94);
            onReplace$arrowButton(old$, value);
        }

        VFLG$arrowButton = (short) (VFLG$arrowButton & ~7 | 1);
        return $arrowButton;
    }

    public void invalidate$arrowButton(final int phase) {
        final int state = VFLG$arrowButton & 7;
        if ((state & phase) == state) {
            VFLG$arrowButton = (short) (VFLG$arrowButton & ~7 | phase >> 4);
            notifyDependents$(VOFF$arrowButton, phase & ~0x22);
        }
    }

    public void onReplace$arrowButton(final Region old$, final Region new$) {

    }

    /**
     * Plain read; null until applyDefaults$ case -6 has run, which every caller here checks.
     */
    public PopupMenu get$popup() {
        return $popup;
    }

    /**
     * Same sequence as set$label; the onReplace at the end moves the showing dependency to the new
     * popup.
     */
    public PopupMenu set$popup(final PopupMenu value) {
        if ((VFLG$popup & 0x200) != 0) {
            restrictSet$(VFLG$popup);
        }
        final PopupMenu old$ = $popup;
        final short flg$ = VFLG$popup;
        VFLG$popup |= 0x18;
        if ((old$ != value) || ((flg$ & 0x10) == 0x0)) {
            invalidate$popup(97);
            $popup = value;
            invalidate$popup(94);
            onReplace$popup(old$, value);
        }

        VFLG$popup = (short) (VFLG$popup & ~7 | 1);
        return $popup;
    }

    /**
     * Besides notifying dependents, invalidates popupShowing, which is derived from the popup.
     */
    public void invalidate$popup(final int phase) {
        final int state = VFLG$popup & 7;
        if ((state & phase) == state) {
            VFLG$popup = (short) (VFLG$popup & ~7 | phase >> 4);
            final int nextPhase = phase & ~0x22;
            notifyDependents$(VOFF$popup, nextPhase);
            invalidate$popupShowing(nextPhase);
        }
    }

    /**
     * Moves the dependency on showing from the old popup to the new one, so update$ case -2 hears
     * only the current popup.
     */
    public void onReplace$popup(final PopupMenu old$, final PopupMenu new$) {
        final int showingOffset = PopupMenu.VOFF$showing;
        FXBase.switchDependence$(this, old$, showingOffset, new$, showingOffset, DEP$popup$_$showing);
    }

    /**
     * Same lazy pattern as get$menuButton, deriving the value from the button's showing variable.
     */
    private boolean get$menuShowing() {
        if ((VFLG$menuShowing & 0x18) == 0) {
            VFLG$menuShowing |= 0x400;
        } else if ((VFLG$menuShowing & 0x104) == 0x104) {
            final short flg$ = VFLG$menuShowing;
            VFLG$menuShowing = (short) (VFLG$menuShowing & ~0x18 | 0x0);
            // A missing button counts as not showing.
            final boolean showing = (get$menuButton() != null) ? get$menuButton().get$showing() : false;
            VFLG$menuShowing |= 0x200;
            if ((VFLG$menuShowing & 0x5) == 0x4) {
                VFLG$menuShowing = flg$;
                return showing;
            }
            final boolean old$ = $menuShowing;
            VFLG$menuShowing = (short) (VFLG$menuShowing & ~0x7 | 0x19);
            if ((old$ != showing) || ((flg$ & 0x10) == 0x0)) {
                $menuShowing = showing;
                onReplace$menuShowing(old$, showing);
            }
        }
        return $menuShowing;
    }

    /**
     * Accept test as elsewhere, but the value is recomputed at once instead of waiting for a read.
     */
    private void invalidate$menuShowing(final int phase) {
        final int state = VFLG$menuShowing & 7;
        if ((state & phase) == state) {
            // The guard uses menuButton's flags, the variable this one is computed from.
            if ((phase & 8) == 8 && ((VFLG$menuButton & 5) == 4)) {
                return;
            }
            VFLG$menuShowing = (short) (VFLG$menuShowing & ~7 | phase >> 4);
            // Phase 97 masks to 0x41, which lacks bit 8, and phase 94 masks to 0x5C, which has it,
            // so the recompute and its onReplace run only in the second phase and only while 0x40
            // is set.
            if (((phase & ~0x22 & 8) == 8) && (VFLG$menuShowing & 0x40) == 64) {
                get$menuShowing();
            }
        }
    }

    /**
     * Reads the current value again rather than using new$, then shows or hides the popup to match
     * it.
     */
    private void onReplace$menuShowing(final boolean old$, final boolean new$) {
        if (get$menuShowing()) {
            // Layout is requested only when opening; the close branch hides the popup without it.
            requestLayout();
            // Open below the button when vertical, otherwise to its right.
            if ((get$menuButton() != null) && get$menuButton().get$openVertically()) {
                // With offset 1.4 the vertical case passes 1.4 and -1.4, and the other case passes
                // -1.4 and 1.4.
                final float negativeOffset = -$offset;
                if (get$popup() != null) {
                    get$popup().show(get$menuButton(), HPos.CENTER, VPos.BOTTOM, $offset, negativeOffset);
                }
            } else {
                final float negativeOffset = -$offset;
                if (get$popup() != null) {
                    get$popup().show(get$menuButton(), HPos.RIGHT, VPos.CENTER, negativeOffset, $offset);
                }
            }
        } else if (get$popup() != null) {
            get$popup().hide();
        }
    }

    /**
     * Same lazy pattern, deriving the value from the popup's showing variable, false with no
     * popup.
     */
    private boolean get$popupShowing() {
        if ((VFLG$popupShowing & 0x18) == 0) {
            VFLG$popupShowing |= 0x400;
        } else if ((VFLG$popupShowing & 0x104) == 0x104) {
            final short flg$ = VFLG$popupShowing;
            VFLG$popupShowing = (short) (VFLG$popupShowing & ~0x18 | 0x0);
            final boolean showing = (get$popup() != null) ? get$popup().get$showing() : false;
            VFLG$popupShowing |= 0x200;
            if ((VFLG$popupShowing & 0x5) == 0x4) {
                VFLG$popupShowing = flg$;
                return showing;
            }
            final boolean old$ = $popupShowing;
            VFLG$popupShowing = (short) (VFLG$popupShowing & ~0x7 | 0x19);
            if ((old$ != showing) || ((flg$ & 0x10) == 0x0)) {
                $popupShowing = showing;
                onReplace$popupShowing(old$, showing);
            }
        }
        return $popupShowing;
    }

    /**
     * Guard and eager recompute as in invalidate$menuShowing, keyed on the popup's flags, so
     * onReplace$popupShowing runs in the second phase.
     */
    private void invalidate$popupShowing(final int phase) {
        final int state = VFLG$popupShowing & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && ((VFLG$popup & 5) == 4)) {
                return;
            }
            VFLG$popupShowing = (short) (VFLG$popupShowing & ~7 | phase >> 4);
            if (((phase & ~0x22 & 8) == 8) && (VFLG$popupShowing & 0x40) == 64) {
                get$popupShowing();
            }
        }
    }

    /**
     * Ignores old$ and new$ and checks the popup directly; whenever the popup is missing or
     * hidden, the behavior is closed.
     */
    private void onReplace$popupShowing(final boolean old$, final boolean new$) {
        // get$behavior must hold a MenuButtonBehavior or null, or this cast throws
        // ClassCastException.
        final MenuButtonBehavior behavior = (MenuButtonBehavior) get$behavior();
        // A null behavior skips the close; when the popup is still showing nothing happens.
        if (((get$popup() == null) || !get$popup().get$showing()) && (behavior != null)) {
            behavior.close();
        }
    }

    /**
     * Same lazy pattern as get$menuButton, but no onReplace hook runs when the value changes.
     */
    public Labeled$Mixin get$MenuButtonSkin$$labeled$ol$0() {
        if ((VFLG$MenuButtonSkin$$labeled$ol$0 & 0x18) == 0) {
            VFLG$MenuButtonSkin$$labeled$ol$0 |= 0x400;
        } else if ((VFLG$MenuButtonSkin$$labeled$ol$0 & 0x104) == 0x104) {
            final short flg$ = VFLG$MenuButtonSkin$$labeled$ol$0;
            VFLG$MenuButtonSkin$$labeled$ol$0 = (short) (VFLG$MenuButtonSkin$$labeled$ol$0 & ~0x18 | 0x0);
            // The control must implement Labeled$Mixin or be null, or this cast throws
            // ClassCastException.
            final Labeled$Mixin labeled = (Labeled$Mixin) get$control();
            VFLG$MenuButtonSkin$$labeled$ol$0 |= 0x200;
            if ((VFLG$MenuButtonSkin$$labeled$ol$0 & 0x5) == 0x4) {
                VFLG$MenuButtonSkin$$labeled$ol$0 = flg$;
                return labeled;
            }
            VFLG$MenuButtonSkin$$labeled$ol$0 = (short) (VFLG$MenuButtonSkin$$labeled$ol$0 & ~0x7 | 0x19);
            $MenuButtonSkin$$labeled$ol$0 = labeled;
        }
        return $MenuButtonSkin$$labeled$ol$0;
    }

    /**
     * Notifies the bound label object, which registered itself as a dependent of this offset in
     * its initVars$.
     */
    public void invalidate$MenuButtonSkin$$labeled$ol$0(final int phase) {
        final int state = VFLG$MenuButtonSkin$$labeled$ol$0 & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && ((VFLG$control & 5) == 4)) {
                return;
            }
            VFLG$MenuButtonSkin$$labeled$ol$0 = (short) (VFLG$MenuButtonSkin$$labeled$ol$0 & ~7 | phase >> 4);
            notifyDependents$(VOFF$MenuButtonSkin$$labeled$ol$0, phase & ~0x22);
        }
    }

    /**
     * Lazy copy of get$menuButton, stored without any onReplace; invalidate$_$X2 handles the
     * dependency work instead.
     */
    private MenuButton get$_$X2() {
        if ((VFLG$_$X2 & 0x18) == 0) {
            VFLG$_$X2 |= 0x400;
        } else if ((VFLG$_$X2 & 0x104) == 0x104) {
            final short flg$ = VFLG$_$X2;
            VFLG$_$X2 = (short) (VFLG$_$X2 & ~0x18 | 0x0);
            final MenuButton button = get$menuButton();
            VFLG$_$X2 |= 0x200;
            if ((VFLG$_$X2 & 0x5) == 0x4) {
                VFLG$_$X2 = flg$;
                return button;
            }
            VFLG$_$X2 = (short) (VFLG$_$X2 & ~0x7 | 0x19);
            $_$X2 = button;
        }
        return $_$X2;
    }

    /**
     * Moves the items dependency when the mirrored button changes and tells items$ol$1 which range
     * was replaced.
     */
    private void invalidate$_$X2(final int phase) {
        final int state = VFLG$_$X2 & 7;
        final boolean matches = (state & phase) == state;
        // This guard runs before the accept test, using menuButton's flags, so it can return even
        // for a phase that would not match.
        if ((phase & 8) == 8 && ((VFLG$menuButton & 5) == 4)) {
            return;
        }
        if (matches) {
            VFLG$_$X2 = (short) (VFLG$_$X2 & ~7 | phase >> 4);
            // The first phase, 97 masking to 0x41 without bit 8, drops the dependency on the old
            // button's items and sends a first-phase notice.
            if ((phase & ~0x22 & 8) == 0) {
                if ($_$X2 != null) {
                    FXBase.removeDependent$($_$X2, MenuButton.VOFF$items, this);
                }
                // The -1000 bounds go out only in a phase without bit 8, so
                // invalidate$MenuButtonSkin$$items$ol$1 never adds them to $_$Y2.
                invalidate$MenuButtonSkin$$items$ol$1(0, -1000, -1000, 65);
            } else {
                // The second phase reads the new button and its item count, registers on its
                // items, and reports the whole old range as replaced.
                final int old$ = $_$Y2;
                get$_$X2();
                final int newSize = ($_$X2 == null) ? 0 : $_$X2.size$items();
                if ($_$X2 != null) {
                    FXBase.addDependent$($_$X2, MenuButton.VOFF$items, this, DEP$_$X2$_$items);
                }
                // With 3 old items and a new button holding 5, this reports range 0 to 3 replaced
                // by 5 items, and $_$Y2 becomes 5.
                invalidate$MenuButtonSkin$$items$ol$1(0, old$, newSize, 92);
            }
        }
    }

    /**
     * On the first read while bound, it calls size$ to set up the dependency, then swaps in a
     * SequenceRef that reads items through this object's offset.
     */
    public Sequence<? extends Node> get$MenuButtonSkin$$items$ol$1() {
        if (($MenuButtonSkin$$items$ol$1 == TypeInfo.getTypeInfo().emptySequence) && (VFLG$MenuButtonSkin$$items$ol$1 & 0x100) == 0x100) {
            size$MenuButtonSkin$$items$ol$1();
            if ($MenuButtonSkin$$items$ol$1 == TypeInfo.getTypeInfo().emptySequence) {
                $MenuButtonSkin$$items$ol$1 = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$MenuButtonSkin$$items$ol$1);
            }
        }
        return $MenuButtonSkin$$items$ol$1;
    }

    /**
     * Makes sure the dependency is set up, then reads straight from the button's items; null when
     * there is no button.
     */
    public Node elem$MenuButtonSkin$$items$ol$1(final int pos) {
        if ((VFLG$MenuButtonSkin$$items$ol$1 & 0x80) == 0) {
            size$MenuButtonSkin$$items$ol$1();
        }
        if (get$_$X2() != null) {
            return get$_$X2().elem$items(pos);
        }
        return null;
    }

    /**
     * The first call (0x80 clear) marks the variable and forces _$X2 through both invalidation
     * phases, so the dependency and $_$Y2 exist before the size is read.
     */
    public int size$MenuButtonSkin$$items$ol$1() {
        if ((VFLG$MenuButtonSkin$$items$ol$1 & 0x80) == 0) {
            VFLG$MenuButtonSkin$$items$ol$1 |= 0x98;
            // Clearing 0x1f and setting 0x19 gives _$X2 low state 1, which the following phase-97
            // call accepts.
            VFLG$_$X2 = (short) (VFLG$_$X2 & ~0x1f | 0x19);
            invalidate$_$X2(97);
            invalidate$_$X2(94);
        }
        // The size always comes live from the button's items; 0 with no button.
        if (get$_$X2() != null) {
            return get$_$X2().size$items();
        }
        return 0;
    }

    /**
     * Passes range changes on only once bit 0x10 is set; before that, neither the stored size nor
     * dependents change.
     */
    public void invalidate$MenuButtonSkin$$items$ol$1(final int one_Start, final int one_End, final int one_NewEnd, final int phase) {
        if ((VFLG$MenuButtonSkin$$items$ol$1 & 0x10) == 0x10) {
            if ((phase & 8) == 8) {
                // The stored size moves by the net change: start 0, end 3 and new end 5 add 5 - 3
                // = 2.
                $_$Y2 += one_NewEnd - (one_End - one_Start);
            }
            notifyDependents$(VOFF$MenuButtonSkin$$items$ol$1, one_Start, one_End, one_NewEnd, phase);
        }
    }

    /**
     * Plain read of the inherited field.
     */
    @Override
    public Behavior get$behavior() {
        return $behavior;
    }

    /**
     * Same write and two-phase invalidation as set$label, applied to the inherited behavior
     * variable.
     */
    @Override
    public Behavior set$behavior(final Behavior value) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior old$ = $behavior;
        final short flg$ = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if ((old$ != value) || ((flg$ & 0x10) == 0x0)) {
            invalidate$behavior(97);
            $behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(old$, value);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    /**
     * Supplies the starting value of each variable when its offset comes up during initialization;
     * offsets with no case here go to SkinBase.
     */
    @Override
    public void applyDefaults$(final int varNum) {
        // 56 is 0x38; this skin's own code sets those bits to 8 before calling, as doit$$180 and
        // the object-literal loops do.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                // menuButton is derived, so its default is two invalidation phases followed by an
                // eager read when 0x400 or 0x40 is set.
                case -10:
                    invalidate$menuButton(65);
                    invalidate$menuButton(92);
                    if ((VFLG$menuButton & 0x440) != 0) {
                        get$menuButton();
                    }
                    return;
                // Builds the label as a LabeledImpl subclass whose labeled variable follows
                // labeled$ol$0.
                case -9:
                    {
                        // labeled$ol$0 gets its defaults first when its 0x18 bits equal 8, so the
                        // label finds it ready when it binds.
                        if ((VFLG$MenuButtonSkin$$labeled$ol$0 & 0x18) == 8) {
                            applyDefaults$(VOFF$MenuButtonSkin$$labeled$ol$0);
                        }
                        // Label whose "labeled" is bound to the skin's control.
                        @ScriptPrivate
                        final class LabeledImpl$ObjLit$11 extends LabeledImpl implements FXObject {
                            /**
                             * Set by DCNT$() in this class to one past LabeledImpl's count, giving
                             * the label's own dependency id.
                             */
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$labeled$ol$0;

                            /**
                             * Same lazy pattern, but reads the skin's labeled$ol$0; a
                             * RuntimeException there goes to ErrorHandler.bindException and yields
                             * null.
                             */
                            @Override
                            public Labeled$Mixin get$labeled() {
                                if ((VFLG$labeled & 0x18) == 0) {
                                    VFLG$labeled |= 0x400;
                                } else if ((VFLG$labeled & 0x104) == 0x104) {
                                    final short flg$ = VFLG$labeled;
                                    VFLG$labeled = (short) (VFLG$labeled & ~0x18 | 0x0);
                                    Labeled$Mixin labeled;
                                    try {
                                        labeled = MenuButtonSkin.this.get$MenuButtonSkin$$labeled$ol$0();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        labeled = null;
                                    }
                                    VFLG$labeled |= 0x200;
                                    if ((VFLG$labeled & 0x5) == 0x4) {
                                        VFLG$labeled = flg$;
                                        return labeled;
                                    }
                                    final Labeled$Mixin old$ = $labeled;
                                    VFLG$labeled = (short) (VFLG$labeled & ~0x7 | 0x19);
                                    if ((old$ != labeled) || ((flg$ & 0x10) == 0x0)) {
                                        $labeled = labeled;
                                        onReplace$labeled(old$, labeled);
                                    }
                                }
                                return $labeled;
                            }

                            /**
                             * Unlike the skin's setters, restrictSet$ is called every time,
                             * without testing 0x200 first.
                             */
                            @Override
                            public Labeled$Mixin set$labeled(final Labeled$Mixin value) {
                                restrictSet$(VFLG$labeled);
                                VFLG$labeled |= 0x200;
                                final Labeled$Mixin old$ = $labeled;
                                final short flg$ = VFLG$labeled;
                                VFLG$labeled |= 0x18;
                                if ((old$ != value) || ((flg$ & 0x10) == 0x0)) {
                                    invalidate$labeled(97);
                                    $labeled = value;
                                    invalidate$labeled(94);
                                    onReplace$labeled(old$, value);
                                }

                                VFLG$labeled = (short) (VFLG$labeled & ~7 | 1);
                                return $labeled;
                            }

                            /**
                             * The bound labeled variable gets two invalidation phases and an eager
                             * read when 0x440 is set; every other variable uses LabeledImpl's
                             * defaults.
                             */
                            @Override
                            public void applyDefaults$(final int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (LabeledImpl.VOFF$labeled == varNum) {
                                        invalidate$labeled(65);
                                        invalidate$labeled(92);
                                        if ((VFLG$labeled & 0x440) != 0) {
                                            get$labeled();
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            /**
                             * After the inherited setup, registers this label as a dependent of
                             * the skin's labeled$ol$0, so update$ hears about changes.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(MenuButtonSkin.this,
                                        MenuButtonSkin.VOFF$MenuButtonSkin$$labeled$ol$0, this, DEP$$_$$labeled$ol$0);
                            }

                            /**
                             * One more dependency id than LabeledImpl uses; the new id is the last
                             * one.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    DEP$$_$$labeled$ol$0 = (DCNT$ = LabeledImpl.DCNT$() + 1) - 1;
                                }
                                return DCNT$;
                            }

                            /**
                             * The label's own id is DCNT$ - 1, case -1; it reacts only when the
                             * source is this skin, and other ids go to LabeledImpl.
                             */
                            @Override
                            public boolean update$(final FXObject src, final int depNum, final int one_Start, final int one_End, final int one_NewEnd, final int phase) {
                                switch (depNum - DCNT$) {
                                    case -1:
                                        if (src == MenuButtonSkin.this) {
                                            invalidate$labeled(phase);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(src, depNum, one_Start, one_End, one_NewEnd, phase);
                                }
                            }

                            /**
                             * Standalone constructor that initializes at once; the skin uses the
                             * boolean one and drives the setup itself.
                             */
                            public LabeledImpl$ObjLit$11() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Keeps only bit 0x40 of the inherited labeled flags and sets 0x301,
                             * so get$labeled recomputes from the skin.
                             */
                            public LabeledImpl$ObjLit$11(final boolean $dummy) {
                                super($dummy);
                                DCNT$();
                                VFLG$labeled = (short) (VFLG$labeled & 0x40 | 0x301);
                            }
                        }
                        // The object is built in steps: initVars$, flag the variables given here,
                        // apply values in offset order, then complete$.
                        final LabeledImpl$ObjLit$11 $ObjLit$11 = new LabeledImpl$ObjLit$11(true);
                        $ObjLit$11.initVars$();
                        // A phase of -1 clears every bit, so styleClass's flags become 8 alone.
                        $ObjLit$11.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                        final int count = $ObjLit$11.count$();
                        final int styleClassOffset = Node.VOFF$styleClass;
                        // Each offset gets bit 8 added, then either the value given here or the
                        // inherited default.
                        for (int $loop$i = 0; $loop$i < count; $loop$i++) {
                            $ObjLit$11.varChangeBits$($loop$i, 0, 8);
                            if ($loop$i == styleClassOffset) {
                                $ObjLit$11.set$styleClass("label");
                            } else {
                                $ObjLit$11.applyDefaults$($loop$i);
                            }
                        }
                        // Must follow the loop, after every variable has its starting value.
                        $ObjLit$11.complete$();
                        // Storing the label notifies dependents of label through the setter's two
                        // phases.
                        set$label($ObjLit$11);
                        return;
                    }
                // Builds the arrow region and the arrow-button region that holds it, and stores
                // both.
                case -7:
                    {
                        // The arrow-button region is created first, but its variables are set only
                        // after the arrow is complete, because its content holds the arrow.
                        final Region arrowButton = new Region(true);
                        arrowButton.initVars$();
                        final ObjectArraySequence<Node> arrowButtonContent = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                        final Region arrow = new Region(true);
                        arrow.initVars$();
                        // styleClass and managed are flagged with 8 alone, marking them as given
                        // here.
                        arrow.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                        arrow.varChangeBits$(Node.VOFF$managed, -1, 8);
                        final int arrowCount = arrow.count$();
                        // The switch cases 1, 2 and 3 line up with the order styleClass, managed,
                        // content passed to makeInitMap$; other offsets go to the default branch.
                        final short[] arrowMap = GETMAP$com$sun$javafx$scene$layout$Region();
                        for (int $loop$i = 0; $loop$i < arrowCount; $loop$i++) {
                            arrow.varChangeBits$($loop$i, 0, 8);
                            switch (arrowMap[$loop$i]) {
                                case 1:
                                    arrow.set$styleClass("arrow");
                                    break;
                                case 2:
                                    // The arrow is unmanaged; doLayout sizes and places it inside
                                    // arrowButton itself.
                                    arrow.set$managed(false);
                                    break;
                                default:
                                    arrow.applyDefaults$($loop$i);
                                    break;
                            }
                        }
                        arrow.complete$();
                        // set$arrow stores the arrow and returns it, so the same node goes into
                        // the one-slot content sequence.
                        arrowButtonContent.add(set$arrow(arrow));
                        arrowButton.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                        // Content gets 136, which is 0x88, where the other variables get 8.
                        arrowButton.varChangeBits$(Container.VOFF$content, -1, 136);
                        final int buttonCount = arrowButton.count$();
                        final short[] buttonMap = GETMAP$com$sun$javafx$scene$layout$Region();
                        for (int $loop$i = 0; $loop$i < buttonCount; $loop$i++) {
                            arrowButton.varChangeBits$($loop$i, 0, 8);
                            switch (buttonMap[$loop$i]) {
                                case 1:
                                    arrowButton.set$styleClass("arrow-button");
                                    break;
                                case 3:
                                    // Fills arrowButton's content with the sequence holding the
                                    // arrow.
                                    Sequences.set(arrowButton, Container.VOFF$content, arrowButtonContent);
                                    break;
                                default:
                                    arrowButton.applyDefaults$($loop$i);
                                    break;
                            }
                        }
                        arrowButton.complete$();
                        // Storing arrowButton notifies its dependents; arrow was stored earlier in
                        // this case.
                        set$arrowButton(arrowButton);
                        return;
                    }
                // Builds the popup as a PopupMenu subclass whose items read through the skin's
                // items$ol$1.
                case -6:
                    {
                        // items$ol$1 gets its defaults first when its 0x18 bits equal 8, so the
                        // popup can read it at once.
                        if ((VFLG$MenuButtonSkin$$items$ol$1 & 0x18) == 8) {
                            applyDefaults$(VOFF$MenuButtonSkin$$items$ol$1);
                        }
                        // Popup whose "items" are bound to the menu button's items.
                        @ScriptPrivate
                        final class PopupMenu$ObjLit$12 extends PopupMenu implements FXObject {
                            private static int DCNT$ = -1;
                            public static int DEP$$_$$items$ol$1;

                            /**
                             * While bound (0x100 set) elements come from the skin; before the
                             * value is ready the read returns null and sets 0x400.
                             */
                            @Override
                            public Node elem$items(final int pos) {
                                if ((VFLG$items & 0x100) == 0x100) {
                                    if ((VFLG$items & 0x18) == 0) {
                                        VFLG$items |= 0x400;
                                        return null;
                                    }
                                    // When 0x80 is clear, size$items runs first to do its one-time
                                    // setup and notice.
                                    if ((VFLG$items & 0x80) == 0) {
                                        size$items();
                                    }
                                    return MenuButtonSkin.this.elem$MenuButtonSkin$$items$ol$1(pos);
                                }
                                // Once not bound, elements come from the popup's own stored
                                // sequence.
                                return $items.get(pos);
                            }

                            /**
                             * While bound, the size comes from the skin; before the value is ready
                             * it returns 0 and sets 0x400.
                             */
                            @Override
                            public int size$items() {
                                if ((VFLG$items & 0x100) == 0x100) {
                                    if ((VFLG$items & 0x18) == 0) {
                                        VFLG$items |= 0x400;
                                        return 0;
                                    }
                                    final int size = MenuButtonSkin.this.size$MenuButtonSkin$$items$ol$1();
                                    // On the first bound read, 0x98 is set and the popup sends
                                    // both phases, reporting items 0 to size as new.
                                    if ((VFLG$items & 0x80) == 0) {
                                        VFLG$items |= 0x98;
                                        invalidate$items(0, -1000, -1000, 65);
                                        invalidate$items(0, 0, size, 92);
                                    }
                                    return size;
                                }
                                return $items.size();
                            }

                            /**
                             * The bound items get their size read at once when 0x440 is set;
                             * otherwise their 0x18 bits become 0x10.
                             */
                            @Override
                            public void applyDefaults$(final int varNum) {
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (PopupMenu.VOFF$items == varNum) {
                                        if ((VFLG$items & 0x440) != 0) {
                                            size$items();
                                        } else {
                                            VFLG$items = (short) (VFLG$items & ~0x18 | 0x10);
                                        }
                                        return;
                                    }
                                    super.applyDefaults$(varNum);
                                }
                            }

                            /**
                             * Registers the popup as a dependent of the skin's items$ol$1, so
                             * range changes there reach update$.
                             */
                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(MenuButtonSkin.this,
                                        MenuButtonSkin.VOFF$MenuButtonSkin$$items$ol$1, this, DEP$$_$$items$ol$1);
                            }

                            /**
                             * One more dependency id than PopupMenu uses; the new id is the last
                             * one.
                             */
                            public static int DCNT$() {
                                if (DCNT$ == -1) {
                                    DEP$$_$$items$ol$1 = (DCNT$ = PopupMenu.DCNT$() + 1) - 1;
                                }
                                return DCNT$;
                            }

                            /**
                             * Passes the skin's range notices straight on to invalidate$items with
                             * the same start, end, new end and phase.
                             */
                            @Override
                            public boolean update$(final FXObject src, final int depNum, final int one_Start, final int one_End, final int one_NewEnd, final int phase) {
                                switch (depNum - DCNT$) {
                                    case -1:
                                        if (src == MenuButtonSkin.this) {
                                            invalidate$items(one_Start, one_End, one_NewEnd, phase);
                                            return true;
                                        }
                                        return false;
                                    default:
                                        return super.update$(src, depNum, one_Start, one_End, one_NewEnd, phase);
                                }
                            }

                            public PopupMenu$ObjLit$12() {
                                this(false);
                                initialize$(false);
                            }

                            /**
                             * Keeps only bit 0x40 of the inherited items flags and sets 0x301, so
                             * items read through the skin.
                             */
                            public PopupMenu$ObjLit$12(final boolean $dummy) {
                                super($dummy);
                                DCNT$();
                                VFLG$items = (short) (VFLG$items & 0x40 | 0x301);
                            }
                        }
                        // Same staged build as the label; the only value given here is managed,
                        // set to false.
                        final PopupMenu$ObjLit$12 $ObjLit$12 = new PopupMenu$ObjLit$12(true);
                        $ObjLit$12.initVars$();
                        $ObjLit$12.varChangeBits$(Node.VOFF$managed, -1, 8);
                        final int count = $ObjLit$12.count$();
                        final int managedOffset = Node.VOFF$managed;
                        for (int $loop$i = 0; $loop$i < count; $loop$i++) {
                            $ObjLit$12.varChangeBits$($loop$i, 0, 8);
                            if ($loop$i == managedOffset) {
                                // An unmanaged popup; doLayout only resizes it to its preferred
                                // size.
                                $ObjLit$12.set$managed(false);
                            } else {
                                $ObjLit$12.applyDefaults$($loop$i);
                            }
                        }
                        $ObjLit$12.complete$();
                        // set$popup runs onReplace$popup, which registers this skin on the popup's
                        // showing variable.
                        set$popup($ObjLit$12);
                        return;
                    }
                // menuShowing is derived; it gets two invalidation phases and an eager read when
                // 0x440 is set.
                case -5:
                    invalidate$menuShowing(65);
                    invalidate$menuShowing(92);
                    if ((VFLG$menuShowing & 0x440) != 0) {
                        get$menuShowing();
                    }
                    return;
                // Same treatment for popupShowing.
                case -4:
                    invalidate$popupShowing(65);
                    invalidate$popupShowing(92);
                    if ((VFLG$popupShowing & 0x440) != 0) {
                        get$popupShowing();
                    }
                    return;
                // items$ol$1 has its size read at once, which sets up the items dependency, when
                // 0x440 is set; otherwise its 0x18 bits become 0x10.
                case -1:
                    if ((VFLG$MenuButtonSkin$$items$ol$1 & 0x440) != 0) {
                        size$MenuButtonSkin$$items$ol$1();
                    } else {
                        VFLG$MenuButtonSkin$$items$ol$1 = (short) (VFLG$MenuButtonSkin$$items$ol$1 & ~0x18 | 0x10);
                    }
                    return;
                // The arrow and offsets -3 and -2 have no case here and fall through; behavior
                // defaults to a new MenuButtonBehavior.
                default:
                    if (SkinBase.VOFF$behavior == varNum) {
                        set$behavior(new MenuButtonBehavior());
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Adds three dependency ids after SkinBase's: if SkinBase.DCNT$() returned 7, _$X2 items gets
     * 7, popup showing 8 and menuButton showing 9.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int count = DCNT$ = SkinBase.DCNT$() + 3;
            DEP$menuButton$_$showing = count - 1;
            DEP$popup$_$showing = count - 2;
            DEP$_$X2$_$items = count - 3;
        }
        return DCNT$;
    }

    /**
     * Routes dependency notices by id, handling only those from the object currently stored; a
     * notice from any other object returns false.
     */
    @Override
    public boolean update$(final FXObject src, final int depNum, final int one_Start, final int one_End, final int one_NewEnd, final int phase) {
        switch (depNum - DCNT$) {
            case -3:
                // A change in the button's items ranges is passed on unchanged to items$ol$1.
                if (src == $_$X2) {
                    invalidate$MenuButtonSkin$$items$ol$1(one_Start, one_End, one_NewEnd, phase);
                    return true;
                }
                break;
            case -2:
                if (src == $popup) {
                    invalidate$popupShowing(phase);
                    return true;
                }
                break;
            case -1:
                if (src == $menuButton) {
                    invalidate$menuShowing(phase);
                    return true;
                }
                break;
            default:
                return super.update$(src, depNum, one_Start, one_End, one_NewEnd, phase);
        }
        return false;
    }

    /**
     * Generic read by offset; the derived variables go through their lazy getters, so reading them
     * may recompute.
     */
    @Override
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -10:
                return get$menuButton();
            case -9:
                return get$label();
            case -8:
                return get$arrow();
            case -7:
                return get$arrowButton();
            case -6:
                return get$popup();
            case -5:
                return get$menuShowing();
            case -4:
                return get$popupShowing();
            case -3:
                return get$MenuButtonSkin$$labeled$ol$0();
            case -2:
                return get$_$X2();
            case -1:
                return get$MenuButtonSkin$$items$ol$1();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Only items$ol$1 is a sequence here; every other offset goes to SkinBase.
     */
    @Override
    public Object elem$(final int varNum, final int pos) {
        switch (varNum - VCNT$) {
            case -1:
                return elem$MenuButtonSkin$$items$ol$1(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }

    /**
     * Only items$ol$1 is a sequence here; every other offset goes to SkinBase.
     */
    @Override
    public int size$(final int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$MenuButtonSkin$$items$ol$1();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Generic write by offset; menuShowing and popupShowing have no case and go to SkinBase.
     */
    @Override
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -10:
                // This case writes the field directly, so onReplace$menuButton does not run and
                // the showing dependency is not moved.
                $menuButton = (MenuButton) value;
                return;
            case -9:
                set$label((LabeledImpl) value);
                return;
            case -8:
                set$arrow((Region) value);
                return;
            case -7:
                set$arrowButton((Region) value);
                return;
            case -6:
                set$popup((PopupMenu) value);
                return;
            case -3:
                $MenuButtonSkin$$labeled$ol$0 = (Labeled$Mixin) value;
                return;
            case -2:
                $_$X2 = (MenuButton) value;
                return;
            case -1:
                Sequences.set(this, VOFF$MenuButtonSkin$$items$ol$1, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Replaces the stored sequence object directly, without notifying anyone.
     */
    @Override
    public void seq$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -1:
                $MenuButtonSkin$$items$ol$1 = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
                return;
        }
    }

    /**
     * Generic invalidation by offset; only items$ol$1 takes the range arguments.
     */
    @Override
    public void invalidate$(final int varNum, final int one_Start, final int one_End, final int one_NewEnd, final int phase) {
        switch (varNum - VCNT$) {
            case -10:
                invalidate$menuButton(phase);
                return;
            case -9:
                invalidate$label(phase);
                return;
            case -8:
                invalidate$arrow(phase);
                return;
            case -7:
                invalidate$arrowButton(phase);
                return;
            case -6:
                invalidate$popup(phase);
                return;
            case -5:
                invalidate$menuShowing(phase);
                return;
            case -4:
                invalidate$popupShowing(phase);
                return;
            case -3:
                invalidate$MenuButtonSkin$$labeled$ol$0(phase);
                return;
            case -2:
                invalidate$_$X2(phase);
                return;
            case -1:
                invalidate$MenuButtonSkin$$items$ol$1(one_Start, one_End, one_NewEnd, phase);
                return;
            default:
                super.invalidate$(varNum, one_Start, one_End, one_NewEnd, phase);
                return;
        }
    }

    /**
     * The new flags are (flags & ~phase) | changeBits: phase -1 with bits 8 leaves 8 alone, and
     * phase 0 with bits 8 adds bit 8 to the current flags.
     */
    @Override
    public int varChangeBits$(final int varNum, final int phase, final int changeBits) {
        switch (varNum - VCNT$) {
            case -10:
                return VFLG$menuButton = (short) (VFLG$menuButton & ~phase | changeBits);
            case -9:
                return VFLG$label = (short) (VFLG$label & ~phase | changeBits);
            case -8:
                return VFLG$arrow = (short) (VFLG$arrow & ~phase | changeBits);
            case -7:
                return VFLG$arrowButton = (short) (VFLG$arrowButton & ~phase | changeBits);
            case -6:
                return VFLG$popup = (short) (VFLG$popup & ~phase | changeBits);
            case -5:
                return VFLG$menuShowing = (short) (VFLG$menuShowing & ~phase | changeBits);
            case -4:
                return VFLG$popupShowing = (short) (VFLG$popupShowing & ~phase | changeBits);
            case -3:
                return VFLG$MenuButtonSkin$$labeled$ol$0 = (short) (VFLG$MenuButtonSkin$$labeled$ol$0 & ~phase | changeBits);
            case -2:
                return VFLG$_$X2 = (short) (VFLG$_$X2 & ~phase | changeBits);
            case -1:
                return VFLG$MenuButtonSkin$$items$ol$1 = (short) (VFLG$MenuButtonSkin$$items$ol$1 & ~phase | changeBits);
            default:
                return super.varChangeBits$(varNum, phase, changeBits);
        }
    }

    /**
     * Full construction: after the boolean constructor, initialize$(true) runs the variable setup.
     */
    public MenuButtonSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Offsets and dependency ids are computed here, so they are set before any VOFF$ or DEP$ value
     * is read.
     */
    public MenuButtonSkin(final boolean $dummy) {
        super($dummy);
        VCNT$();
        DCNT$();
        // Keeps only bit 0x40 of the inherited behavior flags and sets the low state to 1.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    /**
     * Runs after the variables have their defaults, so label, arrowButton, popup and behavior can
     * be read here.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        // Content order is label, arrowButton, popup; a missing child is added as null.
        final ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(3, TypeInfo.getTypeInfo());
        content.add(get$label());
        content.add(get$arrowButton());
        content.add(get$popup());
        Sequences.set(this, Container.VOFF$content, content);
        // Wires the mouse handlers once, to whatever behavior is set at this point.
        wireUpBehavior();
        if (get$popup() != null) {
            // Makes this skin the popup's anchor; skipped when there is no popup.
            get$popup().impl_setAnchor(this);
        }
    }

    /**
     * Takes the current behavior once, installs four mouse handlers on this skin that forward to
     * it, and returns what set$onMouseReleased returns. A handler is null when the behavior is
     * null, and setting another behavior later leaves the handlers on the earlier one until this
     * method runs again.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Function1<Void, ? super MouseEvent> wireUpBehavior() {
        // Forwards the skin's mouse events to the behavior captured at wiring time.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$181 extends FXBase implements FXObject {
            /**
             * Five variables at fixed offsets 0 to 4, with no superclass variables counted.
             */
            private static int VCNT$ = 5;
            public static final int VOFF$Local$181$behavior = 0;
            public static final int VOFF$$rec$3 = 1;
            public static final int VOFF$$rec$5 = 2;
            public static final int VOFF$$rec$7 = 3;
            public static final int VOFF$$rec$9 = 4;
            /**
             * 545 is 0x221 and 33 is 0x21; doit$$180 rewrites bits 0x38 of each before applying
             * defaults.
             */
            public short VFLG$Local$181$behavior = 545;
            public short VFLG$$rec$3 = 33;
            public short VFLG$$rec$5 = 33;
            public short VFLG$$rec$7 = 33;
            public short VFLG$$rec$9 = 33;

            /**
             * The skin's behavior at wiring time, cast to MenuButtonBehavior.
             */
            @Def
            @ScriptPrivate
            @SourceName("behavior")
            public MenuButtonBehavior $Local$181$behavior;

            /**
             * Copies of the captured behavior, one per handler, each read by its own case in
             * invoke$.
             */
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$3")
            public MenuButtonBehavior $$rec$3;

            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$5")
            public MenuButtonBehavior $$rec$5;

            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$7")
            public MenuButtonBehavior $$rec$7;

            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$rec$9")
            public MenuButtonBehavior $$rec$9;

            /**
             * Base dispatch id; the four handlers use ids 0 to 3, which invoke$ switches on.
             */
            private static int FCNT$ = 0;

            public static int VCNT$() {
                return 5;
            }

            @Override
            public int count$() {
                return 5;
            }

            public MenuButtonBehavior get$Local$181$behavior() {
                return $Local$181$behavior;
            }

            public MenuButtonBehavior get$$rec$3() {
                return $$rec$3;
            }

            /**
             * Each rec setter adds 0x18 and stores the value without notifying anyone.
             */
            public MenuButtonBehavior set$$rec$3(final MenuButtonBehavior value) {
                VFLG$$rec$3 |= 0x18;
                $$rec$3 = value;
                return $$rec$3;
            }

            public MenuButtonBehavior get$$rec$5() {
                return $$rec$5;
            }

            public MenuButtonBehavior set$$rec$5(final MenuButtonBehavior value) {
                VFLG$$rec$5 |= 0x18;
                $$rec$5 = value;
                return $$rec$5;
            }

            public MenuButtonBehavior get$$rec$7() {
                return $$rec$7;
            }

            public MenuButtonBehavior set$$rec$7(final MenuButtonBehavior value) {
                VFLG$$rec$7 |= 0x18;
                $$rec$7 = value;
                return $$rec$7;
            }

            public MenuButtonBehavior get$$rec$9() {
                return $$rec$9;
            }

            public MenuButtonBehavior set$$rec$9(final MenuButtonBehavior value) {
                VFLG$$rec$9 |= 0x18;
                $$rec$9 = value;
                return $$rec$9;
            }

            /**
             * behavior copies the skin's behavior; each rec variable copies behavior, so all four
             * hold the same object.
             */
            @Override
            public void applyDefaults$(final int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$Local$181$behavior:
                            // The skin's behavior must be a MenuButtonBehavior or null, or this
                            // cast throws ClassCastException.
                            $Local$181$behavior = (MenuButtonBehavior) MenuButtonSkin.this.get$behavior();
                            return;
                        case VOFF$$rec$3:
                            set$$rec$3(get$Local$181$behavior());
                            return;
                        case VOFF$$rec$5:
                            set$$rec$5(get$Local$181$behavior());
                            return;
                        case VOFF$$rec$7:
                            set$$rec$7(get$Local$181$behavior());
                            return;
                        case VOFF$$rec$9:
                            set$$rec$9(get$Local$181$behavior());
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }

            /**
             * Called by the Function1 objects made in doit$$180; ids 0 to 3 map to entered,
             * exited, pressed and released.
             */
            @Override
            public Object invoke$(final int dispatchId, final Object arg1$, final Object arg2$, final Object[] arg$) {
                switch (dispatchId) {
                    case 0:
                        {
                            final MouseEvent event = (MouseEvent) arg1$;
                            // If the copy is null the event is dropped; each handled case returns
                            // null.
                            if (get$$rec$3() != null) {
                                get$$rec$3().mouseEnteredMnuBtn(event);
                            }
                            break;
                        }
                    case 1:
                        {
                            final MouseEvent event = (MouseEvent) arg1$;
                            if (get$$rec$5() != null) {
                                get$$rec$5().mouseExitedMnuBtn(event);
                            }
                            break;
                        }
                    case 2:
                        {
                            final MouseEvent event = (MouseEvent) arg1$;
                            if (get$$rec$7() != null) {
                                get$$rec$7().mousePressedMnuBtn(event);
                            }
                            break;
                        }
                    case 3:
                        {
                            final MouseEvent event = (MouseEvent) arg1$;
                            if (get$$rec$9() != null) {
                                get$$rec$9().mouseReleasedMnuBtn(event);
                            }
                            break;
                        }
                    default:
                        return super.invoke$(dispatchId, arg1$, arg2$, arg$);
                }
                return null;
            }

            /**
             * Four function ids, one per mouse handler.
             */
            public static int FCNT$() {
                return 4;
            }

            @Override
            public Object get$(final int varNum) {
                switch (varNum) {
                    case VOFF$Local$181$behavior:
                        return get$Local$181$behavior();
                    case VOFF$$rec$3:
                        return get$$rec$3();
                    case VOFF$$rec$5:
                        return get$$rec$5();
                    case VOFF$$rec$7:
                        return get$$rec$7();
                    case VOFF$$rec$9:
                        return get$$rec$9();
                    default:
                        return super.get$(varNum);
                }
            }

            /**
             * behavior has no case here, so writes to offset 0 go to FXBase.
             */
            @Override
            public void set$(final int varNum, final Object value) {
                switch (varNum) {
                    case VOFF$$rec$3:
                        set$$rec$3((MenuButtonBehavior) value);
                        return;
                    case VOFF$$rec$5:
                        set$$rec$5((MenuButtonBehavior) value);
                        return;
                    case VOFF$$rec$7:
                        set$$rec$7((MenuButtonBehavior) value);
                        return;
                    case VOFF$$rec$9:
                        set$$rec$9((MenuButtonBehavior) value);
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            @Override
            public int varChangeBits$(final int varNum, final int phase, final int changeBits) {
                switch (varNum) {
                    case VOFF$Local$181$behavior:
                        return VFLG$Local$181$behavior = (short) (VFLG$Local$181$behavior & ~phase | changeBits);
                    case VOFF$$rec$3:
                        return VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~phase | changeBits);
                    case VOFF$$rec$5:
                        return VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~phase | changeBits);
                    case VOFF$$rec$7:
                        return VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~phase | changeBits);
                    case VOFF$$rec$9:
                        return VFLG$$rec$9 = (short) (VFLG$$rec$9 & ~phase | changeBits);
                    default:
                        return super.varChangeBits$(varNum, phase, changeBits);
                }
            }

            public Local$181() {
                this(false);
                initialize$(false);
            }

            public Local$181(final boolean $dummy) {
                super($dummy);
            }

            /**
             * Applies the defaults in order: behavior first, then each rec copy right before the
             * handler that uses it.
             */
            @ScriptPrivate
            public Function1<Void, ? super MouseEvent> doit$$180() {
                // Clearing 0x38 and setting 8 puts each variable in the state the guard in
                // applyDefaults$ tests with mask 56 and value 8.
                VFLG$Local$181$behavior = (short) (VFLG$Local$181$behavior & ~0x38 | 0x8);
                applyDefaults$(VOFF$Local$181$behavior);
                final MenuButtonSkin skin = MenuButtonSkin.this;
                VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~0x38 | 0x8);
                applyDefaults$(VOFF$$rec$3);
                // Each Function1 carries this object and its id, so invoke$ can route a call to
                // the matching behavior method.
                skin.set$onMouseEntered((get$$rec$3() == null) ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 0));
                VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~0x38 | 0x8);
                applyDefaults$(VOFF$$rec$5);
                skin.set$onMouseExited((get$$rec$5() == null) ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 1));
                VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~0x38 | 0x8);
                applyDefaults$(VOFF$$rec$7);
                skin.set$onMousePressed((get$$rec$7() == null) ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 2));
                VFLG$$rec$9 = (short) (VFLG$$rec$9 & ~0x38 | 0x8);
                applyDefaults$(VOFF$$rec$9);
                return skin.set$onMouseReleased((get$$rec$9() == null) ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 3));
            }
        }
        // A new local object per call, so each call captures the behavior set at that moment.
        return new Local$181().doit$$180();
    }

    /**
     * Places the label in the padded area minus the arrow-button's width, puts the arrow button at
     * the right edge, and centres the arrow inside it.
     */
    @Override
    @Protected
    public void doLayout() {
        // Missing padding counts as 0 on every side here and below.
        final float left = (get$padding() != null) ? get$padding().get$left() : 0.0f;
        final float top = (get$padding() != null) ? get$padding().get$top() : 0.0f;
        // Example: width 100, height 30 and padding 2 on each side give a content area of 96 by
        // 26.
        final float contentWidth = get$width() - (((get$padding() != null) ? get$padding().get$left() : 0.0f)
                + ((get$padding() != null) ? get$padding().get$right() : 0.0f));
        final float contentHeight = get$height() - (((get$padding() != null) ? get$padding().get$top() : 0.0f)
                + ((get$padding() != null) ? get$padding().get$bottom() : 0.0f));
        final float arrowWidth = (get$arrow() != null) ? get$arrow().getPrefWidth(-1.0f) : 0.0f;
        final float arrowHeight = (get$arrow() != null) ? get$arrow().getPrefHeight(-1.0f) : 0.0f;
        final Insets widthLeftPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final Insets widthRightPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        // The arrow button's width is its left padding, the arrow's preferred width and its right
        // padding: 3 + 8 + 3 = 14.
        final float arrowButtonWidth = ((widthLeftPadding != null) ? widthLeftPadding.get$left() : 0.0f) + arrowWidth
                + ((widthRightPadding != null) ? widthRightPadding.get$right() : 0.0f);
        final Insets heightTopPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final Insets heightBottomPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final float arrowButtonHeight = ((heightTopPadding != null) ? heightTopPadding.get$top() : 0.0f) + arrowHeight
                + ((heightBottomPadding != null) ? heightBottomPadding.get$bottom() : 0.0f);
        // With those numbers the label goes at (2, 2) with size 96 - 14 = 82 by 26.
        Container.layoutNode(get$label(), left, top, contentWidth - arrowButtonWidth, contentHeight);
        Container.resizeNode(get$arrowButton(), arrowButtonWidth, contentHeight);
        // The arrow button is 14 by 26 at x = 100 - 2 - 14 = 84 and y = 2.
        Container.positionNode(get$arrowButton(),
                get$width() - ((get$padding() != null) ? get$padding().get$right() : 0.0f) - arrowButtonWidth, top,
                arrowButtonWidth, contentHeight, HPos.CENTER, VPos.CENTER, true);
        // The arrow is sized to its preferred size, 8 by 4 in the example.
        Container.resizeNode(get$arrow(), (get$arrow() != null) ? get$arrow().getPrefWidth(-1.0f) : 0.0f,
                (get$arrow() != null) ? get$arrow().getPrefHeight(-1.0f) : 0.0f);
        final Insets xPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final Insets yPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final Insets areaLeftPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final Insets areaRightPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final Insets areaTopPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final Insets areaBottomPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        // Within the button, the arrow area starts at its padding (3, 3) and spans 14 - 6 = 8 by
        // 26 - 6 = 20, with the arrow centred in it.
        Container.positionNode(get$arrow(), (xPadding != null) ? xPadding.get$left() : 0.0f,
                (yPadding != null) ? yPadding.get$top() : 0.0f,
                arrowButtonWidth - ((areaLeftPadding != null) ? areaLeftPadding.get$left() : 0.0f)
                        - ((areaRightPadding != null) ? areaRightPadding.get$right() : 0.0f),
                contentHeight - ((areaTopPadding != null) ? areaTopPadding.get$top() : 0.0f)
                        - ((areaBottomPadding != null) ? areaBottomPadding.get$bottom() : 0.0f),
                HPos.CENTER, VPos.CENTER, true);
        // The popup is only resized to its preferred size; its position comes from PopupMenu.show.
        Container.resizeNode(get$popup(), (get$popup() != null) ? get$popup().getPrefWidth(-1.0f) : 0.0f,
                (get$popup() != null) ? get$popup().getPrefHeight(-1.0f) : 0.0f);
    }

    /**
     * Padding plus label preferred width plus arrow-button padding around the arrow: 2 + 2 + 50 +
     * 3 + 8 + 3 = 68 for a 50-wide label.
     */
    @Override
    @Protected
    public float impl_computePrefWidth(final float width) {
        final Insets leftPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final Insets rightPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        return ((get$padding() != null) ? get$padding().get$left() : 0.0f)
                + ((get$padding() != null) ? get$padding().get$right() : 0.0f)
                + ((get$label() != null) ? get$label().getPrefWidth(width) : 0.0f)
                + ((leftPadding != null) ? leftPadding.get$left() : 0.0f)
                + ((get$arrow() != null) ? get$arrow().getPrefWidth(width) : 0.0f)
                + ((rightPadding != null) ? rightPadding.get$right() : 0.0f);
    }

    /**
     * Padding plus the larger of the label's height and the arrow with its button padding: 2 + 2 +
     * max(16, 3 + 4 + 3) = 20 for a 16-high label.
     */
    @Override
    @Protected
    public float impl_computePrefHeight(final float width) {
        final Insets topPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        final Insets bottomPadding = (get$arrowButton() != null) ? get$arrowButton().get$padding() : null;
        return ((get$padding() != null) ? get$padding().get$top() : 0.0f)
                + ((get$padding() != null) ? get$padding().get$bottom() : 0.0f)
                + javafx.util.Math.max((get$label() != null) ? get$label().getPrefHeight(width) : 0.0f,
                        ((topPadding != null) ? topPadding.get$top() : 0.0f)
                        + ((get$arrow() != null) ? get$arrow().getPrefHeight(-1.0f) : 0.0f)
                        + ((bottomPadding != null) ? bottomPadding.get$bottom() : 0.0f));
    }

    /**
     * Built on first use and then cached, so every later call returns the same array.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
        return (MAP$com$sun$javafx$scene$layout$Region == null)
                ? (MAP$com$sun$javafx$scene$layout$Region = FXBase.makeInitMap$(
                        Region.VCNT$(),
                        Region.VOFF$styleClass,
                        Region.VOFF$managed,
                        Region.VOFF$content))
                : MAP$com$sun$javafx$scene$layout$Region;
    }

    /**
     * Script-level holder created by the static field above; it adds no variables of its own.
     */
    @Static
    @Public
    public static class MenuButtonSkin$Script extends FXBase implements FXObject {

        public MenuButtonSkin$Script(final boolean $dummy) {
            super($dummy);
        }

    }

}
