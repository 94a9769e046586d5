/*
 * Implements a layout container whose minimum, preferred and maximum sizes and whose layout step
 * can each be supplied as a closure; when a size closure is null, Container computes that size.
 * Each of the eleven variables has a value field, a short flag word and a slot number. Typed
 * getters and setters update the flags and call notifyDependents$, while get$, set$, invalidate$
 * and varChangeBits$ route slot numbers to them. baselineOffset is derived lazily along a chain:
 * the pointer from computeBaselineOffset$bFunc$ feeds baselineOffset$$, which together with
 * baseline feeds _$D2, which feeds the inherited baselineOffset. doLayout runs onLayout, and the
 * default onLayout closure calls resizeContent.
 */
package javafx.scene.layout;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;

@Public
public class Panel extends Container implements FXObject {
    /**
     * Slot count including Container's, computed once by VCNT$(); -1 means it has not been
     * computed yet.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers for each variable, assigned by VCNT$() as the last eleven slots after
     * Container's. The dispatch switches match them by their distance from VCNT$.
     */
    public static int VOFF$minWidth;
    public static int VOFF$minHeight;
    public static int VOFF$prefWidth;
    public static int VOFF$prefHeight;
    public static int VOFF$maxWidth;
    public static int VOFF$maxHeight;
    public static int VOFF$baseline;
    public static int VOFF$$bFuncRes$baselineOffset$$;
    public static int VOFF$baselineOffset$$;
    public static int VOFF$_$D2;
    public static int VOFF$onLayout;
    /**
     * Per-variable flag words. The low three bits hold a state that the invalidate methods compare
     * with the incoming mask. Higher bits such as 8, 16, 256, 512 and 1024 are tested by the
     * setters and lazy getters below.
     */
    public short VFLG$minWidth;
    public short VFLG$minHeight;
    public short VFLG$prefWidth;
    public short VFLG$prefHeight;
    public short VFLG$maxWidth;
    public short VFLG$maxHeight;
    public short VFLG$baseline;
    private short VFLG$$bFuncRes$baselineOffset$$;
    private short VFLG$baselineOffset$$;
    private short VFLG$_$D2;
    public short VFLG$onLayout;
    /**
     * Optional closure for the minimum width; when it is null, getMinWidth falls back to
     * Container.
     */
    @Public
    @SourceName(value="minWidth")
    public Function0<? extends Float> $minWidth;
    @Public
    @SourceName(value="minHeight")
    public Function0<? extends Float> $minHeight;
    /**
     * Optional one-argument closure; getPrefWidth passes it its float argument and converts the
     * result.
     */
    @Public
    @SourceName(value="prefWidth")
    public Function1<? extends Float, ? super Float> $prefWidth;
    @Public
    @SourceName(value="prefHeight")
    public Function1<? extends Float, ? super Float> $prefHeight;
    @Public
    @SourceName(value="maxWidth")
    public Function0<? extends Float> $maxWidth;
    @Public
    @SourceName(value="maxHeight")
    public Function0<? extends Float> $maxHeight;
    /**
     * Explicit baseline. applyDefaults$ sets it to -1, which makes _$D2 use the computed offset
     * instead.
     */
    @Public
    @SourceName(value="baseline")
    public float $baseline;
    /**
     * Cached pointer returned by computeBaselineOffset$bFunc$. get$baselineOffset$$ registers a
     * dependency on it so that its changes reach update$.
     */
    @ScriptPrivate
    @SourceName(value="$bFuncRes$baselineOffset$$")
    private Pointer $$bFuncRes$baselineOffset$$;
    /**
     * Cached float read through that pointer; it is 0 when the pointer is null.
     */
    @ScriptPrivate
    @SourceName(value="baselineOffset$$")
    private float $baselineOffset$$;
    /**
     * Cached choice between baseline and baselineOffset$$; get$baselineOffset publishes this
     * value.
     */
    @ScriptPrivate
    @SourceName(value="_$D2")
    private float $_$D2;
    /**
     * Closure run by doLayout. By default it is a closure that invoke$ maps to resizeContent.
     */
    @Public
    @SourceName(value="onLayout")
    public Function0<Void> $onLayout;
    /**
     * Dependency slot count. Panel adds the single slot DEP$$_$$bFuncRes$baselineOffset$$, which
     * is used when switching the pointer dependency and is matched in update$.
     */
    private static int DCNT$ = -1;
    public static int DEP$$_$$bFuncRes$baselineOffset$$;
    /**
     * Closure number base taken from Container. FCNT$() reports one more, which reserves FCNT$ + 0
     * for the default onLayout closure.
     */
    private static int FCNT$ = -1;

