/*
 * Adds to the text-input behavior eleven function variables that the skin fills in: ten for line,
 * page and line-end moves and one for wheel scrolling. Each has a flag word, a getter, a setter
 * that notifies dependents around the change, and an invalidate method. A key-binding list, built
 * once and shared, maps keys to action names and becomes the default of the keyBindings variable
 * through applyDefaults$. callAction turns those names into calls of the matching function and
 * inserts a newline for Fire in a multiline box. It passes any other name to the parent, and every
 * name when the box is missing or read-only. mouseWheelMove passes the wheel direction to
 * scrollText.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.control.Skin;
import javafx.scene.control.TextBox;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;

/**
 * Keyboard and mouse-wheel behavior of a TextBox: Up/Down move by lines and Page Up/Down by
 * pages, Home/End go to the ends of the line (Ctrl+Home/End to the ends of the text), with Shift
 * they select; Enter starts a new line in a multiline box. The line and page moves are done by
 * the functions the skin sets here.
 */
@Public
public class TextBoxBehavior extends TextInputControlBehavior implements FXObject {
    /**
     * Holds -1 until VCNT$() runs, then the parent's count plus eleven. The switches below read it
     * directly.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the eleven variables. They are zero until VCNT$() assigns them, and each
     * invalidate method passes its own number to notifyDependents$.
     */
    public static int VOFF$previousLine;
    public static int VOFF$nextLine;
    public static int VOFF$selectPreviousLine;
    public static int VOFF$selectNextLine;
    public static int VOFF$previousPage;
    public static int VOFF$nextPage;
    public static int VOFF$lineStart;
    public static int VOFF$lineEnd;
    public static int VOFF$selectLineStart;
    public static int VOFF$selectLineEnd;
    public static int VOFF$scrollText;

    /**
     * This class takes the last eleven slots after TextInputControlBehavior's. With a parent count
     * of 20, VCNT$ becomes 31, previousLine gets 20 and scrollText gets 30. Later calls return the
     * cached count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = TextInputControlBehavior.VCNT$() + 11;
            VOFF$previousLine = VCNT$ - 11;
            VOFF$nextLine = VCNT$ - 10;
            VOFF$selectPreviousLine = VCNT$ - 9;
            VOFF$selectNextLine = VCNT$ - 8;
            VOFF$previousPage = VCNT$ - 7;
            VOFF$nextPage = VCNT$ - 6;
            VOFF$lineStart = VCNT$ - 5;
            VOFF$lineEnd = VCNT$ - 4;
            VOFF$selectLineStart = VCNT$ - 3;
            VOFF$selectLineEnd = VCNT$ - 2;
            VOFF$scrollText = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Each instance reports the class-wide slot count, computed once by VCNT$().
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word whose low three bits hold a state that starts at 1. The setter also sets bits 0x08
     * and 0x10 and checks 0x200 first.
     */
    public short VFLG$previousLine = 1;
    /**
     * Run for the PreviousLine action, which is bound to Up with neither flag. While it is null,
     * that key does nothing.
     */
    @Public @SourceName("previousLine") public Function0<Void> $previousLine;

    public Function0<Void> get$previousLine() {
        return $previousLine;
    }

