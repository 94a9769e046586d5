package com.sun.javafx.tk;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * The toolkit's helper for laying out the text of a Text node. It declares no variables, so a
 * subclass numbers its own from 0.
 */
@Public
public abstract class TextHelper extends FXBase implements FXObject {
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public TextHelper() {
        this(false);
        initialize$(true);
    }

    public TextHelper(boolean dummy) {
        super(dummy);
    }
}
