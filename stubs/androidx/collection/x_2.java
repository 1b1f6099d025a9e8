// Stand-in for AndroidX Collection's MutableIntObjectMap under the short names the code uses, with its
// layout (the same as h0_2's): a is the metadata (one byte per slot, eight to a long: below 0x80 a used
// slot, 0x80 empty, 0xFF the end marker after the last slot), b the keys, c_3 the values, e the size.
// i(key, value) sets a value, a(key) tells whether a key is present. Slots are probed one after another
// from the key's hash.
package androidx.collection;

import java.util.Arrays;

public class x_2<V> {
    private static final long EMPTY = 0x80L;
    private static final long SENTINEL = 0xFFL;

    public long[] a;
    public int[] b;
    public Object[] c_3;
    public int e;
    private int capacity;
    private int growthLimit;

    public x_2() {
        this(6);
    }

    public x_2(int initialCapacity) {
        int newCapacity = 7;
        while (newCapacity - newCapacity / 8 < Math.max(initialCapacity, 1)) {
            newCapacity = newCapacity * 2 + 1;
        }
        init(newCapacity);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        a = new long[(newCapacity + 15) / 8];
        Arrays.fill(a, 0x8080808080808080L);
        writeByte(newCapacity, SENTINEL);
        b = new int[newCapacity];
        c_3 = new Object[newCapacity];
        e = 0;
        growthLimit = newCapacity - newCapacity / 8;
    }

    private long readByte(int index) {
        return (a[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    private void writeByte(int index, long value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private boolean isFull(int index) {
        return readByte(index) < 0x80L;
    }

    private static int hash(int key) {
        int h = key * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int start(int h) {
        int index = (h >>> 7) % capacity;
        return index < 0 ? index + capacity : index;
    }

    private int find(int key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        int index = start(h);
        for (int probes = 0; probes < capacity; probes++) {
            long tag = readByte(index);
            if (tag == EMPTY) {
                return -1;
            }
            if (tag == h2 && b[index] == key) {
                return index;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
        return -1;
    }

    public final void i(int key, V value) {
        int index = find(key);
        if (index >= 0) {
            c_3[index] = value;
            return;
        }
        if (e >= growthLimit) {
            int[] oldKeys = b;
            Object[] oldValues = c_3;
            long[] oldMetadata = a;
            int oldCapacity = capacity;
            init(oldCapacity * 2 + 1);
            for (int j = 0; j < oldCapacity; j++) {
                if (((oldMetadata[j >> 3] >>> ((j & 7) << 3)) & 0xFFL) < 0x80L) {
                    i(oldKeys[j], (V) oldValues[j]);
                }
            }
        }
        int h = hash(key);
        int slot = start(h);
        while (isFull(slot)) {
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        writeByte(slot, h & 0x7F);
        b[slot] = key;
        c_3[slot] = value;
        e++;
    }

    public final boolean a(int key) {
        return find(key) >= 0;
    }

    public final V get(int key) {
        int index = find(key);
        return index < 0 ? null : (V) c_3[index];
    }

    public final int getSize() {
        return e;
    }
}
