/*
 * Converts between JSON objects with the keys "jsonrpc", "error" and "id" and
 * RelayDTO.Subscription.Result.JsonRpcError. fromJson reads the keys in any order into local
 * variables and hands each value to a child adapter taken from the Moshi instance at construction.
 * It records in a bit mask whether jsonrpc was present. If it was, the public constructor is
 * called directly. If not, a reflective Kotlin default-arguments constructor, cached after first
 * lookup, supplies jsonrpc's declared default, while toJson always writes all three fields in a
 * fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_Subscription_Result_JsonRpcErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Subscription.Result.JsonRpcError>() {
  /**
   * selectName returns a key's position in this list (0 jsonrpc, 1 error, 2 id), or -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jsonrpc", "error", "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val errorAdapter: JsonAdapter<RelayDTO.Error> = moshi.adapter(RelayDTO.Error::class.java,
      emptySet(), "error")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Set on the first slow-path parse; volatile so other threads see the stored value, and
   * concurrent first calls may each look it up, with the last write kept.
   */
  @Volatile
  private var cachedConstructor: Constructor<RelayDTO.Subscription.Result.JsonRpcError>? = null

  public override fun fromJson(reader: JsonReader): RelayDTO.Subscription.Result.JsonRpcError? {
    reader.beginObject()
    var jsonrpc: String? = null
    var error: RelayDTO.Error? = null
    var id: Long? = null
    // All bits start set, meaning every defaultable parameter takes its default; bit 0 stands for
    // jsonrpc, the first constructor parameter.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // jsonrpc was declared non-null, so fail
          jsonrpc = jsonrpcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          // Clears bit 0: -1 (0xffffffff) and 0xfffffffe gives 0xfffffffe; a repeated key
          // overwrites the value and leaves the mask as is.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // True only when jsonrpc was read; without it the mask stays -1 and the reflective branch
    // runs.
    if (mask == 0xfffffffe.toInt()) {
      // All defaulted parameters were passed, use the fast path

      // jsonrpc was declared non-null, so fail
      @Suppress("NAME_SHADOWING")
      val jsonrpc: String = jsonrpc ?: throw Util.missingProperty("jsonrpc", "jsonrpc", reader)
      return RelayDTO.Subscription.Result.JsonRpcError(
          jsonrpc,
          error ?: throw Util.missingProperty("error", "error", reader),
          id ?: throw Util.missingProperty("id", "id", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RelayDTO.Subscription.Result.JsonRpcError>? =
          this.cachedConstructor
      val constructor: Constructor<RelayDTO.Subscription.Result.JsonRpcError> =
          localConstructor ?: RelayDTO.Subscription.Result.JsonRpcError::class.java.getDeclaredConstructor(String::class.java,
              RelayDTO.Error::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      // With bit 0 set, the null passed for jsonrpc is replaced by its default; error and id have
      // no default, so their absence still throws.
      return constructor.newInstance(
          jsonrpc,
          error ?: throw Util.missingProperty("error", "error", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: RelayDTO.Subscription.Result.JsonRpcError?) {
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
   * Capacity 63 is the exact length: 21 for the prefix, 41 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Subscription.Result.JsonRpcError")
      append(')') }
}
