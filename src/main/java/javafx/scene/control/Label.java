/*
 * Label is a control whose text, alignment, font and graphic properties are stored in its own
 * fields but read, written and invalidated through static helpers on Labeled, while textFill,
 * impl_baseline and a chain of private cached values are handled here. Every property has a slot
 * number (VOFF$), a short of flag bits (VFLG$) and get$/set$/invalidate$ methods, and the generic
 * get$, set$, invalidate$ and varChangeBits$ dispatchers map a slot number back to them. The
 * baseline is derived along a chain: skin, the skin's node, a Pointer returned by Container, its
 * float value, baselineOffset, then impl_baseline, and invalidation travels the same way. Slot,
 * dependency and function numbers must be computed by VCNT$, DCNT$ and FCNT$ before any of them is
 * used, which the constructor ensures. A nested script class owns the static CSS key sequence.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Implements Labeled$Mixin through a getMixin$/setMixin$/getVOFF$ triple per shared property,
 * giving Labeled's static helpers raw access to fields declared in this class.
 */
@Public
public class Label extends Control implements FXObject, Labeled$Mixin {
    /**
     * Total slot count, -1 until VCNT$() first runs; the VOFF$ offsets below stay at Java's
     * default 0 until that call.
     */
    private static int VCNT$ = -1;
    public static int VOFF$text;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$textAlignment;
    public static int VOFF$textOverrun;
    public static int VOFF$textWrap;
    public static int VOFF$font;
    public static int VOFF$graphic;
    public static int VOFF$graphicHPos;
    public static int VOFF$graphicVPos;
    public static int VOFF$graphicTextGap;
    public static int VOFF$Labeled$fontSetByUser;
    public static int VOFF$Labeled$vposSetByUser;
    public static int VOFF$Labeled$graphicVPosSetByUser;
    public static int VOFF$textFill;
    public static int VOFF$impl_baseline;
    public static int VOFF$_$e1;
    public static int VOFF$_$f1;
    public static int VOFF$$bFuncRes$baselineOffset$$1;
    public static int VOFF$baselineOffset$$1;
    public static int VOFF$textFillSetByUser;
    /**
     * Each mixin flag starts from Labeled's default flags with bit 1 forced on; the low three bits
     * are the state that every invalidate$ method compares against the phase it receives.
     */
    public short VFLG$text = (short) (Labeled.VFLG$text | 1);
    public short VFLG$hpos = (short) (Labeled.VFLG$hpos | 1);
    public short VFLG$vpos = (short) (Labeled.VFLG$vpos | 1);
    public short VFLG$textAlignment = (short) (Labeled.VFLG$textAlignment | 1);
    public short VFLG$textOverrun = (short) (Labeled.VFLG$textOverrun | 1);
    public short VFLG$textWrap = (short) (Labeled.VFLG$textWrap | 1);
    public short VFLG$font = (short) (Labeled.VFLG$font | 1);
    public short VFLG$graphic = (short) (Labeled.VFLG$graphic | 1);
    public short VFLG$graphicHPos = (short) (Labeled.VFLG$graphicHPos | 1);
    public short VFLG$graphicVPos = (short) (Labeled.VFLG$graphicVPos | 1);
    public short VFLG$graphicTextGap = (short) (Labeled.VFLG$graphicTextGap | 1);
    public short VFLG$Labeled$fontSetByUser = (short) (Labeled.VFLG$Labeled$fontSetByUser | 1);
    public short VFLG$Labeled$vposSetByUser = (short) (Labeled.VFLG$Labeled$vposSetByUser | 1);
    public short VFLG$Labeled$graphicVPosSetByUser = (short) (Labeled.VFLG$Labeled$graphicVPosSetByUser | 1);
    /**
     * textFill starts at plain state 1 with no other bits, so its first set$textFill always sees
     * 0x10 clear and runs the full update.
     */
    public short VFLG$textFill = 1;
    /**
     * 769 is 0x301: state 1 with 0x100 and 0x200 set, so impl_baseline does not recompute until an
     * invalidation raises the state to one that contains bit 4.
     */
    public short VFLG$impl_baseline = 769;
    /**
     * 781 is 0x30D: state 5 plus bits 0x8, 0x100 and 0x200, so 0x104 is already fully set and the
     * first get$ of each private derived value recomputes it at once.
     */
    private short VFLG$_$e1 = 781;
    private short VFLG$_$f1 = 781;
    private short VFLG$$bFuncRes$baselineOffset$$1 = 781;
    private short VFLG$baselineOffset$$1 = 781;
    private short VFLG$textFillSetByUser = 1;
    @Public
    @Inherited
    @SourceName("text")
    public String $text = "";
    @Public
    @Inherited
    @SourceName("hpos")
    public HPos $hpos;
    @Public
    @Inherited
    @SourceName("vpos")
    public VPos $vpos;
    @Public
    @Inherited
    @SourceName("textAlignment")
    public TextAlignment $textAlignment;
    @Public
    @Inherited
    @SourceName("textOverrun")
    public OverrunStyle $textOverrun;
    @Public
    @Inherited
    @SourceName("textWrap")
    public boolean $textWrap;
    @Public
    @Inherited
    @SourceName("font")
    public Font $font;
    @Public
    @Inherited
    @SourceName("graphic")
    public Node $graphic;
    @Public
    @Inherited
    @SourceName("graphicHPos")
    public HPos $graphicHPos;
    @Public
    @Inherited
    @SourceName("graphicVPos")
    public VPos $graphicVPos;
    @Public
    @Inherited
    @SourceName("graphicTextGap")
    public float $graphicTextGap;
    @ScriptPrivate
    @Inherited
    @SourceName("fontSetByUser")
    public boolean $Labeled$fontSetByUser;
    @ScriptPrivate
    @Inherited
    @SourceName("vposSetByUser")
    public boolean $Labeled$vposSetByUser;
    @ScriptPrivate
    @Inherited
    @SourceName("graphicVPosSetByUser")
    public boolean $Labeled$graphicVPosSetByUser;
    @Public
    @SourceName("textFill")
    public Paint $textFill;
    @Public
    @SourceName("impl_baseline")
    public float $impl_baseline;
    /**
     * Cached copy of the control's skin, refreshed from get$skin() when invalidated.
     */
    @ScriptPrivate
    @SourceName("_$e1")
    private Skin $_$e1;
    /**
     * Cached node of the skin held in _$e1, or null when there is no skin.
     */
    @ScriptPrivate
    @SourceName("_$f1")
    private Node $_$f1;
    /**
     * Pointer returned by Container for the node in slot _$f1; null after a caught
     * RuntimeException.
     */
    @ScriptPrivate
    @SourceName("$bFuncRes$baselineOffset$$1")
    private Pointer $$bFuncRes$baselineOffset$$1;
    /**
     * Float read through the pointer above, 0.0F when the pointer is null.
     */
    @ScriptPrivate
    @SourceName("baselineOffset$$1")
    private float $baselineOffset$$1;
    /**
     * Turned on by every set$textFill, and turned off by CSS writes and by postInit$ when the fill
     * equals the theme default.
     */
    @ScriptPrivate
    @SourceName("textFillSetByUser")
    private boolean $textFillSetByUser;
    /**
     * DCNT$ and FCNT$ work like VCNT$ for dependency and function numbers; the Labeled-suffixed
     * counters mark where Labeled's own numbers begin.
     */
    private static int DCNT$ = -1;
    public static int DCNT$javafx$scene$control$Labeled;
    public static int DEP$$_$$bFuncRes$baselineOffset$$1;
    public static int DEP$_$e1$_$node;
    private static int FCNT$ = -1;
    public static int FCNT$javafx$scene$control$Labeled;
    /**
     * Starts as the shared empty sequence, which get$impl_CSS_KEYS tests by identity as a
     * not-yet-built marker; being declared first, it is in place before the script object below is
     * created.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Single script object for the class's static variables, created once when the class loads.
     */
    public static Label$Script $script$javafx$scene$control$Label$ = new Label$Script(false);

    static {
        // Initializing and then applying defaults runs Label$Script.applyDefaults$, which builds
        // the CSS key sequence.
        $script$javafx$scene$control$Label$.initialize$(false);
        $script$javafx$scene$control$Label$.applyDefaults$();
    }

