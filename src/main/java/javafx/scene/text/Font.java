/*
 * Holds a font description as nine observable variables (face name, size, family, style and
 * typographic options), each with its own flag word, getter, setter and invalidate method. Indexed
 * dispatchers route a variable number to those members. Setters run two invalidate passes around
 * the store, and invalidating name, size, oblique, autoKern, ligatures, letterSpacing or position
 * with a phase carrying bit 8 drops the cached platform font. impl_getNativeFont asks the
 * toolkit's font loader to load the font when that cache is empty, and impl_setNativeFont stores
 * the loader's result with the name, family and style. A nested script class holds the shared
 * DEFAULT instance.
 */
package javafx.scene.text;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tk.Toolkit;

/**
 * A font: its face name and size in points, with the typographic options the font loader applies.
 * The platform font is made by the toolkit's font loader on first use.
 */
@Public
public class Font extends FXBase implements FXObject {
    /**
     * Variable count, -1 until VCNT$() first runs. It is also the base for the offsets below, so
     * each case label in the dispatchers is an offset minus 9.
     */
    private static int VCNT$ = -1;
    public static int VOFF$name;
    public static int VOFF$size;
    public static int VOFF$family;
    public static int VOFF$style;
    public static int VOFF$oblique;
    public static int VOFF$autoKern;
    public static int VOFF$ligatures;
    public static int VOFF$letterSpacing;
    public static int VOFF$position;

    /**
     * Fills the count and offsets lazily on the first call: name gets 9 - 9 = 0, size gets 1, and
     * so on up to position at 9 - 1 = 8. The dispatchers switch on varNum - VCNT$, so name matches
     * case -9 and position matches case -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 9;
            VOFF$name = VCNT$ - 9;
            VOFF$size = VCNT$ - 8;
            VOFF$family = VCNT$ - 7;
            VOFF$style = VCNT$ - 6;
            VOFF$oblique = VCNT$ - 5;
            VOFF$autoKern = VCNT$ - 4;
            VOFF$ligatures = VCNT$ - 3;
            VOFF$letterSpacing = VCNT$ - 2;
            VOFF$position = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    /**
     * Flag word for name. Its low three bits hold a state that set$name and invalidate$name move
     * through, and the setter also tests bits 0x10 and 0x200. It starts at 1.
     */
    public short VFLG$name = 1;
    @Public @SourceName("name") public String $name;

    public String get$name() {
        return $name;
    }

    public String set$name(String value) {
        // When bit 0x200 is set, restrictSet$ is consulted before anything changes.
        if ((VFLG$name & 0x200) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        short oldFlags = VFLG$name;
        // Bits 0x18 are set before the comparison, but the test reads oldFlags. So the first set
        // runs the replace path even when the value equals the current one, and later sets with an
        // equal value skip it.
        VFLG$name |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            // Two passes bracket the store: phase 97 before it and 94 after it. Starting from
            // state 1, phase 97 passes the check (1 & 97 = 1) and moves the state to 97 >> 4 = 6.
            // Phase 94 then passes (6 & 94 = 6) and moves the state to 5. Only 94 has bit 8, so
            // the cached platform font is dropped after the new name is in place.
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            // onReplace$name is an empty hook here, and it is reached only when the replace path
            // ran.
            onReplace$name(oldValue, value);
        }
        // Whether or not the value changed, the state bits are reset to 1, so the next set starts
        // from the same state.
        VFLG$name = (short) (VFLG$name & ~7 | 1);
        return $name;
    }

