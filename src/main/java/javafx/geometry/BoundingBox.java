/*
 * A Bounds that adds no vars of its own: its var count equals the 9 of Bounds, and its
 * constructors run the Bounds constructors unchanged.
 */
package javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * The plain Bounds: a box given by its corner and size.
 */
@Public
public class BoundingBox extends Bounds implements FXObject {
    private static int VCNT$ = -1;

    /**
     * Adding 0 keeps every Bounds offset valid for this type.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Bounds.VCNT$() + 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Bounds.DCNT$();
    }

    public BoundingBox() {
        this(false);
        initialize$(true);
    }

    public BoundingBox(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
