// Stand-in for the Solana client library's JSON-RPC request under its R8 name: a method name (a())
// and its parameters (b()), written as {"jsonrpc":"2.0","id":...,"method":...,"params":[...]}.
package com.ixririo.networking

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable(with = h_2.RequestSerializer::class)
abstract class h_2(@JvmField val flags: Int) {
    val id: String = UUID.randomUUID().toString()
    val jsonrpc: String = "2.0"

    /** The RPC method name. */
    abstract fun a(): String

    /** The RPC parameters; none by default. */
    open fun b(): JsonArray? = null

    object RequestSerializer : KSerializer<h_2> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: h_2) {
            val fields = linkedMapOf<String, JsonElement>(
                "jsonrpc" to JsonPrimitive(value.jsonrpc),
                "id" to JsonPrimitive(value.id),
                "method" to JsonPrimitive(value.a()),
            )
            value.b()?.let { fields["params"] = it }
            encoder.encodeSerializableValue(JsonObject.serializer(), JsonObject(fields))
        }

        override fun deserialize(decoder: Decoder): h_2 =
            throw UnsupportedOperationException("RPC requests are only written")
    }
}
