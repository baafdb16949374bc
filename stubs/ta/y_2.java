// Stand-in: the shrunk build's name for Guava's ImmutableSet as the Dagger components use it
// (w: construct from the first n elements); kept in an unmodifiable insertion-ordered set.
package ta;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Spliterator;

public class y_2<E> extends AbstractSet<E> {
    /** The set's spliterator characteristics. */
    public static final int n = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.DISTINCT;

    private final Set<E> elements;

    y_2(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    @SuppressWarnings("unchecked")
    public static <E> y_2<E> w(int count, Object... elements) {
        Set<E> set = new LinkedHashSet<>();
        for (int i = 0; i < count; i++) {
            set.add((E) java.util.Objects.requireNonNull(elements[i]));
        }
        return new y_2<>(set);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
