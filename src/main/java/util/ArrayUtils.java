/*
 * Provides shared empty arrays and binary searches over the first size elements of int and long
 * arrays sorted ascending.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /* Returns the index of tag, or the bitwise complement of its insertion point. */
    public static final int binarySearchInt(int size, int tag, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < tag) {
                low = mid + 1;
            } else {
                if (midVal <= tag) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Example: searching for 4 in [1, 3, 5] ends with low 2 and returns -3, and a size of 0
        // returns -1. With duplicates, any matching index may be returned.
        return ~low;
    }

    /* Returns the index of id, or the bitwise complement of its insertion point. */
    public static final int binarySearchLong(long[] array, int size, long id) {
        Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];
            if (midVal < id) {
                low = mid + 1;
            } else {
                if (midVal <= id) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Same contract as the int version: a negative result r means the insertion point is ~r.
        return ~low;
    }
}
