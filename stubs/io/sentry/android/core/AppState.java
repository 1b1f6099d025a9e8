// Stand-in for Sentry Android's AppState (sentry-android-core is not served in a version matching
// the served sentry core): e is the shared instance and d whether the app is in the background
// (null until known). b(logger) installs, once, the process lifecycle observer that keeps d.
package io.sentry.android.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import io.sentry.SentryLevel;
import io.sentry.ILogger;

public final class AppState {
    public static final AppState e = new AppState();

    public volatile Boolean d;
    private volatile DefaultLifecycleObserver observer;

    /** Must run on the main thread, as lifecycle observers are added there. */
    public void b(ILogger logger) {
        if (observer != null) {
            return;
        }
        observer = new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                d = false;
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                d = true;
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        logger.log(SentryLevel.DEBUG, "AppState installed its process lifecycle observer.");
    }
}
