/*
 * Sends a user-signer sign request to the webview and turns the reply it posts back into a
 * Result2. The overload that takes a timeout checks readiness, serializes the request and syncs
 * the MFA token for ordinary events. It then calls the overload that takes the serialized string
 * inside withTimeout. That inner overload stores a Channel in pendingRequests under the request
 * id, dispatches a message event on the main thread, and suspends until a reply is sent to that
 * channel.
 */
package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.UserSignerSignRequestData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

// Registers a channel for the request, dispatches the request to the webview
// and waits for the reply to arrive on that channel.
internal suspend fun RealWebViewHandler.signWithUserSignerRequest(
    request: LanviraIFrameRequest<out Any>,
    serializedRequest: String
): Result2<LanviraIFrameSuccessResponse.UserSignerSignResponse> {
    val requestId = request.requestId
    val channel = Channel<String>()
    // The channel is registered before dispatch so that a reply arriving at once already finds it.
    // Channel() is a rendezvous channel, so the sender suspends until the receive below takes the
    // message.
    pendingRequests[requestId] = channel

    withContext(Dispatchers.Main) {
        val script =
            "window.dispatchEvent(new MessageEvent('message', { data: $serializedRequest}));"
        this@signWithUserSignerRequest.logInternal("Dispatching event: $script")
        getWebView().evaluateJavascript(script, SignEvaluateValueCallback(this@signWithUserSignerRequest))
    }

    // This wait has no limit of its own. Only the caller's withTimeout bounds it.
    val receivedMessage = channel.receive()
    logInfo("Received webview result! $receivedMessage")

    return try {
        // This is a plain substring match, so a reply containing the text error anywhere is parsed
        // as an error response.
        if (receivedMessage.contains("error")) {
            val errorResponse = eventFlow.c(
                receivedMessage,
                LanviraIFrameErrorResponse.serializer()
            ) as LanviraIFrameErrorResponse
            logError("Error received in post message! $errorResponse")
            Result2.Error(
                errorResponse.error.type,
                errorResponse.error.message
            )
        } else {
            val successResponse = eventFlow.c(
                receivedMessage,
                LanviraIFrameSuccessResponse.UserSignerSignResponse.serializer()
            ) as LanviraIFrameSuccessResponse.UserSignerSignResponse
            logInfo("Success received in post message! $successResponse")
            Result2.Success(successResponse)
        }
    } catch (e: Exception) {
        // The catch covers both a decode failure and a failed cast, so a malformed reply becomes
        // response_not_deserializable rather than an exception.
        logError("We don't support the response type structure in the received message! Message: $receivedMessage.\nError: ${e.message}")

        Result2.Error(
            "response_not_deserializable",
            "The iFrame response couldn't be deserialized",
        )
    }
}

internal suspend fun RealWebViewHandler.signWithUserSignerRequest(
    request: LanviraIFrameRequest<UserSignerSignRequestData>,
    timeoutInMs: Long,
    mfaToken: String,
): Result2<LanviraIFrameSuccessResponse.UserSignerSignResponse> {
    // Only non-Ready events wait for readiness, and any failure from awaitReady is reported as a
    // ready timeout.
    if (request.event != LanviraEventType.Ready) {
        val ready = awaitReady()
        if (ready.exceptionOrNull() != null) {
            logError("Webview ready state failure while performing ${request.event} request.")
            return Result2.Error("ready_request_timed_out", "The lanvira ready request timed out.")
        }
    }
    val serialized = try {
        eventFlow.encodeToString(
            LanviraIFrameRequest.serializer(UserSignerSignRequestData.Companion.serializer()),
            request,
        )
    } catch (e: Exception) {
        logError("Error encoding iframe request: $e")
        null
    }
    if (serialized == null) {
        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Result2.Error("request_not_serializable", "The lanvira IFrame request type is not serializable.")
    }
    // SetMfaToken, ClearMfa and Ready do not push mfaToken before sending. All other events do.
    val skipMfa = request.event == LanviraEventType.SetMfaToken || request.event == LanviraEventType.ClearMfa || request.event == LanviraEventType.Ready
    if (!skipMfa) {
        syncMfaTokenToIframe(mfaToken)
    }
    // A timeout surfaces as a CancellationException subclass.
    return try {
        // The limit covers dispatch and the unbounded channel wait together. For example, with
        // timeoutInMs of 5000 and no reply, the call fails after 5 seconds with request_timed_out.
        withTimeout(timeoutInMs) {
            signWithUserSignerRequest(request, serialized)
        }
    } catch (e: CancellationException) {
        Result2.Error("request_timed_out", "The lanvira IFrame request timed out.")
    }
}
