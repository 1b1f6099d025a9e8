// Stand-in for the wallet kit's (AppKit) stored session (not rebuilt): a WalletConnect session or a
// Coinbase wallet session, with the chain it is on.
package com.valtatix.appkit.domain.model

sealed class Session {
    /** A WalletConnect session: the account's namespace-local address (a), chain id (b) and topic (c). */
    data class WalletConnect(val a: String, val b: String, val c: String) : Session()

    /** A Coinbase wallet session: chain id (a) and address (b). */
    data class Coinbase(val a: String, val b: String) : Session()
}
