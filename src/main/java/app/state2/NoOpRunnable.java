/*
 * A Task whose run does nothing, for places that need a Task but no work.
 */
package app.state2;

import app.task.Task;

public final class NoOpRunnable implements Task {

    @Override
    public void run() {
    }
}
