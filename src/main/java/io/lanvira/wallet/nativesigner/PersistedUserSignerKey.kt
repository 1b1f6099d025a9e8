package io.lanvira.wallet.nativesigner

import kotlinx.serialization.Serializable

/**
 * Serialized form of [UserSignerKey] persisted in the `user_signer_key_v1`
 * DataStore entry.
 */
@Serializable
internal data class PersistedUserSignerKey(
    val privateKeyBase64: String,
    val expiresAtMs: Long
)
