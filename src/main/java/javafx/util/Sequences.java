package javafx.util;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.Arrays;

/** The script's sequence functions. */
public class Sequences {

    /** The index of the first element equal to key, or -1. */
    public static int indexOf(Sequence<?> seq, Object key) {
        for (int i = 0; seq != null && i < seq.size(); i++) {
            Object element = seq.get(i);
            if (element == null ? key == null : element.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** A new sequence of the (Comparable) elements in their natural order. */
    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> sort(Sequence<T> seq) {
        int n = seq == null ? 0 : seq.size();
        Object[] elements = new Object[n];
        if (n > 0) {
            seq.toArray(0, n, elements, 0);
        }
        Arrays.sort(elements);
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(n, TypeInfo.getTypeInfo());
        for (Object element : elements) {
            result.add((T) element);
        }
        return result;
    }
}
