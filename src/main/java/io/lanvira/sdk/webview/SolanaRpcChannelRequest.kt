/*
 * Registers a channel under the request ID, dispatches the JSON to the web view on the main
 * thread, then suspends until a reply string arrives and decodes it. Other code must look up
 * pendingRequests by the same ID and send the reply, otherwise receive stays suspended until the
 * coroutine is cancelled.
 */
package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import io.lanvira.wallet.webview.SolanaSignMessageResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

internal suspend fun RealWebViewHandler.sendSolanaRpcRequest(
    request: LanviraIFrameRequest<RpcRequestData>,
    jsonRequest: String,
): Result2<LanviraIFrameSuccessResponse.WalletRpcResponse<SolanaSignMessageResponseData>> {
    val requestId = request.requestId

    // A rendezvous channel, so whoever sends the reply suspends until this coroutine receives it.
    val responseChannel = Channel<String>()

    // Registered before dispatching so that an early reply can already find the channel.
    pendingRequests[requestId] = responseChannel

    // WebView calls such as evaluateJavascript must run on the main thread.
    withContext(Dispatchers.Main) {
        dispatchWebViewEvent(jsonRequest)
    }
    val result = responseChannel.receive()
    logInfo("Received webview result! $result")

    return try {
        // Any reply containing the substring "error" anywhere is decoded as an error response.
        if (result.contains("error")) {
            val error = eventFlow.decodeFromString(
                LanviraIFrameErrorResponse.serializer(),
                result,
            )
            logError("Error received in post message! $error")
            Result2.Error(type = error.error.type, message = error.error.message)
        } else {
            val success = eventFlow.decodeFromString(
                LanviraIFrameSuccessResponse.WalletRpcResponse.serializer(
                    SolanaSignMessageResponseData.serializer(),
                ),
                result,
            )
            logInfo("Success received in post message! $success")
            Result2.Success(success)
        }
    } catch (e: Exception) {
        // Decoding failures from either branch end up here as one fixed error type.
        logError("We don't support the response type structure in the received message! Message: $result.\nError: ${e.message}")
        Result2.Error("response_not_deserializable", "The iFrame response couldn't be deserialized")
    }
}
