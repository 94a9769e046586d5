/*
 * Draws a chart axis as a container whose content is rebuilt on every layout: one path holding the
 * axis line and tick strokes, plus one text node per tick mark. The four axis variables (side,
 * tickMarks, tickMarkVisible, onDisplayPositionsChanged) take slot numbers just after the
 * container's own, and the numbered get$, set$, invalidate$ and varChangeBits$ methods route each
 * slot to its typed accessor or to the superclass. Changing side or tickMarkVisible, or a
 * tickMarks change that passes its flag checks, calls requestLayout, which leads to doLayout.
 * doLayout asks the subclass for each tick's display position and lets the addMinorTicks hook add
 * more strokes to the same path. TickMark carries one tick's value and label text.
 */
package javafx.scene.chart.part;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.text.Text;

/**
 * An axis of a chart: a line along the side it sits at (the top edge of an axis at the BOTTOM, the
 * right edge of one at the LEFT, and so on), a tick mark at the display position of each value in
 * tickMarks and the tick's label beyond it. Subclasses map values to display positions and build
 * the tick marks.
 */
@Public
public abstract class Axis extends Container implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs; after that it caches this class's total variable count.
     */
    private static int VCNT$ = -1;
    public static int VOFF$side;
    public static int VOFF$tickMarks;
    public static int VOFF$tickMarkVisible;
    public static int VOFF$onDisplayPositionsChanged;

    /** Length of a tick mark and the gap between it and its label. */
    static final float TICK_LENGTH = 5.0F;
    static final float LABEL_GAP = 3.0F;

    /**
     * Counts this class's variables as the container's count plus four and gives each one the slot
     * just below the total. For example, if the container reported 20, VCNT$ becomes 24, side gets
     * 20, tickMarks 21, tickMarkVisible 22 and onDisplayPositionsChanged 23, so varNum - VCNT$
     * runs from -4 to -1 in the dispatch switches below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Container.VCNT$() + 4;
            VOFF$side = VCNT$ - 4;
            VOFF$tickMarks = VCNT$ - 3;
            VOFF$tickMarkVisible = VCNT$ - 2;
            VOFF$onDisplayPositionsChanged = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Returns the static count, so an instance always reports the total of the class that declares
     * this method.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Per-variable flag word that the setter, invalidate$side and varChangeBits$ read and rewrite;
     * its low three bits hold the invalidation state.
     */
    public short VFLG$side = 1;
    @Public @SourceName("side") public Side $side = Side.BOTTOM;

    public Side get$side() {
        return $side;
    }

    /**
     * The body runs when the side really changes or when a bit of the old flags is still clear, so
     * the first assignment goes through even if it equals the default BOTTOM. Dependents are
     * invalidated once before and once after the field changes, and requestLayout follows so the
     * line, ticks and labels are redrawn on the new edge.
     */
    public Side set$side(Side value) {
        if ((VFLG$side & 0x200) != 0) {
            restrictSet$(VFLG$side);
        }
        Side oldValue = $side;
        short oldFlags = VFLG$side;
        VFLG$side |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$side(97);
            $side = value;
            invalidate$side(94);
            requestLayout();
        }
        // Puts the low state bits back to 1 whatever happened above, leaving the variable ready
        // for the next change.
        VFLG$side = (short) (VFLG$side & ~7 | 1);
        return $side;
    }

    /**
     * Acts only when every current state bit is also set in phase; it then stores phase shifted
     * right by four as the new state and passes phase, with two bits masked off, to the dependents
     * of this slot.
     */
    public void invalidate$side(int phase) {
        int state = VFLG$side & 7;
        if ((state & phase) == state) {
            VFLG$side = (short) (VFLG$side & ~7 | phase >> 4);
            notifyDependents$(VOFF$side, phase & ~0x22);
        }
    }

    /**
     * There is no typed setter: writes come through Sequences.set in set$, or through seq$, which
     * stores the sequence directly.
     */
    public short VFLG$tickMarks = 129;
    @Public @SourceName("tickMarks") public Sequence<? extends TickMark> $tickMarks = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends TickMark> get$tickMarks() {
        return $tickMarks;
    }

    public TickMark elem$tickMarks(int index) {
        return $tickMarks.get(index);
    }

    public int size$tickMarks() {
        return $tickMarks.size();
    }

    /**
     * Dependents hear of changes only once the 0x10 flag bit is set; layout is requested only for
     * a phase with bit 8, a non-negative startPos and both 0x18 bits set.
     */
    public void invalidate$tickMarks(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$tickMarks & 0x10) == 16) {
            notifyDependents$(VOFF$tickMarks, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$tickMarks & 0x18) == 24) {
                requestLayout();
            }
        }
    }

    public short VFLG$tickMarkVisible = 1;
    @Public @SourceName("tickMarkVisible") public boolean $tickMarkVisible = true;

    public boolean get$tickMarkVisible() {
        return $tickMarkVisible;
    }

    /**
     * Works like set$side, except the relayout comes from onReplace$tickMarkVisible, which
     * receives both the old and the new value.
     */
    public boolean set$tickMarkVisible(boolean value) {
        if ((VFLG$tickMarkVisible & 0x200) != 0) {
            restrictSet$(VFLG$tickMarkVisible);
        }
        boolean oldValue = $tickMarkVisible;
        short oldFlags = VFLG$tickMarkVisible;
        VFLG$tickMarkVisible |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$tickMarkVisible(97);
            $tickMarkVisible = value;
            invalidate$tickMarkVisible(94);
            onReplace$tickMarkVisible(oldValue, value);
        }
        VFLG$tickMarkVisible = (short) (VFLG$tickMarkVisible & ~7 | 1);
        return $tickMarkVisible;
    }

    /**
     * Same state check and notification as invalidate$side, applied to this variable's flag word
     * and slot.
     */
    public void invalidate$tickMarkVisible(int phase) {
        int state = VFLG$tickMarkVisible & 7;
        if ((state & phase) == state) {
            VFLG$tickMarkVisible = (short) (VFLG$tickMarkVisible & ~7 | phase >> 4);
            notifyDependents$(VOFF$tickMarkVisible, phase & ~0x22);
        }
    }

    public void onReplace$tickMarkVisible(boolean oldValue, boolean newValue) {
        requestLayout();
    }

    /** Called when the display positions of the values change. */
    public short VFLG$onDisplayPositionsChanged = 1;
    /**
     * Null until it is set; nothing in this class reads it.
     */
    @Public @SourceName("onDisplayPositionsChanged") public Function0<Void> $onDisplayPositionsChanged;

    public Function0<Void> get$onDisplayPositionsChanged() {
        return $onDisplayPositionsChanged;
    }

    /**
     * Unlike the other setters, this one has no first-assignment rule: it acts only when the new
     * function differs from the current one by identity, and it never requests layout.
     */
    public Function0<Void> set$onDisplayPositionsChanged(Function0<Void> value) {
        if ((VFLG$onDisplayPositionsChanged & 0x200) != 0) {
            restrictSet$(VFLG$onDisplayPositionsChanged);
        }
        VFLG$onDisplayPositionsChanged = (short) (VFLG$onDisplayPositionsChanged | 0x18);
        if ($onDisplayPositionsChanged != value) {
            invalidate$onDisplayPositionsChanged(97);
            $onDisplayPositionsChanged = value;
            invalidate$onDisplayPositionsChanged(94);
        }
        VFLG$onDisplayPositionsChanged = (short) (VFLG$onDisplayPositionsChanged & ~7 | 1);
        return $onDisplayPositionsChanged;
    }

    public void invalidate$onDisplayPositionsChanged(int phase) {
        int state = VFLG$onDisplayPositionsChanged & 7;
        if ((state & phase) == state) {
            VFLG$onDisplayPositionsChanged = (short) (VFLG$onDisplayPositionsChanged & ~7 | phase >> 4);
            notifyDependents$(VOFF$onDisplayPositionsChanged, phase & ~0x22);
        }
    }

    /**
     * Slots below this class's range fall through to the container; the boolean is boxed on
     * return.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$side();
            case -3:
                return get$tickMarks();
            case -2:
                return get$tickMarkVisible();
            case -1:
                return get$onDisplayPositionsChanged();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Converts the boxed value to each variable's type; tickMarks goes through Sequences.set so
     * its dependents are told, while seq$ stores the sequence without notifying anyone.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                set$side((Side) value);
                return;
            case -3:
                Sequences.set(this, VOFF$tickMarks, (Sequence) value);
                return;
            case -2:
                set$tickMarkVisible(Util.objectToBoolean(value));
                return;
            case -1:
                set$onDisplayPositionsChanged((Function0<Void>) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Replaces tickMarks without any invalidation; other slots go to the container.
     */
    public void seq$(int varNum, Object value) {
        if (varNum - VCNT$ == -3) {
            $tickMarks = (Sequence) value;
            return;
        }
        super.seq$(varNum, value);
    }

    public Object elem$(int varNum, int index) {
        return varNum - VCNT$ == -3 ? elem$tickMarks(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum - VCNT$ == -3 ? size$tickMarks() : super.size$(varNum);
    }

    /**
     * Forwards the range arguments only for tickMarks; the scalar variables use the phase alone.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$side(phase);
                return;
            case -3:
                invalidate$tickMarks(startPos, endPos, newLength, phase);
                return;
            case -2:
                invalidate$tickMarkVisible(phase);
                return;
            case -1:
                invalidate$onDisplayPositionsChanged(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in the chosen flag word and returns the new word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$side = (short) (VFLG$side & ~clearBits | setBits);
            case -3:
                return VFLG$tickMarks = (short) (VFLG$tickMarks & ~clearBits | setBits);
            case -2:
                return VFLG$tickMarkVisible = (short) (VFLG$tickMarkVisible & ~clearBits | setBits);
            case -1:
                return VFLG$onDisplayPositionsChanged = (short) (VFLG$onDisplayPositionsChanged & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Calling VCNT$() here fills in the slot offsets before any numbered access reaches this
     * instance.
     */
    public Axis(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** Where the value lies along the axis, in pixels from its left (or top) end. */
    @Public
    public abstract float getDisplayPosition(Object value);

    /** Bound: whether the value (the source's variable) lies on the axis. */
    @Public
    public abstract Pointer isValueOnAxis$bFunc$java_lang_Object(FXObject valueSource, int valueSourceIndex);

    /** Rebuilds tickMarks from the axis's values. */
    @Protected
    public abstract void updateTickMarks();

    /**
     * TOP and BOTTOM are horizontal; LEFT, RIGHT and a null side all take the vertical path.
     */
    boolean isHorizontal() {
        return get$side() == Side.TOP || get$side() == Side.BOTTOM;
    }

    /**
     * Builds a fresh text node on every call, so measuring in getPrefWidth and getPrefHeight
     * creates nodes that are never added to the scene.
     */
    Text label(TickMark mark) {
        Text text = new Text();
        text.set$content(mark.get$label());
        text.set$fill(Color.web("#444444"));
        return text;
    }

    /** Room for the tick marks and the labels across the axis. */
    @Public
    public float getPrefWidth(float height) {
        // A horizontal axis asks only for its current width. A vertical one needs its widest label
        // plus tick and gap: labels 20 and 34 pixels wide give 5 + 3 + 34 = 42, and an empty
        // tickMarks gives 8.
        if (isHorizontal()) {
            return get$width();
        }
        float width = 0.0F;
        for (int i = 0; i < size$tickMarks(); i++) {
            width = Math.max(width, label(elem$tickMarks(i)).get$layoutBounds().get$width());
        }
        return TICK_LENGTH + LABEL_GAP + width;
    }

    @Public
    public float getPrefHeight(float width) {
        // Mirror of getPrefWidth: a vertical axis keeps its height, and a horizontal one needs its
        // tallest label plus 8 pixels.
        if (!isHorizontal()) {
            return get$height();
        }
        float height = 0.0F;
        for (int i = 0; i < size$tickMarks(); i++) {
            height = Math.max(height, label(elem$tickMarks(i)).get$layoutBounds().get$height());
        }
        return TICK_LENGTH + LABEL_GAP + height;
    }

    /**
     * Each line is a MoveTo followed by a LineTo, so every call starts a separate subpath and
     * strokes never join.
     */
    static void addLine(ObjectArraySequence<PathElement> elements, float x1, float y1, float x2, float y2) {
        MoveTo move = new MoveTo();
        move.set$x(x1);
        move.set$y(y1);
        LineTo line = new LineTo();
        line.set$x(x2);
        line.set$y(y2);
        elements.add(move);
        elements.add(line);
    }

    /** Adds a tick mark of the given length at the display position, from the axis line outwards. */
    void addTick(ObjectArraySequence<PathElement> elements, float position, float length) {
        // Starts on the axis line and points away from the plot. On the LEFT with width 50 and
        // position 30, a tick of length 5 runs from (50, 30) to (45, 30); on the BOTTOM at
        // position 100 it runs from (100, 0) to (100, 5).
        float x = isHorizontal() ? position : get$side() == Side.LEFT ? get$width() : 0.0F;
        float y = !isHorizontal() ? position : get$side() == Side.TOP ? get$height() : 0.0F;
        float dx = get$side() == Side.LEFT ? -length : get$side() == Side.RIGHT ? length : 0.0F;
        float dy = get$side() == Side.TOP ? -length : get$side() == Side.BOTTOM ? length : 0.0F;
        addLine(elements, x, y, x + dx, y + dy);
    }

    /** The tick marks to draw besides the major ones; ValueAxis adds its minor ticks. */
    void addMinorTicks(ObjectArraySequence<PathElement> elements) {
    }

    /** Draws the axis line, the tick marks when tickMarkVisible, and the labels. */
    @Protected
    public void doLayout() {
        // Builds new element and node lists on every pass; the assignments at the end replace the
        // old path elements and content as a whole.
        ObjectArraySequence<PathElement> elements = new ObjectArraySequence<PathElement>(TypeInfo.getTypeInfo());
        ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        Path path = new Path();
        path.set$stroke(Color.web("#444444"));
        // The path goes first into content, so the labels added afterwards are drawn above the
        // strokes.
        nodes.add(path);
        // The axis line sits on the edge facing the plot. With BOTTOM and width 400 it runs from
        // (0, 0) to (400, 0); with LEFT, width 50 and height 300 it runs from (50, 0) to (50,
        // 300).
        float x = get$side() == Side.LEFT ? get$width() : 0.0F;
        float y = get$side() == Side.TOP ? get$height() : 0.0F;
        addLine(elements, x, y, isHorizontal() ? get$width() : x, isHorizontal() ? y : get$height());
        // Labels keep this 8-pixel offset even when ticks are hidden, so hiding ticks never moves
        // the labels.
        float offset = TICK_LENGTH + LABEL_GAP;
        for (int i = 0; i < size$tickMarks(); i++) {
            TickMark mark = elem$tickMarks(i);
            // The subclass maps each mark's value to pixels along the axis; the label is centred
            // on that position.
            float position = getDisplayPosition(mark.get$value());
            if (get$tickMarkVisible()) {
                addTick(elements, position, TICK_LENGTH);
            }
            Text text = label(mark);
            float w = text.get$layoutBounds().get$width();
            float h = text.get$layoutBounds().get$height();
            // On the BOTTOM a 20-pixel-wide label at position 100 is placed at (90, 8). On the
            // LEFT, with width 50, its right edge stops 8 pixels short of the axis line, at x =
            // 22.
            if (get$side() == Side.BOTTOM) {
                positionNode(text, position - w / 2, offset);
            } else if (get$side() == Side.TOP) {
                positionNode(text, position - w / 2, get$height() - offset - h);
            } else if (get$side() == Side.LEFT) {
                positionNode(text, get$width() - offset - w, position - h / 2);
            } else {
                positionNode(text, offset, position - h / 2);
            }
            nodes.add(text);
        }
        // Minor ticks are added after the major ticks, into the same path, and only after all
        // labels are created.
        addMinorTicks(elements);
        Sequences.set(path, Path.VOFF$elements, elements);
        Sequences.set(this, Container.VOFF$content, nodes);
    }

    /** A tick mark: the value it marks and its label. */
    @Static
    @Public
    public static class TickMark extends FXBase implements FXObject {
        /**
         * TickMark numbers its two variables after the base object's, so label gets the count
         * minus two and value the count minus one.
         */
        private static int VCNT$ = -1;
        public static int VOFF$label;
        public static int VOFF$value;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 2;
                VOFF$label = VCNT$ - 2;
                VOFF$value = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public short VFLG$label = 1;
        /**
         * Starts as an empty string; Axis.label copies it into each text node.
         */
        @Public @SourceName("label") public String $label = "";

        public String get$label() {
            return $label;
        }

        /**
         * The comparison is by reference, so an equal but distinct String instance still counts as
         * a change and invalidates dependents.
         */
        public String set$label(String value) {
            if ((VFLG$label & 0x200) != 0) {
                restrictSet$(VFLG$label);
            }
            String oldValue = $label;
            short oldFlags = VFLG$label;
            VFLG$label |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$label(97);
                $label = value;
                invalidate$label(94);
            }
            VFLG$label = (short) (VFLG$label & ~7 | 1);
            return $label;
        }

        public void invalidate$label(int phase) {
            int state = VFLG$label & 7;
            if ((state & phase) == state) {
                VFLG$label = (short) (VFLG$label & ~7 | phase >> 4);
                notifyDependents$(VOFF$label, phase & ~0x22);
            }
        }

        public short VFLG$value = 1;
        /**
         * Null until set; Axis passes it unchanged to the subclass's getDisplayPosition.
         */
        @Public @SourceName("value") public Object $value;

        public Object get$value() {
            return $value;
        }

        public Object set$value(Object value) {
            if ((VFLG$value & 0x200) != 0) {
                restrictSet$(VFLG$value);
            }
            Object oldValue = $value;
            short oldFlags = VFLG$value;
            VFLG$value |= 0x18;
            // The comparison is by identity here too, so two equal boxed numbers that are
            // different objects count as a change.
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$value(97);
                $value = value;
                invalidate$value(94);
            }
            VFLG$value = (short) (VFLG$value & ~7 | 1);
            return $value;
        }

        public void invalidate$value(int phase) {
            int state = VFLG$value & 7;
            if ((state & phase) == state) {
                VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
                notifyDependents$(VOFF$value, phase & ~0x22);
            }
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    return get$label();
                case -1:
                    return get$value();
                default:
                    return super.get$(varNum);
            }
        }

        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2:
                    set$label((String) value);
                    return;
                case -1:
                    set$value(value);
                    return;
                default:
                    super.set$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2:
                    invalidate$label(phase);
                    return;
                case -1:
                    invalidate$value(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2:
                    return VFLG$label = (short) (VFLG$label & ~clearBits | setBits);
                case -1:
                    return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * The no-argument constructor runs full initialization; the boolean one only sets up the
         * slot offsets and leaves initialize$ to its caller.
         */
        public TickMark() {
            this(false);
            initialize$(true);
        }

        public TickMark(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
