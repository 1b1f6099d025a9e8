// Stand-in for Firebase Crashlytics' non-fatal record task (Firebase is not served here): stores
// the exception with its thread and time on the controller and writes it to logcat.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

public class y_2 implements Runnable {
    public final b0_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final String threadName;

    public y_2(b0_2 controller, long timestamp, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.threadName = thread.getName();
    }

    @Override
    public void run() {
        // Like the real client, nothing is recorded while data collection is off.
        if (!controller.arbiter.a()) {
            return;
        }
        controller.nonFatals.add(this);
        Log.w("FirebaseCrashlytics", "Non-fatal on " + threadName + " at " + timestamp, throwable);
    }
}
