// Stand-in: the shrunk build's name for Guava's RegularImmutableSet; u is the empty set.
package ta;

import java.util.LinkedHashSet;

public final class o0_2<E> extends y_2<E> {
    public static final o0_2<Object> u = new o0_2<>();

    private o0_2() {
        super(new LinkedHashSet<>());
    }
}
