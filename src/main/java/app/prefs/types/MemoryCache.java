/*
 * Process-wide map from plain key to decrypted secure value, filled by SecureStore.
 */
package app.prefs.types;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MemoryCache {

    public static final ConcurrentHashMap<String, String> memoryCache;

    static {
        new HashMap<>();
        memoryCache = new ConcurrentHashMap<>();
    }
}