    /**
     * Computes the slot layout once. Example: if Container.VCNT$() returned 40, VCNT$ becomes 51,
     * minWidth gets 40, baseline gets 46 and onLayout gets 50, so n - VCNT$ runs from -11 to -1 in
     * the dispatch switches.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Container.VCNT$() + 11;
            VOFF$minWidth = VCNT$ - 11;
            VOFF$minHeight = VCNT$ - 10;
            VOFF$prefWidth = VCNT$ - 9;
            VOFF$prefHeight = VCNT$ - 8;
            VOFF$maxWidth = VCNT$ - 7;
            VOFF$maxHeight = VCNT$ - 6;
            VOFF$baseline = VCNT$ - 5;
            VOFF$$bFuncRes$baselineOffset$$ = VCNT$ - 4;
            VOFF$baselineOffset$$ = VCNT$ - 3;
            VOFF$_$D2 = VCNT$ - 2;
            VOFF$onLayout = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        // Calling VCNT$() here ensures the slot numbers are assigned before the count is used.
        return Panel.VCNT$();
    }

    public Function0<? extends Float> get$minWidth() {
        return this.$minWidth;
    }

    /**
     * Setter protocol shared by every typed setter below. If bit 512 is set, restrictSet$ is
     * called first. Bits 8 and 16 are raised during the change. The store is skipped only when the
     * same reference is stored again and bit 16 was already set. Otherwise the variable is
     * invalidated with 97, stored, invalidated with 94, and onReplace receives the old and new
     * values. The state bits end at 1.
     */
    public Function0<? extends Float> set$minWidth(Function0<? extends Float> function0) {
        if ((this.VFLG$minWidth & 512) != 0) {
            this.restrictSet$(this.VFLG$minWidth);
        }
        Function0<? extends Float> function02 = this.$minWidth;
        short s = this.VFLG$minWidth;
        this.VFLG$minWidth = (short)(this.VFLG$minWidth | 24);
        // This is a reference comparison, so an equal but distinct closure still counts as a
        // change.
        if (!(function02 == function0 && (s & 16) != 0)) {
            // Trace from a settled state (low bits 1): 97 & 7 is 1, so the call passes, moves the
            // state to 97 >> 4 = 6 and notifies with 97 & -35 = 65. The call with 94 then passes
            // because 94 & 7 is 6, moves the state to 5 and notifies with 60. The final flag
            // update resets the state to 1.
            this.invalidate$minWidth(97);
            this.$minWidth = function0;
            this.invalidate$minWidth(94);
            this.onReplace$minWidth(function02, function0);
        }
        this.VFLG$minWidth = (short)(this.VFLG$minWidth & -8 | 1);
        return this.$minWidth;
    }

    /**
     * Propagates only when every state bit currently set also appears in n, which suppresses
     * repeats. With state 6, a second call with 97 fails because 6 & 97 is 0. The new state is n
     * >> 4, and dependents receive n with bits 2 and 32 cleared.
     */
    public void invalidate$minWidth(int n) {
        int n2 = this.VFLG$minWidth & 7;
        if (n2 == (n2 & n)) {
            this.VFLG$minWidth = (short)(this.VFLG$minWidth & -8 | n >> 4);
            this.notifyDependents$(VOFF$minWidth, n & -35);
        }
    }

    /**
     * Called after each real change, with the old value first; it is empty here and public, so
     * subclasses may override it.
     */
    public void onReplace$minWidth(Function0<? extends Float> function0, Function0<? extends Float> function02) {
    }

    public Function0<? extends Float> get$minHeight() {
        return this.$minHeight;
    }

    /**
     * Same setter protocol as set$minWidth, applied to the minHeight flags.
     */
    public Function0<? extends Float> set$minHeight(Function0<? extends Float> function0) {
        if ((this.VFLG$minHeight & 512) != 0) {
            this.restrictSet$(this.VFLG$minHeight);
        }
        Function0<? extends Float> function02 = this.$minHeight;
        short s = this.VFLG$minHeight;
        this.VFLG$minHeight = (short)(this.VFLG$minHeight | 24);
        if (!(function02 == function0 && (s & 16) != 0)) {
            this.invalidate$minHeight(97);
            this.$minHeight = function0;
            this.invalidate$minHeight(94);
            this.onReplace$minHeight(function02, function0);
        }
        this.VFLG$minHeight = (short)(this.VFLG$minHeight & -8 | 1);
        return this.$minHeight;
    }

    public void invalidate$minHeight(int n) {
        int n2 = this.VFLG$minHeight & 7;
        if (n2 == (n2 & n)) {
            this.VFLG$minHeight = (short)(this.VFLG$minHeight & -8 | n >> 4);
            this.notifyDependents$(VOFF$minHeight, n & -35);
        }
    }

    public void onReplace$minHeight(Function0<? extends Float> function0, Function0<? extends Float> function02) {
    }

    public Function1<? extends Float, ? super Float> get$prefWidth() {
        return this.$prefWidth;
    }

    /**
     * Same setter protocol; the stored closure takes the single float that getPrefWidth forwards.
     */
    public Function1<? extends Float, ? super Float> set$prefWidth(Function1<? extends Float, ? super Float> function1) {
        if ((this.VFLG$prefWidth & 512) != 0) {
            this.restrictSet$(this.VFLG$prefWidth);
        }
        Function1<? extends Float, ? super Float> function12 = this.$prefWidth;
        short s = this.VFLG$prefWidth;
        this.VFLG$prefWidth = (short)(this.VFLG$prefWidth | 24);
        if (!(function12 == function1 && (s & 16) != 0)) {
            this.invalidate$prefWidth(97);
            this.$prefWidth = function1;
            this.invalidate$prefWidth(94);
            this.onReplace$prefWidth(function12, function1);
        }
        this.VFLG$prefWidth = (short)(this.VFLG$prefWidth & -8 | 1);
        return this.$prefWidth;
    }

