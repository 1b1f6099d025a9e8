package io.lanvira.auth.mfa

import io.lanvira.auth.User

/** SMS MFA management of the authenticated user, as RealMfaSms implements it. */
interface MfaSms {
    suspend fun unenroll(): Result<User>
}
