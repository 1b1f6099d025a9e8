package io.lanvira.auth.mfa

/**
 * Told the outcome of an MFA verification.
 */
interface MfaVerificationListener {
    /** The server accepted the verification; [mfaToken] is the token it returned. */
    fun onVerified(mfaToken: String)

    fun onFailed(error: Throwable)
}
