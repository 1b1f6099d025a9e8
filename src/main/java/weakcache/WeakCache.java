/*
 * Maps weakly held keys to strongly held values, using a ConcurrentHashMap whose keys are WeakKey
 * references registered with this object, which is itself the ReferenceQueue. Stored keys compare
 * by identity. Subclasses create the lookup key used by get and release it afterwards. Entries
 * whose keys were collected are removed by run, a blocking loop that lasts until interrupted, or
 * by a subclass that polls the queue. Iteration skips any such entries still present.
 */
package weakcache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WeakCache<K, V, L> extends ReferenceQueue<K> implements Runnable, Iterable<Map.Entry<K, V>> {

    /**
     * Keys are WeakKey objects and values are V. Lookups use LookupKey objects that hash and
     * compare in the same identity-based way.
     */
    public final ConcurrentHashMap map;

    public WeakCache(ConcurrentHashMap concurrentHashMap) {
        this.map = concurrentHashMap;
    }

    public abstract ThreadLocalWeakCache.LookupKey createLookupKey(Object key);

    /**
     * key.getClass() throws NullPointerException for a null key before any lookup key is taken
     * from the subclass.
     */
    public V get(K key) {
        key.getClass();
        ThreadLocalWeakCache.LookupKey lookupKey = createLookupKey(key);
        try {
            V value = (V) this.map.get(lookupKey);
            if (value == null) {
                return null;
            }
            return value;
        } finally {
            // Runs even if the map throws, so a shared thread-local lookup key is always cleared.
            releaseKey((L) lookupKey);
        }
    }

    /**
     * A null key raises NullPointerException. Each put wraps the key in a new WeakKey registered
     * with this queue. The new WeakKey equals any stored WeakKey for the same object, so that
     * entry's value is replaced and the old value is returned.
     */
    public V put(K key, V value) {
        if (key == null) {
            throw null;
        }
        return (V) this.map.put(new WeakKey(key, this), value);
    }

    public abstract void releaseKey(L lookupKey);

    @Override // java.lang.Iterable
    public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator(this.map.entrySet().iterator());
    }

    // Removes entries whose keys were collected until the thread is interrupted.
    @Override // java.lang.Runnable
    public void run() {
        while (true) {
            try {
                if (Thread.interrupted()) {
                    return;
                }
                // remove() blocks until some key is collected, and the returned WeakKey is removed
                // from the map by its own identity. An interrupt while blocked ends the loop
                // through the catch.
                this.map.remove(remove());
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    /**
     * Stores the identity hash when the WeakKey is built. After collection get() returns null, but
     * the entry must still hash to the same bucket so it can be removed.
     */
    public static final class WeakKey<K> extends WeakReference<K> {
        public final int hash;

        public WeakKey(Object referent, WeakCache queue) {
            super((K) referent, queue);
            this.hash = System.identityHashCode(referent);
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj instanceof WeakKey) {
                return ((WeakKey) obj).get() == get();
            }
            return obj.equals(this);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.hash;
        }

        @Override // java.lang.Object
        public final String toString() {
            return String.valueOf(get());
        }
    }

    // Skips entries whose keys have already been collected.
    public final class EntryIterator implements Iterator {
        public Map.Entry<WeakKey<K>, V> currentEntry;
        /**
         * A strong reference to the upcoming key, so the key cannot be collected between hasNext
         * and next.
         */
        public K nextKey;
        public final Iterator<Map.Entry<WeakKey<K>, V>> iterator;

        public EntryIterator(Iterator it) {
            this.iterator = it;
            advance();
        }

        /**
         * Moves to the next entry whose referent still exists. At the end both fields become null,
         * which hasNext reads as exhausted.
         */
        public final void advance() {
            while (this.iterator.hasNext()) {
                this.currentEntry = this.iterator.next();
                this.nextKey = this.currentEntry.getKey().get();
                if (this.nextKey != null) {
                    return;
                }
            }
            this.nextKey = null;
            this.currentEntry = null;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.nextKey != null;
        }

        /**
         * Builds the entry from the key captured earlier, and the finally block advances only
         * after that return value exists.
         */
        @Override // java.util.Iterator
        public final Object next() {
            if (this.nextKey == null) {
                throw new NoSuchElementException();
            }
            try {
                return new WeakEntry(this.currentEntry, this.nextKey);
            } finally {
                advance();
            }
        }

        @Override // java.util.Iterator
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Pairs the map's entry with a strong reference to its key, so getKey still works if the
     * WeakKey is cleared later. getValue and setValue go through the underlying ConcurrentHashMap
     * entry.
     */
    public final class WeakEntry implements Map.Entry<K, V> {
        public final Map.Entry<WeakKey<K>, V> entry;
        public final K key;

        public WeakEntry(Map.Entry entry, Object key) {
            this.key = (K) key;
            this.entry = entry;
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return this.entry.getValue();
        }

        @Override // java.util.Map.Entry
        public final V setValue(V value) {
            // Rejects a null value with NullPointerException before it reaches the map, since
            // ConcurrentHashMap does not accept null values.
            value.getClass();
            return this.entry.setValue(value);
        }
    }
}
