package app.wallet.types;

import descriptor.PrimitiveKinds;
import descriptor.SerialDescriptor;
import descriptor.SerialDescriptors;

import encoding.Decoder;
import encoding.Encoder;

import internal.PrimitiveDescriptor;

import org.jetbrains.annotations.NotNull;

import serialization.KeyValuePair;

/**
 * Reads and writes a Caip2ChainId as a plain string. Values that do not satisfy
 * Caip2ChainId.PATTERN are rejected.
 */
public final class Caip2ChainIdSerializer implements KeyValuePair {
    @NotNull
    public static final Caip2ChainIdSerializer INSTANCE = new Caip2ChainIdSerializer();
    @NotNull
    public static final PrimitiveDescriptor descriptor = SerialDescriptors.primitive("WalletApiCAIP2", PrimitiveKinds.StringKind.INSTANCE);

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Caip2ChainId caip2ChainId;
        String value = decoder.decodeString();

        // Every decoder is treated the same way: the decoded string must satisfy the pattern
        // before a Caip2ChainId is built.
        if (Caip2ChainId.PATTERN.matches(value)) {
            caip2ChainId = new Caip2ChainId(value);
        } else {
            caip2ChainId = null;
        }
        if (caip2ChainId != null) {
            return caip2ChainId;
        }

        // A non-matching value fails here instead of yielding null. The message gives "eip155:1"
        // as a valid form.
        throw new IllegalArgumentException("Chain ID must be a valid CAIP-2 chain ID, e.g. 'eip155:1'");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The stored value is written without checking it against the pattern again.
        encoder.encodeString(((Caip2ChainId) value).value);
    }
}
