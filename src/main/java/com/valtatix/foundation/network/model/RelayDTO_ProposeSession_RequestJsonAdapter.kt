/*
 * Converts RelayDTO.ProposeSession.Request to and from a JSON object with the keys id, jsonrpc,
 * method and params, using adapters obtained from the given Moshi instance. fromJson accepts keys
 * in any order and clears one mask bit for each of id, jsonrpc and method it reads. When all three
 * appear it calls the constructor directly. Otherwise it calls a cached reflective defaults
 * constructor, which fills the absent ones with their declared defaults. params is always
 * required, and toJson writes the four keys in fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_ProposeSession_RequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<RelayDTO.ProposeSession.Request>() {
  /**
   * selectName returns the position of a name in this list, so these positions must match when
   * branches 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "method",
      "params")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by jsonrpc and method, since both are plain strings.
   */
  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val paramsAdapter: JsonAdapter<RelayDTO.ProposeSession.Request.Params> =
      moshi.adapter(RelayDTO.ProposeSession.Request.Params::class.java, emptySet(), "params")

  @Volatile
  private var constructorCache: Constructor<RelayDTO.ProposeSession.Request>? = null

  /**
   * 53 = 21 for the prefix, 31 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RelayDTO.ProposeSession.Request").append(')') }

  public override fun fromJson(reader: JsonReader): RelayDTO.ProposeSession.Request {
    // Initialised to 0L so id!! cannot fail; if id is absent its bit stays set and this
    // placeholder is ignored.
    var id: Long? = 0L
    var jsonrpc: String? = null
    var method: String? = null
    var params: RelayDTO.ProposeSession.Request.Params? = null
    // Bits 0, 1 and 2 stand for id, jsonrpc and method, and a bit still set after the loop means
    // use that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws rather than selecting the default.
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
    // Equal only when bits 0 to 2 are all cleared. Example: only jsonrpc and params present gives
    // mask0 = 0xfffffffd, so the else branch runs and id and method take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RelayDTO.ProposeSession.Request(
        id = id!!,
        jsonrpc = jsonrpc!!,
        method = method!!,
        params = params ?: throw Util.missingProperty("params", "params", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RelayDTO.ProposeSession.Request> =
          this.constructorCache ?:
          RelayDTO.ProposeSession.Request::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java,
          RelayDTO.ProposeSession.Request.Params::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // The mask tells the constructor which arguments to replace, so the null or 0L placeholders
      // are never kept; the last argument fills the marker parameter.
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

  public override
      fun toJson(writer: JsonWriter, `value`: RelayDTO.ProposeSession.Request?): Unit {
    // Null input is rejected; a nullSafe wrapper is needed to write null.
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
