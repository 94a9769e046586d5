package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.ScrollView;
import javafx.scene.layout.Panel;

/**
 * Skin for ScrollView. Each variable has a slot number counted back from VCNT$, from scroll at
 * VCNT$-34 to $max$ol$8 at VCNT$-1. Each watched source property has a dependency number counted
 * back from DCNT$. The dispatch methods below map these numbers to fields, and any number outside
 * this class's range is passed to SkinBase.
 */
@Public

public class ScrollViewSkin extends SkinBase implements FXObject
{
    /**
     * Holds -1 until the slot count is assigned. Every dispatch switch subtracts it, so slot
     * numbers mean nothing until the constructor has run VCNT$().
     */
    private static int VCNT$ = -1;
    /**
     * Offset that set$ passes to Sequences.set when it writes the content sequence.
     */
    public static int VOFF$ScrollViewSkin$$content$ol$4;
    /**
     * Per-variable state bits, one short per variable, each with its own starting value. Apart
     * from the constructor's write to VFLG$behavior, this class changes them only through
     * varChangeBits$.
     */
    private short VFLG$scroll = 0x0301;
    private short VFLG$node = 0x0341;
    private short VFLG$vbarPolicy = 0x0341;
    private short VFLG$hbarPolicy = 0x0341;
    private short VFLG$_$l5 = 0x030D;
    public short VFLG$ScrollViewSkin$nodeWidth = 0x0341;
    private short VFLG$_$m5 = 0x030D;
    public short VFLG$ScrollViewSkin$nodeHeight = 0x0341;
    private short VFLG$fitToWidth = 0x0341;
    private short VFLG$fitToHeight = 0x0341;
    private short VFLG$hvalue = 0x0341;
    private short VFLG$vvalue = 0x0341;
    public short VFLG$posX = 0x0341;
    public short VFLG$posY = 0x0341;
    private short VFLG$pannable = 0x0301;
    public short VFLG$ScrollViewSkin$viewRect = 0x0001;
    public short VFLG$ScrollViewSkin$contentWidth = 0x0001;
    public short VFLG$hsb = 0x0001;
    
    /**
     * Source for most dependencies: its hvalue, vvalue, bar policies, fitToWidth, fitToHeight,
     * pannable, node, hmin/hmax and vmin/vmax. update$ reacts only when the notifying object is
     * this same reference, so a notice from a replaced control is ignored.
     */
    @Def
    @ScriptPrivate
    @SourceName("scroll")
    private ScrollView $scroll;
    
    
    @Def
    @ScriptPrivate
    @SourceName("node")
    private Node $node;
    
    
    
    /**
     * Invalidated together with $_$m5 whenever the node's layoutBounds change. A change to its
     * width then invalidates nodeWidth.
     */
    @ScriptPrivate
    @SourceName("_$l5")
    private Bounds $_$l5;
    
    
    
    /**
     * Invalidated together with $_$l5 whenever the node's layoutBounds change. A change to its
     * height then invalidates nodeHeight.
     */
    @ScriptPrivate
    @SourceName("_$m5")
    private Bounds $_$m5;
    
    
    
    @ScriptPrivate
    @SourceName("fitToWidth")
    private boolean $fitToWidth;
    
    
    
    @ScriptPrivate
    @SourceName("fitToHeight")
    private boolean $fitToHeight;
    
    
    
    @ScriptPrivate
    @SourceName("hvalue")
    private float $hvalue;
    
    
    
    @ScriptPrivate
    @SourceName("vvalue")
    private float $vvalue;
    
    
    
    @ScriptPrivate
    @SourceName("pannable")
    private boolean $pannable;
    
    
    
    /**
     * the panel that provides the viewable area for the node
     */
    
    @ScriptPrivate
    @SourceName("viewRect")
    public Panel $ScrollViewSkin$viewRect;
    
    
    
    /**
     * the total width of the content
     */
    
    @ScriptPrivate
    @SourceName("contentWidth")
    public float $ScrollViewSkin$contentWidth;
    
    
    
    @ScriptPrivate
    @SourceName("contentHeight")
    public float $ScrollViewSkin$contentHeight;
    
    
    
