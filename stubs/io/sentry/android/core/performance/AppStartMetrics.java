// Stand-in for Sentry's app start measurement (sentry-android-core 7.x is not served here): the
// times around Application.onCreate and whether an activity followed it, under the short names the
// app calls (e = onApplicationCreate, f = onApplicationPostCreate, i = check after start).
package io.sentry.android.core.performance;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.os.Bundle;
import android.os.SystemClock;

public final class AppStartMetrics {
    private static final AppStartMetrics INSTANCE = new AppStartMetrics();

    private long appCreateStartMs;
    private long appCreateEndMs;
    private long providerCreateStartMs;
    private long providerCreateEndMs;
    private volatile boolean activityCreated;
    private volatile boolean appStartValid = true;

    public static AppStartMetrics getInstance() {
        return INSTANCE;
    }

    /** Application.onCreate starts: records the time and watches for the first activity. */
    public static void e(Application application) {
        AppStartMetrics metrics = INSTANCE;
        if (metrics.appCreateStartMs != 0) {
            return;
        }
        metrics.appCreateStartMs = SystemClock.uptimeMillis();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                metrics.activityCreated = true;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** A ContentProvider's onCreate starts, before Application.onCreate: records the time. */
    public static void g(ContentProvider provider) {
        if (INSTANCE.providerCreateStartMs == 0) {
            INSTANCE.providerCreateStartMs = SystemClock.uptimeMillis();
        }
    }

    /** That ContentProvider's onCreate has ended: records the time. */
    public static void h(ContentProvider provider) {
        if (INSTANCE.providerCreateEndMs == 0) {
            INSTANCE.providerCreateEndMs = SystemClock.uptimeMillis();
        }
    }

    /** Application.onCreate has ended: records the time. */
    public static void f(Application application) {
        if (INSTANCE.appCreateEndMs == 0) {
            INSTANCE.appCreateEndMs = SystemClock.uptimeMillis();
        }
    }

    /** Runs once the main thread is idle after start: a start with no activity was a background start. */
    public void i() {
        if (!activityCreated) {
            appStartValid = false;
        }
    }

    public boolean isAppStartValid() {
        return appStartValid;
    }

    /** Duration of Application.onCreate in ms, or 0 while it is not known. */
    public long getApplicationOnCreateDurationMs() {
        return appCreateStartMs == 0 || appCreateEndMs == 0 ? 0 : appCreateEndMs - appCreateStartMs;
    }
}
