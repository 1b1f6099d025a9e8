/*
 * Models the outcome of a wallet migration as small value types implementing MigrationResult.
 * Success and NotRequired are stateless singletons, while Failure and PartialFailure each carry an
 * EmbeddedWalletException. Callers tell outcomes apart by type and read the error field on the
 * failure variants. Equality on the error carriers delegates to the wrapped exception, while the
 * stateless types treat every instance of their own class as equal.
 */
package io.lanvira.wallet.migration;

import io.lanvira.wallet.EmbeddedWalletException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The interface is not sealed, so a branch over its implementations needs a fallback for types
 * other than the four declared here.
 */
public interface MigrationResult {
    /**
     * Wraps the exception that made the migration fail; the field is final and set once in the
     * constructor.
     */
    final class Failure implements MigrationResult {
        @NotNull
        public final EmbeddedWalletException error;

        public Failure(@NotNull EmbeddedWalletException error) {
            this.error = error;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this != o) {
                // Two Failures match when their errors match under EmbeddedWalletException.equals;
                // a PartialFailure with the same error is never equal, because the class check
                // comes first.
                if (o instanceof MigrationResult.Failure) {
                    MigrationResult.Failure other = (MigrationResult.Failure) o;
                    if (error.equals(other.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        @NotNull
        public final String toString() {
            return "Failure(error=" + error + ")";
        }
    }

    final class NotRequired implements MigrationResult {
        /**
         * The constructor is implicit and public, so extra instances can exist; equals below
         * accepts any NotRequired, so comparisons stay correct even when INSTANCE is not used.
         */
        @NotNull
        public static final MigrationResult.NotRequired INSTANCE = new MigrationResult.NotRequired();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MigrationResult.NotRequired)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, so every NotRequired hashes alike, which matches equals treating
            // them all as equal.
            return 905030573;
        }

        @Override
        @NotNull
        public final String toString() {
            return "NotRequired";
        }
    }

    /**
     * Carries the exception for a migration that completed only in part; as a distinct type it
     * never equals a Failure holding the same error.
     */
    final class PartialFailure implements MigrationResult {
        @NotNull
        public final EmbeddedWalletException error;

        public PartialFailure(@NotNull EmbeddedWalletException error) {
            this.error = error;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof MigrationResult.PartialFailure) {
                    MigrationResult.PartialFailure other = (MigrationResult.PartialFailure) o;
                    if (error.equals(other.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        @NotNull
        public final String toString() {
            return "PartialFailure(error=" + error + ")";
        }
    }

    final class Success implements MigrationResult {
        @NotNull
        public static final MigrationResult.Success INSTANCE = new MigrationResult.Success();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MigrationResult.Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1658354078;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Success";
        }
    }
}
