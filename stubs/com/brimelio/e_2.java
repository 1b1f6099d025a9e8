// Stand-in for the product-analytics SDK's identify call under its R8 name (not rebuilt).
package com.brimelio;

public final class e_2 {
    private e_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        /** Identifies the current user by distinctId on the shared instance. */
        public static void a(String distinctId) {
            com.brimelio.a_2.C.identify(distinctId);
        }
    }
}
