package app.grid.api;

/** An entry point of the application component: the DEX wallet. */
public interface WalletHolder {
    DexWallet getDexWallet();
}
