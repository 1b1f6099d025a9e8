/*
 * Thread that invokes the given Kotlin function once when started; calling run directly runs it on
 * the caller's thread instead.
 */
package app.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadRunner extends Thread {
    public final Function0<Unit> action;

    public ThreadRunner(
            final Function0<Unit> action
    ) {
        super();
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
