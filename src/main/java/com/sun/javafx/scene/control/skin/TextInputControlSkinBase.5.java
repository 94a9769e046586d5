package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import javafx.scene.Node;
import javafx.scene.control.TextInputControl;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Shape;
import javafx.scene.text.Text;

/**
 * Abstract skin for text input controls. Subclasses provide the text node, and the selection path
 * is built from it.
 */
@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$textInputControl;
    public static int VOFF$text;
    public static int VOFF$textTranslateX;
    public static int VOFF$textTranslateY;
    public static int VOFF$highlightFill;
    private static int DCNT$ = -1;
    /**
     * Assigned by the static initializer of the selection path class.
     */
    static short[] MAP$Path$ObjLit$50;

    /*
     * Builds the selection path. Its elements follow the selection shape of the text node, its
     * position follows the text translation, and its fill is the highlight fill while the
     * control is focused, otherwise the fill of the last background fill.
     */
    @Protected
    public Path createSelectionShape() {
        @SuppressWarnings("unused")
        final TextInputControlSkinBase base$ = this;

        // Helper that holds the bound values of the selection path: the elements bound to the
        // selection shape of the text node, the fill bound to the focus state, the highlight
        // fill and the background fills, and the layout bound to the text translation.
        @com.sun.javafx.runtime.annotation.Package
        final class $SelectionShape$Impl extends FXBase implements FXObject {
            private static int VCNT$ = 7;
            public static final int VOFF$textNode = 0;
            public static final int VOFF$elements = 1;
            public static final int VOFF$inputControl = 2;
            public static final int VOFF$backgroundFill = 3;
            public static final int VOFF$fill = 4;
            public static final int VOFF$layoutX = 5;
            public static final int VOFF$layoutY = 6;

            public static int VCNT$() {
                return VCNT$;
            }

            public int count$() {
                return VCNT$ + 0;
            }

            public void applyDefaults$(int varNum) {
                // Only elements get special treatment here. When bit 1088 is set they are sized
                // right away; otherwise they are only marked.
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$elements: {
                            if ((elementsFlags & 1088) != 0) {
                                sizeElements();
                            } else {
                                elementsFlags = ((short)((elementsFlags & -25 | 16)));
                            }
                            return;

                        }
                        default: {
                            super.applyDefaults$(varNum);
                            break;

                        }
                    }
                }
            }

            public void initVars$() {
                super.initVars$();
                // Registers this helper with six variables of the skin. The text node selection
                // shape, focus and background fill fill are added later, when the bound values are
                // first read.
                FXBase.addDependent$(TextInputControlSkinBase.this, Region.VOFF$backgroundFills, this, DEP$backgroundFills);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textInputControl, this, DEP$textInputControl);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$text, this, DEP$text);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateY, this, DEP$textTranslateY);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateX, this, DEP$textTranslateX);
                FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$highlightFill, this, DEP$highlightFill);
            }

            private short textNodeFlags;

            // The text node whose selection shape supplies the elements of the selection path.
            @ScriptPrivate
            @SourceName("_$J3")
            private Text textNode;

            private Text getTextNode() {
                if ( (textNodeFlags & 24) == 0) {
                    textNodeFlags = ((short)((textNodeFlags | 1024)));
                    return textNode;
                } else if ( (textNodeFlags & 260) == 260) {
                    short flags$ = textNodeFlags;
                    textNodeFlags = ((short)((textNodeFlags & -25 | 0)));
                    Text $value = TextInputControlSkinBase.this.get$text();
                    textNodeFlags = ((short)((textNodeFlags | 512)));
                    if ( (textNodeFlags & 5) == 4) {
                        textNodeFlags = ((short)(flags$));
                        return $value;
                    }
                    textNodeFlags = ((short)((textNodeFlags & -8 | 25)));
                    textNode = $value;
                }
                return textNode;
            }

            private void invalidateTextNode(int changes) {
                int state = textNodeFlags & 7;
                if ((state & changes) == state) {
                    textNodeFlags = ((short)((textNodeFlags & -8 | changes >> 4)));
                    // Apart from bit 8, the mask only clears bits 1 and 32, so this tests bit 8 of
                    // changes. Without it, the old text node loses its dependency and the elements
                    // are invalidated. With it, the new text node is read and given the
                    // dependency.
                    if ( (changes & -35 & 8) == 0) {
                        if (textNode != null) {
                            FXBase.removeDependent$(textNode, Text.VOFF$impl_selectionShape, this);
                        }
                        invalidateElements(0, -1000, -1000, 65);
                    } else {
                        // The old size is read before getTextNode rebinds, so the change is
                        // reported from the previous size to the new one. Reading it afterwards
                        // would report no change.
                        int oldSize = lastSize;
                        getTextNode();
                        // A null text node counts as an empty selection shape, so the change is
                        // reported as shrinking to 0.
                        int newSize = textNode == null ? 0 : textNode.size$impl_selectionShape();
                        if (textNode != null) {
                            FXBase.addDependent$(textNode, Text.VOFF$impl_selectionShape, this, DEP$textNodeSelectionShape);
                        }
                        invalidateElements(0, oldSize, newSize, 92);
                    }
                }
            }

            public short elementsFlags;

            @ScriptPrivate
            @SourceName("$elements$ol$4")
            public Sequence<? extends PathElement> $elements = TypeInfo.getTypeInfo().emptySequence;

            public Sequence<? extends PathElement> getElements() {
                // Lazily creates a sequence view backed by this variable.
                if ($elements == TypeInfo.getTypeInfo().emptySequence
                    && (elementsFlags & 256) == 256) {
                    sizeElements();
                    if ($elements == TypeInfo.getTypeInfo().emptySequence) {
                        $elements = new SequenceRef<PathElement>(
                            TypeInfo.getTypeInfo(),
                            this, VOFF$elements);
                    }
                }
                return $elements;
            }

            public PathElement elementAt(int index) {
                // Sizes first so the text node dependency exists before any element is read.
                // Returns null when there is no text node.
                if (!((elementsFlags & 128) != 0)) {
                    sizeElements();
                }
                if ((getTextNode() != null)) {
                    return getTextNode().elem$impl_selectionShape(index);
                }
                return null;
            }

            // Size of the selection shape last reported by the text node.
            @ScriptPrivate
            @SourceName("_$K3")
            private int lastSize = 0;

            public int sizeElements() {
                if (!((elementsFlags & 128) != 0)) {
                    elementsFlags = ((short)((elementsFlags | 152)));
                    // First call only: marks the elements and the text node, then invalidates the
                    // text node in two phases. This binds the text node and registers the
                    // selection shape dependency before the size is read.
                    textNodeFlags = ((short)((textNodeFlags & -32 | 25)));
                    invalidateTextNode(97);
                    invalidateTextNode(94);
                }
                if ((getTextNode() != null)) {
                    // With no text node the selection path is empty.
                    return getTextNode().size$impl_selectionShape();
                }
                return 0;
            }

            public void invalidateElements(int pos, int oldEnd, int newEnd, int phase$) {
                if ( (elementsFlags & 16) == 16) {
                    if ( (phase$ & 8) == 8) {
                        // Only phases with bit 8 set change the count: 92 does and 65 does not. So
                        // the call with -1000 ends leaves lastSize alone. Example: pos 0, oldEnd
                        // 3, newEnd 5 adds 2, turning a size of 3 into 5.
                        lastSize += (newEnd - (oldEnd - pos));
                    }
                    notifyDependents$(VOFF$elements, pos, oldEnd, newEnd, phase$);
                }
            }

            private short inputControlFlags;

            // The control whose focus state chooses the fill of the selection path.
            @ScriptPrivate
            @SourceName("_$L3")
            private TextInputControl inputControl;

            private TextInputControl getInputControl() {
                if ( (inputControlFlags & 24) == 0) {
                    inputControlFlags = ((short)((inputControlFlags | 1024)));
                    return inputControl;
                } else if ( (inputControlFlags & 260) == 260) {
                    short flags$ = inputControlFlags;
                    inputControlFlags = ((short)((inputControlFlags & -25 | 0)));
                    TextInputControl $value = TextInputControlSkinBase.this.get$textInputControl();
                    inputControlFlags = ((short)((inputControlFlags | 512)));
                    // When the state bits read 4 after evaluation, the saved flags are restored
                    // and the value is returned without being stored. onReplaceInputControl is
                    // then not run.
                    if ( (inputControlFlags & 5) == 4) {
                        inputControlFlags = ((short)(flags$));
                        return $value;
                    }
                    TextInputControl oldValue = inputControl;
                    inputControlFlags = ((short)((inputControlFlags & -8 | 25)));
                    // The replace hook runs only when the control reference changes, or when bit
                    // 16 was clear in the saved flags. This keeps the focus dependency from being
                    // switched for an unchanged control.
                    if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                        inputControl = $value;
                        onReplaceInputControl(oldValue, $value);
                    }
                }
                return inputControl;
            }

            private void invalidateInputControl(int changes) {
                int state = inputControlFlags & 7;
                // Proceeds only when every current state bit is also set in changes. A repeated or
                // weaker invalidation is therefore ignored.
                if ((state & changes) == state) {
                    // The new state comes from the upper bits of changes. Example: 97 >> 4 is 6,
                    // 94 >> 4 is 5, 65 >> 4 is 4 and 92 >> 4 is 5.
                    inputControlFlags = ((short)((inputControlFlags & -8 | changes >> 4)));
                    // changes & -35 clears bits 2 and 32. Example: 97 becomes 65 and 94 becomes
                    // 92, so dependents receive the 65/92 pair for the 97/94 pair seen here.
                    int propagated = changes & -35;
                    notifyDependents$(VOFF$inputControl, propagated);
                    invalidateFill(propagated);
                }
            }

            private void onReplaceInputControl(TextInputControl old$, TextInputControl new$) {
                // Moves the focused dependency from the old control to the new one. Focus changes
                // of the current control then reach invalidateFill, and a replaced control no
                // longer does. Either side may be null.
                FXBase.switchDependence$(this, old$, Node.VOFF$focused, new$, Node.VOFF$focused, DEP$inputControlFocused);
            }

            private short backgroundFillFlags;

            // The last background fill of the skin. It defines the fill of the selection
            // path unless the control is focused.
            @ScriptPrivate
            @SourceName("_$M3")
            private BackgroundFill backgroundFill;

            private BackgroundFill getBackgroundFill() {
                if ( (backgroundFillFlags & 24) == 0) {
                    backgroundFillFlags = ((short)((backgroundFillFlags | 1024)));
                    return backgroundFill;
                } else if ( (backgroundFillFlags & 260) == 260) {
                    short flags$ = backgroundFillFlags;
                    backgroundFillFlags = ((short)((backgroundFillFlags & -25 | 0)));
                    // Takes the last element of backgroundFills. With an empty sequence the index
                    // is -1, and the result is whatever elem$backgroundFills returns for it.
                    BackgroundFill $value = TextInputControlSkinBase.this.elem$backgroundFills(Sequences.size(TextInputControlSkinBase.this.get$backgroundFills()) - 1);
                    backgroundFillFlags = ((short)((backgroundFillFlags | 512)));
                    if ( (backgroundFillFlags & 5) == 4) {
                        backgroundFillFlags = ((short)(flags$));
                        return $value;
                    }
                    BackgroundFill oldValue = backgroundFill;
                    backgroundFillFlags = ((short)((backgroundFillFlags & -8 | 25)));
                    if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                        backgroundFill = $value;
                        onReplaceBackgroundFill(oldValue, $value);
                    }
                }
                return backgroundFill;
            }

            private void invalidateBackgroundFill(int changes) {
                int state = backgroundFillFlags & 7;
                if ((state & changes) == state) {
                    backgroundFillFlags = ((short)((backgroundFillFlags & -8 | changes >> 4)));
                    int propagated = changes & -35;
                    notifyDependents$(VOFF$backgroundFill, propagated);
                    invalidateFill(propagated);
                }
            }

            private void onReplaceBackgroundFill(BackgroundFill old$, BackgroundFill new$) {
                // Moves the dependency on the fill of a BackgroundFill to the new one. The
                // selection fill then follows edits to the current background fill only.
                FXBase.switchDependence$(this, old$, BackgroundFill.VOFF$fill, new$, BackgroundFill.VOFF$fill, DEP$backgroundFillFill);
            }

            public short fillFlags;

            @ScriptPrivate
            @SourceName("$fill$ol$5")
            public Paint $fill;

            public Paint getFill() {
                if ( (fillFlags & 24) == 0) {
                    fillFlags = ((short)((fillFlags | 1024)));
                } else if ( (fillFlags & 260) == 260) {
                    short flags$ = fillFlags;
                    fillFlags = ((short)((fillFlags & -25 | 0)));
                    // Focused control: the highlight fill. No control or not focused: the fill of
                    // the last background fill. Not focused and no background fill: null.
                    Paint $value = (getInputControl() != null
                                        && getInputControl().get$focused()) ? TextInputControlSkinBase.this.get$highlightFill() : (getBackgroundFill() != null? getBackgroundFill().get$fill(): null);
                    fillFlags = ((short)((fillFlags | 512)));
                    if ( (fillFlags & 5) == 4) {
                        fillFlags = ((short)(flags$));
                        return $value;
                    }
                    fillFlags = ((short)((fillFlags & -8 | 25)));
                    $fill = $value;
                }
                return $fill;
            }

            public void invalidateFill(int changes) {
                int state = fillFlags & 7;
                if ((state & changes) == state) {
                    // Skip while the control or the background fill is still being evaluated.
                    if (((changes & 8) == 8) && ( (inputControlFlags & 5) == 4
                                                || (backgroundFillFlags & 5) == 4)) {
                        return ;
                    }

                    // Runs only after the checks above, so a skipped call changes neither the
                    // state nor any dependent.
                    fillFlags = ((short)((fillFlags & -8 | changes >> 4)));
                    notifyDependents$(VOFF$fill, changes & -35);
                }
            }

            public short layoutXFlags;

            @ScriptPrivate
            @SourceName("$layoutX$ol$6")
            public float layoutX;

            public float getLayoutX() {
                if ( (layoutXFlags & 24) == 0) {
                    layoutXFlags = ((short)((layoutXFlags | 1024)));
                } else if ( (layoutXFlags & 260) == 260) {
                    short flags$ = layoutXFlags;
                    layoutXFlags = ((short)((layoutXFlags & -25 | 0)));
                    float $value = TextInputControlSkinBase.this.get$textTranslateX();
                    layoutXFlags = ((short)((layoutXFlags | 512)));
                    if ( (layoutXFlags & 5) == 4) {
                        layoutXFlags = ((short)(flags$));
                        return $value;
                    }
                    layoutXFlags = ((short)((layoutXFlags & -8 | 25)));
                    layoutX = $value;
                }
                return layoutX;
            }

            public void invalidateLayoutX(int changes) {
                int state = layoutXFlags & 7;
                if ((state & changes) == state) {
                    layoutXFlags = ((short)((layoutXFlags & -8 | changes >> 4)));
                    notifyDependents$(VOFF$layoutX, changes & -35);
                }
            }

            public short layoutYFlags;

            @ScriptPrivate
            @SourceName("$layoutY$ol$7")
            public float layoutY;

            public float getLayoutY() {
                if ( (layoutYFlags & 24) == 0) {
                    layoutYFlags = ((short)((layoutYFlags | 1024)));
                } else if ( (layoutYFlags & 260) == 260) {
                    short flags$ = layoutYFlags;
                    layoutYFlags = ((short)((layoutYFlags & -25 | 0)));
                    float $value = TextInputControlSkinBase.this.get$textTranslateY();
                    layoutYFlags = ((short)((layoutYFlags | 512)));
                    if ( (layoutYFlags & 5) == 4) {
                        layoutYFlags = ((short)(flags$));
                        return $value;
                    }
                    layoutYFlags = ((short)((layoutYFlags & -8 | 25)));
                    layoutY = $value;
                }
                return layoutY;
            }

            public void invalidateLayoutY(int changes) {
                int state = layoutYFlags & 7;
                if ((state & changes) == state) {
                    layoutYFlags = ((short)((layoutYFlags & -8 | changes >> 4)));
                    notifyDependents$(VOFF$layoutY, changes & -35);
                }
            }

            private static int DCNT$ = 9;
            public static final int DEP$textInputControl = 4;
            public static final int DEP$textTranslateY = 6;
            public static final int DEP$text = 5;
            public static final int DEP$backgroundFillFill = 3;
            public static final int DEP$backgroundFills = 1;
            public static final int DEP$highlightFill = 8;
            public static final int DEP$textTranslateX = 7;
            public static final int DEP$inputControlFocused = 2;
            public static final int DEP$textNodeSelectionShape = 0;

            public static int DCNT$() {
                return DCNT$;
            }

            public boolean update$(FXObject src, int dep, int svOffset, int startPos, int endPos, int flags) {
                switch (dep) {
                    case DEP$textNodeSelectionShape: {
                        // Each case acts only when the sender is the object currently bound.
                        // Notices from a replaced text node, control or background fill break out
                        // and return false.
                        if ((src == textNode)) {
                            invalidateElements(svOffset, startPos, endPos, flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$backgroundFills: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateBackgroundFill(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$inputControlFocused: {
                        if ((src == inputControl)) {
                            invalidateFill(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$backgroundFillFill: {
                        if ((src == backgroundFill)) {
                            invalidateFill(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$textInputControl: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateInputControl(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$text: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateTextNode(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$textTranslateY: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateLayoutY(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$textTranslateX: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateLayoutX(flags);
                            return true;
                        }
                        break;

                    }
                    case DEP$highlightFill: {
                        if ((src == TextInputControlSkinBase.this)) {
                            invalidateFill(flags);
                            return true;
                        }
                        break;

                    }
                    default: {
                        return super.update$(src, dep, svOffset, startPos, endPos, flags);

                    }
                }
                return false;
            }

            public Object get$(int varNum) {
                switch (varNum) {
                    case VOFF$textNode: return getTextNode();
                    case VOFF$elements: return getElements();
                    case VOFF$inputControl: return getInputControl();
                    case VOFF$backgroundFill: return getBackgroundFill();
                    case VOFF$fill: return getFill();
                    case VOFF$layoutX: return getLayoutX();
                    case VOFF$layoutY: return getLayoutY();
                }
                return super.get$(varNum);
            }

            public Object elem$(int varNum, int pos$) {
                switch (varNum) {
                    case VOFF$elements: return elementAt(pos$);
                }
                return super.elem$(varNum, pos$);
            }

            public int size$(int varNum) {
                switch (varNum) {
                    case VOFF$elements: return sizeElements();
                }
                return super.size$(varNum);
            }

            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case VOFF$textNode: textNode = ((Text)(Text)value);
                    return ;
                    // Elements go through Sequences.set. The other variables are assigned directly
                    // here, with no invalidation sent to dependents.
                    case VOFF$elements: Sequences.set(this, varNum, (Sequence)value); return;
                    case VOFF$inputControl: inputControl = ((TextInputControl)(TextInputControl)value);
                    return ;
                    case VOFF$backgroundFill: backgroundFill = ((BackgroundFill)(BackgroundFill)value);
                    return ;
                    case VOFF$fill: $fill = ((Paint)(Paint)value);
                    return ;
                    case VOFF$layoutX: layoutX = Util.objectToFloat(value);
                    return ;
                    case VOFF$layoutY: layoutY = Util.objectToFloat(value);
                    return ;
                }
                super.set$(varNum, value);
            }

            public void seq$(int varNum, Object value) {
                switch (varNum) {
                    case VOFF$elements: $elements = ((Sequence)value);
                    return ;
                }
                super.seq$(varNum, value);
            }

            public void invalidate$(int varNum, int pos, int oldEnd, int newEnd, int phase$) {
                switch (varNum) {
                    case VOFF$textNode: invalidateTextNode(phase$);
                    return ;
                    case VOFF$elements: invalidateElements(pos, oldEnd, newEnd, phase$);
                    return ;
                    case VOFF$inputControl: invalidateInputControl(phase$);
                    return ;
                    case VOFF$backgroundFill: invalidateBackgroundFill(phase$);
                    return ;
                    case VOFF$fill: invalidateFill(phase$);
                    return ;
                    case VOFF$layoutX: invalidateLayoutX(phase$);
                    return ;
                    case VOFF$layoutY: invalidateLayoutY(phase$);
                    return ;
                }
                super.invalidate$(varNum, pos, oldEnd, newEnd, phase$);
            }

            public int varChangeBits$(int varNum, int bits, int changeIn) {
                switch (varNum) {
                    // Clears the given bits, then sets changeIn, and returns the new flags. With
                    // bits of -1 the result is exactly changeIn.
                    case VOFF$textNode: return textNodeFlags = ((short)((textNodeFlags & (~bits) | changeIn)));
                    case VOFF$elements: return elementsFlags = ((short)((elementsFlags & (~bits) | changeIn)));
                    case VOFF$inputControl: return inputControlFlags = ((short)((inputControlFlags & (~bits) | changeIn)));
                    case VOFF$backgroundFill: return backgroundFillFlags = ((short)((backgroundFillFlags & (~bits) | changeIn)));
                    case VOFF$fill: return fillFlags = ((short)((fillFlags & (~bits) | changeIn)));
                    case VOFF$layoutX: return layoutXFlags = ((short)((layoutXFlags & (~bits) | changeIn)));
                    case VOFF$layoutY: return layoutYFlags = ((short)((layoutYFlags & (~bits) | changeIn)));
                }
                return super.varChangeBits$(varNum, bits, changeIn);
            }

            {
                textNodeFlags = 781;
                elementsFlags = 781;
                inputControlFlags = 781;
                backgroundFillFlags = 781;
                fillFlags = 781;
                layoutXFlags = 781;
                layoutYFlags = 781;
            }

            public  $SelectionShape$Impl() {
                this(false);
                initialize$(false);
            }

            public  $SelectionShape$Impl(boolean initDefaults) {
                super(initDefaults);
            }

            @ScriptPrivate
            public Path doit() {

                final $SelectionShape$Impl $obj = this;
                // The helper's own defaults are applied before the path is built, so the bound
                // elements, fill and layout have valid flags when the path first reads them.
                if ( (elementsFlags & 24) == 8) {
                    applyDefaults$(VOFF$elements);
                }
                if ( (fillFlags & 24) == 8) {
                    applyDefaults$(VOFF$fill);
                }
                if ( (layoutXFlags & 24) == 8) {
                    applyDefaults$(VOFF$layoutX);
                }
                if ( (layoutYFlags & 24) == 8) {
                    applyDefaults$(VOFF$layoutY);
                }

                @ScriptPrivate final class $ObjLit$50$$SelectionShape$$ObjLit$3 extends Path implements FXObject {
                    private static int DCNT$ = -1;

                    static {
                        // The loop in doit reads this map through GETMAP$Path$ObjLit$50 and takes
                        // an entry of 1 as stroke and 2 as managed, matching the order in which
                        // the two offsets are passed here.
                        TextInputControlSkinBase.MAP$Path$ObjLit$50 = FXBase.makeInitMap$(VCNT$(), VOFF$stroke, VOFF$managed);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int baseCount$ = Path.DCNT$();
                            // Example: if Path.DCNT$() returns 20, the count becomes 24 and the
                            // indices are layoutY 20, layoutX 21, elements 22 and fill 23. update$
                            // switches on dep minus this count, so these arrive as -4, -3, -2 and
                            // -1.
                            int count$ = DCNT$ = baseCount$ + 4;
                            DEP$fill = count$ - 1;
                            DEP$layoutY = count$ - 4;
                            DEP$elements = count$ - 2;
                            DEP$layoutX = count$ - 3;
                        }
                        return DCNT$;
                    }

                    public void applyDefaults$(int varNum) {
                        if ( (varTestBits$(varNum, 56, 8))) {
                            // layoutY, layoutX and fill are invalidated in two phases. They are
                            // evaluated right away only when bit 1088 of their flags is set.
                            if (Node.VOFF$layoutY == varNum) {
                                invalidate$layoutY(65);
                                invalidate$layoutY(92);
                                if ((VFLG$layoutY & 1088) != 0) {
                                    get$layoutY();
                                }
                                return ;
                            }
                            if (Node.VOFF$layoutX == varNum) {
                                invalidate$layoutX(65);
                                invalidate$layoutX(92);
                                if ((VFLG$layoutX & 1088) != 0) {
                                    get$layoutX();
                                }
                                return ;
                            }
                            if (Shape.VOFF$fill == varNum) {
                                invalidate$fill(65);
                                invalidate$fill(92);
                                if ((VFLG$fill & 1088) != 0) {
                                    get$fill();
                                }
                                return ;
                            }
                            // Bound elements are sized right away if flagged. Otherwise they are
                            // only marked, and sizing waits for the first read.
                            if (Path.VOFF$elements == varNum) {
                                if ((VFLG$elements & 1088) != 0) {
                                    size$elements();
                                } else {
                                    VFLG$elements = ((short)((VFLG$elements & -25 | 16)));
                                }
                                return ;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    public PathElement elem$elements(int index) {
                        // When bit 256 is set, elements come from the helper. Otherwise the path's
                        // own sequence is used.
                        if ( (VFLG$elements & 256) != 0) {
                            if ( (VFLG$elements & 24) == 0) {
                                VFLG$elements = ((short)((VFLG$elements | 1024)));
                                // While the bound state bits are clear, an element reads as null
                                // and the size as 0, with no call into the helper.
                                return null;
                            } else {
                                if (!((VFLG$elements & 128) != 0)) {
                                    size$elements();
                                }
                                return $SelectionShape$Impl.this.elementAt(index);
                            }
                        } else {
                            return $elements.get(index);
                        }
                    }

                    public int size$elements() {
                        if ( (VFLG$elements & 256) != 0) {
                            if ( (VFLG$elements & 24) == 0) {
                                VFLG$elements = ((short)((VFLG$elements | 1024)));
                                return 0;
                            }
                            int size = $SelectionShape$Impl.this.sizeElements();
                            if (!((VFLG$elements & 128) != 0)) {
                                VFLG$elements = ((short)((VFLG$elements | 152)));
                                // First sizing only. The two phases report the whole sequence as
                                // new. Example: a size of 3 reports positions 0 to 0 replaced by 0
                                // to 3.
                                invalidate$elements(0, -1000, -1000, 65);
                                invalidate$elements(0, 0, size, 92);
                            }
                            return size;
                        }
                        return $elements.size();
                    }

                    public float get$layoutX() {
                        if ( (VFLG$layoutX & 24) == 0) {
                            VFLG$layoutX = ((short)((VFLG$layoutX | 1024)));
                        } else if ( (VFLG$layoutX & 260) == 260) {
                            short flags$ = VFLG$layoutX;
                            VFLG$layoutX = ((short)((VFLG$layoutX & -25 | 0)));
                            float $value;
                            // An exception in the bound expression is passed to
                            // ErrorHandler.bindException, and layoutX falls back to 0 instead of
                            // propagating.
                            try {
                                $value = $SelectionShape$Impl.this.getLayoutX();
                            } catch (RuntimeException e$) {
                                ErrorHandler.bindException(e$);

                                $value = 0;

                            }
                            VFLG$layoutX = ((short)((VFLG$layoutX | 512)));
                            if ( (VFLG$layoutX & 5) == 4) {
                                VFLG$layoutX = ((short)(flags$));
                                return $value;
                            }
                            float oldValue = $layoutX;
                            VFLG$layoutX = ((short)((VFLG$layoutX & -8 | 25)));
                            // onReplace$layoutX runs only when the value changed, or when bit 16
                            // was clear in the saved flags.
                            if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                                $layoutX = $value;
                                onReplace$layoutX(oldValue, $value);
                            }
                        }
                        return $layoutX;
                    }

                    public float set$layoutX(float $value) {
                        // restrictSet$ is checked before any flag or value changes.
                        restrictSet$(VFLG$layoutX);
                        VFLG$layoutX = ((short)((VFLG$layoutX | 512)));
                        float oldValue = $layoutX;
                        short flags$ = VFLG$layoutX;
                        VFLG$layoutX = ((short)((VFLG$layoutX | 24)));
                        // Dependents are invalidated before and after the assignment, so both
                        // phases see the change. An equal value skips both phases and
                        // onReplace$layoutX unless bit 16 was clear.
                        if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                            invalidate$layoutX(97);
                            $layoutX = $value;
                            invalidate$layoutX(94);
                            onReplace$layoutX(oldValue, $value);
                        }
                        VFLG$layoutX = ((short)((VFLG$layoutX & -8 | 1)));
                        return $layoutX;
                    }

                    public float get$layoutY() {
                        if ( (VFLG$layoutY & 24) == 0) {
                            VFLG$layoutY = ((short)((VFLG$layoutY | 1024)));
                        } else if ( (VFLG$layoutY & 260) == 260) {
                            short flags$ = VFLG$layoutY;
                            VFLG$layoutY = ((short)((VFLG$layoutY & -25 | 0)));
                            float $value;
                            // An exception in the bound expression is passed to
                            // ErrorHandler.bindException, and layoutY falls back to 0.
                            try {
                                $value = $SelectionShape$Impl.this.getLayoutY();
                            } catch (RuntimeException e$) {
                                ErrorHandler.bindException(e$);

                                $value = 0;

                            }
                            VFLG$layoutY = ((short)((VFLG$layoutY | 512)));
                            if ( (VFLG$layoutY & 5) == 4) {
                                VFLG$layoutY = ((short)(flags$));
                                return $value;
                            }
                            float oldValue = $layoutY;
                            VFLG$layoutY = ((short)((VFLG$layoutY & -8 | 25)));
                            if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                                $layoutY = $value;
                                onReplace$layoutY(oldValue, $value);
                            }
                        }
                        return $layoutY;
                    }

                    public float set$layoutY(float $value) {
                        restrictSet$(VFLG$layoutY);
                        VFLG$layoutY = ((short)((VFLG$layoutY | 512)));
                        float oldValue = $layoutY;
                        short flags$ = VFLG$layoutY;
                        VFLG$layoutY = ((short)((VFLG$layoutY | 24)));
                        // Same order as set$layoutX: check, invalidate, assign, invalidate again,
                        // then onReplace$layoutY.
                        if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                            invalidate$layoutY(97);
                            $layoutY = $value;
                            invalidate$layoutY(94);
                            onReplace$layoutY(oldValue, $value);
                        }
                        VFLG$layoutY = ((short)((VFLG$layoutY & -8 | 1)));
                        return $layoutY;
                    }

                    public Paint get$fill() {
                        if ( (VFLG$fill & 24) == 0) {
                            VFLG$fill = ((short)((VFLG$fill | 1024)));
                        } else if ( (VFLG$fill & 260) == 260) {
                            short flags$ = VFLG$fill;
                            VFLG$fill = ((short)((VFLG$fill & -25 | 0)));
                            Paint $value;
                            // An exception in the bound expression is passed to
                            // ErrorHandler.bindException, and the fill falls back to null.
                            try {
                                $value = $SelectionShape$Impl.this.getFill();
                            } catch (RuntimeException e$) {
                                ErrorHandler.bindException(e$);

                                $value = null;

                            }
                            VFLG$fill = ((short)((VFLG$fill | 512)));
                            if ( (VFLG$fill & 5) == 4) {
                                VFLG$fill = ((short)(flags$));
                                return $value;
                            }
                            Paint oldValue = $fill;
                            VFLG$fill = ((short)((VFLG$fill & -8 | 25)));
                            if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                                $fill = $value;
                                onReplace$fill(oldValue, $value);
                            }
                        }
                        return $fill;
                    }

                    public Paint set$fill(Paint $value) {
                        restrictSet$(VFLG$fill);
                        VFLG$fill = ((short)((VFLG$fill | 512)));
                        Paint oldValue = $fill;
                        short flags$ = VFLG$fill;
                        VFLG$fill = ((short)((VFLG$fill | 24)));
                        // Same order as set$layoutX, with onReplace$fill last.
                        if ((oldValue != $value) || ((flags$ & 16) == 0)) {
                            invalidate$fill(97);
                            $fill = $value;
                            invalidate$fill(94);
                            onReplace$fill(oldValue, $value);
                        }
                        VFLG$fill = ((short)((VFLG$fill & -8 | 1)));
                        return $fill;
                    }

                    public void initVars$() {
                        super.initVars$();
                        // The path depends on four variables of the helper. update$ routes each
                        // one by its DEP$ index relative to DCNT$.
                        FXBase.addDependent$($SelectionShape$Impl.this, $SelectionShape$Impl.VOFF$layoutY, this, DEP$layoutY);
                        FXBase.addDependent$($SelectionShape$Impl.this, $SelectionShape$Impl.VOFF$layoutX, this, DEP$layoutX);
                        FXBase.addDependent$($SelectionShape$Impl.this, $SelectionShape$Impl.VOFF$elements, this, DEP$elements);
                        FXBase.addDependent$($SelectionShape$Impl.this, $SelectionShape$Impl.VOFF$fill, this, DEP$fill);
                    }

                    public  $ObjLit$50$$SelectionShape$$ObjLit$3() {
                        this(false);
                        initialize$(false);
                    }

                    public  $ObjLit$50$$SelectionShape$$ObjLit$3(boolean initDefaults) {
                        super(initDefaults);
                        // Must run before initVars$ registers dependencies. Until DCNT$() runs,
                        // all four DEP$ fields are still 0 and would collide with index 0 of the
                        // base class.
                        DCNT$();
                        VFLG$fill = ((short)((VFLG$fill & 64 | 769)));
                        VFLG$layoutY = ((short)((VFLG$layoutY & 64 | 769)));
                        VFLG$layoutX = ((short)((VFLG$layoutX & 64 | 769)));
                        VFLG$elements = ((short)((VFLG$elements & 64 | 769)));
                    }

                    public static int DEP$fill = 0;
                    public static int DEP$layoutY = 0;
                    public static int DEP$layoutX = 0;
                    public static int DEP$elements = 0;

                    public boolean update$(FXObject src, int dep, int svOffset, int startPos, int endPos, int flags) {
                        // Subtracting the count maps this class's own indices to -1 through -4.
                        // Indices of Path therefore never match these cases and fall through to
                        // super.
                        switch (dep - DCNT$) {
                            case -1: {
                                if ((src == $SelectionShape$Impl.this)) {
                                    invalidate$fill(flags);
                                    return true;
                                }
                                break;

                            }
                            case -2: {
                                if ((src == $SelectionShape$Impl.this)) {
                                    invalidate$elements(svOffset, startPos, endPos, flags);
                                    return true;
                                }
                                break;

                            }
                            case -3: {
                                if ((src == $SelectionShape$Impl.this)) {
                                    invalidate$layoutX(flags);
                                    return true;
                                }
                                break;

                            }
                            case -4: {
                                if ((src == $SelectionShape$Impl.this)) {
                                    invalidate$layoutY(flags);
                                    return true;
                                }
                                break;

                            }
                            default: {
                                return super.update$(src, dep, svOffset, startPos, endPos, flags);

                            }
                        }
                        return false;
                    }

                }

                $ObjLit$50$$SelectionShape$$ObjLit$3 $SelectionShape$Impl$ = new $ObjLit$50$$SelectionShape$$ObjLit$3(true);
                // Dependencies must be registered before defaults are applied, so the values read
                // in the loop already notify the path.
                $SelectionShape$Impl$.initVars$();
                // With bits -1 the flags of stroke become exactly 8. The same happens for managed
                // on the next line.
                $SelectionShape$Impl$.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                $SelectionShape$Impl$.varChangeBits$(Node.VOFF$managed, -1, 8);
                int voffset$ = $SelectionShape$Impl$.count$();
                short[] selectionPathMap$ = TextInputControlSkinBase.GETMAP$Path$ObjLit$50();
                for (int i$ = 0; i$ < voffset$; ++i$) {
                    // Every variable of the path is visited once. Stroke and managed are set
                    // explicitly to null and false, and all others receive their defaults.
                    $SelectionShape$Impl$.varChangeBits$(i$, 0, 8);
                    switch (selectionPathMap$[i$]) {
                        case 2: $SelectionShape$Impl$.set$managed(false); continue;
                        case 1: $SelectionShape$Impl$.set$stroke(null); continue;
                    }
                    $SelectionShape$Impl$.applyDefaults$(i$);
                }
                // Called only after every variable has been set or defaulted.
                $SelectionShape$Impl$.complete$();
                return $SelectionShape$Impl$;
            }

        }
        // Each call builds a new helper and a new path. The path follows the skin through the
        // helper's bindings.
        $SelectionShape$Impl inst = new $SelectionShape$Impl();
        return inst.doit();
    }

    /**
     * Subclasses supply the text node that the skin displays.
     */
    @Protected
    public abstract Text createTextNode();
}
