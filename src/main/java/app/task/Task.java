package app.task;

import io.reactivex.functions.Action;

/**
 * A piece of work with no result that runs on a thread (as a Runnable) or completes an Rx
 * Completable (as an Action).
 */
public interface Task extends Runnable, Action {
    @Override
    void run();
}
