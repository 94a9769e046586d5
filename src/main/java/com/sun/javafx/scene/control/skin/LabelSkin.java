/*
 * Lays out and measures a Label's graphic and text inside a skin built on the JavaFX Script
 * runtime's flag-word binding scheme. The skin copies the control's properties into lazily
 * computed variables: get$ recomputes an invalid value, invalidate$ runs a two-phase invalidation
 * and passes it on, and onReplace$ hooks mostly call requestLayout. A nested DisplayedTitle object
 * derives the shown, clipped text, and a Text subclass reads content, fill, font, wrapping width
 * and alignment from the skin. The skin's content is the graphic followed by that Text node.
 * doLayout places both nodes, and the size methods measure with one static helper Text.
 */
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
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.text.Text;
import javafx.scene.shape.Shape;
import javafx.scene.paint.Paint;
import javafx.scene.text.TextAlignment;
import com.sun.javafx.runtime.annotation.Protected;
import javafx.scene.layout.Container;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import javafx.animation.KeyValueTarget;
import javafx.scene.control.Label;
import com.sun.javafx.runtime.annotation.Static;

@Public
public class LabelSkin extends SkinBase implements FXObject {
    /**
     * Slot numbers that VCNT$() fills in once, counting back from the end of this class's range
     * above SkinBase's slots. The get$, set$, invalidate$ and varChangeBits$ dispatchers subtract
     * VCNT$ from a slot number to find the variable it names.
     */
    public static int VOFF$font;
    public static int VOFF$$bFuncRes$displayedText;
    // Per-variable state bits used by the runtime's lazy binding and invalidation scheme.
    public short VFLG$LabelSkin$label = 769;
    /**
     * The starting flag words in hex: 769 is 0x301, 781 is 0x30D and 833 is 0x341. All of them
     * carry 0x100, which the getters require before they recompute a bound value. 781 also has
     * 0x08 and low bits 5, so the first read recomputes at once. 769 and 833 have no 0x18 bits, so
     * a read before initialisation returns the field as it is. The 0x40 in 833 makes invalidate$
     * recompute as soon as the second phase arrives, so the onReplace$ hooks and their
     * requestLayout calls run without waiting for a read.
     */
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
    /**
     * Holds the result of get$font, which is the label's font or the theme default. set$font can
     * also store a font directly. That write leaves the low bits at 1 (valid), so the binding does
     * not recompute until a later invalidation arrives from the label or the theme.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("font")
    public Font $font;
    /**
     * Holds the Pointer returned by computeDisplayedTitle$bFunc$, which names the result slot of a
     * DisplayedTitle object. get$displayedText reads the string through it and moves the skin's
     * dependence whenever a new Pointer replaces the old one.
     */
    @ScriptPrivate
    @SourceName("$bFuncRes$displayedText")
    private Pointer $$bFuncRes$displayedText;
    /**
     * Starts as the empty string, the same value get$displayedText substitutes for a null pointer.
     */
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
    /**
     * Dependency numbers, filled in by DCNT$(). update$ subtracts DCNT$ from an incoming number to
     * tell which source sent a change.
     */
    public static int DEP$$_$$bFuncRes$displayedText;
    public static int DEP$_$f2$_$defaultFont;

    /**
     * Moves the skin's dependence on defaultFont from the old theme to the new one. After the
     * move, only default-font changes on the current theme reach update$ and invalidate the font.
     */
    private void onReplace$_$f2(Theme oldTheme, Theme newTheme) {
        int offset = Theme.VOFF$defaultFont;
        FXBase.switchDependence$(this, oldTheme, offset, newTheme, offset, DEP$_$f2$_$defaultFont);
    }

    /**
     * This is the lazy getter pattern that the other getters in this class repeat. If the 0x18
     * bits are clear, the variable is not initialised yet, so the read is recorded in 0x400 and
     * the stored field is returned. Otherwise the getter recomputes only when 0x100 (bound) and
     * low bit 4 (invalid) are both set, that is (flags & 0x104) == 260. A valid value comes
     * straight from the field without touching the label or the theme.
     */
    public Font get$font() {
        if ((VFLG$font & 0x18) == 0) {
            VFLG$font |= 0x400;
        } else if ((VFLG$font & 0x104) == 260) {
            // The saved word keeps 0x10, which tells below whether a value was stored before. It
            // is also restored unchanged if the computation turns out to be stale.
            short flags = VFLG$font;
            // Clearing 0x18 while computing sends any reentrant get$font into the first branch,
            // which returns the old field. A cycle back through the label or theme therefore
            // cannot recurse here.
            VFLG$font = (short) (VFLG$font & ~0x18 | 0);
            Font computed;
            // The label's own font wins; the theme's default font is the fallback.
            if ((get$LabelSkin$label() != null ? get$LabelSkin$label().get$font() : null) == null) {
                computed = get$_$f2() != null ? get$_$f2().get$defaultFont() : null;
            } else {
                computed = get$LabelSkin$label() != null ? get$LabelSkin$label().get$font() : null;
            }
            Font newFont = computed;
            // 0x200 records that the binding has produced the value. set$font checks this bit
            // before it overwrites the font.
            VFLG$font |= 0x200;
            // If a first-phase invalidation arrived during the computation, the low bits now read
            // 4 (bit 4 set, bit 1 clear) and the fresh font may already be stale. The saved word
            // is put back so the variable stays invalid, and this caller gets the value without it
            // being cached or passed to onReplace$font.
            if ((VFLG$font & 5) == 4) {
                VFLG$font = flags;
                return newFont;
            }
            Font oldFont = $font;
            // 0x19 sets the low bits to 1 (valid) and both 0x18 bits (initialised, stored). The
            // old font is read first so onReplace$font receives both values.
            VFLG$font = (short) (VFLG$font & ~7 | 0x19);
            // onReplace$font runs when the font object changes, or on the first store even if the
            // value is equal, because 0x10 was clear in the saved word. For example, the first
            // computation with no label, no theme and a null field still requests layout.
            if (oldFont != newFont || (flags & 0x10) == 0) {
                $font = newFont;
                onReplace$font(oldFont, newFont);
            }
        }
        return $font;
    }

    /**
     * Writes the font directly, bypassing the binding. The two invalidation phases surround the
     * store. First, 97 (0x61) sets the low bits to 6 and sends 65 to dependents. Then 94 (0x5E)
     * sets them to 5 and sends 92. Dependents therefore see the change begin before the value
     * moves and end after it.
     */
    public Font set$font(Font font) {
        if ((VFLG$font & 0x200) != 0) {
            // Once the binding has produced a value (0x200), the write first passes the current
            // word to restrictSet$.
            restrictSet$(VFLG$font);
        }
        VFLG$font |= 0x200;
        Font oldFont = $font;
        short flags = VFLG$font;
        // Setting 0x18 marks the font initialised, so a later get$font takes the recompute branch
        // instead of the early-read branch.
        VFLG$font |= 0x18;
        if (oldFont != font || (flags & 0x10) == 0) {
            invalidate$font(97);
            $font = font;
            invalidate$font(94);
            onReplace$font(oldFont, font);
        }
        // The write ends in state 1 (valid) whether or not the font changed. get$font returns this
        // font until the next invalidation.
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    /**
     * The phase number does two jobs: its low bits list the prior states it accepts, and its bits
     * from 4 upward give the new state. The test (state & phase) == state passes a valid font
     * (state 1) for 65 or 97, state 4 for 92 or 94, and state 6 for 94. It rejects a font already
     * at 5: for example, state 5 with phase 65 gives 5 & 0x41 = 1, not 5, so a repeated first
     * phase is dropped.
     */
    public void invalidate$font(int phase) {
        int state = VFLG$font & 7;
        if ((state & phase) == state) {
            // Bit 8 appears only in the second phases, 92 and 94. If the label or the theme still
            // sits at state 4, its own second phase has yet to come and will call this method
            // again. This call therefore returns without marking the font.
            if ((phase & 8) == 8 && ((VFLG$LabelSkin$label & 5) == 4 || (VFLG$_$f2 & 5) == 4)) {
                return;
            }
            // Shifting the phase right by 4 gives the new state: 65 gives 4, 97 gives 6, and 92 or
            // 94 give 5.
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            // Masking 0x22 turns the setter's 97 into 65 and its 94 into 92, so dependents only
            // ever receive the plain phases.
            int mask = phase & ~0x22;
            notifyDependents$(VOFF$font, mask);
            // The Text node reads its font through $font$ol$2, so that copy is invalidated
            // together with the runtime dependents.
            invalidate$LabelSkin$$font$ol$2(mask);
            // With 0x40 set (833), the second phase recomputes at once. That lets onReplace$font
            // request layout as soon as the label or theme changes.
            if ((mask & 8) == 8 && (VFLG$font & 0x40) == 64) {
                get$font();
            }
        }
    }

    public void onReplace$font(Font oldValue, Font newValue) {
        requestLayout();
    }

    /**
     * Each recomputation calls computeDisplayedTitle$bFunc$, which builds a new DisplayedTitle and
     * returns a Pointer to its result. A RuntimeException is reported through
     * ErrorHandler.bindException and leaves a null pointer. There is no onReplace$ hook here;
     * get$displayedText handles the switch between pointers.
     */
    private Pointer get$$bFuncRes$displayedText() {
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

    /**
     * A new pointer makes the displayed text stale. The masked phase goes to the runtime
     * dependents and then to invalidate$displayedText.
     */
    private void invalidate$$bFuncRes$displayedText(int phase) {
        int state = VFLG$$bFuncRes$displayedText & 7;
        if ((state & phase) == state) {
            VFLG$$bFuncRes$displayedText = (short) (VFLG$$bFuncRes$displayedText & ~7 | phase >> 4);
            int mask = phase & ~0x22;
            notifyDependents$(VOFF$$bFuncRes$displayedText, mask);
            invalidate$displayedText(mask);
        }
    }

    /**
     * Reads the shown text through the pointer and keeps the skin registered on the object the
     * pointer names.
     */
    private String get$displayedText() {
        if ((VFLG$displayedText & 0x18) == 0) {
            VFLG$displayedText |= 0x400;
        } else if ((VFLG$displayedText & 0x104) == 260) {
            short flags = VFLG$displayedText;
            VFLG$displayedText = (short) (VFLG$displayedText & ~0x18 | 0);
            // The old pointer is read from the field before get$$bFuncRes$displayedText can
            // replace it. That way Pointer.switchDependence can move the registration from the old
            // DisplayedTitle to the new one, and update$ later recognises the new one through
            // getFXObject().
            Pointer oldPointer = $$bFuncRes$displayedText;
            Pointer newPointer = get$$bFuncRes$displayedText();
            Pointer.switchDependence(oldPointer, newPointer, this, DEP$$_$$bFuncRes$displayedText);
            // A null pointer, as left by a failed computation, yields the empty string rather than
            // null.
            String newText = newPointer != null ? (String) newPointer.get() : "";
            VFLG$displayedText |= 0x200;
            if ((VFLG$displayedText & 5) == 4) {
                VFLG$displayedText = flags;
                return newText;
            }
            String oldText = $displayedText;
            VFLG$displayedText = (short) (VFLG$displayedText & ~7 | 0x19);
            // Strings are compared with Checks.equals. An equal but distinct string neither
            // replaces the field nor requests layout, except on the first store.
            if (!Checks.equals(oldText, newText) || (flags & 0x10) == 0) {
                $displayedText = newText;
                onReplace$displayedText(oldText, newText);
            }
        }
        return $displayedText;
    }

    /**
     * Unlike invalidate$font, this method notifies no dependents and forwards to no other
     * variable. Its second phase waits only on the pointer variable. With 0x40 set, it then
     * recomputes at once so onReplace$displayedText can request layout.
     */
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

    /**
     * This getter is one of a group of label copies: graphicHPos, graphicVPos, graphicTextGap,
     * hpos as hTextAlign, vpos as vTextAlign, textOverrun, textWrap, text and graphic. Each reads
     * one label property. When get$LabelSkin$label() is null, each substitutes null, 0, false or
     * the empty string. Each hook requests layout when the value changes or is stored for the
     * first time.
     */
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

    /**
     * The second phase waits only on the label, the single source of this copy. The other label
     * copies below follow the same rule.
     */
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

    /**
     * Copies the label's graphicVPos. doLayout reads the label directly, so this copy's only
     * effect is the requestLayout in its onReplace$ hook.
     */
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
            // A missing label gives a gap of 0.0F. Floats compare with !=, so a change from 4 to 4
            // leaves both the field and the layout alone.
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

    /**
     * Although named hTextAlign, this copy is fed from the label's hpos. doLayout normalises hpos
     * and uses it to place the whole content block.
     */
    private HPos get$hTextAlign() {
        if ((VFLG$hTextAlign & 0x18) == 0) {
            VFLG$hTextAlign |= 0x400;
        } else if ((VFLG$hTextAlign & 0x104) == 260) {
            short flags = VFLG$hTextAlign;
            VFLG$hTextAlign = (short) (VFLG$hTextAlign & ~0x18 | 0);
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

    /**
     * Fed from the label's vpos, in the same way hTextAlign is fed from hpos.
     */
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

    /**
     * DisplayedTitle reads the overrun style separately to clip the text. This copy only adds a
     * requestLayout when the style changes.
     */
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
            // A missing label counts as no wrapping.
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

    public static int VOFF$LabelSkin$textWrap;

    public static int VOFF$_$g2;

    public static int VOFF$_$h2;

    public static int VOFF$text;

    public static int VOFF$_$u2;

    /**
     * Like the copies above, labelText and labelGraphic start at 833, so their onReplace$ hooks
     * run eagerly. The 781 words that follow belong to derived values, which are computed only
     * when read.
     */
    private short VFLG$labelText = 833;

    private short VFLG$labelGraphic = 833;

    private short VFLG$_$g2 = 781;

    private short VFLG$_$h2 = 781;

    /**
     * Starts at 1 with no 0x100, so text is a plain variable. get$text returns the field, and
     * every change goes through set$text.
     */
    public short VFLG$text = 1;

    private short VFLG$_$i2 = 781;

    private short VFLG$_$k2 = 781;

    private short VFLG$_$u2 = 781;

    @ScriptPrivate
    @SourceName("labelText")
    private String $labelText = "";

    @ScriptPrivate
    @SourceName("labelGraphic")
    private Node $labelGraphic;

    /**
     * Caches the Text node's layoutBounds, so the skin can hold a separate dependence on that
     * Bounds object's minY.
     */
    @ScriptPrivate
    @SourceName("_$g2")
    private Bounds $_$g2;

    /**
     * Caches the baseline position that get$baselineOffset returns.
     */
    @ScriptPrivate
    @SourceName("_$h2")
    private float $_$h2;

    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("text")
    public Text $text;

    /**
     * Cached graphic for content slot 0. $_$j2 holds its count, 0 or 1.
     */
    @ScriptPrivate
    @SourceName("_$i2")
    private Node $_$i2;

    @ScriptPrivate
    @SourceName("_$j2")
    private int $_$j2 = 0;

    /**
     * Cached Text node for content slot 1. $_$l2 holds its count, 0 or 1.
     */
    @ScriptPrivate
    @SourceName("_$k2")
    private Text $_$k2;

    @ScriptPrivate
    @SourceName("_$l2")
    private int $_$l2 = 0;

    /**
     * $_$m2 and $_$n2 hold the lowest and highest slot (0 for the graphic, 1 for the text) with a
     * change in progress. A value of -1000 in $_$n2 means no batch is open, which the first-phase
     * branches of invalidate$_$i2 and invalidate$_$k2 test.
     */
    @ScriptPrivate
    @SourceName("_$m2")
    private int $_$m2 = -1000;

    @ScriptPrivate
    @SourceName("_$n2")
    private int $_$n2 = -1000;

    /**
     * Counts slots whose first phase has arrived without its second. The batch closes, and the
     * sequence change is sent, when this count returns to 0.
     */
    @ScriptPrivate
    @SourceName("_$o2")
    private int $_$o2 = 0;

    /**
     * Total length as last sent. size$_$u2 returns it when no batch is open. The starting -1000 is
     * replaced by the real count on the first size$_$u2 call.
     */
    @ScriptPrivate
    @SourceName("_$p2")
    private int $_$p2 = -1000;

    /**
     * Net change in length inside the open batch. Each slot's count difference is added to it as
     * the slot is recomputed.
     */
    @ScriptPrivate
    @SourceName("_$q2")
    private int $_$q2 = 0;

    /**
     * $_$r2 and $_$s2 hold the start and the old end of the range a batch replaces. They are set
     * from the slot counts when a slot first changes.
     */
    @ScriptPrivate
    @SourceName("_$r2")
    private int $_$r2 = 0;

    @ScriptPrivate
    @SourceName("_$s2")
    private int $_$s2 = 0;

    /**
     * True while a slot is being recomputed. Invalidations raised during that recomputation then
     * neither reopen nor count against the batch.
     */
    @ScriptPrivate
    @SourceName("_$t2")
    private boolean $_$t2 = false;

    /**
     * Starts as the shared empty sequence. Once the variable is bound, get$_$u2 stores a
     * SequenceRef on this object's slot in its place.
     */
    @ScriptPrivate
    @SourceName("_$u2")
    private Sequence<? extends Node> $_$u2 = TypeInfo.getTypeInfo().emptySequence;

    public static int DEP$text$_$layoutBounds;

    public static int DEP$text$_$baselineOffset;

    public static int DEP$_$g2$_$minY;

    public static int DEP$text$_$layoutY;

    public static int DEP$text$_$translateY;

    /**
     * Unlike the private copies, this invalidation notifies runtime dependents. Those include each
     * DisplayedTitle registered in its initVars$, whose result switches between the full text and
     * the clipped text on this flag.
     */
    public void invalidate$LabelSkin$textWrap(int varNum) {
        int state = VFLG$LabelSkin$textWrap & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$LabelSkin$textWrap = (short) (VFLG$LabelSkin$textWrap & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            notifyDependents$(VOFF$LabelSkin$textWrap, flags);
            if ((flags & 8) == 8 && (VFLG$LabelSkin$textWrap & 0x40) == 64) {
                get$LabelSkin$textWrap();
            }
        }
    }

    public void onReplace$LabelSkin$textWrap(boolean old, boolean now) {
        requestLayout();
    }

    /**
     * Reads the label's text, or the empty string without a label. Unlike the node-valued copies,
     * it compares values with Checks.equals.
     */
    private String get$labelText() {
        if ((VFLG$labelText & 0x18) == 0) {
            VFLG$labelText |= 0x400;
        } else if ((VFLG$labelText & 0x104) == 260) {
            short oldflags$ = VFLG$labelText;
            VFLG$labelText = (short) (VFLG$labelText & ~0x18 | 0);
            String varValue$ = get$LabelSkin$label() != null ? get$LabelSkin$label().get$text() : "";
            VFLG$labelText |= 0x200;
            if ((VFLG$labelText & 5) == 4) {
                VFLG$labelText = oldflags$;
                return varValue$;
            }
            String oldValue$ = $labelText;
            VFLG$labelText = (short) (VFLG$labelText & ~7 | 0x19);
            if (!Checks.equals(oldValue$, varValue$) || (oldflags$ & 0x10) == 0) {
                $labelText = varValue$;
                onReplace$labelText(oldValue$, varValue$);
            }
        }
        return $labelText;
    }

    private void invalidate$labelText(int varNum) {
        int state = VFLG$labelText & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$labelText = (short) (VFLG$labelText & ~7 | varNum >> 4);
            if ((varNum & ~0x22 & 8) == 8 && (VFLG$labelText & 0x40) == 64) {
                get$labelText();
            }
        }
    }

    private void onReplace$labelText(String old, String now) {
        requestLayout();
    }

    /**
     * Reads the label's graphic so changes request layout. The content sequence tracks the same
     * graphic separately through $_$i2.
     */
    private Node get$labelGraphic() {
        if ((VFLG$labelGraphic & 0x18) == 0) {
            VFLG$labelGraphic |= 0x400;
        } else if ((VFLG$labelGraphic & 0x104) == 260) {
            short oldflags$ = VFLG$labelGraphic;
            VFLG$labelGraphic = (short) (VFLG$labelGraphic & ~0x18 | 0);
            Node varValue$ = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic() : null;
            VFLG$labelGraphic |= 0x200;
            if ((VFLG$labelGraphic & 5) == 4) {
                VFLG$labelGraphic = oldflags$;
                return varValue$;
            }
            Node oldValue$ = $labelGraphic;
            VFLG$labelGraphic = (short) (VFLG$labelGraphic & ~7 | 0x19);
            if (oldValue$ != varValue$ || (oldflags$ & 0x10) == 0) {
                $labelGraphic = varValue$;
                onReplace$labelGraphic(oldValue$, varValue$);
            }
        }
        return $labelGraphic;
    }

    private void invalidate$labelGraphic(int varNum) {
        int state = VFLG$labelGraphic & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
                return;
            }
            VFLG$labelGraphic = (short) (VFLG$labelGraphic & ~7 | varNum >> 4);
            if ((varNum & ~0x22 & 8) == 8 && (VFLG$labelGraphic & 0x40) == 64) {
                get$labelGraphic();
            }
        }
    }

    private void onReplace$labelGraphic(Node old, Node now) {
        requestLayout();
    }

    /**
     * Reads the Text node's layoutBounds. When the Bounds object is replaced, onReplace$_$g2 moves
     * the minY dependence to the new object, so the baseline hears both a new Bounds and a changed
     * minY.
     */
    private Bounds get$_$g2() {
        if ((VFLG$_$g2 & 0x18) == 0) {
            VFLG$_$g2 |= 0x400;
        } else if ((VFLG$_$g2 & 0x104) == 260) {
            short oldflags$ = VFLG$_$g2;
            VFLG$_$g2 = (short) (VFLG$_$g2 & ~0x18 | 0);
            Bounds varValue$ = get$text() != null ? get$text().get$layoutBounds() : null;
            VFLG$_$g2 |= 0x200;
            if ((VFLG$_$g2 & 5) == 4) {
                VFLG$_$g2 = oldflags$;
                return varValue$;
            }
            Bounds oldValue$ = $_$g2;
            VFLG$_$g2 = (short) (VFLG$_$g2 & ~7 | 0x19);
            if (oldValue$ != varValue$ || (oldflags$ & 0x10) == 0) {
                $_$g2 = varValue$;
                onReplace$_$g2(oldValue$, varValue$);
            }
        }
        return $_$g2;
    }

    /**
     * The second phase waits on the text variable. The invalidation then reaches runtime
     * dependents and the baseline sum, which reads these bounds.
     */
    private void invalidate$_$g2(int varNum) {
        int state = VFLG$_$g2 & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && (VFLG$text & 5) == 4) {
                return;
            }
            VFLG$_$g2 = (short) (VFLG$_$g2 & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            notifyDependents$(VOFF$_$g2, flags);
            invalidate$_$h2(flags);
        }
    }

