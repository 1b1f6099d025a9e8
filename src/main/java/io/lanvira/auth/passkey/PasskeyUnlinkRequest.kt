/*
 * Serializable request that names a credential id and carries a boolean flag, both under
 * snake_case JSON keys.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasskeyUnlinkRequest(
    @SerialName("credential_id")
    val credentialId: String,
    @SerialName("remove_as_mfa")
    val removeAsMfa: Boolean
)
