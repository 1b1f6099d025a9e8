package io.lanvira.auth.siws;

import io.lanvira.auth.internal.InternalAuthManager;
import io.lanvira.auth.internal.RealAuthRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Public API for managing a SIWS (Sign In With Solana) session
 */
public final class SiwsSession {
    /**
     * The session keeps the given auth manager in its public client field.
     */
    public SiwsSession(@NotNull RealAuthRepository repository, @NotNull InternalAuthManager client) {
        this.client = client;
    }

    @NotNull
    public final InternalAuthManager client;
}
