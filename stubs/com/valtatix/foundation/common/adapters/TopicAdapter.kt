// Stand-in for the WalletConnect foundation's Moshi adapter of Topic: written as its plain string.
package com.valtatix.foundation.common.adapters

import app.messaging.Topic
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

object TopicAdapter : JsonAdapter<Topic>() {
    override fun fromJson(reader: JsonReader): Topic? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else Topic(reader.nextString())

    override fun toJson(writer: JsonWriter, value: Topic?) {
        if (value == null) writer.nullValue() else writer.value(value.value)
    }
}
