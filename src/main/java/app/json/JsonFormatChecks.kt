/*
 * Guards for serializers that work only with the JSON format: an encoder must be a JsonCodec2, and
 * a decoder is returned cast to JsonDecoderImpl, while anything else throws IllegalStateException
 * naming the actual class.
 */
package app.json

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JsonFormatChecks {
    fun checkJsonEncoder(encoder: Encoder) {
        if (encoder !is JsonCodec2) {
            throw IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class)
        }
    }

    fun asJsonDecoder(decoder: Decoder): JsonDecoderImpl {
        val jsonDecoderImpl = if (decoder is JsonDecoderImpl) decoder else null
        if (jsonDecoderImpl != null) {
            return jsonDecoderImpl
        }
        throw IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class)
    }
}
