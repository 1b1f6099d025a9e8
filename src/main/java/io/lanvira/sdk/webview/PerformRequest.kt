/*
 * Runs one request against the embedded page and returns a result object for each failure it
 * checks. Both overloads follow the same order. They first wait for the ready state unless the
 * request is itself Ready, then serialize the request. Last, they await the reply under a timeout,
 * mapping each failure to a fixed error type. The first overload handles RPC requests and syncs
 * the MFA token before sending. The second is generic over request and response types and awaits
 * through awaitPerformRequestResponse.
 */
package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withTimeout
import kotlin.time.Duration
import kotlinx.serialization.encodeToString

internal suspend fun RealWebViewHandler.performRequest(
    request: LanviraIFrameRequest<RpcRequestData>,
    timeout: Long,
    mfaToken: String?
): Result2<LanviraIFrameSuccessResponse.WalletRpcResponse<String>> {
    // Only non-Ready requests wait here. Any failure from awaitReady, whatever its cause, is
    // reported as ready_request_timed_out.
    if (request.event != LanviraEventType.Ready) {
        val result = awaitReady()
        result.exceptionOrNull()?.let {
            logError("Webview ready state failure while performing ${request.event} request.")
            return Result2.Error(
                type = "ready_request_timed_out",
                message = "The lanvira ready request timed out."
            )
        }
    }

    val serializer = LanviraIFrameRequest.serializer(RpcRequestData.serializer())
    // An encoding failure becomes null, so the single check below produces the
    // request_not_serializable result.
    val serializedRequest = try {
        eventFlow.b(serializer, request)
    } catch (e: Exception) {
        logError("Error encoding iframe request: $e")
        null
    }

    if (serializedRequest == null) {
        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Result2.Error(
            type = "request_not_serializable",
            message = "The lanvira IFrame request type is not serializable."
        )
    }

    val eventType = request.event
    // Requests that set or clear MFA, and Ready, skip the sync. Every other request first calls
    // syncMfaTokenToIframe with the given token, which may be null.
    if (eventType != LanviraEventType.SetMfaToken &&
        eventType != LanviraEventType.ClearMfa &&
        eventType != LanviraEventType.Ready
    ) {
        syncMfaTokenToIframe(mfaToken)
    }

    return try {
        // The timeout is in milliseconds, as withTimeout(Long) expects. Any cancellation while
        // awaiting the reply, not only the timeout, is caught below and reported as
        // request_timed_out.
        withTimeout(timeout) {
            awaitWebViewResponse(request, serializedRequest)
        }
    } catch (e: CancellationException) {
        Result2.Error(
            type = "request_timed_out",
            message = "The lanvira IFrame request timed out."
        )
    }
}

/**
 * The reified T and R let encodeToString and awaitPerformRequestResponse pick serializers from the
 * types. Unlike the RPC overload, this one takes a Duration and does not sync the MFA token.
 */
internal suspend inline fun <reified T, reified R : LanviraIFrameSuccessResponse> RealWebViewHandler.performRequest(
    serializedRequest: String,
    request: LanviraIFrameRequest<T>,
    timeout: Duration
): Result2<R> {

    if (request.event != LanviraEventType.Ready) {
        // The return inside onFailure leaves performRequest itself with the error, skipping
        // serialization and sending.
        awaitReady()
            .onFailure {
                logError("Webview ready state failure while performing ${request.event} request.")
                return Result2.Error(
                    "ready_request_timed_out",
                    "The lanvira ready request timed out."
                )
            }
    }

    // Here an encoding failure returns straight from the catch rather than through a null check.
    val stringifiedRequest = try {
        eventFlow.encodeToString(request)
    } catch (e: Exception) {
        logError("Error encoding iframe request: $e")

        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Result2.Error(
            "request_not_serializable",
            "The lanvira IFrame request type is not serializable."
        )
    }

    return try {
        // The timeout mapping matches the RPC overload, but the limit is given as a Duration.
        withTimeout(timeout) {
            awaitPerformRequestResponse<R>(request, stringifiedRequest)
        }
    } catch (e: CancellationException) {
        Result2.Error(
            "request_timed_out",
            "The lanvira IFrame request timed out."
        )
    }
}
