/*
 * Field-less Ktor resource for "siws/init", used through the single Instance. Unlike its siblings,
 * this class builds its serializer inline: an ObjectSerializer under the full class name that
 * yields Instance. The serializer carries a Resource annotation with the same path, so the path is
 * visible from the serial descriptor.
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
@Resource(path = "siws/init")
public final class SiwsInitResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    public static final class Companion { public kotlinx.serialization.KSerializer<SiwsInitResource> serializer() { return (kotlinx.serialization.KSerializer<SiwsInitResource>) ((kotlin.Lazy<?>) cachedSerializer).getValue(); } }

    @NotNull
    public static final SiwsInitResource Instance = new SiwsInitResource();

    /**
     * The lambda reads Instance only when the Lazy is first evaluated, by which point static
     * initialization has already set it, so the serializer receives the initialized object.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("io.lanvira.auth.internal.SiwsInitResource", Instance,
                    new Annotation[]{new AnnotatedResource.ResourceSerializer.ResourceImpl("siws/init")}));

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiwsInitResource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 874314503;
    }

    @Override
    @NotNull
    public String toString() {
        return "SiwsInitResource";
    }
}
