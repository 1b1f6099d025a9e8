// Stand-in for the Solana client library's serializer of RPC answers that carry their data under
// "value" beside a "context": reads the value with the given serializer (unknown keys ignored).
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

class ValueSerializer<T>(private val valueSerializer: KSerializer<T>) : KSerializer<T> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("serialization.ValueSerializer<${valueSerializer.descriptor.serialName}>") {
            element("value", valueSerializer.descriptor)
        }

    override fun deserialize(decoder: Decoder): T {
        val element = (decoder as JsonDecoder).decodeJsonElement()
        val value = (element as? JsonObject)?.get("value") ?: JsonNull
        return json.decodeFromJsonElement(valueSerializer, value)
    }

    override fun serialize(encoder: Encoder, value: T) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("value", json.encodeToJsonElement(valueSerializer, value))
        })
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
