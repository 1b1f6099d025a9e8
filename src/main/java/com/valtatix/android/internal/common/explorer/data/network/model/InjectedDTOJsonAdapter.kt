/*
 * Maps InjectedDTO to and from a JSON object with two string fields, "namespace" and
 * "injected_id", using Moshi. fromJson accepts the fields in any order and skips unknown names. It
 * throws if either field is null or absent. toJson writes both fields in a fixed order. Both
 * directions share one String adapter taken from the Moshi instance.
 */
package com.valtatix.android.internal.common.explorer.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InjectedDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InjectedDTO>() {
  /**
   * The option indices match the branches in fromJson: 0 is namespace, 1 is injected_id, and -1 is
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("namespace", "injected_id")

  /**
   * This one adapter reads and writes both fields, injected_id included.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "namespace")

  public override fun fromJson(reader: JsonReader): InjectedDTO {
    var namespace: String? = null
    var injectedId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once, while a missing key is only caught after endObject; if
        // a key repeats, the last value wins.
        0 -> namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("namespace",
            "namespace", reader)
        1 -> injectedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("injectedId",
            "injected_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"namespace":"a"} alone reaches this point and fails with missingProperty for
    // injectedId.
    return InjectedDTO(
        namespace = namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
        injectedId = injectedId ?: throw Util.missingProperty("injectedId", "injected_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InjectedDTO?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("namespace")
    stringAdapter.toJson(writer, value_.namespace)
    writer.name("injected_id")
    stringAdapter.toJson(writer, value_.injectedId)
    writer.endObject()
  }

  /**
   * The capacity of 33 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 11
   * for "InjectedDTO" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InjectedDTO").append(')') }
}
