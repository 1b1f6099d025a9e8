/*
 * Converts between JSON objects with the keys "id", "jsonrpc" and "result" and
 * RelayDTO.Unsubscribe.Result.Acknowledgement. fromJson collects the three values in any order
 * through child adapters and uses a bit mask to track whether jsonrpc, the only defaultable
 * parameter, was present. When present, the constructor is called directly. When absent, a cached
 * reflective default-arguments constructor fills in jsonrpc, while toJson always writes id,
 * jsonrpc and result in that order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_Unsubscribe_Result_AcknowledgementJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Unsubscribe.Result.Acknowledgement>() {
  /**
   * Indexes returned by selectName follow this order: 0 id, 1 jsonrpc, 2 result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val resultAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "result")

  /**
   * Looked up lazily by the slow path and reused afterwards; volatile so the stored constructor is
   * visible across threads.
   */
  @Volatile
  private var cachedConstructor: Constructor<RelayDTO.Unsubscribe.Result.Acknowledgement>? = null

  public override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Result.Acknowledgement? {
    reader.beginObject()
    var id: Long? = null
    var jsonrpc: String? = null
    var result: Boolean? = null
    // Bit 1, not bit 0, tracks jsonrpc here because it is the second constructor parameter.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          // jsonrpc was declared non-null, so fail
          jsonrpc = jsonrpcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jsonrpc",
              "jsonrpc", reader)
          // -1 and 0xfffffffd leaves 0xfffffffd, binary ...1101, with only bit 1 cleared.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> result = resultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
      }
    }
    reader.endObject()
    // Matches only when jsonrpc appeared; a payload with just id and result keeps mask at -1.
    if (mask == 0xfffffffd.toInt()) {
      // All defaulted parameters were passed, use the fast path

      return RelayDTO.Unsubscribe.Result.Acknowledgement(
          id ?: throw Util.missingProperty("id", "id", reader),
          // jsonrpc was declared non-null, so fail
          jsonrpc ?: throw Util.missingProperty("jsonrpc", "jsonrpc", reader),
          result ?: throw Util.missingProperty("result", "result", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RelayDTO.Unsubscribe.Result.Acknowledgement>? =
          this.cachedConstructor
      // The synthetic constructor's signature is the three property types, then an Int mask and a
      // marker type.
      val constructor: Constructor<RelayDTO.Unsubscribe.Result.Acknowledgement> =
          localConstructor ?: RelayDTO.Unsubscribe.Result.Acknowledgement::class.java.getDeclaredConstructor(
              Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      // Bit 1 still set tells the constructor to ignore the null jsonrpc and use its default; the
      // marker slot receives null.
      return constructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          jsonrpc,
          result ?: throw Util.missingProperty("result", "result", reader),
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value: RelayDTO.Unsubscribe.Result.Acknowledgement?) {
    // A null value throws rather than writing JSON null; use nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("jsonrpc")
    jsonrpcAdapter.toJson(writer, value.jsonrpc)
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  /**
   * 65 equals 21 prefix characters, 43 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Unsubscribe.Result.Acknowledgement")
      append(')') }
}
