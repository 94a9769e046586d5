/*
 * Makes the skin's node and the tooltip the control's children and rebuilds that content whenever
 * skin or tooltip is written. Layout stretches the skin node over the whole control and sizes the
 * tooltip to its preference, and every size query goes to the skin. postInit$ fills in
 * createDefaultSkin's result when initialization left skin null. Key events reach the skin's
 * behavior after the node's own handlers.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.BehaviorBase;

import javafx.scene.Node;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.Container;

/**
 * A resizable node whose look is its skin: the skin's node is its child, laid out over the whole
 * control, and the control asks for the sizes its skin asks for. When no skin was given, the
 * control takes the one createDefaultSkin hands out (the theme's) at the end of its initialization.
 * A tooltip is a second child, at its preferred size, activated while the pointer is over the
 * control.
 */
@Public
public class Control extends Container implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$skin;
    public static int VOFF$tooltip;

    /**
     * Numbers skin and tooltip right after Container's variables: skin gets Container.VCNT$() and
     * tooltip the number after it.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Container.VCNT$() + 2;
            VOFF$skin = VCNT$ - 2;
            VOFF$tooltip = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    public short VFLG$skin = 1;
    @Public @SourceName("skin") public Skin $skin;

    public Skin get$skin() {
        return $skin;
    }

    /**
     * Follows the same write protocol as the other variables, so a first write, even of null,
     * always reaches onReplace$skin because bit 0x10 is still clear.
     */
    public Skin set$skin(Skin value) {
        if ((VFLG$skin & 0x200) != 0) {
            restrictSet$(VFLG$skin);
        }
        Skin oldValue = $skin;
        short oldFlags = VFLG$skin;
        VFLG$skin |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$skin(97);
            $skin = value;
            invalidate$skin(94);
            onReplace$skin(oldValue, value);
        }
        VFLG$skin = (short) (VFLG$skin & ~7 | 1);
        return $skin;
    }

    public void invalidate$skin(int phase) {
        int state = VFLG$skin & 7;
        if ((state & phase) == state) {
            VFLG$skin = (short) (VFLG$skin & ~7 | phase >> 4);
            notifyDependents$(VOFF$skin, phase & ~0x22);
        }
    }

    /**
     * Gives the new skin its control before rebuilding the children; with a null skin only the
     * tooltip, if there is one, stays a child.
     */
    public void onReplace$skin(Skin oldValue, Skin newValue) {
        if (newValue != null) {
            newValue.set$control(this);
        }
        showChildren();
    }

    private void showChildren() {
        // Adds the skin node first and the tooltip second. A skin without a node adds nothing, and
        // with neither the content becomes empty. Each call replaces the whole content sequence.
        ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        if (get$skin() != null && get$skin().get$node() != null) {
            nodes.add(get$skin().get$node());
        }
        if (get$tooltip() != null) {
            nodes.add(get$tooltip());
        }
        Sequences.set(this, VOFF$content, nodes);
    }


    public short VFLG$tooltip = 1;
    @Public @SourceName("tooltip") public Tooltip $tooltip;

    public Tooltip get$tooltip() {
        return $tooltip;
    }

    public Tooltip set$tooltip(Tooltip value) {
        if ((VFLG$tooltip & 0x200) != 0) {
            restrictSet$(VFLG$tooltip);
        }
        Tooltip oldValue = $tooltip;
        short oldFlags = VFLG$tooltip;
        VFLG$tooltip |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$tooltip(97);
            $tooltip = value;
            invalidate$tooltip(94);
            showChildren();
        }
        VFLG$tooltip = (short) (VFLG$tooltip & ~7 | 1);
        return $tooltip;
    }

    public void invalidate$tooltip(int phase) {
        int state = VFLG$tooltip & 7;
        if ((state & phase) == state) {
            VFLG$tooltip = (short) (VFLG$tooltip & ~7 | phase >> 4);
            notifyDependents$(VOFF$tooltip, phase & ~0x22);
        }
    }

    /** The pointer entering the control activates its tooltip; leaving it deactivates it. */
    public void onReplace$hover(boolean oldValue, boolean newValue) {
        // Calls super first, so the inherited hover handling runs before the tooltip is switched.
        // Only the tooltip present at the hover change is switched.
        super.onReplace$hover(oldValue, newValue);
        if (get$tooltip() != null) {
            get$tooltip().set$activated(newValue);
        }
    }


    /**
     * Offsets -2 and -1 from VCNT$ are skin and tooltip; every other number goes to Container.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$skin();
            case -1:
                return get$tooltip();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$skin((Skin) value);
                return;
            case -1:
                set$tooltip((Tooltip) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$skin(phase);
                return;
            case -1:
                invalidate$tooltip(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$skin = (short) (VFLG$skin & ~clearBits | setBits);
            case -1:
                return VFLG$tooltip = (short) (VFLG$tooltip & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Control() {
        this(false);
        initialize$(true);
    }

    public Control(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Runs after the superclass's post-initialization. A skin set during initialization is kept;
     * otherwise createDefaultSkin supplies one. For a plain Control that is null, which still runs
     * onReplace$skin as a first write.
     */
    public void postInit$() {
        super.postInit$();
        if (get$skin() == null) {
            set$skin(createDefaultSkin());
        }
    }

    /** The skin a control of this kind gets when none is given; a plain Control has none. */
    @Package
    public Skin createDefaultSkin() {
        return null;
    }

    /** A key event goes to the node's own handlers, then to the key bindings of the skin's behavior. */
    @Protected
    public void impl_processKeyEvent(KeyEvent ev) {
        super.impl_processKeyEvent(ev);
        // Only a BehaviorBase behavior gets the event; with no skin, or a behavior of another
        // kind, the event stays with the node's handlers.
        if (get$skin() != null && get$skin().get$behavior() instanceof BehaviorBase) {
            ((BehaviorBase) get$skin().get$behavior()).callActionForEvent(ev);
        }
    }

    @Protected
    public void doLayout() {
        // The skin node covers the control from its origin; for example, a 120x24 control resizes
        // it to 120x24 at 0,0.
        Node node = get$skin() != null ? get$skin().get$node() : null;
        if (node != null) {
            // a skin node whose size is bound to the control's (a SkinBase) keeps it
            Container.resizeNode(node, get$width(), get$height());
            Container.positionNode(node, 0.0F, 0.0F);
        }
        // The tooltip is resized to its preferred size but is not positioned here.
        if (get$tooltip() != null) {
            Container.resizeNode(get$tooltip(), Container.getNodePrefWidth(get$tooltip()),
                    Container.getNodePrefHeight(get$tooltip()));
        }
    }

    @Public
    public float getMinWidth() {
        // Without a skin, the min and preferred sizes are 0 and the max sizes Float.MAX_VALUE, so
        // an unskinned control asks for no space and accepts any.
        return get$skin() != null ? get$skin().getMinWidth() : 0.0F;
    }

    @Public
    public float getMinHeight() {
        return get$skin() != null ? get$skin().getMinHeight() : 0.0F;
    }

    @Public
    public float getPrefWidth(float height) {
        return get$skin() != null ? get$skin().getPrefWidth(height) : 0.0F;
    }

    @Public
    public float getPrefHeight(float width) {
        return get$skin() != null ? get$skin().getPrefHeight(width) : 0.0F;
    }

    @Public
    public float getMaxWidth() {
        return get$skin() != null ? get$skin().getMaxWidth() : Float.MAX_VALUE;
    }

    @Public
    public float getMaxHeight() {
        return get$skin() != null ? get$skin().getMaxHeight() : Float.MAX_VALUE;
    }
}
