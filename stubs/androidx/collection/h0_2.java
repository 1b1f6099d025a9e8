// Stand-in for AndroidX Collection's MutableScatterMap under the short name the code uses, with its
// layout: a is the metadata (one byte per slot, eight to a long: below 0x80 a used slot, 0x80 empty,
// 0xFE deleted, 0xFF the end marker after the last slot), b the keys and c_3 the values; g() clears.
// Slots are probed one after another from the key's hash.
package androidx.collection;

import java.util.Arrays;

public final class h0_2<K, V> {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public long[] a;
    public Object[] b;
    public Object[] c_3;
    private int capacity;
    private int size;
    private int growthLimit;

    /** A new map holding the entries of source, or an empty one when source is null. */
    public h0_2(h0_2<K, V> source) {
        init(7);
        if (source != null) {
            for (int i = 0; i < source.capacity; i++) {
                if (source.isFull(i)) {
                    put((K) source.b[i], (V) source.c_3[i]);
                }
            }
        }
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        a = new long[(newCapacity + 15) / 8];
        Arrays.fill(a, 0x8080808080808080L);
        writeByte(newCapacity, SENTINEL);
        b = new Object[newCapacity];
        c_3 = new Object[newCapacity];
        size = 0;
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

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        int index = (h >>> 7) % capacity;
        if (index < 0) {
            index += capacity;
        }
        for (int probes = 0; probes < capacity; probes++) {
            long tag = readByte(index);
            if (tag == EMPTY) {
                return -1;
            }
            if (tag == h2 && java.util.Objects.equals(b[index], key)) {
                return index;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
        return -1;
    }

    public int getSize() {
        return size;
    }

    public V get(K key) {
        int index = find(key);
        return index < 0 ? null : (V) c_3[index];
    }

    public V put(K key, V value) {
        int index = find(key);
        if (index >= 0) {
            V old = (V) c_3[index];
            c_3[index] = value;
            return old;
        }
        if (size >= growthLimit) {
            Object[] oldKeys = b;
            Object[] oldValues = c_3;
            long[] oldMetadata = a;
            int oldCapacity = capacity;
            init(oldCapacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                    put((K) oldKeys[i], (V) oldValues[i]);
                }
            }
        }
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        if (slot < 0) {
            slot += capacity;
        }
        while (isFull(slot)) {
            slot = slot + 1 == capacity ? 0 : slot + 1;
        }
        writeByte(slot, h & 0x7F);
        b[slot] = key;
        c_3[slot] = value;
        size++;
        return null;
    }

    public V remove(K key) {
        int index = find(key);
        if (index < 0) {
            return null;
        }
        V old = (V) c_3[index];
        writeByte(index, DELETED);
        b[index] = null;
        c_3[index] = null;
        size--;
        return old;
    }

    /** Removes every entry. */
    public void g() {
        init(capacity);
    }
}
