/*
 * Holds a sequence of Data items and a name in two numbered slots after those of FXBase. The
 * sequence is replaced through Sequences.set, which routes change notices to
 * invalidate$seriesData, while seq$ stores it raw. The name setter invalidates dependents before
 * and after the store. The slot-number methods map -2 and -1 to these and pass every other slot to
 * FXBase.
 */
package javafx.scene.chart.data;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/** A named series of data items; its name is what the chart's legend shows for it. */
@Public
public class Series extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$seriesData;
    public static int VOFF$name;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // If FXBase reports 5, the count becomes 7, with seriesData at 5 and name at 6.
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$seriesData = VCNT$ - 2;
            VOFF$name = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$seriesData = 129;
    @Public @SourceName("seriesData") public Sequence<? extends Data> $seriesData = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Data> get$seriesData() {
        return $seriesData;
    }

    public Data elem$seriesData(int index) {
        return $seriesData.get(index);
    }

    public int size$seriesData() {
        return $seriesData.size();
    }

    public void invalidate$seriesData(int startPos, int endPos, int newLength, int phase) {
        // Notifies only while bit 0x10 is set, and the initial flags of 129 have it clear. Unlike
        // the chart's xyData, no redraw hook is called here.
        if ((VFLG$seriesData & 0x10) == 16) {
            notifyDependents$(VOFF$seriesData, startPos, endPos, newLength, phase);
        }
    }

    public short VFLG$name = 1;
    @Public @SourceName("name") public String $name = "";

    public String get$name() {
        return $name;
    }

    public String set$name(String value) {
        if ((VFLG$name & 0x200) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        short oldFlags = VFLG$name;
        VFLG$name |= 0x18;
        // Compares String identity, not equals, so a new String with the same text still counts as
        // a change and notifies dependents.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
        }
        VFLG$name = (short) (VFLG$name & ~7 | 1);
        return $name;
    }

    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        // From state 1, phase 97 moves the state to 6 and notifies with 65; 94 then moves it to 5
        // and notifies with 92.
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & ~7 | phase >> 4);
            notifyDependents$(VOFF$name, phase & ~0x22);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$seriesData();
            case -1:
                return get$name();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                // Assigns through Sequences.set so that the replacement reaches
                // invalidate$seriesData.
                Sequences.set(this, VOFF$seriesData, (Sequence) value);
                return;
            case -1:
                set$name((String) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void seq$(int varNum, Object value) {
        if (varNum - VCNT$ == -2) {
            // Raw store with no notification; it serves only the seriesData slot.
            $seriesData = (Sequence) value;
            return;
        }
        super.seq$(varNum, value);
    }

    public Object elem$(int varNum, int index) {
        return varNum - VCNT$ == -2 ? elem$seriesData(index) : super.elem$(varNum, index);
    }

    /**
     * Only slot -2 has elements; any other slot is answered by FXBase.
     */
    public int size$(int varNum) {
        return varNum - VCNT$ == -2 ? size$seriesData() : super.size$(varNum);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$seriesData(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$name(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$seriesData = (short) (VFLG$seriesData & ~clearBits | setBits);
            case -1:
                return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds with false, then initializes, as Data does.
     */
    public Series() {
        this(false);
        initialize$(true);
    }

    public Series(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
