/*
 * Lays out the legend entries as a container whose content is rebuilt on each layout pass: every
 * item becomes a filled square plus a text node. Two variables, items and vertical, take slots
 * after the container's own; a change to items that passes its flag check, or a change to
 * vertical, calls requestLayout. getPrefWidth and getPrefHeight measure fresh text nodes for each
 * item, and doLayout reuses them to centre the row or column before placing each pair in turn.
 * LegendItem holds one entry's text and symbol fill.
 */
package javafx.scene.chart.part;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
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
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;

/**
 * A chart's legend: for each item a square of its symbol fill and its text, in a row centred in
 * the legend's width, or in a column centred in its height when vertical.
 */
@Public
public class Legend extends Container implements FXObject {
    /**
     * Stays at -1 until VCNT$() first runs; after that it caches the variable count.
     */
    private static int VCNT$ = -1;
    public static int VOFF$items;
    public static int VOFF$vertical;

    /**
     * Side length of the square symbol, the gap between symbol and text, and the gap between items
     * in a row; columns are spaced with SYMBOL_GAP instead.
     */
    static final float SYMBOL_SIZE = 10.0F;
    static final float SYMBOL_GAP = 4.0F;
    static final float ITEM_GAP = 15.0F;

    /**
     * Places items and vertical just after the container's slots; for example, if the container
     * reported 20, items gets 20 and vertical 21.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Container.VCNT$() + 2;
            VOFF$items = VCNT$ - 2;
            VOFF$vertical = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for the items sequence; invalidate$items, varChangeBits$ and set$ work through it.
     */
    public short VFLG$items = 129;
    @Public @SourceName("items") public Sequence<? extends LegendItem> $items = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends LegendItem> get$items() {
        return $items;
    }

    public LegendItem elem$items(int index) {
        return $items.get(index);
    }

    public int size$items() {
        return $items.size();
    }

