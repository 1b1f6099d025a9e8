/*
 * Serializes JsonLiteral values, and only through the JSON encoder and decoder that
 * JsonFormatChecks demands. Decoding reads a whole element and accepts it only if it is a
 * JsonLiteral. Encoding picks the narrowest primitive that the literal's text parses as.
 */
package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.internal.v_2

object JsonLiteralSerializer : KSerializer<JsonLiteral> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): JsonLiteral {
        val jsonElement = JsonFormatChecks.asJsonDecoder(decoder).decodeJsonElement()
        if (jsonElement is JsonLiteral) {
            return jsonElement
        }
        // Any other element, such as an object or an array, fails through v_2.d with the element's
        // text.
        throw v_2.d(-1, "Unexpected JSON element, expected JsonLiteral, had " + jsonElement::class, jsonElement.toString())
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        JsonFormatChecks.checkJsonEncoder(encoder)
        val coerceType = value.coerceType
        // Strings and coerced literals are written as their text unchanged, and only unquoted,
        // uncoerced content is probed for a type.
        if (value.isString) {
            encoder.encodeString(value.content)
        } else if (coerceType != null) {
            encoder.encodeInline(coerceType).encodeString(value.content)
        } else {
            // Probing order is Long, ULong, Double, boolean, then plain string: "42" is a Long,
            // "1.5" and "1e3" are Doubles, "true" is a boolean and "abc" is a string.
            val longOrNull = value.content.toLongOrNull()
            if (longOrNull != null) {
                encoder.encodeLong(longOrNull)
            } else {
                val uLongOrNull = value.content.toULongOrNull()
                if (uLongOrNull != null) {
                    // Only values above Long.MAX_VALUE reach here, so "18446744073709551615" is
                    // written as the long bits -1 under the ULong inline descriptor.
                    encoder.encodeInline(ULong.serializer().descriptor).encodeLong(uLongOrNull.toLong())
                } else {
                    val doubleOrNull = value.content.toDoubleOrNull()
                    if (doubleOrNull != null) {
                        encoder.encodeDouble(doubleOrNull)
                    } else {
                        val bool = when (value.content) {
                            "true" -> true
                            "false" -> false
                            else -> null
                        }
                        if (bool != null) {
                            encoder.encodeBoolean(bool)
                        } else {
                            encoder.encodeString(value.content)
                        }
                    }
                }
            }
        }
    }
}
