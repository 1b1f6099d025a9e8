/*
 * Holds a single boolean success flag and converts it to and from a one-element structure named
 * success. Instances come only from the bitmask constructor, which the serializer calls after
 * decoding. The OtpInitResponseCompanion returns the shared OtpInitResponseSerializer, whose
 * descriptor lists success as a required element.
 */
package io.lanvira.auth.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class OtpInitResponse {

    @NotNull
    public static final OtpInitResponse.OtpInitResponseCompanion Companion = new OtpInitResponse.OtpInitResponseCompanion();
    /**
     * Has no default value: a payload without this field is rejected rather than read as false.
     */
    public final boolean success;

    /**
     * Used by the generated serializer; {@code seen} is the bitmask of decoded fields.
     */
    public OtpInitResponse(int seen, boolean success) {
        // seen=1 means success was decoded. seen=0 raises the missing-field error, so a false
        // value here always comes from the input.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    OtpInitResponseSerializer.serializer.getDescriptor());
            throw null;
        }
        this.success = success;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) return true;
        if (!(other instanceof OtpInitResponse)) return false;

        final OtpInitResponse otherResponse = (OtpInitResponse) other;
        // Equality and hash depend only on success, so all true responses are interchangeable.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return this.success == otherResponse.success;

    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @NotNull
    @Override
    public String toString() {
        return "OtpInitResponse(success=" + this.success + ")";
    }

    @kotlin.d_2
    public static final class OtpInitResponseSerializer implements GeneratedSerializer {
        @NotNull
        public static final OtpInitResponse.OtpInitResponseSerializer serializer =
                new OtpInitResponse.OtpInitResponseSerializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "io.lanvira.auth.internal.OtpInitResponse", serializer, 1);
            // The false argument marks success as not optional, which is why the bitmask check in
            // the constructor applies to it.
            generated.addElement("success", false);
            descriptor = generated;
        }
    
        public OtpInitResponseSerializer() {
            super();
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = OtpInitResponse.OtpInitResponseSerializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean sequential = composite.decodeSequentially();
            int seen = 1;
            boolean success;
            if (sequential) {
                success = composite.decodeBooleanElement(descriptor, 0);
            } else {
                boolean reading = true;
                // The placeholder false survives only if index 0 arrives later. Otherwise seen
                // stays 0 and construction throws.
                success = false;
                seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        // no more elements
                        reading = false;
                    } else if (index == 0) {
                        success = composite.decodeBooleanElement(descriptor, 0);
                        seen = 1;
                    } else {
                        // An index that is neither 0 nor -1 (end of structure) is an element this
                        // descriptor never declared.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            return new OtpInitResponse(seen, success);
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            OtpInitResponse response = (OtpInitResponse) value;
            SerialDescriptor descriptor = OtpInitResponse.OtpInitResponseSerializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Writes the flag as element 0, so serialize followed by deserialize yields an equal
            // response.
            composite.encodeBooleanElement(descriptor, 0, response.success);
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
            // One serializer per descriptor element, in index order; success is the only element,
            // so there is a single BooleanSerializer.
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }
    }
    
    public static final class OtpInitResponseCompanion {
    
        @NotNull
        public KSerializer<OtpInitResponse> serializer() {
            // Returns the same static instance on every call, so all callers share one serializer
            // and one descriptor.
            return OtpInitResponse.OtpInitResponseSerializer.serializer;
        }
    }
}
