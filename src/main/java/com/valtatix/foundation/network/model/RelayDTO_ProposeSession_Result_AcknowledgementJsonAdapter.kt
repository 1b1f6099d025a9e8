/*
 * Converts relay acknowledgements between Acknowledgement instances and JSON objects with "id",
 * "jsonrpc" and "result" keys, passing each value to an adapter taken from the Moshi instance.
 * fromJson reads keys in any order, skips unknown ones and throws when a key holds null. It also
 * uses a bit mask to record whether "jsonrpc" appeared. If it did, the plain constructor is called
 * directly; otherwise a default-arguments constructor is looked up by reflection, cached in
 * constructorRef and reused by later calls. toJson writes the three keys in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.ProposeSession.Result.Acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class RelayDTO_ProposeSession_Result_AcknowledgementJsonAdapter(moshi: Moshi) : JsonAdapter<Acknowledgement>() {
    /**
     * The order here sets the numbers selectName returns below: 0 for id, 1 for jsonrpc, 2 for
     * result, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "jsonrpc", "result"))
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "result")
    /**
     * Filled lazily on the first object that lacks "jsonrpc", and the volatile write lets other
     * threads see it; two first calls racing may both look it up and store equivalent
     * constructors.
     */
    @Volatile
    private var constructorRef: Constructor<Acknowledgement>? = null

    override fun fromJson(reader: JsonReader): Acknowledgement? {
        var result: Long? = null
        var result2 = null as String?
        var result3 = null as Boolean?
        reader.beginObject()
        // Bit 1 stands for jsonrpc, the only parameter that gets a mask bit here, and clearing it
        // turns -1 into -1 and 2.inv(), which is -3.
        var i = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = this.longAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    result2 = this.stringAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("jsonrpc", "jsonrpc", reader)
                    }
                    i = -3
                }
                2 -> {
                    result3 = this.booleanAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -3 means jsonrpc was read, so result2 is non-null and no default is needed, but id and
        // result must still have been present.
        if (i == -3) {
            if (result != null) {
                val longValue: Long = result
                if (result3 != null) {
                    val booleanValue: Boolean = result3
                    return Acknowledgement(longValue, result2 as String, booleanValue)
                }
                throw Util.missingProperty("result", "result", reader)
            }
            throw Util.missingProperty("id", "id", reader)
        }
        // Absent defaulted values go through the synthetic default-arguments constructor
        val instance: Constructor<Acknowledgement> = this.constructorRef
            ?: Acknowledgement::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        if (result == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (result3 == null) {
            throw Util.missingProperty("result", "result", reader)
        }
        // With i still -1, the jsonrpc bit is set, so the constructor replaces the passed null
        // result2 with the declared default; the trailing null fills the marker parameter.
        return instance.newInstance(*arrayOf(result, result2, result3, i, null))
    }

    override fun toJson(writer: JsonWriter, value: Acknowledgement?) {
        // Throws instead of writing JSON null; nullable values need the nullSafe() wrapper named
        // in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        this.stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("result")
        this.booleanAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 68 is the exact length: 21 prefix characters, 46 for the type name and one
        // closing parenthesis.
        return StringBuilder(68).apply {
            append("GeneratedJsonAdapter(")
            append("RelayDTO.ProposeSession.Result.Acknowledgement")
            append(')')
        }.toString()
    }
}
