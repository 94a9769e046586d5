package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.ScrollViewBehavior;
import com.sun.javafx.scene.traversal.TraversalEngine;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.control.ScrollBar;
import javafx.scene.layout.Panel;

/**
 * Skin for a scroll view; it scrolls the horizontal and vertical bars so that traversed nodes come
 * into view.
 */
@Public
public class ScrollViewSkin extends com.sun.javafx.scene.control.skin.SkinBase implements FXObject {
    private static int VCNT$ = -1;
    @ScriptPrivate
    @SourceName("contentWidth")
    public float $ScrollViewSkin$contentWidth;
    @ScriptPrivate
    @SourceName("contentHeight")
    public float $ScrollViewSkin$contentHeight;
    private static int FCNT$ = -1;
    
    /**
     * Called with a node that got focus and its bounds; scrolls both bars over 200 ms so those
     * bounds end up inside the visible area. The node argument is not read here.
     */
    @ScriptPrivate
    public void onTraverse(final Node node, final Bounds bounds) {
        final ScrollViewSkin skin = this;
        
        @com.sun.javafx.runtime.annotation.Package
        final class Local$329 extends FXBase implements FXObject {
            private static int VCNT$ = 6;
            /**
             * These slot numbers index get$, applyDefaults$ and varChangeBits$; all three switches
             * and VCNT$ must stay in step with them.
             */
            public static final int VOFF$Local$329$dx = 0;
            public static final int VOFF$Local$329$dy = 1;
            public static final int VOFF$Local$329$newHvalue = 2;
            public static final int VOFF$Local$329$newVvalue = 3;
            public static final int VOFF$Local$329$sdx = 4;
            public static final int VOFF$Local$329$sdy = 5;
            @ScriptPrivate
            @SourceName("dx")
            public float dx = 0.0F;
            
            @ScriptPrivate
            @SourceName("dy")
            public float dy = 0.0F;
            
            @ScriptPrivate
            @SourceName("newHvalue")
            public float newHvalue;
            public float get$newHvalue() {
                return newHvalue;
            }
            @ScriptPrivate
            @SourceName("newVvalue")
            public float newVvalue;
            public float get$newVvalue() {
                return newVvalue;
            }
            @ScriptPrivate
            @SourceName("sdx")
            public float sdx;
            public float get$sdx() {
                return sdx;
            }
            @ScriptPrivate
            @SourceName("sdy")
            public float sdy;
            public float get$sdy() {
                return sdy;
            }
            private static int FCNT$ = 0;
            public static int VCNT$() {
                return 6;
            }
            public int count$() {
                return 6;
            }
            public void applyDefaults$(final int varNum) {
                // Defaults are computed only when the state bits under mask 56 read 8; doit sets
                // that state on each flag right before calling here.
                if (varTestBits$(varNum, 56, 8))
                    {
                        switch(varNum) {
                            case 2: 
                                {
                                    this.newHvalue = skin.get$hsb() != null? skin.get$hsb().get$value(): 0.0F;
                                    return ;
                                }
                            
                            case 3: 
                                {
                                    this.newVvalue = skin.get$vsb() != null? skin.get$vsb().get$value(): 0.0F;
                                    return ;
                                }
                            
                            case 4: 
                                {
                                    // Converts a pixel shift into scroll-bar units: the bar's
                                    // range spread over the scrollable distance, node width minus
                                    // view width. Example: min 0, max 100, dx -50, node width 600,
                                    // view width 400 gives sdx = -(100 * -50) / 200 = 25. The sign
                                    // flips because moving content left means raising the bar
                                    // value.
                                    this.sdx = -(((skin.get$hsb() != null? skin.get$hsb().get$max(): 0.0F) - (skin.get$hsb() != null? skin.get$hsb().get$min(): 0.0F)) * this.dx) / (skin.get$ScrollViewSkin$nodeWidth() - (skin.get$ScrollViewSkin$viewRect() != null? skin.get$ScrollViewSkin$viewRect().get$width(): 0.0F));
                                    return ;
                                }
                            
                            case 5: 
                                {
                                    // Same conversion as sdx, on the vertical axis, using node
                                    // height and view height.
                                    this.sdy = -(((skin.get$vsb() != null? skin.get$vsb().get$max(): 0.0F) - (skin.get$vsb() != null? skin.get$vsb().get$min(): 0.0F)) * this.dy) / (skin.get$ScrollViewSkin$nodeHeight() - (skin.get$ScrollViewSkin$viewRect() != null? skin.get$ScrollViewSkin$viewRect().get$height(): 0.0F));
                                    return ;
                                }
                            
                            default: 
                                {
                                    super.applyDefaults$(varNum);
                                }
                        }
                    }
                
            }
            /**
             * Function numbers 0 and 1 are the ones doit hands to Function0 as FCNT$ + 0 and FCNT$
             * + 1. FCNT$ is 0 here, so renumbering either side breaks the animation end values.
             */
            public java.lang.Object invoke$(final int functionNum, final java.lang.Object arg1, final java.lang.Object arg2, final java.lang.Object[] args) {
                switch(functionNum) {
                    case 0: 
                        {
                            return get$newHvalue();
                        }
                    
                    case 1: 
                        {
                            return get$newVvalue();
                        }
                    
                    default: 
                        {
                            return super.invoke$(functionNum, arg1, arg2, args);
                        }
                }
                
            }
            public static int FCNT$() {
                return 2;
            }
            public java.lang.Object get$(final int varNum) {
                switch(varNum) {
                    case 0: 
                        {
                            return this.dx;
                        }
                    
                    case 1: 
                        {
                            return this.dy;
                        }
                    
                    case 2: 
                        {
                            return get$newHvalue();
                        }
                    
                    case 3: 
                        {
                            return get$newVvalue();
                        }
                    
                    case 4: 
                        {
                            return get$sdx();
                        }
                    
                    case 5: 
                        {
                            return get$sdy();
                        }
                    
                    default: 
                        {
                            return super.get$(varNum);
                        }
                }
                
            }
            
            /**
             * Each case replaces the clearBits of that variable's flag with setBits, narrows the
             * result to a short and returns it.
             */
            public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
                switch(varNum) {
                    case 0: 
                        {
                            return this.VFLG$Local$329$dx = (short) (this.VFLG$Local$329$dx & ~clearBits | setBits);
                        }
                    
                    case 1: 
                        {
                            return this.VFLG$Local$329$dy = (short) (this.VFLG$Local$329$dy & ~clearBits | setBits);
                        }
                    
                    case 2: 
                        {
                            return this.VFLG$Local$329$newHvalue = (short) (this.VFLG$Local$329$newHvalue & ~clearBits | setBits);
                        }
                    
                    case 3: 
                        {
                            return this.VFLG$Local$329$newVvalue = (short) (this.VFLG$Local$329$newVvalue & ~clearBits | setBits);
                        }
                    
                    case 4: 
                        {
                            return this.VFLG$Local$329$sdx = (short) (this.VFLG$Local$329$sdx & ~clearBits | setBits);
                        }
                    
                    case 5: 
                        {
                            return this.VFLG$Local$329$sdy = (short) (this.VFLG$Local$329$sdy & ~clearBits | setBits);
                        }
                    
                    default: 
                        {
                            return super.varChangeBits$(varNum, clearBits, setBits);
                        }
                }
                
            }
            public short VFLG$Local$329$dx = 25;
            public short VFLG$Local$329$dy = 25;
            public short VFLG$Local$329$newHvalue = 33;
            public short VFLG$Local$329$newVvalue = 33;
            public short VFLG$Local$329$sdx = 33;
            public short VFLG$Local$329$sdy = 33;
            public Local$329(final boolean dummy) {
                super(dummy);
                
            }
            public Local$329() {
                this(false);
                initialize$(false);
            }
            
            // Animates the scroll bars so that the traversed bounds come into view.
            @ScriptPrivate
            public void doit() {
                final Local$329 self = this;
                // Bounds are compared with 0 and the content size, so they are read in the
                // coordinates of the visible area. Null bounds read as all zeros, which leaves dx
                // and dy at zero.
                if ((bounds != null? bounds.get$maxX(): 0.0F) > skin.$ScrollViewSkin$contentWidth)
                    {
                    // Negative when the right edge sticks out. Example: content width 300 and maxX
                    // 350 give dx = -50.
                    this.dx = skin.$ScrollViewSkin$contentWidth - (bounds != null? bounds.get$maxX(): 0.0F);
                }
                // Checked after the right edge, so when the bounds overflow on both sides the left
                // edge wins and dx becomes positive.
                if ((bounds != null? bounds.get$minX(): 0.0F) < 0)
                    {
                    this.dx = -(bounds != null? bounds.get$minX(): 0.0F);
                }
                if ((bounds != null? bounds.get$maxY(): 0.0F) > skin.$ScrollViewSkin$contentHeight)
                    {
                    this.dy = skin.$ScrollViewSkin$contentHeight - (bounds != null? bounds.get$maxY(): 0.0F);
                }
                if ((bounds != null? bounds.get$minY(): 0.0F) < 0)
                    {
                    this.dy = -(bounds != null? bounds.get$minY(): 0.0F);
                }
                {
                    // The targets start from the bars' current values. If an axis has no shift,
                    // that value stays and the animation leaves that bar where it is.
                    this.VFLG$Local$329$newHvalue = (short) (this.VFLG$Local$329$newHvalue & ~56 | 8);
                    applyDefaults$(2);
                };
                {
                    this.VFLG$Local$329$newVvalue = (short) (this.VFLG$Local$329$newVvalue & ~56 | 8);
                    applyDefaults$(3);
                };
                // sdx depends on dx, so it is computed only after dx is final, and only when there
                // is a shift. With dx zero, sdx is never used.
                if (this.dx != 0)
                    {
                    {
                        this.VFLG$Local$329$sdx = (short) (this.VFLG$Local$329$sdx & ~56 | 8);
                        applyDefaults$(4);
                    };
                    // Adds one unit increment in the direction of travel so the target lands a
                    // little past the edge. A zero sdx takes the else branch and moves one unit
                    // forward.
                    if (get$sdx() < 0)
                        this.sdx = get$sdx() - (skin.get$hsb() != null? skin.get$hsb().get$unitIncrement(): 0.0F);
                    else
                        this.sdx = get$sdx() + (skin.get$hsb() != null? skin.get$hsb().get$unitIncrement(): 0.0F);
                    // The target is kept within the bar's min and max, so a large shift stops at
                    // the end of the range.
                    this.newHvalue = com.sun.javafx.Utils.clamp(skin.get$hsb() != null? skin.get$hsb().get$min(): 0.0F, (skin.get$hsb() != null? skin.get$hsb().get$value(): 0.0F) + get$sdx(), skin.get$hsb() != null? skin.get$hsb().get$max(): 0.0F);
                }
                if (this.dy != 0)
                    {
                    {
                        this.VFLG$Local$329$sdy = (short) (this.VFLG$Local$329$sdy & ~56 | 8);
                        applyDefaults$(5);
                    };
                    // Same one-unit overshoot and clamp as the horizontal case, applied to the
                    // vertical bar.
                    if (get$sdy() < 0)
                        this.sdy = get$sdy() - (skin.get$vsb() != null? skin.get$vsb().get$unitIncrement(): 0.0F);
                    else
                        this.sdy = get$sdy() + (skin.get$vsb() != null? skin.get$vsb().get$unitIncrement(): 0.0F);
                    this.newVvalue = com.sun.javafx.Utils.clamp(skin.get$vsb() != null? skin.get$vsb().get$min(): 0.0F, (skin.get$vsb() != null? skin.get$vsb().get$value(): 0.0F) + get$sdy(), skin.get$vsb() != null? skin.get$vsb().get$max(): 0.0F);
                }
                // One timeline with a single key frame at 200 ms drives both bars together. A new
                // timeline starts on every traversal.
                Timeline timeline = new Timeline(true);
                timeline.initVars$();
                ObjectArraySequence keyFrames = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                KeyFrame frame = new KeyFrame(true);
                frame.initVars$();
                ObjectArraySequence keyValues = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                KeyValue hValue = new KeyValue(true);
                hValue.initVars$();
                hValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                hValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                hValue.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                int hCount = hValue.count$();
                // The switch assumes the map numbers value, target and interpolate as 1, 2 and 3,
                // in the order passed to makeInitMap$. Every other slot falls through to its
                // default.
                short[] hMap = ScrollViewSkin.GETMAP$javafx$animation$KeyValue();
                for (int hIndex = 0; hIndex < hCount; hIndex++) {
                    hValue.varChangeBits$(hIndex, 0, 8);
                    switch (hMap[hIndex]) {
                        case 1:
                            {
                                // The value is a function, evaluated through invoke$ case 0, which
                                // returns newHvalue.
                                hValue.set$value(new Function0<>(this, FCNT$ + 0));
                                break;
                            }
                        case 2:
                            {
                                // Points at the value variable of the horizontal bar held at the
                                // moment doit runs.
                                hValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, skin.get$hsb(),
                                        ScrollBar.VOFF$value));
                                break;
                            }
                        case 3:
                            {
                                hValue.set$interpolate(Interpolator.get$EASEBOTH());
                                break;
                            }
                        default:
                            hValue.applyDefaults$(hIndex);
                            break;
                    }
                }
                hValue.complete$();
                keyValues.add(hValue);
                KeyValue vValue = new KeyValue(true);
                vValue.initVars$();
                vValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                vValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                vValue.varChangeBits$(KeyValue.VOFF$interpolate, -1, 8);
                int vCount = vValue.count$();
                short[] vMap = ScrollViewSkin.GETMAP$javafx$animation$KeyValue();
                for (int vIndex = 0; vIndex < vCount; vIndex++) {
                    vValue.varChangeBits$(vIndex, 0, 8);
                    switch (vMap[vIndex]) {
                        case 1:
                            {
                                // Function number FCNT$ + 1 reaches invoke$ case 1, which returns
                                // newVvalue.
                                vValue.set$value(new Function0<>(this, FCNT$ + 1));
                                break;
                            }
                        case 2:
                            {
                                vValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, skin.get$vsb(),
                                        ScrollBar.VOFF$value));
                                break;
                            }
                        case 3:
                            {
                                vValue.set$interpolate(Interpolator.get$EASEBOTH());
                                break;
                            }
                        default:
                            vValue.applyDefaults$(vIndex);
                            break;
                    }
                }
                vValue.complete$();
                keyValues.add(vValue);
                frame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                frame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
                int frameCount = frame.count$();
                short[] frameMap = ScrollViewSkin.GETMAP$javafx$animation$KeyFrame();
                for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
                    frame.varChangeBits$(frameIndex, 0, 8);
                    switch (frameMap[frameIndex]) {
                        case 1:
                            {
                                frame.set$time(Duration.valueOf(200.0));
                                break;
                            }
                        case 2:
                            {
                                Sequences.set(frame, KeyFrame.VOFF$values, keyValues);
                                break;
                            }
                        default:
                            frame.applyDefaults$(frameIndex);
                            break;
                    }
                }
                frame.complete$();
                keyFrames.add(frame);
                timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                int timelineCount = timeline.count$();
                int keyFramesOffset = Timeline.VOFF$keyFrames;
                for (int timelineIndex = 0; timelineIndex < timelineCount; timelineIndex++) {
                    timeline.varChangeBits$(timelineIndex, 0, 8);
                    // Only the keyFrames slot is set explicitly; all other timeline slots get
                    // their defaults.
                    if (timelineIndex == keyFramesOffset) {
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                    } else {
                        timeline.applyDefaults$(timelineIndex);
                    }
                }
                // complete$ finishes initialization before play starts the animation.
                timeline.complete$();
                timeline.play();
            }
            
        }
        ;
        // Builds a new instance and runs it at once. Afterwards it stays reachable only through
        // the key values' functions.
        new Local$329().doit();
    }
    static short[] MAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior;
    /**
     * Built on the first call and cached in the static field; later calls return the same array.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior() {
        return (MAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior == null ? MAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior = FXBase.makeInitMap$(ScrollViewBehavior.VCNT$(), ScrollViewBehavior.VOFF$horizontalUnitIncrement, ScrollViewBehavior.VOFF$horizontalUnitDecrement, ScrollViewBehavior.VOFF$verticalUnitIncrement, ScrollViewBehavior.VOFF$verticalUnitDecrement, ScrollViewBehavior.VOFF$horizontalPageIncrement, ScrollViewBehavior.VOFF$horizontalPageDecrement, ScrollViewBehavior.VOFF$verticalPageIncrement, ScrollViewBehavior.VOFF$verticalPageDecrement) : MAP$com$sun$javafx$scene$control$behavior$ScrollViewBehavior);
    }
    static short[] MAP$Panel$ObjLit$41;
    public static short[] GETMAP$Panel$ObjLit$41() {
        // Returns the field as it is, without the lazy build the other GETMAP methods do.
        return MAP$Panel$ObjLit$41;
    }
    static short[] MAP$javafx$scene$layout$Panel;
    public static short[] GETMAP$javafx$scene$layout$Panel() {
        return (MAP$javafx$scene$layout$Panel == null ? MAP$javafx$scene$layout$Panel = FXBase.makeInitMap$(Panel.VCNT$(), Panel.VOFF$clip, Panel.VOFF$content, Panel.VOFF$onMousePressed, Panel.VOFF$onMouseDragged, Panel.VOFF$onMouseWheelMoved) : MAP$javafx$scene$layout$Panel);
    }
    static short[] MAP$ScrollBar$ObjLit$43;
    public static short[] GETMAP$ScrollBar$ObjLit$43() {
        return MAP$ScrollBar$ObjLit$43;
    }
    static short[] MAP$com$sun$javafx$scene$traversal$TraversalEngine;
    public static short[] GETMAP$com$sun$javafx$scene$traversal$TraversalEngine() {
        return (MAP$com$sun$javafx$scene$traversal$TraversalEngine == null ? MAP$com$sun$javafx$scene$traversal$TraversalEngine = FXBase.makeInitMap$(TraversalEngine.VCNT$(), TraversalEngine.VOFF$root, TraversalEngine.VOFF$onTraverse) : MAP$com$sun$javafx$scene$traversal$TraversalEngine);
    }
    static short[] MAP$javafx$animation$KeyValue;
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return (MAP$javafx$animation$KeyValue == null ? MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(), KeyValue.VOFF$value, KeyValue.VOFF$target, KeyValue.VOFF$interpolate) : MAP$javafx$animation$KeyValue);
    }
    static short[] MAP$javafx$animation$KeyFrame;
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return (MAP$javafx$animation$KeyFrame == null ? MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$values) : MAP$javafx$animation$KeyFrame);
    }
    @Static
    @Public
    public static class ScrollViewSkin$Script extends FXBase implements FXObject {
        public ScrollViewSkin$Script(final boolean dummy) {
            super(dummy);
        }
    }
}
