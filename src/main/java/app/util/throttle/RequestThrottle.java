/*
 * Lazily created singleton that holds a concurrent map from integer keys to long timestamps,
 * alongside a 500 ms expiry constant.
 */
package app.util.throttle;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class RequestThrottle {

    public static final long EXPIRY_MS = 500L;
    @NotNull
    public static final Lazy<RequestThrottle> instance = LazyKt.lazy(() -> new RequestThrottle());
    @NotNull
    public final ConcurrentHashMap<Integer, Long> timestamps = new ConcurrentHashMap<>();
}
