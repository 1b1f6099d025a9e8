package io.lanvira.auth.customAuth;

import io.lanvira.auth.internal.InternalAuthManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomAuthRequest {

    @NotNull
    public final InternalAuthManager payload;

    /** Supplies the custom auth provider's access token; login fails while it is unset. */
    @Nullable
    public Function0<String> tokenProvider;

    /**
     * Stores the given manager reference directly as the payload.
     */
    public CustomAuthRequest(@NotNull InternalAuthManager internalAuthManager) {
        this.payload = internalAuthManager;
    }
}
