/*
 * Bundles the repository, auth manager and logger fixed at construction with a verification code
 * that can be changed. The three collaborators are final public fields. The code starts out null
 * and is the only field that can be set later.
 */
package io.lanvira.auth.sms;

import io.lanvira.auth.internal.InternalAuthManager;
import io.lanvira.auth.internal.RealAuthRepository;

import renrarex.LanviraLoggerImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request object for SMS authentication flow.
 */
public final class SmsAuthRequest {
    @NotNull
    public final RealAuthRepository config;

    @NotNull
    public final InternalAuthManager session;

    @NotNull
    public final LanviraLoggerImpl logger;

    /**
     * Public and mutable. It stays null until a caller assigns it.
     */
    @Nullable
    public String verificationCode;

    public SmsAuthRequest(
            @NotNull RealAuthRepository config,
            @NotNull InternalAuthManager session,
            @NotNull LanviraLoggerImpl logger) {
        this.config = config;
        this.session = session;
        this.logger = logger;
    }
}
