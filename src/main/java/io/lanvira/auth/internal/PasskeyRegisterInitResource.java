/*
 * Represents the fixed "passkeys/register/init" ktor resource as a single stateless instance. Its
 * serializer is built lazily and includes the path annotation.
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
@Resource(path = "passkeys/register/init")
public final class PasskeyRegisterInitResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    /**
     * Resolves the lazy holder. The lambda reads INSTANCE at that moment, so every decode yields
     * the shared object.
     */
    public static final class Companion { public kotlinx.serialization.KSerializer<PasskeyRegisterInitResource> serializer() { return (kotlinx.serialization.KSerializer<PasskeyRegisterInitResource>) ((kotlin.Lazy<?>) cachedSerializer).getValue(); } }
    
    @NotNull
    public static final PasskeyRegisterInitResource INSTANCE = new PasskeyRegisterInitResource();
    // Lazily built serializer for this object.
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("io.lanvira.auth.internal.PasskeyRegisterInitResource", INSTANCE,
                    new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("passkeys/register/init")}));

    @Override
    public boolean equals(@Nullable final Object other) {
        // Equality depends only on type; with no fields to compare, every instance equals INSTANCE
        // and has the same constant hash.
        return this == other || other instanceof PasskeyRegisterInitResource;
    }

    @Override
    public int hashCode() {
        return -413961224;
    }

    @NotNull
    @Override
    public String toString() {
        return "PasskeyRegisterInitResource";
    }
}
