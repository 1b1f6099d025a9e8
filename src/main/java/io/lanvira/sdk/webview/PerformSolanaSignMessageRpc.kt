/*
 * Sends a Solana sign-message request to the iframe under a deadline, first waiting for readiness
 * unless the request is itself the ready event. The request is serialized before anything is sent,
 * and the MFA token is pushed to the iframe for every event except ready, SetMfaToken and
 * ClearMfa. Readiness, encoding and timeout failures return typed error results instead of
 * throwing.
 */
package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse
import io.lanvira.wallet.webview.Result2
import io.lanvira.wallet.webview.SolanaSignMessageResponseData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun RealWebViewHandler.performSolanaSignMessageRpc(
    request: LanviraIFrameRequest<RpcRequestData>,
    timeoutInMs: Long,
    mfaToken: String,
): Result2<LanviraIFrameSuccessResponse.WalletRpcResponse<SolanaSignMessageResponseData>> {
    if (request.event != LanviraEventType.Ready) {
        val ready = awaitReady()
        // Only failure matters here; the value of the ready result is never used.
        if (ready.exceptionOrNull() != null) {
            logError("Webview ready state failure while performing ${request.event} request.")
            return Result2.Error("ready_request_timed_out", "The lanvira ready request timed out.")
        }
    }
    val serialized = try {
        eventFlow.encodeToString(
            LanviraIFrameRequest.serializer(RpcRequestData.serializer()),
            request,
        )
    } catch (e: Exception) {
        logError("Error encoding iframe request: $e")
        null
    }
    // Null means encoding threw and was already logged, so one error result covers that case.
    if (serialized == null) {
        logError("Couldn't serialize iframe request for ${request.event} request.")
        return Result2.Error("request_not_serializable", "The lanvira IFrame request type is not serializable.")
    }
    val skipMfa = request.event == LanviraEventType.SetMfaToken || request.event == LanviraEventType.ClearMfa || request.event == LanviraEventType.Ready
    if (!skipMfa) {
        syncMfaTokenToIframe(mfaToken)
    }
    // A timeout surfaces as a CancellationException subclass.
    return try {
        // The deadline covers only sending and waiting for the reply, not the ready wait or the
        // token sync.
        withTimeout(timeoutInMs) {
            sendSolanaRpcRequest(request, serialized)
        }
    } catch (e: CancellationException) {
        Result2.Error("request_timed_out", "The lanvira IFrame request timed out.")
    }
}
