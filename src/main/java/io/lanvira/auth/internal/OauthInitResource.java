/*
 * Represents the fixed "oauth/init" ktor resource as a single fieldless instance. Its
 * ObjectSerializer is created lazily and reused.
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
@Resource(path = "oauth/init")
public final class OauthInitResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    /**
     * Triggers the lazy build on the first call. The builder reads INSTANCE at that point, so the
     * serializer always decodes back to the shared object.
     */
    public static final class Companion { public kotlinx.serialization.KSerializer<OauthInitResource> serializer() { return (kotlinx.serialization.KSerializer<OauthInitResource>) ((kotlin.Lazy<?>) cachedSerializer).getValue(); } }

    @NotNull
    public static final OauthInitResource INSTANCE = new OauthInitResource();
    // Lazily built serializer for this object.
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("io.lanvira.auth.internal.OauthInitResource", INSTANCE,
                    new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("oauth/init")}));

    @Override
    public boolean equals(@Nullable final Object other) {
        // Equality depends only on type, which agrees with the constant hashCode. Every instance
        // compares equal to INSTANCE.
        return this == other || other instanceof OauthInitResource;
    }

    @Override
    public int hashCode() {
        return 2050821982;
    }

    @NotNull
    @Override
    public String toString() {
        return "OauthInitResource";
    }
}
