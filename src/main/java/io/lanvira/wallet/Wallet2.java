/*
 * Common read view of a wallet: an address that is never null, plus a public key and id that may
 * be null.
 */
package io.lanvira.wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Wallet2 {
    @Nullable
    String getPublicKey();

    @NotNull
    String getAddress();

    @Nullable
    String getId();
}
