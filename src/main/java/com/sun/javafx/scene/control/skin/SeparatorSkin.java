/*
 * Renders a separator control as one child region styled "line", which fills the skin along the
 * separator's length and is positioned by the separator's hpos and vpos. The skin keeps four
 * variables: separator, bound to the skin's control, and cached copies of the separator's
 * vertical, hpos and vpos. When the separator is invalidated, the three copies are invalidated
 * too. A copy that is recomputed with a new value calls requestLayout, so doLayout runs again.
 * Each variable has a numeric slot that VCNT$ places after SkinBase's slots, and get$, set$,
 * invalidate$, varChangeBits$ and applyDefaults$ route a slot number to its typed accessor by
 * subtracting VCNT$.
 */
package com.sun.javafx.scene.control.skin;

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
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Separator;
import javafx.scene.layout.Container;

@Public
@SuppressWarnings({"deprecation"})
public class SeparatorSkin extends SkinBase implements FXObject {
    // Stays -1 until VCNT$() first runs, so the slot numbers are assigned once and then reused.
    private static int VCNT$ = -1;
    public static int VOFF$separator;
    public static int VOFF$SeparatorSkin$vertical;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    // 769 is 0x301, while the three cached copies start at 833 (0x341); the extra 0x40 bit makes
    // their invalidate methods call the getter right away, so they are recomputed eagerly and the
    // separator is not.
    public short VFLG$separator = 769;
    public short VFLG$SeparatorSkin$vertical = 833;
    private short VFLG$hpos = 833;
    private short VFLG$vpos = 833;
    @Protected
    @SourceName("separator")
    public Separator $separator;
    @ScriptPrivate
    @SourceName("vertical")
    public boolean $SeparatorSkin$vertical;
    @ScriptPrivate
    @SourceName("hpos")
    private HPos $hpos;
    @ScriptPrivate
    @SourceName("vpos")
    private VPos $vpos;
    @ScriptPrivate
    @SourceName("line")
    private Region $line;
    // Uses the same lazy -1 scheme as VCNT$, for the dependency numbers that update$ receives.
    private static int DCNT$ = -1;
    public static int DEP$separator$_$vpos;
    public static int DEP$separator$_$hpos;
    public static int DEP$separator$_$vertical;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_LENGTH")
    public static int $DEFAULT_LENGTH = 100;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_BREADTH")
    public static int $DEFAULT_BREADTH = 5;
    // Built before the static block runs, because that block calls initialize$ and applyDefaults$
    // on it in that order.
    public static SeparatorSkin$Script $script$com$sun$javafx$scene$control$skin$SeparatorSkin$ = new SeparatorSkin$Script(false);

    static {
        $script$com$sun$javafx$scene$control$skin$SeparatorSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$SeparatorSkin$.applyDefaults$();
    }

    // Assigns the variable offsets of this class after those of SkinBase.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // If SkinBase.VCNT$() returns N, the total becomes N+4 and the slots are separator N,
            // vertical N+1, hpos N+2 and vpos N+3, so varNum - VCNT$ yields -4 to -1 in the
            // dispatch switches.
            int count = VCNT$ = SkinBase.VCNT$() + 4;
            VOFF$separator = count - 4;
            VOFF$SeparatorSkin$vertical = count - 3;
            VOFF$hpos = count - 2;
            VOFF$vpos = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    public void invalidate$control(int phase) {
        int state = VFLG$control & 7;
        // Goes on only when each bit of the current 3-bit state is also in phase; a state of 0
        // always passes.
        if (((state & phase) == state ? 1 : 0) != 0) {
            super.invalidate$control(phase);
            // Masking with ~0x22 clears bits 0x20 and 0x02 before the phase reaches the separator,
            // for example 97 becomes 65.
            invalidate$separator(phase & ~0x22);
        }
    }

