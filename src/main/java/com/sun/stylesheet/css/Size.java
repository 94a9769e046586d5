/*
 * Models a CSS size as a float value with a SizeUnits tag and an absolute flag, and converts it to
 * points or pixels using the primary screen's dpi and a font's size. postInit$ normalises the
 * units: IN, CM, MM and PC become PT, EX becomes EM, and percent values become fractions. It then
 * sets absolute for PT or PX. Each of the three instance vars is read and written through a
 * get$/set$ pair that keeps a per-var flag word and notifies dependents through FXBase. The
 * generic get$, set$ and invalidate$ dispatchers map a var number to those pairs. writeBinary and
 * readBinary move the value and units through data streams, and the nested Size$Script object
 * holds the script-level MM_PER_INCH, which the static initialiser fills in.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javafx.lang.Builtins;
import javafx.scene.text.Font;
import javafx.stage.Screen;

/**
 * Represents the {@code <size>} lexical unit: a value together with its units.
 * Inches, centimeters, millimeters and picas are converted to points on init.
 */
@Public
public class Size extends CssSerializable implements FXObject {
    /**
     * Number of instance vars, computed lazily by VCNT$(); -1 means not yet computed.
     */
    private static int VCNT$ = -1;
    /**
     * Slot index of value among the instance vars; VCNT$() sets it to 0, with units at 1 and
     * absolute at 2.
     */
    public static int VOFF$value;
    public static int VOFF$units;
    public static int VOFF$absolute;
    /**
     * Per-var flag words: the low three bits hold a state that set$ and invalidate$ update, bit
     * 0x10 records that the var has been set, and bit 0x200 makes set$ call restrictSet$ first;
     * the start value 1 means state 1 with no set recorded.
     */
    public short VFLG$value = 1;
    public short VFLG$units = 1;
    public short VFLG$absolute = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("value")
    public float $value;
    @PublicInitable
    @ScriptPrivate
    @SourceName("units")
    public SizeUnits $units;
    @PublicReadable
    @ScriptPrivate
    @SourceName("absolute")
    public boolean $absolute;
    /**
     * Cached hash code; 0 means hashCode has not stored a result yet.
     */
    @ScriptPrivate
    @SourceName("hash")
    private int $hash;
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("POINTS_PER_INCH")
    public static int $POINTS_PER_INCH = 72;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("CM_PER_INCH")
    public static float $CM_PER_INCH = 2.54F;
    /**
     * Stays 0 until the static block runs the script object's defaults, which set it to
     * CM_PER_INCH * 10, i.e. 25.4.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("MM_PER_INCH")
    public static float $MM_PER_INCH;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("POINTS_PER_PICA")
    public static int $POINTS_PER_PICA = 12;
    /**
     * Static initialisers run in textual order, so CM_PER_INCH already holds 2.54 when this script
     * object is built and the static block derives MM_PER_INCH from it.
     */
    public static Size$Script $script$com$sun$stylesheet$css$Size$ = new Size$Script(false);
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    static {
        // Runs the script object's initialisation and then its defaults; the only assignment of
        // MM_PER_INCH in this class is in Size$Script.applyDefaults$(int).
        $script$com$sun$stylesheet$css$Size$.initialize$(false);
        $script$com$sun$stylesheet$css$Size$.applyDefaults$();
    }

