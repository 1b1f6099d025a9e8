/*
 * Carries a session's token and refresh token, plus an identity token that may be null.
 */
package auth.session2

internal data class AuthSessionResponseTokens(
    val token: String,
    val refreshToken: String,
    val identityToken: String?,
)
