package io.lanvira.auth.siwe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response to a SIWE message generation request.
 *
 * @property nonce Nonce to include in the SIWE message
 * @property address Wallet address the message is generated for
 * @property expiresAt Expiry time of the nonce
 */
@Serializable
data class GenerateSiweMessageResponse(
    val nonce: String,
    val address: String,
    @SerialName("expires_at") val expiresAt: String,
)
