// Stand-in for Sentry's replay executor (sentry-android-replay is not served here): a(task, service) is
// the step the service runs for a submitted task; it runs the task.
package io.sentry.android.replay.util;

public class ReplayExecutorService {

    public static void a(Runnable task, ReplayExecutorService service) {
        task.run();
    }
}
