package io.lanvira.auth.internal;

import io.ktor.resources.Resource;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The auth resources' {@link Resource} annotation as their serializers hand it to the descriptor,
 * so Ktor's resources format can read each path template from the serializer alone.
 */
public final class AnnotatedResource {
    private AnnotatedResource() {
    }

    public static final class ResourceSerializer {
        private ResourceSerializer() {
        }

        /** A {@link Resource} annotation instance for one path template. */
        public static final class ResourceImpl implements Resource {
            @NotNull
            private final String path;

            public ResourceImpl(@NotNull String path) {
                this.path = path;
            }

            @Override
            @NotNull
            public String path() {
                return path;
            }

            @Override
            @NotNull
            public Class<? extends Annotation> annotationType() {
                return Resource.class;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return other instanceof Resource && path.equals(((Resource) other).path());
            }

            @Override
            public int hashCode() {
                // As java.lang.annotation.Annotation specifies: the member name's hash times 127,
                // xor the value's hash.
                return (127 * "path".hashCode()) ^ path.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "@io.ktor.resources.Resource(path=" + path + ")";
            }
        }
    }
}
