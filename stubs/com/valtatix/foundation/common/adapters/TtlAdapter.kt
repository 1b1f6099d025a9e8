// Stand-in for the WalletConnect foundation's Moshi adapter of Ttl: written as its plain number of seconds.
package com.valtatix.foundation.common.adapters

import app.messaging.Ttl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

object TtlAdapter : JsonAdapter<Ttl>() {
    override fun fromJson(reader: JsonReader): Ttl? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else Ttl(reader.nextLong())

    override fun toJson(writer: JsonWriter, value: Ttl?) {
        if (value == null) writer.nullValue() else writer.value(value.seconds)
    }
}
