package io.lanvira.network

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is absent.
 */
@Serializable
data class LanviraHttpErrorResponse(val code: String, val error: String) {
    /** The error text, under the name some callers use. */
    val message: String get() = error
}
