/*
 * Represents the fixed "passkeys/authenticate/init" ktor resource as one fieldless shared
 * instance. Its serializer is made on first request and cached in cachedSerializer.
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
@Resource(path = "passkeys/authenticate/init")
public final class PasskeyAuthenticateInitResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    /**
     * Unwraps the lazy holder. With PUBLICATION, concurrent first calls may build extra
     * serializers, but all callers get the one value that was stored first.
     */
    public static final class Companion { public kotlinx.serialization.KSerializer<PasskeyAuthenticateInitResource> serializer() { return (kotlinx.serialization.KSerializer<PasskeyAuthenticateInitResource>) ((kotlin.Lazy<?>) cachedSerializer).getValue(); } }
    
    @NotNull
    public static final PasskeyAuthenticateInitResource INSTANCE = new PasskeyAuthenticateInitResource();
    // Lazily built serializer for this object.
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("io.lanvira.auth.internal.PasskeyAuthenticateInitResource", INSTANCE,
                    new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("passkeys/authenticate/init")}));

    @Override
    public boolean equals(@Nullable final Object other) {
        // All instances are equal because the class has no state, and the fixed hash keeps
        // hash-based collections consistent with that.
        return this == other || other instanceof PasskeyAuthenticateInitResource;
    }

    @Override
    public int hashCode() {
        return -430596694;
    }

    @NotNull
    @Override
    public String toString() {
        return "PasskeyAuthenticateInitResource";
    }
}
