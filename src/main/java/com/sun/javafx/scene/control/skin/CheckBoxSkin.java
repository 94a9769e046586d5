/*
 * Lays out a check box as a styled box region holding a "mark" region, with a label bound to the
 * control to its right, both inside one panel that is aligned by the check box's hpos and vpos.
 * Each script variable has a VFLG$ flag word, a lazy getter that recomputes when bits 0x104 are
 * set, and an invalidate$ method that passes phases on to whatever reads it. update$ turns
 * dependency notifications from the control, the padding and the label into those invalidations.
 * applyDefaults$ builds the content tree once and keeps box, label and layoutGroup for the size
 * methods and doLayout. The constructor must run VCNT$ and DCNT$ before any offset is used.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.layout.Container;
import javafx.scene.layout.Panel;

/**
 * Each variable declared here takes an index from VCNT$-10 to VCNT$-1, above ButtonSkinBase's
 * indices. get$, set$, invalidate$ and varChangeBits$ all switch on varNum - VCNT$ to reach it.
 */
@Public public class CheckBoxSkin extends ButtonSkinBase implements FXObject {

    /**
     * Assigned by applyDefaults$ when the content is built. The size methods and doLayout read it
     * and count a null label as zero size.
     */
    @ScriptPrivate @SourceName("label") private Label $label;
    private Label get$label() {
        return $label;
    }

    /**
     * When the reference changes, or bit 0x10 was clear in the saved flags (as on a first set),
     * invalidates with phase 97 before the store and 94 after it, then moves the baseline
     * dependency to the new label.
     */
    private Label set$label(final Label $value) {
        final Label oldValue = $label;
        final short flags = VFLG$label;
        // Bits 0x18 are set at once, but the comparison below uses the copy saved in flags, so it
        // still sees the earlier state.
        VFLG$label |= 0x18;
        if ((oldValue != $value) || ((flags & 0x10) == 0)) {
            invalidate$label(97);
            $label = $value;
            invalidate$label(94);
            onReplace$label(oldValue, $value);
        }
        // Whichever branch ran, the low three state bits end as 1.
        VFLG$label = (short)((VFLG$label & -8) | 1);
        return $label;
    }

    /**
     * Proceeds only when every state bit now held in the low three bits is also in phase$. It then
     * stores phase$ >> 4 as the new state (97 >> 4 = 6, 94 >> 4 = 5) and forwards phase$ & -35,
     * which clears bits 0x22, to dependents and to _$w1, because the baseline sum reads the label.
     */
    private void invalidate$label(final int phase$) {
        final int state = VFLG$label & 0x7;
        if ((state & phase$) == state) {
            VFLG$label = (short)((VFLG$label & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$label, phase$ & -35);
            invalidate$_$w1(phase$ & -35);
        }
    }

    // Follows the baseline offset of the current label.
    private void onReplace$label(final Label $old, final Label $new) {
        // A null label on either side passes 0 as its offset. Changes to the new label's
        // baselineOffset then reach update$ under DEP$label$_$baselineOffset.
        FXBase.switchDependence$(this, $old, (($old == null) ? 0 : $old.getVOFF$baselineOffset()),
                $new, (($new == null) ? 0 : $new.getVOFF$baselineOffset()), DEP$label$_$baselineOffset);
    }
    private short VFLG$label = 1;

    /**
     * Built in applyDefaults$. set$box stores the value without invalidating anything, so readers
     * see a new box only when they next read it.
     */
    @ScriptPrivate @SourceName("box") private Region $box;
    private Region get$box() {
        return $box;
    }

    private Region set$box(final Region $value) {
        VFLG$box |= 0x18;
        $box = $value;
        return $box;
    }
    private short VFLG$box = 1;

    /**
     * doLayout sizes this panel to the box width plus the label width, with the row height as its
     * height, then positions it inside the padding using the check box's hpos and vpos.
     */
    @ScriptPrivate @SourceName("layoutGroup") private Panel $layoutGroup;
    private Panel get$layoutGroup() {
        return $layoutGroup;
    }

    private Panel set$layoutGroup(final Panel $value) {
        VFLG$layoutGroup |= 0x18;
        $layoutGroup = $value;
        return $layoutGroup;
    }
    private short VFLG$layoutGroup = 1;

    // The control seen as a CheckBox; its hpos drives hpos.
    @ScriptPrivate @SourceName("_$t1") private CheckBox $_$t1;
    /**
     * If neither 0x08 nor 0x10 is set, it only marks 0x400 and returns the stored value. If 0x100
     * and 0x04 are both set, it recomputes. When the state bits (0x5) then equal 0x4, it restores
     * the saved flags and returns the fresh value without storing it. Otherwise it stores the
     * value, sets the state to 0x19 and calls onReplace only if the reference changed or 0x10 was
     * clear.
     */
    private CheckBox get$_$t1() {
        if ((VFLG$_$t1 & 0x18) == 0) {
            VFLG$_$t1 |= 0x400;
        } else if ((VFLG$_$t1 & 0x104) == 260) {
            final short flags = VFLG$_$t1;
            // Clearing 0x18 while computing makes a re-entrant call during the computation take
            // the first branch and return the stored value, so it does not recurse.
            VFLG$_$t1 = (short)(VFLG$_$t1 & ~0x18);
            // A null control gives null. A control of any other type makes the cast throw
            // ClassCastException.
            final CheckBox value = (CheckBox) get$control();
            VFLG$_$t1 |= 0x200;
            if ((VFLG$_$t1 & 0x5) == 0x4) {
                VFLG$_$t1 = flags;
                return value;
            }
            final CheckBox oldValue = $_$t1;
            VFLG$_$t1 = (short)((VFLG$_$t1 & -8) | 0x19);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                $_$t1 = value;
                onReplace$_$t1(oldValue, value);
            }
        }
        return $_$t1;
    }

