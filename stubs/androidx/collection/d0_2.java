// Stand-in for AndroidX Collection's MutableObjectFloatMap under the short names the code uses: b(key)
// is the slot of a key (negative when absent), c_3 the values by slot, d(value, key) sets a value.
package androidx.collection;

import java.util.Arrays;
import java.util.Objects;

public class d0_2<K> {
    public Object[] a = new Object[8];
    public float[] c_3 = new float[8];
    private int size;

    public final int b(K key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(a[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final void d(float value, K key) {
        int index = b(key);
        if (index < 0) {
            if (size == a.length) {
                a = Arrays.copyOf(a, size * 2);
                c_3 = Arrays.copyOf(c_3, size * 2);
            }
            index = size++;
            a[index] = key;
        }
        c_3[index] = value;
    }

    public final int getSize() {
        return size;
    }
}
