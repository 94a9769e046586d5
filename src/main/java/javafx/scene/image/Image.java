/*
 * Keeps an image's url, optional input stream, loading flag, width, height and platform image as
 * six numbered slots. Each slot has a flag word, a getter, a setter that detects a change and
 * notifies dependents, and an invalidation method. The generic get$, set$, invalidate$ and
 * varChangeBits$ find a slot from its offset to VCNT$. After initialization, postInit$ decodes the
 * picture with ImageIO, unless a platform image is already present, and stores it and its size
 * through the setters. impl_fromPlatformImage builds a finished instance around an existing
 * java.awt.Image without reading anything.
 */
package javafx.scene.image;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import java.io.InputStream;
import java.net.URL;
import javax.imageio.ImageIO;

/**
 * An image: the platform image, a java.awt.Image, and its size. Unless given a platform image, it
 * reads one, once all its values are set, from impl_source or else from url.
 */
@Public
public class Image extends FXBase implements FXObject {
    /**
     * Stays -1 until the first VCNT$() call assigns the slot numbers. Both constructors make that
     * call, so the switches below can read the field directly.
     */
    private static int VCNT$ = -1;
    public static int VOFF$url;
    public static int VOFF$impl_source;
    public static int VOFF$backgroundLoading;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$platformImage;

    /**
     * Slot numbers count back from the total, so url is 0 and platformImage is 5. The switches
     * recover a slot as varNum - VCNT$; width, for example, gives 3 - 6 = -3.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 6;
            VOFF$url = VCNT$ - 6;
            VOFF$impl_source = VCNT$ - 5;
            VOFF$backgroundLoading = VCNT$ - 4;
            VOFF$width = VCNT$ - 3;
            VOFF$height = VCNT$ - 2;
            VOFF$platformImage = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    /**
     * The low three bits of each flag word hold the slot's invalidation state, which is 1 when
     * idle. Every assignment raises bits 0x18, and bit 0x200 makes the setter call restrictSet$
     * first.
     */
    public short VFLG$url = 1;
    @Public @SourceName("url") public String $url;

    public String get$url() {
        return $url;
    }

