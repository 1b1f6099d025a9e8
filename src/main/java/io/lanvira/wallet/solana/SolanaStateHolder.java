/*
 * Holds one n0_2 state object in a final field set once at construction.
 */
package io.lanvira.wallet.solana;

import androidx.compose.foundation.n0_2;

import org.jetbrains.annotations.NotNull;

public final class SolanaStateHolder {
    @NotNull
    public final n0_2 state;

    public SolanaStateHolder(@NotNull n0_2 state) {
        this.state = state;
    }
}
