/*
 * Holds a control's look in three slots (control, node and behavior) and answers sizing and hit
 * tests by asking the node, with fixed fallbacks when there is none. Each slot has a flag short, a
 * getter, a setter that invalidates before and after storing and then runs a hook, and an
 * invalidate method that notifies dependents under the slot's offset. get$, set$, invalidate$ and
 * varChangeBits$ route a slot number to these by its distance below the slot count and hand any
 * other number to FXBase. Setting control on a skin whose node is a SkinBase passes the control on
 * and links the behavior back to this skin, so node must be set before control for that link to
 * form.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.BehaviorBase;
import com.sun.javafx.scene.control.skin.SkinBase;

import javafx.scene.Node;
import javafx.scene.layout.Container;

/**
 * The look of a control: the node that draws it, the control it draws and the behavior that
 * handles its input. A control sizes itself by what its skin asks for, and by default a skin asks
 * for what its node asks for.
 */
@Public
public class Skin extends FXBase implements FXObject {
    /**
     * Slot count, -1 until VCNT$() first runs; the routing switches read this field directly,
     * which is why the constructor calls VCNT$().
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets used when notifying dependents; each reads 0 until VCNT$() has run.
     */
    public static int VOFF$control;
    public static int VOFF$node;
    public static int VOFF$behavior;

    /**
     * Fills the count and the offsets once; with no parent slots, control, node and behavior get
     * 0, 1 and 2.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 3;
            VOFF$control = VCNT$ - 3;
            VOFF$node = VCNT$ - 2;
            VOFF$behavior = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of VCNT$(), so a caller holding the object gets its own class's count.
     */
    public int count$() {
        return VCNT$();
    }

