/*
 * Describes a display as two observable variables: its dpi and the usable area as a Rectangle2D,
 * each with the same flag, setter and invalidation protocol as the other observable classes here.
 * impl_getScreen reads these values from AWT for a graphics configuration. It builds the
 * Rectangle2D and then the Screen through the runtime's init sequence: initVars$, then a flag and
 * a value for each variable, then complete$. get$primary caches the result for the default device.
 * A change to either variable reaches others only through notifyDependents$.
 */
package javafx.stage;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Rectangle;
import javafx.geometry.Rectangle2D;

/**
 * A screen: its resolution in dots per inch and the part of it windows may use (its bounds less
 * task bars and menus). Without a display the primary screen has 72 dpi, one pixel a point, and no
 * area.
 */
@Public
public class Screen extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$dpi;
    public static int VOFF$visualBounds;

    /**
     * dpi is variable 0 and visualBounds is variable 1; VCNT$ is set to 2 without adding a
     * superclass count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 2;
            VOFF$dpi = VCNT$ - 2;
            VOFF$visualBounds = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public short VFLG$dpi = 1;
    @PublicReadable @SourceName("dpi") public float $dpi;

    public float get$dpi() {
        return $dpi;
    }

    public float set$dpi(float value) {
        if ((VFLG$dpi & 0x200) != 0) {
            restrictSet$(VFLG$dpi);
        }
        float oldValue = $dpi;
        short oldFlags = VFLG$dpi;
        VFLG$dpi |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$dpi(97);
            $dpi = value;
            invalidate$dpi(94);
            onReplace$dpi(oldValue, value);
        }
        VFLG$dpi = (short) (VFLG$dpi & ~7 | 1);
        return $dpi;
    }

    public void invalidate$dpi(int phase) {
        int state = VFLG$dpi & 7;
        if ((state & phase) == state) {
            VFLG$dpi = (short) (VFLG$dpi & ~7 | phase >> 4);
            notifyDependents$(VOFF$dpi, phase & ~34);
        }
    }

    public void onReplace$dpi(float oldValue, float newValue) {}

    public short VFLG$visualBounds = 1;
    @PublicReadable @SourceName("visualBounds") public Rectangle2D $visualBounds;

    public Rectangle2D get$visualBounds() {
        return $visualBounds;
    }

    public Rectangle2D set$visualBounds(Rectangle2D value) {
        if ((VFLG$visualBounds & 0x200) != 0) {
            restrictSet$(VFLG$visualBounds);
        }
        Rectangle2D oldValue = $visualBounds;
        short oldFlags = VFLG$visualBounds;
        VFLG$visualBounds |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$visualBounds(97);
            $visualBounds = value;
            invalidate$visualBounds(94);
            onReplace$visualBounds(oldValue, value);
        }
        VFLG$visualBounds = (short) (VFLG$visualBounds & ~7 | 1);
        return $visualBounds;
    }

    public void invalidate$visualBounds(int phase) {
        int state = VFLG$visualBounds & 7;
        if ((state & phase) == state) {
            VFLG$visualBounds = (short) (VFLG$visualBounds & ~7 | phase >> 4);
            notifyDependents$(VOFF$visualBounds, phase & ~34);
        }
    }

    public void onReplace$visualBounds(Rectangle2D oldValue, Rectangle2D newValue) {}

    /**
     * dpi sits at VCNT$ - 2 and visualBounds at VCNT$ - 1, so with VCNT$ at 2, number 1 returns
     * visualBounds.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return get$dpi();
            case -1:
                return get$visualBounds();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$dpi(Util.objectToFloat(value));
                return;
            case -1:
                // A value that is not a Rectangle2D fails this cast with ClassCastException before
                // the setter runs; null passes through.
                set$visualBounds((Rectangle2D) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$dpi(phase);
                return;
            case -1:
                invalidate$visualBounds(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                return VFLG$dpi = (short) (VFLG$dpi & ~clearBits | setBits);
            case -1:
                return VFLG$visualBounds = (short) (VFLG$visualBounds & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Filled by get$primary on its first call and returned by every later call.
     */
    @Static @PublicReadable @SourceName("primary") public static Screen $primary;

    /**
     * The screen of the default screen device, made on the first call.
     */
    public static synchronized Screen get$primary() {
        // The method is synchronized on the class, so concurrent first calls build a single
        // Screen.
        if ($primary == null) {
            // In a headless environment no device is queried, and impl_getScreen receives null.
            $primary = impl_getScreen(GraphicsEnvironment.isHeadless() ? null
                    : GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration());
        }
        return $primary;
    }

    /**
     * The screen of a screen device's configuration; a screen without display for null.
     */
    @Public
    public static Screen impl_getScreen(GraphicsConfiguration config) {
        // Values kept when config is null: 72 dpi and an empty Rectangle at (0, 0).
        float dpi = 72;
        Rectangle area = new Rectangle();
        if (config != null) {
            java.awt.Toolkit awt = java.awt.Toolkit.getDefaultToolkit();
            // The resolution comes from the default toolkit, not from config, so every screen
            // built here with a non-null config gets the same dpi.
            dpi = awt.getScreenResolution();
            area = config.getBounds();
            Insets insets = awt.getScreenInsets(config);
            // The insets are taken off each side. For example, bounds (0, 0, 1920, 1080) with a
            // 24-pixel top bar and a 40-pixel bottom bar give (0, 24, 1920, 1016).
            area.x += insets.left;
            area.y += insets.top;
            area.width -= insets.left + insets.right;
            area.height -= insets.top + insets.bottom;
        }
        // Each variable first gets flag bit 8 through varChangeBits$. It then gets its value from
        // area, with the int widened to float, or applyDefaults$ handles any other variable.
        // complete$ runs only after all variables are set.
        Rectangle2D bounds = new Rectangle2D(true);
        bounds.initVars$();
        int boundsCount = bounds.count$();
        for (int varNum = 0; varNum < boundsCount; varNum++) {
            bounds.varChangeBits$(varNum, 0, 8);
            if (varNum == Rectangle2D.VOFF$minX) {
                bounds.set$minX(area.x);
            } else if (varNum == Rectangle2D.VOFF$minY) {
                bounds.set$minY(area.y);
            } else if (varNum == Rectangle2D.VOFF$width) {
                bounds.set$width(area.width);
            } else if (varNum == Rectangle2D.VOFF$height) {
                bounds.set$height(area.height);
            } else {
                bounds.applyDefaults$(varNum);
            }
        }
        bounds.complete$();
        // Built with the same sequence, so dpi and visualBounds both pass through their setters
        // before complete$.
        Screen screen = new Screen(true);
        screen.initVars$();
        int count = screen.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            screen.varChangeBits$(varNum, 0, 8);
            if (varNum == VOFF$dpi) {
                screen.set$dpi(dpi);
            } else if (varNum == VOFF$visualBounds) {
                screen.set$visualBounds(bounds);
            } else {
                screen.applyDefaults$(varNum);
            }
        }
        screen.complete$();
        return screen;
    }

    public Screen() {
        this(false);
        initialize$(true);
    }

    /**
     * Builds without initializing; impl_getScreen supplies the rest of the sequence.
     */
    public Screen(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
