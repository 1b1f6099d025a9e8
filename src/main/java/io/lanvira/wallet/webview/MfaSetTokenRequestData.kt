package io.lanvira.wallet.webview

import kotlinx.serialization.Serializable

/**
 * Data class representing the set token request payload.
 *
 * @param accessToken User's access token
 * @param mfaToken User's MFA token
 */
@Serializable
data class MfaSetTokenRequestData(
    val accessToken: String,
    val mfaToken: String
)
