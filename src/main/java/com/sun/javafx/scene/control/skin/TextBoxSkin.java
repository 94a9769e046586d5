/*
 * Skins a TextBox control for single-line and multiline editing on top of
 * TextInputControlSkinBase. Each script variable is kept as a field plus a 16-bit flag word. Its
 * get$, set$ and invalidate$ methods recompute bound values lazily, while notifyDependents$ and
 * update$ pass invalidations along registered dependencies. When multiline turns on, an inner
 * layout object computes the scroll increments, maximum and visibility, and a vertical ScrollBar
 * bound to it joins the content; scroll value and caret moves keep textTranslateY in step.
 * createTextNode builds the bound Text node, applyDefaults$ installs a TextBoxBehavior whose
 * callbacks come back through invoke$, and doLayout places the text region and the scroll bar.
 */
package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.Node;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.TextBox;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.tk.FontMetrics;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.lang.Builtins;
import javafx.scene.layout.Container;
import javafx.scene.layout.Stack;
import javafx.scene.text.Text;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.scene.control.behavior.TextBoxBehavior;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.text.HitInfo;
import javafx.scene.control.Behavior;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.MouseEvent;
import com.sun.javafx.runtime.Checks;
import javafx.scene.control.TextInputControl;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import javafx.geometry.Point2D;
import javafx.scene.layout.Priority;

/**
 * Adds five variables (textBox, scroll, multiline, scrollVisible, scrollValue), three dependency
 * slots and nineteen function slots to those of TextInputControlSkinBase. Every table-driven
 * method (get$, set$, invalidate$, varChangeBits$, update$, invoke$) handles its own slots by
 * subtracting the running totals VCNT$, DCNT$ and FCNT$, and passes any other index to super.
 */
@Public public class TextBoxSkin extends TextInputControlSkinBase implements FXObject {

    /**
     * Total variable count including the superclass, cached after the first VCNT$() call; -1 means
     * not yet computed, so the offsets below are unset until then.
     */
    private static int VCNT$ = -1;
    /**
     * Absolute variable indices of this class's five variables, laid out after the superclass's;
     * assigned once by VCNT$() and used by dependency registration in the inner classes and by the
     * dispatch switches.
     */
    public static int VOFF$textBox;
    public static int VOFF$TextBoxSkin$scroll;
    public static int VOFF$TextBoxSkin$multiline;
    public static int VOFF$scrollVisible;
    public static int VOFF$scrollValue;

    /**
     * One flag word per variable, read and rewritten bit by bit by the getter, setter, invalidator
     * and varChangeBits$ of that variable. The starting words differ: textBox starts at 0x0301,
     * scroll at 0x01, and multiline, scrollVisible and scrollValue at 0x0341, which carries the
     * 0x40 bit that the invalidators test before recomputing eagerly.
     */
    public short VFLG$textBox = 0x0301;
    public short VFLG$TextBoxSkin$scroll = 0x01;
    public short VFLG$TextBoxSkin$multiline = 0x0341;
    private short VFLG$scrollVisible = 0x0341;
    private short VFLG$scrollValue = 0x0341;

    /**
     * The control this skin draws, cast to TextBox; get$textBox derives it from get$control() when
     * its flags call for a recompute.
     */
    @SourceName("textBox")
    @com.sun.javafx.runtime.annotation.Package public TextBox $textBox;

    /**
     * The vertical scroll bar; it stays null until the first switch to multiline creates it in
     * MultilineLayout.doit, and it is only replaced through set$TextBoxSkin$scroll so that its
     * dependencies move with it.
     */
    @SourceName("scroll")
    @ScriptPrivate public ScrollBar $TextBoxSkin$scroll;

    /**
     * Cached copy of the TextBox's multiline value; false whenever there is no TextBox, and each
     * recomputed value that differs from the cached one triggers onReplace$TextBoxSkin$multiline.
     */
    @SourceName("multiline")
    @ScriptPrivate public boolean $TextBoxSkin$multiline;

    //scrollVisible is true if the scroll is visible
    @SourceName("scrollVisible")
    @ScriptPrivate private boolean $scrollVisible;

    /**
     * Guard set only around the scroll value write in updateCaretOff; while it is true,
     * onReplace$scrollValue leaves textTranslateY alone, so the translation just computed there is
     * not overwritten from the scroll bar.
     */
    @SourceName("doNotUpdateTransY")
    @ScriptPrivate private boolean $doNotUpdateTransY = false;

    //scrollValue is the scroll value
    @SourceName("scrollValue")
    @ScriptPrivate private float $scrollValue;

