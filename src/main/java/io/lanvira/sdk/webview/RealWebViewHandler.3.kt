package io.lanvira.sdk.webview

import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.rpc.SolanaSignTransactionParams
import io.lanvira.wallet.rpc.SolanaSignTransactionRequest
import io.lanvira.wallet.solana.SolanaSignTransactionResponse
import io.lanvira.wallet.webview.IFrameResult
import io.lanvira.wallet.webview.LanviraEventType
import io.lanvira.wallet.webview.LanviraIFrameErrorResponse
import io.lanvira.wallet.webview.LanviraIFrameRequest
import io.lanvira.wallet.webview.LanviraIFrameSuccessResponse.WalletRpcResponse
import io.lanvira.wallet.webview.SolanaSignTransactionResponseData
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class RealWebViewHandler {
    suspend fun solanaSignTransactionRpc(
        transaction: String,
        timeout: Duration,
        mfaToken: String?
    ): Result<SolanaSignTransactionResponse> {
        // Lowercased random UUID; the reply is routed back to this call by this id through
        // pendingRequests.
        val requestId = UUID.randomUUID().toString().lowercase()
        val rpcRequest = SolanaSignTransactionRequest(
            params = SolanaSignTransactionParams(
                transaction = transaction
            )
        )
        val request = LanviraIFrameRequest(
            requestId = requestId,
            event = LanviraEventType.SolanaSignTransaction,
            data = RpcRequestData(data = rpcRequest)
        )
        // Iframe errors, including timeouts, become a failed Result that carries only the error
        // message, not its type.
        return when (val result = performRequest(request, timeout, mfaToken)) {
            is IFrameResult.Success -> {
                Result.success(
                    SolanaSignTransactionResponse(
                        result.value.data.data.data.signedTransaction
                    )
                )
            }

            is IFrameResult.Error -> {
                Result.failure(
                    EmbeddedWalletException(
                        result.message
                    )
                )
            }
        }
    }

    private suspend fun performRequest(
        request: LanviraIFrameRequest,
        timeout: Duration,
        mfaToken: String?
    ): IFrameResult<WalletRpcResponse<SolanaSignTransactionResponseData>> {

        // Every request except Ready waits for the ready handshake first, so a Ready request does
        // not wait on itself.
        if (request.event != LanviraEventType.Ready) {
            if (awaitReady().exceptionOrNull() != null) {
                logError("Webview ready state failure while performing ${request.event} request.")
                return IFrameResult.Error(
                    "ready_request_timed_out",
                    "The lanvira ready request timed out."
                )
            }
        }

        // An encoding exception is logged and turned into null, which is reported as
        // request_not_serializable below.
        val requestString = try {
            eventFlow.encode(
                LanviraIFrameRequest.serializer(RpcRequestData.serializer()),
                request
            )
        } catch (e: Exception) {
            logError("Error encoding iframe request: $e")
            null
        }

        if (requestString == null) {
            logError("Couldn't serialize iframe request for ${request.event} request.")
            return IFrameResult.Error(
                "request_not_serializable",
                "The lanvira IFrame request type is not serializable."
            )
        }

        // The MFA token is synced before ordinary requests. Requests that set or clear MFA, and
        // Ready, skip this step.
        if (request.event != LanviraEventType.SetMfaToken
            && request.event != LanviraEventType.ClearMfa
            && request.event != LanviraEventType.Ready
        ) {
            syncMfaTokenToIframe(mfaToken)
        }

        return try {
            // The timeout covers registering the channel, dispatching the script and waiting for
            // the reply.
            withTimeout(timeout) {
                // The response for this request id arrives through this channel
                val channel = Channel<String>()
                pendingRequests[request.requestId] = channel
                // WebView methods must be called on the main thread.
                withContext(Dispatchers.Main) {
                    // The encoded request is delivered to the page as a window message event.
                    val message = "window.dispatchEvent(new MessageEvent('message', { data: $requestString}));"
                    logInternal("Dispatching event: $message")
                    webView.evaluateJavascript(
                        message
                    ) {
                        logInternal("Performed lanvira i frame request received value: $it")
                    }
                }
                // Suspends until a reply for this request id is sent to the channel.
                val receivedMessage = channel.receive()
                logInternal("Received webview result! $receivedMessage")
                return@withTimeout try {
                    // Any reply containing the text "error" is decoded as an error response. Every
                    // other reply is decoded as a signed-transaction response.
                    if (receivedMessage.contains("error")) {
                        val response = eventFlow.decode(
                            receivedMessage,
                            LanviraIFrameErrorResponse.serializer()
                        )
                        logError("Error received in post message! $response")
                        IFrameResult.Error(
                            response.error.type,
                            response.error.message
                        )
                    } else {
                        val response = eventFlow.decode(
                            receivedMessage,
                            WalletRpcResponse.serializer(SolanaSignTransactionResponseData.serializer())
                        )
                        logInfo("Success received in post message! $response")
                        IFrameResult.Success(response)
                    }
                } catch (e: Exception) {
                    logError("We don't support the response type structure in the received message! Message: $receivedMessage.\nError: ${e.message}")
                    IFrameResult.Error(
                        "response_not_deserializable",
                        "The iFrame response couldn't be deserialized"
                    )
                }
            }
        } catch (e: CancellationException) {
            // withTimeout throws TimeoutCancellationException, a CancellationException, so an
            // expired timeout lands here. Other cancellation is reported the same way.
            IFrameResult.Error(
                "request_timed_out",
                "The lanvira IFrame request timed out."
            )
        }
    }
}
