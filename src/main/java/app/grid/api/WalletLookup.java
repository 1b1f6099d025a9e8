package app.grid.api;

import com.landaza.util.ApplicationHolder;

import org.jetbrains.annotations.Nullable;

import serviceloader.ServiceLoader2;

/**
 * Finds the DexWallet the application component provides through WalletHolder; null when there
 * is no application component to ask.
 */
public final class WalletLookup {
    private WalletLookup() {
    }

    @Nullable
    public static DexWallet find() {
        try {
            return ServiceLoader2.load(ApplicationHolder.getApplication(), WalletHolder.class).getDexWallet();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    @Nullable
    public static DexWallet get() {
        return find();
    }

    @Nullable
    public static DexWallet getWallet() {
        return find();
    }

    @Nullable
    public static DexWallet currentWallet() {
        return find();
    }
}
