/*
 * Declares the field-less Ktor resource for the path "users/me" as a serializable singleton. Its
 * serializer comes from a Lazy that is evaluated on the first call to Companion.serializer().
 * Equality depends only on the type, which matches the constant hash code.
 */
package io.lanvira.auth.internal;

import io.ktor.resources.Resource;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
@Resource(path = "users/me")
public final class RefreshUserResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    public static final class Companion { public kotlinx.serialization.KSerializer<RefreshUserResource> serializer() { return (kotlinx.serialization.KSerializer<RefreshUserResource>) ((kotlin.Lazy<?>) serializerLazy).getValue(); } }

    @NotNull
    public static final RefreshUserResource Instance = new RefreshUserResource();

    /**
     * Static fields initialize in order, so Instance exists before this Lazy is created.
     * PUBLICATION mode may run the factory more than once under contention, but it publishes a
     * single value.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.wallet.types.SwitchFactory(6));

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshUserResource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1220219677;
    }

    @Override
    @NotNull
    public String toString() {
        return "RefreshUserResource";
    }
}
