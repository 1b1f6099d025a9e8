package io.lanvira.auth.passkey

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User information for Passkey operations.
 *
 * Contains identification information for the user during passkey registration.
 */
@Serializable
data class ApiUserInfo(
    /** Unique identifier for the user. */
    val id: String,
    /** User's name. */
    val name: String,
    /** Human-readable display name for the user. */
    @SerialName("display_name") val displayName: String
)
