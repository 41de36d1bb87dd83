// Stand-in for the lifecycle library's source map.
package c.m;

import java.util.LinkedHashMap;

public class b<K, V> extends LinkedHashMap<K, V> {
    /** Puts the value if the key has none; returns what was there. */
    public V k(K key, V value) {
        return putIfAbsent(key, value);
    }
}
