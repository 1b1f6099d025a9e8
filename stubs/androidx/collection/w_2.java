// Stand-in for AndroidX Collection's MutableIntList (with IntList merged in) under the short names the
// code uses: a holds the elements, b how many are used; c adds one, d makes room for a capacity.
package androidx.collection;

import java.util.Arrays;

public class w_2 {
    public int[] a;
    public int b;

    public w_2() {
        this(16);
    }

    public w_2(int initialCapacity) {
        this.a = new int[Math.max(initialCapacity, 0)];
    }

    public final boolean c(int element) {
        d(b + 1);
        a[b] = element;
        b++;
        return true;
    }

    public final void d(int capacity) {
        if (a.length < capacity) {
            a = Arrays.copyOf(a, Math.max(capacity, a.length * 3 / 2));
        }
    }

    public final int get(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return a[index];
    }

    public final int getSize() {
        return b;
    }
}
