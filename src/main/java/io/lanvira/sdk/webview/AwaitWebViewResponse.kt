/*
 * Sends a serialized request into the web view and suspends until a reply string for its request
 * id arrives on a channel stored in pendingRequests. The reply is then decoded into an error or
 * success result. The channel is stored before the event is dispatched on the main thread, so a
 * reply can already find it. Another caller must send the reply into that channel, because receive
 * waits until it does.
 */
package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer

internal suspend fun RealWebViewHandler.awaitWebViewResponse(
    request: LanviraIFrameRequest<RpcRequestData>,
    serializedRequest: String
): Result2<LanviraIFrameSuccessResponse.WalletRpcResponse<String>> {
    val requestId = request.requestId
    // The channel has no buffer, so whoever sends the reply suspends until the receive below takes
    // it.
    val channel = Channel<String>()
    pendingRequests[requestId] = channel
    withContext(Dispatchers.Main) {
        dispatchEvent(serializedRequest)
    }
    val result = channel.receive()
    logInternal("Received webview result! $result")
    val format = eventFlow
    try {
        // The choice rests only on whether the raw reply text contains the substring "error"
        // anywhere, not on a parsed field.
        return if (result.contains("error")) {
            val errorResponse = format.c(result, LanviraIFrameErrorResponse.serializer())
            logError("Error received in post message! $errorResponse")
            Result2.Error(errorResponse.error.type, errorResponse.error.message)
        } else {
            val successResponse =
                format.c(
                    result,
                    LanviraIFrameSuccessResponse.WalletRpcResponse.serializer(String.serializer())
                )
            logInfo("Success received in post message! $successResponse")
            Result2.Success(successResponse)
        }
    } catch (exception: Exception) {
        logError(
            "We don't support the response type structure in the received " +
                    "message! Message: $result.\nError: ${exception.message}"
        )
        return Result2.Error(
            type = "response_not_deserializable",
            message = "The iFrame response couldn't be deserialized"
        )
    }
}
