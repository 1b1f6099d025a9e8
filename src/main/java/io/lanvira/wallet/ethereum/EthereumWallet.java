package io.lanvira.wallet.ethereum;

import io.lanvira.wallet.Wallet2;

import org.jetbrains.annotations.NotNull;

/**
 * An Ethereum wallet.
 */
public interface EthereumWallet extends Wallet2 {
  /**
   * Gets the provider for the Ethereum wallet.
   */
  @NotNull RealEmbeddedEthereumWalletProvider getProvider();
}
