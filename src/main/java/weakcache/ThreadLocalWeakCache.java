/*
 * Specializes WeakCache with a reusable lookup key. A lookup wraps the caller's key in a LookupKey
 * holding its identity hash, queries the map of WeakKey entries, and then releases the LookupKey.
 * When useThreadLocal is set, each thread reuses one LookupKey from threadLocalKeyHolder;
 * otherwise every lookup allocates one. PollingWeakCache drains the reference queue before each
 * get, put and iteration, removing entries whose keys were collected. Keys match by identity,
 * never by equals.
 */
package weakcache;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ThreadLocalWeakCache<K, V> extends WeakCache {
    public final boolean useThreadLocal;
    /**
     * Holds one LookupKey per thread. Reuse depends on releaseKey clearing it after each lookup,
     * so that it keeps no strong reference to the last key.
     */
    public static final ThreadLocal threadLocalKeyHolder = new ThreadLocal() {
        @Override // java.lang.ThreadLocal
        public final Object initialValue() {
            return new LookupKey();
        }
    };

    static {
        new AtomicLong();
    }

    // Reusable key for map lookups, compared by identity with the stored weak keys.
    public static final class LookupKey<K> {
        public K key;
        /**
         * Set from System.identityHashCode, never from the key's own hashCode, so it equals the
         * hash a WeakKey stores for the same object.
         */
        public int hash;

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            // ConcurrentHashMap calls equals on the lookup key with each stored key, so this
            // compares by reference. Against another LookupKey it compares the keys; otherwise it
            // compares the WeakKey's referent. A collected WeakKey matches only a null key.
            if (obj instanceof LookupKey) {
                return ((LookupKey) obj).key == this.key;
            }
            return ((WeakKey) obj).get() == this.key;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.hash;
        }
    }

    /**
     * Passes its class-loader decision and a new ConcurrentHashMap to the parent constructor.
     * Cleanup of collected keys then happens inline on each access.
     */
    public static final class PollingWeakCache<K, V> extends ThreadLocalWeakCache {
        public PollingWeakCache() {
            super(shouldUseThreadLocal(), new ConcurrentHashMap());
        }

        // The thread-local lookup key is only shared when loaded by the bootstrap or system class loader.
        private static boolean shouldUseThreadLocal() {
            ClassLoader classLoader = LookupKey.class.getClassLoader();
            boolean useThreadLocal;
            if (classLoader != null) {
                useThreadLocal = false;
                try {
                    // Any failure while reading the system class loader leaves the flag false.
                    if (classLoader == ClassLoader.getSystemClassLoader()
                            || classLoader == ClassLoader.getSystemClassLoader().getParent()) {
                        useThreadLocal = true;
                    }
                } catch (Throwable th) {
                }
            } else {
                useThreadLocal = true;
            }
            return useThreadLocal;
        }

        @Override // weakcache.WeakCache
        public final Object get(Object key) {
            while (true) {
                // poll does not block, so this loop ends as soon as the queue is empty. Each
                // polled reference is the very WeakKey stored in the map, and ConcurrentHashMap
                // checks keys with == first, so removal finds it even though get() now returns
                // null.
                Reference<? extends K> staleKey = poll();
                if (staleKey == null) {
                    break;
                }
                this.map.remove(staleKey);
            }
            return super.get(key);
        }

        @Override // weakcache.ThreadLocalWeakCache, weakcache.WeakCache
        public final LookupKey createLookupKey(Object key) {
            LookupKey lookupKey;
            lookupKey = super.createLookupKey(key);
            return lookupKey;
        }

        @Override // weakcache.WeakCache, java.lang.Iterable
        public final Iterator<Map.Entry<K, V>> iterator() {
            // Drains collected keys first, then builds the parent's iterator, which also skips
            // keys cleared after that point.
            while (true) {
                Reference<? extends K> staleKey = poll();
                if (staleKey == null) {
                    return super.iterator();
                }
                this.map.remove(staleKey);
            }
        }

        /**
         * Same drain as in get, so a put never lands beside stale entries still waiting in the
         * queue.
         */
        @Override // weakcache.WeakCache
        public final Object put(Object key, Object value) {
            while (true) {
                Reference<? extends K> staleKey = poll();
                if (staleKey == null) {
                    return super.put(key, value);
                }
                this.map.remove(staleKey);
            }
        }

        @Override // weakcache.ThreadLocalWeakCache, weakcache.WeakCache
        public final void releaseKey(Object lookupKey) {
            super.releaseKey((LookupKey) lookupKey);
        }
    }

    public ThreadLocalWeakCache(boolean useThreadLocal, ConcurrentHashMap concurrentHashMap) {
        super(concurrentHashMap);
        this.useThreadLocal = useThreadLocal;
    }

    /**
     * With useThreadLocal, every lookup on one thread gets the same LookupKey object, refilled
     * each time. A lookup must be released before the next one starts on that thread, or the
     * earlier key and hash are overwritten.
     */
    @Override // weakcache.WeakCache
    public LookupKey createLookupKey(Object key) {
        LookupKey lookupKey;
        if (this.useThreadLocal) {
            lookupKey = (LookupKey) threadLocalKeyHolder.get();
        } else {
            lookupKey = new LookupKey();
        }
        lookupKey.key = key;
        lookupKey.hash = System.identityHashCode(key);
        return lookupKey;
    }

    /**
     * Clears the key so a reused LookupKey holds no strong reference. WeakCache.get calls this in
     * a finally block.
     */
    @Override // weakcache.WeakCache
    public void releaseKey(Object lookupKey) {
        ((LookupKey) lookupKey).key = null;
        ((LookupKey) lookupKey).hash = 0;
    }
}
