/*
 * Converts RelayDTO.Publish.Result.JsonRpcError to and from a JSON object with the keys jsonrpc,
 * error and id, handing each value to an adapter obtained from the Moshi instance. fromJson
 * accepts the keys in any order and collects them into locals. It then picks a constructor call
 * depending on whether jsonrpc was seen. toJson writes the three fields back in a fixed order. The
 * options table and the indices matched in fromJson must stay aligned.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.Moshi

class RelayDTO_Publish_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<RelayDTO.Publish.Result.JsonRpcError>() {
    /**
     * The position of each name here is the index selectName returns: 0 is jsonrpc, 1 is error and
     * 2 is id. Reordering this list means changing the when branches too.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of(
        "jsonrpc", "error", "id"
    )
    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter<kotlin.String?>(
            kotlin.String::class.java,
            emptySet<Annotation?>(),
            "jsonrpc"
        )
    private val errorAdapter: com.squareup.moshi.JsonAdapter<RelayDTO.Error?> =
        moshi.adapter<RelayDTO.Error?>(
            RelayDTO.Error::class.java,
            emptySet<Annotation?>(),
            "error"
        )
    private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long?> =
        moshi.adapter<kotlin.Long?>(
            kotlin.Long::class.java,
            emptySet<Annotation?>(),
            "id"
        )

    override fun fromJson(reader: com.squareup.moshi.JsonReader): RelayDTO.Publish.Result.JsonRpcError {
        var jsonrpc: kotlin.String? = null
        var error: RelayDTO.Error? = null
        var id: kotlin.Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 marks a key outside the options, and both its name and value are
            // skipped, so extra fields are tolerated. An explicit JSON null for a known key throws
            // instead of leaving the field unset.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> jsonrpc = this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "jsonrpc",
                    "jsonrpc",
                    reader
                )

                1 -> error = this.errorAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "error",
                    "error",
                    reader
                )

                2 -> id = this.longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
            }
        }
        reader.endObject()
        // When jsonrpc is absent from the input, the second call omits it so the class's own
        // default applies. error and id have no such fallback and throw a missing-property error
        // when absent.
        return if (jsonrpc !== null) {
            RelayDTO.Publish.Result.JsonRpcError(
                jsonrpc = jsonrpc,
                error = error ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "error",
                    "error",
                    reader
                ),
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader)
            )
        } else {
            RelayDTO.Publish.Result.JsonRpcError(
                error = error ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "error",
                    "error",
                    reader
                ),
                id = id ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "id",
                    "id",
                    reader
                )
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: RelayDTO.Publish.Result.JsonRpcError?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written, including a jsonrpc that came from the default, so
        // reading then writing an object without jsonrpc adds the key.
        writer.name("jsonrpc")
        this.stringAdapter.toJson(writer, value.jsonrpc)
        writer.name("error")
        this.errorAdapter.toJson(writer, value.error)
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): kotlin.String =
        "GeneratedJsonAdapter(" + "RelayDTO.Publish.Result.JsonRpcError" + ")"
}
