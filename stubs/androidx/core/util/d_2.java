// Stand-in for AndroidX Core's Pools.SimplePool under the short name the code uses: obtain() gives a
// kept instance (or null) and recycle(instance) keeps one for later; it is the served SimplePool.
package androidx.core.util;

public class d_2<T> extends Pools.SimplePool<T> {
    public d_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    /** acquire */
    public T obtain() {
        return acquire();
    }

    /** release */
    public boolean recycle(T instance) {
        return release(instance);
    }
}
