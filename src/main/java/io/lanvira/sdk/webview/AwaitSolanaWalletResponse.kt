/*
 * Sends an already encoded Solana wallet request into the webview page and suspends until a reply
 * string arrives on a channel registered under the request's id. The reply is checked by a
 * substring test, decoded into an error or a CreateSolanaWalletResponse, and wrapped in Result2.
 * Unlike the Ethereum path, no readiness wait, MFA sync or timeout happens here.
 */
package io.lanvira.sdk.webview

import android.webkit.ValueCallback
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

internal suspend fun RealWebViewHandler.awaitSolanaWalletResponse(
    request: LanviraIFrameRequest<*>,
    encodedRequest: String,
): Result2<LanviraIFrameSuccessResponse.CreateSolanaWalletResponse> {
    val eventChannel = Channel<String>()
    // Registered before the script runs so that a reply produced during dispatch already has a
    // channel waiting for it; the unbuffered channel makes the sender wait until receive below
    // takes the message.
    pendingRequests[request.requestId] = eventChannel

    // WebView methods must be called on the main thread.
    withContext(Dispatchers.Main) {
        val jsEvent = "window.dispatchEvent(new MessageEvent('message', { data: $encodedRequest}));"

        logInternal("Dispatching event: $jsEvent")

        getWebView().evaluateJavascript(
            jsEvent,
            object : ValueCallback<String> {
                override fun onReceiveValue(value: String) {
                    logInfo("Performed lanvira i frame request received value: $value")
                }
            },
        )
    }

    // Suspends with no time limit until a string is sent on the channel for this requestId.
    val webviewResult = eventChannel.receive()

    logInfo("Received webview result! $webviewResult")

    val result = try {
        // Substring test on the raw text: a success payload holding "error" anywhere is decoded as
        // an error response, and if that decode throws the result is response_not_deserializable.
        if (webviewResult.contains("error")) {
            val parsedError = eventFlow.decode(
                webviewResult,
                LanviraIFrameErrorResponse.serializer(),
            )

            logError("Error received in post message! $parsedError")

            Result2.Error(
                type = parsedError.error.type,
                message = parsedError.error.message,
            )
        } else {
            val parsedResponse = eventFlow.decode(
                webviewResult,
                LanviraIFrameSuccessResponse.CreateSolanaWalletResponse.serializer(),
            )

            logInfo("Success received in post message! $parsedResponse")

            Result2.Success(parsedResponse)
        }
    } catch (e: Exception) {
        logError("We don't support the response type structure in the received message! Message: $webviewResult.\nError: ${e.message}")
        Result2.Error(
            type = "response_not_deserializable",
            message = "The iFrame response couldn't be deserialized",
        )
    }

    return result
}
