package json

/** [value] as JSON text, "null" for no value: the same conversion as [app.telemetry.toJson]. */
fun toJson(value: Any?): String = if (value == null) "null" else app.telemetry.toJson(value)
