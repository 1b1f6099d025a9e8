/*
 * A Runnable whose run does nothing; EventBuilder.send schedules it on a work thread.
 */
package app.tracking2;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
