/*
 * Sends a readiness ping into the WebView page and suspends until the reply for the same request
 * id comes back, then turns that reply into a success or error result. The channel is stored in
 * pendingRequests under the request id before the script runs, and the script itself runs on the
 * main thread.
 */
package io.lanvira.sdk.webview

import android.webkit.ValueCallback
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

internal suspend fun RealWebViewHandler.awaitPingReadyResponse(
    request: LanviraIFrameRequest<*>,
    serializedRequest: String,
): Result2<LanviraIFrameSuccessResponse.IFrameReadyResponse> {
    val deferred = Channel<String>()
    // Registered before dispatch, so a reply sent back at once still finds its channel.
    pendingRequests[request.requestId] = deferred

    withContext(Dispatchers.Main) {
        // The request reaches the page as a window message event, as though posted to it.
        val evaluateJS = "window.dispatchEvent(new MessageEvent('message', { data: " +
                "$serializedRequest}));"

        logInternal("Dispatching event: $evaluateJS")

        // This callback only logs the script's return value; the real reply arrives through the
        // channel.
        getWebView().evaluateJavascript(evaluateJS, object : ValueCallback<String?> {
            override fun onReceiveValue(value: String?) {
                val responseValue = "Performed lanvira i frame request received value: $value"
                logInfo(responseValue)
            }
        })
    }

    // Has no limit of its own; only a caller's timeout ends this wait.
    val result = deferred.receive()
    logInfo("Received webview result! $result")

    return try {
        // The text "error" anywhere in the reply, not only as a field name, selects the error
        // parse.
        if (result.contains("error")) {
            val deserializedErrorResponse: LanviraIFrameErrorResponse =
                eventFlow.decodeFromString(result)
            logError("Error received in post message! $deserializedErrorResponse")
            Result2.Error(
                deserializedErrorResponse.error.type,
                deserializedErrorResponse.error.message
            )
        } else {
            val deserializedSuccessResponse =
                eventFlow.decodeFromString<LanviraIFrameSuccessResponse.IFrameReadyResponse>(result)
            logInfo("Success received in post message! $deserializedSuccessResponse")

            Result2.Success(deserializedSuccessResponse)
        }
    } catch (ex: Exception) {
        val message =
            "We don't support the response type structure in the received message! " +
                    "Message: $result.\nError: ${ex.message}"
        logError(message)
        // A decoding failure in either branch ends here with the fixed type
        // response_not_deserializable.
        Result2.Error(
            "response_not_deserializable",
            "The iFrame response couldn't be deserialized"
        )
    }
}
