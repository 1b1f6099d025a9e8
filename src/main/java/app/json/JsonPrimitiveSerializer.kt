/*
 * Serializes JSON primitives by reading or writing one whole element and passing it on to the null
 * or literal serializer; its descriptor presents the type as a STRING kind with no type
 * parameters.
 */
package app.json

object JsonPrimitiveSerializer : kotlinx.serialization.KSerializer<JsonPrimitive> {
    @JvmField
    val descriptor: xa0.g_2 = xa0.j_2.e(
        "kotlinx.serialization.json.JsonPrimitive",
        kotlinx.serialization.descriptors.PrimitiveKind.STRING,
        arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>()
    )

    override fun a(decoder: ya0.d_2): JsonPrimitive {
        val element = ab0.t_2.b(decoder).l()
        // Objects and arrays are refused with an exception naming the actual element class and
        // carrying its text.
        if (element !is JsonPrimitive) throw kotlinx.serialization.json.internal.v_2.d(
            -1,
            "Unexpected JSON element, expected JsonPrimitive, had ${element::class}",
            element.toString()
        )
        return element
    }

    override fun b(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

    override fun c(encoder: ya0.e_2, value: JsonPrimitive) {
        ab0.t_2.a(encoder)
        // JsonNull goes to its own serializer; every other primitive is cast to JsonLiteral, so
        // any further subtype would throw ClassCastException.
        when (value) {
            is JsonNull -> encoder.X(JsonNullSerializer, JsonNull)
            else -> encoder.X(JsonLiteralSerializer, value as JsonLiteral)
        }
    }
}
