/*
 * Base for one step of a Path. It holds the absolute flag and a list of the Paths that currently
 * contain the element. Path.onReplace$elements calls impl_add and impl_remove to keep that list in
 * step with its elements sequence. Any change to absolute, or to a subclass's coordinates, calls
 * elementChanged, which tells each listed Path to mark its geometry dirty. When a Path rebuilds,
 * subclasses append themselves through impl_addTo and use absX and absY to turn relative
 * coordinates into absolute ones.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import java.util.ArrayList;
import java.util.List;

/**
 * A step of a Path. With absolute false its coordinates are relative to the point the path reached.
 */
@Public
public abstract class PathElement extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$absolute;

    /**
     * The root of the slot layout: it claims the single slot 0 for absolute, and subclasses append
     * their slots from 1 onward.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 1;
            VOFF$absolute = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        return 0;
    }

    public short VFLG$absolute = 1;
    @Public @SourceName("absolute") public boolean $absolute;

    public boolean get$absolute() {
        return $absolute;
    }

    /**
     * The value is stored between two invalidation passes. The first set always notifies because
     * bit 0x10 starts clear, and setting 0x18 before the comparison makes later equal assignments
     * do nothing.
     */
    public boolean set$absolute(boolean value) {
        if ((VFLG$absolute & 0x200) != 0) {
            restrictSet$(VFLG$absolute);
        }
        boolean oldValue = $absolute;
        short oldFlags = VFLG$absolute;
        VFLG$absolute |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$absolute(97);
            $absolute = value;
            invalidate$absolute(94);
            onReplace$absolute(oldValue, value);
        }
        VFLG$absolute = (short) (VFLG$absolute & ~7 | 1);
        return $absolute;
    }

    /**
     * A change of mode moves every coordinate of the element, so it calls the same elementChanged
     * hook as a coordinate change, and only on the post-store pass with bit 8.
     */
    public void invalidate$absolute(int phase) {
        int state = VFLG$absolute & 7;
        if ((state & phase) == state) {
            VFLG$absolute = (short) (VFLG$absolute & ~7 | phase >> 4);
            notifyDependents$(VOFF$absolute, phase & ~34);
            if ((phase & 8) == 8) {
                elementChanged();
            }
        }
    }

    public void onReplace$absolute(boolean oldValue, boolean newValue) {}

    /**
     * Defaults absolute to true when varTestBits$ approves this slot, so elements take plain
     * coordinates unless a caller clears the flag.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    set$absolute(true);
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$absolute();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                set$absolute(Util.objectToBoolean(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$absolute(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$absolute = (short) (VFLG$absolute & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public PathElement() {
        this(false);
        initialize$(true);
    }

    public PathElement(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The paths whose elements hold this one.
     */
    private final List<Path> $paths = new ArrayList<Path>();

    @Public
    public void impl_add(Path path) {
        // A list rather than a set: adding the same path twice keeps two entries, matching the two
        // entries Path keeps for an element listed twice.
        $paths.add(path);
    }

    @Public
    public void impl_remove(Path path) {
        $paths.remove(path);
    }

    /**
     * Tells every path holding this element that it changed.
     */
    @ScriptPrivate
    public void elementChanged() {
        // Iterates over a copy of the list, so a path that registers or unregisters during its
        // callback does not disturb the loop with a concurrent modification. Each registration
        // triggers one call, so a duplicate entry notifies its path twice.
        for (Path path : new ArrayList<Path>($paths)) {
            path.impl_pathChanged();
        }
    }

    /**
     * Appends this step to path.
     */
    @Public
    public abstract void impl_addTo(Path2D path);

    /**
     * x made absolute: relative to the path's current point unless absolute is set.
     */
    @ScriptPrivate
    public float absX(Path2D path, float x) {
        // Uses x unchanged when absolute is set, or when the path has no current point yet, for
        // example for a first element. Otherwise it adds the current x: with the current point at
        // (10, 5), a relative x of 3 gives 13.
        return get$absolute() || path.getCurrentPoint() == null ? x : (float) path.getCurrentPoint().getX() + x;
    }

    @ScriptPrivate
    public float absY(Path2D path, float y) {
        // Same rule for y: the current point (10, 5) with a relative y of 4 gives 9, and the value
        // is narrowed from double to float.
        return get$absolute() || path.getCurrentPoint() == null ? y : (float) path.getCurrentPoint().getY() + y;
    }
}