    public void invalidate$prefWidth(int n) {
        int n2 = this.VFLG$prefWidth & 7;
        if (n2 == (n2 & n)) {
            this.VFLG$prefWidth = (short)(this.VFLG$prefWidth & -8 | n >> 4);
            this.notifyDependents$(VOFF$prefWidth, n & -35);
        }
    }

    public void onReplace$prefWidth(Function1<? extends Float, ? super Float> function1, Function1<? extends Float, ? super Float> function12) {
    }

    public Function1<? extends Float, ? super Float> get$prefHeight() {
        return this.$prefHeight;
    }

    /**
     * Same setter protocol, used for the closure that getPrefHeight invokes.
     */
    public Function1<? extends Float, ? super Float> set$prefHeight(Function1<? extends Float, ? super Float> function1) {
        if ((this.VFLG$prefHeight & 512) != 0) {
            this.restrictSet$(this.VFLG$prefHeight);
        }
        Function1<? extends Float, ? super Float> function12 = this.$prefHeight;
        short s = this.VFLG$prefHeight;
        this.VFLG$prefHeight = (short)(this.VFLG$prefHeight | 24);
        if (!(function12 == function1 && (s & 16) != 0)) {
            this.invalidate$prefHeight(97);
            this.$prefHeight = function1;
            this.invalidate$prefHeight(94);
            this.onReplace$prefHeight(function12, function1);
        }
        this.VFLG$prefHeight = (short)(this.VFLG$prefHeight & -8 | 1);
        return this.$prefHeight;
    }

    public void invalidate$prefHeight(int n) {
        int n2 = this.VFLG$prefHeight & 7;
        if (n2 == (n2 & n)) {
            this.VFLG$prefHeight = (short)(this.VFLG$prefHeight & -8 | n >> 4);
            this.notifyDependents$(VOFF$prefHeight, n & -35);
        }
    }

    public void onReplace$prefHeight(Function1<? extends Float, ? super Float> function1, Function1<? extends Float, ? super Float> function12) {
    }

    public Function0<? extends Float> get$maxWidth() {
        return this.$maxWidth;
    }

    /**
     * Same setter protocol, used for the closure that getMaxWidth invokes.
     */
    public Function0<? extends Float> set$maxWidth(Function0<? extends Float> function0) {
        if ((this.VFLG$maxWidth & 512) != 0) {
            this.restrictSet$(this.VFLG$maxWidth);
        }
        Function0<? extends Float> function02 = this.$maxWidth;
        short s = this.VFLG$maxWidth;
        this.VFLG$maxWidth = (short)(this.VFLG$maxWidth | 24);
        if (!(function02 == function0 && (s & 16) != 0)) {
            this.invalidate$maxWidth(97);
            this.$maxWidth = function0;
            this.invalidate$maxWidth(94);
            this.onReplace$maxWidth(function02, function0);
        }
        this.VFLG$maxWidth = (short)(this.VFLG$maxWidth & -8 | 1);
        return this.$maxWidth;
    }

    public void invalidate$maxWidth(int n) {
        int n2 = this.VFLG$maxWidth & 7;
        if (n2 == (n2 & n)) {
            this.VFLG$maxWidth = (short)(this.VFLG$maxWidth & -8 | n >> 4);
            this.notifyDependents$(VOFF$maxWidth, n & -35);
        }
    }

    public void onReplace$maxWidth(Function0<? extends Float> function0, Function0<? extends Float> function02) {
    }

    public Function0<? extends Float> get$maxHeight() {
        return this.$maxHeight;
    }

    /**
     * Same setter protocol, used for the closure that getMaxHeight invokes.
     */
    public Function0<? extends Float> set$maxHeight(Function0<? extends Float> function0) {
        if ((this.VFLG$maxHeight & 512) != 0) {
            this.restrictSet$(this.VFLG$maxHeight);
        }
        Function0<? extends Float> function02 = this.$maxHeight;
        short s = this.VFLG$maxHeight;
        this.VFLG$maxHeight = (short)(this.VFLG$maxHeight | 24);
        if (!(function02 == function0 && (s & 16) != 0)) {
            this.invalidate$maxHeight(97);
            this.$maxHeight = function0;
            this.invalidate$maxHeight(94);
            this.onReplace$maxHeight(function02, function0);
        }
        this.VFLG$maxHeight = (short)(this.VFLG$maxHeight & -8 | 1);
        return this.$maxHeight;
    }

    public void invalidate$maxHeight(int n) {
        int n2 = this.VFLG$maxHeight & 7;
        if (n2 == (n2 & n)) {
            this.VFLG$maxHeight = (short)(this.VFLG$maxHeight & -8 | n >> 4);
            this.notifyDependents$(VOFF$maxHeight, n & -35);
        }
    }