    @Protected
    @SourceName("hsb")
    public ScrollBar $hsb;
    
    
    
    @Protected
    @SourceName("vsb")
    public ScrollBar $vsb;
    
    
    
    @ScriptPrivate
    @SourceName("pressX")
    public float $ScrollViewSkin$pressX;
    
    
    
    @ScriptPrivate
    @SourceName("pressY")
    public float $ScrollViewSkin$pressY;
    
    
    
    @ScriptPrivate
    @SourceName("ohvalue")
    public float $ScrollViewSkin$ohvalue;
    
    
    
    @ScriptPrivate
    @SourceName("ovvalue")
    public float $ScrollViewSkin$ovvalue;
    
    
    
    /**
     * This field and $width$ol$2 are both invalidated when viewRect's width changes; $height$ol$1
     * and $height$ol$3 are invalidated when its height changes.
     */
    @ScriptPrivate
    @SourceName("$width$ol$0")
    public float $ScrollViewSkin$$width$ol$0;
    
    
    
    @ScriptPrivate
    @SourceName("$height$ol$1")
    public float $ScrollViewSkin$$height$ol$1;
    
    
    
    @ScriptPrivate
    @SourceName("$width$ol$2")
    public float $ScrollViewSkin$$width$ol$2;
    
    
    
    @ScriptPrivate
    @SourceName("$height$ol$3")
    public float $ScrollViewSkin$$height$ol$3;
    
    
    
    /**
     * Starts as the empty sequence rather than null.
     */
    @ScriptPrivate
    @SourceName("$content$ol$4")
    public Sequence<? extends Node> $ScrollViewSkin$$content$ol$4 = TypeInfo.getTypeInfo().emptySequence;
    
    
    
    /**
     * This field and $max$ol$6 follow scroll's hmin and hmax; $min$ol$7 and $max$ol$8 follow vmin
     * and vmax, as wired in update$.
     */
    @ScriptPrivate
    @SourceName("$min$ol$5")
    public float $ScrollViewSkin$$min$ol$5;
    
    
    
    @ScriptPrivate
    @SourceName("$max$ol$6")
    public float $ScrollViewSkin$$max$ol$6;
    
    
    
    @ScriptPrivate
    @SourceName("$min$ol$7")
    public float $ScrollViewSkin$$min$ol$7;
    
    
    
    @ScriptPrivate
    @SourceName("$max$ol$8")
    public float $ScrollViewSkin$$max$ol$8;
    
    /**
     * Same -1 sentinel as VCNT$: the dependency numbers below stay unassigned until DCNT$() first
     * runs.
     */
    private static int DCNT$ = -1;
    public static int DEP$scroll$_$vbarPolicy;
    public static int DEP$scroll$_$vvalue;
    public static int DEP$scroll$_$vmax;
    public static int DEP$scroll$_$pannable;
    public static int DEP$scroll$_$vmin;
    public static int DEP$viewRect$_$height;
    public static int DEP$node$_$layoutBounds;
    public static int DEP$scroll$_$fitToWidth;
    public static int DEP$scroll$_$hmin;
    public static int DEP$vsb$_$value;
    public static int DEP$viewRect$_$width;
    public static int DEP$scroll$_$hbarPolicy;
    public static int DEP$scroll$_$fitToHeight;
    public static int DEP$_$m5$_$height;
    public static int DEP$hsb$_$value;
    public static int DEP$scroll$_$node;
    public static int DEP$_$l5$_$width;
    public static int DEP$scroll$_$hmax;
    public static int DEP$scroll$_$hvalue;
    /**
     * Caches SkinBase's function count, not this class's; FCNT$() adds 13 on every call.
     */
    private static int FCNT$ = -1;
    
