// Stand-in: Sentry's NetworkDetailCaptureUtils (io.sentry.util.network, Sentry 8; the served sentry 7.22.0 has no such
// package) under the short name b_2, with its header extractor under b_3 and its method under the short name b, as the
// app implements it. Nothing in this build hands a request to it.
package io.sentry.util.network;

import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    /** The header extractor: the headers of an HTTP object as a map. */
    public interface b_3<T> {
        Map<?, ?> b(T httpObject);
    }
}
