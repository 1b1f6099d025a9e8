// Stand-in for Firebase Crashlytics' worker callable (Firebase is not served here): runs a record
// task on the background worker.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

public class l_2 implements Callable<Void> {
    private final Runnable work;

    public l_2(Runnable work) {
        this.work = work;
    }

    @Override
    public Void call() {
        work.run();
        return null;
    }
}
