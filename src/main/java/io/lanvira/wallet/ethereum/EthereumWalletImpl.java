/*
 * Builds an EthereumWallet from EmbeddedWalletDetails. The constructor copies the id and address
 * from the details, takes the public key from their recoveryMethod field, and asks the given
 * factory for the provider, passing the same details. The signer and transaction services are
 * stored as given, and the getters return the stored fields without further work.
 */
package io.lanvira.wallet.ethereum;

import app.di4.EthereumWalletFactory;

import io.lanvira.wallet.EmbeddedWalletDetails;
import io.lanvira.wallet.signer.RealWalletSignerService;
import io.lanvira.wallet.transactions.RealWalletTransactionService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An embedded Ethereum wallet built from the wallet's details.
 */
public final class EthereumWalletImpl implements EthereumWallet {
  public final @NotNull RealWalletSignerService signer;
  public final @NotNull RealWalletTransactionService transactions;
  public final @NotNull String address;

  public final @NotNull RealEmbeddedEthereumWalletProvider provider;

  public final @Nullable String walletId;
  public final @Nullable String publicKey;

  public EthereumWalletImpl(
          @NotNull EmbeddedWalletDetails _account,
          @NotNull EthereumWalletFactory providerFactory,
          @NotNull RealWalletSignerService signerService,
          @NotNull RealWalletTransactionService transactionService
  ) {
    this.signer = signerService;
    this.transactions = transactionService;
    EmbeddedWalletDetails account = _account;
    this.walletId = account.id;
    this.address = account.address;
    // The public key is read from recoveryMethod, so it is null whenever that field is null.
    this.publicKey = account.recoveryMethod;
    // The factory result is cast; a value of another type throws ClassCastException, so
    // construction fails.
    this.provider = (RealEmbeddedEthereumWalletProvider) providerFactory.invoke(account);
  }

  @Override
  public @Nullable String getPublicKey() {
    return this.publicKey;
  }

  @NotNull
  @Override
  public String getAddress() {
    return this.address;
  }

  @Nullable
  @Override
  public String getId() {
    return this.walletId;
  }

  @NotNull
  @Override
  public RealEmbeddedEthereumWalletProvider getProvider() {
    return this.provider;
  }

}
