/*
 * Converts JsonRpcError values, which carry a "jsonrpc" string, an Error object and a numeric
 * "id", to and from JSON objects. fromJson walks the keys through nested selectName checks and
 * hands each value to an adapter supplied by Moshi. It throws on explicit nulls and on a missing
 * "error" or "id", and it tracks only whether "jsonrpc" was seen. When "jsonrpc" is present the
 * plain constructor is used; when it is absent the cached default-arguments constructor supplies
 * the declared default. toJson writes jsonrpc, error and id in that order and refuses a null
 * value.
 */
package com.valtatix.foundation.network.model

import com.valtatix.foundation.network.model.RelayDTO.Error
import com.valtatix.foundation.network.model.RelayDTO.ProposeSession.Result.JsonRpcError

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class RelayDTO_ProposeSession_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) : JsonAdapter<JsonRpcError>() {
    /**
     * This order fixes the indices tested below: 0 for jsonrpc, 1 for error, 2 for id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("jsonrpc", "error", "id"))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")
    private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(), "error")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    @Volatile
    private var constructorRef: Constructor<JsonRpcError>? = null

    override fun fromJson(reader: JsonReader): JsonRpcError? {
        var result2 = null as String?
        var result = null as Error?
        var result3: Long? = null
        // Bit 0 stands for jsonrpc; reading that key clears it, which turns -1 into -2.
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val selectName: Int = reader.selectName(this.options)
            if (selectName == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        continue
                    }
                    result3 = longAdapter.fromJson(reader)
                    if (result3 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                } else {
                    result = this.errorAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("error", "error", reader)
                    }
                }
            } else {
                // Index 0, jsonrpc, is handled in this last branch of the nested checks.
                result2 = this.stringAdapter.fromJson(reader)
                if (result2 != null) {
                    i = -2
                } else {
                    throw Util.unexpectedNull("jsonrpc", "jsonrpc", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"jsonrpc":"x","error":{},"id":7} ends with i = -2 and builds JsonRpcError
        // directly, while leaving out "jsonrpc" keeps i at -1 and falls through to the reflective
        // path.
        if (i == -2) {
            if (result == null) {
                throw Util.missingProperty("error", "error", reader)
            }
            if (result3 != null) {
                return JsonRpcError(result2 as String, result, result3)
            }
            throw Util.missingProperty("id", "id", reader)
        }
        // Absent defaulted values go through the synthetic default-arguments constructor
        val instance: Constructor<JsonRpcError> = this.constructorRef
            ?: JsonRpcError::class.java.getDeclaredConstructor(
                String::class.java,
                Error::class.java,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // error and id are checked again because this path is reached whether or not they were
        // read.
        if (result == null) {
            throw Util.missingProperty("error", "error", reader)
        }
        if (result3 == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // result2 is null here, and the set bit 0 in i makes the constructor substitute jsonrpc's
        // default; the final null fills the marker parameter.
        return instance.newInstance(*arrayOf(result2, result, result3, i, null))
    }

    override fun toJson(writer: JsonWriter, value: JsonRpcError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jsonrpc")
        this.stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("error")
        this.errorAdapter.toJson(writer, value.error)
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 65 is the exact length: 21 prefix characters, 43 for the type name and one closing
        // parenthesis.
        return StringBuilder(65).apply {
            append("GeneratedJsonAdapter(")
            append("RelayDTO.ProposeSession.Result.JsonRpcError")
            append(')')
        }.toString()
    }
}
