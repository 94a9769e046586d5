package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import javafx.scene.Node;
import javafx.scene.control.ScrollBar;
import javafx.scene.layout.Panel;

/**
 * Skin that keeps a view panel and two scroll bars, plus values derived from them and from the
 * scroll control. Each value has a short flag word. Its low three bits (mask 0x7) hold the
 * invalidation state that each invalidate$ method compares with the phase it receives.
 */
@Public
public class ScrollViewSkin extends SkinBase implements FXObject {
    public static int VOFF$ScrollViewSkin$viewRect;
    public static int VOFF$hsb;
    public static int VOFF$vsb;
    public static int VOFF$ScrollViewSkin$$width$ol$0;
    public static int VOFF$ScrollViewSkin$$height$ol$1;
    public static int VOFF$ScrollViewSkin$$width$ol$2;
    public static int VOFF$ScrollViewSkin$$height$ol$3;
    public static int VOFF$ScrollViewSkin$$content$ol$4;
    private short VFLG$scroll = (short)0x301;
    private short VFLG$node = (short)0x341;
    private short VFLG$pannable = (short)0x301;
    public short VFLG$ScrollViewSkin$viewRect = (short)0x1;
    public short VFLG$hsb = (short)0x1;
    public short VFLG$vsb = (short)0x1;
    public short VFLG$ScrollViewSkin$$width$ol$0 = (short)0x30D;
    public short VFLG$ScrollViewSkin$$height$ol$1 = (short)0x30D;
    public short VFLG$ScrollViewSkin$$width$ol$2 = (short)0x30D;
    public short VFLG$ScrollViewSkin$$height$ol$3 = (short)0x30D;
    private short VFLG$_$n5 = (short)0x30D;
    public short VFLG$ScrollViewSkin$$content$ol$4 = (short)0x30D;
    public short VFLG$ScrollViewSkin$$min$ol$5 = (short)0x30D;
    @ScriptPrivate
    @SourceName("pannable")
    private boolean $pannable;
    @ScriptPrivate
    @SourceName("viewRect")
    public Panel $ScrollViewSkin$viewRect;
    @Protected
    @SourceName("hsb")
    public ScrollBar $hsb;
    @Protected
    @SourceName("vsb")
    public ScrollBar $vsb;
    @ScriptPrivate
    @SourceName("$width$ol$0")
    public float $ScrollViewSkin$$width$ol$0;
    @ScriptPrivate
    @SourceName("$height$ol$1")
    public float $ScrollViewSkin$$height$ol$1;
    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $ScrollViewSkin$$width$ol$2;
    @ScriptPrivate
    @SourceName("$height$ol$3")
    public float $ScrollViewSkin$$height$ol$3;
    @ScriptPrivate
    @SourceName("_$n5")
    private Node $_$n5;
    @ScriptPrivate
    @SourceName("_$o5")
    private int $_$o5 = 0;
    @ScriptPrivate
    @SourceName("_$p5")
    private boolean $_$p5 = false;
    @ScriptPrivate
    @SourceName("$content$ol$4")
    public Sequence<? extends Node> $ScrollViewSkin$$content$ol$4 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("$min$ol$5")
    public float $ScrollViewSkin$$min$ol$5;
    public static int DEP$viewRect$_$height;
    public static int DEP$vsb$_$value;
    public static int DEP$viewRect$_$width;
    public static int DEP$hsb$_$value;

    private boolean get$pannable() {
        // With 0x18 clear, the value is not bound yet. Bit 0x400 is set and the stored field is
        // returned as is.
        if ((VFLG$pannable & 0x18) == 0) {
            VFLG$pannable |= 0x400;
        } else if ((VFLG$pannable & 0x104) == 0x104) {
            // The flags are saved because 0x18 is cleared while the value is computed. If that
            // computation leaves the state at 0x4 (invalidated meanwhile), the saved flags come
            // back and the value is returned without being cached.
            final short flags$ = VFLG$pannable;
            VFLG$pannable = (short)((VFLG$pannable & ~0x18)|0);
            boolean $value$ = (get$scroll() != null ? get$scroll().get$pannable() : false);
            VFLG$pannable |= 0x200;
            if ((VFLG$pannable & 0x5) == 0x4) {
                VFLG$pannable = (short)flags$;
                return $value$;
            }
            // Setting 0x19 marks the cached value valid and bound, so later reads skip the
            // computation until the next invalidation.
            VFLG$pannable = (short)((VFLG$pannable & ~0x7)|0x19);
            $pannable = $value$;
        }
        return $pannable;
    }

