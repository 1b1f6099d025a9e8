/*
 * Names the fixed Ktor resource path "sessions" as a field-less serializable singleton, so code
 * can refer to that path by type. The serializer is created on first use through a shared Lazy.
 * All instances compare equal, because there is no state to tell them apart.
 */
package io.lanvira.auth.internal;

import androidx.compose.animation.core.y1_2;

import io.ktor.resources.Resource;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
@Resource(path = "sessions")
public final class RefreshSessionResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    public static final class Companion { public kotlinx.serialization.KSerializer<RefreshSessionResource> serializer() { return (kotlinx.serialization.KSerializer<RefreshSessionResource>) ((kotlin.Lazy<?>) serializerLazy).getValue(); } }

    @NotNull
    public static final RefreshSessionResource Instance = new RefreshSessionResource();

    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, but only the first
     * stored result is kept and returned to everyone.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new y1_2(28));

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshSessionResource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1129392096;
    }

    @Override
    @NotNull
    public String toString() {
        return "RefreshSessionResource";
    }
}
