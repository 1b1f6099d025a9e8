// Stand-in for Sentry's auto-closable reentrant lock under the short name the code uses: a plain
// ReentrantLock whose a() locks it and returns the token that unlocks it when closed.
package io.sentry.util;

import java.util.concurrent.locks.ReentrantLock;

public final class a_2 extends ReentrantLock {

    public AutoCloseable a() {
        lock();
        return this::unlock;
    }
}
