/*
 * Keeps a text node's properties in flagged fields, each with a getter, a setter that runs two
 * invalidation passes around the store, and an invalidator that notifies dependents and, for
 * layout inputs, marks geometry dirty and rebuilds the caret and selection paths. The fifteen
 * property offsets follow the superclass's count and drive the generic get$, set$, seq$, elem$,
 * size$, invalidate$ and varChangeBits$ dispatchers. Layout uses AWT: lines() splits content at
 * newlines, may wrap to wrappingWidth, aligns each line and stacks baselines one line height apart
 * from y. The glyph outline, containment, hit testing and the caret and selection paths all come
 * from that list, rebuilt on each call. updateShapes does nothing before initialization, and
 * postInit$ runs it once afterwards.
 */
package javafx.scene.text;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.text.HitInfo;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGText;
import com.sun.javafx.tk.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import javafx.geometry.Point2D;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.paint.Paint;
import javafx.scene.shape.ClosePath;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.PathElement;

/**
 * A node showing text: lines split at newlines, the first baseline at (x, y), in its font. The caret
 * and selection outlines of the text, for text input controls, follow the caret position and the
 * selection range.
 */
@Public
public class Text extends javafx.scene.shape.Shape implements FXObject {
    /**
     * Stays -1 until the first call to VCNT$(), which fills in the count and every VOFF$ offset
     * below.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of this class's properties within the combined numbering of this class and its
     * superclasses; they are zero until VCNT$() assigns them.
     */
    public static int VOFF$content;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$font;
    public static int VOFF$wrappingWidth;
    public static int VOFF$textAlignment;
    public static int VOFF$baselineOffset;
    public static int VOFF$impl_caretPosition;
    public static int VOFF$impl_caretShape;
    public static int VOFF$impl_selectionStart;
    public static int VOFF$impl_selectionEnd;
    public static int VOFF$impl_selectionShape;
    public static int VOFF$impl_selectionFill;
    public static int VOFF$impl_inputMethodText;
    public static int VOFF$impl_inputMethodTextStart;

    /**
     * Computes the count once and caches it. The offsets take the fifteen slots after the
     * superclass's properties, in declaration order. If Shape.VCNT$() returned 40, VCNT$ would be
     * 55, VOFF$content 40 and VOFF$impl_inputMethodTextStart 54.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = javafx.scene.shape.Shape.VCNT$() + 15;
            VOFF$content = VCNT$ - 15;
            VOFF$x = VCNT$ - 14;
            VOFF$y = VCNT$ - 13;
            VOFF$font = VCNT$ - 12;
            VOFF$wrappingWidth = VCNT$ - 11;
            VOFF$textAlignment = VCNT$ - 10;
            VOFF$baselineOffset = VCNT$ - 9;
            VOFF$impl_caretPosition = VCNT$ - 8;
            VOFF$impl_caretShape = VCNT$ - 7;
            VOFF$impl_selectionStart = VCNT$ - 6;
            VOFF$impl_selectionEnd = VCNT$ - 5;
            VOFF$impl_selectionShape = VCNT$ - 4;
            VOFF$impl_selectionFill = VCNT$ - 3;
            VOFF$impl_inputMethodText = VCNT$ - 2;
            VOFF$impl_inputMethodTextStart = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the count, so generic code can loop over every property offset, the
     * inherited ones included.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Adds nothing to the superclass's count.
     */
    public static int DCNT$() {
        return javafx.scene.shape.Shape.DCNT$();
    }

    /**
     * Per-property flag word; its low three bits hold a state that the invalidators test and
     * rewrite, and the higher bits are tested by the setter and getter.
     */
    public short VFLG$content = 1;
    @Public @SourceName("content") public String $content;

    public String get$content() {
        return $content;
    }

