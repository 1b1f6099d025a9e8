package io.lanvira.auth.siwe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parameters needed to generate a SIWE (Sign In With Ethereum) message.
 */
public final class SiweMessageParams {
    @Override
    public final boolean equals(@Nullable Object o) {
        // Equality checks only the type, so any two SiweMessageParams instances compare equal.
        if (this == o) return true;
        if (!(o instanceof SiweMessageParams)) {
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
        return "SiweMessageParams(appDomain=null, appUri=null, chainId=null, walletAddress=null)";
    }
}
