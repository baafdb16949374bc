// Stand-in: the player library's utilities for time units, clamping and floor searches.
package mediautil;

import collections.LongList;

import java.util.Arrays;

public final class MediaUtil {
    public static long msToUs(long timeMs) {
        return timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs / 1000;
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    // Index of the last element not above value (the first of equal ones when inclusive, else the
    // one before them), kept within the array.
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return floor(Arrays.binarySearch(array, value), array, value, inclusive);
    }

    public static int floorIndexOf(LongList list, long value) {
        return floor(Arrays.binarySearch(list.values, 0, list.size, value), list.values, value, true);
    }

    private static int floor(int index, long[] array, long value, boolean inclusive) {
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }
}
