// Stand-in for Firebase Crashlytics' data-collection arbiter (Firebase is not served here): the
// stored collection choice and the task that waits until collection is on.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public class l0_2 {
    public final SharedPreferences a;
    public final Object c = new Object();
    /** Completed while collection is on; replaced when it turns off. */
    public TaskCompletionSource<Void> d = new TaskCompletionSource<>();
    /** Whether {@link #d} is completed. */
    public boolean e;
    /** Whether the choice came from the manifest. */
    public boolean f;
    /** The explicit choice, null when none was made. */
    public Boolean g;

    public l0_2(Context context) {
        this.a = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (a.contains("firebase_crashlytics_collection_enabled")) {
            this.g = a.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
        if (a()) {
            d.trySetResult(null);
            e = true;
        }
    }

    /** Whether crash data may be collected: the explicit choice, on by default. */
    public synchronized boolean a() {
        return g == null || g;
    }
}
