/*
 * Keeps the four components of a color as separate variables with change flags, builds instances
 * through rgb$ and web, and holds a set of named constant colors. rgb$ makes a bare instance, sets
 * every variable once in numbering order, and completes it. web turns a name or hex string into a
 * constant or a call to rgb$. The constants live in static fields that Color$Script fills in, each
 * through rgb$, from the class's static initializer. equals and hashCode work on the four float
 * components, and the toolkit makes the platform paint once per instance.
 */
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tk.Toolkit;

/**
 * A color in the sRGB space: red, green, blue and opacity, each from 0 to 1.
 */
@Public
public class Color extends Paint implements FXObject {
    /**
     * -1 until VCNT$() first runs; the VOFF$ fields below stay 0 until then.
     */
    private static int VCNT$ = -1;
    public static int VOFF$red;
    public static int VOFF$green;
    public static int VOFF$blue;
    public static int VOFF$opacity;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The components follow Paint's variables: red, green, blue and opacity take VCNT$ - 4
            // through VCNT$ - 1.
            VCNT$ = Paint.VCNT$() + 4;
            VOFF$red = VCNT$ - 4;
            VOFF$green = VCNT$ - 3;
            VOFF$blue = VCNT$ - 2;
            VOFF$opacity = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Paint.DCNT$();
    }

    /**
     * Flag word of red; its low three bits are the state, starting at 1. The float fields
     * themselves start at 0.0F.
     */
    public short VFLG$red = 1;
    @Public @SourceName("red") public float $red;

    public float get$red() {
        return $red;
    }

    public float set$red(float value) {
        if ((VFLG$red & 0x200) != 0) {
            restrictSet$(VFLG$red);
        }
        float oldValue = $red;
        short oldFlags = VFLG$red;
        VFLG$red |= 0x18;
        // The body runs when the value differs or when bit 0x10 is still clear, and a NaN value
        // always runs it. Example: set$red(0.5F) on a color whose red is already 0.5F and whose
        // flags have 0x10 changes nothing and sends no invalidation.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$red(97);
            $red = value;
            invalidate$red(94);
            onReplace$red(oldValue, value);
        }
        VFLG$red = (short) (VFLG$red & ~7 | 1);
        return $red;
    }

    public void invalidate$red(int phase) {
        int state = VFLG$red & 7;
        if ((state & phase) == state) {
            VFLG$red = (short) (VFLG$red & ~7 | phase >> 4);
            // ~34 is the same mask as ~0x22 elsewhere, so phase 97 notifies dependents with 65 and
            // phase 94 with 92.
            notifyDependents$(VOFF$red, phase & ~34);
        }
    }

    /**
     * red, green, blue and opacity all have empty onReplace hooks, so a change only invalidates
     * and notifies.
     */
    public void onReplace$red(float oldValue, float newValue) {}

    public short VFLG$green = 1;
    @Public @SourceName("green") public float $green;

    public float get$green() {
        return $green;
    }

    public float set$green(float value) {
        if ((VFLG$green & 0x200) != 0) {
            restrictSet$(VFLG$green);
        }
        float oldValue = $green;
        short oldFlags = VFLG$green;
        VFLG$green |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$green(97);
            $green = value;
            invalidate$green(94);
            onReplace$green(oldValue, value);
        }
        VFLG$green = (short) (VFLG$green & ~7 | 1);
        return $green;
    }

    public void invalidate$green(int phase) {
        int state = VFLG$green & 7;
        if ((state & phase) == state) {
            VFLG$green = (short) (VFLG$green & ~7 | phase >> 4);
            notifyDependents$(VOFF$green, phase & ~34);
        }
    }

    public void onReplace$green(float oldValue, float newValue) {}

    public short VFLG$blue = 1;
    @Public @SourceName("blue") public float $blue;

    public float get$blue() {
        return $blue;
    }

    public float set$blue(float value) {
        if ((VFLG$blue & 0x200) != 0) {
            restrictSet$(VFLG$blue);
        }
        float oldValue = $blue;
        short oldFlags = VFLG$blue;
        VFLG$blue |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$blue(97);
            $blue = value;
            invalidate$blue(94);
            onReplace$blue(oldValue, value);
        }
        VFLG$blue = (short) (VFLG$blue & ~7 | 1);
        return $blue;
    }

    public void invalidate$blue(int phase) {
        int state = VFLG$blue & 7;
        if ((state & phase) == state) {
            VFLG$blue = (short) (VFLG$blue & ~7 | phase >> 4);
            notifyDependents$(VOFF$blue, phase & ~34);
        }
    }

    public void onReplace$blue(float oldValue, float newValue) {}

    public short VFLG$opacity = 1;
    @Public @SourceName("opacity") public float $opacity;

    public float get$opacity() {
        return $opacity;
    }

    public float set$opacity(float value) {
        if ((VFLG$opacity & 0x200) != 0) {
            restrictSet$(VFLG$opacity);
        }
        float oldValue = $opacity;
        short oldFlags = VFLG$opacity;
        VFLG$opacity |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$opacity(97);
            $opacity = value;
            invalidate$opacity(94);
            onReplace$opacity(oldValue, value);
        }
        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
        return $opacity;
    }

    public void invalidate$opacity(int phase) {
        int state = VFLG$opacity & 7;
        if ((state & phase) == state) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | phase >> 4);
            notifyDependents$(VOFF$opacity, phase & ~34);
        }
    }

    public void onReplace$opacity(float oldValue, float newValue) {}

    public void applyDefaults$(int varNum) {
        // A default is applied only when varTestBits$(varNum, 56, 8) holds. Opacity is the only
        // variable given a value here, 1.0F; red, green, blue and any number outside the four go
        // on to Paint's applyDefaults$.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    set$opacity(1.0F);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        // varNum - VCNT$ is -4 to -1 for the components; any other number is Paint's.
        switch (varNum - VCNT$) {
            case -4:
                return get$red();
            case -3:
                return get$green();
            case -2:
                return get$blue();
            case -1:
                return get$opacity();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4:
                // Util.objectToFloat turns the Object into the float the setter takes.
                set$red(Util.objectToFloat(value));
                return;
            case -3:
                set$green(Util.objectToFloat(value));
                return;
            case -2:
                set$blue(Util.objectToFloat(value));
                return;
            case -1:
                set$opacity(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$red(phase);
                return;
            case -3:
                invalidate$green(phase);
                return;
            case -2:
                invalidate$blue(phase);
                return;
            case -1:
                invalidate$opacity(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$red = (short) (VFLG$red & ~clearBits | setBits);
            case -3:
                return VFLG$green = (short) (VFLG$green & ~clearBits | setBits);
            case -2:
                return VFLG$blue = (short) (VFLG$blue & ~clearBits | setBits);
            case -1:
                return VFLG$opacity = (short) (VFLG$opacity & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Color() {
        this(false);
        initialize$(true);
    }

    public Color(boolean dummy) {
        // Fills VCNT$ and the VOFF$ offsets, which rgb$ needs before it calls varChangeBits$ with
        // them.
        super(dummy);
        VCNT$();
    }

    /**
     * The platform paint, made by the toolkit on first use.
     */
    private Object $platformPaint;

    @Public
    public Object impl_getPlatformPaint() {
        // Later calls return the object made on the first call.
        if ($platformPaint == null) {
            $platformPaint = Toolkit.getToolkit().createPaint(this);
        }
        return $platformPaint;
    }

    /**
     * A color from its 0..255 components and an opacity from 0 to 1.
     */
    @ScriptPrivate
    public static Color rgb$(int red, int green, int blue, float opacity) {
        // The dummy constructor skips initialize$, so rgb$ drives initialization itself:
        // initVars$, then the flags, then each variable, then complete$.
        Color color = new Color(true);
        color.initVars$();
        // clearBits -1 wipes every flag bit of the component and leaves only 8, replacing its
        // starting state 1.
        color.varChangeBits$(VOFF$red, -1, 8);
        color.varChangeBits$(VOFF$green, -1, 8);
        color.varChangeBits$(VOFF$blue, -1, 8);
        color.varChangeBits$(VOFF$opacity, -1, 8);
        int count = color.count$();
        // Each variable in numbering order gets bit 8, then either its given component or its
        // default through applyDefaults$. This way every variable Paint declares is defaulted too.
        for (int varNum = 0; varNum < count; varNum++) {
            color.varChangeBits$(varNum, 0, 8);
            if (varNum == VOFF$red) {
                // Components are divided by 255.0F: 30 gives about 0.1176 and 255 gives exactly
                // 1.0. Opacity is stored as given.
                color.set$red(red / 255.0F);
            } else if (varNum == VOFF$green) {
                color.set$green(green / 255.0F);
            } else if (varNum == VOFF$blue) {
                color.set$blue(blue / 255.0F);
            } else if (varNum == VOFF$opacity) {
                // Because opacity is set here, rgb$ never uses its applyDefaults$ value of 1.0F.
                color.set$opacity(opacity);
            } else {
                color.applyDefaults$(varNum);
            }
        }
        // complete$ runs only after every variable has been set or defaulted.
        color.complete$();
        return color;
    }

    /**
     * A color written as in HTML or CSS: "#rrggbb", "#rgb", "0xrrggbb", "rrggbb", or one of the
     * color names this class defines. Anything else throws IllegalArgumentException.
     */
    @Public
    public static Color web(String colorString) {
        // null and blank input become an empty string, which matches no name and neither length,
        // so it ends in the exception. Lowercasing makes names and hex digits case-insensitive:
        // "#FF0000" and "Red" both work.
        String s = colorString == null ? "" : colorString.trim().toLowerCase();
        // Names are tried before any prefix is stripped. "red" yields the RED constant, while
        // "#red" loses its prefix, fails to parse as hex and throws.
        switch (s) {
            // The named cases return the static constant instances, not new colors.
            case "black": return get$BLACK();
            case "blue": return get$BLUE();
            case "dodgerblue": return get$DODGERBLUE();
            case "gray": return get$GRAY();
            case "red": return get$RED();
            case "transparent": return get$TRANSPARENT();
            case "white": return get$WHITE();
        }
        // At most one prefix is removed, "#" or "0x", never both.
        if (s.startsWith("#")) {
            s = s.substring(1);
        } else if (s.startsWith("0x")) {
            s = s.substring(2);
        }
        try {
            // Each of three digits is doubled by multiplying by 17: "#f80" gives 15*17 = 255, 8*17
            // = 136 and 0.
            if (s.length() == 3) {
                int r = Integer.parseInt(s.substring(0, 1), 16);
                int g = Integer.parseInt(s.substring(1, 2), 16);
                int b = Integer.parseInt(s.substring(2, 3), 16);
                return rgb$(r * 17, g * 17, b * 17, 1.0F);
            } else if (s.length() == 6) {
                // Six digits are read as one number and split by shifting. "1e90ff" gives
                // 0x1e90ff, whose >> 16 is 30, (>> 8) & 255 is 144 and & 255 is 255: the same
                // values as DODGERBLUE.
                int rgb = Integer.parseInt(s, 16);
                return rgb$(rgb >> 16, (rgb >> 8) & 255, rgb & 255, 1.0F);
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        // Reached for any length other than 3 or 6, such as "#12345", and for a bad hex digit. The
        // message carries the string as passed in, before trimming.
        throw new IllegalArgumentException("Invalid color specification: " + colorString);
    }

    @Public
    public boolean equals(Object obj) {
        // A null obj fails instanceof, so the result is false.
        if (!(obj instanceof Color)) {
            return false;
        }
        Color other = (Color) obj;
        // Components are compared with ==, so two colors built separately from the same values are
        // equal.
        return get$red() == other.get$red() && get$green() == other.get$green()
                && get$blue() == other.get$blue() && get$opacity() == other.get$opacity();
    }

    @Public
    public int hashCode() {
        // Objects.hash boxes the four floats and combines their Float hash codes, in the same
        // order equals compares them.
        return java.util.Objects.hash(get$red(), get$green(), get$blue(), get$opacity());
    }

    @Public
    public String toString() {
        // Each component is printed through %s, that is Float's toString.
        return String.format("Color [red = %s, green = %s, blue = %s, opacity = %s]", get$red(), get$green(), get$blue(), get$opacity());
    }

    /**
     * Null until Color$Script fills it in during Color's static initialization; BLUE through WHITE
     * are made the same way.
     */
    @Static @Def @Public @SourceName("BLACK") public static Color $BLACK;

    public static Color get$BLACK() {
        return $BLACK;
    }

    @Static @Def @Public @SourceName("BLUE") public static Color $BLUE;

    public static Color get$BLUE() {
        return $BLUE;
    }

    @Static @Def @Public @SourceName("DODGERBLUE") public static Color $DODGERBLUE;

    public static Color get$DODGERBLUE() {
        return $DODGERBLUE;
    }

    @Static @Def @Public @SourceName("GRAY") public static Color $GRAY;

    public static Color get$GRAY() {
        return $GRAY;
    }

    @Static @Def @Public @SourceName("RED") public static Color $RED;

    public static Color get$RED() {
        return $RED;
    }

    @Static @Def @Public @SourceName("TRANSPARENT") public static Color $TRANSPARENT;

    public static Color get$TRANSPARENT() {
        return $TRANSPARENT;
    }

    @Static @Def @Public @SourceName("WHITE") public static Color $WHITE;

    public static Color get$WHITE() {
        return $WHITE;
    }

    /**
     * Holds the flags and defaults of the seven constants. Its variable numbers are fixed at 0 to
     * 6 with nothing inherited before them, so its switches use varNum directly instead of
     * subtracting VCNT$.
     */
    @Static @Public public static class Color$Script extends FXBase implements FXObject {
        /**
         * Fixed at 7, one per constant, with no lazy computation.
         */
        private static int VCNT$ = 7;
        public static final int VOFF$BLACK = 0;
        public static final int VOFF$BLUE = 1;
        public static final int VOFF$DODGERBLUE = 2;
        public static final int VOFF$GRAY = 3;
        public static final int VOFF$RED = 4;
        public static final int VOFF$TRANSPARENT = 5;
        public static final int VOFF$WHITE = 6;

        public static short VFLG$BLACK = 1;
        public static short VFLG$BLUE = 1;
        public static short VFLG$DODGERBLUE = 1;
        public static short VFLG$GRAY = 1;
        public static short VFLG$RED = 1;
        public static short VFLG$TRANSPARENT = 1;
        public static short VFLG$WHITE = 1;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // Each case builds its constant through rgb$ from 0..255 components; TRANSPARENT is
            // black with opacity 0.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0:
                        Color.$BLACK = Color.rgb$(0, 0, 0, 1.0F);
                        return;
                    case 1:
                        Color.$BLUE = Color.rgb$(0, 0, 255, 1.0F);
                        return;
                    case 2:
                        Color.$DODGERBLUE = Color.rgb$(30, 144, 255, 1.0F);
                        return;
                    case 3:
                        Color.$GRAY = Color.rgb$(128, 128, 128, 1.0F);
                        return;
                    case 4:
                        Color.$RED = Color.rgb$(255, 0, 0, 1.0F);
                        return;
                    case 5:
                        Color.$TRANSPARENT = Color.rgb$(0, 0, 0, 0.0F);
                        return;
                    case 6:
                        Color.$WHITE = Color.rgb$(255, 255, 255, 1.0F);
                        return;
                }
                // Numbers outside 0..6 go to the inherited applyDefaults$.
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            // Reads the static fields through the getters, so a constant read before its default
            // has run comes back null.
            switch (varNum) {
                case 0:
                    return Color.get$BLACK();
                case 1:
                    return Color.get$BLUE();
                case 2:
                    return Color.get$DODGERBLUE();
                case 3:
                    return Color.get$GRAY();
                case 4:
                    return Color.get$RED();
                case 5:
                    return Color.get$TRANSPARENT();
                case 6:
                    return Color.get$WHITE();
                default:
                    return super.get$(varNum);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0:
                    // These flags are static fields, shared by every Color$Script instance.
                    return VFLG$BLACK = (short) (VFLG$BLACK & ~clearBits | setBits);
                case 1:
                    return VFLG$BLUE = (short) (VFLG$BLUE & ~clearBits | setBits);
                case 2:
                    return VFLG$DODGERBLUE = (short) (VFLG$DODGERBLUE & ~clearBits | setBits);
                case 3:
                    return VFLG$GRAY = (short) (VFLG$GRAY & ~clearBits | setBits);
                case 4:
                    return VFLG$RED = (short) (VFLG$RED & ~clearBits | setBits);
                case 5:
                    return VFLG$TRANSPARENT = (short) (VFLG$TRANSPARENT & ~clearBits | setBits);
                case 6:
                    return VFLG$WHITE = (short) (VFLG$WHITE & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Color$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * The single script object, made with the dummy constructor before the static block below
     * initializes it.
     */
    public static Color$Script $script$javafx$scene$paint$Color$ = new Color$Script(false);

    static {
        // Runs while the Color class itself initializes, so the constants are set before code
        // outside the class can read them. initialize$(false) runs first, then the inherited
        // no-argument applyDefaults$, whose per-constant work is the applyDefaults$(int) above.
        $script$javafx$scene$paint$Color$.initialize$(false);
        $script$javafx$scene$paint$Color$.applyDefaults$();
    }
}
