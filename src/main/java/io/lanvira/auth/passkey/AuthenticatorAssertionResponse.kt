package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

/**
 * The authenticator's answer to a passkey sign-in, as the platform reports it (camelCase keys).
 * Only userHandle may be absent.
 */
@Serializable
data class AuthenticatorAssertionResponse(
    val clientDataJSON: String,
    val authenticatorData: String,
    val signature: String,
    val userHandle: String? = null,
)
