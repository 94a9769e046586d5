/*
 * Implements the Labeled variables as static methods over any Labeled$Mixin: flags are read and
 * written through self.varChangeBits$ and values through getMixin$ and setMixin$, so each object's
 * state lives in the mixing class. Every setter runs one sequence: restriction check, mark, a
 * notification before and after the store, the onReplace$ hook, and a state reset. The shared
 * invalidate helper does the notification arithmetic. The vpos, graphicVPos and font hooks turn
 * their SetByUser flag on, and applyDefaults$ and the CSS setter turn it off again after their own
 * writes.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.Stylesheet;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * The mixin class of Labeled$Mixin: the text, its alignment, overrun and wrapping, the font and the
 * graphic with its position and gap, kept by the class that mixes it in and reached through
 * getMixin$/setMixin$/getVOFF$. The font follows the -fx-font style until the user sets it;
 * fontSetByUser, vposSetByUser and graphicVPosSetByUser record what the user set. Defaults: left,
 * centred vertically, "..." on overrun, the theme's font, graphic left of the text 3 apart.
 */
@Public
public class Labeled {
    /**
     * The setters here keep each object's flags through self.varChangeBits$, not in these static
     * fields.
     */
    public static short VFLG$text = 1;
    public static short VFLG$hpos = 1;
    public static short VFLG$vpos = 1;
    public static short VFLG$textAlignment = 1;
    public static short VFLG$textOverrun = 1;
    public static short VFLG$textWrap = 1;
    public static short VFLG$font = 1;
    public static short VFLG$graphic = 1;
    public static short VFLG$graphicHPos = 1;
    public static short VFLG$graphicVPos = 1;
    public static short VFLG$graphicTextGap = 1;
    public static short VFLG$Labeled$fontSetByUser = 1;
    public static short VFLG$Labeled$vposSetByUser = 1;
    public static short VFLG$Labeled$graphicVPosSetByUser = 1;

    /**
     * Built on the first request by get$impl_CSS_KEYS and then shared by every labeled control.
     */
    private static Sequence<? extends Key> impl_CSS_KEYS;

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static String get$text(Labeled$Mixin self) {
        return self.getMixin$text();
    }

    /**
     * varChangeBits$(varNum, 0, 0) clears and sets nothing, so it only reads the flags. When 0x200
     * is set, restrictSet$ runs first, then 0x18 is set. The text is compared by reference, so an
     * equal but distinct String counts as a change, and the first write always counts because 0x10
     * was still clear. varChangeBits$(varNum, 7, 1) finally puts the low state bits back to 1.
     */
    public static String set$text(Labeled$Mixin self, String value) {
        int varNum = self.getVOFF$text();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        String oldValue = self.getMixin$text();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // The old value was taken before any notification, so onReplace$text receives what was
            // stored before this call.
            self.invalidate$text(97);
            self.setMixin$text(value);
            self.invalidate$text(94);
            self.onReplace$text(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        // Returns the stored value after the hooks, which differs from the argument if an
        // onReplace$text override wrote the variable again.
        return self.getMixin$text();
    }

    /**
     * Each invalidate$ here only passes its variable's number to the shared helper.
     */
    public static void invalidate$text(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$text(), phase);
    }

    public static void onReplace$text(Labeled$Mixin self, String oldValue, String newValue) {}

    public static HPos get$hpos(Labeled$Mixin self) {
        return self.getMixin$hpos();
    }

    /**
     * Follows the same sequence as set$text, as does every setter below; only the value type, the
     * variable and the onReplace$ hook differ.
     */
    public static HPos set$hpos(Labeled$Mixin self, HPos value) {
        int varNum = self.getVOFF$hpos();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        HPos oldValue = self.getMixin$hpos();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$hpos(97);
            self.setMixin$hpos(value);
            self.invalidate$hpos(94);
            self.onReplace$hpos(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$hpos();
    }

    public static void invalidate$hpos(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$hpos(), phase);
    }

    public static void onReplace$hpos(Labeled$Mixin self, HPos oldValue, HPos newValue) {}

    public static VPos get$vpos(Labeled$Mixin self) {
        return self.getMixin$vpos();
    }

    public static VPos set$vpos(Labeled$Mixin self, VPos value) {
        int varNum = self.getVOFF$vpos();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        VPos oldValue = self.getMixin$vpos();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$vpos(97);
            self.setMixin$vpos(value);
            self.invalidate$vpos(94);
            self.onReplace$vpos(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$vpos();
    }

    public static void invalidate$vpos(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$vpos(), phase);
    }