    /**
     * Unlike Axis's tickMarks, any change that carries phase bit 8 requests layout, with no check
     * on startPos or on the other flag bits.
     */
    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$items & 0x10) == 16) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                requestLayout();
            }
        }
    }

    public short VFLG$vertical = 1;
    @Public @SourceName("vertical") public boolean $vertical;

    public boolean get$vertical() {
        return $vertical;
    }

    /**
     * The body runs when the value changes or when a bit of the old flags is still clear, so the
     * first assignment takes effect even if it is false. It invalidates dependents before and
     * after the write, then relayouts through onReplace$vertical.
     */
    public boolean set$vertical(boolean value) {
        if ((VFLG$vertical & 0x200) != 0) {
            restrictSet$(VFLG$vertical);
        }
        boolean oldValue = $vertical;
        short oldFlags = VFLG$vertical;
        VFLG$vertical |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$vertical(97);
            $vertical = value;
            invalidate$vertical(94);
            onReplace$vertical(oldValue, value);
        }
        VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
        return $vertical;
    }

    public void invalidate$vertical(int phase) {
        int state = VFLG$vertical & 7;
        if ((state & phase) == state) {
            VFLG$vertical = (short) (VFLG$vertical & ~7 | phase >> 4);
            notifyDependents$(VOFF$vertical, phase & ~0x22);
            if ((phase & 8) == 8 && (VFLG$vertical & 0x40) == 64) {
                get$vertical();
            }
        }
    }

    public void onReplace$vertical(boolean oldValue, boolean newValue) {
        requestLayout();
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$items();
            case -1:
                return get$vertical();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Items goes through Sequences.set so dependents are notified; vertical is unboxed with
     * Util.objectToBoolean.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                Sequences.set(this, VOFF$items, (Sequence) value);
                return;
            case -1:
                set$vertical(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Stores the items sequence directly, without invalidation or layout.
     */
    public void seq$(int varNum, Object value) {
        if (varNum - VCNT$ == -2) {
            $items = (Sequence) value;
            return;
        }
        super.seq$(varNum, value);
    }

    public Object elem$(int varNum, int index) {
        return varNum - VCNT$ == -2 ? elem$items(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum - VCNT$ == -2 ? size$items() : super.size$(varNum);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$items(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$vertical(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            case -1:
                return VFLG$vertical = (short) (VFLG$vertical & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The no-argument constructor also runs initialize$(true); the boolean one only prepares the
     * slot offsets.
     */
    public Legend() {
        this(false);
        initialize$(true);
    }

    public Legend(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * A null item yields an empty label instead of failing, so the entry still takes symbol width
     * in the layout.
     */
    Text text(LegendItem item) {
        Text text = new Text();
        text.set$content(item != null ? item.get$text() : "");
        text.set$fill(Color.web("#444444"));
        return text;
    }

    /**
     * Symbol, gap and text in one row: a 40-pixel text gives 10 + 4 + 40 = 54.
     */
    float itemWidth(Text text) {
        return SYMBOL_SIZE + SYMBOL_GAP + text.get$layoutBounds().get$width();
    }

    /**
     * At least the symbol's 10 pixels, so a short text never makes the item shorter than its
     * square.
     */
    float itemHeight(Text text) {
        return Math.max(SYMBOL_SIZE, text.get$layoutBounds().get$height());
    }

    /** The row's width (gaps between the items), or the widest item of the column. */
    @Public
    public float getPrefWidth(float height) {
        // A row adds ITEM_GAP only between items: widths 54 and 44 give 54 + 15 + 44 = 113. A
        // column takes the widest, 54; with no items the result is 0. The height argument is not
        // read.
        float width = 0.0F;
        for (int i = 0; i < size$items(); i++) {
            float w = itemWidth(text(elem$items(i)));
            width = get$vertical() ? Math.max(width, w) : width + (i > 0 ? ITEM_GAP : 0.0F) + w;
        }
        return width;
    }

    @Public
    public float getPrefHeight(float width) {
        // A column adds SYMBOL_GAP between items: heights 12 and 14 give 12 + 4 + 14 = 30. A row
        // takes the tallest, 14.
        float height = 0.0F;
        for (int i = 0; i < size$items(); i++) {
            float h = itemHeight(text(elem$items(i)));
            height = get$vertical() ? height + (i > 0 ? SYMBOL_GAP : 0.0F) + h : Math.max(height, h);
        }
        return height;
    }

    @Protected
    public void doLayout() {
        ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        // Centres the row horizontally or the column vertically in the legend. A width of 200 with
        // a preferred width of 113 starts at x = 43.5; when the items are larger than the legend
        // the start goes negative. The -1 arguments are not read.
        float x = get$vertical() ? 0.0F : (get$width() - getPrefWidth(-1.0F)) / 2;
        float y = get$vertical() ? (get$height() - getPrefHeight(-1.0F)) / 2 : 0.0F;
        for (int i = 0; i < size$items(); i++) {
            LegendItem item = elem$items(i);
            Text text = text(item);
            // The text node measured here is the one placed below, so the size used for spacing
            // matches what is drawn.
            float h = itemHeight(text);
            Rectangle symbol = new Rectangle();
            symbol.set$width(SYMBOL_SIZE);
            symbol.set$height(SYMBOL_SIZE);
            // A null item gets a null fill, so its square has no paint.
            symbol.set$fill(item != null ? item.get$symbolFill() : null);
            // Centres the symbol in the item's height: with h = 14 it sits 2 pixels below y.
            positionNode(symbol, x, y + (h - SYMBOL_SIZE) / 2);
            positionNode(text, x + SYMBOL_SIZE + SYMBOL_GAP, y + (h - text.get$layoutBounds().get$height()) / 2);
            nodes.add(symbol);
            nodes.add(text);
            // A column moves down by the item height plus 4; a row moves right by the item width
            // plus 15, matching the sums in getPrefHeight and getPrefWidth.
            if (get$vertical()) {
                y += h + SYMBOL_GAP;
            } else {
                x += itemWidth(text) + ITEM_GAP;
            }
        }
        // Replaces the whole content, so nodes from the previous layout are dropped.
        Sequences.set(this, Container.VOFF$content, nodes);
    }

    /** An entry of the legend: the text and the fill of its symbol. */
    @Static
    @Public
    public static class LegendItem extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$text;
        public static int VOFF$symbolFill;

        /**
         * LegendItem numbers text and symbolFill after the base object's variables.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 2;
                VOFF$text = VCNT$ - 2;
                VOFF$symbolFill = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public short VFLG$text = 1;
        /**
         * Empty by default; Legend.text uses it as the label of the entry.
         */
        @Public @SourceName("text") public String $text = "";

        public String get$text() {
            return $text;
        }

        /**
         * The comparison is by String reference, as in TickMark.set$label.
         */
        public String set$text(String value) {
            if ((VFLG$text & 0x200) != 0) {
                restrictSet$(VFLG$text);
            }
            String oldValue = $text;
            short oldFlags = VFLG$text;
            VFLG$text |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$text(97);
                $text = value;
                invalidate$text(94);
            }
            VFLG$text = (short) (VFLG$text & ~7 | 1);
            return $text;
        }

        public void invalidate$text(int phase) {
            int state = VFLG$text & 7;
            if ((state & phase) == state) {
                VFLG$text = (short) (VFLG$text & ~7 | phase >> 4);
                notifyDependents$(VOFF$text, phase & ~0x22);
            }
        }

        public short VFLG$symbolFill = 1;
        /**
         * Null by default, which leaves the legend's square without a fill.
         */
        @Public @SourceName("symbolFill") public Paint $symbolFill;

        public Paint get$symbolFill() {
            return $symbolFill;
        }

        public Paint set$symbolFill(Paint value) {
            if ((VFLG$symbolFill & 0x200) != 0) {
                restrictSet$(VFLG$symbolFill);
            }
            Paint oldValue = $symbolFill;
            short oldFlags = VFLG$symbolFill;
            VFLG$symbolFill |= 0x18;
            // Paints are compared by identity, so an equal but distinct paint object still
            // invalidates dependents.
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$symbolFill(97);
                $symbolFill = value;
                invalidate$symbolFill(94);
            }
            VFLG$symbolFill = (short) (VFLG$symbolFill & ~7 | 1);
            return $symbolFill;
        }

        public void invalidate$symbolFill(int phase) {
            int state = VFLG$symbolFill & 7;
            if ((state & phase) == state) {
                VFLG$symbolFill = (short) (VFLG$symbolFill & ~7 | phase >> 4);
                notifyDependents$(VOFF$symbolFill, phase & ~0x22);
            }
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    return get$text();
                case -1:
                    return get$symbolFill();
                default:
                    return super.get$(varNum);
            }
        }

        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2:
                    set$text((String) value);
                    return;
                case -1:
                    set$symbolFill((Paint) value);
                    return;
                default:
                    super.set$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2:
                    invalidate$text(phase);
                    return;
                case -1:
                    invalidate$symbolFill(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2:
                    return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
                case -1:
                    return VFLG$symbolFill = (short) (VFLG$symbolFill & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Runs initialize$ after the boolean constructor has prepared the slot offsets.
         */
        public LegendItem() {
            this(false);
            initialize$(true);
        }

        public LegendItem(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
