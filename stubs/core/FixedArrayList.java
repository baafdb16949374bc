// Stand-in: Guava's empty ImmutableList (shrunk to core.FixedArrayList; not served).
package core;

public final class FixedArrayList implements FixedList {
    public static final FixedArrayList EMPTY = new FixedArrayList();
}
