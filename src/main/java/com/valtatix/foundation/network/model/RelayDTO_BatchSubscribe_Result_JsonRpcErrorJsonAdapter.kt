/*
 * Reads and writes RelayDTO.BatchSubscribe.Result.JsonRpcError as a JSON object with the keys
 * jsonrpc, error and id. error is a nested object parsed by the RelayDTO.Error adapter. Only
 * jsonrpc is tracked in mask0. fromJson uses the plain constructor when jsonrpc was read, and
 * otherwise a cached reflective defaults constructor. error and id must be present on either path.
 * toJson writes the keys in the same order as the options list.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_BatchSubscribe_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
  JsonAdapter<RelayDTO.BatchSubscribe.Result.JsonRpcError>() {
  /**
   * jsonrpc is first here and in the constructor signature below, which is why it owns bit 0 of
   * the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java,
      emptySet(), "error")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  @Volatile
  private var constructorCache: Constructor<RelayDTO.BatchSubscribe.Result.JsonRpcError>? = null

  /**
   * 65 = 21 for the prefix, 43 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("RelayDTO.BatchSubscribe.Result.JsonRpcError").append(')') }

  public override
      fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Result.JsonRpcError {
    var jsonrpc: String? = null
    var error: RelayDTO.Error? = null
    var id: Long? = null
    // Only bit 0 is ever cleared, when jsonrpc is read, because error and id are required and have
    // no bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          jsonrpc = jsonrpcAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("jsonrpc", "jsonrpc", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for error throws immediately rather than waiting for the missing-property
        // check.
        1 -> error = errorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("error", "error", reader)
        2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // Example: {"error":{"code":1,"message":"x"},"id":3} never clears bit 0, so mask0 stays -1 and
    // the reflective constructor supplies the default jsonrpc.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RelayDTO.BatchSubscribe.Result.JsonRpcError(
        jsonrpc = jsonrpc!!,
        error = error ?: throw Util.missingProperty("error", "error", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RelayDTO.BatchSubscribe.Result.JsonRpcError> =
          this.constructorCache ?:
          RelayDTO.BatchSubscribe.Result.JsonRpcError::class.java.getDeclaredConstructor(String::class.java,
          RelayDTO.Error::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Argument order follows the signature: String, Error, primitive long, then mask and marker.
      // Null jsonrpc is passed only while its bit is set.
      return localConstructor.newInstance(
          jsonrpc,
          error ?: throw Util.missingProperty("error", "error", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          mask0,
          null
      )
    }
  }

  public override
      fun toJson(writer: JsonWriter, `value`: RelayDTO.BatchSubscribe.Result.JsonRpcError?): Unit {
    // Null values are rejected here; use nullSafe to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jsonrpc")
    jsonrpcAdapter.toJson(writer, value.jsonrpc)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
