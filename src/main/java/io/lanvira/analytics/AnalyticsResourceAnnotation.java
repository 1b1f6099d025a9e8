/*
 * A plain object that implements Ktor's Resource annotation interface, with its path fixed to
 * analytics_events.
 */
package io.lanvira.analytics;

import io.ktor.resources.Resource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsResourceAnnotation implements Resource {
    @Override
    public final String path() {
        return "analytics_events";
    }

    @Override
    public final Class annotationType() {
        return Resource.class;
    }

    @Override
    @NotNull
    public final String toString() {
        return "@io.ktor.resources.Resource(path=analytics_events)";
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // Equals any Resource annotation whose path is analytics_events, whatever its concrete
        // class, and never equals null.
        return o instanceof Resource
                && "analytics_events".equals(((Resource) o).path());
    }

    @Override
    public final int hashCode() {
        return -212340311;
    }
}
