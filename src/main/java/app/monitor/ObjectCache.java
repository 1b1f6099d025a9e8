/*
 * Keeps one MonitorData per key in a concurrent map and creates it on the first request for that
 * key.
 */
package app.monitor;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectCache {
    public final ConcurrentHashMap<Object, MonitorData> cache = new ConcurrentHashMap<>();
    public final MonitorData getOrCreate(Object key) {
        MonitorData monitorData = cache.get(key);
        if (monitorData == null) {
            monitorData = new MonitorData(key);
            // If another thread stored a value first, putIfAbsent returns that value; it is used
            // and the new one is dropped.
            MonitorData existing = cache.putIfAbsent(key, monitorData);
            if (existing != null) {
                monitorData = existing;
            }
        }
        return monitorData;
    }
}
