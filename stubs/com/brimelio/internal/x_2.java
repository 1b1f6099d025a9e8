// Stand-in for the product-analytics SDK's feature flags under its R8 name (not rebuilt): there is
// no flag server, so the flags are those cached in the preferences (none unless a caller stores
// them) and every lookup falls back to the caller's default.
package com.brimelio.internal;

import b10.b_2;

import java.util.HashMap;
import java.util.Map;

public class x_2 {
    static final String FLAGS_KEY = "featureFlags";
    static final String PAYLOADS_KEY = "featureFlagPayloads";

    public final b_2 a;
    /** Guards the flags (i) and whether they are loaded (m). */
    public final Object f = new Object();
    /** Guards the payloads (h). */
    public final Object g = new Object();
    public Map<String, Object> i;
    public Map<String, Object> h;
    public boolean m;

    public x_2(b_2 config) {
        this.a = config;
    }

    /** Loads the cached flags and payloads from the preferences, once. */
    @SuppressWarnings("unchecked")
    public void e() {
        synchronized (f) {
            if (m) {
                return;
            }
            Object flags = a.z.get(FLAGS_KEY);
            i = flags instanceof Map ? new HashMap<>((Map<String, Object>) flags) : new HashMap<>();
            m = true;
        }
        synchronized (g) {
            Object payloads = a.z.get(PAYLOADS_KEY);
            h = payloads instanceof Map ? new HashMap<>((Map<String, Object>) payloads) : new HashMap<>();
        }
    }

    /** Forgets the flags, in memory and in the preferences; callers hold f. */
    public void a() {
        i = null;
        a.z.remove(FLAGS_KEY);
    }

    /** Forgets the payloads, in memory and in the preferences; callers hold g. */
    public void b() {
        h = null;
        a.z.remove(PAYLOADS_KEY);
    }

    /** The flag's value, or null when there is none. */
    public Object value(String key) {
        e();
        synchronized (f) {
            return i != null ? i.get(key) : null;
        }
    }
}
