package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

/**
 * Relying Party information for Passkey operations.
 *
 * Contains the unique identifier and display name of the relying party.
 */
@Serializable
data class ApiRelyingPartyInfo(
    /** Unique identifier for the relying party. */
    val id: String,
    /** Human-readable display name for the relying party. */
    val name: String
)
