package app.grid.api;

import com.data.datacentral.DataCentral;

import org.jetbrains.annotations.Nullable;

/**
 * Finds the DexWallet registered with DataCentral; null while none is registered.
 */
public final class WalletLookup {
    private WalletLookup() {
    }

    @Nullable
    public static DexWallet find() {
        return (DexWallet) DataCentral.getService(DexWallet.class, true);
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
