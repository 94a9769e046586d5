package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

/**
 * Sequence operations. The ones taking (FXObject, varNum) write an object's sequence
 * variable: each makes the new sequence, then stores it through seq$ between the two
 * invalidations (65 before, 92 after) of the replaced range [start, end), which newLength
 * new elements take. The others return a new sequence and leave their arguments as they are.
 */
public class Sequences extends SequencesBase {

    public static int size(Sequence<?> seq) {
        return seq == null ? 0 : seq.size();
    }

    /** A value that is not a sequence counts as one element, null as none. */
    public static int size(Object value) {
        return value instanceof Sequence ? ((Sequence<?>) value).size() : value == null ? 0 : 1;
    }

    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> incrementSharing(Sequence<? extends T> seq) {
        return seq == null ? (Sequence<T>) TypeInfo.getTypeInfo().emptySequence : (Sequence<T>) seq.incrementSharing();
    }

    // Writes to an object's sequence variable.

    public static void set(FXObject obj, int varNum, Sequence<?> value) {
        int oldSize = begin(obj, varNum);
        Sequence<?> seq = value != null ? value : TypeInfo.getTypeInfo().emptySequence;
        replace(obj, varNum, seq, 0, oldSize, seq.size());
    }

    public static void insert(FXObject obj, int varNum, Object value) {
        int n = size(value);
        if (n == 0) {
            return;
        }
        int oldSize = begin(obj, varNum);
        ObjectArraySequence<Object> seq = copy(obj, varNum, 0, oldSize, oldSize + n);
        seq.addObject(value);
        replace(obj, varNum, seq, oldSize, oldSize, n);
    }

    /** Deletes every element equal to value. */
    public static void deleteValue(FXObject obj, int varNum, Object value) {
        int oldSize = obj.size$(varNum);
        int first = -1;
        int last = -1;
        for (int i = 0; i < oldSize; i++) {
            if (equal(obj.elem$(varNum, i), value)) {
                first = first < 0 ? i : first;
                last = i;
            }
        }
        if (first < 0) {
            return;
        }
        begin(obj, varNum);
        ObjectArraySequence<Object> seq = new ObjectArraySequence<Object>(oldSize, TypeInfo.getTypeInfo());
        for (int i = 0; i < oldSize; i++) {
            Object element = obj.elem$(varNum, i);
            if (!equal(element, value)) {
                seq.addObject(element);
            }
        }
        replace(obj, varNum, seq, first, last + 1, seq.size() - (oldSize - last - 1) - first);
    }

    /** Replaces the elements [start, end) with newElements (a sequence, one element, or null for none). */
    public static void replaceSlice(FXObject obj, int varNum, Object newElements, int start, int end) {
        int oldSize = begin(obj, varNum);
        start = Math.max(0, Math.min(start, oldSize));
        end = Math.max(start, Math.min(end, oldSize));
        int n = size(newElements);
        ObjectArraySequence<Object> seq = copy(obj, varNum, 0, start, oldSize - (end - start) + n);
        seq.addObject(newElements);
        for (int i = end; i < oldSize; i++) {
            seq.addObject(obj.elem$(varNum, i));
        }
        replace(obj, varNum, seq, start, end, n);
    }

    /** The k-th of the newLength elements that a change put at start, read from the variable itself. */
    public static Object getFromNewElements(FXObject obj, int varNum, int start, int newLength, int k) {
        return obj.elem$(varNum, start + k);
    }

    // Returns the variable's size, after the checks and flags that come before every write.
    private static int begin(FXObject obj, int varNum) {
        int flags = obj.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            obj.restrictSet$(flags);
        }
        obj.varChangeBits$(varNum, 0, 0x18);
        return obj.size$(varNum);
    }

    private static void replace(FXObject obj, int varNum, Sequence<?> seq, int start, int end, int newLength) {
        obj.invalidate$(varNum, start, end, newLength, 65);
        obj.seq$(varNum, seq);
        obj.invalidate$(varNum, start, end, newLength, 92);
    }

    private static ObjectArraySequence<Object> copy(FXObject obj, int varNum, int from, int to, int capacity) {
        ObjectArraySequence<Object> seq = new ObjectArraySequence<Object>(capacity, TypeInfo.getTypeInfo());
        for (int i = from; i < to; i++) {
            seq.addObject(obj.elem$(varNum, i));
        }
        return seq;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // Operations that return a new sequence.

    public static <T> Sequence<? extends T> set(Sequence<? extends T> oldValue, Sequence<? extends T> newValue) {
        return newValue != null ? newValue : TypeInfo.getTypeInfo().emptySequence;
    }

    /** The sequence with value at index; an index out of range changes nothing. */
    public static <T> Sequence<? extends T> set(Sequence<? extends T> seq, T value, int index) {
        if (index < 0 || index >= size(seq)) {
            return seq;
        }
        return replaceSlice(seq, value, index, index + 1);
    }

    public static <T> Sequence<? extends T> insert(Sequence<? extends T> seq, T value) {
        return replaceSlice(seq, value, size(seq), size(seq));
    }

    @SuppressWarnings("unchecked")
    public static <T> Sequence<? extends T> deleteValue(Sequence<? extends T> seq, T value) {
        ObjectArraySequence<Object> result = new ObjectArraySequence<Object>(size(seq), TypeInfo.getTypeInfo());
        for (int i = 0; i < size(seq); i++) {
            if (!equal(seq.get(i), value)) {
                result.addObject(seq.get(i));
            }
        }
        return (Sequence<? extends T>) result;
    }

    @SuppressWarnings("unchecked")
    public static <T> Sequence<? extends T> replaceSlice(Sequence<? extends T> seq, Object newElements, int start,
            int end) {
        int oldSize = size(seq);
        start = Math.max(0, Math.min(start, oldSize));
        end = Math.max(start, Math.min(end, oldSize));
        ObjectArraySequence<Object> result = new ObjectArraySequence<Object>(oldSize + size(newElements),
                TypeInfo.getTypeInfo());
        for (int i = 0; i < start; i++) {
            result.addObject(seq.get(i));
        }
        result.addObject(newElements);
        for (int i = end; i < oldSize; i++) {
            result.addObject(seq.get(i));
        }
        return (Sequence<? extends T>) result;
    }

    /** The newLength elements from start on. */
    @SuppressWarnings("unchecked")
    public static <T> Sequence<? extends T> getNewElements(Sequence<? extends T> seq, int start, int newLength) {
        ObjectArraySequence<Object> result = new ObjectArraySequence<Object>(newLength, TypeInfo.getTypeInfo());
        for (int i = 0; i < newLength; i++) {
            result.addObject(seq.get(start + i));
        }
        return (Sequence<? extends T>) result;
    }

    @SuppressWarnings("unchecked")
    public static <T> Sequence<? extends T> reverse(Sequence<? extends T> seq) {
        ObjectArraySequence<Object> result = new ObjectArraySequence<Object>(size(seq), TypeInfo.getTypeInfo());
        for (int i = size(seq) - 1; i >= 0; i--) {
            result.addObject(seq.get(i));
        }
        return (Sequence<? extends T>) result;
    }

    public static <T> Sequence<T> fromArray(TypeInfo<T> typeInfo, T[] array) {
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(array.length, typeInfo);
        for (T element : array) {
            result.add(element);
        }
        return result;
    }

    public static float[] toFloatArray(Sequence<? extends Float> seq) {
        float[] result = new float[size(seq)];
        for (int i = 0; i < result.length; i++) {
            result[i] = seq.getAsFloat(i);
        }
        return result;
    }
}
