/*
 * Maps RelayDTO.Subscribe.Request.Params to a JSON object holding the single key topic. Its value
 * is read and written by the Topic adapter that Moshi returns for the TopicQualifier annotation.
 * Unknown keys are skipped, and a missing or null topic throws.
 */
package com.valtatix.foundation.network.model

import app.messaging.Topic

public class RelayDTO_Subscribe_Request_ParamsJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<RelayDTO.Subscribe.Request.Params>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("topic")

  /**
   * Passing the qualifier makes Moshi select the adapter registered for that annotation rather
   * than an unqualified Topic adapter.
   */
  private val topicAdapter: com.squareup.moshi.JsonAdapter<Topic> = moshi.adapter(
      Topic::class.java, kotlin.collections.
      setOf(TopicQualifier()), "topic")


  override fun fromJson(reader: com.squareup.moshi.JsonReader): RelayDTO.Subscribe.Request.Params {
    var topic: Topic? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> topic = topicAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("topic", "topic", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RelayDTO.Subscribe.Request.Params(
        topic = topic ?: throw com.squareup.moshi.internal.Util.missingProperty("topic", "topic",
          reader)
        )
  }

  /**
   * A null value throws here instead of producing JSON null; wrap with nullSafe() to accept it.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: RelayDTO.Subscribe.Request.Params?) {
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    topicAdapter.toJson(writer, value_!!.topic)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("RelayDTO.Subscribe.Request.Params").append(')') }
}
