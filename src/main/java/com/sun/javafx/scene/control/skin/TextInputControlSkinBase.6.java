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
import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.Shape;
import javafx.scene.text.Text;

@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$text;
    public static int VOFF$textTranslateX;
    public static int VOFF$textTranslateY;
    public static int VOFF$textFill;
    public static int VOFF$caretVisible;
    private static int DCNT$ = -1;


/*
 * Builds the caret's path: its elements follow the caret shape of the text node,
 * its fill, visibility and layout follow the skin's text fill, caret visibility
 * and text translation.
 */
@Protected public Path createCaretShape() {
TextInputControlSkinBase skin = this;

// Mirrors the skin's text, textFill, caretVisible, textTranslateX and textTranslateY, and the
// text's caret shape. Each value is recomputed lazily after an invalidation reaches update$.
@com.sun.javafx.runtime.annotation.Package final class CaretShapeBuilder extends FXBase implements FXObject {
    private static int VCNT$ = 6;
    public static final int VOFF$caretText = 0;
    public static final int VOFF$elements = 1;
    public static final int VOFF$fill = 2;
    public static final int VOFF$visible = 3;
    public static final int VOFF$layoutX = 4;
    public static final int VOFF$layoutY = 5;
    private short VFLG$caretText = 781;
    public short VFLG$elements = 781;
    public short VFLG$fill = 781;
    public short VFLG$visible = 781;
    public short VFLG$layoutX = 781;
    public short VFLG$layoutY = 781;
    @ScriptPrivate @SourceName("_$N3") private Text caretText;
    @ScriptPrivate @SourceName("_$O3") private int caretTextOffset = 0;
    @ScriptPrivate @SourceName("$elements$ol$8") public Sequence<? extends PathElement> elements = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate @SourceName("$fill$ol$9") public Paint fill;
    @ScriptPrivate @SourceName("$visible$ol$10") public boolean visible;
    @ScriptPrivate @SourceName("$layoutX$ol$11") public float layoutX;
    @ScriptPrivate @SourceName("$layoutY$ol$12") public float layoutY;
    private static int DCNT$ = 6;
    /**
     * These ids are passed to addDependent$ and matched in update$; each must be unique and must
     * match its case there.
     */
    public static final int DEP$caretText_impl_caretShape = 0;
    public static final int DEP$textTranslateY = 3;
    public static final int DEP$text = 1;
    public static final int DEP$caretVisible = 5;
    public static final int DEP$textTranslateX = 4;
    public static final int DEP$textFill = 2;
    
    public static int VCNT$() {
        return VCNT$;
    }
    
    @Override
    public int count$() {
        return VCNT$;
    }
    
    // Lazily re-reads the bound value when it is stale.
    private Text getCaretText() {
        if ((VFLG$caretText & 0x0018) == 0) {
            VFLG$caretText |= 1024;
        } else if ((VFLG$caretText & 0x0104) == 0x0104) {
            final short lval$1$ = VFLG$caretText;
            // The 0x0018 bits are cleared during the read. A re-entrant call made while get$text
            // runs therefore takes the first branch and returns the stored field, instead of
            // recursing.
            VFLG$caretText = (short) (VFLG$caretText & ~0x0018| 0x0000);
            final Text $lazytmp$ = TextInputControlSkinBase.this.get$text();
            VFLG$caretText |= 512;
            // If the state after the read is 4 without bit 1, the saved flags are restored and the
            // value is returned without being cached.
            if ((VFLG$caretText & 0x0005) == 0x0004) {
                VFLG$caretText = (short) lval$1$;
                return $lazytmp$;
            }
            VFLG$caretText = (short) (VFLG$caretText & ~0x0007| 0x0019);
            caretText = $lazytmp$;
        }
        return caretText;
    }
    
    private void invalidateCaretText(final int phase$) {
        final int state$ = VFLG$caretText & 7;
        if ((state$ & phase$) == state$) {
            // The new state is phase$ >> 4: 97 gives 6, 94 gives 5, 65 gives 4 and 92 gives 5. The
            // guard lets a pass run only when every state bit is also in phase$. A 97 pass
            // therefore runs from state 1 and leaves 6, a 94 pass runs from 6 and leaves 5, and a
            // second 97 while in state 6 does nothing.
            VFLG$caretText = (short) (VFLG$caretText & ~7| phase$ >> 4);
            // 97 and 65 lack bit 8 after masking out 0x22, so they take this branch. 94 and 92
            // keep bit 8 and take the re-read branch.
            if ((phase$ & ~0x22 & 8) == 0) {
                if (caretText != null) {
                    // Detaches from the Text being replaced so that it no longer notifies this
                    // builder about its caret shape.
                    FXBase.removeDependent$(caretText, Text.VOFF$impl_caretShape, this);
                }
                invalidateElements(0, -1000, -1000, 65);
            } else {
                // The offset is saved before the re-read, because invalidateElements below
                // rewrites it from this value.
                final int lval$2$ = caretTextOffset;
                getCaretText();
                // A null Text counts as zero elements.
                final int $newsize$ = caretText == null ? 0 : caretText.size$impl_caretShape();
                if (caretText != null) {
                    // The id 0 is DEP$caretText_impl_caretShape, so changes to this Text's caret
                    // shape arrive at update$ as element invalidations.
                    FXBase.addDependent$(caretText, Text.VOFF$impl_caretShape, CaretShapeBuilder.this, 0);
                }
                // Reports the whole old range [0, old offset) as replaced by $newsize elements.
                // Phase 92 has bit 8 set, so the offset becomes old + newsize - old = newsize;
                // with an old offset of 3 and 5 new elements it ends at 5, the current element
                // count.
                invalidateElements(0, lval$2$, $newsize$, 92);
            }
        }
    }
    
    public Sequence<? extends PathElement> getElements() {
        // The shared empty sequence is compared by reference and marks elements as not yet
        // produced. For a bound value it is swapped for a SequenceRef that reads through this
        // builder.
        if (elements == TypeInfo.getTypeInfo().emptySequence) {
            if ((VFLG$elements & 256) == 256) {
                sizeElements();
                if (elements == TypeInfo.getTypeInfo().emptySequence) {
                    elements = new SequenceRef<PathElement>(TypeInfo.getTypeInfo(), this, VOFF$elements);
                }
            }
        }
        return elements;
    }
    
    public PathElement elemElements(final int pos$) {
        // Sizes first so that the listener on the Text exists before any element is read.
        if ((VFLG$elements & 0x80) == 0) { sizeElements(); }
        // Returns null for every index while there is no Text.
        return (TextInputControlSkinBase.CaretShapeBuilder.this.getCaretText() == null ? null : TextInputControlSkinBase.CaretShapeBuilder.this.getCaretText().elem$impl_caretShape(pos$));
    }
    
    public int sizeElements() {
        if ((VFLG$elements & 0x80) == 0) {
            VFLG$elements |= 0x0098;
            // Forces the state bits to 1 so that both of the following passes run. The 97 pass
            // drops any old listener and the 94 pass attaches one to the current Text and syncs
            // the offset.
            VFLG$caretText = (short) (VFLG$caretText & ~0x001f| 0x0019);
            invalidateCaretText(97);
            invalidateCaretText(94);
        }
        // Returns 0 while there is no Text.
        return (TextInputControlSkinBase.CaretShapeBuilder.this.getCaretText() == null ? 0 : TextInputControlSkinBase.CaretShapeBuilder.this.getCaretText().size$impl_caretShape());
    }
    
    public void invalidateElements(final int $length, final int startPos, final int $len, final int phase$) {
        // When bit 16 of the elements flags is clear, no notification is sent and the offset is
        // left unchanged.
        if ((VFLG$elements & 16) == 16) {
            if ((phase$ & 8) == 8) {
                // Applies a replacement of [$length, startPos) by $len elements to
                // caretTextOffset, but only on calls whose phase has bit 8 set. Replacing range
                // 2..5 with 1 element gives 1 - (5 - 2) = -2, so the offset drops by two.
                caretTextOffset += $len - ((startPos) - ($length));
            }
            notifyDependents$(VOFF$elements, $length, startPos, $len, phase$);
        }
    }
    
    public Paint getFill() {
        if ((VFLG$fill & 0x0018) == 0) {
            VFLG$fill |= 1024;
        } else if ((VFLG$fill & 0x0104) == 0x0104) {
            final short lval$3$ = VFLG$fill;
            VFLG$fill = (short) (VFLG$fill & ~0x0018| 0x0000);
            final Paint $lazytmp$ = TextInputControlSkinBase.this.get$textFill();
            VFLG$fill |= 512;
            if ((VFLG$fill & 0x0005) == 0x0004) {
                VFLG$fill = (short) lval$3$;
                return $lazytmp$;
            }
            VFLG$fill = (short) (VFLG$fill & ~0x0007| 0x0019);
            fill = $lazytmp$;
        }
        return fill;
    }
    
    public void invalidateFill(final int phase$) {
        final int state$ = VFLG$fill & 7;
        if ((state$ & phase$) == state$) {
            VFLG$fill = (short) (VFLG$fill & ~7| phase$ >> 4);
            notifyDependents$(VOFF$fill, phase$ & ~0x22);
        }
    }
    
    public boolean getVisible() {
        if ((VFLG$visible & 0x0018) == 0) {
            VFLG$visible |= 1024;
        } else if ((VFLG$visible & 0x0104) == 0x0104) {
            final short lval$4$ = VFLG$visible;
            VFLG$visible = (short) (VFLG$visible & ~0x0018| 0x0000);
            final boolean $lazytmp$ = TextInputControlSkinBase.this.get$caretVisible();
            VFLG$visible |= 512;
            if ((VFLG$visible & 0x0005) == 0x0004) {
                VFLG$visible = (short) lval$4$;
                return $lazytmp$;
            }
            VFLG$visible = (short) (VFLG$visible & ~0x0007| 0x0019);
            visible = $lazytmp$;
        }
        return visible;
    }
    
    public void invalidateVisible(final int phase$) {
        final int state$ = VFLG$visible & 7;
        if ((state$ & phase$) == state$) {
            VFLG$visible = (short) (VFLG$visible & ~7| phase$ >> 4);
            notifyDependents$(VOFF$visible, phase$ & ~0x22);
        }
    }
    
    public float getLayoutX() {
        if ((VFLG$layoutX & 0x0018) == 0) {
            VFLG$layoutX |= 1024;
        } else if ((VFLG$layoutX & 0x0104) == 0x0104) {
            final short lval$5$ = VFLG$layoutX;
            VFLG$layoutX = (short) (VFLG$layoutX & ~0x0018| 0x0000);
            final float $lazytmp$ = TextInputControlSkinBase.this.get$textTranslateX();
            VFLG$layoutX |= 512;
            if ((VFLG$layoutX & 0x0005) == 0x0004) {
                VFLG$layoutX = (short) lval$5$;
                return $lazytmp$;
            }
            VFLG$layoutX = (short) (VFLG$layoutX & ~0x0007| 0x0019);
            layoutX = $lazytmp$;
        }
        return layoutX;
    }
    
    public void invalidateLayoutX(final int phase$) {
        final int state$ = VFLG$layoutX & 7;
        if ((state$ & phase$) == state$) {
            VFLG$layoutX = (short) (VFLG$layoutX & ~7| phase$ >> 4);
            notifyDependents$(VOFF$layoutX, phase$ & ~0x22);
        }
    }
    
    public float getLayoutY() {
        if ((VFLG$layoutY & 0x0018) == 0) {
            VFLG$layoutY |= 1024;
        } else if ((VFLG$layoutY & 0x0104) == 0x0104) {
            final short lval$6$ = VFLG$layoutY;
            VFLG$layoutY = (short) (VFLG$layoutY & ~0x0018| 0x0000);
            final float $lazytmp$ = TextInputControlSkinBase.this.get$textTranslateY();
            VFLG$layoutY |= 512;
            if ((VFLG$layoutY & 0x0005) == 0x0004) {
                VFLG$layoutY = (short) lval$6$;
                return $lazytmp$;
            }
            VFLG$layoutY = (short) (VFLG$layoutY & ~0x0007| 0x0019);
            layoutY = $lazytmp$;
        }
        return layoutY;
    }
    
    public void invalidateLayoutY(final int phase$) {
        final int state$ = VFLG$layoutY & 7;
        if ((state$ & phase$) == state$) {
            VFLG$layoutY = (short) (VFLG$layoutY & ~7| phase$ >> 4);
            notifyDependents$(VOFF$layoutY, phase$ & ~0x22);
        }
    }
    
    @Override
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 0x0008)) {
            switch (varNum$) {
                case VOFF$elements: {
                    if ((VFLG$elements & 0x0440) != 0) {
                        sizeElements();
                    } else {
                        // Without a 0x0440 bit, elements are only marked here and sized on first
                        // read.
                        VFLG$elements = (short) (VFLG$elements & ~0x0018| 0x0010);
                    }
                }
                break;
                default: super.applyDefaults$(varNum$);
                break;
            }
        }
    }
    
    @Override
    public void initVars$() {
        super.initVars$();
        // Registers this builder on the five skin variables. Their changes reach update$ under the
        // DEP$ ids declared above.
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$text, this, DEP$text);
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textFill, this, DEP$textFill);
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateY, this, DEP$textTranslateY);
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$textTranslateX, this, DEP$textTranslateX);
        FXBase.addDependent$(TextInputControlSkinBase.this, TextInputControlSkinBase.VOFF$caretVisible, this, DEP$caretVisible);
    }
    
    public static int DCNT$() {
        return DCNT$;
    }
    
    @Override
    public boolean update$(final FXObject object$, final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$) {
            case DEP$caretText_impl_caretShape:
                // Only events from the currently held Text are accepted. A notification from a
                // Text that has since been replaced falls through and returns false.
                if (object$ == caretText) {
                    invalidateElements(startPos$, endPos$, newLength$, phase$);
                    return true;
                }
                break;
            case DEP$text:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateCaretText(phase$);
                    return true;
                }
                break;
            case DEP$textFill:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateFill(phase$);
                    return true;
                }
                break;
            case DEP$textTranslateY:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateLayoutY(phase$);
                    return true;
                }
                break;
            case DEP$textTranslateX:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateLayoutX(phase$);
                    return true;
                }
                break;
            case DEP$caretVisible:
                if (object$ == TextInputControlSkinBase.this) {
                    invalidateVisible(phase$);
                    return true;
                }
                break;
            default: return super.update$(object$, varNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }
    
    @Override
    public Object get$(final int varNum$) {
        switch (varNum$) {
            case VOFF$caretText:
            return getCaretText();
            case VOFF$elements:
            return getElements();
            case VOFF$fill:
            return getFill();
            case VOFF$visible:
            return getVisible();
            case VOFF$layoutX:
            return getLayoutX();
            case VOFF$layoutY:
            return getLayoutY();
            default: return super.get$(varNum$);
        }
    }
    
    @Override
    public Object elem$(final int varNum$, final int indexNum$) {
        switch (varNum$) {
            case VOFF$elements:
            return elemElements(indexNum$);
            default: return super.elem$(varNum$, indexNum$);
        }
    }
    
    @Override
    public int size$(final int varNum$) {
        switch (varNum$) {
            case VOFF$elements:
            return sizeElements();
            default: return super.size$(varNum$);
        }
    }
    
    @Override
    public void set$(final int varNum$, final Object __value__) {
        switch (varNum$) {
            case VOFF$caretText:
            caretText = ((Text) __value__);
            break;
            case VOFF$elements:
            // Goes through Sequences.set, unlike seq$ below, which assigns the field directly.
            Sequences.set(this, VOFF$elements, (Sequence) __value__);
            break;
            case VOFF$fill:
            fill = ((Paint) __value__);
            break;
            case VOFF$visible:
            visible = Util.objectToBoolean(__value__);
            break;
            case VOFF$layoutX:
            layoutX = Util.objectToFloat(__value__);
            break;
            case VOFF$layoutY:
            layoutY = Util.objectToFloat(__value__);
            break;
            default: super.set$(varNum$, __value__);
            break;
        }
    }
    
    @Override
    public void seq$(final int varNum$, final Object $value) {
        switch (varNum$) {
            case VOFF$elements:
            elements = (Sequence<? extends PathElement>)$value;
            break;
            default: super.seq$(varNum$, $value);
            break;
        }
    }
    
    @Override
    public void invalidate$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (varNum$) {
            case VOFF$caretText:
            invalidateCaretText(phase$);
            break;
            case VOFF$elements:
            invalidateElements(startPos$, endPos$, newLength$, phase$);
            break;
            case VOFF$fill:
            invalidateFill(phase$);
            break;
            case VOFF$visible:
            invalidateVisible(phase$);
            break;
            case VOFF$layoutX:
            invalidateLayoutX(phase$);
            break;
            case VOFF$layoutY:
            invalidateLayoutY(phase$);
            break;
            default: super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            break;
        }
    }
    
    @Override
    public int varChangeBits$(final int varNum$, final int changeBits$, final int phase$) {
        switch (varNum$) {
            case VOFF$caretText:
            return VFLG$caretText = (short) (VFLG$caretText & ~changeBits$| phase$);
            case VOFF$elements:
            return VFLG$elements = (short) (VFLG$elements & ~changeBits$| phase$);
            case VOFF$fill:
            return VFLG$fill = (short) (VFLG$fill & ~changeBits$| phase$);
            case VOFF$visible:
            return VFLG$visible = (short) (VFLG$visible & ~changeBits$| phase$);
            case VOFF$layoutX:
            return VFLG$layoutX = (short) (VFLG$layoutX & ~changeBits$| phase$);
            case VOFF$layoutY:
            return VFLG$layoutY = (short) (VFLG$layoutY & ~changeBits$| phase$);
            default: return super.varChangeBits$(varNum$, changeBits$, phase$);
        }
    }
    
    /**
     * Only this constructor runs initialize$. The boolean form leaves setup to the caller, as
     * build does for CaretShape.
     */
    public CaretShapeBuilder() {
        this(false);
        initialize$(false);
    }
    
    public CaretShapeBuilder(final boolean does$arraysInitialization) {
        super(does$arraysInitialization);
    }
    
    @ScriptPrivate public  Path build() {
        CaretShapeBuilder builder = this;
        // Builder defaults are applied before the shape is created, because the shape's getters
        // read these values through the builder.
        if ((VFLG$elements & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$elements); }
        if ((VFLG$fill & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$fill); }
        if ((VFLG$visible & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$visible); }
        if ((VFLG$layoutX & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$layoutX); }
        if ((VFLG$layoutY & 0x0018) == 0x0008) { this.applyDefaults$(VOFF$layoutY); }
        // A Path whose elements, fill, visible, layoutX and layoutY read through the builder while
        // bit 256 of their flags is set. Otherwise they use the values the Path stores itself.
        @ScriptPrivate final class CaretShape extends Path implements FXObject {
            private static int DCNT$ = -1;
            public static int DEP$fill;
            public static int DEP$layoutY;
            public static int DEP$visible;
            public static int DEP$elements;
            public static int DEP$layoutX;
            
            @Override
            public PathElement elem$elements(final int  i$) {
                // While bound but not yet valid, this marks 1024 and returns null without touching
                // the builder.
                if ((VFLG$elements & 256) == 256) {
                    if ((VFLG$elements & 0x0018) == 0) {
                        VFLG$elements|=1024;
                        return null;
                    }
                    if ((VFLG$elements & 0x80) == 0) { size$elements(); }
                    return CaretShapeBuilder.this.elemElements(i$);
                }
                return $elements.get(i$);
            }
            
            @Override
            public int size$elements() {
                if ((VFLG$elements & 256) == 256) {
                    if ((VFLG$elements & 0x0018) == 0) {
                        VFLG$elements|=1024;
                        return 0;
                    }
                    // The builder's size is read first so that the initial notification below
                    // reports the real count. With 3 elements, listeners see range 0..0 replaced
                    // by 3.
                    int i$ = CaretShapeBuilder.this.sizeElements();
                    if ((VFLG$elements & 0x80) == 0) {
                        VFLG$elements |= 0x0098;
                        invalidate$elements(0, -1000, -1000, 65);
                        invalidate$elements(0, 0, i$, 92);
                    }
                    return i$;
                }
                return $elements.size();
            }
            
            @Override
            public Paint get$fill() {
                if ((VFLG$fill & 0x0018) == 0) {
                    VFLG$fill |= 1024;
                } else if ((VFLG$fill & 0x0104) == 0x0104) {
                    final short lval$7$ = VFLG$fill;
                    VFLG$fill = (short) (VFLG$fill & ~0x0018| 0x0000);
                    Paint $lazytmp$;
                    try {
                        $lazytmp$ = CaretShapeBuilder.this.getFill();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        $lazytmp$ = null;
                    }
                    VFLG$fill |= 512;
                    if ((VFLG$fill & 0x0005) == 0x0004) {
                        VFLG$fill = (short) lval$7$;
                        return $lazytmp$;
                    }
                    final Paint old$ = $fill;
                    VFLG$fill = (short) (VFLG$fill & ~0x0007| 0x0019);
                    // Paints are compared by reference, so an equal but distinct Paint still
                    // triggers onReplace$fill. The first valid read (bit 0x10 clear in the saved
                    // flags) always triggers it.
                    if (old$ != $lazytmp$ || (lval$7$&0x0010)==0) {
                        $fill = $lazytmp$;
                        onReplace$fill(old$, $lazytmp$);
                    }
                }
                return $fill;
            }
            
            @Override
            public Paint set$fill(final Paint $value) {
                // Checked before any flag or value is changed.
                restrictSet$(VFLG$fill);
                VFLG$fill |= 512;
                final Paint oldValue$ = $fill;
                final short oldFlags$ = VFLG$fill;
                VFLG$fill |= 0x0018;
                if (oldValue$ != $value || (oldFlags$ & 0x0010) == 0) {
                    // The value is assigned between the two invalidation passes, so listeners see
                    // the 97 pass with the old value and the 94 pass with the new one.
                    // onReplace$fill runs only after both.
                    invalidate$fill(97);
                    $fill = $value;
                    invalidate$fill(94);
                    onReplace$fill(oldValue$, $value);
                }
                // The state bits end at 1 whether or not the value changed.
                VFLG$fill = (short) (VFLG$fill & ~0x0007| 0x0001);
                return $fill;
            }
            
            @Override
            public boolean get$visible() {
                if ((VFLG$visible & 0x0018) == 0) {
                    VFLG$visible |= 1024;
                } else if ((VFLG$visible & 0x0104) == 0x0104) {
                    final short lval$8$ = VFLG$visible;
                    VFLG$visible = (short) (VFLG$visible & ~0x0018| 0x0000);
                    boolean $lazytmp$;
                    try {
                        $lazytmp$ = CaretShapeBuilder.this.getVisible();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        $lazytmp$ = false;
                    }
                    VFLG$visible |= 512;
                    if ((VFLG$visible & 0x0005) == 0x0004) {
                        VFLG$visible = (short) lval$8$;
                        return $lazytmp$;
                    }
                    final boolean old$ = $visible;
                    VFLG$visible = (short) (VFLG$visible & ~0x0007| 0x0019);
                    if (old$ != $lazytmp$ || (lval$8$&0x0010)==0) {
                        $visible = $lazytmp$;
                        onReplace$visible(old$, $lazytmp$);
                    }
                }
                return $visible;
            }
            
            @Override
            public boolean set$visible(final boolean $value) {
                restrictSet$(VFLG$visible);
                VFLG$visible |= 512;
                final boolean oldValue$ = $visible;
                final short oldFlags$ = VFLG$visible;
                VFLG$visible |= 0x0018;
                if (oldValue$ != $value || (oldFlags$ & 0x0010) == 0) {
                    invalidate$visible(97);
                    $visible = $value;
                    invalidate$visible(94);
                    onReplace$visible(oldValue$, $value);
                }
                VFLG$visible = (short) (VFLG$visible & ~0x0007| 0x0001);
                return $visible;
            }
            
            @Override
            public float get$layoutX() {
                if ((VFLG$layoutX & 0x0018) == 0) {
                    VFLG$layoutX |= 1024;
                } else if ((VFLG$layoutX & 0x0104) == 0x0104) {
                    final short lval$9$ = VFLG$layoutX;
                    VFLG$layoutX = (short) (VFLG$layoutX & ~0x0018| 0x0000);
                    float $lazytmp$;
                    try {
                        $lazytmp$ = CaretShapeBuilder.this.getLayoutX();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        $lazytmp$ = 0.0f;
                    }
                    VFLG$layoutX |= 512;
                    if ((VFLG$layoutX & 0x0005) == 0x0004) {
                        VFLG$layoutX = (short) lval$9$;
                        return $lazytmp$;
                    }
                    final float old$ = $layoutX;
                    VFLG$layoutX = (short) (VFLG$layoutX & ~0x0007| 0x0019);
                    // With float !=, a NaN never equals the previous value, so a NaN from the
                    // builder fires onReplace$layoutX on every re-read.
                    if (old$ != $lazytmp$ || (lval$9$&0x0010)==0) {
                        $layoutX = $lazytmp$;
                        onReplace$layoutX(old$, $lazytmp$);
                    }
                }
                return $layoutX;
            }
            
            @Override
            public float set$layoutX(final float $value) {
                restrictSet$(VFLG$layoutX);
                VFLG$layoutX |= 512;
                final float oldValue$ = $layoutX;
                final short oldFlags$ = VFLG$layoutX;
                VFLG$layoutX |= 0x0018;
                if (oldValue$ != $value || (oldFlags$ & 0x0010) == 0) {
                    invalidate$layoutX(97);
                    $layoutX = $value;
                    invalidate$layoutX(94);
                    onReplace$layoutX(oldValue$, $value);
                }
                VFLG$layoutX = (short) (VFLG$layoutX & ~0x0007| 0x0001);
                return $layoutX;
            }
            
            @Override
            public float get$layoutY() {
                if ((VFLG$layoutY & 0x0018) == 0) {
                    VFLG$layoutY |= 1024;
                } else if ((VFLG$layoutY & 0x0104) == 0x0104) {
                    final short lval$10$ = VFLG$layoutY;
                    VFLG$layoutY = (short) (VFLG$layoutY & ~0x0018| 0x0000);
                    float $lazytmp$;
                    try {
                        $lazytmp$ = CaretShapeBuilder.this.getLayoutY();
                    } catch (java.lang.RuntimeException e) {
                        ErrorHandler.bindException(e);
                        $lazytmp$ = 0.0f;
                    }
                    VFLG$layoutY |= 512;
                    if ((VFLG$layoutY & 0x0005) == 0x0004) {
                        VFLG$layoutY = (short) lval$10$;
                        return $lazytmp$;
                    }
                    final float old$ = $layoutY;
                    VFLG$layoutY = (short) (VFLG$layoutY & ~0x0007| 0x0019);
                    if (old$ != $lazytmp$ || (lval$10$&0x0010)==0) {
                        $layoutY = $lazytmp$;
                        onReplace$layoutY(old$, $lazytmp$);
                    }
                }
                return $layoutY;
            }
            
            @Override
            public float set$layoutY(final float $value) {
                restrictSet$(VFLG$layoutY);
                VFLG$layoutY |= 512;
                final float oldValue$ = $layoutY;
                final short oldFlags$ = VFLG$layoutY;
                VFLG$layoutY |= 0x0018;
                if (oldValue$ != $value || (oldFlags$ & 0x0010) == 0) {
                    invalidate$layoutY(97);
                    $layoutY = $value;
                    invalidate$layoutY(94);
                    onReplace$layoutY(oldValue$, $value);
                }
                VFLG$layoutY = (short) (VFLG$layoutY & ~0x0007| 0x0001);
                return $layoutY;
            }
            
            @Override
            public void applyDefaults$(final int varNum$) {
                if (varTestBits$(varNum$, 56, 0x0008)) {
                    if (Node.VOFF$layoutY == varNum$) {
                        // A bound variable with no explicit value is invalidated in both passes.
                        // It is read at once only if a 0x0440 bit is set; otherwise it stays lazy
                        // until first read.
                        invalidate$layoutY(65);
                        invalidate$layoutY(92);
                        if ((VFLG$layoutY & 0x0440) != 0) {
                            get$layoutY();
                        }
                        return;
                    }
                    if (Node.VOFF$layoutX == varNum$) {
                        invalidate$layoutX(65);
                        invalidate$layoutX(92);
                        if ((VFLG$layoutX & 0x0440) != 0) {
                            get$layoutX();
                        }
                        return;
                    }
                    if (Node.VOFF$visible == varNum$) {
                        invalidate$visible(65);
                        invalidate$visible(92);
                        if ((VFLG$visible & 0x0440) != 0) {
                            get$visible();
                        }
                        return;
                    }
                    if (Shape.VOFF$fill == varNum$) {
                        invalidate$fill(65);
                        invalidate$fill(92);
                        if ((VFLG$fill & 0x0440) != 0) {
                            get$fill();
                        }
                        return;
                    }
                    // Elements are not invalidated here. They are sized now if a 0x0440 bit is
                    // set, or else only marked, and the first size$elements call sends the
                    // notification.
                    if (Path.VOFF$elements == varNum$) {
                        if ((VFLG$elements & 0x0440) != 0) {
                            size$elements();
                        } else {
                            VFLG$elements = (short) (VFLG$elements & ~0x0018| 0x0010);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum$);
                }
            }
            
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$layoutY, this, DEP$layoutY);
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$visible, this, DEP$visible);
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$layoutX, this, DEP$layoutX);
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$fill, this, DEP$fill);
                FXBase.addDependent$(CaretShapeBuilder.this, CaretShapeBuilder.VOFF$elements, this, DEP$elements);
            }
            
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    int dcnt$; {
                        // Dependency ids are numbered after Path's own ids. If Path.DCNT$() were
                        // 10, dcnt$ is 15, and layoutY, visible, layoutX, fill and elements get 10
                        // to 14. update$ then sees them as -5 to -1.
                        dcnt$ = Path.DCNT$() + 5;
                        DEP$fill = dcnt$-2;
                        DEP$layoutY = dcnt$-5;
                        DEP$visible = dcnt$-4;
                        DEP$elements = dcnt$-1;
                        DEP$layoutX = dcnt$-3;
                        DCNT$ = dcnt$;
                    }
                }
                return DCNT$;
            }
            
            @Override
            public boolean update$(final FXObject object$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                // Depends on DCNT$ already holding the computed count, which the constructor
                // ensures by calling DCNT$() first.
                switch (depNum$ - DCNT$) {
                    case -5:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$layoutY(phase$);
                            return true;
                        }
                        break;
                    case -4:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$visible(phase$);
                            return true;
                        }
                        break;
                    case -3:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$layoutX(phase$);
                            return true;
                        }
                        break;
                    case -2:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$fill(phase$);
                            return true;
                        }
                        break;
                    case -1:
                        if (object$ == CaretShapeBuilder.this) {
                            invalidate$elements(startPos$, endPos$, newLength$, phase$);
                            return true;
                        }
                        break;
                    default: return super.update$(object$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }
            
            public CaretShape() {
                this(false);
                initialize$(false);
            }
            
            public CaretShape(final boolean does$arraysInitialization) {
                super(does$arraysInitialization);
                // Must run before initVars$, which registers this shape under the DEP$ ids; until
                // DCNT$() runs, those ids are still 0.
                CaretShape.DCNT$();
                // Only bit 0x0040 of each flag survives. The rest is replaced by the bits that
                // mark the variable as read through the builder.
                VFLG$elements = (short) (VFLG$elements & 0x0040 | 0x0101| 512);
                VFLG$fill = (short) (VFLG$fill & 0x0040 | 0x0101| 512);
                VFLG$visible = (short) (VFLG$visible & 0x0040 | 0x0101| 512);
                VFLG$layoutX = (short) (VFLG$layoutX & 0x0040 | 0x0101| 512);
                VFLG$layoutY = (short) (VFLG$layoutY & 0x0040 | 0x0101| 512);
            }
        }
        CaretShape tempVar = new CaretShape(true);
        tempVar.initVars$();
        // Clears every flag of managed and sets only 8. This lets the loop below give managed an
        // explicit false instead of its default.
        tempVar.varChangeBits$(Node.VOFF$managed, -1, 8);
        int varCount$ = tempVar.count$();
        int initFlag$ = Node.VOFF$managed;
        // The caret shape is created unmanaged; every other variable gets its default.
        for (int i$ = 0; i$ < varCount$; i$++) {
            tempVar.varChangeBits$(i$, 0, 8);
            if (i$ == initFlag$) {
                tempVar.set$managed(false);
            }
            else {
                tempVar.applyDefaults$(i$);
            }
        }
        // complete$ runs only after every variable has either a default or the explicit managed
        // value.
        tempVar.complete$();
        return tempVar;
    }
}
// The builder is fully initialized before build reads its values.
return new CaretShapeBuilder().build();
}

}
