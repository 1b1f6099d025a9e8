/*
 * Writes byte arrays as one standard Base64 string and reads them back, so JSON carries binary
 * fields as text.
 */
package io.lanvira.wallet.webview;

import kotlin.io.encoding.Base64;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class Base64ByteArraySerializer implements KSerializer<byte[]> {

    @NotNull
    public static final Base64ByteArraySerializer instance = new Base64ByteArraySerializer();
    /**
     * The primitive STRING kind tells formats to expect a single string value rather than a list
     * of bytes.
     */
    @NotNull
    public static final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("Base64ByteArray", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public final byte[] deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        // Decodes the whole string; text that is not valid Base64 makes the decoder throw.
        return Base64.Default.decode(text, 0, text.length());
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, byte[] value) {
        // For example bytes 1, 2, 3 encode as AQID.
        encoder.encodeString(Base64.Default.encode(value, 0, value.length));
    }
}
