package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * How a shape is filled or stroked. The toolkit turns each paint into a platform paint.
 */
@Public
public abstract class Paint extends FXBase implements FXObject {
    private static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    public Paint() {
        this(false);
        initialize$(true);
    }

    public Paint(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public abstract Object impl_getPlatformPaint();
}