    public void onReplace$maxHeight(Function0<? extends Float> function0, Function0<? extends Float> function02) {
    }

    public float get$baseline() {
        return this.$baseline;
    }

    /**
     * Floats are compared with ==, so storing NaN over NaN always counts as a change, while -0.0
     * over 0.0 is skipped once bit 16 is set.
     */
    public float set$baseline(float f) {
        if ((this.VFLG$baseline & 512) != 0) {
            this.restrictSet$(this.VFLG$baseline);
        }
        float f2 = this.$baseline;
        short s = this.VFLG$baseline;
        this.VFLG$baseline = (short)(this.VFLG$baseline | 24);
        if (!(f2 == f && (s & 16) != 0)) {
            this.invalidate$baseline(97);
            this.$baseline = f;
            this.invalidate$baseline(94);
            this.onReplace$baseline(f2, f);
        }
        this.VFLG$baseline = (short)(this.VFLG$baseline & -8 | 1);
        return this.$baseline;
    }

    /**
     * Besides its own dependents, passes the cleared mask on to _$D2, which reads baseline; _$D2
     * in turn invalidates baselineOffset.
     */
    public void invalidate$baseline(int n) {
        int n2 = this.VFLG$baseline & 7;
        if (n2 == (n2 & n)) {
            this.VFLG$baseline = (short)(this.VFLG$baseline & -8 | n >> 4);
            int n3 = n & -35;
            this.notifyDependents$(VOFF$baseline, n3);
            this.invalidate$_$D2(n3);
        }
    }

    public void onReplace$baseline(float f, float f2) {
    }

    /**
     * Lazy getter pattern also used by get$baselineOffset$$ and get$_$D2. If neither bit 8 nor bit
     * 16 is set, it only records the read by raising bit 1024 and returns the cached field. If
     * bits 256 and 4 are both set, it recomputes. A RuntimeException is passed to
     * ErrorHandler.bindException and leaves the result null.
     */
    private Pointer get$$bFuncRes$baselineOffset$$() {
        if ((this.VFLG$$bFuncRes$baselineOffset$$ & 24) == 0) {
            this.VFLG$$bFuncRes$baselineOffset$$ = (short)(this.VFLG$$bFuncRes$baselineOffset$$ | 1024);
        } else if ((this.VFLG$$bFuncRes$baselineOffset$$ & 260) == 260) {
            short s = this.VFLG$$bFuncRes$baselineOffset$$;
            this.VFLG$$bFuncRes$baselineOffset$$ = (short)(this.VFLG$$bFuncRes$baselineOffset$$ & -25 | 0);
            Pointer pointer = null;
            try {
                pointer = this.computeBaselineOffset$bFunc$();
            }
            catch (RuntimeException e) {
                ErrorHandler.bindException(e);
            }
            this.VFLG$$bFuncRes$baselineOffset$$ = (short)(this.VFLG$$bFuncRes$baselineOffset$$ | 512);
            // When the state bits read 4 (bit 4 set, bit 1 clear), the fresh value is returned
            // without being cached, and the flags saved before the computation are restored.
            if ((this.VFLG$$bFuncRes$baselineOffset$$ & 5) == 4) {
                this.VFLG$$bFuncRes$baselineOffset$$ = s;
                return pointer;
            }
            // Otherwise the value is cached and the flags get state 1 plus bits 8 and 16 (25). Bit
            // 4 is then clear, so later reads return the cached pointer until an invalidation
            // changes the state.
            this.VFLG$$bFuncRes$baselineOffset$$ = (short)(this.VFLG$$bFuncRes$baselineOffset$$ & -8 | 25);
            this.$$bFuncRes$baselineOffset$$ = pointer;
        }
        return this.$$bFuncRes$baselineOffset$$;
    }

    /**
     * Cascades to baselineOffset$$, which reads this pointer.
     */
    private void invalidate$$bFuncRes$baselineOffset$$(int n) {
        int n2 = this.VFLG$$bFuncRes$baselineOffset$$ & 7;
        if (n2 == (n2 & n)) {
            this.VFLG$$bFuncRes$baselineOffset$$ = (short)(this.VFLG$$bFuncRes$baselineOffset$$ & -8 | n >> 4);
            int n3 = n & -35;
            this.notifyDependents$(VOFF$$bFuncRes$baselineOffset$$, n3);
            this.invalidate$baselineOffset$$(n3);
        }
    }