    /**
     * update$ recognises minY changes by comparing the source with $_$g2, so the registration has
     * to follow each new Bounds object.
     */
    private void onReplace$_$g2(Bounds old, Bounds now) {
        int minYOffset = Bounds.VOFF$minY;
        FXBase.switchDependence$(this, old, minYOffset, now, minYOffset, DEP$_$g2$_$minY);
    }

    // Baseline of the text node: layout bounds minY plus baseline offset, layoutY and translateY.
    private float get$_$h2() {
        if ((VFLG$_$h2 & 0x18) == 0) {
            VFLG$_$h2 |= 0x400;
        } else if ((VFLG$_$h2 & 0x104) == 260) {
            short oldflags$ = VFLG$_$h2;
            VFLG$_$h2 = (short) (VFLG$_$h2 & ~0x18 | 0);
            // A worked sum: minY -12, baselineOffset 10, layoutY 5 and translateY 2 give a
            // baseline of 5. A missing text node or Bounds contributes 0 for its term.
            float varValue$ = (get$_$g2() != null ? get$_$g2().get$minY() : 0.0F)
                    + (get$text() != null ? get$text().get$baselineOffset() : 0.0F)
                    + (get$text() != null ? get$text().get$layoutY() : 0.0F)
                    + (get$text() != null ? get$text().get$translateY() : 0.0F);
            VFLG$_$h2 |= 0x200;
            if ((VFLG$_$h2 & 5) == 4) {
                VFLG$_$h2 = oldflags$;
                return varValue$;
            }
            // There is no onReplace$ hook and no comparison here. The new sum is stored
            // unconditionally, and get$baselineOffset decides whether the value changed.
            VFLG$_$h2 = (short) (VFLG$_$h2 & ~7 | 0x19);
            $_$h2 = varValue$;
        }
        return $_$h2;
    }

