/*
 * Runs through TelemetryUtils.runOnIo after a view is cached: while the view is still reachable
 * and its owner is not destroyed, it registers a CacheCleanupObserver so the reference is removed
 * on destroy; otherwise it removes the reference from the shared cache right away. Exceptions are
 * recorded with CrashlyticsHelper and end the call.
 */
package app.inflate;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import crashlytics.support.CrashlyticsHelper;

import java.lang.ref.SoftReference;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewCacheCleanup implements Function0 {

    public final LifecycleOwner owner;

    public final int layoutRes;

    public final SoftReference viewRef;

    public ViewCacheCleanup(int layoutRes, LifecycleOwner lifecycleOwner, SoftReference softReference) {
        this.viewRef = softReference;
        this.owner = lifecycleOwner;
        this.layoutRes = layoutRes;
    }

    @Override
    public final Object invoke() {
        View view;
        try {
            view = (View) this.viewRef.get();
        } catch (Exception e) {
            CrashlyticsHelper.INSTANCE.recordException(e);
            return Unit.INSTANCE;
        }
        int layoutRes = this.layoutRes;

        // A collected view goes straight to removal, since its reference can no longer yield a
        // view.
        if (view != null) {
            LifecycleOwner lifecycleOwner = this.owner;
            try {
                Lifecycle lifecycle;
                Lifecycle.State state;
                // A null owner or lifecycle gives a null state, which counts as not destroyed.
                if (lifecycleOwner != null && (lifecycle = lifecycleOwner.getLifecycle()) != null) {
                    state = lifecycle.getCurrentState();
                } else {
                    state = null;
                }
                // While the owner is alive, drop the cached view when it is destroyed.
                if (state != Lifecycle.State.DESTROYED) {
                    // With no owner nothing is registered, so the reference stays until it is
                    // handed out or the cache evicts it.
                    if (lifecycleOwner != null) {
                        Lifecycle ownerLifecycle = lifecycleOwner.getLifecycle();
                        if (ownerLifecycle != null) {
                            ownerLifecycle.addObserver(new CacheCleanupObserver(layoutRes, lifecycleOwner, this.viewRef));
                        }
                    }
                    return Unit.INSTANCE;
                }
            } catch (Exception e2) {
                CrashlyticsHelper.INSTANCE.recordException(e2);
                // Returns before the removal below, leaving the reference cached.
                return Unit.INSTANCE;
            }
        }
        try {
            AsyncLayoutInflaterManager.InflateViewCache inflateViewCache = AsyncLayoutInflaterManager.viewCache;

            // Remove and put back so LruCache re-counts the list; e.g. three references become
            // size 2.
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) AsyncLayoutInflaterManager.viewCache.remove(layoutRes);
            if (copyOnWriteArrayList != null) {
                copyOnWriteArrayList.remove(this.viewRef);
                AsyncLayoutInflaterManager.viewCache.put(layoutRes, copyOnWriteArrayList);
            }
        } catch (Exception e3) {
            CrashlyticsHelper.INSTANCE.recordException(e3);
        }
        return Unit.INSTANCE;
    }
}