    /**
     * Any change of vpos, including the default written by applyDefaults$, marks it as set by the
     * user; applyDefaults$ clears the mark right after.
     */
    public static void onReplace$vpos(Labeled$Mixin self, VPos oldValue, VPos newValue) {
        self.set$Labeled$vposSetByUser(true);
    }

    public static TextAlignment get$textAlignment(Labeled$Mixin self) {
        return self.getMixin$textAlignment();
    }

    public static TextAlignment set$textAlignment(Labeled$Mixin self, TextAlignment value) {
        int varNum = self.getVOFF$textAlignment();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        TextAlignment oldValue = self.getMixin$textAlignment();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$textAlignment(97);
            self.setMixin$textAlignment(value);
            self.invalidate$textAlignment(94);
            self.onReplace$textAlignment(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$textAlignment();
    }

    public static void invalidate$textAlignment(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$textAlignment(), phase);
    }

    public static void onReplace$textAlignment(Labeled$Mixin self, TextAlignment oldValue, TextAlignment newValue) {}

    public static OverrunStyle get$textOverrun(Labeled$Mixin self) {
        return self.getMixin$textOverrun();
    }

    public static OverrunStyle set$textOverrun(Labeled$Mixin self, OverrunStyle value) {
        int varNum = self.getVOFF$textOverrun();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        OverrunStyle oldValue = self.getMixin$textOverrun();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$textOverrun(97);
            self.setMixin$textOverrun(value);
            self.invalidate$textOverrun(94);
            self.onReplace$textOverrun(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$textOverrun();
    }

    public static void invalidate$textOverrun(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$textOverrun(), phase);
    }

    public static void onReplace$textOverrun(Labeled$Mixin self, OverrunStyle oldValue, OverrunStyle newValue) {}

    public static boolean get$textWrap(Labeled$Mixin self) {
        return self.getMixin$textWrap();
    }

    public static boolean set$textWrap(Labeled$Mixin self, boolean value) {
        int varNum = self.getVOFF$textWrap();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        boolean oldValue = self.getMixin$textWrap();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$textWrap(97);
            self.setMixin$textWrap(value);
            self.invalidate$textWrap(94);
            self.onReplace$textWrap(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$textWrap();
    }

    public static void invalidate$textWrap(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$textWrap(), phase);
    }

    public static void onReplace$textWrap(Labeled$Mixin self, boolean oldValue, boolean newValue) {}

    public static Font get$font(Labeled$Mixin self) {
        return self.getMixin$font();
    }

    public static Font set$font(Labeled$Mixin self, Font value) {
        int varNum = self.getVOFF$font();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        Font oldValue = self.getMixin$font();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$font(97);
            self.setMixin$font(value);
            self.invalidate$font(94);
            self.onReplace$font(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$font();
    }

    public static void invalidate$font(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$font(), phase);
    }

    /**
     * Runs on every font change, so a write through set$font marks the font as the user's. A write
     * of the font already stored skips this hook after the first write and leaves the flag as it
     * was.
     */
    public static void onReplace$font(Labeled$Mixin self, Font oldValue, Font newValue) {
        self.set$Labeled$fontSetByUser(true);
    }

    public static Node get$graphic(Labeled$Mixin self) {
        return self.getMixin$graphic();
    }

    public static Node set$graphic(Labeled$Mixin self, Node value) {
        int varNum = self.getVOFF$graphic();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        Node oldValue = self.getMixin$graphic();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$graphic(97);
            self.setMixin$graphic(value);
            self.invalidate$graphic(94);
            self.onReplace$graphic(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$graphic();
    }

    public static void invalidate$graphic(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$graphic(), phase);
    }

    public static void onReplace$graphic(Labeled$Mixin self, Node oldValue, Node newValue) {}

    public static HPos get$graphicHPos(Labeled$Mixin self) {
        return self.getMixin$graphicHPos();
    }

    public static HPos set$graphicHPos(Labeled$Mixin self, HPos value) {
        int varNum = self.getVOFF$graphicHPos();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        HPos oldValue = self.getMixin$graphicHPos();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$graphicHPos(97);
            self.setMixin$graphicHPos(value);
            self.invalidate$graphicHPos(94);
            self.onReplace$graphicHPos(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$graphicHPos();
    }

    public static void invalidate$graphicHPos(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$graphicHPos(), phase);
    }

    public static void onReplace$graphicHPos(Labeled$Mixin self, HPos oldValue, HPos newValue) {}

    public static VPos get$graphicVPos(Labeled$Mixin self) {
        return self.getMixin$graphicVPos();
    }