    /**
     * Waits while either the text or its Bounds still has a second phase pending. It then forwards
     * to invalidate$baselineOffset, so the skin's own baseline is recomputed.
     */
    private void invalidate$_$h2(int varNum) {
        int state = VFLG$_$h2 & 7;
        if ((state & varNum) == state) {
            if ((varNum & 8) == 8 && ((VFLG$text & 5) == 4 || (VFLG$_$g2 & 5) == 4)) {
                return;
            }
            VFLG$_$h2 = (short) (VFLG$_$h2 & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            notifyDependents$(VOFF$_$h2, flags);
            invalidate$baselineOffset(flags);
        }
    }

    /**
     * text is not bound, so there is no lazy branch. A read before applyDefaults$ stores the node
     * returns null.
     */
    public Text get$text() {
        return $text;
    }

    /**
     * Replaces the Text node using the 97-then-94 pattern around the store. _$g2, _$h2 and _$k2
     * are invalidated before and after the switch, and onReplace$text then moves the node
     * dependencies.
     */
    public Text set$text(Text text) {
        restrictSet$(VFLG$text);
        VFLG$text |= 0x200;
        Text oldValue$ = $text;
        short oldFlags$ = VFLG$text;
        VFLG$text |= 0x18;
        if (oldValue$ != text || (oldFlags$ & 0x10) == 0) {
            invalidate$text(97);
            $text = text;
            invalidate$text(94);
            onReplace$text(oldValue$, text);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    /**
     * Forwards to the layout-bounds copy, the baseline and content slot 1, all of which read the
     * Text node.
     */
    public void invalidate$text(int varNum) {
        int state = VFLG$text & 7;
        if ((state & varNum) == state) {
            VFLG$text = (short) (VFLG$text & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            notifyDependents$(VOFF$text, flags);
            invalidate$_$g2(flags);
            invalidate$_$h2(flags);
            invalidate$_$k2(flags);
        }
    }

    /**
     * Moves four dependencies to the new node: layoutBounds, baselineOffset, layoutY and
     * translateY, which are the inputs of the baseline sum.
     */
    public void onReplace$text(Text old, Text now) {
        int layoutBoundsOffset = Node.VOFF$layoutBounds;
        FXBase.switchDependence$(this, old, layoutBoundsOffset, now, layoutBoundsOffset, DEP$text$_$layoutBounds);
        // The baselineOffset slot number is asked of the node itself, with 0 for a null node. The
        // other three use Node's static slot numbers.
        FXBase.switchDependence$(this, old, old == null ? 0 : old.getVOFF$baselineOffset(), now,
                now == null ? 0 : now.getVOFF$baselineOffset(), DEP$text$_$baselineOffset);
        int layoutYOffset = Node.VOFF$layoutY;
        FXBase.switchDependence$(this, old, layoutYOffset, now, layoutYOffset, DEP$text$_$layoutY);
        int translateYOffset = Node.VOFF$translateY;
        FXBase.switchDependence$(this, old, translateYOffset, now, translateYOffset, DEP$text$_$translateY);
    }

    /**
     * Returns the label's graphic fresh on every call. The cached copy in $_$i2 is written only by
     * size$_$u2 and by the second phase of invalidate$_$i2.
     */
    private Node get$_$i2() {
        short oldFlags$ = VFLG$_$i2;
        return get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic() : null;
    }

    /**
     * Keeps content slot 0 in step with the label's graphic using incremental changes. A first
     * phase opens or widens a batch and sends 65 to the content. A second phase recomputes the
     * slot, adjusts the counts and, once no slot is pending, sends 92 with the replaced range.
     * Before the sequence has been sized (0x80 clear), or while $_$t2 is set, only the state bits
     * change.
     */
    private void invalidate$_$i2(int varNum) {
        int state = VFLG$_$i2 & 7;
        boolean changed = (state & varNum) == state;
        // The second phase is dropped while the label still awaits its own second phase. This
        // check runs before the state test.
        if ((varNum & 8) == 8 && (VFLG$LabelSkin$label & 5) == 4) {
            return;
        }
        if (changed) {
            VFLG$_$i2 = (short) (VFLG$_$i2 & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            if ((VFLG$_$u2 & 0x80) == 128 && !$_$t2) {
                if ((flags & 8) == 0) {
                    // A worked case of opening a batch: if the graphic was null, $_$j2 is 0 and
                    // the range is [0, 0). The first phase goes out with -1000 for end and length,
                    // since no range is known yet.
                    if ($_$n2 < 0) {
                        assert $_$n2 == -1000;
                        assert $_$o2 == 0;
                        $_$n2 = 0;
                        $_$m2 = 0;
                        $_$o2 = 1;
                        $_$q2 = 0;
                        $_$r2 = 0;
                        $_$s2 = $_$r2 + $_$j2;
                        invalidate$_$u2(0, -1000, -1000, 65);
                    } else {
                        // A batch is already open, for example from the text slot. The pending
                        // count grows, and if the range starts after slot 0, its start moves back
                        // to position 0.
                        $_$o2++;
                        if (0 < $_$m2) {
                            $_$r2 = 0;
                            $_$m2 = 0;
                        }
                        if (0 > $_$n2) {
                            $_$s2 = $_$j2;
                            $_$n2 = 0;
                        }
                    }
                } else {
                    // Second phase for slot 0. The count is recomputed with $_$t2 set, and the
                    // slot is marked valid (0x19). The difference between the new and old counts
                    // goes into both the total and the batch delta.
                    assert 0 >= $_$m2 && 0 <= $_$n2;
                    assert $_$o2 > 0;
                    $_$o2--;
                    int oldCount = $_$j2;
                    $_$t2 = true;
                    $_$j2 = ($_$i2 = get$_$i2()) == null ? 0 : 1;
                    VFLG$_$i2 = (short) (VFLG$_$i2 & ~7 | 0x19);
                    $_$t2 = false;
                    int newCount = $_$j2;
                    $_$p2 += newCount - oldCount;
                    $_$q2 += newCount - oldCount;
                    // A worked close of a batch: a graphic appears, so the old count 0 and new
                    // count 1 give $_$q2 = 1. With $_$r2 = 0 and $_$s2 = 0, the change sent is
                    // start 0, end 0 and new length 1 + 0 = 1, which inserts one element at the
                    // front.
                    if ($_$o2 == 0) {
                        $_$n2 = -1000;
                        invalidate$_$u2($_$r2, $_$s2, $_$q2 + ($_$s2 - $_$r2), 92);
                    }
                }
            }
        }
    }

    /**
     * Returns the Text node itself. Content slot 1 holds it whenever it is non-null.
     */
    private Text get$_$k2() {
        short oldFlags$ = VFLG$_$k2;
        return get$text();
    }

    /**
     * Uses the same batching as invalidate$_$i2, but for slot 1. Its range starts after the
     * graphic, at $_$j2, and its second phase waits on the text variable instead of the label.
     */
    private void invalidate$_$k2(int varNum) {
        int state = VFLG$_$k2 & 7;
        boolean changed = (state & varNum) == state;
        if ((varNum & 8) == 8 && (VFLG$text & 5) == 4) {
            return;
        }
        if (changed) {
            VFLG$_$k2 = (short) (VFLG$_$k2 & ~7 | varNum >> 4);
            int flags = varNum & ~0x22;
            if ((VFLG$_$u2 & 0x80) == 128 && !$_$t2) {
                if ((flags & 8) == 0) {
                    if ($_$n2 < 0) {
                        assert $_$n2 == -1000;
                        assert $_$o2 == 0;
                        $_$n2 = 1;
                        $_$m2 = 1;
                        $_$o2 = 1;
                        $_$q2 = 0;
                        // A worked range: with a graphic present ($_$j2 = 1) and a text node
                        // present ($_$l2 = 1), the range opened here is [1, 2).
                        $_$r2 = $_$j2;
                        $_$s2 = $_$r2 + $_$l2;
                        invalidate$_$u2(0, -1000, -1000, 65);
                    } else {
                        $_$o2++;
                        if (1 < $_$m2) {
                            $_$r2 = $_$j2;
                            $_$m2 = 1;
                        }
                        if (1 > $_$n2) {
                            $_$s2 = $_$j2 + $_$l2;
                            $_$n2 = 1;
                        }
                    }
                } else {
                    assert 1 >= $_$m2 && 1 <= $_$n2;
                    assert $_$o2 > 0;
                    $_$o2--;
                    int oldCount = $_$l2;
                    $_$t2 = true;
                    $_$l2 = ($_$k2 = get$_$k2()) == null ? 0 : 1;
                    VFLG$_$k2 = (short) (VFLG$_$k2 & ~7 | 0x19);
                    $_$t2 = false;
                    int newCount = $_$l2;
                    $_$p2 += newCount - oldCount;
                    $_$q2 += newCount - oldCount;
                    if ($_$o2 == 0) {
                        $_$n2 = -1000;
                        invalidate$_$u2($_$r2, $_$s2, $_$q2 + ($_$s2 - $_$r2), 92);
                    }
                }
            }
        }
    }

    /**
     * While the variable is bound and still holds the shared empty sequence, sizing comes first,
     * which fills the slot caches and sends the initial change. If the field is still empty after
     * that, a SequenceRef on this object's slot is stored, so later reads go through the runtime.
     */
    private Sequence<? extends Node> get$_$u2() {
        if ($_$u2 == TypeInfo.getTypeInfo().emptySequence && (VFLG$_$u2 & 0x100) == 256) {
            size$_$u2();
            if ($_$u2 == TypeInfo.getTypeInfo().emptySequence) {
                $_$u2 = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$_$u2);
            }
        }
        return $_$u2;
    }

    // The content sequence holds the label's graphic (if any) followed by the text node (if any).
    private Node elem$_$u2(int pos) {
        // Negative positions give null. With a graphic and a text node present, position 0 returns
        // the graphic, 1 the text node and 2 null. With no graphic, position 0 returns the text
        // node.
        if (pos < 0) {
            return null;
        }
        // The first read sizes the sequence, which fills the cached slots.
        if ((VFLG$_$u2 & 0x80) == 0) {
            size$_$u2();
        }
        int base$ = 0;
        // With no batch open, the cached slots are current. During a batch, a slot still marked
        // invalid (low bit 4) is read fresh from its getter, so readers between the two phases
        // already see the new elements.
        if ($_$o2 == 0) {
            int sz$ = base$ + $_$j2;
            if (pos < sz$) {
                return $_$i2;
            }
            int sz$_1 = sz$ + $_$l2;
            if (pos < sz$_1) {
                return $_$k2;
            }
        } else {
            int sz$ = base$ + ((VFLG$_$i2 & 4) == 4 ? get$_$i2() == null ? 0 : 1 : $_$j2);
            if (pos < sz$) {
                return (VFLG$_$i2 & 4) == 4 ? get$_$i2() : $_$i2;
            }
            int sz$_1 = sz$ + ((VFLG$_$k2 & 4) == 4 ? get$_$k2() == null ? 0 : 1 : $_$l2);
            if (pos < sz$_1) {
                return (VFLG$_$k2 & 4) == 4 ? get$_$k2() : $_$k2;
            }
        }
        return null;
    }

    /**
     * The first call (0x80 clear) fills both slot caches, marks them valid and sets 0x98, which is
     * 0x80 plus both initialised bits. It records the total and sends a full change: a first
     * phase, then start 0, end 0 with the whole length. For a graphic and a text node, that length
     * is 2.
     */
    private int size$_$u2() {
        if ((VFLG$_$u2 & 0x80) == 0) {
            $_$j2 = ($_$i2 = get$_$i2()) == null ? 0 : 1;
            VFLG$_$i2 = (short) (VFLG$_$i2 & ~7 | 0x19);
            $_$l2 = ($_$k2 = get$_$k2()) == null ? 0 : 1;
            VFLG$_$k2 = (short) (VFLG$_$k2 & ~7 | 0x19);
            int newCount$ = $_$j2 + $_$l2;
            VFLG$_$u2 |= 0x98;
            $_$p2 = newCount$;
            invalidate$_$u2(0, -1000, -1000, 65);
            invalidate$_$u2(0, 0, newCount$, 92);
            return newCount$;
        }
        // Later calls return the stored total when no batch is open. During a batch, slots still
        // marked invalid are recounted from their getters.
        return $_$o2 == 0 ? $_$p2
                : ((VFLG$_$i2 & 4) == 4 ? get$_$i2() == null ? 0 : 1 : $_$j2)
                + ((VFLG$_$k2 & 4) == 4 ? get$_$k2() == null ? 0 : 1 : $_$l2);
    }

    /**
     * Changes reach the content and the runtime dependents only once 0x10 marks the sequence
     * initialised. Before that they are dropped, and the first sizing of the content sends the
     * full state instead.
     */
    private void invalidate$_$u2(int start, int end, int newLength, int phase) {
        if ((VFLG$_$u2 & 0x10) == 16) {
            invalidate$content(start, end, newLength, phase);
            notifyDependents$(VOFF$_$u2, start, end, newLength, phase);
        }
    }

    public static int VOFF$$bFuncRes$$content$ol$0;
    public static int VOFF$LabelSkin$$content$ol$0;
    public static int VOFF$LabelSkin$$fill$ol$1;
    public static int VOFF$LabelSkin$$font$ol$2;
    public static int VOFF$LabelSkin$$wrappingWidth$ol$3;
    public static int VOFF$LabelSkin$$textAlignment$ol$4;
    public static int VOFF$LabelSkin$$underline$ol$5;
    /**
     * underline starts at 1 without 0x100. It is a plain variable: get$underline reads the field,
     * and changes go through set$underline.
     */
    public short VFLG$underline = 0x1;
    /**
     * 0x30D (781) marks these values bound, with 0x08 set and low bits 5. Each is computed on its
     * first read; none is recomputed eagerly afterwards.
     */
    private short VFLG$$bFuncRes$$content$ol$0 = 0x30d;
    public short VFLG$LabelSkin$$content$ol$0 = 0x30d;
    public short VFLG$LabelSkin$$fill$ol$1 = 0x30d;
    public short VFLG$LabelSkin$$font$ol$2 = 0x30d;
    public short VFLG$LabelSkin$$wrappingWidth$ol$3 = 0x30d;
    public short VFLG$LabelSkin$$textAlignment$ol$4 = 0x30d;
    public short VFLG$LabelSkin$$underline$ol$5 = 0x30d;
    /**
     * Holds a Pointer into a second DisplayedTitle, separate from the one behind displayedText.
     * Its result feeds the Text node's content.
     */
    @ScriptPrivate
    @SourceName("$bFuncRes$$content$ol$0")
    private Pointer $$bFuncRes$$content$ol$0;
    /**
     * The string the Text node shows, read by Text$ObjLit.get$content. The $ol$ values below are
     * likewise the sources of the node's fill, font, wrapping width and alignment.
     */
    @ScriptPrivate
    @SourceName("$content$ol$0")
    public String $LabelSkin$$content$ol$0 = "";
    @ScriptPrivate
    @SourceName("$fill$ol$1")
    public Paint $LabelSkin$$fill$ol$1;
    @ScriptPrivate
    @SourceName("$font$ol$2")
    public Font $LabelSkin$$font$ol$2;
    @ScriptPrivate
    @SourceName("$wrappingWidth$ol$3")
    public float $LabelSkin$$wrappingWidth$ol$3;
    @ScriptPrivate
    @SourceName("$textAlignment$ol$4")
    public TextAlignment $LabelSkin$$textAlignment$ol$4;
    @ScriptPrivate
    @SourceName("$underline$ol$5")
    public boolean $LabelSkin$$underline$ol$5;
    public static int DEP$$_$$bFuncRes$$content$ol$0;

    // Lazily recomputes the bound value when it is marked invalid; the result is cached unless the binding is being torn down.
    private Pointer get$$bFuncRes$$content$ol$0() {
        // 0x400 notes a read before initialisation. applyDefaults$ then computes the value at once
        // instead of waiting for the next read.
        if ((VFLG$$bFuncRes$$content$ol$0 & 0x18) == 0) {
            VFLG$$bFuncRes$$content$ol$0 |= 0x400;
        }
        else if ((VFLG$$bFuncRes$$content$ol$0 & 0x104) == 0x104) {
            short savedFlags = VFLG$$bFuncRes$$content$ol$0;
            VFLG$$bFuncRes$$content$ol$0 &= ~0x18 | 0;
            Pointer result;
            try {
                // Builds a separate DisplayedTitle for the content. A RuntimeException is reported
                // and leaves a null pointer, which the content getter turns into the empty string.
                result = computeDisplayedTitle$bFunc$();
            }
            catch (final RuntimeException e) {
                ErrorHandler.bindException(e);
                result = null;
            }
            VFLG$$bFuncRes$$content$ol$0 |= 0x200;
            if ((VFLG$$bFuncRes$$content$ol$0 & 0x5) == 0x4) {
                VFLG$$bFuncRes$$content$ol$0 = savedFlags;
                return result;
            }
            VFLG$$bFuncRes$$content$ol$0 = (short) ((VFLG$$bFuncRes$$content$ol$0 & ~0x7) | 0x19);
            $$bFuncRes$$content$ol$0 = result;
        }
        return $$bFuncRes$$content$ol$0;
    }
    /**
     * Notifies runtime dependents, then forwards to the content string, which reads through this
     * pointer.
     */
    private void invalidate$$bFuncRes$$content$ol$0(final int phase) {
        final int state = VFLG$$bFuncRes$$content$ol$0 & 0x7;
        if ((state & phase) == state) {
            VFLG$$bFuncRes$$content$ol$0 = (short) ((VFLG$$bFuncRes$$content$ol$0 & ~0x7) | phase >> 4);
            final int forwarded = (phase & ~0x22);
            notifyDependents$(VOFF$$bFuncRes$$content$ol$0, forwarded);
            invalidate$LabelSkin$$content$ol$0(forwarded);
        }
    }
    /**
     * Handles the pointer the same way get$displayedText does. The old pointer is read before the
     * refresh so the dependence moves to the new DisplayedTitle, and a null pointer gives the
     * empty string. There is no onReplace$ hook; the Text node reacts through its own dependence
     * on this slot.
     */
    public String get$LabelSkin$$content$ol$0() {
        if ((VFLG$LabelSkin$$content$ol$0 & 0x18) == 0) {
            VFLG$LabelSkin$$content$ol$0 |= 0x400;
        }
        else if ((VFLG$LabelSkin$$content$ol$0 & 0x104) == 0x104) {
            short savedFlags = VFLG$LabelSkin$$content$ol$0;
            VFLG$LabelSkin$$content$ol$0 &= ~0x18 | 0;
            final Pointer oldPointer = $$bFuncRes$$content$ol$0;
            final Pointer newPointer = get$$bFuncRes$$content$ol$0();
            Pointer.switchDependence(oldPointer, newPointer, this, DEP$$_$$bFuncRes$$content$ol$0);
            String content = (newPointer != null) ? (String) newPointer.get() : "";
            VFLG$LabelSkin$$content$ol$0 |= 0x200;
            if ((VFLG$LabelSkin$$content$ol$0 & 0x5) == 0x4) {
                VFLG$LabelSkin$$content$ol$0 = savedFlags;
                return content;
            }
            VFLG$LabelSkin$$content$ol$0 = (short) ((VFLG$LabelSkin$$content$ol$0 & ~0x7) | 0x19);
            $LabelSkin$$content$ol$0 = content;
        }
        return $LabelSkin$$content$ol$0;
    }
    /**
     * Its runtime dependents include the Text node registered in Text$ObjLit.initVars$, so
     * invalidating here also invalidates the node's content. The second phase waits on the pointer
     * variable.
     */
    public void invalidate$LabelSkin$$content$ol$0(final int phase) {
        final int state = VFLG$LabelSkin$$content$ol$0 & 0x7;
        if ((state & phase) == state) {
            if ((phase & 0x8) == 0x8) {
                if ((VFLG$$bFuncRes$$content$ol$0 & 0x5) == 0x4) {
                    return;
                }
            }
            VFLG$LabelSkin$$content$ol$0 = (short) ((VFLG$LabelSkin$$content$ol$0 & ~0x7) | phase >> 4);
            notifyDependents$(VOFF$LabelSkin$$content$ol$0, phase & ~0x22);
        }
    }
    /**
     * The label's textFill, or null without a label.
     */
    public Paint get$LabelSkin$$fill$ol$1() {
        if ((VFLG$LabelSkin$$fill$ol$1 & 0x18) == 0) {
            VFLG$LabelSkin$$fill$ol$1 |= 0x400;
        }
        else if ((VFLG$LabelSkin$$fill$ol$1 & 0x104) == 0x104) {
            short savedFlags = VFLG$LabelSkin$$fill$ol$1;
            VFLG$LabelSkin$$fill$ol$1 &= ~0x18 | 0;
            final Paint fill = (get$LabelSkin$label() != null) ? get$LabelSkin$label().get$textFill() : null;
            VFLG$LabelSkin$$fill$ol$1 |= 0x200;
            if ((VFLG$LabelSkin$$fill$ol$1 & 0x5) == 0x4) {
                VFLG$LabelSkin$$fill$ol$1 = savedFlags;
                return fill;
            }
            VFLG$LabelSkin$$fill$ol$1 = (short) ((VFLG$LabelSkin$$fill$ol$1 & ~0x7) | 0x19);
            $LabelSkin$$fill$ol$1 = fill;
        }
        return $LabelSkin$$fill$ol$1;
    }
    /**
     * Like the other label copies, its second phase waits on the label. It then notifies the Text
     * node's fill through the runtime dependence.
     */
    public void invalidate$LabelSkin$$fill$ol$1(final int phase) {
        final int state = VFLG$LabelSkin$$fill$ol$1 & 0x7;
        if ((state & phase) == state) {
            if ((phase & 0x8) == 0x8) {
                if ((VFLG$LabelSkin$label & 0x5) == 0x4) {
                    return;
                }
            }
            VFLG$LabelSkin$$fill$ol$1 = (short) ((VFLG$LabelSkin$$fill$ol$1 & ~0x7) | phase >> 4);
            notifyDependents$(VOFF$LabelSkin$$fill$ol$1, phase & ~0x22);
        }
    }
    /**
     * Copies the skin's font, which is the label's font or the theme default, for the Text node.
     * invalidate$font invalidates this copy directly.
     */
    public Font get$LabelSkin$$font$ol$2() {
        if ((VFLG$LabelSkin$$font$ol$2 & 0x18) == 0) {
            VFLG$LabelSkin$$font$ol$2 |= 0x400;
        }
        else if ((VFLG$LabelSkin$$font$ol$2 & 0x104) == 0x104) {
            short savedFlags = VFLG$LabelSkin$$font$ol$2;
            VFLG$LabelSkin$$font$ol$2 &= ~0x18 | 0;
            final Font font = get$font();
            VFLG$LabelSkin$$font$ol$2 |= 0x200;
            if ((VFLG$LabelSkin$$font$ol$2 & 0x5) == 0x4) {
                VFLG$LabelSkin$$font$ol$2 = savedFlags;
                return font;
            }
            VFLG$LabelSkin$$font$ol$2 = (short) ((VFLG$LabelSkin$$font$ol$2 & ~0x7) | 0x19);
            $LabelSkin$$font$ol$2 = font;
        }
        return $LabelSkin$$font$ol$2;
    }
    /**
     * Waits on the skin's font rather than the label, since this copy reads get$font.
     */
    public void invalidate$LabelSkin$$font$ol$2(final int phase) {
        final int state = VFLG$LabelSkin$$font$ol$2 & 0x7;
        if ((state & phase) == state) {
            if ((phase & 0x8) == 0x8) {
                if ((VFLG$font & 0x5) == 0x4) {
                    return;
                }
            }
            VFLG$LabelSkin$$font$ol$2 = (short) ((VFLG$LabelSkin$$font$ol$2 & ~0x7) | phase >> 4);
            notifyDependents$(VOFF$LabelSkin$$font$ol$2, phase & ~0x22);
        }
    }
    /**
     * Computes the Text node's wrapping width.
     */
    public float get$LabelSkin$$wrappingWidth$ol$3() {
        if ((VFLG$LabelSkin$$wrappingWidth$ol$3 & 0x18) == 0) {
            VFLG$LabelSkin$$wrappingWidth$ol$3 |= 0x400;
        }
        else if ((VFLG$LabelSkin$$wrappingWidth$ol$3 & 0x104) == 0x104) {
            short savedFlags = VFLG$LabelSkin$$wrappingWidth$ol$3;
            VFLG$LabelSkin$$wrappingWidth$ol$3 &= ~0x18 | 0;
            // The result is the label's width when the label wraps, otherwise 0. With wrapping on
            // and a width of 120, the result is 120. With wrapping off, the result is 0 whatever
            // the width, which a Text node treats as no wrapping limit.
            final float wrappingWidth = (((get$LabelSkin$label() != null) && get$LabelSkin$label().get$textWrap())) ? ((get$LabelSkin$label() != null) ? get$LabelSkin$label().get$width() : 0.0F) : 0.0F;
            VFLG$LabelSkin$$wrappingWidth$ol$3 |= 0x200;
            if ((VFLG$LabelSkin$$wrappingWidth$ol$3 & 0x5) == 0x4) {
                VFLG$LabelSkin$$wrappingWidth$ol$3 = savedFlags;
                return wrappingWidth;
            }
            VFLG$LabelSkin$$wrappingWidth$ol$3 = (short) ((VFLG$LabelSkin$$wrappingWidth$ol$3 & ~0x7) | 0x19);
            $LabelSkin$$wrappingWidth$ol$3 = wrappingWidth;
        }
        return $LabelSkin$$wrappingWidth$ol$3;
    }
    /**
     * Invalidated from the label copy and also from update$ when the label's textWrap or width
     * changes, since both feed this value.
     */
    public void invalidate$LabelSkin$$wrappingWidth$ol$3(final int phase) {
        final int state = VFLG$LabelSkin$$wrappingWidth$ol$3 & 0x7;
        if ((state & phase) == state) {
            if ((phase & 0x8) == 0x8) {
                if ((VFLG$LabelSkin$label & 0x5) == 0x4) {
                    return;
                }
            }
            VFLG$LabelSkin$$wrappingWidth$ol$3 = (short) ((VFLG$LabelSkin$$wrappingWidth$ol$3 & ~0x7) | phase >> 4);
            notifyDependents$(VOFF$LabelSkin$$wrappingWidth$ol$3, phase & ~0x22);
        }
    }
    /**
     * The label's textAlignment, or null without a label.
     */
    public TextAlignment get$LabelSkin$$textAlignment$ol$4() {
        if ((VFLG$LabelSkin$$textAlignment$ol$4 & 0x18) == 0) {
            VFLG$LabelSkin$$textAlignment$ol$4 |= 0x400;
        }
        else if ((VFLG$LabelSkin$$textAlignment$ol$4 & 0x104) == 0x104) {
            short savedFlags = VFLG$LabelSkin$$textAlignment$ol$4;
            VFLG$LabelSkin$$textAlignment$ol$4 &= ~0x18 | 0;
            final TextAlignment textAlignment = (get$LabelSkin$label() != null) ? get$LabelSkin$label().get$textAlignment() : null;
            VFLG$LabelSkin$$textAlignment$ol$4 |= 0x200;
            if ((VFLG$LabelSkin$$textAlignment$ol$4 & 0x5) == 0x4) {
                VFLG$LabelSkin$$textAlignment$ol$4 = savedFlags;
                return textAlignment;
            }
            VFLG$LabelSkin$$textAlignment$ol$4 = (short) ((VFLG$LabelSkin$$textAlignment$ol$4 & ~0x7) | 0x19);
            $LabelSkin$$textAlignment$ol$4 = textAlignment;
        }
        return $LabelSkin$$textAlignment$ol$4;
    }
    public void invalidate$LabelSkin$$textAlignment$ol$4(final int phase) {
        final int state = VFLG$LabelSkin$$textAlignment$ol$4 & 0x7;
        if ((state & phase) == state) {
            if ((phase & 0x8) == 0x8) {
                if ((VFLG$LabelSkin$label & 0x5) == 0x4) {
                    return;
                }
            }
            VFLG$LabelSkin$$textAlignment$ol$4 = (short) ((VFLG$LabelSkin$$textAlignment$ol$4 & ~0x7) | phase >> 4);
            notifyDependents$(VOFF$LabelSkin$$textAlignment$ol$4, phase & ~0x22);
        }
    }
    /**
     * Copies the skin's own underline field rather than a label property. Its invalidation comes
     * from invalidate$underline.
     */
    public boolean get$LabelSkin$$underline$ol$5() {
        if ((VFLG$LabelSkin$$underline$ol$5 & 0x18) == 0) {
            VFLG$LabelSkin$$underline$ol$5 |= 0x400;
        }
        else if ((VFLG$LabelSkin$$underline$ol$5 & 0x104) == 0x104) {
            short savedFlags = VFLG$LabelSkin$$underline$ol$5;
            VFLG$LabelSkin$$underline$ol$5 &= ~0x18 | 0;
            final boolean underline = get$underline();
            VFLG$LabelSkin$$underline$ol$5 |= 0x200;
            if ((VFLG$LabelSkin$$underline$ol$5 & 0x5) == 0x4) {
                VFLG$LabelSkin$$underline$ol$5 = savedFlags;
                return underline;
            }
            VFLG$LabelSkin$$underline$ol$5 = (short) ((VFLG$LabelSkin$$underline$ol$5 & ~0x7) | 0x19);
            $LabelSkin$$underline$ol$5 = underline;
        }
        return $LabelSkin$$underline$ol$5;
    }
    /**
     * The second phase waits on the skin's underline variable.
     */
    public void invalidate$LabelSkin$$underline$ol$5(final int phase) {
        final int state = VFLG$LabelSkin$$underline$ol$5 & 0x7;
        if ((state & phase) == state) {
            if ((phase & 0x8) == 0x8) {
                if ((VFLG$underline & 0x5) == 0x4) {
                    return;
                }
            }
            VFLG$LabelSkin$$underline$ol$5 = (short) ((VFLG$LabelSkin$$underline$ol$5 & ~0x7) | phase >> 4);
            notifyDependents$(VOFF$LabelSkin$$underline$ol$5, phase & ~0x22);
        }
    }
    /**
     * The skin's baseline is the text baseline sum held in $_$h2. The value is stored in the
     * superclass through getMixin$ and setMixin$. A RuntimeException from the sum is reported and
     * gives 0.0F.
     */
    @Override
    public float get$baselineOffset() {
        if ((VFLG$baselineOffset & 0x18) == 0) {
            VFLG$baselineOffset |= 0x400;
        }
        else if ((VFLG$baselineOffset & 0x104) == 0x104) {
            short savedFlags = VFLG$baselineOffset;
            VFLG$baselineOffset &= ~0x18 | 0;
            float newOffset;
            try {
                newOffset = get$_$h2();
            }
            catch (final RuntimeException e) {
                ErrorHandler.bindException(e);
                newOffset = 0.0F;
            }
            VFLG$baselineOffset |= 0x200;
            if ((VFLG$baselineOffset & 0x5) == 0x4) {
                VFLG$baselineOffset = savedFlags;
                return newOffset;
            }
            // The previous offset comes from the superclass storage. onReplace$baselineOffset runs
            // when the float changes or on the first store.
            final float oldOffset = getMixin$baselineOffset();
            VFLG$baselineOffset = (short) ((VFLG$baselineOffset & ~0x7) | 0x19);
            if (oldOffset != newOffset || (savedFlags & 0x10) == 0x0) {
                setMixin$baselineOffset(newOffset);
                onReplace$baselineOffset(oldOffset, newOffset);
            }
        }
        return getMixin$baselineOffset();
    }
    /**
     * Writes the offset directly using the same 97-then-94 pattern. Once the binding has stored a
     * value (0x200), the write passes through restrictSet$ first.
     */
    @Override
    public float set$baselineOffset(final float newOffset) {
        if ((VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(VFLG$baselineOffset);
        }
        VFLG$baselineOffset |= 0x200;
        final float oldOffset = getMixin$baselineOffset();
        final short savedFlags = VFLG$baselineOffset;
        VFLG$baselineOffset |= 0x18;
        if (oldOffset != newOffset || (savedFlags & 0x10) == 0x0) {
            invalidate$baselineOffset(97);
            setMixin$baselineOffset(newOffset);
            invalidate$baselineOffset(94);
            onReplace$baselineOffset(oldOffset, newOffset);
        }
        VFLG$baselineOffset = (short) ((VFLG$baselineOffset & ~0x7) | 0x1);
        return getMixin$baselineOffset();
    }
    /**
     * Waits while the baseline sum still has a second phase pending, then lets the superclass mark
     * and forward the invalidation.
     */
    @Override
    public void invalidate$baselineOffset(final int phase) {
        final int state = VFLG$baselineOffset & 0x7;
        if ((state & phase) == state) {
            if ((phase & 0x8) == 0x8) {
                if ((VFLG$_$h2 & 0x5) == 0x4) {
                    return;
                }
            }
            super.invalidate$baselineOffset(phase);
            final int forwarded = (phase & ~0x22);
        }
    }
    /**
     * While content is bound, a read before initialisation (0x18 clear) records 0x400 and returns
     * null. A read before the first sizing (0x80 clear) sizes first, so the initial change goes
     * out. After that, the element comes from the graphic and text slots.
     */
    @Override
    public Node elem$content(final int index) {
        if ((VFLG$content & 0x100) == 0x100) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return null;
            }
            if ((VFLG$content & 0x80) == 0x0) {
                size$content();
            }
            return elem$_$u2(index);
        }
        return $content.get(index);
    }
    /**
     * The first bound call sends the content's own full change after the slots are sized: a first
     * phase, then start 0, end 0 and the size. With a graphic and a text node, the size is 2. A
     * read before initialisation returns 0.
     */
    @Override
    public int size$content() {
        if ((VFLG$content & 0x100) == 0x100) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return 0;
            }
            final int size = size$_$u2();
            if ((VFLG$content & 0x80) == 0) {
                VFLG$content |= 0x98;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, size, 92);
            }
            return size;
        }
        return $content.size();
    }

    /**
     * Both start at -1. VCNT$() and DCNT$(), which the constructor calls, fill them in on first
     * use.
     */
    private static int VCNT$ = -1;
    private static int DCNT$ = -1;

