/*
 * Holds an authenticate reply, mapping snake_case JSON keys to an encrypted authorization key and
 * expiry.
 */
package io.lanvira.wallet.nativesigner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletAuthenticateResponse(
    @SerialName("encrypted_authorization_key")
    val encryptedAuthorizationKey: EncryptedAuthorizationKey,
    @SerialName("expires_at")
    val expiresAt: Long,
)
