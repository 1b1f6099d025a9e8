package io.lanvira.sdk.webview

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RealWebViewHandler.onWebViewMessageReceived(message: String) {
    try {
        logInfo("Message from JS: $message")
        val jsonElement = Json.decodeFromString(JsonElement.serializer(), message)
        val requestId = jsonElement.jsonObject["id"]?.jsonPrimitive?.contentOrNull
        // A missing or non-string id finds no pending request, so the reply is dropped. The entry
        // is taken out by the first reply, so a second reply for the id is dropped too.
        val deferred = requestId?.let { pendingRequests.remove(it) }

        if (deferred == null) {
            logError("There is no associated request to the id specified in response.")
            return
        }
        // Passes the raw text on unchanged; the waiting side does the parsing.
        deferred.send(message)
    } catch (ex: Exception) {
        logError("Response decoding error. $ex")
    }
}