    /**
     * When bit 0x200 is set, restrictSet$ receives the flags before anything else happens. Bits
     * 0x18 are set, and the body runs only if the value differs or bit 0x10 was clear before this
     * call, so the first set always runs. The value is stored between two invalidation passes,
     * then onReplace$content is told the old and new value. A second set to an equal string
     * changes no state.
     */
    public String set$content(String value) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        String oldValue = $content;
        short oldFlags = VFLG$content;
        VFLG$content |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(oldValue, value);
        }
        // Whatever state the invalidations left in the low three bits, it is reset to 1 here; the
        // other bits are kept.
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    /**
     * Works only when the current state bits are all present in phase. The state becomes phase
     * shifted right by four. Traced from a setter: state 1 with phase 97 passes and becomes 6;
     * state 6 with phase 94 passes (6 & 94 is 6) and becomes 5. Dependents get phase with bits 2
     * and 32 cleared: 65 for the first pass, 60 for the second.
     */
    public void invalidate$content(int phase) {
        int state = VFLG$content & 7;
        if ((state & phase) == state) {
            VFLG$content = (short) (VFLG$content & ~7 | phase >> 4);
            notifyDependents$(VOFF$content, phase & ~34);
            // Of the setter's two phases only 94 has bit 8, so geometry is marked dirty and the
            // caret and selection paths rebuilt after the new value is stored and lines() can read
            // it.
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
                updateShapes();
            }
        }
    }

    /**
     * Empty hook, called after each effective change; subclasses may override it.
     */
    public void onReplace$content(String oldValue, String newValue) {}

    /**
     * Same flag scheme as content; x is the left edge from which every line's x is measured.
     */
    public short VFLG$x = 1;
    @Public @SourceName("x") public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = $x;
        short oldFlags = VFLG$x;
        VFLG$x |= 0x18;
        // Floats are compared with !=, so NaN never equals itself and setting NaN always runs the
        // invalidations again.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * As for content: a changed x moves every line, so geometry and the caret and selection paths
     * are rebuilt on the second pass.
     */
    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
                updateShapes();
            }
        }
    }

    public void onReplace$x(float oldValue, float newValue) {}

    /**
     * Baseline of the first line; every later baseline is a whole number of line heights below it.
     */
    public short VFLG$y = 1;
    @Public @SourceName("y") public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = $y;
        short oldFlags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    /**
     * Same invalidation as x, since a changed y moves every baseline.
     */
    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
                updateShapes();
            }
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    /**
     * Font used for measuring and outlines; when it is null, or has no AWT native font, lines
     * carry no layout and draw nothing.
     */
    public short VFLG$font = 1;
    @Public @SourceName("font") public Font $font;

    public Font get$font() {
        return $font;
    }

    public Font set$font(Font value) {
        if ((VFLG$font & 0x200) != 0) {
            restrictSet$(VFLG$font);
        }
        Font oldValue = $font;
        short oldFlags = VFLG$font;
        VFLG$font |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$font(97);
            $font = value;
            invalidate$font(94);
            onReplace$font(oldValue, value);
        }
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    /**
     * Besides the usual work, the baseline offset is invalidated with the same masked phase, so
     * its cached ascent is recomputed from the new font on its next read.
     */
    public void invalidate$font(int phase) {
        int state = VFLG$font & 7;
        if ((state & phase) == state) {
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            notifyDependents$(VOFF$font, phase & ~34);
            invalidate$baselineOffset(phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
                updateShapes();
            }
        }
    }

    public void onReplace$font(Font oldValue, Font newValue) {}

    /**
     * Zero or below means no wrapping: each paragraph becomes one line, and alignment uses the
     * widest line.
     */
    public short VFLG$wrappingWidth = 1;
    @Public @SourceName("wrappingWidth") public float $wrappingWidth;

    public float get$wrappingWidth() {
        return $wrappingWidth;
    }

    public float set$wrappingWidth(float value) {
        if ((VFLG$wrappingWidth & 0x200) != 0) {
            restrictSet$(VFLG$wrappingWidth);
        }
        float oldValue = $wrappingWidth;
        short oldFlags = VFLG$wrappingWidth;
        VFLG$wrappingWidth |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$wrappingWidth(97);
            $wrappingWidth = value;
            invalidate$wrappingWidth(94);
            onReplace$wrappingWidth(oldValue, value);
        }
        VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | 1);
        return $wrappingWidth;
    }

    /**
     * A changed width can change line breaks and alignment, so geometry and both paths are
     * rebuilt.
     */
    public void invalidate$wrappingWidth(int phase) {
        int state = VFLG$wrappingWidth & 7;
        if ((state & phase) == state) {
            VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$wrappingWidth, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
                updateShapes();
            }
        }
    }

    public void onReplace$wrappingWidth(float oldValue, float newValue) {}

    /**
     * LEFT, CENTER, RIGHT and JUSTIFY are the cases that lines() handles; any other value is
     * placed like LEFT.
     */
    public short VFLG$textAlignment = 1;
    @Public @SourceName("textAlignment") public TextAlignment $textAlignment;

    public TextAlignment get$textAlignment() {
        return $textAlignment;
    }

    public TextAlignment set$textAlignment(TextAlignment value) {
        if ((VFLG$textAlignment & 0x200) != 0) {
            restrictSet$(VFLG$textAlignment);
        }
        TextAlignment oldValue = $textAlignment;
        short oldFlags = VFLG$textAlignment;
        VFLG$textAlignment |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$textAlignment(97);
            $textAlignment = value;
            invalidate$textAlignment(94);
            onReplace$textAlignment(oldValue, value);
        }
        VFLG$textAlignment = (short) (VFLG$textAlignment & ~7 | 1);
        return $textAlignment;
    }

    /**
     * Alignment moves lines or changes their layouts, so it takes the same geometry path as x.
     */
    public void invalidate$textAlignment(int phase) {
        int state = VFLG$textAlignment & 7;
        if ((state & phase) == state) {
            VFLG$textAlignment = (short) (VFLG$textAlignment & ~7 | phase >> 4);
            notifyDependents$(VOFF$textAlignment, phase & ~34);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
                updateShapes();
            }
        }
    }

    public void onReplace$textAlignment(TextAlignment oldValue, TextAlignment newValue) {}

    /**
     * Starts as 769, that is 0x301: bits 0x100 and 0x200 set with state 1. The getter needs bit
     * 0x100 and state bit 4 together to recompute.
     */
    public short VFLG$baselineOffset = 769;
    @Public @SourceName("baselineOffset") public float $baselineOffset;

    public float get$baselineOffset() {
        // Recomputed from font after each invalidation.
        if ((VFLG$baselineOffset & 0x104) == 0x104 || (VFLG$baselineOffset & 0x18) == 0) {
            // Recomputation happens when flag bits 0x104 are both set, or when neither 0x10 nor
            // 0x08 is set. An invalidation with phase 65 or 92 leaves state 4 or 5, both holding
            // bit 4, so the next read recomputes. Afterwards the state is 1 with bits 0x18, so
            // later reads return the cached value until the next invalidation.
            float oldValue = $baselineOffset;
            short oldFlags = VFLG$baselineOffset;
            // A null font gives 0; otherwise it is the ascent of the letter X in that font.
            $baselineOffset = get$font() != null ? getAscent(get$font()) : 0.0F;
            VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 0x19);
            // The hook also fires on the first computation, when bit 0x10 was still clear, even if
            // the value equals the field's default of 0.
            if (oldValue != $baselineOffset || (oldFlags & 0x10) == 0) {
                onReplace$baselineOffset(oldValue, $baselineOffset);
            }
        }
        return $baselineOffset;
    }

    /**
     * Only records the state and notifies dependents; the value itself is not recomputed until the
     * getter runs. set$ has no case for this property, so generic writes to it go to the
     * superclass.
     */
    public void invalidate$baselineOffset(int phase) {
        int state = VFLG$baselineOffset & 7;
        if ((state & phase) == state) {
            VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | phase >> 4);
            notifyDependents$(VOFF$baselineOffset, phase & ~34);
        }
    }

    public void onReplace$baselineOffset(float oldValue, float newValue) {}

    /**
     * Character index before which the caret is drawn; the default of -1, or any negative value,
     * means no caret path.
     */
    public short VFLG$impl_caretPosition = 1;
    @Public @SourceName("impl_caretPosition") public int $impl_caretPosition;

    public int get$impl_caretPosition() {
        return $impl_caretPosition;
    }

    public int set$impl_caretPosition(int value) {
        if ((VFLG$impl_caretPosition & 0x200) != 0) {
            restrictSet$(VFLG$impl_caretPosition);
        }
        int oldValue = $impl_caretPosition;
        short oldFlags = VFLG$impl_caretPosition;
        VFLG$impl_caretPosition |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$impl_caretPosition(97);
            $impl_caretPosition = value;
            invalidate$impl_caretPosition(94);
            onReplace$impl_caretPosition(oldValue, value);
        }
        VFLG$impl_caretPosition = (short) (VFLG$impl_caretPosition & ~7 | 1);
        return $impl_caretPosition;
    }

    /**
     * Moving the caret changes no glyphs, so no geometry is marked dirty; only the caret and
     * selection paths are rebuilt.
     */
    public void invalidate$impl_caretPosition(int phase) {
        int state = VFLG$impl_caretPosition & 7;
        if ((state & phase) == state) {
            VFLG$impl_caretPosition = (short) (VFLG$impl_caretPosition & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_caretPosition, phase & ~34);
            if ((phase & 8) == 8) {
                updateShapes();
            }
        }
    }

    public void onReplace$impl_caretPosition(int oldValue, int newValue) {}

    /**
     * Path elements of the caret, written only by updateShapes through Sequences.set; empty until
     * then.
     */
    public short VFLG$impl_caretShape = 129;
    @Public @SourceName("impl_caretShape") public Sequence<? extends PathElement> $impl_caretShape = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends PathElement> get$impl_caretShape() {
        return $impl_caretShape;
    }

    public PathElement elem$impl_caretShape(int index) {
        return $impl_caretShape.get(index);
    }

    public int size$impl_caretShape() {
        return $impl_caretShape.size();
    }

    /**
     * Sequence form of invalidation: it acts only when bit 0x10 is set and passes the changed
     * range to dependents. The change hook runs only for a phase with bit 8, a non-negative
     * startPos and both bits 0x18 set.
     */
    public void invalidate$impl_caretShape(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$impl_caretShape & 0x10) == 16) {
            notifyDependents$(VOFF$impl_caretShape, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$impl_caretShape & 0x18) == 24) {
                onReplace$impl_caretShape(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$impl_caretShape(int startPos, int endPos, int newLength) {}

    /**
     * One end of the selection; it may be on either side of impl_selectionEnd, since updateShapes
     * orders the two ends itself.
     */
    public short VFLG$impl_selectionStart = 1;
    @Public @SourceName("impl_selectionStart") public int $impl_selectionStart;

    public int get$impl_selectionStart() {
        return $impl_selectionStart;
    }

    public int set$impl_selectionStart(int value) {
        if ((VFLG$impl_selectionStart & 0x200) != 0) {
            restrictSet$(VFLG$impl_selectionStart);
        }
        int oldValue = $impl_selectionStart;
        short oldFlags = VFLG$impl_selectionStart;
        VFLG$impl_selectionStart |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$impl_selectionStart(97);
            $impl_selectionStart = value;
            invalidate$impl_selectionStart(94);
            onReplace$impl_selectionStart(oldValue, value);
        }
        VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~7 | 1);
        return $impl_selectionStart;
    }

    /**
     * A changed selection end rebuilds the paths but leaves the glyph geometry as it is.
     */
    public void invalidate$impl_selectionStart(int phase) {
        int state = VFLG$impl_selectionStart & 7;
        if ((state & phase) == state) {
            VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_selectionStart, phase & ~34);
            if ((phase & 8) == 8) {
                updateShapes();
            }
        }
    }

    public void onReplace$impl_selectionStart(int oldValue, int newValue) {}

    /**
     * Other end of the selection; -1 by default, which gives no selection path.
     */
    public short VFLG$impl_selectionEnd = 1;
    @Public @SourceName("impl_selectionEnd") public int $impl_selectionEnd;

    public int get$impl_selectionEnd() {
        return $impl_selectionEnd;
    }

    public int set$impl_selectionEnd(int value) {
        if ((VFLG$impl_selectionEnd & 0x200) != 0) {
            restrictSet$(VFLG$impl_selectionEnd);
        }
        int oldValue = $impl_selectionEnd;
        short oldFlags = VFLG$impl_selectionEnd;
        VFLG$impl_selectionEnd |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$impl_selectionEnd(97);
            $impl_selectionEnd = value;
            invalidate$impl_selectionEnd(94);
            onReplace$impl_selectionEnd(oldValue, value);
        }
        VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~7 | 1);
        return $impl_selectionEnd;
    }

    public void invalidate$impl_selectionEnd(int phase) {
        int state = VFLG$impl_selectionEnd & 7;
        if ((state & phase) == state) {
            VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_selectionEnd, phase & ~34);
            if ((phase & 8) == 8) {
                updateShapes();
            }
        }
    }

    public void onReplace$impl_selectionEnd(int oldValue, int newValue) {}

    /**
     * Closed rectangles over the selected part of each line, written only by updateShapes.
     */
    public short VFLG$impl_selectionShape = 129;
    @Public @SourceName("impl_selectionShape") public Sequence<? extends PathElement> $impl_selectionShape = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends PathElement> get$impl_selectionShape() {
        return $impl_selectionShape;
    }

    public PathElement elem$impl_selectionShape(int index) {
        return $impl_selectionShape.get(index);
    }

    public int size$impl_selectionShape() {
        return $impl_selectionShape.size();
    }

    public void invalidate$impl_selectionShape(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$impl_selectionShape & 0x10) == 16) {
            notifyDependents$(VOFF$impl_selectionShape, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$impl_selectionShape & 0x18) == 24) {
                onReplace$impl_selectionShape(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$impl_selectionShape(int startPos, int endPos, int newLength) {}

    /**
     * Paint for the selection; its invalidator only notifies dependents and does not rebuild any
     * path.
     */
    public short VFLG$impl_selectionFill = 1;
    @Public @SourceName("impl_selectionFill") public Paint $impl_selectionFill;

    public Paint get$impl_selectionFill() {
        return $impl_selectionFill;
    }

    public Paint set$impl_selectionFill(Paint value) {
        if ((VFLG$impl_selectionFill & 0x200) != 0) {
            restrictSet$(VFLG$impl_selectionFill);
        }
        Paint oldValue = $impl_selectionFill;
        short oldFlags = VFLG$impl_selectionFill;
        VFLG$impl_selectionFill |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$impl_selectionFill(97);
            $impl_selectionFill = value;
            invalidate$impl_selectionFill(94);
            onReplace$impl_selectionFill(oldValue, value);
        }
        VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~7 | 1);
        return $impl_selectionFill;
    }

    public void invalidate$impl_selectionFill(int phase) {
        int state = VFLG$impl_selectionFill & 7;
        if ((state & phase) == state) {
            VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_selectionFill, phase & ~34);
        }
    }

    public void onReplace$impl_selectionFill(Paint oldValue, Paint newValue) {}

    /**
     * Input method runs, held and dispatched like the other sequences; nothing else in this class
     * reads them.
     */
    public short VFLG$impl_inputMethodText = 129;
    @Public @SourceName("impl_inputMethodText") public Sequence<? extends InputMethodTextRun> $impl_inputMethodText = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends InputMethodTextRun> get$impl_inputMethodText() {
        return $impl_inputMethodText;
    }

    public InputMethodTextRun elem$impl_inputMethodText(int index) {
        return $impl_inputMethodText.get(index);
    }

    public int size$impl_inputMethodText() {
        return $impl_inputMethodText.size();
    }

    public void invalidate$impl_inputMethodText(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$impl_inputMethodText & 0x10) == 16) {
            notifyDependents$(VOFF$impl_inputMethodText, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$impl_inputMethodText & 0x18) == 24) {
                onReplace$impl_inputMethodText(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$impl_inputMethodText(int startPos, int endPos, int newLength) {}

    /**
     * Index paired with impl_inputMethodText; its invalidation only notifies dependents.
     */
    public short VFLG$impl_inputMethodTextStart = 1;
    @Public @SourceName("impl_inputMethodTextStart") public int $impl_inputMethodTextStart;

    public int get$impl_inputMethodTextStart() {
        return $impl_inputMethodTextStart;
    }

    public int set$impl_inputMethodTextStart(int value) {
        if ((VFLG$impl_inputMethodTextStart & 0x200) != 0) {
            restrictSet$(VFLG$impl_inputMethodTextStart);
        }
        int oldValue = $impl_inputMethodTextStart;
        short oldFlags = VFLG$impl_inputMethodTextStart;
        VFLG$impl_inputMethodTextStart |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$impl_inputMethodTextStart(97);
            $impl_inputMethodTextStart = value;
            invalidate$impl_inputMethodTextStart(94);
            onReplace$impl_inputMethodTextStart(oldValue, value);
        }
        VFLG$impl_inputMethodTextStart = (short) (VFLG$impl_inputMethodTextStart & ~7 | 1);
        return $impl_inputMethodTextStart;
    }

    public void invalidate$impl_inputMethodTextStart(int phase) {
        int state = VFLG$impl_inputMethodTextStart & 7;
        if ((state & phase) == state) {
            VFLG$impl_inputMethodTextStart = (short) (VFLG$impl_inputMethodTextStart & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_inputMethodTextStart, phase & ~34);
        }
    }

    public void onReplace$impl_inputMethodTextStart(int oldValue, int newValue) {}

    /**
     * Runs only when varTestBits$ passes for mask 56 and value 8. Content defaults to an empty
     * string, font to Font's DEFAULT, alignment to LEFT, and caret and both selection ends to -1.
     * Any other offset, including x, y and wrappingWidth, goes on to super.applyDefaults$.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -15:
                    set$content("");
                    return;
                case -12:
                    set$font(Font.get$DEFAULT());
                    return;
                case -10:
                    set$textAlignment(TextAlignment.LEFT);
                    return;
                case -9:
                    // Two invalidation passes leave state 5, so the baseline offset counts as
                    // stale. It is computed at once only if one of flag bits 0x440 is set;
                    // otherwise the first read computes it.
                    invalidate$baselineOffset(65);
                    invalidate$baselineOffset(92);
                    if ((VFLG$baselineOffset & 0x440) != 0) {
                        get$baselineOffset();
                    }
                    return;
                case -8:
                    set$impl_caretPosition(-1);
                    return;
                case -6:
                    set$impl_selectionStart(-1);
                    return;
                case -5:
                    set$impl_selectionEnd(-1);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Generic read by offset: varNum - VCNT$ ranges from -15 for content to -1 for the last
     * property. With VCNT$ 55, varNum 47 gives -8, the caret position. Primitive values come back
     * boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -15:
                return get$content();
            case -14:
                return get$x();
            case -13:
                return get$y();
            case -12:
                return get$font();
            case -11:
                return get$wrappingWidth();
            case -10:
                return get$textAlignment();
            case -9:
                return get$baselineOffset();
            case -8:
                return get$impl_caretPosition();
            case -7:
                return get$impl_caretShape();
            case -6:
                return get$impl_selectionStart();
            case -5:
                return get$impl_selectionEnd();
            case -4:
                return get$impl_selectionShape();
            case -3:
                return get$impl_selectionFill();
            case -2:
                return get$impl_inputMethodText();
            case -1:
                return get$impl_inputMethodTextStart();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Generic write by offset, unboxed through Util. Cases -9, -7, -4 and -2, the baseline offset
     * and the three sequences, fall through to super.set$.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -15:
                set$content((String) value);
                return;
            case -14:
                set$x(Util.objectToFloat(value));
                return;
            case -13:
                set$y(Util.objectToFloat(value));
                return;
            case -12:
                set$font((Font) value);
                return;
            case -11:
                set$wrappingWidth(Util.objectToFloat(value));
                return;
            case -10:
                set$textAlignment((TextAlignment) value);
                return;
            case -8:
                set$impl_caretPosition(Util.objectToInt(value));
                return;
            case -6:
                set$impl_selectionStart(Util.objectToInt(value));
                return;
            case -5:
                set$impl_selectionEnd(Util.objectToInt(value));
                return;
            case -3:
                set$impl_selectionFill((Paint) value);
                return;
            case -1:
                set$impl_inputMethodTextStart(Util.objectToInt(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Replaces a sequence field directly, with no flag change and no invalidation.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7:
                $impl_caretShape = (Sequence) value;
                return;
            case -4:
                $impl_selectionShape = (Sequence) value;
                return;
            case -2:
                $impl_inputMethodText = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    /**
     * Element read by index, delegated to the sequence's own get.
     */
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -7:
                return elem$impl_caretShape(index);
            case -4:
                return elem$impl_selectionShape(index);
            case -2:
                return elem$impl_inputMethodText(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    /**
     * Sequence length by offset, for the three sequence properties.
     */
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -7:
                return size$impl_caretShape();
            case -4:
                return size$impl_selectionShape();
            case -2:
                return size$impl_inputMethodText();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Routes a generic invalidation to the matching method; the range arguments matter only for
     * the three sequences.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -15:
                invalidate$content(phase);
                return;
            case -14:
                invalidate$x(phase);
                return;
            case -13:
                invalidate$y(phase);
                return;
            case -12:
                invalidate$font(phase);
                return;
            case -11:
                invalidate$wrappingWidth(phase);
                return;
            case -10:
                invalidate$textAlignment(phase);
                return;
            case -9:
                invalidate$baselineOffset(phase);
                return;
            case -8:
                invalidate$impl_caretPosition(phase);
                return;
            case -7:
                invalidate$impl_caretShape(startPos, endPos, newLength, phase);
                return;
            case -6:
                invalidate$impl_selectionStart(phase);
                return;
            case -5:
                invalidate$impl_selectionEnd(phase);
                return;
            case -4:
                invalidate$impl_selectionShape(startPos, endPos, newLength, phase);
                return;
            case -3:
                invalidate$impl_selectionFill(phase);
                return;
            case -2:
                invalidate$impl_inputMethodText(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$impl_inputMethodTextStart(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, in the chosen property's flags and returns the new
     * value. A clearBits of -1, as moveTo and lineTo use, wipes every flag before setting.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -15:
                return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -14:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -13:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -12:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -11:
                return VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & ~clearBits | setBits);
            case -10:
                return VFLG$textAlignment = (short) (VFLG$textAlignment & ~clearBits | setBits);
            case -9:
                return VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~clearBits | setBits);
            case -8:
                return VFLG$impl_caretPosition = (short) (VFLG$impl_caretPosition & ~clearBits | setBits);
            case -7:
                return VFLG$impl_caretShape = (short) (VFLG$impl_caretShape & ~clearBits | setBits);
            case -6:
                return VFLG$impl_selectionStart = (short) (VFLG$impl_selectionStart & ~clearBits | setBits);
            case -5:
                return VFLG$impl_selectionEnd = (short) (VFLG$impl_selectionEnd & ~clearBits | setBits);
            case -4:
                return VFLG$impl_selectionShape = (short) (VFLG$impl_selectionShape & ~clearBits | setBits);
            case -3:
                return VFLG$impl_selectionFill = (short) (VFLG$impl_selectionFill & ~clearBits | setBits);
            case -2:
                return VFLG$impl_inputMethodText = (short) (VFLG$impl_inputMethodText & ~clearBits | setBits);
            case -1:
                return VFLG$impl_inputMethodTextStart = (short) (VFLG$impl_inputMethodTextStart & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds through the boolean constructor, then runs initialize$(true).
     */
    public Text() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the offsets exist before any dispatcher compares a varNum against them.
     */
    public Text(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Identity transform with antialiasing and fractional metrics on; every measurement in this
     * class uses this one context, so widths, ascents and outlines agree.
     */
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    /**
     * Exposes the offset of baselineOffset through an instance call.
     */
    public int getVOFF$baselineOffset() {
        return VOFF$baselineOffset;
    }

    @ScriptPrivate
    public static float getAscent(Font font) {
        // font must not be null, as each caller checks first; a font with no AWT native font gives
        // 0.
        java.awt.Font awtFont = (java.awt.Font) font.impl_getNativeFont();
        return awtFont != null ? awtFont.getLineMetrics("X", FRC).getAscent() : 0.0F;
    }

    /**
     * A line of the text: its layout (null when empty), where it starts in content, how many
     * characters it holds, and where it is drawn.
     */
    @ScriptPrivate
    public static class Line {
        /**
         * Null for an empty paragraph or when there is no native font; such lines have zero
         * advance and contribute no outline.
         */
        public TextLayout layout;
        public int start;
        public int length;
        public float x;
        public float baseline;
    }

    /**
     * The lines: content split at newlines and, with a wrapping width, wrapped to it; each placed
     * by the text alignment within the wrapping width, or else within the widest line. The first
     * baseline is at y, each next one a line height lower.
     */
    @ScriptPrivate
    public java.util.List<Line> lines() {
        // A new list of new Line objects on every call, so callers that need several lookups call
        // it once and pass the list along.
        java.util.List<Line> lines = new java.util.ArrayList<Line>();
        // A null content is laid out as an empty string.
        String content = get$content() != null ? get$content() : "";
        java.awt.Font awtFont = (java.awt.Font) (get$font() != null ? get$font().impl_getNativeFont() : null);
        int start = 0;
        // The limit of -1 keeps trailing empty strings, so "a\n" gives two lines and "" gives one;
        // the list therefore always holds at least one line.
        for (String paragraph : content.split("\n", -1)) {
            // Without a native font even non-empty paragraphs become layout-free lines, but they
            // keep their true length for index lookups.
            if (paragraph.length() == 0 || awtFont == null) {
                Line line = new Line();
                line.start = start;
                line.length = paragraph.length();
                lines.add(line);
            } else if (get$wrappingWidth() > 0.0F) {
                java.text.AttributedString text = new java.text.AttributedString(paragraph);
                text.addAttribute(java.awt.font.TextAttribute.FONT, awtFont);
                java.awt.font.LineBreakMeasurer measurer = new java.awt.font.LineBreakMeasurer(text.getIterator(), FRC);
                // Each nextLayout call takes as many characters as fit the width and advances the
                // measurer, so start is offset within the paragraph plus the paragraph's own
                // start.
                while (measurer.getPosition() < paragraph.length()) {
                    Line line = new Line();
                    line.start = start + measurer.getPosition();
                    line.layout = measurer.nextLayout(get$wrappingWidth());
                    line.length = line.layout.getCharacterCount();
                    lines.add(line);
                }
            } else {
                Line line = new Line();
                line.start = start;
                line.length = paragraph.length();
                line.layout = new TextLayout(paragraph, awtFont, FRC);
                lines.add(line);
            }
            // The +1 skips the newline. For "ab\ncd" the paragraphs start at 0 and 3, so index 2,
            // the newline, belongs to the first line by lineOf.
            start += paragraph.length() + 1;
        }
        // Alignment width: the wrapping width when positive, otherwise the widest advance among
        // the lines, with 0 for lines without layout.
        float width = get$wrappingWidth();
        if (width <= 0.0F) {
            for (Line line : lines) {
                width = Math.max(width, line.layout != null ? line.layout.getAdvance() : 0.0F);
            }
        }
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            float advance = line.layout != null ? line.layout.getAdvance() : 0.0F;
            line.x = get$x();
            // Centering adds half the spare width: with width 100 and advance 60, the line starts
            // 20 right of x; RIGHT would add 40.
            if (Checks.equals(get$textAlignment(), TextAlignment.CENTER)) {
                line.x += (width - advance) / 2;
            } else if (Checks.equals(get$textAlignment(), TextAlignment.RIGHT)) {
                line.x += width - advance;
            } else if (Checks.equals(get$textAlignment(), TextAlignment.JUSTIFY) && line.layout != null
                    && i < lines.size() - 1 && lines.get(i + 1).start == line.start + line.length) {
                line.layout = line.layout.getJustifiedLayout(width);
            }
            // Baselines step down by whole line heights from y: with a 10-point font the third
            // line, i = 2, sits 24 below y.
            line.baseline = get$y() + i * lineHeight();
        }
        return lines;
    }

    @ScriptPrivate
    public float lineHeight() {
        // 1.2 times the font size, with 12 assumed for a null font, giving 14.4.
        return (get$font() != null ? get$font().get$size() : 12.0F) * 1.2F;
    }

    /**
     * The line holding character index: the last line starting at or before it.
     */
    @ScriptPrivate
    public Line lineOf(java.util.List<Line> lines, int index) {
        // Lines come in ascending start order, so the last one starting at or before index wins. A
        // negative index keeps the first line; the list must not be empty, as lines() ensures.
        Line found = lines.get(0);
        for (Line line : lines) {
            if (line.start <= index) {
                found = line;
            }
        }
        return found;
    }

    /**
     * The x of the caret before character index.
     */
    @ScriptPrivate
    public static float caretX(Line line, int index) {
        // The offset is clamped to the line's characters: with start 3, length 4 and index 10 it
        // becomes 4, the line's end; with index 1 it becomes 0. Lines without layout place the
        // caret at line.x.
        int offset = Math.max(0, Math.min(index - line.start, line.length));
        return line.x + (line.layout != null
                ? (float) line.layout.getCaretShape(java.awt.font.TextHitInfo.leading(offset)).getBounds2D().getX() : 0.0F);
    }

    /**
     * The glyph outlines.
     */
    @Protected
    public java.awt.Shape impl_configShape() {
        // Each layout's outline is moved to its line's x and baseline; lines without layout add
        // nothing, so empty content gives an empty path.
        Path2D.Float outline = new Path2D.Float();
        for (Line line : lines()) {
            if (line.layout != null) {
                outline.append(line.layout.getOutline(AffineTransform.getTranslateInstance(line.x, line.baseline)), false);
            }
        }
        return outline;
    }

    /**
     * A text is hit anywhere within the boxes of its lines, not only on the glyphs.
     */
    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        // Each box spans the line's advance and runs from its ascent above the baseline to its
        // descent below it.
        for (Line line : lines()) {
            if (line.layout != null && localX >= line.x && localX <= line.x + line.layout.getAdvance()
                    && localY >= line.baseline - line.layout.getAscent()
                    && localY <= line.baseline + line.layout.getDescent()) {
                return true;
            }
        }
        return false;
    }

    @Public
    public HitInfo impl_hitTestChar(Point2D point) {
        // A null point is taken as (0, 0).
        float px = point != null ? point.get$x() : 0.0F;
        float py = point != null ? point.get$y() : 0.0F;
        java.util.List<Line> lines = lines();
        float ascent = get$font() != null ? getAscent(get$font()) : 0.0F;
        // The row is found arithmetically, not from the boxes, then clamped to the existing lines.
        // With y 20, an ascent of 9, line height 14.4 and py 30: (30 - 20 + 9) / 14.4 is about
        // 1.3, so row 1.
        int row = (int) Math.max(0, Math.min(lines.size() - 1, Math.floor((py - get$y() + ascent) / lineHeight())));
        Line line = lines.get(row);
        // Tested at height 0 within the line; the in-line hit is then shifted by line.start to
        // become an index into the whole content.
        java.awt.font.TextHitInfo hit = line.layout != null ? line.layout.hitTestChar(px - line.x, 0) : java.awt.font.TextHitInfo.leading(0);
        return Toolkit.getToolkit().convertHitInfoToFX(hit.getOffsetHit(line.start));
    }

    /**
     * Brings impl_caretShape and impl_selectionShape up to date: a vertical line at the caret, and
     * a box over each line's part of the selection.
     */
    @ScriptPrivate
    public void updateShapes() {
        // Before initialization the properties may not all have values yet; postInit$ runs this
        // once initialization is done.
        if (!impl_isInitialized()) {
            return;
        }
        java.util.List<Line> lines = lines();
        float ascent = get$font() != null ? getAscent(get$font()) : 0.0F;
        ObjectArraySequence<PathElement> caret = new ObjectArraySequence<PathElement>(TypeInfo.getTypeInfo());
        // The caret is a vertical segment one line height tall, starting at the line's top, its
        // baseline minus the ascent.
        if (get$impl_caretPosition() >= 0) {
            Line line = lineOf(lines, get$impl_caretPosition());
            float cx = caretX(line, get$impl_caretPosition());
            caret.add(moveTo(cx, line.baseline - ascent));
            caret.add(lineTo(cx, line.baseline - ascent + lineHeight()));
        }
        // Always replaced, even when empty, so a removed caret leaves no stale path.
        Sequences.set(this, VOFF$impl_caretShape, caret);
        ObjectArraySequence<PathElement> selection = new ObjectArraySequence<PathElement>(TypeInfo.getTypeInfo());
        // Ordered ends: start 7 and end 2 select 2 to 7.
        int from = Math.min(get$impl_selectionStart(), get$impl_selectionEnd());
        int to = Math.max(get$impl_selectionStart(), get$impl_selectionEnd());
        if (from >= 0 && to > from) {
            for (Line line : lines) {
                // Lines wholly before from or after to are skipped. A line ending exactly at from,
                // or starting exactly at to, is kept and gets a box of zero width.
                if (line.start + line.length < from || line.start > to) {
                    continue;
                }
                float x1 = caretX(line, Math.max(from, line.start));
                float x2 = caretX(line, Math.min(to, line.start + line.length));
                // Each box runs from the line's top for one line height, as four points and a
                // ClosePath.
                float top = line.baseline - ascent;
                selection.add(moveTo(x1, top));
                selection.add(lineTo(x2, top));
                selection.add(lineTo(x2, top + lineHeight()));
                selection.add(lineTo(x1, top + lineHeight()));
                selection.add(new ClosePath());
            }
        }
        // Replaced as a whole each time, like the caret path.
        Sequences.set(this, VOFF$impl_selectionShape, selection);
    }

    @ScriptPrivate
    public static MoveTo moveTo(float x, float y) {
        MoveTo moveTo = new MoveTo(true);
        moveTo.initVars$();
        moveTo.varChangeBits$(MoveTo.VOFF$x, -1, 8);
        moveTo.varChangeBits$(MoveTo.VOFF$y, -1, 8);
        int count = moveTo.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            moveTo.varChangeBits$(varNum, 0, 8);
            if (varNum == MoveTo.VOFF$x) {
                moveTo.set$x(x);
            } else if (varNum == MoveTo.VOFF$y) {
                moveTo.set$y(y);
            } else {
                moveTo.applyDefaults$(varNum);
            }
        }
        moveTo.complete$();
        return moveTo;
    }

    @ScriptPrivate
    public static LineTo lineTo(float x, float y) {
        LineTo lineTo = new LineTo(true);
        lineTo.initVars$();
        lineTo.varChangeBits$(LineTo.VOFF$x, -1, 8);
        lineTo.varChangeBits$(LineTo.VOFF$y, -1, 8);
        int count = lineTo.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            lineTo.varChangeBits$(varNum, 0, 8);
            if (varNum == LineTo.VOFF$x) {
                lineTo.set$x(x);
            } else if (varNum == LineTo.VOFF$y) {
                lineTo.set$y(y);
            } else {
                lineTo.applyDefaults$(varNum);
            }
        }
        lineTo.complete$();
        return lineTo;
    }

    /**
     * The superclass finishes first; only then are the paths computed, since updateShapes returns
     * early before initialization.
     */
    public void postInit$() {
        super.postInit$();
        updateShapes();
    }

    @Public
    public PGNode impl_createPGNode() {
        // Peer for this node; impl_updatePG casts it to PGText and relies on this.
        return Toolkit.getToolkit().createPGText();
    }

    @Public
    public void impl_updatePG() {
        // Outlines are rebuilt and sent to the peer only when geometry is marked dirty, as the
        // layout invalidators do.
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            ((PGText) impl_getPGNode()).setGlyphs(impl_configShape());
        }
    }
}
