/*
 * Holds the signature bytes returned for a user signer sign request and defines their
 * kotlinx.serialization form, in which the bytes appear as one Base64 string. The nested
 * serializer decodes into a local array and a seen flag. The constructor throws a missing-field
 * error when the signature never arrived. Equality and hashing compare array contents, so two
 * instances with equal bytes match.
 */
package io.lanvira.wallet.webview;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class UserSignerSignResponseData {

    @NotNull
    public static final UserSignerSignResponseCompanion Companion = new UserSignerSignResponseCompanion();
    @NotNull
    public final byte[] signature;

    /**
     * seen bit 0 marks signature; input without that key leaves it 0 and fails here, so any
     * decoded instance had a signature key.
     */
    public UserSignerSignResponseData(int seen, byte[] signature) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UserSignerSignResponseDataSerializer.instance.getDescriptor());
            throw null;
        }
        this.signature = signature;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        byte[] signature;
        if (this == o) return true;
        if (!(o instanceof UserSignerSignResponseData)) return false;
        signature = ((UserSignerSignResponseData) o).signature;
        // Arrays.equals compares contents, so two separate arrays holding 1, 2, 3 are equal; a
        // plain == would compare references.
        if (!Arrays.equals(this.signature, signature)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Content-based, matching equals: equal byte contents give equal hash codes.
        return Arrays.hashCode(signature);
    }

    @Override
    @NotNull
    public final String toString() {
        // The signature is shown as decimal bytes through Arrays.toString, such as [1, 2, 3].
        return androidx.appcompat.widget.w_2.p("UserSignerSignResponseData(signature=", Arrays.toString(signature), ")");
    }

    @kotlin.d_2
    public static final class UserSignerSignResponseDataSerializer implements GeneratedSerializer {

        @NotNull
        public static final UserSignerSignResponseDataSerializer instance = new UserSignerSignResponseDataSerializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            // One required element, signature, at index 0, which deserialize, serialize and
            // childSerializers all rely on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.lanvira.wallet.webview.UserSignerSignResponseData", instance, 1);
            generatedDescriptor.addElement("signature", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = UserSignerSignResponseDataSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decodeAll = compositeDecoder.decodeSequentially();
            // Starts at 1 for sequential mode, where the format supplies the single element
            // directly; the other branch resets it to 0 and sets it only when the key is read.
            int seen = 1;
            byte[] signature = null;
            if (decodeAll) {
                signature = compositeDecoder.decodeSerializableElement(descriptor, 0, Base64ByteArraySerializer.instance, null);
            } else {
                int more = 1;
                seen = 0;
                while (more != 0) {
                    // For {"signature":"AQID"} the loop decodes index 0 into bytes 1, 2, 3, sets
                    // seen to 1 and stops at -1; any other index throws UnknownFieldException, and
                    // a repeated key stores the later bytes.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        signature = compositeDecoder.decodeSerializableElement(descriptor, 0, Base64ByteArraySerializer.instance, signature);
                        seen = 1;
                    } else {
                        more = 0;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new UserSignerSignResponseData(seen, signature);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            UserSignerSignResponseData data = (UserSignerSignResponseData) value;
            SerialDescriptor descriptor = UserSignerSignResponseDataSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            UserSignerSignResponseCompanion companion = UserSignerSignResponseData.Companion;
            // The array goes through Base64ByteArraySerializer, so JSON output holds a string such
            // as AQID rather than a list of numbers.
            output.encodeSerializableElement(descriptor, 0, Base64ByteArraySerializer.instance, data.signature);
            output.endStructure(descriptor);
        }

        @Override
        @NotNull
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        @NotNull
        public final KSerializer<?>[] childSerializers() {
            // Lists the Base64 serializer for element 0, the same element serializer used when
            // reading and writing.
            return new KSerializer[]{Base64ByteArraySerializer.instance};
        }
    }

    public static final class UserSignerSignResponseCompanion {
        @NotNull
        public final KSerializer<UserSignerSignResponseData> serializer() {
            return UserSignerSignResponseDataSerializer.instance;
        }
    }
}
