/*
 * Defines a button that holds a sequence of menu nodes and a showing flag driven by fire, show and
 * hide. Fourteen label slots (text, positions, alignment, overrun, wrap, font, graphic, gap and
 * three Labeled$...SetByUser flags) keep their values in fields here, but every typed accessor
 * forwards to a static Labeled method along with this object. getMixin$, setMixin$ and getVOFF$
 * give raw access to each field and its slot number. items, showing and openVertically use the
 * local guarded store-and-notify pattern. CSS support merges ButtonBase and Labeled: Labeled is
 * asked first, and the key list joins both.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.Labeled;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.control.OverrunStyle;
import javafx.scene.control.Skin;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * A button with a popup menu of its items, opened below it (or beside it when not
 * openVertically) while showing. Its text and graphic are those of a Labeled.
 */
@Public
public class MenuButton extends ButtonBase implements FXObject, Labeled$Mixin {
    /**
     * Computed once by VCNT$(); -1 until then.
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
    public static int VOFF$items;
    public static int VOFF$showing;
    public static int VOFF$openVertically;

    /**
     * Reserves 17 slots after ButtonBase's: the 14 label slots first, then items, showing and
     * openVertically. With a superclass count of 80, text would be 80,
     * Labeled$graphicVPosSetByUser 93, items 94, showing 95, openVertically 96, and VCNT$ 97.
     * applyDefaults$ relies on the label slots forming one contiguous run from VOFF$text to
     * VOFF$Labeled$graphicVPosSetByUser.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = ButtonBase.VCNT$() + 17;
            VOFF$text = VCNT$ - 17;
            VOFF$hpos = VCNT$ - 16;
            VOFF$vpos = VCNT$ - 15;
            VOFF$textAlignment = VCNT$ - 14;
            VOFF$textOverrun = VCNT$ - 13;
            VOFF$textWrap = VCNT$ - 12;
            VOFF$font = VCNT$ - 11;
            VOFF$graphic = VCNT$ - 10;
            VOFF$graphicHPos = VCNT$ - 9;
            VOFF$graphicVPos = VCNT$ - 8;
            VOFF$graphicTextGap = VCNT$ - 7;
            VOFF$Labeled$fontSetByUser = VCNT$ - 6;
            VOFF$Labeled$vposSetByUser = VCNT$ - 5;
            VOFF$Labeled$graphicVPosSetByUser = VCNT$ - 4;
            VOFF$items = VCNT$ - 3;
            VOFF$showing = VCNT$ - 2;
            VOFF$openVertically = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Cached merged CSS key list, filled on first request by get$impl_CSS_KEYS.
     */
    private static Sequence<? extends Key> impl_CSS_KEYS;

    /**
     * Starts from Labeled's flag word for text with bit 1 added. Each label slot's flags are set
     * up the same way from its Labeled counterpart.
     */
    public short VFLG$text = (short) (Labeled.VFLG$text | 1);
    /**
     * The text starts as the empty string rather than null.
     */
    @Public @SourceName("text") public String $text = "";

    /**
     * Reads go through Labeled.get$text with this object instead of reading the field here.
     */
    public String get$text() {
        return Labeled.get$text(this);
    }

    /**
     * The write goes through Labeled.set$text. This class does no flag handling or notification of
     * its own for any label slot.
     */
    public String set$text(String value) {
        return Labeled.set$text(this, value);
    }

    public void invalidate$text(int phase) {
        Labeled.invalidate$text(this, phase);
    }

    /**
     * Even the onReplace hook forwards, so any reaction to a text change is Labeled's.
     */
    public void onReplace$text(String oldValue, String newValue) {
        Labeled.onReplace$text(this, oldValue, newValue);
    }

    /**
     * Direct field read with no flag check or notification.
     */
    public String getMixin$text() {
        return $text;
    }

