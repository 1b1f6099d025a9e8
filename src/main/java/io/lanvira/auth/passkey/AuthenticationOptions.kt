package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Passkey authentication options as handed to the platform's credential manager. */
@Serializable
internal data class AuthenticationOptions(
    val rpId: String,
    val timeout: Long? = null,
    val userVerification: String? = null,
    val challenge: String,
    @SerialName("allowCredentials") val credentialDescriptors: List<CredentialDescriptor>? = null,
)
