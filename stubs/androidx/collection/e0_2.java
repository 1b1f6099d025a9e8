// Stand-in for AndroidX Collection's MutableObjectIntMap under the short name the code uses: a map from
// objects to ints; a null source gives an empty map.
package androidx.collection;

import java.util.HashMap;

public class e0_2<K> {
    private final HashMap<K, Integer> map = new HashMap<>();

    public e0_2(e0_2<K> source) {
        if (source != null) {
            map.putAll(source.map);
        }
    }

    public final void set(K key, int value) {
        map.put(key, value);
    }

    public final int getOrDefault(K key, int defaultValue) {
        Integer value = map.get(key);
        return value != null ? value : defaultValue;
    }

    public final boolean contains(K key) {
        return map.containsKey(key);
    }

    public final int remove(K key, int defaultValue) {
        Integer value = map.remove(key);
        return value != null ? value : defaultValue;
    }

    public final int getSize() {
        return map.size();
    }
}
