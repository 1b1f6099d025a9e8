/*
 * Posts runnables to the main looper through one lazily created Handler, and checks whether the
 * caller is on the main thread.
 */
package com.landaza.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public static volatile Handler handler;

    public static void post(Runnable runnable) {
        // A zero delay still queues the runnable; it never runs inline, even on the main thread.
        postDelayed(runnable, 0L);
    }

    public static void postDelayed(Runnable runnable, long j) {
        // Double-checked creation: the volatile field lets a thread that sees it non-null use the
        // Handler without locking.
        if (handler == null) {
            synchronized (MainThreadHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        Handler handler2 = handler;
        handler2.postDelayed(runnable, j);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /** Fails when called off the main thread (the debug-build check of main-thread-only objects). */
    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
