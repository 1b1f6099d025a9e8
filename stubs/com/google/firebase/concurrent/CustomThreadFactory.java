// Stand-in for Firebase's thread factory (Firebase is not served here): the priority and the
// StrictMode policy that dispatch/ActionRunnable (kind 1) sets on the thread before the task runs.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public final class CustomThreadFactory {
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public CustomThreadFactory(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}