    public static VPos set$graphicVPos(Labeled$Mixin self, VPos value) {
        int varNum = self.getVOFF$graphicVPos();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        VPos oldValue = self.getMixin$graphicVPos();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$graphicVPos(97);
            self.setMixin$graphicVPos(value);
            self.invalidate$graphicVPos(94);
            self.onReplace$graphicVPos(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$graphicVPos();
    }

    public static void invalidate$graphicVPos(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$graphicVPos(), phase);
    }

    /**
     * Marks graphicVPos the same way; its default clears the mark again.
     */
    public static void onReplace$graphicVPos(Labeled$Mixin self, VPos oldValue, VPos newValue) {
        self.set$Labeled$graphicVPosSetByUser(true);
    }

    public static float get$graphicTextGap(Labeled$Mixin self) {
        return self.getMixin$graphicTextGap();
    }

    /**
     * The gap is compared with !=, so writing NaN counts as a change every time.
     */
    public static float set$graphicTextGap(Labeled$Mixin self, float value) {
        int varNum = self.getVOFF$graphicTextGap();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        float oldValue = self.getMixin$graphicTextGap();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$graphicTextGap(97);
            self.setMixin$graphicTextGap(value);
            self.invalidate$graphicTextGap(94);
            self.onReplace$graphicTextGap(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$graphicTextGap();
    }

    public static void invalidate$graphicTextGap(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$graphicTextGap(), phase);
    }

    public static void onReplace$graphicTextGap(Labeled$Mixin self, float oldValue, float newValue) {}

    public static boolean get$Labeled$fontSetByUser(Labeled$Mixin self) {
        return self.getMixin$Labeled$fontSetByUser();
    }

    /**
     * The SetByUser flags use the same protocol, so their changes notify dependents as well.
     */
    public static boolean set$Labeled$fontSetByUser(Labeled$Mixin self, boolean value) {
        int varNum = self.getVOFF$Labeled$fontSetByUser();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        boolean oldValue = self.getMixin$Labeled$fontSetByUser();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$Labeled$fontSetByUser(97);
            self.setMixin$Labeled$fontSetByUser(value);
            self.invalidate$Labeled$fontSetByUser(94);
            self.onReplace$Labeled$fontSetByUser(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$Labeled$fontSetByUser();
    }

    public static void invalidate$Labeled$fontSetByUser(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$Labeled$fontSetByUser(), phase);
    }

    public static void onReplace$Labeled$fontSetByUser(Labeled$Mixin self, boolean oldValue, boolean newValue) {}

    public static boolean get$Labeled$vposSetByUser(Labeled$Mixin self) {
        return self.getMixin$Labeled$vposSetByUser();
    }

    public static boolean set$Labeled$vposSetByUser(Labeled$Mixin self, boolean value) {
        int varNum = self.getVOFF$Labeled$vposSetByUser();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        boolean oldValue = self.getMixin$Labeled$vposSetByUser();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$Labeled$vposSetByUser(97);
            self.setMixin$Labeled$vposSetByUser(value);
            self.invalidate$Labeled$vposSetByUser(94);
            self.onReplace$Labeled$vposSetByUser(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$Labeled$vposSetByUser();
    }

    public static void invalidate$Labeled$vposSetByUser(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$Labeled$vposSetByUser(), phase);
    }

    public static void onReplace$Labeled$vposSetByUser(Labeled$Mixin self, boolean oldValue, boolean newValue) {}

    public static boolean get$Labeled$graphicVPosSetByUser(Labeled$Mixin self) {
        return self.getMixin$Labeled$graphicVPosSetByUser();
    }

