package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.TextBoxBehavior;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.text.HitInfo;

import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.scene.control.Behavior;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.TextBox;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.MouseEvent;

/**
 * Skin for TextBox. When multiline is true it keeps the caret in view by shifting textTranslateY,
 * and it keeps the scroll bar's value in step with that shift in both directions.
 */
@Public
public class TextBoxSkin extends TextInputControlSkinBase implements FXObject {
    private static int VCNT$ = -1;
    public short VFLG$textBox = (short)0x301;
    public short VFLG$TextBoxSkin$scroll = (short)0x1;
    public short VFLG$TextBoxSkin$multiline = (short)0x341;
    private short VFLG$scrollVisible = (short)0x341;
    private short VFLG$scrollValue = (short)0x341;
    
    @com.sun.javafx.runtime.annotation.Package @SourceName("textBox")
    public TextBox $textBox;
    
    @ScriptPrivate @SourceName("scroll")
    public ScrollBar $TextBoxSkin$scroll;
    
    @ScriptPrivate @SourceName("multiline")
    public boolean $TextBoxSkin$multiline;
    
    //scrollVisible is true if the scroll is visible
    @ScriptPrivate @SourceName("scrollVisible")
    private boolean $scrollVisible;
    
    /**
     * Set only while updateCaretOff pushes a new value into the scroll bar. It stops
     * onReplace$scrollValue from writing textTranslateY back while updateCaretOff is still
     * adjusting it.
     */
    @ScriptPrivate @SourceName("doNotUpdateTransY")
    private boolean $doNotUpdateTransY = false;
    
    //scrollValue is the scroll value
    @ScriptPrivate @SourceName("scrollValue")
    private float $scrollValue;
    
    private static int DCNT$ = -1;
    /**
     * Dependency numbers are assigned in DCNT$() and dispatched in update$. All three must stay in
     * agreement.
     */
    public static int DEP$textBox$_$multiline;
    public static int DEP$scroll$_$value;
    public static int DEP$scroll$_$visible;
    
    private static int FCNT$ = -1;
    
