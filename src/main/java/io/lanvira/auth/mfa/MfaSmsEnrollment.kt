package io.lanvira.auth.mfa

import io.lanvira.auth.User

/** SMS MFA enrollment of the authenticated user, as RealMfaSmsEnrollment implements it. */
interface MfaSmsEnrollment {
    suspend fun sendCode(phoneNumber: String): Result<Unit>

    suspend fun submit(phoneNumber: String, code: String): Result<User>
}
