package io.lanvira.auth.mfa.api.passkey;

/**
 * Namespace for passkey MFA methods.
 */
public final class PasskeyMfaApi {
}