    /**
     * Lazily reserves 21 slots after Control's; for example, if Control.VCNT$() returned 100,
     * VCNT$ becomes 121, text gets 100 and textFillSetByUser gets 120.
     */
    public static int VCNT$() {
        if (Label.VCNT$ == -1) {
            Label.VCNT$ = Control.VCNT$() + 21;
            VOFF$text = Label.VCNT$ - 21;
            VOFF$hpos = Label.VCNT$ - 20;
            VOFF$vpos = Label.VCNT$ - 19;
            VOFF$textAlignment = Label.VCNT$ - 18;
            VOFF$textOverrun = Label.VCNT$ - 17;
            VOFF$textWrap = Label.VCNT$ - 16;
            VOFF$font = Label.VCNT$ - 15;
            VOFF$graphic = Label.VCNT$ - 14;
            VOFF$graphicHPos = Label.VCNT$ - 13;
            VOFF$graphicVPos = Label.VCNT$ - 12;
            VOFF$graphicTextGap = Label.VCNT$ - 11;
            VOFF$Labeled$fontSetByUser = Label.VCNT$ - 10;
            VOFF$Labeled$vposSetByUser = Label.VCNT$ - 9;
            VOFF$Labeled$graphicVPosSetByUser = Label.VCNT$ - 8;
            VOFF$textFill = Label.VCNT$ - 7;
            VOFF$impl_baseline = Label.VCNT$ - 6;
            VOFF$_$e1 = Label.VCNT$ - 5;
            VOFF$_$f1 = Label.VCNT$ - 4;
            VOFF$$bFuncRes$baselineOffset$$1 = Label.VCNT$ - 3;
            VOFF$baselineOffset$$1 = Label.VCNT$ - 2;
            VOFF$textFillSetByUser = Label.VCNT$ - 1;
        }
        return Label.VCNT$;
    }

    /**
     * Lets the generic runtime learn how many slots an instance has.
     */
    @Override
    public int count$() {
        return Label.VCNT$();
    }

    /**
     * The state test passes only when every bit of the low three flag bits also appears in phase;
     * for state 5 and phase 65, 5 & 65 is 1, not 5, so nothing happens.
     */
    @Override
    public void invalidate$skin(final int phase) {
        final int state = VFLG$skin & 7;
        if ((state & phase) == state) {
            super.invalidate$skin(phase);
            // Masking 0x22 turns 97 into 65 and 94 into 92; the cached skin _$e1 is invalidated
            // after the inherited skin handling.
            invalidate$_$e1(phase & ~0x22);
        }
    }

    /**
     * Delegates to Labeled's static helper, passing this object as the mixin that owns the field.
     */
    public String get$text() {
        return Labeled.get$text(this);
    }

    public String set$text(final String __$newVal) {
        return Labeled.set$text(this, __$newVal);
    }

    /**
     * Both branches forward the same phase to Labeled.invalidate$text, so the state test here
     * filters nothing; operPhase is computed but not passed on.
     */
    public void invalidate$text(final int phase) {
        final int state = VFLG$text & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$text(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$text(this, phase);
        }
    }

    /**
     * Change hook supplied by Labeled; this class adds nothing of its own.
     */
    public void onReplace$text(final String $oldValue$, final String $newValue$) {
        Labeled.onReplace$text(this, $oldValue$, $newValue$);
    }

    /**
     * Raw field read with no flag or dependency handling, unlike get$text above.
     */
    public String getMixin$text() {
        return $text;
    }

    /**
     * Lets Labeled find the slot number of text in this class's numbering.
     */
    public int getVOFF$text() {
        return VOFF$text;
    }

    /**
     * Raw field write that skips flags, invalidation and onReplace; callers that need notification
     * go through set$text.
     */
    public String setMixin$text(final String __$newVal) {
        return $text = __$newVal;
    }

    /**
     * Horizontal text position, with the same delegation to Labeled as text.
     */
    public HPos get$hpos() {
        return Labeled.get$hpos(this);
    }

    public HPos set$hpos(final HPos __$newVal) {
        return Labeled.set$hpos(this, __$newVal);
    }

    public void invalidate$hpos(final int phase) {
        final int state = VFLG$hpos & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$hpos(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$hpos(this, phase);
        }
    }

    public void onReplace$hpos(final HPos $oldValue$, final HPos $newValue$) {
        Labeled.onReplace$hpos(this, $oldValue$, $newValue$);
    }

    public HPos getMixin$hpos() {
        return $hpos;
    }

    public int getVOFF$hpos() {
        return VOFF$hpos;
    }

    public HPos setMixin$hpos(final HPos __$newVal) {
        return $hpos = __$newVal;
    }

    /**
     * Vertical text position; Labeled also keeps vposSetByUser alongside it in this object.
     */
    public VPos get$vpos() {
        return Labeled.get$vpos(this);
    }

    public VPos set$vpos(final VPos __$newVal) {
        return Labeled.set$vpos(this, __$newVal);
    }

    public void invalidate$vpos(final int phase) {
        final int state = VFLG$vpos & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$vpos(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$vpos(this, phase);
        }
    }

    public void onReplace$vpos(final VPos $oldValue$, final VPos $newValue$) {
        Labeled.onReplace$vpos(this, $oldValue$, $newValue$);
    }

    public VPos getMixin$vpos() {
        return $vpos;
    }

    public int getVOFF$vpos() {
        return VOFF$vpos;
    }

    public VPos setMixin$vpos(final VPos __$newVal) {
        return $vpos = __$newVal;
    }

    /**
     * Text alignment, same Labeled delegation pattern.
     */
    public TextAlignment get$textAlignment() {
        return Labeled.get$textAlignment(this);
    }

    public TextAlignment set$textAlignment(final TextAlignment __$newVal) {
        return Labeled.set$textAlignment(this, __$newVal);
    }

    public void invalidate$textAlignment(final int phase) {
        final int state = VFLG$textAlignment & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$textAlignment(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$textAlignment(this, phase);
        }
    }

    public void onReplace$textAlignment(final TextAlignment $oldValue$, final TextAlignment $newValue$) {
        Labeled.onReplace$textAlignment(this, $oldValue$, $newValue$);
    }

    public TextAlignment getMixin$textAlignment() {
        return $textAlignment;
    }

    public int getVOFF$textAlignment() {
        return VOFF$textAlignment;
    }

    public TextAlignment setMixin$textAlignment(final TextAlignment __$newVal) {
        return $textAlignment = __$newVal;
    }

    /**
     * Overrun style, same Labeled delegation pattern.
     */
    public OverrunStyle get$textOverrun() {
        return Labeled.get$textOverrun(this);
    }

    public OverrunStyle set$textOverrun(final OverrunStyle __$newVal) {
        return Labeled.set$textOverrun(this, __$newVal);
    }

    public void invalidate$textOverrun(final int phase) {
        final int state = VFLG$textOverrun & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$textOverrun(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$textOverrun(this, phase);
        }
    }

    public void onReplace$textOverrun(final OverrunStyle $oldValue$, final OverrunStyle $newValue$) {
        Labeled.onReplace$textOverrun(this, $oldValue$, $newValue$);
    }

    public OverrunStyle getMixin$textOverrun() {
        return $textOverrun;
    }

    public int getVOFF$textOverrun() {
        return VOFF$textOverrun;
    }

    public OverrunStyle setMixin$textOverrun(final OverrunStyle __$newVal) {
        return $textOverrun = __$newVal;
    }

    /**
     * Wrap flag, same Labeled delegation pattern; set$ converts boxed values with
     * Util.objectToBoolean.
     */
    public boolean get$textWrap() {
        return Labeled.get$textWrap(this);
    }

    public boolean set$textWrap(final boolean __$newVal) {
        return Labeled.set$textWrap(this, __$newVal);
    }

    public void invalidate$textWrap(final int phase) {
        final int state = VFLG$textWrap & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$textWrap(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$textWrap(this, phase);
        }
    }

    public void onReplace$textWrap(final boolean $oldValue$, final boolean $newValue$) {
        Labeled.onReplace$textWrap(this, $oldValue$, $newValue$);
    }

    public boolean getMixin$textWrap() {
        return $textWrap;
    }

    public int getVOFF$textWrap() {
        return VOFF$textWrap;
    }

    public boolean setMixin$textWrap(final boolean __$newVal) {
        return $textWrap = __$newVal;
    }

    /**
     * Font, paired with the fontSetByUser flag stored further down.
     */
    public Font get$font() {
        return Labeled.get$font(this);
    }

    public Font set$font(final Font __$newVal) {
        return Labeled.set$font(this, __$newVal);
    }

    public void invalidate$font(final int phase) {
        final int state = VFLG$font & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$font(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$font(this, phase);
        }
    }

