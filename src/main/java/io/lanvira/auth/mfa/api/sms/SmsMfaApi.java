package io.lanvira.auth.mfa.api.sms;

/**
 * Namespace for SMS MFA methods.
 */
public final class SmsMfaApi {
}
