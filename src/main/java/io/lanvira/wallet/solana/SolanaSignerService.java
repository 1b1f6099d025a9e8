/*
 * Implements the SolanaCapability marker and holds an embedded wallet repository and a logger in
 * final fields, both set once in the constructor; it declares no methods of its own.
 */
package io.lanvira.wallet.solana;

import renrarex.LanviraLoggerImpl;

import io.lanvira.wallet.EmbeddedWalletDetails;
import io.lanvira.wallet.EmbeddedWalletRepository;

import org.jetbrains.annotations.NotNull;

public final class SolanaSignerService implements SolanaCapability {
    @NotNull
    public final EmbeddedWalletRepository embeddedWalletRepository;
    @NotNull
    public final LanviraLoggerImpl logger;

    public SolanaSignerService(@NotNull EmbeddedWalletDetails wallet,
            @NotNull EmbeddedWalletRepository embeddedWalletRepository, @NotNull LanviraLoggerImpl logger) {
        this.embeddedWalletRepository = embeddedWalletRepository;
        this.logger = logger;
    }
}
