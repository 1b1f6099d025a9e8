package io.lanvira.auth.internal;

import io.ktor.resources.Resource;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Resource(path = "passkeys/authenticate/init")
public final class PasskeyAuthenticateInitResource {
    
    /**
     * With PUBLICATION mode, concurrent first reads of the serializer below may each build one,
     * but only one is kept.
     */
    @NotNull
    public static final PasskeyAuthenticateInitResource INSTANCE = new PasskeyAuthenticateInitResource();
    // Lazily built serializer for this object.
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("io.lanvira.auth.internal.PasskeyAuthenticateInitResource", INSTANCE,
                    new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("passkeys/authenticate/init")}));

    @Override
    public boolean equals(@Nullable final Object other) {
        return this == other || other instanceof PasskeyAuthenticateInitResource;
    }

    @Override
    public int hashCode() {
        // A fixed value, so all instances hash alike, consistent with equals accepting any
        // instance of this class.
        return -430596694;
    }

    @NotNull
    @Override
    public String toString() {
        return "PasskeyAuthenticateInitResource";
    }
}
