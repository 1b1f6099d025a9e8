/*
 * A stateless Ktor resource bound to the analytics_events path, which gives kotlinx.serialization
 * its serializer through Companion.serializer(). That method reads the lazily built value held in
 * lazySerializer. The lazy uses PUBLICATION mode, so concurrent first calls may each run the
 * supplier, but every caller gets the first value published. Equality and hashing depend on type
 * alone.
 */
package io.lanvira.analytics;

import io.ktor.resources.Resource;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.json.SwitchSupplier1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ktor resource type-safe APIs for analytics
 */
@kotlinx.serialization.Serializable
@Resource(path = "analytics_events")
public final class AnalyticsResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    /**
     * The cast is unchecked, so the lazy value has to be a KSerializer for this class or callers
     * fail later.
     */
    public static final class Companion { public kotlinx.serialization.KSerializer<AnalyticsResource> serializer() { return (kotlinx.serialization.KSerializer<AnalyticsResource>) ((kotlin.Lazy<?>) lazySerializer).getValue(); } }
    @NotNull
    public static final AnalyticsResource INSTANCE = new AnalyticsResource();
    public static final Object lazySerializer =
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchSupplier1(13));

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalyticsResource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 326404640;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AnalyticsResource";
    }
}
