/*
 * Sends a create-Solana-wallet request into the WebView page and suspends until its reply arrives
 * or the timeout expires. The steps run in order: wait for readiness, encode with eventFlow, sync
 * the MFA token for most events, register a Channel under the requestId in pendingRequests, then
 * dispatch the message through JavaScript. The reply string reaches that channel from outside this
 * function. parseCreateSolanaWalletResponse then turns it into a success or an error.
 */
package io.lanvira.sdk.webview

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

/**
 * Performs a Solana wallet creation request against the iframe.
 */
internal suspend fun RealWebViewHandler.performCreateSolanaWalletRequest(
    request: LanviraIFrameRequest<CreateSolanaWalletRequestData>,
    timeoutMillis: Long,
    jwtToken: String?
): Result2<LanviraIFrameSuccessResponse.CreateSolanaWalletResponse> {

    // Wait for the iframe to be ready before dispatching the request; the
    // Ready request itself skips this.
    if (request.event != LanviraEventType.Ready) {
        val ready = awaitReady()
        if (ready.isFailure) {
            logError("Webview ready state failure while performing ${request.event} request.")
            return Result2.Error("ready_request_timed_out", "The lanvira ready request timed out.")
        }
    }

    // Encoding failures become null, so the single check below reports them as
    // request_not_serializable instead of throwing.
    val encodedRequest = try {
        eventFlow.encode(LanviraIFrameRequest.serializer(CreateSolanaWalletRequestData.serializer()), request)
    } catch (e: Exception) {
        logError("Error encoding iframe request: $e")
        null
    }

    if (encodedRequest == null) {
        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Result2.Error("request_not_serializable", "The lanvira IFrame request type is not serializable.")
    }

    // The sync runs only after encoding succeeds and before dispatch, so the iframe has jwtToken
    // before the request arrives. The MFA events and Ready skip it.
    if (request.event != LanviraEventType.SetMfaToken &&
        request.event != LanviraEventType.ClearMfa &&
        request.event != LanviraEventType.Ready
    ) {
        syncMfaTokenToIframe(jwtToken)
    }

    return try {
        // The timeout covers only registration, dispatch and waiting, not awaitReady, so the total
        // time can exceed timeoutMillis.
        withTimeout(timeoutMillis) {
            val requestId = request.requestId
            val channel = Channel<String>()

            // The channel is registered before dispatch, so a reply that comes back at once
            // already finds it.
            pendingRequests[requestId] = channel
            // WebView JavaScript runs on the main thread. The callback only logs the script's
            // return value, not the iframe's reply.
            withContext(Dispatchers.Main) {
                val js = "window.dispatchEvent(new MessageEvent('message', { data: $encodedRequest}));"
                logInternal("Dispatching event: $js")
                getWebView().evaluateJavascript(js) { value ->
                    logWebViewMessage("Performed lanvira i frame request received value: ", value)
                }
            }

            val result = channel.receive()
            logWebViewMessage("Received webview result! ", result)
            parseCreateSolanaWalletResponse(result)
        }
    } catch (e: CancellationException) {
        Result2.Error("request_timed_out", "The lanvira IFrame request timed out.")
    }
}

private fun RealWebViewHandler.parseCreateSolanaWalletResponse(
    result: String
): Result2<LanviraIFrameSuccessResponse.CreateSolanaWalletResponse> {
    val decoder = eventFlow
    return try {
        // Any reply whose text contains "error", even inside a field value, takes this branch. For
        // example, an error object with type "x" and message "y" becomes Result2.Error("x", "y").
        if (result.contains("error")) {
            val response = decoder.decode(result, LanviraIFrameErrorResponse.serializer())
            logError("Error received in post message! $response")
            Result2.Error(response.error.type, response.error.message)
        } else {
            val response = decoder.decode(
                result,
                LanviraIFrameSuccessResponse.CreateSolanaWalletResponse.serializer()
            )
            logInfo("Success received in post message! $response")
            Result2.Success(response)
        }
    } catch (e: Exception) {
        logError(
            "We don't support the response type structure in the received message! Message: " +
                "$result.\nError: ${e.message}"
        )
        Result2.Error(
            "response_not_deserializable",
            "The iFrame response couldn't be deserialized"
        )
    }
}
