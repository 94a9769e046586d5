/*
 * Arranges a container's managed children top to bottom in one column. Each child gets an area
 * whose height starts at its preferred height and is then grown or shrunk by priority toward the
 * available space. Seven layout properties each have a getter, a setter that runs invalidation
 * around the store and then requests a layout, and a flag short; the generic get$, set$,
 * invalidate$ and varChangeBits$ dispatchers reach them by slot number relative to VCNT$. Size
 * queries add padding to values from Container helpers. doLayout fills the shared $areaHeights
 * sequence, lets adjustAreaHeights move extra or missing height first among ALWAYS and then
 * SOMETIMES children, and places each child down the column; a nested script object holds the
 * static CSS key list that impl_cssSet and impl_cssSettable answer to.
 */
package javafx.scene.layout;

import com.sun.javafx.SequenceUtils;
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
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;

/**************************************************************************************************
 *                                                                                                *
 * Lays out its managed children in a single vertical column.                                     *
 *                                                                                                *
 **************************************************************************************************/
@Public
public class VBox extends Container implements FXObject {
    /**
     * Cached slot count, -1 until VCNT$() first runs; after that it is the parent's count plus
     * this class's seven properties.
     */
    private static int VCNT$ = -1;
    /**
     * Slot number of each property among all of the object's variables, set by VCNT$() to the last
     * seven slots in the order padding through nodeVPos.
     */
    public static int VOFF$padding;
    public static int VOFF$spacing;
    public static int VOFF$fillWidth;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$nodeHPos;
    public static int VOFF$nodeVPos;
    /**
     * Per-property flag words, each starting at 65, which has the low three state bits at 1 and
     * bit 0x40 set; with 0x40 set, the second invalidation inside a setter re-reads the value
     * through the getter. The setters, invalidate methods, applyDefaults$ and varChangeBits$ read
     * or rewrite these bits.
     */
    public short VFLG$padding = 65;
    public short VFLG$spacing = 65;
    public short VFLG$fillWidth = 65;
    public short VFLG$hpos = 65;
    public short VFLG$vpos = 65;
    public short VFLG$nodeHPos = 65;
    public short VFLG$nodeVPos = 65;

    /**
     ** <p>
     ** The padding around the content.
     ** </p>
     **/
    @Public
    @SourceName("padding")
    public Insets $padding;

    /**
     ** <p>
     ** The space between children in this group.
     ** </p>
     **/
    @Public
    @SourceName("spacing")
    public float $spacing;

    /**
     ** <p>
     ** A Boolean value indicating whether this {@code VBox}
     ** should resize its managed content to fill the total width available.
     ** The default value is {@code true}.
     ** If this attribute is set to {@code false}, the managed content is laid out
     ** at the maximum preferred width of the managed content.
     ** </p>
     **/
    @Public
    @SourceName("fillWidth")
    public boolean $fillWidth;

    /**
     ** <p>
     ** The horizontal alignment of the laid out children
     ** within this {@code VBox} container's content area.
     ** The default value is {@code LEFT}.
     ** </p>
     **/
    @Public
    @SourceName("hpos")
    public HPos $hpos;

    /**
     ** <p>
     ** The vertical alignment of the entire layout of children of this
     ** {@code VBox} container within its content area.
     ** The default value is {@code TOP}.
     ** </p>
     **/
    @Public
    @SourceName("vpos")
    public VPos $vpos;

    /**
     ** <p>
     ** The default horizontal alignment of each managed {@code Node}
     ** within its corresponding {@code VBox} container's content area.
     ** The default value is {@code LEFT}.
     ** </p>
     **/
    @Public
    @SourceName("nodeHPos")
    public HPos $nodeHPos;

    /**
     ** <p>
     ** The default vertical alignment of each managed {@code Node}
     ** within its corresponding {@code VBox} container's content area.
     ** The default value is {@code TOP}.
     ** </p>
     **/
    @Public
    @SourceName("nodeVPos")
    public VPos $nodeVPos;

    /**
     * @treatAsPrivate
     */
    @ScriptPrivate
    @SourceName("areaHeights")
    private Sequence<? extends Float> $areaHeights = TypeInfo.Float_2.emptySequence;

    /**
     * Static CSS key list that starts as the shared empty sequence, which get$impl_CSS_KEYS treats
     * as not yet filled; the script object's seq$ and get$impl_CSS_KEYS are the shown code that
     * replace it.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Script-level instance that owns the impl_CSS_KEYS variable; the static block below
     * initializes it and applies its defaults when the class loads.
     */
    public static VBox$Script $script$javafx$scene$layout$VBox$ = new VBox$Script(false);

