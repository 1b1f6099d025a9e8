package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString

internal suspend inline fun <reified T, reified R : LanviraIFrameSuccessResponse> RealWebViewHandler.performRequest(
    serializedRequest: String,
    request: LanviraIFrameRequest<T>,
    timeout: Duration
): Result2<R> {

    // The Ready request is the one readiness waits on, so it skips this wait.
    if (request.event != LanviraEventType.Ready) {
        awaitReady()
            .onFailure {
                logError("Webview ready state failure while performing ${request.event} request.")
                return Result2.Failure(
                    "ready_request_timed_out",
                    "The lanvira ready request timed out."
                )
            }
    }

    val stringifiedRequest = try {
        eventFlow.encodeToString(request)
    } catch (e: Exception) {
        logError("Error encoding iframe request: $e")

        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Result2.Failure(
            "request_not_serializable",
            "The lanvira IFrame request type is not serializable."
        )
    }

    return try {
        // The timeout covers only sending and awaiting the reply, not the ready wait or the
        // encoding.
        withTimeout(timeout) {
            awaitPerformRequestResponse<R>(request, stringifiedRequest)
        }
    } catch (e: CancellationException) {
        Result2.Failure(
            "request_timed_out",
            "The lanvira IFrame request timed out."
        )
    }
}
