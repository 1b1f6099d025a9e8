/*
 * Holds a secret and an auth URL as strings, with value-based equality.
 */
package io.lanvira.auth.mfa

data class TotpSecret(
    val secret: String,
    val authUrl: String,
)
