package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Each $...$ol$N field caches a value derived from the label, the pointer or this skin. Its VFLG
 * short tracks whether the cache is valid, and a matching get/invalidate pair reads and clears it.
 */
@Public
public class LabelSkin extends SkinBase implements FXObject {
    public static int VOFF$$bFuncRes$$content$ol$0;
    public static int VOFF$LabelSkin$$content$ol$0;
    public static int VOFF$LabelSkin$$fill$ol$1;
    public static int VOFF$LabelSkin$$font$ol$2;
    public static int VOFF$LabelSkin$$wrappingWidth$ol$3;
    public static int VOFF$LabelSkin$$textAlignment$ol$4;
    public static int VOFF$LabelSkin$$underline$ol$5;
    public short VFLG$LabelSkin$label = 0x301;
    public short VFLG$underline = 0x1;
    public short VFLG$font = 0x341;
    private short VFLG$_$h2 = 0x30d;
    private short VFLG$$bFuncRes$$content$ol$0 = 0x30d;
    public short VFLG$LabelSkin$$content$ol$0 = 0x30d;
    public short VFLG$LabelSkin$$fill$ol$1 = 0x30d;
    public short VFLG$LabelSkin$$font$ol$2 = 0x30d;
    public short VFLG$LabelSkin$$wrappingWidth$ol$3 = 0x30d;
    public short VFLG$LabelSkin$$textAlignment$ol$4 = 0x30d;
    public short VFLG$LabelSkin$$underline$ol$5 = 0x30d;
    @ScriptPrivate
    @SourceName("$bFuncRes$$content$ol$0")
    private Pointer $$bFuncRes$$content$ol$0;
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
        if ((VFLG$$bFuncRes$$content$ol$0 & 0x18) == 0) {
            VFLG$$bFuncRes$$content$ol$0 |= 0x400;
        }
        else if ((VFLG$$bFuncRes$$content$ol$0 & 0x104) == 0x104) {
            short savedFlags = VFLG$$bFuncRes$$content$ol$0;
            // Bits 0x18 are cleared during the computation so a re-entrant read takes the first
            // branch and returns the old cached value instead of recursing.
            VFLG$$bFuncRes$$content$ol$0 &= ~0x18 | 0;
            Pointer result;
            try {
                result = computeDisplayedTitle$bFunc$();
            }
            catch (final RuntimeException e) {
                ErrorHandler.bindException(e);
                result = null;
            }
            VFLG$$bFuncRes$$content$ol$0 |= 0x200;
            // If bits 0x5 read exactly 0x4 after computing, the saved flags are restored and the
            // fresh result is returned without being cached.
            if ((VFLG$$bFuncRes$$content$ol$0 & 0x5) == 0x4) {
                VFLG$$bFuncRes$$content$ol$0 = savedFlags;
                return result;
            }
            VFLG$$bFuncRes$$content$ol$0 = (short) ((VFLG$$bFuncRes$$content$ol$0 & ~0x7) | 0x19);
            $$bFuncRes$$content$ol$0 = result;
        }
        return $$bFuncRes$$content$ol$0;
    }
    private void invalidate$$bFuncRes$$content$ol$0(final int phase) {
        final int state = VFLG$$bFuncRes$$content$ol$0 & 0x7;
        // This proceeds only when the current state bits are a subset of the phase's low three
        // bits. For example, state 1 with phase 97 passes and becomes 97 >> 4 = 6. A repeated 97
        // then fails because 6 & 97 = 0, so duplicate invalidations do nothing.
        if ((state & phase) == state) {
            VFLG$$bFuncRes$$content$ol$0 = (short) ((VFLG$$bFuncRes$$content$ol$0 & ~0x7) | phase >> 4);
            // Bits 0x22 are dropped before forwarding, so 97 becomes 65 and 94 becomes 92.
            final int forwarded = (phase & ~0x22);
            notifyDependents$(VOFF$$bFuncRes$$content$ol$0, forwarded);
            // Content is read through this pointer, so it is invalidated with the same forwarded
            // phase.
            invalidate$LabelSkin$$content$ol$0(forwarded);
        }
    }
    public String get$LabelSkin$$content$ol$0() {
        if ((VFLG$LabelSkin$$content$ol$0 & 0x18) == 0) {
            VFLG$LabelSkin$$content$ol$0 |= 0x400;
        }
        else if ((VFLG$LabelSkin$$content$ol$0 & 0x104) == 0x104) {
            short savedFlags = VFLG$LabelSkin$$content$ol$0;
            VFLG$LabelSkin$$content$ol$0 &= ~0x18 | 0;
            final Pointer oldPointer = $$bFuncRes$$content$ol$0;
            final Pointer newPointer = get$$bFuncRes$$content$ol$0();
            // Moves this skin's dependency from the previous pointer to the new one, keyed by
            // DEP$$_$$bFuncRes$$content$ol$0.
            Pointer.switchDependence(oldPointer, newPointer, this, DEP$$_$$bFuncRes$$content$ol$0);
            // A null pointer yields an empty string, never null.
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
    public void invalidate$LabelSkin$$content$ol$0(final int phase) {
        final int state = VFLG$LabelSkin$$content$ol$0 & 0x7;
        if ((state & phase) == state) {
            // A phase carrying bit 0x8 is ignored while the source's flags have bits 0x5 equal to
            // 0x4.
            if ((phase & 0x8) == 0x8) {
                if ((VFLG$$bFuncRes$$content$ol$0 & 0x5) == 0x4) {
                    return;
                }
            }
            VFLG$LabelSkin$$content$ol$0 = (short) ((VFLG$LabelSkin$$content$ol$0 & ~0x7) | phase >> 4);
            notifyDependents$(VOFF$LabelSkin$$content$ol$0, phase & ~0x22);
        }
    }
    public Paint get$LabelSkin$$fill$ol$1() {
        if ((VFLG$LabelSkin$$fill$ol$1 & 0x18) == 0) {
            VFLG$LabelSkin$$fill$ol$1 |= 0x400;
        }
        else if ((VFLG$LabelSkin$$fill$ol$1 & 0x104) == 0x104) {
            short savedFlags = VFLG$LabelSkin$$fill$ol$1;
            VFLG$LabelSkin$$fill$ol$1 &= ~0x18 | 0;
            // Without a label the fill is null; text alignment below follows the same rule.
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
    public float get$LabelSkin$$wrappingWidth$ol$3() {
        if ((VFLG$LabelSkin$$wrappingWidth$ol$3 & 0x18) == 0) {
            VFLG$LabelSkin$$wrappingWidth$ol$3 |= 0x400;
        }
        else if ((VFLG$LabelSkin$$wrappingWidth$ol$3 & 0x104) == 0x104) {
            short savedFlags = VFLG$LabelSkin$$wrappingWidth$ol$3;
            VFLG$LabelSkin$$wrappingWidth$ol$3 &= ~0x18 | 0;
            // The wrapping width is the label width only when a label exists and wraps text;
            // otherwise it is 0.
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
            final float oldOffset = getMixin$baselineOffset();
            VFLG$baselineOffset = (short) ((VFLG$baselineOffset & ~0x7) | 0x19);
            // onReplace fires only on a real change, or on the first computation while bit 0x10
            // was still clear.
            if (oldOffset != newOffset || (savedFlags & 0x10) == 0x0) {
                setMixin$baselineOffset(newOffset);
                onReplace$baselineOffset(oldOffset, newOffset);
            }
        }
        return getMixin$baselineOffset();
    }
    @Override
    public float set$baselineOffset(final float newOffset) {
        // Once bit 0x200 is marked, any further set goes through restrictSet$ first.
        if ((VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(VFLG$baselineOffset);
        }
        VFLG$baselineOffset |= 0x200;
        final float oldOffset = getMixin$baselineOffset();
        final short savedFlags = VFLG$baselineOffset;
        VFLG$baselineOffset |= 0x18;
        // savedFlags was taken before bits 0x18 were set. So a first set, made while bit 0x10 was
        // clear, notifies even when the value is unchanged.
        if (oldOffset != newOffset || (savedFlags & 0x10) == 0x0) {
            // Invalidation brackets the store: phase 97 moves state 1 to 6, then phase 94 moves 6
            // to 5.
            invalidate$baselineOffset(97);
            setMixin$baselineOffset(newOffset);
            invalidate$baselineOffset(94);
            onReplace$baselineOffset(oldOffset, newOffset);
        }
        // Afterwards the state bits are reset to 1 whether or not the value changed.
        VFLG$baselineOffset = (short) ((VFLG$baselineOffset & ~0x7) | 0x1);
        return getMixin$baselineOffset();
    }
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
    @Override
    public Node elem$content(final int index) {
        if ((VFLG$content & 0x100) == 0x100) {
            // Until bits 0x18 are set, the bound sequence reads as empty (null here, size 0 below)
            // and only 0x400 is recorded.
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return null;
            }
            // Reading an element first forces size$content, so the initial change notification
            // goes out before any element is returned.
            if ((VFLG$content & 0x80) == 0x0) {
                size$content();
            }
            return elem$_$u2(index);
        }
        // When bit 0x100 is clear, content is a plain stored sequence and is read directly.
        return $content.get(index);
    }
    @Override
    public int size$content() {
        if ((VFLG$content & 0x100) == 0x100) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return 0;
            }
            final int size = size$_$u2();
            // Bit 0x80 marks that the initial notification was sent. It is set together with 0x18,
            // so this block runs only once.
            if ((VFLG$content & 0x80) == 0) {
                VFLG$content |= 0x98;
                invalidate$content(0, -1000, -1000, 65);
                // Dependents are told that elements 0 up to size were replaced, using the same 65
                // and 92 phases that 97 and 94 forward to.
                invalidate$content(0, 0, size, 92);
            }
            return size;
        }
        return $content.size();
    }
}
