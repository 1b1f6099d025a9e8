/*
 * Holds a TOTP secret and its auth URL as a kotlinx-serializable response.
 */
package io.lanvira.auth.mfa.api.totp

import kotlinx.serialization.Serializable

@Serializable
data class TotpInitResponse(
    val totpSecret: String,
    val totpAuthUrl: String,
)
