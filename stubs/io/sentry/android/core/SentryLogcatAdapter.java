// Stand-in for Sentry's Android logcat adapter (sentry-android-core 7.x is not served here): each
// call writes to logcat and records a breadcrumb through the served io.sentry core. The app calls
// its members by these short names.
package io.sentry.android.core;

import android.util.Log;

import io.sentry.Breadcrumb;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

public class SentryLogcatAdapter {
    protected SentryLogcatAdapter() {
    }

    private static void breadcrumb(String tag, SentryLevel level, String message, Throwable tr) {
        Breadcrumb breadcrumb = new Breadcrumb();
        breadcrumb.setCategory("Logcat");
        breadcrumb.setLevel(level);
        if (tag != null) {
            breadcrumb.setData("tag", tag);
        }
        if (message != null) {
            breadcrumb.setMessage(message);
        }
        if (tr != null) {
            breadcrumb.setData("throwable", tr.getMessage());
        }
        Sentry.addBreadcrumb(breadcrumb);
    }

    /** Error: tag and message. */
    public static int c(String tag, String msg) {
        breadcrumb(tag, SentryLevel.ERROR, msg, null);
        return Log.e(tag, msg);
    }

    /** Error: tag, message and throwable. */
    public static int d(String tag, String msg, Throwable tr) {
        breadcrumb(tag, SentryLevel.ERROR, msg, tr);
        return Log.e(tag, msg, tr);
    }

    /** Warning: tag and message. */
    public static int e(String tag, String msg) {
        breadcrumb(tag, SentryLevel.WARNING, msg, null);
        return Log.w(tag, msg);
    }

    /** Warning: tag, message and throwable. */
    public static int f(String tag, String msg, Throwable tr) {
        breadcrumb(tag, SentryLevel.WARNING, msg, tr);
        return Log.w(tag, msg, tr);
    }

    /** Warning: tag and throwable. */
    public static int g(String tag, Throwable tr) {
        breadcrumb(tag, SentryLevel.WARNING, null, tr);
        return Log.w(tag, tr);
    }
}
