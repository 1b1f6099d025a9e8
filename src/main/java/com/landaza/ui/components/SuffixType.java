/*
 * Three suffix variants implement one marker interface. NoneSuffix and PercentSuffix each expose a
 * shared instance with a fixed hash and a plain name from toString. TextSuffix has no shared
 * instance and carries no state.
 */
package com.landaza.ui.components;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuffixType {

    final class NoneSuffix implements SuffixType {

        @NotNull
        public static final NoneSuffix instance = new NoneSuffix();

        /**
         * Any NoneSuffix equals any other, so a separately created object still matches instance;
         * the constant hashCode keeps this consistent.
         */
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoneSuffix)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1653926135;
        }

        @NotNull
        public final String toString() {
            return "None";
        }
    }

    final class PercentSuffix implements SuffixType {

        @NotNull
        public static final PercentSuffix instance = new PercentSuffix();

        public final boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PercentSuffix)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1741119014;
        }

        @NotNull
        public final String toString() {
            return "Percent";
        }
    }

    final class TextSuffix implements SuffixType {
        public final boolean equals(@Nullable Object obj) {
            // Every TextSuffix equals every other and hashes to 120, and toString returns the same
            // fixed text for each instance.
            return this == obj || (obj instanceof TextSuffix);
        }

        public final int hashCode() {
            return 120;
        }

        @NotNull
        public final String toString() {
            return "Suffix(text=x)";
        }
    }
}
