package io.lanvira.sdk.webview

import android.webkit.WebView
import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameRequestData
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json

/**
 * Webview lanvira handler.
 */
internal class RealWebViewHandler(
    private val webView: WebView,
    private val session: WebViewSession,
    private val defaultRequestTimeout: Duration,
    logger: LanviraLogger,
    val json: Json,
    val _readyChannel: Channel<Boolean> = Channel<Boolean>(),
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    ) : LanviraLogger by logger {

    var pendingRequests: MutableMap<String, Channel<String>> = mutableMapOf()

    /**
     * Maps a failure while prompting the user for MFA to an error result.
     */
    internal val mfaPromptErrorResult: (Throwable) -> Result2<LanviraIFrameSuccessResponse> = { error ->
        Result2.Error(
            "mfa_prompt_error",
            error.message ?: "Something went wrong when prompting the user to MFA."
        )
    }

    fun awaitReadyInBackground() {
        scope.launch {
            awaitReady()
        }
    }

    /**
     * The received Boolean is discarded, so a false value still counts as ready.
     */
    private suspend fun awaitReady(): Result<Unit> = runCatching {
        _readyChannel.receive()
    }.map { }

    private suspend fun prepareSession(token: String) = session.prepare(token)

    suspend fun connectWallet(
        request: LanviraIFrameRequest<LanviraIFrameRequestData>,
    ): Result2<LanviraIFrameSuccessResponse.ConnectWallet> = performRequest(request)

    private suspend inline fun <reified T : LanviraIFrameSuccessResponse> performRequest(
        request: LanviraIFrameRequest<LanviraIFrameRequestData>,
        timeout: Duration = defaultRequestTimeout,
    ): Result2<T> = session.withToken { token: String ->
        if (request.event != LanviraEventType.Ready) {
            // This waits for one send on the ready channel and fails only if receive throws. The
            // Ready request skips this wait so it does not block on its own signal.
            if (awaitReady().isFailure) {
                logError("Webview ready state failure while performing ${request.event} request.")
                return@withToken Result2.Error<T>("ready_request_timed_out", "The lanvira ready request timed out.")
            }
        }

        // An encoding failure becomes null so the single check below handles it.
        val serializedRequest = try {
            json.encodeToString(LanviraIFrameRequest.serializer(LanviraIFrameRequestData.serializer()), request)
        } catch (e: Exception) {
            logError("Error encoding iframe request: $e")
            null
        }

        if (serializedRequest == null) {
            logError("Couldn't serialize iframe request for ${request.event} request.")
            return@withToken Result2.Error<T>(
                "request_not_serializable",
                "The lanvira IFrame request type is not serializable."
            )
        }

        // MFA token, MFA clearing and ready requests are sent without preparing the session.
        val event = request.event
        if (event != LanviraEventType.SetMfaToken && event != LanviraEventType.ClearMfa && event != LanviraEventType.Ready) {
            prepareSession(token)
        }

        try {
            // The timeout covers only dispatching the request and waiting for its reply, not the
            // ready wait or session preparation.
            withTimeout(timeout) {
                val channel = Channel<String>()
                // The channel is registered under the request id before the script is dispatched,
                // so the entry already exists when a reply for this id can arrive.
                pendingRequests[request.id] = channel

                sendRequestToWebView(serializedRequest)

                val result = channel.receive()
                logInternal("Received webview result! $result")

                try {
                    // Any reply containing the substring "error" is decoded as an error response;
                    // if that decode throws, the result is response_not_deserializable.
                    if (result.contains("error")) {
                        val errorResponse = json.decodeFromString(LanviraIFrameErrorResponse.serializer(), result)
                        logError("Error received in post message! $errorResponse")
                        Result2.Error<T>(errorResponse.error.code, errorResponse.error.message)
                    } else {
                        val response = json.decodeFromString<T>(result)
                        logInfo("Success received in post message! $response")
                        Result2.Success(response)
                    }
                } catch (e: Exception) {
                    logError(
                        "We don't support the response type structure in the received message! Message: $result.\nError: ${e.message}"
                    )
                    Result2.Error<T>("response_not_deserializable", "The iFrame response couldn't be deserialized")
                }
            }
        } catch (e: CancellationException) {
            Result2.Error<T>("request_timed_out", "The lanvira IFrame request timed out.")
        }
    }

    /**
     * WebView methods must be called on the main thread.
     */
    private suspend inline fun sendRequestToWebView(serializedRequest: String) = withContext(Dispatchers.Main) {
        val script = "window.dispatchEvent(new MessageEvent('message', { data: $serializedRequest}));"
        logInternal("Dispatching event: $script")
        webView.evaluateJavascript(script) { value: String ->
            logInternal("Performed lanvira i frame request received value: $value")
        }
    }
}
