package io.lanvira.auth.siws;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parameters needed to generate a SIWS (Sign In With Solana) message.
 */
public final class SiwsMessageParams {
    @Override
    public final boolean equals(@Nullable Object o) {
        // Equality checks only the type, so any two SiwsMessageParams instances compare equal.
        if (this == o) return true;
        if (!(o instanceof SiwsMessageParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    @NotNull
    public final String toString() {
        // The returned text is the same fixed string for every instance.
        return "SiwsMessageParams(appDomain=null, appUri=null, walletAddress=null)";
    }
}