    public static boolean set$Labeled$graphicVPosSetByUser(Labeled$Mixin self, boolean value) {
        int varNum = self.getVOFF$Labeled$graphicVPosSetByUser();
        int oldFlags = self.varChangeBits$(varNum, 0, 0);
        if ((oldFlags & 0x200) != 0) {
            self.restrictSet$(oldFlags);
        }
        boolean oldValue = self.getMixin$Labeled$graphicVPosSetByUser();
        self.varChangeBits$(varNum, 0, 0x18);
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            self.invalidate$Labeled$graphicVPosSetByUser(97);
            self.setMixin$Labeled$graphicVPosSetByUser(value);
            self.invalidate$Labeled$graphicVPosSetByUser(94);
            self.onReplace$Labeled$graphicVPosSetByUser(oldValue, value);
        }
        self.varChangeBits$(varNum, 7, 1);
        return self.getMixin$Labeled$graphicVPosSetByUser();
    }

    public static void invalidate$Labeled$graphicVPosSetByUser(Labeled$Mixin self, int phase) {
        invalidate(self, self.getVOFF$Labeled$graphicVPosSetByUser(), phase);
    }

    public static void onReplace$Labeled$graphicVPosSetByUser(Labeled$Mixin self, boolean oldValue, boolean newValue) {}

    /**
     * Shared by every invalidate$ here. The low three flag bits are a state, and a phase passes
     * only if it has every state bit. In a write, state 1 with phase 97 passes (1 & 97 = 1), the
     * state becomes 97 >> 4 = 6 and dependents get 97 & ~0x22 = 65. Then 94 passes (6 & 94 = 6),
     * the state becomes 5 and dependents get 92. A second 97 while the state is 6 gives 6 & 97 = 0
     * and is dropped.
     */
    private static void invalidate(Labeled$Mixin self, int varNum, int phase) {
        int state = self.varChangeBits$(varNum, 0, 0) & 7;
        if ((state & phase) == state) {
            // Clears the three state bits and puts phase >> 4 in their place.
            self.varChangeBits$(varNum, 7, phase >> 4);
            self.notifyDependents$(varNum, phase & ~0x22);
        }
    }

    /**
     * A default written here is not the user's: the SetByUser flag that the write turned on is
     * turned off again.
     */
    public static void applyDefaults$(Labeled$Mixin self, int varNum) {
        // Defaults go through the normal setters, so each one notifies dependents and runs its
        // onReplace$ hook.
        if (varNum == self.getVOFF$text()) {
            self.set$text("");
        } else if (varNum == self.getVOFF$hpos()) {
            self.set$hpos(HPos.LEFT);
        } else if (varNum == self.getVOFF$vpos()) {
            self.set$vpos(VPos.CENTER);
            self.set$Labeled$vposSetByUser(false);
        } else if (varNum == self.getVOFF$textAlignment()) {
            self.set$textAlignment(TextAlignment.LEFT);
        } else if (varNum == self.getVOFF$textOverrun()) {
            self.set$textOverrun(OverrunStyle.ELLIPSES);
        } else if (varNum == self.getVOFF$font()) {
            Theme theme = Theme.getTheme();
            // Without a theme, Font's DEFAULT is used.
            self.set$font(theme != null ? theme.get$defaultFont() : Font.get$DEFAULT());
            self.set$Labeled$fontSetByUser(false);
        } else if (varNum == self.getVOFF$graphicHPos()) {
            self.set$graphicHPos(HPos.LEFT);
        } else if (varNum == self.getVOFF$graphicVPos()) {
            self.set$graphicVPos(VPos.CENTER);
            self.set$Labeled$graphicVPosSetByUser(false);
        } else if (varNum == self.getVOFF$graphicTextGap()) {
            self.set$graphicTextGap(3.0F);
        } else {
            // Every variable with no branch above, including textWrap, graphic and the SetByUser
            // flags, goes to FXBase.
            FXBase.applyDefaults$(self, varNum);
        }
    }

    public static void initVars$(FXObject self) {}

    public static void userInit$(Labeled$Mixin self) {}

    public static void postInit$(Labeled$Mixin self) {}

    /**
     * Defines no functions of its own, so every function number goes to FXBase.
     */
    public static Object invoke$(Labeled$Mixin self, int funcNum, Object arg1, Object arg2, Object[] args) {
        return FXBase.invoke$(self, funcNum, arg1, arg2, args);
    }

    public static boolean update$(Labeled$Mixin self, FXObject src, int depNum, int startPos, int endPos,
            int newLength, int phase) {
        // Returns false for every source and dependency.
        return false;
    }

    /** The -fx-font key; a font inherits its parent's unless a style sheet sets it. */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Built lazily on the first call and reused afterwards; the sequence is sized for its
        // single key.
        if (impl_CSS_KEYS == null) {
            ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(1, TypeInfo.getTypeInfo());
            keys.add(Key.FONT(Stylesheet.get$INHERIT()));
            impl_CSS_KEYS = keys;
        }
        return impl_CSS_KEYS;
    }

    /** The style sheet may set the font until the user does. */
    public static boolean impl_labeledCssSettable$impl(Labeled$Mixin self, String name) {
        // After set$font(f) from code, fontSetByUser is true and this returns false. Right after
        // the theme default is applied it is false, and this returns true.
        return "-fx-font".equals(name) && !self.get$Labeled$fontSetByUser();
    }

    public static boolean impl_labeledCssSet$impl(Labeled$Mixin self, String name, Object value) {
        // The font write turns fontSetByUser on through onReplace$font, so it is turned off right
        // after, and the style sheet keeps control of the font. Any other name is left untouched
        // and reported with false.
        if ("-fx-font".equals(name)) {
            // value must be a Font, or the cast throws.
            self.set$font((Font) value);
            self.set$Labeled$fontSetByUser(false);
            return true;
        }
        return false;
    }
}
