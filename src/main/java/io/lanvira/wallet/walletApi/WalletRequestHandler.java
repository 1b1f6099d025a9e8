/*
 * Contract for turning a payload, given its serializer, into an untyped result object.
 */
package io.lanvira.wallet.walletApi;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public interface WalletRequestHandler {
    @NotNull
    public abstract Object handle(@NotNull KSerializer serializer, WalletApiPayload payload);
}
