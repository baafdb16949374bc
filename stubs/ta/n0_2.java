// Stand-in: the shrunk build's name for Guava's RegularImmutableMap (g: create from n alternating
// keys and values); kept in an unmodifiable insertion-ordered map.
package ta;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class n0_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private n0_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> n0_2<K, V> g(int size, Object[] alternatingKeysAndValues) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            K key = (K) alternatingKeysAndValues[2 * i];
            if (map.put(key, (V) alternatingKeysAndValues[2 * i + 1]) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return new n0_2<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }
}
