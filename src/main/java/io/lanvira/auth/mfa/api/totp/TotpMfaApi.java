package io.lanvira.auth.mfa.api.totp;

/**
 * Namespace for TOTP MFA methods.
 */
public final class TotpMfaApi {
}
