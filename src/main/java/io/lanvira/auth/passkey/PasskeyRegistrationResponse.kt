/*
 * Serializable passkey registration result that holds the credential type, both ids and the
 * attestation response.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

/**
 * Because of their defaults, JSON may omit the last two fields, and extension results decode only
 * as string-to-string maps.
 */
@Serializable
data class PasskeyRegistrationResponse(
    val type: String,
    val id: String,
    val rawId: String,
    val response: AuthenticatorAttestationResponse,
    val authenticatorAttachment: String? = null, // Optional field
    val clientExtensionResults: Map<String, String> = emptyMap() // Optional field
)
