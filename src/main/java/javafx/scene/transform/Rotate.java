/*
 * Represents a rotation of angle degrees about an axis through a pivot point, and writes that
 * rotation into an Affine3D. Each of the five properties has a value field, a short flag word, and
 * a getter, setter and invalidator of its own. The generic get$, set$, invalidate$ and
 * varChangeBits$ find a property from its slot number's offset from VCNT$ and pass lower slot
 * numbers to Transform. A setter runs two invalidation passes around the store, and only the
 * second pass calls transformChanged. The axis defaults to the shared Z_AXIS point (0, 0, 1),
 * which the nested Rotate$Script builds in the static block.
 */
package javafx.scene.transform;

import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import javafx.geometry.Point3D;

/**
 * A rotation by angle degrees about the axis through the pivot.
 */
@Public
public class Rotate extends Transform implements FXObject {
    /**
     * Holds the total slot count, including Transform's slots. It is -1 until VCNT$() first runs,
     * and the VOFF$ offsets below stay unset until then.
     */
    private static int VCNT$ = -1;
    public static int VOFF$angle;
    public static int VOFF$pivotX;
    public static int VOFF$pivotY;
    public static int VOFF$pivotZ;
    public static int VOFF$axis;

    /**
     * Computes the count once and places this class's five slots after Transform's. If Transform
     * reports 3 slots, the count becomes 8, and angle, pivotX, pivotY, pivotZ and axis get slots
     * 3, 4, 5, 6 and 7. The order here must match cases -5 to -1 in every dispatch switch below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Transform.VCNT$() + 5;
            VOFF$angle = VCNT$ - 5;
            VOFF$pivotX = VCNT$ - 4;
            VOFF$pivotY = VCNT$ - 3;
            VOFF$pivotZ = VCNT$ - 2;
            VOFF$axis = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Adds nothing to Transform's count.
     */
    public static int DCNT$() {
        return Transform.DCNT$();
    }

    /**
     * Flag word for angle. Its low three bits hold a state that the setter and invalidator step
     * through; the state starts at 1 and the setter resets it to 1.
     */
    public short VFLG$angle = 1;
    @Public @SourceName("angle") public float $angle;

    public float get$angle() {
        return $angle;
    }