    /**
     * The assignment goes on only if restrictSet$, when called, returns normally. The comparison
     * looks at the old flags, so the first assignment, made while 0x10 is still clear, always
     * takes the change path, even when the new value equals the current one.
     */
    public String set$url(String value) {
        if ((VFLG$url & 0x200) != 0) {
            restrictSet$(VFLG$url);
        }
        String oldValue = $url;
        short oldFlags = VFLG$url;
        VFLG$url |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            // Invalidation runs in two passes around the store. Phase 97 moves the state from 1 to
            // 97 >> 4 = 6 and notifies with 97 & ~34 = 65. Phase 94 then moves it to 5 and
            // notifies with 92, and only after that does onReplace$url see both values.
            invalidate$url(97);
            $url = value;
            invalidate$url(94);
            onReplace$url(oldValue, value);
        }
        // Whether or not the value changed, the state returns to idle 1 and the 0x18 bits stay
        // set.
        VFLG$url = (short) (VFLG$url & ~7 | 1);
        return $url;
    }

    /**
     * Acts only when every current state bit is also in phase. From idle 1, phase 97 passes (1 &
     * 97 = 1) but 94 does not (1 & 94 = 0). From 6, a second 97 is ignored (6 & 97 = 0), so a slot
     * already invalidated is not reported again until it settles.
     */
    public void invalidate$url(int phase) {
        int state = VFLG$url & 7;
        if ((state & phase) == state) {
            VFLG$url = (short) (VFLG$url & ~7 | phase >> 4);
            notifyDependents$(VOFF$url, phase & ~34);
        }
    }

    public void onReplace$url(String oldValue, String newValue) {}

    public short VFLG$impl_source = 1;
    @Public @SourceName("impl_source") public InputStream $impl_source;

    public InputStream get$impl_source() {
        return $impl_source;
    }

    /**
     * Uses the same protocol as set$url. The stream is compared with Checks.equals, and the stream
     * itself is only read later by postInit$.
     */
    public InputStream set$impl_source(InputStream value) {
        if ((VFLG$impl_source & 0x200) != 0) {
            restrictSet$(VFLG$impl_source);
        }
        InputStream oldValue = $impl_source;
        short oldFlags = VFLG$impl_source;
        VFLG$impl_source |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$impl_source(97);
            $impl_source = value;
            invalidate$impl_source(94);
            onReplace$impl_source(oldValue, value);
        }
        VFLG$impl_source = (short) (VFLG$impl_source & ~7 | 1);
        return $impl_source;
    }

    public void invalidate$impl_source(int phase) {
        int state = VFLG$impl_source & 7;
        if ((state & phase) == state) {
            VFLG$impl_source = (short) (VFLG$impl_source & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_source, phase & ~34);
        }
    }

    public void onReplace$impl_source(InputStream oldValue, InputStream newValue) {}

    public short VFLG$backgroundLoading = 1;
    @Public @SourceName("backgroundLoading") public boolean $backgroundLoading;

    public boolean get$backgroundLoading() {
        return $backgroundLoading;
    }

    /**
     * Primitive slots compare with != instead of Checks.equals.
     */
    public boolean set$backgroundLoading(boolean value) {
        if ((VFLG$backgroundLoading & 0x200) != 0) {
            restrictSet$(VFLG$backgroundLoading);
        }
        boolean oldValue = $backgroundLoading;
        short oldFlags = VFLG$backgroundLoading;
        VFLG$backgroundLoading |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$backgroundLoading(97);
            $backgroundLoading = value;
            invalidate$backgroundLoading(94);
            onReplace$backgroundLoading(oldValue, value);
        }
        VFLG$backgroundLoading = (short) (VFLG$backgroundLoading & ~7 | 1);
        return $backgroundLoading;
    }

    public void invalidate$backgroundLoading(int phase) {
        int state = VFLG$backgroundLoading & 7;
        if ((state & phase) == state) {
            VFLG$backgroundLoading = (short) (VFLG$backgroundLoading & ~7 | phase >> 4);
            notifyDependents$(VOFF$backgroundLoading, phase & ~34);
        }
    }

    public void onReplace$backgroundLoading(boolean oldValue, boolean newValue) {}

    public short VFLG$width = 1;
    @Public @SourceName("width") public float $width;

    public float get$width() {
        return $width;
    }

    /**
     * Floats compare with !=, so assigning NaN always counts as a change, because NaN != NaN.
     */
    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float oldValue = $width;
        short oldFlags = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~34);
        }
    }

    public void onReplace$width(float oldValue, float newValue) {}

    public short VFLG$height = 1;
    @Public @SourceName("height") public float $height;

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float oldValue = $height;
        short oldFlags = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~34);
        }
    }

    public void onReplace$height(float oldValue, float newValue) {}

    public short VFLG$platformImage = 1;
    @Public @SourceName("platformImage") public Object $platformImage;

    public Object get$platformImage() {
        return $platformImage;
    }

    /**
     * Once this is non-null, postInit$ skips decoding altogether.
     */
    public Object set$platformImage(Object value) {
        if ((VFLG$platformImage & 0x200) != 0) {
            restrictSet$(VFLG$platformImage);
        }
        Object oldValue = $platformImage;
        short oldFlags = VFLG$platformImage;
        VFLG$platformImage |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$platformImage(97);
            $platformImage = value;
            invalidate$platformImage(94);
            onReplace$platformImage(oldValue, value);
        }
        VFLG$platformImage = (short) (VFLG$platformImage & ~7 | 1);
        return $platformImage;
    }

    public void invalidate$platformImage(int phase) {
        int state = VFLG$platformImage & 7;
        if ((state & phase) == state) {
            VFLG$platformImage = (short) (VFLG$platformImage & ~7 | phase >> 4);
            notifyDependents$(VOFF$platformImage, phase & ~34);
        }
    }

    public void onReplace$platformImage(Object oldValue, Object newValue) {}

    /**
     * Defaults apply only when varTestBits$ on the slot with 56 and 8 succeeds. Only url has one
     * here: the empty string, which postInit$ treats like no url at all. Every other slot goes to
     * the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -6:
                    set$url("");
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$url();
            case -5:
                return get$impl_source();
            case -4:
                return get$backgroundLoading();
            case -3:
                return get$width();
            case -2:
                return get$height();
            case -1:
                return get$platformImage();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Primitive slots are unboxed through Util.objectToBoolean and Util.objectToFloat. Reference
     * slots are cast, so a value of the wrong type throws ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                set$url((String) value);
                return;
            case -5:
                set$impl_source((InputStream) value);
                return;
            case -4:
                set$backgroundLoading(Util.objectToBoolean(value));
                return;
            case -3:
                set$width(Util.objectToFloat(value));
                return;
            case -2:
                set$height(Util.objectToFloat(value));
                return;
            case -1:
                set$platformImage(value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * All slots here are scalars, so the range arguments are ignored and only phase is forwarded.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$url(phase);
                return;
            case -5:
                invalidate$impl_source(phase);
                return;
            case -4:
                invalidate$backgroundLoading(phase);
                return;
            case -3:
                invalidate$width(phase);
                return;
            case -2:
                invalidate$height(phase);
                return;
            case -1:
                invalidate$platformImage(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, sets setBits and returns the new flag word. For example, clearBits -1 with
     * setBits 8 turns any flags into exactly 8.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$url = (short) (VFLG$url & ~clearBits | setBits);
            case -5:
                return VFLG$impl_source = (short) (VFLG$impl_source & ~clearBits | setBits);
            case -4:
                return VFLG$backgroundLoading = (short) (VFLG$backgroundLoading & ~clearBits | setBits);
            case -3:
                return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -2:
                return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -1:
                return VFLG$platformImage = (short) (VFLG$platformImage & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor skips initialize$, so a caller can fill the slots by hand, as
     * impl_fromPlatformImage does.
     */
    public Image() {
        this(false);
        initialize$(true);
    }

    public Image(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void postInit$() {
        super.postInit$();
        if (get$platformImage() != null) {
            return;
        }
        java.awt.image.BufferedImage image = null;
        try {
            // The stream takes precedence over url, and an empty or null url leaves the image
            // unread.
            if (get$impl_source() != null) {
                image = ImageIO.read(get$impl_source());
            } else if (get$url() != null && get$url().length() > 0) {
                image = ImageIO.read(new URL(get$url()));
            }
        } catch (java.io.IOException e) {
            // an image that cannot be read stays empty
        }
        // image is still null after an IOException, including a MalformedURLException from a bad
        // url, or when ImageIO.read finds no reader for the data. In that case nothing is stored,
        // and width and height keep their values.
        if (image != null) {
            // The platform image is stored before the size, so dependents notified of it still see
            // the old width and height.
            set$platformImage(image);
            set$width(image.getWidth());
            set$height(image.getHeight());
        }
    }

    /**
     * An Image showing a platform image, a java.awt.Image, at its own size.
     */
    @Public
    public static Image impl_fromPlatformImage(Object platformImage) {
        // An argument that is not a java.awt.Image throws ClassCastException here; null passes and
        // yields a 0 by 0 image.
        java.awt.Image awtImage = (java.awt.Image) platformImage;
        Image image = new Image(true);
        image.initVars$();
        // The three supplied slots get flags of exactly 8, which drops whatever initVars$ left
        // there, including 0x10.
        image.varChangeBits$(VOFF$platformImage, -1, 8);
        image.varChangeBits$(VOFF$width, -1, 8);
        image.varChangeBits$(VOFF$height, -1, 8);
        int count = image.count$();
        // Every slot gets bit 8 and then either its supplied value or applyDefaults$. Because 0x10
        // was cleared above, the three supplied setters always take the change path, and complete$
        // then finishes the object.
        for (int varNum = 0; varNum < count; varNum++) {
            image.varChangeBits$(varNum, 0, 8);
            if (varNum == VOFF$platformImage) {
                image.set$platformImage(platformImage);
            } else if (varNum == VOFF$width) {
                // getWidth(null) returns -1 while the AWT image does not yet know its size, and
                // that -1 is stored as the width.
                image.set$width(awtImage != null ? awtImage.getWidth(null) : 0);
            } else if (varNum == VOFF$height) {
                image.set$height(awtImage != null ? awtImage.getHeight(null) : 0);
            } else {
                image.applyDefaults$(varNum);
            }
        }
        image.complete$();
        return image;
    }
}
