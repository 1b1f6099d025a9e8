/*
 * A process-wide concurrent map of prefetch entries keyed by string; ConcurrentHashMap rejects
 * null keys and values.
 */
package prefetch;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class PrefetchCache {

    @NotNull
    public static final ConcurrentHashMap<String, PrefetchItemData> items = new ConcurrentHashMap<>();
}
