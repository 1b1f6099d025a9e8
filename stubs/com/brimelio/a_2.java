// Stand-in for the product-analytics SDK's main class under its R8 name (not rebuilt): one shared
// instance (C) and its static face (B). Events get the registered properties and the session id
// and go to the in-memory queue; the distinct id, registered properties and cached flags live in
// the in-memory preferences; there is no server, so feature flags fall back to the caller's
// default and there is no session replay.
package com.brimelio;

import b10.b_2;

import com.brimelio.internal.f0_2;
import com.brimelio.internal.n_2;
import com.brimelio.internal.p_2;
import com.brimelio.internal.x_2;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class a_2 {
    private static final String DISTINCT_ID_KEY = "distinctId";
    private static final String ANONYMOUS_ID_KEY = "anonymousId";
    private static final String REGISTERED_KEY = "registeredProperties";

    public static final a_3 B = new a_3();
    public static final a_2 C = new a_2(new b_2());

    public final b_2 config;
    public final x_2 q;
    public final p_2 queue = new p_2();
    /** The flags already read in this session. */
    public final Set<String> s = new LinkedHashSet<>();
    /** Guards v (identified). */
    public final Object n = new Object();
    /** Guards w (person processing). */
    public final Object o = new Object();
    public boolean v;
    public boolean w;
    /** Whether session replay runs; there is none in this stand-in. */
    public boolean l;
    private volatile boolean optedOut;

    public a_2(b_2 config) {
        this.config = config;
        this.q = new x_2(config);
        f0_2.start();
    }

    /** Whether the SDK is on (not opted out). */
    public boolean k() {
        return !optedOut;
    }

    public void optOut() {
        optedOut = true;
    }

    public n_2 j() {
        return config.z;
    }

    /** The identified user's id, else a stored anonymous id. */
    public synchronized String o() {
        Object distinctId = config.z.get(DISTINCT_ID_KEY);
        if (distinctId != null) {
            return distinctId.toString();
        }
        Object anonymousId = config.z.get(ANONYMOUS_ID_KEY);
        if (anonymousId == null) {
            anonymousId = UUID.randomUUID().toString();
            config.z.set(ANONYMOUS_ID_KEY, anonymousId);
        }
        return anonymousId.toString();
    }

    public void identify(String distinctId) {
        if (!k() || distinctId == null || distinctId.isEmpty()) {
            return;
        }
        config.z.set(DISTINCT_ID_KEY, distinctId);
        synchronized (n) {
            v = true;
        }
    }

    /** The flag's value, or defaultValue when there is none. */
    public Object p(Object defaultValue, String key) {
        if (!k()) {
            return defaultValue;
        }
        Object value = q.value(key);
        synchronized (s) {
            s.add(key);
        }
        return value != null ? value : defaultValue;
    }

    /** Registers a property sent with every later event. */
    @SuppressWarnings("unchecked")
    public synchronized void register(String key, Object value) {
        if (!k()) {
            return;
        }
        Object stored = config.z.get(REGISTERED_KEY);
        Map<String, Object> registered = stored instanceof Map ? new HashMap<>((Map<String, Object>) stored) : new HashMap<>();
        registered.put(key, value);
        config.z.set(REGISTERED_KEY, registered);
    }

    @SuppressWarnings("unchecked")
    public void capture(String event, String distinctId, Map<String, Object> properties) {
        if (!k()) {
            return;
        }
        Map<String, Object> all = new HashMap<>();
        Object registered = config.z.get(REGISTERED_KEY);
        if (registered instanceof Map) {
            all.putAll((Map<String, Object>) registered);
        }
        UUID sessionId = f0_2.a();
        if (sessionId != null) {
            all.put("$session_id", sessionId.toString());
        }
        if (properties != null) {
            all.putAll(properties);
        }
        String id = distinctId != null ? distinctId : o();
        queue.e(new BrimeLioEvent(event, id, all, new Date(), UUID.randomUUID()), false);
    }

    /** Ends the current session. */
    public void a() {
        f0_2.end();
    }

    /** Starts a new session. */
    public void d() {
        f0_2.start();
    }

    /** Restarts session replay; there is no replay in this stand-in. */
    public void s(Object options) {
    }

    /** The SDK's static face, handing on to the shared instance. */
    public static final class a_3 implements g_2 {
        /** Registers a property (value first, key second). */
        public void c(Object value, String key) {
            C.register(key, value);
        }

        /** Whether the flag is on; a flag that is absent counts as off. */
        public boolean b(String key) {
            Object value = C.p(Boolean.FALSE, key);
            return value instanceof Boolean ? (Boolean) value : !"false".equals(String.valueOf(value));
        }

        @Override
        public void capture(String event, String distinctId, Map<String, Object> properties) {
            C.capture(event, distinctId, properties);
        }
    }
}
