/*
 * Sends a Base64-encoded Solana transaction as a JSON-RPC sendTransaction call over HTTP and
 * returns the result string. The URL comes from rpcUrl when given, otherwise from a default per
 * network. The request carries the transaction plus an encoding option and goes through the
 * interceptor's shared client, with a connectivity check first. Each HTTP outcome or exception
 * becomes an ApiResult. That is then turned into a Kotlin Result, where an RPC-level error or a
 * missing result also becomes a failure.
 */
package io.lanvira.wallet.solana

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import io.lanvira.network.toKotlinResult
import io.lanvira.wallet.EmbeddedWalletException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put
import kotlin.random.Random
import renrarex.LanviraLoggerImpl

/** Real implementation that makes HTTP calls to Solana RPC endpoints. */
internal class RealSolanaRpcClient(private val networkClient: LanviraHeaderInterceptor, private val logger: LanviraLoggerImpl) {
    suspend fun sendTransaction(
        transaction: String,
        network: SolanaNetwork,
        rpcUrl: String?,
        options: SolanaSendOptions?,
    ): Result<String> {
        logger.internalError("Handling Solana JSON-RPC request: sendTransaction")

        // Generate request ID
        val requestId = Random.nextLong().toString()

        // Choose RPC URL based on provided URL or network
        val url = rpcUrl ?: when (network) {
            is SolanaNetwork.MainNet -> "https://api.mainnet-beta.ixririo.com"
            is SolanaNetwork.DevNet -> "https://api.devnet.ixririo.com"
            is SolanaNetwork.TestNet -> "https://api.testnet.ixririo.com"
        }

        // Create request
        val request = SolanaRpcRequest(
            params = buildJsonArray {
                // The params array has the form [transaction, {"encoding":"base64"}], so the node
                // reads the first element as Base64.
                add(transaction)
                addJsonObject {
                    put("encoding", "base64")
                }
            },
            id = requestId,
        )

        logger.debug("Request body: $request")

        // Make HTTP request
        val response: ApiResult<SolanaRpcResponse> =
            if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                // When the monitor reports Disconnected, no HTTP call is made at all.
                ApiResult.ApiError.NoNetworkError
            } else {
                val httpClient = networkClient.lanviraHttpClient.httpClient
                try {
                    val httpResponse = httpClient.post(url) {
                        // No auth
                        networkClient.addAdditionalHeaders(this, AuthCredential.None)
                        setBody(request)
                    }
                    // Decoding runs inside runCatching, so a malformed body becomes GenericError rather
                    // than reaching the SerializationException branch below.
                    runCatching { httpResponse.body<SolanaRpcResponse>() }.fold(
                        onSuccess = { ApiResult.Success(it) },
                        onFailure = {
                            ApiResult.ApiError.GenericError(it, "The was an issue decoding the network response.")
                        },
                    )
                } catch (e: ClientRequestException) {
                    // The error body may be missing or not match LanviraHttpErrorResponse. It then
                    // decodes to null and the generic message is used.
                    val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    // Ktor throws ClientRequestException for 4xx responses, so a 400 reply becomes
                    // HttpError(400, …), using the server's message when its body decodes.
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    // HttpExceptions is mapped exactly like the 4xx case: status code, optional
                    // decoded body, and a fallback message.
                    val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    // Response decoding is already caught above, so this branch is reached only by
                    // serialization exceptions thrown during the post call itself.
                    ApiResult.ApiError.SerializationError(e, "Something went wrong while serializing the response")
                } catch (e: Exception) {
                    // Any remaining exception, for example a connection failure, becomes a
                    // GenericError.
                    ApiResult.ApiError.GenericError(e, "Something went wrong")
                }
            }

        // Parse response
        return response.toKotlinResult().fold(
            onSuccess = { rpcResponse ->
                if (rpcResponse.error != null) {
                    // The error field takes precedence over result: a body like
                    // {"error":{"message":"X"}} yields a failure reading "RPC error: X".
                    Result.failure(EmbeddedWalletException("RPC error: ${rpcResponse.error.message}"))
                } else if (rpcResponse.result != null) {
                    // For sendTransaction this is the string the node returns for the submitted
                    // transaction.
                    Result.success(rpcResponse.result)
                } else {
                    // This branch covers a well-formed response that has neither an error nor a
                    // result.
                    Result.failure(
                        EmbeddedWalletException("RPC response missing result"),
                    )
                }
            },
            onFailure = { Result.failure(it) },
        )
    }
}
