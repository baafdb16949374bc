// Stand-in: the shrunk build's name for Guava's Ordering: a comparator.
package ta;

import java.util.Comparator;

public final class l0_2<T> implements Comparator<T> {
    private final Comparator<T> comparator;

    public l0_2(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T first, T second) {
        return comparator.compare(first, second);
    }
}
