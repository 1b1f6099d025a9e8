/*
 * Serializable types for a passkey registration in the snake_case JSON that the Lanvira API takes.
 * The outer credential wraps the attestation declared below.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A passkey registration (attestation) as the Lanvira API takes it. */
@Serializable
data class ApiPasskeyRegistrationResponse(
    val id: String,
    @SerialName("raw_id") val rawId: String,
    val type: String,
    val response: ApiAuthenticatorAttestationResponse,
    @SerialName("authenticator_attachment") val authenticatorAttachment: String? = null,
    @SerialName("client_extension_results") val clientExtensionResults: ApiClientExtensionResults,
)

/**
 * The attestation under snake_case keys, with the same fields as AuthenticatorAttestationResponse.
 * Only clientDataJSON and attestationObject are required; the four nullable fields default to
 * null, so decoding accepts JSON without them.
 */
@Serializable
data class ApiAuthenticatorAttestationResponse(
    @SerialName("client_data_json") val clientDataJSON: String,
    @SerialName("attestation_object") val attestationObject: String,
    @SerialName("authenticator_data") val authenticatorData: String? = null,
    val transports: List<String>? = null,
    @SerialName("public_key_algorithm") val publicKeyAlgorithm: Int? = null,
    @SerialName("public_key") val publicKey: String? = null,
)
