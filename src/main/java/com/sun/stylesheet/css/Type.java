/*
 * Converts parsed CSS values into property objects, with one Type subclass per kind. Each subclass
 * overrides convert(Value, Font) and uses the static helpers resolve, string, size and insets. The
 * eight constants are filled when the class loads: the static block initializes Type$Script, whose
 * applyDefaults$ creates one instance per constant. Lists are handled by recursion: SizeType and
 * PaintType take the first entry, StringType joins them, and InsetsType and FontType read them
 * all. writePaint and readPaint store a Color as a marker byte and four floats.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.Stylesheet;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javafx.geometry.Insets;
import javafx.scene.Cursor;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

/**
 * Converts a parsed Value (or, for a composite key, the values of its sub-keys) into the object a
 * node property takes. Each kind is one static instance: BOOLEAN gives a Boolean, SIZE a Float in
 * pixels, PAINT a Paint, INSETS an Insets in pixels, STRING a String, FONT a Font, CURSOR a Cursor,
 * ENUM(class) a constant of the class. A Value that names another style is converted through
 * resolved, which StyleHelper fills in for types whose mightHaveLookups is true (PAINT). A value
 * that does not fit converts to null.
 */
@Public
public class Type extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$mightHaveLookups;

    /**
     * Lazy offset count as in Key: mightHaveLookups gets offset 0 and VCNT$ becomes 1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 1;
            VOFF$mightHaveLookups = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$mightHaveLookups = 1;
    @Public @SourceName("mightHaveLookups") public boolean $mightHaveLookups;

    public boolean get$mightHaveLookups() {
        return $mightHaveLookups;
    }

    /**
     * Same setter scheme as Key's: invalidation with 97 and 94 around the write, then the hook.
     * The value test is by value, so after the first set only a real change fires.
     */
    public boolean set$mightHaveLookups(boolean value) {
        if ((VFLG$mightHaveLookups & 0x200) != 0) {
            restrictSet$(VFLG$mightHaveLookups);
        }
        boolean oldValue = $mightHaveLookups;
        short oldFlags = VFLG$mightHaveLookups;
        VFLG$mightHaveLookups |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$mightHaveLookups(97);
            $mightHaveLookups = value;
            invalidate$mightHaveLookups(94);
            onReplace$mightHaveLookups(oldValue, value);
        }
        VFLG$mightHaveLookups = (short) (VFLG$mightHaveLookups & ~7 | 1);
        return $mightHaveLookups;
    }

    public void invalidate$mightHaveLookups(int phase) {
        int state = VFLG$mightHaveLookups & 7;
        if ((state & phase) == state) {
            VFLG$mightHaveLookups = (short) (VFLG$mightHaveLookups & ~7 | phase >> 4);
            notifyDependents$(VOFF$mightHaveLookups, phase & ~0x22);
        }
    }

    public void onReplace$mightHaveLookups(boolean oldValue, boolean newValue) {}

    /**
     * Only case -1, mightHaveLookups, is handled here; other numbers go to FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$mightHaveLookups();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                set$mightHaveLookups(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$mightHaveLookups(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$mightHaveLookups = (short) (VFLG$mightHaveLookups & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Runs the one-argument constructor first so the offsets are computed before initialize$;
     * PaintType keeps the same order and then sets mightHaveLookups.
     */
    public Type() {
        this(false);
        initialize$(true);
    }

    public Type(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /** StyleHelper's entry point; the stylesheet is not needed by these types. */
    @Public
    public Object convert(Value value, Font font, Stylesheet stylesheet) {
        return convert(value, font);
    }

    @Public
    public Object convert(Value value, Font font) {
        // Base conversion gives null for every value; EFFECT is a plain Type, so its conversions
        // always give null.
        return null;
    }

    /** Builds one value from the values StyleHelper put into the sub-keys. */
    @Public
    public Object convert(Sequence<? extends Key> keys) {
        return null;
    }

    /** Follows resolved to the value a name refers to. */
    static Value resolve(Value value) {
        // A null value stays null; otherwise the loop stops at the first Value whose resolved is
        // null. Example: if a refers to b and b to a color value, resolve(a) returns the color
        // value.
        while (value != null && value.get$resolved() != null) {
            value = value.get$resolved();
        }
        return value;
    }

    static String string(Value value) {
        value = resolve(value);
        // Gives null for a list or a Size, since only a String in parsed counts.
        return value != null && value.get$parsed() instanceof String ? (String) value.get$parsed() : null;
    }

    static Insets insets(float top, float right, float bottom, float left) {
        // initVars$ and applyDefaults$ run before the four setters, so the given sides are set
        // after the defaults; complete$ comes last.
        Insets insets = new Insets(true);
        insets.initVars$();
        insets.applyDefaults$();
        insets.set$top(top);
        insets.set$right(right);
        insets.set$bottom(bottom);
        insets.set$left(left);
        insets.complete$();
        return insets;
    }

    /** A Size as the parser makes one: postInit$ converts the units. */
    static Size size(float value, SizeUnits units) {
        // Value and units are both set before complete$, so the unit conversion there sees both.
        Size size = new Size(true);
        size.initVars$();
        size.set$value(value);
        size.set$units(units);
        size.complete$();
        return size;
    }

    @Static
    @Public
    public static Type ENUM(Class enumClass) {
        // Each call makes a new instance; the equals and hashCode of EnumType make two instances
        // for the same class compare equal.
        return new EnumType(enumClass);
    }

    /** Writes a Color as a marker byte 1 and its four components; anything else as a 0. */
    @Static
    @Public
    public static void writePaint(DataOutputStream stream, Paint paint) {
        // A Color takes 17 bytes (the marker plus four 4-byte floats), and anything else, null
        // included, takes one byte; an IOException is rethrown unchecked.
        try {
            if (paint instanceof Color) {
                Color color = (Color) paint;
                stream.writeByte(1);
                stream.writeFloat(color.get$red());
                stream.writeFloat(color.get$green());
                stream.writeFloat(color.get$blue());
                stream.writeFloat(color.get$opacity());
            } else {
                stream.writeByte(0);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Static
    @Public
    public static Paint readPaint(DataInputStream stream) {
        try {
            // Any marker other than 0 is read as a Color.
            if (stream.readByte() == 0) {
                return null;
            }
            float red = stream.readFloat(), green = stream.readFloat(), blue = stream.readFloat();
            // Red, green and blue are scaled to 0..255 and rounded before Color.rgb$, so a stored
            // 0.5 is passed as 128; opacity is passed unscaled.
            return Color.rgb$(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), stream.readFloat());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Static @Def @Public @SourceName("BOOLEAN") public static Type $BOOLEAN;
    @Static @Def @Public @SourceName("CURSOR") public static Type $CURSOR;
    @Static @Def @Public @SourceName("EFFECT") public static Type $EFFECT;
    @Static @Def @Public @SourceName("FONT") public static Type $FONT;
    @Static @Def @Public @SourceName("INSETS") public static Type $INSETS;
    @Static @Def @Public @SourceName("PAINT") public static Type $PAINT;
    @Static @Def @Public @SourceName("SIZE") public static Type $SIZE;
    @Static @Def @Public @SourceName("STRING") public static Type $STRING;

    public static Type get$BOOLEAN() {
        return $BOOLEAN;
    }

    public static Type get$CURSOR() {
        return $CURSOR;
    }

    public static Type get$EFFECT() {
        return $EFFECT;
    }

    public static Type get$FONT() {
        return $FONT;
    }

    public static Type get$INSETS() {
        return $INSETS;
    }

    public static Type get$PAINT() {
        return $PAINT;
    }

    public static Type get$SIZE() {
        return $SIZE;
    }

    public static Type get$STRING() {
        return $STRING;
    }

    /**
     * The static block below initializes this holder and applies its defaults, and that is where
     * the eight instances are made.
     */
    public static Type$Script $script$com$sun$stylesheet$css$Type$ = new Type$Script(false);

    static {
        $script$com$sun$stylesheet$css$Type$.initialize$(false);
        $script$com$sun$stylesheet$css$Type$.applyDefaults$();
    }

    /**
     * Holds the flag words and defaults of the eight type constants, numbered 0 to 7.
     */
    @Static
    @Public
    public static class Type$Script extends FXBase implements FXObject {
        /**
         * One flag word per constant, indexed by the numbers applyDefaults$ switches on; being
         * static, it is shared by every Type$Script instance.
         */
        public static short[] VFLG$ = { 513, 513, 513, 513, 513, 513, 513, 513 };

        public static int VCNT$() {
            return 8;
        }

        public int count$() {
            return 8;
        }

        public void applyDefaults$(int varNum) {
            // An instance is created only when varTestBits$(varNum, 56, 8) holds. Numbers 0 to 7
            // map to BOOLEAN, CURSOR, EFFECT, FONT, INSETS, PAINT, SIZE and STRING, and any other
            // number goes to FXBase.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0: Type.$BOOLEAN = new BooleanType(); return;
                    case 1: Type.$CURSOR = new CursorType(); return;
                    case 2: Type.$EFFECT = new Type(); return;
                    case 3: Type.$FONT = new FontType(); return;
                    case 4: Type.$INSETS = new InsetsType(); return;
                    case 5: Type.$PAINT = new PaintType(); return;
                    case 6: Type.$SIZE = new SizeType(); return;
                    case 7: Type.$STRING = new StringType(); return;
                    default: super.applyDefaults$(varNum);
                }
            }
        }

        public Object get$(int varNum) {
            switch (varNum) {
                case 0: return Type.get$BOOLEAN();
                case 1: return Type.get$CURSOR();
                case 2: return Type.get$EFFECT();
                case 3: return Type.get$FONT();
                case 4: return Type.get$INSETS();
                case 5: return Type.get$PAINT();
                case 6: return Type.get$SIZE();
                case 7: return Type.get$STRING();
                default: return super.get$(varNum);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum >= 0 && varNum < 8) {
                return VFLG$[varNum] = (short) (VFLG$[varNum] & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        public Type$Script(boolean dummy) {
            super(dummy);
        }
    }

    /** "true" gives true, any other name false. */
    @Static
    @Public
    public static class BooleanType extends Type implements FXObject {
        @Public
        public Object convert(Value value, Font font) {
            // Boolean.valueOf ignores case, so TRUE also gives true; a value without a name gives
            // null rather than false.
            String s = string(value);
            return s != null ? Boolean.valueOf(s) : null;
        }
    }

    /** A name or quoted text; a list of them joined by spaces. */
    @Static
    @Public
    public static class StringType extends Type implements FXObject {
        @Public
        public Object convert(Value value, Font font) {
            // After resolving, a list is converted entry by entry and joined with single spaces:
            // the entries Times and Roman give Times Roman. A single value gives String.valueOf of
            // its parsed object, so a Size gives its toString, and a missing parsed object gives
            // null.
            value = resolve(value);
            if (value != null && value.size$values() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < value.size$values(); i++) {
                    sb.append(i > 0 ? " " : "").append(convert(value.elem$values(i), font));
                }
                return sb.toString();
            }
            return value != null && value.get$parsed() != null ? String.valueOf(value.get$parsed()) : null;
        }
    }

    /** A Size in pixels (em against the font), as a Float; a list gives its first entry. */
    @Static
    @Public
    public static class SizeType extends Type implements FXObject {
        @Public
        public Object convert(Value value, Font font) {
            value = resolve(value);
            if (value == null) {
                return null;
            }
            // A parsed Size is turned to pixels by Size.pixels(font); a list recurses on its first
            // entry, and a plain name gives null.
            if (value.get$parsed() instanceof Size) {
                return Float.valueOf(((Size) value.get$parsed()).pixels(font));
            }
            return value.size$values() > 0 ? convert(value.elem$values(0), font) : null;
        }
    }

    /**
     * A color: a name or #hex (Color.web), a Paint the parser built, or derive(color, n%), which
     * mixes the color n% towards white (or towards black for a negative n). A list gives its first
     * entry.
     */
    @Static
    @Public
    public static class PaintType extends Type implements FXObject {
        public PaintType() {
            this(false);
            initialize$(true);
            set$mightHaveLookups(true);
        }

        public PaintType(boolean dummy) {
            super(dummy);
        }

        @Public
        public Object convert(Value value, Font font) {
            value = resolve(value);
            if (value == null) {
                return null;
            }
            if (value.get$derive()) {
                // derive reads two entries: the first is converted as a paint and the second is
                // resolved as the amount. If the base is not a Color, or the amount is missing or
                // not a Size, the base comes back unchanged, which may be null or a paint that is
                // not a Color.
                Object base = value.size$values() > 0 ? convert(value.elem$values(0), font) : null;
                Value amount = value.size$values() > 1 ? resolve(value.elem$values(1)) : null;
                if (!(base instanceof Color) || amount == null || !(amount.get$parsed() instanceof Size)) {
                    return base;
                }
                Color color = (Color) base;
                // pixels(1.0F, font) gives the fraction f. Its sign picks black (0) or white (1)
                // as the target, and its size, capped at 1, sets the share. Example: red 0.4 with
                // f -0.5 gives 0.4 + (0 - 0.4) * 0.5 = 0.2, sent as 51. An f of 1.5 is capped to 1
                // and gives white.
                float f = ((Size) amount.get$parsed()).pixels(1.0F, font);
                float target = f < 0 ? 0.0F : 1.0F;
                f = Math.min(Math.abs(f), 1.0F);
                // Opacity is kept as is; only the three color components move.
                return Color.rgb$(Math.round((color.get$red() + (target - color.get$red()) * f) * 255),
                        Math.round((color.get$green() + (target - color.get$green()) * f) * 255),
                        Math.round((color.get$blue() + (target - color.get$blue()) * f) * 255), color.get$opacity());
            }
            if (value.get$parsed() instanceof Paint) {
                return value.get$parsed();
            }
            if (value.get$parsed() instanceof String) {
                try {
                    // Color.web rejects an unknown name or bad hex with IllegalArgumentException,
                    // which gives null here.
                    return Color.web((String) value.get$parsed());
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
            // Anything else, such as a list, converts its first entry.
            return value.size$values() > 0 ? convert(value.elem$values(0), font) : null;
        }
    }

    /** One to four sizes in the CSS order top, right, bottom, left. */
    @Static
    @Public
    public static class InsetsType extends Type implements FXObject {
        @Public
        public Object convert(Value value, Font font) {
            value = resolve(value);
            if (value == null) {
                return null;
            }
            // With no list, one size applies to all four sides; a listed side that does not
            // convert to a size becomes 0.
            int n = value.size$values();
            if (n == 0) {
                Object all = get$SIZE().convert(value, font);
                return all != null ? insets((Float) all, (Float) all, (Float) all, (Float) all) : null;
            }
            float[] sides = new float[n];
            for (int i = 0; i < n; i++) {
                Object side = get$SIZE().convert(value.elem$values(i), font);
                sides[i] = side != null ? (Float) side : 0.0F;
            }
            float top = sides[0];
            // Missing sides follow CSS. The two values 2 4 give top 2, right 4, bottom 2 and left
            // 4; the three values 1 2 3 take left from right, giving 2. Entries past the fourth
            // are converted but not used.
            float right = n > 1 ? sides[1] : top;
            float bottom = n > 2 ? sides[2] : top;
            float left = n > 3 ? sides[3] : right;
            return insets(top, right, bottom, left);
        }
    }

    /** A constant of the enum class by name, with '-' read as '_' and case ignored. */
    @Static
    @Public
    public static class EnumType extends Type implements FXObject {
        private final Class enumClass;

        public EnumType(Class enumClass) {
            this.enumClass = enumClass;
        }

        @Public
        public Object convert(Value value, Font font) {
            String s = string(value);
            try {
                // Case and dashes are normalized before the lookup, so extra-bold matches
                // EXTRA_BOLD. A name the class lacks raises IllegalArgumentException and so gives
                // null.
                return s != null ? Enum.valueOf(enumClass, s.toUpperCase().replace('-', '_')) : null;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        /**
         * Two EnumTypes are equal when they wrap the same class object, which matches hashCode.
         */
        public boolean equals(Object obj) {
            return obj instanceof EnumType && ((EnumType) obj).enumClass == enumClass;
        }

        public int hashCode() {
            return enumClass.hashCode();
        }
    }

    /** A Cursor constant by name, such as hand or n-resize. */
    @Static
    @Public
    public static class CursorType extends Type implements FXObject {
        @Public
        public Object convert(Value value, Font font) {
            String s = string(value);
            try {
                // Builds a static getter name from the text: n-resize calls Cursor.get$N_RESIZE
                // with no receiver. A name with no such method raises NoSuchMethodException, a
                // ReflectiveOperationException, so it gives null.
                return s != null ? Cursor.class.getMethod("get$" + s.toUpperCase().replace('-', '_')).invoke(null) : null;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }

    /**
     * A font from the -fx-font shorthand ([style] [weight] size family) or from the sub-keys
     * -fx-font-family, -fx-font-size, -fx-font-weight and -fx-font-style; whatever is not given
     * comes from the font passed in.
     */
    @Static
    @Public
    public static class FontType extends Type implements FXObject {
        @Public
        public Object convert(Value value, Font font) {
            value = resolve(value);
            if (value == null) {
                return null;
            }
            FontParams params = new FontParams();
            StringBuilder family = new StringBuilder();
            // n is at least 1, so a single value that is not a list is read as one item, itself.
            int n = Math.max(value.size$values(), 1);
            for (int i = 0; i < n; i++) {
                Value item = resolve(value.size$values() > 0 ? value.elem$values(i) : value);
                Object parsed = item != null ? item.get$parsed() : null;
                // A Size anywhere sets the size, and the last one wins. Weight and style words
                // count only before the first family word; after it every string joins the family.
                // The items italic bold 12px Times Roman give posture ITALIC, weight BOLD, that
                // size and family Times Roman; normal sets weight NORMAL.
                if (parsed instanceof Size) {
                    params.set$size((Size) parsed);
                } else if (parsed instanceof String && family.length() == 0 && weight((String) parsed) != null) {
                    params.set$weight(weight((String) parsed));
                } else if (parsed instanceof String && family.length() == 0 && style((String) parsed) != null) {
                    params.set$posture(style((String) parsed));
                } else if (parsed instanceof String) {
                    family.append(family.length() > 0 ? " " : "").append(parsed);
                }
            }
            if (family.length() > 0) {
                params.set$family(family.toString());
            }
            return params.toFont(font);
        }

        /**
         * Reads the values put into the sub-keys and matches them by property suffix. The size
         * must already be a Float in pixels, as SIZE gives, and is rewrapped as a px Size. A
         * weight or style text that weight or style does not know sets null.
         */
        @Public
        public Object convert(Sequence<? extends Key> keys, Font font) {
            FontParams params = new FontParams();
            for (int i = 0; i < Sequences.size(keys); i++) {
                Key key = keys.get(i);
                Object value = key != null ? key.get$value() : null;
                // A null key gets an empty property, which matches no suffix and is skipped.
                String property = key != null ? key.get$property() : "";
                if (value instanceof Float && property.endsWith("-size")) {
                    params.set$size(size((Float) value, SizeUnits.PX));
                } else if (value instanceof String && property.endsWith("-family")) {
                    params.set$family((String) value);
                } else if (value instanceof String && property.endsWith("-weight")) {
                    params.set$weight(weight((String) value));
                } else if (value instanceof String && property.endsWith("-style")) {
                    params.set$posture(style((String) value));
                }
            }
            return params.toFont(font);
        }

        static FontUnits.Weight weight(String s) {
            s = s.toLowerCase();
            // The text is lowercased first. 100 to 900 in steps of 100 map to SCALE_100 to
            // SCALE_900, so 600 gives SCALE_600, while 950 or 50 fall through to the keywords and
            // give null.
            if (s.matches("[1-9]00")) {
                return FontUnits.Weight.valueOf("SCALE_" + s);
            }
            // INHERIT is not in this list, so inherit gives null.
            for (FontUnits.Weight weight : new FontUnits.Weight[] { FontUnits.Weight.NORMAL, FontUnits.Weight.BOLD,
                    FontUnits.Weight.BOLDER, FontUnits.Weight.LIGHTER }) {
                if (weight.name().equalsIgnoreCase(s)) {
                    return weight;
                }
            }
            return null;
        }

        static FontUnits.Style style(String s) {
            // Only italic and oblique are known, in any case; normal gives null here.
            for (FontUnits.Style style : new FontUnits.Style[] { FontUnits.Style.ITALIC, FontUnits.Style.OBLIQUE }) {
                if (style.name().equalsIgnoreCase(s)) {
                    return style;
                }
            }
            return null;
        }
    }
}
