/*
 * Gives a node class a numbered-variable interface. Each variable number from 0 to 70 is tied to
 * typed accessors, and the generic get$, set$, seq$, elem$, size$ and invalidate$ methods switch
 * on that number to reach them. A caller can therefore read, write or invalidate any variable with
 * one integer and an Object, without knowing its type. Numbers that have no case in a given method
 * fall through to the FXBase version of that method. Number 37, the transforms sequence, is the
 * only one with element, size and ranged-invalidation handling. Its number is also published in
 * VOFF$transforms.
 */
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.CSSFlags;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.geometry.Point3D;
import javafx.scene.effect.Effect;
import javafx.scene.layout.LayoutInfoBase;
import javafx.scene.transform.Transform;

/**
 * The class is abstract, so instances only ever come from subclasses. Each dispatch method covers
 * some of the numbers 0 to 70 and passes every other number on unchanged to FXBase.
 */
@Public
public abstract class Node extends FXBase implements FXObject {

    @Public
    @SourceName("transforms")
    public Sequence<? extends Transform> $transforms = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The var number of transforms, passed to Sequences.set in set$ to name the variable being
     * written. Every switch below matches transforms with the literal 37, so this value and those
     * case labels must always change together.
     */
    public static int VOFF$transforms = 37;

    /**
     * Number 15 reaches this field. set$ assigns it directly instead of calling a setter, and get$
     * reads it through get$_$x().
     */
    @ScriptPrivate
    @SourceName("_$x")
    private boolean $_$x;

    /**
     * Number 16 reaches this field, and it is written the same direct way as $_$x.
     */
    @ScriptPrivate
    @SourceName("_$y")
    private boolean $_$y;

    /**
     * Number 63 reaches this field through a direct assignment in set$.
     */
    @ScriptPrivate
    @SourceName("_$A")
    private boolean $_$A;

    /**
     * Number 65 reaches this field through a direct assignment in set$. Number 64, which sits
     * between this field and $_$A, has no case in set$.
     */
    @ScriptPrivate
    @SourceName("_$B")
    private boolean $_$B;

    /**
     * Returns the current value of variable varNum by calling its typed getter, boxed to Object
     * when that getter returns a primitive. For example, get$(8) yields get$opacity() and get$(61)
     * yields get$focused(). Every number from 0 to 70 has a case here, including 0, 33 to 35, 64
     * and 66, which set$ does not handle.
     */
    @Override
    public Object get$(int varNum) {
        // Each number must name the same variable in get$, set$, seq$, elem$, size$ and
        // invalidate$. Renumbering one switch without the others would make a caller read one
        // variable and write or invalidate another.
        switch (varNum) {
            case 0:
                return get$dirtyBits();
            case 1:
                return get$parent();
            case 2:
                return get$scene();
            case 3:
                return get$id();
            case 4:
                return get$styleClass();
            case 5:
                return get$style();
            case 6:
                return get$visible();
            case 7:
                return get$cursor();
            case 8:
                return get$opacity();
            case 9:
                return get$clip();
            case 10:
                return get$cache();
            case 11:
                return get$cacheHint();
            case 12:
                return get$effect();
            case 13:
                return get$disable();
            case 14:
                return get$pickOnBounds();
            case 15:
                return get$_$x();
            case 16:
                return get$_$y();
            case 17:
                return get$disabled();
            case 18:
                return get$impl_onDragSourceRecognized();
            case 19:
                return get$impl_onDragEnter();
            case 20:
                return get$impl_onDragExit();
            case 21:
                return get$impl_onDragged();
            case 22:
                return get$impl_onDragTransferModeChanged();
            case 23:
                return get$impl_onDragDrop();
            case 24:
                return get$impl_onDragSourceCompleted();
            case 25:
                return get$ignoreClipTrigger();
            case 26:
                return get$managed();
            case 27:
                return get$layoutX();
            case 28:
                return get$layoutY();
            case 29:
                return get$layoutInfo();
            case 30:
                return get$boundsInParent();
            case 31:
                return get$boundsInLocal();
            case 32:
                return get$layoutBounds();
            case 33:
                return get$localToParentTx();
            case 34:
                return get$txBounds();
            case 35:
                return get$geomBounds();
            case 36:
                return get$boundsChanged();
            // Returns the whole transforms sequence object. Single elements and the length come
            // from elem$ and size$ instead.
            case 37:
                return get$transforms();
            case 38:
                return get$translateX();
            case 39:
                return get$translateY();
            case 40:
                return get$translateZ();
            case 41:
                return get$scaleX();
            case 42:
                return get$scaleY();
            case 43:
                return get$scaleZ();
            case 44:
                return get$rotate();
            case 45:
                return get$rotationAxis();
            case 46:
                return get$blocksMouse();
            case 47:
                return get$hover();
            case 48:
                return get$pressed();
            case 49:
                return get$onMouseClicked();
            case 50:
                return get$onMouseDragged();
            case 51:
                return get$onMouseEntered();
            case 52:
                return get$onMouseExited();
            case 53:
                return get$onMouseMoved();
            case 54:
                return get$onMousePressed();
            case 55:
                return get$onMouseReleased();
            case 56:
                return get$onMouseWheelMoved();
            case 57:
                return get$impl_dragAnchorXY();
            case 58:
                return get$onKeyPressed();
            case 59:
                return get$onKeyReleased();
            case 60:
                return get$onKeyTyped();
            case 61:
                return get$focused();
            case 62:
                return get$focusTraversable();
            case 63:
                return get$_$A();
            case 64:
                return get$treeVisible();
            case 65:
                return get$_$B();
            case 66:
                return get$canReceiveFocus();
            case 67:
                return get$cssFlag();
            case 68:
                return get$opacitySetByUser();
            case 69:
                return get$effectSetByUser();
            case 70:
                return get$cursorSetByUser();
        }
        // Only numbers below 0 or above 70 reach this line, and the parent class resolves them.
        return super.get$(varNum);
    }