    /**
     * Stores straight into the field and returns the stored value, bypassing invalidation and
     * onReplace.
     */
    public String setMixin$text(String value) {
        return $text = value;
    }

    /**
     * Reports this class's slot number for text. The number depends on ButtonBase's count, so it
     * differs between classes.
     */
    public int getVOFF$text() {
        return VOFF$text;
    }

    /**
     * hpos follows the text pattern: get$, set$, invalidate$ and onReplace$ forward to Labeled,
     * while getMixin$hpos and setMixin$hpos touch only the field. The field starts null.
     */
    public short VFLG$hpos = (short) (Labeled.VFLG$hpos | 1);
    @Public @SourceName("hpos") public HPos $hpos;

    public HPos get$hpos() {
        return Labeled.get$hpos(this);
    }

    public HPos set$hpos(HPos value) {
        return Labeled.set$hpos(this, value);
    }

    public void invalidate$hpos(int phase) {
        Labeled.invalidate$hpos(this, phase);
    }

    public void onReplace$hpos(HPos oldValue, HPos newValue) {
        Labeled.onReplace$hpos(this, oldValue, newValue);
    }

    public HPos getMixin$hpos() {
        return $hpos;
    }

    public HPos setMixin$hpos(HPos value) {
        return $hpos = value;
    }

    public int getVOFF$hpos() {
        return VOFF$hpos;
    }

    /**
     * vpos uses the same forwarding; the field starts null. Its companion Labeled$vposSetByUser
     * lies later in the layout.
     */
    public short VFLG$vpos = (short) (Labeled.VFLG$vpos | 1);
    @Public @SourceName("vpos") public VPos $vpos;

    public VPos get$vpos() {
        return Labeled.get$vpos(this);
    }

    public VPos set$vpos(VPos value) {
        return Labeled.set$vpos(this, value);
    }

    public void invalidate$vpos(int phase) {
        Labeled.invalidate$vpos(this, phase);
    }

    public void onReplace$vpos(VPos oldValue, VPos newValue) {
        Labeled.onReplace$vpos(this, oldValue, newValue);
    }

    public VPos getMixin$vpos() {
        return $vpos;
    }

    public VPos setMixin$vpos(VPos value) {
        return $vpos = value;
    }

    public int getVOFF$vpos() {
        return VOFF$vpos;
    }

    /**
     * textAlignment uses the same forwarding; the field starts null.
     */
    public short VFLG$textAlignment = (short) (Labeled.VFLG$textAlignment | 1);
    @Public @SourceName("textAlignment") public TextAlignment $textAlignment;

    public TextAlignment get$textAlignment() {
        return Labeled.get$textAlignment(this);
    }

    public TextAlignment set$textAlignment(TextAlignment value) {
        return Labeled.set$textAlignment(this, value);
    }

    public void invalidate$textAlignment(int phase) {
        Labeled.invalidate$textAlignment(this, phase);
    }

    public void onReplace$textAlignment(TextAlignment oldValue, TextAlignment newValue) {
        Labeled.onReplace$textAlignment(this, oldValue, newValue);
    }

    public TextAlignment getMixin$textAlignment() {
        return $textAlignment;
    }

    public TextAlignment setMixin$textAlignment(TextAlignment value) {
        return $textAlignment = value;
    }

    public int getVOFF$textAlignment() {
        return VOFF$textAlignment;
    }

    /**
     * textOverrun holds an OverrunStyle, is null at first, and forwards like the other label
     * slots.
     */
    public short VFLG$textOverrun = (short) (Labeled.VFLG$textOverrun | 1);
    @Public @SourceName("textOverrun") public OverrunStyle $textOverrun;

    public OverrunStyle get$textOverrun() {
        return Labeled.get$textOverrun(this);
    }

    public OverrunStyle set$textOverrun(OverrunStyle value) {
        return Labeled.set$textOverrun(this, value);
    }

    public void invalidate$textOverrun(int phase) {
        Labeled.invalidate$textOverrun(this, phase);
    }