    /**
     * Reserves 19 dependency numbers just above SkinBase's and assigns them once. The order of the
     * offsets must match the cases in update$, which switches on depNum - DCNT$.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Worked example: if SkinBase.DCNT$() returns 10, DCNT$ becomes 29, vbarPolicy gets
            // 24, node layoutBounds gets 10 and viewRect width gets 28, so this class owns 10 to
            // 28.
            DEP$scroll$_$vbarPolicy = (DCNT$ = SkinBase.DCNT$() + 19) - 5;
            DEP$scroll$_$vvalue = DCNT$ - 16;
            DEP$scroll$_$vmax = DCNT$ - 13;
            DEP$scroll$_$pannable = DCNT$ - 12;
            DEP$scroll$_$vmin = DCNT$ - 14;
            DEP$viewRect$_$height = DCNT$ - 2;
            DEP$node$_$layoutBounds = DCNT$ - 19;
            DEP$scroll$_$fitToWidth = DCNT$ - 6;
            DEP$scroll$_$hmin = DCNT$ - 10;
            DEP$vsb$_$value = DCNT$ - 18;
            DEP$viewRect$_$width = DCNT$ - 1;
            DEP$scroll$_$hbarPolicy = DCNT$ - 15;
            DEP$scroll$_$fitToHeight = DCNT$ - 7;
            DEP$_$m5$_$height = DCNT$ - 3;
            DEP$hsb$_$value = DCNT$ - 17;
            DEP$scroll$_$node = DCNT$ - 11;
            DEP$_$l5$_$width = DCNT$ - 4;
            DEP$scroll$_$hmax = DCNT$ - 8;
            DEP$scroll$_$hvalue = DCNT$ - 9;
        }
        return DCNT$;
    }
    
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        // Recomputed on each call from the cached base, e.g. a base of 7 gives 20.
        return FCNT$ + 13;
    }
    
    /**
     * Routes a change notice to the invalidations that depend on it. Returns true only when this
     * class handled it. Numbers outside -19..-1 relative to DCNT$ go to SkinBase.
     */
    public boolean update$(final FXObject source, final int depNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (depNum - DCNT$) {
            case -19: {
                // Identity check: a notice carrying this number but coming from another object is
                // not handled here.
                if (source == this.$node) {
                    this.invalidate$_$l5(phase);
                    this.invalidate$_$m5(phase);
                    return true;
                }
                break;
            }
            case -18: {
                if (source == this.$vsb) {
                    this.invalidate$posY(phase);
                    return true;
                }
                break;
            }
            case -17: {
                if (source == this.$hsb) {
                    this.invalidate$posX(phase);
                    return true;
                }
                break;
            }
            case -16: {
                if (source == this.$scroll) {
                    this.invalidate$vvalue(phase);
                    return true;
                }
                break;
            }
            case -15: {
                if (source == this.$scroll) {
                    this.invalidate$hbarPolicy(phase);
                    return true;
                }
                break;
            }
            case -14: {
                if (source == this.$scroll) {
                    this.invalidate$ScrollViewSkin$$min$ol$7(phase);
                    return true;
                }
                break;
            }
            case -13: {
                if (source == this.$scroll) {
                    this.invalidate$ScrollViewSkin$$max$ol$8(phase);
                    return true;
                }
                break;
            }
            case -12: {
                if (source == this.$scroll) {
                    this.invalidate$pannable(phase);
                    return true;
                }
                break;
            }
            case -11: {
                if (source == this.$scroll) {
                    this.invalidate$node(phase);
                    return true;
                }
                break;
            }
            case -10: {
                if (source == this.$scroll) {
                    this.invalidate$ScrollViewSkin$$min$ol$5(phase);
                    return true;
                }
                break;
            }
            case -9: {
                if (source == this.$scroll) {
                    this.invalidate$hvalue(phase);
                    return true;
                }
                break;
            }
            case -8: {
                if (source == this.$scroll) {
                    this.invalidate$ScrollViewSkin$$max$ol$6(phase);
                    return true;
                }
                break;
            }
            case -7: {
                if (source == this.$scroll) {
                    this.invalidate$fitToHeight(phase);
                    return true;
                }
                break;
            }
            case -6: {
                if (source == this.$scroll) {
                    this.invalidate$fitToWidth(phase);
                    return true;
                }
                break;
            }
            case -5: {
                if (source == this.$scroll) {
                    this.invalidate$vbarPolicy(phase);
                    return true;
                }
                break;
            }
            case -4: {
                if (source == this.$_$l5) {
                    this.invalidate$ScrollViewSkin$nodeWidth(phase);
                    return true;
                }
                break;
            }
            case -3: {
                if (source == this.$_$m5) {
                    this.invalidate$ScrollViewSkin$nodeHeight(phase);
                    return true;
                }
                break;
            }
            // A viewRect height change fans out to two derived values, and a width change (next
            // case) to two others.
            case -2: {
                if (source == this.$ScrollViewSkin$viewRect) {
                    this.invalidate$ScrollViewSkin$$height$ol$3(phase);
                    this.invalidate$ScrollViewSkin$$height$ol$1(phase);
                    return true;
                }
                break;
            }
            case -1: {
                if (source == this.$ScrollViewSkin$viewRect) {
                    this.invalidate$ScrollViewSkin$$width$ol$0(phase);
                    this.invalidate$ScrollViewSkin$$width$ol$2(phase);
                    return true;
                }
                break;
            }
            default: {
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }
        }
        // Reached only when the number belongs to this class but the source did not match.
        // SkinBase is not consulted in that case.
        return false;
    }
    
