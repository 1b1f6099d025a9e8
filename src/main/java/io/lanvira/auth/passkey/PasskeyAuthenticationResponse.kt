/*
 * Serializable passkey authentication result carrying the credential identifiers and the assertion
 * response.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

/**
 * The attachment defaults to null and the extension results default to an empty map.
 */
@Serializable
data class PasskeyAuthenticationResponse(
    val type: String,
    val id: String,
    val rawId: String,
    val response: AuthenticatorAssertionResponse,
    val authenticatorAttachment: String? = null,
    val clientExtensionResults: Map<String, String> = emptyMap()
)
