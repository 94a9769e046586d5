package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.text.Text;

/**
 * Abstract skin base that derives the inner x, y, width and height of textRegion from its padding
 * and size. Each derived value is a cached float with its own flag word. Its getter recomputes it
 * lazily, and its invalidate method marks it stale.
 */
@Public
abstract public class TextInputControlSkinBase extends SkinBase implements FXObject {

    public static int VOFF$TextInputControlSkinBase$$x$ol$0;

    public static int VOFF$_$T3;

    public static int VOFF$TextInputControlSkinBase$$y$ol$1;

    public static int VOFF$_$U3;

    public static int VOFF$_$V3;

    public static int VOFF$TextInputControlSkinBase$$width$ol$2;

    public static int VOFF$_$W3;

    public static int VOFF$_$X3;

    public static int VOFF$TextInputControlSkinBase$$height$ol$3;

    public static int VOFF$$rec$20;

    /**
     * Each value has one flag word. The getters and invalidators test and rewrite these bits, so
     * change a value's flags only together with its field.
     */
    public short VFLG$textRegion = 0x1;

    private short VFLG$_$S3 = 0x30d;

    public short VFLG$TextInputControlSkinBase$$x$ol$0 = 0x30d;

    private short VFLG$_$T3 = 0x30d;

    public short VFLG$TextInputControlSkinBase$$y$ol$1 = 0x30d;

    private short VFLG$_$U3 = 0x30d;

    private short VFLG$_$V3 = 0x30d;

    public short VFLG$TextInputControlSkinBase$$width$ol$2 = 0x30d;

    private short VFLG$_$W3 = 0x30d;

    private short VFLG$_$X3 = 0x30d;

    public short VFLG$TextInputControlSkinBase$$height$ol$3 = 0x30d;

    public short VFLG$$rec$20 = 0x21;

    /**
     * These floats hold the last cached result. Reading them directly skips recomputation and can
     * return a stale value; use the getters.
     */
    @ScriptPrivate
    @SourceName("$x$ol$0")
    public float $TextInputControlSkinBase$$x$ol$0;

    /**
     * Each padding consumer keeps its own cached Insets, so the same padding object can be held in
     * several of these fields at once.
     */
    @ScriptPrivate
    @SourceName("_$T3")
    private Insets $_$T3;

    @ScriptPrivate
    @SourceName("$y$ol$1")
    public float $TextInputControlSkinBase$$y$ol$1;

    @ScriptPrivate
    @SourceName("_$U3")
    private Insets $_$U3;

    @ScriptPrivate
    @SourceName("_$V3")
    private Insets $_$V3;

    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $TextInputControlSkinBase$$width$ol$2;

    @ScriptPrivate
    @SourceName("_$W3")
    private Insets $_$W3;

    @ScriptPrivate
    @SourceName("_$X3")
    private Insets $_$X3;

    @ScriptPrivate
    @SourceName("$height$ol$3")
    public float $TextInputControlSkinBase$$height$ol$3;

    @com.sun.javafx.runtime.annotation.Package
    @SourceName("$rec$20")
    public Text $$rec$20;

    public static int DEP$_$T3$_$top;

    public static int DEP$_$U3$_$right;

    public static int DEP$_$W3$_$top;

    public static int DEP$_$X3$_$bottom;

    public static int DEP$_$V3$_$left;

    public static int DEP$_$S3$_$left;

