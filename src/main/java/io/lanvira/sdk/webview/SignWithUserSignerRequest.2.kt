package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import io.lanvira.wallet.webview.UserSignerSignRequestData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

/**
 * Waits for readiness, syncs the MFA token, then sends the request. Failures come back as a
 * Result2.Error instead of being thrown.
 */
internal suspend fun RealWebViewHandler.signWithUserSignerRequest(
    request: LanviraIFrameRequest<UserSignerSignRequestData>,
    timeoutInMs: Long,
    mfaToken: String,
): Result2<LanviraIFrameSuccessResponse.UserSignerSignResponse> {
    // A Ready request is itself the readiness handshake, so it skips waiting for readiness.
    if (request.event != LanviraEventType.Ready) {
        val ready = awaitReady()
        if (ready.exceptionOrNull() != null) {
            logError("Webview ready state failure while performing ${request.event} request.")
            return Result2.Error("ready_request_timed_out", "The lanvira ready request timed out.")
        }
    }
    val serialized = try {
        eventFlow.encodeToString(
            LanviraIFrameRequest.serializer(UserSignerSignRequestData.serializer()),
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
    // The token sync runs before withTimeout starts, so its time does not count toward
    // timeoutInMs.
    val skipMfa = request.event == LanviraEventType.SetMfaToken || request.event == LanviraEventType.ClearMfa || request.event == LanviraEventType.Ready
    if (!skipMfa) {
        syncMfaTokenToIframe(mfaToken)
    }
    // A timeout surfaces as a CancellationException subclass.
    return try {
        withTimeout(timeoutInMs) {
            sendSignWithUserSignerRequest(request, serialized)
        }
    } catch (e: CancellationException) {
        Result2.Error("request_timed_out", "The lanvira IFrame request timed out.")
    }
}
