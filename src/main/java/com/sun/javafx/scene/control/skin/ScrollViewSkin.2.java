package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.geometry.Bounds;
import javafx.scene.control.ScrollBarPolicy;

/**
 * Skin that mirrors the scroll control's bar policy, fit flags and scroll values, caches the
 * content node's layout size, and reads posX/posY from the scroll bars. Policy, fit and size
 * changes end in requestLayout(); position changes call updatePosX()/updatePosY().
 */
@Public
public class ScrollViewSkin extends SkinBase implements FXObject {
    public static int VOFF$_$l5;
    public static int VOFF$_$m5;
    public static int VOFF$posX;
    public static int VOFF$posY;
    /**
     * Each property has one flag word. The low three bits (mask 7) are the state that the
     * invalidate methods test. Starting values differ: 833 & 7 = 1, and 781 & 7 = 5.
     */
    private short VFLG$scroll = 769;
    private short VFLG$node = 833;
    private short VFLG$hbarPolicy = 833;
    private short VFLG$_$l5 = 781;
    public short VFLG$ScrollViewSkin$nodeWidth = 833;
    private short VFLG$_$m5 = 781;
    public short VFLG$ScrollViewSkin$nodeHeight = 833;
    private short VFLG$fitToWidth = 833;
    private short VFLG$fitToHeight = 833;
    private short VFLG$hvalue = 833;
    private short VFLG$vvalue = 833;
    public short VFLG$posX = 833;
    public short VFLG$posY = 833;
    public short VFLG$hsb = 1;
    public short VFLG$vsb = 1;
    // Horizontal scroll bar policy, bound to the control's policy
    @Def
    @ScriptPrivate
    @SourceName("hbarPolicy")
    private ScrollBarPolicy $hbarPolicy;
    // Layout bounds of the content node, used for the node width
    @ScriptPrivate
    @SourceName("_$l5")
    private Bounds $_$l5;
    @Def
    @ScriptPrivate
    @SourceName("nodeWidth")
    public float $ScrollViewSkin$nodeWidth;
    // Layout bounds of the content node, used for the node height
    @ScriptPrivate
    @SourceName("_$m5")
    private Bounds $_$m5;
    @Def
    @ScriptPrivate
    @SourceName("nodeHeight")
    public float $ScrollViewSkin$nodeHeight;
    @ScriptPrivate
    @SourceName("fitToWidth")
    private boolean $fitToWidth;
    @ScriptPrivate
    @SourceName("fitToHeight")
    private boolean $fitToHeight;
    @ScriptPrivate
    @SourceName("hvalue")
    private float $hvalue;
    @ScriptPrivate
    @SourceName("vvalue")
    private float $vvalue;
    // Internal truth for where the viewport is
    @Public
    @SourceName("posX")
    public float $posX;
    @Public
    @SourceName("posY")
    public float $posY;
    /**
     * Tags passed to switchDependence$ when the cached Bounds object is replaced.
     */
    public static int DEP$_$m5$_$height;
    public static int DEP$_$l5$_$width;

