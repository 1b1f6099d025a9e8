/*
 * Represents the fixed "passkeys/link/init" ktor resource as a single stateless instance. Its
 * ObjectSerializer is built lazily and carries the path annotation.
 */
package io.lanvira.auth.internal;

import io.ktor.resources.Resource;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
@Resource(path = "passkeys/link/init")
public final class PasskeyLinkInitResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    /**
     * Builds the serializer on the first call only. Later calls return that same object, which
     * decodes to INSTANCE.
     */
    public static final class Companion { public kotlinx.serialization.KSerializer<PasskeyLinkInitResource> serializer() { return (kotlinx.serialization.KSerializer<PasskeyLinkInitResource>) ((kotlin.Lazy<?>) cachedSerializer).getValue(); } }
    
    @NotNull
    public static final PasskeyLinkInitResource INSTANCE = new PasskeyLinkInitResource();
    // Lazily built serializer for this object.
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("io.lanvira.auth.internal.PasskeyLinkInitResource", INSTANCE,
                    new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("passkeys/link/init")}));

    @Override
    public boolean equals(@Nullable final Object other) {
        // Type alone decides equality, so every instance matches INSTANCE and shares its constant
        // hash.
        return this == other || other instanceof PasskeyLinkInitResource;
    }

    @Override
    public int hashCode() {
        return 1328053839;
    }

    @NotNull
    @Override
    public String toString() {
        return "PasskeyLinkInitResource";
    }
}
