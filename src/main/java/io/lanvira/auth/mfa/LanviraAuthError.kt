package io.lanvira.auth.mfa

/** The failures RealMfaSmsVerification and RealMfaTotp return when there is no session or no MFA token. */
sealed class LanviraAuthError(message: String) : Exception(message) {
    class SendCodeFailure(message: String) : LanviraAuthError(message)

    class SubmitCodeFailure(message: String) : LanviraAuthError(message)

    class UnenrollFailed(message: String) : LanviraAuthError(message)
}
