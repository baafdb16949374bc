// Stand-in: the shrunk build's name for Guava's ImmutableMap; a_2 is its Builder (a: put; fields a:
// the alternating keys and values, b: the entry count).
package ta;

import java.util.Arrays;

public abstract class v_2 {
    public static final class a_2<K, V> {
        public Object[] a;
        public int b;

        public a_2(int initialCapacity) {
            a = new Object[2 * initialCapacity];
        }

        public a_2<K, V> a(K key, V value) {
            if (2 * (b + 1) > a.length) {
                a = Arrays.copyOf(a, 2 * (b + 1));
            }
            a[2 * b] = java.util.Objects.requireNonNull(key);
            a[2 * b + 1] = java.util.Objects.requireNonNull(value);
            b++;
            return this;
        }
    }
}
