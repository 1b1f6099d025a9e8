// Stand-in for AndroidX Collection's ObjectList (collection 1.4; the served collection 1.0 has none)
// with the field names the code reads: a holds the elements, b how many are used.
package androidx.collection;

public abstract class ObjectList<E> {
    public Object[] a;
    public int b;

    ObjectList(int initialCapacity) {
        this.a = new Object[Math.max(initialCapacity, 0)];
    }

    public final int getSize() {
        return b;
    }

    public final boolean isEmpty() {
        return b == 0;
    }

    /** `e`: isNotEmpty. */
    public final boolean e() {
        return b != 0;
    }

    @SuppressWarnings("unchecked")
    public final E get(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return (E) a[index];
    }
}
