// Stand-in for a scheduler's task under the app's package name (outside code, not in the tree): the step that
// dispatch/LifecycleRunnable kind 5 runs on scheduling.Scheduler's executor, with the value it is handed (15).
// Nothing in the tree says what the scheduler's step does, so running it does nothing.
package tasks;

import scheduling.Scheduler;

public final class ScheduledTask implements Runnable {
    public final Scheduler scheduler;
    public final int value;

    public ScheduledTask(Scheduler scheduler, int value) {
        this.scheduler = scheduler;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
