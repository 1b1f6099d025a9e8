/*
 * Reads and writes a CAIP-2 chain id as a plain string, checking its form only when decoding.
 */
package app.wallet.types;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class Caip2ChainIdSerializer implements KSerializer<Caip2ChainId> {
    @NotNull
    public static final Caip2ChainIdSerializer INSTANCE = new Caip2ChainIdSerializer();
    @NotNull
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("WalletApiCAIP2", PrimitiveKind.STRING.INSTANCE);

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Caip2ChainId deserialize(Decoder decoder) {
        Caip2ChainId caip2ChainId;
        String value = decoder.decodeString();

        // Only strings matching Caip2ChainId.PATTERN become objects; any other string makes
        // deserialize throw IllegalArgumentException, so it never returns null.
        if (Caip2ChainId.PATTERN.matches(value)) {
            caip2ChainId = new Caip2ChainId(value);
        } else {
            caip2ChainId = null;
        }
        if (caip2ChainId != null) {
            return caip2ChainId;
        }

        throw new IllegalArgumentException("Chain ID must be a valid CAIP-2 chain ID, e.g. 'eip155:1'");
    }

    @Override
    public final void serialize(Encoder encoder, Caip2ChainId value) {
        // Writes the stored string back unchanged, with no pattern check on the way out.
        encoder.encodeString(value.value);
    }
}
