/*
 * Client for a web view session: a readiness check plus a clear-MFA request.
 */
package io.lanvira.wallet.webview;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebViewSessionClient {
    public abstract boolean isReady();

    /**
     * Kotlin suspend-style signature: the Result2 answer is delivered through the continuation.
     */
    @Nullable
    public abstract Object sendRequest(@NotNull ClearMfaRequestData request, @NotNull Continuation<? super Result2<LanviraIFrameSuccessResponse.ClearMfaResponse>> continuation);
}
