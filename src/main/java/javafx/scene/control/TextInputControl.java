/*
 * Holds the state of a text entry control (typed text, committed text, caret and selection ends,
 * and display settings) as twelve slots numbered after Control's, each with the same setter,
 * invalidate and hook trio. The edit and navigation methods work only through the dot, mark and
 * rawText setters: they clamp positions to the typed text's length, then move the mark before the
 * dot, or rewrite rawText and then place the caret. Selection bounds are recomputed from dot and
 * mark each time, so either end may be the larger. Of these methods only commit() writes text.
 */
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tk.Toolkit;
import javafx.scene.input.TextInput$Mixin;
import javafx.scene.text.Font;

/**
 * A control the user types text into. rawText is the text as typed; commit() copies it to text.
 * dot is the caret position and mark the other end of the selection (equal when nothing is
 * selected); the edit methods below change them, the skin's behavior calls them.
 */
@Public
public abstract class TextInputControl extends Control implements TextInput$Mixin, FXObject {
    /**
     * Count including Control's slots; the routing switches read it directly.
     */
    private static int VCNT$ = -1;
    public static int VOFF$text;
    public static int VOFF$rawText;
    public static int VOFF$font;
    public static int VOFF$dot;
    public static int VOFF$mark;
    public static int VOFF$editable;
    public static int VOFF$promptText;
    public static int VOFF$columns;
    public static int VOFF$action;
    public static int VOFF$selectOnFocus;
    public static int VOFF$impl_popupPositionX;
    public static int VOFF$impl_popupPositionY;

    /**
     * Offsets follow declaration order after Control's slots: with N parent slots, text is N, dot
     * is N + 3 and impl_popupPositionY is N + 11.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 12;
            VOFF$text = VCNT$ - 12;
            VOFF$rawText = VCNT$ - 11;
            VOFF$font = VCNT$ - 10;
            VOFF$dot = VCNT$ - 9;
            VOFF$mark = VCNT$ - 8;
            VOFF$editable = VCNT$ - 7;
            VOFF$promptText = VCNT$ - 6;
            VOFF$columns = VCNT$ - 5;
            VOFF$action = VCNT$ - 4;
            VOFF$selectOnFocus = VCNT$ - 3;
            VOFF$impl_popupPositionX = VCNT$ - 2;
            VOFF$impl_popupPositionY = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$text = 1;
    /**
     * text, rawText and promptText start as the empty string, not null.
     */
    @Public @SourceName("text") public String $text = "";

    public String get$text() {
        return $text;
    }

