/*
 * Describes the Ktor resource "{otpTypeApiPath}/init", whose single string property fills the path
 * template, and supplies its explicit kotlinx.serialization serializer. SendOtpResourceSerializer
 * encodes and decodes that property as element 0 of a one-element descriptor, and the descriptor
 * also carries the Resource annotation. Decoding records the elements it has seen in a bit mask
 * and passes the mask to a checking constructor, which rejects input that lacks the property.
 */
package io.lanvira.auth.internal;

import androidx.appcompat.widget.w_2;

import io.ktor.resources.Resource;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
@Resource(path = "{otpTypeApiPath}/init")
public final class SendOtpResource {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    /**
     * Returns the eagerly created serializer singleton directly, with no Lazy involved, unlike the
     * field-less resources.
     */
    public static final class Companion { public kotlinx.serialization.KSerializer<SendOtpResource> serializer() { return SendOtpResourceSerializer.Instance; } }

    @NotNull
    public final String otpTypeApiPath;

    // Deserialization constructor: bit 0 of seenMask tells whether otpTypeApiPath was read.
    public SendOtpResource(int seenMask, String otpTypeApiPath) {
        // Example: seenMask 0 (property absent) gives 0 & 1 = 0, so the missing-field exception is
        // raised with the descriptor naming otpTypeApiPath; seenMask 1 passes.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SendOtpResourceSerializer.Instance.getDescriptor());
            throw null;
        }
        this.otpTypeApiPath = otpTypeApiPath;
    }

    /**
     * Direct constructor for callers, which performs no mask check.
     */
    public SendOtpResource(@NotNull String otpTypeApiPath) {
        this.otpTypeApiPath = otpTypeApiPath;
    }

    @kotlin.d_2
    public static final class SendOtpResourceSerializer implements GeneratedSerializer<SendOtpResource> {

        @NotNull
        public static final SendOtpResourceSerializer Instance = new SendOtpResourceSerializer();

        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            // The element count 1 must match the single addElement call below and the index 0 used
            // in serialize and deserialize.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.lanvira.auth.internal.SendOtpResource", Instance, 1);
            // false marks the element as not optional, so decoders treat its absence as an error
            // rather than filling in a default.
            pluginDescriptor.addElement("otpTypeApiPath", false);
            // Attaching the Resource annotation to the descriptor lets descriptor-based code read
            // the path template. This annotation's equality depends on the path string alone.
            pluginDescriptor.pushClassAnnotation(new Resource() {
                private final String path = "{otpTypeApiPath}/init";

                @Override
                public final Class annotationType() {
                    return Resource.class;
                }

                @Override
                public final boolean equals(@Nullable Object other) {
                    if (other instanceof Resource) {
                        return this.path.equals(((Resource) other).path());
                    }
                    return false;
                }

                @Override
                public final int hashCode() {
                    return this.path.hashCode() ^ 0x19fdae5b;
                }

                @Override
                public final String path() {
                    return this.path;
                }

                @Override
                @NotNull
                public final String toString() {
                    return w_2.p("@io.ktor.resources.Resource(path=", this.path, ")");
                }
            });
            descriptor = pluginDescriptor;
        }

        @Override
        @NotNull
        public SendOtpResource deserialize(@NotNull Decoder decoder) {
            String str;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seenMask = 0;
            // Formats that decode sequentially promise elements in declaration order, so element 0
            // is read directly and marked as seen without an index lookup.
            if (composite.decodeSequentially()) {
                str = composite.decodeStringElement(descriptor, 0);
                seenMask = 1;
            } else {
                boolean decoding = true;
                String value = null;
                int mask = 0;
                while (decoding) {
                    // -1 signals the end of the structure, and any index other than 0 is unknown
                    // for this one-element class, so it raises UnknownFieldException. If the
                    // property appears twice, the later value wins. If it never appears, mask
                    // stays 0 and the constructor throws.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        value = composite.decodeStringElement(descriptor, 0);
                        mask = 1;
                    }
                }
                str = value;
                seenMask = mask;
            }
            // endStructure runs before construction, so a missing-field failure is raised only
            // after the whole structure has been consumed.
            composite.endStructure(descriptor);
            return new SendOtpResource(seenMask, str);
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull SendOtpResource value) {
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.otpTypeApiPath);
            composite.endStructure(descriptor);
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // One String serializer, in the same order as the descriptor's elements.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
