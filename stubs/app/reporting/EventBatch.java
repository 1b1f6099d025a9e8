// Stand-in for Crashlytics' custom-keys map (Crashlytics is not served here), under the name the app's copy of its
// user metadata (EventQueue) uses: key-value entries, each key and value cut to the size given.
package app.reporting;

import java.util.HashMap;
import java.util.Map;

public final class EventBatch {
    public final int maxLength;
    public final Map<String, String> entries = new HashMap<>();

    public EventBatch(int maxLength) {
        this.maxLength = maxLength;
    }

    /** Stores the entry; false when the key already holds that value, so nothing changed. */
    public synchronized boolean add(String key, String value) {
        String k = cut(key.trim());
        String v = value == null ? null : cut(value.trim());
        if (entries.containsKey(k) && java.util.Objects.equals(entries.get(k), v)) {
            return false;
        }
        entries.put(k, v);
        return true;
    }

    private String cut(String s) {
        return s.length() > maxLength ? s.substring(0, maxLength) : s;
    }
}
