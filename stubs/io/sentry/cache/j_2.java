// Stand-in for Sentry's persisting scope observer under the short name the code uses (the served
// io.sentry.cache.PersistingScopeObserver keeps its options private): a is the options it writes
// the scope cache with.
package io.sentry.cache;

import io.sentry.SentryOptions;

public final class j_2 {
    public final SentryOptions a;

    public j_2(SentryOptions options) {
        this.a = options;
    }
}
