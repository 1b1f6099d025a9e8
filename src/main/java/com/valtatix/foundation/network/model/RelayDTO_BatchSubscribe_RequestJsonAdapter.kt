/*
 * Converts RelayDTO.BatchSubscribe.Request to and from a JSON object with the keys id, jsonrpc,
 * method and params. Each value goes through an adapter taken from the Moshi instance given to the
 * constructor. fromJson accepts the keys in any order and records in a bitmask which of the three
 * defaulted fields were present. It then calls the plain constructor, or a reflectively found
 * defaults constructor so that absent fields take their declared defaults. toJson writes all four
 * keys in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_BatchSubscribe_RequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<RelayDTO.BatchSubscribe.Request>() {
  /**
   * The position of each name is what selectName returns below, so this order must match when
   * branches 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Also used for the method key, because both values are plain strings.
   */
  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val paramsAdapter: JsonAdapter<RelayDTO.BatchSubscribe.Request.Params> =
      moshi.adapter(RelayDTO.BatchSubscribe.Request.Params::class.java, emptySet(), "params")

  @Volatile
  private var constructorCache: Constructor<RelayDTO.BatchSubscribe.Request>? = null

  /**
   * The capacity of 53 is the exact length: 21 for the prefix, 31 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RelayDTO.BatchSubscribe.Request").append(')') }

  public override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Request {
    // Starts at 0L rather than null, so id!! below cannot fail; when id is absent its mask bit
    // stays set and the constructor ignores this value.
    var id: Long? = 0L
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.BatchSubscribe.Request.Params? = null
    // All bits start set, and reading id, jsonrpc or method clears bit 0, 1 or 2; a bit still set
    // means use the default. params has no bit because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default, and a repeated
          // key overwrites the earlier value.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          jsonrpc = jsonrpcAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("jsonrpc", "jsonrpc", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          method = jsonrpcAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("method", "method", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> params = paramsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("params", "params", reader)
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared. Example: a body with only id and params leaves
    // mask0 at 0xfffffffe, so the else branch runs and jsonrpc and method get their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RelayDTO.BatchSubscribe.Request(
        id = id!!,
        jsonrpc = jsonrpc!!,
        method = method!!,
        params = params ?: throw Util.missingProperty("params", "params", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RelayDTO.BatchSubscribe.Request> =
          this.constructorCache ?:
          RelayDTO.BatchSubscribe.Request::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java,
          RelayDTO.BatchSubscribe.Request.Params::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // A null jsonrpc or method is passed only while its bit is set, so the constructor replaces
      // it; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id, 
          jsonrpc, 
          method, 
          params ?: throw Util.missingProperty("params", "params", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: RelayDTO.BatchSubscribe.Request?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("jsonrpc")
    jsonrpcAdapter.toJson(writer, value.jsonrpc)
    writer.name("method")
    jsonrpcAdapter.toJson(writer, value.method)
    writer.name("params")
    paramsAdapter.toJson(writer, value.params)
    writer.endObject()
  }
}
