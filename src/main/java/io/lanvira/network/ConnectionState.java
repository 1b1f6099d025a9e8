/*
 * Models connection status as one of three singleton classes: Connected, Disconnected and Unknown.
 * Each class gives its shared INSTANCE, a fixed hash code and a string that is just the state
 * name. Equality depends only on the class, so callers can compare states with equals or match on
 * the type.
 */
package io.lanvira.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConnectionState {

    /**
     * There is no private constructor, so more instances can be made. equals still treats any
     * Connected as equal to INSTANCE.
     */
    final class Connected implements ConnectionState {
        @NotNull
        public static final Connected INSTANCE = new Connected();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Connected)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is a fixed constant, so every Connected hashes alike, which matches its
            // type-only equals.
            return -105884630;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Connected";
        }
    }

    /**
     * Works the same way as Connected, and the networking callback reports this state for lost or
     * unvalidated networks.
     */
    final class Disconnected implements ConnectionState {
        @NotNull
        public static final Disconnected INSTANCE = new Disconnected();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Disconnected)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -908415622;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Disconnected";
        }
    }

    /**
     * Has the same type-only equality and fixed hash as the other two states.
     */
    final class Unknown implements ConnectionState {
        @NotNull
        public static final Unknown INSTANCE = new Unknown();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unknown)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 234086827;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Unknown";
        }
    }
}
