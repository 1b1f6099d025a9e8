/*
 * Carries an access token and a binary message for a user signer sign request, together with its
 * kotlinx.serialization support. The nested serializer writes the token as a string and the
 * message through Base64ByteArraySerializer, so in JSON the message travels as a Base64 string.
 * Decoding records which of the two fields arrived in a bitmask that the constructor checks. The
 * companion exposes the shared serializer.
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
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class UserSignerSignRequestData {

    @NotNull
    public static final UserSignerSignRequestCompanion Companion = new UserSignerSignRequestCompanion();
    @NotNull
    public final String accessToken;
    @NotNull
    public final byte[] message;

    /**
     * Bit 0 marks accessToken and bit 1 marks message, and both are required: seen 2, from input
     * that only had message, gives 2 & 3 = 2, so a missing-field error is thrown.
     */
    public UserSignerSignRequestData(int seen, String accessToken, byte[] message) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, UserSignerSignRequestDataSerializer.instance.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.message = message;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // accessToken is compared by value and message by content. hashCode uses message only,
        // which stays consistent with this.
        byte[] otherMessage;
        if (this == o) return true;
        if (!(o instanceof UserSignerSignRequestData)) return false;
        if (!accessToken.equals(((UserSignerSignRequestData) o).accessToken)) return false;
        otherMessage = ((UserSignerSignRequestData) o).message;
        if (!Arrays.equals(message, otherMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(message);
    }

    @Override
    @NotNull
    public final String toString() {
        // Arrays.toString renders the message as signed decimal bytes, for example [1, -1], and
        // the access token is included as it is.
        String messageText = Arrays.toString(message);
        return app.di3.TinkKeyAdapter.concatStrings("UserSignerSignRequestData(accessToken=", accessToken, ", message=", messageText, ")");
    }

    @kotlin.d_2
    public static final class UserSignerSignRequestDataSerializer implements GeneratedSerializer {

        @NotNull
        public static final UserSignerSignRequestDataSerializer instance = new UserSignerSignRequestDataSerializer();
        @NotNull
        private static final SerialDescriptor descriptor;

        static {
            // Element indices 0 and 1 are fixed by insertion order here and must agree with
            // deserialize, serialize and childSerializers; neither element is optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.lanvira.wallet.webview.UserSignerSignRequestData", instance, 2);
            generatedDescriptor.addElement("accessToken", false);
            generatedDescriptor.addElement("message", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor descriptor = UserSignerSignRequestDataSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decodeAll = compositeDecoder.decodeSequentially();
            // Starts null and only reaches the constructor unchanged when bit 0 is clear, which
            // the constructor rejects.
            String accessToken = null;
            byte[] message;
            int seen;
            // Sequential mode reads both elements in index order and marks both present with 3.
            if (decodeAll) {
                accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                message = compositeDecoder.decodeSerializableElement(descriptor, 1, Base64ByteArraySerializer.instance, null);
                seen = 3;
            } else {
                int more = 1;
                seen = 0;
                message = null;
                // Keys may come in any order: for {"message":"AQID","accessToken":"t"} index 1
                // sets seen to 2, index 0 raises it to 3, and -1 ends the loop. An index other
                // than 0 or 1 throws UnknownFieldException.
                while (more != 0) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            // The earlier message is passed along as the previous value; a
                            // repeated message key is decoded again and the result is stored over
                            // the earlier array.
                            message = compositeDecoder.decodeSerializableElement(descriptor, 1, Base64ByteArraySerializer.instance, message);
                            seen |= 2;
                        } else {
                            accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        more = 0;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new UserSignerSignRequestData(seen, accessToken, message);
        }

        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            UserSignerSignRequestData data = (UserSignerSignRequestData) value;
            SerialDescriptor descriptor = UserSignerSignRequestDataSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes both fields in index order; message is turned into Base64 text by its element
            // serializer.
            output.encodeStringElement(descriptor, 0, data.accessToken);
            output.encodeSerializableElement(descriptor, 1, Base64ByteArraySerializer.instance, data.message);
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
            // Order matches element indices: StringSerializer for accessToken,
            // Base64ByteArraySerializer for message.
            return new KSerializer[]{StringSerializer.INSTANCE, Base64ByteArraySerializer.instance};
        }
    }

    public static final class UserSignerSignRequestCompanion {
        @NotNull
        public final KSerializer<UserSignerSignRequestData> serializer() {
            // Returns the single shared serializer instead of creating one per call.
            return UserSignerSignRequestDataSerializer.instance;
        }
    }
}
