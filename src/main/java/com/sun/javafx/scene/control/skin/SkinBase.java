/*
 * Gives control skins a base region whose width and height follow the attached control's width and
 * height, and forwards mouse-entered, exited, pressed and released events to a behavior object.
 * Each property is a numbered slot: VCNT$ places this class's slots after Region's, and get$,
 * set$, invalidate$ and varChangeBits$ route a slot number to the matching accessor or flag field.
 * Setting control pushes invalidation through two cached float slots to width and height, and
 * onReplace$control moves the dependency registrations to the new control so that update$ handles
 * its later size changes. userInit$ fills bb and four handler references through applyDefaults$
 * and installs the handlers, which invoke$ dispatches. A nested script object holds the shared CSS
 * key sequence, which its applyDefaults$ builds and get$impl_CSS_KEYS reads lazily.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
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
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.StyleHelper;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.scene.control.Behavior;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Priority;

@Public
public abstract class SkinBase extends Region implements FXObject {
    /**
     * Total slot count for this class, inherited slots included; -1 means not yet computed, so the
     * first VCNT$() call fills it and the offsets below.
     */
    private static int VCNT$ = -1;
    /**
     * Absolute slot numbers, filled by VCNT$(); get$, set$, invalidate$ and varChangeBits$
     * subtract VCNT$ from these to pick a case.
     */
    public static int VOFF$_$11;
    public static int VOFF$_$21;
    public static int VOFF$control;
    public static int VOFF$behavior;
    public static int VOFF$SkinBase$bb;
    public static int VOFF$$rec$1;
    public static int VOFF$$rec$3;
    public static int VOFF$$rec$5;
    public static int VOFF$$rec$7;
    /**
     * Per-slot flag words; getters, setters and invalidators test and rewrite their bits, and
     * varChangeBits$ edits them with a clear mask and a set mask.
     */
    private short VFLG$_$11 = 781;
    private short VFLG$_$21 = 781;
    public short VFLG$control = 1;
    public short VFLG$behavior = 1;
    public short VFLG$SkinBase$bb = 545;
    public short VFLG$$rec$1 = 33;
    public short VFLG$$rec$3 = 33;
    public short VFLG$$rec$5 = 33;
    public short VFLG$$rec$7 = 33;
    /**
     * Cached copy of control.width, or 0 when control is null; get$width takes its value from
     * here.
     */
    @ScriptPrivate @SourceName("_$11")
    private float $_$11;
    /**
     * Cached copy of control.height, or 0 when control is null; get$height takes its value from
     * here.
     */
    @ScriptPrivate @SourceName("_$21")
    private float $_$21;
    /**
     * The control this skin draws; replacing it moves the width and height dependencies through
     * onReplace$control.
     */
    @Public @SourceName("control")
    public Control $control;
    /**
     * applyDefaults$ gives this a new NoBehavior when no value was supplied; userInit$ installs
     * mouse handlers only when it is a BehaviorBase.
     */
    @Public @SourceName("behavior")
    public Behavior $behavior;
    /**
     * The backing BehaviorBase
     */
    @Def @ScriptPrivate @SourceName("bb")
    public BehaviorBase $SkinBase$bb;
    /**
     * Behavior references used by the mouse handlers
     */
    @com.sun.javafx.runtime.annotation.Package @SourceName("$rec$1")
    public BehaviorBase $$rec$1;
    /**
     * Target of the mouseExited handler; invoke$ case 1 calls it only when it is non-null.
     */
    @com.sun.javafx.runtime.annotation.Package @SourceName("$rec$3")
    public BehaviorBase $$rec$3;
    /**
     * Target of the mousePressed handler; invoke$ case 2 calls it only when it is non-null.
     */
    @com.sun.javafx.runtime.annotation.Package @SourceName("$rec$5")
    public BehaviorBase $$rec$5;
    /**
     * Target of the mouseReleased handler; invoke$ case 3 calls it only when it is non-null.
     */
    @com.sun.javafx.runtime.annotation.Package @SourceName("$rec$7")
    public BehaviorBase $$rec$7;
    /**
     * Dependency numbering filled by DCNT$(); the two DEP$ numbers tag this object's registrations
     * on the control's width and height, so update$ can tell them apart.
     */
    private static int DCNT$ = -1;
    public static int DEP$control$_$width;
    public static int DEP$control$_$height;
    /**
     * Stores Region's function count; FCNT$() reports four more, one per mouse handler.
     */
    private static int FCNT$ = -1;
    /**
     * Starts as the shared empty Key sequence; get$impl_CSS_KEYS compares against that same empty
     * sequence to decide whether to build a reference.
     */
    @Static @Def @Public @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;
    /**
     * Declared after $impl_CSS_KEYS, so that field's empty initializer has already run when the
     * static block below initializes the script object and applies its defaults.
     */
    public static SkinBase$Script $script$com$sun$javafx$scene$control$skin$SkinBase$ = new SkinBase$Script(false);

    static {
        // initialize$ and then applyDefaults$ on the script object build the CSS key list for slot
        // VOFF$impl_CSS_KEYS.
        $script$com$sun$javafx$scene$control$skin$SkinBase$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$SkinBase$.applyDefaults$();
    }

    /**
     * Places nine slots after Region's. Example: if Region.VCNT$() returned 40, VCNT$ becomes 49,
     * _$11 gets 40, control 42, bb 44 and rec$7 48, so get$(45) switches on 45 - 49 = -4 and
     * returns rec$1. Once the count is set, the -1 test skips the work and the cached count is
     * returned.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Region.VCNT$() + 9;
            VOFF$_$11 = count - 9;
            VOFF$_$21 = count - 8;
            VOFF$control = count - 7;
            VOFF$behavior = count - 6;
            VOFF$SkinBase$bb = count - 5;
            VOFF$$rec$1 = count - 4;
            VOFF$$rec$3 = count - 3;
            VOFF$$rec$5 = count - 2;
            VOFF$$rec$7 = count - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the total slot count, inherited slots included.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    // Bound to control.width
    private float get$_$11() {
        // With neither 0x18 bit set, bit 0x400 is recorded and the stored value is returned
        // unchanged.
        if ((VFLG$_$11 & 0x18) == 0) {
            VFLG$_$11 |= 0x400;
        }
        else if ((VFLG$_$11 & 0x104) == 260) {
            short VFLGS$0 = VFLG$_$11;
            VFLG$_$11 = (short) (VFLG$_$11 & ~0x18);
            // A null control yields 0, so a skin with no control gets width 0.
            float $_$11$val = get$control() != null ? get$control().get$width() : 0.0f;
            VFLG$_$11 |= 0x200;
            if ((VFLG$_$11 & 5) == 4) {
                VFLG$_$11 = VFLGS$0;
                return $_$11$val;
            }
            VFLG$_$11 = (short) (VFLG$_$11 & ~7 | 0x19);
            $_$11 = $_$11$val;
        }
        return $_$11;
    }
    /**
     * Passes an invalidation of the cached width to this slot's dependents and then to width
     * itself. It acts only when all of the slot's low three flag bits are also set in phase$, and
     * bits 0x22 are cleared from the phase before it is passed on.
     */
    private void invalidate$_$11(int phase$) {
        int VFLGS$0 = VFLG$_$11 & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            // Returns early when phase bit 8 is set and control's flags equal 4 under mask 5; in
            // that case no dependent is notified.
            if ((phase$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            // The phase's bits 4 to 6 become the slot's low three flag bits. Example: phase 97
            // (0x61) sets them to 6, and phase 94 (0x5E) sets them to 5.
            VFLG$_$11 = (short) (VFLG$_$11 & ~7 | phase$ >> 4);
            phase$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$11, phase$);
            invalidate$width(phase$);
        }
    }

    // Bound to control.height
    private float get$_$21() {
        if ((VFLG$_$21 & 0x18) == 0) {
            VFLG$_$21 |= 0x400;
        }
        else if ((VFLG$_$21 & 0x104) == 260) {
            short VFLGS$0 = VFLG$_$21;
            VFLG$_$21 = (short) (VFLG$_$21 & ~0x18);
            float $_$21$val = get$control() != null ? get$control().get$height() : 0.0f;
            VFLG$_$21 |= 0x200;
            if ((VFLG$_$21 & 5) == 4) {
                VFLG$_$21 = VFLGS$0;
                return $_$21$val;
            }
            VFLG$_$21 = (short) (VFLG$_$21 & ~7 | 0x19);
            $_$21 = $_$21$val;
        }
        return $_$21;
    }
    /**
     * Mirror of invalidate$_$11 for the height cache, ending in invalidate$height.
     */
    private void invalidate$_$21(int phase$) {
        int VFLGS$0 = VFLG$_$21 & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            if ((phase$ & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            VFLG$_$21 = (short) (VFLG$_$21 & ~7 | phase$ >> 4);
            phase$ = phase$ & ~0x22;
            notifyDependents$(VOFF$_$21, phase$);
            invalidate$height(phase$);
        }
    }

    public Control get$control() {
        return $control;
    }
    /**
     * Stores a new control. When the reference changes, or when the saved flags lack bit 0x10, it
     * invalidates in phase 97 before the assignment and in phase 94 after it, so dependents see
     * both steps, then moves the size dependencies with onReplace$control. Setting the same
     * control again skips all of this. In either case the low three flag bits end at 1.
     */
    public Control set$control(Control $control$val) {
        // When bit 0x200 is set, restrictSet$ is called before anything changes.
        if ((VFLG$control & 0x200) != 0) restrictSet$(VFLG$control);
        Control $control$old = $control;
        short $control$flags = VFLG$control;
        // Bit 0x10 is set here, so a later call with the same control finds it in the saved flags
        // and does nothing.
        VFLG$control |= 0x18;
        if ($control$old != $control$val || ($control$flags & 0x10) == 0) {
            invalidate$control(97);
            $control = $control$val;
            invalidate$control(94);
            onReplace$control($control$old, $control$val);
        }
        VFLG$control = (short)(VFLG$control & ~7 | 1);
        return $control;
    }
    /**
     * Passes an invalidation of control to its dependents and then to both cached size slots,
     * which pass it on to width and height.
     */
    public void invalidate$control(int phase$) {
        int VFLGS$0 = VFLG$control & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            VFLG$control = (short)(VFLG$control & ~7 | phase$ >> 4);
            phase$ = phase$ & ~0x22;
            notifyDependents$(VOFF$control, phase$);
            invalidate$_$11(phase$);
            invalidate$_$21(phase$);
        }
    }
    /**
     * Switches this skin's registrations from the old control's width and height slots to the new
     * one's, tagged with DEP$control$_$width and DEP$control$_$height; a null side uses offset 0.
     * update$ handles those two tags.
     */
    public void onReplace$control(Control $control$old,Control $control$new) {
        FXBase.switchDependence$(this, $control$old, $control$old == null ? 0 : $control$old.getVOFF$width(), $control$new, $control$new == null ? 0 : $control$new.getVOFF$width(), DEP$control$_$width);
        FXBase.switchDependence$(this, $control$old, $control$old == null ? 0 : $control$old.getVOFF$height(), $control$new, $control$new == null ? 0 : $control$new.getVOFF$height(), DEP$control$_$height);
    }

    public Behavior get$behavior() {
        return $behavior;
    }
    /**
     * Same change protocol as set$control; onReplace$behavior is empty, so a change only notifies
     * the dependents of behavior.
     */
    public Behavior set$behavior(Behavior $behavior$val) {
        if ((VFLG$behavior & 0x200) != 0) restrictSet$(VFLG$behavior);
        Behavior $behavior$old = $behavior;
        short $behavior$flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if ($behavior$old != $behavior$val || ($behavior$flags & 0x10) == 0) {
            invalidate$behavior(97);
            $behavior = $behavior$val;
            invalidate$behavior(94);
            onReplace$behavior($behavior$old, $behavior$val);
        }
        VFLG$behavior = (short)(VFLG$behavior & ~7 | 1);
        return $behavior;
    }
    public void invalidate$behavior(int phase$) {
        int VFLGS$0 = VFLG$behavior & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            VFLG$behavior = (short)(VFLG$behavior & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$behavior, phase$ & ~0x22);
        }
    }
    public void onReplace$behavior(Behavior $behavior$old,Behavior $behavior$new) {
    }

    /**
     * Within this class, only applyDefaults$ case -5 writes the field behind this accessor.
     */
    public BehaviorBase get$SkinBase$bb() {
        return $SkinBase$bb;
    }

    public BehaviorBase get$$rec$1() {
        return $$rec$1;
    }
    /**
     * Same change protocol as set$control, applied to the mouseEntered target; the setters for
     * rec$3, rec$5 and rec$7 repeat it for the other three handlers.
     */
    public BehaviorBase set$$rec$1(BehaviorBase $$rec$1$val) {
        if ((VFLG$$rec$1 & 0x200) != 0) restrictSet$(VFLG$$rec$1);
        BehaviorBase $$rec$1$old = $$rec$1;
        short $$rec$1$flags = VFLG$$rec$1;
        VFLG$$rec$1 |= 0x18;
        if ($$rec$1$old != $$rec$1$val || ($$rec$1$flags & 0x10) == 0) {
            invalidate$$rec$1(97);
            $$rec$1 = $$rec$1$val;
            invalidate$$rec$1(94);
            onReplace$$rec$1($$rec$1$old, $$rec$1$val);
        }
        VFLG$$rec$1 = (short)(VFLG$$rec$1 & ~7 | 1);
        return $$rec$1;
    }
    public void invalidate$$rec$1(int phase$) {
        int VFLGS$0 = VFLG$$rec$1 & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            VFLG$$rec$1 = (short)(VFLG$$rec$1 & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$$rec$1, phase$ & ~0x22);
        }
    }
    public void onReplace$$rec$1(BehaviorBase $$rec$1$old,BehaviorBase $$rec$1$new) {
    }

    public BehaviorBase get$$rec$3() {
        return $$rec$3;
    }
    /**
     * Setter for the mouseExited target, with the same protocol as set$$rec$1.
     */
    public BehaviorBase set$$rec$3(BehaviorBase $$rec$3$val) {
        if ((VFLG$$rec$3 & 0x200) != 0) restrictSet$(VFLG$$rec$3);
        BehaviorBase $$rec$3$old = $$rec$3;
        short $$rec$3$flags = VFLG$$rec$3;
        VFLG$$rec$3 |= 0x18;
        if ($$rec$3$old != $$rec$3$val || ($$rec$3$flags & 0x10) == 0) {
            invalidate$$rec$3(97);
            $$rec$3 = $$rec$3$val;
            invalidate$$rec$3(94);
            onReplace$$rec$3($$rec$3$old, $$rec$3$val);
        }
        VFLG$$rec$3 = (short)(VFLG$$rec$3 & ~7 | 1);
        return $$rec$3;
    }
    public void invalidate$$rec$3(int phase$) {
        int VFLGS$0 = VFLG$$rec$3 & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            VFLG$$rec$3 = (short)(VFLG$$rec$3 & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$$rec$3, phase$ & ~0x22);
        }
    }
    public void onReplace$$rec$3(BehaviorBase $$rec$3$old,BehaviorBase $$rec$3$new) {
    }

    public BehaviorBase get$$rec$5() {
        return $$rec$5;
    }
    /**
     * Setter for the mousePressed target, with the same protocol as set$$rec$1.
     */
    public BehaviorBase set$$rec$5(BehaviorBase $$rec$5$val) {
        if ((VFLG$$rec$5 & 0x200) != 0) restrictSet$(VFLG$$rec$5);
        BehaviorBase $$rec$5$old = $$rec$5;
        short $$rec$5$flags = VFLG$$rec$5;
        VFLG$$rec$5 |= 0x18;
        if ($$rec$5$old != $$rec$5$val || ($$rec$5$flags & 0x10) == 0) {
            invalidate$$rec$5(97);
            $$rec$5 = $$rec$5$val;
            invalidate$$rec$5(94);
            onReplace$$rec$5($$rec$5$old, $$rec$5$val);
        }
        VFLG$$rec$5 = (short)(VFLG$$rec$5 & ~7 | 1);
        return $$rec$5;
    }
    public void invalidate$$rec$5(int phase$) {
        int VFLGS$0 = VFLG$$rec$5 & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            VFLG$$rec$5 = (short)(VFLG$$rec$5 & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$$rec$5, phase$ & ~0x22);
        }
    }
    public void onReplace$$rec$5(BehaviorBase $$rec$5$old,BehaviorBase $$rec$5$new) {
    }

    public BehaviorBase get$$rec$7() {
        return $$rec$7;
    }
    /**
     * Setter for the mouseReleased target, with the same protocol as set$$rec$1.
     */
    public BehaviorBase set$$rec$7(BehaviorBase $$rec$7$val) {
        if ((VFLG$$rec$7 & 0x200) != 0) restrictSet$(VFLG$$rec$7);
        BehaviorBase $$rec$7$old = $$rec$7;
        short $$rec$7$flags = VFLG$$rec$7;
        VFLG$$rec$7 |= 0x18;
        if ($$rec$7$old != $$rec$7$val || ($$rec$7$flags & 0x10) == 0) {
            invalidate$$rec$7(97);
            $$rec$7 = $$rec$7$val;
            invalidate$$rec$7(94);
            onReplace$$rec$7($$rec$7$old, $$rec$7$val);
        }
        VFLG$$rec$7 = (short)(VFLG$$rec$7 & ~7 | 1);
        return $$rec$7;
    }
    public void invalidate$$rec$7(int phase$) {
        int VFLGS$0 = VFLG$$rec$7 & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            VFLG$$rec$7 = (short)(VFLG$$rec$7 & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$$rec$7, phase$ & ~0x22);
        }
    }
    public void onReplace$$rec$7(BehaviorBase $$rec$7$old,BehaviorBase $$rec$7$new) {
    }

    /**
     * Width is bound to _$11 and so follows control.width. A RuntimeException while reading it is
     * passed to ErrorHandler.bindException, and the width becomes 0. The value goes through
     * setMixin$width and onReplace$width when it differs from the old one, or when the saved flags
     * lack bit 0x10; an unchanged value fires no onReplace$width.
     */
    @Override public float get$width() {
        if ((VFLG$width & 0x18) == 0) {
            VFLG$width |= 0x400;
        }
        else if ((VFLG$width & 0x104) == 260) {
            short VFLGS$0 = VFLG$width;
            VFLG$width = (short) (VFLG$width & ~0x18);
            float $width$val;
            try {
                $width$val = get$_$11();
            }
            catch(RuntimeException __JFX__RTE__) {
                ErrorHandler.bindException(__JFX__RTE__);
                $width$val = 0.0f;
            }
            VFLG$width |= 0x200;
            // Same early exit as in get$_$11: the value is returned without being stored, and the
            // saved flags come back.
            if ((VFLG$width & 5) == 4) {
                VFLG$width = VFLGS$0;
                return $width$val;
            }
            final float $width$old = getMixin$width();
            VFLG$width = (short) (VFLG$width & ~7 | 0x19);
            if ( $width$old !=  $width$val || ((VFLGS$0 & 0x10) == 0)) {
                setMixin$width($width$val);
                onReplace$width( $width$old, $width$val);
            }
        }
        return getMixin$width();
    }
    /**
     * Assigns width directly. The constructor already puts bit 0x200 in these flags, so a call
     * here passes through restrictSet$ first unless varChangeBits$ has cleared that bit.
     */
    @Override public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) restrictSet$(VFLG$width);
        VFLG$width |= 0x200;
        final float $width$old = getMixin$width();
        short VFLGS$0 = VFLG$width;
        VFLG$width |= 0x18;
        if ($width$old !=  value || (VFLGS$0 & 0x10) == 0) {
            invalidate$width(97);
            setMixin$width(value);
            invalidate$width(94);
            onReplace$width($width$old, value);
        }
        VFLG$width = (short)(VFLG$width & ~7 | 1);
        return getMixin$width();
    }
    /**
     * Skips the invalidation when phase bit 8 is set and _$11's flags equal 4 under mask 5, the
     * same state in which get$_$11 returns an uncached value; otherwise Region's handling runs.
     */
    @Override public void invalidate$width(int phase$) {
        int VFLGS$0 = VFLG$width & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            if ((phase$ & 8) == 8 && (VFLG$_$11 & 5) == 4) {
                return ;
            }
            super.invalidate$width(phase$);
            phase$ = phase$ & ~0x22;
        }
    }
    /**
     * Mirror of get$width, bound to _$21 and so to control.height, with the same fallback to 0 on
     * a RuntimeException.
     */
    @Override public float get$height() {
        if ((VFLG$height & 0x18) == 0) {
            VFLG$height |= 0x400;
        }
        else if ((VFLG$height & 0x104) == 260) {
            short VFLGS$0 = VFLG$height;
            VFLG$height = (short) (VFLG$height & ~0x18);
            float $height$val;
            try {
                $height$val = get$_$21();
            }
            catch(RuntimeException __JFX__RTE__) {
                ErrorHandler.bindException(__JFX__RTE__);
                $height$val = 0.0f;
            }
            VFLG$height |= 0x200;
            if ((VFLG$height & 5) == 4) {
                VFLG$height = VFLGS$0;
                return $height$val;
            }
            final float $height$old = getMixin$height();
            VFLG$height = (short) (VFLG$height & ~7 | 0x19);
            if ( $height$old !=  $height$val || ((VFLGS$0 & 0x10) == 0)) {
                setMixin$height($height$val);
                onReplace$height( $height$old, $height$val);
            }
        }
        return getMixin$height();
    }
    /**
     * Mirror of set$width for height, including the restrictSet$ check on bit 0x200.
     */
    @Override public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) restrictSet$(VFLG$height);
        VFLG$height |= 0x200;
        final float $height$old = getMixin$height();
        short VFLGS$0 = VFLG$height;
        VFLG$height |= 0x18;
        if ($height$old !=  value || (VFLGS$0 & 0x10) == 0) {
            invalidate$height(97);
            setMixin$height(value);
            invalidate$height(94);
            onReplace$height($height$old, value);
        }
        VFLG$height = (short)(VFLG$height & ~7 | 1);
        return getMixin$height();
    }
    /**
     * Mirror of invalidate$width, tested against _$21's flags.
     */
    @Override public void invalidate$height(int phase$) {
        int VFLGS$0 = VFLG$height & 7;
        if ((VFLGS$0 & phase$) == VFLGS$0) {
            if ((phase$ & 8) == 8 && (VFLG$_$21 & 5) == 4) {
                return ;
            }
            super.invalidate$height(phase$);
            phase$ = phase$ & ~0x22;
        }
    }

    /**
     * Computes one slot's default when varTestBits$ passes with mask 56 and value 8. Cases are
     * offsets from VCNT$: -6 is behavior, -5 is bb, and -4 to -1 are the four handler references.
     */
    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -6:
                    set$behavior(new NoBehavior());
                    return;
                case -5:
                    // userInit$ requests this default only after its instanceof BehaviorBase test,
                    // so the cast succeeds on that path; the field is written directly, without
                    // invalidation.
                    $SkinBase$bb = (BehaviorBase) get$behavior();
                    return;
                case -4:
                    // Each handler reference copies bb, so bb must be filled before these four;
                    // userInit$ keeps that order.
                    set$$rec$1(get$SkinBase$bb());
                    return;
                case -3:
                    set$$rec$3(get$SkinBase$bb());
                    return;
                case -2:
                    set$$rec$5(get$SkinBase$bb());
                    return;
                case -1:
                    set$$rec$7(get$SkinBase$bb());
                    return;
                default:
                    // For width and height, invalidates in phases 65 and 92, then computes the
                    // bound value at once if flag 0x40 or 0x400 is set; otherwise it waits for the
                    // next read.
                    if (getVOFF$height() == varNum) {
                        invalidate$height(65);
                        invalidate$height(92);
                        if ((VFLG$height & 0x440) != 0) {
                            get$height();
                        }
                        return;
                    }
                    if (getVOFF$width() == varNum) {
                        invalidate$width(65);
                        invalidate$width(92);
                        if ((VFLG$width & 0x440) != 0) {
                            get$width();
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Runs the four mouse handlers built in userInit$. Each Function1 carries FCNT$ plus 0 to 3,
     * so number - FCNT$ picks the handler. Example: with FCNT$ = 10, invoke$(12, e, ...) reaches
     * case 2 and calls rec$5.mousePressed(e). A null reference skips the call, each of these cases
     * returns null, and other numbers go to Region.
     */
    @Override
    public Object invoke$(final int number, final Object __arg0__, final Object __arg1__, final Object[] __args__) {
        switch (number - FCNT$) {
            case 0: {
                final MouseEvent event = (MouseEvent) __arg0__;
                if (this.get$$rec$1() != null) {
                    this.get$$rec$1().mouseEntered(event);
                }
                break;
            }
            case 1: {
                final MouseEvent event = (MouseEvent) __arg0__;
                if (this.get$$rec$3() != null) {
                    this.get$$rec$3().mouseExited(event);
                }
                break;
            }
            case 2: {
                final MouseEvent event = (MouseEvent) __arg0__;
                if (this.get$$rec$5() != null) {
                    this.get$$rec$5().mousePressed(event);
                }
                break;
            }
            case 3: {
                final MouseEvent event = (MouseEvent) __arg0__;
                if (this.get$$rec$7() != null) {
                    this.get$$rec$7().mouseReleased(event);
                }
                break;
            }
            default: return super.invoke$(number, __arg0__, __arg1__, __args__);
        }
        return null;
    }

    /**
     * Reserves two dependency numbers after Region's. Example: with Region.DCNT$() = 7, DCNT$
     * becomes 9, DEP$control$_$width becomes 8 and DEP$control$_$height becomes 7, which update$
     * sees as -1 and -2.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = Region.DCNT$() + 2;
            DEP$control$_$width = count - 1;
            DEP$control$_$height = count - 2;
        }
        return DCNT$;
    }

    /**
     * The field keeps Region's base count, which invoke$ subtracts and userInit$ adds; the
     * returned value adds the four handler numbers.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = Region.FCNT$();
        }
        return FCNT$ + 4;
    }

    /**
     * Receives change notices from the control's width and height slots. The offset from DCNT$
     * chooses which cached value to invalidate, and the source must be the current control, so a
     * notice from a replaced control returns false. Other numbers go to Region.
     */
    @Override
    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase$) {
        switch (depNum - DCNT$) {
            case -2:
                if (src == $control) {
                    invalidate$_$21(phase$);
                    return true;
                }
                break;
            case -1:
                if (src == $control) {
                    invalidate$_$11(phase$);
                    return true;
                }
                break;
            default:
                return super.update$(src, depNum, startPos, endPos, newLength, phase$);
        }
        return false;
    }

    /**
     * Generic read by slot number: offsets -9 to -1 map to this class's nine slots, and other
     * numbers go to Region.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9:
                return get$_$11();
            case -8:
                return get$_$21();
            case -7:
                return get$control();
            case -6:
                return get$behavior();
            case -5:
                return get$SkinBase$bb();
            case -4:
                return get$$rec$1();
            case -3:
                return get$$rec$3();
            case -2:
                return get$$rec$5();
            case -1:
                return get$$rec$7();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Generic write: the two cached floats are stored raw through Util.objectToFloat, with no flag
     * change or notification, while the object slots go through their setters.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9:
                $_$11 = Util.objectToFloat(value);
                return;
            case -8:
                $_$21 = Util.objectToFloat(value);
                return;
            case -7:
                set$control((Control) value);
                return;
            case -6:
                set$behavior((Behavior) value);
                return;
            case -4:
                set$$rec$1((BehaviorBase) value);
                return;
            case -3:
                set$$rec$3((BehaviorBase) value);
                return;
            case -2:
                set$$rec$5((BehaviorBase) value);
                return;
            case -1:
                set$$rec$7((BehaviorBase) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Generic invalidation by slot number; the range arguments matter only for Region's handling,
     * since these slots are scalars.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$_$11(phase$);
                return;
            case -8:
                invalidate$_$21(phase$);
                return;
            case -7:
                invalidate$control(phase$);
                return;
            case -6:
                invalidate$behavior(phase$);
                return;
            case -4:
                invalidate$$rec$1(phase$);
                return;
            case -3:
                invalidate$$rec$3(phase$);
                return;
            case -2:
                invalidate$$rec$5(phase$);
                return;
            case -1:
                invalidate$$rec$7(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
                return;
        }
    }

    /**
     * Clears clearBits and then sets setBits in one slot's flag word, and returns the result.
     * Example: bb's initial 545 with clear 0x38 and set 8 gives 545 - 32 + 8 = 521.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9:
                return VFLG$_$11 = (short) (VFLG$_$11 & ~clearBits | setBits);
            case -8:
                return VFLG$_$21 = (short) (VFLG$_$21 & ~clearBits | setBits);
            case -7:
                return VFLG$control = (short) (VFLG$control & ~clearBits | setBits);
            case -6:
                return VFLG$behavior = (short) (VFLG$behavior & ~clearBits | setBits);
            case -5:
                return VFLG$SkinBase$bb = (short) (VFLG$SkinBase$bb & ~clearBits | setBits);
            case -4:
                return VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~clearBits | setBits);
            case -3:
                return VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~clearBits | setBits);
            case -2:
                return VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~clearBits | setBits);
            case -1:
                return VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds the object uninitialized through the boolean form, then runs initialize$(true) at
     * once.
     */
    public SkinBase() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$, DCNT$ and FCNT$ run before any slot is touched, so the offsets used by the dispatch
     * methods are fixed. Width and height flags keep only bit 0x40 and gain 0x301.
     */
    public SkinBase(boolean initializeNow) {
        super(initializeNow);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$width = (short) (VFLG$width & 0x40 | 0x301);
        VFLG$height = (short) (VFLG$height & 0x40 | 0x301);
    }

    /**
     * Fills bb and then each handler reference in turn, installing the matching onMouse handler,
     * or null when that reference is null. Nothing is installed when behavior is not a
     * BehaviorBase, and this includes a null behavior, since instanceof is false for null.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        // Mouse handlers are only installed when the behavior is a BehaviorBase
        if (this.get$behavior() instanceof BehaviorBase) {
            // Sets the bits under 0x38 to 8, the same mask (56) and value that applyDefaults$
            // passes to varTestBits$. Example: 545 becomes 521.
            VFLG$SkinBase$bb = (short)(VFLG$SkinBase$bb & ~0x38 | 8);
            this.applyDefaults$(VOFF$SkinBase$bb);
            // Same flag step for rec$1: 33 becomes 9 before applyDefaults$ copies bb into it.
            VFLG$$rec$1 = (short)(VFLG$$rec$1 & ~0x38 | 8);
            this.applyDefaults$(VOFF$$rec$1);
            // Function number FCNT$ + 0 reaches invoke$ case 0, which calls mouseEntered.
            set$onMouseEntered(((this.get$$rec$1() == null)) ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 0));
            VFLG$$rec$3 = (short)(VFLG$$rec$3 & ~0x38 | 8);
            this.applyDefaults$(VOFF$$rec$3);
            set$onMouseExited(((this.get$$rec$3() == null)) ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 1));
            VFLG$$rec$5 = (short)(VFLG$$rec$5 & ~0x38 | 8);
            this.applyDefaults$(VOFF$$rec$5);
            set$onMousePressed(((this.get$$rec$5() == null)) ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 2));
            VFLG$$rec$7 = (short)(VFLG$$rec$7 & ~0x38 | 8);
            this.applyDefaults$(VOFF$$rec$7);
            set$onMouseReleased(((this.get$$rec$7() == null)) ? null : new Function1<Void, MouseEvent>(this, FCNT$ + 3));
        }
    }

    /**
     * The four Priority getters return NEVER and the two fill getters return false, so the skin
     * asks not to grow, shrink or be stretched in either direction.
     */
    @Override
    @Protected
    public Priority getHGrow() {
        return Priority.NEVER;

    }
    @Override
    @Protected
    public Priority getVGrow() {
        return Priority.NEVER;

    }
    @Override
    @Protected
    public Priority getHShrink() {
        return Priority.NEVER;

    }
    @Override
    @Protected
    public Priority getVShrink() {
        return Priority.NEVER;

    }
    @Override
    @Protected
    public boolean getHFill() {
        return false;

    }
    @Override
    @Protected
    public boolean getVFill() {
        return false;

    }

    /**
     * Styling comes from the control; with no control, null is returned.
     */
    @Override
    @Public
    public StyleHelper impl_createStyleHelper() {
        if (get$control() != null) {
            return this.get$control().impl_createStyleHelper();
        }
        else {
            return null;
        }

    }
    /**
     * The pseudo-class state is the control's; with no control, it is an empty String sequence.
     */
    @Override
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        if (get$control() != null) {
            return this.get$control().impl_getPseudoClassState();
        }
        else {
            return TypeInfo.String.emptySequence;
        }

    }
    /**
     * Every instance reports the one static key sequence.
     */
    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();

    }

    /**
     * Lazy read of the shared keys. While the field still holds the empty sequence and the script
     * flag has bit 0x100, it calls size$impl_CSS_KEYS; if the field is still empty, it is replaced
     * with a SequenceRef over the script object's slot, so later calls skip straight to the
     * return.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.<Key>getTypeInfo().emptySequence) {
            if ((SkinBase$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.<Key>getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.<Key>getTypeInfo(), $script$com$sun$javafx$scene$control$skin$SkinBase$, SkinBase$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }
    /**
     * Element and size reads use the current field directly, without the lazy step in
     * get$impl_CSS_KEYS.
     */
    public static Key elem$impl_CSS_KEYS(final int pos) { return $impl_CSS_KEYS.get(pos); }
    public static int size$impl_CSS_KEYS() { return $impl_CSS_KEYS.size(); }
    /**
     * Notifies the script object's dependents only when flag bit 0x10 is set;
     * onReplace$impl_CSS_KEYS runs only when phase bit 8 is set, startPos is non-negative and both
     * 0x18 bits are set.
     */
    public static void invalidate$impl_CSS_KEYS(final int $startPos, final int $endPos, final int $newLength, final int phase$) {
        if ((SkinBase$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$SkinBase$.notifyDependents$(SkinBase$Script.VOFF$impl_CSS_KEYS, $startPos, $endPos, $newLength, phase$);
            if ((phase$ & 8) == 8 && $startPos >= 0) {
                if ((SkinBase$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS($startPos, $endPos, $newLength);
                }
            }
        }
    }
    public static void onReplace$impl_CSS_KEYS(final int $startPos, final int $endPos, final int $newLength) {
    }

    /**
     * Holds the static CSS key list as one numbered slot of a separate object, so the same get$,
     * elem$, size$ and invalidate$ dispatch applies to it; those accessors forward to SkinBase's
     * static members.
     */
    @Static
    @Public
    public static class SkinBase$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * Gives the key slot the last offset. Example: with Region.VCNT$() = 40, VCNT$ becomes 41
         * and VOFF$impl_CSS_KEYS becomes 40, which the dispatch reaches as 40 - 41 = -1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VOFF$impl_CSS_KEYS = (VCNT$ = Region.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() { return VCNT$(); }

        @Override
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1: {
                        int keysOffset = VOFF$impl_CSS_KEYS;
                        ObjectArraySequence keys = new ObjectArraySequence<>(2, TypeInfo.<Key>getTypeInfo());
                        keys.add(Key.createKey("-fx-padding", Type.get$INSETS(), null));
                        keys.add(Region.get$impl_Region_CSS_KEYS());
                        Sequences.set(this, keysOffset, keys);
                        return;
                    }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return SkinBase.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Element reads for the key slot forward to SkinBase.elem$impl_CSS_KEYS; size$ below does
         * the same with size$impl_CSS_KEYS.
         */
        @Override
        public Object elem$(int varNum, int pos) {
            switch (varNum - VCNT$) {
                case -1:
                    return SkinBase.elem$impl_CSS_KEYS(pos);
                default:
                    return super.elem$(varNum, pos);
            }
        }

        @Override
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return SkinBase.size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        /**
         * Writes SkinBase.$impl_CSS_KEYS directly, so a sequence stored through the script object
         * is what the static accessors read.
         */
        @Override
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    SkinBase.$impl_CSS_KEYS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase$) {
            switch (varNum - VCNT$) {
                case -1:
                    SkinBase.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase$);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase$);
                    return;
            }
        }

        /**
         * Same clear-then-set update as SkinBase.varChangeBits$, applied to the static flag word.
         */
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * The offset is computed here, so it is ready before the static block calls initialize$
         * and applyDefaults$.
         */
        public SkinBase$Script(boolean initializeNow) {
            super(initializeNow);
            VCNT$();
        }
    }

    /**
     * Empty Behavior subclass that applyDefaults$ uses as the default behavior value.
     */
    @Static
    @ScriptPrivate
    public static class NoBehavior extends Behavior implements FXObject {
        public NoBehavior () {
            this(false);
            initialize$(true);
        }

        public NoBehavior (boolean initializeNow) {
            super(initializeNow);
        }
    }
}
