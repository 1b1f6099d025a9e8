/*
 * Suspending calls wrap a TotpSecret, and for a submitted code a User, in Result.
 */
package io.lanvira.auth.mfa

import io.lanvira.auth.User

class RealMfaTotpEnrollment {

    suspend fun generateSecret(): Result<TotpSecret> {
        TODO()
    }

    suspend fun submit(code: String): Result<User> {
        TODO()
    }
}