    static {
        // Applying the script defaults at class load is what builds the CSS key list before any
        // VBox instance exists.
        $script$javafx$scene$layout$VBox$.initialize$(false);
        $script$javafx$scene$layout$VBox$.applyDefaults$();
    }

    /**
     * Computes the slot layout once: with a parent count of, say, 40, VCNT$ becomes 47 and padding
     * gets slot 40, up to nodeVPos at 46. Every dispatcher switches on varNum - VCNT$, so case -7
     * is padding and case -1 is nodeVPos; adding a property means changing the 7, these offsets
     * and every switch together.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Container.VCNT$() + 7;
            VOFF$padding = count - 7;
            VOFF$spacing = count - 6;
            VOFF$fillWidth = count - 5;
            VOFF$hpos = count - 4;
            VOFF$vpos = count - 3;
            VOFF$nodeHPos = count - 2;
            VOFF$nodeVPos = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Insets get$padding() {
        return $padding;
    }

    /**
     * Pattern shared by all seven setters: if bit 0x200 is set, the flags go to restrictSet$
     * first. The store and notifications happen when the value differs by == (identity for
     * objects) or when bit 0x10 was clear, so the first set fires even for an equal value.
     * Invalidation with phase 97 runs before the store and with phase 94 after it, then onReplace
     * runs, and finally the low three state bits are reset to 1.
     */
    public Insets set$padding(Insets value) {
        if ((VFLG$padding & 0x200) != 0) {
            restrictSet$(VFLG$padding);
        }
        Insets oldValue = $padding;
        short oldFlags = VFLG$padding;
        // The 0x10 test below reads the flags saved before this line, so only later assignments of
        // an equal value are skipped.
        VFLG$padding |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$padding(97);
            $padding = value;
            invalidate$padding(94);
            onReplace$padding(oldValue, value);
        }
        VFLG$padding = (short) (VFLG$padding & ~7 | 1);
        return $padding;
    }

    /**
     * Trace from a setter with flags at 65: state 1 fits phase 97, so the state becomes 97 >> 4 =
     * 6 and dependents get 97 & ~0x22 = 65. Then state 6 fits phase 94, so it becomes 5 and
     * dependents get 92, whose bit 8, together with flag bit 0x40, triggers the getter. A call
     * whose phase lacks any current state bit does nothing.
     */
    public void invalidate$padding(int phase) {
        int state = VFLG$padding & 7;
        if ((state & phase) == state) {
            VFLG$padding = (short) (VFLG$padding & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$padding, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$padding & 0x40) == 64) {
                get$padding();
            }
        }
    }

    /**
     * A padding change, including the one applyDefaults$ fires, only schedules a new layout; sizes
     * are recomputed later from the stored value.
     */
    public void onReplace$padding(Insets oldValue, Insets newValue) {
        requestLayout();
    }

    public float get$spacing() {
        return $spacing;
    }

    /**
     * Same flow as set$padding; equality is float ==, so NaN never equals itself and every NaN
     * assignment runs the notifications again.
     */
    public float set$spacing(float value) {
        if ((VFLG$spacing & 0x200) != 0) {
            restrictSet$(VFLG$spacing);
        }
        float oldValue = $spacing;
        short oldFlags = VFLG$spacing;
        VFLG$spacing |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$spacing(97);
            $spacing = value;
            invalidate$spacing(94);
            onReplace$spacing(oldValue, value);
        }
        VFLG$spacing = (short) (VFLG$spacing & ~7 | 1);
        return $spacing;
    }

    public void invalidate$spacing(int phase) {
        int state = VFLG$spacing & 7;
        if ((state & phase) == state) {
            VFLG$spacing = (short) (VFLG$spacing & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$spacing, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$spacing & 0x40) == 64) {
                get$spacing();
            }
        }
    }

    public void onReplace$spacing(float oldValue, float newValue) {
        requestLayout();
    }

    public boolean get$fillWidth() {
        return $fillWidth;
    }

    /**
     * Toggling this switches doLayout between giving children the full content width and giving
     * them the widest preferred area width.
     */
    public boolean set$fillWidth(boolean value) {
        if ((VFLG$fillWidth & 0x200) != 0) {
            restrictSet$(VFLG$fillWidth);
        }
        boolean oldValue = $fillWidth;
        short oldFlags = VFLG$fillWidth;
        VFLG$fillWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$fillWidth(97);
            $fillWidth = value;
            invalidate$fillWidth(94);
            onReplace$fillWidth(oldValue, value);
        }
        VFLG$fillWidth = (short) (VFLG$fillWidth & ~7 | 1);
        return $fillWidth;
    }

    public void invalidate$fillWidth(int phase) {
        int state = VFLG$fillWidth & 7;
        if ((state & phase) == state) {
            VFLG$fillWidth = (short) (VFLG$fillWidth & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$fillWidth, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$fillWidth & 0x40) == 64) {
                get$fillWidth();
            }
        }
    }

    public void onReplace$fillWidth(boolean oldValue, boolean newValue) {
        requestLayout();
    }

    public HPos get$hpos() {
        return $hpos;
    }

    /**
     * Same flow as set$padding; enum values compare by identity, and null is stored as given.
     */
    public HPos set$hpos(HPos value) {
        if ((VFLG$hpos & 0x200) != 0) {
            restrictSet$(VFLG$hpos);
        }
        HPos oldValue = $hpos;
        short oldFlags = VFLG$hpos;
        VFLG$hpos |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hpos(97);
            $hpos = value;
            invalidate$hpos(94);
            onReplace$hpos(oldValue, value);
        }
        VFLG$hpos = (short) (VFLG$hpos & ~7 | 1);
        return $hpos;
    }

    public void invalidate$hpos(int phase) {
        int state = VFLG$hpos & 7;
        if ((state & phase) == state) {
            VFLG$hpos = (short) (VFLG$hpos & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$hpos, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$hpos & 0x40) == 64) {
                get$hpos();
            }
        }
    }

    public void onReplace$hpos(HPos oldValue, HPos newValue) {
        requestLayout();
    }

    public VPos get$vpos() {
        return $vpos;
    }

    /**
     * vpos feeds only the computeYOffset call in doLayout, which positions the whole column;
     * per-child vertical alignment comes from nodeVPos instead.
     */
    public VPos set$vpos(VPos value) {
        if ((VFLG$vpos & 0x200) != 0) {
            restrictSet$(VFLG$vpos);
        }
        VPos oldValue = $vpos;
        short oldFlags = VFLG$vpos;
        VFLG$vpos |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vpos(97);
            $vpos = value;
            invalidate$vpos(94);
            onReplace$vpos(oldValue, value);
        }
        VFLG$vpos = (short) (VFLG$vpos & ~7 | 1);
        return $vpos;
    }

    public void invalidate$vpos(int phase) {
        int state = VFLG$vpos & 7;
        if ((state & phase) == state) {
            VFLG$vpos = (short) (VFLG$vpos & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$vpos, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$vpos & 0x40) == 64) {
                get$vpos();
            }
        }
    }

    public void onReplace$vpos(VPos oldValue, VPos newValue) {
        requestLayout();
    }

    public HPos get$nodeHPos() {
        return $nodeHPos;
    }

    /**
     * nodeHPos feeds the width computations in getMinWidth, impl_computePrefWidth and
     * computeContentWidth, as well as every layoutNode call in doLayout.
     */
    public HPos set$nodeHPos(HPos value) {
        if ((VFLG$nodeHPos & 0x200) != 0) {
            restrictSet$(VFLG$nodeHPos);
        }
        HPos oldValue = $nodeHPos;
        short oldFlags = VFLG$nodeHPos;
        VFLG$nodeHPos |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$nodeHPos(97);
            $nodeHPos = value;
            invalidate$nodeHPos(94);
            onReplace$nodeHPos(oldValue, value);
        }
        VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~7 | 1);
        return $nodeHPos;
    }

    public void invalidate$nodeHPos(int phase) {
        int state = VFLG$nodeHPos & 7;
        if ((state & phase) == state) {
            VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$nodeHPos, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$nodeHPos & 0x40) == 64) {
                get$nodeHPos();
            }
        }
    }

    public void onReplace$nodeHPos(HPos oldValue, HPos newValue) {
        requestLayout();
    }

    public VPos get$nodeVPos() {
        return $nodeVPos;
    }

    /**
     * nodeVPos is read only in doLayout, where it is passed to layoutNode for each child.
     */
    public VPos set$nodeVPos(VPos value) {
        if ((VFLG$nodeVPos & 0x200) != 0) {
            restrictSet$(VFLG$nodeVPos);
        }
        VPos oldValue = $nodeVPos;
        short oldFlags = VFLG$nodeVPos;
        VFLG$nodeVPos |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$nodeVPos(97);
            $nodeVPos = value;
            invalidate$nodeVPos(94);
            onReplace$nodeVPos(oldValue, value);
        }
        VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~7 | 1);
        return $nodeVPos;
    }

    public void invalidate$nodeVPos(int phase) {
        int state = VFLG$nodeVPos & 7;
        if ((state & phase) == state) {
            VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$nodeVPos, notifyPhase);
            if ((notifyPhase & 8) == 8 && (VFLG$nodeVPos & 0x40) == 64) {
                get$nodeVPos();
            }
        }
    }

    public void onReplace$nodeVPos(VPos oldValue, VPos newValue) {
        requestLayout();
    }