    /** A skin has no dependencies and no functions of its own; subclasses number theirs from 0. */
    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }


    /**
     * Low three bits hold a state that each set resets to 1; bit 0x10, set by every call of the
     * setter, lets a later call with an equal value skip the update.
     */
    public short VFLG$control = 1;
    @Public @SourceName("control") public Control $control;

    public Control get$control() {
        return $control;
    }

    public Control set$control(Control value) {
        // With bit 0x200 set, restrictSet$ is handed the flags before anything is stored.
        if ((VFLG$control & 0x200) != 0) {
            restrictSet$(VFLG$control);
        }
        Control oldValue = $control;
        short oldFlags = VFLG$control;
        VFLG$control |= 0x18;
        // Runs on a value that differs by identity, or on the first set even with an equal value,
        // since the starting flags of 1 lack bit 0x10.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Trace from state 1: 97 is odd, so this call passes and leaves state 97 >> 4 = 6;
            // then 6 & 94 = 6, so invalidate(94) passes and leaves 5; the line after the block
            // resets it to 1.
            invalidate$control(97);
            $control = value;
            invalidate$control(94);
            // The new value is already stored when the hook runs.
            onReplace$control(oldValue, value);
        }
        VFLG$control = (short) (VFLG$control & ~7 | 1);
        return $control;
    }

    public void invalidate$control(int phase) {
        int state = VFLG$control & 7;
        // Acts only when every bit of the stored state lies within phase; dependents get phase
        // with bits 0x22 cleared, so 97 goes out as 65 and 94 as 92.
        if ((state & phase) == state) {
            VFLG$control = (short) (VFLG$control & ~7 | phase >> 4);
            notifyDependents$(VOFF$control, phase & ~0x22);
        }
    }

    /**
     * A skin whose node is a SkinBase hands its control on to it, and takes on the SkinBase's
     * behavior, whose skin it becomes.
     */
    public void onReplace$control(Control oldValue, Control newValue) {
        // Only a control change runs this hand-off: onReplace$node is empty, so setting node after
        // control leaves the SkinBase without it.
        if (get$node() instanceof SkinBase) {
            SkinBase skinBase = (SkinBase) get$node();
            skinBase.set$control(newValue);
            // The behavior slot takes whatever the SkinBase holds, null included; the back link is
            // set only for a BehaviorBase.
            set$behavior(skinBase.get$behavior());
            if (get$behavior() instanceof BehaviorBase) {
                ((BehaviorBase) get$behavior()).set$skin(this);
            }
        }
    }


    public short VFLG$node = 1;
    @Public @SourceName("node") public Node $node;

    public Node get$node() {
        return $node;
    }

    public Node set$node(Node value) {
        if ((VFLG$node & 0x200) != 0) {
            restrictSet$(VFLG$node);
        }
        Node oldValue = $node;
        short oldFlags = VFLG$node;
        VFLG$node |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$node(97);
            $node = value;
            invalidate$node(94);
            onReplace$node(oldValue, value);
        }
        VFLG$node = (short) (VFLG$node & ~7 | 1);
        return $node;
    }

    public void invalidate$node(int phase) {
        int state = VFLG$node & 7;
        if ((state & phase) == state) {
            VFLG$node = (short) (VFLG$node & ~7 | phase >> 4);
            notifyDependents$(VOFF$node, phase & ~0x22);
        }
    }

    public void onReplace$node(Node oldValue, Node newValue) {}


    public short VFLG$behavior = 1;
    @Public @SourceName("behavior") public Behavior $behavior;

    public Behavior get$behavior() {
        return $behavior;
    }

    public Behavior set$behavior(Behavior value) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        Behavior oldValue = $behavior;
        short oldFlags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$behavior(97);
            $behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(oldValue, value);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    public void invalidate$behavior(int phase) {
        int state = VFLG$behavior & 7;
        if ((state & phase) == state) {
            VFLG$behavior = (short) (VFLG$behavior & ~7 | phase >> 4);
            notifyDependents$(VOFF$behavior, phase & ~0x22);
        }
    }

    public void onReplace$behavior(Behavior oldValue, Behavior newValue) {}


    public Object get$(int varNum) {
        // With a count of 3, slot 1 gives 1 - 3 = -2 and reads node.
        switch (varNum - VCNT$) {
            case -3:
                return get$control();
            case -2:
                return get$node();
            case -1:
                return get$behavior();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                // A value of the wrong type fails at the cast with ClassCastException.
                set$control((Control) value);
                return;
            case -2:
                set$node((Node) value);
                return;
            case -1:
                set$behavior((Behavior) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // Only phase reaches the slot methods; the position and length arguments go on only to the
        // superclass.
        switch (varNum - VCNT$) {
            case -3:
                invalidate$control(phase);
                return;
            case -2:
                invalidate$node(phase);
                return;
            case -1:
                invalidate$behavior(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                // Clears clearBits, then sets setBits, and returns the new flags as int: flags
                // 0x19 with clearBits 7 and setBits 4 give 0x1C.
                return VFLG$control = (short) (VFLG$control & ~clearBits | setBits);
            case -2:
                return VFLG$node = (short) (VFLG$node & ~clearBits | setBits);
            case -1:
                return VFLG$behavior = (short) (VFLG$behavior & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Skin() {
        // Builds through Skin(boolean), then runs initialize$(true).
        this(false);
        initialize$(true);
    }

    public Skin(boolean dummy) {
        super(dummy);
        // Offsets are computed before any slot method can be routed through them.
        VCNT$();
    }

    @Public
    public float getMinWidth() {
        // With no node the skin asks for nothing: 0 here, in getMinHeight and for both preferred
        // sizes.
        return get$node() != null ? Container.getNodeMinWidth(get$node()) : 0.0F;
    }

    @Public
    public float getMinHeight() {
        return get$node() != null ? Container.getNodeMinHeight(get$node()) : 0.0F;
    }

    @Public
    public float getPrefWidth(float height) {
        // The given height goes to the node so it can size its width for that height.
        return get$node() != null ? Container.getNodePrefWidth(get$node(), height) : 0.0F;
    }

    @Public
    public float getPrefHeight(float width) {
        return get$node() != null ? Container.getNodePrefHeight(get$node(), width) : 0.0F;
    }

    @Public
    public float getMaxWidth() {
        // With no node the maximum is Float.MAX_VALUE, so the skin sets no upper limit.
        return get$node() != null ? Container.getNodeMaxWidth(get$node()) : Float.MAX_VALUE;
    }

    @Public
    public float getMaxHeight() {
        return get$node() != null ? Container.getNodeMaxHeight(get$node()) : Float.MAX_VALUE;
    }

    @Public
    public boolean contains(float localX, float localY) {
        // Local coordinates; false when there is no node, and the node is asked only when present.
        return get$node() != null && get$node().contains(localX, localY);
    }

    @Public
    public boolean intersects(float localX, float localY, float localWidth, float localHeight) {
        return get$node() != null && get$node().intersects(localX, localY, localWidth, localHeight);
    }
}
