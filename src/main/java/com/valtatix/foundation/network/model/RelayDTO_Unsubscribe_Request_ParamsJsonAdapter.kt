/*
 * Converts between JSON objects with the keys "topic" and "id" and
 * RelayDTO.Unsubscribe.Request.Params, where the JSON key "id" holds the subscriptionId property.
 * Both values pass through child adapters picked by qualifier annotations. No parameter is tracked
 * for defaults, so fromJson has one path: it collects both values, then calls the constructor
 * directly.
 */
package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.messaging.SubscriptionId
import app.messaging.Topic

public class RelayDTO_Unsubscribe_Request_ParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelayDTO.Unsubscribe.Request.Params>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topic", "id")

  /**
   * The qualifier set makes Moshi return the adapter registered for TopicQualifier instead of a
   * plain Topic adapter.
   */
  private val topicAdapter: JsonAdapter<Topic> = moshi.adapter(Topic::class.java,
      setOf(TopicQualifier()), "topic")

  private val subscriptionIdAdapter: JsonAdapter<SubscriptionId> =
      moshi.adapter(SubscriptionId::class.java, setOf(SubscriptionIdQualifier()), "subscriptionId")

  public override fun fromJson(reader: JsonReader): RelayDTO.Unsubscribe.Request.Params? {
    reader.beginObject()
    var topic: Topic? = null
    var subscriptionId: SubscriptionId? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> topic = topicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topic", "topic",
            reader)
        // The error names both the property and its JSON key "id", so a failure points at the wire
        // field.
        1 -> subscriptionId = subscriptionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId", "id", reader)
      }
    }
    reader.endObject()
    // A missing key throws here, after the whole object is consumed; an explicit JSON null was
    // already rejected inside the loop.
    return RelayDTO.Unsubscribe.Request.Params(
      topic = topic ?: throw Util.missingProperty("topic", "topic", reader),
      subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RelayDTO.Unsubscribe.Request.Params?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topic")
    topicAdapter.toJson(writer, value.topic)
    // Written under "id", the same key fromJson matches, so the output reads back into the same
    // property.
    writer.name("id")
    subscriptionIdAdapter.toJson(writer, value.subscriptionId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RelayDTO.Unsubscribe.Request.Params")
      append(')') }
}