    /**
     * Reads a variable by slot number, counted back from VCNT$. Numbers not matched here are
     * passed to SkinBase.
     */
    public Object get$(final int varNum) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -34: {
                return this.get$scroll();
            }
            case -33: {
                return this.get$node();
            }
            case -32: {
                return this.get$vbarPolicy();
            }
            case -31: {
                return this.get$hbarPolicy();
            }
            case -30: {
                return this.get$_$l5();
            }
            case -29: {
                return this.get$ScrollViewSkin$nodeWidth();
            }
            case -28: {
                return this.get$_$m5();
            }
            case -27: {
                return this.get$ScrollViewSkin$nodeHeight();
            }
            case -26: {
                return this.get$fitToWidth();
            }
            case -25: {
                return this.get$fitToHeight();
            }
            case -24: {
                return this.get$hvalue();
            }
            case -23: {
                return this.get$vvalue();
            }
            case -22: {
                return this.get$posX();
            }
            case -21: {
                return this.get$posY();
            }
            case -20: {
                return this.get$pannable();
            }
            case -19: {
                return this.get$ScrollViewSkin$viewRect();
            }
            case -18: {
                // contentWidth, contentHeight, pressX, pressY, ohvalue and ovvalue are returned
                // from the raw field, boxed, with no getter in between.
                return this.$ScrollViewSkin$contentWidth;
            }
            case -17: {
                return this.$ScrollViewSkin$contentHeight;
            }
            case -16: {
                return this.get$hsb();
            }
            case -15: {
                return this.get$vsb();
            }
            case -14: {
                return this.$ScrollViewSkin$pressX;
            }
            case -13: {
                return this.$ScrollViewSkin$pressY;
            }
            case -12: {
                return this.$ScrollViewSkin$ohvalue;
            }
            case -11: {
                return this.$ScrollViewSkin$ovvalue;
            }
            case -10: {
                return this.get$ScrollViewSkin$$width$ol$0();
            }
            case -9: {
                return this.get$ScrollViewSkin$$height$ol$1();
            }
            case -8: {
                return this.get$ScrollViewSkin$$width$ol$2();
            }
            case -7: {
                return this.get$ScrollViewSkin$$height$ol$3();
            }
            case -5: {
                return this.get$ScrollViewSkin$$content$ol$4();
            }
            case -4: {
                return this.get$ScrollViewSkin$$min$ol$5();
            }
            case -3: {
                return this.get$ScrollViewSkin$$max$ol$6();
            }
            case -2: {
                return this.get$ScrollViewSkin$$min$ol$7();
            }
            case -1: {
                return this.get$ScrollViewSkin$$max$ol$8();
            }
            default: {
                return super.get$(varNum);
            }
        }
    }
    
    /**
     * Only slot -5, the content sequence, is element-addressable here; every other slot is passed
     * to SkinBase.
     */
    public Object elem$(final int varNum, final int position) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -5: {
                return this.elem$ScrollViewSkin$$content$ol$4(position);
            }
            default: {
                return super.elem$(varNum, position);
            }
        }
    }
    
    public int size$(final int varNum) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -5: {
                return this.size$ScrollViewSkin$$content$ol$4();
            }
            default: {
                return super.size$(varNum);
            }
        }
    }
    
    /**
     * Writes a variable by slot number. Plain values convert through Util and are stored straight
     * into the field. posX, posY, viewRect, hsb and vsb go through their setters instead, so take
     * care not to swap one form for the other.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -30: {
                this.$_$l5 = (Bounds)value;
                break;
            }
            case -28: {
                this.$_$m5 = (Bounds)value;
                break;
            }
            case -26: {
                this.$fitToWidth = Util.objectToBoolean(value);
                break;
            }
            case -25: {
                this.$fitToHeight = Util.objectToBoolean(value);
                break;
            }
            case -24: {
                this.$hvalue = Util.objectToFloat(value);
                break;
            }
            case -23: {
                this.$vvalue = Util.objectToFloat(value);
                break;
            }
            case -22: {
                this.set$posX(Util.objectToFloat(value));
                break;
            }
            case -21: {
                this.set$posY(Util.objectToFloat(value));
                break;
            }
            case -20: {
                this.$pannable = Util.objectToBoolean(value);
                break;
            }
            case -19: {
                this.set$ScrollViewSkin$viewRect((Panel)value);
                break;
            }
            case -16: {
                this.set$hsb((ScrollBar)value);
                break;
            }
            case -15: {
                this.set$vsb((ScrollBar)value);
                break;
            }
            case -10: {
                this.$ScrollViewSkin$$width$ol$0 = Util.objectToFloat(value);
                break;
            }
            case -9: {
                this.$ScrollViewSkin$$height$ol$1 = Util.objectToFloat(value);
                break;
            }
            case -8: {
                this.$ScrollViewSkin$$width$ol$2 = Util.objectToFloat(value);
                break;
            }
            case -7: {
                this.$ScrollViewSkin$$height$ol$3 = Util.objectToFloat(value);
                break;
            }
            case -5: {
                // A sequence write goes through Sequences.set with this class's offset. seq$ below
                // instead stores the reference exactly as given.
                Sequences.set(this, ScrollViewSkin.VOFF$ScrollViewSkin$$content$ol$4, (Sequence)value);
                break;
            }
            case -4: {
                this.$ScrollViewSkin$$min$ol$5 = Util.objectToFloat(value);
                break;
            }
            case -3: {
                this.$ScrollViewSkin$$max$ol$6 = Util.objectToFloat(value);
                break;
            }
            case -2: {
                this.$ScrollViewSkin$$min$ol$7 = Util.objectToFloat(value);
                break;
            }
            case -1: {
                this.$ScrollViewSkin$$max$ol$8 = Util.objectToFloat(value);
                break;
            }
            default: {
                super.set$(varNum, value);
                break;
            }
        }
    }
    
    public void seq$(final int varNum, final Object value) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -5: {
                this.$ScrollViewSkin$$content$ol$4 = (Sequence)value;
                break;
            }
            default: {
                super.seq$(varNum, value);
                break;
            }
        }
    }
    
    /**
     * Invalidates a variable by slot number. Only the content sequence uses startPos, endPos and
     * newLength; scalar slots pass only the phase.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -34: {
                this.invalidate$scroll(phase);
                break;
            }
            case -33: {
                this.invalidate$node(phase);
                break;
            }
            case -32: {
                this.invalidate$vbarPolicy(phase);
                break;
            }
            case -31: {
                this.invalidate$hbarPolicy(phase);
                break;
            }
            case -30: {
                this.invalidate$_$l5(phase);
                break;
            }
            case -29: {
                this.invalidate$ScrollViewSkin$nodeWidth(phase);
                break;
            }
            case -28: {
                this.invalidate$_$m5(phase);
                break;
            }
            case -27: {
                this.invalidate$ScrollViewSkin$nodeHeight(phase);
                break;
            }
            case -26: {
                this.invalidate$fitToWidth(phase);
                break;
            }
            case -25: {
                this.invalidate$fitToHeight(phase);
                break;
            }
            case -24: {
                this.invalidate$hvalue(phase);
                break;
            }
            case -23: {
                this.invalidate$vvalue(phase);
                break;
            }
            case -22: {
                this.invalidate$posX(phase);
                break;
            }
            case -21: {
                this.invalidate$posY(phase);
                break;
            }
            case -20: {
                this.invalidate$pannable(phase);
                break;
            }
            case -19: {
                this.invalidate$ScrollViewSkin$viewRect(phase);
                break;
            }
            case -16: {
                this.invalidate$hsb(phase);
                break;
            }
            case -15: {
                this.invalidate$vsb(phase);
                break;
            }
            case -10: {
                this.invalidate$ScrollViewSkin$$width$ol$0(phase);
                break;
            }
            case -9: {
                this.invalidate$ScrollViewSkin$$height$ol$1(phase);
                break;
            }
            case -8: {
                this.invalidate$ScrollViewSkin$$width$ol$2(phase);
                break;
            }
            case -7: {
                this.invalidate$ScrollViewSkin$$height$ol$3(phase);
                break;
            }
            case -5: {
                this.invalidate$ScrollViewSkin$$content$ol$4(startPos, endPos, newLength, phase);
                break;
            }
            case -4: {
                this.invalidate$ScrollViewSkin$$min$ol$5(phase);
                break;
            }
            case -3: {
                this.invalidate$ScrollViewSkin$$max$ol$6(phase);
                break;
            }
            case -2: {
                this.invalidate$ScrollViewSkin$$min$ol$7(phase);
                break;
            }
            case -1: {
                this.invalidate$ScrollViewSkin$$max$ol$8(phase);
                break;
            }
            default: {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                break;
            }
        }
    }
    
    /**
     * Applies (old & ~clearBits) | setBits to one variable's flags and returns the result. The
     * cast to short drops any bits above 15. Example: 0x0341 with clearBits 0x0001 and setBits
     * 0x0004 gives 0x0344.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - ScrollViewSkin.VCNT$) {
            case -34: {
                return this.VFLG$scroll = (short)(this.VFLG$scroll & ~clearBits | setBits);
            }
            case -33: {
                return this.VFLG$node = (short)(this.VFLG$node & ~clearBits | setBits);
            }
            case -32: {
                return this.VFLG$vbarPolicy = (short)(this.VFLG$vbarPolicy & ~clearBits | setBits);
            }
            case -31: {
                return this.VFLG$hbarPolicy = (short)(this.VFLG$hbarPolicy & ~clearBits | setBits);
            }
            case -30: {
                return this.VFLG$_$l5 = (short)(this.VFLG$_$l5 & ~clearBits | setBits);
            }
            case -29: {
                return this.VFLG$ScrollViewSkin$nodeWidth = (short)(this.VFLG$ScrollViewSkin$nodeWidth & ~clearBits | setBits);
            }
            case -28: {
                return this.VFLG$_$m5 = (short)(this.VFLG$_$m5 & ~clearBits | setBits);
            }
            case -27: {
                return this.VFLG$ScrollViewSkin$nodeHeight = (short)(this.VFLG$ScrollViewSkin$nodeHeight & ~clearBits | setBits);
            }
            case -26: {
                return this.VFLG$fitToWidth = (short)(this.VFLG$fitToWidth & ~clearBits | setBits);
            }
            case -25: {
                return this.VFLG$fitToHeight = (short)(this.VFLG$fitToHeight & ~clearBits | setBits);
            }
            case -24: {
                return this.VFLG$hvalue = (short)(this.VFLG$hvalue & ~clearBits | setBits);
            }
            case -23: {
                return this.VFLG$vvalue = (short)(this.VFLG$vvalue & ~clearBits | setBits);
            }
            case -22: {
                return this.VFLG$posX = (short)(this.VFLG$posX & ~clearBits | setBits);
            }
            case -21: {
                return this.VFLG$posY = (short)(this.VFLG$posY & ~clearBits | setBits);
            }
            case -20: {
                return this.VFLG$pannable = (short)(this.VFLG$pannable & ~clearBits | setBits);
            }
            case -19: {
                return this.VFLG$ScrollViewSkin$viewRect = (short)(this.VFLG$ScrollViewSkin$viewRect & ~clearBits | setBits);
            }
            case -18: {
                return this.VFLG$ScrollViewSkin$contentWidth = (short)(this.VFLG$ScrollViewSkin$contentWidth & ~clearBits | setBits);
            }
            case -17: {
                return this.VFLG$ScrollViewSkin$contentHeight = (short)(this.VFLG$ScrollViewSkin$contentHeight & ~clearBits | setBits);
            }
            case -16: {
                return this.VFLG$hsb = (short)(this.VFLG$hsb & ~clearBits | setBits);
            }
            case -15: {
                return this.VFLG$vsb = (short)(this.VFLG$vsb & ~clearBits | setBits);
            }
            case -14: {
                return this.VFLG$ScrollViewSkin$pressX = (short)(this.VFLG$ScrollViewSkin$pressX & ~clearBits | setBits);
            }
            case -13: {
                return this.VFLG$ScrollViewSkin$pressY = (short)(this.VFLG$ScrollViewSkin$pressY & ~clearBits | setBits);
            }
            case -12: {
                return this.VFLG$ScrollViewSkin$ohvalue = (short)(this.VFLG$ScrollViewSkin$ohvalue & ~clearBits | setBits);
            }
            case -11: {
                return this.VFLG$ScrollViewSkin$ovvalue = (short)(this.VFLG$ScrollViewSkin$ovvalue & ~clearBits | setBits);
            }
            case -10: {
                return this.VFLG$ScrollViewSkin$$width$ol$0 = (short)(this.VFLG$ScrollViewSkin$$width$ol$0 & ~clearBits | setBits);
            }
            case -9: {
                return this.VFLG$ScrollViewSkin$$height$ol$1 = (short)(this.VFLG$ScrollViewSkin$$height$ol$1 & ~clearBits | setBits);
            }
            case -8: {
                return this.VFLG$ScrollViewSkin$$width$ol$2 = (short)(this.VFLG$ScrollViewSkin$$width$ol$2 & ~clearBits | setBits);
            }
            case -7: {
                return this.VFLG$ScrollViewSkin$$height$ol$3 = (short)(this.VFLG$ScrollViewSkin$$height$ol$3 & ~clearBits | setBits);
            }
            case -5: {
                return this.VFLG$ScrollViewSkin$$content$ol$4 = (short)(this.VFLG$ScrollViewSkin$$content$ol$4 & ~clearBits | setBits);
            }
            case -4: {
                return this.VFLG$ScrollViewSkin$$min$ol$5 = (short)(this.VFLG$ScrollViewSkin$$min$ol$5 & ~clearBits | setBits);
            }
            case -3: {
                return this.VFLG$ScrollViewSkin$$max$ol$6 = (short)(this.VFLG$ScrollViewSkin$$max$ol$6 & ~clearBits | setBits);
            }
            case -2: {
                return this.VFLG$ScrollViewSkin$$min$ol$7 = (short)(this.VFLG$ScrollViewSkin$$min$ol$7 & ~clearBits | setBits);
            }
            case -1: {
                return this.VFLG$ScrollViewSkin$$max$ol$8 = (short)(this.VFLG$ScrollViewSkin$$max$ol$8 & ~clearBits | setBits);
            }
            default: {
                return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }
    }
    
    /**
     * Full construction: build without initializing, then call initialize$(true).
     */
    public ScrollViewSkin() {
        this(false);
        this.initialize$(true);
    }
    
    /**
     * Sets up only the slot, dependency and function counts and the behavior flag. A caller using
     * this form directly must call initialize$ itself.
     */
    public ScrollViewSkin(final boolean dummy) {
        super(dummy);
        // The counts must be fixed here, before any slot- or dependency-numbered dispatch can run.
        this.VCNT$();
        ScrollViewSkin.DCNT$();
        ScrollViewSkin.FCNT$();
        // Keeps only bit 0x40 of the inherited behavior flags and sets bit 0x1, e.g. 0x0341
        // becomes 0x0041.
        this.VFLG$behavior = (short)(this.VFLG$behavior & 0x40 | 0x1);
    }
}
