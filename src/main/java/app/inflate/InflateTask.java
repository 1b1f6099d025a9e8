/*
 * Runnable that inflates one layout with the holder's LayoutInflater, without attaching it to the
 * parent, and then reports to the listener on the thread it ran on. Before inflating, it points
 * the current thread's Looper thread-local at the main looper by reflection. A missing inflater or
 * a failed inflation leaves the view null rather than throwing, and timings and failures are
 * logged only in debug builds.
 */
package app.inflate;

import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.inflate.AsyncLayoutInflaterManager.OnInflateFinishedListener;

import com.landaza.util.AppConfig;
import com.landaza.util.ApplicationHolder;

import io.sentry.android.core.b1_2;

import java.lang.reflect.Field;

public final class InflateTask implements Runnable {
    public final AsyncInflater inflaterHolder;
    public final int layoutRes;
    public final OnInflateFinishedListener callback;
    public final ViewGroup parent;

    public InflateTask(AsyncInflater asyncInflater, int layoutRes, ViewGroup viewGroup, OnInflateFinishedListener onInflateFinishedListener) {
        this.inflaterHolder = asyncInflater;
        this.layoutRes = layoutRes;
        this.parent = viewGroup;
        this.callback = onInflateFinishedListener;
    }

    @Override
    public final void run() {
        View view = null;
        AsyncInflater asyncInflater = this.inflaterHolder;

        int layoutRes = this.layoutRes;
        ViewGroup viewGroup = this.parent;
        // Point this thread's Looper thread-local at the main looper so inflation off the main thread works.
        try {
            Field declaredField = Looper.class.getDeclaredField("sThreadLocal");
            declaredField.setAccessible(true);
            // sThreadLocal is static, so the argument to get is ignored and may be null on a
            // thread without its own looper; any reflective failure is caught and inflation still
            // proceeds.
            Object threadLocal = declaredField.get(Looper.myLooper());
            if (threadLocal instanceof ThreadLocal) {
               ((ThreadLocal) threadLocal).set(Looper.getMainLooper());
            }
        } catch (Exception unused) {
            if (AppConfig.debugEnabled) {
                b1_2.c("AsyncLayoutInflaterCompat", "replaceToMainLooper failed");
            }
        }
        long currentTimeMillis;

        try {
            if (asyncInflater.getInflater() != null) {
                currentTimeMillis = System.currentTimeMillis();
                LayoutInflater layoutInflater = asyncInflater.getInflater();
                if (layoutInflater != null) {
                    // attachToRoot is false: the parent only supplies layout params, and the
                    // listener decides where the view goes.
                    view = layoutInflater.inflate(layoutRes, viewGroup, false);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                // Inflations taking 10 ms or less are flagged in debug builds; e.g. 8 ms warns, 11
                // ms does not.
                if (elapsed <= 10 && AppConfig.debugEnabled) {
                    b1_2.c("AsyncLayoutInflaterCompat", "you shouldn't async inflate the xml name {" + ApplicationHolder.getApplication().getResources().getResourceName(layoutRes) + "}");
                }
                if (AppConfig.debugEnabled) {
                    Log.d("AsyncLayoutInflaterCompat", "load xml name {" + ApplicationHolder.getApplication().getResources().getResourceName(layoutRes) + "} actual cost: " + elapsed);
                }
            }
        } catch (Exception e2) {

            if (AppConfig.debugEnabled) {
                b1_2.c("AsyncLayoutInflaterCompat", "Failed to inflate resource:{" + ApplicationHolder.getApplication().getResources().getResourceName(layoutRes) + "} in the background! Retrying on the UI thread," + e2.getMessage());
            }
        }

        // Reached after success and failure alike; the listener must be non-null.
        this.callback.onInflateFinished(view, layoutRes, viewGroup);
    }
}
