package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

/**
 * The authenticator's answer to a passkey registration, as the platform reports it (camelCase
 * keys). clientDataJSON and attestationObject are required; the rest may be absent.
 */
@Serializable
data class AuthenticatorAttestationResponse(
    val clientDataJSON: String,
    val attestationObject: String,
    val authenticatorData: String? = null,
    val transports: List<String>? = null,
    val publicKeyAlgorithm: Int? = null,
    val publicKey: String? = null,
)
