/*
 * Converts between JSON objects with the keys "jsonrpc", "error" and "id" and
 * RelayDTO.Unsubscribe.Result.JsonRpcError. Each value is read in any order through a child
 * adapter, and a mask bit records whether jsonrpc was seen. A complete payload goes straight to
 * the constructor. A payload without jsonrpc goes through Kotlin's default-arguments constructor,
 * found once by reflection and cached. toJson emits the three fields in declaration order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_Unsubscribe_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Unsubscribe.Result.JsonRpcError>() {
  /**
   * Positions here give selectName's results: 0 jsonrpc, 1 error, 2 id; anything else is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java,
      emptySet(), "error")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Null until a payload without jsonrpc is parsed; volatile, and a race on first use only repeats
   * the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<RelayDTO.Unsubscribe.Result.JsonRpcError>? = null

  public override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Result.JsonRpcError? {
    reader.beginObject()
    var jsonrpc: String? = null
    var error: RelayDTO.Error? = null
    var id: Long? = null
    // Starts with every bit set; bit 0 maps to jsonrpc, the first constructor parameter.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unmatched name and its value must be consumed before the loop can read the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // jsonrpc was declared non-null, so fail
          jsonrpc = jsonrpcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          // Clearing bit 0 turns 0xffffffff into 0xfffffffe, the value tested after the loop.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // Any other mask value means jsonrpc never appeared and must come from its default.
    if (mask == 0xfffffffe.toInt()) {
      // All defaulted parameters were passed, use the fast path

      // jsonrpc was declared non-null, so fail
      @Suppress("NAME_SHADOWING")
      val jsonrpc: String = jsonrpc ?: throw Util.missingProperty("jsonrpc", "jsonrpc", reader)
      return RelayDTO.Unsubscribe.Result.JsonRpcError(
          jsonrpc,
          error ?: throw Util.missingProperty("error", "error", reader),
          id ?: throw Util.missingProperty("id", "id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RelayDTO.Unsubscribe.Result.JsonRpcError>? = this.cachedConstructor
      // Beyond the three property types, the lookup adds the Int mask and the default-constructor
      // marker parameters.
      val constructor: Constructor<RelayDTO.Unsubscribe.Result.JsonRpcError> = localConstructor
          ?: RelayDTO.Unsubscribe.Result.JsonRpcError::class.java.getDeclaredConstructor(String::class.java,
              RelayDTO.Error::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // jsonrpc is null here and is ignored because bit 0 is set; missing error or id still throws
      // before the call.
      return constructor.newInstance(
          jsonrpc,
          error ?: throw Util.missingProperty("error", "error", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Result.JsonRpcError?) {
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

  /**
   * 62 is the exact length: 21 prefix characters, 40 for the type name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Unsubscribe.Result.JsonRpcError")
      append(')') }
}
