/*
 * Presents one embedded wallet as a SolanaWallet, copying its id and address from
 * EmbeddedWalletDetails at construction and keeping the signer and transaction services for later
 * use. The constructor passes the wallet details to state.invoke after all fields are set, and the
 * getters return the copied values.
 */
package io.lanvira.wallet.solana;

import androidx.compose.foundation.gestures.q2_2;

import io.lanvira.wallet.EmbeddedWalletDetails;
import io.lanvira.wallet.signer.RealWalletSignerService;
import io.lanvira.wallet.transactions.RealWalletTransactionService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SolanaWalletAccount implements SolanaWallet {
    @NotNull
    public final RealWalletSignerService signer;
    @NotNull
    public final RealWalletTransactionService transactions;
    @Nullable
    public final String id;
    @NotNull
    public final String address;
    @Nullable
    public final String publicKey;

    public SolanaWalletAccount(@NotNull EmbeddedWalletDetails wallet, @NotNull q2_2 state,
            @NotNull RealWalletSignerService signer, @NotNull RealWalletTransactionService transactions) {
        this.signer = signer;
        this.transactions = transactions;
        id = wallet.id;
        address = wallet.address;
        // The public key is taken from the address, so getPublicKey and getAddress return the same
        // string.
        publicKey = wallet.address;
        state.invoke(wallet);
    }

    @Override
    @Nullable
    public final String getPublicKey() {
        return publicKey;
    }

    @Override
    @NotNull
    public final String getAddress() {
        return address;
    }

    @Override
    @Nullable
    public final String getId() {
        return id;
    }
}
