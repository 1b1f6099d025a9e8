/*
 * Reads and writes RelayDTO.Error as a JSON object with a numeric code and a string message.
 * Neither has a default, so fromJson collects both in any order, skips other keys and calls the
 * constructor directly. toJson writes code, then message.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RelayDTO_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RelayDTO.Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val codeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "code")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * 36 = 21 for the prefix, 14 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Error").append(')') }

  public override fun fromJson(reader: JsonReader): RelayDTO.Error {
    var code: Long? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null code throws here, while a missing code throws missingProperty after the
        // loop; a repeated key keeps the last value.
        0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = messageAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
      }
    }
    reader.endObject()
    return RelayDTO.Error(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RelayDTO.Error?): Unit {
    // Nulls are rejected; callers must wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