    public String set$text(String value) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }
        String oldValue = $text;
        short oldFlags = VFLG$text;
        VFLG$text |= 0x18;
        // The string slots compare with Checks.equals, while the object slots compare by identity.
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldValue, value);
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

    public void onReplace$text(String oldValue, String newValue) {}

    public short VFLG$rawText = 1;
    /**
     * The buffer the edit methods rewrite; length(), clamp and every selection bound are measured
     * against it, not against text.
     */
    @Public @SourceName("rawText") public String $rawText = "";

    public String get$rawText() {
        return $rawText;
    }

    public String set$rawText(String value) {
        if ((VFLG$rawText & 0x200) != 0) {
            restrictSet$(VFLG$rawText);
        }
        String oldValue = $rawText;
        short oldFlags = VFLG$rawText;
        VFLG$rawText |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$rawText(97);
            $rawText = value;
            invalidate$rawText(94);
            onReplace$rawText(oldValue, value);
        }
        VFLG$rawText = (short) (VFLG$rawText & ~7 | 1);
        return $rawText;
    }

    public void invalidate$rawText(int phase) {
        int state = VFLG$rawText & 7;
        if ((state & phase) == state) {
            VFLG$rawText = (short) (VFLG$rawText & ~7 | phase >> 4);
            notifyDependents$(VOFF$rawText, phase & ~0x22);
        }
    }

    public void onReplace$rawText(String oldValue, String newValue) {}

    public short VFLG$font = 1;
    /**
     * Starts null; no font is chosen here.
     */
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
        // Fonts compare by identity, so an equal but distinct Font still notifies.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$font(97);
            $font = value;
            invalidate$font(94);
            onReplace$font(oldValue, value);
        }
        VFLG$font = (short) (VFLG$font & ~7 | 1);
        return $font;
    }

    public void invalidate$font(int phase) {
        int state = VFLG$font & 7;
        if ((state & phase) == state) {
            VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
            notifyDependents$(VOFF$font, phase & ~0x22);
        }
    }

    public void onReplace$font(Font oldValue, Font newValue) {}

    public short VFLG$dot = 1;
    /**
     * Caret index into rawText; the edit methods clamp what they store, but set$dot itself accepts
     * any int.
     */
    @Public @SourceName("dot") public int $dot;

    public int get$dot() {
        return $dot;
    }

    public int set$dot(int value) {
        if ((VFLG$dot & 0x200) != 0) {
            restrictSet$(VFLG$dot);
        }
        int oldValue = $dot;
        short oldFlags = VFLG$dot;
        VFLG$dot |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$dot(97);
            $dot = value;
            invalidate$dot(94);
            onReplace$dot(oldValue, value);
        }
        VFLG$dot = (short) (VFLG$dot & ~7 | 1);
        return $dot;
    }

    public void invalidate$dot(int phase) {
        int state = VFLG$dot & 7;
        if ((state & phase) == state) {
            VFLG$dot = (short) (VFLG$dot & ~7 | phase >> 4);
            notifyDependents$(VOFF$dot, phase & ~0x22);
        }
    }

    public void onReplace$dot(int oldValue, int newValue) {}

    public short VFLG$mark = 1;
    /**
     * Other selection end; dot == mark means nothing is selected. Like dot, it is clamped only by
     * the edit methods.
     */
    @Public @SourceName("mark") public int $mark;

    public int get$mark() {
        return $mark;
    }

    public int set$mark(int value) {
        if ((VFLG$mark & 0x200) != 0) {
            restrictSet$(VFLG$mark);
        }
        int oldValue = $mark;
        short oldFlags = VFLG$mark;
        VFLG$mark |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$mark(97);
            $mark = value;
            invalidate$mark(94);
            onReplace$mark(oldValue, value);
        }
        VFLG$mark = (short) (VFLG$mark & ~7 | 1);
        return $mark;
    }

    public void invalidate$mark(int phase) {
        int state = VFLG$mark & 7;
        if ((state & phase) == state) {
            VFLG$mark = (short) (VFLG$mark & ~7 | phase >> 4);
            notifyDependents$(VOFF$mark, phase & ~0x22);
        }
    }

    public void onReplace$mark(int oldValue, int newValue) {}

    public short VFLG$editable = 1;
    @Public @SourceName("editable") public boolean $editable = true;

    public boolean get$editable() {
        return $editable;
    }

    public boolean set$editable(boolean value) {
        if ((VFLG$editable & 0x200) != 0) {
            restrictSet$(VFLG$editable);
        }
        boolean oldValue = $editable;
        short oldFlags = VFLG$editable;
        VFLG$editable |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$editable(97);
            $editable = value;
            invalidate$editable(94);
            onReplace$editable(oldValue, value);
        }
        VFLG$editable = (short) (VFLG$editable & ~7 | 1);
        return $editable;
    }

    public void invalidate$editable(int phase) {
        int state = VFLG$editable & 7;
        if ((state & phase) == state) {
            VFLG$editable = (short) (VFLG$editable & ~7 | phase >> 4);
            notifyDependents$(VOFF$editable, phase & ~0x22);
        }
    }

    public void onReplace$editable(boolean oldValue, boolean newValue) {}

    public short VFLG$promptText = 1;
    @Public @SourceName("promptText") public String $promptText = "";

    public String get$promptText() {
        return $promptText;
    }

    public String set$promptText(String value) {
        if ((VFLG$promptText & 0x200) != 0) {
            restrictSet$(VFLG$promptText);
        }
        String oldValue = $promptText;
        short oldFlags = VFLG$promptText;
        VFLG$promptText |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$promptText(97);
            $promptText = value;
            invalidate$promptText(94);
            onReplace$promptText(oldValue, value);
        }
        VFLG$promptText = (short) (VFLG$promptText & ~7 | 1);
        return $promptText;
    }

    public void invalidate$promptText(int phase) {
        int state = VFLG$promptText & 7;
        if ((state & phase) == state) {
            VFLG$promptText = (short) (VFLG$promptText & ~7 | phase >> 4);
            notifyDependents$(VOFF$promptText, phase & ~0x22);
        }
    }

    public void onReplace$promptText(String oldValue, String newValue) {}

    public short VFLG$columns = 1;
    /**
     * Default 12 columns; editable and selectOnFocus start true.
     */
    @Public @SourceName("columns") public float $columns = 12.0F;

    public float get$columns() {
        return $columns;
    }

    public float set$columns(float value) {
        if ((VFLG$columns & 0x200) != 0) {
            restrictSet$(VFLG$columns);
        }
        float oldValue = $columns;
        short oldFlags = VFLG$columns;
        VFLG$columns |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$columns(97);
            $columns = value;
            invalidate$columns(94);
            onReplace$columns(oldValue, value);
        }
        VFLG$columns = (short) (VFLG$columns & ~7 | 1);
        return $columns;
    }

    public void invalidate$columns(int phase) {
        int state = VFLG$columns & 7;
        if ((state & phase) == state) {
            VFLG$columns = (short) (VFLG$columns & ~7 | phase >> 4);
            notifyDependents$(VOFF$columns, phase & ~0x22);
        }
    }

    public void onReplace$columns(float oldValue, float newValue) {}

    public short VFLG$action = 1;
    /**
     * Starts null; the setter compares actions by identity.
     */
    @Public @SourceName("action") public Function0<Void> $action;

    public Function0<Void> get$action() {
        return $action;
    }

    public Function0<Void> set$action(Function0<Void> value) {
        if ((VFLG$action & 0x200) != 0) {
            restrictSet$(VFLG$action);
        }
        Function0<Void> oldValue = $action;
        short oldFlags = VFLG$action;
        VFLG$action |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$action(97);
            $action = value;
            invalidate$action(94);
            onReplace$action(oldValue, value);
        }
        VFLG$action = (short) (VFLG$action & ~7 | 1);
        return $action;
    }

    public void invalidate$action(int phase) {
        int state = VFLG$action & 7;
        if ((state & phase) == state) {
            VFLG$action = (short) (VFLG$action & ~7 | phase >> 4);
            notifyDependents$(VOFF$action, phase & ~0x22);
        }
    }

    public void onReplace$action(Function0<Void> oldValue, Function0<Void> newValue) {}

    public short VFLG$selectOnFocus = 1;
    @Public @SourceName("selectOnFocus") public boolean $selectOnFocus = true;

    public boolean get$selectOnFocus() {
        return $selectOnFocus;
    }

    public boolean set$selectOnFocus(boolean value) {
        if ((VFLG$selectOnFocus & 0x200) != 0) {
            restrictSet$(VFLG$selectOnFocus);
        }
        boolean oldValue = $selectOnFocus;
        short oldFlags = VFLG$selectOnFocus;
        VFLG$selectOnFocus |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selectOnFocus(97);
            $selectOnFocus = value;
            invalidate$selectOnFocus(94);
            onReplace$selectOnFocus(oldValue, value);
        }
        VFLG$selectOnFocus = (short) (VFLG$selectOnFocus & ~7 | 1);
        return $selectOnFocus;
    }

    public void invalidate$selectOnFocus(int phase) {
        int state = VFLG$selectOnFocus & 7;
        if ((state & phase) == state) {
            VFLG$selectOnFocus = (short) (VFLG$selectOnFocus & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectOnFocus, phase & ~0x22);
        }
    }

    public void onReplace$selectOnFocus(boolean oldValue, boolean newValue) {}

    public short VFLG$impl_popupPositionX = 1;
    @Public @SourceName("impl_popupPositionX") public float $impl_popupPositionX;

    public float get$impl_popupPositionX() {
        return $impl_popupPositionX;
    }

    public float set$impl_popupPositionX(float value) {
        if ((VFLG$impl_popupPositionX & 0x200) != 0) {
            restrictSet$(VFLG$impl_popupPositionX);
        }
        float oldValue = $impl_popupPositionX;
        short oldFlags = VFLG$impl_popupPositionX;
        VFLG$impl_popupPositionX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$impl_popupPositionX(97);
            $impl_popupPositionX = value;
            invalidate$impl_popupPositionX(94);
            onReplace$impl_popupPositionX(oldValue, value);
        }
        VFLG$impl_popupPositionX = (short) (VFLG$impl_popupPositionX & ~7 | 1);
        return $impl_popupPositionX;
    }

    public void invalidate$impl_popupPositionX(int phase) {
        int state = VFLG$impl_popupPositionX & 7;
        if ((state & phase) == state) {
            VFLG$impl_popupPositionX = (short) (VFLG$impl_popupPositionX & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_popupPositionX, phase & ~0x22);
        }
    }

    public void onReplace$impl_popupPositionX(float oldValue, float newValue) {}

    public short VFLG$impl_popupPositionY = 1;
    @Public @SourceName("impl_popupPositionY") public float $impl_popupPositionY;

    public float get$impl_popupPositionY() {
        return $impl_popupPositionY;
    }

    public float set$impl_popupPositionY(float value) {
        if ((VFLG$impl_popupPositionY & 0x200) != 0) {
            restrictSet$(VFLG$impl_popupPositionY);
        }
        float oldValue = $impl_popupPositionY;
        short oldFlags = VFLG$impl_popupPositionY;
        VFLG$impl_popupPositionY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$impl_popupPositionY(97);
            $impl_popupPositionY = value;
            invalidate$impl_popupPositionY(94);
            onReplace$impl_popupPositionY(oldValue, value);
        }
        VFLG$impl_popupPositionY = (short) (VFLG$impl_popupPositionY & ~7 | 1);
        return $impl_popupPositionY;
    }

    public void invalidate$impl_popupPositionY(int phase) {
        int state = VFLG$impl_popupPositionY & 7;
        if ((state & phase) == state) {
            VFLG$impl_popupPositionY = (short) (VFLG$impl_popupPositionY & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_popupPositionY, phase & ~0x22);
        }
    }

    public void onReplace$impl_popupPositionY(float oldValue, float newValue) {}

    public Object get$(int varNum) {
        // -12 for text to -1 for impl_popupPositionY match the order in VCNT$(); lower offsets go
        // to Control.
        switch (varNum - VCNT$) {
            case -12:
                return get$text();
            case -11:
                return get$rawText();
            case -10:
                return get$font();
            case -9:
                return get$dot();
            case -8:
                return get$mark();
            case -7:
                return get$editable();
            case -6:
                return get$promptText();
            case -5:
                return get$columns();
            case -4:
                return get$action();
            case -3:
                return get$selectOnFocus();
            case -2:
                return get$impl_popupPositionX();
            case -1:
                return get$impl_popupPositionY();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -12:
                set$text((String) value);
                return;
            case -11:
                set$rawText((String) value);
                return;
            case -10:
                set$font((Font) value);
                return;
            case -9:
                // Numbers and booleans unbox through Util; String, Font and action values are
                // cast, so a mismatched type throws ClassCastException.
                set$dot(Util.objectToInt(value));
                return;
            case -8:
                set$mark(Util.objectToInt(value));
                return;
            case -7:
                set$editable(Util.objectToBoolean(value));
                return;
            case -6:
                set$promptText((String) value);
                return;
            case -5:
                set$columns(Util.objectToFloat(value));
                return;
            case -4:
                set$action((Function0<Void>) value);
                return;
            case -3:
                set$selectOnFocus(Util.objectToBoolean(value));
                return;
            case -2:
                set$impl_popupPositionX(Util.objectToFloat(value));
                return;
            case -1:
                set$impl_popupPositionY(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -12:
                invalidate$text(phase);
                return;
            case -11:
                invalidate$rawText(phase);
                return;
            case -10:
                invalidate$font(phase);
                return;
            case -9:
                invalidate$dot(phase);
                return;
            case -8:
                invalidate$mark(phase);
                return;
            case -7:
                invalidate$editable(phase);
                return;
            case -6:
                invalidate$promptText(phase);
                return;
            case -5:
                invalidate$columns(phase);
                return;
            case -4:
                invalidate$action(phase);
                return;
            case -3:
                invalidate$selectOnFocus(phase);
                return;
            case -2:
                invalidate$impl_popupPositionX(phase);
                return;
            case -1:
                invalidate$impl_popupPositionY(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -12:
                // Edits one slot's flag short directly, without going through its setter or
                // notifying anyone.
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -11:
                return VFLG$rawText = (short) (VFLG$rawText & ~clearBits | setBits);
            case -10:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -9:
                return VFLG$dot = (short) (VFLG$dot & ~clearBits | setBits);
            case -8:
                return VFLG$mark = (short) (VFLG$mark & ~clearBits | setBits);
            case -7:
                return VFLG$editable = (short) (VFLG$editable & ~clearBits | setBits);
            case -6:
                return VFLG$promptText = (short) (VFLG$promptText & ~clearBits | setBits);
            case -5:
                return VFLG$columns = (short) (VFLG$columns & ~clearBits | setBits);
            case -4:
                return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
            case -3:
                return VFLG$selectOnFocus = (short) (VFLG$selectOnFocus & ~clearBits | setBits);
            case -2:
                return VFLG$impl_popupPositionX = (short) (VFLG$impl_popupPositionX & ~clearBits | setBits);
            case -1:
                return VFLG$impl_popupPositionY = (short) (VFLG$impl_popupPositionY & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public TextInputControl() {
        this(false);
        initialize$(true);
    }

    public TextInputControl(boolean dummy) {
        super(dummy);
        // Offsets are filled after Control's constructors so routing works from the start.
        VCNT$();
    }

    /**
     * 0 when rawText is null; this is the bound for clamp, selectAll and end.
     */
    private int length() {
        return get$rawText() != null ? get$rawText().length() : 0;
    }

    /**
     * Pins pos into 0..length(): with rawText "hello", 7 becomes 5 and -2 becomes 0.
     */
    private int clamp(int pos) {
        return Math.max(0, Math.min(pos, length()));
    }

    /** Moves the caret to pos and drops the selection. */
    @Public
    public void positionCaret(int pos) {
        // Mark first, then dot, both to the same clamped index, so anything notified of the dot
        // change already sees the selection collapsed.
        set$mark(clamp(pos));
        set$dot(clamp(pos));
    }

    /** Moves the caret to pos, selecting from the mark. */
    @Public
    public void selectPositionCaret(int pos) {
        // Only dot moves; the mark stays as anchor and the selection spans from it to pos.
        set$dot(clamp(pos));
    }

    @Public
    public void selectRange(int start, int end) {
        // Either order is accepted: the mark takes start and the caret takes end, so
        // selectRange(5, 2) leaves the caret at 2.
        set$mark(clamp(start));
        set$dot(clamp(end));
    }

    /** Grows the selection to pos, keeping its end farther from pos as the anchor. */
    @Public
    public void extendSelection(int pos) {
        // The farther end anchors and a tie keeps mark. With mark 2 and dot 6, pos 8 gives
        // distances 2 and 6, so 2 anchors and 2..8 is selected; pos 0 gives 6 and 2, so 6 anchors
        // and the caret ends at 0.
        int anchor = Math.abs(pos - get$dot()) > Math.abs(pos - get$mark()) ? get$dot() : get$mark();
        selectRange(anchor, pos);
    }

    /** Puts s in place of the selected text (at the caret when nothing is selected). */
    @Public
    public void replaceSelection(String s) {
        // A null buffer counts as empty, as does a null s, so replaceSelection(null) just deletes
        // the selection.
        String text = get$rawText() != null ? get$rawText() : "";
        // start is read before the text changes, since the caret goes after the insert measured
        // from it.
        int start = selectionStart();
        String insert = s != null ? s : "";
        // Both bounds come from the old text. Example: rawText "hello", mark 1, dot 3, s "XY": "h"
        // + "XY" + "lo" gives "hXYlo", and the caret lands at 1 + 2 = 3.
        set$rawText(text.substring(0, start) + insert + text.substring(selectionEnd()));
        // Collapsing here also drops any stale selection left over the rewritten text.
        positionCaret(start + insert.length());
    }

    private int selectionStart() {
        // Both ends are clamped against the current text, so a dot or mark set past the end
        // directly still yields a valid substring range.
        return Math.min(clamp(get$dot()), clamp(get$mark()));
    }

    private int selectionEnd() {
        return Math.max(clamp(get$dot()), clamp(get$mark()));
    }

    private String selectedText() {
        // Empty when dot equals mark.
        return get$rawText().substring(selectionStart(), selectionEnd());
    }

    /** Deletes the selection, else the character before the caret; false when there was none. */
    @Public
    public boolean deletePreviousChar() {
        // With nothing selected, moving the mark back one selects the character before the caret:
        // "abc" with caret 2 selects index 1, and deleting leaves "ac" with caret 1.
        if (get$dot() == get$mark() && get$dot() > 0) {
            set$mark(get$dot() - 1);
        }
        // Still equal only when the caret sat at 0 with nothing selected, so nothing is removed.
        if (get$dot() == get$mark()) {
            return false;
        }
        replaceSelection("");
        return true;
    }

    /** Deletes the selection, else the character after the caret; false when there was none. */
    @Public
    public boolean deleteNextChar() {
        // The mark moves one past the caret unless the caret is at length(): "abc" with caret 1
        // deletes "b" and leaves the caret at 1.
        if (get$dot() == get$mark() && get$dot() < length()) {
            set$mark(get$dot() + 1);
        }
        if (get$dot() == get$mark()) {
            return false;
        }
        replaceSelection("");
        return true;
    }

    @Public
    public void copy() {
        // An empty selection leaves the clipboard untouched.
        if (get$dot() != get$mark()) {
            Toolkit.getToolkit().getSystemClipboard().putString(selectedText());
        }
    }

    @Public
    public void cut() {
        // With nothing selected, copy does nothing and replaceSelection("") keeps the text, only
        // placing the caret at its clamped position.
        copy();
        replaceSelection("");
    }

    @Public
    public void paste() {
        String s = Toolkit.getToolkit().getSystemClipboard().getString();
        // A null string leaves the text alone; an empty string still deletes the selection.
        if (s != null) {
            replaceSelection(s);
        }
    }

    /** The start of the word before pos: letters and digits make words. */
    private int previousWordIndex(int pos) {
        // Walks left over non-word characters, then over the word. In "foo, bar" from 8 the first
        // loop stops at once and the second stops at 5; from 5 it skips the space and comma to 3,
        // then the word to 0.
        String text = get$rawText();
        int i = clamp(pos);
        while (i > 0 && !Character.isLetterOrDigit(text.charAt(i - 1))) {
            i--;
        }
        while (i > 0 && Character.isLetterOrDigit(text.charAt(i - 1))) {
            i--;
        }
        return i;
    }

    /** The end of the word after pos. */
    private int nextWordIndex(int pos) {
        // Walks right over non-word characters, then over the word. In "foo, bar" from 0 it stops
        // at 3; from 3 it skips ", " to 5 and the word to 8.
        String text = get$rawText();
        int i = clamp(pos);
        while (i < text.length() && !Character.isLetterOrDigit(text.charAt(i))) {
            i++;
        }
        while (i < text.length() && Character.isLetterOrDigit(text.charAt(i))) {
            i++;
        }
        return i;
    }

    @Public
    public void previousWord() {
        // positionCaret drops any selection; the select variants keep the mark.
        positionCaret(previousWordIndex(get$dot()));
    }

    @Public
    public void nextWord() {
        positionCaret(nextWordIndex(get$dot()));
    }

    @Public
    public void selectPreviousWord() {
        selectPositionCaret(previousWordIndex(get$dot()));
    }

    @Public
    public void selectNextWord() {
        selectPositionCaret(nextWordIndex(get$dot()));
    }

    @Public
    public void selectAll() {
        selectRange(0, length());
    }

    @Public
    public void home() {
        positionCaret(0);
    }

    @Public
    public void end() {
        positionCaret(length());
    }

    @Public
    public void selectHome() {
        selectPositionCaret(0);
    }

    @Public
    public void selectEnd() {
        selectPositionCaret(length());
    }

    /** One character on, or to the end of the selection. */
    @Public
    public void forward() {
        // With a selection the caret goes to its larger end and no further; otherwise dot + 1,
        // which positionCaret clamps, so at the end it stays at length().
        positionCaret(get$dot() != get$mark() ? Math.max(get$dot(), get$mark()) : get$dot() + 1);
    }

    /** One character back, or to the start of the selection. */
    @Public
    public void backward() {
        // At 0 with nothing selected, dot - 1 = -1 clamps back to 0.
        positionCaret(get$dot() != get$mark() ? Math.min(get$dot(), get$mark()) : get$dot() - 1);
    }

    @Public
    public void selectForward() {
        // The mark stays put, and clamp stops the caret at length().
        selectPositionCaret(get$dot() + 1);
    }

    @Public
    public void selectBackward() {
        selectPositionCaret(get$dot() - 1);
    }

    @Public
    public void unselect() {
        // Collapses onto the caret as it is; dot is not clamped here.
        set$mark(get$dot());
    }

    /** Takes the typed text as the control's text. */
    @Public
    public void commit() {
        // Goes through set$text, so text's dependents are notified only when its check sees a
        // change or on the first set.
        set$text(get$rawText());
    }
}