    /**
     * Lazily mirrors scroll.visible, and is false when scroll is null. It only recomputes when the
     * flags mark the value invalid. onReplace fires only when the value changes, or on the first
     * computation (bit 16 of the old flags clear).
     */
    private boolean get$scrollVisible() {
        if((VFLG$scrollVisible & 24) == 0) {
            VFLG$scrollVisible |= 1024;
        } else if((VFLG$scrollVisible & 260) == 260) {
            short oldFlags$ = VFLG$scrollVisible;
            VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~24 | 0);
            boolean $newVal$ = (get$TextBoxSkin$scroll() != null ?get$TextBoxSkin$scroll().get$visible() : false);
            VFLG$scrollVisible |= 512;
            // In this flag state the fresh value is returned without being stored, and onReplace
            // is not run.
            if((VFLG$scrollVisible & 5) == 4) {
                VFLG$scrollVisible = oldFlags$;
                return $newVal$;
            }
            boolean $oldVal$ = $scrollVisible;
            VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~7 | 25);
            if($oldVal$ != $newVal$ || (oldFlags$&16) == 0) {
                $scrollVisible = $newVal$;
                onReplace$scrollVisible($oldVal$, $newVal$);
            }
        }
        return $scrollVisible;
    }
    
    /**
     * Does nothing unless the current state bits are a subset of the phase. A phase with bit 8 set
     * may recompute eagerly through the getter.
     */
    private void invalidate$scrollVisible(int phase) {
        int flags = VFLG$scrollVisible & 7;
        if((flags & phase) == flags) {
            if((phase&8) == 8) {
            
                if((VFLG$TextBoxSkin$scroll & 5) == 4)
                    return ;
            }
            VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~7 | phase >> 4);
            if(((phase & ~34) & 8) == 8) {
                if((VFLG$scrollVisible & 64) == 64)
                    get$scrollVisible();
            }
        }
    }
    
    /**
     * The scroll bar takes its preferred width for its current height while visible, and 0 while
     * hidden. A null scroll leaves nothing to size.
     */
    private void onReplace$scrollVisible(boolean oldValue, boolean newValue) {
        // update the scroll width
        float width;
        if(get$scrollVisible()) {
            float preferredScrollHeight = get$TextBoxSkin$scroll() != null ?get$TextBoxSkin$scroll().get$height() : 0.0F;
            width = get$TextBoxSkin$scroll() != null ?get$TextBoxSkin$scroll().getPrefWidth(preferredScrollHeight) : 0.0F;
        } else {
            width = 0.0F;
        }
        if(get$TextBoxSkin$scroll() != null)
            get$TextBoxSkin$scroll().set$width(width);
    }
    
    /**
     * Lazy mirror of scroll.value, read as 0 when scroll is null. It follows the same recompute
     * and notify rules as get$scrollVisible.
     */
    private float get$scrollValue() {
        if((VFLG$scrollValue & 24) == 0) {
            VFLG$scrollValue |= 1024;
        } else if((VFLG$scrollValue & 260) == 260) {
            short oldFlags$ = VFLG$scrollValue;
            VFLG$scrollValue = (short) (VFLG$scrollValue & ~24 | 0);
            float $newVal$ = (get$TextBoxSkin$scroll() != null ?get$TextBoxSkin$scroll().get$value() : 0.0F);
            VFLG$scrollValue |= 512;
            if((VFLG$scrollValue & 5) == 4) {
                VFLG$scrollValue = oldFlags$;
                return $newVal$;
            }
            float $oldVal$ = $scrollValue;
            VFLG$scrollValue = (short) (VFLG$scrollValue & ~7 | 25);
            if($oldVal$ != $newVal$ || (oldFlags$&16) == 0) {
                $scrollValue = $newVal$;
                onReplace$scrollValue($oldVal$, $newVal$);
            }
        }
        return $scrollValue;
    }
    
    private void invalidate$scrollValue(int phase) {
        int flags = VFLG$scrollValue & 7;
        if((flags & phase) == flags) {
            if((phase&8) == 8) {
            
                if((VFLG$TextBoxSkin$scroll & 5) == 4)
                    return ;
            }
            VFLG$scrollValue = (short) (VFLG$scrollValue & ~7 | phase >> 4);
            if(((phase & ~34) & 8) == 8) {
                if((VFLG$scrollValue & 64) == 64)
                    get$scrollValue();
            }
        }
    }
    
    /**
     * User scrolling moves the text up by the scroll value, for example value 40 gives
     * textTranslateY -40. Changes made by updateCaretOff are skipped here because it has already
     * set the translation.
     */
    private void onReplace$scrollValue(float oldValue, float newValue) {
        if(get$scrollVisible() && !$doNotUpdateTransY) {
            // this change was not generated from a call to updateCaretOff()
            set$textTranslateY(-get$scrollValue());
        }
    }
    
    @Override
    public Behavior get$behavior() {
        return $behavior;
    }
    
    @Override
    public Behavior set$behavior(Behavior value) {
        // When bit 512 is set, restrictSet$ is called before any assignment is attempted.
        if((VFLG$behavior & 512) != 0)
            restrictSet$(VFLG$behavior);
        Behavior oldValue = $behavior;
        short oldFlags$ = VFLG$behavior;
        VFLG$behavior |= 24;
        // The second condition lets the first assignment notify even when the new value equals the
        // old one. Invalidation runs in two phases around the store, so dependents see both the
        // pending and the settled state.
        if(oldValue != value || (oldFlags$ & 16) == 0) {
            invalidate$behavior(97);
            this.$behavior = value;
            invalidate$behavior(94);
            onReplace$behavior(oldValue, value);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return this.$behavior;
    }
    
    @Override
    public void applyDefaults$(int varNum) {
        
        // Offsets below VCNT$ are this class's own variables: -5 textBox, -4 scroll, -3 multiline,
        // -2 scrollVisible, -1 scrollValue. -4 has no default here and falls through to default.
        if(varTestBits$(varNum, 56, 8)) {
            switch(varNum - VCNT$) {
                case -5:
                    invalidate$textBox(65);
                    invalidate$textBox(92);
                    if((VFLG$textBox & 1088) != 0)
                        get$textBox();
                    break;
                case -3:
                    invalidate$TextBoxSkin$multiline(65);
                    invalidate$TextBoxSkin$multiline(92);
                    if((VFLG$TextBoxSkin$multiline & 1088) != 0)
                        get$TextBoxSkin$multiline();
                    break;
                case -2:
                    invalidate$scrollVisible(65);
                    invalidate$scrollVisible(92);
                    if((VFLG$scrollVisible & 1088) != 0)
                        get$scrollVisible();
                    break;
                case -1:
                    invalidate$scrollValue(65);
                    invalidate$scrollValue(92);
                    if((VFLG$scrollValue & 1088) != 0)
                        get$scrollValue();
                    break;
                default:
                    if(SkinBase.VOFF$behavior == varNum) {
                        // The default behavior's function variables are bound to this skin's
                        // methods. The number passed as FCNT$+k must match case k in invoke$, or
                        // the behavior will call the wrong method.
                        TextBoxBehavior behavior = new TextBoxBehavior(true);
                        behavior.initVars$();
                        
                        // These variables are flagged before the loop so their values come from
                        // the bindings below, not from the behavior's own defaults.
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$deleteChar, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$fnCaretAnim, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$setCaretOpacity, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$getIndex, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$setCaretBias, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$previousLine, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$nextLine, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$selectPreviousLine, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$selectNextLine, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$fnInputMethodTextChange, -1, 8);
                        behavior.varChangeBits$(TextInputControlBehavior.VOFF$positionCaret, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$previousPage, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$nextPage, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$lineStart, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$lineEnd, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$selectLineStart, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$selectLineEnd, -1, 8);
                        behavior.varChangeBits$(TextBoxBehavior.VOFF$scrollText, -1, 8);
                        int count$ = behavior.count$();
                        // The map turns each variable index of the behavior into one of the cases
                        // below. Unmapped indices keep the behavior's own defaults.
                        short map$[] = GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior();
                        for(int i$ = 0;i$ < count$;i$++) {
                            behavior.varChangeBits$(i$, 0, 8);
                            
                            switch(map$[i$]) {
                                case 1:
                                    behavior.set$deleteChar(new Function1<>(this, FCNT$ +0));
                                    break;
                                case 2:
                                    behavior.set$fnCaretAnim(new Function1<>(this, FCNT$ +1));
                                    break;
                                case 3:
                                    behavior.set$setCaretOpacity(new Function1<>(this, FCNT$ +2));
                                    break;
                                case 4:
                                    behavior.set$getIndex(new Function1<>(this, FCNT$ +3));
                                    break;
                                case 5:
                                    behavior.set$setCaretBias(new Function1<>(this, FCNT$ +4));
                                    break;
                                case 6:
                                    behavior.set$previousLine(new Function0<>(this, FCNT$ +5));
                                    break;
                                case 7:
                                    behavior.set$nextLine(new Function0<>(this, FCNT$ +6));
                                    break;
                                case 8:
                                    behavior.set$selectPreviousLine(new Function0<>(this, FCNT$ +7));
                                    break;
                                case 9:
                                    behavior.set$selectNextLine(new Function0<>(this, FCNT$ +8));
                                    break;
                                case 10:
                                    behavior.set$fnInputMethodTextChange(new Function1<>(this, FCNT$ +9));
                                    break;
                                case 11:
                                    // positionCaret is the only two-argument binding, and invoke$
                                    // case 10 reads both arg1 and arg2.
                                    behavior.set$positionCaret(new Function2<>(this, FCNT$ +10));
                                    break;
                                case 12:
                                    behavior.set$previousPage(new Function0<>(this, FCNT$ +11));
                                    break;
                                case 13:
                                    behavior.set$nextPage(new Function0<>(this, FCNT$ +12));
                                    break;
                                case 14:
                                    behavior.set$lineStart(new Function0<>(this, FCNT$ +13));
                                    break;
                                case 15:
                                    behavior.set$lineEnd(new Function0<>(this, FCNT$ +14));
                                    break;
                                case 16:
                                    behavior.set$selectLineStart(new Function0<>(this, FCNT$ +15));
                                    break;
                                case 17:
                                    behavior.set$selectLineEnd(new Function0<>(this, FCNT$ +16));
                                    break;
                                case 18:
                                    behavior.set$scrollText(new Function1<>(this, FCNT$ +17));
                                    break;
                                default:
                                    behavior.applyDefaults$(i$);
                            }
                        }
                        // The behavior is completed before it is assigned, so onReplace$behavior
                        // always receives a fully initialized object.
                        behavior.complete$();
                        
                        set$behavior(behavior);
                    }else super.applyDefaults$(varNum);
                    break;
            }
        }
    }
    
    @Override
    public java.lang.Object invoke$(int funcNum, java.lang.Object arg1, java.lang.Object arg2, java.lang.Object [] paramArray) {
        java.lang.Object ret$;
        // Function numbers 0 to 18 relative to FCNT$ belong to this class, and FCNT$() reserves 19
        // of them. Numbers 0 to 17 are the behavior callbacks and 18 is the mouse wheel handler
        // set in postInit$.
        switch(funcNum - FCNT$) {
            case 0:
                deleteChar(Util.objectToBoolean(arg1));
                ret$ = null;
                break;
            case 1:
                fnCaretAnim(Util.objectToBoolean(arg1));
                ret$ = null;
                break;
            case 2:
                setCaretOpacity(Util.objectToFloat(arg1));
                ret$ = null;
                break;
            case 3:
                ret$ = getIndex(((MouseEvent)arg1));
                break;
            case 4:
                setCaretBias(Util.objectToBoolean(arg1));
                ret$ = null;
                break;
            case 5:
                previousLine();
                ret$ = null;
                break;
            case 6:
                nextLine();
                ret$ = null;
                break;
            case 7:
                selectPreviousLine();
                ret$ = null;
                break;
            case 8:
                selectNextLine();
                ret$ = null;
                break;
            case 9:
                inputMethodTextChange(((InputMethodEvent)arg1));
                ret$ = null;
                break;
            case 10:
                positionCaret(((HitInfo)arg1), Util.objectToBoolean(arg2));
                ret$ = null;
                break;
            case 11:
                previousPage();
                ret$ = null;
                break;
            case 12:
                nextPage();
                ret$ = null;
                break;
            case 13:
                lineStart();
                ret$ = null;
                break;
            case 14:
                lineEnd();
                ret$ = null;
                break;
            case 15:
                selectLineStart();
                ret$ = null;
                break;
            case 16:
                selectLineEnd();
                ret$ = null;
                break;
            case 17:
                scrollText(Util.objectToBoolean(arg1));
                ret$ = null;
                break;
            case 18:
                {
                    MouseEvent me$ = (((MouseEvent)arg1));
                    if(((TextBoxBehavior) get$behavior()) != null)
                        ((TextBoxBehavior) get$behavior()).mouseWheelMove(me$);
                }
                ret$ = null;
                break;
            default:ret$ = super.invoke$(funcNum, arg1, arg2, paramArray);
            
        }
        return ret$;
    }
    
    /**
     * Reserves 3 dependency numbers above the parent's and hands them out downward. For example, a
     * parent count of 10 gives DCNT$ 13, multiline 12, scroll value 11, scroll visible 10. The
     * result is cached after the first call.
     */
    public static int DCNT$() {
        if(DCNT$ != -1) return DCNT$;
        DCNT$ = TextInputControlSkinBase.DCNT$() +3;
        int i$ = DCNT$;
        DEP$textBox$_$multiline = --i$;
        DEP$scroll$_$value = --i$;
        DEP$scroll$_$visible = --i$;
        return DCNT$;
    }
    
    public static int FCNT$() {
        // Returns the first function number free for subclasses, which is the parent base plus
        // this class's 19.
        if(FCNT$ != -1) return FCNT$+19;
        FCNT$ = TextInputControlSkinBase.FCNT$();
        return FCNT$+19;
    }
    
    @Override
    public boolean update$(FXObject dep$, int depNum, int startPos, int endPos, int newLen, int phase) {
        
        // A notification only counts when it comes from the object currently held in textBox or
        // scroll. Notifications from an earlier instance return false.
        switch(depNum - DCNT$) {
            case -1 :
                if(dep$ == $textBox) {
                    invalidate$TextBoxSkin$multiline(phase);
                    return true;
                }
                return false;
            case -2 :
                if(dep$ == $TextBoxSkin$scroll) {
                    invalidate$scrollValue(phase);
                    return true;
                }
                return false;
            case -3 :
                if(dep$ == $TextBoxSkin$scroll) {
                    invalidate$scrollVisible(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(dep$, depNum, startPos, endPos, newLen, phase);
        }
    }
    
    @Override
    public java.lang.Object get$(int varNum) {
        
        switch(varNum - VCNT$) {
            case -5:
                return get$textBox();
            case -4:
                return get$TextBoxSkin$scroll();
            case -3:
                return get$TextBoxSkin$multiline();
            case -2:
                return get$scrollVisible();
            case -1:
                return get$scrollValue();
            default:
                return super.get$(varNum);
        }
    }
    
    @Override
    public void set$(int varNum, java.lang.Object value) {
        
        switch(varNum - VCNT$) {
            case -5:
                set$textBox(((TextBox)value));
                return;
            case -4:
                set$TextBoxSkin$scroll(((ScrollBar)value));
                return;
            case -3:
                // These three are written directly, with no invalidation and no onReplace trigger.
                $TextBoxSkin$multiline = Util.objectToBoolean(value);
                return;
            case -2:
                $scrollVisible = Util.objectToBoolean(value);
                return;
            case -1:
                $scrollValue = Util.objectToFloat(value);
                return;
            default:
                super.set$(varNum, value);
                break;
        }
    }
    
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLen, int phase) {
        
        switch(varNum - VCNT$) {
            case -5:
                invalidate$textBox(phase);
                break;
            case -4:
                invalidate$TextBoxSkin$scroll(phase);
                break;
            case -3:
                invalidate$TextBoxSkin$multiline(phase);
                break;
            case -2:
                invalidate$scrollVisible(phase);
                break;
            case -1:
                invalidate$scrollValue(phase);
                break;
            default:
                super.invalidate$(varNum, startPos, endPos, newLen, phase);
                break;
        }
    }
    
    @Override
    public int varChangeBits$(int varNum, int mask, int newBits) {
        
        switch(varNum - VCNT$) {
            case -5:
                return VFLG$textBox = (short) (VFLG$textBox & ~mask | newBits);
            case -4:
                return VFLG$TextBoxSkin$scroll = (short) (VFLG$TextBoxSkin$scroll & ~mask | newBits);
            case -3:
                return VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~mask | newBits);
            case -2:
                return VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~mask | newBits);
            case -1:
                return VFLG$scrollValue = (short) (VFLG$scrollValue & ~mask | newBits);
            default:return super.varChangeBits$(varNum, mask, newBits);
        }
    }
    
    /**
     * The no-argument form runs full initialization. The boolean form leaves initialize$ to the
     * caller.
     */
    public TextBoxSkin() {
        this(false);
        initialize$(true);
    }
    
    public TextBoxSkin(boolean loaded) {
        super(loaded);
        // The counts must be fixed before any offset-based dispatch runs.
        VCNT$();
        DCNT$();
        FCNT$();
        // Bit 64 of the behavior flags is kept and the rest are reset to state 1, so
        // applyDefaults$ can still install the default behavior.
        VFLG$behavior = (short) (VFLG$behavior & 64 | 1);
    }
    
    @Override
    public void postInit$() {
        super.postInit$();
        // mouse wheel events are forwarded to the behavior
        set$onMouseWheelMoved(new Function1<>(this, FCNT$+18));
    }
    
    /**
     * Overrides the TextBox method to update the y offset of the content within the
     * TextBox if the user performed some action that caused the caret to shift.
     * The y offset of the content is checked against the bounding box of the caret.
     * If the caret is out of the current bounding box of the TextBox, the y offset
     * is shifted so the caret is in full view within the TextBox.
     */
    @Override
    @Protected
    public void updateCaretOff() {
        // Single-line boxes use the superclass handling.
        if (get$TextBoxSkin$multiline()) {
            Bounds caretBounds = get$caret() != null ?get$caret().get$layoutBounds() : null;
            // Adding the current translation puts the caret in visible coordinates. For example, a
            // caret at minY 120 with textTranslateY -100 sits at 20.
            float caretTop = (caretBounds != null ? caretBounds.get$minY() : 0.0F) + get$textTranslateY();
            Bounds caretBounds2 = get$caret() != null ?get$caret().get$layoutBounds() : null;
            float caretBottom = (caretBounds2 != null ? caretBounds2.get$maxY() : 0.0F) + get$textTranslateY();
            float caretReach = 0.0F;
            
            Insets padding = get$textRegion() != null ?get$textRegion().get$padding() : null;
            // A negative caretReach means the caret is above the top padding, and a positive one
            // means it is below the bottom edge. The bottom limit is height minus bottom padding
            // minus 1. A caret already in view leaves caretReach at 0.
            if ( caretTop < (padding != null ? padding.get$top() : 0.0F) ) {
                Insets topPadding = get$textRegion() != null ?get$textRegion().get$padding() : null;
                caretReach = caretTop - (topPadding != null ? topPadding.get$top() : 0.0F);
            } else {
                Insets bottomPadding = get$textRegion() != null ?get$textRegion().get$padding() : null;
                // For example, height 100 and bottom padding 5 give a limit of 94. A caretBottom
                // of 110 then gives caretReach 16, so the text moves 16 further up.
                if ( caretBottom > get$height() - (bottomPadding != null ? bottomPadding.get$bottom() : 0.0F) - 1.0F ) {
                    Insets bottomPadding2 = get$textRegion() != null ?get$textRegion().get$padding() : null;
                    caretReach = caretBottom - ( get$height() - (bottomPadding2 != null ? bottomPadding2.get$bottom() : 0.0F) - 1.0F );
                }
            }
            // Capped at 0 so the content never moves below its top. For example, textTranslateY
            // -20 with caretReach -30 would give 10 and becomes 0.
            set$textTranslateY(Math.min(get$textTranslateY() - caretReach, 0.0F));
            if (get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible()) {
                // this change is generated from a call to updateCaretOff() -> avoid infinite loop
                $doNotUpdateTransY = true;
                // The scroll value is the positive counterpart of the translation, for example a
                // translation of -35 gives a value of 35.
                float $newVal$ = -get$textTranslateY();
                if(get$TextBoxSkin$scroll() != null)
                    get$TextBoxSkin$scroll().set$value($newVal$);
                // Cleared at once so later user scrolling moves the text again.
                $doNotUpdateTransY = false;
            }
        } else {
            super.updateCaretOff();
        }
    }
    
}
