/*
 * Reads and writes publish requests as JSON objects with "id", "jsonrpc", "method" and "params"
 * keys. fromJson accepts keys in any order, skips unknown ones and throws when a key holds null,
 * and a missing "params" is the only absence that raises an error. Each of id, jsonrpc and method
 * has a bit in a mask that is cleared when its key is read, and the plain constructor is called
 * only when all three were read. Otherwise the mask goes to a cached default-arguments
 * constructor, which fills in the missing values with their declared defaults. toJson always
 * writes all four keys.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.Publish.Request
import com.valtatix.foundation.network.model.RelayDTO.Publish.Request.Params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class RelayDTO_Publish_RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "jsonrpc", "method", "params"))
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    /**
     * This one String adapter serves both jsonrpc and method, since the two share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")
    private val paramsAdapter: JsonAdapter<Params> = moshi.adapter(Params::class.java, emptySet(), "params")
    @Volatile
    private var constructorRef: Constructor<Request>? = null

    override fun fromJson(reader: JsonReader): Request? {
        // 0L is only a placeholder for an absent id; in the reflective path bit 0 stays set, so
        // the constructor uses id's declared default instead.
        var result: Long? = 0L
        var result2 = null as String?
        var result3 = null as String?
        var result4 = null as Params?
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var i = -1
        while (reader.hasNext()) {
            val selectName: Int = reader.selectName(this.options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            continue
                        }
                        result4 = this.paramsAdapter.fromJson(reader)
                        if (result4 == null) {
                            throw Util.unexpectedNull("params", "params", reader)
                        }
                    } else {
                        result3 = this.stringAdapter.fromJson(reader)
                        if (result3 == null) {
                            throw Util.unexpectedNull("method", "method", reader)
                        }
                        // The bits are 1 for id, 2 for jsonrpc and 4 for method, matching their
                        // parameter positions 0, 1 and 2.
                        i = i and 4.inv()
                    }
                } else {
                    result2 = this.stringAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("jsonrpc", "jsonrpc", reader)
                    }
                    i = i and 2.inv()
                }
            } else {
                result = this.longAdapter.fromJson(reader)
                if (result == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
                i = i and 1.inv()
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys with defaults were read and
        // result2 and result3 are non-null.
        if (i == -8) {
            // The elvis only satisfies the nullable type, because a null id has already thrown
            // above.
            val longValue: Long = result ?: 0L
            if (result4 != null) {
                return Request(longValue, result2 as String, result3 as String, result4)
            }
            throw Util.missingProperty("params", "params", reader)
        }
        // Absent defaulted values go through the synthetic default-arguments constructor
        val instance: Constructor<Request> = this.constructorRef
            ?: Request::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Params::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // params has no mask bit, so it must be present on both paths.
        if (result4 == null) {
            throw Util.missingProperty("params", "params", reader)
        }
        // For example, {"id":5,"params":{}} leaves i = -2, so bits 1 and 2 stay set: jsonrpc and
        // method get their defaults from the passed nulls while id keeps 5.
        return instance.newInstance(*arrayOf(result, result2, result3, result4, i, null))
    }

    override fun toJson(writer: JsonWriter, value: Request?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("jsonrpc")
        this.stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("method")
        this.stringAdapter.toJson(writer, value.method)
        writer.name("params")
        this.paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 prefix characters, 24 for "RelayDTO.Publish.Request" and one
        // closing parenthesis.
        return StringBuilder(46).apply {
            append("GeneratedJsonAdapter(")
            append("RelayDTO.Publish.Request")
            append(')')
        }.toString()
    }
}
