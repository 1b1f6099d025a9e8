package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.ClearMfaRequestData
import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import android.webkit.ValueCallback
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration

/**
 * Encodes a request for the iFrame, dispatches it to the web view and awaits the iFrame's
 * response within [timeout]. Every failure is reported as a [Result2.Error].
 */
internal class PerformRequestCoroutine(
    private val request: LanviraIFrameRequest<ClearMfaRequestData>,
    private val handler: RealWebViewHandler,
    private val timeout: Duration,
) {
    /**
     * Every failure path returns a Result2.Error rather than throwing: a failed ready wait, a
     * request that cannot be encoded, a timeout, or a reply that cannot be decoded.
     */
    suspend operator fun invoke(identityToken: String?): Result2<LanviraIFrameSuccessResponse.ClearMfaResponse> {
        // Before performing any JS - we want to verify the webview is initialized and ready to receive messages.
        // If we're not sending the ready event, then we have to ensure that the webview
        // is ready before we send anything else.
        if (request.event != LanviraEventType.Ready) {
            // Only whether the wait failed is checked, so any failure from awaitReady is reported
            // as ready_request_timed_out, whatever its cause.
            if (handler.awaitReady().exceptionOrNull() != null) {
                handler.logError("Webview ready state failure while performing ${request.event} request.")
                return Result2.Error(
                    type = "ready_request_timed_out",
                    message = "The lanvira ready request timed out."
                )
            }
        }

        // Attempt to encode the request to JSON - if it fails we return a request_not_serializable error.
        val encodedRequest = try {
            // The serializer is built for the ClearMfaRequestData payload type, matching the
            // request type this class accepts.
            val serializer = LanviraIFrameRequest.serializer(ClearMfaRequestData.serializer())
            handler.eventFlow.encodeToString(serializer, request)
        } catch (error: Exception) {
            handler.logError("Error encoding iframe request: $error")
            null
        }
        // A null here means encoding threw above, so the request is never dispatched.
        if (encodedRequest == null) {
            handler.logError("Couldn't serialize iframe request for ${request.event} request.")
            return Result2.Error(
                type = "request_not_serializable",
                message = "The lanvira IFrame request type is not serializable.",
            )
        }

        // All events except these first hand the identity token to the handler.
        when (request.event) {
            // These events skip the token sync, so a null identityToken has no effect for them.
            LanviraEventType.SetMfaToken, LanviraEventType.ClearMfa, LanviraEventType.Ready -> {}
            else -> {
                handler.syncMfaTokenToIframe(identityToken)
            }
        }

        return try {
            // The timeout covers the dispatch and the wait for the reply on the channel together.
            withTimeout(timeout) {
                // Dispatches the request and awaits the iFrame's response.
                return@withTimeout AwaitWebViewResponseCoroutine<ClearMfaRequestData, LanviraIFrameSuccessResponse.ClearMfaResponse>(
                    handler = handler,
                    request = request,
                    serializedRequest = encodedRequest,
                ).invoke()
            }
        } catch (e: TimeoutCancellationException) {
            // A timed out request is reported as a request_timed_out error.
            return Result2.Error(
                type = "request_timed_out",
                message = "The lanvira IFrame request timed out.",
            )
        }
    }

    private class AwaitWebViewResponseCoroutine<RequestData : Any, ResponseData>(
        private val handler: RealWebViewHandler,
        private val request: LanviraIFrameRequest<RequestData>,
        private val serializedRequest: String,
    ) {

        /**
         * Leverages [DispatchRequestCoroutine] to send the [serializedRequest] for
         * iFrame execution and awaits until a response is received. Upon completion we
         * deserialize the response and handle any errors that might have occurred.
         */
        suspend operator fun invoke(): Result2<LanviraIFrameSuccessResponse.ClearMfaResponse> {
            // Register a channel that receives the iFrame's response to this request.
            val channel = Channel<String>()
            // The channel is registered before dispatch, so it is in place by the time the iFrame
            // can answer, with requestId as the key.
            handler.pendingRequests[request.requestId] = channel

            // Android requires WebView calls to run on the main thread. Only the dispatch switches
            // threads, and the channel wait below stays on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                DispatchRequestCoroutine(serializedRequest, handler).invoke()
            }

            // Channel() is a rendezvous channel, so this suspends until a sender hands over the
            // reply. It has no timeout of its own and relies on the caller's withTimeout.
            val message = channel.receive()
            handler.logInfo("Received webview result! $message")

            // Decode the message into either error or success + respond with result.
            val format = handler.eventFlow
            return try {
                // Routing is by substring. Any message containing "error" is decoded as
                // LanviraIFrameErrorResponse, and all others as ClearMfaResponse.
                if (message.contains("error")) {
                    val error = format.decodeFromString(
                        deserializer = LanviraIFrameErrorResponse.serializer(),
                        string = message
                    )
                    handler.logError("Error received in post message! $error")
                    Result2.Error(
                        type = error.error.type,
                        message = error.error.message,
                    )
                } else {
                    val success = format.decodeFromString(
                        deserializer = LanviraIFrameSuccessResponse.ClearMfaResponse.serializer(),
                        string = message
                    )
                    handler.logInfo("Success received in post message! $success")
                    Result2.Success(value = success)
                }
            } catch (e: Exception) {
                // This is also reached when decoding in the error branch fails, so malformed error
                // replies also end as response_not_deserializable.
                handler.logError("We don't support the response type structure in the received message! Message: $message.\nError: ${e.message}")
                Result2.Error(
                    type = "response_not_deserializable",
                    message = "The iFrame response couldn't be deserialized",
                )
            }
        }

        /**
         * Dispatches the [serializedRequest] to the iFrame hosted in the web view associated with [handler].
         */
        private class DispatchRequestCoroutine(
            private val serializedRequest: String,
            private val handler: RealWebViewHandler,
        ) {
            suspend operator fun invoke() {
                // serializedRequest is JSON inlined as a JavaScript object literal, so the event's
                // data is an object rather than a string.
                val statement = "window.dispatchEvent(new MessageEvent('message', { data: $serializedRequest}));"
                handler.logInternal("Dispatching event: $statement")
                // The callback only logs the script's return value. The actual response arrives
                // through the channel registered earlier.
                handler.getWebView().evaluateJavascript(statement, JavascriptResultCallback(handler))
            }

            private class JavascriptResultCallback(
                private val handler: RealWebViewHandler
            ) : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    handler.logInfo("Performed lanvira i frame request received value: $value")
                }
            }
        }
    }
}
