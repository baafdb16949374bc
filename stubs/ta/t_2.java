// Stand-in: the shrunk build's name for Guava's ImmutableList: m is its empty iterator, a_2 its
// builder (c adds, e builds).
package ta;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class t_2<E> extends AbstractList<E> {
    public static final b_2 m = new b_2();

    public static final class b_2 {
        public final Iterator<Object> iterator = Collections.emptyIterator();
    }

    public static final class a_2<E> {
        private final ArrayList<E> items = new ArrayList<>();

        public a_2<E> c(E item) {
            items.add(item);
            return this;
        }

        public m0_2<E> e() {
            return new m0_2<>(items);
        }
    }
}
