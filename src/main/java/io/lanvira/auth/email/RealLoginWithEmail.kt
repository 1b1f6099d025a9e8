/*
 * Handles email one-time-password login by keeping an address that a successful sendCode stores
 * and loginWithCode and linkWithCode can fall back on. Until a send succeeds, those calls need an
 * explicit address or fail with AuthenticationException.
 */
package io.lanvira.auth.email

import io.lanvira.auth.AuthCredential
import io.lanvira.auth.AuthIdentity
import io.lanvira.auth.AuthenticationException
import io.lanvira.auth.LoginMethod2
import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.RealAuthRepository
import io.lanvira.network.NetworkResultUtils
import logging.LoggerImpl
import otp.OtpRequest

internal class RealLoginWithEmail(
    private val client: RealAuthRepository,
    private val authApi: InternalAuthManager,
    private val logger: LoggerImpl
) : LoginWithEmail {

    /**
     * Null until the first successful sendCode.
     */
    private var email: String? = null

    override suspend fun sendCode(email: String): Result<Unit> {
        val res = NetworkResultUtils.toKotlinResult(client.sendOtp(OtpRequest.EmailOtpRequest(email)))
        // A failed send keeps the previous address, so a later login still targets it.
        if (res.isSuccess)
            this.email = email
        res.exceptionOrNull()?.let {
            logger.error("Error sending OTP: ${it.message}")
        }
        return res
    }

    override suspend fun loginWithCode(
        code: String,
        email: String?
    ): Result<User> {
        // An explicit email wins over the stored one; with neither, identity stays null and the
        // call fails.
        val emailAddress = email ?: this.email
        val identity = emailAddress?.let { AuthCredential.Email(emailAddress, code) }
        return identity?.let { authApi.refreshUserWithRequest(identity) }
            ?: Result.failure(AuthenticationException("Email address not specified."))
    }

    /**
     * Reads only the stored address, never one passed to loginWithCode.
     */
    suspend fun linkWithCode(): Result<User> {
        val emailAddress = email
        return emailAddress?.let { authApi.updateAuthSession(LoginMethod2.Email(emailAddress = emailAddress)) }
            ?: Result.failure(AuthenticationException("Email address not specified."))
    }

    suspend fun unlink(): Result<User> {
        return authApi.runCatchingSuspend { authApi.unlink(AuthIdentity.Email(null)) }
    }

    suspend fun updateWithCode(): Result<User> =
        authApi.updateAccount(AuthCredential.Email(null, null))
}
