package io.lanvira.auth.persistence

import io.lanvira.auth.internal.LoginMethod
import kotlinx.serialization.Serializable

/**
 * Serializable version of session tokens for storage
 */
@Serializable
data class InternalAuthSessionTokens(
    val accessToken: String,
    val refreshToken: String,
    val loginMethod: LoginMethod,
    val identityToken: String?
)
