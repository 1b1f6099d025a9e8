/*
 * Request body pairing an authenticator response with its challenge and an optional relying party.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps two properties to snake_case JSON keys.
 */
@Serializable
internal data class PasskeyAuthenticateRequest(
    @SerialName("authenticator_response")
    val authenticatorResponse: AuthenticatorResponse,
    val challenge: String,
    @SerialName("relying_party")
    val relyingParty: String?,
)
