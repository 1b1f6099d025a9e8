// Stand-in for Firebase's ExecutorsRegistrar (Firebase is not served here): the shared scheduled
// executors that Firebase components are built with, each created on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    /** The background executor. */
    public static final Shared b = new Shared(4);
    /** The executor for light work. */
    public static final Shared c = new Shared(1);

    private ExecutorsRegistrar() {
    }

    /** One shared executor, created on the first get(). */
    public static final class Shared {
        private final int threads;
        private ScheduledExecutorService executor;

        Shared(int threads) {
            this.threads = threads;
        }

        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(threads);
            }
            return executor;
        }
    }
}
