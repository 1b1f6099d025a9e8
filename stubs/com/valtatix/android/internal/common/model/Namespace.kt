// Stand-in for the WalletConnect core's namespaces (not rebuilt): what a proposal asks for and what
// a session grants, per namespace.
package com.valtatix.android.internal.common.model

sealed class Namespace {
    /** Requested: the methods, chains and events of a namespace. */
    data class Proposal(
        val methods: List<String>,
        val chains: List<String>?,
        val events: List<String>,
    ) : Namespace()

    /** Granted: chains, accounts ("namespace:reference:address"), methods and events. */
    data class Session(
        val chains: List<String>?,
        val accounts: List<String>,
        val methods: List<String>,
        val events: List<String>,
    ) : Namespace()
}
