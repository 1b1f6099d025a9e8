// Stand-in for the WalletConnect foundation's Moshi adapter of SubscriptionId: written as its plain
// string.
package com.valtatix.foundation.common.adapters

import app.messaging.SubscriptionId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

object SubscriptionIdAdapter : JsonAdapter<SubscriptionId>() {
    override fun fromJson(reader: JsonReader): SubscriptionId? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else SubscriptionId(reader.nextString())

    override fun toJson(writer: JsonWriter, value: SubscriptionId?) {
        if (value == null) writer.nullValue() else writer.value(value.id)
    }
}