    private void onReplace$_$S3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$left, newVal, Insets.VOFF$left, DEP$_$S3$_$left);
    }

    // x offset: left padding of the text region
    public float get$TextInputControlSkinBase$$x$ol$0() {
        // While bits 0x18 are both clear, the getter only records 0x400 and returns the stored
        // field without recomputing.
        if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x18) == 0) {
            VFLG$TextInputControlSkinBase$$x$ol$0 |= 0x400;
        } else {
            if ((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x104) == 0x104) {
                // The flags are saved before 0x18 is cleared, so the early-return path below can
                // restore them exactly.
                short flags$ = this.VFLG$TextInputControlSkinBase$$x$ol$0;
                VFLG$TextInputControlSkinBase$$x$ol$0 = (short)((VFLG$TextInputControlSkinBase$$x$ol$0 & ~0x18) | (0x0));
                // A null padding contributes 0, so x falls back to 0 instead of failing.
                float $x$ol$0 = get$_$S3() != null ? get$_$S3().get$left() : 0.0F;
                VFLG$TextInputControlSkinBase$$x$ol$0 |= 0x200;
                // In this state the fresh value is returned without being cached. The saved flags
                // are restored, so the next read computes it again.
                if (((VFLG$TextInputControlSkinBase$$x$ol$0 & 0x5) == 0x4)) {
                    VFLG$TextInputControlSkinBase$$x$ol$0 = flags$;
                    return $x$ol$0;
                }
                // Otherwise the value is cached, and the flags are set to 0x19: low state 1 with
                // 0x18 set.
                VFLG$TextInputControlSkinBase$$x$ol$0 = (short)((VFLG$TextInputControlSkinBase$$x$ol$0 & ~0x7) | (0x0019));
                $TextInputControlSkinBase$$x$ol$0 = $x$ol$0;
            }
        }
        return $TextInputControlSkinBase$$x$ol$0;
    }

    public void invalidate$TextInputControlSkinBase$$x$ol$0(int varNum) {
        int flags = VFLG$TextInputControlSkinBase$$x$ol$0 & 0x7;
        // This proceeds only when every low state bit now set is also set in varNum. Any other
        // request is dropped.
        if ((flags & varNum) == flags) {
            // When varNum carries 0x8, invalidation stops early while the source's flags equal 0x4
            // under mask 0x5. The sources tested here are exactly those the getter reads.
            if ((varNum & 0x8) == 0x8 && ((VFLG$_$S3 & 0x5) == 0x4)) {
                return;
            }
            // varNum >> 4 becomes the new low state. For example, 97 (0x61) stores 6 and 94 (0x5E)
            // stores 5.
            VFLG$TextInputControlSkinBase$$x$ol$0 = (short)((VFLG$TextInputControlSkinBase$$x$ol$0 & ~0x7) | (varNum >> 4));
            // Bits 0x22 are stripped before dependents are told, so 97 becomes 65 and 94 becomes
            // 92.
            notifyDependents$(VOFF$TextInputControlSkinBase$$x$ol$0, (varNum & ~0x22));
        }
    }

    // Padding of the text region, used for the y offset
    private Insets get$_$T3() {
        if ((VFLG$_$T3 & 0x18) == 0) {
            VFLG$_$T3 |= 0x400;
        } else {
            if ((VFLG$_$T3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$T3;
                VFLG$_$T3 = (short)((VFLG$_$T3 & ~0x18) | (0x0));
                // All five padding caches read the same textRegion padding. A null region gives
                // null Insets, which every consumer treats as 0.
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$T3 |= 0x200;
                if (((VFLG$_$T3 & 0x5) == 0x4)) {
                    VFLG$_$T3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$T3;
                VFLG$_$T3 = (short)((VFLG$_$T3 & ~0x7) | (0x0019));
                // The comparison is by reference, so an equal but distinct Insets still triggers
                // onReplace. A clear 0x10 in the saved flags forces the call on the first
                // computation, even when both values are null.
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$T3 = newVal;
                    onReplace$_$T3(oldVal,newVal);
                }
            }
        }
        return $_$T3;
    }

    private void invalidate$_$T3(int varNum) {
        int flags = VFLG$_$T3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$T3 = (short)((VFLG$_$T3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$T3, newNum);
            // y reads this cache, so invalidating it must also invalidate y. The same chaining
            // links the right and left caches to width, and the top and bottom caches to height.
            invalidate$TextInputControlSkinBase$$y$ol$1(newNum);
        }
    }

    private void onReplace$_$T3(Insets oldVal,Insets newVal) {
        // This runs only when the cached reference changed or on first computation. oldVal is null
        // the first time, and newVal is null when textRegion is null.
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$top, newVal, Insets.VOFF$top, DEP$_$T3$_$top);
    }

    // y offset: top padding of the text region
    public float get$TextInputControlSkinBase$$y$ol$1() {
        if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x18) == 0) {
            VFLG$TextInputControlSkinBase$$y$ol$1 |= 0x400;
        } else {
            if ((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x104) == 0x104) {
                short flags$ = this.VFLG$TextInputControlSkinBase$$y$ol$1;
                VFLG$TextInputControlSkinBase$$y$ol$1 = (short)((VFLG$TextInputControlSkinBase$$y$ol$1 & ~0x18) | (0x0));
                float $y$ol$1 = get$_$T3() != null ? get$_$T3().get$top() : 0.0F;
                VFLG$TextInputControlSkinBase$$y$ol$1 |= 0x200;
                if (((VFLG$TextInputControlSkinBase$$y$ol$1 & 0x5) == 0x4)) {
                    VFLG$TextInputControlSkinBase$$y$ol$1 = flags$;
                    return $y$ol$1;
                }
                VFLG$TextInputControlSkinBase$$y$ol$1 = (short)((VFLG$TextInputControlSkinBase$$y$ol$1 & ~0x7) | (0x0019));
                $TextInputControlSkinBase$$y$ol$1 = $y$ol$1;
            }
        }
        return $TextInputControlSkinBase$$y$ol$1;
    }

    public void invalidate$TextInputControlSkinBase$$y$ol$1(int varNum) {
        int flags = VFLG$TextInputControlSkinBase$$y$ol$1 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$_$T3 & 0x5) == 0x4)) {
                return;
            }
            VFLG$TextInputControlSkinBase$$y$ol$1 = (short)((VFLG$TextInputControlSkinBase$$y$ol$1 & ~0x7) | (varNum >> 4));
            notifyDependents$(VOFF$TextInputControlSkinBase$$y$ol$1, (varNum & ~0x22));
        }
    }

    // Padding of the text region, used for the right side of the width
    private Insets get$_$U3() {
        if ((VFLG$_$U3 & 0x18) == 0) {
            VFLG$_$U3 |= 0x400;
        } else {
            if ((VFLG$_$U3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$U3;
                VFLG$_$U3 = (short)((VFLG$_$U3 & ~0x18) | (0x0));
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$U3 |= 0x200;
                if (((VFLG$_$U3 & 0x5) == 0x4)) {
                    VFLG$_$U3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$U3;
                VFLG$_$U3 = (short)((VFLG$_$U3 & ~0x7) | (0x0019));
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$U3 = newVal;
                    onReplace$_$U3(oldVal,newVal);
                }
            }
        }
        return $_$U3;
    }

    private void invalidate$_$U3(int varNum) {
        int flags = VFLG$_$U3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$U3 = (short)((VFLG$_$U3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$U3, newNum);
            invalidate$TextInputControlSkinBase$$width$ol$2(newNum);
        }
    }

    private void onReplace$_$U3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$right, newVal, Insets.VOFF$right, DEP$_$U3$_$right);
    }

    // Padding of the text region, used for the left side of the width
    private Insets get$_$V3() {
        if ((VFLG$_$V3 & 0x18) == 0) {
            VFLG$_$V3 |= 0x400;
        } else {
            if ((VFLG$_$V3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$V3;
                VFLG$_$V3 = (short)((VFLG$_$V3 & ~0x18) | (0x0));
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$V3 |= 0x200;
                if (((VFLG$_$V3 & 0x5) == 0x4)) {
                    VFLG$_$V3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$V3;
                VFLG$_$V3 = (short)((VFLG$_$V3 & ~0x7) | (0x0019));
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$V3 = newVal;
                    onReplace$_$V3(oldVal,newVal);
                }
            }
        }
        return $_$V3;
    }

    private void invalidate$_$V3(int varNum) {
        int flags = VFLG$_$V3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$V3 = (short)((VFLG$_$V3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$V3, newNum);
            invalidate$TextInputControlSkinBase$$width$ol$2(newNum);
        }
    }

    private void onReplace$_$V3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$left, newVal, Insets.VOFF$left, DEP$_$V3$_$left);
    }

    // Width of the text region minus its right and left padding
    public float get$TextInputControlSkinBase$$width$ol$2() {
        if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x18) == 0) {
            VFLG$TextInputControlSkinBase$$width$ol$2 |= 0x400;
        } else {
            if ((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x104) == 0x104) {
                short flags$ = this.VFLG$TextInputControlSkinBase$$width$ol$2;
                VFLG$TextInputControlSkinBase$$width$ol$2 = (short)((VFLG$TextInputControlSkinBase$$width$ol$2 & ~0x18) | (0x0));
                // For example, a region width of 200 with right padding 4 and left padding 6 gives
                // 190. Nothing is clamped, so padding wider than the region gives a negative
                // width: 10 - 8 - 6 = -4.
                float $width$ol$2 = (get$textRegion() != null ? get$textRegion().get$width() : 0.0F)
                                  - (get$_$U3() != null ? get$_$U3().get$right() : 0.0F)
                                  - (get$_$V3() != null ? get$_$V3().get$left() : 0.0F);
                VFLG$TextInputControlSkinBase$$width$ol$2 |= 0x200;
                if (((VFLG$TextInputControlSkinBase$$width$ol$2 & 0x5) == 0x4)) {
                    VFLG$TextInputControlSkinBase$$width$ol$2 = flags$;
                    return $width$ol$2;
                }
                VFLG$TextInputControlSkinBase$$width$ol$2 = (short)((VFLG$TextInputControlSkinBase$$width$ol$2 & ~0x7) | (0x0019));
                $TextInputControlSkinBase$$width$ol$2 = $width$ol$2;
            }
        }
        return $TextInputControlSkinBase$$width$ol$2;
    }

    public void invalidate$TextInputControlSkinBase$$width$ol$2(int varNum) {
        int flags = VFLG$TextInputControlSkinBase$$width$ol$2 & 0x7;
        if ((flags & varNum) == flags) {
            // Width reads three sources, so any one of them in the guarded state stops the
            // invalidation. A new term in the width formula needs a matching test here.
            if ((varNum & 0x8) == 0x8 && ((VFLG$_$U3 & 0x5) == 0x4 || (VFLG$_$V3 & 0x5) == 0x4 || (VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$TextInputControlSkinBase$$width$ol$2 = (short)((VFLG$TextInputControlSkinBase$$width$ol$2 & ~0x7) | (varNum >> 4));
            notifyDependents$(VOFF$TextInputControlSkinBase$$width$ol$2, (varNum & ~0x22));
        }
    }

    // Padding of the text region, used for the top side of the height
    private Insets get$_$W3() {
        if ((VFLG$_$W3 & 0x18) == 0) {
            VFLG$_$W3 |= 0x400;
        } else {
            if ((VFLG$_$W3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$W3;
                VFLG$_$W3 = (short)((VFLG$_$W3 & ~0x18) | (0x0));
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$W3 |= 0x200;
                if (((VFLG$_$W3 & 0x5) == 0x4)) {
                    VFLG$_$W3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$W3;
                VFLG$_$W3 = (short)((VFLG$_$W3 & ~0x7) | (0x0019));
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$W3 = newVal;
                    onReplace$_$W3(oldVal,newVal);
                }
            }
        }
        return $_$W3;
    }

    private void invalidate$_$W3(int varNum) {
        int flags = VFLG$_$W3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$W3 = (short)((VFLG$_$W3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$W3, newNum);
            invalidate$TextInputControlSkinBase$$height$ol$3(newNum);
        }
    }

    private void onReplace$_$W3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$top, newVal, Insets.VOFF$top, DEP$_$W3$_$top);
    }

    // Padding of the text region, used for the bottom side of the height
    private Insets get$_$X3() {
        if ((VFLG$_$X3 & 0x18) == 0) {
            VFLG$_$X3 |= 0x400;
        } else {
            if ((VFLG$_$X3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$_$X3;
                VFLG$_$X3 = (short)((VFLG$_$X3 & ~0x18) | (0x0));
                Insets newVal = get$textRegion() != null ? get$textRegion().get$padding() : null;
                VFLG$_$X3 |= 0x200;
                if (((VFLG$_$X3 & 0x5) == 0x4)) {
                    VFLG$_$X3 = flags$;
                    return newVal;
                }
                Insets oldVal = $_$X3;
                VFLG$_$X3 = (short)((VFLG$_$X3 & ~0x7) | (0x0019));
                if (oldVal != newVal || (flags$ & 0x10) == 0) {
                    $_$X3 = newVal;
                    onReplace$_$X3(oldVal,newVal);
                }
            }
        }
        return $_$X3;
    }

    private void invalidate$_$X3(int varNum) {
        int flags = VFLG$_$X3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$_$X3 = (short)((VFLG$_$X3 & ~0x7) | (varNum >> 4));
            int newNum = varNum & ~0x22;
            notifyDependents$(VOFF$_$X3, newNum);
            invalidate$TextInputControlSkinBase$$height$ol$3(newNum);
        }
    }

    private void onReplace$_$X3(Insets oldVal,Insets newVal) {
        FXBase.switchDependence$(this, oldVal, Insets.VOFF$bottom, newVal, Insets.VOFF$bottom, DEP$_$X3$_$bottom);
    }

    // Height of the text region minus its top and bottom padding
    public float get$TextInputControlSkinBase$$height$ol$3() {
        if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x18) == 0) {
            VFLG$TextInputControlSkinBase$$height$ol$3 |= 0x400;
        } else {
            if ((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x104) == 0x104) {
                short flags$ = this.VFLG$TextInputControlSkinBase$$height$ol$3;
                VFLG$TextInputControlSkinBase$$height$ol$3 = (short)((VFLG$TextInputControlSkinBase$$height$ol$3 & ~0x18) | (0x0));
                // For example, a height of 30 with top padding 3 and bottom padding 5 gives 22. As
                // with width, the result can go negative.
                float $height$ol$3 = (get$textRegion() != null ? get$textRegion().get$height() : 0.0F)
                                     - (get$_$W3() != null ? get$_$W3().get$top() : 0.0F)
                                     - (get$_$X3() != null ? get$_$X3().get$bottom() : 0.0F);
                VFLG$TextInputControlSkinBase$$height$ol$3 |= 0x200;
                if (((VFLG$TextInputControlSkinBase$$height$ol$3 & 0x5) == 0x4)) {
                    VFLG$TextInputControlSkinBase$$height$ol$3 = flags$;
                    return $height$ol$3;
                }
                VFLG$TextInputControlSkinBase$$height$ol$3 = (short)((VFLG$TextInputControlSkinBase$$height$ol$3 & ~0x7) | (0x0019));
                $TextInputControlSkinBase$$height$ol$3 = $height$ol$3;
            }
        }
        return $TextInputControlSkinBase$$height$ol$3;
    }

    public void invalidate$TextInputControlSkinBase$$height$ol$3(int varNum) {
        int flags = VFLG$TextInputControlSkinBase$$height$ol$3 & 0x7;
        if ((flags & varNum) == flags) {
            if ((varNum & 0x8) == 0x8 && ((VFLG$_$W3 & 0x5) == 0x4 || (VFLG$_$X3 & 0x5) == 0x4 || (VFLG$textRegion & 0x5) == 0x4)) {
                return;
            }
            VFLG$TextInputControlSkinBase$$height$ol$3 = (short)((VFLG$TextInputControlSkinBase$$height$ol$3 & ~0x7) | (varNum >> 4));
            notifyDependents$(VOFF$TextInputControlSkinBase$$height$ol$3, (varNum & ~0x22));
        }
    }

    public Text get$$rec$20() { return $$rec$20; }

    public Text set$$rec$20(Text val) {
        // When 0x200 is set, the write is first passed to restrictSet$ with the current flags.
        if (((VFLG$$rec$20 & 0x200) != 0)) {
            restrictSet$(VFLG$$rec$20);
        }
        Text $tmp$rec = this.$$rec$20;
        short flags$ = VFLG$$rec$20;
        // The flags are saved before 0x18 is set, so the change test below can tell a first write
        // from a later one.
        VFLG$$rec$20 |= 0x18;
        if ($tmp$rec != val || (flags$ & 0x10) == 0) {
            // Invalidation runs once before the store (97) and once after it (94). Keep the
            // assignment between the two calls.
            invalidate$$rec$20(97);
            this.$$rec$20 = val;
            invalidate$$rec$20(94);
            // This runs only for a changed reference or the first write, and it receives the
            // previous Text, which may be null.
            onReplace$$rec$20($tmp$rec,val);
        }
        // The low state is reset to 1 whether or not the value changed.
        VFLG$$rec$20 = (short)((VFLG$$rec$20 & ~0x7) | (0x1));
        return this.$$rec$20;
    }

    public void invalidate$$rec$20(int varNum) {
        int flags = VFLG$$rec$20 & 0x7;
        if ((flags & varNum) == flags) {
            VFLG$$rec$20 = (short)((VFLG$$rec$20 & ~0x7) | (varNum >> 4));
            notifyDependents$(VOFF$$rec$20, (varNum & ~0x22));
        }
    }

    /**
     * This is an empty hook, called from set$$rec$20 after the field has been updated.
     */
    public void onReplace$$rec$20(Text oldVal,Text newVal) { }

    @Override
    public Node elem$content(int i$) {
        return $content.get(i$);
    }

    @Override
    public int size$content() {
        return $content.size();
    }

    @Override
    public float get$baselineOffset() {
        if ((VFLG$baselineOffset & 0x18) == 0) {
            VFLG$baselineOffset |= 0x400;
        } else {
            if ((VFLG$baselineOffset & 0x104) == 0x104) {
                short flags$ = VFLG$baselineOffset;
                VFLG$baselineOffset = (short)((VFLG$baselineOffset & ~0x18) | (0x0));
                float $tmp$baselineOffset;
                // A RuntimeException from get$_$I3 is reported to ErrorHandler.bindException, and
                // the offset falls back to 0 instead of propagating.
                try {
                    $tmp$baselineOffset = get$_$I3();
                } catch(RuntimeException e) {
                    ErrorHandler.bindException(e);
                    $tmp$baselineOffset = 0.0F;
                }
                VFLG$baselineOffset |= 0x200;
                if (((VFLG$baselineOffset & 0x5) == 0x4)) {
                    VFLG$baselineOffset = flags$;
                    return $tmp$baselineOffset;
                }
                float $tmp$baselineOffset_var_OLD = getMixin$baselineOffset();
                VFLG$baselineOffset = (short)((VFLG$baselineOffset & ~0x7) | (0x0019));
                // With != a NaN never equals itself, so a NaN result always calls
                // setMixin$baselineOffset and onReplace$baselineOffset.
                if ($tmp$baselineOffset_var_OLD != $tmp$baselineOffset || (flags$ & 0x10) == 0) {
                    setMixin$baselineOffset($tmp$baselineOffset);
                    onReplace$baselineOffset($tmp$baselineOffset_var_OLD,$tmp$baselineOffset);
                }
            }
        }
        return getMixin$baselineOffset();
    }

    @Override
    public float set$baselineOffset(float val) {
        if (((VFLG$baselineOffset & 0x200) != 0)) {
            restrictSet$(VFLG$baselineOffset);
        }
        // 0x200 is set before the store and never cleared by this method, so every later call on
        // this instance passes through restrictSet$ first.
        VFLG$baselineOffset |= 0x200;
        float $tmp$baselineOffset = getMixin$baselineOffset();
        short flags$ = VFLG$baselineOffset;
        VFLG$baselineOffset |= 0x18;
        // This uses the same change test as the getter: a changed value, or the first write, is
        // stored and fires onReplace$baselineOffset.
        if ($tmp$baselineOffset != val || (flags$ & 0x10) == 0) {
            invalidate$baselineOffset(97);
            setMixin$baselineOffset(val);
            invalidate$baselineOffset(94);
            onReplace$baselineOffset($tmp$baselineOffset,val);
        }
        // The low state becomes 1 even when the value was unchanged and nothing was stored.
        VFLG$baselineOffset = (short)((VFLG$baselineOffset & ~0x7) | (0x1));
        return getMixin$baselineOffset();
    }

}
