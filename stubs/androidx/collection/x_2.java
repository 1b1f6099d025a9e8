// Stand-in for AndroidX Collection's MutableIntObjectMap under the short names the code uses: i(key,
// value) sets a value, a(key) tells whether a key is present.
package androidx.collection;

import java.util.HashMap;

public class x_2<V> {
    private final HashMap<Integer, V> map;

    public x_2() {
        this(6);
    }

    public x_2(int initialCapacity) {
        this.map = new HashMap<>(Math.max(initialCapacity, 1));
    }

    public final void i(int key, V value) {
        map.put(key, value);
    }

    public final boolean a(int key) {
        return map.containsKey(key);
    }

    public final V get(int key) {
        return map.get(key);
    }

    public final int getSize() {
        return map.size();
    }
}
