/*
 * Copies element by element in both directions; an empty input gives an empty result, and neither
 * method changes its argument.
 */
package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between primitive id arrays and lists of boxed ids, in the same order.
 */
public class BoxedArrays {

    private BoxedArrays() {
    }

    public static List<Long> toList(long[] values) {
        // Sized to the input, so the list never needs to grow while it is filled.
        ArrayList<Long> list = new ArrayList<>(values.length);
        for (long value : values) {
            list.add(value);
        }
        return list;
    }

    /**
     * A null entry in the list throws NullPointerException.
     */
    public static long[] toArray(List<Long> values) {
        long[] array = new long[values.size()];
        for (int i = 0; i < array.length; i++) {
            // Unboxing happens here, which is where a null entry fails.
            array[i] = values.get(i);
        }
        return array;
    }
}
