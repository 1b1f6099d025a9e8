// Stand-in for the WalletConnect sign client's model under the kit's R8 names (not rebuilt): its
// error (d_2), connection state (b_2) and session (q_2) events.
package com.valtatix.sign.client

object Sign {
    sealed class Model {
        /** An error of the sign client (a: the cause). */
        class d_2(val a: Throwable) : Model() {
            fun a(): Throwable = a
        }

        /** The relay connection came up (a = true) or went down. */
        class b_2(val a: Boolean) : Model()

        /**
         * A settled session: topic (a), expiry in seconds (b) and, per namespace, its chains and
         * accounts (c).
         */
        class q_2(val a: String, val b: Long, val c: Map<String, Namespace>) : Model()

        /** A session namespace: chains (a), accounts (b), methods (c) and events (d). */
        class Namespace(val a: List<String>?, val b: List<String>, val c: List<String>, val d: List<String>)
    }
}
