/*
 * Implements a clickable button control on the JavaFX Script runtime. Each script variable is a
 * $-prefixed field with a short VFLG$ flag word and a numeric offset, and its get$, set$ and
 * invalidate$ methods notify dependents in two phases around every change. The label variables are
 * mixed in from Labeled: its static helpers receive this object and reach its storage through the
 * getMixin$, setMixin$ and getVOFF$ methods, while strong and action are handled directly here.
 * The generic dispatchers map an offset to the matching variable, so the static counts VCNT$,
 * DCNT$ and FCNT$ must be computed before any of them run. A nested script class holds the
 * class-wide impl_CSS_KEYS sequence, whose default joins the keys of ButtonBase and Labeled.
 */
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Button mixes in Labeled by implementing Labeled$Mixin. Every inherited Labeled variable has its
 * own field and flag word here, and most of its behaviour is forwarded to Labeled's static methods
 * with this as the first argument.
 */
@Public
public class Button extends ButtonBase implements FXObject, Labeled$Mixin {
    /**
     * Stays -1 until VCNT$() first runs; the -1 sentinel makes that computation happen once only.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of the sixteen variables, assigned in VCNT$(). They fill the last sixteen slots, in
     * the same order that the switch statements below use as cases -16 to -1.
     */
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
    public static int VOFF$strong;
    public static int VOFF$action;
    /**
     * Each flag word starts from Labeled's flag for the same variable with bit 1 set. Invalidation
     * later overwrites the low three bits with phase state, and every set resets them to 1.
     */
    public short VFLG$text = (short) (Labeled.VFLG$text | 1);
    /**
     * hpos and vpos keep only bit 0x40 of Labeled's flag. These two variables also get their
     * default, setter and getter from this class rather than from Labeled.
     */
    public short VFLG$hpos = (short) (Labeled.VFLG$hpos & 0x40 | 1);
    public short VFLG$vpos = (short) (Labeled.VFLG$vpos & 0x40 | 1);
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
     * strong and action are declared by Button itself, so their flags start at plain 1 instead of
     * being derived from Labeled.
     */
    public short VFLG$strong = 1;
    public short VFLG$action = 1;
    /**
     * Backing field for text. Labeled's static get and set code reaches it through getMixin$text
     * and setMixin$text.
     */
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
    /**
     * The three SetByUser booleans are script-private in Labeled. Like the public ones, they are
     * read and written through the Labeled delegates below.
     */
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
    /**
     * When strong changes, invalidate$strong asks the node to refresh its pseudo-class state, and
     * impl_getPseudoClassState then includes "strong".
     */
    @Public
    @SourceName("strong")
    public boolean $strong;
    /**
     * fire() calls this with no arguments. It may be null, in which case firing does nothing.
     */
    @Public
    @SourceName("action")
    public Function0<Void> $action;
    /**
     * Dependency and function numbers use the same lazy -1 scheme as VCNT$. The Labeled-suffixed
     * values mark where Labeled's range begins.
     */
    private static int DCNT$ = -1;
    public static int DCNT$javafx$scene$control$Labeled;
    private static int FCNT$ = -1;
    public static int FCNT$javafx$scene$control$Labeled;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The single script-level instance that owns the static impl_CSS_KEYS variable. It is created
     * with false and then initialised explicitly in the static block.
     */
    public static Button$Script $script$javafx$scene$control$Button$ = new Button$Script(false);

    static {
        // Both calls run once, when the class is loaded, so this happens before any Button
        // instance can be created.
        $script$javafx$scene$control$Button$.initialize$(false);
        $script$javafx$scene$control$Button$.applyDefaults$();
    }

