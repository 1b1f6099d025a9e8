package app.wallet.types;

import androidx.compose.animation.core.u0_2;

import descriptor.PrimitiveKinds;
import descriptor.SerialDescriptor;
import descriptor.SerialDescriptors;

import encoding.Decoder;
import encoding.Encoder;

import internal.PrimitiveDescriptor;

import java.util.Locale;

import json.JsonElements;
import app.json.JsonLiteral;
import json.JsonPrimitive;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import serialization.KeyValuePair;

public final class QuantitySerializer implements KeyValuePair {
    @NotNull
    public static final QuantitySerializer INSTANCE = new QuantitySerializer();
    @NotNull
    public static final PrimitiveDescriptor descriptor = SerialDescriptors.primitive("Quantity", PrimitiveKinds.StringKind.INSTANCE);

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // JSON input may hold either a number or a string. Any other decoder skips all checks and
        // takes its string unchanged.
        if (decoder instanceof JsonPrimitive) {
            JsonLiteral literal = JsonElements.asLiteral(((JsonPrimitive) decoder).getValue());

            // An integer literal is re-encoded as uppercase hex with a 0x prefix. For example, 16
            // becomes "0x10" and 255 becomes "0xFF".
            Integer integer = JsonElements.toIntOrNull(literal);
            if (integer != null) {
                int intValue = integer;
                String result = Integer.toString(intValue, CharsKt.checkRadix(16));
                Locale locale = Locale.ROOT;
                return new Quantity(u0_2.m("0x", result.toUpperCase(locale)));
            }

            String str = literal.getContent();
            // The prefix match is case-sensitive, so "0X1f" is rejected. The digits themselves may
            // be upper or lower case.
            if (StringsKt.startsWith(str, "0x", false)) {
                String substring = str.substring(2);
                // Counting stops at the first non-hex character. The string is accepted only if
                // every character after the prefix was counted, so a bare "0x" also passes.
                int digitCount = 0;
                for (int j = 0; j < substring.length(); j++) {
                    char c = substring.charAt(j);
                    if (Character.isDigit(c) || ('a' <= c && c < 'g') || ('A' <= c && c < 'G')) {
                        digitCount++;
                    } else {
                        break;
                    }
                }
                if (digitCount == substring.length()) {
                    return new Quantity(str);
                }
            }
            // Reached by content that is not an integer and lacks the lowercase prefix or has a
            // non-hex character.
            throw new IllegalArgumentException("Unable to decode as a Quantity");
        } else {
            return new Quantity(decoder.decodeString());
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The stored string is written back unchanged. Integer input therefore round-trips as hex
        // text, not as a number.
        encoder.encodeString(((Quantity) value).value);
    }
}
