/*
 * Encodes values to JSON text and decodes them back, and converts between typed values and JSON
 * element trees, using the configuration and serializers module given at construction. Encoding
 * writes into a builder backed by a char array borrowed from a shared pool under its lock; text
 * decoding reads through a lexer, while tree decoding picks a decoder by element kind. DEFAULT is
 * a shared instance with an empty serializers module.
 */
package app.json

import kotlin.NoWhenBranchMatchedException

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.json.internal.e0_2
import kotlinx.serialization.json.internal.h0_2
import kotlinx.serialization.json.internal.o_2
import kotlinx.serialization.json.internal.p0_2
import kotlinx.serialization.json.internal.q0_2
import kotlinx.serialization.json.internal.r_2
import kotlinx.serialization.json.internal.s0_2
import kotlinx.serialization.json.internal.s_2

import org.intellij.lang.annotations.Language

abstract class JsonCodec(
    val configuration: JsonConfiguration,
    modulex: kotlinx.serialization.modules.SerializersModule,
): va0.n_2 {

    val serializersModule: kotlinx.serialization.modules.SerializersModule = modulex

    companion object {
        @JvmField
        val DEFAULT: Default = Default(JsonConfiguration(
            false,
            false,
            false,
            false,
            false,
            true,
            "    ",
            "type",
            false,
            true,
            ClassDiscriminatorMode.POLYMORPHIC,
        ), kotlinx.serialization.modules.EmptySerializersModule())
    }

    override fun a(): kotlinx.serialization.modules.SerializersModule = serializersModule

    override fun <T> b(serializer: kotlinx.serialization.KSerializer<T>, value: T): String {
        val result = e0_2()
        val pool = kotlinx.serialization.json.internal.k_2.c
        var buffer: CharArray? = null
        // Reuse a pooled char buffer when one is left, else allocate a fresh one
        synchronized(pool) {
            val arrays = pool.a
            val taken = (if (arrays.isEmpty()) null else arrays.removeLast()) as CharArray?
            if (taken != null) {
                // The running total is lowered by the array's length inside the same lock that
                // removed it, so the list and the total change together across threads.
                pool.b -= taken.size
                buffer = taken
            }
        }
        // An empty pool leads to a new 128-char array.
        result.a = buffer ?: CharArray(128)
        try {
            val mode = WriteMode.OBJ
            // One slot per WriteMode entry, fresh for each call, so nothing is shared between
            // encodings.
            val modeReuseCache = arrayOfNulls<ab0.u_2>(WriteMode.entries.size)
            // A configuration flag picks between two composers; both write into the same result
            // builder.
            val composer: o_2 = if (configuration.e) r_2(result, this) else o_2(result)
            q0_2(composer, this, mode, modeReuseCache).X(serializer, value)
            return result.toString()
        } finally {
            // Sits in finally, so it runs whether encoding returns or throws.
            result.b()
        }
    }

    override fun <T> c(@Language("json") s: String, deserializer: kotlinx.serialization.KSerializer<T>): T {
        val lexer: kotlinx.serialization.json.internal.a_2 = s0_2(s)
        val value = p0_2(
            this,
            WriteMode.OBJ,
            lexer,
            deserializer.b(),
            null
        ).k(deserializer)
        // Runs only after a value was read without error, on the same lexer that read it.
        lexer.o()
        return value
    }


    fun <T> f(deserializer: kotlinx.serialization.KSerializer<T>, element: JsonElement): T {
        // Objects, arrays and the two primitive forms each get their own decoder; any other
        // JsonElement subtype throws NoWhenBranchMatchedException.
        val decoder: kotlinx.serialization.json.internal.c = when (element) {
            is JsonObject -> kotlinx.serialization.json.internal.f0_2(this, element, null, 12)
            is JsonArray -> h0_2(this, element)
            is JsonLiteral, JsonNull -> kotlinx.serialization.json.internal.b0_2(this, element as JsonPrimitive, null)
            else -> throw NoWhenBranchMatchedException()
        }
        return decoder.k(deserializer)
    }

    fun <T> g(serializer: kotlinx.serialization.KSerializer<T>, value: T): JsonElement? {
        var result: JsonElement? = null
        // The encoder hands its finished element to this callback; if it never does, null is
        // returned.
        kotlinx.serialization.json.internal.g0_2(this) {
            result = it
        }.X(serializer, value)
        return result
    }

    val schemaCache: s_2 = s_2()

    class Default(configuration: JsonConfiguration, module: kotlinx.serialization.modules.SerializersModule): JsonCodec(configuration, module)
}
