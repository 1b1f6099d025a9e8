/*
 * Wraps the sign-in options under a top-level options key for decoding.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

@Serializable
data class ApiAuthenticationOptionsResponse(
    val options: ApiAuthenticationOptions,
)
