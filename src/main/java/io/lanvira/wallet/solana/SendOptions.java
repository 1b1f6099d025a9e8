/*
 * Represents send options that carry no fields: every instance equals every other, hashes to 0,
 * and prints all four options as null.
 */
package io.lanvira.wallet.solana;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendOptions {
    @Override
    public final boolean equals(@Nullable Object o) {
        return this == o || o instanceof SendOptions;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SendOptions(skipPreflight=null, preflightCommitment=null, maxRetries=null, minContextSlot=null)";
    }
}
