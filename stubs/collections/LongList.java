// Stand-in: the player library's growable list of primitive longs.
package collections;

import java.util.Arrays;

public final class LongList {
    public int size;
    public long[] values = new long[32];

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
