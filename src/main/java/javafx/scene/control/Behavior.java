package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * The input handling of a control, owned by its skin. This base class has no variables of its own.
 */
@Public
public class Behavior extends FXBase implements FXObject {
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public Behavior() {
        this(false);
        initialize$(true);
    }

    public Behavior(boolean dummy) {
        super(dummy);
    }
}
