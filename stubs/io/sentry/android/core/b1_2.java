// Stand-in: the logcat adapter of Sentry's Android SDK under the short name most of the app calls;
// it hands every call on to SentryLogcatAdapter.
package io.sentry.android.core;

public final class b1_2 {
    private b1_2() {
    }

    public static int c(String tag, String msg) {
        return SentryLogcatAdapter.c(tag, msg);
    }

    public static int d(String tag, String msg, Throwable tr) {
        return SentryLogcatAdapter.d(tag, msg, tr);
    }

    public static int e(String tag, String msg) {
        return SentryLogcatAdapter.e(tag, msg);
    }

    public static int f(String tag, String msg, Throwable tr) {
        return SentryLogcatAdapter.f(tag, msg, tr);
    }

    public static int g(String tag, Throwable tr) {
        return SentryLogcatAdapter.g(tag, tr);
    }
}
