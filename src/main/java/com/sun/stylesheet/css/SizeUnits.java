package com.sun.stylesheet.css;

/**
 * The units of a CSS length. Size.postInit$ converts IN, CM, MM and PC to PT and EX to EM, so a
 * converted Size holds only PERCENT, PX, PT or EM. toString gives the CSS spelling.
 */
public enum SizeUnits {
    PERCENT("%"), PX("px"), PT("pt"), IN("in"), CM("cm"), MM("mm"), EM("em"), EX("ex"), PC("pc");

    private final String css;

    SizeUnits(String css) {
        this.css = css;
    }

    @Override
    public String toString() {
        return css;
    }
}