    /**
     * Uses the same phase gate as invalidate$label. In addition, a phase with bit 0x8 is ignored
     * while the control's state bits (0x5) equal 0x4. Forwarding to hpos keeps the cached hpos
     * tied to whichever check box is read.
     */
    private void invalidate$_$t1(final int phase$) {
        final int state = VFLG$_$t1 & 0x7;
        if ((state & phase$) == state) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$control & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$t1 = (short)((VFLG$_$t1 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$_$t1, phase$ & -35);
            invalidate$hpos(phase$ & -35);
        }
    }

    /**
     * Moves the hpos dependency from the old check box to the new one, so its hpos changes reach
     * update$ through DEP$_$t1$_$hpos.
     */
    private void onReplace$_$t1(final CheckBox $old, final CheckBox $new) {
        FXBase.switchDependence$(this, $old, (($old == null) ? 0 : $old.getVOFF$hpos()),
                $new, (($new == null) ? 0 : $new.getVOFF$hpos()), DEP$_$t1$_$hpos);
    }
    /**
     * 781 is 0x30D. Since 0x30D & 0x18 = 0x08 and 0x30D & 0x104 = 0x104, the first get$_$t1 call
     * takes the recompute branch.
     */
    private short VFLG$_$t1 = 781;

    @ScriptPrivate @SourceName("hpos") private HPos $hpos;
    private HPos get$hpos() {
        if ((VFLG$hpos & 0x18) == 0) {
            VFLG$hpos |= 0x400;
        } else if ((VFLG$hpos & 0x104) == 260) {
            final short flags = VFLG$hpos;
            VFLG$hpos = (short)(VFLG$hpos & ~0x18);
            // Reads through get$_$t1 twice and yields null when there is no check box.
            final HPos value = (get$_$t1() != null) ? get$_$t1().get$hpos() : null;
            VFLG$hpos |= 0x200;
            if ((VFLG$hpos & 0x5) == 0x4) {
                VFLG$hpos = flags;
                return value;
            }
            final HPos oldValue = $hpos;
            VFLG$hpos = (short)((VFLG$hpos & -8) | 0x19);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                $hpos = value;
                onReplace$hpos(oldValue, value);
            }
        }
        return $hpos;
    }

    /**
     * Nothing in this class reads hpos, so there is nothing to notify. Instead, when the forwarded
     * phase has bit 0x8 and flag 0x40 is set, it calls get$hpos at once, so a changed value
     * reaches onReplace$hpos and requests layout.
     */
    private void invalidate$hpos(final int phase$) {
        final int state = VFLG$hpos & 0x7;
        if ((state & phase$) == state) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$_$t1 & 0x5) == 0x4)) {
                return;
            }
            VFLG$hpos = (short)((VFLG$hpos & -8) | (phase$ >> 4));
            if (((phase$ & -35 & 0x8) == 0x8) && ((VFLG$hpos & 0x40) == 64)) {
                get$hpos();
            }
        }
    }

    /**
     * A new alignment only changes where doLayout places layoutGroup, so it asks for another
     * layout pass.
     */
    private void onReplace$hpos(final HPos $old, final HPos $new) {
        requestLayout();
    }
    /**
     * 833 is 0x341, which has neither 0x08 nor 0x10. get$hpos therefore returns the stored value
     * until varChangeBits$ sets 0x08.
     */
    private short VFLG$hpos = 833;

    // The control seen as a CheckBox; its vpos drives vpos.
    @ScriptPrivate @SourceName("_$u1") private CheckBox $_$u1;
    /**
     * Same lazy pattern as get$_$t1, with the control cast to CheckBox again. This copy feeds
     * vpos.
     */
    private CheckBox get$_$u1() {
        if ((VFLG$_$u1 & 0x18) == 0) {
            VFLG$_$u1 |= 0x400;
        } else if ((VFLG$_$u1 & 0x104) == 260) {
            final short flags = VFLG$_$u1;
            VFLG$_$u1 = (short)(VFLG$_$u1 & ~0x18);
            final CheckBox value = (CheckBox) get$control();
            VFLG$_$u1 |= 0x200;
            if ((VFLG$_$u1 & 0x5) == 0x4) {
                VFLG$_$u1 = flags;
                return value;
            }
            final CheckBox oldValue = $_$u1;
            VFLG$_$u1 = (short)((VFLG$_$u1 & -8) | 0x19);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                $_$u1 = value;
                onReplace$_$u1(oldValue, value);
            }
        }
        return $_$u1;
    }

    /**
     * Same gate as invalidate$_$t1, based on the control's state. It forwards to vpos so the
     * cached vpos follows a replaced check box.
     */
    private void invalidate$_$u1(final int phase$) {
        final int state = VFLG$_$u1 & 0x7;
        if ((state & phase$) == state) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$control & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$u1 = (short)((VFLG$_$u1 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$_$u1, phase$ & -35);
            invalidate$vpos(phase$ & -35);
        }
    }

    private void onReplace$_$u1(final CheckBox $old, final CheckBox $new) {
        FXBase.switchDependence$(this, $old, (($old == null) ? 0 : $old.getVOFF$vpos()),
                $new, (($new == null) ? 0 : $new.getVOFF$vpos()), DEP$_$u1$_$vpos);
    }
    private short VFLG$_$u1 = 781;

    @ScriptPrivate @SourceName("vpos") private VPos $vpos;
    private VPos get$vpos() {
        if ((VFLG$vpos & 0x18) == 0) {
            VFLG$vpos |= 0x400;
        } else if ((VFLG$vpos & 0x104) == 260) {
            final short flags = VFLG$vpos;
            VFLG$vpos = (short)(VFLG$vpos & ~0x18);
            // Yields null when there is no check box. Otherwise it takes the check box's vpos.
            final VPos value = (get$_$u1() != null) ? get$_$u1().get$vpos() : null;
            VFLG$vpos |= 0x200;
            if ((VFLG$vpos & 0x5) == 0x4) {
                VFLG$vpos = flags;
                return value;
            }
            final VPos oldValue = $vpos;
            VFLG$vpos = (short)((VFLG$vpos & -8) | 0x19);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                $vpos = value;
                onReplace$vpos(oldValue, value);
            }
        }
        return $vpos;
    }

    /**
     * Like invalidate$hpos: the value is pulled at once on a 0x8 phase when 0x40 is set, so
     * onReplace$vpos can request layout.
     */
    private void invalidate$vpos(final int phase$) {
        final int state = VFLG$vpos & 0x7;
        if ((state & phase$) == state) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$_$u1 & 0x5) == 0x4)) {
                return;
            }
            VFLG$vpos = (short)((VFLG$vpos & -8) | (phase$ >> 4));
            if (((phase$ & -35 & 0x8) == 0x8) && ((VFLG$vpos & 0x40) == 64)) {
                get$vpos();
            }
        }
    }

    private void onReplace$vpos(final VPos $old, final VPos $new) {
        requestLayout();
    }
    private short VFLG$vpos = 833;

    // Padding of the skin; its top inset feeds the baseline.
    @ScriptPrivate @SourceName("_$v1") private Insets $_$v1;
    /**
     * Caches the padding. When a different Insets object arrives, onReplace$_$v1 moves the
     * dependency on its top inset, so a changed top invalidates the baseline through update$.
     */
    private Insets get$_$v1() {
        if ((VFLG$_$v1 & 0x18) == 0) {
            VFLG$_$v1 |= 0x400;
        } else if ((VFLG$_$v1 & 0x104) == 260) {
            final short flags = VFLG$_$v1;
            VFLG$_$v1 = (short)(VFLG$_$v1 & ~0x18);
            final Insets value = get$padding();
            VFLG$_$v1 |= 0x200;
            if ((VFLG$_$v1 & 0x5) == 0x4) {
                VFLG$_$v1 = flags;
                return value;
            }
            final Insets oldValue = $_$v1;
            VFLG$_$v1 = (short)((VFLG$_$v1 & -8) | 0x19);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                $_$v1 = value;
                onReplace$_$v1(oldValue, value);
            }
        }
        return $_$v1;
    }

    private void invalidate$_$v1(final int phase$) {
        final int state = VFLG$_$v1 & 0x7;
        if ((state & phase$) == state) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$padding & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$v1 = (short)((VFLG$_$v1 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$_$v1, phase$ & -35);
            invalidate$_$w1(phase$ & -35);
        }
    }

    /**
     * Both sides use the static Insets.VOFF$top offset, so no null check is needed here. update$
     * compares notifications against the current $_$v1.
     */
    private void onReplace$_$v1(final Insets $old, final Insets $new) {
        FXBase.switchDependence$(this, $old, Insets.VOFF$top,
                $new, Insets.VOFF$top, DEP$_$v1$_$top);
    }
    private short VFLG$_$v1 = 781;

    // Baseline: top padding plus the label's baseline offset.
    @ScriptPrivate @SourceName("_$w1") private float $_$w1;
    /**
     * For example, top padding 4 and a label baseline offset of 11 give 15. A null padding or a
     * null label counts as 0. The value is stored every time and no replace hook runs, so the
     * change travels only by invalidation into baselineOffset.
     */
    private float get$_$w1() {
        if ((VFLG$_$w1 & 0x18) == 0) {
            VFLG$_$w1 |= 0x400;
        } else if ((VFLG$_$w1 & 0x104) == 260) {
            final short flags = VFLG$_$w1;
            VFLG$_$w1 = (short)(VFLG$_$w1 & ~0x18);
            final float value = ((get$_$v1() != null) ? get$_$v1().get$top() : 0.0f) + ((get$label() != null) ? get$label().get$baselineOffset() : 0.0f);
            VFLG$_$w1 |= 0x200;
            if ((VFLG$_$w1 & 0x5) == 0x4) {
                VFLG$_$w1 = flags;
                return value;
            }
            VFLG$_$w1 = (short)((VFLG$_$w1 & -8) | 0x19);
            $_$w1 = value;
        }
        return $_$w1;
    }

    /**
     * Both inputs (the padding path and the label) call this. A 0x8 phase is dropped if either
     * input's state bits equal 0x4. Otherwise it forwards to invalidate$baselineOffset so the
     * skin's baseline follows.
     */
    private void invalidate$_$w1(final int phase$) {
        final int state = VFLG$_$w1 & 0x7;
        if ((state & phase$) == state) {
            if (((phase$ & 0x8) == 0x8) && (((VFLG$_$v1 & 0x5) == 0x4) || ((VFLG$label & 0x5) == 0x4))) {
                return;
            }
            VFLG$_$w1 = (short)((VFLG$_$w1 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$_$w1, phase$ & -35);
            invalidate$baselineOffset(phase$ & -35);
        }
    }
    private short VFLG$_$w1 = 781;

    // The control seen as a Labeled, shared with the label object literal.
    @ScriptPrivate @SourceName("$labeled$ol$0") public Labeled$Mixin $CheckBoxSkin$$labeled$ol$0;
    /**
     * Public so the local label class can read it through CheckBoxSkin.this. The control is cast
     * to Labeled$Mixin, and, as in get$_$w1, the value is stored with no replace hook.
     */
    public Labeled$Mixin get$CheckBoxSkin$$labeled$ol$0() {
        if ((VFLG$CheckBoxSkin$$labeled$ol$0 & 0x18) == 0) {
            VFLG$CheckBoxSkin$$labeled$ol$0 |= 0x400;
        } else if ((VFLG$CheckBoxSkin$$labeled$ol$0 & 0x104) == 260) {
            final short flags = VFLG$CheckBoxSkin$$labeled$ol$0;
            VFLG$CheckBoxSkin$$labeled$ol$0 = (short)(VFLG$CheckBoxSkin$$labeled$ol$0 & ~0x18);
            final Labeled$Mixin value = (Labeled$Mixin) get$control();
            VFLG$CheckBoxSkin$$labeled$ol$0 |= 0x200;
            if ((VFLG$CheckBoxSkin$$labeled$ol$0 & 0x5) == 0x4) {
                VFLG$CheckBoxSkin$$labeled$ol$0 = flags;
                return value;
            }
            VFLG$CheckBoxSkin$$labeled$ol$0 = (short)((VFLG$CheckBoxSkin$$labeled$ol$0 & -8) | 0x19);
            $CheckBoxSkin$$labeled$ol$0 = value;
        }
        return $CheckBoxSkin$$labeled$ol$0;
    }

    /**
     * Only notifies dependents. The label object registers itself as one in its initVars$, so this
     * reaches its update$, which invalidates its labeled.
     */
    public void invalidate$CheckBoxSkin$$labeled$ol$0(final int phase$) {
        final int state = VFLG$CheckBoxSkin$$labeled$ol$0 & 0x7;
        if ((state & phase$) == state) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$control & 0x5) == 0x4)) {
                return;
            }
            VFLG$CheckBoxSkin$$labeled$ol$0 = (short)((VFLG$CheckBoxSkin$$labeled$ol$0 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$CheckBoxSkin$$labeled$ol$0, phase$ & -35);
        }
    }
    public short VFLG$CheckBoxSkin$$labeled$ol$0 = 781;

    /**
     * Reads the content sequence directly. applyDefaults$ fills it with the single layoutGroup
     * panel.
     */
    @Override
    public Node elem$content(final int i) {
        return $content.get(i);
    }

    @Override
    public int size$content() {
        return $content.size();
    }

    @Override
    public float get$baselineOffset() {
        // Computed from get$_$w1. A RuntimeException there goes to ErrorHandler.bindException and
        // the offset falls back to 0. The value is kept in mixin storage through getMixin$ and
        // setMixin$, not in a field of this class.
        if ((VFLG$baselineOffset & 0x18) == 0) {
            VFLG$baselineOffset |= 0x400;
        } else if ((VFLG$baselineOffset & 0x104) == 260) {
            final short flags = VFLG$baselineOffset;
            VFLG$baselineOffset = (short)(VFLG$baselineOffset & ~0x18);
            float value;
            try {
                value = get$_$w1();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                value = 0.0f;
            }
            // 0x200 is set after every computation, and set$baselineOffset checks that bit.
            VFLG$baselineOffset |= 0x200;
            if ((VFLG$baselineOffset & 0x5) == 0x4) {
                VFLG$baselineOffset = flags;
                return value;
            }
            // onReplace$baselineOffset runs only when the float differs from the stored mixin
            // value or when 0x10 was clear.
            final float oldValue = getMixin$baselineOffset();
            VFLG$baselineOffset = (short)((VFLG$baselineOffset & -8) | 0x19);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                setMixin$baselineOffset(value);
                onReplace$baselineOffset(oldValue, value);
            }
        }
        return getMixin$baselineOffset();
    }

    /**
     * The constructor puts 0x200 in this flag word (0x301), so a set after construction goes
     * through restrictSet$ unless varChangeBits$ has cleared that bit. The store is wrapped in
     * invalidations 97 and 94, as in set$label.
     */
    @Override
    public float set$baselineOffset(final float $value) {
        if ((VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(VFLG$baselineOffset);
        }
        VFLG$baselineOffset |= 0x200;
        final float oldValue = getMixin$baselineOffset();
        final short flags = VFLG$baselineOffset;
        VFLG$baselineOffset |= 0x18;
        if ((oldValue != $value) || ((flags & 0x10) == 0)) {
            invalidate$baselineOffset(97);
            setMixin$baselineOffset($value);
            invalidate$baselineOffset(94);
            onReplace$baselineOffset(oldValue, $value);
        }
        VFLG$baselineOffset = (short)((VFLG$baselineOffset & -8) | 1);
        return getMixin$baselineOffset();
    }

    /**
     * A 0x8 phase is skipped while _$w1's state bits equal 0x4. Otherwise the state change and
     * notification are left to the superclass.
     */
    @Override
    public void invalidate$baselineOffset(final int phase$) {
        final int state = VFLG$baselineOffset & 0x7;
        if ((state & phase$) == state) {
            if (((phase$ & 0x8) == 0x8) && ((VFLG$_$w1 & 0x5) == 0x4)) {
                return;
            }
            super.invalidate$baselineOffset(phase$);
            int childPhase = phase$ & -35;
        }
    }

    /**
     * Runs for a variable index only when varTestBits$(varNum, 56, 8) holds. hpos, vpos and
     * baselineOffset are refreshed by invalidating with 65 and then 92, and read at once if 0x400
     * or 0x40 is set. content receives the built tree. Every other index goes to the superclass.
     */
    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // Relative index: -6 is hpos and -4 is vpos, matching the negative cases in get$ and
            // set$.
            final int nodeOFF$ = varNum - VCNT$;
            switch (nodeOFF$) {
                case -4: {
                    invalidate$vpos(65);
                    invalidate$vpos(92);
                    if ((VFLG$vpos & 0x440) != 0) {
                        get$vpos();
                    }
                    return;
                }
                case -6: {
                    invalidate$hpos(65);
                    invalidate$hpos(92);
                    if ((VFLG$hpos & 0x440) != 0) {
                        get$hpos();
                    }
                    return;
                }
            }
            if (getVOFF$baselineOffset() == varNum) {
                invalidate$baselineOffset(65);
                invalidate$baselineOffset(92);
                if ((VFLG$baselineOffset & 0x440) != 0) {
                    get$baselineOffset();
                }
                return;
            }
            // Default content: a panel holding the box (with its mark) and the label.
            if (Container.VOFF$content == varNum) {
                final int contentVarNum = Container.VOFF$content;
                final ObjectArraySequence skinContent = new ObjectArraySequence<Object>(1, TypeInfo.getTypeInfo());
                // Each object literal below follows the same order: construct with true,
                // initVars$, set the flag word of each overridden variable to exactly 8, loop over
                // every index setting 0x08 and either assigning the literal value or applying the
                // default, then complete$.
                final Panel layoutPanel = new Panel(true);
                layoutPanel.initVars$();
                final ObjectArraySequence panelContent = new ObjectArraySequence<Object>(2, TypeInfo.getTypeInfo());
                final Region boxRegion = new Region(true);
                boxRegion.initVars$();
                final ObjectArraySequence boxContent = new ObjectArraySequence<Object>(1, TypeInfo.getTypeInfo());
                final Region markRegion = new Region(true);
                markRegion.initVars$();
                // varChangeBits$(off, -1, 8) clears every bit of styleClass's flag word and sets
                // 8, before the loop runs.
                markRegion.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                final int markCount = markRegion.count$();
                final int styleClassOffset = Node.VOFF$styleClass;
                // Only the styleClass index receives a literal, "mark". All other indices take
                // their defaults. The finished region becomes the box's only child.
                for (int index = 0; index < markCount; ++index) {
                    markRegion.varChangeBits$(index, 0, 8);
                    if (index == styleClassOffset) {
                        markRegion.set$styleClass("mark");
                    } else {
                        markRegion.applyDefaults$(index);
                    }
                }
                markRegion.complete$();
                boxContent.add(markRegion);
                boxRegion.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                // 136 is 0x88, so content's flag word becomes 0x88, not just 0x08.
                boxRegion.varChangeBits$(Container.VOFF$content, -1, 136);
                final int boxCount = boxRegion.count$();
                // The switch expects the map to give 1 at styleClass's index and 2 at content's,
                // the order passed to makeInitMap$ in GETMAP$com$sun$javafx$scene$layout$Region.
                // Any other index gets its default.
                final short[] regionMap = GETMAP$com$sun$javafx$scene$layout$Region();
                for (int index = 0; index < boxCount; ++index) {
                    boxRegion.varChangeBits$(index, 0, 8);
                    switch (regionMap[index]) {
                        case 1: {
                            boxRegion.set$styleClass("box");
                            break;
                        }
                        case 2: {
                            Sequences.set(boxRegion, Container.VOFF$content, boxContent);
                            break;
                        }
                        default: {
                            boxRegion.applyDefaults$(index);
                            break;
                        }
                    }
                }
                boxRegion.complete$();
                // set$box returns the region it stored, so the same object goes both into
                // panelContent and into $box.
                panelContent.add(set$box(boxRegion));
                // If the labeled view has only 0x08 of bits 0x18 set, its default is applied
                // before the label literal reads it.
                if ((VFLG$CheckBoxSkin$$labeled$ol$0 & 0x18) == 8) {
                    applyDefaults$(VOFF$CheckBoxSkin$$labeled$ol$0);
                }
                // Label whose labeled is bound to this skin's control.
                @ScriptPrivate
                final class CheckBoxLabeled extends LabeledImpl implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$$_$$labeled$ol$0;

                    static {
                        // Fills the outer static MAP$LabeledImpl$ObjLit$3, which
                        // GETMAP$LabeledImpl$ObjLit$3 returns without a null check. Creating a
                        // CheckBoxLabeled below initializes this class before that getter is
                        // called.
                        CheckBoxSkin.MAP$LabeledImpl$ObjLit$3 = FXBase.makeInitMap$(VCNT$(), VOFF$hpos, VOFF$vpos);
                    }

                    /**
                     * Same lazy pattern, reading the skin's labeled view. A RuntimeException from
                     * it is passed to ErrorHandler.bindException and labeled becomes null.
                     */
                    @Override
                    public Labeled$Mixin get$labeled() {
                        if ((VFLG$labeled & 0x18) == 0) {
                            VFLG$labeled |= 0x400;
                        } else if ((VFLG$labeled & 0x104) == 260) {
                            final short flags = VFLG$labeled;
                            VFLG$labeled = (short)(VFLG$labeled & ~0x18);
                            Labeled$Mixin value;
                            try {
                                value = CheckBoxSkin.this.get$CheckBoxSkin$$labeled$ol$0();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                value = null;
                            }
                            VFLG$labeled |= 0x200;
                            if ((VFLG$labeled & 0x5) == 0x4) {
                                VFLG$labeled = flags;
                                return value;
                            }
                            final Labeled$Mixin oldValue = $labeled;
                            VFLG$labeled = (short)((VFLG$labeled & -8) | 0x19);
                            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                                $labeled = value;
                                onReplace$labeled(oldValue, value);
                            }
                        }
                        return $labeled;
                    }

                    @Override
                    public Labeled$Mixin set$labeled(final Labeled$Mixin $value) {
                        // Unlike the outer set$baselineOffset, restrictSet$ is called every time,
                        // without first testing 0x200.
                        restrictSet$(VFLG$labeled);
                        VFLG$labeled |= 0x200;
                        final Labeled$Mixin oldValue = $labeled;
                        final short flags = VFLG$labeled;
                        VFLG$labeled |= 0x18;
                        if ((oldValue != $value) || ((flags & 0x10) == 0)) {
                            invalidate$labeled(97);
                            $labeled = $value;
                            invalidate$labeled(94);
                            onReplace$labeled(oldValue, $value);
                        }
                        VFLG$labeled = (short)((VFLG$labeled & -8) | 1);
                        return $labeled;
                    }

                    /**
                     * Handles only labeled, with the same invalidate-65, invalidate-92, then read
                     * sequence used for the outer hpos. Every other index goes to LabeledImpl.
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
                     * Registers this label as a dependent of the skin's labeled view under
                     * DEP$$_$$labeled$ol$0. Invalidations of that view then arrive at update$ case
                     * -1.
                     */
                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(CheckBoxSkin.this, CheckBoxSkin.VOFF$CheckBoxSkin$$labeled$ol$0,
                                    this, DEP$$_$$labeled$ol$0);
                    }

                    /**
                     * Reserves one dependency number above LabeledImpl's. For example, if
                     * LabeledImpl.DCNT$() is 5, this returns 6 and the dependency number is 5.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            DCNT$ = LabeledImpl.DCNT$() + 1;
                            DEP$$_$$labeled$ol$0 = DCNT$ - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Accepts a notification for its own number only from the enclosing skin and
                     * returns false for any other source. Other numbers go to LabeledImpl.
                     */
                    @Override
                    public boolean update$(final FXObject target, final int depNum,
                            final int startPos, final int endPos, final int newLength, final int phase$) {
                        switch (depNum - DCNT$) {
                            case -1: {
                                if (target == CheckBoxSkin.this) {
                                    invalidate$labeled(phase$);
                                    return true;
                                }
                                return false;
                            }
                            default: {
                                return super.update$(target, depNum, startPos, endPos, newLength, phase$);
                            }
                        }
                    }

                    public CheckBoxLabeled() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Keeps labeled's 0x40 bit and sets the rest of its flag word to 0x301, which
                     * includes the 0x200 bit.
                     */
                    public CheckBoxLabeled(final boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$labeled = (short)((VFLG$labeled & 0x40) | 0x301);
                    }
                }
                // Built with true so the steps below drive initialization. The no-argument
                // constructor would call initialize$ itself.
                final CheckBoxLabeled labelObject = new CheckBoxLabeled(true);
                labelObject.initVars$();
                labelObject.varChangeBits$(labelObject.getVOFF$hpos(), -1, 8);
                labelObject.varChangeBits$(labelObject.getVOFF$vpos(), -1, 8);
                final int labelCount = labelObject.count$();
                // The map gives 1 at hpos's index and 2 at vpos's, the order passed to
                // makeInitMap$ in the static block. The label is therefore centered both ways in
                // its own bounds.
                final short[] labelMap = GETMAP$LabeledImpl$ObjLit$3();
                for (int index = 0; index < labelCount; ++index) {
                    labelObject.varChangeBits$(index, 0, 8);
                    switch (labelMap[index]) {
                        case 1: {
                            labelObject.set$hpos(HPos.CENTER);
                            break;
                        }
                        case 2: {
                            labelObject.set$vpos(VPos.CENTER);
                            break;
                        }
                        default: {
                            labelObject.applyDefaults$(index);
                            break;
                        }
                    }
                }
                labelObject.complete$();
                // Setting the label runs onReplace$label, which starts following this label's
                // baselineOffset before the label joins panelContent.
                panelContent.add(set$label(labelObject));
                // The panel gets the box and the label as content, and onLayout is given null. The
                // box and label are sized and placed in this skin's doLayout.
                layoutPanel.varChangeBits$(Container.VOFF$content, -1, 136);
                layoutPanel.varChangeBits$(Panel.VOFF$onLayout, -1, 8);
                final int panelCount = layoutPanel.count$();
                final short[] panelMap = GETMAP$javafx$scene$layout$Panel();
                for (int index = 0; index < panelCount; ++index) {
                    layoutPanel.varChangeBits$(index, 0, 8);
                    switch (panelMap[index]) {
                        case 1: {
                            Sequences.set(layoutPanel, Container.VOFF$content, panelContent);
                            break;
                        }
                        case 2: {
                            layoutPanel.set$onLayout(null);
                            break;
                        }
                        default: {
                            layoutPanel.applyDefaults$(index);
                            break;
                        }
                    }
                }
                layoutPanel.complete$();
                skinContent.add(set$layoutGroup(layoutPanel));
                // Content is written through Sequences.set with the offset saved at the start, and
                // the method returns, so the superclass default for content is never applied.
                Sequences.set(this, contentVarNum, skinContent);
                return;
            }
            super.applyDefaults$(varNum);
        }
    }
    static short[] MAP$com$sun$javafx$scene$layout$Region;
    static short[] MAP$javafx$scene$layout$Panel;

    /**
     * Left padding + box + label + right padding, for example 2 + 13 + 40 + 2 = 57. A missing
     * padding, box or label adds 0. The width argument is passed on to the box and the label.
     */
    @Override
    @Protected public float impl_computePrefWidth(final float w) {
        return (get$padding() != null ? get$padding().get$left() : 0.0f) + (get$box() != null ? get$box().getPrefWidth(w) : 0.0f) + (get$label() != null ? get$label().getPrefWidth(w) : 0.0f) + (get$padding() != null ? get$padding().get$right() : 0.0f);
    }

    @Override
    @Protected public float impl_computePrefHeight(final float w) {
        // Top padding + the taller of box and label + bottom padding, for example 2 + max(13, 17)
        // + 2 = 21.
        return (get$padding() != null ? get$padding().get$top() : 0.0f) + javafx.util.Math.max((get$box() != null ? get$box().getPrefHeight(w) : 0.0f), (get$label() != null ? get$label().getPrefHeight(w) : 0.0f)) + (get$padding() != null ? get$padding().get$bottom() : 0.0f);
    }

    /**
     * The label's width is capped by the inner width minus the box width. For example, width 60
     * with padding 2 + 2 gives w = 56, and a box of 13 with a label preferring 50 gives lw =
     * min(50, 43) = 43. Box and label share row height ch = max(bh, lh), with the label placed
     * right after the box. layoutGroup is then sized (bw + lw) by ch and placed within w by h.
     */
    @Override
    @Protected public void doLayout() {
        final float x = (get$padding() != null ? get$padding().get$left() : 0.0f);
        final float y = (get$padding() != null ? get$padding().get$top() : 0.0f);
        final float w = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0f) + (get$padding() != null ? get$padding().get$right() : 0.0f));
        final float h = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0f) + (get$padding() != null ? get$padding().get$bottom() : 0.0f));
        final float bw = (get$box() != null ? get$box().getPrefWidth(-1.0f) : 0.0f);
        final float bh = (get$box() != null ? get$box().getPrefHeight(-1.0f) : 0.0f);
        final float lw = javafx.util.Math.min((get$label() != null ? get$label().getPrefWidth(-1.0f) : 0.0f), (w - bw));
        final float lh = (get$label() != null ? get$label().getPrefHeight(-1.0f) : 0.0f);
        Container.resizeNode(get$label(), lw, lh, true);
        Container.resizeNode(get$box(), bw, bh, true);
        final float ch = javafx.util.Math.max(bh, lh);
        Container.positionNode(get$label(), (x + bw), y, lw, ch, HPos.CENTER, VPos.CENTER, true);
        Container.positionNode(get$box(), x, y, bw, ch, HPos.CENTER, VPos.CENTER, true);
        // A null control gives a null check box, and then null alignments are passed to
        // positionNode.
        final CheckBox checkbox = (CheckBox) get$control();
        if (get$layoutGroup() != null) {
            get$layoutGroup().set$width((bw + lw));
        }
        if (get$layoutGroup() != null) {
            get$layoutGroup().set$height(ch);
        }
        Container.positionNode(get$layoutGroup(), x, y, w, h, ((checkbox != null) ? checkbox.get$hpos() : null), ((checkbox != null) ? checkbox.get$vpos() : null), true);
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Builds the map on the first call and returns the cached array afterwards.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
        return (MAP$com$sun$javafx$scene$layout$Region == null) ? MAP$com$sun$javafx$scene$layout$Region = FXBase.makeInitMap$(Region.VCNT$(), Region.VOFF$styleClass, Region.VOFF$content) : MAP$com$sun$javafx$scene$layout$Region;
    }

    /**
     * Returns whatever the local label class's static block stored, which is null before that
     * class is initialized.
     */
    public static short[] GETMAP$LabeledImpl$ObjLit$3() {
        return MAP$LabeledImpl$ObjLit$3;
    }

    public static short[] GETMAP$javafx$scene$layout$Panel() {
        return (MAP$javafx$scene$layout$Panel == null) ? MAP$javafx$scene$layout$Panel = FXBase.makeInitMap$(Panel.VCNT$(), Panel.VOFF$content, Panel.VOFF$onLayout) : MAP$javafx$scene$layout$Panel;
    }

    /**
     * Filled by VCNT$() and DCNT$(). Until the constructor has run them, the counts hold -1 and
     * the offsets hold 0.
     */
    private static int VCNT$ = -1;
    public static int VOFF$label;
    public static int VOFF$box;
    public static int VOFF$layoutGroup;
    public static int VOFF$_$t1;
    public static int VOFF$hpos;
    public static int VOFF$_$u1;
    public static int VOFF$vpos;
    public static int VOFF$_$v1;
    public static int VOFF$_$w1;
    public static int VOFF$CheckBoxSkin$$labeled$ol$0;
    private static int DCNT$ = -1;
    public static int DEP$_$u1$_$vpos;
    public static int DEP$_$v1$_$top;
    public static int DEP$_$t1$_$hpos;
    public static int DEP$label$_$baselineOffset;

    /**
     * Dependency numbers DCNT$-4 to DCNT$-1 belong to the padding's top, _$u1's vpos, the label's
     * baselineOffset and _$t1's hpos. Each case also checks that the sender is the object
     * currently held and returns false otherwise, so a notification from a replaced object is not
     * handled.
     */
    @Override
    public boolean update$(final FXObject target, final int depNum,
            final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (depNum - DCNT$) {
            case -4: {
                if (target == $_$v1) {
                    invalidate$_$w1(phase$);
                    return true;
                }
                break;
            }
            case -3: {
                if (target == $_$u1) {
                    invalidate$vpos(phase$);
                    return true;
                }
                break;
            }
            case -2: {
                if (target == $label) {
                    invalidate$_$w1(phase$);
                    return true;
                }
                break;
            }
            case -1: {
                if (target == $_$t1) {
                    invalidate$hpos(phase$);
                    return true;
                }
                break;
            }
            default: {
                return super.update$(target, depNum, startPos, endPos, newLength, phase$);
            }
        }
        return false;
    }

    /**
     * Adds four numbers above ButtonSkinBase's. For example, with ButtonSkinBase.DCNT$() = 20 this
     * returns 24, with top at 20, vpos at 21, baseline at 22 and hpos at 23.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = ButtonSkinBase.DCNT$() + 4;
            DEP$_$u1$_$vpos = DCNT$ - 3;
            DEP$_$v1$_$top = DCNT$ - 4;
            DEP$_$t1$_$hpos = DCNT$ - 1;
            DEP$label$_$baselineOffset = DCNT$ - 2;
        }
        return DCNT$;
    }

    /**
     * Each entry goes through its lazy getter, so a read through get$ recomputes just as a direct
     * call does. The float _$w1 is returned boxed.
     */
    @Override
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -10: {
                return get$label();
            }
            case -9: {
                return get$box();
            }
            case -8: {
                return get$layoutGroup();
            }
            case -7: {
                return get$_$t1();
            }
            case -6: {
                return get$hpos();
            }
            case -5: {
                return get$_$u1();
            }
            case -4: {
                return get$vpos();
            }
            case -3: {
                return get$_$v1();
            }
            case -2: {
                return get$_$w1();
            }
            case -1: {
                return get$CheckBoxSkin$$labeled$ol$0();
            }
            default: {
                return super.get$(varNum);
            }
        }
    }

    /**
     * Indices -7 to -1 are written straight into their fields, with no flag update, invalidation
     * or onReplace. Only label, box and layoutGroup go through their setters.
     */
    @Override
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -10: {
                set$label((Label) value);
                return;
            }
            case -9: {
                set$box((Region) value);
                return;
            }
            case -8: {
                set$layoutGroup((Panel) value);
                return;
            }
            case -7: {
                $_$t1 = (CheckBox) value;
                return;
            }
            case -6: {
                $hpos = (HPos) value;
                return;
            }
            case -5: {
                $_$u1 = (CheckBox) value;
                return;
            }
            case -4: {
                $vpos = (VPos) value;
                return;
            }
            case -3: {
                $_$v1 = (Insets) value;
                return;
            }
            case -2: {
                $_$w1 = Util.objectToFloat(value);
                return;
            }
            case -1: {
                $CheckBoxSkin$$labeled$ol$0 = (Labeled$Mixin) value;
                return;
            }
            default: {
                super.set$(varNum, value);
                return;
            }
        }
    }

    /**
     * box and layoutGroup (-9, -8) have no case, so their invalidations go to the superclass.
     */
    @Override
    public void invalidate$(final int varNum, final int startPos,
            final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -10: {
                invalidate$label(phase$);
                return;
            }
            case -7: {
                invalidate$_$t1(phase$);
                return;
            }
            case -6: {
                invalidate$hpos(phase$);
                return;
            }
            case -5: {
                invalidate$_$u1(phase$);
                return;
            }
            case -4: {
                invalidate$vpos(phase$);
                return;
            }
            case -3: {
                invalidate$_$v1(phase$);
                return;
            }
            case -2: {
                invalidate$_$w1(phase$);
                return;
            }
            case -1: {
                invalidate$CheckBoxSkin$$labeled$ol$0(phase$);
                return;
            }
            default: {
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
                return;
            }
        }
    }

    /**
     * Returns the new flag word. For example, 0x30D with clearBits 0x08 and setBits 0 gives 0x305.
     */
    @Override
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -10: {
                return VFLG$label = (short)(((VFLG$label & ~clearBits) | setBits));
            }
            case -9: {
                return VFLG$box = (short)(((VFLG$box & ~clearBits) | setBits));
            }
            case -8: {
                return VFLG$layoutGroup = (short)(((VFLG$layoutGroup & ~clearBits) | setBits));
            }
            case -7: {
                return VFLG$_$t1 = (short)(((VFLG$_$t1 & ~clearBits) | setBits));
            }
            case -6: {
                return VFLG$hpos = (short)(((VFLG$hpos & ~clearBits) | setBits));
            }
            case -5: {
                return VFLG$_$u1 = (short)(((VFLG$_$u1 & ~clearBits) | setBits));
            }
            case -4: {
                return VFLG$vpos = (short)(((VFLG$vpos & ~clearBits) | setBits));
            }
            case -3: {
                return VFLG$_$v1 = (short)(((VFLG$_$v1 & ~clearBits) | setBits));
            }
            case -2: {
                return VFLG$_$w1 = (short)(((VFLG$_$w1 & ~clearBits) | setBits));
            }
            case -1: {
                return VFLG$CheckBoxSkin$$labeled$ol$0 = (short)(((VFLG$CheckBoxSkin$$labeled$ol$0 & ~clearBits) | setBits));
            }
            default: {
                return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
    }

    /**
     * Runs the full initialization through initialize$(true). The boolean constructor leaves that
     * step to its caller.
     */
    public CheckBoxSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Calling VCNT$ and DCNT$ here assigns every VOFF$ and DEP$ value before any instance method
     * uses them. content keeps its 0x40 bit and the rest of its flag word becomes 0x81.
     * baselineOffset's becomes 0x301, which includes the 0x200 bit tested by set$baselineOffset.
     */
    public CheckBoxSkin(final boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        VFLG$content = (short)((VFLG$content & 0x40) | 0x81);
        VFLG$baselineOffset = (short)((VFLG$baselineOffset & 0x40) | 0x301);
    }

    /**
     * Adds ten slots above ButtonSkinBase's. For example, with ButtonSkinBase.VCNT$() = 40, VCNT$
     * is 50, label sits at 40 and the labeled view at 49.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = ButtonSkinBase.VCNT$() + 10;
            VOFF$label = VCNT$ - 10;
            VOFF$box = VCNT$ - 9;
            VOFF$layoutGroup = VCNT$ - 8;
            VOFF$_$t1 = VCNT$ - 7;
            VOFF$hpos = VCNT$ - 6;
            VOFF$_$u1 = VCNT$ - 5;
            VOFF$vpos = VCNT$ - 4;
            VOFF$_$v1 = VCNT$ - 3;
            VOFF$_$w1 = VCNT$ - 2;
            VOFF$CheckBoxSkin$$labeled$ol$0 = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Extends the superclass so a padding change also reaches _$v1 and, through it, the baseline.
     */
    @Override
    public void invalidate$padding(final int phase$) {
        final int state = VFLG$padding & 0x7;
        if ((state & phase$) == state) {
            super.invalidate$padding(phase$);
            invalidate$_$v1(phase$ & -35);
        }
    }

    /**
     * A new control invalidates the three views cast from it: _$t1 for hpos, _$u1 for vpos, and
     * the labeled view the label reads.
     */
    @Override
    public void invalidate$control(final int phase$) {
        final int state = VFLG$control & 0x7;
        if ((state & phase$) == state) {
            super.invalidate$control(phase$);
            invalidate$_$t1(phase$ & -35);
            invalidate$_$u1(phase$ & -35);
            invalidate$CheckBoxSkin$$labeled$ol$0(phase$ & -35);
        }
    }
    static short[] MAP$LabeledImpl$ObjLit$3;
}
