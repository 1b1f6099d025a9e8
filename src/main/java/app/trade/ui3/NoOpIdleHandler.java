/*
 * Does nothing on idle; returning false removes it after one call.
 */
package app.trade.ui3;

import android.os.MessageQueue;

public final class NoOpIdleHandler implements MessageQueue.IdleHandler {
    @Override public final boolean queueIdle() { return false; }
}
