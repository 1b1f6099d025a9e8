package io.lanvira.wallet.nativesigner

/**
 * Base64-encoded signer private key with its expiry time in milliseconds.
 */
data class UserSignerKey(
    val privateKeyBase64: String,
    val expiresAtMs: Long,
)
