/*
 * Adds a subpath close to a Path2D when the path is built; it has no variables of its own, so its
 * slot count equals PathElement's.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * Closes the current subpath.
 */
@Public
public class ClosePath extends PathElement implements FXObject {
    private static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = PathElement.VCNT$() + 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return PathElement.DCNT$();
    }

    public ClosePath() {
        this(false);
        initialize$(true);
    }

    public ClosePath(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public void impl_addTo(Path2D path) {
        // Takes no coordinates, so no value of this element affects the closing segment.
        path.closePath();
    }
}
