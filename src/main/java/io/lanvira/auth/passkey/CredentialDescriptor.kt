/*
 * Serializable descriptor naming a credential by type and id, with optional transports.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

@Serializable
internal data class CredentialDescriptor(
    val type: String,
    val id: String,
    val transports: List<String>? = null
)
