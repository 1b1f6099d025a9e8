/*
 * Describes the ktor resource with the path template "{updateAccountApiPath}/update" and holds its
 * one-element serializer. The Companion returns the single UpdateAccountRequestSerializer. Its
 * descriptor declares the required path element and carries the template annotation. deserialize
 * records in a bitmask whether the element was read, and the bitmask constructor turns a missing
 * element into an exception.
 */
package io.lanvira.auth.internal;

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

@kotlinx.serialization.Serializable
@Resource(path = "{updateAccountApiPath}/update")
public final class UpdateAccountRequest {
    /** The serializer where kotlinx.serialization looks for it (the plugin's Companion). */
    public static final Companion Companion = new Companion();
    public static final class Companion { public kotlinx.serialization.KSerializer<UpdateAccountRequest> serializer() { return UpdateAccountRequestSerializer.serializer; } }
    /**
     * Fills {updateAccountApiPath} when the URL is built, because the descriptor's only element
     * has that name.
     */
    @NotNull
    public final String apiPath;

    /**
     * Used by the generated serializer; {@code seen} is the bitmask of decoded fields.
     */
    public UpdateAccountRequest(int seen, String apiPath) {
        // seen=1 means apiPath was decoded and construction continues. seen=0 fails 0&1 == 1 and
        // throws the missing-field error for this descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    UpdateAccountRequestSerializer.serializer.getDescriptor());
            throw null;
        }
        this.apiPath = apiPath;
    }

    public UpdateAccountRequest(@NotNull final String apiPath) {
        this.apiPath = apiPath;
    }

    @kotlin.d_2
    public static final class UpdateAccountRequestSerializer implements GeneratedSerializer {
        @NotNull
        public static final UpdateAccountRequest.UpdateAccountRequestSerializer serializer =
                new UpdateAccountRequest.UpdateAccountRequestSerializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is UpdateAccountResource rather than the class name, so code that
            // matches serial names must use it.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "io.lanvira.auth.internal.UpdateAccountResource", serializer, 1);
            // The false flag marks the element as required, and the template annotation on the
            // next step needs this name to match its placeholder.
            generated.addElement("updateAccountApiPath", false);
            generated.pushClassAnnotation(
                    new AnnotatedResource.ResourceSerializer.ResourceImpl("{updateAccountApiPath}/update"));
            descriptor = generated;
        }

        public UpdateAccountRequestSerializer() {
            super();
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = UpdateAccountRequest.UpdateAccountRequestSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean sequential = composite.decodeSequentially();
            // Sequential decoding reads element 0 without checking, so the bit starts set. The
            // loop resets it to 0 and sets it only on index 0.
            int seen = 1;
            String apiPath;
            if (sequential) {
                apiPath = composite.decodeStringElement(descriptor, 0);
            } else {
                apiPath = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        // no more elements
                        reading = false;
                    } else if (index == 0) {
                        apiPath = composite.decodeStringElement(descriptor, 0);
                        seen = 1;
                    } else {
                        // Rejects any index beyond the single declared element; -1 has already
                        // ended the loop.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            return new UpdateAccountRequest(seen, apiPath);
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return UpdateAccountRequest.UpdateAccountRequestSerializer.descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            UpdateAccountRequest request = (UpdateAccountRequest) value;
            SerialDescriptor descriptor = UpdateAccountRequest.UpdateAccountRequestSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes the path as element 0 every time, so a serialize followed by deserialize
            // gives back the same apiPath.
            composite.encodeStringElement(descriptor, 0, request.apiPath);
            composite.endStructure(descriptor);
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
    }
}