    /**
     * Dependency-slot total and the three slot numbers this class registers on other objects;
     * DCNT$() assigns them from the top of the range downward.
     */
    private static int DCNT$ = -1;
    public static int DEP$textBox$_$multiline;
    public static int DEP$scroll$_$value;
    public static int DEP$scroll$_$visible;
    /**
     * Base index of this class's function slots, set from the superclass count by FCNT$(); invoke$
     * subtracts it to find the callback.
     */
    private static int FCNT$ = -1;
    /**
     * Initialization maps for object literals. The ScrollBar and Text maps are filled by static
     * initializers of the local classes that build those objects, while the TextBoxBehavior and
     * Point2D maps are built lazily by their GETMAP$ methods.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior;
    static short[] MAP$ScrollBar$ObjLit$47;
    static short[] MAP$Text$ObjLit$48;
    static short[] MAP$javafx$geometry$Point2D;

    // Assigns the five variable offsets of this class after those of the superclass.
    public static int VCNT$() {
        // Computes the layout only once; the superclass count is fetched first so this class's
        // offsets never overlap inherited ones.
        if (VCNT$ == -1) {
            // For example, if the superclass reports 40 variables, the count becomes 45 and the
            // offsets are textBox 40, scroll 41, multiline 42, scrollVisible 43 and scrollValue
            // 44.
            int count = VCNT$ = TextInputControlSkinBase.VCNT$() + 5;
            VOFF$textBox = count - 5;
            VOFF$TextBoxSkin$scroll = count - 4;
            VOFF$TextBoxSkin$multiline = count - 3;
            VOFF$scrollVisible = count - 2;
            VOFF$scrollValue = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        // Reports the full variable count, superclass included, so callers that loop over count$()
        // indices also visit this class's five variables.
        return VCNT$();
    }
    @Override
    public void invalidate$control(int paramPhase) {
        // Acts only if every bit in the low three bits of the control's flags is also in the
        // phase; otherwise the phase is ignored.
        int state = VFLG$control & 7;
        if ((state & paramPhase) == state) {
            super.invalidate$control(paramPhase);
            // Clearing bits 0x22 turns phase 97 into 65 and phase 94 into 92, the same child
            // phases every invalidator hands on to its dependents.
            invalidate$textBox(paramPhase & ~0x22);
        }
    }
    /**
     * Returns the cached TextBox, recomputing it from get$control() when bits 0x104 are both set
     * in its flags; when bits 0x18 are both clear it only marks 0x400 and returns the stored
     * field.
     */
    public TextBox get$textBox() {
        if ((VFLG$textBox & 0x18) == 0) {
            VFLG$textBox |= 0x0400;
        }
        else if ((VFLG$textBox & 0x0104) == 0x0104) {
            // Saves the flags so they can be put back if the value is invalidated again while it
            // is being computed.
            short $flags = VFLG$textBox;
            VFLG$textBox = (short) (VFLG$textBox & ~0x18 | 0);
            // The cast throws ClassCastException if the control is not a TextBox; a null control
            // gives a null textBox.
            TextBox $value = (TextBox) get$control();
            VFLG$textBox |= 0x0200;
            // If a nested invalidation left bit 4 set and bit 1 clear during the computation, the
            // old flags are restored and the fresh value is returned without being stored.
            if ((VFLG$textBox & 0x05) == 0x04) {
                VFLG$textBox = $flags;
                return $value;
            }
            TextBox $old = $textBox;
            // Sets the low bits to 1 and marks bits 0x18, so later reads return the stored field
            // until the next invalidation.
            VFLG$textBox = (short) (VFLG$textBox & ~7 | 0x19);
            // Replaces and fires onReplace$textBox only when the instance changed, or
            // unconditionally on the first store when bit 0x10 was clear in the saved flags.
            if ($old != $value || ($flags & 0x10) == 0) {
                $textBox = $value;
                onReplace$textBox($old, $value);
            }
        }
        return $textBox;
    }
    /**
     * Assigns textBox directly, bypassing the derivation from control, and notifies dependents in
     * two passes around the write.
     */
    public TextBox set$textBox(TextBox $value) {
        // Once bit 0x200 is set the variable has been assigned or computed before, so restrictSet$
        // is consulted about whether a further write is allowed.
        if ((VFLG$textBox & 0x0200) != 0) {
            restrictSet$(VFLG$textBox);
        }
        VFLG$textBox |= 0x0200;
        TextBox $old = $textBox;
        short $flags = VFLG$textBox;
        // Marks bits 0x18 before the comparison so the value counts as set even when it turns out
        // unchanged.
        VFLG$textBox |= 0x0018;
        if ($old != $value || ($flags & 0x10) == 0) {
            // Phase 97 before the write and 94 after it move the low flag bits from 1 to 6 and
            // then to 5, and dependents receive 65 and then 92.
            invalidate$textBox(97);
            $textBox = $value;
            invalidate$textBox(94);
            onReplace$textBox($old, $value);
        }
        // Leaves the low flag bits at 1 whether or not the value changed.
        VFLG$textBox = (short) (VFLG$textBox & ~7 | 1);
        return $textBox;
    }
    /**
     * Passes an invalidation on to dependents of textBox and to the derived multiline flag.
     */
    public void invalidate$textBox(int paramPhase) {
        int state = VFLG$textBox & 7;
        if ((state & paramPhase) == state) {
            // On a phase with bit 8 set, stops when the control's flags have 4 set and 1 clear, so
            // this pass does not run ahead of the control's own.
            if ((paramPhase & 8) == 8 && (VFLG$control & 5) == 4)
                return;
            // Stores bits 4 to 6 of the phase as the new low flag bits; for example phase 92
            // (0x5C) leaves 5 there.
            VFLG$textBox = (short) (VFLG$textBox & ~7 | paramPhase >> 4);
            int phase = paramPhase & ~0x22;
            notifyDependents$(VOFF$textBox, phase);
            // multiline is computed from textBox.multiline, so it must be invalidated whenever
            // textBox is.
            invalidate$TextBoxSkin$multiline(phase);
        }
    }
    public void onReplace$textBox(TextBox $old, TextBox $new) {
        // Moves this skin's dependency on the multiline variable from the old TextBox to the new
        // one, so only the current control's changes arrive at update$ under
        // DEP$textBox$_$multiline.
        int offset = TextBox.VOFF$multiline;
        FXBase.switchDependence$(this, $old, offset, $new, offset, DEP$textBox$_$multiline);
    }
    /**
     * Plain field read: the scroll bar is not derived from anything, so there is no recompute
     * path.
     */
    public ScrollBar get$TextBoxSkin$scroll() { return $TextBoxSkin$scroll; }
    /**
     * Stores the scroll bar and moves the visible and value dependencies onto it; unlike
     * set$textBox it never consults restrictSet$.
     */
    public ScrollBar set$TextBoxSkin$scroll(ScrollBar $value) {
        ScrollBar $old = $TextBoxSkin$scroll;
        short $flags = VFLG$TextBoxSkin$scroll;
        VFLG$TextBoxSkin$scroll |= 0x0018;
        // Identity comparison: setting the same bar again does nothing once bit 0x10 has been set
        // by an earlier store.
        if ($old != $value || ($flags & 0x10) == 0) {
            invalidate$TextBoxSkin$scroll(97);
            $TextBoxSkin$scroll = $value;
            invalidate$TextBoxSkin$scroll(94);
            onReplace$TextBoxSkin$scroll($old, $value);
        }
        VFLG$TextBoxSkin$scroll = (short) (VFLG$TextBoxSkin$scroll & ~7 | 1);
        return $TextBoxSkin$scroll;
    }
    public void invalidate$TextBoxSkin$scroll(int paramPhase) {
        int state = VFLG$TextBoxSkin$scroll & 7;
        if ((state & paramPhase) == state) {
            VFLG$TextBoxSkin$scroll = (short) (VFLG$TextBoxSkin$scroll & ~7 | paramPhase >> 4);
            int phase = paramPhase & ~0x22;
            notifyDependents$(VOFF$TextBoxSkin$scroll, phase);
            // scrollVisible and scrollValue read the bar's visible and value, so both are
            // invalidated when the bar itself is replaced.
            invalidate$scrollVisible(phase);
            invalidate$scrollValue(phase);
        }
    }
    /**
     * Rewires the two dependencies so that changes to the new bar's visible and value reach
     * update$ as DEP$scroll$_$visible and DEP$scroll$_$value, and changes on a replaced bar no
     * longer do.
     */
    public void onReplace$TextBoxSkin$scroll(ScrollBar $old, ScrollBar $new) {
        int visibleOffset = Node.VOFF$visible;
        FXBase.switchDependence$(this, $old, visibleOffset, $new, visibleOffset, DEP$scroll$_$visible);
        int valueOffset = ScrollBar.VOFF$value;
        FXBase.switchDependence$(this, $old, valueOffset, $new, valueOffset, DEP$scroll$_$value);
    }
    /**
     * Returns whether the current TextBox is multiline, recomputing in the same flag-guarded way
     * as get$textBox.
     */
    public boolean get$TextBoxSkin$multiline() {
        if ((VFLG$TextBoxSkin$multiline & 0x18) == 0) {
            VFLG$TextBoxSkin$multiline |= 0x0400;
        }
        else if ((VFLG$TextBoxSkin$multiline & 0x0104) == 0x0104) {
            short $flags = VFLG$TextBoxSkin$multiline;
            VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~0x18 | 0);
            // With no TextBox the value is false, so the skin behaves as single-line.
            boolean $value = get$textBox() != null ? get$textBox().get$multiline() : false;
            VFLG$TextBoxSkin$multiline |= 0x0200;
            if ((VFLG$TextBoxSkin$multiline & 0x05) == 0x04) {
                VFLG$TextBoxSkin$multiline = $flags;
                return $value;
            }
            boolean $old = $TextBoxSkin$multiline;
            VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~7 | 0x19);
            // onReplace$TextBoxSkin$multiline, which adds or removes the scroll bar, runs only on
            // a real change or on the first store.
            if ($old != $value || ($flags & 0x10) == 0) {
                $TextBoxSkin$multiline = $value;
                onReplace$TextBoxSkin$multiline($old, $value);
            }
        }
        return $TextBoxSkin$multiline;
    }
    /**
     * Invalidates multiline and, when its flags carry 0x40, recomputes it at once so that
     * onReplace$TextBoxSkin$multiline runs without waiting for a reader.
     */
    public void invalidate$TextBoxSkin$multiline(int paramPhase) {
        int state = VFLG$TextBoxSkin$multiline & 7;
        if ((state & paramPhase) == state) {
            // On a bit-8 phase, stops while textBox's flags have 4 set and 1 clear.
            if ((paramPhase & 8) == 8 && (VFLG$textBox & 5) == 4)
                return;
            VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~7 | paramPhase >> 4);
            int phase = paramPhase & ~0x22;
            notifyDependents$(VOFF$TextBoxSkin$multiline, phase);
            // The eager get$ happens only on the second pass (a phase with bit 8), after every
            // input has been invalidated.
            if ((phase & 8) == 8 && (VFLG$TextBoxSkin$multiline & 0x40) == 0x40)
                get$TextBoxSkin$multiline();
        }
    }


    /**
     * Runs on each multiline change: builds a fresh MultilineLayout and calls doit, which creates
     * the scroll bar the first time multiline is true, adds it to the content when true and
     * removes it when false. The bar is created only once and stays bound to the layout instance
     * that existed when it was made.
     */
    public void onReplace$TextBoxSkin$multiline(boolean oldValue, boolean newValue) {
        // Bound values that drive the vertical scroll bar shown in multiline mode.
        @com.sun.javafx.runtime.annotation.Package
        final class MultilineLayout extends FXBase implements FXObject {
            /**
             * Fixed variable count; the offsets below index this object's own table from 0 to 16,
             * with no superclass variables before them.
             */
            private static int VCNT$ = 17;
            public static final int VOFF$fontMetrics = 0;
            public static final int VOFF$unitIncrement = 1;
            public static final int VOFF$textBox = 2;
            public static final int VOFF$blockIncrement = 3;
            public static final int VOFF$text = 4;
            public static final int VOFF$textBounds = 5;
            public static final int VOFF$padding = 6;
            public static final int VOFF$textRegion = 7;
            public static final int VOFF$regionTopPadding = 8;
            public static final int VOFF$regionBottomPadding = 9;
            public static final int VOFF$contentHeight = 10;
            public static final int VOFF$zero = 11;
            public static final int VOFF$max = 12;
            public static final int VOFF$visibleTextBounds = 13;
            public static final int VOFF$textTopPadding = 14;
            public static final int VOFF$textBottomPadding = 15;
            public static final int VOFF$visible = 16;
            /**
             * Every variable starts at 781 (0x30D): bits 0x100 and 0x4 are set, so the first get$
             * recomputes, and the 0x8 bit makes (flags & 0x18) equal 8, which doit tests before
             * applying defaults.
             */
            private short VFLG$fontMetrics = 781;
            public short VFLG$unitIncrement = 781;
            private short VFLG$textBox = 781;
            public short VFLG$blockIncrement = 781;
            private short VFLG$text = 781;
            private short VFLG$textBounds = 781;
            private short VFLG$padding = 781;
            private short VFLG$textRegion = 781;
            private short VFLG$regionTopPadding = 781;
            private short VFLG$regionBottomPadding = 781;
            private short VFLG$contentHeight = 781;
            private short VFLG$zero = 781;
            public short VFLG$max = 781;
            private short VFLG$visibleTextBounds = 781;
            private short VFLG$textTopPadding = 781;
            private short VFLG$textBottomPadding = 781;
            public short VFLG$visible = 781;
            @ScriptPrivate
            @SourceName("_$Z5")
            private FontMetrics $fontMetrics;
            /**
             * Line height of the current font metrics, or 0 without metrics; bound to the scroll
             * bar's unitIncrement.
             */
            @ScriptPrivate
            @SourceName("$unitIncrement$ol$9")
            public float $unitIncrement;
            @ScriptPrivate
            @SourceName("_$06")
            private TextBox $textBox;
            /**
             * Line height times the TextBox's line count; bound to the scroll bar's
             * blockIncrement.
             */
            @ScriptPrivate
            @SourceName("$blockIncrement$ol$10")
            public float $blockIncrement;
            @ScriptPrivate
            @SourceName("_$16")
            private Text $text;
            @ScriptPrivate
            @SourceName("_$26")
            private Bounds $textBounds;
            @ScriptPrivate
            @SourceName("_$36")
            private Insets $padding;
            @ScriptPrivate
            @SourceName("_$46")
            private Region $textRegion;
            @ScriptPrivate
            @SourceName("_$56")
            private Insets $regionTopPadding;
            @ScriptPrivate
            @SourceName("_$66")
            private Insets $regionBottomPadding;
            /**
             * Holds the text height minus the skin height plus the four padding amounts; it is
             * negative while the text fits.
             */
            @ScriptPrivate
            @SourceName("_$76")
            private float $contentHeight;
            /**
             * Constant 0, kept as a variable so max can be the larger of contentHeight and it.
             */
            @ScriptPrivate
            @SourceName("_$86")
            private float $zero;
            /**
             * The scroll bar's maximum: contentHeight clamped at 0.
             */
            @ScriptPrivate
            @SourceName("$max$ol$11")
            public float $max;
            @ScriptPrivate
            @SourceName("_$96")
            private Bounds $visibleTextBounds;
            @ScriptPrivate
            @SourceName("_$a6")
            private Insets $textTopPadding;
            @ScriptPrivate
            @SourceName("_$b6")
            private Insets $textBottomPadding;
            /**
             * Whether the text is taller than the room left inside the paddings; bound to the
             * scroll bar's visible.
             */
            @ScriptPrivate
            @SourceName("$visible$ol$12")
            public boolean $visible;
            /**
             * Local dependency numbers 0 to 17. switchDependence$ and addDependent$ register them,
             * and update$ switches on the same numbers to decide which variables to invalidate.
             */
            private static int DCNT$ = 18;
            public static final int DEP$regionTopPadding$top = 16;
            public static final int DEP$fontMetrics$lineHeight = 8;
            public static final int DEP$$textBox = 17;
            public static final int DEP$textBounds$height = 9;
            public static final int DEP$$textRegion = 13;
            public static final int DEP$regionBottomPadding$bottom = 5;
            public static final int DEP$$text = 11;
            public static final int DEP$$padding = 1;
            public static final int DEP$text$layoutBounds = 14;
            public static final int DEP$padding$bottom = 2;
            public static final int DEP$textBottomPadding$bottom = 6;
            public static final int DEP$visibleTextBounds$height = 4;
            public static final int DEP$padding$top = 3;
            public static final int DEP$$height = 15;
            public static final int DEP$$fontMetrics = 12;
            public static final int DEP$textRegion$padding = 0;
            public static final int DEP$textTopPadding$top = 7;
            public static final int DEP$textBox$lines = 10;

            public static int VCNT$() {
                // This class has no superclass variables to add, so the count is the constant 17
                // rather than a lazily built total.
                return 17;
            }

            @Override
            public int count$() {
                return 17;
            }

            /**
             * Mirrors the skin's fontMetrics, following the flag protocol of the skin's own
             * getters.
             */
            private FontMetrics get$fontMetrics() {
                if ((VFLG$fontMetrics & 0x18) == 0) {
                    VFLG$fontMetrics |= 0x400;
                } else if ((VFLG$fontMetrics & 0x104) == 260) {
                    short oldFlags = VFLG$fontMetrics;
                    VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~0x18);
                    FontMetrics newValue = TextBoxSkin.this.get$fontMetrics();
                    VFLG$fontMetrics |= 0x200;
                    if ((VFLG$fontMetrics & 5) == 4) {
                        VFLG$fontMetrics = oldFlags;
                        return newValue;
                    }
                    FontMetrics oldValue = $fontMetrics;
                    VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $fontMetrics = newValue;
                        onReplace$fontMetrics(oldValue, newValue);
                    }
                }
                return $fontMetrics;
            }

            /**
             * When the metrics change, both increments, which are derived from the line height,
             * are invalidated.
             */
            private void invalidate$fontMetrics(int phase) {
                int state = VFLG$fontMetrics & 7;
                if ((state & phase) == state) {
                    VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$fontMetrics, childPhase);
                    invalidate$unitIncrement(childPhase);
                    invalidate$blockIncrement(childPhase);
                }
            }

            private void onReplace$fontMetrics(FontMetrics oldValue, FontMetrics newValue) {
                // Moves dependency 8 from offset 7 of the old metrics object to the new one;
                // update$ case 8 then invalidates both increments. The same call is made twice
                // with identical arguments.
                FXBase.switchDependence$(this, oldValue, 7, newValue, 7, 8);
                FXBase.switchDependence$(this, oldValue, 7, newValue, 7, 8);
            }

            /**
             * Computes the scroll bar's unit step as one line height.
             */
            public float get$unitIncrement() {
                if ((VFLG$unitIncrement & 0x18) == 0) {
                    VFLG$unitIncrement |= 0x400;
                } else if ((VFLG$unitIncrement & 0x104) == 260) {
                    short oldFlags = VFLG$unitIncrement;
                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~0x18);
                    // With no metrics the step is 0.
                    float value = get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F;
                    VFLG$unitIncrement |= 0x200;
                    if ((VFLG$unitIncrement & 5) == 4) {
                        VFLG$unitIncrement = oldFlags;
                        return value;
                    }
                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | 0x19);
                    $unitIncrement = value;
                }
                return $unitIncrement;
            }

            public void invalidate$unitIncrement(int phase) {
                int state = VFLG$unitIncrement & 7;
                if ((state & phase) == state) {
                    // On a bit-8 phase, waits while fontMetrics' flags have 4 set and 1 clear.
                    if ((phase & 8) == 8 && (VFLG$fontMetrics & 5) == 4) {
                        return;
                    }
                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | phase >> 4);
                    notifyDependents$(VOFF$unitIncrement, phase & ~0x22);
                }
            }

            /**
             * Mirrors the skin's textBox; its line count feeds blockIncrement.
             */
            private TextBox get$textBox() {
                if ((VFLG$textBox & 0x18) == 0) {
                    VFLG$textBox |= 0x400;
                } else if ((VFLG$textBox & 0x104) == 260) {
                    short oldFlags = VFLG$textBox;
                    VFLG$textBox = (short) (VFLG$textBox & ~0x18);
                    TextBox newValue = TextBoxSkin.this.get$textBox();
                    VFLG$textBox |= 0x200;
                    if ((VFLG$textBox & 5) == 4) {
                        VFLG$textBox = oldFlags;
                        return newValue;
                    }
                    TextBox oldValue = $textBox;
                    VFLG$textBox = (short) (VFLG$textBox & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textBox = newValue;
                        onReplace$textBox(oldValue, newValue);
                    }
                }
                return $textBox;
            }

            private void invalidate$textBox(int phase) {
                int state = VFLG$textBox & 7;
                if ((state & phase) == state) {
                    VFLG$textBox = (short) (VFLG$textBox & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$textBox, childPhase);
                    // Only blockIncrement reads the TextBox here, so it is the one direct
                    // dependent.
                    invalidate$blockIncrement(childPhase);
                }
            }

            private void onReplace$textBox(TextBox oldValue, TextBox newValue) {
                // Subscribes to the TextBox's lines variable as dependency 10, so a change of row
                // count updates the block step.
                int offset = TextBox.VOFF$lines;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 10);
            }

            /**
             * Computes the page step as the height of the TextBox's configured number of lines.
             */
            public float get$blockIncrement() {
                if ((VFLG$blockIncrement & 0x18) == 0) {
                    VFLG$blockIncrement |= 0x400;
                } else if ((VFLG$blockIncrement & 0x104) == 260) {
                    short oldFlags = VFLG$blockIncrement;
                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~0x18);
                    // For example a line height of 16 and 5 lines give 80; a missing metrics
                    // object or TextBox makes the product 0.
                    float value = (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F)
                            * (get$textBox() != null ? get$textBox().get$lines() : 0.0F);
                    VFLG$blockIncrement |= 0x200;
                    if ((VFLG$blockIncrement & 5) == 4) {
                        VFLG$blockIncrement = oldFlags;
                        return value;
                    }
                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | 0x19);
                    $blockIncrement = value;
                }
                return $blockIncrement;
            }

            public void invalidate$blockIncrement(int phase) {
                int state = VFLG$blockIncrement & 7;
                if ((state & phase) == state) {
                    // Bails out on a bit-8 phase if either input, fontMetrics or textBox, has 4
                    // set and 1 clear in its flags.
                    if ((phase & 8) == 8 && ((VFLG$fontMetrics & 5) == 4 || (VFLG$textBox & 5) == 4)) {
                        return;
                    }
                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | phase >> 4);
                    notifyDependents$(VOFF$blockIncrement, phase & ~0x22);
                }
            }

            /**
             * Mirrors the skin's Text node; its layout bounds drive both the overflow and the
             * visibility tests.
             */
            private Text get$text() {
                if ((VFLG$text & 0x18) == 0) {
                    VFLG$text |= 0x400;
                } else if ((VFLG$text & 0x104) == 260) {
                    short oldFlags = VFLG$text;
                    VFLG$text = (short) (VFLG$text & ~0x18);
                    Text newValue = TextBoxSkin.this.get$text();
                    VFLG$text |= 0x200;
                    if ((VFLG$text & 5) == 4) {
                        VFLG$text = oldFlags;
                        return newValue;
                    }
                    Text oldValue = $text;
                    VFLG$text = (short) (VFLG$text & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $text = newValue;
                        onReplace$text(oldValue, newValue);
                    }
                }
                return $text;
            }

            private void invalidate$text(int phase) {
                int state = VFLG$text & 7;
                if ((state & phase) == state) {
                    VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$text, childPhase);
                    // Both bounds variables read the text's layout bounds, so both are
                    // invalidated.
                    invalidate$textBounds(childPhase);
                    invalidate$visibleTextBounds(childPhase);
                }
            }

            private void onReplace$text(Text oldValue, Text newValue) {
                // Registers dependency 14 on the text node's layoutBounds; the pair of identical
                // calls keeps one subscription per use of the bounds.
                int offset = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 14);
                int offset1 = Node.VOFF$layoutBounds;
                FXBase.switchDependence$(this, oldValue, offset1, newValue, offset1, 14);
            }

            /**
             * The text node's layout bounds, or null without a text node; feeds contentHeight.
             */
            private Bounds get$textBounds() {
                if ((VFLG$textBounds & 0x18) == 0) {
                    VFLG$textBounds |= 0x400;
                } else if ((VFLG$textBounds & 0x104) == 260) {
                    short oldFlags = VFLG$textBounds;
                    VFLG$textBounds = (short) (VFLG$textBounds & ~0x18);
                    Bounds newValue = get$text() != null ? get$text().get$layoutBounds() : null;
                    VFLG$textBounds |= 0x200;
                    if ((VFLG$textBounds & 5) == 4) {
                        VFLG$textBounds = oldFlags;
                        return newValue;
                    }
                    Bounds oldValue = $textBounds;
                    VFLG$textBounds = (short) (VFLG$textBounds & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textBounds = newValue;
                        onReplace$textBounds(oldValue, newValue);
                    }
                }
                return $textBounds;
            }

            private void invalidate$textBounds(int phase) {
                int state = VFLG$textBounds & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$text & 5) == 4) {
                        return;
                    }
                    VFLG$textBounds = (short) (VFLG$textBounds & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$textBounds, childPhase);
                    // contentHeight subtracts the skin height from these bounds' height, so it
                    // must follow them.
                    invalidate$contentHeight(childPhase);
                }
            }

            private void onReplace$textBounds(Bounds oldValue, Bounds newValue) {
                // Dependency 9 follows the height of the bounds object itself, so a new height
                // within the same Bounds instance still reaches contentHeight.
                int offset = Bounds.VOFF$height;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 9);
            }

            /**
             * Mirrors the skin's own padding; used by both the overflow and the visibility sums.
             */
            private Insets get$padding() {
                if ((VFLG$padding & 0x18) == 0) {
                    VFLG$padding |= 0x400;
                } else if ((VFLG$padding & 0x104) == 260) {
                    short oldFlags = VFLG$padding;
                    VFLG$padding = (short) (VFLG$padding & ~0x18);
                    Insets newValue = TextBoxSkin.this.get$padding();
                    VFLG$padding |= 0x200;
                    if ((VFLG$padding & 5) == 4) {
                        VFLG$padding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $padding;
                    VFLG$padding = (short) (VFLG$padding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $padding = newValue;
                        onReplace$padding(oldValue, newValue);
                    }
                }
                return $padding;
            }

            private void invalidate$padding(int phase) {
                int state = VFLG$padding & 7;
                if ((state & phase) == state) {
                    VFLG$padding = (short) (VFLG$padding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$padding, childPhase);
                    // Padding appears in contentHeight and in visible, so both are invalidated.
                    invalidate$contentHeight(childPhase);
                    invalidate$visible(childPhase);
                }
            }

            private void onReplace$padding(Insets oldValue, Insets newValue) {
                // Registers dependency 3 on the top and 2 on the bottom insets; each pair is
                // repeated once, which leaves the same subscriptions.
                int offset = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 3);
                int offset1 = Insets.VOFF$bottom;
                FXBase.switchDependence$(this, oldValue, offset1, newValue, offset1, 2);
                int offset2 = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldValue, offset2, newValue, offset2, 3);
                int offset3 = Insets.VOFF$bottom;
                FXBase.switchDependence$(this, oldValue, offset3, newValue, offset3, 2);
            }

            /**
             * Mirrors the skin's text region, whose padding supplies the inner top and bottom
             * insets.
             */
            private Region get$textRegion() {
                if ((VFLG$textRegion & 0x18) == 0) {
                    VFLG$textRegion |= 0x400;
                } else if ((VFLG$textRegion & 0x104) == 260) {
                    short oldFlags = VFLG$textRegion;
                    VFLG$textRegion = (short) (VFLG$textRegion & ~0x18);
                    Region newValue = TextBoxSkin.this.get$textRegion();
                    VFLG$textRegion |= 0x200;
                    if ((VFLG$textRegion & 5) == 4) {
                        VFLG$textRegion = oldFlags;
                        return newValue;
                    }
                    Region oldValue = $textRegion;
                    VFLG$textRegion = (short) (VFLG$textRegion & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textRegion = newValue;
                        onReplace$textRegion(oldValue, newValue);
                    }
                }
                return $textRegion;
            }

            private void invalidate$textRegion(int phase) {
                int state = VFLG$textRegion & 7;
                if ((state & phase) == state) {
                    VFLG$textRegion = (short) (VFLG$textRegion & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$textRegion, childPhase);
                    // All four inset variables are read from this region's padding, so each is
                    // invalidated.
                    invalidate$regionTopPadding(childPhase);
                    invalidate$regionBottomPadding(childPhase);
                    invalidate$textTopPadding(childPhase);
                    invalidate$textBottomPadding(childPhase);
                }
            }

            private void onReplace$textRegion(Region oldValue, Region newValue) {
                // Dependency 0 follows the region's padding variable; update$ case 0 then
                // invalidates the four insets variables.
                int offset = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 0);
                int offset1 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldValue, offset1, newValue, offset1, 0);
                int offset2 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldValue, offset2, newValue, offset2, 0);
                int offset3 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldValue, offset3, newValue, offset3, 0);
            }

            /**
             * The text region's padding Insets, or null without a region; only its top is used, in
             * contentHeight.
             */
            private Insets get$regionTopPadding() {
                if ((VFLG$regionTopPadding & 0x18) == 0) {
                    VFLG$regionTopPadding |= 0x400;
                } else if ((VFLG$regionTopPadding & 0x104) == 260) {
                    short oldFlags = VFLG$regionTopPadding;
                    VFLG$regionTopPadding = (short) (VFLG$regionTopPadding & ~0x18);
                    Insets newValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
                    VFLG$regionTopPadding |= 0x200;
                    if ((VFLG$regionTopPadding & 5) == 4) {
                        VFLG$regionTopPadding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $regionTopPadding;
                    VFLG$regionTopPadding = (short) (VFLG$regionTopPadding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $regionTopPadding = newValue;
                        onReplace$regionTopPadding(oldValue, newValue);
                    }
                }
                return $regionTopPadding;
            }

            private void invalidate$regionTopPadding(int phase) {
                int state = VFLG$regionTopPadding & 7;
                if ((state & phase) == state) {
                    // Waits on a bit-8 phase while textRegion's flags have 4 set and 1 clear.
                    if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) {
                        return;
                    }
                    VFLG$regionTopPadding = (short) (VFLG$regionTopPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$regionTopPadding, childPhase);
                    invalidate$contentHeight(childPhase);
                }
            }

            private void onReplace$regionTopPadding(Insets oldValue, Insets newValue) {
                // Dependency 16 follows the top inset, so a new top value reaches contentHeight.
                int offset = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 16);
            }

            /**
             * Same Insets object as regionTopPadding, kept separately so its bottom inset has its
             * own dependency (5) feeding contentHeight.
             */
            private Insets get$regionBottomPadding() {
                if ((VFLG$regionBottomPadding & 0x18) == 0) {
                    VFLG$regionBottomPadding |= 0x400;
                } else if ((VFLG$regionBottomPadding & 0x104) == 260) {
                    short oldFlags = VFLG$regionBottomPadding;
                    VFLG$regionBottomPadding = (short) (VFLG$regionBottomPadding & ~0x18);
                    Insets newValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
                    VFLG$regionBottomPadding |= 0x200;
                    if ((VFLG$regionBottomPadding & 5) == 4) {
                        VFLG$regionBottomPadding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $regionBottomPadding;
                    VFLG$regionBottomPadding = (short) (VFLG$regionBottomPadding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $regionBottomPadding = newValue;
                        onReplace$regionBottomPadding(oldValue, newValue);
                    }
                }
                return $regionBottomPadding;
            }

            private void invalidate$regionBottomPadding(int phase) {
                int state = VFLG$regionBottomPadding & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) {
                        return;
                    }
                    VFLG$regionBottomPadding = (short) (VFLG$regionBottomPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$regionBottomPadding, childPhase);
                    invalidate$contentHeight(childPhase);
                }
            }

            private void onReplace$regionBottomPadding(Insets oldValue, Insets newValue) {
                // Dependency 5 follows the bottom inset.
                int offset = Insets.VOFF$bottom;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 5);
            }

            // Height by which the text overflows the skin, counting all paddings.
            private float get$contentHeight() {
                if ((VFLG$contentHeight & 0x18) == 0) {
                    VFLG$contentHeight |= 0x400;
                } else if ((VFLG$contentHeight & 0x104) == 260) {
                    short oldFlags = VFLG$contentHeight;
                    VFLG$contentHeight = (short) (VFLG$contentHeight & ~0x18);
                    // For example text height 200, skin height 100, padding 4 and 4 and region
                    // padding 2 and 2 give 200 - 100 + 4 + 4 + 2 + 2 = 112. Any missing object
                    // counts as 0.
                    float value = (get$textBounds() != null ? get$textBounds().get$height() : 0.0F)
                            - TextBoxSkin.this.get$height()
                            + (get$padding() != null ? get$padding().get$top() : 0.0F)
                            + (get$padding() != null ? get$padding().get$bottom() : 0.0F)
                            + (get$regionTopPadding() != null ? get$regionTopPadding().get$top() : 0.0F)
                            + (get$regionBottomPadding() != null ? get$regionBottomPadding().get$bottom() : 0.0F);
                    VFLG$contentHeight |= 0x200;
                    if ((VFLG$contentHeight & 5) == 4) {
                        VFLG$contentHeight = oldFlags;
                        return value;
                    }
                    VFLG$contentHeight = (short) (VFLG$contentHeight & ~7 | 0x19);
                    $contentHeight = value;
                }
                return $contentHeight;
            }

            private void invalidate$contentHeight(int phase) {
                int state = VFLG$contentHeight & 7;
                if ((state & phase) == state) {
                    // On a bit-8 phase, waits if any of its four inputs has 4 set and 1 clear in
                    // its flags.
                    if ((phase & 8) == 8 && ((VFLG$padding & 5) == 4 || (VFLG$regionBottomPadding & 5) == 4
                            || (VFLG$regionTopPadding & 5) == 4 || (VFLG$textBounds & 5) == 4)) {
                        return;
                    }
                    VFLG$contentHeight = (short) (VFLG$contentHeight & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$contentHeight, childPhase);
                    // max is the only value derived from contentHeight.
                    invalidate$max(childPhase);
                }
            }

            private float get$zero() {
                if ((VFLG$zero & 0x18) == 0) {
                    VFLG$zero |= 0x400;
                } else if ((VFLG$zero & 0x104) == 260) {
                    short oldFlags = VFLG$zero;
                    VFLG$zero = (short) (VFLG$zero & ~0x18);
                    // The bound expression is the literal 0, so recomputing never changes it.
                    float value = 0.0F;
                    VFLG$zero |= 0x200;
                    if ((VFLG$zero & 5) == 4) {
                        VFLG$zero = oldFlags;
                        return value;
                    }
                    VFLG$zero = (short) (VFLG$zero & ~7 | 0x19);
                    $zero = value;
                }
                return $zero;
            }

            private void invalidate$zero(int phase) {
                int state = VFLG$zero & 7;
                if ((state & phase) == state) {
                    VFLG$zero = (short) (VFLG$zero & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$zero, childPhase);
                    invalidate$max(childPhase);
                }
            }

            /**
             * Returns the scroll bar's range end; with the figures above it is max(112, 0) = 112,
             * and a text that fits gives 0.
             */
            public float get$max() {
                if ((VFLG$max & 0x18) == 0) {
                    VFLG$max |= 0x400;
                } else if ((VFLG$max & 0x104) == 260) {
                    short oldFlags = VFLG$max;
                    VFLG$max = (short) (VFLG$max & ~0x18);
                    float value;
                    // A RuntimeException from the inputs is handed to ErrorHandler.bindException
                    // and the value falls back to 0 instead of propagating.
                    try {
                        value = Math.max(get$contentHeight(), get$zero());
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        value = 0.0F;
                    }
                    VFLG$max |= 0x200;
                    if ((VFLG$max & 5) == 4) {
                        VFLG$max = oldFlags;
                        return value;
                    }
                    VFLG$max = (short) (VFLG$max & ~7 | 0x19);
                    $max = value;
                }
                return $max;
            }

            public void invalidate$max(int phase) {
                int state = VFLG$max & 7;
                if ((state & phase) == state) {
                    // Waits on a bit-8 phase while contentHeight or zero has 4 set and 1 clear.
                    if ((phase & 8) == 8 && ((VFLG$contentHeight & 5) == 4 || (VFLG$zero & 5) == 4)) {
                        return;
                    }
                    VFLG$max = (short) (VFLG$max & ~7 | phase >> 4);
                    notifyDependents$(VOFF$max, phase & ~0x22);
                }
            }

            /**
             * A second copy of the text's layout bounds, with its own dependency (4), used only by
             * the visibility test.
             */
            private Bounds get$visibleTextBounds() {
                if ((VFLG$visibleTextBounds & 0x18) == 0) {
                    VFLG$visibleTextBounds |= 0x400;
                } else if ((VFLG$visibleTextBounds & 0x104) == 260) {
                    short oldFlags = VFLG$visibleTextBounds;
                    VFLG$visibleTextBounds = (short) (VFLG$visibleTextBounds & ~0x18);
                    Bounds newValue = get$text() != null ? get$text().get$layoutBounds() : null;
                    VFLG$visibleTextBounds |= 0x200;
                    if ((VFLG$visibleTextBounds & 5) == 4) {
                        VFLG$visibleTextBounds = oldFlags;
                        return newValue;
                    }
                    Bounds oldValue = $visibleTextBounds;
                    VFLG$visibleTextBounds = (short) (VFLG$visibleTextBounds & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $visibleTextBounds = newValue;
                        onReplace$visibleTextBounds(oldValue, newValue);
                    }
                }
                return $visibleTextBounds;
            }

            private void invalidate$visibleTextBounds(int phase) {
                int state = VFLG$visibleTextBounds & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$text & 5) == 4) {
                        return;
                    }
                    VFLG$visibleTextBounds = (short) (VFLG$visibleTextBounds & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$visibleTextBounds, childPhase);
                    // visible is the only value derived from these bounds.
                    invalidate$visible(childPhase);
                }
            }

            private void onReplace$visibleTextBounds(Bounds oldValue, Bounds newValue) {
                // Dependency 4 follows the height of the bounds object.
                int offset = Bounds.VOFF$height;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 4);
            }

            /**
             * Text region padding used for its top inset in the visibility test; dependency 7
             * follows that inset.
             */
            private Insets get$textTopPadding() {
                if ((VFLG$textTopPadding & 0x18) == 0) {
                    VFLG$textTopPadding |= 0x400;
                } else if ((VFLG$textTopPadding & 0x104) == 260) {
                    short oldFlags = VFLG$textTopPadding;
                    VFLG$textTopPadding = (short) (VFLG$textTopPadding & ~0x18);
                    Insets newValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
                    VFLG$textTopPadding |= 0x200;
                    if ((VFLG$textTopPadding & 5) == 4) {
                        VFLG$textTopPadding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $textTopPadding;
                    VFLG$textTopPadding = (short) (VFLG$textTopPadding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textTopPadding = newValue;
                        onReplace$textTopPadding(oldValue, newValue);
                    }
                }
                return $textTopPadding;
            }

            private void invalidate$textTopPadding(int phase) {
                int state = VFLG$textTopPadding & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) {
                        return;
                    }
                    VFLG$textTopPadding = (short) (VFLG$textTopPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$textTopPadding, childPhase);
                    // visible subtracts this inset, so it is recomputed when the inset changes.
                    invalidate$visible(childPhase);
                }
            }

            private void onReplace$textTopPadding(Insets oldValue, Insets newValue) {
                int offset = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 7);
            }

            /**
             * Text region padding used for its bottom inset in the visibility test; dependency 6
             * follows that inset.
             */
            private Insets get$textBottomPadding() {
                if ((VFLG$textBottomPadding & 0x18) == 0) {
                    VFLG$textBottomPadding |= 0x400;
                } else if ((VFLG$textBottomPadding & 0x104) == 260) {
                    short oldFlags = VFLG$textBottomPadding;
                    VFLG$textBottomPadding = (short) (VFLG$textBottomPadding & ~0x18);
                    Insets newValue = get$textRegion() != null ? get$textRegion().get$padding() : null;
                    VFLG$textBottomPadding |= 0x200;
                    if ((VFLG$textBottomPadding & 5) == 4) {
                        VFLG$textBottomPadding = oldFlags;
                        return newValue;
                    }
                    Insets oldValue = $textBottomPadding;
                    VFLG$textBottomPadding = (short) (VFLG$textBottomPadding & ~7 | 0x19);
                    if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                        $textBottomPadding = newValue;
                        onReplace$textBottomPadding(oldValue, newValue);
                    }
                }
                return $textBottomPadding;
            }

            private void invalidate$textBottomPadding(int phase) {
                int state = VFLG$textBottomPadding & 7;
                if ((state & phase) == state) {
                    if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) {
                        return;
                    }
                    VFLG$textBottomPadding = (short) (VFLG$textBottomPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$textBottomPadding, childPhase);
                    invalidate$visible(childPhase);
                }
            }

            private void onReplace$textBottomPadding(Insets oldValue, Insets newValue) {
                int offset = Insets.VOFF$bottom;
                FXBase.switchDependence$(this, oldValue, offset, newValue, offset, 6);
            }

            // The scroll bar is shown when the text is taller than the space inside the paddings.
            public boolean get$visible() {
                if ((VFLG$visible & 0x18) == 0) {
                    VFLG$visible |= 0x400;
                } else if ((VFLG$visible & 0x104) == 260) {
                    short oldFlags = VFLG$visible;
                    VFLG$visible = (short) (VFLG$visible & ~0x18);
                    // With text height 200, skin height 100 and the paddings above, the room is
                    // 100 - 4 - 4 - 2 - 2 = 88 and 200 > 88 gives true; a missing bounds object
                    // counts as height 0, which gives false while the room is positive.
                    boolean value = (get$visibleTextBounds() != null ? get$visibleTextBounds().get$height() : 0.0F)
                            > TextBoxSkin.this.get$height()
                            - (get$padding() != null ? get$padding().get$top() : 0.0F)
                            - (get$padding() != null ? get$padding().get$bottom() : 0.0F)
                            - (get$textTopPadding() != null ? get$textTopPadding().get$top() : 0.0F)
                            - (get$textBottomPadding() != null ? get$textBottomPadding().get$bottom() : 0.0F);
                    VFLG$visible |= 0x200;
                    if ((VFLG$visible & 5) == 4) {
                        VFLG$visible = oldFlags;
                        return value;
                    }
                    VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                    $visible = value;
                }
                return $visible;
            }

            public void invalidate$visible(int phase) {
                int state = VFLG$visible & 7;
                if ((state & phase) == state) {
                    // Waits on a bit-8 phase while any of its four object inputs has 4 set and 1
                    // clear.
                    if ((phase & 8) == 8 && ((VFLG$padding & 5) == 4 || (VFLG$visibleTextBounds & 5) == 4
                            || (VFLG$textBottomPadding & 5) == 4 || (VFLG$textTopPadding & 5) == 4)) {
                        return;
                    }
                    VFLG$visible = (short) (VFLG$visible & ~7 | phase >> 4);
                    notifyDependents$(VOFF$visible, phase & ~0x22);
                }
            }

            @Override
            public void initVars$() {
                // The superclass must set up its own variables before dependencies are added on
                // top.
                super.initVars$();
                FXBase.addDependent$(TextBoxSkin.this, Stack.VOFF$padding, this, 1);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$text, this, 11);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$fontMetrics, this, 12);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textRegion, this, 13);
                // Height is looked up through getVOFF$height() rather than a static offset, so the
                // skin's own height slot is used.
                FXBase.addDependent$(TextBoxSkin.this, TextBoxSkin.this.getVOFF$height(), this, 15);
                FXBase.addDependent$(TextBoxSkin.this, TextBoxSkin.VOFF$textBox, this, 17);
            }

            /**
             * Eighteen dependency numbers, 0 to 17, all local to this class.
             */
            public static int DCNT$() {
                return 18;
            }

            @Override
            public boolean update$(FXObject object, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum) {
                    case 0:
                        if (object == $textRegion) {
                            invalidate$textTopPadding(phase);
                            invalidate$regionTopPadding(phase);
                            invalidate$textBottomPadding(phase);
                            invalidate$regionBottomPadding(phase);
                            return true;
                        }
                        break;
                    case 1:
                        if (object == TextBoxSkin.this) {
                            invalidate$padding(phase);
                            return true;
                        }
                        break;
                    case 2:
                        if (object == $padding) {
                            invalidate$visible(phase);
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 3:
                        if (object == $padding) {
                            invalidate$visible(phase);
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 4:
                        if (object == $visibleTextBounds) {
                            invalidate$visible(phase);
                            return true;
                        }
                        break;
                    case 5:
                        if (object == $regionBottomPadding) {
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 6:
                        if (object == $textBottomPadding) {
                            invalidate$visible(phase);
                            return true;
                        }
                        break;
                    case 7:
                        if (object == $textTopPadding) {
                            invalidate$visible(phase);
                            return true;
                        }
                        break;
                    case 8:
                        if (object == $fontMetrics) {
                            invalidate$unitIncrement(phase);
                            invalidate$blockIncrement(phase);
                            return true;
                        }
                        break;
                    case 9:
                        if (object == $textBounds) {
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 10:
                        if (object == $textBox) {
                            invalidate$blockIncrement(phase);
                            return true;
                        }
                        break;
                    case 11:
                        if (object == TextBoxSkin.this) {
                            invalidate$text(phase);
                            return true;
                        }
                        break;
                    case 12:
                        if (object == TextBoxSkin.this) {
                            invalidate$fontMetrics(phase);
                            return true;
                        }
                        break;
                    case 13:
                        if (object == TextBoxSkin.this) {
                            invalidate$textRegion(phase);
                            return true;
                        }
                        break;
                    case 14:
                        if (object == $text) {
                            invalidate$textBounds(phase);
                            invalidate$visibleTextBounds(phase);
                            return true;
                        }
                        break;
                    case 15:
                        if (object == TextBoxSkin.this) {
                            invalidate$visible(phase);
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 16:
                        if (object == $regionTopPadding) {
                            invalidate$contentHeight(phase);
                            return true;
                        }
                        break;
                    case 17:
                        if (object == TextBoxSkin.this) {
                            invalidate$textBox(phase);
                            return true;
                        }
                        break;
                    // Numbers outside 0 to 17 belong to the superclass.
                    default:
                        return super.update$(object, depNum, startPos, endPos, newLength, phase);
                }
                return false;
            }

            /**
             * Generic read by variable index; primitive results are boxed by autoboxing, and each
             * case goes through the flag-aware getter, so values may be recomputed.
             */
            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case 0:
                        return get$fontMetrics();
                    case 1:
                        return get$unitIncrement();
                    case 2:
                        return get$textBox();
                    case 3:
                        return get$blockIncrement();
                    case 4:
                        return get$text();
                    case 5:
                        return get$textBounds();
                    case 6:
                        return get$padding();
                    case 7:
                        return get$textRegion();
                    case 8:
                        return get$regionTopPadding();
                    case 9:
                        return get$regionBottomPadding();
                    case 10:
                        return get$contentHeight();
                    case 11:
                        return get$zero();
                    case 12:
                        return get$max();
                    case 13:
                        return get$visibleTextBounds();
                    case 14:
                        return get$textTopPadding();
                    case 15:
                        return get$textBottomPadding();
                    case 16:
                        return get$visible();
                    default:
                        return super.get$(varNum);
                }
            }

            /**
             * Generic write by index straight into the field; it does not touch flags, fire
             * onReplace or notify dependents.
             */
            @Override
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case 0:
                        $fontMetrics = (FontMetrics) value;
                        return;
                    case 1:
                        // Numeric and boolean slots are unboxed through the Util converters.
                        $unitIncrement = Util.objectToFloat(value);
                        return;
                    case 2:
                        $textBox = (TextBox) value;
                        return;
                    case 3:
                        $blockIncrement = Util.objectToFloat(value);
                        return;
                    case 4:
                        $text = (Text) value;
                        return;
                    case 5:
                        $textBounds = (Bounds) value;
                        return;
                    case 6:
                        $padding = (Insets) value;
                        return;
                    case 7:
                        $textRegion = (Region) value;
                        return;
                    case 8:
                        $regionTopPadding = (Insets) value;
                        return;
                    case 9:
                        $regionBottomPadding = (Insets) value;
                        return;
                    case 10:
                        $contentHeight = Util.objectToFloat(value);
                        return;
                    case 11:
                        $zero = Util.objectToFloat(value);
                        return;
                    case 12:
                        $max = Util.objectToFloat(value);
                        return;
                    case 13:
                        $visibleTextBounds = (Bounds) value;
                        return;
                    case 14:
                        $textTopPadding = (Insets) value;
                        return;
                    case 15:
                        $textBottomPadding = (Insets) value;
                        return;
                    case 16:
                        $visible = Util.objectToBoolean(value);
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            /**
             * Generic invalidation by index; the range arguments are ignored for these scalar
             * variables and only the phase is forwarded.
             */
            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                    case 0:
                        invalidate$fontMetrics(phase);
                        return;
                    case 1:
                        invalidate$unitIncrement(phase);
                        return;
                    case 2:
                        invalidate$textBox(phase);
                        return;
                    case 3:
                        invalidate$blockIncrement(phase);
                        return;
                    case 4:
                        invalidate$text(phase);
                        return;
                    case 5:
                        invalidate$textBounds(phase);
                        return;
                    case 6:
                        invalidate$padding(phase);
                        return;
                    case 7:
                        invalidate$textRegion(phase);
                        return;
                    case 8:
                        invalidate$regionTopPadding(phase);
                        return;
                    case 9:
                        invalidate$regionBottomPadding(phase);
                        return;
                    case 10:
                        invalidate$contentHeight(phase);
                        return;
                    case 11:
                        invalidate$zero(phase);
                        return;
                    case 12:
                        invalidate$max(phase);
                        return;
                    case 13:
                        invalidate$visibleTextBounds(phase);
                        return;
                    case 14:
                        invalidate$textTopPadding(phase);
                        return;
                    case 15:
                        invalidate$textBottomPadding(phase);
                        return;
                    case 16:
                        invalidate$visible(phase);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                        return;
                }
            }

            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case 0:
                        return VFLG$fontMetrics = (short) (VFLG$fontMetrics & ~clearBits | setBits);
                    case 1:
                        return VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~clearBits | setBits);
                    case 2:
                        return VFLG$textBox = (short) (VFLG$textBox & ~clearBits | setBits);
                    case 3:
                        return VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~clearBits | setBits);
                    case 4:
                        return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
                    case 5:
                        return VFLG$textBounds = (short) (VFLG$textBounds & ~clearBits | setBits);
                    case 6:
                        return VFLG$padding = (short) (VFLG$padding & ~clearBits | setBits);
                    case 7:
                        return VFLG$textRegion = (short) (VFLG$textRegion & ~clearBits | setBits);
                    case 8:
                        return VFLG$regionTopPadding = (short) (VFLG$regionTopPadding & ~clearBits | setBits);
                    case 9:
                        return VFLG$regionBottomPadding = (short) (VFLG$regionBottomPadding & ~clearBits
                                | setBits);
                    case 10:
                        return VFLG$contentHeight = (short) (VFLG$contentHeight & ~clearBits | setBits);
                    case 11:
                        return VFLG$zero = (short) (VFLG$zero & ~clearBits | setBits);
                    case 12:
                        return VFLG$max = (short) (VFLG$max & ~clearBits | setBits);
                    case 13:
                        return VFLG$visibleTextBounds = (short) (VFLG$visibleTextBounds & ~clearBits | setBits);
                    case 14:
                        return VFLG$textTopPadding = (short) (VFLG$textTopPadding & ~clearBits | setBits);
                    case 15:
                        return VFLG$textBottomPadding = (short) (VFLG$textBottomPadding & ~clearBits | setBits);
                    case 16:
                        return VFLG$visible = (short) (VFLG$visible & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            public MultilineLayout() {
                // Builds without initialization and then runs initialize$(false), so initVars$
                // registers the skin dependencies before doit reads anything.
                this(false);
                initialize$(false);
            }

            public MultilineLayout(boolean dummy) {
                // The boolean only selects this constructor; initialization is left to the caller.
                super(dummy);
            }

            // Adds the scroll bar to the content in multiline mode and removes it otherwise.
            @ScriptPrivate
            public void doit() {
                MultilineLayout layout = this;
                // In multiline mode the bar must exist and be part of the content.
                if (TextBoxSkin.this.get$TextBoxSkin$multiline()) {
                    // Creates the scroll bar only on the first switch to multiline; later switches
                    // reuse the bar made then.
                    if (!Builtins.isInitialized(TextBoxSkin.this, TextBoxSkin.VOFF$TextBoxSkin$scroll)) {
                        TextBoxSkin skin = TextBoxSkin.this;
                        // Each of the four values the bar binds to is defaulted first when its
                        // flags show (flags & 0x18) == 8, as the starting word 781 does.
                        if ((VFLG$unitIncrement & 0x18) == 8) {
                            applyDefaults$(1);
                        }
                        if ((VFLG$blockIncrement & 0x18) == 8) {
                            applyDefaults$(3);
                        }
                        if ((VFLG$max & 0x18) == 8) {
                            applyDefaults$(12);
                        }
                        if ((VFLG$visible & 0x18) == 8) {
                            applyDefaults$(16);
                        }
                        // Vertical scroll bar whose increments, maximum and visibility follow the layout.
                        @ScriptPrivate
                        final class VerticalScrollBar extends ScrollBar implements FXObject {
                            /**
                             * Dependency total and four slot numbers above ScrollBar's own,
                             * assigned by DCNT$() in the constructor.
                             */
                            private static int DCNT$ = -1;
                            public static int DEP$layoutMax;
                            public static int DEP$layoutVisible;
                            public static int DEP$layoutBlockIncrement;
                            public static int DEP$layoutUnitIncrement;

                            static {
                                // Builds the initialization map for this literal's two explicitly
                                // set variables, vertical and min, in that order; it runs when the
                                // class is first used, before GETMAP$ScrollBar$ObjLit$47 is read.
                                TextBoxSkin.MAP$ScrollBar$ObjLit$47 = FXBase.makeInitMap$(VCNT$(), VOFF$vertical,
                                        VOFF$min);
                            }

                            @Override
                            public float get$unitIncrement() {
                                if ((VFLG$unitIncrement & 0x18) == 0) {
                                    VFLG$unitIncrement |= 0x400;
                                } else if ((VFLG$unitIncrement & 0x104) == 260) {
                                    short oldFlags = VFLG$unitIncrement;
                                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~0x18);
                                    float value;
                                    // A failure while reading the layout value is reported through
                                    // ErrorHandler.bindException and gives 0.
                                    try {
                                        value = MultilineLayout.this.get$unitIncrement();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        value = 0.0F;
                                    }
                                    VFLG$unitIncrement |= 0x200;
                                    if ((VFLG$unitIncrement & 5) == 4) {
                                        VFLG$unitIncrement = oldFlags;
                                        return value;
                                    }
                                    float oldValue = $unitIncrement;
                                    VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | 0x19);
                                    // Float comparison with !=, so only an exact change replaces
                                    // the value.
                                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                                        $unitIncrement = value;
                                        onReplace$unitIncrement(oldValue, value);
                                    }
                                }
                                return $unitIncrement;
                            }

                            @Override
                            public float set$unitIncrement(float value) {
                                restrictSet$(VFLG$unitIncrement);
                                VFLG$unitIncrement |= 0x200;
                                float oldValue = $unitIncrement;
                                short oldFlags = VFLG$unitIncrement;
                                VFLG$unitIncrement |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$unitIncrement(97);
                                    $unitIncrement = value;
                                    invalidate$unitIncrement(94);
                                    onReplace$unitIncrement(oldValue, value);
                                }
                                VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | 1);
                                return $unitIncrement;
                            }

                            @Override
                            public float get$blockIncrement() {
                                if ((VFLG$blockIncrement & 0x18) == 0) {
                                    VFLG$blockIncrement |= 0x400;
                                } else if ((VFLG$blockIncrement & 0x104) == 260) {
                                    short oldFlags = VFLG$blockIncrement;
                                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~0x18);
                                    float value;
                                    try {
                                        value = MultilineLayout.this.get$blockIncrement();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        value = 0.0F;
                                    }
                                    VFLG$blockIncrement |= 0x200;
                                    if ((VFLG$blockIncrement & 5) == 4) {
                                        VFLG$blockIncrement = oldFlags;
                                        return value;
                                    }
                                    float oldValue = $blockIncrement;
                                    VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | 0x19);
                                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                                        $blockIncrement = value;
                                        onReplace$blockIncrement(oldValue, value);
                                    }
                                }
                                return $blockIncrement;
                            }

                            @Override
                            public float set$blockIncrement(float value) {
                                restrictSet$(VFLG$blockIncrement);
                                VFLG$blockIncrement |= 0x200;
                                float oldValue = $blockIncrement;
                                short oldFlags = VFLG$blockIncrement;
                                VFLG$blockIncrement |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$blockIncrement(97);
                                    $blockIncrement = value;
                                    invalidate$blockIncrement(94);
                                    onReplace$blockIncrement(oldValue, value);
                                }
                                VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | 1);
                                return $blockIncrement;
                            }

                            @Override
                            public float get$max() {
                                if ((VFLG$max & 0x18) == 0) {
                                    VFLG$max |= 0x400;
                                } else if ((VFLG$max & 0x104) == 260) {
                                    short oldFlags = VFLG$max;
                                    VFLG$max = (short) (VFLG$max & ~0x18);
                                    float value;
                                    try {
                                        value = MultilineLayout.this.get$max();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        value = 0.0F;
                                    }
                                    VFLG$max |= 0x200;
                                    if ((VFLG$max & 5) == 4) {
                                        VFLG$max = oldFlags;
                                        return value;
                                    }
                                    float oldValue = $max;
                                    VFLG$max = (short) (VFLG$max & ~7 | 0x19);
                                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                                        $max = value;
                                        onReplace$max(oldValue, value);
                                    }
                                }
                                return $max;
                            }

                            @Override
                            public float set$max(float value) {
                                restrictSet$(VFLG$max);
                                VFLG$max |= 0x200;
                                float oldValue = $max;
                                short oldFlags = VFLG$max;
                                VFLG$max |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$max(97);
                                    $max = value;
                                    invalidate$max(94);
                                    onReplace$max(oldValue, value);
                                }
                                VFLG$max = (short) (VFLG$max & ~7 | 1);
                                return $max;
                            }

                            @Override
                            public boolean get$visible() {
                                if ((VFLG$visible & 0x18) == 0) {
                                    VFLG$visible |= 0x400;
                                } else if ((VFLG$visible & 0x104) == 260) {
                                    short oldFlags = VFLG$visible;
                                    VFLG$visible = (short) (VFLG$visible & ~0x18);
                                    boolean value;
                                    try {
                                        value = MultilineLayout.this.get$visible();
                                    } catch (RuntimeException e) {
                                        ErrorHandler.bindException(e);
                                        value = false;
                                    }
                                    VFLG$visible |= 0x200;
                                    if ((VFLG$visible & 5) == 4) {
                                        VFLG$visible = oldFlags;
                                        return value;
                                    }
                                    boolean oldValue = $visible;
                                    VFLG$visible = (short) (VFLG$visible & ~7 | 0x19);
                                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                                        $visible = value;
                                        onReplace$visible(oldValue, value);
                                    }
                                }
                                return $visible;
                            }

                            @Override
                            public boolean set$visible(boolean value) {
                                restrictSet$(VFLG$visible);
                                VFLG$visible |= 0x200;
                                boolean oldValue = $visible;
                                short oldFlags = VFLG$visible;
                                VFLG$visible |= 0x18;
                                if (oldValue != value || (oldFlags & 0x10) == 0) {
                                    invalidate$visible(97);
                                    $visible = value;
                                    invalidate$visible(94);
                                    onReplace$visible(oldValue, value);
                                }
                                VFLG$visible = (short) (VFLG$visible & ~7 | 1);
                                return $visible;
                            }

                            @Override
                            public void applyDefaults$(int varNum) {
                                // Nothing happens unless varTestBits$ accepts the variable with
                                // mask 56 and value 8.
                                if (varTestBits$(varNum, 56, 8)) {
                                    if (Node.VOFF$visible == varNum) {
                                        invalidate$visible(65);
                                        invalidate$visible(92);
                                        if ((VFLG$visible & 0x440) != 0) {
                                            get$visible();
                                        }
                                        return;
                                    }
                                    if (ScrollBar.VOFF$max == varNum) {
                                        invalidate$max(65);
                                        invalidate$max(92);
                                        if ((VFLG$max & 0x440) != 0) {
                                            get$max();
                                        }
                                        return;
                                    }
                                    if (ScrollBar.VOFF$blockIncrement == varNum) {
                                        invalidate$blockIncrement(65);
                                        invalidate$blockIncrement(92);
                                        if ((VFLG$blockIncrement & 0x440) != 0) {
                                            get$blockIncrement();
                                        }
                                        return;
                                    }
                                    if (ScrollBar.VOFF$unitIncrement == varNum) {
                                        invalidate$unitIncrement(65);
                                        invalidate$unitIncrement(92);
                                        if ((VFLG$unitIncrement & 0x440) != 0) {
                                            get$unitIncrement();
                                        }
                                        return;
                                    }
                                    // Any other variable, such as vertical or min, which the
                                    // creation loop sets explicitly, uses ScrollBar's defaults.
                                    super.applyDefaults$(varNum);
                                }
                            }

                            @Override
                            public void initVars$() {
                                super.initVars$();
                                FXBase.addDependent$(MultilineLayout.this, 16, this, DEP$layoutVisible);
                                FXBase.addDependent$(MultilineLayout.this, 1, this, DEP$layoutUnitIncrement);
                                FXBase.addDependent$(MultilineLayout.this, 12, this, DEP$layoutMax);
                                FXBase.addDependent$(MultilineLayout.this, 3, this, DEP$layoutBlockIncrement);
                            }

                            public static int DCNT$() {
                                // For example, if ScrollBar reports 30 dependency slots, the total
                                // becomes 34 with visible at 30, unitIncrement 31, max 32 and
                                // blockIncrement 33.
                                if (DCNT$ == -1) {
                                    int count = DCNT$ = ScrollBar.DCNT$() + 4;
                                    DEP$layoutMax = count - 2;
                                    DEP$layoutVisible = count - 4;
                                    DEP$layoutBlockIncrement = count - 1;
                                    DEP$layoutUnitIncrement = count - 3;
                                }
                                return DCNT$;
                            }

                            @Override
                            public boolean update$(FXObject object, int depNum, int startPos, int endPos,
                                    int newLength, int phase) {
                                switch (depNum - DCNT$) {
                                    case -4:
                                        if (object == MultilineLayout.this) {
                                            invalidate$visible(phase);
                                            return true;
                                        }
                                        break;
                                    case -3:
                                        if (object == MultilineLayout.this) {
                                            invalidate$unitIncrement(phase);
                                            return true;
                                        }
                                        break;
                                    case -2:
                                        if (object == MultilineLayout.this) {
                                            invalidate$max(phase);
                                            return true;
                                        }
                                        break;
                                    case -1:
                                        if (object == MultilineLayout.this) {
                                            invalidate$blockIncrement(phase);
                                            return true;
                                        }
                                        break;
                                    default:
                                        return super.update$(object, depNum, startPos, endPos, newLength, phase);
                                }
                                return false;
                            }

                            public VerticalScrollBar() {
                                // Full construction with initialization; doit uses the dummy form
                                // and drives initialization itself.
                                this(false);
                                initialize$(false);
                            }

                            public VerticalScrollBar(boolean dummy) {
                                // DCNT$() must run before initVars$ so the dependency numbers are
                                // assigned when the subscriptions are registered.
                                super(dummy);
                                DCNT$();
                                // Resets each bound variable's flag word to 0x301 while keeping
                                // any 0x40 bit it already had.
                                VFLG$unitIncrement = (short) (VFLG$unitIncrement & 0x40 | 0x301);
                                VFLG$blockIncrement = (short) (VFLG$blockIncrement & 0x40 | 0x301);
                                VFLG$max = (short) (VFLG$max & 0x40 | 0x301);
                                VFLG$visible = (short) (VFLG$visible & 0x40 | 0x301);
                            }
                        }
                        // Constructed without initialization; this first use also runs the static
                        // initializer that fills the map read below.
                        VerticalScrollBar scrollBar = new VerticalScrollBar(true);
                        // Registers the four layout subscriptions before any value is set.
                        scrollBar.initVars$();
                        // Sets the flag words of vertical and min to exactly 8 before the loop,
                        // marking the two variables the literal assigns.
                        scrollBar.varChangeBits$(ScrollBar.VOFF$vertical, -1, 8);
                        scrollBar.varChangeBits$(ScrollBar.VOFF$min, -1, 8);
                        int count = scrollBar.count$();
                        // Map entry 1 corresponds to vertical and 2 to min, the order passed to
                        // makeInitMap$; any other entry means the variable takes its default.
                        short[] map = TextBoxSkin.GETMAP$ScrollBar$ObjLit$47();
                        for (int index = 0; index < count; index++) {
                            // ORs bit 8 into every variable's flags before it is set or defaulted.
                            scrollBar.varChangeBits$(index, 0, 8);
                            switch (map[index]) {
                                case 1:
                                    {
                                        // Makes the bar vertical.
                                        scrollBar.set$vertical(true);
                                        break;
                                    }
                                case 2:
                                    {
                                        // The range starts at 0, and max comes from the layout, so
                                        // the scroll value runs from 0 to the overflow height.
                                        scrollBar.set$min(0.0F);
                                        break;
                                    }
                                default:
                                    // The four bound variables reach applyDefaults$ here and pull
                                    // their layout values.
                                    scrollBar.applyDefaults$(index);
                                    break;
                            }
                        }
                        // Finishes initialization once every variable has been set or defaulted.
                        scrollBar.complete$();
                        // Storing through the setter subscribes the skin to the bar's visible and
                        // value.
                        skin.set$TextBoxSkin$scroll(scrollBar);
                    }
                    // Adds the bar to the skin's content sequence each time multiline becomes
                    // true.
                    Sequences.insert(TextBoxSkin.this, Container.VOFF$content,
                            TextBoxSkin.this.get$TextBoxSkin$scroll());
                } else if (Builtins.isInitialized(TextBoxSkin.this, TextBoxSkin.VOFF$TextBoxSkin$scroll)) {
                    Sequences.deleteValue(TextBoxSkin.this, Container.VOFF$content,
                            TextBoxSkin.this.get$TextBoxSkin$scroll());
                }
            }
        }
        // A new layout is created on every call, including the switch to single-line, where only
        // the removal branch of doit runs.
        new MultilineLayout().doit();
    }

    
    /**
     * Whether the scroll bar is visible, false when there is no bar; a change resizes the bar
     * through onReplace$scrollVisible.
     */
    private boolean get$scrollVisible() {
        if((VFLG$scrollVisible & 24) == 0) {
            VFLG$scrollVisible |= 1024;
        } else if((VFLG$scrollVisible & 260) == 260) {
            short oldFlags$ = VFLG$scrollVisible;
            VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~24 | 0);
            // With no bar the value is false, so no width is reserved.
            boolean $newVal$ = (get$TextBoxSkin$scroll() != null ?get$TextBoxSkin$scroll().get$visible() : false);
            VFLG$scrollVisible |= 512;
            if((VFLG$scrollVisible & 5) == 4) {
                VFLG$scrollVisible = oldFlags$;
                return $newVal$;
            }
            boolean $oldVal$ = $scrollVisible;
            VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~7 | 25);
            if($oldVal$ != $newVal$ || (oldFlags$&16) == 0) {
                $scrollVisible = $newVal$;
                onReplace$scrollVisible($oldVal$, $newVal$);
            }
        }
        return $scrollVisible;
    }
    
    /**
     * Invalidates scrollVisible and, on a bit-8 phase with the 0x40 flag bit set, recomputes it at
     * once so the bar's width follows its visibility immediately.
     */
    private void invalidate$scrollVisible(int phase) {
        int flags = VFLG$scrollVisible & 7;
        if((flags & phase) == flags) {
            if((phase&8) == 8) {
            
                // Waits on a bit-8 phase while the scroll variable's flags have 4 set and 1 clear.
                if((VFLG$TextBoxSkin$scroll & 5) == 4)
                    return ;
            }
            VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~7 | phase >> 4);
            // Bits 0x22 are cleared before the test; bit 8 survives that, so 92 and 94 pass and 65
            // and 97 do not.
            if(((phase & ~34) & 8) == 8) {
                if((VFLG$scrollVisible & 64) == 64)
                    get$scrollVisible();
            }
        }
    }
    
    /**
     * Sets the bar's width to its preferred width while it is visible and to 0 while hidden, so a
     * hidden bar takes no width.
     */
    private void onReplace$scrollVisible(boolean oldValue, boolean newValue) {
        // update the scroll width
        float width;
        if(get$scrollVisible()) {
            // The preferred width is asked for at the bar's current height.
            float preferredScrollHeight = get$TextBoxSkin$scroll() != null ?get$TextBoxSkin$scroll().get$height() : 0.0F;
            width = get$TextBoxSkin$scroll() != null ?get$TextBoxSkin$scroll().getPrefWidth(preferredScrollHeight) : 0.0F;
        } else {
            width = 0.0F;
        }
        if(get$TextBoxSkin$scroll() != null)
            get$TextBoxSkin$scroll().set$width(width);
    }
    
    /**
     * Mirror of the scroll bar's value, 0 without a bar; each change may move the text vertically
     * through onReplace$scrollValue.
     */
    private float get$scrollValue() {
        if((VFLG$scrollValue & 24) == 0) {
            VFLG$scrollValue |= 1024;
        } else if((VFLG$scrollValue & 260) == 260) {
            short oldFlags$ = VFLG$scrollValue;
            VFLG$scrollValue = (short) (VFLG$scrollValue & ~24 | 0);
            float $newVal$ = (get$TextBoxSkin$scroll() != null ?get$TextBoxSkin$scroll().get$value() : 0.0F);
            VFLG$scrollValue |= 512;
            if((VFLG$scrollValue & 5) == 4) {
                VFLG$scrollValue = oldFlags$;
                return $newVal$;
            }
            float $oldVal$ = $scrollValue;
            VFLG$scrollValue = (short) (VFLG$scrollValue & ~7 | 25);
            if($oldVal$ != $newVal$ || (oldFlags$&16) == 0) {
                $scrollValue = $newVal$;
                onReplace$scrollValue($oldVal$, $newVal$);
            }
        }
        return $scrollValue;
    }
    
    /**
     * Same eager pattern as invalidate$scrollVisible, so a scroll value change reaches
     * textTranslateY without waiting for a reader.
     */
    private void invalidate$scrollValue(int phase) {
        int flags = VFLG$scrollValue & 7;
        if((flags & phase) == flags) {
            if((phase&8) == 8) {
            
                if((VFLG$TextBoxSkin$scroll & 5) == 4)
                    return ;
            }
            VFLG$scrollValue = (short) (VFLG$scrollValue & ~7 | phase >> 4);
            if(((phase & ~34) & 8) == 8) {
                if((VFLG$scrollValue & 64) == 64)
                    get$scrollValue();
            }
        }
    }
    
    private void onReplace$scrollValue(float oldValue, float newValue) {
        // Moves the text up by the scroll value, for example 39 gives textTranslateY -39, but only
        // while the bar is visible and the change did not come from updateCaretOff.
        if(get$scrollVisible() && !$doNotUpdateTransY) {
            // this change was not generated from a call to updateCaretOff()
            set$textTranslateY(-get$scrollValue());
        }
    }
    
    @Override
    public Behavior get$behavior() {
        return $behavior;
    }
    
    @Override
    public Behavior set$behavior(Behavior value) {
        if((VFLG$behavior & 512) != 0)
            restrictSet$(VFLG$behavior);
        Behavior oldValue = $behavior;
        short oldFlags$ = VFLG$behavior;
        VFLG$behavior |= 24;
        // Two-pass invalidation and onReplace$behavior run only for a different instance or the
        // first store.
        if(oldValue != value || (oldFlags$ & 16) == 0) {
            invalidate$behavior(97);
            this.$behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(oldValue, value);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return this.$behavior;
    }
    
    @Override
    public void applyDefaults$(int varNum) {
        
        // Only variables whose flags pass varTestBits$ with mask 56 and value 8 are defaulted.
        if(varTestBits$(varNum, 56, 8)) {
            switch(varNum - VCNT$) {
                // Index offset -5 is textBox; defaulting it derives the TextBox from the control.
                case -5:
                    invalidate$textBox(65);
                    invalidate$textBox(92);
                    if((VFLG$textBox & 1088) != 0)
                        get$textBox();
                    break;
                // Offset -3 is multiline; reading it here can add the scroll bar through its
                // onReplace.
                case -3:
                    invalidate$TextBoxSkin$multiline(65);
                    invalidate$TextBoxSkin$multiline(92);
                    if((VFLG$TextBoxSkin$multiline & 1088) != 0)
                        get$TextBoxSkin$multiline();
                    break;
                case -2:
                    invalidate$scrollVisible(65);
                    invalidate$scrollVisible(92);
                    if((VFLG$scrollVisible & 1088) != 0)
                        get$scrollVisible();
                    break;
                case -1:
                    invalidate$scrollValue(65);
                    invalidate$scrollValue(92);
                    if((VFLG$scrollValue & 1088) != 0)
                        get$scrollValue();
                    break;
                // Offset -4, the scroll bar, has no default and falls through to the superclass
                // along with every inherited variable except behavior.
                default:
                    if(SkinBase.VOFF$behavior == varNum) {
                        // Built without initialization so its eighteen function variables can be
                        // set first.
                        TextBoxBehavior behavior = new TextBoxBehavior(true);
                        behavior.initVars$();
                        
                        // Each listed function variable gets a flag word of exactly 8, marking it
                        // as explicitly assigned by this literal.
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$deleteChar, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$fnCaretAnim, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$setCaretOpacity, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$getIndex, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$setCaretBias, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$previousLine, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$nextLine, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$selectPreviousLine, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$selectNextLine, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$fnInputMethodTextChange, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$positionCaret, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$previousPage, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$nextPage, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$lineStart, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$lineEnd, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$selectLineStart, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$selectLineEnd, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$scrollText, -1, 8);
                        int count$ = behavior.count$();
                        // Map entries 1 to 18 follow the order of offsets passed to makeInitMap$,
                        // from deleteChar to scrollText.
                        short map$[] = GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior();
                        for(int i$ = 0;i$ < count$;i$++) {
                            // Every variable gets bit 8 ORed in before being set or defaulted.
                            behavior.varChangeBits$(i$, 0, 8);
                            
                            switch(map$[i$]) {
                                case 1:
                                    // Each callback is a Function object bound to this skin and a
                                    // slot number FCNT$ + n; calling it reaches invoke$ case n,
                                    // here case 0, deleteChar.
                                    behavior.set$deleteChar(new Function1<>(this, FCNT$ +0));
                                    break;
                                case 2:
                                    behavior.set$fnCaretAnim(new Function1<>(this, FCNT$ +1));
                                    break;
                                case 3:
                                    behavior.set$setCaretOpacity(new Function1<>(this, FCNT$ +2));
                                    break;
                                case 4:
                                    behavior.set$getIndex(new Function1<>(this, FCNT$ +3));
                                    break;
                                case 5:
                                    behavior.set$setCaretBias(new Function1<>(this, FCNT$ +4));
                                    break;
                                case 6:
                                    // Line and page moves take no argument, so they use Function0;
                                    // positionCaret takes two and uses Function2.
                                    behavior.set$previousLine(new Function0<>(this, FCNT$ +5));
                                    break;
                                case 7:
                                    behavior.set$nextLine(new Function0<>(this, FCNT$ +6));
                                    break;
                                case 8:
                                    behavior.set$selectPreviousLine(new Function0<>(this, FCNT$ +7));
                                    break;
                                case 9:
                                    behavior.set$selectNextLine(new Function0<>(this, FCNT$ +8));
                                    break;
                                case 10:
                                    behavior.set$fnInputMethodTextChange(new Function1<>(this, FCNT$ +9));
                                    break;
                                case 11:
                                    behavior.set$positionCaret(new Function2<>(this, FCNT$ +10));
                                    break;
                                case 12:
                                    behavior.set$previousPage(new Function0<>(this, FCNT$ +11));
                                    break;
                                case 13:
                                    behavior.set$nextPage(new Function0<>(this, FCNT$ +12));
                                    break;
                                case 14:
                                    behavior.set$lineStart(new Function0<>(this, FCNT$ +13));
                                    break;
                                case 15:
                                    behavior.set$lineEnd(new Function0<>(this, FCNT$ +14));
                                    break;
                                case 16:
                                    behavior.set$selectLineStart(new Function0<>(this, FCNT$ +15));
                                    break;
                                case 17:
                                    behavior.set$selectLineEnd(new Function0<>(this, FCNT$ +16));
                                    break;
                                case 18:
                                    behavior.set$scrollText(new Function1<>(this, FCNT$ +17));
                                    break;
                                default:
                                    // Behavior variables not listed in the map take
                                    // TextBoxBehavior's defaults.
                                    behavior.applyDefaults$(i$);
                            }
                        }
                        behavior.complete$();
                        
                        // Stored through the setter, so dependents of behavior are notified.
                        set$behavior(behavior);
                    }else super.applyDefaults$(varNum);
                    break;
            }
        }
    }
    
    @Override
    public java.lang.Object invoke$(int funcNum, java.lang.Object arg1, java.lang.Object arg2, java.lang.Object [] paramArray) {
        java.lang.Object ret$;
        switch(funcNum - FCNT$) {
            case 0:
                deleteChar(Util.objectToBoolean(arg1));
                ret$ = null;
                break;
            case 1:
                fnCaretAnim(Util.objectToBoolean(arg1));
                ret$ = null;
                break;
            case 2:
                setCaretOpacity(Util.objectToFloat(arg1));
                ret$ = null;
                break;
            case 3:
                // The only callback with a result, returned to the behavior as is.
                ret$ = getIndex(((MouseEvent)arg1));
                break;
            case 4:
                setCaretBias(Util.objectToBoolean(arg1));
                ret$ = null;
                break;
            case 5:
                previousLine();
                ret$ = null;
                break;
            case 6:
                nextLine();
                ret$ = null;
                break;
            case 7:
                selectPreviousLine();
                ret$ = null;
                break;
            case 8:
                selectNextLine();
                ret$ = null;
                break;
            case 9:
                inputMethodTextChange(((InputMethodEvent)arg1));
                ret$ = null;
                break;
            case 10:
                // The first argument must be a HitInfo and the second is unboxed as the
                // extend-selection flag.
                positionCaret(((HitInfo)arg1), Util.objectToBoolean(arg2));
                ret$ = null;
                break;
            case 11:
                previousPage();
                ret$ = null;
                break;
            case 12:
                nextPage();
                ret$ = null;
                break;
            case 13:
                lineStart();
                ret$ = null;
                break;
            case 14:
                lineEnd();
                ret$ = null;
                break;
            case 15:
                selectLineStart();
                ret$ = null;
                break;
            case 16:
                selectLineEnd();
                ret$ = null;
                break;
            case 17:
                scrollText(Util.objectToBoolean(arg1));
                ret$ = null;
                break;
            // Slot 18 is the mouse wheel handler installed in postInit$, not a behavior callback.
            case 18:
                {
                    MouseEvent me$ = (((MouseEvent)arg1));
                    // Forwards to the behavior only when one is present; the cast throws
                    // ClassCastException if a behavior of another type has been set.
                    if(((TextBoxBehavior) get$behavior()) != null)
                        ((TextBoxBehavior) get$behavior()).mouseWheelMove(me$);
                }
                ret$ = null;
                break;
            default:ret$ = super.invoke$(funcNum, arg1, arg2, paramArray);
            
        }
        return ret$;
    }
    
    public static int DCNT$() {
        // For example, if the superclass uses 20 dependency slots, the total becomes 23 with
        // textBox.multiline at 22, scroll.value at 21 and scroll.visible at 20.
        if(DCNT$ != -1) return DCNT$;
        DCNT$ = TextInputControlSkinBase.DCNT$() +3;
        int i$ = DCNT$;
        DEP$textBox$_$multiline = --i$;
        DEP$scroll$_$value = --i$;
        DEP$scroll$_$visible = --i$;
        return DCNT$;
    }
    
    public static int FCNT$() {
        // The base is the superclass function count and this class adds 19 slots, 0 to 18; the
        // method returns the total, while the field keeps the base used for offsets.
        if(FCNT$ != -1) return FCNT$+19;
        FCNT$ = TextInputControlSkinBase.FCNT$();
        return FCNT$+19;
    }
    
    @Override
    public boolean update$(FXObject dep$, int depNum, int startPos, int endPos, int newLen, int phase) {
        
        // Offsets -1 to -3 from the total are this class's three subscriptions; each case checks
        // the sender is the current TextBox or scroll bar and otherwise returns false.
        switch(depNum - DCNT$) {
            case -1 :
                if(dep$ == $textBox) {
                    invalidate$TextBoxSkin$multiline(phase);
                    return true;
                }
                return false;
            case -2 :
                if(dep$ == $TextBoxSkin$scroll) {
                    invalidate$scrollValue(phase);
                    return true;
                }
                return false;
            case -3 :
                if(dep$ == $TextBoxSkin$scroll) {
                    invalidate$scrollVisible(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(dep$, depNum, startPos, endPos, newLen, phase);
        }
    }
    
    @Override
    public java.lang.Object get$(int varNum) {
        
        // Generic read for this class's five variables by offset from VCNT$; other indices go to
        // the superclass.
        switch(varNum - VCNT$) {
            case -5:
                return get$textBox();
            case -4:
                return get$TextBoxSkin$scroll();
            case -3:
                return get$TextBoxSkin$multiline();
            case -2:
                return get$scrollVisible();
            case -1:
                return get$scrollValue();
            default:
                return super.get$(varNum);
        }
    }
    
    @Override
    public void set$(int varNum, java.lang.Object value) {
        
        // textBox and scroll are written through their setters, with notifications and dependency
        // moves; the three derived values are written raw into their fields.
        switch(varNum - VCNT$) {
            case -5:
                set$textBox(((TextBox)value));
                return;
            case -4:
                set$TextBoxSkin$scroll(((ScrollBar)value));
                return;
            case -3:
                $TextBoxSkin$multiline = Util.objectToBoolean(value);
                return;
            case -2:
                $scrollVisible = Util.objectToBoolean(value);
                return;
            case -1:
                $scrollValue = Util.objectToFloat(value);
                return;
            default:
                super.set$(varNum, value);
                break;
        }
    }
    
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLen, int phase) {
        
        // Generic invalidation for this class's variables; the range arguments do not matter for
        // these scalars.
        switch(varNum - VCNT$) {
            case -5:
                invalidate$textBox(phase);
                break;
            case -4:
                invalidate$TextBoxSkin$scroll(phase);
                break;
            case -3:
                invalidate$TextBoxSkin$multiline(phase);
                break;
            case -2:
                invalidate$scrollVisible(phase);
                break;
            case -1:
                invalidate$scrollValue(phase);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLen, phase);
                break;
        }
    }
    
    @Override
    public int varChangeBits$(int varNum, int mask, int newBits) {
        
        // Rewrites one of this class's five flag words as (flags & ~mask) | newBits and returns
        // it.
        switch(varNum - VCNT$) {
            case -5:
                return VFLG$textBox = (short) (VFLG$textBox & ~mask | newBits);
            case -4:
                return VFLG$TextBoxSkin$scroll = (short) (VFLG$TextBoxSkin$scroll & ~mask | newBits);
            case -3:
                return VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~mask | newBits);
            case -2:
                return VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~mask | newBits);
            case -1:
                return VFLG$scrollValue = (short) (VFLG$scrollValue & ~mask | newBits);
            default:return super.varChangeBits$(varNum, mask, newBits);
        }
    }
    
    public TextBoxSkin() {
        // Unlike the local helper classes, which pass false, the skin passes true to initialize$.
        this(false);
        initialize$(true);
    }
    
    public TextBoxSkin(boolean loaded) {
        super(loaded);
        // Variable, dependency and function counts are computed before any offset or slot number
        // is used.
        VCNT$();
        DCNT$();
        FCNT$();
        // Resets behavior's flags to 1 while keeping its 0x40 bit.
        VFLG$behavior = (short) (VFLG$behavior & 64 | 1);
    }
    
    @Override
    public void postInit$() {
        // The superclass finishes first, and then mouse wheel events are sent to invoke$ slot 18.
        super.postInit$();
        // mouse wheel events are forwarded to the behavior
        set$onMouseWheelMoved(new Function1<>(this, FCNT$+18));
    }
    
    /**
     * Overrides the TextBox method to update the y offset of the content within the
     * TextBox if the user performed some action that caused the caret to shift.
     * The y offset of the content is checked against the bounding box of the caret.
     * If the caret is out of the current bounding box of the TextBox, the y offset
     * is shifted so the caret is in full view within the TextBox.
     */
    @Override
    @Protected
    public void updateCaretOff() {
        // Only multiline mode scrolls vertically; single-line mode leaves caret tracking to the
        // superclass.
        if (get$TextBoxSkin$multiline()) {
            Bounds caretBounds = get$caret() != null ?get$caret().get$layoutBounds() : null;
            // Caret edges are measured where they are drawn, that is with the current
            // textTranslateY added; for example bounds 120 to 135 with translation -20 give top
            // 100 and bottom 115.
            float caretTop = (caretBounds != null ? caretBounds.get$minY() : 0.0F) + get$textTranslateY();
            Bounds caretBounds2 = get$caret() != null ?get$caret().get$layoutBounds() : null;
            float caretBottom = (caretBounds2 != null ? caretBounds2.get$maxY() : 0.0F) + get$textTranslateY();
            // Signed distance to shift the text: negative when the caret is above the top padding,
            // positive when it is below the bottom limit, 0 when it is in view.
            float caretReach = 0.0F;
            
            Insets padding = get$textRegion() != null ?get$textRegion().get$padding() : null;
            // Above the top inset, the reach is the caret top minus the inset, a negative number.
            if ( caretTop < (padding != null ? padding.get$top() : 0.0F) ) {
                Insets topPadding = get$textRegion() != null ?get$textRegion().get$padding() : null;
                caretReach = caretTop - (topPadding != null ? topPadding.get$top() : 0.0F);
            } else {
                Insets bottomPadding = get$textRegion() != null ?get$textRegion().get$padding() : null;
                // The bottom limit is the height minus the bottom inset minus 1; with height 100
                // and inset 3 it is 96, so a bottom of 115 gives a reach of 19.
                if ( caretBottom > get$height() - (bottomPadding != null ? bottomPadding.get$bottom() : 0.0F) - 1.0F ) {
                    Insets bottomPadding2 = get$textRegion() != null ?get$textRegion().get$padding() : null;
                    caretReach = caretBottom - ( get$height() - (bottomPadding2 != null ? bottomPadding2.get$bottom() : 0.0F) - 1.0F );
                }
            }
            // Subtracting the reach and capping at 0 keeps the translation from ever going
            // positive; in the example min(-20 - 19, 0) = -39.
            set$textTranslateY(Math.min(get$textTranslateY() - caretReach, 0.0F));
            if (get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()) {
                // this change is generated from a call to updateCaretOff() -> avoid infinite loop
                $doNotUpdateTransY = true;
                // The scroll value is the negated translation, 39 in the example.
                float $newVal$ = -get$textTranslateY();
                if(get$TextBoxSkin$scroll() != null)
                    get$TextBoxSkin$scroll().set$value($newVal$);
                // Cleared right after the write, so later scroll bar changes move the text again.
                $doNotUpdateTransY = false;
            }
        } else {
            // Single-line caret tracking is handled by the superclass.
            super.updateCaretOff();
        }
    }


    // Builds the Text node whose position, paint, font, content and selection are bound to the skin's state.
    @Override
    @Protected
    public Text createTextNode() {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$369 extends FXBase implements FXObject {
            /**
             * Fixed variable count; the VOFF constants index this object's own table, with no
             * inherited variables.
             */
            private static int VCNT$ = 21;
            public static final int VOFF$cachedX = 0;
            public static final int VOFF$metrics = 1;
            public static final int VOFF$region = 2;
            public static final int VOFF$regionPadding = 3;
            public static final int VOFF$cachedY = 4;
            public static final int VOFF$inputControl = 5;
            public static final int VOFF$cachedFill = 6;
            public static final int VOFF$cachedFont = 7;
            public static final int VOFF$cachedContent = 8;
            public static final int VOFF$cachedLayoutX = 9;
            public static final int VOFF$cachedLayoutY = 10;
            public static final int VOFF$leftPadding = 11;
            public static final int VOFF$rightPadding = 12;
            public static final int VOFF$cachedWrappingWidth = 13;
            public static final int VOFF$dotStart = 14;
            public static final int VOFF$markStart = 15;
            public static final int VOFF$cachedSelectionStart = 16;
            public static final int VOFF$dotEnd = 17;
            public static final int VOFF$markEnd = 18;
            public static final int VOFF$cachedSelectionEnd = 19;
            public static final int VOFF$cachedSelectionFill = 20;
            /**
             * Every variable starts at 781, so the first get$ recomputes and doit$$368 sees (flags
             * & 0x18) == 8 on the eleven values the Text binds to.
             */
            public short VFLG$cachedX = 781;
            private short VFLG$metrics = 781;
            private short VFLG$region = 781;
            private short VFLG$regionPadding = 781;
            public short VFLG$cachedY = 781;
            private short VFLG$inputControl = 781;
            public short VFLG$cachedFill = 781;
            public short VFLG$cachedFont = 781;
            public short VFLG$cachedContent = 781;
            public short VFLG$cachedLayoutX = 781;
            public short VFLG$cachedLayoutY = 781;
            private short VFLG$leftPadding = 781;
            private short VFLG$rightPadding = 781;
            public short VFLG$cachedWrappingWidth = 781;
            private short VFLG$dotStart = 781;
            private short VFLG$markStart = 781;
            public short VFLG$cachedSelectionStart = 781;
            private short VFLG$dotEnd = 781;
            private short VFLG$markEnd = 781;
            public short VFLG$cachedSelectionEnd = 781;
            public short VFLG$cachedSelectionFill = 781;
            /**
             * Text x, bound to the skin's textLeft.
             */
            @ScriptPrivate
            @SourceName("$x$ol$13")
            public float cachedX;
            @ScriptPrivate
            @SourceName("_$c6")
            private FontMetrics metrics;
            @ScriptPrivate
            @SourceName("_$d6")
            private Region region;
            @ScriptPrivate
            @SourceName("_$e6")
            private Insets regionPadding;
            /**
             * Text y: the font's max ascent plus the text region's top padding.
             */
            @ScriptPrivate
            @SourceName("$y$ol$14")
            public float cachedY;
            @ScriptPrivate
            @SourceName("_$f6")
            private TextInputControl inputControl;
            /**
             * Text fill: the prompt text fill while the raw text is empty, the text fill
             * otherwise.
             */
            @ScriptPrivate
            @SourceName("$fill$ol$15")
            public Paint cachedFill;
            @ScriptPrivate
            @SourceName("$font$ol$16")
            public Font cachedFont;
            /**
             * Text content: the prompt text while the raw text is empty, the raw text otherwise;
             * starts as the empty string.
             */
            @ScriptPrivate
            @SourceName("$content$ol$17")
            public String cachedContent = "";
            @ScriptPrivate
            @SourceName("$layoutX$ol$18")
            public float cachedLayoutX;
            @ScriptPrivate
            @SourceName("$layoutY$ol$19")
            public float cachedLayoutY;
            @ScriptPrivate
            @SourceName("_$g6")
            private Insets leftPadding;
            @ScriptPrivate
            @SourceName("_$h6")
            private Insets rightPadding;
            /**
             * Wrapping width: region width minus left and right padding in multiline mode, 0
             * otherwise.
             */
            @ScriptPrivate
            @SourceName("$wrappingWidth$ol$20")
            public float cachedWrappingWidth;
            @ScriptPrivate
            @SourceName("_$i6")
            private int dotStart;
            @ScriptPrivate
            @SourceName("_$j6")
            private int markStart;
            /**
             * Start and end of the drawn selection: the smaller and the larger of dot and mark.
             */
            @ScriptPrivate
            @SourceName("$impl_selectionStart$ol$21")
            public int cachedSelectionStart;
            @ScriptPrivate
            @SourceName("_$k6")
            private int dotEnd;
            @ScriptPrivate
            @SourceName("_$l6")
            private int markEnd;
            @ScriptPrivate
            @SourceName("$impl_selectionEnd$ol$22")
            public int cachedSelectionEnd;
            @ScriptPrivate
            @SourceName("$impl_selectionFill$ol$23")
            public Paint cachedSelectionFill;
            /**
             * Local dependency numbers 0 to 21; switchDependence$, addDependent$ and update$ all
             * use these constants.
             */
            private static int DCNT$ = 22;
            public static final int DEP$textInputControl = 12;
            public static final int DEP$multiline = 4;
            public static final int DEP$textTranslateY = 19;
            public static final int DEP$rightPadding$right = 2;
            public static final int DEP$font = 15;
            public static final int DEP$inputControl$promptText = 11;
            public static final int DEP$promptTextFill = 13;
            public static final int DEP$textRegion = 21;
            public static final int DEP$textTranslateX = 20;
            public static final int DEP$textFill = 17;
            public static final int DEP$regionPadding$top = 3;
            public static final int DEP$inputControl$focused = 8;
            public static final int DEP$highlightTextFill = 16;
            public static final int DEP$leftPadding$left = 0;
            public static final int DEP$region$width = 6;
            public static final int DEP$metrics$maxAscent = 1;
            public static final int DEP$inputControl$mark = 9;
            public static final int DEP$region$padding = 5;
            public static final int DEP$inputControl$dot = 10;
            public static final int DEP$fontMetrics = 18;
            public static final int DEP$textLeft = 14;
            public static final int DEP$inputControl$rawText = 7;

            public static int VCNT$() {
                return 21;
            }

            @Override
            public int count$() {
                return 21;
            }

            /**
             * Recomputes from the skin's textLeft; nothing inside this object depends on it, so
             * invalidation only notifies the Text.
             */
            public float get$cachedX() {
                if ((VFLG$cachedX & 0x18) == 0) {
                    VFLG$cachedX |= 0x400;
                } else if ((VFLG$cachedX & 0x104) == 260) {
                    short oldFlags = VFLG$cachedX;
                    VFLG$cachedX = (short) (VFLG$cachedX & ~0x18);
                    float value = TextBoxSkin.this.get$textLeft();
                    VFLG$cachedX |= 0x200;
                    if ((VFLG$cachedX & 5) == 4) {
                        VFLG$cachedX = oldFlags;
                        return value;
                    }
                    VFLG$cachedX = (short) (VFLG$cachedX & ~7 | 0x19);
                    cachedX = value;
                }
                return cachedX;
            }

            public void invalidate$cachedX(int phase) {
                int bits = VFLG$cachedX & 7;
                if ((bits & phase) == bits) {
                    VFLG$cachedX = (short) (VFLG$cachedX & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedX, phase & ~0x22);
                }
            }

            /**
             * Mirrors the skin's fontMetrics; its max ascent feeds cachedY.
             */
            private FontMetrics get$metrics() {
                if ((VFLG$metrics & 0x18) == 0) {
                    VFLG$metrics |= 0x400;
                } else if ((VFLG$metrics & 0x104) == 260) {
                    short oldFlags = VFLG$metrics;
                    VFLG$metrics = (short) (VFLG$metrics & ~0x18);
                    FontMetrics value = TextBoxSkin.this.get$fontMetrics();
                    VFLG$metrics |= 0x200;
                    if ((VFLG$metrics & 5) == 4) {
                        VFLG$metrics = oldFlags;
                        return value;
                    }
                    FontMetrics oldValue = metrics;
                    VFLG$metrics = (short) (VFLG$metrics & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        metrics = value;
                        onReplace$metrics(oldValue, value);
                    }
                }
                return metrics;
            }

            private void invalidate$metrics(int phase) {
                int bits = VFLG$metrics & 7;
                if ((bits & phase) == bits) {
                    VFLG$metrics = (short) (VFLG$metrics & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$metrics, childPhase);
                    invalidate$cachedY(childPhase);
                }
            }

            private void onReplace$metrics(FontMetrics oldMetrics, FontMetrics newMetrics) {
                // Dependency 1 follows maxAscent on the current metrics, so a new ascent moves the
                // text's baseline.
                int maxAscent = FontMetrics.VOFF$maxAscent;
                FXBase.switchDependence$(this, oldMetrics, maxAscent, newMetrics, maxAscent, 1);
            }

            /**
             * Mirrors the skin's text region, whose padding and width feed y and the wrapping
             * width.
             */
            private Region get$region() {
                if ((VFLG$region & 0x18) == 0) {
                    VFLG$region |= 0x400;
                } else if ((VFLG$region & 0x104) == 260) {
                    short oldFlags = VFLG$region;
                    VFLG$region = (short) (VFLG$region & ~0x18);
                    Region value = TextBoxSkin.this.get$textRegion();
                    VFLG$region |= 0x200;
                    if ((VFLG$region & 5) == 4) {
                        VFLG$region = oldFlags;
                        return value;
                    }
                    Region oldValue = region;
                    VFLG$region = (short) (VFLG$region & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        region = value;
                        onReplace$region(oldValue, value);
                    }
                }
                return region;
            }

            private void invalidate$region(int phase) {
                int bits = VFLG$region & 7;
                if ((bits & phase) == bits) {
                    VFLG$region = (short) (VFLG$region & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$region, childPhase);
                    // Three inset variables and the wrapping width read the region, so all are
                    // invalidated.
                    invalidate$regionPadding(childPhase);
                    invalidate$leftPadding(childPhase);
                    invalidate$rightPadding(childPhase);
                    invalidate$cachedWrappingWidth(childPhase);
                }
            }

            private void onReplace$region(Region oldRegion, Region newRegion) {
                // Dependency 5 follows the region's padding variable; the three identical calls
                // match the three inset variables read from it.
                int padding = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldRegion, padding, newRegion, padding, 5);
                int padding1 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldRegion, padding1, newRegion, padding1, 5);
                int padding2 = Stack.VOFF$padding;
                FXBase.switchDependence$(this, oldRegion, padding2, newRegion, padding2, 5);
                // Dependency 6 follows the region's width; a null side uses offset 0, so only a
                // non-null region is subscribed.
                FXBase.switchDependence$(this, oldRegion, oldRegion == null ? 0 : oldRegion.getVOFF$width(), newRegion,
                        newRegion == null ? 0 : newRegion.getVOFF$width(), 6);
            }

            /**
             * The region's padding Insets; only the top inset is used, in cachedY.
             */
            private Insets get$regionPadding() {
                if ((VFLG$regionPadding & 0x18) == 0) {
                    VFLG$regionPadding |= 0x400;
                } else if ((VFLG$regionPadding & 0x104) == 260) {
                    short oldFlags = VFLG$regionPadding;
                    VFLG$regionPadding = (short) (VFLG$regionPadding & ~0x18);
                    Insets value = get$region() != null ? get$region().get$padding() : null;
                    VFLG$regionPadding |= 0x200;
                    if ((VFLG$regionPadding & 5) == 4) {
                        VFLG$regionPadding = oldFlags;
                        return value;
                    }
                    Insets oldValue = regionPadding;
                    VFLG$regionPadding = (short) (VFLG$regionPadding & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        regionPadding = value;
                        onReplace$regionPadding(oldValue, value);
                    }
                }
                return regionPadding;
            }

            private void invalidate$regionPadding(int phase) {
                int bits = VFLG$regionPadding & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$region & 5) == 4) {
                        return;
                    }
                    VFLG$regionPadding = (short) (VFLG$regionPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$regionPadding, childPhase);
                    invalidate$cachedY(childPhase);
                }
            }

            private void onReplace$regionPadding(Insets oldInsets, Insets newInsets) {
                // Dependency 3 follows the top inset.
                int top = Insets.VOFF$top;
                FXBase.switchDependence$(this, oldInsets, top, newInsets, top, 3);
            }

            public float get$cachedY() {
                if ((VFLG$cachedY & 0x18) == 0) {
                    VFLG$cachedY |= 0x400;
                } else if ((VFLG$cachedY & 0x104) == 260) {
                    short oldFlags = VFLG$cachedY;
                    VFLG$cachedY = (short) (VFLG$cachedY & ~0x18);
                    // For example a max ascent of 12 and a top padding of 3 put the baseline at y
                    // 15; a missing metrics or padding object counts as 0.
                    float value = (get$metrics() != null ? get$metrics().get$maxAscent() : 0.0F)
                            + (get$regionPadding() != null ? get$regionPadding().get$top() : 0.0F);
                    VFLG$cachedY |= 0x200;
                    if ((VFLG$cachedY & 5) == 4) {
                        VFLG$cachedY = oldFlags;
                        return value;
                    }
                    VFLG$cachedY = (short) (VFLG$cachedY & ~7 | 0x19);
                    cachedY = value;
                }
                return cachedY;
            }

            public void invalidate$cachedY(int phase) {
                int bits = VFLG$cachedY & 7;
                if ((bits & phase) == bits) {
                    // Waits on a bit-8 phase while metrics or regionPadding has 4 set and 1 clear
                    // in its flags.
                    if ((phase & 8) == 8 && ((VFLG$metrics & 5) == 4 || (VFLG$regionPadding & 5) == 4)) {
                        return;
                    }
                    VFLG$cachedY = (short) (VFLG$cachedY & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedY, phase & ~0x22);
                }
            }

            /**
             * Mirrors the skin's textInputControl, the source of raw text, prompt, dot, mark and
             * focus.
             */
            private TextInputControl get$inputControl() {
                if ((VFLG$inputControl & 0x18) == 0) {
                    VFLG$inputControl |= 0x400;
                } else if ((VFLG$inputControl & 0x104) == 260) {
                    short oldFlags = VFLG$inputControl;
                    VFLG$inputControl = (short) (VFLG$inputControl & ~0x18);
                    TextInputControl value = TextBoxSkin.this.get$textInputControl();
                    VFLG$inputControl |= 0x200;
                    if ((VFLG$inputControl & 5) == 4) {
                        VFLG$inputControl = oldFlags;
                        return value;
                    }
                    TextInputControl oldValue = inputControl;
                    VFLG$inputControl = (short) (VFLG$inputControl & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        inputControl = value;
                        onReplace$inputControl(oldValue, value);
                    }
                }
                return inputControl;
            }

            private void invalidate$inputControl(int phase) {
                int bits = VFLG$inputControl & 7;
                if ((bits & phase) == bits) {
                    VFLG$inputControl = (short) (VFLG$inputControl & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$inputControl, childPhase);
                    // Seven derived values read the control, so each is invalidated when the
                    // control is replaced.
                    invalidate$cachedFill(childPhase);
                    invalidate$cachedContent(childPhase);
                    invalidate$dotStart(childPhase);
                    invalidate$markStart(childPhase);
                    invalidate$dotEnd(childPhase);
                    invalidate$markEnd(childPhase);
                    invalidate$cachedSelectionFill(childPhase);
                }
            }

            private void onReplace$inputControl(TextInputControl oldControl, TextInputControl newControl) {
                // Moves subscriptions to the new control: rawText as 7, promptText as 11, dot as
                // 10, mark as 9 and focused as 8. Repeated calls with the same arguments leave one
                // subscription each.
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$rawText, newControl, TextInputControl.VOFF$rawText, 7);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$rawText, newControl, TextInputControl.VOFF$rawText, 7);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$promptText, newControl, TextInputControl.VOFF$promptText, 11);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$rawText, newControl, TextInputControl.VOFF$rawText, 7);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$dot, newControl, TextInputControl.VOFF$dot, 10);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$mark, newControl, TextInputControl.VOFF$mark, 9);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$dot, newControl, TextInputControl.VOFF$dot, 10);
                FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$mark, newControl, TextInputControl.VOFF$mark, 9);
                FXBase.switchDependence$(this, oldControl, Node.VOFF$focused, newControl, Node.VOFF$focused, 8);
            }

            public Paint get$cachedFill() {
                if ((VFLG$cachedFill & 0x18) == 0) {
                    VFLG$cachedFill |= 0x400;
                } else if ((VFLG$cachedFill & 0x104) == 260) {
                    short oldFlags = VFLG$cachedFill;
                    VFLG$cachedFill = (short) (VFLG$cachedFill & ~0x18);
                    Paint value;
                    // Checks.equals compares by value; with no control the empty string is used,
                    // so the prompt fill is chosen.
                    if (Checks.equals(get$inputControl() != null ? get$inputControl().get$rawText() : "", "")) {
                        value = TextBoxSkin.this.get$promptTextFill();
                    } else {
                        value = TextBoxSkin.this.get$textFill();
                    }
                    VFLG$cachedFill |= 0x200;
                    if ((VFLG$cachedFill & 5) == 4) {
                        VFLG$cachedFill = oldFlags;
                        return value;
                    }
                    VFLG$cachedFill = (short) (VFLG$cachedFill & ~7 | 0x19);
                    cachedFill = value;
                }
                return cachedFill;
            }

            public void invalidate$cachedFill(int phase) {
                int bits = VFLG$cachedFill & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$cachedFill = (short) (VFLG$cachedFill & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedFill, phase & ~0x22);
                }
            }

            /**
             * Mirrors the skin's font.
             */
            public Font get$cachedFont() {
                if ((VFLG$cachedFont & 0x18) == 0) {
                    VFLG$cachedFont |= 0x400;
                } else if ((VFLG$cachedFont & 0x104) == 260) {
                    short oldFlags = VFLG$cachedFont;
                    VFLG$cachedFont = (short) (VFLG$cachedFont & ~0x18);
                    Font value = TextBoxSkin.this.get$font();
                    VFLG$cachedFont |= 0x200;
                    if ((VFLG$cachedFont & 5) == 4) {
                        VFLG$cachedFont = oldFlags;
                        return value;
                    }
                    VFLG$cachedFont = (short) (VFLG$cachedFont & ~7 | 0x19);
                    cachedFont = value;
                }
                return cachedFont;
            }

            public void invalidate$cachedFont(int phase) {
                int bits = VFLG$cachedFont & 7;
                if ((bits & phase) == bits) {
                    VFLG$cachedFont = (short) (VFLG$cachedFont & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedFont, phase & ~0x22);
                }
            }

            public String get$cachedContent() {
                if ((VFLG$cachedContent & 0x18) == 0) {
                    VFLG$cachedContent |= 0x400;
                } else if ((VFLG$cachedContent & 0x104) == 260) {
                    short oldFlags = VFLG$cachedContent;
                    VFLG$cachedContent = (short) (VFLG$cachedContent & ~0x18);
                    String value;
                    // Shows the prompt in place of empty text; with no control both branches give
                    // the empty string.
                    if (Checks.equals(get$inputControl() != null ? get$inputControl().get$rawText() : "", "")) {
                        value = get$inputControl() != null ? get$inputControl().get$promptText() : "";
                    } else {
                        value = get$inputControl() != null ? get$inputControl().get$rawText() : "";
                    }
                    VFLG$cachedContent |= 0x200;
                    if ((VFLG$cachedContent & 5) == 4) {
                        VFLG$cachedContent = oldFlags;
                        return value;
                    }
                    VFLG$cachedContent = (short) (VFLG$cachedContent & ~7 | 0x19);
                    cachedContent = value;
                }
                return cachedContent;
            }

            public void invalidate$cachedContent(int phase) {
                int bits = VFLG$cachedContent & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$cachedContent = (short) (VFLG$cachedContent & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedContent, phase & ~0x22);
                }
            }

            /**
             * Horizontal scroll offset of the text, taken from textTranslateX.
             */
            public float get$cachedLayoutX() {
                if ((VFLG$cachedLayoutX & 0x18) == 0) {
                    VFLG$cachedLayoutX |= 0x400;
                } else if ((VFLG$cachedLayoutX & 0x104) == 260) {
                    short oldFlags = VFLG$cachedLayoutX;
                    VFLG$cachedLayoutX = (short) (VFLG$cachedLayoutX & ~0x18);
                    float value = TextBoxSkin.this.get$textTranslateX();
                    VFLG$cachedLayoutX |= 0x200;
                    if ((VFLG$cachedLayoutX & 5) == 4) {
                        VFLG$cachedLayoutX = oldFlags;
                        return value;
                    }
                    VFLG$cachedLayoutX = (short) (VFLG$cachedLayoutX & ~7 | 0x19);
                    cachedLayoutX = value;
                }
                return cachedLayoutX;
            }

            public void invalidate$cachedLayoutX(int phase) {
                int bits = VFLG$cachedLayoutX & 7;
                if ((bits & phase) == bits) {
                    VFLG$cachedLayoutX = (short) (VFLG$cachedLayoutX & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedLayoutX, phase & ~0x22);
                }
            }

            public float get$cachedLayoutY() {
                if ((VFLG$cachedLayoutY & 0x18) == 0) {
                    VFLG$cachedLayoutY |= 0x400;
                } else if ((VFLG$cachedLayoutY & 0x104) == 260) {
                    short oldFlags = VFLG$cachedLayoutY;
                    VFLG$cachedLayoutY = (short) (VFLG$cachedLayoutY & ~0x18);
                    float value;
                    // Only multiline mode follows textTranslateY; single-line text stays at
                    // layoutY 0.
                    if (TextBoxSkin.this.get$TextBoxSkin$multiline()) {
                        value = TextBoxSkin.this.get$textTranslateY();
                    } else {
                        value = 0.0F;
                    }
                    VFLG$cachedLayoutY |= 0x200;
                    if ((VFLG$cachedLayoutY & 5) == 4) {
                        VFLG$cachedLayoutY = oldFlags;
                        return value;
                    }
                    VFLG$cachedLayoutY = (short) (VFLG$cachedLayoutY & ~7 | 0x19);
                    cachedLayoutY = value;
                }
                return cachedLayoutY;
            }

            public void invalidate$cachedLayoutY(int phase) {
                int bits = VFLG$cachedLayoutY & 7;
                if ((bits & phase) == bits) {
                    VFLG$cachedLayoutY = (short) (VFLG$cachedLayoutY & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedLayoutY, phase & ~0x22);
                }
            }

            /**
             * Region padding read for its left inset, kept separately so dependency 0 can follow
             * that inset.
             */
            private Insets get$leftPadding() {
                if ((VFLG$leftPadding & 0x18) == 0) {
                    VFLG$leftPadding |= 0x400;
                } else if ((VFLG$leftPadding & 0x104) == 260) {
                    short oldFlags = VFLG$leftPadding;
                    VFLG$leftPadding = (short) (VFLG$leftPadding & ~0x18);
                    Insets value = get$region() != null ? get$region().get$padding() : null;
                    VFLG$leftPadding |= 0x200;
                    if ((VFLG$leftPadding & 5) == 4) {
                        VFLG$leftPadding = oldFlags;
                        return value;
                    }
                    Insets oldValue = leftPadding;
                    VFLG$leftPadding = (short) (VFLG$leftPadding & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        leftPadding = value;
                        onReplace$leftPadding(oldValue, value);
                    }
                }
                return leftPadding;
            }

            private void invalidate$leftPadding(int phase) {
                int bits = VFLG$leftPadding & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$region & 5) == 4) {
                        return;
                    }
                    VFLG$leftPadding = (short) (VFLG$leftPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$leftPadding, childPhase);
                    invalidate$cachedWrappingWidth(childPhase);
                }
            }

            private void onReplace$leftPadding(Insets oldInsets, Insets newInsets) {
                // Dependency 0 follows the left inset.
                int left = Insets.VOFF$left;
                FXBase.switchDependence$(this, oldInsets, left, newInsets, left, 0);
            }

            /**
             * Region padding read for its right inset; dependency 2 follows that inset.
             */
            private Insets get$rightPadding() {
                if ((VFLG$rightPadding & 0x18) == 0) {
                    VFLG$rightPadding |= 0x400;
                } else if ((VFLG$rightPadding & 0x104) == 260) {
                    short oldFlags = VFLG$rightPadding;
                    VFLG$rightPadding = (short) (VFLG$rightPadding & ~0x18);
                    Insets value = get$region() != null ? get$region().get$padding() : null;
                    VFLG$rightPadding |= 0x200;
                    if ((VFLG$rightPadding & 5) == 4) {
                        VFLG$rightPadding = oldFlags;
                        return value;
                    }
                    Insets oldValue = rightPadding;
                    VFLG$rightPadding = (short) (VFLG$rightPadding & ~7 | 0x19);
                    if (oldValue != value || (oldFlags & 0x10) == 0) {
                        rightPadding = value;
                        onReplace$rightPadding(oldValue, value);
                    }
                }
                return rightPadding;
            }

            private void invalidate$rightPadding(int phase) {
                int bits = VFLG$rightPadding & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$region & 5) == 4) {
                        return;
                    }
                    VFLG$rightPadding = (short) (VFLG$rightPadding & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$rightPadding, childPhase);
                    invalidate$cachedWrappingWidth(childPhase);
                }
            }

            private void onReplace$rightPadding(Insets oldInsets, Insets newInsets) {
                int right = Insets.VOFF$right;
                // Dependency 2 follows the right inset.
                FXBase.switchDependence$(this, oldInsets, right, newInsets, right, 2);
            }

            public float get$cachedWrappingWidth() {
                if ((VFLG$cachedWrappingWidth & 0x18) == 0) {
                    VFLG$cachedWrappingWidth |= 0x400;
                } else if ((VFLG$cachedWrappingWidth & 0x104) == 260) {
                    short oldFlags = VFLG$cachedWrappingWidth;
                    VFLG$cachedWrappingWidth = (short) (VFLG$cachedWrappingWidth & ~0x18);
                    float value;
                    if (TextBoxSkin.this.get$TextBoxSkin$multiline()) {
                        // For example a region width of 200 with insets 4 and 4 wraps at 192;
                        // single-line mode gives 0.
                        value = (get$region() != null ? get$region().get$width() : 0.0F)
                                - ((get$leftPadding() != null ? get$leftPadding().get$left() : 0.0F)
                                + (get$rightPadding() != null ? get$rightPadding().get$right() : 0.0F));
                    } else {
                        value = 0.0F;
                    }
                    VFLG$cachedWrappingWidth |= 0x200;
                    if ((VFLG$cachedWrappingWidth & 5) == 4) {
                        VFLG$cachedWrappingWidth = oldFlags;
                        return value;
                    }
                    VFLG$cachedWrappingWidth = (short) (VFLG$cachedWrappingWidth & ~7 | 0x19);
                    cachedWrappingWidth = value;
                }
                return cachedWrappingWidth;
            }

            public void invalidate$cachedWrappingWidth(int phase) {
                int bits = VFLG$cachedWrappingWidth & 7;
                if ((bits & phase) == bits) {
                    // Waits on a bit-8 phase while any of its three object inputs has 4 set and 1
                    // clear.
                    if ((phase & 8) == 8 && ((VFLG$leftPadding & 5) == 4 || (VFLG$rightPadding & 5) == 4
                            || (VFLG$region & 5) == 4)) {
                        return;
                    }
                    VFLG$cachedWrappingWidth = (short) (VFLG$cachedWrappingWidth & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedWrappingWidth, phase & ~0x22);
                }
            }

            /**
             * The control's dot, 0 without a control; paired with markStart to find the selection
             * start.
             */
            private int get$dotStart() {
                if ((VFLG$dotStart & 0x18) == 0) {
                    VFLG$dotStart |= 0x400;
                } else if ((VFLG$dotStart & 0x104) == 260) {
                    short oldFlags = VFLG$dotStart;
                    VFLG$dotStart = (short) (VFLG$dotStart & ~0x18);
                    int value = get$inputControl() != null ? get$inputControl().get$dot() : 0;
                    VFLG$dotStart |= 0x200;
                    if ((VFLG$dotStart & 5) == 4) {
                        VFLG$dotStart = oldFlags;
                        return value;
                    }
                    VFLG$dotStart = (short) (VFLG$dotStart & ~7 | 0x19);
                    dotStart = value;
                }
                return dotStart;
            }

            private void invalidate$dotStart(int phase) {
                int bits = VFLG$dotStart & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$dotStart = (short) (VFLG$dotStart & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$dotStart, childPhase);
                    invalidate$cachedSelectionStart(childPhase);
                }
            }

            /**
             * The control's mark, 0 without a control.
             */
            private int get$markStart() {
                if ((VFLG$markStart & 0x18) == 0) {
                    VFLG$markStart |= 0x400;
                } else if ((VFLG$markStart & 0x104) == 260) {
                    short oldFlags = VFLG$markStart;
                    VFLG$markStart = (short) (VFLG$markStart & ~0x18);
                    int value = get$inputControl() != null ? get$inputControl().get$mark() : 0;
                    VFLG$markStart |= 0x200;
                    if ((VFLG$markStart & 5) == 4) {
                        VFLG$markStart = oldFlags;
                        return value;
                    }
                    VFLG$markStart = (short) (VFLG$markStart & ~7 | 0x19);
                    markStart = value;
                }
                return markStart;
            }

            private void invalidate$markStart(int phase) {
                int bits = VFLG$markStart & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$markStart = (short) (VFLG$markStart & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$markStart, childPhase);
                    invalidate$cachedSelectionStart(childPhase);
                }
            }

            public int get$cachedSelectionStart() {
                if ((VFLG$cachedSelectionStart & 0x18) == 0) {
                    VFLG$cachedSelectionStart |= 0x400;
                } else if ((VFLG$cachedSelectionStart & 0x104) == 260) {
                    short oldFlags = VFLG$cachedSelectionStart;
                    VFLG$cachedSelectionStart = (short) (VFLG$cachedSelectionStart & ~0x18);
                    int value;
                    try {
                        // The smaller index starts the selection; for example dot 7 and mark 3
                        // give 3, and on a RuntimeException the start becomes 0.
                        value = Math.min(get$dotStart(), get$markStart());
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        value = 0;
                    }
                    VFLG$cachedSelectionStart |= 0x200;
                    if ((VFLG$cachedSelectionStart & 5) == 4) {
                        VFLG$cachedSelectionStart = oldFlags;
                        return value;
                    }
                    VFLG$cachedSelectionStart = (short) (VFLG$cachedSelectionStart & ~7 | 0x19);
                    cachedSelectionStart = value;
                }
                return cachedSelectionStart;
            }

            public void invalidate$cachedSelectionStart(int phase) {
                int bits = VFLG$cachedSelectionStart & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && ((VFLG$markStart & 5) == 4 || (VFLG$dotStart & 5) == 4)) {
                        return;
                    }
                    VFLG$cachedSelectionStart = (short) (VFLG$cachedSelectionStart & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedSelectionStart, phase & ~0x22);
                }
            }

            /**
             * A second copy of dot, paired with markEnd so the end has its own inputs.
             */
            private int get$dotEnd() {
                if ((VFLG$dotEnd & 0x18) == 0) {
                    VFLG$dotEnd |= 0x400;
                } else if ((VFLG$dotEnd & 0x104) == 260) {
                    short oldFlags = VFLG$dotEnd;
                    VFLG$dotEnd = (short) (VFLG$dotEnd & ~0x18);
                    int value = get$inputControl() != null ? get$inputControl().get$dot() : 0;
                    VFLG$dotEnd |= 0x200;
                    if ((VFLG$dotEnd & 5) == 4) {
                        VFLG$dotEnd = oldFlags;
                        return value;
                    }
                    VFLG$dotEnd = (short) (VFLG$dotEnd & ~7 | 0x19);
                    dotEnd = value;
                }
                return dotEnd;
            }

            private void invalidate$dotEnd(int phase) {
                int bits = VFLG$dotEnd & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$dotEnd = (short) (VFLG$dotEnd & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$dotEnd, childPhase);
                    invalidate$cachedSelectionEnd(childPhase);
                }
            }

            /**
             * A second copy of mark.
             */
            private int get$markEnd() {
                if ((VFLG$markEnd & 0x18) == 0) {
                    VFLG$markEnd |= 0x400;
                } else if ((VFLG$markEnd & 0x104) == 260) {
                    short oldFlags = VFLG$markEnd;
                    VFLG$markEnd = (short) (VFLG$markEnd & ~0x18);
                    int value = get$inputControl() != null ? get$inputControl().get$mark() : 0;
                    VFLG$markEnd |= 0x200;
                    if ((VFLG$markEnd & 5) == 4) {
                        VFLG$markEnd = oldFlags;
                        return value;
                    }
                    VFLG$markEnd = (short) (VFLG$markEnd & ~7 | 0x19);
                    markEnd = value;
                }
                return markEnd;
            }

            private void invalidate$markEnd(int phase) {
                int bits = VFLG$markEnd & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$markEnd = (short) (VFLG$markEnd & ~7 | phase >> 4);
                    int childPhase = phase & ~0x22;
                    notifyDependents$(VOFF$markEnd, childPhase);
                    invalidate$cachedSelectionEnd(childPhase);
                }
            }

            public int get$cachedSelectionEnd() {
                if ((VFLG$cachedSelectionEnd & 0x18) == 0) {
                    VFLG$cachedSelectionEnd |= 0x400;
                } else if ((VFLG$cachedSelectionEnd & 0x104) == 260) {
                    short oldFlags = VFLG$cachedSelectionEnd;
                    VFLG$cachedSelectionEnd = (short) (VFLG$cachedSelectionEnd & ~0x18);
                    int value;
                    try {
                        // The larger index ends the selection; dot 7 and mark 3 give 7, and equal
                        // values mean an empty selection.
                        value = Math.max(get$dotEnd(), get$markEnd());
                    } catch (RuntimeException e) {
                        ErrorHandler.bindException(e);
                        value = 0;
                    }
                    VFLG$cachedSelectionEnd |= 0x200;
                    if ((VFLG$cachedSelectionEnd & 5) == 4) {
                        VFLG$cachedSelectionEnd = oldFlags;
                        return value;
                    }
                    VFLG$cachedSelectionEnd = (short) (VFLG$cachedSelectionEnd & ~7 | 0x19);
                    cachedSelectionEnd = value;
                }
                return cachedSelectionEnd;
            }

            public void invalidate$cachedSelectionEnd(int phase) {
                int bits = VFLG$cachedSelectionEnd & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && ((VFLG$markEnd & 5) == 4 || (VFLG$dotEnd & 5) == 4)) {
                        return;
                    }
                    VFLG$cachedSelectionEnd = (short) (VFLG$cachedSelectionEnd & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedSelectionEnd, phase & ~0x22);
                }
            }

            public Paint get$cachedSelectionFill() {
                if ((VFLG$cachedSelectionFill & 0x18) == 0) {
                    VFLG$cachedSelectionFill |= 0x400;
                } else if ((VFLG$cachedSelectionFill & 0x104) == 260) {
                    short oldFlags = VFLG$cachedSelectionFill;
                    VFLG$cachedSelectionFill = (short) (VFLG$cachedSelectionFill & ~0x18);
                    Paint value;
                    // The highlight fill is used only while the control has focus; otherwise
                    // selected text uses the normal text fill.
                    if (get$inputControl() != null && get$inputControl().get$focused()) {
                        value = TextBoxSkin.this.get$highlightTextFill();
                    } else {
                        value = TextBoxSkin.this.get$textFill();
                    }
                    VFLG$cachedSelectionFill |= 0x200;
                    if ((VFLG$cachedSelectionFill & 5) == 4) {
                        VFLG$cachedSelectionFill = oldFlags;
                        return value;
                    }
                    VFLG$cachedSelectionFill = (short) (VFLG$cachedSelectionFill & ~7 | 0x19);
                    cachedSelectionFill = value;
                }
                return cachedSelectionFill;
            }

            public void invalidate$cachedSelectionFill(int phase) {
                int bits = VFLG$cachedSelectionFill & 7;
                if ((bits & phase) == bits) {
                    if ((phase & 8) == 8 && (VFLG$inputControl & 5) == 4) {
                        return;
                    }
                    VFLG$cachedSelectionFill = (short) (VFLG$cachedSelectionFill & ~7 | phase >> 4);
                    notifyDependents$(VOFF$cachedSelectionFill, phase & ~0x22);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(TextBoxSkin.this, TextBoxSkin.VOFF$TextBoxSkin$multiline, this, DEP$multiline);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textInputControl, this, DEP$textInputControl);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$promptTextFill, this, DEP$promptTextFill);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textLeft, this, DEP$textLeft);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$font, this, DEP$font);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$highlightTextFill, this, DEP$highlightTextFill);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textFill, this, DEP$textFill);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$fontMetrics, this, DEP$fontMetrics);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textTranslateY, this, DEP$textTranslateY);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textTranslateX, this, DEP$textTranslateX);
                FXBase.addDependent$(TextBoxSkin.this, TextInputControlSkinBase.VOFF$textRegion, this, DEP$textRegion);
            }

            public static int DCNT$() {
                // Twenty-two dependency numbers, 0 to 21, all local to this class.
                return 22;
            }

            @Override
            public boolean update$(FXObject object, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum) {
                    case 0:
                        if (object == leftPadding) {
                            invalidate$cachedWrappingWidth(phase);
                            return true;
                        }
                        break;
                    case 1:
                        if (object == metrics) {
                            invalidate$cachedY(phase);
                            return true;
                        }
                        break;
                    case 2:
                        if (object == rightPadding) {
                            invalidate$cachedWrappingWidth(phase);
                            return true;
                        }
                        break;
                    case 3:
                        if (object == regionPadding) {
                            invalidate$cachedY(phase);
                            return true;
                        }
                        break;
                    case 4:
                        // A multiline change affects both the wrapping width and layoutY.
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedWrappingWidth(phase);
                            invalidate$cachedLayoutY(phase);
                            return true;
                        }
                        break;
                    case 5:
                        if (object == region) {
                            invalidate$regionPadding(phase);
                            invalidate$leftPadding(phase);
                            invalidate$rightPadding(phase);
                            return true;
                        }
                        break;
                    case 6:
                        if (object == region) {
                            invalidate$cachedWrappingWidth(phase);
                            return true;
                        }
                        break;
                    case 7:
                        if (object == inputControl) {
                            invalidate$cachedFill(phase);
                            invalidate$cachedContent(phase);
                            return true;
                        }
                        break;
                    case 8:
                        if (object == inputControl) {
                            invalidate$cachedSelectionFill(phase);
                            return true;
                        }
                        break;
                    case 9:
                        if (object == inputControl) {
                            invalidate$markStart(phase);
                            invalidate$markEnd(phase);
                            return true;
                        }
                        break;
                    case 10:
                        if (object == inputControl) {
                            invalidate$dotStart(phase);
                            invalidate$dotEnd(phase);
                            return true;
                        }
                        break;
                    case 11:
                        if (object == inputControl) {
                            invalidate$cachedContent(phase);
                            return true;
                        }
                        break;
                    case 12:
                        if (object == TextBoxSkin.this) {
                            invalidate$inputControl(phase);
                            return true;
                        }
                        break;
                    case 13:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedFill(phase);
                            return true;
                        }
                        break;
                    case 14:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedX(phase);
                            return true;
                        }
                        break;
                    case 15:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedFont(phase);
                            return true;
                        }
                        break;
                    case 16:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedSelectionFill(phase);
                            return true;
                        }
                        break;
                    case 17:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedFill(phase);
                            invalidate$cachedSelectionFill(phase);
                            return true;
                        }
                        break;
                    case 18:
                        if (object == TextBoxSkin.this) {
                            invalidate$metrics(phase);
                            return true;
                        }
                        break;
                    case 19:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedLayoutY(phase);
                            return true;
                        }
                        break;
                    case 20:
                        if (object == TextBoxSkin.this) {
                            invalidate$cachedLayoutX(phase);
                            return true;
                        }
                        break;
                    case 21:
                        if (object == TextBoxSkin.this) {
                            invalidate$region(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(object, depNum, startPos, endPos, newLength, phase);
                }
                return false;
            }

            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case VOFF$cachedX:
                        return get$cachedX();
                    case VOFF$metrics:
                        return get$metrics();
                    case VOFF$region:
                        return get$region();
                    case VOFF$regionPadding:
                        return get$regionPadding();
                    case VOFF$cachedY:
                        return get$cachedY();
                    case VOFF$inputControl:
                        return get$inputControl();
                    case VOFF$cachedFill:
                        return get$cachedFill();
                    case VOFF$cachedFont:
                        return get$cachedFont();
                    case VOFF$cachedContent:
                        return get$cachedContent();
                    case VOFF$cachedLayoutX:
                        return get$cachedLayoutX();
                    case VOFF$cachedLayoutY:
                        return get$cachedLayoutY();
                    case VOFF$leftPadding:
                        return get$leftPadding();
                    case VOFF$rightPadding:
                        return get$rightPadding();
                    case VOFF$cachedWrappingWidth:
                        return get$cachedWrappingWidth();
                    case VOFF$dotStart:
                        return get$dotStart();
                    case VOFF$markStart:
                        return get$markStart();
                    case VOFF$cachedSelectionStart:
                        return get$cachedSelectionStart();
                    case VOFF$dotEnd:
                        return get$dotEnd();
                    case VOFF$markEnd:
                        return get$markEnd();
                    case VOFF$cachedSelectionEnd:
                        return get$cachedSelectionEnd();
                    case VOFF$cachedSelectionFill:
                        return get$cachedSelectionFill();
                    default:
                        return super.get$(varNum);
                }
            }

            @Override
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case VOFF$cachedX:
                        cachedX = Util.objectToFloat(value);
                        return;
                    case VOFF$metrics:
                        metrics = (FontMetrics) value;
                        return;
                    case VOFF$region:
                        region = (Region) value;
                        return;
                    case VOFF$regionPadding:
                        regionPadding = (Insets) value;
                        return;
                    case VOFF$cachedY:
                        cachedY = Util.objectToFloat(value);
                        return;
                    case VOFF$inputControl:
                        inputControl = (TextInputControl) value;
                        return;
                    case VOFF$cachedFill:
                        cachedFill = (Paint) value;
                        return;
                    case VOFF$cachedFont:
                        cachedFont = (Font) value;
                        return;
                    case VOFF$cachedContent:
                        cachedContent = (String) value;
                        return;
                    case VOFF$cachedLayoutX:
                        cachedLayoutX = Util.objectToFloat(value);
                        return;
                    case VOFF$cachedLayoutY:
                        cachedLayoutY = Util.objectToFloat(value);
                        return;
                    case VOFF$leftPadding:
                        leftPadding = (Insets) value;
                        return;
                    case VOFF$rightPadding:
                        rightPadding = (Insets) value;
                        return;
                    case VOFF$cachedWrappingWidth:
                        cachedWrappingWidth = Util.objectToFloat(value);
                        return;
                    case VOFF$dotStart:
                        dotStart = Util.objectToInt(value);
                        return;
                    case VOFF$markStart:
                        markStart = Util.objectToInt(value);
                        return;
                    case VOFF$cachedSelectionStart:
                        cachedSelectionStart = Util.objectToInt(value);
                        return;
                    case VOFF$dotEnd:
                        dotEnd = Util.objectToInt(value);
                        return;
                    case VOFF$markEnd:
                        markEnd = Util.objectToInt(value);
                        return;
                    case VOFF$cachedSelectionEnd:
                        cachedSelectionEnd = Util.objectToInt(value);
                        return;
                    case VOFF$cachedSelectionFill:
                        cachedSelectionFill = (Paint) value;
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                    case VOFF$cachedX:
                        invalidate$cachedX(phase);
                        return;
                    case VOFF$metrics:
                        invalidate$metrics(phase);
                        return;
                    case VOFF$region:
                        invalidate$region(phase);
                        return;
                    case VOFF$regionPadding:
                        invalidate$regionPadding(phase);
                        return;
                    case VOFF$cachedY:
                        invalidate$cachedY(phase);
                        return;
                    case VOFF$inputControl:
                        invalidate$inputControl(phase);
                        return;
                    case VOFF$cachedFill:
                        invalidate$cachedFill(phase);
                        return;
                    case VOFF$cachedFont:
                        invalidate$cachedFont(phase);
                        return;
                    case VOFF$cachedContent:
                        invalidate$cachedContent(phase);
                        return;
                    case VOFF$cachedLayoutX:
                        invalidate$cachedLayoutX(phase);
                        return;
                    case VOFF$cachedLayoutY:
                        invalidate$cachedLayoutY(phase);
                        return;
                    case VOFF$leftPadding:
                        invalidate$leftPadding(phase);
                        return;
                    case VOFF$rightPadding:
                        invalidate$rightPadding(phase);
                        return;
                    case VOFF$cachedWrappingWidth:
                        invalidate$cachedWrappingWidth(phase);
                        return;
                    case VOFF$dotStart:
                        invalidate$dotStart(phase);
                        return;
                    case VOFF$markStart:
                        invalidate$markStart(phase);
                        return;
                    case VOFF$cachedSelectionStart:
                        invalidate$cachedSelectionStart(phase);
                        return;
                    case VOFF$dotEnd:
                        invalidate$dotEnd(phase);
                        return;
                    case VOFF$markEnd:
                        invalidate$markEnd(phase);
                        return;
                    case VOFF$cachedSelectionEnd:
                        invalidate$cachedSelectionEnd(phase);
                        return;
                    case VOFF$cachedSelectionFill:
                        invalidate$cachedSelectionFill(phase);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                        return;
                }
            }

            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case VOFF$cachedX:
                        return VFLG$cachedX = (short) (VFLG$cachedX & ~clearBits | setBits);
                    case VOFF$metrics:
                        return VFLG$metrics = (short) (VFLG$metrics & ~clearBits | setBits);
                    case VOFF$region:
                        return VFLG$region = (short) (VFLG$region & ~clearBits | setBits);
                    case VOFF$regionPadding:
                        return VFLG$regionPadding = (short) (VFLG$regionPadding & ~clearBits | setBits);
                    case VOFF$cachedY:
                        return VFLG$cachedY = (short) (VFLG$cachedY & ~clearBits | setBits);
                    case VOFF$inputControl:
                        return VFLG$inputControl = (short) (VFLG$inputControl & ~clearBits | setBits);
                    case VOFF$cachedFill:
                        return VFLG$cachedFill = (short) (VFLG$cachedFill & ~clearBits | setBits);
                    case VOFF$cachedFont:
                        return VFLG$cachedFont = (short) (VFLG$cachedFont & ~clearBits | setBits);
                    case VOFF$cachedContent:
                        return VFLG$cachedContent = (short) (VFLG$cachedContent & ~clearBits | setBits);
                    case VOFF$cachedLayoutX:
                        return VFLG$cachedLayoutX = (short) (VFLG$cachedLayoutX & ~clearBits | setBits);
                    case VOFF$cachedLayoutY:
                        return VFLG$cachedLayoutY = (short) (VFLG$cachedLayoutY & ~clearBits | setBits);
                    case VOFF$leftPadding:
                        return VFLG$leftPadding = (short) (VFLG$leftPadding & ~clearBits | setBits);
                    case VOFF$rightPadding:
                        return VFLG$rightPadding = (short) (VFLG$rightPadding & ~clearBits | setBits);
                    case VOFF$cachedWrappingWidth:
                        return VFLG$cachedWrappingWidth = (short) (VFLG$cachedWrappingWidth & ~clearBits | setBits);
                    case VOFF$dotStart:
                        return VFLG$dotStart = (short) (VFLG$dotStart & ~clearBits | setBits);
                    case VOFF$markStart:
                        return VFLG$markStart = (short) (VFLG$markStart & ~clearBits | setBits);
                    case VOFF$cachedSelectionStart:
                        return VFLG$cachedSelectionStart = (short) (VFLG$cachedSelectionStart & ~clearBits | setBits);
                    case VOFF$dotEnd:
                        return VFLG$dotEnd = (short) (VFLG$dotEnd & ~clearBits | setBits);
                    case VOFF$markEnd:
                        return VFLG$markEnd = (short) (VFLG$markEnd & ~clearBits | setBits);
                    case VOFF$cachedSelectionEnd:
                        return VFLG$cachedSelectionEnd = (short) (VFLG$cachedSelectionEnd & ~clearBits | setBits);
                    case VOFF$cachedSelectionFill:
                        return VFLG$cachedSelectionFill = (short) (VFLG$cachedSelectionFill & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            public Local$369() {
                // Initializes so that the skin dependencies are registered before doit$$368 reads
                // any value.
                this(false);
                initialize$(false);
            }

            public Local$369(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Text doit$$368() {
                // Each value is defaulted only while (flags & 0x18) == 8, the state its starting
                // word 781 leaves it in.
                if ((VFLG$cachedX & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedX);
                }
                if ((VFLG$cachedY & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedY);
                }
                if ((VFLG$cachedFill & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedFill);
                }
                if ((VFLG$cachedFont & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedFont);
                }
                if ((VFLG$cachedContent & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedContent);
                }
                if ((VFLG$cachedLayoutX & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedLayoutX);
                }
                if ((VFLG$cachedLayoutY & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedLayoutY);
                }
                if ((VFLG$cachedWrappingWidth & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedWrappingWidth);
                }
                if ((VFLG$cachedSelectionStart & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedSelectionStart);
                }
                if ((VFLG$cachedSelectionEnd & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedSelectionEnd);
                }
                if ((VFLG$cachedSelectionFill & 0x18) == 8) {
                    applyDefaults$(VOFF$cachedSelectionFill);
                }
                @ScriptPrivate
                final class Text$ObjLit$48 extends Text implements FXObject {
                    /**
                     * Dependency total and eleven slot numbers above Text's own, assigned by
                     * DCNT$() in the constructor.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$cachedFill;
                    public static int DEP$cachedSelectionEnd;
                    public static int DEP$cachedSelectionFill;
                    public static int DEP$cachedX;
                    public static int DEP$cachedLayoutX;
                    public static int DEP$cachedLayoutY;
                    public static int DEP$cachedSelectionStart;
                    public static int DEP$cachedContent;
                    public static int DEP$cachedY;
                    public static int DEP$cachedFont;
                    public static int DEP$cachedWrappingWidth;

                    static {
                        // Map for the two explicitly set variables, caret position and managed, in
                        // that order; it is filled when the class is first used.
                        TextBoxSkin.MAP$Text$ObjLit$48 = FXBase.makeInitMap$(VCNT$(), VOFF$impl_caretPosition,
                                VOFF$managed);
                    }

                    @Override
                    public float get$x() {
                        if ((VFLG$x & 0x18) == 0) {
                            VFLG$x |= 0x400;
                        } else if ((VFLG$x & 0x104) == 260) {
                            short oldFlags = VFLG$x;
                            VFLG$x = (short) (VFLG$x & ~0x18);
                            float value;
                            try {
                                value = Local$369.this.get$cachedX();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$x |= 0x200;
                            if ((VFLG$x & 5) == 4) {
                                VFLG$x = oldFlags;
                                return value;
                            }
                            float oldValue = $x;
                            VFLG$x = (short) (VFLG$x & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $x = value;
                                onReplace$x(oldValue, value);
                            }
                        }
                        return $x;
                    }

                    @Override
                    public float set$x(float value) {
                        restrictSet$(VFLG$x);
                        VFLG$x |= 0x200;
                        float oldValue = $x;
                        short oldFlags = VFLG$x;
                        VFLG$x |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$x(97);
                            $x = value;
                            invalidate$x(94);
                            onReplace$x(oldValue, value);
                        }
                        VFLG$x = (short) (VFLG$x & ~7 | 1);
                        return $x;
                    }

                    @Override
                    public float get$y() {
                        if ((VFLG$y & 0x18) == 0) {
                            VFLG$y |= 0x400;
                        } else if ((VFLG$y & 0x104) == 260) {
                            short oldFlags = VFLG$y;
                            VFLG$y = (short) (VFLG$y & ~0x18);
                            float value;
                            try {
                                value = Local$369.this.get$cachedY();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$y |= 0x200;
                            if ((VFLG$y & 5) == 4) {
                                VFLG$y = oldFlags;
                                return value;
                            }
                            float oldValue = $y;
                            VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $y = value;
                                onReplace$y(oldValue, value);
                            }
                        }
                        return $y;
                    }

                    @Override
                    public float set$y(float value) {
                        restrictSet$(VFLG$y);
                        VFLG$y |= 0x200;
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

                    @Override
                    public Paint get$fill() {
                        if ((VFLG$fill & 0x18) == 0) {
                            VFLG$fill |= 0x400;
                        } else if ((VFLG$fill & 0x104) == 260) {
                            short oldFlags = VFLG$fill;
                            VFLG$fill = (short) (VFLG$fill & ~0x18);
                            Paint value;
                            try {
                                value = Local$369.this.get$cachedFill();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = null;
                            }
                            VFLG$fill |= 0x200;
                            if ((VFLG$fill & 5) == 4) {
                                VFLG$fill = oldFlags;
                                return value;
                            }
                            Paint oldValue = $fill;
                            VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $fill = value;
                                onReplace$fill(oldValue, value);
                            }
                        }
                        return $fill;
                    }

                    @Override
                    public Paint set$fill(Paint value) {
                        restrictSet$(VFLG$fill);
                        VFLG$fill |= 0x200;
                        Paint oldValue = $fill;
                        short oldFlags = VFLG$fill;
                        VFLG$fill |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$fill(97);
                            $fill = value;
                            invalidate$fill(94);
                            onReplace$fill(oldValue, value);
                        }
                        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
                        return $fill;
                    }

                    @Override
                    public Font get$font() {
                        if ((VFLG$font & 0x18) == 0) {
                            VFLG$font |= 0x400;
                        } else if ((VFLG$font & 0x104) == 260) {
                            short oldFlags = VFLG$font;
                            VFLG$font = (short) (VFLG$font & ~0x18);
                            Font value;
                            try {
                                value = Local$369.this.get$cachedFont();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = null;
                            }
                            VFLG$font |= 0x200;
                            if ((VFLG$font & 5) == 4) {
                                VFLG$font = oldFlags;
                                return value;
                            }
                            Font oldValue = $font;
                            VFLG$font = (short) (VFLG$font & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $font = value;
                                onReplace$font(oldValue, value);
                            }
                        }
                        return $font;
                    }

                    @Override
                    public Font set$font(Font value) {
                        restrictSet$(VFLG$font);
                        VFLG$font |= 0x200;
                        Font oldValue = $font;
                        short oldFlags = VFLG$font;
                        VFLG$font |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$font(97);
                            $font = value;
                            invalidate$font(94);
                            onReplace$font(oldValue, value);
                        }
                        VFLG$font = (short) (VFLG$font & ~7 | 1);
                        return $font;
                    }

                    @Override
                    public String get$content() {
                        if ((VFLG$content & 0x18) == 0) {
                            VFLG$content |= 0x400;
                        } else if ((VFLG$content & 0x104) == 260) {
                            short oldFlags = VFLG$content;
                            VFLG$content = (short) (VFLG$content & ~0x18);
                            String value;
                            try {
                                value = Local$369.this.get$cachedContent();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = "";
                            }
                            VFLG$content |= 0x200;
                            if ((VFLG$content & 5) == 4) {
                                VFLG$content = oldFlags;
                                return value;
                            }
                            String oldValue = $content;
                            VFLG$content = (short) (VFLG$content & ~7 | 0x19);
                            // Strings are compared with Checks.equals, so equal content in a new
                            // String instance does not fire onReplace$content.
                            if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
                                $content = value;
                                onReplace$content(oldValue, value);
                            }
                        }
                        return $content;
                    }

                    @Override
                    public String set$content(String value) {
                        restrictSet$(VFLG$content);
                        VFLG$content |= 0x200;
                        String oldValue = $content;
                        short oldFlags = VFLG$content;
                        VFLG$content |= 0x18;
                        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
                            invalidate$content(97);
                            $content = value;
                            invalidate$content(94);
                            onReplace$content(oldValue, value);
                        }
                        VFLG$content = (short) (VFLG$content & ~7 | 1);
                        return $content;
                    }

                    @Override
                    public float get$layoutX() {
                        if ((VFLG$layoutX & 0x18) == 0) {
                            VFLG$layoutX |= 0x400;
                        } else if ((VFLG$layoutX & 0x104) == 260) {
                            short oldFlags = VFLG$layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~0x18);
                            float value;
                            try {
                                value = Local$369.this.get$cachedLayoutX();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$layoutX |= 0x200;
                            if ((VFLG$layoutX & 5) == 4) {
                                VFLG$layoutX = oldFlags;
                                return value;
                            }
                            float oldValue = $layoutX;
                            VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $layoutX = value;
                                onReplace$layoutX(oldValue, value);
                            }
                        }
                        return $layoutX;
                    }

                    @Override
                    public float set$layoutX(float value) {
                        restrictSet$(VFLG$layoutX);
                        VFLG$layoutX |= 0x200;
                        float oldValue = $layoutX;
                        short oldFlags = VFLG$layoutX;
                        VFLG$layoutX |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$layoutX(97);
                            $layoutX = value;
                            invalidate$layoutX(94);
                            onReplace$layoutX(oldValue, value);
                        }
                        VFLG$layoutX = (short) (VFLG$layoutX & ~7 | 1);
                        return $layoutX;
                    }

                    @Override
                    public float get$layoutY() {
                        if ((VFLG$layoutY & 0x18) == 0) {
                            VFLG$layoutY |= 0x400;
                        } else if ((VFLG$layoutY & 0x104) == 260) {
                            short oldFlags = VFLG$layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~0x18);
                            float value;
                            try {
                                value = Local$369.this.get$cachedLayoutY();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$layoutY |= 0x200;
                            if ((VFLG$layoutY & 5) == 4) {
                                VFLG$layoutY = oldFlags;
                                return value;
                            }
                            float oldValue = $layoutY;
                            VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $layoutY = value;
                                onReplace$layoutY(oldValue, value);
                            }
                        }
                        return $layoutY;
                    }

                    @Override
                    public float set$layoutY(float value) {
                        restrictSet$(VFLG$layoutY);
                        VFLG$layoutY |= 0x200;
                        float oldValue = $layoutY;
                        short oldFlags = VFLG$layoutY;
                        VFLG$layoutY |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$layoutY(97);
                            $layoutY = value;
                            invalidate$layoutY(94);
                            onReplace$layoutY(oldValue, value);
                        }
                        VFLG$layoutY = (short) (VFLG$layoutY & ~7 | 1);
                        return $layoutY;
                    }

                    @Override
                    public float get$wrappingWidth() {
                        if ((VFLG$wrappingWidth & 0x18) == 0) {
                            VFLG$wrappingWidth |= 0x400;
                        } else if ((VFLG$wrappingWidth & 0x104) == 260) {
                            short oldFlags = VFLG$wrappingWidth;
                            VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~0x18);
                            float value;
                            try {
                                value = Local$369.this.get$cachedWrappingWidth();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0.0F;
                            }
                            VFLG$wrappingWidth |= 0x200;
                            if ((VFLG$wrappingWidth & 5) == 4) {
                                VFLG$wrappingWidth = oldFlags;
                                return value;
                            }
                            float oldValue = $wrappingWidth;
                            VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $wrappingWidth = value;
                                onReplace$wrappingWidth(oldValue, value);
                            }
                        }
                        return $wrappingWidth;
                    }

                    @Override
                    public float set$wrappingWidth(float value) {
                        restrictSet$(VFLG$wrappingWidth);
                        VFLG$wrappingWidth |= 0x200;
                        float oldValue = $wrappingWidth;
                        short oldFlags = VFLG$wrappingWidth;
                        VFLG$wrappingWidth |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$wrappingWidth(97);
                            $wrappingWidth = value;
                            invalidate$wrappingWidth(94);
                            onReplace$wrappingWidth(oldValue, value);
                        }
                        VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | 1);
                        return $wrappingWidth;
                    }

                    @Override
                    public int get$impl_selectionStart() {
                        if ((VFLG$impl_selectionStart & 0x18) == 0) {
                            VFLG$impl_selectionStart |= 0x400;
                        } else if ((VFLG$impl_selectionStart & 0x104) == 260) {
                            short oldFlags = VFLG$impl_selectionStart;
                            VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~0x18);
                            int value;
                            try {
                                value = Local$369.this.get$cachedSelectionStart();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0;
                            }
                            VFLG$impl_selectionStart |= 0x200;
                            if ((VFLG$impl_selectionStart & 5) == 4) {
                                VFLG$impl_selectionStart = oldFlags;
                                return value;
                            }
                            int oldValue = $impl_selectionStart;
                            VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $impl_selectionStart = value;
                                onReplace$impl_selectionStart(oldValue, value);
                            }
                        }
                        return $impl_selectionStart;
                    }

                    @Override
                    public int set$impl_selectionStart(int value) {
                        restrictSet$(VFLG$impl_selectionStart);
                        VFLG$impl_selectionStart |= 0x200;
                        int oldValue = $impl_selectionStart;
                        short oldFlags = VFLG$impl_selectionStart;
                        VFLG$impl_selectionStart |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$impl_selectionStart(97);
                            $impl_selectionStart = value;
                            invalidate$impl_selectionStart(94);
                            onReplace$impl_selectionStart(oldValue, value);
                        }
                        VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~7 | 1);
                        return $impl_selectionStart;
                    }

                    @Override
                    public int get$impl_selectionEnd() {
                        if ((VFLG$impl_selectionEnd & 0x18) == 0) {
                            VFLG$impl_selectionEnd |= 0x400;
                        } else if ((VFLG$impl_selectionEnd & 0x104) == 260) {
                            short oldFlags = VFLG$impl_selectionEnd;
                            VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~0x18);
                            int value;
                            try {
                                value = Local$369.this.get$cachedSelectionEnd();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = 0;
                            }
                            VFLG$impl_selectionEnd |= 0x200;
                            if ((VFLG$impl_selectionEnd & 5) == 4) {
                                VFLG$impl_selectionEnd = oldFlags;
                                return value;
                            }
                            int oldValue = $impl_selectionEnd;
                            VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $impl_selectionEnd = value;
                                onReplace$impl_selectionEnd(oldValue, value);
                            }
                        }
                        return $impl_selectionEnd;
                    }

                    @Override
                    public int set$impl_selectionEnd(int value) {
                        restrictSet$(VFLG$impl_selectionEnd);
                        VFLG$impl_selectionEnd |= 0x200;
                        int oldValue = $impl_selectionEnd;
                        short oldFlags = VFLG$impl_selectionEnd;
                        VFLG$impl_selectionEnd |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$impl_selectionEnd(97);
                            $impl_selectionEnd = value;
                            invalidate$impl_selectionEnd(94);
                            onReplace$impl_selectionEnd(oldValue, value);
                        }
                        VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~7 | 1);
                        return $impl_selectionEnd;
                    }

                    @Override
                    public Paint get$impl_selectionFill() {
                        if ((VFLG$impl_selectionFill & 0x18) == 0) {
                            VFLG$impl_selectionFill |= 0x400;
                        } else if ((VFLG$impl_selectionFill & 0x104) == 260) {
                            short oldFlags = VFLG$impl_selectionFill;
                            VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~0x18);
                            Paint value;
                            try {
                                value = Local$369.this.get$cachedSelectionFill();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = null;
                            }
                            VFLG$impl_selectionFill |= 0x200;
                            if ((VFLG$impl_selectionFill & 5) == 4) {
                                VFLG$impl_selectionFill = oldFlags;
                                return value;
                            }
                            Paint oldValue = $impl_selectionFill;
                            VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~7 | 0x19);
                            if (oldValue != value || (oldFlags & 0x10) == 0) {
                                $impl_selectionFill = value;
                                onReplace$impl_selectionFill(oldValue, value);
                            }
                        }
                        return $impl_selectionFill;
                    }

                    @Override
                    public Paint set$impl_selectionFill(Paint value) {
                        restrictSet$(VFLG$impl_selectionFill);
                        VFLG$impl_selectionFill |= 0x200;
                        Paint oldValue = $impl_selectionFill;
                        short oldFlags = VFLG$impl_selectionFill;
                        VFLG$impl_selectionFill |= 0x18;
                        if (oldValue != value || (oldFlags & 0x10) == 0) {
                            invalidate$impl_selectionFill(97);
                            $impl_selectionFill = value;
                            invalidate$impl_selectionFill(94);
                            onReplace$impl_selectionFill(oldValue, value);
                        }
                        VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~7 | 1);
                        return $impl_selectionFill;
                    }

                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Text.VOFF$impl_selectionFill == varNum) {
                                invalidate$impl_selectionFill(65);
                                invalidate$impl_selectionFill(92);
                                if ((VFLG$impl_selectionFill & 0x440) != 0) {
                                    get$impl_selectionFill();
                                }
                                return;
                            }
                            if (Text.VOFF$impl_selectionEnd == varNum) {
                                invalidate$impl_selectionEnd(65);
                                invalidate$impl_selectionEnd(92);
                                if ((VFLG$impl_selectionEnd & 0x440) != 0) {
                                    get$impl_selectionEnd();
                                }
                                return;
                            }
                            if (Text.VOFF$impl_selectionStart == varNum) {
                                invalidate$impl_selectionStart(65);
                                invalidate$impl_selectionStart(92);
                                if ((VFLG$impl_selectionStart & 0x440) != 0) {
                                    get$impl_selectionStart();
                                }
                                return;
                            }
                            if (Text.VOFF$wrappingWidth == varNum) {
                                invalidate$wrappingWidth(65);
                                invalidate$wrappingWidth(92);
                                if ((VFLG$wrappingWidth & 0x440) != 0) {
                                    get$wrappingWidth();
                                }
                                return;
                            }
                            if (Node.VOFF$layoutY == varNum) {
                                invalidate$layoutY(65);
                                invalidate$layoutY(92);
                                if ((VFLG$layoutY & 0x440) != 0) {
                                    get$layoutY();
                                }
                                return;
                            }
                            if (Node.VOFF$layoutX == varNum) {
                                invalidate$layoutX(65);
                                invalidate$layoutX(92);
                                if ((VFLG$layoutX & 0x440) != 0) {
                                    get$layoutX();
                                }
                                return;
                            }
                            if (Text.VOFF$content == varNum) {
                                invalidate$content(65);
                                invalidate$content(92);
                                if ((VFLG$content & 0x440) != 0) {
                                    get$content();
                                }
                                return;
                            }
                            if (Text.VOFF$font == varNum) {
                                invalidate$font(65);
                                invalidate$font(92);
                                if ((VFLG$font & 0x440) != 0) {
                                    get$font();
                                }
                                return;
                            }
                            if (Shape.VOFF$fill == varNum) {
                                invalidate$fill(65);
                                invalidate$fill(92);
                                if ((VFLG$fill & 0x440) != 0) {
                                    get$fill();
                                }
                                return;
                            }
                            if (Text.VOFF$y == varNum) {
                                invalidate$y(65);
                                invalidate$y(92);
                                if ((VFLG$y & 0x440) != 0) {
                                    get$y();
                                }
                                return;
                            }
                            if (Text.VOFF$x == varNum) {
                                invalidate$x(65);
                                invalidate$x(92);
                                if ((VFLG$x & 0x440) != 0) {
                                    get$x();
                                }
                                return;
                            }
                            // Caret position, managed and every unbound Text variable reach here.
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(Local$369.this, 7, this, DEP$cachedFont);
                        FXBase.addDependent$(Local$369.this, 0, this, DEP$cachedX);
                        FXBase.addDependent$(Local$369.this, 20, this, DEP$cachedSelectionFill);
                        FXBase.addDependent$(Local$369.this, 16, this, DEP$cachedSelectionStart);
                        FXBase.addDependent$(Local$369.this, 10, this, DEP$cachedLayoutY);
                        FXBase.addDependent$(Local$369.this, 9, this, DEP$cachedLayoutX);
                        FXBase.addDependent$(Local$369.this, 19, this, DEP$cachedSelectionEnd);
                        FXBase.addDependent$(Local$369.this, 8, this, DEP$cachedContent);
                        FXBase.addDependent$(Local$369.this, 13, this, DEP$cachedWrappingWidth);
                        FXBase.addDependent$(Local$369.this, 6, this, DEP$cachedFill);
                        FXBase.addDependent$(Local$369.this, 4, this, DEP$cachedY);
                    }

                    public static int DCNT$() {
                        // For example, if Text reports 50 slots the total is 61, with font at 50,
                        // x 51, selection fill 52, start 53, layoutY 54, layoutX 55, end 56,
                        // content 57, wrapping width 58, fill 59 and y 60.
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Text.DCNT$() + 11;
                            DEP$cachedFill = count - 2;
                            DEP$cachedSelectionEnd = count - 5;
                            DEP$cachedSelectionFill = count - 9;
                            DEP$cachedX = count - 10;
                            DEP$cachedLayoutX = count - 6;
                            DEP$cachedLayoutY = count - 7;
                            DEP$cachedSelectionStart = count - 8;
                            DEP$cachedContent = count - 4;
                            DEP$cachedY = count - 1;
                            DEP$cachedFont = count - 11;
                            DEP$cachedWrappingWidth = count - 3;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject object, int depNum, int startPos, int endPos, int newLength, int phase) {
                        switch (depNum - DCNT$) {
                            case -11:
                                if (object == Local$369.this) {
                                    invalidate$font(phase);
                                    return true;
                                }
                                break;
                            case -10:
                                if (object == Local$369.this) {
                                    invalidate$x(phase);
                                    return true;
                                }
                                break;
                            case -9:
                                if (object == Local$369.this) {
                                    invalidate$impl_selectionFill(phase);
                                    return true;
                                }
                                break;
                            case -8:
                                if (object == Local$369.this) {
                                    invalidate$impl_selectionStart(phase);
                                    return true;
                                }
                                break;
                            case -7:
                                if (object == Local$369.this) {
                                    invalidate$layoutY(phase);
                                    return true;
                                }
                                break;
                            case -6:
                                if (object == Local$369.this) {
                                    invalidate$layoutX(phase);
                                    return true;
                                }
                                break;
                            case -5:
                                if (object == Local$369.this) {
                                    invalidate$impl_selectionEnd(phase);
                                    return true;
                                }
                                break;
                            case -4:
                                if (object == Local$369.this) {
                                    invalidate$content(phase);
                                    return true;
                                }
                                break;
                            case -3:
                                if (object == Local$369.this) {
                                    invalidate$wrappingWidth(phase);
                                    return true;
                                }
                                break;
                            case -2:
                                if (object == Local$369.this) {
                                    invalidate$fill(phase);
                                    return true;
                                }
                                break;
                            case -1:
                                if (object == Local$369.this) {
                                    invalidate$y(phase);
                                    return true;
                                }
                                break;
                            default:
                                return super.update$(object, depNum, startPos, endPos, newLength, phase);
                        }
                        return false;
                    }

                    public Text$ObjLit$48() {
                        this(false);
                        initialize$(false);
                    }

                    public Text$ObjLit$48(boolean dummy) {
                        // Assigns the dependency numbers before initVars$ uses them, then resets
                        // each bound variable's flags to 0x301 while keeping a 0x40 bit.
                        super(dummy);
                        DCNT$();
                        VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                        VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                        VFLG$layoutX = (short) (VFLG$layoutX & 0x40 | 0x301);
                        VFLG$layoutY = (short) (VFLG$layoutY & 0x40 | 0x301);
                        VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & 0x40 | 0x301);
                        VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & 0x40 | 0x301);
                        VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & 0x40 | 0x301);
                        VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & 0x40 | 0x301);
                    }
                }
                // Construction without initialization also runs the static initializer that fills
                // the map read below.
                Text$ObjLit$48 textNode = new Text$ObjLit$48(true);
                textNode.initVars$();
                // Sets the flag words of caret position and managed to exactly 8, marking them as
                // assigned by this literal.
                textNode.varChangeBits$(Text.VOFF$impl_caretPosition, -1, 8);
                textNode.varChangeBits$(Node.VOFF$managed, -1, 8);
                int count = textNode.count$();
                short[] initMap = TextBoxSkin.GETMAP$Text$ObjLit$48();
                for (int ix = 0; ix < count; ix++) {
                    textNode.varChangeBits$(ix, 0, 8);
                    switch (initMap[ix]) {
                        case 1:
                            {
                                // The caret position is set once from the control's dot, or 0
                                // without a control; it is assigned here, not bound.
                                textNode.set$impl_caretPosition(TextBoxSkin.this.get$textInputControl() != null
                                        ? TextBoxSkin.this.get$textInputControl().get$dot() : 0);
                                break;
                            }
                        case 2:
                            {
                                // Unmanaged, so the text node's size does not feed the parent's
                                // layout.
                                textNode.set$managed(false);
                                break;
                            }
                        default:
                            // Bound variables pull their values here through applyDefaults$.
                            textNode.applyDefaults$(ix);
                            break;
                    }
                }
                textNode.complete$();
                return textNode;
            }
        }
        // The constructor runs initialize$ before doit$$368 builds the node.
        return new Local$369().doit$$368();
    }

    /**
     * Default skin implementation for the {@code TextBox} control.
     */

    // Size changes

    @Override
    @Protected
    public float getMinHeight() {
        // Multiline mode adds room for the extra rows: with a line height of 16 and 5 lines the
        // minimum grows by 16 * 4 = 64; single-line mode adds 0, and a multiline box with 0 lines
        // subtracts one line height.
        return super.getMinHeight() + (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F)
                * (get$TextBoxSkin$multiline() ? (get$textBox() != null ? get$textBox().get$lines() : 0.0F) - 1.0F
                : 0.0F);
    }

    @Override
    @Protected
    public Priority getHGrow() {
        // Always allows horizontal growth, whatever the mode.
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public Priority getVGrow() {
        // Vertical growth is allowed only for a multiline TextBox; without a TextBox it is NEVER.
        if (get$textBox() != null && get$textBox().get$multiline()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }

    @Override
    @Protected
    public Priority getHShrink() {
        // Horizontal shrinking is always allowed.
        return Priority.SOMETIMES;
    }

    @Override
    @Protected
    public Priority getVShrink() {
        // Vertical shrinking follows the same multiline rule as growth.
        if (get$textBox() != null && get$textBox().get$multiline()) {
            return Priority.SOMETIMES;
        }
        return Priority.NEVER;
    }

    @Override
    @Protected
    public boolean getHFill() {
        // Always fills the width it is given.
        return true;
    }

    @Override
    @Protected
    public boolean getVFill() {
        // Fills vertically only in multiline mode; false without a TextBox.
        if (get$textBox() != null) {
            return get$textBox().get$multiline();
        }
        return false;
    }

    @Override
    @Protected
    public void doLayout() {
        // If the scroll bar is not visible, we will not subtract its width
        float scrollWidth = get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()
                ? get$TextBoxSkin$scroll() != null ? get$TextBoxSkin$scroll().getPrefWidth(-1.0F) : 0.0F : 0.0F;
        // Visibility is recorded before the first layout so a change caused by it can be detected.
        boolean scrollWasVisible = get$TextBoxSkin$scroll() != null ? get$TextBoxSkin$scroll().get$visible() : false;

        // The text region is placed inside the padding; the scroll bar is placed inside the offsets
        // of the last background fill
        float x = get$padding() != null ? get$padding().get$left() : 0.0F;
        float y = get$padding() != null ? get$padding().get$top() : 0.0F;
        // For example width 200, padding 5 and 5 and a visible bar 15 wide leave 200 - (5 + 5 +
        // 15) = 175 for the text.
        float w = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F) + scrollWidth);
        float h = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F));
        // The last background fill's offsets decide where the bar sits inside the border.
        BackgroundFill fill = elem$backgroundFills(Sequences.size(get$backgroundFills()) - 1);

        // This first layout can change the text's bounds and with them whether the bar is visible.
        Container.layoutNode(get$textRegion(), x, y, w, h);
        // If the scrollbar visibility changed, lay out the text region again with the new width
        if ((get$TextBoxSkin$scroll() != null ? get$TextBoxSkin$scroll().get$visible() : false) != scrollWasVisible) {
            // Recomputed after the visibility change, so the second layout either gives back or
            // takes away the bar's width.
            scrollWidth = get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()
                    ? get$TextBoxSkin$scroll() != null ? get$TextBoxSkin$scroll().getPrefWidth(-1.0F) : 0.0F : 0.0F;
            w = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                    + (get$padding() != null ? get$padding().get$right() : 0.0F) + scrollWidth);
            Container.layoutNode(get$textRegion(), x, y, w, h);
        }
        // A hidden bar is not laid out at all.
        if (get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()) {
            Insets offsetsRight = fill != null ? fill.get$offsets() : null;
            Insets offsetsTop = fill != null ? fill.get$offsets() : null;
            Insets offsetsHeightTop = fill != null ? fill.get$offsets() : null;
            Insets offsetsHeightBottom = fill != null ? fill.get$offsets() : null;
            // The bar sits against the right edge of the text area pulled in by the fill's right
            // offset, and is shortened by the fill's top and bottom offsets.
            Container.layoutNode(get$TextBoxSkin$scroll(),
                    x + w - (offsetsRight != null ? offsetsRight.get$right() : 0.0F),
                    y + (offsetsTop != null ? offsetsTop.get$top() : 0.0F),
                    scrollWidth,
                    h - (offsetsHeightTop != null ? offsetsHeightTop.get$top() : 0.0F)
                            - (offsetsHeightBottom != null ? offsetsHeightBottom.get$bottom() : 0.0F));
            // The thumb shows the visible share of the text, scaled to the bar's range: max is how
            // far the text reaches below the view, so the view shows textHeight - max of it.
            float textHeight = get$text() != null ? get$text().get$layoutBounds().get$height() : 0.0F;
            float max = get$TextBoxSkin$scroll().get$max();
            // With text height 200 and max 112 the visible amount is (200 - 112) / 200 * 112 =
            // 49.28; a text height of 0 gives 0.
            get$TextBoxSkin$scroll().set$visibleAmount(textHeight > 0.0F ? (textHeight - max) / textHeight * max : 0.0F);
        }
    }

    /**
     * Move the caret one wrapped line up
     */
    @Public
    public void previousLine() {
        // Built without initialization so x and y can be set before complete$.
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsX = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // Marks x and y as explicitly assigned before the initialization loop.
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        // Initialize each field of the point, using the default where no value is given
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        // The caret's left edge plus textTranslateX.
                        point.set$x((boundsX != null ? boundsX.get$minX() : 0.0F) + get$textTranslateX());
                        break;
                    }
                case 2:
                    {
                        // For example caret bounds from 20 to 36 have their middle at 28, and one
                        // line height of 16 up gives y 12.
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F
                                - (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F));
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        // Converts the point into the text node's coordinates before the hit test.
        Point2D translated = translateCaretPosition(point);
        // With no text node the hit is null; false keeps the selection collapsed.
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, false);
    }

    /**
     * Move the caret one wrapped line down
     */
    @Public
    public void nextLine() {
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsX = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x((boundsX != null ? boundsX.get$minX() : 0.0F) + get$textTranslateX());
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F
                                + (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F));
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        // false collapses the selection at the new caret position.
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, false);
    }

    /**
     * Move the caret one wrapped line up, extending the selection
     */
    @Public
    public void selectPreviousLine() {
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsX = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x((boundsX != null ? boundsX.get$minX() : 0.0F) + get$textTranslateX());
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F
                                - (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F));
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        // true extends the selection instead of moving the mark.
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, true);
    }

    /**
     * Move the caret one wrapped line down, extending the selection
     */
    @Public
    public void selectNextLine() {
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsX = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        // As in the other line moves, x is the caret's left edge shifted by
                        // textTranslateX.
                        point.set$x((boundsX != null ? boundsX.get$minX() : 0.0F) + get$textTranslateX());
                        break;
                    }
                case 2:
                    {
                        // The middle of the caret plus one line height targets the next wrapped
                        // row.
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F
                                + (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F));
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, true);
    }

    /**
     * Scroll one page up
     */
    @Public
    public void previousPage() {
        // Pages only when the bar has been created, that is after multiline was turned on at least
        // once; adjustValue(-1) moves toward the top.
        if (Builtins.isInitialized(this, VOFF$TextBoxSkin$scroll) && get$TextBoxSkin$scroll() != null) {
            get$TextBoxSkin$scroll().adjustValue(-1.0F);
        }
    }

    /**
     * Scroll one page down
     */
    @Public
    public void nextPage() {
        // adjustValue(1) moves one page down.
        if (Builtins.isInitialized(this, VOFF$TextBoxSkin$scroll) && get$TextBoxSkin$scroll() != null) {
            get$TextBoxSkin$scroll().adjustValue(1.0F);
        }
    }

    /**
     * Move the caret to the start of the wrapped line
     */
    @Public
    public void lineStart() {
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x(get$textLeft());
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F);
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        // Collapses the selection at the line start.
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, false);
    }

    /**
     * Move the caret to the end of the wrapped line
     */
    @Public
    public void lineEnd() {
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        // A point beyond any text width, so the nearest hit is the line's end.
                        point.set$x(Float.MAX_VALUE);
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F);
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, false);
    }

    /**
     * Selects to the start of the wrapped line
     */
    @Public
    public void selectLineStart() {
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x(get$textLeft());
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F);
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, true);
    }

    /**
     * Selects to the end of the wrapped line
     */
    @Public
    public void selectLineEnd() {
        Point2D point = new Point2D(true);
        point.initVars$();
        Bounds boundsMinY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        Bounds boundsMaxY = get$caret() != null ? get$caret().get$layoutBounds() : null;
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = point.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1:
                    {
                        point.set$x(Float.MAX_VALUE);
                        break;
                    }
                case 2:
                    {
                        point.set$y(((boundsMinY != null ? boundsMinY.get$minY() : 0.0F)
                                + (boundsMaxY != null ? boundsMaxY.get$maxY() : 0.0F)) / 2.0F);
                        break;
                    }
                default:
                    point.applyDefaults$(i);
                    break;
            }
        }
        point.complete$();
        Point2D translated = translateCaretPosition(point);
        positionCaret(get$text() != null ? get$text().impl_hitTestChar(translated) : null, true);
    }

    @Public
    public void scrollText(boolean direction) {
        if (get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()) {
            if (direction) {
                if (get$TextBoxSkin$scroll() != null) {
                    get$TextBoxSkin$scroll().increment();
                }
            } else if (get$TextBoxSkin$scroll() != null) {
                get$TextBoxSkin$scroll().decrement();
            }
        }
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior() {
        // Built on first use and cached in the static field; its offset order fixes the case
        // numbers 1 to 18 used when the default behavior is built.
        return MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior == null
                ? (MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior = FXBase.makeInitMap$(TextBoxBehavior.VCNT$(),
                TextBoxBehavior.VOFF$deleteChar, TextBoxBehavior.VOFF$fnCaretAnim, TextBoxBehavior.VOFF$setCaretOpacity,
                TextBoxBehavior.VOFF$getIndex, TextBoxBehavior.VOFF$setCaretBias, TextBoxBehavior.VOFF$previousLine,
                TextBoxBehavior.VOFF$nextLine, TextBoxBehavior.VOFF$selectPreviousLine,
                TextBoxBehavior.VOFF$selectNextLine, TextBoxBehavior.VOFF$fnInputMethodTextChange,
                TextBoxBehavior.VOFF$positionCaret, TextBoxBehavior.VOFF$previousPage, TextBoxBehavior.VOFF$nextPage,
                TextBoxBehavior.VOFF$lineStart, TextBoxBehavior.VOFF$lineEnd, TextBoxBehavior.VOFF$selectLineStart,
                TextBoxBehavior.VOFF$selectLineEnd, TextBoxBehavior.VOFF$scrollText))
                : MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior;
    }

    public static short[] GETMAP$ScrollBar$ObjLit$47() {
        // Returns the map filled by VerticalScrollBar's static initializer; it is null until that
        // class has been used, which doit ensures before reading it.
        return MAP$ScrollBar$ObjLit$47;
    }

    public static short[] GETMAP$Text$ObjLit$48() {
        // Returns the map filled by Text$ObjLit$48's static initializer; createTextNode constructs
        // that class before reading it.
        return MAP$Text$ObjLit$48;
    }

    public static short[] GETMAP$javafx$geometry$Point2D() {
        // Built on first use; entry 1 corresponds to x and 2 to y, the two cases used by the
        // caret-move methods.
        return MAP$javafx$geometry$Point2D == null
                ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y))
                : MAP$javafx$geometry$Point2D;
    }
}
