/*
 * Represents the fixed "sessions/logout" ktor resource as one shared, fieldless instance whose
 * serializer is built on first use and then cached.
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
@Resource(path = "sessions/logout")
public final class LogoutSessionResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    /**
     * Every call returns the cached ObjectSerializer. In PUBLICATION mode, racing threads may each
     * build one, but only the first stored value is ever returned.
     */
    public static final class Companion { public kotlinx.serialization.KSerializer<LogoutSessionResource> serializer() { return (kotlinx.serialization.KSerializer<LogoutSessionResource>) ((kotlin.Lazy<?>) cachedSerializer).getValue(); } }
    
    @NotNull
    public static final LogoutSessionResource INSTANCE = new LogoutSessionResource();
    // Lazily built serializer for this object.
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("io.lanvira.auth.internal.LogoutSessionResource", INSTANCE,
                    new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("sessions/logout")}));

    @Override
    public boolean equals(@Nullable final Object other) {
        // Any two LogoutSessionResource objects are equal, which fits the constant hash below, so
        // a second instance behaves like INSTANCE.
        return this == other || other instanceof LogoutSessionResource;
    }

    @Override
    public int hashCode() {
        return -1948872893;
    }

    @NotNull
    @Override
    public String toString() {
        return "LogoutSessionResource";
    }
}
