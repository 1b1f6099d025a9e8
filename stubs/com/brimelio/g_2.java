// Stand-in for the product-analytics SDK's capture interface under its R8 name (not rebuilt).
package com.brimelio;

import java.util.Map;

public interface g_2 {
    /** Captures an event for the given distinct id (null: the current one) with its properties. */
    void capture(String event, String distinctId, Map<String, Object> properties);

    /** capture's default-argument bridge: bit 1 of defaults leaves distinctId out, bit 2 properties. */
    final class a_2 {
        private a_2() {
        }

        public static void a(g_2 target, String event, String distinctId, Map<String, Object> properties, int defaults) {
            target.capture(event, (defaults & 2) != 0 ? null : distinctId, (defaults & 4) != 0 ? null : properties);
        }
    }
}
