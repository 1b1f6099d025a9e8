/*
 * Reads and writes RelayDTO.BatchSubscribe.Request.Params as a JSON object that holds one array of
 * strings under topics. No field has a default, so fromJson calls the constructor directly and
 * fails if topics is missing or null. toJson writes only that key.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RelayDTO_BatchSubscribe_Request_ParamsJsonAdapter(moshi: Moshi) :
  JsonAdapter<RelayDTO.BatchSubscribe.Request.Params>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topics")

  /**
   * Built as a parameterized List<String> type, so each array element is read and written by
   * Moshi's String adapter.
   */
  private val topicsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "topics")

  /**
   * 60 = 21 for the prefix, 38 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("RelayDTO.BatchSubscribe.Request.Params").append(')') }

  public override fun fromJson(reader: JsonReader): RelayDTO.BatchSubscribe.Request.Params {
    var topics: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key other than topics is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> topics = topicsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("topics", "topics", reader)
      }
    }
    reader.endObject()
    // missingProperty throws when the key never appeared; an explicit null has already thrown
    // unexpectedNull inside the loop.
    return RelayDTO.BatchSubscribe.Request.Params(
        topics = topics ?: throw Util.missingProperty("topics", "topics", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RelayDTO.BatchSubscribe.Request.Params?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    topicsAdapter.toJson(writer, value.topics)
    writer.endObject()
  }
}
