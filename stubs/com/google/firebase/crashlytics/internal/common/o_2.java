// Stand-in for Firebase Crashlytics' background worker (Firebase is not served here): one thread
// that runs the submitted work in order.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class o_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Crashlytics Exception Handler");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues the work; the task completes with its result or failure. */
    public <T> Task<T> a(Callable<T> work) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                result.trySetResult(work.call());
            } catch (Exception e) {
                result.trySetException(e);
            }
        });
        return result.getTask();
    }
}
