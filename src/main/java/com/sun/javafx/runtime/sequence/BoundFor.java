package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

import java.util.ArrayList;

/**
 * The helper behind a bound `for`: the container's result variable is the concatenation of the
 * results of one part per element of its input variable. Parts are made on first use with
 * makeForPart$(index), given their element through setInductionVar$, and read through their
 * variable partResultVarNum. Input changes arrive through replaceParts, part changes through
 * the dependency on each part's result; both reach the container as invalidations of the
 * result range they touch.
 */
public abstract class BoundFor<T, PT> {

    /** One part of a bound for: the body evaluated for one input element. */
    public interface FXForPart<PT> extends FXObject {

        void setInductionVar$(PT value);

        int getIndex$();

        void adjustIndex$(int delta);
    }

    /** The variable of each part that holds its result; the container sets it before parts are made. */
    public int partResultVarNum;

    private final FXObject container;
    private final int resultVar;
    private final int inVar;
    private ArrayList<FXForPart<PT>> parts;
    // The result size of each part as last reported, for the ranges of later reports.
    private final ArrayList<Integer> sizes = new ArrayList<Integer>();
    private final PartListener listener = new PartListener();

    /**
     * dependsOnIndex tells whether the body reads the element's index; such parts see their
     * index change through adjustIndex$ and report their new result themselves.
     */
    public BoundFor(FXObject container, int resultVar, int inVar, boolean dependsOnIndex) {
        this.container = container;
        this.resultVar = resultVar;
        this.inVar = inVar;
    }

    public abstract FXForPart<PT> makeForPart$(int index);

    public int size() {
        ensureParts();
        int n = 0;
        for (FXForPart<PT> part : parts) {
            n += part.size$(partResultVarNum);
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        ensureParts();
        if (index < 0) {
            return null;
        }
        for (FXForPart<PT> part : parts) {
            int n = part.size$(partResultVarNum);
            if (index < n) {
                return (T) part.elem$(partResultVarNum, index);
            }
            index -= n;
        }
        return null;
    }

    /**
     * The input's elements [start, end) were replaced by newLength others: phase 1 passes on as
     * is, phase 2 remakes those parts and reports the replaced result range. A negative start
     * means the whole input.
     */
    public void replaceParts(int start, int end, int newLength, int phase) {
        if (parts == null) {
            return;
        }
        if ((phase & 8) == 0) {
            container.invalidate$(resultVar, 0, -1000, -1000, phase);
            return;
        }
        if (start < 0 || end < start) {
            start = 0;
            end = parts.size();
            newLength = container.size$(inVar);
        }
        int resultStart = resultSize(0, start);
        int resultEnd = resultStart + resultSize(start, end);
        for (int i = end - 1; i >= start; i--) {
            sizes.remove(i);
            parts.remove(i).removeDependent$(partResultVarNum, listener);
        }
        for (int k = 0; k < newLength; k++) {
            addPart(start + k);
        }
        int delta = newLength - (end - start);
        if (delta != 0) {
            for (int i = start + newLength; i < parts.size(); i++) {
                parts.get(i).adjustIndex$(delta);
            }
        }
        container.invalidate$(resultVar, resultStart, resultEnd, resultSize(start, start + newLength), phase);
    }

    private void ensureParts() {
        if (parts == null) {
            // Reading the input's size may compute it and send replaceParts, which is ignored
            // while parts is null: the parts are made from the input as it is after that.
            int n = container.size$(inVar);
            parts = new ArrayList<FXForPart<PT>>(n);
            for (int i = 0; i < n; i++) {
                addPart(i);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void addPart(int index) {
        FXForPart<PT> part = makeForPart$(index);
        part.setInductionVar$((PT) container.elem$(inVar, index));
        part.addDependent$(partResultVarNum, listener, 0);
        parts.add(index, part);
        sizes.add(index, part.size$(partResultVarNum));
    }

    private int resultSize(int from, int to) {
        int n = 0;
        for (int i = from; i < to; i++) {
            n += sizes.get(i);
        }
        return n;
    }

    /** Hears the changes of each part's result and reports the range of the container's result they touch. */
    private final class PartListener extends FXBase {

        PartListener() {
            super(false);
        }

        @Override
        public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
            int index = parts == null ? -1 : parts.indexOf(src);
            if (index < 0) {
                return false;
            }
            FXForPart<PT> part = parts.get(index);
            if ((phase & 8) == 0) {
                container.invalidate$(resultVar, 0, -1000, -1000, phase);
                return true;
            }
            int start = resultSize(0, index);
            int newSize = part.size$(partResultVarNum);
            int oldSize = sizes.set(index, newSize);
            container.invalidate$(resultVar, start, start + oldSize, newSize, phase);
            return true;
        }
    }
}
