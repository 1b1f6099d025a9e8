/*
 * Reads and writes RelayDTO.Subscribe.Request as a JSON object with the keys id, jsonrpc, method
 * and params. fromJson records in a bit mask which of the first three keys were present. If all
 * three were present, it calls the primary constructor directly. Otherwise it calls the Kotlin
 * default-arguments constructor through reflection and passes the mask, so the absent fields take
 * their declared defaults. params is required on both paths, and the reflected constructor is
 * cached in constructorRef after its first lookup.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RelayDTO_Subscribe_RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RelayDTO.Subscribe.Request>() {

    /**
     * Volatile so that a constructor stored by one thread is seen by others. Two threads may both
     * look it up before either stores it, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<RelayDTO.Subscribe.Request>? = null

    private val options = JsonReader.Options.of(
        "id", "jsonrpc", "method", "params"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One String adapter serves both jsonrpc and method; the name argument only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jsonrpc")

    private val paramsAdapter: JsonAdapter<RelayDTO.Subscribe.Request.Params> =
        moshi.adapter(RelayDTO.Subscribe.Request.Params::class.java, emptySet(), "params")

    override fun fromJson(reader: JsonReader): RelayDTO.Subscribe.Request {
        // 0 is a placeholder. If id is absent, its mask bit stays set and the constructor's
        // default replaces this value.
        var id: Long = 0
        var jsonrpc: String? = null
        var method: String? = null
        var params: RelayDTO.Subscribe.Request.Params? = null
        // A cleared bit marks a field that was read; set bits use the constructor's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    jsonrpc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("jsonrpc", "jsonrpc", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    method = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("method", "method", reader)
                    mask = mask and 4.inv()
                }

                // params clears no bit because it has no default; its absence is reported after
                // the loop instead.
                3 -> params = paramsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("params", "params", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 1, 2 and 4 cleared, meaning id, jsonrpc and method were all read, so
        // both casts hold. Example: input with only id and params leaves the mask at -2, so the
        // else branch runs and jsonrpc and method get their defaults.
        return if (mask == -8) {
            RelayDTO.Subscribe.Request(
                id,
                jsonrpc as String,
                method as String,
                params ?: throw Util.missingProperty("params", "params", reader)
            )
        } else {
            // The parameter types mirror the synthetic defaults constructor: the four fields, the
            // int mask, then the marker type. This list must change whenever the primary
            // constructor's parameters change.
            val localConstructor = constructorRef
                ?: RelayDTO.Subscribe.Request::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    RelayDTO.Subscribe.Request.Params::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter. Each set bit in mask makes the
            // constructor discard the passed id, jsonrpc or method and use the default instead.
            localConstructor.newInstance(
                id,
                jsonrpc,
                method,
                params ?: throw Util.missingProperty("params", "params", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RelayDTO.Subscribe.Request?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are written unconditionally, so defaulted values are emitted too.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("jsonrpc")
        stringAdapter.toJson(writer, value.jsonrpc)

        writer.name("method")
        stringAdapter.toJson(writer, value.method)

        // Serialize the nested 'Params' object using a Moshi adapter.

        writer.name("params")
        paramsAdapter.toJson(writer, value.params)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RelayDTO.Subscribe.Request)"
}