    /**
     * Skips the update only when the value is equal and the property has been set before. The 0x10
     * bit is ORed in here, so the first call always goes through. Because float != is used,
     * setting NaN always notifies, while 0.0 and -0.0 count as equal. Pass 97 runs before the
     * store and pass 94 after it, then onReplace$angle runs. The state is reset to 1 whether or
     * not anything changed.
     */
    public float set$angle(float value) {
        // When the 0x200 bit is set, restrictSet$ gets the flags before any field is touched.
        if ((VFLG$angle & 0x200) != 0) {
            restrictSet$(VFLG$angle);
        }
        float oldValue = $angle;
        short oldFlags = VFLG$angle;
        VFLG$angle |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$angle(97);
            $angle = value;
            invalidate$angle(94);
            onReplace$angle(oldValue, value);
        }
        VFLG$angle = (short) (VFLG$angle & ~7 | 1);
        return $angle;
    }

    /**
     * Runs only if every bit of the current state is also set in phase, and then stores phase >> 4
     * as the new state. From state 1, phase 97 passes (1 & 97 = 1) and leaves state 6. Phase 94
     * then passes (6 & 94 = 6) and leaves state 5. A second 97 while the state is 6 is skipped,
     * because 6 & 97 = 0. Dependents receive phase without bits 34, so 97 becomes 65 and 94
     * becomes 92. Only 94 has bit 8 set, so transformChanged runs after the store and never before
     * it.
     */
    public void invalidate$angle(int phase) {
        int state = VFLG$angle & 7;
        if ((state & phase) == state) {
            VFLG$angle = (short) (VFLG$angle & ~7 | phase >> 4);
            notifyDependents$(VOFF$angle, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    /**
     * Empty hook, called after each effective change with the previous and new angle.
     */
    public void onReplace$angle(float oldValue, float newValue) {}

    public short VFLG$pivotX = 1;
    @Public @SourceName("pivotX") public float $pivotX;

    public float get$pivotX() {
        return $pivotX;
    }

    /**
     * Uses the same two-pass flow as set$angle, with its own flag word.
     */
    public float set$pivotX(float value) {
        if ((VFLG$pivotX & 0x200) != 0) {
            restrictSet$(VFLG$pivotX);
        }
        float oldValue = $pivotX;
        short oldFlags = VFLG$pivotX;
        VFLG$pivotX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$pivotX(97);
            $pivotX = value;
            invalidate$pivotX(94);
            onReplace$pivotX(oldValue, value);
        }
        VFLG$pivotX = (short) (VFLG$pivotX & ~7 | 1);
        return $pivotX;
    }

    public void invalidate$pivotX(int phase) {
        int state = VFLG$pivotX & 7;
        if ((state & phase) == state) {
            VFLG$pivotX = (short) (VFLG$pivotX & ~7 | phase >> 4);
            notifyDependents$(VOFF$pivotX, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    public void onReplace$pivotX(float oldValue, float newValue) {}

    public short VFLG$pivotY = 1;
    @Public @SourceName("pivotY") public float $pivotY;

    public float get$pivotY() {
        return $pivotY;
    }

    public float set$pivotY(float value) {
        if ((VFLG$pivotY & 0x200) != 0) {
            restrictSet$(VFLG$pivotY);
        }
        float oldValue = $pivotY;
        short oldFlags = VFLG$pivotY;
        VFLG$pivotY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$pivotY(97);
            $pivotY = value;
            invalidate$pivotY(94);
            onReplace$pivotY(oldValue, value);
        }
        VFLG$pivotY = (short) (VFLG$pivotY & ~7 | 1);
        return $pivotY;
    }

    public void invalidate$pivotY(int phase) {
        int state = VFLG$pivotY & 7;
        if ((state & phase) == state) {
            VFLG$pivotY = (short) (VFLG$pivotY & ~7 | phase >> 4);
            notifyDependents$(VOFF$pivotY, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    public void onReplace$pivotY(float oldValue, float newValue) {}

    public short VFLG$pivotZ = 1;
    @Public @SourceName("pivotZ") public float $pivotZ;

    public float get$pivotZ() {
        return $pivotZ;
    }

    public float set$pivotZ(float value) {
        if ((VFLG$pivotZ & 0x200) != 0) {
            restrictSet$(VFLG$pivotZ);
        }
        float oldValue = $pivotZ;
        short oldFlags = VFLG$pivotZ;
        VFLG$pivotZ |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$pivotZ(97);
            $pivotZ = value;
            invalidate$pivotZ(94);
            onReplace$pivotZ(oldValue, value);
        }
        VFLG$pivotZ = (short) (VFLG$pivotZ & ~7 | 1);
        return $pivotZ;
    }

    public void invalidate$pivotZ(int phase) {
        int state = VFLG$pivotZ & 7;
        if ((state & phase) == state) {
            VFLG$pivotZ = (short) (VFLG$pivotZ & ~7 | phase >> 4);
            notifyDependents$(VOFF$pivotZ, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    public void onReplace$pivotZ(float oldValue, float newValue) {}

    public short VFLG$axis = 1;
    @Public @SourceName("axis") public Point3D $axis;

    public Point3D get$axis() {
        return $axis;
    }

    /**
     * Decides equality with Checks.equals instead of !=. After the first set, an equal Point3D
     * therefore causes no invalidation and no onReplace$axis call.
     */
    public Point3D set$axis(Point3D value) {
        if ((VFLG$axis & 0x200) != 0) {
            restrictSet$(VFLG$axis);
        }
        Point3D oldValue = $axis;
        short oldFlags = VFLG$axis;
        VFLG$axis |= 0x18;
        if (!Checks.equals(oldValue, value) || (oldFlags & 0x10) == 0) {
            invalidate$axis(97);
            $axis = value;
            invalidate$axis(94);
            onReplace$axis(oldValue, value);
        }
        VFLG$axis = (short) (VFLG$axis & ~7 | 1);
        return $axis;
    }

    public void invalidate$axis(int phase) {
        int state = VFLG$axis & 7;
        if ((state & phase) == state) {
            VFLG$axis = (short) (VFLG$axis & ~7 | phase >> 4);
            notifyDependents$(VOFF$axis, phase & ~34);
            if ((phase & 8) == 8) {
                transformChanged();
            }
        }
    }

    public void onReplace$axis(Point3D oldValue, Point3D newValue) {}

    /**
     * Only the axis has a default here, taken from Z_AXIS. Angle, the three pivots and every
     * inherited slot go to Transform's applyDefaults$. Nothing at all happens when the
     * varTestBits$ check with 56 and 8 fails.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    set$axis(get$Z_AXIS());
                    return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Maps varNum to a property by its offset from VCNT$: VCNT$ - 5 gives angle and VCNT$ - 1
     * gives axis. Anything outside those five slots goes to Transform.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -5:
                return get$angle();
            case -4:
                return get$pivotX();
            case -3:
                return get$pivotY();
            case -2:
                return get$pivotZ();
            case -1:
                return get$axis();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Unboxes the four floats with Util.objectToFloat and casts the axis, so a non-null value that
     * is not a Point3D fails with ClassCastException. Each branch calls the typed setter, so flags
     * and notifications behave exactly as in a direct call.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -5:
                set$angle(Util.objectToFloat(value));
                return;
            case -4:
                set$pivotX(Util.objectToFloat(value));
                return;
            case -3:
                set$pivotY(Util.objectToFloat(value));
                return;
            case -2:
                set$pivotZ(Util.objectToFloat(value));
                return;
            case -1:
                set$axis((Point3D) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * The range arguments play no part for these single-valued slots; only phase is passed to the
     * matching invalidator.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -5:
                invalidate$angle(phase);
                return;
            case -4:
                invalidate$pivotX(phase);
                return;
            case -3:
                invalidate$pivotY(phase);
                return;
            case -2:
                invalidate$pivotZ(phase);
                return;
            case -1:
                invalidate$axis(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in the chosen flag word, and returns the result after
     * narrowing it to short. A clearBits of -1 replaces the whole word with setBits, which is how
     * axis$ sets slots to exactly 8.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5:
                return VFLG$angle = (short) (VFLG$angle & ~clearBits | setBits);
            case -4:
                return VFLG$pivotX = (short) (VFLG$pivotX & ~clearBits | setBits);
            case -3:
                return VFLG$pivotY = (short) (VFLG$pivotY & ~clearBits | setBits);
            case -2:
                return VFLG$pivotZ = (short) (VFLG$pivotZ & ~clearBits | setBits);
            case -1:
                return VFLG$axis = (short) (VFLG$axis & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds through the boolean constructor and then calls initialize$(true), so code using the
     * boolean form must do that step itself.
     */
    public Rotate() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the slot offsets before any dispatch method can use them.
     */
    public Rotate(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Writes translate(pivot), rotate and translate(-pivot) into tx, in that order. With the pivot
     * at the origin both translations are zero and only the rotation remains. The angle is
     * converted from degrees, so 90 becomes about 1.5708 radians. A null axis falls back to (0, 0,
     * 1), the same direction as Z_AXIS. The axis is read once into a local so that all three
     * components come from the same Point3D.
     */
    @Public
    public void impl_apply(Affine3D tx) {
        Point3D axis = get$axis();
        tx.translate(get$pivotX(), get$pivotY(), get$pivotZ());
        tx.rotate(Math.toRadians(get$angle()), axis != null ? axis.get$x() : 0.0, axis != null ? axis.get$y() : 0.0,
                axis != null ? axis.get$z() : 1.0);
        tx.translate(-get$pivotX(), -get$pivotY(), -get$pivotZ());
    }

    /**
     * Builds a Point3D with the given components through the boolean constructor. First the x, y
     * and z flag words are replaced by 8. Then the loop ORs 8 into every slot's flags and either
     * sets the slot from the arguments or applies its default. complete$ runs only after every
     * slot has been handled. Z_AXIS is made here as axis$(0, 0, 1).
     */
    @ScriptPrivate
    public static Point3D axis$(float x, float y, float z) {
        Point3D axis = new Point3D(true);
        axis.initVars$();
        axis.varChangeBits$(Point3D.VOFF$x, -1, 8);
        axis.varChangeBits$(Point3D.VOFF$y, -1, 8);
        axis.varChangeBits$(Point3D.VOFF$z, -1, 8);
        int count = axis.count$();
        for (int varNum = 0; varNum < count; varNum++) {
            axis.varChangeBits$(varNum, 0, 8);
            if (varNum == Point3D.VOFF$x) {
                axis.set$x(x);
            } else if (varNum == Point3D.VOFF$y) {
                axis.set$y(y);
            } else if (varNum == Point3D.VOFF$z) {
                axis.set$z(z);
            } else {
                axis.applyDefaults$(varNum);
            }
        }
        axis.complete$();
        return axis;
    }

    /**
     * Default axis read by every Rotate. Only the slot-0 case of Rotate$Script.applyDefaults$
     * assigns it, so it is null before the static block below has run.
     */
    @Static @Def @Public @SourceName("Z_AXIS") public static Point3D $Z_AXIS;

    public static Point3D get$Z_AXIS() {
        return $Z_AXIS;
    }

    /**
     * Holds the class's one static property, Z_AXIS, at fixed slot 0. Its count is the constant 1,
     * and its flag word is static, so that word belongs to the class and not to each script
     * object.
     */
    @Static @Public public static class Rotate$Script extends FXBase implements FXObject {
        private static int VCNT$ = 1;
        public static final int VOFF$Z_AXIS = 0;

        public static short VFLG$Z_AXIS = 1;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Builds Z_AXIS with axis$(0, 0, 1) when slot 0 passes the varTestBits$ check; other slot
         * numbers go to FXBase.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0:
                        Rotate.$Z_AXIS = Rotate.axis$(0.0F, 0.0F, 1.0F);
                        return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            switch (varNum) {
                case 0:
                    return Rotate.get$Z_AXIS();
                default:
                    return super.get$(varNum);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0:
                    return VFLG$Z_AXIS = (short) (VFLG$Z_AXIS & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public Rotate$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * Script object, created once during class initialization, before any Rotate constructor can
     * read Z_AXIS.
     */
    public static Rotate$Script $script$javafx$scene$transform$Rotate$ = new Rotate$Script(false);

    static {
        // Runs initialize$(false) and then the script object's applyDefaults$. Its slot-0 case is
        // the only assignment of Z_AXIS shown.
        $script$javafx$scene$transform$Rotate$.initialize$(false);
        $script$javafx$scene$transform$Rotate$.applyDefaults$();
    }
}
