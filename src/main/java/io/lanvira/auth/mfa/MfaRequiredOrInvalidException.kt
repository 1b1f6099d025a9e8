package io.lanvira.auth.mfa

/**
 * Indicates MFA is required to perform the operation or that the provided MFA token is invalid.
 */
internal object MfaRequiredOrInvalidException : Exception()
