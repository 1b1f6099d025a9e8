/*
 * Runs the Ethereum wallet request sequence: wait for the webview's ready state, encode the
 * request to JSON, push the caller's MFA token into the iframe, then inject the JSON as a message
 * event and await the reply on a per-request channel. Failures at readiness, encoding, decoding
 * and timeout come back as distinct Result2.Error types, so callers branch on the type string.
 */
package io.lanvira.sdk.webview

import android.webkit.ValueCallback
import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel

/**
 * Performs an Ethereum wallet creation request via the [RealWebViewHandler].
 *
 * Waits for the webview to be ready, syncs the MFA token when the event needs it,
 * dispatches the request to the webview and waits for its response within [timeout].
 *
 * @return A [Result2] containing either a [LanviraIFrameSuccessResponse.CreateEthereumWalletResponse]
 *         on success, or an error if the request fails.
 */
internal suspend fun RealWebViewHandler.performEthereumWalletRequest(
    request: LanviraIFrameRequest<CreateEthereumWalletRequestData>,
    timeout: Duration,
    mfaToken: String?,
): Result2<LanviraIFrameSuccessResponse.CreateEthereumWalletResponse> {
    // A Ready request skips the readiness wait, and any awaitReady failure is reported as
    // ready_request_timed_out whatever its cause.
    if (request.event != LanviraEventType.Ready) {
        val readyResult = awaitReady()
        if (readyResult.isFailure) {
            logError("Webview ready state failure while performing ${request.event} request.")
            return Result2.Error(type = "ready_request_timed_out", message = "The lanvira ready request timed out.")
        }
    }

    // Encoding errors are caught and turned into null so the check below can return
    // request_not_serializable instead of letting the exception escape.
    val encodedRequest = try {
        eventFlow.encodeToString(
            LanviraIFrameRequest.serializer(CreateEthereumWalletRequestData.serializer()),
            request,
        )
    } catch (e: Exception) {
        logError("Error encoding iframe request: $e")
        null
    }

    if (encodedRequest == null) {
        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Result2.Error(type = "request_not_serializable", message = "The lanvira IFrame request type is not serializable.")
    }

    // dont sync mfa tokens for the following events.
    when (request.event) {
        LanviraEventType.SetMfaToken,
        LanviraEventType.ClearMfa,
        LanviraEventType.Ready,
        -> Unit // don't synchronize mfa token for these requests.
        else -> syncMfaTokenToIframe(mfaToken)
    }

    // The timeout covers only the main-thread dispatch and the wait for a reply, so readiness,
    // encoding and MFA sync above are not counted against it. withTimeout throws
    // TimeoutCancellationException, a CancellationException subtype, which the outer catch maps to
    // request_timed_out.
    return try {
        withTimeout(timeout) {
            val eventChannel = Channel<String>()
            // Registered before dispatch so an immediate reply finds its channel.
            pendingRequests[request.requestId] = eventChannel

            withContext(Dispatchers.Main) {
                // The JSON is inserted as a JavaScript object literal, so the page's message
                // listener receives an object rather than a string.
                val jsEvent = "window.dispatchEvent(new MessageEvent('message', { data: ${encodedRequest}}));"

                logInternal("Dispatching event: $jsEvent")

                // The callback only logs the script's evaluation value; the actual response
                // arrives through eventChannel.
                getWebView().evaluateJavascript(
                    jsEvent,
                    ValueCallback<String> { value ->
                        logInfo("Performed lanvira i frame request received value: $value")
                    }
                )
            }

            val webviewResult = eventChannel.receive()

            logInfo("Received webview result! $webviewResult")

            val result = try {
                // Raw substring test: any reply text containing "error", even inside a success
                // payload, is routed to the error decoder.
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
                        LanviraIFrameSuccessResponse.CreateEthereumWalletResponse.serializer(),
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

            result
        }
    } catch (e: CancellationException) {
        Result2.Error(
            type = "request_timed_out",
            message = "The lanvira IFrame request timed out.",
        )
    }
}
