// Stand-in for the product-analytics SDK's session manager under its R8 name (not rebuilt): one
// session id at a time, started and ended by the SDK.
package com.brimelio.internal;

import java.util.UUID;

public final class f0_2 {
    private static UUID sessionId;

    private f0_2() {
    }

    /** The current session id, or null when no session runs. */
    public static synchronized UUID a() {
        return sessionId;
    }

    public static synchronized void start() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID();
        }
    }

    public static synchronized void end() {
        sessionId = null;
    }
}
