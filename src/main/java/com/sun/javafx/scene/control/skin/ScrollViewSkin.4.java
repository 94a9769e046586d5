package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.scene.control.behavior.ScrollViewBehavior;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;

/**
 * Skin for a scroll view. Key actions, mouse press, drag and wheel all arrive through invoke$ as
 * numbered functions counted from FCNT$.
 */
@Public
public class ScrollViewSkin extends SkinBase implements FXObject {

    private static int VCNT$ = -1;
    public static int VOFF$ScrollViewSkin$$min$ol$5;
    public static int VOFF$ScrollViewSkin$$max$ol$6;
    public static int VOFF$ScrollViewSkin$$min$ol$7;
    public static int VOFF$ScrollViewSkin$$max$ol$8;

    private short VFLG$scroll = 0x301;
    private short VFLG$node = 0x341;
    private short VFLG$vbarPolicy = 0x341;
    private short VFLG$hbarPolicy = 0x341;
    public short VFLG$ScrollViewSkin$nodeWidth = 0x341;
    public short VFLG$ScrollViewSkin$nodeHeight = 0x341;
    private short VFLG$fitToWidth = 0x341;
    private short VFLG$fitToHeight = 0x341;
    private short VFLG$hvalue = 0x341;
    private short VFLG$vvalue = 0x341;
    public short VFLG$posX = 0x341;
    public short VFLG$posY = 0x341;
    private short VFLG$pannable = 0x301;
    public short VFLG$ScrollViewSkin$contentWidth = 1;
    public short VFLG$ScrollViewSkin$contentHeight = 1;
    public short VFLG$ScrollViewSkin$pressX = 33;
    public short VFLG$ScrollViewSkin$pressY = 33;
    public short VFLG$ScrollViewSkin$ohvalue = 33;
    public short VFLG$ScrollViewSkin$ovvalue = 33;
    public short VFLG$ScrollViewSkin$$content$ol$4 = 0x30d;
    public short VFLG$ScrollViewSkin$$min$ol$5 = 0x30d;
    public short VFLG$ScrollViewSkin$$max$ol$6 = 0x30d;
    public short VFLG$ScrollViewSkin$$min$ol$7 = 0x30d;
    public short VFLG$ScrollViewSkin$$max$ol$8 = 0x30d;

    @ScriptPrivate @SourceName("contentWidth")
    public float $ScrollViewSkin$contentWidth;

    @ScriptPrivate @SourceName("contentHeight")
    public float $ScrollViewSkin$contentHeight;

    @ScriptPrivate @SourceName("pressX")
    public float $ScrollViewSkin$pressX;

    @ScriptPrivate @SourceName("pressY")
    public float $ScrollViewSkin$pressY;

    @ScriptPrivate @SourceName("ohvalue")
    public float $ScrollViewSkin$ohvalue;

    @ScriptPrivate @SourceName("ovvalue")
    public float $ScrollViewSkin$ovvalue;

    @ScriptPrivate @SourceName("$max$ol$6")
    public float $ScrollViewSkin$$max$ol$6;

    @ScriptPrivate @SourceName("$min$ol$7")
    public float $ScrollViewSkin$$min$ol$7;

    @ScriptPrivate @SourceName("$max$ol$8")
    public float $ScrollViewSkin$$max$ol$8;

    private static int FCNT$ = -1;

    @Static @Def @ScriptPrivate @SourceName("PAN_THRESHOLD")
    public static float $PAN_THRESHOLD = 0.5F;

    public void invalidate$ScrollViewSkin$$min$ol$5(int phase$) {
        int oldFlags$ = VFLG$ScrollViewSkin$$min$ol$5 & 7;
        // This acts only when the stored phase bits are a subset of the incoming phase, so a
        // repeated invalidation in the same phase is dropped.
        if ((oldFlags$ & phase$) == oldFlags$) {
            if ((phase$ & 8) == 8) {
                // When the phase carries bit 8 and scroll's flags show 4 without 1, no
                // notification is sent.
                if ((VFLG$scroll & 5) == 4) {
                    return;
                }
            }
            VFLG$ScrollViewSkin$$min$ol$5 = (short) ((VFLG$ScrollViewSkin$$min$ol$5 & -8) | (phase$ >> 4));
            // Dependents receive the phase with bits 2 and 32 cleared.
            notifyDependents$(VOFF$ScrollViewSkin$$min$ol$5, phase$ & -35);
        }
    }

