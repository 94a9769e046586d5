package com.sun.javafx.tk.desktop;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.tk.Toolkit;

/**
 * The toolkits of desktop profiles. It declares no variables of its own, so a subclass numbers
 * its own after Toolkit's.
 */
@Public
public abstract class DesktopToolkit extends Toolkit implements FXObject {
    public static int VCNT$() {
        return Toolkit.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public DesktopToolkit() {
        this(false);
        initialize$(true);
    }

    public DesktopToolkit(boolean dummy) {
        super(dummy);
    }
}
