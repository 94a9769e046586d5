package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.Node;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.TextBox;

@Public public class TextBoxSkin extends TextInputControlSkinBase implements FXObject {

    private static int VCNT$ = -1;
    public static int VOFF$textBox;
    public static int VOFF$TextBoxSkin$scroll;
    public static int VOFF$TextBoxSkin$multiline;
    public static int VOFF$scrollVisible;
    public static int VOFF$scrollValue;

    public short VFLG$textBox = 0x0301;
    public short VFLG$TextBoxSkin$scroll = 0x01;
    public short VFLG$TextBoxSkin$multiline = 0x0341;
    private short VFLG$scrollVisible = 0x0341;
    private short VFLG$scrollValue = 0x0341;

    @SourceName("textBox")
    @com.sun.javafx.runtime.annotation.Package public TextBox $textBox;

    @SourceName("scroll")
    @ScriptPrivate public ScrollBar $TextBoxSkin$scroll;

    @SourceName("multiline")
    @ScriptPrivate public boolean $TextBoxSkin$multiline;

    @SourceName("scrollVisible")
    @ScriptPrivate private boolean $scrollVisible;

    @SourceName("doNotUpdateTransY")
    @ScriptPrivate private boolean $doNotUpdateTransY = false;

    @SourceName("scrollValue")
    @ScriptPrivate private float $scrollValue;

    private static int DCNT$ = -1;
    public static int DEP$textBox$_$multiline;
    public static int DEP$scroll$_$value;
    public static int DEP$scroll$_$visible;
    private static int FCNT$ = -1;
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior;
    static short[] MAP$ScrollBar$ObjLit$47;
    static short[] MAP$Text$ObjLit$48;
    static short[] MAP$javafx$geometry$Point2D;

