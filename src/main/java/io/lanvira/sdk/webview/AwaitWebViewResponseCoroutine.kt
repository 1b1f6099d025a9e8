package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import android.webkit.ValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * Registers a channel for the request's response, dispatches the request to the iFrame and
 * awaits the iFrame's response, which is decoded into a [Result2].
 */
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
    suspend operator fun invoke(): Result2<LanviraIFrameSuccessResponse.SetMfaTokenResponse> {
        // Register a channel that receives the iFrame's response to this request.
        val channel = Channel<String>()
        // The channel is registered before dispatch, so it exists before the iFrame can reply,
        // with requestId as the key.
        handler.pendingRequests[request.requestId] = channel

        // WebView calls must run on the main thread. Only the dispatch switches, and the channel
        // wait below does not.
        withContext(Dispatchers.Main) {
            DispatchRequestCoroutine(serializedRequest, handler).invoke()
        }

        // Rendezvous channel: this suspends until the reply is sent, with no timeout of its own.
        val message = channel.receive()
        handler.logInfo("Received webview result! $message")

        // Decode the message into either error or success + respond with result.
        val format = handler.eventFlow
        return try {
            // Any message containing "error" is decoded as LanviraIFrameErrorResponse, and all
            // others as SetMfaTokenResponse.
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
                    deserializer = LanviraIFrameSuccessResponse.SetMfaTokenResponse.serializer(),
                    string = message
                )
                handler.logInfo("Success received in post message! $success")
                Result2.Success(value = success)
            }
        } catch (e: Exception) {
            // Decoding failures from either branch end here as response_not_deserializable.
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
            // The JSON is inlined as an object literal, so the event data is an object, not a
            // string.
            val statement = "window.dispatchEvent(new MessageEvent('message', { data: $serializedRequest}));"
            handler.logInternal("Dispatching event: $statement")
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
