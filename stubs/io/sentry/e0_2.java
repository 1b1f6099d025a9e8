// Stand-in for Sentry's host name cache under the short name the code uses: a is how long a looked-up
// name stays valid (ms), b the cached name, c when it expires (epoch ms), d whether a refresh runs.
package io.sentry;

import java.util.concurrent.atomic.AtomicBoolean;

public final class e0_2 {
    public final long a;
    public volatile String b;
    public volatile long c;
    public final AtomicBoolean d = new AtomicBoolean(false);

    public e0_2(long cacheDurationMillis) {
        this.a = cacheDurationMillis;
    }

    /** The cached name while it is still valid, else null (a refresh is then due). */
    public String get() {
        return c >= System.currentTimeMillis() ? b : null;
    }
}
