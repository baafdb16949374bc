// Stand-in: the shrunk build's name for Guava's RegularImmutableList: a fixed copy of its items.
package ta;

import java.util.ArrayList;
import java.util.List;

public final class m0_2<E> extends t_2<E> {
    private final List<E> items;

    m0_2(List<E> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
