package json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** The SDK's Json: the library defaults with the caller's settings on top. */
fun createPrivyJson(builderAction: JsonBuilder.() -> Unit = {}): Json = Json(builderAction = builderAction)
