/*
 * Serializable request body that pairs an authenticator registration response with a relying party
 * string, sent under snake_case JSON keys.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasskeyRegisterRequest(
    @SerialName("authenticator_response")
    val authenticatorResponse: ApiPasskeyRegistrationResponse,
    @SerialName("relying_party")
    val relyingParty: String
)
