/*
 * Carries the signed parts of a passkey assertion as strings under snake_case JSON keys, and a
 * missing user_handle decodes to null.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAuthenticatorAssertionResponse(
    @SerialName("client_data_json") val clientDataJSON: String,
    @SerialName("authenticator_data") val authenticatorData: String,
    val signature: String,
    @SerialName("user_handle") val userHandle: String? = null,
)
