/*
 * Represents the fixed "passkeys/link" ktor resource as one fieldless shared instance. Its
 * serializer is created on first use and then reused.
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
@Resource(path = "passkeys/link")
public final class PasskeyLinkResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    /**
     * The first call builds the ObjectSerializer, and every later call returns that cached object.
     */
    public static final class Companion { public kotlinx.serialization.KSerializer<PasskeyLinkResource> serializer() { return (kotlinx.serialization.KSerializer<PasskeyLinkResource>) ((kotlin.Lazy<?>) cachedSerializer).getValue(); } }
    
    @NotNull
    public static final PasskeyLinkResource INSTANCE = new PasskeyLinkResource();
    // Lazily built serializer for this object.
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("io.lanvira.auth.internal.PasskeyLinkResource", INSTANCE,
                    new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("passkeys/link")}));

    @Override
    public boolean equals(@Nullable final Object other) {
        // Any PasskeyLinkResource equals any other, consistent with the single constant hashCode.
        return this == other || other instanceof PasskeyLinkResource;
    }

    @Override
    public int hashCode() {
        return -1617955425;
    }

    @NotNull
    @Override
    public String toString() {
        return "PasskeyLinkResource";
    }
}
