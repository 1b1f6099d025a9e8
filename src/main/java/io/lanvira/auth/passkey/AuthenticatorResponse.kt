package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A passkey sign-in as sent to the server: the credential's type, id and raw id, the
 * authenticator's assertion, the attachment it reported and its extension results.
 */
@Serializable
internal data class AuthenticatorResponse(
    val type: String,
    val id: String,
    @SerialName("raw_id") val rawId: String,
    val response: ApiAuthenticatorAssertionResponse,
    @SerialName("authenticator_attachment") val authenticatorAttachment: String? = null,
    @SerialName("client_extension_results") val clientExtensionResults: ApiClientExtensionResults,
)