    /**
     * Cached hmax of scroll, 0 when scroll is null. It is recomputed only when the flags hold both
     * 0x100 and 0x4.
     */
    public float get$ScrollViewSkin$$max$ol$6() {
        if ((VFLG$ScrollViewSkin$$max$ol$6 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$max$ol$6 |= 1024;
        } else if ((VFLG$ScrollViewSkin$$max$ol$6 & 0x104) == 260) {
            short oldFlags$ = VFLG$ScrollViewSkin$$max$ol$6;
            VFLG$ScrollViewSkin$$max$ol$6 = (short) ((VFLG$ScrollViewSkin$$max$ol$6 & -25) | (0 & 0x18));
            float $maxOl6 = (get$scroll() != null) ? get$scroll().get$hmax() : 0.0F;
            VFLG$ScrollViewSkin$$max$ol$6 |= 512;
            // If the value was invalidated again during the recompute, the old flags come back and
            // the fresh value is returned uncached. The next read then recomputes again.
            if ((VFLG$ScrollViewSkin$$max$ol$6 & 5) != 4) {
                VFLG$ScrollViewSkin$$max$ol$6 = (short) ((VFLG$ScrollViewSkin$$max$ol$6 & -8) | 0x19);
                this.$ScrollViewSkin$$max$ol$6 = $maxOl6;
            } else {
                VFLG$ScrollViewSkin$$max$ol$6 = oldFlags$;
                return $maxOl6;
            }
        }
        return this.$ScrollViewSkin$$max$ol$6;
    }

    /**
     * Same rules as invalidate$ScrollViewSkin$$min$ol$5, applied to the cached hmax.
     */
    public void invalidate$ScrollViewSkin$$max$ol$6(int phase$) {
        int oldFlags$ = VFLG$ScrollViewSkin$$max$ol$6 & 7;
        if ((oldFlags$ & phase$) == oldFlags$) {
            if ((phase$ & 8) == 8) {
                if ((VFLG$scroll & 5) == 4) {
                    return;
                }
            }
            VFLG$ScrollViewSkin$$max$ol$6 = (short) ((VFLG$ScrollViewSkin$$max$ol$6 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$max$ol$6, phase$ & -35);
        }
    }

    /**
     * Cached vmin of scroll, 0 when scroll is null. It follows the same recompute and
     * re-invalidation rules as the hmax getter.
     */
    public float get$ScrollViewSkin$$min$ol$7() {
        if ((VFLG$ScrollViewSkin$$min$ol$7 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$min$ol$7 |= 1024;
        } else if ((VFLG$ScrollViewSkin$$min$ol$7 & 0x104) == 260) {
            short oldFlags$ = VFLG$ScrollViewSkin$$min$ol$7;
            VFLG$ScrollViewSkin$$min$ol$7 = (short) ((VFLG$ScrollViewSkin$$min$ol$7 & -25) | (0 & 0x18));
            float $minOl7 = (get$scroll() != null) ? get$scroll().get$vmin() : 0.0F;
            VFLG$ScrollViewSkin$$min$ol$7 |= 512;
            if ((VFLG$ScrollViewSkin$$min$ol$7 & 5) != 4) {
                VFLG$ScrollViewSkin$$min$ol$7 = (short) ((VFLG$ScrollViewSkin$$min$ol$7 & -8) | 0x19);
                this.$ScrollViewSkin$$min$ol$7 = $minOl7;
            } else {
                VFLG$ScrollViewSkin$$min$ol$7 = oldFlags$;
                return $minOl7;
            }
        }
        return this.$ScrollViewSkin$$min$ol$7;
    }

    /**
     * Same rules as invalidate$ScrollViewSkin$$min$ol$5, applied to the cached vmin.
     */
    public void invalidate$ScrollViewSkin$$min$ol$7(int phase$) {
        int oldFlags$ = VFLG$ScrollViewSkin$$min$ol$7 & 7;
        if ((oldFlags$ & phase$) == oldFlags$) {
            if ((phase$ & 8) == 8) {
                if ((VFLG$scroll & 5) == 4) {
                    return;
                }
            }
            VFLG$ScrollViewSkin$$min$ol$7 = (short) ((VFLG$ScrollViewSkin$$min$ol$7 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$min$ol$7, phase$ & -35);
        }
    }

    /**
     * Cached vmax of scroll, 0 when scroll is null. It follows the same recompute and
     * re-invalidation rules as the hmax getter.
     */
    public float get$ScrollViewSkin$$max$ol$8() {
        if ((VFLG$ScrollViewSkin$$max$ol$8 & 0x18) == 0) {
            VFLG$ScrollViewSkin$$max$ol$8 |= 1024;
        } else if ((VFLG$ScrollViewSkin$$max$ol$8 & 0x104) == 260) {
            short oldFlags$ = VFLG$ScrollViewSkin$$max$ol$8;
            VFLG$ScrollViewSkin$$max$ol$8 = (short) ((VFLG$ScrollViewSkin$$max$ol$8 & -25) | (0 & 0x18));
            float $maxOl8 = (get$scroll() != null) ? get$scroll().get$vmax() : 0.0F;
            VFLG$ScrollViewSkin$$max$ol$8 |= 512;
            if ((VFLG$ScrollViewSkin$$max$ol$8 & 5) != 4) {
                VFLG$ScrollViewSkin$$max$ol$8 = (short) ((VFLG$ScrollViewSkin$$max$ol$8 & -8) | 0x19);
                this.$ScrollViewSkin$$max$ol$8 = $maxOl8;
            } else {
                VFLG$ScrollViewSkin$$max$ol$8 = oldFlags$;
                return $maxOl8;
            }
        }
        return this.$ScrollViewSkin$$max$ol$8;
    }

    /**
     * Same rules as invalidate$ScrollViewSkin$$min$ol$5, applied to the cached vmax.
     */
    public void invalidate$ScrollViewSkin$$max$ol$8(int phase$) {
        int oldFlags$ = VFLG$ScrollViewSkin$$max$ol$8 & 7;
        if ((oldFlags$ & phase$) == oldFlags$) {
            if ((phase$ & 8) == 8) {
                if ((VFLG$scroll & 5) == 4) {
                    return;
                }
            }
            VFLG$ScrollViewSkin$$max$ol$8 = (short) ((VFLG$ScrollViewSkin$$max$ol$8 & -8) | (phase$ >> 4));
            notifyDependents$(VOFF$ScrollViewSkin$$max$ol$8, phase$ & -35);
        }
    }

    @Override
    public Behavior get$behavior() {
        return $behavior;
    }

    @Override
    public Behavior set$behavior(final Behavior value) {
        // When flag 0x200 is set, restrictSet$ runs before any change.
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior oldValue$ = $behavior;
        int flags$ = VFLG$behavior;
        VFLG$behavior |= 8 | 16;
        // The change runs when the value differs or when bit 16 was clear on entry. So the first
        // assignment always runs, even with an equal value.
        if ((oldValue$ != value) || ((flags$ & 16) == 0)) {
            // Dependents are invalidated once before and once after the field changes, and
            // onReplace$behavior sees both old and new values.
            invalidate$behavior(97);
            $behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(oldValue$, value);
        }
        // The low three flag bits are reset to 1 even when nothing changed.
        VFLG$behavior = (short) ((VFLG$behavior & -8) | 1);
        return $behavior;
    }

    @Override
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            // Cases are offsets from VCNT$. Offsets not listed fall through to the default branch.
            switch (varNum$ - VCNT$) {
                case -34 :
                    invalidate$scroll(65);
                    invalidate$scroll(92);
                    // The getter is called only when the flags ask for eager evaluation, so the
                    // default is computed at once rather than on first read.
                    if ((VFLG$scroll & 0x440) != 0) {
                        get$scroll();
                    }
                    return;
                case -33 :
                    invalidate$node(65);
                    invalidate$node(92);
                    if ((VFLG$node & 0x440) != 0) {
                        get$node();
                    }
                    return;
                case -32 :
                    invalidate$vbarPolicy(65);
                    invalidate$vbarPolicy(92);
                    if ((VFLG$vbarPolicy & 0x440) != 0) {
                        get$vbarPolicy();
                    }
                    return;
                case -31 :
                    invalidate$hbarPolicy(65);
                    invalidate$hbarPolicy(92);
                    if ((VFLG$hbarPolicy & 0x440) != 0) {
                        get$hbarPolicy();
                    }
                    return;
                case -29 :
                    invalidate$ScrollViewSkin$nodeWidth(65);
                    invalidate$ScrollViewSkin$nodeWidth(92);
                    if ((VFLG$ScrollViewSkin$nodeWidth & 0x440) != 0) {
                        get$ScrollViewSkin$nodeWidth();
                    }
                    return;
                case -27 :
                    invalidate$ScrollViewSkin$nodeHeight(65);
                    invalidate$ScrollViewSkin$nodeHeight(92);
                    if ((VFLG$ScrollViewSkin$nodeHeight & 0x440) != 0) {
                        get$ScrollViewSkin$nodeHeight();
                    }
                    return;
                case -26 :
                    invalidate$fitToWidth(65);
                    invalidate$fitToWidth(92);
                    if ((VFLG$fitToWidth & 0x440) != 0) {
                        get$fitToWidth();
                    }
                    return;
                case -25 :
                    invalidate$fitToHeight(65);
                    invalidate$fitToHeight(92);
                    if ((VFLG$fitToHeight & 0x440) != 0) {
                        get$fitToHeight();
                    }
                    return;
                case -24 :
                    invalidate$hvalue(65);
                    invalidate$hvalue(92);
                    if ((VFLG$hvalue & 0x440) != 0) {
                        get$hvalue();
                    }
                    return;
                case -23 :
                    invalidate$vvalue(65);
                    invalidate$vvalue(92);
                    if ((VFLG$vvalue & 0x440) != 0) {
                        get$vvalue();
                    }
                    return;
                case -22 :
                    invalidate$posX(65);
                    invalidate$posX(92);
                    if ((VFLG$posX & 0x440) != 0) {
                        get$posX();
                    }
                    return;
                case -21 :
                    invalidate$posY(65);
                    invalidate$posY(92);
                    if ((VFLG$posY & 0x440) != 0) {
                        get$posY();
                    }
                    return;
                case -20 :
                    invalidate$pannable(65);
                    invalidate$pannable(92);
                    if ((VFLG$pannable & 0x440) != 0) {
                        get$pannable();
                    }
                    return;
                // These plain state values only get their flag bits set on default. Their fields
                // keep the Java default of 0.
                case -18 :
                    VFLG$ScrollViewSkin$contentWidth = (short) ((VFLG$ScrollViewSkin$contentWidth & -25) | (16 & 0x18));
                    return;
                case -17 :
                    VFLG$ScrollViewSkin$contentHeight = (short) ((VFLG$ScrollViewSkin$contentHeight & -25) | (16 & 0x18));
                    return;
                case -14 :
                    VFLG$ScrollViewSkin$pressX = (short) ((VFLG$ScrollViewSkin$pressX & -25) | (16 & 0x18));
                    return;
                case -13 :
                    VFLG$ScrollViewSkin$pressY = (short) ((VFLG$ScrollViewSkin$pressY & -25) | (16 & 0x18));
                    return;
                case -12 :
                    VFLG$ScrollViewSkin$ohvalue = (short) ((VFLG$ScrollViewSkin$ohvalue & -25) | (16 & 0x18));
                    return;
                case -11 :
                    VFLG$ScrollViewSkin$ovvalue = (short) ((VFLG$ScrollViewSkin$ovvalue & -25) | (16 & 0x18));
                    return;
                // The content sequence is sized when flagged for eager evaluation, which forces it
                // to be built. Otherwise it is only marked as defaulted.
                case -5 :
                    if ((VFLG$ScrollViewSkin$$content$ol$4 & 0x440) != 0) {
                        size$ScrollViewSkin$$content$ol$4();
                    } else {
                        VFLG$ScrollViewSkin$$content$ol$4 = (short) ((VFLG$ScrollViewSkin$$content$ol$4 & -25) | (16 & 0x18));
                    }
                    return;
                default :
                    {
                        // Only the behavior variable gets a default here. Every other unmatched
                        // variable goes to super.applyDefaults$.
                        if (SkinBase.VOFF$behavior == varNum$) {
                            // Default behavior: key actions drive the scroll bars through invoke$
                            final ScrollViewBehavior behavior = new ScrollViewBehavior(true);
                            behavior.initVars$();
                            // The eight key-action variables are flagged before the loop. The loop
                            // below then sets them to this skin's functions instead of applying
                            // the behavior's own defaults.
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$horizontalUnitIncrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$horizontalUnitDecrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$verticalUnitIncrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$verticalUnitDecrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$horizontalPageIncrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$horizontalPageDecrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$verticalPageIncrement, -1, 8);
                            behavior.varChangeBits$(ScrollViewBehavior.VOFF$verticalPageDecrement, -1, 8);
                            final int count$ = behavior.count$();
                            final short[] map$ = GETMAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior();
                            for (int i$ = 0; i$ < count$; i$++) {
                                behavior.varChangeBits$(i$, 0, 8);
                                // map$ maps each behavior variable index to one of the eight
                                // actions. Every other index gets the behavior's own default.
                                switch (map$[i$]) {
                                    case 1 :
                                        behavior.set$horizontalUnitIncrement(new Function0<>(this, FCNT$ + 0));
                                        break;
                                    case 2 :
                                        behavior.set$horizontalUnitDecrement(new Function0<>(this, FCNT$ + 1));
                                        break;
                                    case 3 :
                                        behavior.set$verticalUnitIncrement(new Function0<>(this, FCNT$ + 2));
                                        break;
                                    case 4 :
                                        behavior.set$verticalUnitDecrement(new Function0<>(this, FCNT$ + 3));
                                        break;
                                    case 5 :
                                        behavior.set$horizontalPageIncrement(new Function0<>(this, FCNT$ + 4));
                                        break;
                                    case 6 :
                                        behavior.set$horizontalPageDecrement(new Function0<>(this, FCNT$ + 5));
                                        break;
                                    case 7 :
                                        behavior.set$verticalPageIncrement(new Function0<>(this, FCNT$ + 6));
                                        break;
                                    case 8 :
                                        behavior.set$verticalPageDecrement(new Function0<>(this, FCNT$ + 7));
                                        break;
                                    default :
                                        behavior.applyDefaults$(i$);
                                        break;
                                }
                            }
                            // The behavior is completed before set$behavior stores it on the skin.
                            behavior.complete$();
                            set$behavior(behavior);
                            return;
                        }
                    }
                    super.applyDefaults$(varNum$);
            }
        }
    }

    @Override
    public Object invoke$(final int phase$, final Object arg1$, final Object arg2$, final Object[] rest$) {
        switch (phase$ - FCNT$) {
            // Cases 0 to 7 must stay in step with the FCNT$ + n functions bound in applyDefaults$.
            // Each one acts only when its scroll bar exists.
            case 0 :
                if ((get$hsb() != null) && (get$hsb() != null)) {
                    get$hsb().increment();
                }
                return null;
            case 1 :
                if ((get$hsb() != null) && (get$hsb() != null)) {
                    get$hsb().decrement();
                }
                return null;
            case 2 :
                if ((get$vsb() != null) && (get$vsb() != null)) {
                    get$vsb().increment();
                }
                return null;
            case 3 :
                if ((get$vsb() != null) && (get$vsb() != null)) {
                    get$vsb().decrement();
                }
                return null;
            // Page moves call adjustValue with position 1.0 for increment and 0.0 for decrement.
            case 4 :
                if ((get$hsb() != null) && (get$hsb() != null)) {
                    get$hsb().adjustValue(1.0F);
                }
                return null;
            case 5 :
                if ((get$hsb() != null) && (get$hsb() != null)) {
                    get$hsb().adjustValue(0.0F);
                }
                return null;
            case 6 :
                if ((get$vsb() != null) && (get$vsb() != null)) {
                    get$vsb().adjustValue(1.0F);
                }
                return null;
            case 7 :
                if ((get$vsb() != null) && (get$vsb() != null)) {
                    get$vsb().adjustValue(0.0F);
                }
                return null;
            // Lays out the content node. With fitToWidth or fitToHeight it takes the content size
            // on that axis, otherwise the node's preferred size.
            case 8 :
                {
                    final float w$ = ((get$fitToWidth())) ? $ScrollViewSkin$contentWidth : Container.getNodePrefWidth(get$node());
                    final float h$ = ((get$fitToHeight())) ? $ScrollViewSkin$contentHeight : Container.getNodePrefHeight(get$node());
                    Container.resizeNode(get$node(), w$, h$);
                }
                return null;
            // Mouse press. This records the pointer position and both scroll values as the base
            // for drag panning. A null event or a missing bar stores 0.
            case 9 :
                {
                    final MouseEvent e = (MouseEvent) (arg1$);
                    $ScrollViewSkin$pressX = (e != null) ? e.get$x() : 0.0F;
                    $ScrollViewSkin$pressY = (e != null) ? e.get$y() : 0.0F;
                    $ScrollViewSkin$ohvalue = (get$hsb() != null) ? get$hsb().get$value() : 0.0F;
                    $ScrollViewSkin$ovvalue = (get$vsb() != null) ? get$vsb().get$value() : 0.0F;
                }
                return null;
            // Drag panning. It needs the press state from case 9, so a drag with no prior press
            // works from zeroed start values. dx is press minus current, so dragging left or up
            // raises the value. Example: nodeWidth 500, view width 200 and hsb range 0..1 give a
            // span of 300. A press at x=100 and a drag to x=40 give dx=60, so the value becomes
            // ohvalue + 60/300*1 = ohvalue + 0.2.
            case 10 :
                {
                    final MouseEvent e = (MouseEvent) (arg1$);
                    if (get$pannable()) {
                        {
                            final float dx = $ScrollViewSkin$pressX - ((e != null) ? e.get$x() : 0.0F);
                            final float dy = $ScrollViewSkin$pressY - ((e != null) ? e.get$y() : 0.0F);
                            // The span test also keeps the division below away from zero or
                            // negative spans. A view at least as wide as the node never pans.
                            if (((get$ScrollViewSkin$nodeWidth()) - ((get$ScrollViewSkin$viewRect() != null) ? get$ScrollViewSkin$viewRect().get$width() : 0.0F)) > $PAN_THRESHOLD) {
                                {
                                    // The value is always computed from the press-time ohvalue,
                                    // not the current value. This way repeated drag events do not
                                    // add up.
                                    final float $newHVal = $ScrollViewSkin$ohvalue + dx / ((get$ScrollViewSkin$nodeWidth()) - ((get$ScrollViewSkin$viewRect() != null) ? get$ScrollViewSkin$viewRect().get$width() : 0.0F)) * (((get$hsb() != null) ? get$hsb().get$max() : 0.0F) - ((get$hsb() != null) ? get$hsb().get$min() : 0.0F));
                                    {
                                        if (get$hsb() != null) {
                                            get$hsb().set$value($newHVal);
                                        }
                                    }
                                }
                            }
                            if (((get$ScrollViewSkin$nodeHeight()) - ((get$ScrollViewSkin$viewRect() != null) ? get$ScrollViewSkin$viewRect().get$height() : 0.0F)) > $PAN_THRESHOLD) {
                                {
                                    final float $newVVal = $ScrollViewSkin$ovvalue + dy / ((get$ScrollViewSkin$nodeHeight()) - ((get$ScrollViewSkin$viewRect() != null) ? get$ScrollViewSkin$viewRect().get$height() : 0.0F)) * (((get$vsb() != null) ? get$vsb().get$max() : 0.0F) - ((get$vsb() != null) ? get$vsb().get$min() : 0.0F));
                                    {
                                        if (get$vsb() != null) {
                                            get$vsb().set$value($newVVal);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return null;
            // Wheel scrolling reuses the behavior's vertical unit functions, so replacing those
            // functions also changes the wheel. A rotation of exactly 0 takes the decrement
            // branch. A behavior that is null or lacks the function does nothing.
            case 11 :
                {
                    final MouseEvent e = (MouseEvent) (arg1$);
                    if (((e != null) ? e.get$wheelRotation() : 0.0F) > 0.0F) {
                        {
                            final Function0 $fnVar = (((ScrollViewBehavior) (get$behavior())) != null) ? (((ScrollViewBehavior) (get$behavior()))).get$verticalUnitIncrement() : null;
                            if ($fnVar != null) {
                                $fnVar.invoke$(null, null, null);
                            }
                        }
                    } else {
                        {
                            final Function0 $fnVar = (((ScrollViewBehavior) (get$behavior())) != null) ? (((ScrollViewBehavior) (get$behavior()))).get$verticalUnitDecrement() : null;
                            if ($fnVar != null) {
                                $fnVar.invoke$(null, null, null);
                            }
                        }
                    }
                }
                return null;
            // arg1$ and arg2$ are cast without checks, so callers must pass a Node and Bounds.
            case 12 :
                onTraverse(((Node) arg1$), ((Bounds) arg2$));
                return null;
            // Indices not handled here belong to the superclass.
            default :
        }
        return super.invoke$(phase$, arg1$, arg2$, rest$);
    }
}
