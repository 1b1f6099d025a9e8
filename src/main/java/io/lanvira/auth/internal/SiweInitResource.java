/*
 * Stateless, serializable Ktor resource for the path "siwe/init", exposed through the single
 * Instance. Companion.serializer() unwraps the Lazy in serializerLazy, so the serializer is built
 * only when it is first requested.
 */
package io.lanvira.auth.internal;

import io.ktor.resources.Resource;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
@Resource(path = "siwe/init")
public final class SiweInitResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    public static final class Companion { public kotlinx.serialization.KSerializer<SiweInitResource> serializer() { return (kotlinx.serialization.KSerializer<SiweInitResource>) ((kotlin.Lazy<?>) serializerLazy).getValue(); } }

    @NotNull
    public static final SiweInitResource Instance = new SiweInitResource();

    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.json.SwitchSupplier1(15));

    /**
     * Any two SiweInitResource objects are equal because the class has no fields. hashCode returns
     * one constant, so equal objects share a hash.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiweInitResource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 686989305;
    }

    @Override
    @NotNull
    public String toString() {
        return "SiweInitResource";
    }
}
