package tasks;

import io.reactivex.functions.Action;

/**
 * A piece of work run once, when a stream ends or a completable runs: RxJava's {@link Action}
 * under the name these tasks implement.
 */
public interface Task extends Action {
}