    private void invalidate$pannable(final int phase) {
        final int flags = VFLG$pannable & 0x7;
        // The call only acts when every current state bit is also in the phase. That stops a
        // repeat phase from resending. The state then becomes phase >> 4.
        if (((flags & phase) == flags)) {
            // Skipped during phase 0x8 while scroll itself is still in the 0x4 state.
            if ((phase & 0x8) == 0x8 && (VFLG$scroll & 0x5) == 0x4) {
                return;
            }
            VFLG$pannable = (short)((VFLG$pannable & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
        }
    }

    public Panel get$ScrollViewSkin$viewRect() {
        return $ScrollViewSkin$viewRect;
    }

    public Panel set$ScrollViewSkin$viewRect(Panel viewRect) {
        Panel oldValue = $ScrollViewSkin$viewRect;
        short flags$ = VFLG$ScrollViewSkin$viewRect;
        VFLG$ScrollViewSkin$viewRect |= 0x18;
        // Until bit 0x10 is set, the first assignment always notifies, even when the value is the
        // same as before.
        if (oldValue != viewRect || (flags$ & 0x10) == 0) {
            // Dependents are told in two phases, 0x61 before the field changes and 0x5E after.
            // Keep the store between them.
            invalidate$ScrollViewSkin$viewRect(0x61);
            $ScrollViewSkin$viewRect = viewRect;
            invalidate$ScrollViewSkin$viewRect(0x5E);
            onReplace$ScrollViewSkin$viewRect(oldValue, viewRect);
        }
        // After a set, the state always returns to 0x1, whatever happened during notification.
        VFLG$ScrollViewSkin$viewRect = (short)((VFLG$ScrollViewSkin$viewRect & ~0x7)|0x1);
        return $ScrollViewSkin$viewRect;
    }

    public void invalidate$ScrollViewSkin$viewRect(final int phase) {
        final int flags = VFLG$ScrollViewSkin$viewRect & 0x7;
        if (((flags & phase) == flags)) {
            VFLG$ScrollViewSkin$viewRect = (short)((VFLG$ScrollViewSkin$viewRect & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
            // Bits 0x22 are removed before the phase reaches dependents and the four derived
            // sizes.
            notifyDependents$(VOFF$ScrollViewSkin$viewRect, ph);
            invalidate$ScrollViewSkin$$width$ol$0(ph);
            invalidate$ScrollViewSkin$$height$ol$1(ph);
            invalidate$ScrollViewSkin$$width$ol$2(ph);
            invalidate$ScrollViewSkin$$height$ol$3(ph);
        }
    }

    public void onReplace$ScrollViewSkin$viewRect(Panel oldValue, Panel newValue) {
        // Dependence on width and height moves from the old panel to the new one. A null side uses
        // offset 0.
        FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$width(), newValue, (newValue == null) ? 0 : newValue.getVOFF$width(), DEP$viewRect$_$width);
        FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$height(), newValue, (newValue == null) ? 0 : newValue.getVOFF$height(), DEP$viewRect$_$height);
        FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$width(), newValue, (newValue == null) ? 0 : newValue.getVOFF$width(), DEP$viewRect$_$width);
        FXBase.switchDependence$(this, oldValue, (oldValue == null) ? 0 : oldValue.getVOFF$height(), newValue, (newValue == null) ? 0 : newValue.getVOFF$height(), DEP$viewRect$_$height);
    }

    public ScrollBar get$hsb() {
        return $hsb;
    }

    public ScrollBar set$hsb(ScrollBar hsb) {
        // Bit 0x200 makes a set go through restrictSet$ first.
        if ((VFLG$hsb & 0x200) != 0) {
            restrictSet$(VFLG$hsb);
        }
        ScrollBar oldValue = $hsb;
        short flags$ = VFLG$hsb;
        VFLG$hsb |= 0x18;
        if (oldValue != hsb || (flags$ & 0x10) == 0) {
            invalidate$hsb(0x61);
            $hsb = hsb;
            invalidate$hsb(0x5E);
            onReplace$hsb(oldValue, hsb);
        }
        VFLG$hsb = (short)((VFLG$hsb & ~0x7)|0x1);
        return $hsb;
    }

    public void invalidate$hsb(final int phase) {
        final int flags = VFLG$hsb & 0x7;
        if (((flags & phase) == flags)) {
            VFLG$hsb = (short)((VFLG$hsb & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
            notifyDependents$(VOFF$hsb, ph);
            // A new bar changes the stored horizontal position, so posX is invalidated.
            invalidate$posX(ph);
        }
    }

    public void onReplace$hsb(ScrollBar oldValue, ScrollBar newValue) {
        // Only the bar's value slot is tracked. The old bar is released and the new one observed.
        int valueOffset = ScrollBar.VOFF$value;
        FXBase.switchDependence$(this, oldValue, valueOffset, newValue, valueOffset, DEP$hsb$_$value);
    }

    public ScrollBar get$vsb() {
        return $vsb;
    }

    public ScrollBar set$vsb(ScrollBar vsb) {
        if ((VFLG$vsb & 0x200) != 0) {
            restrictSet$(VFLG$vsb);
        }
        ScrollBar oldValue = $vsb;
        short flags$ = VFLG$vsb;
        VFLG$vsb |= 0x18;
        if (oldValue != vsb || (flags$ & 0x10) == 0) {
            invalidate$vsb(0x61);
            $vsb = vsb;
            invalidate$vsb(0x5E);
            onReplace$vsb(oldValue, vsb);
        }
        VFLG$vsb = (short)((VFLG$vsb & ~0x7)|0x1);
        return $vsb;
    }

    public void invalidate$vsb(final int phase) {
        final int flags = VFLG$vsb & 0x7;
        if (((flags & phase) == flags)) {
            VFLG$vsb = (short)((VFLG$vsb & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
            notifyDependents$(VOFF$vsb, ph);
            // A new bar changes the stored vertical position, so posY is invalidated.
            invalidate$posY(ph);
        }
    }

    public void onReplace$vsb(ScrollBar oldValue, ScrollBar newValue) {
        int valueOffset = ScrollBar.VOFF$value;
        FXBase.switchDependence$(this, oldValue, valueOffset, newValue, valueOffset, DEP$vsb$_$value);
    }

    public float get$ScrollViewSkin$$width$ol$0() {
        if ((VFLG$ScrollViewSkin$$width$ol$0 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$width$ol$0 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$width$ol$0 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$width$ol$0;
            VFLG$ScrollViewSkin$$width$ol$0 = (short)((VFLG$ScrollViewSkin$$width$ol$0 & ~0x18)|0);
            // A null viewRect gives width 0 rather than failing.
            float $value$ = (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$width() : (float)0);
            VFLG$ScrollViewSkin$$width$ol$0 |= 0x200;
            if ((VFLG$ScrollViewSkin$$width$ol$0 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$width$ol$0 = (short)flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$width$ol$0 = (short)((VFLG$ScrollViewSkin$$width$ol$0 & ~0x7)|0x19);
            $ScrollViewSkin$$width$ol$0 = $value$;
        }
        return $ScrollViewSkin$$width$ol$0;
    }

    public void invalidate$ScrollViewSkin$$width$ol$0(final int phase) {
        final int flags = VFLG$ScrollViewSkin$$width$ol$0 & 0x7;
        if (((flags & phase) == flags)) {
            // The phase 0x8 pass is skipped while viewRect is still in the 0x4 state.
            if ((phase & 0x8) == 0x8 && (VFLG$ScrollViewSkin$viewRect & 0x5) == 0x4) {
                return;
            }
            VFLG$ScrollViewSkin$$width$ol$0 = (short)((VFLG$ScrollViewSkin$$width$ol$0 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$width$ol$0, phase & ~0x22);
        }
    }

    public float get$ScrollViewSkin$$height$ol$1() {
        if ((VFLG$ScrollViewSkin$$height$ol$1 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$height$ol$1 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$height$ol$1 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$height$ol$1;
            VFLG$ScrollViewSkin$$height$ol$1 = (short)((VFLG$ScrollViewSkin$$height$ol$1 & ~0x18)|0);
            // A null viewRect gives height 0.
            float $value$ = (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$height() : (float)0);
            VFLG$ScrollViewSkin$$height$ol$1 |= 0x200;
            if ((VFLG$ScrollViewSkin$$height$ol$1 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$height$ol$1 = (short)flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$height$ol$1 = (short)((VFLG$ScrollViewSkin$$height$ol$1 & ~0x7)|0x19);
            $ScrollViewSkin$$height$ol$1 = $value$;
        }
        return $ScrollViewSkin$$height$ol$1;
    }

    public void invalidate$ScrollViewSkin$$height$ol$1(final int phase) {
        final int flags = VFLG$ScrollViewSkin$$height$ol$1 & 0x7;
        if (((flags & phase) == flags)) {
            if ((phase & 0x8) == 0x8 && (VFLG$ScrollViewSkin$viewRect & 0x5) == 0x4) {
                return;
            }
            VFLG$ScrollViewSkin$$height$ol$1 = (short)((VFLG$ScrollViewSkin$$height$ol$1 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$height$ol$1, phase & ~0x22);
        }
    }

    public float get$ScrollViewSkin$$width$ol$2() {
        if ((VFLG$ScrollViewSkin$$width$ol$2 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$width$ol$2 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$width$ol$2 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$width$ol$2;
            VFLG$ScrollViewSkin$$width$ol$2 = (short)((VFLG$ScrollViewSkin$$width$ol$2 & ~0x18)|0);
            // Same source as width$ol$0, with a separate cache and flags.
            float $value$ = (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$width() : (float)0);
            VFLG$ScrollViewSkin$$width$ol$2 |= 0x200;
            if ((VFLG$ScrollViewSkin$$width$ol$2 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$width$ol$2 = (short)flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$width$ol$2 = (short)((VFLG$ScrollViewSkin$$width$ol$2 & ~0x7)|0x19);
            $ScrollViewSkin$$width$ol$2 = $value$;
        }
        return $ScrollViewSkin$$width$ol$2;
    }

    public void invalidate$ScrollViewSkin$$width$ol$2(final int phase) {
        final int flags = VFLG$ScrollViewSkin$$width$ol$2 & 0x7;
        if (((flags & phase) == flags)) {
            if ((phase & 0x8) == 0x8 && (VFLG$ScrollViewSkin$viewRect & 0x5) == 0x4) {
                return;
            }
            VFLG$ScrollViewSkin$$width$ol$2 = (short)((VFLG$ScrollViewSkin$$width$ol$2 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$width$ol$2, phase & ~0x22);
        }
    }

    public float get$ScrollViewSkin$$height$ol$3() {
        if ((VFLG$ScrollViewSkin$$height$ol$3 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$height$ol$3 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$height$ol$3 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$height$ol$3;
            VFLG$ScrollViewSkin$$height$ol$3 = (short)((VFLG$ScrollViewSkin$$height$ol$3 & ~0x18)|0);
            // Same source as height$ol$1, with a separate cache and flags.
            float $value$ = (get$ScrollViewSkin$viewRect() != null ? get$ScrollViewSkin$viewRect().get$height() : (float)0);
            VFLG$ScrollViewSkin$$height$ol$3 |= 0x200;
            if ((VFLG$ScrollViewSkin$$height$ol$3 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$height$ol$3 = (short)flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$height$ol$3 = (short)((VFLG$ScrollViewSkin$$height$ol$3 & ~0x7)|0x19);
            $ScrollViewSkin$$height$ol$3 = $value$;
        }
        return $ScrollViewSkin$$height$ol$3;
    }

    public void invalidate$ScrollViewSkin$$height$ol$3(final int phase) {
        final int flags = VFLG$ScrollViewSkin$$height$ol$3 & 0x7;
        if (((flags & phase) == flags)) {
            if ((phase & 0x8) == 0x8 && (VFLG$ScrollViewSkin$viewRect & 0x5) == 0x4) {
                return;
            }
            VFLG$ScrollViewSkin$$height$ol$3 = (short)((VFLG$ScrollViewSkin$$height$ol$3 & ~0x7) | (phase >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$height$ol$3, phase & ~0x22);
        }
    }

    private Node get$_$n5() {
        final short flags$ = VFLG$_$n5;
        return get$node();
    }

    /**
     * The early return for phase 0x8 happens even when doInvalidation is false. Keep it ahead of
     * the flag update so a node still in the 0x4 state does not trigger a refresh.
     */
    private void invalidate$_$n5(final int phase) {
        final int flags = VFLG$_$n5 & 0x7;
        boolean doInvalidation = ((flags & phase) == flags);
        if ((phase & 0x8) == 0x8 && (VFLG$node & 0x5) == 0x4) {
            return;
        }
        if (doInvalidation) {
            VFLG$_$n5 = (short)((VFLG$_$n5 & ~0x7) | (phase >> 4));
            final int ph = phase & ~0x22;
            // Only propagate once the content sequence has been sized and no refresh is in progress.
            if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x80) == 0x80 && !$_$p5) {
                // Without phase bit 0x8, only the 0x41 notice goes out. The slot is refilled and
                // the real range reported only on the later phase.
                if ((ph & 0x8) == 0) {
                    invalidate$ScrollViewSkin$$content$ol$4(0, -1000, -1000, 0x41);
                } else {
                    // $_$p5 stays true while the slot is refilled, so a nested invalidation does
                    // not refill it again. The old and new counts (0 or 1) become the replaced
                    // range sent on.
                    int oldCount = $_$o5;
                    $_$p5 = true;
                    $_$o5 = ($_$n5 = get$_$n5()) == null ? 0 : 1;
                    VFLG$_$n5 = (short)((VFLG$_$n5 & ~0x7)|0x19);
                    $_$p5 = false;
                    invalidate$ScrollViewSkin$$content$ol$4(0, oldCount, $_$o5, 0x5C);
                }
            }
        }
    }

    /**
     * The shared empty sequence means nothing has been built yet. If sizing does not replace it, a
     * SequenceRef is returned that reads through this object at its own offset, so callers never
     * keep the shared empty instance.
     */
    public Sequence<? extends Node> get$ScrollViewSkin$$content$ol$4() {
        if ($ScrollViewSkin$$content$ol$4 == TypeInfo.getTypeInfo().emptySequence
                && (VFLG$ScrollViewSkin$$content$ol$4 & 0x100) == 0x100) {
            size$ScrollViewSkin$$content$ol$4();
            if ($ScrollViewSkin$$content$ol$4 == TypeInfo.getTypeInfo().emptySequence) {
                $ScrollViewSkin$$content$ol$4 = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
                        VOFF$ScrollViewSkin$$content$ol$4);
            }
        }
        return $ScrollViewSkin$$content$ol$4;
    }

    /**
     * The sequence holds at most one element, so any index other than 0 gives null. Index 0 can
     * also give null when the node is null, which size reports as length 0.
     */
    public Node elem$ScrollViewSkin$$content$ol$4(int i) {
        if (i != 0) return null;
        if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x80) == 0) size$ScrollViewSkin$$content$ol$4();
        return (VFLG$_$n5 & 0x4) == 0x4 ? get$_$n5() : $_$n5;
    }

    /**
     * The first call fills the slot, sets 0x98 (0x80 meaning sized), then reports range 0..0
     * replaced by the new length. For example, a non-null node gives the call (0, 0, 1, 0x5C). The
     * -1000 pair in the first call does not name a real range.
     */
    public int size$ScrollViewSkin$$content$ol$4() {
        if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x80) == 0) {
            $_$o5 = ($_$n5 = get$_$n5()) == null ? 0 : 1;
            VFLG$_$n5 = (short)((VFLG$_$n5 & ~0x7)|0x19);
            // A slot that is still invalid (bit 0x4) is read fresh rather than from the cached
            // count $_$o5.
            int size$content = (VFLG$_$n5 & 0x4) == 0x4 ? (get$_$n5() == null ? 0 : 1) : $_$o5;
            VFLG$ScrollViewSkin$$content$ol$4 |= 0x98;
            invalidate$ScrollViewSkin$$content$ol$4(0, -1000, -1000, 0x41);
            invalidate$ScrollViewSkin$$content$ol$4(0, 0, size$content, 0x5C);
            return size$content;
        }
        return (VFLG$_$n5 & 0x4) == 0x4 ? (get$_$n5() == null ? 0 : 1) : $_$o5;
    }

    /**
     * Dependents hear nothing until bit 0x10 is set, which happens the first time size$ runs.
     * Before that, no listener can have read a length that would now be stale.
     */
    public void invalidate$ScrollViewSkin$$content$ol$4(final int startPos, final int endPos, final int newLength, final int phase) {
        if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x10) == 0x10) {
            notifyDependents$(VOFF$ScrollViewSkin$$content$ol$4, startPos, endPos, newLength, phase);
        }
    }

    public float get$ScrollViewSkin$$min$ol$5() {
        if ((VFLG$ScrollViewSkin$$min$ol$5 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$min$ol$5 |= 0x400;
        } else if ((VFLG$ScrollViewSkin$$min$ol$5 & 0x104) == 0x104) {
            final short flags$ = VFLG$ScrollViewSkin$$min$ol$5;
            VFLG$ScrollViewSkin$$min$ol$5 = (short)((VFLG$ScrollViewSkin$$min$ol$5 & ~0x18)|0);
            // Reads hmin from scroll, or 0 when scroll is null.
            float $value$ = (get$scroll() != null ? get$scroll().get$hmin() : (float)0);
            VFLG$ScrollViewSkin$$min$ol$5 |= 0x200;
            if ((VFLG$ScrollViewSkin$$min$ol$5 & 0x5) == 0x4) {
                VFLG$ScrollViewSkin$$min$ol$5 = (short)flags$;
                return $value$;
            }
            VFLG$ScrollViewSkin$$min$ol$5 = (short)((VFLG$ScrollViewSkin$$min$ol$5 & ~0x7)|0x19);
            $ScrollViewSkin$$min$ol$5 = $value$;
        }
        return $ScrollViewSkin$$min$ol$5;
    }
}
