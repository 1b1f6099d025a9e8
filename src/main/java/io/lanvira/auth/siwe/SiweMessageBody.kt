package io.lanvira.auth.siwe

/**
 * The body of the siwe/init request: the wallet address whose SIWE message the server hands a nonce for.
 */
internal data class SiweMessageBody(val account: String)
