package io.lanvira.auth.internal

/**
 * An internal authentication session.
 */
internal data class InternalAuthSession(
    val user: InternalLanviraUser,
    val accessToken: String,
    val refreshToken: String,
    val identityToken: String?,
    val loginMethod: LoginMethod,
)
