/*
 * Logs in with a token from a caller-set provider, failing with CustomAuthException when the
 * provider is unset or returns null, and otherwise passing the token to the payload's refresh
 * call.
 */
package io.lanvira.auth.customAuth

import io.lanvira.auth.AuthCredential
import io.lanvira.auth.User

internal suspend fun RealLoginWithCustomAuth.loginWithCustomAccessToken(): Result<User> {
    val provider = tokenProvider
        ?: return Result.failure(
            CustomAuthException("Token provider must be set before calling loginWithCustomAccessToken.")
        )

    // The provider is invoked on every login, so each attempt reads a current token.
    val token = provider()
        ?: return Result.failure(
            CustomAuthException("Access token retrieved from token provider is null, logging user out.")
        )

    return payload.refreshUserWithRequest(AuthCredential.CustomAccessToken(token))
}
