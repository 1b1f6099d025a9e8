package io.lanvira.wallet.ethereum;

import app.di4.EthereumWalletFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the factory that creates Ethereum wallet providers.
 */
public final class EthereumProviderHolder {
  public final @NotNull EthereumWalletFactory providerFactory;

  public EthereumProviderHolder(@NotNull EthereumWalletFactory _providerFactory) {
    // Keeps the factory reference. This holder creates no provider itself.
    this.providerFactory = _providerFactory;
  }
}
