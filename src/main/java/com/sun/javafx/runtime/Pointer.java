package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyValueTarget;

/**
 * A reference to one variable of one object: what a bound function returns and what key
 * values animate.
 */
public class Pointer implements KeyValueTarget {

    private final Type type;
    private final FXObject obj;
    private final int varNum;

    private Pointer(Type type, FXObject obj, int varNum) {
        this.type = type;
        this.obj = obj;
        this.varNum = varNum;
    }

    /** The pointer to obj's variable varNum, or null when there is no object. */
    public static Pointer make(Type type, FXObject obj, int varNum) {
        return obj == null ? null : new Pointer(type, obj, varNum);
    }

    /** Moves dependent depNum of dep from what oldPointer points at to what newPointer points at. */
    public static void switchDependence(Pointer oldPointer, Pointer newPointer, FXObject dep, int depNum) {
        FXBase.switchDependence$(dep, oldPointer == null ? null : oldPointer.obj,
                oldPointer == null ? 0 : oldPointer.varNum, newPointer == null ? null : newPointer.obj,
                newPointer == null ? 0 : newPointer.varNum, depNum);
    }

    public FXObject getFXObject() {
        return obj;
    }

    public Object get() {
        return obj.get$(varNum);
    }

    public Type getType() {
        return type;
    }

    public Object getValue() {
        return get();
    }

    public void set(Object value) {
        if (type == Type.SEQUENCE) {
            Sequences.set(obj, varNum, (Sequence<?>) value);
        } else {
            obj.set$(varNum, value);
        }
    }

    public void setValue(Object value) {
        set(value);
    }

    public KeyValueTarget unwrap() {
        return this;
    }

    /** Gives this variable master's value now and on each change of master, while the result is kept. */
    public BoundPointer bind(Pointer master) {
        return new BoundPointer(this, master);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Pointer && ((Pointer) o).obj == obj && ((Pointer) o).varNum == varNum;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(obj) * 31 + varNum;
    }

    /**
     * A one-way binding of a pointer's variable to a master pointer's. The master holds it
     * weakly, like any dependent, so it lasts as long as its holder keeps it.
     */
    public static class BoundPointer extends FXBase {

        private final Pointer target;
        private final Pointer master;

        BoundPointer(Pointer target, Pointer master) {
            super(false);
            this.target = target;
            this.master = master;
            master.obj.addDependent$(master.varNum, this, 0);
            target.set(master.get());
        }

        @Override
        public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
            if (src != master.obj || depNum != 0) {
                return false;
            }
            if ((phase & 8) != 0) {
                target.set(master.get());
            }
            return true;
        }
    }
}
