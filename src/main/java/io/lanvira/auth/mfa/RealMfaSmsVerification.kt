/*
 * Sends and checks SMS codes for multi-factor sign-in on the current auth session. Each public
 * method reads the session through the supplied function and fails at once when it yields null.
 * Otherwise it wraps the session's network call in a Result.
 */
package io.lanvira.auth.mfa

import app.ui.MultiCallbackHelper
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.network.NetworkResultUtils
import logging.Logger

internal class RealMfaSmsVerification(
    private val session: () -> InternalAuthSession?,
) {

    suspend fun sendCode(): Result<Unit> {
        val authSession = session()
            ?: return Result.failure(LanviraAuthError.SendCodeFailure(""))

        return sendCodeSession(authSession)
    }

    private suspend fun sendCodeSession(authSession: InternalAuthSession): Result<Unit> {
        val result = NetworkResultUtils.toResult(
            authSession.sendMfaSmsCode(
                accessToken = authSession.accessToken,
            ),
        )

        // A non-null success value ends the call successfully, and the payload itself is
        // discarded.
        result.getOrNull()?.let {
            return Result.success(Unit)
        }

        val error = result.exceptionOrNull()!!
        Logger.e("SMS MFA Verification: Failed to send code - ${error.message}")
        return Result.failure(error)
    }

    suspend fun submit(code: String): Result<Unit> {
        val authSession = session()
            ?: return Result.failure(LanviraAuthError.SubmitCodeFailure(""))

        return submitSession(authSession, code)
    }

    private suspend fun submitSession(
        authSession: InternalAuthSession,
        code: String,
    ): Result<Unit> {
        val result = NetworkResultUtils.toResult(
            authSession.submitMfaSmsCode(
                code = code,
                accessToken = authSession.accessToken,
            ),
        )

        result.getOrNull()?.let {
            // The session receives the verified payload before success is returned, so its state
            // is updated before callers see the result.
            authSession.onMfaVerified(it)
            return Result.success(Unit)
        }

        val error = result.exceptionOrNull()!!
        MultiCallbackHelper.logConcatenated("SMS MFA Verification: Failed - ", error.message, null)
        // On failure the session is notified too, and then the original error is passed through
        // unchanged.
        authSession.onMfaVerificationFailed()
        return Result.failure(error)
    }
}
