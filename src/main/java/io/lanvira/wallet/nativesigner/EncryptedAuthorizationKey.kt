/*
 * Carries an encrypted authorization key as three strings that kotlinx.serialization reads and
 * writes.
 */
package io.lanvira.wallet.nativesigner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the snake_case field names, so renaming a property leaves the serialized form
 * unchanged.
 */
@Serializable
data class EncryptedAuthorizationKey(
    @SerialName("encryption_type") val encryptionType: String,
    @SerialName("encapsulated_key") val encapsulatedKey: String,
    @SerialName("ciphertext") val ciphertext: String,
)
