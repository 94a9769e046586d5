package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.control.OverrunStyle;
import javafx.scene.text.Font;

/**
 * Skin for a label that mirrors the label's font, text, graphic placement, alignment, overrun and
 * wrapping into cached fields. Each field is recomputed lazily from the label.
 */
@Public
public class LabelSkin extends SkinBase implements FXObject {
    public static int VOFF$font;
    public static int VOFF$$bFuncRes$displayedText;
    // Per-variable state bits used by the runtime's lazy binding and invalidation scheme.
    public short VFLG$LabelSkin$label = 769;
    private short VFLG$_$f2 = 781;
    public short VFLG$font = 833;
    private short VFLG$$bFuncRes$displayedText = 781;
    private short VFLG$displayedText = 833;
    private short VFLG$graphicHPos = 833;
    private short VFLG$graphicVPos = 833;
    private short VFLG$graphicTextGap = 833;
    private short VFLG$hTextAlign = 833;
    private short VFLG$vTextAlign = 833;
    private short VFLG$textOverrun = 833;
    public short VFLG$LabelSkin$textWrap = 833;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("font")
    public Font $font;
    @ScriptPrivate
    @SourceName("$bFuncRes$displayedText")
    private Pointer $$bFuncRes$displayedText;
    @ScriptPrivate
    @SourceName("displayedText")
    private String $displayedText = "";
    @ScriptPrivate
    @SourceName("graphicHPos")
    private HPos $graphicHPos;
    @ScriptPrivate
    @SourceName("graphicVPos")
    private VPos $graphicVPos;
    @ScriptPrivate
    @SourceName("graphicTextGap")
    private float $graphicTextGap;
    @ScriptPrivate
    @SourceName("hTextAlign")
    private HPos $hTextAlign;
    @ScriptPrivate
    @SourceName("vTextAlign")
    private VPos $vTextAlign;
    @ScriptPrivate
    @SourceName("textOverrun")
    private OverrunStyle $textOverrun;
    @ScriptPrivate
    @SourceName("textWrap")
    public boolean $LabelSkin$textWrap;
    public static int DEP$$_$$bFuncRes$displayedText;
    public static int DEP$_$f2$_$defaultFont;

    private void onReplace$_$f2(Theme oldTheme, Theme newTheme) {
        int offset = Theme.VOFF$defaultFont;
        // The same defaultFont offset is used on both sides, so the dependency follows whichever
        // theme is current. A null old or new theme is handed to switchDependence$ as is.
        FXBase.switchDependence$(this, oldTheme, offset, newTheme, offset, DEP$_$f2$_$defaultFont);
    }

    public Font get$font() {
        // With both 0x18 bits clear, the getter only sets 0x400 and returns the stored field
        // without computing. Values 833 and 769 start that way. 781 (0x30D) has bit 8 set, so
        // those variables compute on the first read.
        if ((VFLG$font & 0x18) == 0) {
            VFLG$font |= 0x400;
        } else if ((VFLG$font & 0x104) == 260) {
            short flags = VFLG$font;
            VFLG$font = (short) (VFLG$font & ~0x18 | 0);
            Font computed;
            // The label's own font wins; the theme's default font is the fallback.
            if ((get$LabelSkin$label() != null ? get$LabelSkin$label().get$font() : null) == null) {
                computed = get$_$f2() != null ? get$_$f2().get$defaultFont() : null;
            } else {
                computed = get$LabelSkin$label() != null ? get$LabelSkin$label().get$font() : null;
            }
            Font newFont = computed;
            VFLG$font |= 0x200;
            // When the low bits read 4 without 1 after the computation, the fresh value is
            // returned but not stored, and the saved flags are restored. No onReplace runs in that
            // case.
            if ((VFLG$font & 5) == 4) {
                VFLG$font = flags;
                return newFont;
            }
            Font oldFont = $font;
            VFLG$font = (short) (VFLG$font & ~7 | 0x19);
            // Bit 0x10 is clear in every initial flag value, so the first computation always
            // stores and fires onReplace, even when the value equals the default. Fonts are
            // compared by reference, so an equal but distinct Font instance also fires it.
            if (oldFont != newFont || (flags & 0x10) == 0) {
                $font = newFont;
                onReplace$font(oldFont, newFont);
            }
        }
        return $font;
    }

