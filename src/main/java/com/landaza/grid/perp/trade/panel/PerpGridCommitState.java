package com.landaza.grid.perp.trade.panel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 表单状态
 */
public interface PerpGridCommitState {

    /**
     * 可提交
     */
    final class Ready implements PerpGridCommitState {
        /**
         * Single shared instance; equals also accepts any other Ready, so comparing against
         * INSTANCE works either way.
         */
        @NotNull
        public static final PerpGridCommitState.Ready INSTANCE = new PerpGridCommitState.Ready();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PerpGridCommitState.Ready)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Constant because every Ready is equal to every other; it must be the same for all
            // instances.
            return -1901710462;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Ready";
        }
    }

    /**
     * 输入不完整
     */
    final class Incomplete implements PerpGridCommitState {
        @NotNull
        public static final PerpGridCommitState.Incomplete INSTANCE = new PerpGridCommitState.Incomplete();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PerpGridCommitState.Incomplete)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 896811743;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Incomplete";
        }
    }

    /**
     * 行情尚未就绪
     */
    final class MarketUnready implements PerpGridCommitState {
        @NotNull
        public static final PerpGridCommitState.MarketUnready INSTANCE = new PerpGridCommitState.MarketUnready();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PerpGridCommitState.MarketUnready)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 246158765;
        }

        @Override
        @NotNull
        public final String toString() {
            return "MarketUnready";
        }
    }

    /**
     * 校验失败
     */
    final class Invalid implements PerpGridCommitState {
        /**
         * Set once in the constructor; Invalid is the only state that carries data.
         */
        @NotNull
        public final PerpGridFormError error;

        public Invalid(@NotNull PerpGridFormError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PerpGridCommitState.Invalid)) {
                return false;
            }
            PerpGridCommitState.Invalid that = (PerpGridCommitState.Invalid) other;
            // error is compared by reference, not with equals(), so two Invalid values are equal
            // only when they hold the same error object.
            return this.error == that.error;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals, since the same error object gives the same hash. A null
            // error, despite @NotNull, would throw here.
            return this.error.hashCode();
        }

        @Override
        @NotNull
        public final String toString() {
            return "Invalid(error=" + this.error + ")";
        }
    }
}
