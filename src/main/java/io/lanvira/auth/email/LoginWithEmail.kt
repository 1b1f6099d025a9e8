package io.lanvira.auth.email

import io.lanvira.auth.User

/**
 * Methods for authenticating with the user's email address.
 */
interface LoginWithEmail {
    /**
     * Sends an OTP to an email address for authentication.
     *
     * @param email The email address to send a one-time password to.
     */
    suspend fun sendCode(email: String): Result<Unit>

    /**
     * Logs a user in with a one-time password sent to their [email].
     *
     * @param code The one-time password sent to the user's email.
     * @param email The email address to which the one-time password was sent. When unspecified, the
     * previously entered email address in [sendCode] is used. When specified, it is used instead.
     *
     * @return On success, a [Result] containing the authenticated [User] is returned.
     */
    suspend fun loginWithCode(
        code: String,
        email: String? = null
    ): Result<User>
}
