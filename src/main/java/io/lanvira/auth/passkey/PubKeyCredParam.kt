/*
 * Pairs a credential type with an integer algorithm identifier, and both are required when
 * decoding.
 */
package io.lanvira.auth.passkey

import kotlinx.serialization.Serializable

@Serializable
data class PubKeyCredParam(
    val type: String,
    val alg: Int,
)
