/*
 * Shared concurrent map from OkHttp Call to its OkHttpData record, filled by MetricsInterceptor.
 */
package app.network.metrics;

import java.util.concurrent.ConcurrentHashMap;

public final class MetricsRegistry {

    public static final ConcurrentHashMap dataByCall = new ConcurrentHashMap<>();
}
