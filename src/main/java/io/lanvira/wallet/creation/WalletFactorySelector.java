/*
 * Picks one of two lazily supplied WalletCreator instances from the mode in an
 * EmbeddedWalletConfig. This class resolves only the Lazy that matches the selected mode, so the
 * other creator is not built by this call. Each getValue call returns whatever that Lazy holds.
 */
package io.lanvira.wallet.creation;

import io.lanvira.appconfig.EmbeddedWalletConfig;
import io.lanvira.appconfig.EmbeddedWalletMode;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WalletFactorySelector {
    @NotNull
    public final Lazy<WalletCreator> legacyFactory;
    @NotNull
    public final Lazy<WalletCreator> userControlledFactory;

    public WalletFactorySelector(@NotNull Lazy<? extends WalletCreator> legacyFactory, @NotNull Lazy<? extends WalletCreator> userControlledFactory) {
        // These unchecked casts only widen the declared type. The values are only read back as
        // WalletCreator, so no wrong-typed value can be stored through them.
        this.legacyFactory = (Lazy<WalletCreator>) legacyFactory;
        this.userControlledFactory = (Lazy<WalletCreator>) userControlledFactory;
    }

    @NotNull
    public final WalletCreator selectFactory(@NotNull EmbeddedWalletConfig embeddedWalletConfig) {
        EmbeddedWalletMode mode = embeddedWalletConfig.mode;
        // A null mode makes this enum switch throw NullPointerException before any branch runs.
        switch (mode) {
            case LegacyEmbeddedWalletsOnly:
                return legacyFactory.getValue();
            case UserControlledServerWalletsOnly:
                return userControlledFactory.getValue();
            default:
                // Reached for any mode value other than the two handled above, so the method never
                // returns null.
                throw new NoWhenBranchMatchedException();
        }
    }
}