    /** While content is bound (0x100), it reads through elem$content and size$content. */
    @Override
    public Sequence<? extends Node> get$content() {
        // Bound content is exposed as a new SequenceRef on the content slot on each call. The
        // stored $content is returned only when content is not bound.
        if ((VFLG$content & 0x100) == 0x100) {
            return new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$content);
        }
        return $content;
    }

    /**
     * Maps a slot number to its flag word by offset from the end of this class's range. For
     * example, if SkinBase.VCNT$() were 40, VCNT$ would be 68 and the font slot 43, so 43 - 68 =
     * -25 selects VFLG$font. Slots below the range fall through to the superclass.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -28:
                return VFLG$LabelSkin$label = (short) (VFLG$LabelSkin$label & ~clearBits | setBits);
            case -27:
                return VFLG$underline = (short) (VFLG$underline & ~clearBits | setBits);
            case -26:
                return VFLG$_$f2 = (short) (VFLG$_$f2 & ~clearBits | setBits);
            case -25:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -24:
                return VFLG$$bFuncRes$displayedText = (short) (VFLG$$bFuncRes$displayedText & ~clearBits | setBits);
            case -23:
                return VFLG$displayedText = (short) (VFLG$displayedText & ~clearBits | setBits);
            case -22:
                return VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~clearBits | setBits);
            case -21:
                return VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~clearBits | setBits);
            case -20:
                return VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~clearBits | setBits);
            case -19:
                return VFLG$hTextAlign = (short) (VFLG$hTextAlign & ~clearBits | setBits);
            case -18:
                return VFLG$vTextAlign = (short) (VFLG$vTextAlign & ~clearBits | setBits);
            case -17:
                return VFLG$textOverrun = (short) (VFLG$textOverrun & ~clearBits | setBits);
            case -16:
                return VFLG$LabelSkin$textWrap = (short) (VFLG$LabelSkin$textWrap & ~clearBits | setBits);
            case -15:
                return VFLG$labelText = (short) (VFLG$labelText & ~clearBits | setBits);
            case -14:
                return VFLG$labelGraphic = (short) (VFLG$labelGraphic & ~clearBits | setBits);
            case -13:
                return VFLG$_$g2 = (short) (VFLG$_$g2 & ~clearBits | setBits);
            case -12:
                return VFLG$_$h2 = (short) (VFLG$_$h2 & ~clearBits | setBits);
            case -11:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -10:
                return VFLG$_$i2 = (short) (VFLG$_$i2 & ~clearBits | setBits);
            case -9:
                return VFLG$_$k2 = (short) (VFLG$_$k2 & ~clearBits | setBits);
            case -8:
                return VFLG$_$u2 = (short) (VFLG$_$u2 & ~clearBits | setBits);
            case -7:
                return VFLG$$bFuncRes$$content$ol$0 = (short) (VFLG$$bFuncRes$$content$ol$0 & ~clearBits | setBits);
            case -6:
                return VFLG$LabelSkin$$content$ol$0 = (short) (VFLG$LabelSkin$$content$ol$0 & ~clearBits | setBits);
            case -5:
                return VFLG$LabelSkin$$fill$ol$1 = (short) (VFLG$LabelSkin$$fill$ol$1 & ~clearBits | setBits);
            case -4:
                return VFLG$LabelSkin$$font$ol$2 = (short) (VFLG$LabelSkin$$font$ol$2 & ~clearBits | setBits);
            case -3:
                return VFLG$LabelSkin$$wrappingWidth$ol$3 = (short) (VFLG$LabelSkin$$wrappingWidth$ol$3 & ~clearBits | setBits);
            case -2:
                return VFLG$LabelSkin$$textAlignment$ol$4 = (short) (VFLG$LabelSkin$$textAlignment$ol$4 & ~clearBits | setBits);
            case -1:
                return VFLG$LabelSkin$$underline$ol$5 = (short) (VFLG$LabelSkin$$underline$ol$5 & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor prepares slot numbers and flags before initialize$(true) runs.
     */
    public LabelSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() and DCNT$() so the static slot and dependency numbers exist before any flag
     * word or dispatcher uses them.
     */
    public LabelSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Keeps only any 0x40 already set. 0x301 marks baselineOffset and content as bound
        // (0x100), produced by the binding (0x200) and valid (1), which routes their reads through
        // get$baselineOffset and the graphic and text slots.
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    @Override
    @Protected
    public void doLayout() {
        // A missing label or graphic counts as no graphic.
        Node graphic = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic() : null;
        // An unmanaged graphic also counts as no graphic, so doLayout neither resizes nor
        // positions it.
        boolean noGraphic = !(graphic != null && graphic.get$managed());

        // Managed graphics are sized to their preferred width and height before their layout
        // bounds are read below.
        if (!noGraphic) {
            Container.resizeNode(graphic,
                    Container.getNodePrefWidth(graphic),
                    Container.getNodePrefHeight(graphic));
        }

        // Computes the size based on the graphic and the text present
        float graphicWidth;
        if (noGraphic) {
            graphicWidth = 0.0F;
        } else {
            Bounds graphicBounds = graphic != null ? graphic.get$layoutBounds() : null;
            graphicWidth = graphicBounds != null ? graphicBounds.get$width() : 0.0F;
        }
        float graphicHeight;
        if (noGraphic) {
            graphicHeight = 0.0F;
        } else {
            Bounds graphicBounds = graphic != null ? graphic.get$layoutBounds() : null;
            graphicHeight = graphicBounds != null ? graphicBounds.get$height() : 0.0F;
        }
        Bounds textBounds = get$text() != null ? get$text().get$layoutBounds() : null;
        float textWidth = textBounds != null ? textBounds.get$width() : 0.0F;
        Bounds textBounds2 = get$text() != null ? get$text().get$layoutBounds() : null;
        float textHeight = textBounds2 != null ? textBounds2.get$height() : 0.0F;
        // The gap is added only between a graphic and a text that both have size.
        float gap = get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap() : 0.0F;
        // LEADING and TRAILING become LEFT and RIGHT, and PAGE_START and PAGE_END become TOP and
        // BOTTOM. Any other value, including null, is kept and falls into the centering branches
        // below.
        HPos hpos = normalizeHPos(get$LabelSkin$label() != null ? get$LabelSkin$label().get$hpos() : null);
        VPos vpos = normalizeVPos(get$LabelSkin$label() != null ? get$LabelSkin$label().get$vpos() : null);
        HPos graphicHPos = normalizeHPos(get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicHPos() : null);
        VPos graphicVPos = normalizeVPos(get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicVPos() : null);
        float contentWidth;
        float contentHeight;

        // Compute the content height and width
        if (noGraphic) {
            contentWidth = textWidth;
            contentHeight = textHeight;
        } else {
            // A centered graphic shares the text's column, so the wider of the two sets the width.
            // Take a graphic 16 wide, text 40 wide and a gap of 4. LEFT gives 16 + 4 + 40 = 60,
            // and CENTER gives 40. With no text width, the result is 16 and no gap is added.
            if (Checks.equals(graphicHPos, HPos.CENTER)) {
                contentWidth = Math.max(graphicWidth, textWidth);
            } else if (graphicWidth > 0.0F && textWidth > 0.0F) {
                contentWidth = graphicWidth + gap + textWidth;
            } else {
                contentWidth = graphicWidth + textWidth;
            }
            // BASELINE is sized like CENTER, by the larger height. Only the other positions,
            // including TOP, BOTTOM and null, stack the heights. With a graphic 16 high, text 12
            // high and a gap of 4, CENTER gives 16 and TOP gives 32.
            if (Checks.equals(graphicVPos, VPos.CENTER)) {
                contentHeight = Math.max(graphicHeight, textHeight);
            } else if (Checks.equals(graphicVPos, VPos.BASELINE)) {
                contentHeight = Math.max(graphicHeight, textHeight);
            } else if (graphicHeight > 0.0F && textHeight > 0.0F) {
                contentHeight = graphicHeight + gap + textHeight;
            } else {
                contentHeight = graphicHeight + textHeight;
            }
        }

        // Determine the startX on which to position the content
        float lx = get$padding() != null ? get$padding().get$left() : 0.0F;
        float ly = get$padding() != null ? get$padding().get$top() : 0.0F;
        // ww and hh are the inner size after padding. A width of 100 and height of 30 with padding
        // 2 on each side give ww 96 and hh 26.
        float ww = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F));
        float hh = get$height() - ((get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F));
        // Any hpos other than LEFT or RIGHT, null included, centers the content. With ww 96 and a
        // content width of 60, CENTER gives startX = 2 + 36 / 2 = 20, and RIGHT gives 2 + 36 = 38.
        // Content wider than ww makes the offset negative.
        float startX = Checks.equals(hpos, HPos.LEFT) ? lx + 0.0F
                : Checks.equals(hpos, HPos.RIGHT) ? lx + (ww - contentWidth) : lx + (ww - contentWidth) / 2.0F;
        // With hh 26 and a content height of 16, the centering branch gives startY = 2 + 10 / 2 =
        // 7, and BOTTOM gives 2 + 10 = 12.
        float startY = Checks.equals(vpos, VPos.TOP) ? ly
                : Checks.equals(vpos, VPos.BOTTOM) ? ly + (hh - contentHeight) : ly + (hh - contentHeight) / 2.0F;
        // The graphic and the text are placed relative to each other only when the text has both
        // width and height. Otherwise both nodes share the start corner.
        if (noGraphic) {
            // Layout only the text
            Container.positionNode(get$text(), startX, startY, true);
        } else if (textWidth != 0.0F && textHeight != 0.0F) {
            // Layout both the text and the graphic
            float graphicXPos;
            float textXPos;
            // Take startX 2, a graphic 16 wide, a gap of 4 and text 40 wide. LEFT puts the graphic
            // at 2 and the text at 22. RIGHT puts the text at 2 and the graphic at 2 + 40 + 4 =
            // 46.
            if (Checks.equals(graphicHPos, HPos.LEFT)) {
                graphicXPos = startX;
                textXPos = graphicXPos + graphicWidth + gap;
            } else if (Checks.equals(graphicHPos, HPos.RIGHT)) {
                textXPos = startX;
                graphicXPos = textXPos + textWidth + gap;
            } else {
                // Make both text and graphic centered over the same point so we always position them directly over
                // the preferred size center.
                graphicXPos = startX + (contentWidth - graphicWidth) / 2.0F;
                textXPos = startX + (contentWidth - textWidth) / 2.0F;
            }
            float graphicYPos;
            float textYPos;
            // TOP and BOTTOM stack the two nodes vertically with the gap between them. With startY
            // 7, a graphic 16 high and a gap of 4, TOP puts the graphic at 7 and the text at 27.
            if (Checks.equals(graphicVPos, VPos.TOP)) {
                graphicYPos = startY;
                textYPos = graphicYPos + graphicHeight + gap;
            } else if (Checks.equals(graphicVPos, VPos.BOTTOM)) {
                textYPos = startY;
                graphicYPos = textYPos + textHeight + gap;
            } else if (Checks.equals(graphicVPos, VPos.BASELINE)) {
                // Baseline alignment is approximated by centering the text and the graphic
                graphicYPos = startY + (contentHeight - graphicHeight) / 2.0F;
                textYPos = startY + (contentHeight - textHeight) / 2.0F;
            } else {
                // VPos.CENTER is the default
                graphicYPos = startY + (contentHeight - graphicHeight) / 2.0F;
                textYPos = startY + (contentHeight - textHeight) / 2.0F;
            }
            Container.positionNode(get$text(), textXPos, textYPos, true);
            Container.positionNode(graphic, graphicXPos, graphicYPos, true);
        } else {
            // Reached when the text has zero width or height, so both nodes sit at the start
            // corner.
            Container.positionNode(get$text(), startX, startY, true);
            Container.positionNode(graphic, startX, startY, true);
        }
    }
    /**
     * Slot number of the label copy, assigned in VCNT$().
     */
    public static int VOFF$LabelSkin$label;

    /**
     * Each call builds a new DisplayedTitle tied to this skin and returns a Pointer to its result
     * slot, so the two callers get separate objects. Callers read the string with get() and
     * register on the object with Pointer.switchDependence, which is how changes to the result
     * reach the skin.
     */
    @ScriptPrivate
    @JavafxSignature(value="()Ljava/lang/String;")
    public com.sun.javafx.runtime.Pointer computeDisplayedTitle$bFunc$() {
        // The local class reaches the skin through this final local.
        final LabelSkin skin = this;

        // Each variable keeps a flag word tracking its validity and binding state;
        // getters recompute invalid bound values on demand and invalidations are
        // propagated to the variables that depend on them.
        @com.sun.javafx.runtime.annotation.Package
        final class DisplayedTitle extends FXBase implements FXObject {

            /**
             * Fourteen fixed slots, 0 to 13, on which get$, set$, invalidate$ and varChangeBits$
             * switch directly.
             */
            private static int VCNT$ = 14;
            public static final int VOFF$label = 0;
            public static final int VOFF$text = 1;
            public static final int VOFF$newline = 2;
            public static final int VOFF$hasNewline = 3;
            public static final int VOFF$font = 4;
            public static final int VOFF$labelText = 5;
            public static final int VOFF$width = 6;
            public static final int VOFF$overrunStyle = 7;
            public static final int VOFF$result = 8;
            public static final int VOFF$horizontalPosition = 9;
            public static final int VOFF$hasGraphic = 10;
            public static final int VOFF$graphic = 11;
            public static final int VOFF$graphicBounds = 12;
            public static final int VOFF$availableWidth = 13;

            /**
             * Eleven dependency numbers, 0 to 10, matched in update$. Six are for sources on the
             * label, two for the graphic and its bounds, and three for the skin's textWrap, label
             * and font.
             */
            private static int depCount = 11;
            public static final int DEP$label$width = 5;
            public static final int DEP$font = 10;
            public static final int DEP$label$graphicHPos = 3;
            public static final int DEP$graphicBounds$width = 0;
            public static final int DEP$graphic$layoutBounds = 1;
            public static final int DEP$label$graphicTextGap = 7;
            public static final int DEP$label$textOverrun = 6;
            public static final int DEP$label$text = 4;
            public static final int DEP$label$graphic = 2;
            public static final int DEP$skinLabel = 9;
            public static final int DEP$textWrap = 8;

            public static int VCNT$() {
                return 14;
            }                        
            
            @Override public int count$() {
                return 14;
            }            

            /**
             * The skin's current label, refreshed from skin.get$LabelSkin$label() when the skin
             * notifies this object.
             */
            @ScriptPrivate
            @SourceName(value="_$v2")
            private javafx.scene.control.Label label;
            private short label$FLAGS = 781;
            
            /**
             * Follows the same lazy pattern as the skin's getters, with label$FLAGS as the flag
             * word. A changed label moves this object's dependencies to it in onReplaceLabel.
             */
            private javafx.scene.control.Label get$label() {
                if ((label$FLAGS & 0x18) == 0) {
                    label$FLAGS |= 0x400;
                } else if ((label$FLAGS & 0x104) == 260) {
                    short $curFlags$label = label$FLAGS;
                    label$FLAGS = (short) (label$FLAGS & ~0x18);
                    javafx.scene.control.Label of$label = skin.get$LabelSkin$label();
                    label$FLAGS |= 0x200;
                    if ((label$FLAGS & 5) == 4) {
                        label$FLAGS = $curFlags$label;
                        return of$label;
                    }
                    javafx.scene.control.Label old = label;
                    label$FLAGS = (short) (label$FLAGS & ~7 | 0x19);
                    if (old != of$label || ($curFlags$label & 0x10) == 0) {
                        label = of$label;
                        onReplaceLabel(old, of$label);
                    }
                }
                return label;
            }
            
            /**
             * A new label invalidates every value read from it: text, labelText, overrun style,
             * result, horizontal position, hasGraphic, graphic and available width.
             */
            private void invalidateLabel(int flags) {
                int m = label$FLAGS & 7;
                if ((m & flags) == m) {
                    label$FLAGS = (short) (label$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$label, flags);
                    invalidateText(flags);
                    invalidateLabelText(flags);
                    invalidateOverrunStyle(flags);
                    invalidateResult(flags);
                    invalidateHorizontalPosition(flags);
                    invalidateHasGraphic(flags);
                    invalidateGraphic(flags);
                    invalidateAvailableWidth(flags);
                }
            }
            
            /**
             * Registers this object on the new label's text, textOverrun, graphicHPos, graphic,
             * width and graphicTextGap slots, so update$ hears each change. A null label uses slot
             * 0.
             */
            private void onReplaceLabel(javafx.scene.control.Label old$label, javafx.scene.control.Label new$label) {
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$text(), new$label, new$label == null ? 0 : new$label.getVOFF$text(), DEP$label$text);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$text(), new$label, new$label == null ? 0 : new$label.getVOFF$text(), DEP$label$text);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$textOverrun(), new$label, new$label == null ? 0 : new$label.getVOFF$textOverrun(), DEP$label$textOverrun);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$text(), new$label, new$label == null ? 0 : new$label.getVOFF$text(), DEP$label$text);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$graphicHPos(), new$label, new$label == null ? 0 : new$label.getVOFF$graphicHPos(), DEP$label$graphicHPos);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$graphic(), new$label, new$label == null ? 0 : new$label.getVOFF$graphic(), DEP$label$graphic);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$graphic(), new$label, new$label == null ? 0 : new$label.getVOFF$graphic(), DEP$label$graphic);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$width(), new$label, new$label == null ? 0 : new$label.getVOFF$width(), DEP$label$width);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$graphicTextGap(), new$label, new$label == null ? 0 : new$label.getVOFF$graphicTextGap(), DEP$label$graphicTextGap);
                switchDependence$(DisplayedTitle.this, old$label, old$label == null ? 0 : old$label.getVOFF$width(), new$label, new$label == null ? 0 : new$label.getVOFF$width(), DEP$label$width);
            }                        
                                    
            @ScriptPrivate
            @SourceName(value="_$w2")
            private String text = "";
            private short text$FLAGS = 781;
            
            /**
             * The label's text, used only to test for a newline. It has no onReplace$ hook.
             */
            private String get$text() {
                if ((text$FLAGS & 0x18) == 0) {
                    text$FLAGS |= 0x400;
                } else if ((text$FLAGS & 0x104) == 260) {
                    short $curFlags$text = text$FLAGS;
                    text$FLAGS = (short) (text$FLAGS & ~0x18);
                    String of$text = (get$label() != null) ? get$label().get$text() : "";
                    text$FLAGS |= 0x200;
                    if ((text$FLAGS & 5) == 4) {
                        text$FLAGS = $curFlags$text;
                        return of$text;
                    }
                    text$FLAGS = (short) (text$FLAGS & ~7 | 0x19);
                    text = of$text;
                }
                return text;
            }
            
            /**
             * The second phase waits on the label. The invalidation is then forwarded to
             * hasNewline.
             */
            private void invalidateText(int flags) {
                int m = text$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    text$FLAGS = (short) (text$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$text, flags);
                    invalidateHasNewline(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$x2")
            private String newline = "";
            private short newline$FLAGS = 781;
            
            /**
             * The constant "\n", computed like any bound variable, which hasNewline depends on.
             */
            private String get$newline() {
                if ((newline$FLAGS & 0x18) == 0) {
                    newline$FLAGS |= 0x400;
                } else if ((newline$FLAGS & 0x104) == 260) {
                    short $curFlags$newline = newline$FLAGS;
                    newline$FLAGS = (short) (newline$FLAGS & ~0x18);
                    String of$newline = "\n";
                    newline$FLAGS |= 0x200;
                    if ((newline$FLAGS & 5) == 4) {
                        newline$FLAGS = $curFlags$newline;
                        return of$newline;
                    }
                    newline$FLAGS = (short) (newline$FLAGS & ~7 | 0x19);
                    newline = of$newline;
                }
                return newline;
            }
            
            private void invalidateNewline(int flags) {
                int m = newline$FLAGS & 7;
                if ((m & flags) == m) {
                    newline$FLAGS = (short) (newline$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$newline, flags);
                    invalidateHasNewline(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$y2")
            private boolean hasNewline;
            private short hasNewline$FLAGS = 781;
            
            /**
             * True when the text contains a newline, tested with com.sun.javafx.Utils.contains. A
             * RuntimeException is reported and counts as false. Multi-line text is never clipped,
             * because getResult then takes the full text.
             */
            private boolean get$hasNewline() {
                if ((hasNewline$FLAGS & 0x18) == 0) {
                    hasNewline$FLAGS |= 0x400;
                } else if ((hasNewline$FLAGS & 0x104) == 260) {
                    short $curFlags$hasNewline = hasNewline$FLAGS;
                    hasNewline$FLAGS = (short) (hasNewline$FLAGS & ~0x18);
                    boolean of$hasNewline;
                    try {
                        of$hasNewline = com.sun.javafx.Utils.contains(get$text(), get$newline());
                    } catch (RuntimeException $e$) {
                        ErrorHandler.bindException($e$);
                        of$hasNewline = false;
                    }
                    hasNewline$FLAGS |= 0x200;
                    if ((hasNewline$FLAGS & 5) == 4) {
                        hasNewline$FLAGS = $curFlags$hasNewline;
                        return of$hasNewline;
                    }
                    hasNewline$FLAGS = (short) (hasNewline$FLAGS & ~7 | 0x19);
                    hasNewline = of$hasNewline;
                }
                return hasNewline;
            }
            
            private void invalidateHasNewline(int flags) {
                int m = hasNewline$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && ((newline$FLAGS & 5) == 4 || (text$FLAGS & 5) == 4)) {
                        return;
                    }
                    hasNewline$FLAGS = (short) (hasNewline$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$hasNewline, flags);
                    invalidateResult(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$z2")
            private javafx.scene.text.Font font;
            private short font$FLAGS = 781;
            
            /**
             * Copies the skin's font, which falls back to the theme default. The DEP$font
             * registration on the skin invalidates it.
             */
            private javafx.scene.text.Font get$font() {
                if ((font$FLAGS & 0x18) == 0) {
                    font$FLAGS |= 0x400;
                } else if ((font$FLAGS & 0x104) == 260) {
                    short $curFlags$font = font$FLAGS;
                    font$FLAGS = (short) (font$FLAGS & ~0x18);
                    javafx.scene.text.Font of$font = skin.get$font();
                    font$FLAGS |= 0x200;
                    if ((font$FLAGS & 5) == 4) {
                        font$FLAGS = $curFlags$font;
                        return of$font;
                    }
                    font$FLAGS = (short) (font$FLAGS & ~7 | 0x19);
                    font = of$font;
                }
                return font;
            }
            
            private void invalidateFont(int flags) {
                int m = font$FLAGS & 7;
                if ((m & flags) == m) {
                    font$FLAGS = (short) (font$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$font, flags);
                    invalidateResult(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$A2")
            private String labelText = "";
            private short labelText$FLAGS = 781;
            
            /**
             * The same label text as text, kept separately as the string handed to the clipper.
             */
            private String get$labelText() {
                if ((labelText$FLAGS & 0x18) == 0) {
                    labelText$FLAGS |= 0x400;
                } else if ((labelText$FLAGS & 0x104) == 260) {
                    short $curFlags$labelText = labelText$FLAGS;
                    labelText$FLAGS = (short) (labelText$FLAGS & ~0x18);
                    String of$labelText = (get$label() != null) ? get$label().get$text() : "";
                    labelText$FLAGS |= 0x200;
                    if ((labelText$FLAGS & 5) == 4) {
                        labelText$FLAGS = $curFlags$labelText;
                        return of$labelText;
                    }
                    labelText$FLAGS = (short) (labelText$FLAGS & ~7 | 0x19);
                    labelText = of$labelText;
                }
                return labelText;
            }
            
            private void invalidateLabelText(int flags) {
                int m = labelText$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    labelText$FLAGS = (short) (labelText$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$labelText, flags);
                    invalidateResult(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$B2")
            private float width;
            private short width$FLAGS = 781;
            
            /**
             * The width the clipper may use, copied from availableWidth.
             */
            private float get$width() {
                if ((width$FLAGS & 0x18) == 0) {
                    width$FLAGS |= 0x400;
                } else if ((width$FLAGS & 0x104) == 260) {
                    short $curFlags$width = width$FLAGS;
                    width$FLAGS = (short) (width$FLAGS & ~0x18);
                    float of$width = getAvailableWidth();
                    width$FLAGS |= 0x200;
                    if ((width$FLAGS & 5) == 4) {
                        width$FLAGS = $curFlags$width;
                        return of$width;
                    }
                    width$FLAGS = (short) (width$FLAGS & ~7 | 0x19);
                    width = of$width;
                }
                return width;
            }
            
            /**
             * Waits on availableWidth's second phase, then invalidates the result.
             */
            private void invalidateWidth(int flags) {
                int m = width$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (availableWidth$FLAGS & 5) == 4) {
                        return;
                    }
                    width$FLAGS = (short) (width$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$width, flags);
                    invalidateResult(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$C2")
            private javafx.scene.control.OverrunStyle overrunStyle;
            private short overrunStyle$FLAGS = 781;
            
            /**
             * The label's overrun style, or null without a label.
             */
            private javafx.scene.control.OverrunStyle get$overrunStyle() {
                if ((overrunStyle$FLAGS & 0x18) == 0) {
                    overrunStyle$FLAGS |= 0x400;
                } else if ((overrunStyle$FLAGS & 0x104) == 260) {
                    short $curFlags$overrunStyle = overrunStyle$FLAGS;
                    overrunStyle$FLAGS = (short) (overrunStyle$FLAGS & ~0x18);
                    javafx.scene.control.OverrunStyle of$overrunStyle = (get$label() != null) ? get$label().get$textOverrun() : null;
                    overrunStyle$FLAGS |= 0x200;
                    if ((overrunStyle$FLAGS & 5) == 4) {
                        overrunStyle$FLAGS = $curFlags$overrunStyle;
                        return of$overrunStyle;
                    }
                    overrunStyle$FLAGS = (short) (overrunStyle$FLAGS & ~7 | 0x19);
                    overrunStyle = of$overrunStyle;
                }
                return overrunStyle;
            }
            
            private void invalidateOverrunStyle(int flags) {
                int m = overrunStyle$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    overrunStyle$FLAGS = (short) (overrunStyle$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$overrunStyle, flags);
                    invalidateResult(flags);
                }
            }

            /**
             * The displayed text. Its starting word 801 is 0x321: bound, valid, and with 0x20 in
             * the 0x38 group. doit() sets that group to 8 before calling applyDefaults$, which
             * tests the group with mask 56 for the value 8.
             */
            @com.sun.javafx.runtime.annotation.Package
            @SourceName(value="$bFuncRes$")
            public String result = "";
            public short result$FLAGS = 801;
            
            /**
             * Wrapped or multi-line text is shown whole. Otherwise, the label text is clipped to
             * the available width using the label's overrun style.
             */
            public String getResult() {
                if ((result$FLAGS & 0x18) == 0) {
                    result$FLAGS |= 0x400;
                } else if ((result$FLAGS & 0x104) == 260) {
                    short $curFlags$result = result$FLAGS;
                    result$FLAGS = (short) (result$FLAGS & ~0x18);
                    String of$result;
                    try {
                        // Wrapping on, or text containing "\n", takes the full label text, or the
                        // empty string without a label. Only single-line, non-wrapping text goes
                        // to the clipper.
                        if (skin.get$LabelSkin$textWrap() || get$hasNewline()) {
                            of$result = (get$label() != null) ? get$label().get$text() : "";
                        } else {
                            // Before the width is read, horizontalPosition and availableWidth get
                            // their 0x38 group set to 8 and their defaults applied. This
                            // invalidates both, and computes either one at once if it was read
                            // early.
                            horizontalPosition$FLAGS = (short) (horizontalPosition$FLAGS & ~0x38 | 8);
                            applyDefaults$(VOFF$horizontalPosition);
                            availableWidth$FLAGS = (short) (availableWidth$FLAGS & ~0x38 | 8);
                            applyDefaults$(VOFF$availableWidth);
                            javafx.scene.text.Font $old$font = font;
                            javafx.scene.text.Font $new$font = get$font();
                            String $old$labelText = labelText;
                            String $new$labelText = get$labelText();
                            float $old$width = width;
                            float $new$width = get$width();
                            javafx.scene.control.OverrunStyle $old$overrunStyle = overrunStyle;
                            javafx.scene.control.OverrunStyle $new$overrunStyle = get$overrunStyle();
                            // The clipper runs again only if the font, text, width or overrun
                            // style differs by reference from its stored copy, or on the first
                            // computation. Otherwise the previous result is reused. The stored
                            // copies are read before each getter refreshes them, so the comparison
                            // uses the values from the last computation.
                            if (($old$font != $new$font) || ($old$labelText != $new$labelText) || ($old$width != $new$width) || ($old$overrunStyle != $new$overrunStyle) || (($curFlags$result & 0x10) == 0)) {
                                // Hands the four current inputs to Utils.computeClippedText, and
                                // its string becomes the displayed text.
                                of$result = Utils.computeClippedText($new$font, $new$labelText, $new$width, $new$overrunStyle);
                            } else {
                                of$result = result;
                            }
                        }
                    } catch (RuntimeException $e$) {
                        ErrorHandler.bindException($e$);
                        // A RuntimeException in either branch is reported and gives the empty
                        // string.
                        of$result = "";
                    }
                    result$FLAGS |= 0x200;
                    if ((result$FLAGS & 5) == 4) {
                        result$FLAGS = $curFlags$result;
                        return of$result;
                    }
                    result$FLAGS = (short) (result$FLAGS & ~7 | 0x19);
                    result = of$result;
                }
                return result;
            }
            
            /**
             * Writes the result directly using the 97-then-94 pattern, always passing through
             * restrictSet$ first. It ends in state 1.
             */
            public String setResult(String value) {
                restrictSet$(result$FLAGS);
                result$FLAGS |= 0x200;
                String $old$result = result;
                String $new$result = value;
                short $flags$ = result$FLAGS;
                result$FLAGS |= 0x18;
                if (!Checks.equals($old$result, $new$result) || ($flags$ & 0x10) == 0) {
                    invalidateResult(97);
                    result = $new$result;
                    invalidateResult(94);
                }
                result$FLAGS = (short) (result$FLAGS & ~7 | 1);
                return result;
            }
            
            /**
             * The second phase waits if any of the six sources still has its second phase pending.
             * The masked phase then goes to the runtime dependents, which include the skin holding
             * the pointer.
             */
            public void invalidateResult(int flags) {
                int m = result$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && ((font$FLAGS & 5) == 4 || (hasNewline$FLAGS & 5) == 4 || (labelText$FLAGS & 5) == 4
                            || (overrunStyle$FLAGS & 5) == 4 || (label$FLAGS & 5) == 4 || (width$FLAGS & 5) == 4)) {
                        return;
                    }
                    result$FLAGS = (short) (result$FLAGS & ~7 | flags >> 4);
                    notifyDependents$(VOFF$result, flags & ~0x22);
                }
            }

            @Def
            @ScriptPrivate
            @SourceName(value="horizontalPosition")
            public boolean horizontalPosition;
            public short horizontalPosition$FLAGS = 801;
            
            public boolean getHorizontalPosition() {
                if ((horizontalPosition$FLAGS & 0x18) == 0) {
                    horizontalPosition$FLAGS |= 0x400;
                } else if ((horizontalPosition$FLAGS & 0x104) == 260) {
                    short $curFlags$horizontalPosition = horizontalPosition$FLAGS;
                    horizontalPosition$FLAGS = (short) (horizontalPosition$FLAGS & ~0x18);
                    // True unless graphicHPos is CENTER, so null also counts as a graphic placed
                    // beside the text.
                    boolean of$horizontalPosition = !Checks.equals((get$label() != null) ? get$label().get$graphicHPos() : null, HPos.CENTER);
                    horizontalPosition$FLAGS |= 0x200;
                    if ((horizontalPosition$FLAGS & 5) == 4) {
                        horizontalPosition$FLAGS = $curFlags$horizontalPosition;
                        return of$horizontalPosition;
                    }
                    horizontalPosition$FLAGS = (short) (horizontalPosition$FLAGS & ~7 | 0x19);
                    horizontalPosition = of$horizontalPosition;
                }
                return horizontalPosition;
            }
            
            /**
             * Forwards to availableWidth, which subtracts the graphic only when this value is
             * true.
             */
            public void invalidateHorizontalPosition(int flags) {
                int m = horizontalPosition$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    horizontalPosition$FLAGS = (short) (horizontalPosition$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$horizontalPosition, flags);
                    invalidateAvailableWidth(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$D2")
            private boolean hasGraphic;
            private short hasGraphic$FLAGS = 781;
            
            private boolean get$hasGraphic() {
                if ((hasGraphic$FLAGS & 0x18) == 0) {
                    hasGraphic$FLAGS |= 0x400;
                } else if ((hasGraphic$FLAGS & 0x104) == 260) {
                    short $curFlags$hasGraphic = hasGraphic$FLAGS;
                    hasGraphic$FLAGS = (short) (hasGraphic$FLAGS & ~0x18);
                    // True when the label has a graphic, whether managed or not.
                    boolean of$hasGraphic = ((get$label() != null) ? get$label().get$graphic() : null) != null;
                    hasGraphic$FLAGS |= 0x200;
                    if ((hasGraphic$FLAGS & 5) == 4) {
                        hasGraphic$FLAGS = $curFlags$hasGraphic;
                        return of$hasGraphic;
                    }
                    hasGraphic$FLAGS = (short) (hasGraphic$FLAGS & ~7 | 0x19);
                    hasGraphic = of$hasGraphic;
                }
                return hasGraphic;
            }
            
            private void invalidateHasGraphic(int flags) {
                int m = hasGraphic$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    hasGraphic$FLAGS = (short) (hasGraphic$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$hasGraphic, flags);
                    invalidateAvailableWidth(flags);
                }
            }

            @ScriptPrivate
            @SourceName(value="_$E2")
            private javafx.scene.Node graphic;
            private short graphic$FLAGS = 781;
            
            /**
             * The label's graphic. Replacing it moves the layoutBounds dependence in
             * onReplaceGraphic.
             */
            private javafx.scene.Node get$graphic() {
                if ((graphic$FLAGS & 0x18) == 0) {
                    graphic$FLAGS |= 0x400;
                } else if ((graphic$FLAGS & 0x104) == 260) {
                    short $curFlags$graphic = graphic$FLAGS;
                    graphic$FLAGS = (short) (graphic$FLAGS & ~0x18);
                    javafx.scene.Node of$graphic = (get$label() != null) ? get$label().get$graphic() : null;
                    graphic$FLAGS |= 0x200;
                    if ((graphic$FLAGS & 5) == 4) {
                        graphic$FLAGS = $curFlags$graphic;
                        return of$graphic;
                    }
                    javafx.scene.Node old = graphic;
                    graphic$FLAGS = (short) (graphic$FLAGS & ~7 | 0x19);
                    if (old != of$graphic || ($curFlags$graphic & 0x10) == 0) {
                        graphic = of$graphic;
                        onReplaceGraphic(old, of$graphic);
                    }
                }
                return graphic;
            }
            
            private void invalidateGraphic(int flags) {
                int m = graphic$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (label$FLAGS & 5) == 4) {
                        return;
                    }
                    graphic$FLAGS = (short) (graphic$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$graphic, flags);
                    invalidateGraphicBounds(flags);
                }
            }
            
            /**
             * Lets graphicBounds hear a new layoutBounds object on the current graphic.
             */
            private void onReplaceGraphic(javafx.scene.Node old$graphic, javafx.scene.Node new$graphic) {
                int layoutBoundsOffset = javafx.scene.Node.VOFF$layoutBounds;
                switchDependence$(DisplayedTitle.this, old$graphic, layoutBoundsOffset, new$graphic, layoutBoundsOffset, DEP$graphic$layoutBounds);
            }                        
                                    
            @ScriptPrivate
            @SourceName(value="_$F2")
            private javafx.geometry.Bounds graphicBounds;
            private short graphicBounds$FLAGS = 781;
            
            /**
             * The graphic's layoutBounds. Replacing it moves the width dependence to the new
             * Bounds in onReplaceGraphicBounds.
             */
            private javafx.geometry.Bounds get$graphicBounds() {
                if ((graphicBounds$FLAGS & 0x18) == 0) {
                    graphicBounds$FLAGS |= 0x400;
                } else if ((graphicBounds$FLAGS & 0x104) == 260) {
                    short $curFlags$graphicBounds = graphicBounds$FLAGS;
                    graphicBounds$FLAGS = (short) (graphicBounds$FLAGS & ~0x18);
                    javafx.geometry.Bounds of$graphicBounds = (get$graphic() != null) ? get$graphic().get$layoutBounds() : null;
                    graphicBounds$FLAGS |= 0x200;
                    if ((graphicBounds$FLAGS & 5) == 4) {
                        graphicBounds$FLAGS = $curFlags$graphicBounds;
                        return of$graphicBounds;
                    }
                    javafx.geometry.Bounds old = graphicBounds;
                    graphicBounds$FLAGS = (short) (graphicBounds$FLAGS & ~7 | 0x19);
                    if (old != of$graphicBounds || ($curFlags$graphicBounds & 0x10) == 0) {
                        graphicBounds = of$graphicBounds;
                        onReplaceGraphicBounds(old, of$graphicBounds);
                    }
                }
                return graphicBounds;
            }
            
            private void invalidateGraphicBounds(int flags) {
                int m = graphicBounds$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && (graphic$FLAGS & 5) == 4) {
                        return;
                    }
                    graphicBounds$FLAGS = (short) (graphicBounds$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$graphicBounds, flags);
                    invalidateAvailableWidth(flags);
                }
            }
            
            private void onReplaceGraphicBounds(javafx.geometry.Bounds old$graphicBounds, javafx.geometry.Bounds new$graphicBounds) {
                int widthOffset = javafx.geometry.Bounds.VOFF$width;
                switchDependence$(DisplayedTitle.this, old$graphicBounds, widthOffset, new$graphicBounds, widthOffset, DEP$graphicBounds$width);
            }                        
                                    
            @ScriptPrivate
            @SourceName(value="w")
            public float availableWidth;
            public short availableWidth$FLAGS = 801;
            
            /**
             * The width left for the text after the graphic and gap, when the graphic sits beside
             * it.
             */
            public float getAvailableWidth() {
                if ((availableWidth$FLAGS & 0x18) == 0) {
                    availableWidth$FLAGS |= 0x400;
                } else if ((availableWidth$FLAGS & 0x104) == 260) {
                    short $curFlags$availableWidth = availableWidth$FLAGS;
                    availableWidth$FLAGS = (short) (availableWidth$FLAGS & ~0x18);
                    // Take a label 100 wide, graphic bounds 20 wide and a gap of 4. With
                    // graphicHPos LEFT, the result is 100 - (20 + 4) = 76. With CENTER, or with no
                    // graphic, the text gets the whole 100. A missing label or Bounds counts as 0.
                    float of$availableWidth = ((getHorizontalPosition() && get$hasGraphic())) ? (((get$label() != null) ? get$label().get$width() : 0.0f) - ((((get$graphicBounds() != null) ? get$graphicBounds().get$width() : 0.0f) + ((get$label() != null) ? get$label().get$graphicTextGap() : 0.0f)))) : ((get$label() != null) ? get$label().get$width() : 0.0f);
                    availableWidth$FLAGS |= 0x200;
                    if ((availableWidth$FLAGS & 5) == 4) {
                        availableWidth$FLAGS = $curFlags$availableWidth;
                        return of$availableWidth;
                    }
                    availableWidth$FLAGS = (short) (availableWidth$FLAGS & ~7 | 0x19);
                    availableWidth = of$availableWidth;
                }
                return availableWidth;
            }
            
            /**
             * The second phase waits on any of the four sources. Then width, and through it the
             * result, are invalidated.
             */
            public void invalidateAvailableWidth(int flags) {
                int m = availableWidth$FLAGS & 7;
                if ((m & flags) == m) {
                    if ((flags & 8) == 8 && ((graphicBounds$FLAGS & 5) == 4 || (horizontalPosition$FLAGS & 5) == 4
                            || (label$FLAGS & 5) == 4 || (hasGraphic$FLAGS & 5) == 4)) {
                        return;
                    }
                    availableWidth$FLAGS = (short) (availableWidth$FLAGS & ~7 | flags >> 4);
                    flags &= ~0x22;
                    notifyDependents$(VOFF$availableWidth, flags);
                    invalidateWidth(flags);
                }
            }
                    
            /**
             * Handles only the three derived slots: result, horizontalPosition and availableWidth.
             * Each is invalidated with 65 and then 92, and is computed at once if its word has
             * 0x400 or 0x40. Other slots go to FXBase.
             */
            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$result:
                            invalidateResult(65);
                            invalidateResult(92);
                            if ((result$FLAGS & 0x440) != 0) {
                                getResult();
                            }
                            return;
                        case VOFF$horizontalPosition:
                            invalidateHorizontalPosition(65);
                            invalidateHorizontalPosition(92);
                            if ((horizontalPosition$FLAGS & 0x440) != 0) {
                                getHorizontalPosition();
                            }
                            return;
                        case VOFF$availableWidth:
                            invalidateAvailableWidth(65);
                            invalidateAvailableWidth(92);
                            if ((availableWidth$FLAGS & 0x440) != 0) {
                                getAvailableWidth();
                            }
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }
            
            /**
             * Registers this object on the skin's textWrap, label and font slots. The other
             * sources are registered later, in onReplaceLabel, onReplaceGraphic and
             * onReplaceGraphicBounds.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                com.sun.javafx.runtime.FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$LabelSkin$textWrap, DisplayedTitle.this, DEP$textWrap);
                com.sun.javafx.runtime.FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$LabelSkin$label, DisplayedTitle.this, DEP$skinLabel);
                com.sun.javafx.runtime.FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$font, DisplayedTitle.this, DEP$font);
            }
                
            public static int depCount$(){
                int compiledDepndents = 11;
                return compiledDepndents;
            }  
                        
            /**
             * Dispatches a notification by dependency number. Each case checks that the source is
             * the object currently tracked: the stored label, graphic or Bounds, or the skin. A
             * notification from an object that is no longer tracked returns false and changes
             * nothing.
             */
            @Override
            public boolean update$(com.sun.javafx.runtime.FXObject instance, int offset, int start, int end, int newLength, int phase) {
                switch (offset) {
                    case DEP$graphicBounds$width:
                        if (instance == graphicBounds) {
                            invalidateAvailableWidth(phase);
                            return true;
                        }
                        break;
                    case DEP$graphic$layoutBounds:
                        if (instance == graphic) {
                            invalidateGraphicBounds(phase);
                            return true;
                        }
                        break;
                    case DEP$label$graphic:
                        if (instance == label) {
                            invalidateGraphic(phase);
                            invalidateHasGraphic(phase);
                            return true;
                        }
                        break;
                    case DEP$label$graphicHPos:
                        if (instance == label) {
                            invalidateHorizontalPosition(phase);
                            return true;
                        }
                        break;
                    // A text change invalidates the result directly, as well as through labelText
                    // and text.
                    case DEP$label$text:
                        if (instance == label) {
                            invalidateResult(phase);
                            invalidateLabelText(phase);
                            invalidateText(phase);
                            return true;
                        }
                        break;
                    case DEP$label$width:
                        if (instance == label) {
                            invalidateAvailableWidth(phase);
                            return true;
                        }
                        break;
                    case DEP$label$textOverrun:
                        if (instance == label) {
                            invalidateOverrunStyle(phase);
                            return true;
                        }
                        break;
                    case DEP$label$graphicTextGap:
                        if (instance == label) {
                            invalidateAvailableWidth(phase);
                            return true;
                        }
                        break;
                    case DEP$textWrap:
                        if (instance == skin) {
                            invalidateResult(phase);
                            return true;
                        }
                        break;
                    case DEP$skinLabel:
                        if (instance == skin) {
                            invalidateLabel(phase);
                            return true;
                        }
                        break;
                    case DEP$font:
                        if (instance == skin) {
                            invalidateFont(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance, offset, start, end, newLength, phase);
                }
                return false;
            }
            
            /**
             * Primitive values are boxed with Boolean.valueOf and Float.valueOf for the generic
             * accessor.
             */
            @Override
            public Object get$(final int varNum) {
                switch (varNum) {
                    case VOFF$label: return get$label();
                    case VOFF$text: return get$text();
                    case VOFF$newline: return get$newline();
                    case VOFF$hasNewline: return Boolean.valueOf(get$hasNewline());
                    case VOFF$font: return get$font();
                    case VOFF$labelText: return get$labelText();
                    case VOFF$width: return Float.valueOf(get$width());
                    case VOFF$overrunStyle: return get$overrunStyle();
                    case VOFF$result: return getResult();
                    case VOFF$horizontalPosition: return Boolean.valueOf(getHorizontalPosition());
                    case VOFF$hasGraphic: return Boolean.valueOf(get$hasGraphic());
                    case VOFF$graphic: return get$graphic();
                    case VOFF$graphicBounds: return get$graphicBounds();
                    case VOFF$availableWidth: return Float.valueOf(getAvailableWidth());
                    default: return super.get$(varNum);
                }
            }
            
            /**
             * Writes fields directly, except result, which goes through setResult and its
             * invalidation. A slot with no case here goes to FXBase.
             */
            @Override
            public void set$(final int varNum, final Object value) {
                switch (varNum) {
                    
                     case VOFF$label: this.label = ((javafx.scene.control.Label)(value));break;
                    
                     case VOFF$text: this.text = ((String)(value));break;
                    
                     case VOFF$newline: this.newline = ((String)(value));break;
                    
                     case VOFF$hasNewline: this.hasNewline = Util.objectToBoolean(value);break;
                    
                     case VOFF$font: this.font = ((javafx.scene.text.Font)(value));break;
                    
                     case VOFF$labelText: this.labelText = ((String)(value));break;
                    
                     case VOFF$width: this.width = Util.objectToFloat(value);break;
                    
                     case VOFF$overrunStyle: this.overrunStyle = ((javafx.scene.control.OverrunStyle)(value));break;
                    
                     case VOFF$result: setResult(((String)(value)));break;
                    
                     case VOFF$hasGraphic: this.hasGraphic = Util.objectToBoolean(value);break;
                    
                     case VOFF$graphic: this.graphic = ((javafx.scene.Node)(value));break;
                    
                     case VOFF$graphicBounds: this.graphicBounds = ((javafx.geometry.Bounds)(value));break;
                    
                     case VOFF$availableWidth: this.availableWidth = Util.objectToFloat(value);break;
                    default: super.set$(varNum, value);
                }
            }
               
            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                     case VOFF$label: invalidateLabel(phase);break;
                     case VOFF$text: invalidateText(phase);break;
                     case VOFF$newline: invalidateNewline(phase);break;
                     case VOFF$hasNewline: invalidateHasNewline(phase);break;
                     case VOFF$font: invalidateFont(phase);break;
                     case VOFF$labelText: invalidateLabelText(phase);break;
                     case VOFF$width: invalidateWidth(phase);break;
                     case VOFF$overrunStyle: invalidateOverrunStyle(phase);break;
                     case VOFF$result: invalidateResult(phase);break;
                     case VOFF$horizontalPosition: invalidateHorizontalPosition(phase);break;
                     case VOFF$hasGraphic: invalidateHasGraphic(phase);break;
                     case VOFF$graphic: invalidateGraphic(phase);break;
                     case VOFF$graphicBounds: invalidateGraphicBounds(phase);break;
                     case VOFF$availableWidth: invalidateAvailableWidth(phase);break;
                    default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
                }
            }
                  
            /**
             * Updates one flag word: the bits in mask are cleared, newbits are set, and the new
             * word is returned.
             */
            @Override
            public int varChangeBits$(int varNum, int mask, int newbits) {
                switch (varNum) {
                    
                        case VOFF$label: return label$FLAGS = (short) ((label$FLAGS & ~mask) | newbits);
                    
                        case VOFF$text: return text$FLAGS = (short) ((text$FLAGS & ~mask) | newbits);
                    
                        case VOFF$newline: return newline$FLAGS = (short) ((newline$FLAGS & ~mask) | newbits);
                    
                        case VOFF$hasNewline: return hasNewline$FLAGS = (short) ((hasNewline$FLAGS & ~mask) | newbits);
                    
                        case VOFF$font: return font$FLAGS = (short) ((font$FLAGS & ~mask) | newbits);
                    
                        case VOFF$labelText: return labelText$FLAGS = (short) ((labelText$FLAGS & ~mask) | newbits);
                    
                        case VOFF$width: return width$FLAGS = (short) ((width$FLAGS & ~mask) | newbits);
                    
                        case VOFF$overrunStyle: return overrunStyle$FLAGS = (short) ((overrunStyle$FLAGS & ~mask) | newbits);
                    
                        case VOFF$result: return result$FLAGS = (short) ((result$FLAGS & ~mask) | newbits);
                    
                        case VOFF$horizontalPosition: return horizontalPosition$FLAGS = (short) ((horizontalPosition$FLAGS & ~mask) | newbits);
                    
                        case VOFF$hasGraphic: return hasGraphic$FLAGS = (short) ((hasGraphic$FLAGS & ~mask) | newbits);
                    
                        case VOFF$graphic: return graphic$FLAGS = (short) ((graphic$FLAGS & ~mask) | newbits);
                    
                        case VOFF$graphicBounds: return graphicBounds$FLAGS = (short) ((graphicBounds$FLAGS & ~mask) | newbits);
                    
                        case VOFF$availableWidth: return availableWidth$FLAGS = (short) ((availableWidth$FLAGS & ~mask) | newbits);
                    default:return super.varChangeBits$(varNum, mask, newbits);
                }
            }
        
            public DisplayedTitle(final boolean initialize$) {
                super(initialize$);
            }

            /**
             * Constructs without initialisation, then calls initialize$(false).
             */
            public DisplayedTitle() {
                this(false);
                initialize$(false);
            }

            /**
             * Sets result's 0x38 group to 8 and applies its default, which invalidates the result
             * in both phases and computes it if it was read early. It then returns an OBJECT
             * Pointer naming this object's result slot.
             */
            @ScriptPrivate
            public com.sun.javafx.runtime.Pointer doit() {
                result$FLAGS = (short) (result$FLAGS & ~0x38 | 8);
                applyDefaults$(VOFF$result);
                return Pointer.make(KeyValueTarget.Type.OBJECT, DisplayedTitle.this, VOFF$result);
            }
        }
        
        // Creates a new object on each call through the no-argument constructor.
        return new DisplayedTitle().doit();
    }

    /**
     * The minimum width is the narrower of the full text and "...", plus the graphic according to
     * its horizontal position. Padding is not added.
     */
    @Protected
    public float getMinWidth() {


        // An empty label text, or no label, makes the text part 0 wide.
        boolean noText = Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : ""), "");

        float width = 0.0F;


        if (noText) {
            width = 0.0F;
        } else {
            java.lang.String theText = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : "");
            // The shared static helper Text is reconfigured for each measurement, so its content
            // and font are set before its layout bounds are read.
            if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
                com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$content(theText);
            }
            if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
                com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$font(get$font());
            }
            javafx.geometry.Bounds minTextBounds$ = (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null ? com.sun.javafx.scene.control.skin.LabelSkin.get$helper().get$layoutBounds()  : ((javafx.geometry.Bounds) null));
            float minTextWidth = (minTextBounds$ != null ? minTextBounds$.get$width()  : 0.0F);

            // Measures "..." in the same font.
            if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
                com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$content("...");
            }
            javafx.geometry.Bounds ellipsisBounds$ = (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null ? com.sun.javafx.scene.control.skin.LabelSkin.get$helper().get$layoutBounds()  : ((javafx.geometry.Bounds) null));
            float ellipsisWidth = (ellipsisBounds$ != null ? ellipsisBounds$.get$width()  : 0.0F);
            // If the full text is 80 wide and "..." is 12 wide, the text minimum is 12. A short
            // text only 9 wide gives 9.
            width = java.lang.Math.min(minTextWidth, ellipsisWidth);
        }

        javafx.scene.Node graphic = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic()  : ((javafx.scene.Node) null));

        // A null or unmanaged graphic adds nothing to the width.
        boolean noGraphic = (graphic == null ? true : (graphic == null) || !graphic.get$managed());


        boolean hposCentered = Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicHPos()  : ((javafx.geometry.HPos) null)), javafx.geometry.HPos.CENTER);


        // Take a text minimum of 12, a graphic preferred width of 16 and a gap of 4. No graphic
        // gives 12, a graphic beside the text gives 12 + 16 + 4 = 32, and a centered graphic gives
        // max(12, 16) = 16.
        if (noGraphic) {
            return width;
        } else if (!hposCentered) {
            return width + javafx.scene.layout.Container.getNodePrefWidth(graphic) + (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap()  : 0.0F);
        } else {
            return java.lang.Math.max(width, javafx.scene.layout.Container.getNodePrefWidth(graphic));
        }
    }

    /**
     * Measures one text height with the helper, then adds or overlaps the graphic's preferred
     * height. Padding is not added.
     */
    @Protected
    public float getMinHeight() {

        // An empty text is measured as a single space, so an empty label still gets the height of
        // one line.
        java.lang.String theText = (Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : ""), "") ? " " : (get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : ""));
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$content(theText);
        }
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$font(get$font());
        }

        // A wrapping label is measured at its current width, so wrapped lines add height.
        // Otherwise the wrapping width is 0.
        float helperWidth = (((get$LabelSkin$label() != null ? get$LabelSkin$label().get$textWrap()  : false)) ? (get$LabelSkin$label() != null ? get$LabelSkin$label().get$width()  : 0.0F) : 0.0F);
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$wrappingWidth(helperWidth);
        }
        javafx.geometry.Bounds localTextBounds$ = (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null ? com.sun.javafx.scene.control.skin.LabelSkin.get$helper().get$layoutBounds()  : ((javafx.geometry.Bounds) null));
        float helperHeight = (localTextBounds$ != null ? localTextBounds$.get$height()  : 0.0F);


        javafx.scene.Node graphic = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic()  : ((javafx.scene.Node) null));

        boolean noGraphic = (graphic == null ? true : (graphic == null) || !graphic.get$managed());

        // CENTER and BASELINE overlap the graphic and the text, as doLayout sizes them. Every
        // other value stacks them.
        boolean vposCentered =
                Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicVPos()  : ((javafx.geometry.VPos) null)), javafx.geometry.VPos.CENTER) ||
                        Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicVPos()  : ((javafx.geometry.VPos) null)), javafx.geometry.VPos.BASELINE);


        // Take a text height of 14, a graphic preferred height of 16 and a gap of 4. No graphic
        // gives 14, stacking gives 16 + 4 + 14 = 34, and overlapping gives max(14, 16) = 16.
        if (noGraphic) {
            return helperHeight;
        } else if (!vposCentered) {
            return javafx.scene.layout.Container.getNodePrefHeight(graphic) + (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap()  : 0.0F) + helperHeight;
        } else {
            return java.lang.Math.max(helperHeight, javafx.scene.layout.Container.getNodePrefHeight(graphic));

        }

    }


    /**
     * Computes the preferred width from the full text with padding, plus a constant 2.0F.
     */
    @Protected
    public float impl_computePrefWidth(float width) {

        // Uses the full text rather than the ellipsis, with the same helper sequence as
        // getMinHeight.
        java.lang.String theText = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$text()  : "");
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$content(theText);
        }
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$font(get$font());
        }

        float helperWidth = (((get$LabelSkin$label() != null ? get$LabelSkin$label().get$textWrap()  : false)) ? (get$LabelSkin$label() != null ? get$LabelSkin$label().get$width()  : 0.0F) : 0.0F);
        if (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null) {
            com.sun.javafx.scene.control.skin.LabelSkin.get$helper().set$wrappingWidth(helperWidth);
        }
        javafx.geometry.Bounds localTextBounds$ = (com.sun.javafx.scene.control.skin.LabelSkin.get$helper() != null ? com.sun.javafx.scene.control.skin.LabelSkin.get$helper().get$layoutBounds()  : ((javafx.geometry.Bounds) null));
        float helperWidth2 = (localTextBounds$ != null ? localTextBounds$.get$width()  : 0.0F);


        javafx.scene.Node graphic = (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphic()  : ((javafx.scene.Node) null));

        boolean noGraphic = (graphic == null ? true : (graphic == null) || !graphic.get$managed());

        // Any graphicHPos other than CENTER, null included, places the graphic beside the text.
        boolean hposOffCenter = !Checks.equals((get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicHPos()  : ((javafx.geometry.HPos) null)), javafx.geometry.HPos.CENTER);

        {
            float prefWidth = 0.0F;
            if (noGraphic) {
                prefWidth = helperWidth2 + (get$padding() != null ? get$padding().get$left()  : ((float) 0)) + (get$padding() != null ? get$padding().get$right()  : ((float) 0));
            } else {
                if (hposOffCenter) {
                    prefWidth = helperWidth2 + javafx.scene.layout.Container.getNodePrefWidth(graphic) + (get$LabelSkin$label() != null ? get$LabelSkin$label().get$graphicTextGap()  : 0.0F) + (get$padding() != null ? get$padding().get$left()  : ((float) 0)) + (get$padding() != null ? get$padding().get$right()  : ((float) 0));
                } else {
                    prefWidth = java.lang.Math.max(helperWidth2, javafx.scene.layout.Container.getNodePrefWidth(graphic)) + (get$padding() != null ? get$padding().get$left()  : ((float) 0)) + (get$padding() != null ? get$padding().get$right()  : ((float) 0));
                }
            }
            // Take text 50 wide, a graphic 16 wide, a gap of 4 and padding of 3 per side. The sum
            // is 50 + 16 + 4 + 6 = 76, and the extra 2.0F makes the result 78.
            return prefWidth + 2.0F;
        }
    }

    @Protected
    public float impl_computePrefHeight(float height) {
        // The preferred height is the minimum height plus top and bottom padding. A minimum of 16
        // with padding 3 and 3 gives 22.
        return getMinHeight() + (get$padding() != null ? get$padding().get$top()  : ((float) 0)) + (get$padding() != null ? get$padding().get$bottom()  : ((float) 0));
    }

    //convert leading/trailing to left/right
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public javafx.geometry.HPos normalizeHPos(javafx.geometry.HPos hpos) {
        if (Checks.equals(hpos, javafx.geometry.HPos.LEADING)) {
            return javafx.geometry.HPos.LEFT;
        } else if (Checks.equals(hpos, javafx.geometry.HPos.TRAILING)) {
            return javafx.geometry.HPos.RIGHT;
        } else {
            // Any other value, null included, is returned unchanged, and doLayout's comparisons
            // then send it to the centering branch.
            return hpos;
        }
    }

    //convert page_start/page_end to top/bottom
    @com.sun.javafx.runtime.annotation.ScriptPrivate
    public javafx.geometry.VPos normalizeVPos(javafx.geometry.VPos vpos) {
        if (Checks.equals(vpos, javafx.geometry.VPos.PAGE_START)) {
            return javafx.geometry.VPos.TOP;
        } else if (Checks.equals(vpos, javafx.geometry.VPos.PAGE_END)) {
            return javafx.geometry.VPos.BOTTOM;
        } else {
            // TOP, BOTTOM, CENTER, BASELINE and null pass through unchanged.
            return vpos;
        }
    }

    /**
     * Script-level object that holds the class's one static variable, the helper Text. The
     * helper's slot comes right after SkinBase's slots.
     */
    @Public
    @Static
    public static class LabelSkin$Script extends com.sun.javafx.runtime.FXBase implements FXObject {

        /**
         * Stays -1 until VCNT$() runs, which happens from the constructor.
         */
        private static int VCNT$ = -1;
        public static int VOFF$helper;
        public static short VFLG$helper = 1;

        public LabelSkin$Script(boolean z) {
            super(z);
            VCNT$();
        }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // the script-level helper variable takes the slot right after the superclass's variables
                VOFF$helper = (VCNT$ = SkinBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Applying the helper slot's default creates the shared Text. The static initialiser
         * triggers this through the single script instance.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch ((varNum - VCNT$)) {
                    case (-1): {
                        LabelSkin.$helper = new Text();
                        return;
                    }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * Handles only the helper slot, at VCNT$ - 1. Other slots go to FXBase.
         */
        public Object get$(int varNum) {
            switch ((varNum - VCNT$)) {
                case (-1): {
                    return LabelSkin.get$helper();
                }
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * For the helper slot, clears the bits in startPos, sets those in endPos, and returns the
         * word.
         */
        public int varChangeBits$(int varNum, int startPos, int endPos) {
            switch ((varNum - VCNT$)) {
                case (-1): {
                    LabelSkin$Script scr$ = LabelSkin.$script$com$sun$javafx$scene$control$skin$LabelSkin$;
                    LabelSkin$Script selfScr$ = LabelSkin.$script$com$sun$javafx$scene$control$skin$LabelSkin$;
                    return VFLG$helper = ((short) ((VFLG$helper & ~startPos) | endPos));
                }
                default:
                    return super.varChangeBits$(varNum, startPos, endPos);
            }
        }
    }

    /**
     * The single script instance, created when LabelSkin is loaded.
     */
    public static LabelSkin$Script $script$com$sun$javafx$scene$control$skin$LabelSkin$ = new LabelSkin$Script(false);

    static {
        // Applying the script object's defaults creates the shared helper Text.
        $script$com$sun$javafx$scene$control$skin$LabelSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$LabelSkin$.applyDefaults$();
    }

    /**
     * Returns the shared helper created by the script's defaults. All skins measure with this one
     * node.
     */
    public static Text get$helper() {
        return com.sun.javafx.scene.control.skin.LabelSkin.$helper;
    }

    @ScriptPrivate
    @Static
    @SourceName("helper")
    public static Text $helper;

    // ---- Members no piece held: the label and theme mirrors, underline, the slot and dependency
    // numbers and the dispatchers that map them back to the members above. ----
    public static int VOFF$underline;
    /**
     * Slot numbers for the remaining variables, assigned in VCNT$() like those above.
     */
    public static int VOFF$_$f2;
    public static int VOFF$displayedText;
    public static int VOFF$graphicHPos;
    public static int VOFF$graphicVPos;
    public static int VOFF$graphicTextGap;
    public static int VOFF$hTextAlign;
    public static int VOFF$vTextAlign;
    public static int VOFF$textOverrun;
    public static int VOFF$labelText;
    public static int VOFF$labelGraphic;
    public static int VOFF$_$i2;
    public static int VOFF$_$k2;
    /**
     * Dependency numbers for the thirteen label properties that the skin registers on in
     * onReplace$LabelSkin$label, assigned in DCNT$().
     */
    public static int DEP$LabelSkin$label$_$font;
    public static int DEP$LabelSkin$label$_$graphicHPos;
    public static int DEP$LabelSkin$label$_$graphicVPos;
    public static int DEP$LabelSkin$label$_$graphicTextGap;
    public static int DEP$LabelSkin$label$_$hpos;
    public static int DEP$LabelSkin$label$_$vpos;
    public static int DEP$LabelSkin$label$_$textOverrun;
    public static int DEP$LabelSkin$label$_$textWrap;
    public static int DEP$LabelSkin$label$_$text;
    public static int DEP$LabelSkin$label$_$graphic;
    public static int DEP$LabelSkin$label$_$textFill;
    public static int DEP$LabelSkin$label$_$width;
    public static int DEP$LabelSkin$label$_$textAlignment;
    /**
     * The cached control when it is a Label, otherwise null.
     */
    @ScriptPrivate @SourceName("label")
    private Label $LabelSkin$label;
    /**
     * The cached result of Theme.getTheme(), the source of the default font.
     */
    @ScriptPrivate @SourceName("_$f2")
    private Theme $_$f2;
    /**
     * A public plain variable that the skin copies into $underline$ol$5.
     */
    @Public @SourceName("underline")
    public boolean $underline;

    /**
     * Assigns 28 consecutive slots after SkinBase's, once per class. With SkinBase.VCNT$() = 40,
     * VCNT$ is 68, the label takes slot 40 and $underline$ol$5 takes slot 67. The dispatchers
     * subtract 68 to get -28 through -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = SkinBase.VCNT$() + 28;
            VOFF$LabelSkin$label = count - 28;
            VOFF$underline = count - 27;
            VOFF$_$f2 = count - 26;
            VOFF$font = count - 25;
            VOFF$$bFuncRes$displayedText = count - 24;
            VOFF$displayedText = count - 23;
            VOFF$graphicHPos = count - 22;
            VOFF$graphicVPos = count - 21;
            VOFF$graphicTextGap = count - 20;
            VOFF$hTextAlign = count - 19;
            VOFF$vTextAlign = count - 18;
            VOFF$textOverrun = count - 17;
            VOFF$LabelSkin$textWrap = count - 16;
            VOFF$labelText = count - 15;
            VOFF$labelGraphic = count - 14;
            VOFF$_$g2 = count - 13;
            VOFF$_$h2 = count - 12;
            VOFF$text = count - 11;
            VOFF$_$i2 = count - 10;
            VOFF$_$k2 = count - 9;
            VOFF$_$u2 = count - 8;
            VOFF$$bFuncRes$$content$ol$0 = count - 7;
            VOFF$LabelSkin$$content$ol$0 = count - 6;
            VOFF$LabelSkin$$fill$ol$1 = count - 5;
            VOFF$LabelSkin$$font$ol$2 = count - 4;
            VOFF$LabelSkin$$wrappingWidth$ol$3 = count - 3;
            VOFF$LabelSkin$$textAlignment$ol$4 = count - 2;
            VOFF$LabelSkin$$underline$ol$5 = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Assigns 21 dependency numbers after SkinBase's in the same way. update$ subtracts DCNT$, so
     * the displayedText pointer dependency is -21 and the label's textAlignment is -1.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = SkinBase.DCNT$() + 21;
            DEP$$_$$bFuncRes$displayedText = count - 21;
            DEP$_$f2$_$defaultFont = count - 20;
            DEP$text$_$layoutBounds = count - 19;
            DEP$text$_$baselineOffset = count - 18;
            DEP$_$g2$_$minY = count - 17;
            DEP$text$_$layoutY = count - 16;
            DEP$text$_$translateY = count - 15;
            DEP$$_$$bFuncRes$$content$ol$0 = count - 14;
            DEP$LabelSkin$label$_$font = count - 13;
            DEP$LabelSkin$label$_$graphicHPos = count - 12;
            DEP$LabelSkin$label$_$graphicVPos = count - 11;
            DEP$LabelSkin$label$_$graphicTextGap = count - 10;
            DEP$LabelSkin$label$_$hpos = count - 9;
            DEP$LabelSkin$label$_$vpos = count - 8;
            DEP$LabelSkin$label$_$textOverrun = count - 7;
            DEP$LabelSkin$label$_$textWrap = count - 6;
            DEP$LabelSkin$label$_$text = count - 5;
            DEP$LabelSkin$label$_$graphic = count - 4;
            DEP$LabelSkin$label$_$textFill = count - 3;
            DEP$LabelSkin$label$_$width = count - 2;
            DEP$LabelSkin$label$_$textAlignment = count - 1;
        }
        return DCNT$;
    }

    /** The control, when it is a Label; every mirrored value is read from it. */
    public Label get$LabelSkin$label() {
        if ((VFLG$LabelSkin$label & 0x18) == 0) {
            VFLG$LabelSkin$label |= 0x400;
        } else if ((VFLG$LabelSkin$label & 0x104) == 260) {
            short flags = VFLG$LabelSkin$label;
            VFLG$LabelSkin$label = (short) (VFLG$LabelSkin$label & ~0x18 | 0);
            // A control that is not a Label yields null. Every copy treats that as no label and
            // answers with its default.
            Label newLabel = get$control() instanceof Label ? (Label) get$control() : null;
            VFLG$LabelSkin$label |= 0x200;
            if ((VFLG$LabelSkin$label & 5) == 4) {
                VFLG$LabelSkin$label = flags;
                return newLabel;
            }
            Label oldLabel = $LabelSkin$label;
            VFLG$LabelSkin$label = (short) (VFLG$LabelSkin$label & ~7 | 0x19);
            if (oldLabel != newLabel || (flags & 0x10) == 0) {
                $LabelSkin$label = newLabel;
                onReplace$LabelSkin$label(oldLabel, newLabel);
            }
        }
        return $LabelSkin$label;
    }

    /**
     * A new label invalidates the runtime dependents, including each DisplayedTitle, and the
     * fourteen values read from the label: the copies, content slot 0, and the fill,
     * wrapping-width and alignment copies. The word starts at 769 without 0x40, so the final eager
     * read happens only if 0x40 is set later through varChangeBits$.
     */
    public void invalidate$LabelSkin$label(int phase) {
        int state = VFLG$LabelSkin$label & 7;
        if ((state & phase) == state) {
            VFLG$LabelSkin$label = (short) (VFLG$LabelSkin$label & ~7 | phase >> 4);
            int next = phase & ~0x22;
            notifyDependents$(VOFF$LabelSkin$label, next);
            invalidate$font(next);
            invalidate$graphicHPos(next);
            invalidate$graphicVPos(next);
            invalidate$graphicTextGap(next);
            invalidate$hTextAlign(next);
            invalidate$vTextAlign(next);
            invalidate$textOverrun(next);
            invalidate$LabelSkin$textWrap(next);
            invalidate$labelText(next);
            invalidate$labelGraphic(next);
            invalidate$_$i2(next);
            invalidate$LabelSkin$$fill$ol$1(next);
            invalidate$LabelSkin$$wrappingWidth$ol$3(next);
            invalidate$LabelSkin$$textAlignment$ol$4(next);
            if ((next & 8) == 8 && (VFLG$LabelSkin$label & 0x40) == 64) {
                get$LabelSkin$label();
            }
        }
    }

    /** Moves the dependences on the mirrored label variables from the old label to the new one. */
    public void onReplace$LabelSkin$label(Label oldLabel, Label newLabel) {
        // Covers thirteen label slots. A null side passes slot 0. textFill uses Label's static
        // slot number, while the other slots are asked of the instance.
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$font(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$font(), DEP$LabelSkin$label$_$font);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$graphicHPos(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$graphicHPos(), DEP$LabelSkin$label$_$graphicHPos);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$graphicVPos(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$graphicVPos(), DEP$LabelSkin$label$_$graphicVPos);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$graphicTextGap(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$graphicTextGap(), DEP$LabelSkin$label$_$graphicTextGap);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$hpos(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$hpos(), DEP$LabelSkin$label$_$hpos);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$vpos(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$vpos(), DEP$LabelSkin$label$_$vpos);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$textOverrun(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$textOverrun(), DEP$LabelSkin$label$_$textOverrun);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$textWrap(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$textWrap(), DEP$LabelSkin$label$_$textWrap);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$text(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$text(), DEP$LabelSkin$label$_$text);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$graphic(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$graphic(), DEP$LabelSkin$label$_$graphic);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : Label.VOFF$textFill, newLabel,
                newLabel == null ? 0 : Label.VOFF$textFill, DEP$LabelSkin$label$_$textFill);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$width(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$width(), DEP$LabelSkin$label$_$width);
        FXBase.switchDependence$(this, oldLabel, oldLabel == null ? 0 : oldLabel.getVOFF$textAlignment(), newLabel,
                newLabel == null ? 0 : newLabel.getVOFF$textAlignment(), DEP$LabelSkin$label$_$textAlignment);
    }

    /**
     * The superclass's invalidation runs first. The label copy, derived from the control, then
     * gets the masked phase.
     */
    @Override
    public void invalidate$control(int phase) {
        int state = VFLG$control & 7;
        if ((state & phase) == state) {
            super.invalidate$control(phase);
            invalidate$LabelSkin$label(phase & ~0x22);
        }
    }

    /** The theme, whose default font stands in for a label without a font. */
    private Theme get$_$f2() {
        // Reads Theme.getTheme() whenever the theme variable is invalid.
        if ((VFLG$_$f2 & 0x18) == 0) {
            VFLG$_$f2 |= 0x400;
        } else if ((VFLG$_$f2 & 0x104) == 260) {
            short flags = VFLG$_$f2;
            VFLG$_$f2 = (short) (VFLG$_$f2 & ~0x18 | 0);
            Theme newTheme;
            try {
                // A RuntimeException is reported and gives no theme. A changed theme moves the
                // defaultFont dependence in onReplace$_$f2.
                newTheme = Theme.getTheme();
            } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newTheme = null;
            }
            VFLG$_$f2 |= 0x200;
            if ((VFLG$_$f2 & 5) == 4) {
                VFLG$_$f2 = flags;
                return newTheme;
            }
            Theme oldTheme = $_$f2;
            VFLG$_$f2 = (short) (VFLG$_$f2 & ~7 | 0x19);
            if (oldTheme != newTheme || (flags & 0x10) == 0) {
                $_$f2 = newTheme;
                onReplace$_$f2(oldTheme, newTheme);
            }
        }
        return $_$f2;
    }

    /**
     * Only the font reads the theme, so the masked phase goes straight to invalidate$font and no
     * runtime dependents are notified.
     */
    private void invalidate$_$f2(int phase) {
        int state = VFLG$_$f2 & 7;
        if ((state & phase) == state) {
            VFLG$_$f2 = (short) (VFLG$_$f2 & ~7 | phase >> 4);
            invalidate$font(phase & ~0x22);
        }
    }

    /**
     * A plain read, since underline is not bound.
     */
    public boolean get$underline() {
        return $underline;
    }

    /**
     * A two-phase write like set$font. invalidate$underline passes the change on to
     * $underline$ol$5.
     */
    public boolean set$underline(boolean value) {
        if ((VFLG$underline & 0x200) != 0) {
            restrictSet$(VFLG$underline);
        }
        boolean oldValue = $underline;
        short oldFlags = VFLG$underline;
        VFLG$underline |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$underline(97);
            $underline = value;
            invalidate$underline(94);
        }
        VFLG$underline = (short) (VFLG$underline & ~7 | 1);
        return $underline;
    }

    public void invalidate$underline(int phase) {
        int state = VFLG$underline & 7;
        if ((state & phase) == state) {
            VFLG$underline = (short) (VFLG$underline & ~7 | phase >> 4);
            notifyDependents$(VOFF$underline, phase & ~0x22);
            invalidate$LabelSkin$$underline$ol$5(phase & ~0x22);
        }
    }

    /**
     * Generic read dispatch over the 28 slots. Primitive results are boxed by Java autoboxing.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -28:
                return get$LabelSkin$label();
            case -27:
                return get$underline();
            case -26:
                return get$_$f2();
            case -25:
                return get$font();
            case -24:
                return get$$bFuncRes$displayedText();
            case -23:
                return get$displayedText();
            case -22:
                return get$graphicHPos();
            case -21:
                return get$graphicVPos();
            case -20:
                return get$graphicTextGap();
            case -19:
                return get$hTextAlign();
            case -18:
                return get$vTextAlign();
            case -17:
                return get$textOverrun();
            case -16:
                return get$LabelSkin$textWrap();
            case -15:
                return get$labelText();
            case -14:
                return get$labelGraphic();
            case -13:
                return get$_$g2();
            case -12:
                return get$_$h2();
            case -11:
                return get$text();
            case -10:
                return get$_$i2();
            case -9:
                return get$_$k2();
            case -8:
                return get$_$u2();
            case -7:
                return get$$bFuncRes$$content$ol$0();
            case -6:
                return get$LabelSkin$$content$ol$0();
            case -5:
                return get$LabelSkin$$fill$ol$1();
            case -4:
                return get$LabelSkin$$font$ol$2();
            case -3:
                return get$LabelSkin$$wrappingWidth$ol$3();
            case -2:
                return get$LabelSkin$$textAlignment$ol$4();
            case -1:
                return get$LabelSkin$$underline$ol$5();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Only underline, font and text can be written by slot. Every other slot goes to the
     * superclass.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -27:
                set$underline(Util.objectToBoolean(value));
                return;
            case -25:
                set$font((Font) value);
                return;
            case -11:
                set$text((Text) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Generic invalidation dispatch. Only the sequence slot uses the start, end and length
     * arguments.
     */
    @Override
    public void invalidate$(int varNum, int start, int end, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -28:
                invalidate$LabelSkin$label(phase);
                return;
            case -27:
                invalidate$underline(phase);
                return;
            case -26:
                invalidate$_$f2(phase);
                return;
            case -25:
                invalidate$font(phase);
                return;
            case -24:
                invalidate$$bFuncRes$displayedText(phase);
                return;
            case -23:
                invalidate$displayedText(phase);
                return;
            case -22:
                invalidate$graphicHPos(phase);
                return;
            case -21:
                invalidate$graphicVPos(phase);
                return;
            case -20:
                invalidate$graphicTextGap(phase);
                return;
            case -19:
                invalidate$hTextAlign(phase);
                return;
            case -18:
                invalidate$vTextAlign(phase);
                return;
            case -17:
                invalidate$textOverrun(phase);
                return;
            case -16:
                invalidate$LabelSkin$textWrap(phase);
                return;
            case -15:
                invalidate$labelText(phase);
                return;
            case -14:
                invalidate$labelGraphic(phase);
                return;
            case -13:
                invalidate$_$g2(phase);
                return;
            case -12:
                invalidate$_$h2(phase);
                return;
            case -11:
                invalidate$text(phase);
                return;
            case -10:
                invalidate$_$i2(phase);
                return;
            case -9:
                invalidate$_$k2(phase);
                return;
            case -8:
                invalidate$_$u2(start, end, newLength, phase);
                return;
            case -7:
                invalidate$$bFuncRes$$content$ol$0(phase);
                return;
            case -6:
                invalidate$LabelSkin$$content$ol$0(phase);
                return;
            case -5:
                invalidate$LabelSkin$$fill$ol$1(phase);
                return;
            case -4:
                invalidate$LabelSkin$$font$ol$2(phase);
                return;
            case -3:
                invalidate$LabelSkin$$wrappingWidth$ol$3(phase);
                return;
            case -2:
                invalidate$LabelSkin$$textAlignment$ol$4(phase);
                return;
            case -1:
                invalidate$LabelSkin$$underline$ol$5(phase);
                return;
            default:
                super.invalidate$(varNum, start, end, newLength, phase);
        }
    }

    /**
     * Plain variables keep the runtime default; every derived one is invalidated as a set would
     * and computed at once when something already read it. text gets the Text node the skin shows.
     */
    @Override
    public void applyDefaults$(int varNum) {
        // The 0x38 group must read exactly 8, the value that createText and similar callers write
        // before calling here. The phase pair 65 then 92 takes a valid slot from state 1 through 4
        // to 5.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -28:
                    invalidate$LabelSkin$label(65);
                    invalidate$LabelSkin$label(92);
                    if ((VFLG$LabelSkin$label & 0x440) != 0) {
                        get$LabelSkin$label();
                    }
                    return;
                case -26:
                    invalidate$_$f2(65);
                    invalidate$_$f2(92);
                    if ((VFLG$_$f2 & 0x440) != 0) {
                        get$_$f2();
                    }
                    return;
                case -25:
                    invalidate$font(65);
                    invalidate$font(92);
                    if ((VFLG$font & 0x440) != 0) {
                        get$font();
                    }
                    return;
                case -24:
                    invalidate$$bFuncRes$displayedText(65);
                    invalidate$$bFuncRes$displayedText(92);
                    if ((VFLG$$bFuncRes$displayedText & 0x440) != 0) {
                        get$$bFuncRes$displayedText();
                    }
                    return;
                case -23:
                    invalidate$displayedText(65);
                    invalidate$displayedText(92);
                    if ((VFLG$displayedText & 0x440) != 0) {
                        get$displayedText();
                    }
                    return;
                case -22:
                    invalidate$graphicHPos(65);
                    invalidate$graphicHPos(92);
                    if ((VFLG$graphicHPos & 0x440) != 0) {
                        get$graphicHPos();
                    }
                    return;
                case -21:
                    invalidate$graphicVPos(65);
                    invalidate$graphicVPos(92);
                    if ((VFLG$graphicVPos & 0x440) != 0) {
                        get$graphicVPos();
                    }
                    return;
                case -20:
                    invalidate$graphicTextGap(65);
                    invalidate$graphicTextGap(92);
                    if ((VFLG$graphicTextGap & 0x440) != 0) {
                        get$graphicTextGap();
                    }
                    return;
                case -19:
                    invalidate$hTextAlign(65);
                    invalidate$hTextAlign(92);
                    if ((VFLG$hTextAlign & 0x440) != 0) {
                        get$hTextAlign();
                    }
                    return;
                case -18:
                    invalidate$vTextAlign(65);
                    invalidate$vTextAlign(92);
                    if ((VFLG$vTextAlign & 0x440) != 0) {
                        get$vTextAlign();
                    }
                    return;
                case -17:
                    invalidate$textOverrun(65);
                    invalidate$textOverrun(92);
                    if ((VFLG$textOverrun & 0x440) != 0) {
                        get$textOverrun();
                    }
                    return;
                case -16:
                    invalidate$LabelSkin$textWrap(65);
                    invalidate$LabelSkin$textWrap(92);
                    if ((VFLG$LabelSkin$textWrap & 0x440) != 0) {
                        get$LabelSkin$textWrap();
                    }
                    return;
                case -15:
                    invalidate$labelText(65);
                    invalidate$labelText(92);
                    if ((VFLG$labelText & 0x440) != 0) {
                        get$labelText();
                    }
                    return;
                case -14:
                    invalidate$labelGraphic(65);
                    invalidate$labelGraphic(92);
                    if ((VFLG$labelGraphic & 0x440) != 0) {
                        get$labelGraphic();
                    }
                    return;
                case -13:
                    invalidate$_$g2(65);
                    invalidate$_$g2(92);
                    if ((VFLG$_$g2 & 0x440) != 0) {
                        get$_$g2();
                    }
                    return;
                case -12:
                    invalidate$_$h2(65);
                    invalidate$_$h2(92);
                    if ((VFLG$_$h2 & 0x440) != 0) {
                        get$_$h2();
                    }
                    return;
                case -11:
                    // The Text node is created and stored through set$text, so onReplace$text
                    // registers its dependencies.
                    set$text(createText());
                    return;
                case -10:
                    invalidate$_$i2(65);
                    invalidate$_$i2(92);
                    if ((VFLG$_$i2 & 0x440) != 0) {
                        get$_$i2();
                    }
                    return;
                case -9:
                    invalidate$_$k2(65);
                    invalidate$_$k2(92);
                    if ((VFLG$_$k2 & 0x440) != 0) {
                        get$_$k2();
                    }
                    return;
                case -7:
                    invalidate$$bFuncRes$$content$ol$0(65);
                    invalidate$$bFuncRes$$content$ol$0(92);
                    if ((VFLG$$bFuncRes$$content$ol$0 & 0x440) != 0) {
                        get$$bFuncRes$$content$ol$0();
                    }
                    return;
                case -6:
                    invalidate$LabelSkin$$content$ol$0(65);
                    invalidate$LabelSkin$$content$ol$0(92);
                    if ((VFLG$LabelSkin$$content$ol$0 & 0x440) != 0) {
                        get$LabelSkin$$content$ol$0();
                    }
                    return;
                case -5:
                    invalidate$LabelSkin$$fill$ol$1(65);
                    invalidate$LabelSkin$$fill$ol$1(92);
                    if ((VFLG$LabelSkin$$fill$ol$1 & 0x440) != 0) {
                        get$LabelSkin$$fill$ol$1();
                    }
                    return;
                case -4:
                    invalidate$LabelSkin$$font$ol$2(65);
                    invalidate$LabelSkin$$font$ol$2(92);
                    if ((VFLG$LabelSkin$$font$ol$2 & 0x440) != 0) {
                        get$LabelSkin$$font$ol$2();
                    }
                    return;
                case -3:
                    invalidate$LabelSkin$$wrappingWidth$ol$3(65);
                    invalidate$LabelSkin$$wrappingWidth$ol$3(92);
                    if ((VFLG$LabelSkin$$wrappingWidth$ol$3 & 0x440) != 0) {
                        get$LabelSkin$$wrappingWidth$ol$3();
                    }
                    return;
                case -2:
                    invalidate$LabelSkin$$textAlignment$ol$4(65);
                    invalidate$LabelSkin$$textAlignment$ol$4(92);
                    if ((VFLG$LabelSkin$$textAlignment$ol$4 & 0x440) != 0) {
                        get$LabelSkin$$textAlignment$ol$4();
                    }
                    return;
                case -1:
                    invalidate$LabelSkin$$underline$ol$5(65);
                    invalidate$LabelSkin$$underline$ol$5(92);
                    if ((VFLG$LabelSkin$$underline$ol$5 & 0x440) != 0) {
                        get$LabelSkin$$underline$ol$5();
                    }
                    return;
                default:
                    // baselineOffset and content belong to the superclass but are bound here, so
                    // their defaults are handled before falling through to the superclass.
                    if (varNum == VOFF$baselineOffset) {
                        invalidate$baselineOffset(65);
                        invalidate$baselineOffset(92);
                        if ((VFLG$baselineOffset & 0x440) != 0) {
                            get$baselineOffset();
                        }
                        return;
                    }
                    if (varNum == VOFF$content) {
                        // sizing the bound content sends its first change, which gives the
                        // skin its children
                        VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                        size$content();
                        return;
                    }
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Dispatches by offset from this class's dependency range.
     */
    @Override
    public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
        // Each case checks the source against the object now cached: the pointer target, theme,
        // text node, Bounds or label. A notification from a replaced object returns false.
        switch (dep - DCNT$) {
            case -21:
                if (src == ($$bFuncRes$displayedText != null ? $$bFuncRes$displayedText.getFXObject() : null)) {
                    invalidate$displayedText(phase);
                    return true;
                }
                break;
            case -20:
                if (src == ($_$f2)) {
                    invalidate$font(phase);
                    return true;
                }
                break;
            case -19:
                if (src == ($text)) {
                    invalidate$_$g2(phase);
                    return true;
                }
                break;
            case -18:
                if (src == ($text)) {
                    invalidate$_$h2(phase);
                    return true;
                }
                break;
            case -17:
                if (src == ($_$g2)) {
                    invalidate$_$h2(phase);
                    return true;
                }
                break;
            case -16:
                if (src == ($text)) {
                    invalidate$_$h2(phase);
                    return true;
                }
                break;
            case -15:
                if (src == ($text)) {
                    invalidate$_$h2(phase);
                    return true;
                }
                break;
            case -14:
                if (src == ($$bFuncRes$$content$ol$0 != null ? $$bFuncRes$$content$ol$0.getFXObject() : null)) {
                    invalidate$LabelSkin$$content$ol$0(phase);
                    return true;
                }
                break;
            case -13:
                if (src == $LabelSkin$label) {
                    invalidate$font(phase);
                    return true;
                }
                break;
            case -12:
                if (src == $LabelSkin$label) {
                    invalidate$graphicHPos(phase);
                    return true;
                }
                break;
            case -11:
                if (src == $LabelSkin$label) {
                    invalidate$graphicVPos(phase);
                    return true;
                }
                break;
            case -10:
                if (src == $LabelSkin$label) {
                    invalidate$graphicTextGap(phase);
                    return true;
                }
                break;
            case -9:
                if (src == $LabelSkin$label) {
                    invalidate$hTextAlign(phase);
                    return true;
                }
                break;
            case -8:
                if (src == $LabelSkin$label) {
                    invalidate$vTextAlign(phase);
                    return true;
                }
                break;
            case -7:
                if (src == $LabelSkin$label) {
                    invalidate$textOverrun(phase);
                    return true;
                }
                break;
            // The label's textWrap feeds both the wrap copy and the Text node's wrapping width.
            case -6:
                if (src == $LabelSkin$label) {
                    invalidate$LabelSkin$textWrap(phase);
                    invalidate$LabelSkin$$wrappingWidth$ol$3(phase);
                    return true;
                }
                break;
            case -5:
                if (src == $LabelSkin$label) {
                    invalidate$labelText(phase);
                    return true;
                }
                break;
            // The label's graphic feeds both the layout copy and content slot 0.
            case -4:
                if (src == $LabelSkin$label) {
                    invalidate$labelGraphic(phase); invalidate$_$i2(phase);
                    return true;
                }
                break;
            case -3:
                if (src == $LabelSkin$label) {
                    invalidate$LabelSkin$$fill$ol$1(phase);
                    return true;
                }
                break;
            case -2:
                if (src == $LabelSkin$label) {
                    invalidate$LabelSkin$$wrappingWidth$ol$3(phase);
                    return true;
                }
                break;
            case -1:
                if (src == $LabelSkin$label) {
                    invalidate$LabelSkin$$textAlignment$ol$4(phase);
                    return true;
                }
                break;
            default:
                return super.update$(src, dep, start, end, newLength, phase);
        }
        return false;
    }

    /**
     * The Text node the skin shows: its content, fill, font, wrapping width and alignment are
     * bound to the skin's $content$ol$0 .. $textAlignment$ol$4 (Text has no underline to bind).
     */
    @ScriptPrivate
    final class Text$ObjLit extends Text implements FXObject {
        /**
         * Its own dependency numbers, five past Text's, filled in by DCNT$() from the constructor.
         */
        private static int DCNT$ = -1;
        public static int DEP$$_$$content$ol$0;
        public static int DEP$$_$$fill$ol$1;
        public static int DEP$$_$$font$ol$2;
        public static int DEP$$_$$wrappingWidth$ol$3;
        public static int DEP$$_$$textAlignment$ol$4;

        /**
         * Follows the same lazy pattern as the skin's getters, taking its value from the skin's
         * $content$ol$0. A RuntimeException is reported and gives the empty string.
         * onReplace$content runs on a change by reference or on the first store.
         */
        @Override
        public String get$content() {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
            } else if ((VFLG$content & 0x104) == 260) {
                short oldFlags = VFLG$content;
                VFLG$content = (short) (VFLG$content & ~0x18 | 0);
                String newValue;
                try {
                    newValue = LabelSkin.this.get$LabelSkin$$content$ol$0();
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    newValue = "";
                }
                VFLG$content |= 0x200;
                if ((VFLG$content & 5) == 4) {
                    VFLG$content = oldFlags;
                    return newValue;
                }
                String oldValue = $content;
                VFLG$content = (short) (VFLG$content & ~7 | 0x19);
                if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                    $content = newValue;
                    onReplace$content(oldValue, newValue);
                }
            }
            return $content;
        }

        /**
         * Fill comes from the skin's $fill$ol$1, or null on a RuntimeException.
         */
        @Override
        public Paint get$fill() {
            if ((VFLG$fill & 0x18) == 0) {
                VFLG$fill |= 0x400;
            } else if ((VFLG$fill & 0x104) == 260) {
                short oldFlags = VFLG$fill;
                VFLG$fill = (short) (VFLG$fill & ~0x18 | 0);
                Paint newValue;
                try {
                    newValue = LabelSkin.this.get$LabelSkin$$fill$ol$1();
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    newValue = null;
                }
                VFLG$fill |= 0x200;
                if ((VFLG$fill & 5) == 4) {
                    VFLG$fill = oldFlags;
                    return newValue;
                }
                Paint oldValue = $fill;
                VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
                if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                    $fill = newValue;
                    onReplace$fill(oldValue, newValue);
                }
            }
            return $fill;
        }

        /**
         * Font comes from the skin's $font$ol$2, or null on a RuntimeException.
         */
        @Override
        public Font get$font() {
            if ((VFLG$font & 0x18) == 0) {
                VFLG$font |= 0x400;
            } else if ((VFLG$font & 0x104) == 260) {
                short oldFlags = VFLG$font;
                VFLG$font = (short) (VFLG$font & ~0x18 | 0);
                Font newValue;
                try {
                    newValue = LabelSkin.this.get$LabelSkin$$font$ol$2();
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    newValue = null;
                }
                VFLG$font |= 0x200;
                if ((VFLG$font & 5) == 4) {
                    VFLG$font = oldFlags;
                    return newValue;
                }
                Font oldValue = $font;
                VFLG$font = (short) (VFLG$font & ~7 | 0x19);
                if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                    $font = newValue;
                    onReplace$font(oldValue, newValue);
                }
            }
            return $font;
        }

        /**
         * Wrapping width comes from the skin's $wrappingWidth$ol$3, or 0.0F on a RuntimeException.
         */
        @Override
        public float get$wrappingWidth() {
            if ((VFLG$wrappingWidth & 0x18) == 0) {
                VFLG$wrappingWidth |= 0x400;
            } else if ((VFLG$wrappingWidth & 0x104) == 260) {
                short oldFlags = VFLG$wrappingWidth;
                VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~0x18 | 0);
                float newValue;
                try {
                    newValue = LabelSkin.this.get$LabelSkin$$wrappingWidth$ol$3();
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    newValue = 0.0F;
                }
                VFLG$wrappingWidth |= 0x200;
                if ((VFLG$wrappingWidth & 5) == 4) {
                    VFLG$wrappingWidth = oldFlags;
                    return newValue;
                }
                float oldValue = $wrappingWidth;
                VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | 0x19);
                if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                    $wrappingWidth = newValue;
                    onReplace$wrappingWidth(oldValue, newValue);
                }
            }
            return $wrappingWidth;
        }

        /**
         * Alignment comes from the skin's $textAlignment$ol$4, or null on a RuntimeException.
         */
        @Override
        public TextAlignment get$textAlignment() {
            if ((VFLG$textAlignment & 0x18) == 0) {
                VFLG$textAlignment |= 0x400;
            } else if ((VFLG$textAlignment & 0x104) == 260) {
                short oldFlags = VFLG$textAlignment;
                VFLG$textAlignment = (short) (VFLG$textAlignment & ~0x18 | 0);
                TextAlignment newValue;
                try {
                    newValue = LabelSkin.this.get$LabelSkin$$textAlignment$ol$4();
                } catch (RuntimeException e) {
                    ErrorHandler.bindException(e);
                    newValue = null;
                }
                VFLG$textAlignment |= 0x200;
                if ((VFLG$textAlignment & 5) == 4) {
                    VFLG$textAlignment = oldFlags;
                    return newValue;
                }
                TextAlignment oldValue = $textAlignment;
                VFLG$textAlignment = (short) (VFLG$textAlignment & ~7 | 0x19);
                if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                    $textAlignment = newValue;
                    onReplace$textAlignment(oldValue, newValue);
                }
            }
            return $textAlignment;
        }

        /**
         * The five bound variables are matched against Text's and Shape's static slot numbers.
         * Each is invalidated in both phases, and computed at once if it was read early or is
         * eager.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (Text.VOFF$content == varNum) {
                    invalidate$content(65);
                    invalidate$content(92);
                    if ((VFLG$content & 0x440) != 0) {
                        get$content();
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
                if (Text.VOFF$font == varNum) {
                    invalidate$font(65);
                    invalidate$font(92);
                    if ((VFLG$font & 0x440) != 0) {
                        get$font();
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
                if (Text.VOFF$textAlignment == varNum) {
                    invalidate$textAlignment(65);
                    invalidate$textAlignment(92);
                    if ((VFLG$textAlignment & 0x440) != 0) {
                        get$textAlignment();
                    }
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        /**
         * Registers the node on the skin's five source slots. update$ then invalidates the
         * matching variable.
         */
        @Override
        public void initVars$() {
            super.initVars$();
            FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$LabelSkin$$content$ol$0, this, DEP$$_$$content$ol$0);
            FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$LabelSkin$$fill$ol$1, this, DEP$$_$$fill$ol$1);
            FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$LabelSkin$$font$ol$2, this, DEP$$_$$font$ol$2);
            FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$LabelSkin$$wrappingWidth$ol$3, this, DEP$$_$$wrappingWidth$ol$3);
            FXBase.addDependent$(LabelSkin.this, LabelSkin.VOFF$LabelSkin$$textAlignment$ol$4, this, DEP$$_$$textAlignment$ol$4);
        }

        public static int DCNT$() {
            if (DCNT$ == -1) {
                int count = DCNT$ = Text.DCNT$() + 5;
                DEP$$_$$content$ol$0 = count - 5;
                DEP$$_$$fill$ol$1 = count - 4;
                DEP$$_$$font$ol$2 = count - 3;
                DEP$$_$$wrappingWidth$ol$3 = count - 2;
                DEP$$_$$textAlignment$ol$4 = count - 1;
            }
            return DCNT$;
        }

        /**
         * Every case requires the skin itself as the source. dep - DCNT$ gives -5 for content down
         * to -1 for alignment.
         */
        @Override
        public boolean update$(FXObject src, int dep, int start, int end, int newLength, int phase) {
            switch (dep - DCNT$) {
                case -5:
                    if (src == LabelSkin.this) {
                        invalidate$content(phase);
                        return true;
                    }
                    break;
                case -4:
                    if (src == LabelSkin.this) {
                        invalidate$fill(phase);
                        return true;
                    }
                    break;
                case -3:
                    if (src == LabelSkin.this) {
                        invalidate$font(phase);
                        return true;
                    }
                    break;
                case -2:
                    if (src == LabelSkin.this) {
                        invalidate$wrappingWidth(phase);
                        return true;
                    }
                    break;
                case -1:
                    if (src == LabelSkin.this) {
                        invalidate$textAlignment(phase);
                        return true;
                    }
                    break;
                default:
                    return super.update$(src, dep, start, end, newLength, phase);
            }
            return false;
        }

        /**
         * Prepares the dependency numbers and marks the five variables bound and valid with 0x301,
         * keeping only any 0x40 already set.
         */
        public Text$ObjLit(boolean dummy) {
            super(dummy);
            DCNT$();
            VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
            VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
            VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & 0x40 | 0x301);
            VFLG$textAlignment = (short) (VFLG$textAlignment & 0x40 | 0x301);
        }
    }

    /** The bound Text node; the skin's values it reads get their defaults first. */
    private Text createText() {
        // Each source slot gets 0x08 and its defaults before the node exists, so the node's first
        // reads find initialised values.
        varChangeBits$(VOFF$LabelSkin$$content$ol$0, 0, 8);
        applyDefaults$(VOFF$LabelSkin$$content$ol$0);
        varChangeBits$(VOFF$LabelSkin$$fill$ol$1, 0, 8);
        applyDefaults$(VOFF$LabelSkin$$fill$ol$1);
        varChangeBits$(VOFF$LabelSkin$$font$ol$2, 0, 8);
        applyDefaults$(VOFF$LabelSkin$$font$ol$2);
        varChangeBits$(VOFF$LabelSkin$$wrappingWidth$ol$3, 0, 8);
        applyDefaults$(VOFF$LabelSkin$$wrappingWidth$ol$3);
        varChangeBits$(VOFF$LabelSkin$$textAlignment$ol$4, 0, 8);
        applyDefaults$(VOFF$LabelSkin$$textAlignment$ol$4);
        // The node is built uninitialised, then taken through initVars$ (its registrations on the
        // skin), applyDefaults$ and complete$, in that order.
        Text$ObjLit text = new Text$ObjLit(true);
        text.initVars$();
        text.applyDefaults$();
        text.complete$();
        return text;
    }
}
