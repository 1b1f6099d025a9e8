package io.lanvira.auth.siws

/**
 * The body of the siws/init request: the wallet address whose SIWS message the server hands a nonce for.
 */
internal data class SiwsMessageBody(val account: String)
