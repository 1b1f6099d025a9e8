package app.grid.api;

/** An entry point of the application component for the wallet. It has no members: nothing is looked up through it. */
public interface WalletHolder {
}
