/*
 * Declares the grid strategy operations: cancel, create, fetch, stop and update. Each takes string
 * arguments and delivers a WalletResult through its continuation.
 */
package app.grid.api;

import wallet.WalletResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine-style calls: each completes with a WalletResult through the continuation, or returns a
 * suspension marker, hence the nullable Object return.
 */
public interface GridApi {
    @Nullable
    Object cancelGrid(@NotNull String first, @NotNull String second, @NotNull Continuation<? super WalletResult> continuation);

    /**
     * Creation takes four required strings and three optional ones; callers pass null for any
     * optional value they do not set.
     */
    @Nullable
    Object createGrid(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth,
            @Nullable String fifth, @Nullable String sixth, @Nullable String seventh,
            @NotNull Continuation<? super WalletResult> continuation);

    @Nullable
    Object fetchGrid(@NotNull String first, @NotNull Continuation<? super WalletResult> continuation);

    @Nullable
    Object stopGrid(@NotNull String first, @NotNull String second, @NotNull Continuation<? super WalletResult> continuation);

    @Nullable
    Object updateGrid(@NotNull String first, @NotNull String second, @NotNull Continuation<? super WalletResult> continuation);
}
