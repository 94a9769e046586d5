package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

/**
 * Computes the value of a target between two key values. curve maps the elapsed fraction of a
 * segment (0 to 1) onto the fraction of the change that is applied.
 */
@Public
public abstract class Interpolator extends FXBase implements FXObject {
    @Static
    @Def
    @Public
    @SourceName("LINEAR")
    public static Interpolator $LINEAR = new Interpolator() {
        @Override
        public float curve(float t) {
            return t;
        }
    };
    @Static
    @Def
    @Public
    @SourceName("EASEBOTH")
    public static Interpolator $EASEBOTH = new Interpolator() {
        // Starts slowly, speeds up and slows down again towards the end (a smooth step).
        @Override
        public float curve(float t) {
            return t * t * (3 - 2 * t);
        }
    };

    public static Interpolator get$LINEAR() {
        return $LINEAR;
    }

    public static Interpolator get$EASEBOTH() {
        return $EASEBOTH;
    }

    @Public
    public abstract float curve(float t);

    /**
     * Numbers move along the curve and keep the end value's type, e.g. Float 0.0 to 1.0 at
     * fraction 0.25 gives Float 0.25 on the linear curve. Any other value (Boolean, objects,
     * sequences) keeps the start value until the fraction reaches 1.
     */
    @Public
    public Object interpolate(Object startValue, Object endValue, float fraction) {
        if (fraction >= 1) {
            return endValue;
        }
        if (startValue instanceof Number && endValue instanceof Number) {
            double start = ((Number) startValue).doubleValue();
            double value = start + (((Number) endValue).doubleValue() - start) * curve(fraction);
            if (endValue instanceof Float) {
                return (float) value;
            }
            if (endValue instanceof Double) {
                return value;
            }
            if (endValue instanceof Long) {
                return Math.round(value);
            }
            if (endValue instanceof Integer) {
                return (int) Math.round(value);
            }
            if (endValue instanceof Short) {
                return (short) Math.round(value);
            }
            if (endValue instanceof Byte) {
                return (byte) Math.round(value);
            }
        }
        return startValue;
    }

    public Interpolator() {
        this(false);
        initialize$(true);
    }

    public Interpolator(boolean dummy) {
        super(dummy);
    }
}