    /**
     * Reads one element of a sequence variable by position. Transforms is the only sequence
     * handled here, so 37 goes to elem$transforms(pos) and any other number goes to FXBase. pos is
     * passed through with no range check in this method.
     */
    @Override
    public Object elem$(int varNum, int pos) {
        switch (varNum) {
            case 37:
                return elem$transforms(pos);
        }
        return super.elem$(varNum, pos);
    }

    /**
     * Returns the length of a sequence variable. For 37 the value comes from size$transforms(),
     * and every other number is left to FXBase.
     */
    @Override
    public int size$(int varNum) {
        switch (varNum) {
            case 37:
                return size$transforms();
        }
        return super.size$(varNum);
    }

    /**
     * Writes variable varNum from a boxed value. Boolean and float variables are converted with
     * Util.objectToBoolean and Util.objectToFloat rather than cast. Reference types are cast, so a
     * value of the wrong class throws ClassCastException here, before any setter runs. A null
     * value passes every reference cast unchanged and is handed to the setter as null.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum) {
            // Number 0, which get$ returns via get$dirtyBits(), has no case here, so a write to it
            // goes to super.set$.
            case 1:
                set$parent((Parent) value);
                return;
            case 2:
                set$scene((Scene) value);
                return;
            case 3:
                set$id((String) value);
                return;
            case 4:
                set$styleClass((String) value);
                return;
            case 5:
                set$style((String) value);
                return;
            case 6:
                set$visible(Util.objectToBoolean(value));
                return;
            case 7:
                set$cursor((Cursor) value);
                return;
            case 8:
                set$opacity(Util.objectToFloat(value));
                return;
            case 9:
                set$clip((Node) value);
                return;
            case 10:
                set$cache(Util.objectToBoolean(value));
                return;
            case 11:
                set$cacheHint((CacheHint) value);
                return;
            case 12:
                set$effect((Effect) value);
                return;
            case 13:
                set$disable(Util.objectToBoolean(value));
                return;
            case 14:
                set$pickOnBounds(Util.objectToBoolean(value));
                return;
            // Numbers 15, 16, 63 and 65 are stored straight into their fields. Unlike the other
            // cases, no set$ method runs for them, so this assignment is the only change.
            case 15:
                this.$_$x = Util.objectToBoolean(value);
                return;
            case 16:
                this.$_$y = Util.objectToBoolean(value);
                return;
            case 17:
                set$disabled(Util.objectToBoolean(value));
                return;
            case 18:
                set$impl_onDragSourceRecognized((Function1) value);
                return;
            case 19:
                set$impl_onDragEnter((Function1) value);
                return;
            case 20:
                set$impl_onDragExit((Function1) value);
                return;
            case 21:
                set$impl_onDragged((Function1) value);
                return;
            case 22:
                set$impl_onDragTransferModeChanged((Function1) value);
                return;
            case 23:
                set$impl_onDragDrop((Function1) value);
                return;
            case 24:
                set$impl_onDragSourceCompleted((Function1) value);
                return;
            case 25:
                set$ignoreClipTrigger(Util.objectToBoolean(value));
                return;
            case 26:
                set$managed(Util.objectToBoolean(value));
                return;
            case 27:
                set$layoutX(Util.objectToFloat(value));
                return;
            case 28:
                set$layoutY(Util.objectToFloat(value));
                return;
            case 29:
                set$layoutInfo((LayoutInfoBase) value);
                return;
            case 30:
                set$boundsInParent((Bounds) value);
                return;
            case 31:
                set$boundsInLocal((Bounds) value);
                return;
            case 32:
                set$layoutBounds((Bounds) value);
                return;
            // The cases jump from 32 to 36. Numbers 33, 34 and 35 have no case here and fall
            // through to super.set$, as do 0, 64 and 66.
            case 36:
                set$boundsChanged(Util.objectToBoolean(value));
                return;
            // A whole-sequence write goes through Sequences.set with VOFF$transforms rather than
            // storing into $transforms, whereas seq$ below assigns the field directly. The value
            // is cast to the raw Sequence type, so its element type is not checked at this point.
            case 37:
                Sequences.set(this, VOFF$transforms, (Sequence) value);
                return;
            case 38:
                set$translateX(Util.objectToFloat(value));
                return;
            case 39:
                set$translateY(Util.objectToFloat(value));
                return;
            case 40:
                set$translateZ(Util.objectToFloat(value));
                return;
            case 41:
                set$scaleX(Util.objectToFloat(value));
                return;
            case 42:
                set$scaleY(Util.objectToFloat(value));
                return;
            case 43:
                set$scaleZ(Util.objectToFloat(value));
                return;
            case 44:
                set$rotate(Util.objectToFloat(value));
                return;
            case 45:
                set$rotationAxis((Point3D) value);
                return;
            case 46:
                set$blocksMouse(Util.objectToBoolean(value));
                return;
            case 47:
                set$hover(Util.objectToBoolean(value));
                return;
            case 48:
                set$pressed(Util.objectToBoolean(value));
                return;
            case 49:
                set$onMouseClicked((Function1) value);
                return;
            case 50:
                set$onMouseDragged((Function1) value);
                return;
            case 51:
                set$onMouseEntered((Function1) value);
                return;
            case 52:
                set$onMouseExited((Function1) value);
                return;
            case 53:
                set$onMouseMoved((Function1) value);
                return;
            case 54:
                set$onMousePressed((Function1) value);
                return;
            case 55:
                set$onMouseReleased((Function1) value);
                return;
            case 56:
                set$onMouseWheelMoved((Function1) value);
                return;
            case 57:
                set$impl_dragAnchorXY((Point2D) value);
                return;
            case 58:
                set$onKeyPressed((Function1) value);
                return;
            case 59:
                set$onKeyReleased((Function1) value);
                return;
            case 60:
                set$onKeyTyped((Function1) value);
                return;
            case 61:
                set$focused(Util.objectToBoolean(value));
                return;
            case 62:
                set$focusTraversable(Util.objectToBoolean(value));
                return;
            case 63:
                this.$_$A = Util.objectToBoolean(value);
                return;
            case 65:
                this.$_$B = Util.objectToBoolean(value);
                return;
            // Numbers 67 to 70 close the range handled here. Numbers 68 to 70 are writable through
            // this method but have no case in invalidate$.
            case 67:
                set$cssFlag((CSSFlags) value);
                return;
            case 68:
                set$opacitySetByUser(Util.objectToBoolean(value));
                return;
            case 69:
                set$effectSetByUser(Util.objectToBoolean(value));
                return;
            case 70:
                set$cursorSetByUser(Util.objectToBoolean(value));
                return;
        }
        // Reached only by numbers with no case above: 0, 33 to 35, 64, 66, or anything outside 0
        // to 70.
        super.set$(varNum, value);
    }

    /**
     * Stores a sequence value into the field of variable varNum with no conversion and no setter
     * call. The field then holds the passed object itself, replacing whatever sequence it held
     * before.
     */
    @Override
    public void seq$(int varNum, Object value) {
        switch (varNum) {
            // Transforms is the only sequence variable here, so every other number is left to
            // FXBase.
            case 37:
                this.$transforms = (Sequence) value;
                return;
        }
        super.seq$(varNum, value);
    }