    // Recomputes the bound value lazily when it has been invalidated
    private ScrollBarPolicy get$hbarPolicy() {
        // With the starting flags 833, 833 & 0x18 = 0. So until a set or a recompute adds 0x18, a
        // read only marks 0x400 and returns the stored field without computing.
        if ((VFLG$hbarPolicy & 0x18) == 0) {
            VFLG$hbarPolicy |= 0x400;
        } else if ((VFLG$hbarPolicy & 0x104) == 260) {
            short oldFlags = VFLG$hbarPolicy;
            // 0x18 stays cleared while the source is read, and 0x200 is added only after the read
            // has finished.
            VFLG$hbarPolicy = (short) (VFLG$hbarPolicy & ~0x18 | 0);
            ScrollBarPolicy newValue = get$scroll() != null ? get$scroll().get$hbarPolicy() : null;
            VFLG$hbarPolicy |= 0x200;
            // When (flags & 5) == 4, the fresh value is returned but not stored, no change handler
            // runs, and the saved flags come back. The next read computes again.
            if ((VFLG$hbarPolicy & 5) == 4) {
                VFLG$hbarPolicy = oldFlags;
                return newValue;
            }
            ScrollBarPolicy oldValue = $hbarPolicy;
            VFLG$hbarPolicy = (short) (VFLG$hbarPolicy & ~7 | 0x19);
            // The handler also runs when 0x10 was clear before the compute, so the first stored
            // value is always reported, even if it equals the field default. A NaN float never
            // compares equal, so NaN always reports.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $hbarPolicy = newValue;
                onReplace$hbarPolicy(oldValue, newValue);
            }
        }
        return $hbarPolicy;
    }

    private void invalidate$hbarPolicy(int phase) {
        int state = VFLG$hbarPolicy & 7;
        // Passes only if every state bit is also in the phase. For example, state 1 with phase 97
        // (0x61) passes, and state 6 with phase 94 (0x5E) passes.
        if ((state & phase) == state) {
            // The policy is left alone for this phase when the scroll flags give (flags & 5) == 4.
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$hbarPolicy = (short) (VFLG$hbarPolicy & ~7 | phase >> 4);
            // Recomputes right away only if the phase keeps bit 8 after 0x22 is masked off and
            // this flag word has 0x40. 833 has 0x40 set.
            if ((phase & ~0x22 & 8) == 8 && (VFLG$hbarPolicy & 0x40) == 64) {
                get$hbarPolicy();
            }
        }
    }

    private void onReplace$hbarPolicy(ScrollBarPolicy oldValue, ScrollBarPolicy newValue) {
        requestLayout();
    }

    /**
     * Bounds of the node, used for width. With a null node this is null.
     */
    private Bounds get$_$l5() {
        if ((VFLG$_$l5 & 0x18) == 0) {
            VFLG$_$l5 |= 0x400;
        } else if ((VFLG$_$l5 & 0x104) == 260) {
            short oldFlags = VFLG$_$l5;
            VFLG$_$l5 = (short) (VFLG$_$l5 & ~0x18 | 0);
            Bounds newValue = get$node() != null ? get$node().get$layoutBounds() : null;
            VFLG$_$l5 |= 0x200;
            if ((VFLG$_$l5 & 5) == 4) {
                VFLG$_$l5 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$l5;
            VFLG$_$l5 = (short) (VFLG$_$l5 & ~7 | 0x19);
            // Bounds are compared by reference. A new Bounds object of the same size still counts
            // as a change and moves the width dependence.
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$l5 = newValue;
                onReplace$_$l5(oldValue, newValue);
            }
        }
        return $_$l5;
    }

    private void invalidate$_$l5(int phase) {
        int state = VFLG$_$l5 & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$l5 = (short) (VFLG$_$l5 & ~7 | phase >> 4);
            // Other dependents are notified first, then nodeWidth is invalidated directly with the
            // same masked phase. This cache itself is not recomputed here.
            int propagated = phase & ~0x22;
            notifyDependents$(VOFF$_$l5, propagated);
            invalidate$ScrollViewSkin$nodeWidth(propagated);
        }
    }

    // Moves the width dependence from the old bounds to the new ones
    private void onReplace$_$l5(Bounds oldValue, Bounds newValue) {
        int widthOffset = Bounds.VOFF$width;
        FXBase.switchDependence$(this, oldValue, widthOffset, newValue, widthOffset, DEP$_$l5$_$width);
    }

    /**
     * Width of the content node. It is 0 when there is no node or no bounds. A change requests
     * layout.
     */
    public float get$ScrollViewSkin$nodeWidth() {
        if ((VFLG$ScrollViewSkin$nodeWidth & 0x18) == 0) {
            VFLG$ScrollViewSkin$nodeWidth |= 0x400;
        } else if ((VFLG$ScrollViewSkin$nodeWidth & 0x104) == 260) {
            short oldFlags = VFLG$ScrollViewSkin$nodeWidth;
            VFLG$ScrollViewSkin$nodeWidth = (short) (VFLG$ScrollViewSkin$nodeWidth & ~0x18 | 0);
            // A null Bounds gives 0, so an absent node lays out as zero width.
            float newValue = get$_$l5() != null ? get$_$l5().get$width() : 0.0F;
            VFLG$ScrollViewSkin$nodeWidth |= 0x200;
            if ((VFLG$ScrollViewSkin$nodeWidth & 5) == 4) {
                VFLG$ScrollViewSkin$nodeWidth = oldFlags;
                return newValue;
            }
            float oldValue = $ScrollViewSkin$nodeWidth;
            VFLG$ScrollViewSkin$nodeWidth = (short) (VFLG$ScrollViewSkin$nodeWidth & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $ScrollViewSkin$nodeWidth = newValue;
                onReplace$ScrollViewSkin$nodeWidth(oldValue, newValue);
            }
        }
        return $ScrollViewSkin$nodeWidth;
    }

    public void invalidate$ScrollViewSkin$nodeWidth(int phase) {
        int state = VFLG$ScrollViewSkin$nodeWidth & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$_$l5 & 5) == 4) {
                return;
            }
            VFLG$ScrollViewSkin$nodeWidth = (short) (VFLG$ScrollViewSkin$nodeWidth & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$ScrollViewSkin$nodeWidth & 0x40) == 64) {
                get$ScrollViewSkin$nodeWidth();
            }
        }
    }

    public void onReplace$ScrollViewSkin$nodeWidth(float oldValue, float newValue) {
        requestLayout();
    }

    private Bounds get$_$m5() {
        if ((VFLG$_$m5 & 0x18) == 0) {
            VFLG$_$m5 |= 0x400;
        } else if ((VFLG$_$m5 & 0x104) == 260) {
            short oldFlags = VFLG$_$m5;
            VFLG$_$m5 = (short) (VFLG$_$m5 & ~0x18 | 0);
            Bounds newValue = get$node() != null ? get$node().get$layoutBounds() : null;
            VFLG$_$m5 |= 0x200;
            if ((VFLG$_$m5 & 5) == 4) {
                VFLG$_$m5 = oldFlags;
                return newValue;
            }
            Bounds oldValue = $_$m5;
            VFLG$_$m5 = (short) (VFLG$_$m5 & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $_$m5 = newValue;
                onReplace$_$m5(oldValue, newValue);
            }
        }
        return $_$m5;
    }

    private void invalidate$_$m5(int phase) {
        int state = VFLG$_$m5 & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$node & 5) == 4) {
                return;
            }
            VFLG$_$m5 = (short) (VFLG$_$m5 & ~7 | phase >> 4);
            // Same order as for the width cache: dependents first, then nodeHeight.
            int propagated = phase & ~0x22;
            notifyDependents$(VOFF$_$m5, propagated);
            invalidate$ScrollViewSkin$nodeHeight(propagated);
        }
    }

    // Moves the height dependence from the old bounds to the new ones
    private void onReplace$_$m5(Bounds oldValue, Bounds newValue) {
        int heightOffset = Bounds.VOFF$height;
        FXBase.switchDependence$(this, oldValue, heightOffset, newValue, heightOffset, DEP$_$m5$_$height);
    }

    /**
     * Height of the content node. It is 0 when there is no node or no bounds.
     */
    public float get$ScrollViewSkin$nodeHeight() {
        if ((VFLG$ScrollViewSkin$nodeHeight & 0x18) == 0) {
            VFLG$ScrollViewSkin$nodeHeight |= 0x400;
        } else if ((VFLG$ScrollViewSkin$nodeHeight & 0x104) == 260) {
            short oldFlags = VFLG$ScrollViewSkin$nodeHeight;
            VFLG$ScrollViewSkin$nodeHeight = (short) (VFLG$ScrollViewSkin$nodeHeight & ~0x18 | 0);
            float newValue = get$_$m5() != null ? get$_$m5().get$height() : 0.0F;
            VFLG$ScrollViewSkin$nodeHeight |= 0x200;
            if ((VFLG$ScrollViewSkin$nodeHeight & 5) == 4) {
                VFLG$ScrollViewSkin$nodeHeight = oldFlags;
                return newValue;
            }
            float oldValue = $ScrollViewSkin$nodeHeight;
            VFLG$ScrollViewSkin$nodeHeight = (short) (VFLG$ScrollViewSkin$nodeHeight & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $ScrollViewSkin$nodeHeight = newValue;
                onReplace$ScrollViewSkin$nodeHeight(oldValue, newValue);
            }
        }
        return $ScrollViewSkin$nodeHeight;
    }

    public void invalidate$ScrollViewSkin$nodeHeight(int phase) {
        int state = VFLG$ScrollViewSkin$nodeHeight & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$_$m5 & 5) == 4) {
                return;
            }
            VFLG$ScrollViewSkin$nodeHeight = (short) (VFLG$ScrollViewSkin$nodeHeight & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$ScrollViewSkin$nodeHeight & 0x40) == 64) {
                get$ScrollViewSkin$nodeHeight();
            }
        }
    }

    public void onReplace$ScrollViewSkin$nodeHeight(float oldValue, float newValue) {
        requestLayout();
    }

    private boolean get$fitToWidth() {
        if ((VFLG$fitToWidth & 0x18) == 0) {
            VFLG$fitToWidth |= 0x400;
        } else if ((VFLG$fitToWidth & 0x104) == 260) {
            short oldFlags = VFLG$fitToWidth;
            VFLG$fitToWidth = (short) (VFLG$fitToWidth & ~0x18 | 0);
            // A null scroll control reads as false, so no fitting is applied.
            boolean newValue = get$scroll() != null ? get$scroll().get$fitToWidth() : false;
            VFLG$fitToWidth |= 0x200;
            if ((VFLG$fitToWidth & 5) == 4) {
                VFLG$fitToWidth = oldFlags;
                return newValue;
            }
            boolean oldValue = $fitToWidth;
            VFLG$fitToWidth = (short) (VFLG$fitToWidth & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $fitToWidth = newValue;
                onReplace$fitToWidth(oldValue, newValue);
            }
        }
        return $fitToWidth;
    }

    private void invalidate$fitToWidth(int phase) {
        int state = VFLG$fitToWidth & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$fitToWidth = (short) (VFLG$fitToWidth & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$fitToWidth & 0x40) == 64) {
                get$fitToWidth();
            }
        }
    }

    private void onReplace$fitToWidth(boolean oldValue, boolean newValue) {
        requestLayout();
    }

    private boolean get$fitToHeight() {
        if ((VFLG$fitToHeight & 0x18) == 0) {
            VFLG$fitToHeight |= 0x400;
        } else if ((VFLG$fitToHeight & 0x104) == 260) {
            short oldFlags = VFLG$fitToHeight;
            VFLG$fitToHeight = (short) (VFLG$fitToHeight & ~0x18 | 0);
            boolean newValue = get$scroll() != null ? get$scroll().get$fitToHeight() : false;
            VFLG$fitToHeight |= 0x200;
            if ((VFLG$fitToHeight & 5) == 4) {
                VFLG$fitToHeight = oldFlags;
                return newValue;
            }
            boolean oldValue = $fitToHeight;
            VFLG$fitToHeight = (short) (VFLG$fitToHeight & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $fitToHeight = newValue;
                onReplace$fitToHeight(oldValue, newValue);
            }
        }
        return $fitToHeight;
    }

    private void invalidate$fitToHeight(int phase) {
        int state = VFLG$fitToHeight & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$fitToHeight = (short) (VFLG$fitToHeight & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$fitToHeight & 0x40) == 64) {
                get$fitToHeight();
            }
        }
    }

    private void onReplace$fitToHeight(boolean oldValue, boolean newValue) {
        requestLayout();
    }

    private float get$hvalue() {
        if ((VFLG$hvalue & 0x18) == 0) {
            VFLG$hvalue |= 0x400;
        } else if ((VFLG$hvalue & 0x104) == 260) {
            short oldFlags = VFLG$hvalue;
            VFLG$hvalue = (short) (VFLG$hvalue & ~0x18 | 0);
            // A null scroll control reads as 0.
            float newValue = get$scroll() != null ? get$scroll().get$hvalue() : 0.0F;
            VFLG$hvalue |= 0x200;
            if ((VFLG$hvalue & 5) == 4) {
                VFLG$hvalue = oldFlags;
                return newValue;
            }
            float oldValue = $hvalue;
            VFLG$hvalue = (short) (VFLG$hvalue & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $hvalue = newValue;
                onReplace$hvalue(oldValue, newValue);
            }
        }
        return $hvalue;
    }

    private void invalidate$hvalue(int phase) {
        int state = VFLG$hvalue & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$hvalue = (short) (VFLG$hvalue & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$hvalue & 0x40) == 64) {
                get$hvalue();
            }
        }
    }

    private void onReplace$hvalue(float oldValue, float newValue) {
        // posX is read from hsb's value, so a new hvalue reaches posX through the bar. By this
        // point $hvalue already holds newValue and its state is 1, so get$hvalue returns it
        // without computing again.
        if (get$hsb() != null) {
            get$hsb().set$value(get$hvalue());
        }
    }

    private float get$vvalue() {
        if ((VFLG$vvalue & 0x18) == 0) {
            VFLG$vvalue |= 0x400;
        } else if ((VFLG$vvalue & 0x104) == 260) {
            short oldFlags = VFLG$vvalue;
            VFLG$vvalue = (short) (VFLG$vvalue & ~0x18 | 0);
            float newValue = get$scroll() != null ? get$scroll().get$vvalue() : 0.0F;
            VFLG$vvalue |= 0x200;
            if ((VFLG$vvalue & 5) == 4) {
                VFLG$vvalue = oldFlags;
                return newValue;
            }
            float oldValue = $vvalue;
            VFLG$vvalue = (short) (VFLG$vvalue & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $vvalue = newValue;
                onReplace$vvalue(oldValue, newValue);
            }
        }
        return $vvalue;
    }

    private void invalidate$vvalue(int phase) {
        int state = VFLG$vvalue & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$scroll & 5) == 4) {
                return;
            }
            VFLG$vvalue = (short) (VFLG$vvalue & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$vvalue & 0x40) == 64) {
                get$vvalue();
            }
        }
    }

    /**
     * Vertical counterpart of onReplace$hvalue. With no vsb the value is kept but not pushed
     * anywhere.
     */
    private void onReplace$vvalue(float oldValue, float newValue) {
        if (get$vsb() != null) {
            get$vsb().set$value(get$vvalue());
        }
    }

    public float get$posX() {
        if ((VFLG$posX & 0x18) == 0) {
            VFLG$posX |= 0x400;
        } else if ((VFLG$posX & 0x104) == 260) {
            short oldFlags = VFLG$posX;
            VFLG$posX = (short) (VFLG$posX & ~0x18 | 0);
            // The position always follows the horizontal bar. With no bar it is 0.
            float newValue = get$hsb() != null ? get$hsb().get$value() : 0.0F;
            VFLG$posX |= 0x200;
            if ((VFLG$posX & 5) == 4) {
                VFLG$posX = oldFlags;
                return newValue;
            }
            float oldValue = $posX;
            VFLG$posX = (short) (VFLG$posX & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $posX = newValue;
                onReplace$posX(oldValue, newValue);
            }
        }
        return $posX;
    }

    public float set$posX(float newValue) {
        // Nothing in this class clears 0x200, and 833 already contains it, so every set goes
        // through restrictSet$.
        if ((VFLG$posX & 0x200) != 0) {
            restrictSet$(VFLG$posX);
        }
        VFLG$posX |= 0x200;
        float oldValue = $posX;
        short oldFlags = VFLG$posX;
        // 0x18 is added before the invalidation passes, so a read started by them takes the
        // compute path instead of the idle one.
        VFLG$posX |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            // Two passes bracket the store: 97 >> 4 gives state 6 before the store, and 94 >> 4
            // gives state 5 after it. Each one passes the state gate of the step before.
            invalidate$posX(97);
            $posX = newValue;
            // Only this pass can recompute at once: 97 & ~0x22 = 65 lacks bit 8, but 94 & ~0x22 =
            // 92 keeps it. With 0x40 set, get$posX then reads hsb, and a different bar value
            // replaces what was just stored.
            invalidate$posX(94);
            onReplace$posX(oldValue, newValue);
        }
        // State returns to 1 whether or not the value changed.
        VFLG$posX = (short) (VFLG$posX & ~7 | 1);
        return $posX;
    }

    public void invalidate$posX(int phase) {
        int state = VFLG$posX & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$hsb & 5) == 4) {
                return;
            }
            VFLG$posX = (short) (VFLG$posX & ~7 | phase >> 4);
            // The phase is masked the same way as in the other invalidators before it reaches
            // dependents.
            int propagated = phase & ~0x22;
            notifyDependents$(VOFF$posX, propagated);
            if ((propagated & 8) == 8 && (VFLG$posX & 0x40) == 64) {
                get$posX();
            }
        }
    }

    public void onReplace$posX(float oldValue, float newValue) {
        updatePosX();
    }

    public float get$posY() {
        if ((VFLG$posY & 0x18) == 0) {
            VFLG$posY |= 0x400;
        } else if ((VFLG$posY & 0x104) == 260) {
            short oldFlags = VFLG$posY;
            VFLG$posY = (short) (VFLG$posY & ~0x18 | 0);
            float newValue = get$vsb() != null ? get$vsb().get$value() : 0.0F;
            VFLG$posY |= 0x200;
            if ((VFLG$posY & 5) == 4) {
                VFLG$posY = oldFlags;
                return newValue;
            }
            float oldValue = $posY;
            VFLG$posY = (short) (VFLG$posY & ~7 | 0x19);
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $posY = newValue;
                onReplace$posY(oldValue, newValue);
            }
        }
        return $posY;
    }

    /**
     * Same steps as set$posX, with vsb as the source.
     */
    public float set$posY(float newValue) {
        if ((VFLG$posY & 0x200) != 0) {
            restrictSet$(VFLG$posY);
        }
        VFLG$posY |= 0x200;
        float oldValue = $posY;
        short oldFlags = VFLG$posY;
        VFLG$posY |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$posY(97);
            $posY = newValue;
            invalidate$posY(94);
            onReplace$posY(oldValue, newValue);
        }
        VFLG$posY = (short) (VFLG$posY & ~7 | 1);
        return $posY;
    }

    public void invalidate$posY(int phase) {
        int state = VFLG$posY & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$vsb & 5) == 4) {
                return;
            }
            VFLG$posY = (short) (VFLG$posY & ~7 | phase >> 4);
            int propagated = phase & ~0x22;
            notifyDependents$(VOFF$posY, propagated);
            if ((propagated & 8) == 8 && (VFLG$posY & 0x40) == 64) {
                get$posY();
            }
        }
    }

    public void onReplace$posY(float oldValue, float newValue) {
        updatePosY();
    }
}