    /**
     * Acts only when every current state bit is also in phase; otherwise the call does nothing. It
     * stores phase >> 4 as the new state and notifies dependents with bits 34 removed from phase,
     * so 97 becomes 65 and 94 becomes 92.
     */
    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & ~7 | phase >> 4);
            notifyDependents$(VOFF$name, phase & ~34);
            // A phase carrying bit 8 clears the cached platform font, so the next
            // impl_getNativeFont call asks the loader again.
            if ((phase & 8) == 8) {
                $nativeFont = null;
            }
        }
    }

    public void onReplace$name(String oldValue, String newValue) {}

    public short VFLG$size = 1;
    @Public @SourceName("size") public float $size;

    public float get$size() {
        return $size;
    }

    /**
     * Follows the same sequence as set$name but compares with !=. Since NaN != NaN, setting NaN
     * always takes the replace path.
     */
    public float set$size(float value) {
        if ((VFLG$size & 0x200) != 0) {
            restrictSet$(VFLG$size);
        }
        float oldValue = $size;
        short oldFlags = VFLG$size;
        VFLG$size |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$size(97);
            $size = value;
            invalidate$size(94);
            onReplace$size(oldValue, value);
        }
        VFLG$size = (short) (VFLG$size & ~7 | 1);
        return $size;
    }

    public void invalidate$size(int phase) {
        int state = VFLG$size & 7;
        if ((state & phase) == state) {
            VFLG$size = (short) (VFLG$size & ~7 | phase >> 4);
            notifyDependents$(VOFF$size, phase & ~34);
            if ((phase & 8) == 8) {
                $nativeFont = null;
            }
        }
    }

    public void onReplace$size(float oldValue, float newValue) {}

    public short VFLG$family = 1;
    @Public @SourceName("family") public String $family;

    public String get$family() {
        return $family;
    }

    public String set$family(String value) {
        if ((VFLG$family & 0x200) != 0) {
            restrictSet$(VFLG$family);
        }
        String oldValue = $family;
        short oldFlags = VFLG$family;
        VFLG$family |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$family(97);
            $family = value;
            invalidate$family(94);
            onReplace$family(oldValue, value);
        }
        VFLG$family = (short) (VFLG$family & ~7 | 1);
        return $family;
    }

    /**
     * Unlike the name and size versions, this does not clear $nativeFont. A family change alone
     * therefore leaves any cached platform font in place.
     */
    public void invalidate$family(int phase) {
        int state = VFLG$family & 7;
        if ((state & phase) == state) {
            VFLG$family = (short) (VFLG$family & ~7 | phase >> 4);
            notifyDependents$(VOFF$family, phase & ~34);
        }
    }

    public void onReplace$family(String oldValue, String newValue) {}

    public short VFLG$style = 1;
    @Public @SourceName("style") public String $style;

    public String get$style() {
        return $style;
    }

    public String set$style(String value) {
        if ((VFLG$style & 0x200) != 0) {
            restrictSet$(VFLG$style);
        }
        String oldValue = $style;
        short oldFlags = VFLG$style;
        VFLG$style |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$style(97);
            $style = value;
            invalidate$style(94);
            onReplace$style(oldValue, value);
        }
        VFLG$style = (short) (VFLG$style & ~7 | 1);
        return $style;
    }

    /**
     * As with family, no cached platform font is dropped here.
     */
    public void invalidate$style(int phase) {
        int state = VFLG$style & 7;
        if ((state & phase) == state) {
            VFLG$style = (short) (VFLG$style & ~7 | phase >> 4);
            notifyDependents$(VOFF$style, phase & ~34);
        }
    }

    public void onReplace$style(String oldValue, String newValue) {}

    public short VFLG$oblique = 1;
    @Public @SourceName("oblique") public boolean $oblique;

    public boolean get$oblique() {
        return $oblique;
    }

    /**
     * The boolean setters follow the same pattern. Setting a field that still holds Java's default
     * false to false for the first time still runs both invalidate passes, because bit 0x10 is not
     * yet in oldFlags.
     */
    public boolean set$oblique(boolean value) {
        if ((VFLG$oblique & 0x200) != 0) {
            restrictSet$(VFLG$oblique);
        }
        boolean oldValue = $oblique;
        short oldFlags = VFLG$oblique;
        VFLG$oblique |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$oblique(97);
            $oblique = value;
            invalidate$oblique(94);
            onReplace$oblique(oldValue, value);
        }
        VFLG$oblique = (short) (VFLG$oblique & ~7 | 1);
        return $oblique;
    }

    public void invalidate$oblique(int phase) {
        int state = VFLG$oblique & 7;
        if ((state & phase) == state) {
            VFLG$oblique = (short) (VFLG$oblique & ~7 | phase >> 4);
            notifyDependents$(VOFF$oblique, phase & ~34);
            if ((phase & 8) == 8) {
                $nativeFont = null;
            }
        }
    }

    public void onReplace$oblique(boolean oldValue, boolean newValue) {}

    public short VFLG$autoKern = 1;
    @Public @SourceName("autoKern") public boolean $autoKern;

    public boolean get$autoKern() {
        return $autoKern;
    }

    public boolean set$autoKern(boolean value) {
        if ((VFLG$autoKern & 0x200) != 0) {
            restrictSet$(VFLG$autoKern);
        }
        boolean oldValue = $autoKern;
        short oldFlags = VFLG$autoKern;
        VFLG$autoKern |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$autoKern(97);
            $autoKern = value;
            invalidate$autoKern(94);
            onReplace$autoKern(oldValue, value);
        }
        VFLG$autoKern = (short) (VFLG$autoKern & ~7 | 1);
        return $autoKern;
    }

    public void invalidate$autoKern(int phase) {
        int state = VFLG$autoKern & 7;
        if ((state & phase) == state) {
            VFLG$autoKern = (short) (VFLG$autoKern & ~7 | phase >> 4);
            notifyDependents$(VOFF$autoKern, phase & ~34);
            if ((phase & 8) == 8) {
                $nativeFont = null;
            }
        }
    }

    public void onReplace$autoKern(boolean oldValue, boolean newValue) {}

    public short VFLG$ligatures = 1;
    @Public @SourceName("ligatures") public boolean $ligatures;

    public boolean get$ligatures() {
        return $ligatures;
    }

    public boolean set$ligatures(boolean value) {
        if ((VFLG$ligatures & 0x200) != 0) {
            restrictSet$(VFLG$ligatures);
        }
        boolean oldValue = $ligatures;
        short oldFlags = VFLG$ligatures;
        VFLG$ligatures |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$ligatures(97);
            $ligatures = value;
            invalidate$ligatures(94);
            onReplace$ligatures(oldValue, value);
        }
        VFLG$ligatures = (short) (VFLG$ligatures & ~7 | 1);
        return $ligatures;
    }

    public void invalidate$ligatures(int phase) {
        int state = VFLG$ligatures & 7;
        if ((state & phase) == state) {
            VFLG$ligatures = (short) (VFLG$ligatures & ~7 | phase >> 4);
            notifyDependents$(VOFF$ligatures, phase & ~34);
            if ((phase & 8) == 8) {
                $nativeFont = null;
            }
        }
    }

    public void onReplace$ligatures(boolean oldValue, boolean newValue) {}

    public short VFLG$letterSpacing = 1;
    @Public @SourceName("letterSpacing") public float $letterSpacing;

    public float get$letterSpacing() {
        return $letterSpacing;
    }

    public float set$letterSpacing(float value) {
        if ((VFLG$letterSpacing & 0x200) != 0) {
            restrictSet$(VFLG$letterSpacing);
        }
        float oldValue = $letterSpacing;
        short oldFlags = VFLG$letterSpacing;
        VFLG$letterSpacing |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$letterSpacing(97);
            $letterSpacing = value;
            invalidate$letterSpacing(94);
            onReplace$letterSpacing(oldValue, value);
        }
        VFLG$letterSpacing = (short) (VFLG$letterSpacing & ~7 | 1);
        return $letterSpacing;
    }

    public void invalidate$letterSpacing(int phase) {
        int state = VFLG$letterSpacing & 7;
        if ((state & phase) == state) {
            VFLG$letterSpacing = (short) (VFLG$letterSpacing & ~7 | phase >> 4);
            notifyDependents$(VOFF$letterSpacing, phase & ~34);
            if ((phase & 8) == 8) {
                $nativeFont = null;
            }
        }
    }

    public void onReplace$letterSpacing(float oldValue, float newValue) {}

    public short VFLG$position = 1;
    @Public @SourceName("position") public FontPosition $position;

    public FontPosition get$position() {
        return $position;
    }

    public FontPosition set$position(FontPosition value) {
        if ((VFLG$position & 0x200) != 0) {
            restrictSet$(VFLG$position);
        }
        FontPosition oldValue = $position;
        short oldFlags = VFLG$position;
        VFLG$position |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$position(97);
            $position = value;
            invalidate$position(94);
            onReplace$position(oldValue, value);
        }
        VFLG$position = (short) (VFLG$position & ~7 | 1);
        return $position;
    }

    public void invalidate$position(int phase) {
        int state = VFLG$position & 7;
        if ((state & phase) == state) {
            VFLG$position = (short) (VFLG$position & ~7 | phase >> 4);
            notifyDependents$(VOFF$position, phase & ~34);
            if ((phase & 8) == 8) {
                $nativeFont = null;
            }
        }
    }

    public void onReplace$position(FontPosition oldValue, FontPosition newValue) {}

    /**
     * Supplies defaults only when varTestBits$(varNum, 56, 8) holds. Name defaults to "Dialog",
     * size to 12, family and style to empty strings, and position to FontPosition.REGULAR. Each
     * goes through its setter, so the invalidate passes run. The boolean options and letterSpacing
     * have no case here and fall through to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -9:
                    set$name("Dialog");
                    return;
                case -8:
                    set$size(12.0F);
                    return;
                case -7:
                    set$family("");
                    return;
                case -6:
                    set$style("");
                    return;
                case -1:
                    set$position(FontPosition.REGULAR);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Maps varNum to a getter by its offset from VCNT$, and primitive results are boxed. Any
     * number outside -9..-1 relative to the count goes to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9:
                return get$name();
            case -8:
                return get$size();
            case -7:
                return get$family();
            case -6:
                return get$style();
            case -5:
                return get$oblique();
            case -4:
                return get$autoKern();
            case -3:
                return get$ligatures();
            case -2:
                return get$letterSpacing();
            case -1:
                return get$position();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Unboxes through Util for the float and boolean variables and casts for the rest. A value of
     * the wrong reference type therefore fails with ClassCastException at the cast.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9:
                set$name((String) value);
                return;
            case -8:
                set$size(Util.objectToFloat(value));
                return;
            case -7:
                set$family((String) value);
                return;
            case -6:
                set$style((String) value);
                return;
            case -5:
                set$oblique(Util.objectToBoolean(value));
                return;
            case -4:
                set$autoKern(Util.objectToBoolean(value));
                return;
            case -3:
                set$ligatures(Util.objectToBoolean(value));
                return;
            case -2:
                set$letterSpacing(Util.objectToFloat(value));
                return;
            case -1:
                set$position((FontPosition) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Only phase is passed to the per-variable methods; startPos, endPos and newLength are used
     * only when delegating to the superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$name(phase);
                return;
            case -8:
                invalidate$size(phase);
                return;
            case -7:
                invalidate$family(phase);
                return;
            case -6:
                invalidate$style(phase);
                return;
            case -5:
                invalidate$oblique(phase);
                return;
            case -4:
                invalidate$autoKern(phase);
                return;
            case -3:
                invalidate$ligatures(phase);
                return;
            case -2:
                invalidate$letterSpacing(phase);
                return;
            case -1:
                invalidate$position(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in the chosen flag word and returns the result. For
     * example, flags 0x19 with clearBits 7 and setBits 5 give 0x18 | 5 = 0x1D.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9:
                return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case -8:
                return VFLG$size = (short) (VFLG$size & ~clearBits | setBits);
            case -7:
                return VFLG$family = (short) (VFLG$family & ~clearBits | setBits);
            case -6:
                return VFLG$style = (short) (VFLG$style & ~clearBits | setBits);
            case -5:
                return VFLG$oblique = (short) (VFLG$oblique & ~clearBits | setBits);
            case -4:
                return VFLG$autoKern = (short) (VFLG$autoKern & ~clearBits | setBits);
            case -3:
                return VFLG$ligatures = (short) (VFLG$ligatures & ~clearBits | setBits);
            case -2:
                return VFLG$letterSpacing = (short) (VFLG$letterSpacing & ~clearBits | setBits);
            case -1:
                return VFLG$position = (short) (VFLG$position & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Splitting construction lets initialize$ run only after this class's field initializers,
     * which already ran inside this(false), so every flag word already holds 1.
     */
    public Font() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the static offsets are filled before any dispatcher compares against them.
     */
    public Font(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The platform font; dropped when a value it depends on changes.
     */
    private Object $nativeFont;

    @Public
    public Object impl_getNativeFont() {
        // The cache is empty at first and after any invalidation carrying bit 8, and then
        // loadFont(this) is called. The field is returned as it stands afterwards, so a non-null
        // result depends on the loader assigning it, as impl_setNativeFont does.
        if ($nativeFont == null) {
            Toolkit.getToolkit().getFontLoader().loadFont(this);
        }
        return $nativeFont;
    }

    /**
     * Takes the platform font the loader found, with the name, family and style it gives it.
     */
    @Public
    public void impl_setNativeFont(Object font, String name, String family, String style) {
        // The three setters run first because set$name's second invalidate pass clears
        // $nativeFont. The font must be stored after them, or it would be wiped at once.
        set$name(name);
        set$family(family);
        set$style(style);
        $nativeFont = font;
    }

    @Public
    public static Font font(String family, FontWeight weight, float size) {
        // Delegates with a null posture.
        return font(family, weight, null, size);
    }

    @Public
    public static Font font(String family, FontWeight weight, FontPosture posture, float size) {
        // Creation is left entirely to the toolkit's font loader.
        return Toolkit.getToolkit().getFontLoader().font(family, weight, posture, size);
    }

    @Public
    public String toString() {
        // With the defaults this gives "Font [name = Dialog, size = 12.0]", since the float is
        // boxed and printed through %s.
        return String.format("Font [name = %s, size = %s]", get$name(), get$size());
    }

    /**
     * Shared default instance, assigned by the script object's applyDefaults$ for its variable 0.
     */
    @Static @Def @Public @SourceName("DEFAULT") public static Font $DEFAULT;

    public static Font get$DEFAULT() {
        return $DEFAULT;
    }

    /**
     * Script-level holder with one variable, DEFAULT at offset 0. Its count is fixed at 1, so
     * unlike Font its switches use varNum directly.
     */
    @Static @Public public static class Font$Script extends FXBase implements FXObject {
        private static int VCNT$ = 1;
        public static final int VOFF$DEFAULT = 0;

        public static short VFLG$DEFAULT = 1;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0:
                        // Each application of this default creates a fresh Font through the public
                        // constructor, replacing any earlier instance.
                        Font.$DEFAULT = new Font();
                        return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            switch (varNum) {
                case 0:
                    return Font.get$DEFAULT();
                default:
                    return super.get$(varNum);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0:
                    return VFLG$DEFAULT = (short) (VFLG$DEFAULT & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Font$Script(boolean dummy) {
            super(dummy);
        }
    }

    public static Font$Script $script$javafx$scene$text$Font$ = new Font$Script(false);

    static {
        // Runs when the class loads: it initializes the script object, then calls its no-argument
        // applyDefaults$, which is the path by which DEFAULT can be filled.
        $script$javafx$scene$text$Font$.initialize$(false);
        $script$javafx$scene$text$Font$.applyDefaults$();
    }
}