    /**
     * Forwards an invalidation of variable varNum to that variable's invalidate$ method along with
     * phase. startPos, endPos and newLength are passed on only for 37, where invalidate$transforms
     * receives all four values. Every other case gets just phase, and the range arguments are
     * dropped.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
            case 1:
                invalidate$parent(phase);
                return;
            case 2:
                invalidate$scene(phase);
                return;
            case 3:
                invalidate$id(phase);
                return;
            case 4:
                invalidate$styleClass(phase);
                return;
            case 5:
                invalidate$style(phase);
                return;
            case 6:
                invalidate$visible(phase);
                return;
            case 7:
                invalidate$cursor(phase);
                return;
            case 8:
                invalidate$opacity(phase);
                return;
            case 9:
                invalidate$clip(phase);
                return;
            case 10:
                invalidate$cache(phase);
                return;
            case 11:
                invalidate$cacheHint(phase);
                return;
            case 12:
                invalidate$effect(phase);
                return;
            case 13:
                invalidate$disable(phase);
                return;
            case 14:
                invalidate$pickOnBounds(phase);
                return;
            case 15:
                invalidate$_$x(phase);
                return;
            case 16:
                invalidate$_$y(phase);
                return;
            case 17:
                invalidate$disabled(phase);
                return;
            case 18:
                invalidate$impl_onDragSourceRecognized(phase);
                return;
            case 19:
                invalidate$impl_onDragEnter(phase);
                return;
            case 20:
                invalidate$impl_onDragExit(phase);
                return;
            case 21:
                invalidate$impl_onDragged(phase);
                return;
            case 22:
                invalidate$impl_onDragTransferModeChanged(phase);
                return;
            case 23:
                invalidate$impl_onDragDrop(phase);
                return;
            case 24:
                invalidate$impl_onDragSourceCompleted(phase);
                // Number 25 has no case here, so an invalidation of it goes to super.invalidate$
                // even though get$ and set$ both handle 25.
                return;
            case 26:
                invalidate$managed(phase);
                return;
            case 27:
                invalidate$layoutX(phase);
                return;
            case 28:
                invalidate$layoutY(phase);
                return;
            case 29:
                invalidate$layoutInfo(phase);
                return;
            case 30:
                invalidate$boundsInParent(phase);
                return;
            case 31:
                invalidate$boundsInLocal(phase);
                return;
            case 32:
                invalidate$layoutBounds(phase);
                return;
            // The cases skip 33 to 35, which get$ handles but neither set$ nor this method does,
            // so invalidations of those numbers fall to the parent.
            case 36:
                invalidate$boundsChanged(phase);
                return;
            // The only case that forwards startPos, endPos and newLength. A caller invalidating 37
            // must therefore supply meaningful values for them, while for scalar numbers those
            // arguments are ignored.
            case 37:
                invalidate$transforms(startPos, endPos, newLength, phase);
                return;
            case 38:
                invalidate$translateX(phase);
                return;
            case 39:
                invalidate$translateY(phase);
                return;
            case 40:
                invalidate$translateZ(phase);
                return;
            case 41:
                invalidate$scaleX(phase);
                return;
            case 42:
                invalidate$scaleY(phase);
                return;
            case 43:
                invalidate$scaleZ(phase);
                return;
            case 44:
                invalidate$rotate(phase);
                return;
            case 45:
                invalidate$rotationAxis(phase);
                return;
            case 46:
                invalidate$blocksMouse(phase);
                return;
            case 47:
                invalidate$hover(phase);
                return;
            case 48:
                invalidate$pressed(phase);
                return;
            case 49:
                invalidate$onMouseClicked(phase);
                return;
            case 50:
                invalidate$onMouseDragged(phase);
                return;
            case 51:
                invalidate$onMouseEntered(phase);
                return;
            case 52:
                invalidate$onMouseExited(phase);
                return;
            case 53:
                invalidate$onMouseMoved(phase);
                return;
            case 54:
                invalidate$onMousePressed(phase);
                return;
            case 55:
                invalidate$onMouseReleased(phase);
                return;
            case 56:
                invalidate$onMouseWheelMoved(phase);
                return;
            case 57:
                invalidate$impl_dragAnchorXY(phase);
                return;
            case 58:
                invalidate$onKeyPressed(phase);
                return;
            case 59:
                invalidate$onKeyReleased(phase);
                return;
            case 60:
                invalidate$onKeyTyped(phase);
                return;
            case 61:
                invalidate$focused(phase);
                return;
            case 62:
                invalidate$focusTraversable(phase);
                return;
            // Numbers 63 and 65 are invalidated through their methods here, even though set$
            // writes those fields directly without calling anything.
            case 63:
                invalidate$_$A(phase);
                return;
            case 64:
                invalidate$treeVisible(phase);
                return;
            case 65:
                invalidate$_$B(phase);
                return;
            case 66:
                invalidate$canReceiveFocus(phase);
                return;
            // The cases stop at 67, so 68, 69 and 70, though writable through set$, go to the
            // parent when invalidated.
            case 67:
                invalidate$cssFlag(phase);
                return;
        }
        // Reached for 0, 25, 33 to 35, 68 to 70, and any number outside 0 to 70. FXBase receives
        // all five arguments unchanged, including the range values.
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

}
