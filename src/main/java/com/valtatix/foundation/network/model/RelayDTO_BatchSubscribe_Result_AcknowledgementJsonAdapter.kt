/*
 * Maps RelayDTO.BatchSubscribe.Result.Acknowledgement to and from a JSON object with the keys id,
 * jsonrpc and result, where result is a list of strings. Only jsonrpc is tracked in mask0.
 * fromJson calls the plain constructor when jsonrpc was present, and otherwise uses a cached
 * reflective defaults constructor. id and result are required on both paths. toJson writes the
 * three keys in a fixed order.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RelayDTO_BatchSubscribe_Result_AcknowledgementJsonAdapter(moshi: Moshi) :
  JsonAdapter<RelayDTO.BatchSubscribe.Result.Acknowledgement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "jsonrpc")

  private val resultAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "result")

  /**
   * Filled on the first read that lacks jsonrpc, then reused.
   */
  @Volatile
  private var constructorCache: Constructor<RelayDTO.BatchSubscribe.Result.Acknowledgement>? = null

  /**
   * 68 = 21 for the prefix, 46 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("RelayDTO.BatchSubscribe.Result.Acknowledgement").append(')') }

  public override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Result.Acknowledgement {
    // Starts null, unlike the request adapters, because id has no mask bit and must appear in the
    // input.
    var id: Long? = null
    var jsonrpc: String? = null
    var result: List<String>? = null
    // Only bit 1, for jsonrpc, is ever cleared, so the check below compares against 0xfffffffd and
    // not a value with more bits cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          jsonrpc = jsonrpcAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("jsonrpc", "jsonrpc", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // result is required; a JSON null throws here, and absence throws after the loop.
        2 -> result = resultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("result", "result", reader)
      }
    }
    reader.endObject()
    // Example: {"id":7,"result":[]} leaves mask0 at -1, which differs from 0xfffffffd, so the
    // reflective path runs and jsonrpc takes its default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RelayDTO.BatchSubscribe.Result.Acknowledgement(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        jsonrpc = jsonrpc!!,
        result = result ?: throw Util.missingProperty("result", "result", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RelayDTO.BatchSubscribe.Result.Acknowledgement> =
          this.constructorCache ?:
          RelayDTO.BatchSubscribe.Result.Acknowledgement::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // id and result are checked here as well, so a missing required key fails the same way on
      // either path.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          jsonrpc,
          result ?: throw Util.missingProperty("result", "result", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      `value`: RelayDTO.BatchSubscribe.Result.Acknowledgement?): Unit {
    // Nulls are rejected; callers that need them must wrap the adapter with nullSafe.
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
}
