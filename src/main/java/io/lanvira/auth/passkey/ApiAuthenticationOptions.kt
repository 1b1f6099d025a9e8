/*
 * Holds the options for a passkey sign-in request and maps snake_case JSON keys onto Kotlin
 * properties.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When timeout or user_verification is missing from the JSON, they decode to 60000 and
 * "preferred".
 */
@Serializable
data class ApiAuthenticationOptions(
    val challenge: String,
    @SerialName("rp_id") val rpId: String,
    val timeout: Long? = 60000L,
    @SerialName("user_verification") val userVerification: String? = "preferred",
    @SerialName("allow_credentials") val allowCredentials: List<ApiCredentialDescriptor>? = null,
)
