/*
 * Runs a wallet-recovery request through the webview and reports every outcome as a Result2
 * instead of throwing. It waits for readiness unless the event is Ready, builds the serialized
 * request, pushes the MFA token for ordinary events, and then waits for the matching response
 * under a time limit.
 */
package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun RealWebViewHandler.performRecoverWalletRequest(
    request: LanviraIFrameRequest<RecoverWalletRequestData>,
    timeoutMs: Long,
    mfaToken: String?
): Result2<LanviraIFrameSuccessResponse.RecoverWalletResponse> {
    // A Ready request does not wait for the webview to be ready first
    val webViewReadyResult = if (request.event == LanviraEventType.Ready) {
        Result.success(Unit)
    } else {
        awaitReady()
    }

    // onFailure is inline, so this return leaves the whole function, and any readiness failure,
    // not only a timeout, is reported as ready_request_timed_out.
    webViewReadyResult.onFailure {
        logError("Webview ready state failure while performing ${request.event} request.")
        return Result2.Error(
            "ready_request_timed_out",
            "The lanvira ready request timed out."
        )
    }

    // A thrown exception and a null result both fall through to the run block, so either one
    // yields request_not_serializable.
    val serializedRequest = try {
        eventFlow.b(LanviraIFrameRequest.serializer(RecoverWalletRequestData.serializer()), request)
    } catch (e: Exception) {
        logError("Error encoding iframe request: $e")
        null
    } ?: run {
        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Result2.Error(
            "request_not_serializable",
            "The lanvira IFrame request type is not serializable."
        )
    }

    // SetMfaToken, ClearMfa and Ready skip the sync. Every other event pushes mfaToken, which may
    // be null, before the request goes out.
    if (
        request.event != LanviraEventType.SetMfaToken
        && request.event != LanviraEventType.ClearMfa
        && request.event != LanviraEventType.Ready
    ) {
        syncMfaTokenToIframe(mfaToken)
    }

    return try {
        withTimeout(timeoutMs) {
            awaitPerformRequestResponse<LanviraIFrameSuccessResponse.RecoverWalletResponse>(request, serializedRequest)
        }
    } catch (e: CancellationException) {
        Result2.Error(
            "request_timed_out",
            "The lanvira IFrame request timed out."
        )
    }
}