    public void onReplace$font(final Font $oldValue$, final Font $newValue$) {
        Labeled.onReplace$font(this, $oldValue$, $newValue$);
    }

    public Font getMixin$font() {
        return $font;
    }

    public int getVOFF$font() {
        return VOFF$font;
    }

    public Font setMixin$font(final Font __$newVal) {
        return $font = __$newVal;
    }

    /**
     * Graphic node shown with the text, same Labeled delegation pattern.
     */
    public Node get$graphic() {
        return Labeled.get$graphic(this);
    }

    public Node set$graphic(final Node __$newVal) {
        return Labeled.set$graphic(this, __$newVal);
    }

    public void invalidate$graphic(final int phase) {
        final int state = VFLG$graphic & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$graphic(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$graphic(this, phase);
        }
    }

    public void onReplace$graphic(final Node $oldValue$, final Node $newValue$) {
        Labeled.onReplace$graphic(this, $oldValue$, $newValue$);
    }

    public Node getMixin$graphic() {
        return $graphic;
    }

    public int getVOFF$graphic() {
        return VOFF$graphic;
    }

    public Node setMixin$graphic(final Node __$newVal) {
        return $graphic = __$newVal;
    }

    /**
     * Graphic horizontal position, same Labeled delegation pattern.
     */
    public HPos get$graphicHPos() {
        return Labeled.get$graphicHPos(this);
    }

    public HPos set$graphicHPos(final HPos __$newVal) {
        return Labeled.set$graphicHPos(this, __$newVal);
    }

    public void invalidate$graphicHPos(final int phase) {
        final int state = VFLG$graphicHPos & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$graphicHPos(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$graphicHPos(this, phase);
        }
    }

    public void onReplace$graphicHPos(final HPos $oldValue$, final HPos $newValue$) {
        Labeled.onReplace$graphicHPos(this, $oldValue$, $newValue$);
    }

    public HPos getMixin$graphicHPos() {
        return $graphicHPos;
    }

    public int getVOFF$graphicHPos() {
        return VOFF$graphicHPos;
    }

    public HPos setMixin$graphicHPos(final HPos __$newVal) {
        return $graphicHPos = __$newVal;
    }

    /**
     * Graphic vertical position, paired with graphicVPosSetByUser.
     */
    public VPos get$graphicVPos() {
        return Labeled.get$graphicVPos(this);
    }

    public VPos set$graphicVPos(final VPos __$newVal) {
        return Labeled.set$graphicVPos(this, __$newVal);
    }

    public void invalidate$graphicVPos(final int phase) {
        final int state = VFLG$graphicVPos & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$graphicVPos(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$graphicVPos(this, phase);
        }
    }

    public void onReplace$graphicVPos(final VPos $oldValue$, final VPos $newValue$) {
        Labeled.onReplace$graphicVPos(this, $oldValue$, $newValue$);
    }

    public VPos getMixin$graphicVPos() {
        return $graphicVPos;
    }

    public int getVOFF$graphicVPos() {
        return VOFF$graphicVPos;
    }

    public VPos setMixin$graphicVPos(final VPos __$newVal) {
        return $graphicVPos = __$newVal;
    }

    /**
     * Gap between graphic and text, a float converted with Util.objectToFloat in set$.
     */
    public float get$graphicTextGap() {
        return Labeled.get$graphicTextGap(this);
    }

    public float set$graphicTextGap(final float __$newVal) {
        return Labeled.set$graphicTextGap(this, __$newVal);
    }

    public void invalidate$graphicTextGap(final int phase) {
        final int state = VFLG$graphicTextGap & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$graphicTextGap(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$graphicTextGap(this, phase);
        }
    }

    public void onReplace$graphicTextGap(final float $oldValue$, final float $newValue$) {
        Labeled.onReplace$graphicTextGap(this, $oldValue$, $newValue$);
    }

    public float getMixin$graphicTextGap() {
        return $graphicTextGap;
    }

    public int getVOFF$graphicTextGap() {
        return VOFF$graphicTextGap;
    }

    public float setMixin$graphicTextGap(final float __$newVal) {
        return $graphicTextGap = __$newVal;
    }

    /**
     * Script-private flag owned by Labeled but stored in this object; same accessor pattern as the
     * public properties.
     */
    public boolean get$Labeled$fontSetByUser() {
        return Labeled.get$Labeled$fontSetByUser(this);
    }

    public boolean set$Labeled$fontSetByUser(final boolean __$newVal) {
        return Labeled.set$Labeled$fontSetByUser(this, __$newVal);
    }

    public void invalidate$Labeled$fontSetByUser(final int phase) {
        final int state = VFLG$Labeled$fontSetByUser & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$Labeled$fontSetByUser(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$Labeled$fontSetByUser(this, phase);
        }
    }

    public void onReplace$Labeled$fontSetByUser(final boolean $oldValue$, final boolean $newValue$) {
        Labeled.onReplace$Labeled$fontSetByUser(this, $oldValue$, $newValue$);
    }

    public boolean getMixin$Labeled$fontSetByUser() {
        return $Labeled$fontSetByUser;
    }

    public int getVOFF$Labeled$fontSetByUser() {
        return VOFF$Labeled$fontSetByUser;
    }

    public boolean setMixin$Labeled$fontSetByUser(final boolean __$newVal) {
        return $Labeled$fontSetByUser = __$newVal;
    }

    public boolean get$Labeled$vposSetByUser() {
        return Labeled.get$Labeled$vposSetByUser(this);
    }

    public boolean set$Labeled$vposSetByUser(final boolean __$newVal) {
        return Labeled.set$Labeled$vposSetByUser(this, __$newVal);
    }

    public void invalidate$Labeled$vposSetByUser(final int phase) {
        final int state = VFLG$Labeled$vposSetByUser & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$Labeled$vposSetByUser(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$Labeled$vposSetByUser(this, phase);
        }
    }

    public void onReplace$Labeled$vposSetByUser(final boolean $oldValue$, final boolean $newValue$) {
        Labeled.onReplace$Labeled$vposSetByUser(this, $oldValue$, $newValue$);
    }

    public boolean getMixin$Labeled$vposSetByUser() {
        return $Labeled$vposSetByUser;
    }

    public int getVOFF$Labeled$vposSetByUser() {
        return VOFF$Labeled$vposSetByUser;
    }

    public boolean setMixin$Labeled$vposSetByUser(final boolean __$newVal) {
        return $Labeled$vposSetByUser = __$newVal;
    }

    public boolean get$Labeled$graphicVPosSetByUser() {
        return Labeled.get$Labeled$graphicVPosSetByUser(this);
    }

    public boolean set$Labeled$graphicVPosSetByUser(final boolean __$newVal) {
        return Labeled.set$Labeled$graphicVPosSetByUser(this, __$newVal);
    }