    // The separator is bound to the skin's control.
    public Separator get$separator() {
        // When neither 0x08 nor 0x10 is set, the getter only sets 0x400 and returns the stored
        // field; it recomputes only when both 0x100 and 0x04 are set (260 is 0x104).
        if ((VFLG$separator & 0x18) == 0) {
            VFLG$separator |= 0x400;
        } else if ((VFLG$separator & 0x104) == 260) {
            short oldFlags = VFLG$separator;
            VFLG$separator = (short) (VFLG$separator & ~0x18 | 0);
            Separator newValue = (Separator) get$control();
            VFLG$separator |= 0x200;
            // If 0x04 is set and 0x01 is clear, the old flags are restored and the fresh value is
            // returned without being stored or reported.
            if ((VFLG$separator & 5) == 4) {
                VFLG$separator = oldFlags;
                return newValue;
            }
            Separator oldValue = $separator;
            // Keeps bits 0x10, 0x08 and 0x01 set. The check below then calls onReplace when the
            // value changed, and also on the first computation, when 0x10 was still clear, even if
            // the value is unchanged.
            VFLG$separator = (short) (VFLG$separator & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $separator = newValue;
                onReplace$separator(oldValue, newValue);
            }
        }
        return $separator;
    }

    public Separator set$separator(Separator newValue) {
        // If the 0x200 bit is already set, restrictSet$ is passed the flags before the assignment
        // goes ahead.
        if ((VFLG$separator & 0x200) != 0) {
            restrictSet$(VFLG$separator);
        }
        VFLG$separator |= 0x200;
        Separator oldValue = $separator;
        short oldFlags = VFLG$separator;
        VFLG$separator |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            // Invalidates in two passes around the store, 97 and then 94. Their state bits (97>>4
            // = 6, 94>>4 = 5) are written by invalidate$separator, and dependents get 65 and 92,
            // the same pair that applyDefaults$ uses.
            invalidate$separator(97);
            $separator = newValue;
            invalidate$separator(94);
            onReplace$separator(oldValue, newValue);
        }
        // Resets the 3-bit state to 1 once the new value and its onReplace have been handled.
        VFLG$separator = (short) (VFLG$separator & ~7 | 1);
        return $separator;
    }

    public void invalidate$separator(int phase) {
        int state = VFLG$separator & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            // A phase with bit 8 stops here when the control's flags have 0x04 set and 0x01 clear,
            // so the separator waits until the control is settled.
            if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
                return;
            }
            // Stores the upper bits of the phase as the new state; for example, phase 92 gives
            // state 5.
            VFLG$separator = (short) (VFLG$separator & ~7 | phase >> 4);
            int dependentPhase = phase & ~0x22;
            // Notifies other objects that watch this slot first, then the three copies that this
            // skin derives from the separator.
            notifyDependents$(VOFF$separator, dependentPhase);
            invalidate$SeparatorSkin$vertical(dependentPhase);
            invalidate$hpos(dependentPhase);
            invalidate$vpos(dependentPhase);
        }
    }

    // Moves the dependencies on vertical, hpos and vpos from the old separator to the new one.
    public void onReplace$separator(Separator oldValue, Separator newValue) {
        // Each call moves this skin's listener for one variable from the old separator to the new
        // one under its own dependency number, so update$ can tell which copy to invalidate.
        int verticalOffset = Separator.VOFF$vertical;
        FXBase.switchDependence$(this, oldValue, verticalOffset, newValue, verticalOffset, DEP$separator$_$vertical);
        int hposOffset = Separator.VOFF$hpos;
        FXBase.switchDependence$(this, oldValue, hposOffset, newValue, hposOffset, DEP$separator$_$hpos);
        int vposOffset = Separator.VOFF$vpos;
        FXBase.switchDependence$(this, oldValue, vposOffset, newValue, vposOffset, DEP$separator$_$vpos);
    }

    public boolean get$SeparatorSkin$vertical() {
        if ((VFLG$SeparatorSkin$vertical & 0x18) == 0) {
            VFLG$SeparatorSkin$vertical |= 0x400;
        } else if ((VFLG$SeparatorSkin$vertical & 0x104) == 260) {
            short oldFlags = VFLG$SeparatorSkin$vertical;
            VFLG$SeparatorSkin$vertical = (short) (VFLG$SeparatorSkin$vertical & ~0x18 | 0);
            // A null separator gives false, so the skin lays out as horizontal until a control is
            // attached.
            boolean newValue = get$separator() != null ? get$separator().get$vertical() : false;
            VFLG$SeparatorSkin$vertical |= 0x200;
            if ((VFLG$SeparatorSkin$vertical & 5) == 4) {
                VFLG$SeparatorSkin$vertical = oldFlags;
                return newValue;
            }
            boolean oldValue = $SeparatorSkin$vertical;
            VFLG$SeparatorSkin$vertical = (short) (VFLG$SeparatorSkin$vertical & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $SeparatorSkin$vertical = newValue;
                onReplace$SeparatorSkin$vertical(oldValue, newValue);
            }
        }
        return $SeparatorSkin$vertical;
    }

    public void invalidate$SeparatorSkin$vertical(int phase) {
        int state = VFLG$SeparatorSkin$vertical & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$separator & 5) == 4) {
                return;
            }
            VFLG$SeparatorSkin$vertical = (short) (VFLG$SeparatorSkin$vertical & ~7 | phase >> 4);
            // Recomputes at once only for phases that keep bit 8 after masking and only when 0x40
            // is set, which the initial flags 833 provide.
            if ((phase & ~0x22 & 8) == 8 && (VFLG$SeparatorSkin$vertical & 0x40) == 64) {
                get$SeparatorSkin$vertical();
            }
        }
    }

    public void onReplace$SeparatorSkin$vertical(boolean oldValue, boolean newValue) {
        // Layout depends on orientation through the fill flags and the preferred sizes, so a
        // change must trigger a new layout pass.
        requestLayout();
    }

    private HPos get$hpos() {
        if ((VFLG$hpos & 0x18) == 0) {
            VFLG$hpos |= 0x400;
        } else if ((VFLG$hpos & 0x104) == 260) {
            short oldFlags = VFLG$hpos;
            VFLG$hpos = (short) (VFLG$hpos & ~0x18 | 0);
            // A null separator gives a null hpos, and that null is passed on to
            // Container.layoutNode.
            HPos newValue = get$separator() != null ? get$separator().get$hpos() : null;
            VFLG$hpos |= 0x200;
            if ((VFLG$hpos & 5) == 4) {
                VFLG$hpos = oldFlags;
                return newValue;
            }
            HPos oldValue = $hpos;
            VFLG$hpos = (short) (VFLG$hpos & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $hpos = newValue;
                onReplace$hpos(oldValue, newValue);
            }
        }
        return $hpos;
    }

    private void invalidate$hpos(int phase) {
        int state = VFLG$hpos & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$separator & 5) == 4) {
                return;
            }
            VFLG$hpos = (short) (VFLG$hpos & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$hpos & 0x40) == 64) {
                get$hpos();
            }
        }
    }

    private void onReplace$hpos(HPos oldValue, HPos newValue) {
        requestLayout();
    }

    private VPos get$vpos() {
        if ((VFLG$vpos & 0x18) == 0) {
            VFLG$vpos |= 0x400;
        } else if ((VFLG$vpos & 0x104) == 260) {
            short oldFlags = VFLG$vpos;
            VFLG$vpos = (short) (VFLG$vpos & ~0x18 | 0);
            // Like hpos, a null separator gives a null vpos.
            VPos newValue = get$separator() != null ? get$separator().get$vpos() : null;
            VFLG$vpos |= 0x200;
            if ((VFLG$vpos & 5) == 4) {
                VFLG$vpos = oldFlags;
                return newValue;
            }
            VPos oldValue = $vpos;
            VFLG$vpos = (short) (VFLG$vpos & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $vpos = newValue;
                onReplace$vpos(oldValue, newValue);
            }
        }
        return $vpos;
    }

    private void invalidate$vpos(int phase) {
        int state = VFLG$vpos & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            if ((phase & 8) == 8 && (VFLG$separator & 5) == 4) {
                return;
            }
            VFLG$vpos = (short) (VFLG$vpos & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$vpos & 0x40) == 64) {
                get$vpos();
            }
        }
    }

    private void onReplace$vpos(VPos oldValue, VPos newValue) {
        requestLayout();
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Acts only when the bits tested with mask 56 (0x38) of this slot's flags equal 8;
        // otherwise no default is applied.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -4:
                    invalidate$separator(65);
                    // Uses the same 65 then 92 invalidation pair as set$separator, then reads the
                    // value only if 0x400 (read before) or 0x40 (eager) is set.
                    invalidate$separator(92);
                    if ((VFLG$separator & 0x440) != 0) {
                        get$separator();
                    }
                    return;
                case -3:
                    invalidate$SeparatorSkin$vertical(65);
                    invalidate$SeparatorSkin$vertical(92);
                    if ((VFLG$SeparatorSkin$vertical & 0x440) != 0) {
                        get$SeparatorSkin$vertical();
                    }
                    return;
                case -2:
                    invalidate$hpos(65);
                    invalidate$hpos(92);
                    if ((VFLG$hpos & 0x440) != 0) {
                        get$hpos();
                    }
                    return;
                case -1:
                    invalidate$vpos(65);
                    invalidate$vpos(92);
                    if ((VFLG$vpos & 0x440) != 0) {
                        get$vpos();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    // Assigns the dependency numbers of this class after those of SkinBase.
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = SkinBase.DCNT$() + 3;
            DEP$separator$_$vpos = count - 3;
            // The order of slots differs from the declaration order (vpos, vertical, hpos), and
            // the cases in update$ follow this mapping: -3 for vpos, -2 for vertical, -1 for hpos.
            DEP$separator$_$hpos = count - 1;
            DEP$separator$_$vertical = count - 2;
        }
        return DCNT$;
    }

    @Override
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -3:
                // Reacts only to notifications from the current separator; a change from any other
                // source falls through and returns false.
                if (source == $separator) {
                    invalidate$vpos(phase);
                    return true;
                }
                break;
            case -2:
                if (source == $separator) {
                    invalidate$SeparatorSkin$vertical(phase);
                    return true;
                }
                break;
            case -1:
                if (source == $separator) {
                    invalidate$hpos(phase);
                    return true;
                }
                break;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
        return false;
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$separator();
            case -3:
                return get$SeparatorSkin$vertical();
            case -2:
                return get$hpos();
            case -1:
                return get$vpos();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                {
                    set$separator((Separator) value);
                    return;
                }
            case -3:
                // These three cases write the field directly, without the flag updates,
                // invalidation or onReplace that set$separator performs.
                $SeparatorSkin$vertical = Util.objectToBoolean(value);
                return;
            case -2:
                $hpos = (HPos) value;
                return;
            case -1:
                $vpos = (VPos) value;
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$separator(phase);
                return;
            case -3:
                invalidate$SeparatorSkin$vertical(phase);
                return;
            case -2:
                invalidate$hpos(phase);
                return;
            case -1:
                invalidate$vpos(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                // Returns the updated flags widened to int, so callers can test the result.
                return VFLG$separator = (short) (VFLG$separator & ~clearBits | setBits);
            case -3:
                return VFLG$SeparatorSkin$vertical = (short) (VFLG$SeparatorSkin$vertical & ~clearBits | setBits);
            case -2:
                return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
            case -1:
                return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public SeparatorSkin() {
        // The boolean constructor only assigns slot and dependency numbers; initialize$(true) then
        // runs the full initialization.
        this(false);
        initialize$(true);
    }

    public SeparatorSkin(boolean dummy) {
        super(dummy);
        // Calling both counters here makes sure the static slot and dependency numbers exist
        // before any flag or dispatch method uses them.
        VCNT$();
        DCNT$();
    }

    @Override
    public void userInit$() {
        super.userInit$();
        @ScriptPrivate
        final class Region$ObjLit$44 extends Region implements FXObject {
            public Region$ObjLit$44() {
                this(false);
                initialize$(false);
            }

            public Region$ObjLit$44(boolean dummy) {
                super(dummy);
            }

            @Override
            @Public
            public boolean getHFill() {
                return !SeparatorSkin.this.get$SeparatorSkin$vertical();
            }

            @Override
            @Public
            public boolean getVFill() {
                return SeparatorSkin.this.get$SeparatorSkin$vertical();
            }
        }
        // The line region fills the skin along the separator's length.
        Region$ObjLit$44 line = new Region$ObjLit$44(true);
        line.initVars$();
        // Clears every flag bit of styleClass and sets 8, so the loop below can give it the value
        // "line" instead of its default.
        line.varChangeBits$(Node.VOFF$styleClass, -1, 8);
        int count = line.count$();
        int styleClassOffset = Node.VOFF$styleClass;
        // Walks every slot of the region: styleClass gets "line" and all others get their
        // defaults. complete$ must run only after this loop.
        for (int varNum = 0; varNum < count; varNum++) {
            line.varChangeBits$(varNum, 0, 8);
            if (varNum == styleClassOffset) {
                line.set$styleClass("line");
            } else {
                line.applyDefaults$(varNum);
            }
        }
        line.complete$();
        $line = line;
        // The content becomes a one-element sequence, so the line is the skin's only child.
        ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
        sequence.add($line);
        Sequences.set(this, Container.VOFF$content, sequence);
    }

    @Override
    @Protected
    public void doLayout() {
        // Usable size is the skin size minus padding, with a null padding counted as 0; for
        // example, width 120 with left and right padding of 10 leaves 100.
        float width = get$width() - (get$padding() != null ? get$padding().get$left() : 0.0F)
                - (get$padding() != null ? get$padding().get$right() : 0.0F);
        float height = get$height() - (get$padding() != null ? get$padding().get$top() : 0.0F)
                - (get$padding() != null ? get$padding().get$bottom() : 0.0F);
        // Places the line at the padding's top-left corner and stretches it horizontally when
        // horizontal, vertically when vertical, aligned by hpos and vpos.
        Container.layoutNode($line, get$padding() != null ? get$padding().get$left() : 0.0F,
                get$padding() != null ? get$padding().get$top() : 0.0F, width, height, 0.0F, !get$SeparatorSkin$vertical(),
                get$SeparatorSkin$vertical(), get$hpos(), get$vpos(), true);
    }

    @Override
    @Protected
    public float impl_computePrefWidth(float height) {
        // Horizontal: 100 plus left and right padding, for example 104 with 2 on each side.
        // Vertical: 5 plus padding, which gives 9.
        return (get$SeparatorSkin$vertical() ? $DEFAULT_BREADTH : $DEFAULT_LENGTH)
                + (get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F);
    }

    @Override
    @Protected
    public float impl_computePrefHeight(float width) {
        // The reverse of the width rule: a vertical separator is 100 tall plus padding, a
        // horizontal one 5 plus padding.
        return (get$SeparatorSkin$vertical() ? $DEFAULT_LENGTH : $DEFAULT_BREADTH)
                + (get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F);
    }

    @Override
    @Protected
    public boolean getHFill() {
        // Lets a parent container stretch the skin along the same axis as the line inside it.
        return !get$SeparatorSkin$vertical();
    }

    @Override
    @Protected
    public boolean getVFill() {
        return get$SeparatorSkin$vertical();
    }

    @Static
    @Public
    public static class SeparatorSkin$Script extends FXBase implements FXObject {
        public SeparatorSkin$Script(boolean dummy) {
            super(dummy);
        }
    }
}