    public void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue) {
        Labeled.onReplace$textOverrun(this, oldValue, newValue);
    }

    public OverrunStyle getMixin$textOverrun() {
        return $textOverrun;
    }

    public OverrunStyle setMixin$textOverrun(OverrunStyle value) {
        return $textOverrun = value;
    }

    public int getVOFF$textOverrun() {
        return VOFF$textOverrun;
    }

    /**
     * textWrap starts false. The untyped set$ unboxes it with Util.objectToBoolean before the
     * typed setter forwards it.
     */
    public short VFLG$textWrap = (short) (Labeled.VFLG$textWrap | 1);
    @Public @SourceName("textWrap") public boolean $textWrap;

    public boolean get$textWrap() {
        return Labeled.get$textWrap(this);
    }

    public boolean set$textWrap(boolean value) {
        return Labeled.set$textWrap(this, value);
    }

    public void invalidate$textWrap(int phase) {
        Labeled.invalidate$textWrap(this, phase);
    }

    public void onReplace$textWrap(boolean oldValue, boolean newValue) {
        Labeled.onReplace$textWrap(this, oldValue, newValue);
    }

    public boolean getMixin$textWrap() {
        return $textWrap;
    }

    public boolean setMixin$textWrap(boolean value) {
        return $textWrap = value;
    }

    public int getVOFF$textWrap() {
        return VOFF$textWrap;
    }

    /**
     * font uses the same forwarding; the field starts null. The separate slot
     * Labeled$fontSetByUser is routed the same way.
     */
    public short VFLG$font = (short) (Labeled.VFLG$font | 1);
    @Public @SourceName("font") public Font $font;

    public Font get$font() {
        return Labeled.get$font(this);
    }

    public Font set$font(Font value) {
        return Labeled.set$font(this, value);
    }

    public void invalidate$font(int phase) {
        Labeled.invalidate$font(this, phase);
    }

    public void onReplace$font(Font oldValue, Font newValue) {
        Labeled.onReplace$font(this, oldValue, newValue);
    }

    public Font getMixin$font() {
        return $font;
    }

    public Font setMixin$font(Font value) {
        return $font = value;
    }

    public int getVOFF$font() {
        return VOFF$font;
    }

    /**
     * graphic holds any Node and is null until set; reads and writes go through Labeled.
     */
    public short VFLG$graphic = (short) (Labeled.VFLG$graphic | 1);
    @Public @SourceName("graphic") public Node $graphic;

    public Node get$graphic() {
        return Labeled.get$graphic(this);
    }

    public Node set$graphic(Node value) {
        return Labeled.set$graphic(this, value);
    }

    public void invalidate$graphic(int phase) {
        Labeled.invalidate$graphic(this, phase);
    }

    public void onReplace$graphic(Node oldValue, Node newValue) {
        Labeled.onReplace$graphic(this, oldValue, newValue);
    }

    public Node getMixin$graphic() {
        return $graphic;
    }

    public Node setMixin$graphic(Node value) {
        return $graphic = value;
    }

    public int getVOFF$graphic() {
        return VOFF$graphic;
    }

    /**
     * graphicHPos uses the same forwarding; the field starts null.
     */
    public short VFLG$graphicHPos = (short) (Labeled.VFLG$graphicHPos | 1);
    @Public @SourceName("graphicHPos") public HPos $graphicHPos;

    public HPos get$graphicHPos() {
        return Labeled.get$graphicHPos(this);
    }

    public HPos set$graphicHPos(HPos value) {
        return Labeled.set$graphicHPos(this, value);
    }

    public void invalidate$graphicHPos(int phase) {
        Labeled.invalidate$graphicHPos(this, phase);
    }

    public void onReplace$graphicHPos(HPos oldValue, HPos newValue) {
        Labeled.onReplace$graphicHPos(this, oldValue, newValue);
    }

    public HPos getMixin$graphicHPos() {
        return $graphicHPos;
    }

    public HPos setMixin$graphicHPos(HPos value) {
        return $graphicHPos = value;
    }

    public int getVOFF$graphicHPos() {
        return VOFF$graphicHPos;
    }

    /**
     * graphicVPos uses the same forwarding; the field starts null, with
     * Labeled$graphicVPosSetByUser as its companion slot.
     */
    public short VFLG$graphicVPos = (short) (Labeled.VFLG$graphicVPos | 1);
    @Public @SourceName("graphicVPos") public VPos $graphicVPos;

    public VPos get$graphicVPos() {
        return Labeled.get$graphicVPos(this);
    }

    public VPos set$graphicVPos(VPos value) {
        return Labeled.set$graphicVPos(this, value);
    }

    public void invalidate$graphicVPos(int phase) {
        Labeled.invalidate$graphicVPos(this, phase);
    }

    public void onReplace$graphicVPos(VPos oldValue, VPos newValue) {
        Labeled.onReplace$graphicVPos(this, oldValue, newValue);
    }

    public VPos getMixin$graphicVPos() {
        return $graphicVPos;
    }

    public VPos setMixin$graphicVPos(VPos value) {
        return $graphicVPos = value;
    }

    public int getVOFF$graphicVPos() {
        return VOFF$graphicVPos;
    }

    /**
     * graphicTextGap is the only float label slot. It starts at 0, and the untyped set$ converts
     * it with Util.objectToFloat.
     */
    public short VFLG$graphicTextGap = (short) (Labeled.VFLG$graphicTextGap | 1);
    @Public @SourceName("graphicTextGap") public float $graphicTextGap;

    public float get$graphicTextGap() {
        return Labeled.get$graphicTextGap(this);
    }

    public float set$graphicTextGap(float value) {
        return Labeled.set$graphicTextGap(this, value);
    }

    public void invalidate$graphicTextGap(int phase) {
        Labeled.invalidate$graphicTextGap(this, phase);
    }

    public void onReplace$graphicTextGap(float oldValue, float newValue) {
        Labeled.onReplace$graphicTextGap(this, oldValue, newValue);
    }

    public float getMixin$graphicTextGap() {
        return $graphicTextGap;
    }

    public float setMixin$graphicTextGap(float value) {
        return $graphicTextGap = value;
    }

    public int getVOFF$graphicTextGap() {
        return VOFF$graphicTextGap;
    }

    /**
     * The three Labeled$...SetByUser slots are stored and forwarded exactly like the visible label
     * slots, and they fall inside the range that applyDefaults$ hands to Labeled.
     */
    public short VFLG$Labeled$fontSetByUser = (short) (Labeled.VFLG$Labeled$fontSetByUser | 1);
    @Public @SourceName("Labeled$fontSetByUser") public boolean $Labeled$fontSetByUser;

    public boolean get$Labeled$fontSetByUser() {
        return Labeled.get$Labeled$fontSetByUser(this);
    }

    public boolean set$Labeled$fontSetByUser(boolean value) {
        return Labeled.set$Labeled$fontSetByUser(this, value);
    }

    public void invalidate$Labeled$fontSetByUser(int phase) {
        Labeled.invalidate$Labeled$fontSetByUser(this, phase);
    }

    public void onReplace$Labeled$fontSetByUser(boolean oldValue, boolean newValue) {
        Labeled.onReplace$Labeled$fontSetByUser(this, oldValue, newValue);
    }

    public boolean getMixin$Labeled$fontSetByUser() {
        return $Labeled$fontSetByUser;
    }

    public boolean setMixin$Labeled$fontSetByUser(boolean value) {
        return $Labeled$fontSetByUser = value;
    }

    public int getVOFF$Labeled$fontSetByUser() {
        return VOFF$Labeled$fontSetByUser;
    }

    public short VFLG$Labeled$vposSetByUser = (short) (Labeled.VFLG$Labeled$vposSetByUser | 1);
    @Public @SourceName("Labeled$vposSetByUser") public boolean $Labeled$vposSetByUser;

    public boolean get$Labeled$vposSetByUser() {
        return Labeled.get$Labeled$vposSetByUser(this);
    }

    public boolean set$Labeled$vposSetByUser(boolean value) {
        return Labeled.set$Labeled$vposSetByUser(this, value);
    }

    public void invalidate$Labeled$vposSetByUser(int phase) {
        Labeled.invalidate$Labeled$vposSetByUser(this, phase);
    }

    public void onReplace$Labeled$vposSetByUser(boolean oldValue, boolean newValue) {
        Labeled.onReplace$Labeled$vposSetByUser(this, oldValue, newValue);
    }

    public boolean getMixin$Labeled$vposSetByUser() {
        return $Labeled$vposSetByUser;
    }

    public boolean setMixin$Labeled$vposSetByUser(boolean value) {
        return $Labeled$vposSetByUser = value;
    }

    public int getVOFF$Labeled$vposSetByUser() {
        return VOFF$Labeled$vposSetByUser;
    }

    public short VFLG$Labeled$graphicVPosSetByUser = (short) (Labeled.VFLG$Labeled$graphicVPosSetByUser | 1);
    @Public @SourceName("Labeled$graphicVPosSetByUser") public boolean $Labeled$graphicVPosSetByUser;

    public boolean get$Labeled$graphicVPosSetByUser() {
        return Labeled.get$Labeled$graphicVPosSetByUser(this);
    }

    public boolean set$Labeled$graphicVPosSetByUser(boolean value) {
        return Labeled.set$Labeled$graphicVPosSetByUser(this, value);
    }

    public void invalidate$Labeled$graphicVPosSetByUser(int phase) {
        Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phase);
    }

    public void onReplace$Labeled$graphicVPosSetByUser(boolean oldValue, boolean newValue) {
        Labeled.onReplace$Labeled$graphicVPosSetByUser(this, oldValue, newValue);
    }

    public boolean getMixin$Labeled$graphicVPosSetByUser() {
        return $Labeled$graphicVPosSetByUser;
    }

    public boolean setMixin$Labeled$graphicVPosSetByUser(boolean value) {
        return $Labeled$graphicVPosSetByUser = value;
    }

    public int getVOFF$Labeled$graphicVPosSetByUser() {
        return VOFF$Labeled$graphicVPosSetByUser;
    }


    /**
     * Starts at 129 (bits 0x80 and 0x01); invalidate$items stays silent until bit 0x10 is also
     * set.
     */
    public short VFLG$items = 129;
    /**
     * Begins as the empty sequence, so size$items starts at 0.
     */
    @Public @SourceName("items") public Sequence<? extends Node> $items = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Node> get$items() {
        return $items;
    }

    public Node elem$items(int index) {
        return $items.get(index);
    }

    public int size$items() {
        return $items.size();
    }

    /**
     * Only forwards the changed range to dependents. Unlike Menu.invalidate$items there is no
     * onReplace step, so nodes added here get no parent menu from this class.
     */
    public void invalidate$items(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$items & 0x10) == 16) {
            notifyDependents$(VOFF$items, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Starts false. set$showing, fire, show and hide are the ways this class changes it.
     */
    public short VFLG$showing = 1;
    @Public @SourceName("showing") public boolean $showing;

    public boolean get$showing() {
        return $showing;
    }

    /**
     * Stores and notifies only when the value changes or on the first assignment (bit 0x10 clear).
     * invalidate$showing(97) runs before the write and invalidate$showing(94) after it, then
     * onReplace$showing runs, and finally the low three flag bits return to 1.
     */
    public boolean set$showing(boolean value) {
        if ((VFLG$showing & 0x200) != 0) {
            restrictSet$(VFLG$showing);
        }
        boolean oldValue = $showing;
        short oldFlags = VFLG$showing;
        VFLG$showing |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$showing(97);
            $showing = value;
            invalidate$showing(94);
            onReplace$showing(oldValue, value);
        }
        VFLG$showing = (short) (VFLG$showing & ~7 | 1);
        return $showing;
    }

    /**
     * Passes only when the low-bit state is a subset of phase. From state 1, phase 97 moves it to
     * 6 and phase 94 moves it to 5, and dependents hear phases 65 and 92 after bits 0x22 are
     * cleared.
     */
    public void invalidate$showing(int phase) {
        int state = VFLG$showing & 7;
        if ((state & phase) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase >> 4);
            notifyDependents$(VOFF$showing, phase & ~0x22);
        }
    }

    /**
     * Runs each time set$showing stores a value, so the pseudo-class change is reported whenever
     * showing flips. impl_getPseudoClassState supplies the new state list.
     */
    public void onReplace$showing(boolean oldValue, boolean newValue) {
        impl_pseudoClassStateChanged("showing");
    }

    public short VFLG$openVertically = 1;
    /**
     * Starts true. Within this class it is only stored and read back through get$.
     */
    @Public @SourceName("openVertically") public boolean $openVertically = true;

    public boolean get$openVertically() {
        return $openVertically;
    }

    /**
     * Uses the same guarded store as set$showing, but its onReplace hook is empty.
     */
    public boolean set$openVertically(boolean value) {
        if ((VFLG$openVertically & 0x200) != 0) {
            restrictSet$(VFLG$openVertically);
        }
        boolean oldValue = $openVertically;
        short oldFlags = VFLG$openVertically;
        VFLG$openVertically |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$openVertically(97);
            $openVertically = value;
            invalidate$openVertically(94);
            onReplace$openVertically(oldValue, value);
        }
        VFLG$openVertically = (short) (VFLG$openVertically & ~7 | 1);
        return $openVertically;
    }

    public void invalidate$openVertically(int phase) {
        int state = VFLG$openVertically & 7;
        if ((state & phase) == state) {
            VFLG$openVertically = (short) (VFLG$openVertically & ~7 | phase >> 4);
            notifyDependents$(VOFF$openVertically, phase & ~0x22);
        }
    }

    public void onReplace$openVertically(boolean oldValue, boolean newValue) {}


    /**
     * Offsets -17 to -4 are the label slots, and -3 to -1 are items, showing and openVertically;
     * lower numbers go to ButtonBase. Primitives such as textWrap or graphicTextGap come back
     * boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -17:
                return get$text();
            case -16:
                return get$hpos();
            case -15:
                return get$vpos();
            case -14:
                return get$textAlignment();
            case -13:
                return get$textOverrun();
            case -12:
                return get$textWrap();
            case -11:
                return get$font();
            case -10:
                return get$graphic();
            case -9:
                return get$graphicHPos();
            case -8:
                return get$graphicVPos();
            case -7:
                return get$graphicTextGap();
            case -6:
                return get$Labeled$fontSetByUser();
            case -5:
                return get$Labeled$vposSetByUser();
            case -4:
                return get$Labeled$graphicVPosSetByUser();
            case -3:
                return get$items();
            case -2:
                return get$showing();
            case -1:
                return get$openVertically();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Untyped setter. Booleans are unboxed with Util.objectToBoolean and graphicTextGap with
     * Util.objectToFloat. items is replaced through Sequences.set rather than seq$, and a value of
     * the wrong reference type fails its cast.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -17:
                set$text((String) value);
                return;
            case -16:
                set$hpos((HPos) value);
                return;
            case -15:
                set$vpos((VPos) value);
                return;
            case -14:
                set$textAlignment((TextAlignment) value);
                return;
            case -13:
                set$textOverrun((OverrunStyle) value);
                return;
            case -12:
                set$textWrap(Util.objectToBoolean(value));
                return;
            case -11:
                set$font((Font) value);
                return;
            case -10:
                set$graphic((Node) value);
                return;
            case -9:
                set$graphicHPos((HPos) value);
                return;
            case -8:
                set$graphicVPos((VPos) value);
                return;
            case -7:
                set$graphicTextGap(Util.objectToFloat(value));
                return;
            case -6:
                set$Labeled$fontSetByUser(Util.objectToBoolean(value));
                return;
            case -5:
                set$Labeled$vposSetByUser(Util.objectToBoolean(value));
                return;
            case -4:
                set$Labeled$graphicVPosSetByUser(Util.objectToBoolean(value));
                return;
            case -3:
                Sequences.set(this, VOFF$items, (Sequence) value);
                return;
            case -2:
                set$showing(Util.objectToBoolean(value));
                return;
            case -1:
                set$openVertically(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Only items uses the range arguments. Every other slot's invalidate method receives just the
     * phase, and the label slots then forward it to Labeled.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -17:
                invalidate$text(phase);
                return;
            case -16:
                invalidate$hpos(phase);
                return;
            case -15:
                invalidate$vpos(phase);
                return;
            case -14:
                invalidate$textAlignment(phase);
                return;
            case -13:
                invalidate$textOverrun(phase);
                return;
            case -12:
                invalidate$textWrap(phase);
                return;
            case -11:
                invalidate$font(phase);
                return;
            case -10:
                invalidate$graphic(phase);
                return;
            case -9:
                invalidate$graphicHPos(phase);
                return;
            case -8:
                invalidate$graphicVPos(phase);
                return;
            case -7:
                invalidate$graphicTextGap(phase);
                return;
            case -6:
                invalidate$Labeled$fontSetByUser(phase);
                return;
            case -5:
                invalidate$Labeled$vposSetByUser(phase);
                return;
            case -4:
                invalidate$Labeled$graphicVPosSetByUser(phase);
                return;
            case -3:
                invalidate$items(startPos, endPos, newLength, phase);
                return;
            case -2:
                invalidate$showing(phase);
                return;
            case -1:
                invalidate$openVertically(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Flag-word update per slot as (flags & ~clearBits) | setBits. For example, VFLG$items at 129
     * with clearBits 0 and setBits 0x10 becomes 145, which is enough to let invalidate$items
     * notify.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -17:
                return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            case -16:
                return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
            case -15:
                return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
            case -14:
                return VFLG$textAlignment = (short) (VFLG$textAlignment & ~clearBits | setBits);
            case -13:
                return VFLG$textOverrun = (short) (VFLG$textOverrun & ~clearBits | setBits);
            case -12:
                return VFLG$textWrap = (short) (VFLG$textWrap & ~clearBits | setBits);
            case -11:
                return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
            case -10:
                return VFLG$graphic = (short) (VFLG$graphic & ~clearBits | setBits);
            case -9:
                return VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~clearBits | setBits);
            case -8:
                return VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~clearBits | setBits);
            case -7:
                return VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~clearBits | setBits);
            case -6:
                return VFLG$Labeled$fontSetByUser = (short) (VFLG$Labeled$fontSetByUser & ~clearBits | setBits);
            case -5:
                return VFLG$Labeled$vposSetByUser = (short) (VFLG$Labeled$vposSetByUser & ~clearBits | setBits);
            case -4:
                return VFLG$Labeled$graphicVPosSetByUser = (short) (VFLG$Labeled$graphicVPosSetByUser & ~clearBits | setBits);
            case -3:
                return VFLG$items = (short) (VFLG$items & ~clearBits | setBits);
            case -2:
                return VFLG$showing = (short) (VFLG$showing & ~clearBits | setBits);
            case -1:
                return VFLG$openVertically = (short) (VFLG$openVertically & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Raw store of items with no notification; other slot numbers go to ButtonBase.
     */
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$items) {
            $items = (Sequence) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    /**
     * items is the only sequence slot here; other numbers go to the superclass.
     */
    public Object elem$(int varNum, int index) {
        return varNum == VOFF$items ? elem$items(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum == VOFF$items ? size$items() : super.size$(varNum);
    }

    /**
     * Computes the slot layout through the boolean constructor before initialize$(true) runs.
     */
    public MenuButton() {
        this(false);
        initialize$(true);
    }

    public MenuButton(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Label slots go to Labeled.applyDefaults$ when varTestBits$(varNum, 56, 8) holds, and
     * otherwise get nothing; they never reach ButtonBase. styleClass gets "menu-button" under the
     * same test. All other slots, and styleClass when the test fails, go to the superclass. The
     * range test depends on VCNT$ keeping the label slots together.
     */
    public void applyDefaults$(int varNum) {
        if (varNum >= VOFF$text && varNum <= VOFF$Labeled$graphicVPosSetByUser) {
            if (varTestBits$(varNum, 56, 8)) {
                Labeled.applyDefaults$(this, varNum);
            }
        } else if (varNum == Node.VOFF$styleClass && varTestBits$(varNum, 56, 8)) {
            set$styleClass("menu-button");
        } else {
            super.applyDefaults$(varNum);
        }
    }

    /**
     * The skin comes from the current Theme.
     */
    @Package
    public Skin createDefaultSkin() {
        return Theme.getTheme().createMenuButtonSkin();
    }

    /**
     * Both label CSS helpers hand the name, and for setting the value, to Labeled's
     * implementations along with this object.
     */
    public boolean impl_labeledCssSettable(String name) {
        return Labeled.impl_labeledCssSettable$impl(this, name);
    }

    public boolean impl_labeledCssSet(String name, Object value) {
        return Labeled.impl_labeledCssSet$impl(this, name, value);
    }

    /**
     * Labeled is asked first. Because || short-circuits, ButtonBase only sees names that Labeled
     * does not accept.
     */
    @Public
    public boolean impl_cssSettable(String name) {
        return impl_labeledCssSettable(name) || super.impl_cssSettable(name);
    }

    /**
     * Same order for setting: when Labeled returns true the superclass is not called, so a
     * property known to both is set only through Labeled.
     */
    @Public
    public boolean impl_cssSet(String name, Object value) {
        return impl_labeledCssSet(name, value) || super.impl_cssSet(name, value);
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * On the first call, appends ButtonBase's keys and then Labeled's into one sequence and stores
     * it in impl_CSS_KEYS. Later calls return that same stored sequence.
     */
    @Public
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if (impl_CSS_KEYS == null) {
            ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(TypeInfo.getTypeInfo());
            keys.add(ButtonBase.get$impl_CSS_KEYS());
            keys.add(Labeled.get$impl_CSS_KEYS());
            impl_CSS_KEYS = keys;
        }
        return impl_CSS_KEYS;
    }

    /** A showing button is in the "showing" pseudo-class. */
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // Builds a new sequence on each call: "showing" comes first while the button is showing,
        // followed by all of the superclass's states.
        ObjectArraySequence<String> state = new ObjectArraySequence<String>(TypeInfo.String);
        if (get$showing()) {
            state.add("showing");
        }
        state.add(super.impl_getPseudoClassState());
        return state;
    }

    /** Firing opens the menu, or closes it when open. */
    @Public
    public void fire() {
        // Because the toggle goes through set$showing, each call flips the value and reports the
        // pseudo-class change.
        set$showing(!get$showing());
    }

    @Public
    public void show() {
        // Repeating show() on an open button changes nothing, because set$showing skips equal
        // values once bit 0x10 is set.
        set$showing(true);
    }

    @Public
    public void hide() {
        // hide() likewise notifies only when the button was showing, or when showing had never
        // been assigned.
        set$showing(false);
    }
}
