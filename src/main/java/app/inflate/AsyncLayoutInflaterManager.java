/*
 * Keeps a process-wide pool of inflated views per layout resource, each held by a SoftReference in
 * a CopyOnWriteArrayList stored in an LruCache whose size is the count of references.
 * inflate$default hands a live cached view to the listener, or otherwise creates an AsyncInflater
 * and calls inflateActual, which runs the inflation on an executor looked up per inflater key and,
 * when caching is on, stores the result through cacheView. obtainView takes the oldest cached view
 * for a layout. Every list change removes the list from the cache and puts it back, so the cache
 * re-measures its size.
 */
package app.inflate;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.landaza.base.preload.SerialExecutor;
import com.landaza.util.ApplicationHolder;
import com.landaza.util.AppConfig;

import app.core2.DeviceInfoUtil;
import crashlytics.support.CrashlyticsHelper;
import app.log.LoganLogger;
import logging.FormattedLogMessage;
import app.telemetry.TelemetryUtils;

import io.sentry.android.core.b1_2;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class AsyncLayoutInflaterManager {


    public interface OnInflateFinishedListener {
        void onInflateFinished(@Nullable View view, int layoutRes, @Nullable ViewGroup viewGroup);
    }

    public static final class InflateViewCache extends LruCache {
        /**
         * Only entries dropped by size trimming are logged, and only in debug builds; the remove
         * and put calls elsewhere report evicted as false and do nothing here.
         */
        @Override
        public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
            Integer num = (Integer) key;


            if (evicted && num != null) {
                Resources resources = ApplicationHolder.getApplication().getResources();
                String resourceName = resources.getResourceName(num.intValue());

                FormattedLogMessage message = new FormattedLogMessage(resourceName,11);
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsyncLayoutInflaterManager", (String) message.invoke());
                }

            }
        }

        /**
         * Size is the number of references in the list, so the cap of 30 counts references across
         * all layouts; e.g. three layouts holding 10 each fill it, and putting one reference for a
         * fourth layout (31) evicts the least recently used layout's whole list.
         */
        @Override
        public final int sizeOf(Object key, Object value) {
            Integer num = (Integer) key;
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) value;
            return copyOnWriteArrayList == null ? super.sizeOf(num, copyOnWriteArrayList) : copyOnWriteArrayList.size();
        }

        public InflateViewCache(int maxSize) {
            super(maxSize);
        }
    }

    /**
     * Shared with CacheCleanupObserver and ViewCacheCleanup, which remove references from it the
     * same way.
     */
    public static InflateViewCache viewCache = new InflateViewCache(30);
    /**
     * Keyed by the inflater's toString, or the empty string when there is no inflater; this class
     * only adds entries.
     */
    public static final ConcurrentHashMap<String, Executor> executors = new ConcurrentHashMap<>();

    /**
     * Null views are skipped, as are views whose owner is already DESTROYED; a null owner or
     * lifecycle counts as alive. Any exception is recorded instead of thrown.
     */
    public static final void cacheView(View view, LifecycleOwner lifecycleOwner, int layoutRes) {
        Lifecycle lifecycle;

        if (view != null && (lifecycleOwner == null || (lifecycle = lifecycleOwner.getLifecycle()) == null || lifecycle.getCurrentState() != Lifecycle.State.DESTROYED)) {
            try {
                SoftReference softReference = new SoftReference(view);
                // The cleanup gets the same SoftReference object that goes into the list, because
                // SoftReference does not override equals and list removal finds the entry by
                // identity.
                TelemetryUtils.runOnIo(new ViewCacheCleanup(layoutRes, lifecycleOwner, softReference));
                // Editing the stored list in place would leave LruCache's recorded size stale;
                // taking it out and putting it back re-runs sizeOf, and the put may evict other
                // layouts' lists.
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) viewCache.remove(layoutRes);
                if (copyOnWriteArrayList == null) {
                    copyOnWriteArrayList = new CopyOnWriteArrayList();
                }
                copyOnWriteArrayList.add(softReference);
                viewCache.put(layoutRes, copyOnWriteArrayList);
            } catch (Exception e) {
                CrashlyticsHelper.INSTANCE.recordException(e);
            }
        }
    }

    /**
     * Returns null when nothing is cached for the layout, when the first reference was cleared, or
     * when anything throws.
     */
    public static View obtainView(Context context, int layoutRes) {
        try {


            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) viewCache.remove(layoutRes);
            if (copyOnWriteArrayList != null) {
                // The first reference is taken out even when its view was already collected, so a
                // cleared slot is not tried again.
                SoftReference softReference = (SoftReference) (copyOnWriteArrayList.isEmpty() ? null : copyOnWriteArrayList.remove(0));
                View view = softReference != null ? (View) softReference.get() : null;

                // The list goes back even when empty; an empty list weighs 0 and keeps the
                // layout's place in the LRU order.
                viewCache.put(layoutRes, copyOnWriteArrayList);

                // Only a live view is passed to ContextUtils.setViewContext with the caller's
                // context.
                if (view != null && context != null) {
                    ContextUtils.setViewContext(context, view);
                }

                if (AppConfig.debugEnabled) {
                    String resourceName = null;
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            resourceName = resources.getResourceName(layoutRes);
                        }
                    }

                    Log.d("AsyncLayoutInflaterManager", "getInflatedView: " + resourceName + ", view is " + view);
                }

                return view;
            }

            if (AppConfig.debugEnabled) {
                String resourceName = null;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        resourceName = resources.getResourceName(layoutRes);
                    }
                }
                android.util.Log.d("AsyncLayoutInflaterManager", "getInflatedView: " + resourceName + ", view is null");
            }
            return null;
        } catch (Exception e) {
            if (AppConfig.debugEnabled) {
                b1_2.c("AsyncLayoutInflaterManager", "caseException: " + e.getMessage());
            }
        }
        return null;
    }

    public static void inflate(Context context, int layoutRes, LifecycleOwner lifecycleOwner, ViewGroup viewGroup, boolean forceInflate, OnInflateFinishedListener onInflateFinishedListener, int mask) {
        inflate$default(context, layoutRes, lifecycleOwner, viewGroup, forceInflate, onInflateFinishedListener, mask);
    }

    /**
     * The forms the callers use without a mask: what is left out takes its default (caching on). A caller whose listener
     * takes the view (it adds it to its own parent) gets it uncached: a cached copy of the same view, still in that
     * parent, would be handed to the next screen that asks for the layout.
     */
    public static void inflate(Context context, int layoutRes, LifecycleOwner lifecycleOwner, ViewGroup viewGroup, boolean forceInflate, OnInflateFinishedListener onInflateFinishedListener) {
        inflate$default(context, layoutRes, lifecycleOwner, viewGroup, forceInflate, onInflateFinishedListener, onInflateFinishedListener == null ? 32 : 0);
    }

    public static void inflate(Context context, int layoutRes, LifecycleOwner lifecycleOwner, ViewGroup viewGroup, boolean forceInflate) {
        inflate$default(context, layoutRes, lifecycleOwner, viewGroup, forceInflate, null, 32 | 128);
    }

    public static void inflate(Context context, int layoutRes, LifecycleOwner lifecycleOwner, ViewGroup viewGroup) {
        inflate$default(context, layoutRes, lifecycleOwner, viewGroup, false, null, 16 | 32 | 128);
    }

    /**
     * Each mask bit overrides one argument: 4 drops the owner, 8 the parent, 16 sets force to
     * false and 128 drops the listener, while bit 32 alone turns caching on, so a mask without it
     * never caches. E.g. 16|32|128 (176) means no forced inflation, caching on and no callback.
     */
    public static void inflate$default(Context context, int layoutRes, LifecycleOwner lifecycleOwner, ViewGroup viewGroup, boolean forceInflate, OnInflateFinishedListener onInflateFinishedListener, int mask) {
        lifecycleOwner = (mask & 4) != 0 ? null : lifecycleOwner;
        viewGroup = (mask & 8) != 0 ? null : viewGroup;
        boolean force = (mask & 16) != 0 ? false : forceInflate;
        onInflateFinishedListener = (mask & 128) != 0 ? null : onInflateFinishedListener;
        boolean needCache = (mask & 32) != 0 ? true : false;
        // Reading the field loads DeviceInfoUtil's static state; the value is not used.
        ConcurrentHashMap<String, String> deviceInfoCache = DeviceInfoUtil.cache;
        // With no context nothing can be inflated, so a listener, if present, gets a null view at
        // once.
        if (context == null) {
            if (onInflateFinishedListener != null) {
                onInflateFinishedListener.onInflateFinished(null, layoutRes, viewGroup);
                return;
            }
            return;
        }

        // This uses get, not remove, so the lookup leaves the cache entry in place while still
        // marking it recently used; a view handed out below is then taken out of its list.
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) viewCache.get(layoutRes);
        // Only the first reference is tried; if its view was collected, a fresh inflation runs
        // even when later references still hold views.
        SoftReference softReference = copyOnWriteArrayList != null ? (SoftReference) CollectionsKt.firstOrNull(copyOnWriteArrayList) : null;

        View view = softReference != null ? (View) softReference.get() : null;

        // force skips the cache entirely; otherwise a live cached view avoids inflation.
        if (force || view == null) {
            AsyncInflater asyncInflater = new AsyncInflater(context);

            // inlineOffMainThread is false, so AsyncInflater always sends the task to the
            // executor.
            inflateActual(asyncInflater, layoutRes, viewGroup, lifecycleOwner, needCache, false, onInflateFinishedListener);
        } else if (onInflateFinishedListener != null) {

            // Reached only with a live cached view and a listener; with no listener nothing
            // happens, no inflation runs and the view stays cached. The reference leaves the list
            // before the callback so later lookups do not return the same view.
            CopyOnWriteArrayList cachedList = (CopyOnWriteArrayList) viewCache.remove(layoutRes);
            if (cachedList != null) {
                cachedList.remove(softReference);
                viewCache.put(layoutRes, cachedList);
            }
            // This path reports a null parent, while the inflation path passes the parent back.
            onInflateFinishedListener.onInflateFinished(view, layoutRes, null);
        }
    }

    /**
     * The wrapper listener calls the caller's listener first and caches afterwards, so with
     * needCache set the caller receives the same view that goes into the cache. It runs on
     * whichever thread ran the InflateTask.
     */
    public static void inflateActual(AsyncInflater asyncInflater, int layoutRes, ViewGroup viewGroup, LifecycleOwner lifecycleOwner, boolean needCache, boolean inlineOffMainThread, OnInflateFinishedListener onInflateFinishedListener) {
        InflateLogMessage inflateLogMessage = new InflateLogMessage(layoutRes, asyncInflater, needCache);

        if (AppConfig.debugEnabled) {
            Log.d("AsyncLayoutInflaterManager", (String) inflateLogMessage.invoke());
        }

        // One serial executor per LayoutInflater.
        LayoutInflater layoutInflater = asyncInflater.getInflater();
        String inflaterName = layoutInflater != null ? layoutInflater.toString() : null;
        // A null inflater maps to the empty key, so all such calls share one executor.
        String executorKey = inflaterName == null ? "" : inflaterName;
        ConcurrentHashMap<String, Executor> concurrentHashMap = executors;
        Executor executor = concurrentHashMap.get(executorKey);
        if (executor == null) {
            executor = new SerialExecutor(executorKey);
            concurrentHashMap.put(executorKey, executor);
        }
        asyncInflater.inflate(layoutRes, viewGroup, executor, inlineOffMainThread, new OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(View view, int inflatedRes, ViewGroup parent) {
                try {
                    boolean debugEnabled = AppConfig.debugEnabled;
                    if (debugEnabled) {
                        Log.d("AsyncLayoutInflaterManager", ApplicationHolder.getApplication().getResources().getResourceName(layoutRes) + " onInflateFinished, view is " + view);
                    }
                    if (onInflateFinishedListener != null) {
                        onInflateFinishedListener.onInflateFinished(view, layoutRes, parent);
                    }

                    if (needCache) {
                        AsyncLayoutInflaterManager.InflateViewCache cache = viewCache;
                        AsyncLayoutInflaterManager.cacheView(view, lifecycleOwner, layoutRes);
                    }

                } catch (Exception e) {
                    // In debug builds the exception is rethrown, otherwise it is logged; either
                    // way a throwing listener means the view is not cached.
                    if (AppConfig.debugEnabled) {
                        throw e;
                    } else {
                        LoganLogger.logNonFatal("AsyncLayoutInflaterManager", e);
                    }
                }
            }
        });
    }
}
