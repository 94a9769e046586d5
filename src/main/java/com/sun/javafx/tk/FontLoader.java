package com.sun.javafx.tk;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.Sequence;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

/**
 * Finds and makes the platform fonts behind FX fonts, lists the fonts there are, and measures
 * text. It declares no variables, so a subclass numbers its own from 0.
 */
@Public
public abstract class FontLoader extends FXBase implements FXObject {
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    /** A font of the given size read from source (TrueType data); null when it cannot be read. */
    @Public
    public abstract Font font(Object source, float size);

    /** The font of the family closest to the weight and posture asked for. */
    @Public
    public abstract Font font(String family, FontWeight weight, FontPosture posture, float size);

    /** Gives font its platform font. */
    @Public
    public abstract void loadFont(Font font);

    @Public
    public abstract Sequence<? extends String> getFamilies();

    @Public
    public abstract Sequence<? extends String> getFontNames();

    @Public
    public abstract Sequence<? extends String> getFontNames(String family);

    @Public
    public abstract FontMetrics getFontMetrics(Font font);

    @Public
    public abstract float computeStringWidth(String text, Font font);

    public FontLoader() {
        this(false);
        initialize$(true);
    }

    public FontLoader(boolean dummy) {
        super(dummy);
    }
}