    /**
     * Notifies dependents with phase 97 before the field changes and with 94 after, then runs the
     * replace hook. The first call takes this path even with an unchanged value, because 0x10 is
     * not yet set in the old flags. Later calls take it only for a different reference.
     */
    public Function0<Void> set$previousLine(Function0<Void> value) {
        if ((VFLG$previousLine & 0x200) != 0) {
            restrictSet$(VFLG$previousLine);
        }
        Function0<Void> oldValue = $previousLine;
        short oldFlags = VFLG$previousLine;
        // The old flags were copied first, so setting 0x10 here does not hide whether this is the
        // first set.
        VFLG$previousLine |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$previousLine(97);
            $previousLine = value;
            invalidate$previousLine(94);
            onReplace$previousLine(oldValue, value);
        }
        // Resets the state to 1 whatever the two invalidations left it at, so the next set starts
        // from the same point.
        VFLG$previousLine = (short) (VFLG$previousLine & ~7 | 1);
        return $previousLine;
    }

    /**
     * Passes only when the state bits are a subset of phase. From state 1, phase 97 passes and the
     * state becomes 6. From state 1, phase 94 fails, since 1 & 94 is 0.
     */
    public void invalidate$previousLine(int phase) {
        int state = VFLG$previousLine & 7;
        if ((state & phase) == state) {
            VFLG$previousLine = (short) (VFLG$previousLine & ~7 | phase >> 4);
            // Bits 0x22 are cleared from the phase that is sent on, so 97 goes out as 65 and 94 as
            // 92.
            notifyDependents$(VOFF$previousLine, phase & ~0x22);
        }
    }

    /**
     * Empty hook that the setter calls only after it has notified a change.
     */
    public void onReplace$previousLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Run for NextLine, which is bound to Down with neither flag.
     */
    public short VFLG$nextLine = 1;
    @Public @SourceName("nextLine") public Function0<Void> $nextLine;

    public Function0<Void> get$nextLine() {
        return $nextLine;
    }

    public Function0<Void> set$nextLine(Function0<Void> value) {
        if ((VFLG$nextLine & 0x200) != 0) {
            restrictSet$(VFLG$nextLine);
        }
        Function0<Void> oldValue = $nextLine;
        short oldFlags = VFLG$nextLine;
        VFLG$nextLine |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$nextLine(97);
            $nextLine = value;
            invalidate$nextLine(94);
            onReplace$nextLine(oldValue, value);
        }
        VFLG$nextLine = (short) (VFLG$nextLine & ~7 | 1);
        return $nextLine;
    }

    public void invalidate$nextLine(int phase) {
        int state = VFLG$nextLine & 7;
        if ((state & phase) == state) {
            VFLG$nextLine = (short) (VFLG$nextLine & ~7 | phase >> 4);
            notifyDependents$(VOFF$nextLine, phase & ~0x22);
        }
    }

    public void onReplace$nextLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Run for SelectPreviousLine, which is bound to Up with the first flag set.
     */
    public short VFLG$selectPreviousLine = 1;
    @Public @SourceName("selectPreviousLine") public Function0<Void> $selectPreviousLine;

    public Function0<Void> get$selectPreviousLine() {
        return $selectPreviousLine;
    }

    public Function0<Void> set$selectPreviousLine(Function0<Void> value) {
        if ((VFLG$selectPreviousLine & 0x200) != 0) {
            restrictSet$(VFLG$selectPreviousLine);
        }
        Function0<Void> oldValue = $selectPreviousLine;
        short oldFlags = VFLG$selectPreviousLine;
        VFLG$selectPreviousLine |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selectPreviousLine(97);
            $selectPreviousLine = value;
            invalidate$selectPreviousLine(94);
            onReplace$selectPreviousLine(oldValue, value);
        }
        VFLG$selectPreviousLine = (short) (VFLG$selectPreviousLine & ~7 | 1);
        return $selectPreviousLine;
    }

    public void invalidate$selectPreviousLine(int phase) {
        int state = VFLG$selectPreviousLine & 7;
        if ((state & phase) == state) {
            VFLG$selectPreviousLine = (short) (VFLG$selectPreviousLine & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectPreviousLine, phase & ~0x22);
        }
    }

    public void onReplace$selectPreviousLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Run for SelectNextLine, which is bound to Down with the first flag set.
     */
    public short VFLG$selectNextLine = 1;
    @Public @SourceName("selectNextLine") public Function0<Void> $selectNextLine;

    public Function0<Void> get$selectNextLine() {
        return $selectNextLine;
    }

    public Function0<Void> set$selectNextLine(Function0<Void> value) {
        if ((VFLG$selectNextLine & 0x200) != 0) {
            restrictSet$(VFLG$selectNextLine);
        }
        Function0<Void> oldValue = $selectNextLine;
        short oldFlags = VFLG$selectNextLine;
        VFLG$selectNextLine |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selectNextLine(97);
            $selectNextLine = value;
            invalidate$selectNextLine(94);
            onReplace$selectNextLine(oldValue, value);
        }
        VFLG$selectNextLine = (short) (VFLG$selectNextLine & ~7 | 1);
        return $selectNextLine;
    }

    public void invalidate$selectNextLine(int phase) {
        int state = VFLG$selectNextLine & 7;
        if ((state & phase) == state) {
            VFLG$selectNextLine = (short) (VFLG$selectNextLine & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectNextLine, phase & ~0x22);
        }
    }

    public void onReplace$selectNextLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Run for PreviousPage, which is bound to Page Up. It has no selecting variant.
     */
    public short VFLG$previousPage = 1;
    @Public @SourceName("previousPage") public Function0<Void> $previousPage;

    public Function0<Void> get$previousPage() {
        return $previousPage;
    }

    public Function0<Void> set$previousPage(Function0<Void> value) {
        if ((VFLG$previousPage & 0x200) != 0) {
            restrictSet$(VFLG$previousPage);
        }
        Function0<Void> oldValue = $previousPage;
        short oldFlags = VFLG$previousPage;
        VFLG$previousPage |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$previousPage(97);
            $previousPage = value;
            invalidate$previousPage(94);
            onReplace$previousPage(oldValue, value);
        }
        VFLG$previousPage = (short) (VFLG$previousPage & ~7 | 1);
        return $previousPage;
    }

    public void invalidate$previousPage(int phase) {
        int state = VFLG$previousPage & 7;
        if ((state & phase) == state) {
            VFLG$previousPage = (short) (VFLG$previousPage & ~7 | phase >> 4);
            notifyDependents$(VOFF$previousPage, phase & ~0x22);
        }
    }

    public void onReplace$previousPage(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Run for NextPage, which is bound to Page Down.
     */
    public short VFLG$nextPage = 1;
    @Public @SourceName("nextPage") public Function0<Void> $nextPage;

    public Function0<Void> get$nextPage() {
        return $nextPage;
    }

    public Function0<Void> set$nextPage(Function0<Void> value) {
        if ((VFLG$nextPage & 0x200) != 0) {
            restrictSet$(VFLG$nextPage);
        }
        Function0<Void> oldValue = $nextPage;
        short oldFlags = VFLG$nextPage;
        VFLG$nextPage |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$nextPage(97);
            $nextPage = value;
            invalidate$nextPage(94);
            onReplace$nextPage(oldValue, value);
        }
        VFLG$nextPage = (short) (VFLG$nextPage & ~7 | 1);
        return $nextPage;
    }

    public void invalidate$nextPage(int phase) {
        int state = VFLG$nextPage & 7;
        if ((state & phase) == state) {
            VFLG$nextPage = (short) (VFLG$nextPage & ~7 | phase >> 4);
            notifyDependents$(VOFF$nextPage, phase & ~0x22);
        }
    }

    public void onReplace$nextPage(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Run for LineStart from Home with neither flag. Home with the second flag names the action
     * Home instead, and callAction passes that to the parent.
     */
    public short VFLG$lineStart = 1;
    @Public @SourceName("lineStart") public Function0<Void> $lineStart;

    public Function0<Void> get$lineStart() {
        return $lineStart;
    }

    public Function0<Void> set$lineStart(Function0<Void> value) {
        if ((VFLG$lineStart & 0x200) != 0) {
            restrictSet$(VFLG$lineStart);
        }
        Function0<Void> oldValue = $lineStart;
        short oldFlags = VFLG$lineStart;
        VFLG$lineStart |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$lineStart(97);
            $lineStart = value;
            invalidate$lineStart(94);
            onReplace$lineStart(oldValue, value);
        }
        VFLG$lineStart = (short) (VFLG$lineStart & ~7 | 1);
        return $lineStart;
    }

    public void invalidate$lineStart(int phase) {
        int state = VFLG$lineStart & 7;
        if ((state & phase) == state) {
            VFLG$lineStart = (short) (VFLG$lineStart & ~7 | phase >> 4);
            notifyDependents$(VOFF$lineStart, phase & ~0x22);
        }
    }

    public void onReplace$lineStart(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Run for LineEnd from End with neither flag. End with the second flag goes to the parent as
     * End.
     */
    public short VFLG$lineEnd = 1;
    @Public @SourceName("lineEnd") public Function0<Void> $lineEnd;

    public Function0<Void> get$lineEnd() {
        return $lineEnd;
    }

    public Function0<Void> set$lineEnd(Function0<Void> value) {
        if ((VFLG$lineEnd & 0x200) != 0) {
            restrictSet$(VFLG$lineEnd);
        }
        Function0<Void> oldValue = $lineEnd;
        short oldFlags = VFLG$lineEnd;
        VFLG$lineEnd |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$lineEnd(97);
            $lineEnd = value;
            invalidate$lineEnd(94);
            onReplace$lineEnd(oldValue, value);
        }
        VFLG$lineEnd = (short) (VFLG$lineEnd & ~7 | 1);
        return $lineEnd;
    }

    public void invalidate$lineEnd(int phase) {
        int state = VFLG$lineEnd & 7;
        if ((state & phase) == state) {
            VFLG$lineEnd = (short) (VFLG$lineEnd & ~7 | phase >> 4);
            notifyDependents$(VOFF$lineEnd, phase & ~0x22);
        }
    }

    public void onReplace$lineEnd(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Run for SelectLineStart, which is bound to Home with the first flag.
     */
    public short VFLG$selectLineStart = 1;
    @Public @SourceName("selectLineStart") public Function0<Void> $selectLineStart;

    public Function0<Void> get$selectLineStart() {
        return $selectLineStart;
    }

    public Function0<Void> set$selectLineStart(Function0<Void> value) {
        if ((VFLG$selectLineStart & 0x200) != 0) {
            restrictSet$(VFLG$selectLineStart);
        }
        Function0<Void> oldValue = $selectLineStart;
        short oldFlags = VFLG$selectLineStart;
        VFLG$selectLineStart |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selectLineStart(97);
            $selectLineStart = value;
            invalidate$selectLineStart(94);
            onReplace$selectLineStart(oldValue, value);
        }
        VFLG$selectLineStart = (short) (VFLG$selectLineStart & ~7 | 1);
        return $selectLineStart;
    }

    public void invalidate$selectLineStart(int phase) {
        int state = VFLG$selectLineStart & 7;
        if ((state & phase) == state) {
            VFLG$selectLineStart = (short) (VFLG$selectLineStart & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectLineStart, phase & ~0x22);
        }
    }

    public void onReplace$selectLineStart(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Run for SelectLineEnd, which is bound to End with the first flag.
     */
    public short VFLG$selectLineEnd = 1;
    @Public @SourceName("selectLineEnd") public Function0<Void> $selectLineEnd;

    public Function0<Void> get$selectLineEnd() {
        return $selectLineEnd;
    }

    public Function0<Void> set$selectLineEnd(Function0<Void> value) {
        if ((VFLG$selectLineEnd & 0x200) != 0) {
            restrictSet$(VFLG$selectLineEnd);
        }
        Function0<Void> oldValue = $selectLineEnd;
        short oldFlags = VFLG$selectLineEnd;
        VFLG$selectLineEnd |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$selectLineEnd(97);
            $selectLineEnd = value;
            invalidate$selectLineEnd(94);
            onReplace$selectLineEnd(oldValue, value);
        }
        VFLG$selectLineEnd = (short) (VFLG$selectLineEnd & ~7 | 1);
        return $selectLineEnd;
    }

    public void invalidate$selectLineEnd(int phase) {
        int state = VFLG$selectLineEnd & 7;
        if ((state & phase) == state) {
            VFLG$selectLineEnd = (short) (VFLG$selectLineEnd & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectLineEnd, phase & ~0x22);
        }
    }

    public void onReplace$selectLineEnd(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Takes one Boolean, the wheel direction from mouseWheelMove. Unlike the other ten, callAction
     * never runs it.
     */
    public short VFLG$scrollText = 1;
    @Public @SourceName("scrollText") public Function1<Void, ? super Boolean> $scrollText;

    public Function1<Void, ? super Boolean> get$scrollText() {
        return $scrollText;
    }

    /**
     * Follows the same steps as the Function0 setters; only the value type differs.
     */
    public Function1<Void, ? super Boolean> set$scrollText(Function1<Void, ? super Boolean> value) {
        if ((VFLG$scrollText & 0x200) != 0) {
            restrictSet$(VFLG$scrollText);
        }
        Function1<Void, ? super Boolean> oldValue = $scrollText;
        short oldFlags = VFLG$scrollText;
        VFLG$scrollText |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$scrollText(97);
            $scrollText = value;
            invalidate$scrollText(94);
            onReplace$scrollText(oldValue, value);
        }
        VFLG$scrollText = (short) (VFLG$scrollText & ~7 | 1);
        return $scrollText;
    }

    public void invalidate$scrollText(int phase) {
        int state = VFLG$scrollText & 7;
        if ((state & phase) == state) {
            VFLG$scrollText = (short) (VFLG$scrollText & ~7 | phase >> 4);
            notifyDependents$(VOFF$scrollText, phase & ~0x22);
        }
    }

    public void onReplace$scrollText(Function1<Void, ? super Boolean> oldValue, Function1<Void, ? super Boolean> newValue) {}

    /**
     * This class's slots map to -11 through -1 in declaration order, so previousLine is -11 and
     * scrollText is -1. Any smaller slot belongs to the parent.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -11:
                return get$previousLine();
            case -10:
                return get$nextLine();
            case -9:
                return get$selectPreviousLine();
            case -8:
                return get$selectNextLine();
            case -7:
                return get$previousPage();
            case -6:
                return get$nextPage();
            case -5:
                return get$lineStart();
            case -4:
                return get$lineEnd();
            case -3:
                return get$selectLineStart();
            case -2:
                return get$selectLineEnd();
            case -1:
                return get$scrollText();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * The casts are checked only against the raw classes, so any Function0 is accepted for the ten
     * move slots and any Function1 for scrollText.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -11:
                set$previousLine((Function0<Void>) value);
                return;
            case -10:
                set$nextLine((Function0<Void>) value);
                return;
            case -9:
                set$selectPreviousLine((Function0<Void>) value);
                return;
            case -8:
                set$selectNextLine((Function0<Void>) value);
                return;
            case -7:
                set$previousPage((Function0<Void>) value);
                return;
            case -6:
                set$nextPage((Function0<Void>) value);
                return;
            case -5:
                set$lineStart((Function0<Void>) value);
                return;
            case -4:
                set$lineEnd((Function0<Void>) value);
                return;
            case -3:
                set$selectLineStart((Function0<Void>) value);
                return;
            case -2:
                set$selectLineEnd((Function0<Void>) value);
                return;
            case -1:
                set$scrollText((Function1<Void, ? super Boolean>) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * These eleven variables take only the phase. The position and length arguments reach only the
     * parent's variables.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -11:
                invalidate$previousLine(phase);
                return;
            case -10:
                invalidate$nextLine(phase);
                return;
            case -9:
                invalidate$selectPreviousLine(phase);
                return;
            case -8:
                invalidate$selectNextLine(phase);
                return;
            case -7:
                invalidate$previousPage(phase);
                return;
            case -6:
                invalidate$nextPage(phase);
                return;
            case -5:
                invalidate$lineStart(phase);
                return;
            case -4:
                invalidate$lineEnd(phase);
                return;
            case -3:
                invalidate$selectLineStart(phase);
                return;
            case -2:
                invalidate$selectLineEnd(phase);
                return;
            case -1:
                invalidate$scrollText(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in one slot's flag word, and returns the new value.
     * State 6 with clearBits 7 and setBits 1 becomes 1, and the short cast drops bits above the
     * sixteenth.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -11:
                return VFLG$previousLine = (short) (VFLG$previousLine & ~clearBits | setBits);
            case -10:
                return VFLG$nextLine = (short) (VFLG$nextLine & ~clearBits | setBits);
            case -9:
                return VFLG$selectPreviousLine = (short) (VFLG$selectPreviousLine & ~clearBits | setBits);
            case -8:
                return VFLG$selectNextLine = (short) (VFLG$selectNextLine & ~clearBits | setBits);
            case -7:
                return VFLG$previousPage = (short) (VFLG$previousPage & ~clearBits | setBits);
            case -6:
                return VFLG$nextPage = (short) (VFLG$nextPage & ~clearBits | setBits);
            case -5:
                return VFLG$lineStart = (short) (VFLG$lineStart & ~clearBits | setBits);
            case -4:
                return VFLG$lineEnd = (short) (VFLG$lineEnd & ~clearBits | setBits);
            case -3:
                return VFLG$selectLineStart = (short) (VFLG$selectLineStart & ~clearBits | setBits);
            case -2:
                return VFLG$selectLineEnd = (short) (VFLG$selectLineEnd & ~clearBits | setBits);
            case -1:
                return VFLG$scrollText = (short) (VFLG$scrollText & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Chains to the boolean constructor, so the slot numbers exist before initialize$(true).
     */
    public TextBoxBehavior() {
        this(false);
        initialize$(true);
    }

    public TextBoxBehavior(boolean dummy) {
        super(dummy);
        // Fixes the slot count and offsets while the object is built, because get$, set$ and the
        // invalidations depend on them.
        VCNT$();
    }

    /**
     * Built on first use by bindings() and then shared by every instance of the class.
     */
    private static Sequence<? extends KeyBinding> $BINDINGS;

    /**
     * Builds the list on first call. It holds twelve text-box bindings followed by the text-input
     * ones. Up and Down appear twice, once without and once with the first flag. Home and End
     * appear three times: without flags, with the first flag, and with the second. Page Up and
     * Page Down appear once each.
     */
    private static Sequence<? extends KeyBinding> bindings() {
        if ($BINDINGS == null) {
            ObjectArraySequence<KeyBinding> sequence = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            sequence.add(KeyBinding.binding(KeyCode.VK_UP, "PreviousLine", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_DOWN, "NextLine", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_UP, "SelectPreviousLine", true, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_DOWN, "SelectNextLine", true, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_PAGE_UP, "PreviousPage", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_PAGE_DOWN, "NextPage", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_HOME, "LineStart", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_END, "LineEnd", false, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_HOME, "SelectLineStart", true, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_END, "SelectLineEnd", true, false));
            sequence.add(KeyBinding.binding(KeyCode.VK_HOME, "Home", false, true));
            sequence.add(KeyBinding.binding(KeyCode.VK_END, "End", false, true));
            // The parent's shared bindings go after this class's own.
            sequence.add(TextInputControlBindings.get$BINDINGS());
            // The field is assigned only after the list is complete. Until a call reaches this
            // line, later calls find it null and build again.
            $BINDINGS = sequence;
        }
        return $BINDINGS;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Makes this class's list the default of keyBindings when varTestBits$ with mask 56 and
        // value 8 passes for that slot. Any other slot, or keyBindings when the test fails, gets
        // the parent's default.
        if (varNum == BehaviorBase.VOFF$keyBindings && varTestBits$(varNum, 56, 8)) {
            Sequences.set(this, BehaviorBase.VOFF$keyBindings, bindings());
        } else {
            super.applyDefaults$(varNum);
        }
    }

    /**
     * A null function means the skin has not supplied it, so the action does nothing. It is still
     * matched by callAction, so unlike an unknown name it does not reach the parent.
     */
    private static void call(Function0<Void> function) {
        if (function != null) {
            // A Function0 takes no arguments, so all three argument positions of invoke$ are null.
            function.invoke$(null, null, null);
        }
    }

    @Override
    @Public
    public void callAction(String name) {
        // The box comes only from the skin's control. It is null when there is no skin or the
        // control is not a TextBox.
        Skin skin = get$skin();
        TextBox box = skin != null && skin.get$control() instanceof TextBox ? (TextBox) skin.get$control() : null;
        // With no TextBox, or with a read-only one, every action goes to the parent, including the
        // line and page moves.
        if (box == null || !box.get$editable()) {
            super.callAction(name);
        } else if ("Fire".equals(name) && box.get$multiline()) {
            box.replaceSelection("\n");
        } else if ("PreviousLine".equals(name)) {
            call(get$previousLine());
        } else if ("NextLine".equals(name)) {
            call(get$nextLine());
        } else if ("SelectPreviousLine".equals(name)) {
            call(get$selectPreviousLine());
        } else if ("SelectNextLine".equals(name)) {
            call(get$selectNextLine());
        } else if ("PreviousPage".equals(name)) {
            call(get$previousPage());
        } else if ("NextPage".equals(name)) {
            call(get$nextPage());
        } else if ("LineStart".equals(name)) {
            call(get$lineStart());
        } else if ("LineEnd".equals(name)) {
            call(get$lineEnd());
        } else if ("SelectLineStart".equals(name)) {
            call(get$selectLineStart());
        } else if ("SelectLineEnd".equals(name)) {
            call(get$selectLineEnd());
        } else {
            // Home, End, the selecting ends of the text and every other name not matched above end
            // here.
            super.callAction(name);
        }
    }

    /** The wheel scrolls the text: turned toward the user it scrolls down. */
    @Public
    public void mouseWheelMove(MouseEvent e) {
        // Wheel events do nothing until the skin sets scrollText, and a null event is ignored.
        if (get$scrollText() != null && e != null) {
            // Only the sign of the rotation is passed: a rotation of 3 sends true, and -1 or 0
            // send false.
            get$scrollText().invoke$(e.get$wheelRotation() > 0, null, null);
        }
    }
}
