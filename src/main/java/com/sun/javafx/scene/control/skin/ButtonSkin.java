/*
 * Lays out a button as a padded region holding one LabeledImpl, kept in the skin's extra var
 * label. The class extends the parent's var numbering by one slot and routes the generic get$,
 * set$, invalidate$ and varChangeBits$ calls for that slot to the label accessors. When the
 * label's default is applied, it creates the label and makes it the container content, and it
 * hands the label the control whenever the control changes. Preferred sizes and layout add the
 * padding around the label.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.layout.Container;

/**
 * A button drawn as its styled region with the button's text and graphic inside the padding.
 */
@Public
public class ButtonSkin extends ButtonSkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$label;

    /**
     * Computed once: the label takes the slot just past the parent's vars, so a parent count of 20
     * gives VCNT$ 21 and VOFF$label 20.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = ButtonSkinBase.VCNT$() + 1;
            VOFF$label = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }


    public short VFLG$label = 1;
    @Public @SourceName("label") public LabeledImpl $label;

    public LabeledImpl get$label() {
        return $label;
    }

    public LabeledImpl set$label(LabeledImpl value) {
        if ((VFLG$label & 0x200) != 0) {
            restrictSet$(VFLG$label);
        }
        LabeledImpl oldValue = $label;
        short oldFlags = VFLG$label;
        VFLG$label |= 0x18;
        // The replace path runs when the identity differs or a bit in the old flags is clear.
        // Invalidation with 97 must come before 94: from state 1 the 97 call moves the low bits to
        // 6, which lets the 94 call pass (6 & 94 == 6), whereas state 1 would block it (1 & 94 ==
        // 0).
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$label(97);
            $label = value;
            invalidate$label(94);
            onReplace$label(oldValue, value);
        }
        VFLG$label = (short) (VFLG$label & ~7 | 1);
        return $label;
    }

    public void invalidate$label(int phase) {
        // Proceeds only when all low state bits are contained in phase; for phase 97 it stores 6
        // and notifies with 65, and for 94 it stores 5 and notifies with 92.
        int state = VFLG$label & 7;
        if ((state & phase) == state) {
            VFLG$label = (short) (VFLG$label & ~7 | phase >> 4);
            notifyDependents$(VOFF$label, phase & ~0x22);
        }
    }

    public void onReplace$label(LabeledImpl oldValue, LabeledImpl newValue) {}


    public Object get$(int varNum) {
        // Case -1 is varNum == VOFF$label, the last slot; every other number goes to the parent.
        switch (varNum - VCNT$) {
            case -1:
                return get$label();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                set$label((LabeledImpl) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$label(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$label = (short) (VFLG$label & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ButtonSkin() {
        this(false);
        initialize$(true);
    }

    public ButtonSkin(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** The label shows the button's own text, graphic and their placement. */
    public void applyDefaults$(int varNum) {
        // The label is set before the content sequence is built from get$label(), so the content
        // holds exactly that one new node.
        if (varNum == VOFF$label && varTestBits$(varNum, 56, 8)) {
            set$label(new LabeledImpl());
            ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
            nodes.add(get$label());
            Sequences.set(this, Container.VOFF$content, nodes);
        } else {
            super.applyDefaults$(varNum);
        }
    }

    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        if (get$label() != null) {
            // A control that is not a Labeled$Mixin sets the label's source to null instead of
            // keeping the old one.
            get$label().set$labeled(newValue instanceof Labeled$Mixin ? (Labeled$Mixin) newValue : null);
        }
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        // Null padding counts as zero, and so does a missing label; padding of 4 and 4 around a
        // label 50 wide gives 58.
        Insets padding = get$padding();
        return (padding != null ? padding.get$left() + padding.get$right() : 0.0F)
                + (get$label() != null ? get$label().getPrefWidth(height) : 0.0F);
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        Insets padding = get$padding();
        return (padding != null ? padding.get$top() + padding.get$bottom() : 0.0F)
                + (get$label() != null ? get$label().getPrefHeight(width) : 0.0F);
    }

    @Protected
    public void doLayout() {
        Insets padding = get$padding();
        float left = padding != null ? padding.get$left() : 0.0F;
        float top = padding != null ? padding.get$top() : 0.0F;
        float right = padding != null ? padding.get$right() : 0.0F;
        float bottom = padding != null ? padding.get$bottom() : 0.0F;
        if (get$label() != null) {
            // The label fills the inner box: a width of 100 with left and right padding of 5 gives
            // it width 90, placed at x 5.
            Container.resizeNode(get$label(), get$width() - left - right, get$height() - top - bottom);
            Container.positionNode(get$label(), left, top);
        }
    }
}
