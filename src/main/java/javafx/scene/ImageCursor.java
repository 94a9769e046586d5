/*
 * Adds three instance variables to Cursor: the image and the hotspot coordinates. Each variable
 * has a typed getter and a setter. The setter checks the read-only flag and records that the
 * variable was given a value. On a real change or a first set, it invalidates dependents before
 * and after storing, then calls an empty onReplace hook that a subclass may override. The generic
 * get$, set$, invalidate$ and varChangeBits$ map slot offsets onto these methods and pass any
 * other slot to Cursor.
 */
package javafx.scene;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.scene.image.Image;

/**
 * A cursor drawn from an image; the hotspot is the point of the image that is the mouse position.
 */
@Public
public class ImageCursor extends Cursor implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$image;
    public static int VOFF$hotspotX;
    public static int VOFF$hotspotY;

    /**
     * Cursor.VCNT$() is 0, so image, hotspotX and hotspotY get slots 0, 1 and 2 and VCNT$ becomes
     * 3. The switches below match them as -3, -2 and -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Cursor.VCNT$() + 3;
            VOFF$image = VCNT$ - 3;
            VOFF$hotspotX = VCNT$ - 2;
            VOFF$hotspotY = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return Cursor.DCNT$();
    }

    public short VFLG$image = 1;
    @Public @SourceName("image") public Image $image;

    public Image get$image() {
        return $image;
    }

    public Image set$image(Image value) {
        // Bit 0x200 marks the variable read-only. restrictSet$ decides what such a write does, and
        // if it returns, the rest of the setter still runs.
        if ((VFLG$image & 0x200) != 0) {
            restrictSet$(VFLG$image);
        }
        Image oldValue = $image;
        short oldFlags = VFLG$image;
        // 0x18 is set before the comparison, but the test uses oldFlags, so it sees the state from
        // before this call.
        VFLG$image |= 0x18;
        // Change is judged by Checks.equals. The branch also runs when the old flags lacked 0x10,
        // so the first set on a new cursor invalidates and calls onReplace$image even when it
        // stores the same value, such as null.
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$image(97);
            $image = value;
            invalidate$image(94);
            onReplace$image(oldValue, value);
        }
        // The low three state bits end at 1 while 0x18 stays set, so Builtins.isInitialized
        // reports true after any set that returns.
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    /**
     * Runs only when every bit of the current state (flags & 7) is also in phase. It then makes
     * phase >> 4 the new state and notifies with bits 2 and 32 cleared. Traced through the setter:
     * 1 & 97 = 1 passes, the state becomes 97 >> 4 = 6 and dependents get 97 & ~34 = 65. Next, 6 &
     * 94 = 6 passes, the state becomes 5 and dependents get 92. A second 97 while the state is 6
     * is dropped, since 6 & 97 = 0.
     */
    public void invalidate$image(int phase) {
        int state = VFLG$image & 7;
        if ((state & phase) == state) {
            VFLG$image = (short) (VFLG$image & ~7 | phase >> 4);
            notifyDependents$(VOFF$image, phase & ~34);
        }
    }

    public void onReplace$image(Image oldValue, Image newValue) {}

    public short VFLG$hotspotX = 1;
    @Public @SourceName("hotspotX") public float $hotspotX;

    public float get$hotspotX() {
        return $hotspotX;
    }

    public float set$hotspotX(float value) {
        if ((VFLG$hotspotX & 0x200) != 0) {
            restrictSet$(VFLG$hotspotX);
        }
        float oldValue = $hotspotX;
        short oldFlags = VFLG$hotspotX;
        VFLG$hotspotX |= 0x18;
        // Floats are compared with !=, so storing NaN over NaN always counts as a change, while
        // 0.0 over -0.0 does not.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hotspotX(97);
            $hotspotX = value;
            invalidate$hotspotX(94);
            onReplace$hotspotX(oldValue, value);
        }
        VFLG$hotspotX = (short) (VFLG$hotspotX & ~7 | 1);
        return $hotspotX;
    }

    public void invalidate$hotspotX(int phase) {
        int state = VFLG$hotspotX & 7;
        if ((state & phase) == state) {
            VFLG$hotspotX = (short) (VFLG$hotspotX & ~7 | phase >> 4);
            notifyDependents$(VOFF$hotspotX, phase & ~34);
        }
    }

    public void onReplace$hotspotX(float oldValue, float newValue) {}

    public short VFLG$hotspotY = 1;
    @Public @SourceName("hotspotY") public float $hotspotY;

    public float get$hotspotY() {
        return $hotspotY;
    }

    public float set$hotspotY(float value) {
        if ((VFLG$hotspotY & 0x200) != 0) {
            restrictSet$(VFLG$hotspotY);
        }
        float oldValue = $hotspotY;
        short oldFlags = VFLG$hotspotY;
        VFLG$hotspotY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$hotspotY(97);
            $hotspotY = value;
            invalidate$hotspotY(94);
            onReplace$hotspotY(oldValue, value);
        }
        VFLG$hotspotY = (short) (VFLG$hotspotY & ~7 | 1);
        return $hotspotY;
    }

    public void invalidate$hotspotY(int phase) {
        int state = VFLG$hotspotY & 7;
        if ((state & phase) == state) {
            VFLG$hotspotY = (short) (VFLG$hotspotY & ~7 | phase >> 4);
            notifyDependents$(VOFF$hotspotY, phase & ~34);
        }
    }

    public void onReplace$hotspotY(float oldValue, float newValue) {}

    /**
     * Hotspots come back boxed as Float objects.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$image();
            case -2:
                return get$hotspotX();
            case -1:
                return get$hotspotY();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Hotspot values arrive boxed and pass through Util.objectToFloat. The image is cast, so a
     * non-null value that is not an Image fails with a ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                set$image((Image) value);
                return;
            case -2:
                set$hotspotX(Util.objectToFloat(value));
                return;
            case -1:
                set$hotspotY(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$image(phase);
                return;
            case -2:
                invalidate$hotspotX(phase);
                return;
            case -1:
                invalidate$hotspotY(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
            case -2:
                return VFLG$hotspotX = (short) (VFLG$hotspotX & ~clearBits | setBits);
            case -1:
                return VFLG$hotspotY = (short) (VFLG$hotspotY & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ImageCursor() {
        this(false);
        initialize$(true);
    }

    public ImageCursor(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
