/*
 * Analytics events are implementations of one marker interface. The only event shown is a
 * stateless singleton whose equality depends on type alone, so any two SdkInitialize objects
 * compare equal and share one fixed hash code.
 */
package io.lanvira.analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Type-safe analytics events.
 */
public interface AnalyticsEvent {

    /**
     * Represents the SDK initialize analytics event.
     */
    final class SdkInitialize implements AnalyticsEvent {
        @NotNull
        public static final SdkInitialize INSTANCE = new SdkInitialize();

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SdkInitialize)) {
                return false;
            }
            // There are no fields to compare, so passing the type check is enough for equality.
            return true;
        }

        @Override
        public final int hashCode() {
            return -1539291740;
        }

        @Override
        @NotNull
        public final String toString() {
            return "SdkInitialize";
        }
    }
}