    /**
     * Computes the var count once; offsets are counted back from the total, so with 3 vars value,
     * units and absolute get 0, 1 and 2.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 3;
            int count = 3;
            VOFF$value = count - 3;
            VOFF$units = count - 2;
            VOFF$absolute = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$value() {
        return $value;
    }

    /**
     * The change path runs when the value differs or when bit 0x10 was clear, so the first set
     * always notifies even if it equals the current value. Dependents are invalidated with phase
     * 97 before the assignment and 94 after it, then onReplace$value runs. Finally the state bits
     * drop back to 1. Setting the same value again only refreshes the flags.
     */
    public float set$value(float value) {
        if ((VFLG$value & 0x200) != 0) {
            restrictSet$(VFLG$value);
        }
        float oldValue = $value;
        short oldFlags = VFLG$value;
        VFLG$value |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$value(97);
            $value = value;
            invalidate$value(94);
            onReplace$value(oldValue, value);
        }
        VFLG$value = (short) (VFLG$value & ~7 | 1);
        return $value;
    }

    /**
     * Acts only if every bit of the current state is also in phase; it then stores phase >> 4 as
     * the new state and notifies with bits 0x22 cleared. From state 1, phase 97 passes (1 & 97 =
     * 1), the state becomes 6 and dependents get 65; phase 94 then passes (6 & 94 = 6), the state
     * becomes 5 and dependents get 92.
     */
    public void invalidate$value(int phase) {
        int state = VFLG$value & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
            notifyDependents$(VOFF$value, phase & ~0x22);
        }
    }

    public void onReplace$value(float oldValue, float newValue) {}

    public SizeUnits get$units() {
        return $units;
    }

    /**
     * Same flag and notification sequence as set$value; units are compared by reference, so after
     * the first set only a different SizeUnits object triggers the change path.
     */
    public SizeUnits set$units(SizeUnits units) {
        if ((VFLG$units & 0x200) != 0) {
            restrictSet$(VFLG$units);
        }
        SizeUnits oldUnits = $units;
        short oldFlags = VFLG$units;
        VFLG$units |= 0x18;
        if (oldUnits != units || (oldFlags & 0x10) == 0) {
            invalidate$units(97);
            $units = units;
            invalidate$units(94);
            onReplace$units(oldUnits, units);
        }
        VFLG$units = (short) (VFLG$units & ~7 | 1);
        return $units;
    }

    /**
     * Same state test and notification as invalidate$value, using the units slot.
     */
    public void invalidate$units(int phase) {
        int state = VFLG$units & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$units = (short) (VFLG$units & ~7 | phase >> 4);
            notifyDependents$(VOFF$units, phase & ~0x22);
        }
    }

    public void onReplace$units(SizeUnits oldUnits, SizeUnits newUnits) {}

    public boolean get$absolute() {
        return $absolute;
    }

    /**
     * Same sequence as set$value, applied to the absolute flag.
     */
    public boolean set$absolute(boolean absolute) {
        if ((VFLG$absolute & 0x200) != 0) {
            restrictSet$(VFLG$absolute);
        }
        boolean oldAbsolute = $absolute;
        short oldFlags = VFLG$absolute;
        VFLG$absolute |= 0x18;
        if (oldAbsolute != absolute || (oldFlags & 0x10) == 0) {
            invalidate$absolute(97);
            $absolute = absolute;
            invalidate$absolute(94);
            onReplace$absolute(oldAbsolute, absolute);
        }
        VFLG$absolute = (short) (VFLG$absolute & ~7 | 1);
        return $absolute;
    }

    public void invalidate$absolute(int phase) {
        int state = VFLG$absolute & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$absolute = (short) (VFLG$absolute & ~7 | phase >> 4);
            notifyDependents$(VOFF$absolute, phase & ~0x22);
        }
    }

    public void onReplace$absolute(boolean oldAbsolute, boolean newAbsolute) {}

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = 0;
        }
        return DCNT$;
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = 0;
        }
        return FCNT$ + 0;
    }

    /**
     * Maps a var number to its getter; subtracting VCNT$ turns slots 0, 1 and 2 into -3, -2 and
     * -1.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$value();
            case -2:
                return get$units();
            case -1:
                return get$absolute();
            default:
                while (true) {}
        }
    }

    /**
     * Converts the boxed value with Util helpers for the primitive vars and a cast for units; var
     * numbers outside 0..2 are ignored.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                {
                    set$value(Util.objectToFloat(value));
                    return;
                }
            case -2:
                {
                    set$units((SizeUnits) value);
                    return;
                }
            case -1:
                {
                    set$absolute(Util.objectToBoolean(value));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Routes to the per-var invalidate method; the position and length arguments are not used
     * here.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$value(phase);
                return;
            case -2:
                invalidate$units(phase);
                return;
            case -1:
                invalidate$absolute(phase);
                return;
            default:
                return;
        }
    }

    /**
     * Clears clearBits and then sets setBits in the chosen flag word, returning the new word; for
     * example clearBits 7 with setBits 1 resets the state bits to 1, as the setters do.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
            case -2:
                return VFLG$units = (short) (VFLG$units & ~clearBits | setBits);
            case -1:
                return VFLG$absolute = (short) (VFLG$absolute & ~clearBits | setBits);
            default:
                while (true) {}
        }
    }

    /**
     * Full construction: the boolean constructor only fixes the var, def and function counts, and
     * initialize$(true) then runs the runtime initialisation.
     */
    public Size() {
        this(false);
        initialize$(true);
    }

    /**
     * Only caches the counts and initialises no var, so callers of this form run initialize$
     * themselves, as the no-argument constructor does.
     */
    public Size(boolean dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * Converts absolute units to points, percentages to fractions and
     * ex to em, then records whether the result is absolute.
     */
    public void postInit$() {
        // Each branch changes units before value; for example 1in becomes 72pt, 2.54cm becomes
        // 72pt and 2pc becomes 24pt.
        if (Checks.equals(get$units(), SizeUnits.IN)) {
            set$units(SizeUnits.PT);
            set$value(get$value() * $POINTS_PER_INCH);
        } else if (Checks.equals(get$units(), SizeUnits.CM)) {
            set$units(SizeUnits.PT);
            set$value(get$value() * ($POINTS_PER_INCH / $CM_PER_INCH));
        } else if (Checks.equals(get$units(), SizeUnits.MM)) {
            set$units(SizeUnits.PT);
            // MM_PER_INCH is read through its getter; at 25.4 each millimetre is 72 / 25.4, about
            // 2.835pt, so 10mm becomes about 28.35pt.
            set$value(get$value() * ($POINTS_PER_INCH / get$MM_PER_INCH()));
        } else if (Checks.equals(get$units(), SizeUnits.PC)) {
            set$units(SizeUnits.PT);
            set$value(get$value() * $POINTS_PER_PICA);
        } else if (Checks.equals(get$units(), SizeUnits.PERCENT)) {
            // Percent keeps its unit but is stored as a fraction, so 50% becomes 0.5. points and
            // pixels later multiply that fraction by a font size or a reference length.
            set$value(get$value() / 100.0F);
        } else if (Checks.equals(get$units(), SizeUnits.EX)) {
            set$units(SizeUnits.EM);
            // An ex is taken as half an em, so 3ex becomes 1.5em.
            set$value(get$value() / 2.0F);
        }
        // Only PT and PX count as absolute, so EM and PERCENT, which depend on a font or
        // reference, leave it false.
        set$absolute(Checks.equals(get$units(), SizeUnits.PT) || Checks.equals(get$units(), SizeUnits.PX));
    }

    @ScriptPrivate
    public float fsize(Font font) {
        if (font != null) {
            if (font != null) {
                return font.get$size();
            }
            return 0.0F;
        }
        if (Font.get$DEFAULT() != null) {
            return Font.get$DEFAULT().get$size();
        }
        return 0.0F;
    }

    @Public
    public float points(Font font) {
        if (Checks.equals(get$units(), SizeUnits.PX)) {
            return get$value() / (Screen.get$primary() != null ? Screen.get$primary().get$dpi() : 0.0F)
                    * $POINTS_PER_INCH;
        }
        if (!Checks.equals(get$units(), SizeUnits.PERCENT) && !Checks.equals(get$units(), SizeUnits.EM)) {
            return get$value();
        }
        return get$value() * fsize(font);
    }

    @Public
    public float pixels(float percentAsPixels, Font font) {
        if (Checks.equals(get$units(), SizeUnits.EM)) {
            return get$value() * fsize(font) / $POINTS_PER_INCH
                    * (Screen.get$primary() != null ? Screen.get$primary().get$dpi() : 0.0F);
        }
        if (Checks.equals(get$units(), SizeUnits.PT)) {
            return get$value() / $POINTS_PER_INCH
                    * (Screen.get$primary() != null ? Screen.get$primary().get$dpi() : 0.0F);
        }
        if (Checks.equals(get$units(), SizeUnits.PERCENT)) {
            return get$value() * percentAsPixels;
        }
        return get$value();
    }

    @Public
    public float pixels(Font font) {
        return pixels(1.0F, font);
    }

    @Public
    public float pixels(float percentAsPixels) {
        return pixels(percentAsPixels, null);
    }

    @Public
    public float pixels() {
        return pixels(1.0F, null);
    }

    @Override
    @Public
    public String toString() {
        return String.format("%s%s", Float.valueOf(get$value()), get$units());
    }

    @Override
    @Public
    public int hashCode() {
        if ($hash == 0) {
            $hash = 17;
            $hash = 37 * $hash + Float.floatToIntBits(get$value());
            $hash = 37 * $hash + (get$units() != null ? get$units().hashCode() : 0);
            $hash = 37 * $hash + (get$absolute() ? 1231 : 1237);
        }
        return $hash;
    }

    @Override
    @Public
    public boolean equals(Object other) {
        if (Builtins.isSameObject(other, this)) {
            return true;
        }
        if (other instanceof Size) {
            Size that = (Size) other;
            return get$value() == (that != null ? that.get$value() : 0.0F)
                    && Checks.equals(get$units(), that != null ? that.get$units() : null)
                    && get$absolute() == (that != null ? that.get$absolute() : false);
        }
        return false;
    }

    @Override
    @Public
    public void writeBinary(DataOutputStream stream, StringStore store) {
        try {
            // the value is stored as a fixed-point int with three decimals
            if (stream != null) {
                // The cast truncates toward zero, so 12.3456 is written as 12345 and reads back as
                // 12.345; a null stream writes nothing.
                stream.writeInt((int) (get$value() * 1000.0F));
            }
            // Units go as one byte holding the enum ordinal, with 0 for null units; absolute is
            // not written and readBinary rebuilds it.
            int ordinal = get$units() != null ? get$units().ordinal() : 0;
            if (stream != null) {
                stream.writeByte(ordinal);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    @Public
    public Object readBinary(DataInputStream stream, String[] strings) {
        try {
            // Reverses the scaling in writeBinary: the int read is divided by 1000, so 12345
            // becomes 12.345; a null stream gives 0.
            set$value((stream != null ? stream.readInt() : 0.0F) / 1000.0F);
            byte ordinal = stream != null ? stream.readByte() : (byte) 0;
            // Matches the byte against each SizeUnits ordinal in turn, and a byte that matches
            // none falls back to PX. Units are stored as read and not converted to points here, so
            // in, cm, mm and pc stay as they are.
            set$units(ordinal == (SizeUnits.PERCENT != null ? SizeUnits.PERCENT.ordinal() : 0) ? SizeUnits.PERCENT
                    : ordinal == (SizeUnits.PX != null ? SizeUnits.PX.ordinal() : 0) ? SizeUnits.PX
                    : ordinal == (SizeUnits.PT != null ? SizeUnits.PT.ordinal() : 0) ? SizeUnits.PT
                    : ordinal == (SizeUnits.IN != null ? SizeUnits.IN.ordinal() : 0) ? SizeUnits.IN
                    : ordinal == (SizeUnits.CM != null ? SizeUnits.CM.ordinal() : 0) ? SizeUnits.CM
                    : ordinal == (SizeUnits.MM != null ? SizeUnits.MM.ordinal() : 0) ? SizeUnits.MM
                    : ordinal == (SizeUnits.EM != null ? SizeUnits.EM.ordinal() : 0) ? SizeUnits.EM
                    : ordinal == (SizeUnits.EX != null ? SizeUnits.EX.ordinal() : 0) ? SizeUnits.EX
                    : ordinal == (SizeUnits.PC != null ? SizeUnits.PC.ordinal() : 0) ? SizeUnits.PC : SizeUnits.PX);
            // Recomputed with the same rule as postInit$, since the stream carries no absolute
            // flag.
            set$absolute(Checks.equals(get$units(), SizeUnits.PT) || Checks.equals(get$units(), SizeUnits.PX));
            // Returns this same object, now filled from the stream.
            return this;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static float get$MM_PER_INCH() {
        return $MM_PER_INCH;
    }

    public DepChain getDepChain$internal$() {
        return DepChain$internal$;
    }

    public void setDepChain$internal$(DepChain chain) {
        DepChain$internal$ = chain;
    }

    public WeakBinderRef getThisRef$internal$() {
        return ThisRef$internal$;
    }

    public void setThisRef$internal$(WeakBinderRef ref) {
        ThisRef$internal$ = ref;
    }

    /**
     * This method and each one after it down to getFlags$ forward to the static FXBase helper of
     * the same name, passing this object as the first argument.
     */
    public Object invoke$(int funcNum, Object arg0, Object arg1, Object[] args) {
        return FXBase.invoke$(this, funcNum, arg0, arg1, args);
    }

    public double getAsDouble$(int varNum, int index) {
        return FXBase.getAsDouble$(this, varNum, index);
    }

    public float getAsFloat$(int varNum, int index) {
        return FXBase.getAsFloat$(this, varNum, index);
    }

    public long getAsLong$(int varNum, int index) {
        return FXBase.getAsLong$(this, varNum, index);
    }

    public int getAsInt$(int varNum, int index) {
        return FXBase.getAsInt$(this, varNum, index);
    }

    public short getAsShort$(int varNum, int index) {
        return FXBase.getAsShort$(this, varNum, index);
    }

    public byte getAsByte$(int varNum, int index) {
        return FXBase.getAsByte$(this, varNum, index);
    }

    public char getAsChar$(int varNum, int index) {
        return FXBase.getAsChar$(this, varNum, index);
    }

    public boolean getAsBoolean$(int varNum, int index) {
        return FXBase.getAsBoolean$(this, varNum, index);
    }

    public Object elem$(int varNum, int index) {
        return FXBase.elem$(this, varNum, index);
    }

    public int size$(int varNum) {
        return FXBase.size$(this, varNum);
    }

    public void complete$() {
        FXBase.complete$(this);
    }

    public void userInit$() {
        FXBase.userInit$(this);
    }

    public void applyDefaults$(int varNum) {
        FXBase.applyDefaults$(this, varNum);
    }

    public void applyDefaults$() {
        FXBase.applyDefaults$(this);
    }

    public void initVars$() {
        FXBase.initVars$(this);
    }

    public void initialize$(boolean initBuilderDone) {
        FXBase.initialize$(this, initBuilderDone);
    }

    public void seq$(int varNum, Object value) {
        FXBase.seq$(this, varNum, value);
    }

    public Class getType$(int varNum) {
        return FXBase.getType$(this, varNum);
    }

    public int getListenerCount$() {
        return FXBase.getListenerCount$(this);
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return FXBase.update$(this, source, depNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        FXBase.notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int phase) {
        FXBase.notifyDependents$(this, varNum, phase);
    }

    public void switchDependence$(FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum) {
        FXBase.switchDependence$(this, oldSource, oldVarNum, newSource, newVarNum, depNum);
    }

    public void removeDependent$(int varNum, FXObject dependent) {
        FXBase.removeDependent$(this, varNum, dependent);
    }

    public void addDependent$(int varNum, FXObject dependent, int depNum) {
        FXBase.addDependent$(this, varNum, dependent, depNum);
    }

    /**
     * The setters call this when a var's flag word has bit 0x200 set, passing that word.
     */
    public void restrictSet$(int flags) {
        FXBase.restrictSet$(this, flags);
    }

    public boolean varTestBits$(int varNum, int maskBits, int testBits) {
        return FXBase.varTestBits$(this, varNum, maskBits, testBits);
    }

    public void setFlags$(int varNum, int flags) {
        FXBase.setFlags$(this, varNum, flags);
    }

    public int getFlags$(int varNum) {
        return FXBase.getFlags$(this, varNum);
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the unchecked cast to T
     * is erased at run time. The RuntimeException return type lets callers write throw
     * rethrow$(...), so stream exceptions escape unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Static
    @Public
    public static class Size$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$MM_PER_INCH;
        public static short VFLG$MM_PER_INCH = 513;
        private static int DCNT$ = -1;
        private static int FCNT$ = -1;

        /**
         * With one var, MM_PER_INCH gets slot 0 and VCNT$ becomes 1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = 1;
                VOFF$MM_PER_INCH = 1 - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        Size.$MM_PER_INCH = Size.$CM_PER_INCH * 10.0F;
                        return;
                    default:
                        break;
                }
            }
        }

        public static int DCNT$() {
            if (DCNT$ == -1) {
                DCNT$ = 0;
            }
            return DCNT$;
        }

        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = 0;
            }
            return FCNT$ + 0;
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return Size.get$MM_PER_INCH();
                default:
                    while (true) {}
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -1:
                    return VFLG$MM_PER_INCH = (short) (VFLG$MM_PER_INCH & ~clearBits | setBits);
                default:
                    while (true) {}
            }
        }

        /**
         * Passes the flag on to FXBase and caches the counts; the static field in Size creates
         * this object with false.
         */
        public Size$Script(boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
            FCNT$();
        }
    }
}
