/*
 * Reads and writes Quantity values as strings. With a JSON decoder it accepts either a decimal
 * integer, which it converts to 0x-prefixed upper-case hex, or a 0x-prefixed hex string, which it
 * keeps as written, and throws otherwise. Any other decoder's string is taken unchecked, and
 * serializing writes the stored string as is.
 */
package app.wallet.types;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.math.BigInteger;
import java.util.Locale;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class QuantitySerializer implements KSerializer<Quantity> {
    @NotNull
    public static final QuantitySerializer INSTANCE = new QuantitySerializer();
    @NotNull
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Quantity", PrimitiveKind.STRING.INSTANCE);

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Quantity deserialize(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            JsonPrimitive literal = JsonElementKt.getJsonPrimitive(((JsonDecoder) decoder).decodeJsonElement());

            // Decimal is tried first: the literal 1024 parses to a BigInteger and becomes 0x400,
            // and 255 becomes 0xFF, while 0x10 fails this parse and falls through to the hex
            // check.
            BigInteger integer = StringsKt.toBigIntegerOrNull(literal.getContent());
            if (integer != null) {
                String result = integer.toString(CharsKt.checkRadix(16));
                Locale locale = Locale.ROOT;
                return new Quantity("0x" + result.toUpperCase(locale));
            }

            String content = literal.getContent();
            // Only a lower-case 0x prefix passes; the loop counts leading hex digits and stops at
            // the first other character, so 0x1aF is kept as written, 0x1g is rejected, and a bare
            // 0x passes because zero digits equal zero length.
            if (StringsKt.startsWith(content, "0x", false)) {
                String digits = content.substring(2);
                int digitCount = 0;
                for (int index = 0; index < digits.length(); index++) {
                    char ch = digits.charAt(index);
                    if (Character.isDigit(ch) || ('a' <= ch && ch < 'g') || ('A' <= ch && ch < 'G')) {
                        digitCount++;
                    } else {
                        break;
                    }
                }
                if (digitCount == digits.length()) {
                    return new Quantity(content);
                }
            }
            throw new IllegalArgumentException("Unable to decode as a Quantity");
        } else {
            // Decoders other than JSON skip every check and take the string as given.
            return new Quantity(decoder.decodeString());
        }
    }

    @Override
    public final void serialize(Encoder encoder, Quantity value) {
        encoder.encodeString(value.value);
    }
}