    // Assigns the five variable offsets of this class after those of the superclass.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Offsets follow the superclass block; if the superclass reports 20, the count becomes
            // 25, textBox gets 20 and scrollValue gets 24. The -1 sentinel makes this run only
            // once.
            int count = VCNT$ = TextInputControlSkinBase.VCNT$() + 5;
            VOFF$textBox = count - 5;
            VOFF$TextBoxSkin$scroll = count - 4;
            VOFF$TextBoxSkin$multiline = count - 3;
            VOFF$scrollVisible = count - 2;
            VOFF$scrollValue = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }
    @Override
    public void invalidate$control(int paramPhase) {
        int state = VFLG$control & 7;
        // Proceeds only when the phase covers every current state bit, so repeating an
        // invalidation already applied does nothing.
        if ((state & paramPhase) == state) {
            super.invalidate$control(paramPhase);
            // textBox is derived from control, so control invalidations are forwarded with bits
            // 0x22 cleared.
            invalidate$textBox(paramPhase & ~0x22);
        }
    }
    public TextBox get$textBox() {
        // No 0x18 bits means the value was never set or computed; the read is only recorded with
        // 0x0400.
        if ((VFLG$textBox & 0x18) == 0) {
            VFLG$textBox |= 0x0400;
        }
        else if ((VFLG$textBox & 0x0104) == 0x0104) {
            short $flags = VFLG$textBox;
            VFLG$textBox = (short) (VFLG$textBox & ~0x18 | 0);
            TextBox $value = (TextBox) get$control();
            VFLG$textBox |= 0x0200;
            // The computed value is returned without being stored or firing onReplace, and the
            // earlier flags are restored.
            if ((VFLG$textBox & 0x05) == 0x04) {
                VFLG$textBox = $flags;
                return $value;
            }
            TextBox $old = $textBox;
            VFLG$textBox = (short) (VFLG$textBox & ~7 | 0x19);
            // onReplace also fires when bit 0x10 was clear before, so the first value is reported
            // even if it equals the field.
            if ($old != $value || ($flags & 0x10) == 0) {
                $textBox = $value;
                onReplace$textBox($old, $value);
            }
        }
        return $textBox;
    }
    public TextBox set$textBox(TextBox $value) {
        // Bit 0x0200 is also set by the computing read, so a set after that read goes through
        // restrictSet$.
        if ((VFLG$textBox & 0x0200) != 0) {
            restrictSet$(VFLG$textBox);
        }
        VFLG$textBox |= 0x0200;
        TextBox $old = $textBox;
        short $flags = VFLG$textBox;
        VFLG$textBox |= 0x0018;
        if ($old != $value || ($flags & 0x10) == 0) {
            // Invalidation runs before and after the store, so dependents are told of both phases
            // around the change.
            invalidate$textBox(97);
            $textBox = $value;
            invalidate$textBox(94);
            onReplace$textBox($old, $value);
        }
        VFLG$textBox = (short) (VFLG$textBox & ~7 | 1);
        return $textBox;
    }
    public void invalidate$textBox(int paramPhase) {
        int state = VFLG$textBox & 7;
        if ((state & paramPhase) == state) {
            if ((paramPhase & 8) == 8 && (VFLG$control & 5) == 4)
                return;
            // The new state is the phase's high bits; phase 97 gives 6, phase 94 gives 5.
            VFLG$textBox = (short) (VFLG$textBox & ~7 | paramPhase >> 4);
            // Dependents get the phase without bits 0x22; 97 becomes 65 and 94 becomes 92.
            int phase = paramPhase & ~0x22;
            notifyDependents$(VOFF$textBox, phase);
            invalidate$TextBoxSkin$multiline(phase);
        }
    }
    public void onReplace$textBox(TextBox $old, TextBox $new) {
        int offset = TextBox.VOFF$multiline;
        // The multiline dependency moves from the old box to the new one, so only the current box
        // invalidates multiline.
        FXBase.switchDependence$(this, $old, offset, $new, offset, DEP$textBox$_$multiline);
    }
    public ScrollBar get$TextBoxSkin$scroll() { return $TextBoxSkin$scroll; }
    /**
     * Unlike set$textBox, this setter never calls restrictSet$.
     */
    public ScrollBar set$TextBoxSkin$scroll(ScrollBar $value) {
        ScrollBar $old = $TextBoxSkin$scroll;
        short $flags = VFLG$TextBoxSkin$scroll;
        VFLG$TextBoxSkin$scroll |= 0x0018;
        if ($old != $value || ($flags & 0x10) == 0) {
            invalidate$TextBoxSkin$scroll(97);
            $TextBoxSkin$scroll = $value;
            invalidate$TextBoxSkin$scroll(94);
            onReplace$TextBoxSkin$scroll($old, $value);
        }
        VFLG$TextBoxSkin$scroll = (short) (VFLG$TextBoxSkin$scroll & ~7 | 1);
        return $TextBoxSkin$scroll;
    }
    public void invalidate$TextBoxSkin$scroll(int paramPhase) {
        int state = VFLG$TextBoxSkin$scroll & 7;
        if ((state & paramPhase) == state) {
            VFLG$TextBoxSkin$scroll = (short) (VFLG$TextBoxSkin$scroll & ~7 | paramPhase >> 4);
            int phase = paramPhase & ~0x22;
            notifyDependents$(VOFF$TextBoxSkin$scroll, phase);
            invalidate$scrollVisible(phase);
            invalidate$scrollValue(phase);
        }
    }
    public void onReplace$TextBoxSkin$scroll(ScrollBar $old, ScrollBar $new) {
        int visibleOffset = Node.VOFF$visible;
        // Both visible and value are tracked, so either change on the current bar reaches
        // scrollVisible and scrollValue.
        FXBase.switchDependence$(this, $old, visibleOffset, $new, visibleOffset, DEP$scroll$_$visible);
        int valueOffset = ScrollBar.VOFF$value;
        FXBase.switchDependence$(this, $old, valueOffset, $new, valueOffset, DEP$scroll$_$value);
    }
    public boolean get$TextBoxSkin$multiline() {
        if ((VFLG$TextBoxSkin$multiline & 0x18) == 0) {
            VFLG$TextBoxSkin$multiline |= 0x0400;
        }
        else if ((VFLG$TextBoxSkin$multiline & 0x0104) == 0x0104) {
            short $flags = VFLG$TextBoxSkin$multiline;
            VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~0x18 | 0);
            // A null textBox gives false.
            boolean $value = get$textBox() != null ? get$textBox().get$multiline() : false;
            VFLG$TextBoxSkin$multiline |= 0x0200;
            if ((VFLG$TextBoxSkin$multiline & 0x05) == 0x04) {
                VFLG$TextBoxSkin$multiline = $flags;
                return $value;
            }
            boolean $old = $TextBoxSkin$multiline;
            VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~7 | 0x19);
            if ($old != $value || ($flags & 0x10) == 0) {
                $TextBoxSkin$multiline = $value;
                onReplace$TextBoxSkin$multiline($old, $value);
            }
        }
        return $TextBoxSkin$multiline;
    }
    public void invalidate$TextBoxSkin$multiline(int paramPhase) {
        int state = VFLG$TextBoxSkin$multiline & 7;
        if ((state & paramPhase) == state) {
            if ((paramPhase & 8) == 8 && (VFLG$textBox & 5) == 4)
                return;
            VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~7 | paramPhase >> 4);
            int phase = paramPhase & ~0x22;
            notifyDependents$(VOFF$TextBoxSkin$multiline, phase);
            // With bit 0x40 set, multiline is recomputed at once rather than on the next read.
            if ((phase & 8) == 8 && (VFLG$TextBoxSkin$multiline & 0x40) == 0x40)
                get$TextBoxSkin$multiline();
        }
    }
}
