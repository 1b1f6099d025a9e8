package io.lanvira.sdk.webview

import android.webkit.ValueCallback
import io.lanvira.network.ConnectionState
import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.serializer

internal class RealWebViewHandler {
    suspend fun pingReadyUntilSuccessfulOrTimedOut(timeout: Duration): Result<Unit> = coroutineScope a@{
        while (true) {
            if (readyFlag.flow.value) {
                return@a Result.failure(
                    EmbeddedWalletException("Unexpected error while pinging ready."),
                )
            }
            // A failed or timed-out ping does not end the loop. It only ends when the coroutine is
            // no longer active, so this stays true only after cancellation.
            val listening =
                when (pingReady()) {
                    is Result2.Success -> break
                    else -> !isActive
                }
            if (listening) {
                logInternal(
                    message = "Coroutine cancelled -- breaking from ping ready loop.",
                )
                return@a Result.failure(
                    EmbeddedWalletException("Unexpected error while pinging ready."),
                )
            }
        }
        // The flag is set only after a successful ping.
        readyFlag.flow.value = true
        Result.success(Unit)
    }

    private suspend inline fun pingReady(): Result2<LanviraIFrameSuccessResponse.IFrameReadyResponse> {
        val request =
            LanviraIFrameRequest<Unit?>(
                requestId = UUID.randomUUID().toString().lowercase(Locale.ROOT),
                event = LanviraEventType.Ready,
                data = null,
            )
        return performRequest<Unit?, LanviraIFrameSuccessResponse.IFrameReadyResponse>(
            request = request,
            timeout = 150.milliseconds,
        )
    }

    private suspend inline fun <reified D, reified T : LanviraIFrameSuccessResponse> performRequest(
        request: LanviraIFrameRequest<D>,
        timeout: Duration,
    ): Result2<T> {
        // Connectivity is checked first, so no MFA work or script dispatch happens while
        // disconnected.
        if (networkMonitor.currentState() is ConnectionState.Disconnected) {
            return Result2.Error(
                type = "device_not_connected",
                message = "The device is not connected to the internet.",
            )
        }
        val mfaManager = lazyMfaManager?.value
        if (mfaManager == null) {
            logError(
                message = "MFA manager not available for ${request.event} request",
            )
            return Result2.Error(
                type = "mfa_manager_not_available",
                message = "MFA manager is not initialized. This should never happen.",
            )
        }
        return mfaManager.executeWithMfa(
            { mfaToken ->
                // The ready request itself must not wait for the webview to be ready.
                if (request.event != LanviraEventType.Ready) {
                    val readyResult = awaitWebViewReady()
                    if (readyResult.isFailure) {
                        logError(
                            message = "Webview ready state failure while performing ${request.event} request.",
                        )
                        return@executeWithMfa Result2.Error(
                            type = "ready_request_timed_out",
                            message = "The lanvira ready request timed out.",
                        )
                    }
                }
                val serializedRequest =
                    try {
                        eventFlow.encodeToString(
                            LanviraIFrameRequest.serializer(serializer<D>()),
                            request,
                        )
                    } catch (exception: Exception) {
                        logError(
                            message = "Error encoding iframe request: $exception",
                        )
                        null
                    }
                if (serializedRequest == null) {
                    logError(
                        message = "Couldn't serialize iframe request for ${request.event} request.",
                    )
                    return@executeWithMfa Result2.Error(
                        type = "request_not_serializable",
                        message = "The lanvira IFrame request type is not serializable.",
                    )
                }
                val event = request.event
                // The current MFA token is pushed before every request except the token-management
                // events and the ready ping.
                if (event != LanviraEventType.SetMfaToken &&
                    event != LanviraEventType.ClearMfa &&
                    event != LanviraEventType.Ready
                ) {
                    updateMfaToken(mfaToken)
                }
                try {
                    withTimeout(timeout) {
                        val channel = Channel<String>()
                        // The channel is registered under the request id before the script is
                        // dispatched. A reply that arrives right after dispatch then already has a
                        // receiver. The channel is created with no buffer, so receive suspends
                        // until a reply is sent for this id.
                        pendingRequests[request.requestId] = channel
                        sendRequestToWebView(serializedRequest)
                        val result = channel.receive()
                        logInternal(
                            message = "Received webview result! $result",
                        )
                        try {
                            // The raw reply text is checked for the substring "error". Any reply
                            // containing it anywhere is decoded as LanviraIFrameErrorResponse, and
                            // all others are decoded as T.
                            if (result.contains("error")) {
                                eventFlow
                                    .decodeFromString<LanviraIFrameErrorResponse>(
                                        LanviraIFrameErrorResponse.serializer(),
                                        result,
                                    ).let { errorData ->
                                        logError(
                                            message = "Error received in post message! $errorData",
                                        )
                                        Result2.Error<T>(
                                            type = errorData.error.type,
                                            message = errorData.error.message,
                                        )
                                    }
                            } else {
                                eventFlow
                                    .decodeFromString<T>(
                                        serializer<T>(),
                                        result,
                                    ).let { successData ->
                                        logInfo(
                                            message = "Success received in post message! $successData",
                                        )
                                        Result2.Success(successData)
                                    }
                            }
                        } catch (exception: Exception) {
                            logError(
                                message = "We don't support the response type structure in the received message! Message: $result.\nError: ${exception.message}",
                            )
                            Result2.Error<T>(
                                type = "response_not_deserializable",
                                message = "The iFrame response couldn't be deserialized",
                            )
                        }
                    }
                } catch (exception: CancellationException) {
                    Result2.Error<T>(
                        type = "request_timed_out",
                        message = "The lanvira IFrame request timed out.",
                    )
                }
            },
            { requestMfaVerification() },
            { response -> response is Result2.Error },
        )
    }

    private suspend inline fun sendRequestToWebView(serializedRequest: String) {
        // evaluateJavascript must be called on the Android main thread.
        withContext(Dispatchers.Main) {
            // The request is already serialized, so it is inserted as the event's data value.
            val script = "window.dispatchEvent(new MessageEvent('message', { data: $serializedRequest}));"
            logInternal(
                message = "Dispatching event: $script",
            )
            getWebView().evaluateJavascript(
                script,
                WebViewResultLogger(this@RealWebViewHandler),
            )
        }
    }

    /**
     * This only logs the script's return value. Request replies arrive through the channel in
     * pendingRequests instead.
     */
    private class WebViewResultLogger(
        private val handler: RealWebViewHandler,
    ) : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            handler.logInternal(
                message = "Performed lanvira i frame request received value: $value",
            )
        }
    }
}
