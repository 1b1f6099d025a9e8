// Stand-in for Sentry's SentryTracer under the short name the code uses, on a served io.sentry.SentryTracer:
// its idle and deadline timer flags (l, m), its transaction options (r, whose i is the idle timeout),
// and the two ends the timers run (f = forceFinish, w = finish with a date).
package io.sentry;

import java.util.concurrent.atomic.AtomicBoolean;

public final class d6_2 {
    public final SentryTracer tracer;
    public final Options r;
    public final AtomicBoolean l = new AtomicBoolean(false);
    public final AtomicBoolean m = new AtomicBoolean(false);

    public d6_2(SentryTracer tracer, TransactionOptions options) {
        this.tracer = tracer;
        this.r = new Options(options.getIdleTimeout());
    }

    public SpanStatus getStatus() {
        return tracer.getStatus();
    }

    public void f(SpanStatus status, boolean dropIfNoChildren, Hint hint) {
        tracer.forceFinish(status, dropIfNoChildren, hint);
    }

    public void w(SpanStatus status, SentryDate finishDate) {
        tracer.finish(status, finishDate);
    }

    /** The transaction options the timers read: i is the idle timeout in milliseconds, or null. */
    public static final class Options {
        public final Long i;

        public Options(Long idleTimeout) {
            this.i = idleTimeout;
        }
    }
}
