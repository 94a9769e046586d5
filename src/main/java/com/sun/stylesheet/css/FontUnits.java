package com.sun.stylesheet.css;

import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

/**
 * CSS font-weight and font-style keywords.
 */
public class FontUnits {

    /**
     * CSS font weights: the keywords and the numeric weights 100 to 900. NORMAL is 400 and BOLD
     * 700; BOLDER and LIGHTER are relative and INHERIT takes the parent's weight.
     */
    public enum Weight {
        NORMAL, BOLD, BOLDER, LIGHTER, INHERIT,
        SCALE_100, SCALE_200, SCALE_300, SCALE_400, SCALE_500, SCALE_600, SCALE_700, SCALE_800, SCALE_900;

        private static final Weight[] SCALE = { SCALE_100, SCALE_200, SCALE_300, SCALE_400, SCALE_500,
                SCALE_600, SCALE_700, SCALE_800, SCALE_900 };
        private static final FontWeight[] FX = { FontWeight.EXTRA_LIGHT, FontWeight.LIGHT, FontWeight.DEMI_LIGHT,
                FontWeight.REGULAR, FontWeight.MEDIUM, FontWeight.SEMI_BOLD, FontWeight.BOLD,
                FontWeight.EXTRA_BOLD, FontWeight.HEAVY };

        /** 1 for 100 ... 9 for 900; NORMAL is 4 and BOLD 7; relative weights count as NORMAL. */
        private int step() {
            if (this == BOLD) return 7;
            if (ordinal() >= SCALE_100.ordinal()) return ordinal() - SCALE_100.ordinal() + 1;
            return 4;
        }

        /** The next heavier numeric weight, at most 900. */
        public Weight bolder() {
            return SCALE[Math.min(step() + 1, 9) - 1];
        }

        /** The next lighter numeric weight, at least 100. */
        public Weight lighter() {
            return SCALE[Math.max(step() - 1, 1) - 1];
        }

        public FontWeight toFontWeight() {
            return FX[step() - 1];
        }
    }

    /** CSS font styles. */
    public enum Style {
        INHERIT, NORMAL, ITALIC, OBLIQUE;

        /** ITALIC and OBLIQUE give an italic font, the rest a regular one. */
        public FontPosture toFontPosture() {
            return this == ITALIC || this == OBLIQUE ? FontPosture.ITALIC : FontPosture.REGULAR;
        }
    }
}