    public Font set$font(Font font) {
        // A set while 0x200 is already marked is reported through restrictSet$ before the value
        // changes.
        if ((VFLG$font & 0x200) != 0) {
            restrictSet$(VFLG$font);
        }
        VFLG$font |= 0x200;
        Font oldFont = $font;
        short flags = VFLG$font;
        VFLG$font |= 0x18;
        if (oldFont != font || (flags & 0x10) == 0) {
            // The two-phase invalidation brackets the store. For 97 (0x61), state becomes 97>>4 =
            // 6 and the mask is 0x61 & ~0x22 = 65, with bit 8 clear. For 94 (0x5E), state becomes
            // 5 and the mask is 92, with bit 8 set. So only the second call can trigger the eager
            // re-read.
            invalidate$font(97);
            $font = font;
            invalidate$font(94);
            onReplace$font(oldFont, font);
        }
        // After a set, the low state bits are reset to 1.
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    public void invalidate$font(int phase) {
        int state = VFLG$font & 7;
        // Proceeds only when every current state bit is also in phase. This drops repeated calls:
        // after phase 97 the state is 6, and 6 & 97 = 0 skips a second 97. Phase 94 still passes
        // (6 & 94 = 6) and leaves state 5, and 5 & 94 = 4 skips a second 94.
        if ((state & phase) == state) {
            // On the second phase nothing propagates while either source, the label or _$f2, shows
            // 4 without 1 in its low bits.
            if ((phase & 8) == 8 && ((VFLG$LabelSkin$label & 5) == 4 || (VFLG$_$f2 & 5) == 4)) {
                return;
            }
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            int mask = phase & ~0x22;
            notifyDependents$(VOFF$font, mask);
            invalidate$LabelSkin$$font$ol$2(mask);
            // Only variables whose flags carry 0x40 are recomputed eagerly after the second phase.
            // The initial values 833 (0x341) have it, while 781 and 769 do not.
            if ((mask & 8) == 8 && (VFLG$font & 0x40) == 64) {
                get$font();
            }
        }
    }

    /**
     * Every mirrored property here reacts to a change only by requesting a layout. Any change that
     * affects rendering must pass through one of these onReplace methods.
     */
    public void onReplace$font(Font oldValue, Font newValue) {
        requestLayout();
    }

    private Pointer get$$bFuncRes$displayedText() {
        // This getter follows the same flag protocol as get$font, but it fires no onReplace. It
        // only stores the pointer.
        if ((VFLG$$bFuncRes$displayedText & 0x18) == 0) {
            VFLG$$bFuncRes$displayedText |= 0x400;
        } else if ((VFLG$$bFuncRes$displayedText & 0x104) == 260) {
            short flags = VFLG$$bFuncRes$displayedText;
            VFLG$$bFuncRes$displayedText = (short) (VFLG$$bFuncRes$displayedText & ~0x18 | 0);
            Pointer pointer;
            try {
                pointer = computeDisplayedTitle$bFunc$();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                pointer = null;
            }
            VFLG$$bFuncRes$displayedText |= 0x200;
            if ((VFLG$$bFuncRes$displayedText & 5) == 4) {
                VFLG$$bFuncRes$displayedText = flags;
                return pointer;
            }
            VFLG$$bFuncRes$displayedText = (short) (VFLG$$bFuncRes$displayedText & ~7 | 0x19);
            $$bFuncRes$displayedText = pointer;
        }
        return $$bFuncRes$displayedText;
    }

    private void invalidate$$bFuncRes$displayedText(int phase) {
        int state = VFLG$$bFuncRes$displayedText & 7;
        if ((state & phase) == state) {
            VFLG$$bFuncRes$displayedText = (short) (VFLG$$bFuncRes$displayedText & ~7 | phase >> 4);
            int mask = phase & ~0x22;
            notifyDependents$(VOFF$$bFuncRes$displayedText, mask);
            invalidate$displayedText(mask);
        }
    }

    private String get$displayedText() {
        if ((VFLG$displayedText & 0x18) == 0) {
            VFLG$displayedText |= 0x400;
        } else if ((VFLG$displayedText & 0x104) == 260) {
            short flags = VFLG$displayedText;
            VFLG$displayedText = (short) (VFLG$displayedText & ~0x18 | 0);
            // The old pointer must be read before the getter below overwrites the field. Otherwise
            // the dependency switch would see the same pointer on both sides.
            Pointer oldPointer = $$bFuncRes$displayedText;
            Pointer newPointer = get$$bFuncRes$displayedText();
            // Moves this skin's registration from the previous pointer to the new one, so later
            // changes to the new source invalidate displayedText.
            Pointer.switchDependence(oldPointer, newPointer, this, DEP$$_$$bFuncRes$displayedText);
            // A null pointer, including the one produced after a caught exception, yields ""
            // rather than null. This matches the field's initial value.
            String newText = newPointer != null ? (String) newPointer.get() : "";
            VFLG$displayedText |= 0x200;
            if ((VFLG$displayedText & 5) == 4) {
                VFLG$displayedText = flags;
                return newText;
            }
            String oldText = $displayedText;
            VFLG$displayedText = (short) (VFLG$displayedText & ~7 | 0x19);
            // Strings are compared by value, so an equal text built anew does not trigger a
            // relayout. Other properties here compare by reference.
            if (!Checks.equals(oldText, newText) || (flags & 0x10) == 0) {
                $displayedText = newText;
                onReplace$displayedText(oldText, newText);
            }
        }
        return $displayedText;
    }

    private void invalidate$displayedText(int phase) {
        int state = VFLG$displayedText & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$$bFuncRes$displayedText & 5) == 4) {
                return;
            }
            VFLG$displayedText = (short) (VFLG$displayedText & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$displayedText & 0x40) == 64) {
                get$displayedText();
            }
        }
    }

    private void onReplace$displayedText(String oldValue, String newValue) {
        requestLayout();
    }

    private HPos get$graphicHPos() {
        if ((VFLG$graphicHPos & 0x18) == 0) {
            VFLG$graphicHPos |= 0x400;
        } else if ((VFLG$graphicHPos & 0x104) == 260) {
            short flags = VFLG$graphicHPos;
            VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~0x18 | 0);
            HPos newPos = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicHPos() : null;
            VFLG$graphicHPos |= 0x200;
            if ((VFLG$graphicHPos & 5) == 4) {
                VFLG$graphicHPos = flags;
                return newPos;
            }
            HPos oldPos = $graphicHPos;
            VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~7 | 0x19);
            if (oldPos != newPos || (flags & 0x10) == 0) {
                $graphicHPos = newPos;
                onReplace$graphicHPos(oldPos, newPos);
            }
        }
        return $graphicHPos;
    }

    private void invalidate$graphicHPos(int phase) {
        int state = VFLG$graphicHPos & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$graphicHPos & 0x40) == 64) {
                get$graphicHPos();
            }
        }
    }

    private void onReplace$graphicHPos(HPos oldValue, HPos newValue) {
        requestLayout();
    }

    private VPos get$graphicVPos() {
        if ((VFLG$graphicVPos & 0x18) == 0) {
            VFLG$graphicVPos |= 0x400;
        } else if ((VFLG$graphicVPos & 0x104) == 260) {
            short flags = VFLG$graphicVPos;
            VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~0x18 | 0);
            VPos newPos = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicVPos() : null;
            VFLG$graphicVPos |= 0x200;
            if ((VFLG$graphicVPos & 5) == 4) {
                VFLG$graphicVPos = flags;
                return newPos;
            }
            VPos oldPos = $graphicVPos;
            VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~7 | 0x19);
            if (oldPos != newPos || (flags & 0x10) == 0) {
                $graphicVPos = newPos;
                onReplace$graphicVPos(oldPos, newPos);
            }
        }
        return $graphicVPos;
    }

    private void invalidate$graphicVPos(int phase) {
        int state = VFLG$graphicVPos & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$graphicVPos & 0x40) == 64) {
                get$graphicVPos();
            }
        }
    }

    private void onReplace$graphicVPos(VPos oldValue, VPos newValue) {
        requestLayout();
    }

    private float get$graphicTextGap() {
        if ((VFLG$graphicTextGap & 0x18) == 0) {
            VFLG$graphicTextGap |= 0x400;
        } else if ((VFLG$graphicTextGap & 0x104) == 260) {
            short flags = VFLG$graphicTextGap;
            VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~0x18 | 0);
            // Without a label the gap falls back to 0. Because NaN != NaN in Java, a NaN gap fires
            // onReplace on every recomputation.
            float newGap = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap() : 0.0F;
            VFLG$graphicTextGap |= 0x200;
            if ((VFLG$graphicTextGap & 5) == 4) {
                VFLG$graphicTextGap = flags;
                return newGap;
            }
            float oldGap = $graphicTextGap;
            VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~7 | 0x19);
            if (oldGap != newGap || (flags & 0x10) == 0) {
                $graphicTextGap = newGap;
                onReplace$graphicTextGap(oldGap, newGap);
            }
        }
        return $graphicTextGap;
    }

    private void invalidate$graphicTextGap(int phase) {
        int state = VFLG$graphicTextGap & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$graphicTextGap & 0x40) == 64) {
                get$graphicTextGap();
            }
        }
    }

    private void onReplace$graphicTextGap(float oldValue, float newValue) {
        requestLayout();
    }

    private HPos get$hTextAlign() {
        if ((VFLG$hTextAlign & 0x18) == 0) {
            VFLG$hTextAlign |= 0x400;
        } else if ((VFLG$hTextAlign & 0x104) == 260) {
            short flags = VFLG$hTextAlign;
            VFLG$hTextAlign = (short) (VFLG$hTextAlign & ~0x18 | 0);
            // Horizontal text alignment is taken from the label's hpos. The vertical alignment is
            // taken the same way from vpos.
            HPos newPos = get$LabelSkin$label() != null ? get$LabelSkin$label().get$hpos() : null;
            VFLG$hTextAlign |= 0x200;
            if ((VFLG$hTextAlign & 5) == 4) {
                VFLG$hTextAlign = flags;
                return newPos;
            }
            HPos oldPos = $hTextAlign;
            VFLG$hTextAlign = (short) (VFLG$hTextAlign & ~7 | 0x19);
            if (oldPos != newPos || (flags & 0x10) == 0) {
                $hTextAlign = newPos;
                onReplace$hTextAlign(oldPos, newPos);
            }
        }
        return $hTextAlign;
    }

    private void invalidate$hTextAlign(int phase) {
        int state = VFLG$hTextAlign & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$hTextAlign = (short) (VFLG$hTextAlign & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$hTextAlign & 0x40) == 64) {
                get$hTextAlign();
            }
        }
    }

    private void onReplace$hTextAlign(HPos oldValue, HPos newValue) {
        requestLayout();
    }

    private VPos get$vTextAlign() {
        if ((VFLG$vTextAlign & 0x18) == 0) {
            VFLG$vTextAlign |= 0x400;
        } else if ((VFLG$vTextAlign & 0x104) == 260) {
            short flags = VFLG$vTextAlign;
            VFLG$vTextAlign = (short) (VFLG$vTextAlign & ~0x18 | 0);
            VPos newPos = get$LabelSkin$label() != null ? get$LabelSkin$label().get$vpos() : null;
            VFLG$vTextAlign |= 0x200;
            if ((VFLG$vTextAlign & 5) == 4) {
                VFLG$vTextAlign = flags;
                return newPos;
            }
            VPos oldPos = $vTextAlign;
            VFLG$vTextAlign = (short) (VFLG$vTextAlign & ~7 | 0x19);
            if (oldPos != newPos || (flags & 0x10) == 0) {
                $vTextAlign = newPos;
                onReplace$vTextAlign(oldPos, newPos);
            }
        }
        return $vTextAlign;
    }

    private void invalidate$vTextAlign(int phase) {
        int state = VFLG$vTextAlign & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$vTextAlign = (short) (VFLG$vTextAlign & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$vTextAlign & 0x40) == 64) {
                get$vTextAlign();
            }
        }
    }

    private void onReplace$vTextAlign(VPos oldValue, VPos newValue) {
        requestLayout();
    }

    private OverrunStyle get$textOverrun() {
        if ((VFLG$textOverrun & 0x18) == 0) {
            VFLG$textOverrun |= 0x400;
        } else if ((VFLG$textOverrun & 0x104) == 260) {
            short flags = VFLG$textOverrun;
            VFLG$textOverrun = (short) (VFLG$textOverrun & ~0x18 | 0);
            OverrunStyle newStyle = get$LabelSkin$label() != null ? get$LabelSkin$label().get$textOverrun() : null;
            VFLG$textOverrun |= 0x200;
            if ((VFLG$textOverrun & 5) == 4) {
                VFLG$textOverrun = flags;
                return newStyle;
            }
            OverrunStyle oldStyle = $textOverrun;
            VFLG$textOverrun = (short) (VFLG$textOverrun & ~7 | 0x19);
            if (oldStyle != newStyle || (flags & 0x10) == 0) {
                $textOverrun = newStyle;
                onReplace$textOverrun(oldStyle, newStyle);
            }
        }
        return $textOverrun;
    }

    private void invalidate$textOverrun(int phase) {
        int state = VFLG$textOverrun & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$textOverrun = (short) (VFLG$textOverrun & ~7 | phase >> 4);
            if ((phase & ~0x22 & 8) == 8 && (VFLG$textOverrun & 0x40) == 64) {
                get$textOverrun();
            }
        }
    }

    private void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue) {
        requestLayout();
    }

    public boolean get$LabelSkin$textWrap() {
        if ((VFLG$LabelSkin$textWrap & 0x18) == 0) {
            VFLG$LabelSkin$textWrap |= 0x400;
        } else if ((VFLG$LabelSkin$textWrap & 0x104) == 260) {
            short flags = VFLG$LabelSkin$textWrap;
            VFLG$LabelSkin$textWrap = (short) (VFLG$LabelSkin$textWrap & ~0x18 | 0);
            // Without a label, wrapping falls back to false.
            boolean newWrap = get$LabelSkin$label() != null ? get$LabelSkin$label().get$textWrap() : false;
            VFLG$LabelSkin$textWrap |= 0x200;
            if ((VFLG$LabelSkin$textWrap & 5) == 4) {
                VFLG$LabelSkin$textWrap = flags;
                return newWrap;
            }
            boolean oldWrap = $LabelSkin$textWrap;
            VFLG$LabelSkin$textWrap = (short) (VFLG$LabelSkin$textWrap & ~7 | 0x19);
            if (oldWrap != newWrap || (flags & 0x10) == 0) {
                $LabelSkin$textWrap = newWrap;
                onReplace$LabelSkin$textWrap(oldWrap, newWrap);
            }
        }
        return $LabelSkin$textWrap;
    }
}
