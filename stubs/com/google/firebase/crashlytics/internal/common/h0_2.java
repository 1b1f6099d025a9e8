// Stand-in for Firebase Crashlytics' core (Firebase is not served here and no report is sent):
// breadcrumb logs, custom keys and non-fatal records are kept in memory and written to logcat.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.util.Log;

public class h0_2 {
    /** The data-collection choice. */
    public final l0_2 b;
    /** Records non-fatal exceptions and custom keys. */
    public final b0_2 reportController;

    public h0_2(Context context) {
        this.b = new l0_2(context);
        this.reportController = new b0_2(this.b);
    }

    /** Adds a breadcrumb line to the next report. */
    public void log(String message) {
        reportController.addLog(message);
        Log.d("FirebaseCrashlytics", message);
    }

    /** Sets a custom key for later reports. */
    public void d(String key, String value) {
        reportController.keys.put(key, value);
    }
}
