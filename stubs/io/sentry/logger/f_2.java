// Stand-in for Sentry's log batch processor (io.sentry.logger, newer than the served Sentry) under its
// R8 name: `a` is the options, `d` the executor, which a(timeout) closes through the served executor.
package io.sentry.logger;

import io.sentry.ISentryExecutorService;
import io.sentry.SentryOptions;

public class f_2 {
    public final SentryOptions a;
    public final Executor d;

    public f_2(SentryOptions options, ISentryExecutorService executor) {
        this.a = options;
        this.d = new Executor(executor);
    }

    /** The processor's executor. */
    public static final class Executor {
        private final ISentryExecutorService service;

        Executor(ISentryExecutorService service) {
            this.service = service;
        }

        /** Closes the executor, waiting at most timeoutMillis. */
        public void a(long timeoutMillis) {
            service.close(timeoutMillis);
        }
    }
}
