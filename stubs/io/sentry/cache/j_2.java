// Stand-in for Sentry's persisting scope observer under the short name the code uses (the served
// io.sentry.cache.PersistingScopeObserver keeps its options private): a is the options it writes
// the scope cache with; b the lazy breadcrumb queue (a() the queue, d adds one), kept in memory.
package io.sentry.cache;

import io.sentry.Breadcrumb;
import io.sentry.SentryOptions;
import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final SentryOptions a;
    public final Lazy b = new Lazy();

    public j_2(SentryOptions options) {
        this.a = options;
    }

    public static final class Lazy {
        private final Queue queue = new Queue();

        public Queue a() {
            return queue;
        }
    }

    public static final class Queue {
        private final List<Breadcrumb> items = new ArrayList<>();

        public synchronized void d(Breadcrumb breadcrumb) {
            items.add(breadcrumb);
        }
    }
}
