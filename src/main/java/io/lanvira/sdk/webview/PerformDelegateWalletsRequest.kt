/*
 * Sends a delegate-wallets request to the WebView page and waits for the matching reply. The order
 * is fixed: await readiness, encode, sync the MFA token, register a reply Channel in
 * pendingRequests under the requestId, then dispatch via evaluateJavascript. The function suspends
 * on that channel until a reply string is sent to it from elsewhere, and
 * parseDelegateWalletsResponse decodes that string. Readiness failure, an encoding failure and a
 * timeout each return their own Result2.Error code without dispatching or decoding.
 */
package io.lanvira.sdk.webview

import io.lanvira.wallet.migration.DelegateWalletsRequestData
import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal suspend fun RealWebViewHandler.performDelegateWalletsRequest(
    request: LanviraIFrameRequest<DelegateWalletsRequestData>,
    timeoutMillis: Long,
    jwtToken: String?,
): Result2<LanviraIFrameSuccessResponse.DelegateWalletsResponse> {
    // The Ready event is the one that establishes readiness, so it must not wait on itself.
    if (request.event != LanviraEventType.Ready) {
        val ready = awaitReady()
        if (ready.isFailure) {
            logError("Webview ready state failure while performing ${request.event} request.")
            return Result2.Error("ready_request_timed_out", "The lanvira ready request timed out.")
        }
    }

    // A thrown encoding exception is logged and turned into null, which the check below maps to
    // request_not_serializable.
    val encodedRequest = try {
        eventFlow.encode(LanviraIFrameRequest.serializer(DelegateWalletsRequestData.serializer()), request)
    } catch (e: Exception) {
        logError("Error encoding iframe request: $e")
        null
    }

    if (encodedRequest == null) {
        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Result2.Error("request_not_serializable", "The lanvira IFrame request type is not serializable.")
    }

    // jwtToken, which may be null, is passed on before every event except SetMfaToken, ClearMfa
    // and Ready.
    if (request.event != LanviraEventType.SetMfaToken &&
        request.event != LanviraEventType.ClearMfa &&
        request.event != LanviraEventType.Ready
    ) {
        syncMfaTokenToIframe(jwtToken)
    }

    return try {
        // awaitReady runs outside this block, so its wait does not count against timeoutMillis.
        withTimeout(timeoutMillis) {
            val requestId = request.requestId
            val channel = Channel<String>()

            // The channel must be in pendingRequests before the script runs, or an immediate reply
            // would find no receiver.
            pendingRequests[requestId] = channel
            // Android WebView calls belong on the main thread. The callback value is the script's
            // own result, not the reply awaited below.
            withContext(Dispatchers.Main) {
                val js = "window.dispatchEvent(new MessageEvent('message', { data: $encodedRequest}));"
                logInternal("Dispatching event: $js")
                getWebView().evaluateJavascript(js) { value ->
                    logWebViewMessage("Performed lanvira i frame request received value: ", value)
                }
            }

            val result = channel.receive()
            logWebViewMessage("Received webview result! ", result)
            parseDelegateWalletsResponse(result)
        }
    } catch (e: CancellationException) {
        Result2.Error("request_timed_out", "The lanvira IFrame request timed out.")
    }
}

private fun RealWebViewHandler.parseDelegateWalletsResponse(
    result: String,
): Result2<LanviraIFrameSuccessResponse.DelegateWalletsResponse> {
    val decoder = eventFlow
    return try {
        // Replies containing "error" are decoded as LanviraIFrameErrorResponse. Any decode failure
        // falls to the catch below.
        if (result.contains("error")) {
            val response = decoder.decode(result, LanviraIFrameErrorResponse.serializer())
            logError("Error received in post message! $response")
            // For example, a reply whose error has type "x" and message "y" yields
            // Result2.Error("x", "y").
            Result2.Error(response.error.type, response.error.message)
        } else {
            val response = decoder.decode(
                result,
                LanviraIFrameSuccessResponse.DelegateWalletsResponse.serializer(),
            )
            logInfo("Success received in post message! $response")
            Result2.Success(response)
        }
    } catch (e: Exception) {
        logError(
            "We don't support the response type structure in the received message! Message: " +
                "$result.\nError: ${e.message}",
        )
        Result2.Error(
            "response_not_deserializable",
            "The iFrame response couldn't be deserialized",
        )
    }
}