    /**
     * Recomputes the pointer, then calls Pointer.switchDependence with the previously cached
     * pointer and the fresh one under slot DEP$$_$$bFuncRes$baselineOffset$$, so changes in the
     * object behind the current pointer arrive through update$. The pointer's value is unboxed as
     * a Float, and a null pointer gives 0.
     */
    private float get$baselineOffset$$() {
        if ((this.VFLG$baselineOffset$$ & 24) == 0) {
            this.VFLG$baselineOffset$$ = (short)(this.VFLG$baselineOffset$$ | 1024);
        } else if ((this.VFLG$baselineOffset$$ & 260) == 260) {
            short s = this.VFLG$baselineOffset$$;
            this.VFLG$baselineOffset$$ = (short)(this.VFLG$baselineOffset$$ & -25 | 0);
            // Captured before the getter runs, because that call may overwrite the cached field.
            Pointer pointer = this.$$bFuncRes$baselineOffset$$;
            Pointer pointer2 = this.get$$bFuncRes$baselineOffset$$();
            Pointer.switchDependence(pointer, pointer2, this, DEP$$_$$bFuncRes$baselineOffset$$);
            float f = pointer2 != null ? ((Float)pointer2.get()).floatValue() : 0.0f;
            this.VFLG$baselineOffset$$ = (short)(this.VFLG$baselineOffset$$ | 512);
            if ((this.VFLG$baselineOffset$$ & 5) == 4) {
                this.VFLG$baselineOffset$$ = s;
                return f;
            }
            this.VFLG$baselineOffset$$ = (short)(this.VFLG$baselineOffset$$ & -8 | 25);
            this.$baselineOffset$$ = f;
        }
        return this.$baselineOffset$$;
    }

    /**
     * A mask with bit 8 stops here while the pointer's state reads 4, the state in which its
     * getter returns values without caching them. Otherwise the call cascades to _$D2.
     */
    private void invalidate$baselineOffset$$(int n) {
        int n2 = this.VFLG$baselineOffset$$ & 7;
        if (n2 == (n2 & n)) {
            if ((n & 8) == 8 && (this.VFLG$$bFuncRes$baselineOffset$$ & 5) == 4) {
                return;
            }
            this.VFLG$baselineOffset$$ = (short)(this.VFLG$baselineOffset$$ & -8 | n >> 4);
            int n3 = n & -35;
            this.notifyDependents$(VOFF$baselineOffset$$, n3);
            this.invalidate$_$D2(n3);
        }
    }

    /**
     * Chooses between the explicit baseline and the computed offset. Example: baseline -1 with a
     * pointer holding 12.5 gives 12.5, while baseline 8 gives 8 whatever the pointer holds. It
     * follows the same caching rules as the pointer getter.
     */
    private float get$_$D2() {
        if ((this.VFLG$_$D2 & 24) == 0) {
            this.VFLG$_$D2 = (short)(this.VFLG$_$D2 | 1024);
        } else if ((this.VFLG$_$D2 & 260) == 260) {
            short s = this.VFLG$_$D2;
            this.VFLG$_$D2 = (short)(this.VFLG$_$D2 & -25 | 0);
            // an explicit baseline wins; -1 means "use the computed offset"
            float f = this.get$baseline() != -1.0f ? this.get$baseline() : this.get$baselineOffset$$();
            float f2 = f;
            this.VFLG$_$D2 = (short)(this.VFLG$_$D2 | 512);
            if ((this.VFLG$_$D2 & 5) == 4) {
                this.VFLG$_$D2 = s;
                return f2;
            }
            this.VFLG$_$D2 = (short)(this.VFLG$_$D2 & -8 | 25);
            this.$_$D2 = f2;
        }
        return this.$_$D2;
    }

    /**
     * Skipped for masks with bit 8 while either input is in state 4. Otherwise it cascades into
     * the inherited baselineOffset.
     */
    private void invalidate$_$D2(int n) {
        int n2 = this.VFLG$_$D2 & 7;
        if (n2 == (n2 & n)) {
            if ((n & 8) == 8 && ((this.VFLG$baselineOffset$$ & 5) == 4 || (this.VFLG$baseline & 5) == 4)) {
                return;
            }
            this.VFLG$_$D2 = (short)(this.VFLG$_$D2 & -8 | n >> 4);
            int n3 = n & -35;
            this.notifyDependents$(VOFF$_$D2, n3);
            this.invalidate$baselineOffset(n3);
        }
    }

    public Function0<Void> get$onLayout() {
        return this.$onLayout;
    }

    /**
     * Same setter protocol; storing null makes doLayout do nothing.
     */
    public Function0<Void> set$onLayout(Function0<Void> function0) {
        if ((this.VFLG$onLayout & 512) != 0) {
            this.restrictSet$(this.VFLG$onLayout);
        }
        Function0<Void> function02 = this.$onLayout;
        short s = this.VFLG$onLayout;
        this.VFLG$onLayout = (short)(this.VFLG$onLayout | 24);
        if (!(function02 == function0 && (s & 16) != 0)) {
            this.invalidate$onLayout(97);
            this.$onLayout = function0;
            this.invalidate$onLayout(94);
            this.onReplace$onLayout(function02, function0);
        }
        this.VFLG$onLayout = (short)(this.VFLG$onLayout & -8 | 1);
        return this.$onLayout;
    }

    public void invalidate$onLayout(int n) {
        int n2 = this.VFLG$onLayout & 7;
        if (n2 == (n2 & n)) {
            this.VFLG$onLayout = (short)(this.VFLG$onLayout & -8 | n >> 4);
            this.notifyDependents$(VOFF$onLayout, n & -35);
        }
    }

