/*
 * Sends a create-additional-wallet request into the web view and suspends until its reply is
 * decoded or the timeout ends. The steps run in a fixed order: a readiness wait for non-Ready
 * events, encoding with eventFlow, and MFA token sync for most events. After that, a channel is
 * registered in pendingRequests and the JSON is dispatched on the main thread. The first string
 * received on that channel decides the outcome, decoded either as an error response or as a
 * CreateAdditionalWalletResponse. Detected failures come back as Result2 Error codes rather than
 * exceptions.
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

private suspend fun RealWebViewHandler.performCreateAdditionalWalletRequest(
    appId: String,
    request: LanviraIFrameRequest<CreateAdditionalWalletRequestData>,
    timeout: Duration,
): Result2<LanviraIFrameSuccessResponse.CreateAdditionalWalletResponse> {
    // Readiness is only awaited for non-Ready events; its failure returns ready_request_timed_out
    // and nothing is dispatched.
    if (request.event != LanviraEventType.Ready) {
        if (awaitReady().exceptionOrNull() != null) {
            logError("Webview ready state failure while performing ${request.event} request.")
            return Error("ready_request_timed_out", "The lanvira ready request timed out.")
        }
    }

    val iframeRequest =
        try {
            val iframeSerializer = LanviraIFrameRequest.serializer(CreateAdditionalWalletRequestData.serializer())
            eventFlow.encodeToString(iframeSerializer, request)
        } catch (e: Exception) {
            logError("Error encoding iframe request: $e")
            null
        }

    // Reached when encoding threw, since the catch above maps every encoding exception to null.
    if (iframeRequest == null) {
        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Error("request_not_serializable", "The lanvira IFrame request type is not serializable.")
    }

    // SetMfaToken, ClearMfa and Ready skip the sync; it runs outside withTimeout, so it does not
    // use up the request timeout.
    when (request.event) {
        LanviraEventType.SetMfaToken, LanviraEventType.ClearMfa, LanviraEventType.Ready -> {}
        else -> syncMfaTokenToIframe(appId)
    }

    return try {
        withTimeout(timeout) {
            val requestId = request.requestId
            val channel = Channel<String>()
            pendingRequests[requestId] = channel

            // Dispatch the serialized request into the web view as a message event.
            withContext(Dispatchers.Main) {
                val javascript = "window.dispatchEvent(new MessageEvent('message', { data: $iframeRequest}));"

                logInternal("Dispatching event: $javascript")

                getWebView().evaluateJavascript(
                    javascript,
                    ValueCallback { value ->
                        logInternal("Performed lanvira i frame request received value: $value")
                    },
                )
            }

            // Suspends on the rendezvous channel until a reply string is sent; if none comes,
            // withTimeout cancels here.
            val webViewResult = channel.receive()

            logInternal("Received webview result! $webViewResult")

            try {
                if (webViewResult.contains("error")) {
                    val errorResponse =
                        eventFlow.decodeFromString(
                            LanviraIFrameErrorResponse.serializer(),
                            webViewResult,
                        )

                    logError("Error received in post message! $errorResponse")

                    // The labelled return exits only the withTimeout lambda, making this Error the
                    // value of the outer try.
                    return@withTimeout Error(errorResponse.error.type, errorResponse.error.message)
                } else {
                    val iframeResponseSerializer = LanviraIFrameSuccessResponse.CreateAdditionalWalletResponse.serializer()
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
