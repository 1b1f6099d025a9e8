/*
 * Serializable holder of authenticator preferences; every field is optional and defaults to null.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthenticatorSelection(
    val authenticatorAttachment: String? = null,
    val requireResidentKey: Boolean? = null,
    val residentKey: String? = null,
    val userVerification: String? = null
)
