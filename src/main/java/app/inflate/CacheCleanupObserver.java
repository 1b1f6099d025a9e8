/*
 * Lifecycle observer that, when its owner is destroyed, removes one soft view reference from the
 * shared view cache entry for its layout and then unregisters itself.
 */
package app.inflate;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.SoftReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CacheCleanupObserver implements DefaultLifecycleObserver {

    public final LifecycleOwner owner;

    public final int layoutRes;

    public final SoftReference<View> viewRef;

    public CacheCleanupObserver(int layoutRes, LifecycleOwner lifecycleOwner, SoftReference softReference) {
        this.layoutRes = layoutRes;
        this.viewRef = softReference;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        AsyncLayoutInflaterManager.InflateViewCache inflateViewCache = AsyncLayoutInflaterManager.viewCache;
        // Remove and put back so the cache re-measures the shorter list; if the layout's list was
        // already evicted, nothing is put back.
        CopyOnWriteArrayList<SoftReference<View>> copyOnWriteArrayList = (CopyOnWriteArrayList<SoftReference<View>>) AsyncLayoutInflaterManager.viewCache.remove(this.layoutRes);
        if (copyOnWriteArrayList != null) {
            copyOnWriteArrayList.remove(this.viewRef);
            AsyncLayoutInflaterManager.viewCache.put(this.layoutRes, copyOnWriteArrayList);
        }
        // Uses the stored owner; ViewCacheCleanup registers this observer on that same owner's
        // lifecycle.
        this.owner.getLifecycle().removeObserver(this);
    }
}