    public void onReplace$onLayout(Function0<Void> function0, Function0<Void> function02) {
    }

    /**
     * Overrides the inherited getter so that baselineOffset is derived from _$D2; a
     * RuntimeException goes to ErrorHandler.bindException and yields 0. The value is stored
     * through setMixin$baselineOffset, and onReplace$baselineOffset fires, only when it differs
     * from the stored value or bit 16 was clear before the recompute.
     */
    @Override
    public float get$baselineOffset() {
        if ((this.VFLG$baselineOffset & 24) == 0) {
            this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset | 1024);
        } else if ((this.VFLG$baselineOffset & 260) == 260) {
            short s = this.VFLG$baselineOffset;
            this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset & -25 | 0);
            float f = 0.0f;
            try {
                f = this.get$_$D2();
            }
            catch (RuntimeException e) {
                ErrorHandler.bindException(e);
            }
            this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset | 512);
            // State 4: the fresh value is returned without being stored, and the saved flags are
            // restored.
            if ((this.VFLG$baselineOffset & 5) == 4) {
                this.VFLG$baselineOffset = s;
                return f;
            }
            float f2 = this.getMixin$baselineOffset();
            this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset & -8 | 25);
            if (!(f2 == f && (s & 16) != 0)) {
                this.setMixin$baselineOffset(f);
                this.onReplace$baselineOffset(f2, f);
            }
        }
        return this.getMixin$baselineOffset();
    }

    /**
     * An explicit assignment follows the setter protocol, but the value lives in the mixin
     * storage. Bit 512 stays set afterwards, so any later explicit set goes through restrictSet$
     * first.
     */
    @Override
    public float set$baselineOffset(float f) {
        if ((this.VFLG$baselineOffset & 512) != 0) {
            this.restrictSet$(this.VFLG$baselineOffset);
        }
        this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset | 512);
        float f2 = this.getMixin$baselineOffset();
        short s = this.VFLG$baselineOffset;
        this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset | 24);
        if (!(f2 == f && (s & 16) != 0)) {
            this.invalidate$baselineOffset(97);
            this.setMixin$baselineOffset(f);
            this.invalidate$baselineOffset(94);
            this.onReplace$baselineOffset(f2, f);
        }
        this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset & -8 | 1);
        return this.getMixin$baselineOffset();
    }

    /**
     * Ignores masks with bit 8 while _$D2 is in state 4; otherwise it defers to Container's
     * invalidation.
     */
    @Override
    public void invalidate$baselineOffset(int n) {
        int n2 = this.VFLG$baselineOffset & 7;
        if (n2 == (n2 & n)) {
            if ((n & 8) == 8 && (this.VFLG$_$D2 & 5) == 4) {
                return;
            }
            super.invalidate$baselineOffset(n);
            int n3 = n & -35;
        }
    }

    @Override
    public void applyDefaults$(int n) {
        // When varTestBits$ on bits 56 and 8 passes, baseline gets -1 so that the computed offset
        // applies, and onLayout gets closure FCNT$ + 0. baselineOffset is invalidated rather than
        // assigned, so it stays derived. All other slots go to Container.
        if (this.varTestBits$(n, 56, 8)) {
            switch (n - VCNT$) {
                case -5: {
                    this.set$baseline(-1.0f);
                    return;
                }
                case -1: {
                    this.set$onLayout(new Function0<Void>(this, FCNT$ + 0));
                    return;
                }
            }
            // baselineOffset's slot belongs to Container, so it is matched through
            // getVOFF$baselineOffset() rather than by a case above.
            if (this.getVOFF$baselineOffset() == n) {
                this.invalidate$baselineOffset(65);
                this.invalidate$baselineOffset(92);
                // Bit 1024 is what the lazy getter raises when it is read before the value is
                // ready. If it or bit 64 is set, the value is computed now instead of on the next
                // read.
                if ((this.VFLG$baselineOffset & 1088) != 0) {
                    this.get$baselineOffset();
                }
                return;
            }
            super.applyDefaults$(n);
        }
    }

    /**
     * Dispatches closure numbers. Panel's only closure, number FCNT$ + 0, is the default onLayout
     * body; it runs resizeContent and returns null.
     */
    @Override
    public Object invoke$(int n, Object object, Object object2, Object[] arrobject) {
        switch (n - FCNT$) {
            case 0: {
                this.resizeContent();
                return null;
            }
        }
        return super.invoke$(n, object, object2, arrobject);
    }

    /**
     * Reserves one dependency slot after Container's. Example: if Container.DCNT$() returned 3,
     * DCNT$ becomes 4 and the pointer dependency uses slot 3.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = Container.DCNT$() + 1;
            DEP$$_$$bFuncRes$baselineOffset$$ = DCNT$ - 1;
        }
        return DCNT$;
    }

    /**
     * Unlike VCNT$ and DCNT$, the cached field stores Container's count and the return value adds
     * Panel's one closure, so FCNT$ + 0 is Panel's closure number.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = Container.FCNT$();
        }
        return FCNT$ + 1;
    }

    /**
     * Receives change notices for registered dependencies. For Panel's slot, only a notice from
     * the object behind the currently cached pointer invalidates baselineOffset$$ with mask n5 and
     * returns true; a notice from any other object returns false.
     */
    @Override
    public boolean update$(FXObject fXObject, int n, int n2, int n3, int n4, int n5) {
        switch (n - DCNT$) {
            case -1: {
                if (fXObject == this.$$bFuncRes$baselineOffset$$.getFXObject()) {
                    this.invalidate$baselineOffset$$(n5);
                    return true;
                }
                return false;
            }
        }
        return super.update$(fXObject, n, n2, n3, n4, n5);
    }

    /**
     * Float slots are boxed with Float.valueOf. The three derived slots are read through their
     * lazy getters, so reading them here may trigger a recompute.
     */
    @Override
    public Object get$(int n) {
        switch (n - VCNT$) {
            case -11: {
                return this.get$minWidth();
            }
            case -10: {
                return this.get$minHeight();
            }
            case -9: {
                return this.get$prefWidth();
            }
            case -8: {
                return this.get$prefHeight();
            }
            case -7: {
                return this.get$maxWidth();
            }
            case -6: {
                return this.get$maxHeight();
            }
            case -5: {
                return Float.valueOf(this.get$baseline());
            }
            case -4: {
                return this.get$$bFuncRes$baselineOffset$$();
            }
            case -3: {
                return Float.valueOf(this.get$baselineOffset$$());
            }
            case -2: {
                return Float.valueOf(this.get$_$D2());
            }
            case -1: {
                return this.get$onLayout();
            }
        }
        return super.get$(n);
    }

    /**
     * Closures are cast, and floats are converted with Util.objectToFloat. The three derived slots
     * are written straight to their fields with no flag change, notification or onReplace; every
     * other slot goes through its setter.
     */
    @Override
    public void set$(int n, Object object) {
        switch (n - VCNT$) {
            case -11: {
                this.set$minWidth((Function0)object);
                return;
            }
            case -10: {
                this.set$minHeight((Function0)object);
                return;
            }
            case -9: {
                this.set$prefWidth((Function1)object);
                return;
            }
            case -8: {
                this.set$prefHeight((Function1)object);
                return;
            }
            case -7: {
                this.set$maxWidth((Function0)object);
                return;
            }
            case -6: {
                this.set$maxHeight((Function0)object);
                return;
            }
            case -5: {
                this.set$baseline(Util.objectToFloat(object));
                return;
            }
            case -4: {
                this.$$bFuncRes$baselineOffset$$ = (Pointer)object;
                return;
            }
            case -3: {
                this.$baselineOffset$$ = Util.objectToFloat(object);
                return;
            }
            case -2: {
                this.$_$D2 = Util.objectToFloat(object);
                return;
            }
            case -1: {
                this.set$onLayout((Function0)object);
                return;
            }
        }
        super.set$(n, object);
    }

    @Override
    public void invalidate$(int n, int n2, int n3, int n4, int n5) {
        // Only the mask n5 is passed to the matching invalidate method; the other arguments are
        // used only when the slot belongs to Container.
        switch (n - VCNT$) {
            case -11: {
                this.invalidate$minWidth(n5);
                return;
            }
            case -10: {
                this.invalidate$minHeight(n5);
                return;
            }
            case -9: {
                this.invalidate$prefWidth(n5);
                return;
            }
            case -8: {
                this.invalidate$prefHeight(n5);
                return;
            }
            case -7: {
                this.invalidate$maxWidth(n5);
                return;
            }
            case -6: {
                this.invalidate$maxHeight(n5);
                return;
            }
            case -5: {
                this.invalidate$baseline(n5);
                return;
            }
            case -4: {
                this.invalidate$$bFuncRes$baselineOffset$$(n5);
                return;
            }
            case -3: {
                this.invalidate$baselineOffset$$(n5);
                return;
            }
            case -2: {
                this.invalidate$_$D2(n5);
                return;
            }
            case -1: {
                this.invalidate$onLayout(n5);
                return;
            }
        }
        super.invalidate$(n, n2, n3, n4, n5);
    }

    /**
     * Clears the bits in n2, sets those in n3 and returns the new flags. Example: flags 25 with n2
     * = 8 and n3 = 2 give 19.
     */
    @Override
    public int varChangeBits$(int n, int n2, int n3) {
        switch (n - VCNT$) {
            case -11: {
                this.VFLG$minWidth = (short)(this.VFLG$minWidth & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$minWidth;
            }
            case -10: {
                this.VFLG$minHeight = (short)(this.VFLG$minHeight & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$minHeight;
            }
            case -9: {
                this.VFLG$prefWidth = (short)(this.VFLG$prefWidth & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$prefWidth;
            }
            case -8: {
                this.VFLG$prefHeight = (short)(this.VFLG$prefHeight & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$prefHeight;
            }
            case -7: {
                this.VFLG$maxWidth = (short)(this.VFLG$maxWidth & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$maxWidth;
            }
            case -6: {
                this.VFLG$maxHeight = (short)(this.VFLG$maxHeight & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$maxHeight;
            }
            case -5: {
                this.VFLG$baseline = (short)(this.VFLG$baseline & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$baseline;
            }
            case -4: {
                this.VFLG$$bFuncRes$baselineOffset$$ = (short)(this.VFLG$$bFuncRes$baselineOffset$$ & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$$bFuncRes$baselineOffset$$;
            }
            case -3: {
                this.VFLG$baselineOffset$$ = (short)(this.VFLG$baselineOffset$$ & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$baselineOffset$$;
            }
            case -2: {
                this.VFLG$_$D2 = (short)(this.VFLG$_$D2 & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$_$D2;
            }
            case -1: {
                this.VFLG$onLayout = (short)(this.VFLG$onLayout & (n2 ^ 0xFFFFFFFF) | n3);
                return this.VFLG$onLayout;
            }
        }
        return super.varChangeBits$(n, n2, n3);
    }

    /**
     * The derived variables start at 781 (bits 512, 256, 8, 4 and 1). Because bits 256 and 4 are
     * both set and bit 8 is set, their first read recomputes instead of returning an empty cache.
     */
    public Panel(boolean bl) {
        super(bl);
        this.VFLG$minWidth = 1;
        this.VFLG$minHeight = 1;
        this.VFLG$prefWidth = 1;
        this.VFLG$prefHeight = 1;
        this.VFLG$maxWidth = 1;
        this.VFLG$maxHeight = 1;
        this.VFLG$baseline = 1;
        this.VFLG$$bFuncRes$baselineOffset$$ = 781;
        this.VFLG$baselineOffset$$ = 781;
        this.VFLG$_$D2 = 781;
        this.VFLG$onLayout = 1;
        // Forces slot, dependency and closure numbering, on which the dispatch methods and
        // applyDefaults$ rely.
        Panel.VCNT$();
        Panel.DCNT$();
        Panel.FCNT$();
        // Keeps only bit 64 of Container's baselineOffset flags and sets bits 512, 256 and 1; with
        // bit 512 set, an explicit set$baselineOffset goes through restrictSet$.
        this.VFLG$baselineOffset = (short)(this.VFLG$baselineOffset & 64 | 769);
    }

    public Panel() {
        // The boolean constructor does not call initialize$; this constructor completes
        // construction with initialize$(true).
        this(false);
        this.initialize$(true);
    }

    @Override
    @Protected
    public void doLayout() {
        Panel this_ = this;
        if (this_.get$onLayout() != null) {
            this_.get$onLayout().invoke$(null, null, null);
        }
    }

    @Public
    public void resizeContent() {
        Panel this_ = this;
        Sequence sequence = Container.getManaged(this_.get$content());
        int n = Sequences.size(sequence);
        int n2 = 0;
        while (n2 < n) {
            Node node = (Node)sequence.get(n2);
            Container.resizeNode(node, Container.getNodePrefWidth(node), Container.getNodePrefHeight(node), this_.get$snapToPixel());
            ++n2;
        }
    }

    @Public
    @Override
    public float getMinWidth() {
        Panel this_ = this;
        if (this_.get$minWidth() != null) {
            if (this_.get$minWidth() != null) {
                return Util.objectToFloat(this_.get$minWidth().invoke$(null, null, null));
            }
            return 0.0f;
        }
        return super.getMinWidth();
    }

    @Public
    @Override
    public float getMinHeight() {
        Panel this_ = this;
        if (this_.get$minHeight() != null) {
            if (this_.get$minHeight() != null) {
                return Util.objectToFloat(this_.get$minHeight().invoke$(null, null, null));
            }
            return 0.0f;
        }
        return super.getMinHeight();
    }

    @Public
    @Override
    public float getPrefWidth(float f) {
        Panel this_ = this;
        if (this_.get$prefWidth() != null) {
            if (this_.get$prefWidth() != null) {
                return Util.objectToFloat(this_.get$prefWidth().invoke$(f, null, null));
            }
            return 0.0f;
        }
        return super.getPrefWidth(f);
    }

    @Public
    @Override
    public float getPrefHeight(float f) {
        Panel this_ = this;
        if (this_.get$prefHeight() != null) {
            if (this_.get$prefHeight() != null) {
                return Util.objectToFloat(this_.get$prefHeight().invoke$(f, null, null));
            }
            return 0.0f;
        }
        return super.getPrefHeight(f);
    }

    @Public
    @Override
    public float getMaxWidth() {
        Panel this_ = this;
        if (this_.get$maxWidth() != null) {
            if (this_.get$maxWidth() != null) {
                return Util.objectToFloat(this_.get$maxWidth().invoke$(null, null, null));
            }
            return 0.0f;
        }
        return super.getMaxWidth();
    }

    @Public
    @Override
    public float getMaxHeight() {
        Panel this_ = this;
        if (this_.get$maxHeight() != null) {
            if (this_.get$maxHeight() != null) {
                return Util.objectToFloat(this_.get$maxHeight().invoke$(null, null, null));
            }
            return 0.0f;
        }
        return super.getMaxHeight();
    }
}
