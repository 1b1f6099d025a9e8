/*
 * Names the Solana cluster a wallet targets as a sealed interface. With no permits clause, its
 * permitted types are the three nested classes DevNet, MainNet and TestNet declared in this file.
 * Each type offers a shared INSTANCE, treats any object of its own class as equal, returns a fixed
 * hash constant and prints its own name. Because the hierarchy is sealed, a switch over it can
 * cover all three cases without a default.
 */
package io.lanvira.wallet.solana;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public sealed interface SolanaNetwork {
    final class DevNet implements SolanaNetwork {
        /**
         * The implicit public constructor still allows new DevNet objects; equals compares by
         * class, so they behave the same as INSTANCE.
         */
        @NotNull
        public static final SolanaNetwork.DevNet INSTANCE = new SolanaNetwork.DevNet();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SolanaNetwork.DevNet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1647279329;
        }

        @Override
        @NotNull
        public final String toString() {
            return "DevNet";
        }
    }

    final class MainNet implements SolanaNetwork {
        @NotNull
        public static final SolanaNetwork.MainNet INSTANCE = new SolanaNetwork.MainNet();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SolanaNetwork.MainNet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1201941333;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MainNet";
        }
    }

    final class TestNet implements SolanaNetwork {
        @NotNull
        public static final SolanaNetwork.TestNet INSTANCE = new SolanaNetwork.TestNet();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SolanaNetwork.TestNet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 839547698;
        }

        @Override
        @NotNull
        public final String toString() {
            return "TestNet";
        }
    }
}
