// Stand-in for the product-analytics SDK's preferences store under its R8 name (not rebuilt): the
// SDK's persisted values (distinct id, registered properties, cached flags) kept in memory.
package com.brimelio.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class n_2 {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void set(String key, Object value) {
        values.put(key, value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }

    /** Clears every value except those under the given keys. */
    public synchronized void c(Collection<String> except) {
        Iterator<String> keys = values.keySet().iterator();
        while (keys.hasNext()) {
            if (!except.contains(keys.next())) {
                keys.remove();
            }
        }
    }
}
