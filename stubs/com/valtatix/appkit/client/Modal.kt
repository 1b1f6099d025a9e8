// Stand-in for the wallet kit's (AppKit) client model under the names the decompiled code uses (not
// rebuilt): chains and tokens, sessions and their namespaces, request responses and the kit's
// events. Short names are the kit's R8 names; the methods a(), b(), c() are its renamed getters.
package com.valtatix.appkit.client

import com.valtatix.android.Core

object Modal {
    sealed class Params {
        data class Connect(val pairing: Core.Model.Pairing) : Params()
    }

    sealed class Model {
        /**
         * A chain the kit connects to: a name, namespace, reference, methods, events, native
         * token, rpc url and explorer url (i). j is its CAIP-2 id, "namespace:reference".
         */
        open class c(
            val a: String,
            val b: String,
            val c: String,
            val d: List<String>,
            val e: List<String>,
            val f: List<String>,
            val g: t_2,
            val h: String,
            val i: String?,
        ) : Model() {
            val j: String = "$b:$c"

            override fun equals(other: Any?): Boolean = other is c && other.j == j
            override fun hashCode(): Int = j.hashCode()
            override fun toString(): String = "Chain($a, $j)"
        }

        /** A chain under its full field names. */
        class Chain(
            chainName: String,
            chainNamespace: String,
            chainReference: String,
            requiredMethods: List<String>,
            optionalMethods: List<String>,
            events: List<String>,
            token: t_2,
            rpcUrl: String,
            blockExplorerUrl: String?,
        ) : c(chainName, chainNamespace, chainReference, requiredMethods, optionalMethods, events, token, rpcUrl, blockExplorerUrl) {
            val chainName: String get() = a
            val chainNamespace: String get() = b
            val chainReference: String get() = c
            val id: String get() = j
            val token: t_2 get() = g
            val rpcUrl: String get() = h
            val blockExplorerUrl: String? get() = i
        }

        /** A chain's native token: name (a), symbol (b) and decimals (c). */
        open class t_2(val a: String, val b: String, val c: Int) : Model() {
            override fun equals(other: Any?): Boolean = other is t_2 && other.a == a && other.b == b && other.c == c
            override fun hashCode(): Int = (a.hashCode() * 31 + b.hashCode()) * 31 + c
        }

        class Token(name: String, symbol: String, decimal: Int) : t_2(name, symbol, decimal) {
            val name: String get() = a
            val symbol: String get() = b
            val decimal: Int get() = c
        }

        /** A peer's metadata. */
        data class AppMetaData(val name: String, val description: String, val url: String, val icons: List<String>)

        /** The kit's error event (a: the cause). */
        class g_2(val a: Throwable) : Model() {
            fun a(): Throwable = a
            val throwable: Throwable get() = a
        }

        /** A namespace of a session. */
        sealed class l_2 : Model() {
            /** Session namespace: chains (a), accounts (b), methods (c), events (d); a() gives the accounts, b() the chains, c() the methods. */
            data class b_2(val a: List<String>?, val b: List<String>, val c: List<String>, val d: List<String>) : l_2() {
                fun a(): List<String> = b
                fun b(): List<String>? = a
                fun c(): List<String> = c
            }
        }

        /** A session approved by the wallet. */
        sealed class a_2 : Model() {
            /**
             * A WalletConnect session: topic (a), the peer's metadata (b), its namespaces (c) and
             * its accounts (d). a() gives the namespaces, b() the topic.
             */
            class b_2(val a: String, val b: AppMetaData?, val c: Map<String, l_2.b_2>, val d: List<String>) : a_2() {
                fun a(): Map<String, l_2.b_2> = c
                fun b(): String = a
            }

            /** A Coinbase wallet session: wallet name (a), chain reference (b) and address (c). */
            class a_3(val a: String?, val b: String, val c: String) : a_2()
        }

        /** A live session: topic (a), peer metadata (b), expiry (c) and namespaces (d). */
        class p_2(val a: String, val b: AppMetaData?, val c: Long, val d: Map<String, l_2.b_2>) : Model() {
            fun a(): String = a
        }

        /** A session whose namespaces changed: topic (a) and the new namespaces (b). */
        class u_2(val a: String, val b: Map<String, l_2.b_2>) : Model()

        /** The wallet rejected the session: topic (a) and reason (b). */
        class n_2(val a: String, val b: String) : Model()

        /** A session was deleted: topic (a) and reason (b). */
        class f_2(val a: String, val b: String) : Model()

        /** A session event from the wallet: name (a) and data (b). */
        class r_2(val a: String, val b: String) : Model()

        /** A session event on a chain: topic (a), name (b), data (c) and chain id (d). */
        class h_2(val a: String, val b: String, val c: String, val d: String) : Model()

        /** A proposal that expired before the wallet answered: pairing topic (a). */
        class i_2(val a: String) : Model()

        /** A request that expired: topic (a) and request id (b). */
        class j_2(val a: String, val b: Long) : Model()

        /** The relay connection came up or went down. */
        class e_2(val a: Boolean) : Model()

        /** The answer to a session-authenticate request. */
        sealed class q_2 : Model() {
            class b_2(val a: p_2?) : q_2() {
                fun a(): p_2? = a
            }

            class a_2(val a: Long, val b: Int, val c: String) : q_2()
        }

        /** A JSON-RPC response: a result (b_2) or an error (a_2); a() is the request id. */
        sealed class k_2 : Model() {
            abstract fun a(): Long

            class b_2(val a: Long, val b: Any?) : k_2() {
                override fun a(): Long = a
                fun b(): Any? = b
            }

            class a_2(val a: Long, val b: Int, val c: String) : k_2() {
                override fun a(): Long = a
                fun b(): Int = b
                fun c(): String = c
            }
        }

        /** The response to a session request: topic (a), chain id (b), method (c) and result (d). */
        class s_2(val a: String, val b: String?, val c: String, val d: k_2) : Model()
    }
}
