/*
 * Holds an access token and a refresh token together as one immutable value.
 */
package io.lanvira.auth

data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
)
