package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.decodeFromString

internal suspend inline fun <reified R : LanviraIFrameSuccessResponse> RealWebViewHandler.awaitPerformRequestResponse(
    request: LanviraIFrameRequest<*>,
    serializedRequest: String,
): Result2<R> {
    val deferred = Channel<String>()
    // Registered before sending so that a reply arriving at once still finds its channel.
    pendingRequests[request.requestId] = deferred

    // Has no limit of its own; only the caller's timeout bounds this wait. The entry goes when the
    // wait ends, so a request that timed out leaves none behind.
    val result = try {
        sendRequestToWebView(serializedRequest)
        deferred.receive()
    } finally {
        pendingRequests.remove(request.requestId)
    }
    logInfo("Received webview result! $result")

    return try {
        // A reply whose top-level JSON object has an "error" field is parsed as an error response;
        // if that parse fails, the result is response_not_deserializable.
        if (isErrorReply(result)) {
            val deserializedErrorResponse: LanviraIFrameErrorResponse =
                eventFlow.decodeFromString<LanviraIFrameErrorResponse>(result)
            logError("Error received in post message! $deserializedErrorResponse")
            Result2.Error(
                deserializedErrorResponse.error.type,
                deserializedErrorResponse.error.message
            )
        } else {
            val deserializedSuccessResponse = eventFlow.decodeFromString<R>(result)
            logInfo("Success received in post message! $deserializedSuccessResponse")

            Result2.Success(deserializedSuccessResponse)
        }
    } catch (ex: Exception) {
        val message =
            "We don't support the response type structure in the received message! " +
                    "Message: $result.\nError: ${ex.message}"
        logError(message)
        Result2.Error(
            "response_not_deserializable",
            "The iFrame response couldn't be deserialized"
        )
    }
}
