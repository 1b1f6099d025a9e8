/*
 * Closed set of trading states, built as an abstract base with six singleton subclasses: Trading,
 * OffHours, TradingSuspended, EnableTrading, NotLoggedIn and ReduceOnly. Each subclass sets one
 * shared INSTANCE in its static initializer, and the base declares no members of its own. Each
 * subclass acts like a value: toString returns the state's name, hashCode returns a fixed
 * constant, and equals accepts any object of the same subclass.
 */
package com.landaza.shield.trade;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TradingStatus {
    /**
     * The type is the whole value, since it carries no fields.
     */
    public static final class Trading extends TradingStatus {
        @NotNull
        public static final Trading INSTANCE;

        @Override
        @NotNull
        public final String toString() {
            return "Trading";
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals: every Trading equals every
            // other, so all must share one hash.
            return 1164074996;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality goes by subclass, not identity, so another Trading built through the
            // implicit public constructor still equals INSTANCE, and instanceof is false for null,
            // so equals(null) returns false.
            if (!(other instanceof Trading)) {
                return false;
            }
            return true;
        }

        static {
            // The static initializer runs once, when the class is initialized, so INSTANCE is set
            // before any code can read it.
            INSTANCE = new Trading();
        }
    }

    /**
     * Same singleton pattern as Trading, with its own name and fixed hash.
     */
    public static final class OffHours extends TradingStatus {
        @NotNull
        public static final OffHours INSTANCE;

        @Override
        @NotNull
        public final String toString() {
            return "OffHours";
        }

        @Override
        public final int hashCode() {
            return -340167059;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any OffHours object is equal, whether or not it is INSTANCE.
            if (!(other instanceof OffHours)) {
                return false;
            }
            return true;
        }

        static {
            INSTANCE = new OffHours();
        }
    }

    /**
     * Same singleton pattern, with equals limited to TradingSuspended objects.
     */
    public static final class TradingSuspended extends TradingStatus {
        @NotNull
        public static final TradingSuspended INSTANCE;

        @Override
        @NotNull
        public final String toString() {
            return "TradingSuspended";
        }

        @Override
        public final int hashCode() {
            return -734003129;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TradingSuspended)) {
                return false;
            }
            return true;
        }

        static {
            INSTANCE = new TradingSuspended();
        }
    }

    /**
     * Same singleton pattern, with equals limited to EnableTrading objects.
     */
    public static final class EnableTrading extends TradingStatus {
        @NotNull
        public static final EnableTrading INSTANCE;

        @Override
        @NotNull
        public final String toString() {
            return "EnableTrading";
        }

        @Override
        public final int hashCode() {
            return -14451023;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EnableTrading)) {
                return false;
            }
            return true;
        }

        static {
            INSTANCE = new EnableTrading();
        }
    }

    /**
     * Same singleton pattern, with equals limited to NotLoggedIn objects.
     */
    public static final class NotLoggedIn extends TradingStatus {
        @NotNull
        public static final NotLoggedIn INSTANCE;

        @Override
        @NotNull
        public final String toString() {
            return "NotLoggedIn";
        }

        @Override
        public final int hashCode() {
            return 669756301;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotLoggedIn)) {
                return false;
            }
            return true;
        }

        static {
            INSTANCE = new NotLoggedIn();
        }
    }

    /**
     * Same singleton pattern, with equals limited to ReduceOnly objects.
     */
    public static final class ReduceOnly extends TradingStatus {
        @NotNull
        public static final ReduceOnly INSTANCE;

        @Override
        @NotNull
        public final String toString() {
            return "ReduceOnly";
        }

        @Override
        public final int hashCode() {
            // Negative constants are valid hashes, and only consistency with equals matters here.
            return -1827146113;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReduceOnly)) {
                return false;
            }
            return true;
        }

        static {
            // Like the other states, INSTANCE is assigned once, at class initialization.
            INSTANCE = new ReduceOnly();
        }
    }
}