    public void invalidate$Labeled$graphicVPosSetByUser(final int phase) {
        final int state = VFLG$Labeled$graphicVPosSetByUser & 7;
        if ((state & phase) == state) {
            Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phase);
            final int operPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phase);
        }
    }

    public void onReplace$Labeled$graphicVPosSetByUser(final boolean $oldValue$,
            final boolean $newValue$) {
        Labeled.onReplace$Labeled$graphicVPosSetByUser(this, $oldValue$, $newValue$);
    }

    public boolean getMixin$Labeled$graphicVPosSetByUser() {
        return $Labeled$graphicVPosSetByUser;
    }

    public int getVOFF$Labeled$graphicVPosSetByUser() {
        return VOFF$Labeled$graphicVPosSetByUser;
    }

    public boolean setMixin$Labeled$graphicVPosSetByUser(final boolean __$newVal) {
        return $Labeled$graphicVPosSetByUser = __$newVal;
    }

    /**
     * Plain stored value: there is no recompute branch, only the state reset.
     */
    public Paint get$textFill() {
        // mark the variable as read
        VFLG$textFill = (short) (VFLG$textFill & ~7 | 1);

        return $textFill;
    }

    /**
     * Stores a new fill, runs two invalidation passes around the store, then onReplace, and
     * finally resets the state to 1.
     */
    public Paint set$textFill(final Paint paint) {
        // Once bit 0x200 is set, every write first goes through restrictSet$ with the current
        // flags.
        if ((VFLG$textFill & 0x200) != 0) {
            restrictSet$(VFLG$textFill);
        }

        final Paint oldPaint = $textFill;

        final short $f = VFLG$textFill;
        // Bits 0x8 and 0x10 are set before the comparison, but $f keeps the old flags, so the
        // first set, with 0x10 still clear, runs even when paint equals the old reference.
        this.VFLG$textFill |= 0x18;
        // Compares by reference, so an equal but distinct Paint still counts as a change.
        if (oldPaint != paint || ($f & 0x10) == 0) {
            // State 1 becomes 97 >> 4 = 6, then the 94 pass makes it 94 >> 4 = 5; dependents see
            // 65 and then 92.
            invalidate$textFill(97);

            $textFill = paint;

            invalidate$textFill(94);

            onReplace$textFill(oldPaint, paint);
        }

        // Leaves the state at 1 whether or not anything changed.
        VFLG$textFill = (short) (VFLG$textFill & ~7 | 1);

        return $textFill;
    }

    /**
     * On a matching phase, records phase >> 4 as the new state, notifies dependents with the
     * masked phase and may mark the fill as set by the user.
     */
    public void invalidate$textFill(final int phase) {
        final int state = VFLG$textFill & 7;
        final boolean matches = (state & phase) == state;
        if (matches) {
            VFLG$textFill = (short) (VFLG$textFill & ~7 | (phase >> 4));

            final int newPhase = phase & ~0x22;

            notifyDependents$(VOFF$textFill, newPhase);

            // an explicit (non-default) change marks the fill as set by the user
            if ((newPhase & 8) == 8 && (matches || (VFLG$textFill & 0x100) == 0)) {
                // Only the second pass of a set has bit 8 (65 & 8 is 0, 92 & 8 is 8), so every
                // set$textFill, including theme and CSS writes, turns the flag on once.
                set$textFillSetByUser(true);
            }
        }
    }

    /**
     * Empty hook; set$textFill still calls it after each real change.
     */
    public void onReplace$textFill(final Paint $oldValue$, final Paint $newValue$) {
    }

    /**
     * Value derived from get$baselineOffset(), recomputed lazily when the state says it is stale.
     */
    public float get$impl_baseline() {
        if ((VFLG$impl_baseline & 0x18) == 0) {
            // With neither 0x8 nor 0x10 set, the read only records bit 0x400 and returns the
            // stored float.
            VFLG$impl_baseline |= 0x400;
        } else if ((VFLG$impl_baseline & 0x104) == 260) {
            // lazy and invalid: recompute from the bound expression
            final short $curFlags$ = VFLG$impl_baseline;
            // Clearing 0x18 during the computation means a re-entrant get$impl_baseline takes the
            // first branch and returns the stored value instead of recursing.
            VFLG$impl_baseline = (short) (VFLG$impl_baseline & ~0x18);

            final float $newValue$ = get$baselineOffset();

            // Computing the value also sets 0x200, so later direct writes pass through
            // restrictSet$.
            VFLG$impl_baseline |= 0x200;

            if ((VFLG$impl_baseline & 5) == 4) {
                // invalidated again while computing: restore flags and skip the update
                VFLG$impl_baseline = $curFlags$;
                return $newValue$;
            }
            final float $oldValue$ = $impl_baseline;
            // Clears the state and adds 0x19, that is state 1 plus bits 0x8 and 0x10.
            VFLG$impl_baseline = (short) (VFLG$impl_baseline & ~7 | 0x19);
            // onReplace runs on a changed float, or on the first computation when the saved flags
            // had 0x10 clear.
            if ($oldValue$ != $newValue$ || ($curFlags$ & 0x10) == 0) {
                $impl_baseline = $newValue$;
                onReplace$impl_baseline($oldValue$, $newValue$);
            }
        }

        return $impl_baseline;
    }

    /**
     * Direct write that replaces the derived value; it uses the same two-pass pattern as
     * set$textFill.
     */
    public float set$impl_baseline(final float __$newVal) {
        if ((VFLG$impl_baseline & 0x200) != 0) {
            restrictSet$(VFLG$impl_baseline);
        }

        // Sets 0x200 after the check, so a second set$impl_baseline always goes through
        // restrictSet$.
        VFLG$impl_baseline |= 0x200;

        final float $oldValue$ = $impl_baseline;

        final short $f = VFLG$impl_baseline;

        VFLG$impl_baseline |= 0x18;
        if ($oldValue$ != __$newVal || ($f & 0x10) == 0) {
            invalidate$impl_baseline(97);

            $impl_baseline = __$newVal;

            invalidate$impl_baseline(94);

            onReplace$impl_baseline($oldValue$, __$newVal);
        }

        VFLG$impl_baseline = (short) (VFLG$impl_baseline & ~7 | 1);

        return $impl_baseline;
    }

    /**
     * Invalidated from invalidate$baselineOffset; it records phase >> 4 as the state and passes
     * the masked phase to dependents.
     */
    public void invalidate$impl_baseline(final int phase) {
        final int state = VFLG$impl_baseline & 7;
        if ((state & phase) == state) {
            // Skips a phase with bit 8 while baselineOffset's state has 4 set and 1 clear, which
            // holds for states 4 and 6 (6 & 5 = 4) but not 5 (5 & 5 = 5).
            if ((phase & 8) == 8 && (VFLG$baselineOffset & 5) == 4) {
                return;
            }
            VFLG$impl_baseline = (short) (VFLG$impl_baseline & ~7 | (phase >> 4));

            notifyDependents$(VOFF$impl_baseline, phase & ~0x22);
        }
    }

    public void onReplace$impl_baseline(final float $oldValue$, final float $newValue$) {
    }

    /**
     * Lazily refreshes the cached skin from get$skin(), following the same flag protocol as
     * get$impl_baseline.
     */
    private Skin get$_$e1() {
        if ((VFLG$_$e1 & 0x18) == 0) {
            VFLG$_$e1 |= 0x400;
        } else if ((VFLG$_$e1 & 0x104) == 260) {
            final short $curFlags$ = VFLG$_$e1;
            VFLG$_$e1 = (short) (VFLG$_$e1 & ~0x18);

            final Skin $newValue$ = get$skin();

            VFLG$_$e1 |= 0x200;

            if ((VFLG$_$e1 & 5) == 4) {
                VFLG$_$e1 = $curFlags$;
                return $newValue$;
            }
            final Skin $oldValue$ = $_$e1;
            VFLG$_$e1 = (short) (VFLG$_$e1 & ~7 | 0x19);
            // A changed skin triggers onReplace$_$e1, which moves the node dependence to the new
            // skin.
            if ($oldValue$ != $newValue$ || ($curFlags$ & 0x10) == 0) {
                $_$e1 = $newValue$;
                onReplace$_$e1($oldValue$, $newValue$);
            }
        }

        return $_$e1;
    }

    /**
     * Invalidates the cached skin and then the cached node, since the node is read from that skin.
     */
    private void invalidate$_$e1(final int phase) {
        final int state = VFLG$_$e1 & 7;
        if ((state & phase) == state) {
            // Waits while the skin's own state has 4 set and 1 clear, the same guard shape used
            // for impl_baseline.
            if ((phase & 8) == 8 && (VFLG$skin & 5) == 4) {
                return;
            }
            VFLG$_$e1 = (short) (VFLG$_$e1 & ~7 | (phase >> 4));

            final int newPhase = phase & ~0x22;

            notifyDependents$(VOFF$_$e1, newPhase);
            invalidate$_$f1(newPhase);
        }
    }

    /**
     * Moves this object's dependence on the Skin node slot from the old skin to the new one under
     * DEP$_$e1$_$node, the number update$ handles in case -1; either skin may be null.
     */
    private void onReplace$_$e1(final Skin $oldValue$, final Skin $newValue$) {
        FXBase.switchDependence$(this, $oldValue$, Skin.VOFF$node, $newValue$, Skin.VOFF$node,
                Label.DEP$_$e1$_$node);
    }

    /**
     * Reads the node of the cached skin, or null when no skin is cached; there is no onReplace, so
     * the field is simply overwritten.
     */
    private Node get$_$f1() {
        if ((VFLG$_$f1 & 0x18) == 0) {
            VFLG$_$f1 |= 0x400;
        } else if ((VFLG$_$f1 & 0x104) == 260) {
            final short $curFlags$ = VFLG$_$f1;
            VFLG$_$f1 = (short) (VFLG$_$f1 & ~0x18);

            // get$_$e1 is called twice, but after the first call its flags hold state 1, so the
            // second call normally returns the cache without recomputing.
            final Node $newValue$ = get$_$e1() != null ? get$_$e1().get$node() : null;

            VFLG$_$f1 |= 0x200;

            if ((VFLG$_$f1 & 5) == 4) {
                VFLG$_$f1 = $curFlags$;
                return $newValue$;
            }
            VFLG$_$f1 = (short) (VFLG$_$f1 & ~7 | 0x19);
            $_$f1 = $newValue$;
        }

        return $_$f1;
    }

    /**
     * Invalidates the cached node; this happens both from invalidate$_$e1 and from update$ when
     * the skin reports a node change.
     */
    private void invalidate$_$f1(final int phase) {
        final int state = VFLG$_$f1 & 7;
        if ((state & phase) == state) {
            // Holds back while _$e1 is itself between passes, judged by its state having 4 set and
            // 1 clear.
            if ((phase & 8) == 8 && (VFLG$_$e1 & 5) == 4) {
                return;
            }
            VFLG$_$f1 = (short) (VFLG$_$f1 & ~7 | (phase >> 4));

            notifyDependents$(VOFF$_$f1, phase & ~0x22);
        }
    }

    /**
     * Asks Container for a Pointer tied to this object's _$f1 slot rather than to the node value
     * itself.
     */
    private Pointer get$$bFuncRes$baselineOffset$$1() {
        if ((VFLG$$bFuncRes$baselineOffset$$1 & 0x18) == 0) {
            VFLG$$bFuncRes$baselineOffset$$1 |= 0x400;
        } else if ((VFLG$$bFuncRes$baselineOffset$$1 & 0x104) == 260) {
            final short $curFlags$ = VFLG$$bFuncRes$baselineOffset$$1;
            VFLG$$bFuncRes$baselineOffset$$1 = (short) (VFLG$$bFuncRes$baselineOffset$$1 & ~0x18);

            Pointer $newValue$;
            try {
                $newValue$ = Container.getNodeBaselineOffset$bFunc$javafx_scene_Node(this, VOFF$_$f1);
            } catch (RuntimeException e) {
                // A RuntimeException is handed to ErrorHandler and the pointer becomes null, which
                // later reads as a 0.0F offset.
                ErrorHandler.bindException(e);
                $newValue$ = null;
            }

            VFLG$$bFuncRes$baselineOffset$$1 |= 0x200;

            if ((VFLG$$bFuncRes$baselineOffset$$1 & 5) == 4) {
                VFLG$$bFuncRes$baselineOffset$$1 = $curFlags$;
                return $newValue$;
            }
            VFLG$$bFuncRes$baselineOffset$$1 = (short) (VFLG$$bFuncRes$baselineOffset$$1 & ~7 | 0x19);
            $$bFuncRes$baselineOffset$$1 = $newValue$;
        }

        return $$bFuncRes$baselineOffset$$1;
    }

    /**
     * Has no skip guard; it always invalidates the dereferenced float after notifying dependents.
     */
    private void invalidate$$bFuncRes$baselineOffset$$1(final int phase) {
        final int state = VFLG$$bFuncRes$baselineOffset$$1 & 7;
        if ((state & phase) == state) {
            VFLG$$bFuncRes$baselineOffset$$1 = (short) (VFLG$$bFuncRes$baselineOffset$$1 & ~7 | (phase >> 4));

            final int newPhase = phase & ~0x22;

            notifyDependents$(VOFF$$bFuncRes$baselineOffset$$1, newPhase);
            invalidate$baselineOffset$$1(newPhase);
        }
    }

    /**
     * Reads the previous pointer from the field before fetching the new one so the dependence can
     * be moved under DEP$$_$$bFuncRes$baselineOffset$$1; a null pointer yields 0.0F.
     */
    private float get$baselineOffset$$1() {
        if ((VFLG$baselineOffset$$1 & 0x18) == 0) {
            VFLG$baselineOffset$$1 |= 0x400;
        } else if ((VFLG$baselineOffset$$1 & 0x104) == 260) {
            final short $curFlags$ = VFLG$baselineOffset$$1;
            VFLG$baselineOffset$$1 = (short) (VFLG$baselineOffset$$1 & ~0x18);

            // get the old pointer value
            final Pointer $oldPointer$ = $$bFuncRes$baselineOffset$$1;

            // get the new pointer value
            final Pointer $newPointer$ = get$$bFuncRes$baselineOffset$$1();

            // switch the dependence from $oldPointer$ to $newPointer$
            Pointer.switchDependence($oldPointer$, $newPointer$, this, Label.DEP$$_$$bFuncRes$baselineOffset$$1);

            // dereference the pointer to get the baseline offset
            final float $newValue$ = $newPointer$ != null ? ((Float) $newPointer$.get()).floatValue() : 0.0F;

            VFLG$baselineOffset$$1 |= 0x200;

            if ((VFLG$baselineOffset$$1 & 5) == 4) {
                VFLG$baselineOffset$$1 = $curFlags$;
                return $newValue$;
            }
            VFLG$baselineOffset$$1 = (short) (VFLG$baselineOffset$$1 & ~7 | 0x19);
            // Stored unconditionally, with no onReplace for this private value.
            $baselineOffset$$1 = $newValue$;
        }

        return $baselineOffset$$1;
    }

    /**
     * Passes the invalidation on to baselineOffset, which in turn reaches impl_baseline.
     */
    private void invalidate$baselineOffset$$1(final int phase) {
        final int state = VFLG$baselineOffset$$1 & 7;
        if ((state & phase) == state) {
            // Skips while the pointer's state has 4 set and 1 clear.
            if ((phase & 8) == 8 && (VFLG$$bFuncRes$baselineOffset$$1 & 5) == 4) {
                return;
            }
            VFLG$baselineOffset$$1 = (short) (VFLG$baselineOffset$$1 & ~7 | (phase >> 4));

            final int newPhase = phase & ~0x22;

            notifyDependents$(VOFF$baselineOffset$$1, newPhase);
            invalidate$baselineOffset(newPhase);
        }
    }

    /**
     * Plain field read with no flag handling.
     */
    private boolean get$textFillSetByUser() {
        return $textFillSetByUser;
    }

    /**
     * Marks bits 0x8 and 0x10 but sends no notification, so nothing depends on this flag
     * reactively.
     */
    private boolean set$textFillSetByUser(final boolean __$newVal) {
        VFLG$textFillSetByUser |= 0x18;
        return $textFillSetByUser = __$newVal;
    }

    /**
     * Returns the raw field without marking it read.
     */
    @Override
    public String get$styleClass() {
        return $styleClass;
    }

    /**
     * Same two-pass setter pattern as set$textFill, but compares with Checks.equals, so an equal
     * string with a different identity is not a change.
     */
    @Override
    public String set$styleClass(final String __$newVal) {
        if ((VFLG$styleClass & 0x200) != 0) {
            restrictSet$(VFLG$styleClass);
        }

        final String oldValue = $styleClass;

        final short $f = VFLG$styleClass;
        this.VFLG$styleClass |= 0x18;
        if (!Checks.equals(oldValue, __$newVal) || ($f & 0x10) == 0) {
            invalidate$styleClass(97);

            $styleClass = __$newVal;

            invalidate$styleClass(94);

            onReplace$styleClass(oldValue, __$newVal);
        }

        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);

        return $styleClass;
    }

    /**
     * Raw field read, as for styleClass.
     */
    @Override
    public boolean get$focusTraversable() {
        return $focusTraversable;
    }

    /**
     * Primitive comparison; only the first call, with 0x10 clear, runs when the value is
     * unchanged.
     */
    @Override
    public boolean set$focusTraversable(final boolean __$newVal) {
        if ((VFLG$focusTraversable & 0x200) != 0) {
            restrictSet$(VFLG$focusTraversable);
        }

        final boolean oldValue = $focusTraversable;

        final short $f = VFLG$focusTraversable;
        this.VFLG$focusTraversable |= 0x18;
        if (oldValue != __$newVal || ($f & 0x10) == 0) {
            invalidate$focusTraversable(97);

            $focusTraversable = __$newVal;

            invalidate$focusTraversable(94);

            onReplace$focusTraversable(oldValue, __$newVal);
        }

        VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~7 | 1);

        return $focusTraversable;
    }

    /**
     * Raw field read, as for styleClass.
     */
    @Override
    public boolean get$blocksMouse() {
        return $blocksMouse;
    }

    /**
     * Same setter pattern as set$focusTraversable.
     */
    @Override
    public boolean set$blocksMouse(final boolean __$newVal) {
        if ((VFLG$blocksMouse & 0x200) != 0) {
            restrictSet$(VFLG$blocksMouse);
        }

        final boolean oldValue = $blocksMouse;

        final short $f = VFLG$blocksMouse;
        this.VFLG$blocksMouse |= 0x18;
        if (oldValue != __$newVal || ($f & 0x10) == 0) {
            invalidate$blocksMouse(97);

            $blocksMouse = __$newVal;

            invalidate$blocksMouse(94);

            onReplace$blocksMouse(oldValue, __$newVal);
        }

        VFLG$blocksMouse = (short) (VFLG$blocksMouse & ~7 | 1);

        return $blocksMouse;
    }

    /**
     * Bound to get$baselineOffset$$1; the value is kept through getMixin$/setMixin$ rather than a
     * field of this class.
     */
    @Override
    public float get$baselineOffset() {
        if ((VFLG$baselineOffset & 0x18) == 0) {
            VFLG$baselineOffset |= 0x400;
        } else if ((VFLG$baselineOffset & 0x104) == 260) {
            final short $curFlags$ = VFLG$baselineOffset;
            VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~0x18);

            float $newValue$;
            try {
                $newValue$ = get$baselineOffset$$1();
            } catch (RuntimeException e) {
                // A RuntimeException from the chain is reported to ErrorHandler and the offset
                // falls back to 0.0F.
                ErrorHandler.bindException(e);
                $newValue$ = 0.0F;
            }

            VFLG$baselineOffset |= 0x200;

            if ((VFLG$baselineOffset & 5) == 4) {
                VFLG$baselineOffset = $curFlags$;
                return $newValue$;
            }
            final float $oldValue$ = getMixin$baselineOffset();
            VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 0x19);
            // onReplace runs on a changed value or on the first computation when 0x10 was clear.
            if ($oldValue$ != $newValue$ || ($curFlags$ & 0x10) == 0) {
                setMixin$baselineOffset($newValue$);
                onReplace$baselineOffset($oldValue$, $newValue$);
            }
        }

        return getMixin$baselineOffset();
    }

    /**
     * Direct write to baselineOffset; setting 0x200 makes later writes go through restrictSet$.
     */
    @Override
    public float set$baselineOffset(final float __$newVal) {
        if ((VFLG$baselineOffset & 0x200) != 0) {
            restrictSet$(VFLG$baselineOffset);
        }

        VFLG$baselineOffset |= 0x200;

        final float $oldValue$ = getMixin$baselineOffset();

        final short $f = VFLG$baselineOffset;

        VFLG$baselineOffset |= 0x18;
        if ($oldValue$ != __$newVal || ($f & 0x10) == 0) {
            invalidate$baselineOffset(97);

            setMixin$baselineOffset(__$newVal);

            invalidate$baselineOffset(94);

            onReplace$baselineOffset($oldValue$, __$newVal);
        }

        VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 1);

        return getMixin$baselineOffset();
    }

    /**
     * Guarded by the state of baselineOffset$$1, then runs the inherited invalidation and passes
     * the masked phase to impl_baseline.
     */
    @Override
    public void invalidate$baselineOffset(final int phase) {
        final int state = VFLG$baselineOffset & 7;
        if ((state & phase) == state) {
            if ((phase & 8) == 8 && (VFLG$baselineOffset$$1 & 5) == 4) {
                return;
            }
            super.invalidate$baselineOffset(phase);

            invalidate$impl_baseline(phase & ~0x22);
        }
    }

    /**
     * Applies the default for one slot when varTestBits$ allows it; the switch uses this class's
     * offsets and the default branch handles inherited slots.
     */
    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // varNum - VCNT$ maps this class's 21 slots to -21 through -1.
            switch (varNum - Label.VCNT$) {
                // Slots -21 through -8 belong to Labeled, so Labeled supplies their defaults.
                case -21:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -20:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -19:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -18:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -17:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -16:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -15:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -14:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -13:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -12:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -11:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -10:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -9:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -8:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -7:
                    {
                        // Uses the theme's default fill, or null when no theme exists; going
                        // through set$textFill turns textFillSetByUser on, and postInit$ clears it
                        // again.
                        final Theme theme = Theme.getTheme();
                        this.set$textFill(theme != null ? theme.get$defaultTextFill() : null);
                        return;
                    }
                case -6:
                    // Replays a set's masked phases: state 1 becomes 65 >> 4 = 4, then 92 >> 4 =
                    // 5, leaving 0x104 set so the next read recomputes.
                    this.invalidate$impl_baseline(65);
                    this.invalidate$impl_baseline(92);
                    // Bit 0x400, recorded by an earlier read, or 0x40 triggers an immediate
                    // recompute.
                    if ((VFLG$impl_baseline & 0x440) != 0) {
                        this.get$impl_baseline();
                    }
                    return;
                default:
                    // baselineOffset's slot is numbered by an ancestor, so it is compared with
                    // getVOFF$baselineOffset() instead of a switch case.
                    if (this.getVOFF$baselineOffset() == varNum) {
                        this.invalidate$baselineOffset(65);
                        this.invalidate$baselineOffset(92);
                        if ((VFLG$baselineOffset & 0x440) != 0) {
                            this.get$baselineOffset();
                        }
                        return;
                    }

                    // Labels default to not blocking the mouse and not taking focus.
                    if (Node.VOFF$blocksMouse == varNum) {
                        this.set$blocksMouse(false);
                        return;
                    }

                    if (Node.VOFF$focusTraversable == varNum) {
                        this.set$focusTraversable(false);
                        return;
                    }

                    if (Node.VOFF$styleClass == varNum) {
                        // Default style class, the name style sheets select labels by.
                        this.set$styleClass("label");
                        return;
                    }

                    // Any other slot falls back to the inherited defaults.
                    super.applyDefaults$(varNum);
            }

        }
    }

    /**
     * Function numbers at or above Labeled's first number go to Labeled; lower numbers go to the
     * superclass.
     */
    @Override
    public Object invoke$(final int funcNum, final Object __$param1,
            final Object __$param2, final Object[] out_$args$) {
        if (funcNum >= FCNT$javafx$scene$control$Labeled) {
            return Labeled.invoke$(this, funcNum, __$param1, __$param2, out_$args$);
        }

        return super.invoke$(funcNum, __$param1, __$param2, out_$args$);
    }

    /**
     * Superclass variables are initialized before Labeled's.
     */
    @Override
    public void initVars$() {
        super.initVars$();
        Labeled.initVars$(this);
    }

    /**
     * Labeled's dependency numbers follow Control's, then two for Label; for example, Control 10
     * and Labeled 3 give a start of 10, DCNT$ 15, and the pointer and node dependences 13 and 14.
     */
    public static int DCNT$() {
        if (Label.DCNT$ == -1) {
            Label.DCNT$javafx$scene$control$Labeled = Control.DCNT$();
            Label.DCNT$ = Label.DCNT$javafx$scene$control$Labeled + Labeled.DCNT$() + 2;
            DEP$$_$$bFuncRes$baselineOffset$$1 = Label.DCNT$ - 2;
            DEP$_$e1$_$node = Label.DCNT$ - 1;
        }
        return Label.DCNT$;
    }

    /**
     * Labeled's function numbers follow Control's; Label adds none of its own.
     */
    public static int FCNT$() {
        if (Label.FCNT$ == -1) {
            Label.FCNT$javafx$scene$control$Labeled = Control.FCNT$();
            Label.FCNT$ = Label.FCNT$javafx$scene$control$Labeled + Labeled.FCNT$();
        }
        return Label.FCNT$;
    }

    public int DCNT$javafx$scene$control$Labeled() {
        return Label.DCNT$javafx$scene$control$Labeled;
    }

    public int FCNT$javafx$scene$control$Labeled() {
        return Label.FCNT$javafx$scene$control$Labeled;
    }

    /**
     * Routes a change notification by dependency number: the two numbers owned here invalidate
     * part of the baseline chain, and other numbers go to Labeled or the superclass.
     */
    @Override
    public boolean update$(final FXObject src, final int dep, final int start, final int end,
            final int newLength, final int phase) {
        switch (dep - Label.DCNT$) {
            case -2:
                // Acts only if the notifier is the object behind the current pointer.
                if (src == $$bFuncRes$baselineOffset$$1.getFXObject()) {
                    invalidate$baselineOffset$$1(phase);
                    return true;
                }
                break;
            case -1:
                // Acts only if the notifier is the currently cached skin; a notice from an older
                // skin is ignored.
                if (src == $_$e1) {
                    invalidate$_$f1(phase);
                    return true;
                }
                break;

            default:
                if (dep >= DCNT$javafx$scene$control$Labeled) {
                    return Labeled.update$(this, src, dep, start, end, newLength, phase);
                }

                return super.update$(src, dep, start, end, newLength, phase);
        }
        // An unmatched source in one of the two local cases returns false without reaching the
        // superclass.
        return false;
    }

    /**
     * Generic read by slot number; primitive values come back boxed.
     */
    @Override
    public Object get$(final int varNum) {
        switch (varNum - Label.VCNT$) {
            case -21:
                return get$text();
            case -20:
                return get$hpos();
            case -19:
                return get$vpos();
            case -18:
                return get$textAlignment();
            case -17:
                return get$textOverrun();
            case -16:
                return get$textWrap();
            case -15:
                return get$font();
            case -14:
                return get$graphic();
            case -13:
                return get$graphicHPos();
            case -12:
                return get$graphicVPos();
            case -11:
                return get$graphicTextGap();
            case -10:
                return get$Labeled$fontSetByUser();
            case -9:
                return get$Labeled$vposSetByUser();
            case -8:
                return get$Labeled$graphicVPosSetByUser();
            case -7:
                return get$textFill();
            case -6:
                return get$impl_baseline();
            case -5:
                return get$_$e1();
            case -4:
                return get$_$f1();
            case -3:
                return get$$bFuncRes$baselineOffset$$1();
            case -2:
                return get$baselineOffset$$1();
            case -1:
                return get$textFillSetByUser();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Generic write by slot number; the four private derived slots are written straight into their
     * fields, with no flags or notifications.
     */
    @Override
    public void set$(final int varNum, final Object value) {
        switch (varNum - Label.VCNT$) {
            case -21:
                set$text((String) value);
                return;
            case -20:
                set$hpos((HPos) value);
                return;
            case -19:
                set$vpos((VPos) value);
                return;
            case -18:
                set$textAlignment((TextAlignment) value);
                return;
            case -17:
                set$textOverrun((OverrunStyle) value);
                return;
            case -16:
                // Boxed values are converted with Util helpers instead of cast.
                set$textWrap(Util.objectToBoolean(value));
                return;
            case -15:
                set$font((Font) value);
                return;
            case -14:
                set$graphic((Node) value);
                return;
            case -13:
                set$graphicHPos((HPos) value);
                return;
            case -12:
                set$graphicVPos((VPos) value);
                return;
            case -11:
                set$graphicTextGap(Util.objectToFloat(value));
                return;
            case -10:
                set$Labeled$fontSetByUser(Util.objectToBoolean(value));
                return;
            case -9:
                set$Labeled$vposSetByUser(Util.objectToBoolean(value));
                return;
            case -8:
                set$Labeled$graphicVPosSetByUser(Util.objectToBoolean(value));
                return;
            case -7:
                set$textFill((Paint) value);
                return;
            case -6:
                set$impl_baseline(Util.objectToFloat(value));
                return;
            case -5:
                this.$_$e1 = (Skin) value;
                return;
            case -4:
                this.$_$f1 = (Node) value;
                return;
            case -3:
                this.$$bFuncRes$baselineOffset$$1 = (Pointer) value;
                return;
            case -2:
                this.$baselineOffset$$1 = Util.objectToFloat(value);
                return;
            case -1:
                set$textFillSetByUser(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Generic invalidation by slot number; the range arguments are passed on only to the
     * superclass.
     */
    @Override
    public void invalidate$(final int varNum, final int start, final int end,
            final int newLength, final int phase) {
        switch (varNum - Label.VCNT$) {
            case -21:
                invalidate$text(phase);
                return;
            case -20:
                invalidate$hpos(phase);
                return;
            case -19:
                invalidate$vpos(phase);
                return;
            case -18:
                invalidate$textAlignment(phase);
                return;
            case -17:
                invalidate$textOverrun(phase);
                return;
            case -16:
                invalidate$textWrap(phase);
                return;
            case -15:
                invalidate$font(phase);
                return;
            case -14:
                invalidate$graphic(phase);
                return;
            case -13:
                invalidate$graphicHPos(phase);
                return;
            case -12:
                invalidate$graphicVPos(phase);
                return;
            case -11:
                invalidate$graphicTextGap(phase);
                return;
            case -10:
                invalidate$Labeled$fontSetByUser(phase);
                return;
            case -9:
                invalidate$Labeled$vposSetByUser(phase);
                return;
            case -8:
                invalidate$Labeled$graphicVPosSetByUser(phase);
                return;
            case -7:
                invalidate$textFill(phase);
                return;
            case -6:
                invalidate$impl_baseline(phase);
                return;
            case -5:
                invalidate$_$e1(phase);
                return;
            case -4:
                invalidate$_$f1(phase);
                return;
            case -3:
                invalidate$$bFuncRes$baselineOffset$$1(phase);
                return;
            case -2:
                invalidate$baselineOffset$$1(phase);
                return;
            default:
                super.invalidate$(varNum, start, end, newLength, phase);
                return;
        }
    }

    /**
     * Clears changeBits in the slot's flags and ORs in phase; for example, flags 0x305 with
     * changeBits 7 and phase 1 become 0x301.
     */
    @Override
    public int varChangeBits$(final int varNum, final int changeBits, final int phase) {
        switch (varNum - Label.VCNT$) {
            case -21:
                return this.VFLG$text = (short) ((VFLG$text & ~changeBits) | phase);
            case -20:
                return this.VFLG$hpos = (short) ((VFLG$hpos & ~changeBits) | phase);
            case -19:
                return this.VFLG$vpos = (short) ((VFLG$vpos & ~changeBits) | phase);
            case -18:
                return this.VFLG$textAlignment = (short) ((VFLG$textAlignment & ~changeBits) | phase);
            case -17:
                return this.VFLG$textOverrun = (short) ((VFLG$textOverrun & ~changeBits) | phase);
            case -16:
                return this.VFLG$textWrap = (short) ((VFLG$textWrap & ~changeBits) | phase);
            case -15:
                return this.VFLG$font = (short) ((VFLG$font & ~changeBits) | phase);
            case -14:
                return this.VFLG$graphic = (short) ((VFLG$graphic & ~changeBits) | phase);
            case -13:
                return this.VFLG$graphicHPos = (short) ((VFLG$graphicHPos & ~changeBits) | phase);
            case -12:
                return this.VFLG$graphicVPos = (short) ((VFLG$graphicVPos & ~changeBits) | phase);
            case -11:
                return this.VFLG$graphicTextGap = (short) ((VFLG$graphicTextGap & ~changeBits) | phase);
            case -10:
                return this.VFLG$Labeled$fontSetByUser = (short) ((VFLG$Labeled$fontSetByUser & ~changeBits) | phase);
            case -9:
                return this.VFLG$Labeled$vposSetByUser = (short) ((VFLG$Labeled$vposSetByUser & ~changeBits) | phase);
            case -8:
                return this.VFLG$Labeled$graphicVPosSetByUser = (short) ((VFLG$Labeled$graphicVPosSetByUser & ~changeBits) | phase);
            case -7:
                return this.VFLG$textFill = (short) ((VFLG$textFill & ~changeBits) | phase);
            case -6:
                return this.VFLG$impl_baseline = (short) ((VFLG$impl_baseline & ~changeBits) | phase);
            case -5:
                return this.VFLG$_$e1 = (short) ((VFLG$_$e1 & ~changeBits) | phase);
            case -4:
                return this.VFLG$_$f1 = (short) ((VFLG$_$f1 & ~changeBits) | phase);
            case -3:
                return this.VFLG$$bFuncRes$baselineOffset$$1 = (short) ((VFLG$$bFuncRes$baselineOffset$$1 & ~changeBits) | phase);
            case -2:
                return this.VFLG$baselineOffset$$1 = (short) ((VFLG$baselineOffset$$1 & ~changeBits) | phase);
            case -1:
                return this.VFLG$textFillSetByUser = (short) ((VFLG$textFillSetByUser & ~changeBits) | phase);
            default:
                return super.varChangeBits$(varNum, changeBits, phase);
        }
    }

    /**
     * Builds the object with the flag-setting constructor, then runs the full initialization.
     */
    public Label() {
        this(false);
        initialize$(true);
    }

    /**
     * Both CSS helpers delegate to Labeled, which handles the Labeled-owned style properties.
     */
    @Inherited
    public boolean impl_labeledCssSettable(String name) {
        return Labeled.impl_labeledCssSettable$impl(this, name);
    }

    @Inherited
    public boolean impl_labeledCssSet(String name, Object value) {
        return Labeled.impl_labeledCssSet$impl(this, name, value);
    }

    /**
     * Computes the slot, dependency and function counts first, so every VOFF$ and DEP$ number is
     * valid before any property is touched.
     */
    public Label(final boolean $dummy$) {
        super($dummy$);
        Label.VCNT$();
        Label.DCNT$();
        Label.FCNT$();
        // Keeps only bit 0x40 of each inherited flag and sets state 1; baselineOffset also gets
        // 0x300, matching impl_baseline's starting 0x301.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$blocksMouse = (short) (VFLG$blocksMouse & 0x40 | 1);
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
    }

    /**
     * Runs the superclass's user initialization before Labeled's.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        Labeled.userInit$(this);
    }

    /**
     * After initialization, a fill equal to the theme default, or null when no theme exists, is
     * treated as not set by the user, so CSS can still change it.
     */
    @Override
    public void postInit$() {
        super.postInit$();
        Labeled.postInit$(this);
        final Theme theme = Theme.getTheme();
        if (Checks.equals(get$textFill(), theme != null ? theme.get$defaultTextFill() : null)) {
            set$textFillSetByUser(false);
        }
    }

    /**
     * Returns the theme's label skin, or null when there is no theme.
     */
    @com.sun.javafx.runtime.annotation.Package
    @Override
    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createLabelSkin() : null;
    }

    /**
     * Returns the shared static key sequence, built on first use.
     */
    @Public
    @Override
    public Sequence<? extends Key> impl_cssKeys() {
        return Label.get$impl_CSS_KEYS();
    }

    /**
     * Applies one CSS property; it returns true when this class or Labeled handles it, otherwise
     * the superclass's result.
     */
    @Public
    @Override
    public boolean impl_cssSet(final String name, final Object value) {
        if (Checks.equals(name, "-fx-text-fill")) {
            // Prints a warning to standard error when CSS writes a fill that was already marked as
            // user-set.
            if (get$textFillSetByUser() && System.err != null) {
                System.err.println("***WARNING: RT-7401 encountered unexpectedly for textFill!***");
            }
            set$textFill((Paint) value);
            // a css change overrides a value explicitly set by the user
            set$textFillSetByUser(false);
        } else if (!impl_labeledCssSet(name, value)) {
            return super.impl_cssSet(name, value);
        }
        return true;
    }

    /**
     * The text fill accepts CSS only while it is not user-set and its slot is not read-only; other
     * names are tried on Labeled, then the superclass.
     */
    @Public
    @Override
    public boolean impl_cssSettable(final String name) {
        if (Checks.equals(name, "-fx-text-fill")) {
            return !get$textFillSetByUser() && !Builtins.isReadOnly(this, VOFF$textFill);
        } else if (impl_labeledCssSettable(name)) {
            return true;
        }
        return super.impl_cssSettable(name);
    }

    /**
     * While the field is still the empty marker and the script flag has 0x100, it calls size$ and,
     * if the field is unchanged, replaces it with a SequenceRef onto the script object's slot.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if (Label.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            // The script flag starts at 129, which is 0x81, so 0x100 is clear until something sets
            // it.
            if ((Label$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                Label.size$impl_CSS_KEYS();
                if (Label.$impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    Label.$impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), Label.$script$javafx$scene$control$Label$, Label$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return Label.$impl_CSS_KEYS;
    }

    /**
     * Reads the static field directly, without the lazy build done by get$impl_CSS_KEYS.
     */
    public static Key elem$impl_CSS_KEYS(final int $seq$pos) {
        return Label.$impl_CSS_KEYS.get($seq$pos);
    }

    public static int size$impl_CSS_KEYS() {
        return Label.$impl_CSS_KEYS.size();
    }

    /**
     * Acts only once bit 0x10 is set; it forwards the changed range to the script object's
     * dependents.
     */
    public static void invalidate$impl_CSS_KEYS(final int $start$, final int $end$, final int $newLength$,
            final int phase) {
        if ((Label$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            Label.$script$javafx$scene$control$Label$.notifyDependents$(Label$Script.VOFF$impl_CSS_KEYS, $start$,
                    $end$, $newLength$, phase);

            // onReplace runs only for a phase with bit 8, a non-negative start and both 0x8 and
            // 0x10 set, since 24 is 0x18.
            if ((phase & 8) == 8 && $start$ >= 0) {
                if ((Label$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS($start$, $end$, $newLength$);
                }
            }
        }
    }

    /**
     * Empty hook for changes to the key sequence.
     */
    public static void onReplace$impl_CSS_KEYS(final int $start$, final int $end$, final int $newLength$) {
    }

    /**
     * Holds the class's static variables as slots of a single object so they can use the same
     * slot-based runtime as instance variables.
     */
    @Static
    @Public
    public static class Label$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * 129 is 0x81: state 1 with bit 0x80.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * Reserves one slot after Control.VCNT$() for the CSS key sequence.
         */
        public static int VCNT$() {
            if (Label$Script.VCNT$ == -1) {
                Label$Script.VCNT$ = Control.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = Label$Script.VCNT$ - 1;
            }
            return Label$Script.VCNT$;
        }

        @Override
        public int count$() {
            return Label$Script.VCNT$();
        }

        @Override
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - Label$Script.VCNT$) {
                    case -1:
                        {
                            final int $seq$pos = VOFF$impl_CSS_KEYS;
                            // Capacity 3 for the three additions: Node's keys, Labeled's keys and
                            // a text-fill key.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
                            sequence.add(Node.get$impl_CSS_KEYS());
                            sequence.add(Labeled.get$impl_CSS_KEYS());
                            // The text-fill key takes a Paint value and uses Stylesheet's INHERIT
                            // default.
                            sequence.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), Stylesheet.get$INHERIT()));
                            // Writes the built sequence into the slot through the runtime's
                            // sequence support.
                            Sequences.set(this, $seq$pos, sequence);
                        }
                        return;
                }
                super.applyDefaults$(varNum);
            }
        }

        /**
         * Runs Labeled's variable initialization on the script object after the superclass's.
         */
        @Override
        public void initVars$() {
            super.initVars$();
            Labeled.initVars$(this);
        }

        /**
         * The one local slot reads through Label's lazy accessor.
         */
        @Override
        public Object get$(final int varNum) {
            switch (varNum - Label$Script.VCNT$) {
                case -1:
                    return Label.get$impl_CSS_KEYS();
            }
            return super.get$(varNum);
        }

        /**
         * Element reads for the key slot go straight to the static field.
         */
        @Override
        public Object elem$(final int varNum, final int pos) {
            switch (varNum - Label$Script.VCNT$) {
                case -1:
                    return Label.elem$impl_CSS_KEYS(pos);
            }
            return super.elem$(varNum, pos);
        }

        @Override
        public int size$(final int varNum) {
            switch (varNum - Label$Script.VCNT$) {
                case -1:
                    return Label.size$impl_CSS_KEYS();
            }
            return super.size$(varNum);
        }

        /**
         * Replaces the whole static sequence for the key slot.
         */
        @Override
        public void seq$(final int varNum, final Object value) {
            switch (varNum - Label$Script.VCNT$) {
                case -1:
                    Label.$impl_CSS_KEYS = (Sequence) value;
                    return;
            }
            super.seq$(varNum, value);
        }

        /**
         * Range invalidations of the key slot go to Label's static handler.
         */
        @Override
        public void invalidate$(final int varNum, final int start, final int end,
                final int newLength, final int phase) {
            switch (varNum - Label$Script.VCNT$) {
                case -1:
                    Label.invalidate$impl_CSS_KEYS(start, end, newLength, phase);
                    return;
            }
            super.invalidate$(varNum, start, end, newLength, phase);
        }

        /**
         * Same clear-then-OR flag update as the instance version, on the static flag.
         */
        @Override
        public int varChangeBits$(final int varNum, final int changeBits, final int phase) {
            switch (varNum - Label$Script.VCNT$) {
                case -1:
                    return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~changeBits) | phase);
            }
            return super.varChangeBits$(varNum, changeBits, phase);
        }

        /**
         * Computes the script's slot count before use.
         */
        public Label$Script(final boolean $dummy$) {
            super($dummy$);
            Label$Script.VCNT$();
        }
    }
}
