/*
 * Holds the SIWS message inputs as an immutable value: an optional app domain and app URI, plus a
 * wallet address that must be present. Unlike the SIWE params there is no chain id. Equality, hash
 * code and string form are built from all three fields.
 */
package io.lanvira.auth.siws;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parameters needed to generate a SIWS (Sign In With Solana) message.
 */
public final class SiwsMessageParams {
    @Nullable
    private final String appDomain;
    @Nullable
    private final String appUri;
    @NotNull
    private final String walletAddress;

    /**
     * Arguments are stored as given, and nothing checks that walletAddress is non-null.
     */
    public SiwsMessageParams(@Nullable String appDomain, @Nullable String appUri, @NotNull String walletAddress) {
        this.appDomain = appDomain;
        this.appUri = appUri;
        this.walletAddress = walletAddress;
    }

    @Nullable
    public final String getAppDomain() {
        return appDomain;
    }

    @Nullable
    public final String getAppUri() {
        return appUri;
    }

    @NotNull
    public final String getWalletAddress() {
        return walletAddress;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof SiwsMessageParams)) {
            return false;
        }
        SiwsMessageParams other = (SiwsMessageParams) o;
        // Compares field by field with Objects.equals, so fields that are null on both sides count
        // as a match.
        return Objects.equals(appDomain, other.appDomain) && Objects.equals(appUri, other.appUri) && Objects.equals(walletAddress, other.walletAddress);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal instances in the
        // same hash bucket.
        return Objects.hash(appDomain, appUri, walletAddress);
    }

    @Override
    @NotNull
    public final String toString() {
        return "SiwsMessageParams(appDomain=" + appDomain + ", appUri=" + appUri + ", walletAddress=" + walletAddress + ")";
    }
}
