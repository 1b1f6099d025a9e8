// Stand-in for a scheduler under the app's package name (outside code, not in the tree): the executor that
// dispatch/LifecycleRunnable kind 5 posts a tasks.ScheduledTask to. Nothing in the tree builds one.
package scheduling;

import java.util.concurrent.Executor;

public class Scheduler {
    public final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }
}
