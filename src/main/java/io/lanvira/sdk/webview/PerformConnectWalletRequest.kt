/*
 * Sends a connect-wallet request into the web view and suspends until its reply is decoded or the
 * timeout ends. Non-Ready requests first wait on awaitReady. The request is then encoded with
 * eventFlow, and for most events the MFA token is synced. A fresh channel is stored in
 * pendingRequests under the request id, and the JSON is injected on the main thread as a message
 * event. The first string received on that channel is decoded either as an error or as a
 * ConnectWalletResponse.
 */
package io.lanvira.sdk.webview

import android.webkit.ValueCallback
import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import io.lanvira.wallet.webview.Result2.Error
import io.lanvira.wallet.webview.Result2.Success
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

private suspend fun RealWebViewHandler.performConnectWalletRequest(
    appId: String,
    request: LanviraIFrameRequest<ConnectWalletRequestData>,
    timeout: Duration,
): Result2<LanviraIFrameSuccessResponse.ConnectWalletResponse> {
    // A Ready request skips this wait; for any other event, a failed awaitReady returns
    // ready_request_timed_out before anything is encoded or sent.
    if (request.event != LanviraEventType.Ready) {
        if (awaitReady().exceptionOrNull() != null) {
            logError("Webview ready state failure while performing ${request.event} request.")
            return Error("ready_request_timed_out", "The lanvira ready request timed out.")
        }
    }

    // Encoding exceptions become null so the check below returns request_not_serializable instead
    // of throwing.
    val iframeRequest =
        try {
            val iframeSerializer = LanviraIFrameRequest.serializer(ConnectWalletRequestData.serializer())
            eventFlow.encodeToString(iframeSerializer, request)
        } catch (e: Exception) {
            logError("Error encoding iframe request: $e")
            null
        }

    if (iframeRequest == null) {
        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Error("request_not_serializable", "The lanvira IFrame request type is not serializable.")
    }

    // This sync runs before withTimeout, so its time is not counted against the request timeout.
    when (request.event) {
        LanviraEventType.SetMfaToken, LanviraEventType.ClearMfa, LanviraEventType.Ready -> {}
        else -> syncMfaTokenToIframe(appId)
    }

    return try {
        withTimeout(timeout) {
            val requestId = request.requestId
            // With no capacity this is a rendezvous channel, so the receive below suspends until
            // some sender hands over a reply.
            val channel = Channel<String>()
            pendingRequests[requestId] = channel

            // Dispatch the serialized request into the web view as a message event.
            withContext(Dispatchers.Main) {
                // The JSON is spliced in as an object literal, so a request encoded as {"a":1}
                // reaches the page with data being that object, not a string.
                val javascript = "window.dispatchEvent(new MessageEvent('message', { data: $iframeRequest}));"

                logInternal("Dispatching event: $javascript")

                getWebView().evaluateJavascript(
                    javascript,
                    ValueCallback { value ->
                        logInternal("Performed lanvira i frame request received value: $value")
                    },
                )
            }

            val webViewResult = channel.receive()

            logInternal("Received webview result! $webViewResult")

            try {
                // Any reply containing the text error takes the error decode; if that decode
                // fails, the catch below returns response_not_deserializable.
                if (webViewResult.contains("error")) {
                    val errorResponse =
                        eventFlow.decodeFromString(
                            LanviraIFrameErrorResponse.serializer(),
                            webViewResult,
                        )

                    logError("Error received in post message! $errorResponse")

                    // return@withTimeout leaves only the timeout block, so this Error becomes the
                    // value of the outer try.
                    return@withTimeout Error(errorResponse.error.type, errorResponse.error.message)
                } else {
                    val iframeResponseSerializer = LanviraIFrameSuccessResponse.ConnectWalletResponse.serializer()
                    val response = eventFlow.decodeFromString(iframeResponseSerializer, webViewResult)

                    logInfo("Success received in post message! $response")

                    Success(response)
                }
            } catch (e: Exception) {
                logError("We don't support the response type structure in the received message! Message: $webViewResult.\nError: ${e.message}")
                return@withTimeout Error("response_not_deserializable", "The iFrame response couldn't be deserialized")
            }
        }
    } catch (e: CancellationException) {
        // Covers the timeout as well as any other cancellation.
        Error("request_timed_out", "The lanvira IFrame request timed out.")
    }
}
