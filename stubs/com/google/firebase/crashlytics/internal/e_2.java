// Stand-in for Crashlytics' logger (Firebase is not served here): the shared instance a writes to
// logcat under the Crashlytics tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class e_2 {
    public static final e_2 a = new e_2("FirebaseCrashlytics");

    private final String tag;

    public e_2(String tag) {
        this.tag = tag;
    }

    /** Debug line, written only when debug logging is on for the tag. */
    public void b(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    /** Warning line. */
    public void d(String message) {
        Log.w(tag, message, null);
    }
}
