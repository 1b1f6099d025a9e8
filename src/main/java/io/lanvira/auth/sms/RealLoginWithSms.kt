/*
 * Drives phone-code authentication: sendCode asks the repository to send an OTP, and loginWithCode
 * trades the code held in verificationCode for a refreshed User via the auth manager. That
 * property is shared state: sendCode clears it on success, so callers set it after sending and
 * before logging in. Unlink, update and link delegate to the manager.
 */
package io.lanvira.auth.sms

import io.lanvira.auth.AuthCredential
import io.lanvira.auth.AuthIdentity
import io.lanvira.auth.AuthenticationException
import io.lanvira.auth.LoginMethod2
import io.lanvira.auth.User
import io.lanvira.auth.internal.InternalAuthManager
import io.lanvira.auth.internal.RealAuthRepository
import io.lanvira.network.NetworkResultUtils
import renrarex.LanviraLoggerImpl
import otp.OtpRequest

public class RealLoginWithSms internal constructor(
    private val config: RealAuthRepository,
    private val session: InternalAuthManager,
    private val logger: LanviraLoggerImpl,
    public var verificationCode: String? = null
) {
    public suspend fun sendCode(): Result<Unit> {
        val networkResult = config.sendOtp(OtpRequest.PhoneOtpRequest())

        val result = NetworkResultUtils.toKotlinResult(networkResult)

        // Dropping any earlier code makes loginWithCode fail until the newly received code is
        // stored.
        if (result.isSuccess) {
            verificationCode = null
        }

        result.onFailure {
            logger.error("Error sending OTP: " + it.message)
        }

        return result
    }

    public suspend fun loginWithCode(): Result<User> {
        // A local copy keeps the null check and the request on one value.
        val currentCode = verificationCode
        return if (currentCode != null) {
            session.refreshUserWithRequest(
                AuthCredential.Sms(
                    currentCode
                )
            )
        } else {
            // No stored code yields a failed Result without contacting the manager.
            Result.failure(
                AuthenticationException(
                    "Phone number not specified."
                )
            )
        }
    }

    public suspend fun unlink(): Result<User> {
        return session.runCatchingSuspend {
            session.unlink(AuthIdentity.Sms(null))
        }
    }

    public suspend fun updateWithCode(): Result<User> {
        return session.updateAccount(AuthCredential.Sms(null))
    }

    public suspend fun linkWithCode(): Result<User> {
        return session.updateAuthSession(LoginMethod2.Sms())
    }
}