    // Places this class's variable offsets after those of ButtonBase.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if ButtonBase.VCNT$() returns 40, the count becomes 56, text gets offset 40
            // and action gets 55; offsets below 40 are left to ButtonBase.
            int count = VCNT$ = ButtonBase.VCNT$() + 16;
            VOFF$text = count - 16;
            VOFF$hpos = count - 15;
            VOFF$vpos = count - 14;
            VOFF$textAlignment = count - 13;
            VOFF$textOverrun = count - 12;
            VOFF$textWrap = count - 11;
            VOFF$font = count - 10;
            VOFF$graphic = count - 9;
            VOFF$graphicHPos = count - 8;
            VOFF$graphicVPos = count - 7;
            VOFF$graphicTextGap = count - 6;
            VOFF$Labeled$fontSetByUser = count - 5;
            VOFF$Labeled$vposSetByUser = count - 4;
            VOFF$Labeled$graphicVPosSetByUser = count - 3;
            VOFF$strong = count - 2;
            VOFF$action = count - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        // Going through VCNT$() ensures the offsets have been assigned before the count is handed
        // out.
        return VCNT$();
    }

    /**
     * text uses Labeled's getter and setter, and Labeled reads and writes the field through the
     * mixin methods below.
     */
    public String get$text() {
        return Labeled.get$text(this);
    }

    public String set$text(String value) {
        return Labeled.set$text(this, value);
    }

    public void invalidate$text(int phase) {
        // validBits are the low three flag bits. Whether or not they are all contained in phase,
        // Labeled.invalidate$text does the work for this variable, and the same shape repeats for
        // every Labeled variable below.
        int validBits = VFLG$text & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$text(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$text(this, phase);
        }
    }

    public void onReplace$text(String oldValue, String newValue) {
        Labeled.onReplace$text(this, oldValue, newValue);
    }

    /**
     * Reads the field directly, with no flag change or notification.
     */
    public String getMixin$text() {
        return $text;
    }

    /**
     * Gives Labeled's static code this class's offset for text, which depends on ButtonBase's
     * variable count.
     */
    public int getVOFF$text() {
        return VOFF$text;
    }

    /**
     * Stores without notification and returns the stored value.
     */
    public String setMixin$text(String value) {
        $text = value;
        return value;
    }

    /**
     * hpos is read straight from the field rather than through Labeled, unlike most of the other
     * Labeled variables here.
     */
    public HPos get$hpos() {
        return getMixin$hpos();
    }

    public HPos set$hpos(HPos value) {
        // Set protocol: if bit 0x200 is set, restrictSet$ is called first, then bits 0x08 and 0x10
        // are set. The change runs when the value differs, or on the very first set, because the
        // test uses the flags saved before 0x10 was added. Invalidation runs with phase 97, the
        // field is stored, phase 94 follows, then onReplace.
        if ((VFLG$hpos & 0x200) != 0) {
            restrictSet$(VFLG$hpos);
        }
        HPos oldValue = getMixin$hpos();
        short flags = VFLG$hpos;
        VFLG$hpos |= 0x18;
        // HPos values are compared with !=, which for enum constants means a different constant.
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$hpos(97);
            setMixin$hpos(value);
            invalidate$hpos(94);
            onReplace$hpos(oldValue, value);
        }
        // Resetting the low bits to 1 leaves the variable valid again; for example, the 5 left
        // there by phase 94 becomes 1.
        VFLG$hpos = (short) (VFLG$hpos & ~7 | 1);
        return getMixin$hpos();
    }

    public void invalidate$hpos(int phase) {
        int validBits = VFLG$hpos & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$hpos(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$hpos(this, phase);
        }
    }

    public void onReplace$hpos(HPos oldValue, HPos newValue) {
        Labeled.onReplace$hpos(this, oldValue, newValue);
    }

    public HPos getMixin$hpos() {
        return $hpos;
    }

    public int getVOFF$hpos() {
        return VOFF$hpos;
    }

    public HPos setMixin$hpos(HPos value) {
        $hpos = value;
        return value;
    }

    public VPos get$vpos() {
        return getMixin$vpos();
    }

    public VPos set$vpos(VPos value) {
        // Same set protocol as set$hpos, applied to vpos.
        if ((VFLG$vpos & 0x200) != 0) {
            restrictSet$(VFLG$vpos);
        }
        VPos oldValue = getMixin$vpos();
        short flags = VFLG$vpos;
        VFLG$vpos |= 0x18;
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$vpos(97);
            setMixin$vpos(value);
            invalidate$vpos(94);
            onReplace$vpos(oldValue, value);
        }
        VFLG$vpos = (short) (VFLG$vpos & ~7 | 1);
        return getMixin$vpos();
    }

    public void invalidate$vpos(int phase) {
        int validBits = VFLG$vpos & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$vpos(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$vpos(this, phase);
        }
    }

    public void onReplace$vpos(VPos oldValue, VPos newValue) {
        Labeled.onReplace$vpos(this, oldValue, newValue);
    }

    public VPos getMixin$vpos() {
        return $vpos;
    }

    public int getVOFF$vpos() {
        return VOFF$vpos;
    }

    public VPos setMixin$vpos(VPos value) {
        $vpos = value;
        return value;
    }

    /**
     * textAlignment and the remaining Labeled variables use Labeled for both get and set; only
     * text differs in also being routed through mixin storage in the same way.
     */
    public TextAlignment get$textAlignment() {
        return Labeled.get$textAlignment(this);
    }

    public TextAlignment set$textAlignment(TextAlignment value) {
        return Labeled.set$textAlignment(this, value);
    }

    public void invalidate$textAlignment(int phase) {
        int validBits = VFLG$textAlignment & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$textAlignment(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$textAlignment(this, phase);
        }
    }

    public void onReplace$textAlignment(TextAlignment oldValue, TextAlignment newValue) {
        Labeled.onReplace$textAlignment(this, oldValue, newValue);
    }

    public TextAlignment getMixin$textAlignment() {
        return $textAlignment;
    }

    public int getVOFF$textAlignment() {
        return VOFF$textAlignment;
    }

    public TextAlignment setMixin$textAlignment(TextAlignment value) {
        $textAlignment = value;
        return value;
    }

    public OverrunStyle get$textOverrun() {
        return Labeled.get$textOverrun(this);
    }

    public OverrunStyle set$textOverrun(OverrunStyle value) {
        return Labeled.set$textOverrun(this, value);
    }

    public void invalidate$textOverrun(int phase) {
        int validBits = VFLG$textOverrun & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$textOverrun(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$textOverrun(this, phase);
        }
    }

    public void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue) {
        Labeled.onReplace$textOverrun(this, oldValue, newValue);
    }

    public OverrunStyle getMixin$textOverrun() {
        return $textOverrun;
    }

    public int getVOFF$textOverrun() {
        return VOFF$textOverrun;
    }

    public OverrunStyle setMixin$textOverrun(OverrunStyle value) {
        $textOverrun = value;
        return value;
    }

    public boolean get$textWrap() {
        return Labeled.get$textWrap(this);
    }

    public boolean set$textWrap(boolean value) {
        return Labeled.set$textWrap(this, value);
    }

    public void invalidate$textWrap(int phase) {
        int validBits = VFLG$textWrap & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$textWrap(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$textWrap(this, phase);
        }
    }

    public void onReplace$textWrap(boolean oldValue, boolean newValue) {
        Labeled.onReplace$textWrap(this, oldValue, newValue);
    }

    public boolean getMixin$textWrap() {
        return $textWrap;
    }

    public int getVOFF$textWrap() {
        return VOFF$textWrap;
    }

    public boolean setMixin$textWrap(boolean value) {
        $textWrap = value;
        return value;
    }

    public Font get$font() {
        return Labeled.get$font(this);
    }

    public Font set$font(Font value) {
        return Labeled.set$font(this, value);
    }

    public void invalidate$font(int phase) {
        int validBits = VFLG$font & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$font(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$font(this, phase);
        }
    }

    public void onReplace$font(Font oldValue, Font newValue) {
        Labeled.onReplace$font(this, oldValue, newValue);
    }

    public Font getMixin$font() {
        return $font;
    }

    public int getVOFF$font() {
        return VOFF$font;
    }

    public Font setMixin$font(Font value) {
        $font = value;
        return value;
    }

    public Node get$graphic() {
        return Labeled.get$graphic(this);
    }

    public Node set$graphic(Node value) {
        return Labeled.set$graphic(this, value);
    }

    public void invalidate$graphic(int phase) {
        int validBits = VFLG$graphic & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$graphic(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$graphic(this, phase);
        }
    }

    public void onReplace$graphic(Node oldValue, Node newValue) {
        Labeled.onReplace$graphic(this, oldValue, newValue);
    }

    public Node getMixin$graphic() {
        return $graphic;
    }

    public int getVOFF$graphic() {
        return VOFF$graphic;
    }

    public Node setMixin$graphic(Node value) {
        $graphic = value;
        return value;
    }

    public HPos get$graphicHPos() {
        return Labeled.get$graphicHPos(this);
    }

    public HPos set$graphicHPos(HPos value) {
        return Labeled.set$graphicHPos(this, value);
    }

    public void invalidate$graphicHPos(int phase) {
        int validBits = VFLG$graphicHPos & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$graphicHPos(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$graphicHPos(this, phase);
        }
    }

    public void onReplace$graphicHPos(HPos oldValue, HPos newValue) {
        Labeled.onReplace$graphicHPos(this, oldValue, newValue);
    }

    public HPos getMixin$graphicHPos() {
        return $graphicHPos;
    }

    public int getVOFF$graphicHPos() {
        return VOFF$graphicHPos;
    }

    public HPos setMixin$graphicHPos(HPos value) {
        $graphicHPos = value;
        return value;
    }

    public VPos get$graphicVPos() {
        return Labeled.get$graphicVPos(this);
    }

    public VPos set$graphicVPos(VPos value) {
        return Labeled.set$graphicVPos(this, value);
    }

    public void invalidate$graphicVPos(int phase) {
        int validBits = VFLG$graphicVPos & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$graphicVPos(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$graphicVPos(this, phase);
        }
    }

    public void onReplace$graphicVPos(VPos oldValue, VPos newValue) {
        Labeled.onReplace$graphicVPos(this, oldValue, newValue);
    }

    public VPos getMixin$graphicVPos() {
        return $graphicVPos;
    }

    public int getVOFF$graphicVPos() {
        return VOFF$graphicVPos;
    }

    public VPos setMixin$graphicVPos(VPos value) {
        $graphicVPos = value;
        return value;
    }

    public float get$graphicTextGap() {
        return Labeled.get$graphicTextGap(this);
    }

    public float set$graphicTextGap(float value) {
        return Labeled.set$graphicTextGap(this, value);
    }

    public void invalidate$graphicTextGap(int phase) {
        int validBits = VFLG$graphicTextGap & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$graphicTextGap(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$graphicTextGap(this, phase);
        }
    }

    public void onReplace$graphicTextGap(float oldValue, float newValue) {
        Labeled.onReplace$graphicTextGap(this, oldValue, newValue);
    }

    public float getMixin$graphicTextGap() {
        return $graphicTextGap;
    }

    public int getVOFF$graphicTextGap() {
        return VOFF$graphicTextGap;
    }

    public float setMixin$graphicTextGap(float value) {
        $graphicTextGap = value;
        return value;
    }

    /**
     * The script-private SetByUser flags follow the same delegate pattern, so Labeled's static
     * code can act on them through this object.
     */
    public boolean get$Labeled$fontSetByUser() {
        return Labeled.get$Labeled$fontSetByUser(this);
    }

    public boolean set$Labeled$fontSetByUser(boolean value) {
        return Labeled.set$Labeled$fontSetByUser(this, value);
    }

    public void invalidate$Labeled$fontSetByUser(int phase) {
        int validBits = VFLG$Labeled$fontSetByUser & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$Labeled$fontSetByUser(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$Labeled$fontSetByUser(this, phase);
        }
    }

    public void onReplace$Labeled$fontSetByUser(boolean oldValue, boolean newValue) {
        Labeled.onReplace$Labeled$fontSetByUser(this, oldValue, newValue);
    }

    public boolean getMixin$Labeled$fontSetByUser() {
        return $Labeled$fontSetByUser;
    }

    public int getVOFF$Labeled$fontSetByUser() {
        return VOFF$Labeled$fontSetByUser;
    }

    public boolean setMixin$Labeled$fontSetByUser(boolean value) {
        $Labeled$fontSetByUser = value;
        return value;
    }

    public boolean get$Labeled$vposSetByUser() {
        return Labeled.get$Labeled$vposSetByUser(this);
    }

    public boolean set$Labeled$vposSetByUser(boolean value) {
        return Labeled.set$Labeled$vposSetByUser(this, value);
    }

    public void invalidate$Labeled$vposSetByUser(int phase) {
        int validBits = VFLG$Labeled$vposSetByUser & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$Labeled$vposSetByUser(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$Labeled$vposSetByUser(this, phase);
        }
    }

    public void onReplace$Labeled$vposSetByUser(boolean oldValue, boolean newValue) {
        Labeled.onReplace$Labeled$vposSetByUser(this, oldValue, newValue);
    }

    public boolean getMixin$Labeled$vposSetByUser() {
        return $Labeled$vposSetByUser;
    }

    public int getVOFF$Labeled$vposSetByUser() {
        return VOFF$Labeled$vposSetByUser;
    }

    public boolean setMixin$Labeled$vposSetByUser(boolean value) {
        $Labeled$vposSetByUser = value;
        return value;
    }

    public boolean get$Labeled$graphicVPosSetByUser() {
        return Labeled.get$Labeled$graphicVPosSetByUser(this);
    }

    public boolean set$Labeled$graphicVPosSetByUser(boolean value) {
        return Labeled.set$Labeled$graphicVPosSetByUser(this, value);
    }

    public void invalidate$Labeled$graphicVPosSetByUser(int phase) {
        int validBits = VFLG$Labeled$graphicVPosSetByUser & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phase);
            int notifyPhase = phase & ~0x22;
        } else {
            Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phase);
        }
    }

    public void onReplace$Labeled$graphicVPosSetByUser(boolean oldValue, boolean newValue) {
        Labeled.onReplace$Labeled$graphicVPosSetByUser(this, oldValue, newValue);
    }

    public boolean getMixin$Labeled$graphicVPosSetByUser() {
        return $Labeled$graphicVPosSetByUser;
    }

    public int getVOFF$Labeled$graphicVPosSetByUser() {
        return VOFF$Labeled$graphicVPosSetByUser;
    }

    public boolean setMixin$Labeled$graphicVPosSetByUser(boolean value) {
        $Labeled$graphicVPosSetByUser = value;
        return value;
    }

    public boolean get$strong() {
        // Reading strong resets the low three flag bits to 1, so a read after an invalidation
        // marks the variable valid again.
        VFLG$strong = (short) (VFLG$strong & ~7 | 1);
        return $strong;
    }

    public boolean set$strong(boolean value) {
        if ((VFLG$strong & 0x200) != 0) {
            restrictSet$(VFLG$strong);
        }
        boolean oldValue = $strong;
        short flags = VFLG$strong;
        VFLG$strong |= 0x18;
        // A plain boolean comparison: after the first set, assigning the same value again skips
        // invalidation and onReplace.
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$strong(97);
            $strong = value;
            invalidate$strong(94);
            onReplace$strong(oldValue, value);
        }
        VFLG$strong = (short) (VFLG$strong & ~7 | 1);
        return $strong;
    }

    // Notifies dependents and, once the change is applied, refreshes the "strong" pseudo-class.
    public void invalidate$strong(int phase) {
        // Trace after a set has left the low bits at 1. Phase 97 contains bit 1, so it matches;
        // the low bits become 97>>4 = 6 and dependents get 97 & ~0x22 = 65. Phase 94 contains 6;
        // the low bits become 5 and the notify phase is 92, which has bit 8. So the pseudo-class
        // refresh runs only in the second phase.
        int validBits = VFLG$strong & 7;
        int matches = (validBits & phase) == validBits ? 1 : 0;
        if (matches != 0) {
            // The bits of phase above the lowest four, shifted down by four, become the new low
            // flag bits.
            VFLG$strong = (short) (VFLG$strong & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$strong, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$strong & 0x100) == 0)) {
                impl_pseudoClassStateChanged("strong");
            }
        }
    }

    /**
     * Nothing extra happens on replace, because the pseudo-class refresh is driven from
     * invalidate$strong.
     */
    public void onReplace$strong(boolean oldValue, boolean newValue) {}

    /**
     * Unlike get$strong, reading action leaves the flags untouched.
     */
    public Function0<Void> get$action() {
        return $action;
    }

    public Function0<Void> set$action(Function0<Void> value) {
        if ((VFLG$action & 0x200) != 0) {
            restrictSet$(VFLG$action);
        }
        Function0<Void> oldValue = $action;
        short flags = VFLG$action;
        VFLG$action |= 0x18;
        // Functions are compared by reference, so setting a different but equivalent function
        // object still counts as a change.
        if (oldValue != value || (flags & 0x10) == 0) {
            invalidate$action(97);
            $action = value;
            invalidate$action(94);
            onReplace$action(oldValue, value);
        }
        VFLG$action = (short) (VFLG$action & ~7 | 1);
        return $action;
    }

    /**
     * Same phase bookkeeping as invalidate$strong, but without the pseudo-class refresh.
     */
    public void invalidate$action(int phase) {
        int validBits = VFLG$action & 7;
        if (((validBits & phase) == validBits ? 1 : 0) != 0) {
            VFLG$action = (short) (VFLG$action & ~7 | phase >> 4);
            notifyDependents$(VOFF$action, phase & ~0x22);
        }
    }

    public void onReplace$action(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * The storage and flag for styleClass come from a superclass; Button supplies its own
     * accessors for them.
     */
    @Override
    public String get$styleClass() {
        return $styleClass;
    }

    @Override
    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0) {
            restrictSet$(VFLG$styleClass);
        }
        String oldValue = $styleClass;
        short flags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        // Unlike the reference comparisons used for the other variables, strings are compared with
        // Checks.equals, so an equal but distinct string does not count as a change.
        if (!Checks.equals(oldValue, value) || (flags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = value;
            invalidate$styleClass(94);
            onReplace$styleClass(oldValue, value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Defaults are applied only when varTestBits$ accepts the variable with masks 56 and 8.
        // Cases are offsets from the end of this class's variables. text and most Labeled
        // variables take Labeled's defaults, hpos and vpos default to CENTER, and strong and
        // action fall through to the default branch.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -16:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -15:
                    {
                        // Calling set$hpos rather than writing the field means the usual flag
                        // updates, invalidation and onReplace also run for the default.
                        set$hpos(HPos.CENTER);
                        return;
                    }
                case -14:
                    {
                        set$vpos(VPos.CENTER);
                        return;
                    }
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
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -6:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -5:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -4:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                case -3:
                    Labeled.applyDefaults$(this, varNum);
                    return;
                default:
                    // styleClass belongs to Node, so it is matched by its absolute offset rather
                    // than by a case; its default here is "button".
                    if (Node.VOFF$styleClass == varNum) {
                        set$styleClass("button");
                        return;
                    }
                    // strong and action, at cases -2 and -1, also arrive here and receive the
                    // superclass's handling.
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        // Function numbers from the start of Labeled's range upward go to Labeled. For example, if
        // ButtonBase.FCNT$() was 10, number 12 is Labeled's and 9 is the superclass's.
        if (number >= FCNT$javafx$scene$control$Labeled) {
            return Labeled.invoke$(this, number, arg1, arg2, args);
        }
        return super.invoke$(number, arg1, arg2, args);
    }

    @Override
    public void initVars$() {
        // Superclass variables are initialised before the mixed-in Labeled ones.
        super.initVars$();
        Labeled.initVars$(this);
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Labeled's dependency numbers start right after ButtonBase's. Button adds none of its
            // own, hence the + 0.
            DCNT$javafx$scene$control$Labeled = ButtonBase.DCNT$();
            DCNT$ = DCNT$javafx$scene$control$Labeled + Labeled.DCNT$() + 0;
        }
        return DCNT$;
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            // Example: ButtonBase.FCNT$() = 10 and Labeled.FCNT$() = 4 give Labeled the numbers 10
            // to 13 and a total of 14.
            FCNT$javafx$scene$control$Labeled = ButtonBase.FCNT$();
            FCNT$ = FCNT$javafx$scene$control$Labeled + Labeled.FCNT$();
        }
        return FCNT$ + 0;
    }

    /**
     * Instance access to the static point where Labeled's dependency range begins.
     */
    public int DCNT$javafx$scene$control$Labeled() {
        return DCNT$javafx$scene$control$Labeled;
    }

    public int FCNT$javafx$scene$control$Labeled() {
        return FCNT$javafx$scene$control$Labeled;
    }

    @Override
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Dependency numbers from Labeled's start upward belong to Labeled; lower ones belong to
        // the superclass.
        if (depNum >= DCNT$javafx$scene$control$Labeled) {
            return Labeled.update$(this, source, depNum, startPos, endPos, newLength, phase);
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    @Override
    public Object get$(int varNum) {
        // The cases must match the offsets assigned in VCNT$(); a shift in one but not the other
        // would route a read to the wrong variable. Primitive results are boxed on return.
        switch (varNum - VCNT$) {
            case -16:
                return get$text();
            case -15:
                return get$hpos();
            case -14:
                return get$vpos();
            case -13:
                return get$textAlignment();
            case -12:
                return get$textOverrun();
            case -11:
                return get$textWrap();
            case -10:
                return get$font();
            case -9:
                return get$graphic();
            case -8:
                return get$graphicHPos();
            case -7:
                return get$graphicVPos();
            case -6:
                return get$graphicTextGap();
            case -5:
                return get$Labeled$fontSetByUser();
            case -4:
                return get$Labeled$vposSetByUser();
            case -3:
                return get$Labeled$graphicVPosSetByUser();
            case -2:
                return get$strong();
            case -1:
                return get$action();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void set$(int varNum, Object value) {
        // A value of the wrong type fails with ClassCastException in the reference casts. Booleans
        // and floats are converted with Util rather than cast.
        switch (varNum - VCNT$) {
            case -16:
                {
                    set$text((String) value);
                    return;
                }
            case -15:
                {
                    set$hpos((HPos) value);
                    return;
                }
            case -14:
                {
                    set$vpos((VPos) value);
                    return;
                }
            case -13:
                {
                    set$textAlignment((TextAlignment) value);
                    return;
                }
            case -12:
                {
                    set$textOverrun((OverrunStyle) value);
                    return;
                }
            case -11:
                {
                    set$textWrap(Util.objectToBoolean(value));
                    return;
                }
            case -10:
                {
                    set$font((Font) value);
                    return;
                }
            case -9:
                {
                    set$graphic((Node) value);
                    return;
                }
            case -8:
                {
                    set$graphicHPos((HPos) value);
                    return;
                }
            case -7:
                {
                    set$graphicVPos((VPos) value);
                    return;
                }
            case -6:
                {
                    set$graphicTextGap(Util.objectToFloat(value));
                    return;
                }
            case -5:
                {
                    set$Labeled$fontSetByUser(Util.objectToBoolean(value));
                    return;
                }
            case -4:
                {
                    set$Labeled$vposSetByUser(Util.objectToBoolean(value));
                    return;
                }
            case -3:
                {
                    set$Labeled$graphicVPosSetByUser(Util.objectToBoolean(value));
                    return;
                }
            case -2:
                {
                    set$strong(Util.objectToBoolean(value));
                    return;
                }
            case -1:
                {
                    set$action((Function0<Void>) value);
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // The range arguments are dropped here because none of these sixteen variables is a
        // sequence.
        switch (varNum - VCNT$) {
            case -16:
                invalidate$text(phase);
                return;
            case -15:
                invalidate$hpos(phase);
                return;
            case -14:
                invalidate$vpos(phase);
                return;
            case -13:
                invalidate$textAlignment(phase);
                return;
            case -12:
                invalidate$textOverrun(phase);
                return;
            case -11:
                invalidate$textWrap(phase);
                return;
            case -10:
                invalidate$font(phase);
                return;
            case -9:
                invalidate$graphic(phase);
                return;
            case -8:
                invalidate$graphicHPos(phase);
                return;
            case -7:
                invalidate$graphicVPos(phase);
                return;
            case -6:
                invalidate$graphicTextGap(phase);
                return;
            case -5:
                invalidate$Labeled$fontSetByUser(phase);
                return;
            case -4:
                invalidate$Labeled$vposSetByUser(phase);
                return;
            case -3:
                invalidate$Labeled$graphicVPosSetByUser(phase);
                return;
            case -2:
                invalidate$strong(phase);
                return;
            case -1:
                invalidate$action(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Clears clearBits, sets setBits and returns the new flag word. For example, 0x1E with
        // clearBits 7 and setBits 1 becomes 0x19.
        switch (varNum - VCNT$) {
            case -16:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -15:
                return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
            case -14:
                return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
            case -13:
                return VFLG$textAlignment = (short) (VFLG$textAlignment & ~clearBits | setBits);
            case -12:
                return VFLG$textOverrun = (short) (VFLG$textOverrun & ~clearBits | setBits);
            case -11:
                return VFLG$textWrap = (short) (VFLG$textWrap & ~clearBits | setBits);
            case -10:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -9:
                return VFLG$graphic = (short) (VFLG$graphic & ~clearBits | setBits);
            case -8:
                return VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~clearBits | setBits);
            case -7:
                return VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~clearBits | setBits);
            case -6:
                return VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~clearBits | setBits);
            case -5:
                return VFLG$Labeled$fontSetByUser = (short) (VFLG$Labeled$fontSetByUser & ~clearBits | setBits);
            case -4:
                return VFLG$Labeled$vposSetByUser = (short) (VFLG$Labeled$vposSetByUser & ~clearBits | setBits);
            case -3:
                return VFLG$Labeled$graphicVPosSetByUser = (short) (VFLG$Labeled$graphicVPosSetByUser & ~clearBits | setBits);
            case -2:
                return VFLG$strong = (short) (VFLG$strong & ~clearBits | setBits);
            case -1:
                return VFLG$action = (short) (VFLG$action & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The no-argument constructor builds the object and then runs initialize$(true). The boolean
     * constructor on its own leaves initialisation to its caller.
     */
    public Button() {
        this(false);
        initialize$(true);
    }

    @Inherited
    public boolean impl_labeledCssSettable(String key) {
        // CSS handling for the label properties is delegated to Labeled's implementation.
        return Labeled.impl_labeledCssSettable$impl(this, key);
    }

    @Inherited
    public boolean impl_labeledCssSet(String key, Object value) {
        return Labeled.impl_labeledCssSet$impl(this, key, value);
    }

    public Button(boolean dummy) {
        super(dummy);
        // The static counts are computed here so every later dispatch by offset sees final values.
        VCNT$();
        DCNT$();
        FCNT$();
        // Keeps only bit 0x40 of the styleClass flag and sets bit 1, the same way hpos and vpos
        // are initialised.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    @Override
    public void userInit$() {
        // The superclass runs first, then Labeled; postInit$ keeps the same order.
        super.userInit$();
        Labeled.userInit$(this);
    }

    @Override
    public void postInit$() {
        super.postInit$();
        Labeled.postInit$(this);
    }

    @Override
    @Public
    public void fire() {
        // With no action nothing happens. Otherwise the action is invoked with three null
        // arguments and its result is ignored.
        if (get$action() != null) {
            get$action().invoke$(null, null, null);
        }
    }

    @Override
    @ScriptPrivate
    public Skin createDefaultSkin() {
        Button button = this;
        // Returns null when no theme is available, so a caller must cope with a button that has no
        // default skin.
        Theme theme = Theme.getTheme();
        if (theme != null) {
            return theme.createButtonSkin();
        }
        return null;
    }

    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        Button button = this;
        // Every button returns the same class-wide key sequence.
        return get$impl_CSS_KEYS();
    }

    // Adds "strong" to the inherited pseudo-class state when the button is strong.
    @Override
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        Button button = this;
        // Room for two parts: the strong part is added first, then the inherited state.
        ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.String);
        ArraySequence strongState;
        if (get$strong()) {
            ObjectArraySequence strongSequence = new ObjectArraySequence<>(1, TypeInfo.String);
            strongSequence.add("strong");
            strongState = strongSequence;
        } else {
            // A button that is not strong contributes the shared empty String sequence instead of
            // a new object.
            strongState = TypeInfo.String.emptySequence;
        }
        sequence.add(strongState);
        sequence.add(super.impl_getPseudoClassState());
        return sequence;
    }

    @Override
    @Public
    public boolean impl_cssSet(String key, Object value) {
        // Labeled gets the first chance at the key, and the superclass tries only when Labeled
        // declines.
        if (!impl_labeledCssSet(key, value)) {
            return super.impl_cssSet(key, value);
        }
        return true;
    }

    @Override
    @Public
    public boolean impl_cssSettable(String key) {
        // A key is settable if either Labeled or the superclass accepts it; Labeled is checked
        // first.
        if (impl_labeledCssSettable(key)) {
            return true;
        }
        return super.impl_cssSettable(key);
    }

    // Lazily replaces the empty placeholder with a reference to the script-level sequence.
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // An identity comparison, so only that exact shared instance counts as not yet replaced.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            Button$Script script = $script$javafx$scene$control$Button$;
            // The reference is built only after bit 0x100 is set in the script flag. The initial
            // value 129 lacks that bit, so until varChangeBits$ sets it the placeholder is
            // returned unchanged.
            if ((Button$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    // The SequenceRef reads through the script object at the variable's offset.
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$Button$,
                            Button$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        // No bounds check here; an out-of-range position is left to the sequence's own get.
        return $impl_CSS_KEYS.get(pos);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        Button$Script script = $script$javafx$scene$control$Button$;
        // Nothing is notified unless bit 0x10 is set in the script flag. onReplace also needs bits
        // 0x08 and 0x10 together, a phase with bit 8 and a non-negative start position.
        if ((Button$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$Button$.notifyDependents$(Button$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                Button$Script replaceScript = $script$javafx$scene$control$Button$;
                if ((Button$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * No extra work is done on replace.
     */
    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    @Static
    @Public
    public static class Button$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Static, so one flag word serves the whole class. It starts at 129 and, in the code
         * shown, changes only through varChangeBits$.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The one variable sits at ButtonBase.VCNT$(); for example, 40 gives offset 40 and
                // a count of 41.
                VOFF$impl_CSS_KEYS = (VCNT$ = ButtonBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        // The CSS keys default to those of ButtonBase followed by those of Labeled.
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            int offset = VOFF$impl_CSS_KEYS;
                            // Capacity two: the ButtonBase keys come first, then Labeled's.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            sequence.add(ButtonBase.get$impl_CSS_KEYS());
                            sequence.add(Labeled.get$impl_CSS_KEYS());
                            // Stored through Sequences.set at the variable's offset rather than by
                            // writing Button's field directly.
                            Sequences.set(this, offset, sequence);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        @Override
        public void initVars$() {
            super.initVars$();
            // Labeled's initialisation runs for the script object too, after the superclass's.
            Labeled.initVars$(this);
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    // Reads go through Button's static accessor, so the lazy-reference logic
                    // applies.
                    return Button.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public Object elem$(int varNum, int pos) {
            switch (varNum - VCNT$) {
                case -1:
                    // elem$ and size$ forward to Button's static helpers, which do not include the
                    // lazy-reference step of get$impl_CSS_KEYS.
                    return Button.elem$impl_CSS_KEYS(pos);
                default:
                    return super.elem$(varNum, pos);
            }
        }

        @Override
        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return Button.size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        @Override
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    // Writes Button's static field directly with an unchecked cast, without flag
                    // changes or notification.
                    Button.$impl_CSS_KEYS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    // Sequence invalidation keeps its range arguments, unlike the instance
                    // variables of Button.
                    Button.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    {
                        Button$Script script = Button.$script$javafx$scene$control$Button$;
                        Button$Script otherScript = Button.$script$javafx$scene$control$Button$;
                        // Updates the static flag word, so the change is seen by every script
                        // instance and by Button's static code.
                        return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                    }
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Button$Script(boolean dummy) {
            super(dummy);
            // Computes the variable count at construction, as Button's constructor does.
            VCNT$();
        }
    }
}
