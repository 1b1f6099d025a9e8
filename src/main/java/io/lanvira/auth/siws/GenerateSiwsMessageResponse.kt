package io.lanvira.auth.siws

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The response returned after generating a siws message.
 *
 * @param nonce The nonce used to generate the SIWS message.
 * @param address The wallet address.
 * @param expiresAt The time the generated SIWS message expires.
 */
@Serializable
data class GenerateSiwsMessageResponse(val nonce: String, val address: String, @SerialName("expires_at") val expiresAt: String)