/*****************************************************************************
 *                                                                            *
 *         Public Properties and Constructor                                   *
 *                                                                            *
 *                                                                            *
 ******************************************************************************/
    @Override
    public void applyDefaults$(int varNum) {
        // Defaults are applied only for slots whose flags pass varTestBits$ with mask 56 and value
        // 8. padding and spacing get no value here: bit 0x08 is cleared, 0x10 is set and onReplace
        // fires with the current value, so padding stays null and spacing 0 while a layout is
        // still requested. The other five go through their setters, whose 0x10 bit is still clear
        // from the initial 65 unless a setter already ran, so each fires even if the field already
        // holds that value.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -7:
                    VFLG$padding = (short) (VFLG$padding & ~0x18 | 0x10);
                    onReplace$padding($padding, $padding);
                    return;
                case -6:
                    VFLG$spacing = (short) (VFLG$spacing & ~0x18 | 0x10);
                    onReplace$spacing($spacing, $spacing);
                    return;
                case -5:
                    set$fillWidth(true);
                    return;
                case -4:
                    set$hpos(HPos.LEFT);
                    return;
                case -3:
                    set$vpos(VPos.TOP);
                    return;
                case -2:
                    set$nodeHPos(HPos.LEFT);
                    return;
                case -1:
                    set$nodeVPos(VPos.TOP);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Boxes primitives for the generic accessor, so spacing comes back as a Float and fillWidth as
     * a Boolean; slots outside this class's range go to Container.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -7:
                return get$padding();
            case -6:
                return get$spacing();
            case -5:
                return get$fillWidth();
            case -4:
                return get$hpos();
            case -3:
                return get$vpos();
            case -2:
                return get$nodeHPos();
            case -1:
                return get$nodeVPos();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Reference properties are cast, so a value of the wrong type fails with ClassCastException;
     * spacing and fillWidth go through the Util converters.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7:
                set$padding((Insets) value);
                return;
            case -6:
                set$spacing(Util.objectToFloat(value));
                return;
            case -5:
                set$fillWidth(Util.objectToBoolean(value));
                return;
            case -4:
                set$hpos((HPos) value);
                return;
            case -3:
                set$vpos((VPos) value);
                return;
            case -2:
                set$nodeHPos((HPos) value);
                return;
            case -1:
                set$nodeVPos((VPos) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Only phase reaches the per-property invalidators; the range arguments are ignored for these
     * properties and passed on only in the Container case.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7:
                invalidate$padding(phase);
                return;
            case -6:
                invalidate$spacing(phase);
                return;
            case -5:
                invalidate$fillWidth(phase);
                return;
            case -4:
                invalidate$hpos(phase);
                return;
            case -3:
                invalidate$vpos(phase);
                return;
            case -2:
                invalidate$nodeHPos(phase);
                return;
            case -1:
                invalidate$nodeVPos(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears and then sets bits in one step and returns the new flag word widened from short to
     * int, so a word with bit 0x8000 set comes back negative.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -7:
                return VFLG$padding = (short) (VFLG$padding & ~clearBits | setBits);
            case -6:
                return VFLG$spacing = (short) (VFLG$spacing & ~clearBits | setBits);
            case -5:
                return VFLG$fillWidth = (short) (VFLG$fillWidth & ~clearBits | setBits);
            case -4:
                return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
            case -3:
                return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
            case -2:
                return VFLG$nodeHPos = (short) (VFLG$nodeHPos & ~clearBits | setBits);
            case -1:
                return VFLG$nodeVPos = (short) (VFLG$nodeVPos & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds through the boolean form and then runs initialize$(true), which the boolean form does
     * not call itself.
     */
    public VBox() {
        this(false);
        initialize$(true);
    }

    /**
     * Runs the parent constructor and makes sure the slot offsets exist; this constructor does not
     * call initialize$.
     */
    public VBox(boolean dummy) {
        super(dummy);
        VCNT$();
    }

/*****************************************************************************
 *                                                                            *
 *         Overridden Methods from base classes                                *
 *                                                                            *
 *                                                                            *
 ******************************************************************************/
    /**
     * The minimum width of this {@code VBox} container's content area.
     * The default value is computed from the minimum widths of the managed
     * {@code Node}s in the container. The minimum width of the children
     * does not have to match this value.
     */
    @Override
    @Public
    public float getMinWidth() {
        // A null padding counts as zero on each side; with left and right padding of 5 and a
        // widest minimum child area width of 100, the result is 110.
        return (get$padding() != null ? get$padding().get$left() : 0.0F)
                + Container.computeMaxMinAreaWidth(get$managedContent(), get$nodeHPos())
                + (get$padding() != null ? get$padding().get$right() : 0.0F);
    }

    /**
     * The minimum height of this {@code VBox} container's content area.
     * The default value is computed from the minimum heights of the managed
     * {@code Node}s in the container. The minimum height of the children
     * does not have to match this value.
     */
    @Override
    @Public
    public float getMinHeight() {
        // Top and bottom padding plus the column height built from the minimum area heights,
        // spacing gaps included.
        return (get$padding() != null ? get$padding().get$top() : 0.0F) + computeContentHeight(getMinAreaHeights())
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F);
    }

    /**
     * The preferred width of this {@code VBox} container's content area.
     * The default value is computed from the preferred widths of the managed
     * {@code Node}s in the container. The preferred width of the children
     * does not have to match this value.
     */
    @Override
    @Protected
    public float impl_computePrefWidth(float height) {
        // The height argument is not used; the preferred width does not depend on the height
        // offered.
        return (get$padding() != null ? get$padding().get$left() : 0.0F)
                + Container.computeMaxPrefAreaWidth(get$managedContent(), get$nodeHPos())
                + (get$padding() != null ? get$padding().get$right() : 0.0F);
    }

    /**
     * The preferred height of this {@code VBox} container's content area.
     * The default value is computed from the preferred heights of the managed
     * {@code Node}s in the container. The preferred height of the children
     * does not have to match this value.
     */
    @Override
    @Protected
    public float impl_computePrefHeight(float width) {
        // The width argument is not used; with preferred area heights 20 and 30, spacing 4, and
        // top and bottom padding 2, the result is 2 + 54 + 2 = 58.
        return (get$padding() != null ? get$padding().get$top() : 0.0F) + computeContentHeight(getPrefAreaHeights())
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F);
    }

    /**
     * @treatAsPrivate
     */
    @ScriptPrivate
    public Sequence<? extends Float> getMinAreaHeights() {
        // Builds a new sequence with one entry per managed child in managed-content order, so
        // entry i matches managed child i.
        FloatArraySequence mah = new FloatArraySequence();
        Sequence managed = get$managedContent();
        int size = Sequences.size(managed);
        for (int index = 0; index < size; index++) {
            Node child = (Node) managed.get(index);
            // children that never shrink keep their preferred height
            mah.add(!Checks.equals(Container.getNodeVShrink(child), Priority.NEVER)
                    ? Container.getNodeMinAreaHeight(child) : Container.getNodePrefAreaHeight(child));
        }
        return mah;
    }

    /**
     * @treatAsPrivate
     */
    @ScriptPrivate
    public Sequence<? extends Float> getPrefAreaHeights() {
        // Starting heights for doLayout: one preferred area height per managed child, in managed
        // order.
        FloatArraySequence pah = new FloatArraySequence();
        Sequence managed = get$managedContent();
        int size = Sequences.size(managed);
        for (int index = 0; index < size; index++) {
            pah.add(Container.getNodePrefAreaHeight((Node) managed.get(index)));
        }
        return pah;
    }

    @ScriptPrivate
    public float computeContentWidth() {
        // Column width used when fillWidth is false: the widest preferred area width under
        // nodeHPos, without padding.
        return Container.computeMaxPrefAreaWidth(get$managedContent(), get$nodeHPos());
    }

    /**
     * @treatAsPrivate
     */
    @ScriptPrivate
    public float computeContentHeight(Sequence<? extends Float> areaHeights) {
        // Sums the heights and adds one spacing gap between each pair of neighbours. The gap count
        // comes from the managed content size, not from the given sequence, and is floored at 0,
        // so an empty container adds no gap. With heights 20, 30 and 40 and spacing 5, the result
        // is 90 + 10 = 100.
        areaHeights.incrementSharing();
        FloatArraySequence values = new FloatArraySequence(2);
        values.add(areaHeights);
        values.add(Math.max(Sequences.size(get$managedContent()) - 1, 0) * get$spacing());
        return SequenceUtils.sum(values);
    }

    @Override
    @Protected
    public void doLayout() {
        // The content box is the node's size minus padding, with null padding treated as zero; it
        // comes out negative if the node is smaller than its padding.
        float contentWidth = get$width() - (get$padding() != null ? get$padding().get$left() : 0.0F)
                - (get$padding() != null ? get$padding().get$right() : 0.0F);
        float contentHeight = get$height() - (get$padding() != null ? get$padding().get$top() : 0.0F)
                - (get$padding() != null ? get$padding().get$bottom() : 0.0F);
        // Resets every child's area to its preferred height before adjusting, so heights from an
        // earlier layout pass do not carry over.
        $areaHeights = Sequences.set($areaHeights, getPrefAreaHeights());
        // With fillWidth on, every child is offered the full content width; otherwise all children
        // get the same widest preferred width.
        float computedWidth = get$fillWidth() ? contentWidth : computeContentWidth();
        float managedHeight = computeContentHeight($areaHeights);
        // A positive extraHeight lets children grow, a negative one makes them shrink, and zero
        // skips redistribution.
        float extraHeight = contentHeight - managedHeight;
        if (extraHeight != 0.0F) {
            // ALWAYS children are offered the whole difference first, and whatever they cannot
            // take goes to SOMETIMES children. With 50 extra, if ALWAYS children absorb 30 and
            // SOMETIMES children 20, the final remainder is 0 and managedHeight rises by 50; if no
            // child can change, 50 remains and managedHeight stays the same. Up to 1 pixel can
            // stay unassigned because adjustAreaHeights stops at that threshold.
            float remaining = adjustAreaHeights(Priority.ALWAYS, extraHeight);
            managedHeight += extraHeight - adjustAreaHeights(Priority.SOMETIMES, remaining);
        }
        // The whole column is offset inside the content box by hpos against the used width and by
        // vpos against the adjusted height, and the padding is then added.
        float x = (get$padding() != null ? get$padding().get$left() : 0.0F)
                + Container.computeXOffset(contentWidth, computedWidth, get$hpos());
        float y = (get$padding() != null ? get$padding().get$top() : 0.0F)
                + Container.computeYOffset(contentHeight, managedHeight, get$vpos());
        // index and position advance together, so childIndex always equals position and picks the
        // matching $areaHeights entry.
        int index = 0;
        Sequence managed = get$managedContent();
        int size = Sequences.size(managed);
        for (int position = 0; position < size; position++) {
            int childIndex = index++;
            Node child = (Node) managed.get(position);
            // The area height is passed in two argument positions; alignment within the area uses
            // nodeHPos and nodeVPos, and snapToPixel is forwarded.
            Container.layoutNode(child, x, y, computedWidth, $areaHeights.getAsFloat(childIndex),
                    $areaHeights.getAsFloat(childIndex), false, false, get$nodeHPos(), get$nodeVPos(),
                    get$snapToPixel());
            // Spacing is also added after the last child, which changes nothing because y is not
            // read after the loop.
            y += $areaHeights.getAsFloat(childIndex) + get$spacing();
        }
    }

    /**
     * @treatAsPrivate
     */
    @ScriptPrivate
    public float adjustAreaHeights(Priority priority, float delta) {
        // Changes $areaHeights in place and returns the part of delta it could not place. The sign
        // of delta picks the candidates: shrinking takes children whose vshrink equals priority,
        // and growing takes those whose vgrow does.
        boolean isShrinking = delta < 0.0F;
        ObjectArraySequence filtered;
        if (isShrinking) {
            ObjectArraySequence matching = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            Sequence managed = get$managedContent();
            int size = Sequences.size(managed);
            for (int index = 0; index < size; index++) {
                Node child = (Node) managed.get(index);
                if (Checks.equals(Container.getNodeVShrink(child), priority)) {
                    matching.add(child);
                }
            }
            filtered = matching;
        } else {
            ObjectArraySequence matching = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            Sequence managed = get$managedContent();
            int size = Sequences.size(managed);
            for (int index = 0; index < size; index++) {
                Node child = (Node) managed.get(index);
                if (Checks.equals(Container.getNodeVGrow(child), priority)) {
                    matching.add(child);
                }
            }
            filtered = matching;
        }

        // Calculate the set of initial allocatable nodes and the minAH & areaH arrays that
        // run parallel to them.
        Sequence allocatable = Sequences.incrementSharing(filtered);
        // minAH holds each candidate's limit, its minimum area height when shrinking and its
        // maximum when growing. areaH holds its height from $areaHeights as it stood on entry.
        // Both are appended in candidate order, parallel to allocatable.
        Sequence minAH = Sequences.incrementSharing(TypeInfo.Float_2.emptySequence);
        Sequence areaH = Sequences.incrementSharing(TypeInfo.Float_2.emptySequence);
        Sequence allocatableNodes = allocatable;
        int allocatableSize = Sequences.size(allocatableNodes);
        for (int index = 0; index < allocatableSize; index++) {
            Node child = (Node) allocatableNodes.get(index);
            minAH = Sequences.insert(minAH,
                    isShrinking ? Container.getNodeMinAreaHeight(child) : Container.getNodeMaxAreaHeight(child));
            areaH = Sequences.insert(areaH,
                    $areaHeights.getAsFloat(javafx.util.Sequences.indexOf(get$managedContent(), child)));
        }

        // Distribute the pending height over the allocatable nodes until either we've allocated
        // all the pending height or until there are no nodes left to allocate to.
        float remaining = delta;
        Sequence adjustable = Sequences.incrementSharing(allocatable);
        // Each round splits the remaining height evenly over the nodes still adjustable; the loop
        // ends once at most 1 pixel is left or no node remains.
        while (javafx.util.Math.abs(remaining) > 1.0F && Sequences.size(adjustable) > 0) {
            Sequence toBeRemoved = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
            float max = remaining / Sequences.size(adjustable);
            Sequence adjustableNodes = adjustable;
            int adjustableSize = Sequences.size(adjustableNodes);
            for (int index = 0; index < adjustableSize; index++) {
                Node node = (Node) adjustableNodes.get(index);
                int allocatableIndex = javafx.util.Sequences.indexOf(allocatable, node);
                // available is the distance from the node's limit to its height captured in areaH
                // before the loop. A node takes all of it if that fits within the even share,
                // otherwise just the share. Example: delta 30 over A (height 50, max 60) and B
                // (height 50, max 200) gives a share of 15; A takes 10 and drops out, B takes 15,
                // then B takes the last 5 in the next round, so A ends at 60 and B at 70.
                float available = minAH.getAsFloat(allocatableIndex) - areaH.getAsFloat(allocatableIndex);
                float change = javafx.util.Math.abs(available) <= javafx.util.Math.abs(max) ? available : max;
                int managedIndex = javafx.util.Sequences.indexOf(get$managedContent(), node);
                $areaHeights = Sequences.set($areaHeights, $areaHeights.getAsFloat(managedIndex) + change,
                        managedIndex);
                remaining -= change;
                // A node that took less than the share had its whole available amount fit, so it
                // is dropped after the round and later shares are split among fewer nodes.
                if (javafx.util.Math.abs(change) < javafx.util.Math.abs(max)) {
                    toBeRemoved = Sequences.insert(toBeRemoved, node);
                }
            }
            Sequence removedNodes = toBeRemoved;
            int removedSize = Sequences.size(removedNodes);
            for (int index = 0; index < removedSize; index++) {
                adjustable = Sequences.deleteValue(adjustable, (Node) removedNodes.get(index));
            }
        }
        // Has the same sign as delta when height is left over; doLayout passes the ALWAYS result
        // on to the SOMETIMES call.
        return remaining;
    }

    /**
     * @inheritDoc
     *
     */
    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        // Returns the static key list through its accessor, so the lazy handling in
        // get$impl_CSS_KEYS applies.
        return get$impl_CSS_KEYS();
    }

    /**
     * @inheritDoc
     *
     */
    @Override
    @Public
    public boolean impl_cssSet(String name, Object value) {
        // Handles four style names and returns true for them; the casts fail with
        // ClassCastException if a value of another type arrives. Any other name, including any for
        // fillWidth, nodeVPos or padding, is left to Container's impl_cssSet.
        if (Checks.equals(name, "-fx-hpos")) {
            set$hpos((HPos) value);
        } else if (Checks.equals(name, "-fx-node-hpos")) {
            set$nodeHPos((HPos) value);
        } else if (Checks.equals(name, "-fx-vpos")) {
            set$vpos((VPos) value);
        } else if (Checks.equals(name, "-fx-spacing")) {
            // The CSS spacing value is a Float in pixels, fractions kept.
            set$spacing(Util.objectToFloat(value));
        } else {
            return super.impl_cssSet(name, value);
        }
        return true;
    }

    /**
     * @inheritDoc
     *
     */
    @Override
    @Public
    public boolean impl_cssSettable(String name) {
        // A style name counts as settable only if Builtins.isReadOnly reports its property's slot
        // as not read-only; the same four names as in impl_cssSet are checked before deferring to
        // Container.
        if (Checks.equals(name, "-fx-hpos")) {
            return !Builtins.isReadOnly(this, VOFF$hpos);
        }
        if (Checks.equals(name, "-fx-node-hpos")) {
            return !Builtins.isReadOnly(this, VOFF$nodeHPos);
        }
        if (Checks.equals(name, "-fx-vpos")) {
            return !Builtins.isReadOnly(this, VOFF$vpos);
        }
        if (Checks.equals(name, "-fx-spacing")) {
            return !Builtins.isReadOnly(this, VOFF$spacing);
        }
        return super.impl_cssSettable(name);
    }

    /**
     * Lazy access to the key list: while the field still holds the shared empty sequence and
     * script flag bit 0x100 is set, the size is read. If the field is still empty after that, it
     * is replaced by a SequenceRef to the script variable, so later reads go through the script
     * object.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((VBox$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$layout$VBox$,
                            VBox$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Element and size reads go straight to the field, without the lazy check in
     * get$impl_CSS_KEYS.
     */
    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Dependents are notified only while script flag bit 0x10 is set; onReplace runs only in a
     * phase with bit 8, for a range with startPos of at least 0, and when both 0x18 bits are set.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((VBox$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$layout$VBox$.notifyDependents$(VBox$Script.VOFF$impl_CSS_KEYS, startPos, endPos,
                    newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((VBox$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * Empty hook, so replacing the key list has no effect beyond the notifications.
     */
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Script-level companion holding the class's one static variable, the CSS key list, with the
     * same slot dispatch as VBox but over a single slot at offset -1 from its count.
     */
    @Static
    @Public
    public static class VBox$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Flag word for the key list, starting at 129; get$impl_CSS_KEYS and
         * invalidate$impl_CSS_KEYS test its bits, and varChangeBits$ rewrites them.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The script object extends FXBase, so its one variable, the key list, is slot 0.
                VOFF$impl_CSS_KEYS = (VCNT$ = 1) - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        @Override
        public void applyDefaults$(int varNum) {
            // Builds the key list: Container's keys first, then -fx-hpos and -fx-node-hpos with
            // default LEFT, -fx-vpos with TOP, and -fx-spacing as a size with 0. These defaults
            // match what the VBox properties receive from applyDefaults$, spacing included since
            // it keeps 0.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            int keysVarNum = VOFF$impl_CSS_KEYS;
                            ObjectArraySequence keys = new ObjectArraySequence<>(5, TypeInfo.getTypeInfo());
                            keys.add(Container.get$impl_CSS_KEYS());
                            keys.add(Key.createKey("-fx-hpos", Type.ENUM(HPos.class), HPos.LEFT));
                            keys.add(Key.createKey("-fx-node-hpos", Type.ENUM(HPos.class), HPos.LEFT));
                            keys.add(Key.createKey("-fx-vpos", Type.ENUM(VPos.class), VPos.TOP));
                            keys.add(Key.createKey("-fx-spacing", Type.get$SIZE(), Float.valueOf(0.0F)));
                            Sequences.set(this, keysVarNum, keys);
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
            // Reads for slot -1 go through VBox's static accessors, so get$ gets the lazy handling
            // and elem$ and size$ read the field directly.
            switch (varNum - VCNT$) {
                case -1:
                    return VBox.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public Object elem$(int varNum, int index) {
            switch (varNum - VCNT$) {
                case -1:
                    return VBox.elem$impl_CSS_KEYS(index);
                default:
                    return super.elem$(varNum, index);
            }
        }

        @Override
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return VBox.size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        /**
         * Stores a whole new sequence straight into VBox's static field, with no notification in
         * this method.
         */
        @Override
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    VBox.$impl_CSS_KEYS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    VBox.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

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
         * Only sets up the slot count; VBox's static block calls initialize$ and applyDefaults$ on
         * the instance it holds.
         */
        public VBox$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
