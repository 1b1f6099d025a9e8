/*
 * An immutable value holding the SIWE message inputs: optional app domain, app URI and chain id,
 * plus a wallet address that must be present. Equality, hash code and string form each cover all
 * four fields, so two instances built from equal arguments are interchangeable, for example as map
 * keys.
 */
package io.lanvira.auth.siwe;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parameters needed to generate a SIWE (Sign In With Ethereum) message.
 */
public final class SiweMessageParams {
    @Nullable
    private final String appDomain;
    @Nullable
    private final String appUri;
    @Nullable
    private final ChainId chainId;
    @NotNull
    private final String walletAddress;

    /**
     * The nullability annotations are not enforced here. A null wallet address would be stored as
     * given.
     */
    public SiweMessageParams(@Nullable String appDomain, @Nullable String appUri, @Nullable ChainId chainId, @NotNull String walletAddress) {
        this.appDomain = appDomain;
        this.appUri = appUri;
        this.chainId = chainId;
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

    @Nullable
    public final ChainId getChainId() {
        return chainId;
    }

    @NotNull
    public final String getWalletAddress() {
        return walletAddress;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof SiweMessageParams)) {
            return false;
        }
        SiweMessageParams other = (SiweMessageParams) o;
        // Objects.equals treats two nulls as equal. For example, two params that both lack an
        // appUri and match on every other field compare equal.
        return Objects.equals(appDomain, other.appDomain) && Objects.equals(appUri, other.appUri) && Objects.equals(chainId, other.chainId) && Objects.equals(walletAddress, other.walletAddress);
    }

    @Override
    public final int hashCode() {
        // This hashes the same four fields that equals compares, so equal instances always get
        // equal hash codes.
        return Objects.hash(appDomain, appUri, chainId, walletAddress);
    }

    @Override
    @NotNull
    public final String toString() {
        // A null field is printed as "null", and the wallet address appears in full.
        return "SiweMessageParams(appDomain=" + appDomain + ", appUri=" + appUri + ", chainId=" + chainId + ", walletAddress=" + walletAddress + ")";
    }
}
