package io.lanvira.auth.customAuth;

import io.lanvira.auth.internal.InternalAuthManager;

import org.jetbrains.annotations.NotNull;

public final class CustomAuthRequest {

    @NotNull
    public final InternalAuthManager payload;

    /**
     * Stores the given manager reference directly as the payload.
     */
    public CustomAuthRequest(@NotNull InternalAuthManager internalAuthManager) {
        this.payload = internalAuthManager;
    }
}
