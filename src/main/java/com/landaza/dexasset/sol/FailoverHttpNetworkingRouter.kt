package com.landaza.dexasset.sol

import com.ixririo.networking.f_2
import com.ixririo.networking.h_2
import com.ixririo.networking.i_2
import com.ixririo.networking.NetworkingRouter
import java.io.IOException
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import app.log.AsterLogger

/**
 * HTTP JSON-RPC router that tries the configured endpoints in order,
 * moving on to the next one on network errors and on HTTP 429/5xx.
 */
internal class FailoverHttpNetworkingRouter(
    private val endpoints: ArrayList<URL>,
) : NetworkingRouter {
    private val httpClient = JsonRpcHttpClient()

    /**
     * Runs before rpcClient below, since initializers run in declaration order, so an empty list
     * fails here rather than inside first().
     */
    init {
        require(endpoints.isNotEmpty()) { "at least one RPC endpoint is required" }
    }

    // Both URLs are taken from the first configured endpoint.
    private val rpcClient = f_2.a_2(endpoints.first(), endpoints.first())

    private val json = Json { }

    /**
     * Sends [request] by POSTing its JSON serialization to each endpoint in
     * turn and decodes the first usable response with [resultSerializer].
     *
     * A network exception or an HTTP 429/5xx moves on to the next endpoint,
     * unless it is the last one. Any other non-200 status fails at once.
     * Cancellation ([CancellationException]) is never swallowed by the retry
     * catch below.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun makeRequest(request: h_2, resultSerializer: KSerializer<Any>): i_2<Any> =
        withContext(Dispatchers.IO) {
            // Encoded once and reused for every endpoint.
            val requestJson = json.encodeToString(h_2.serializer(), request)

            var lastError: Exception? = null
            endpoints.forEachIndexed { i, endpoint ->
                ensureActive()

                val isLast = i == endpoints.lastIndex
                val response: RpcHttpResponse
                // The CancellationException catch must come first, or the generic Exception catch
                // would retry on cancellation.
                try {
                    response = httpClient.postJson(endpoint, requestJson)
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    if (isLast) {
                        throw exception
                    }
                    logEndpointFailure(i, "${exception.javaClass.simpleName}: ${exception.message}", exception)
                    lastError = exception
                    return@forEachIndexed
                }

                val statusCode = response.statusCode
                val body = response.body
                // On the last endpoint, a 429 or 5xx falls through to the non-200 throw below,
                // with the body as the message.
                if (statusCode == 429 || statusCode in serverErrorRange) {
                    if (!isLast) {
                        logEndpointFailure(i, "HTTP $statusCode", null)
                        lastError = Exception(body)
                        return@forEachIndexed
                    }
                }
                if (statusCode == 200) {
                    return@withContext json.decodeFromString(
                        i_2.serializer(resultSerializer),
                        body,
                    )
                }
                // Any other status, such as 400 or 404, fails without trying later endpoints.
                throw Exception(body)
            }

            throw lastError ?: IOException("no RPC endpoint available")
        }

    /**
     * Only called for a non-last endpoint, so index + 1 exists; a failure on #0 logs "retrying on
     * #1".
     */
    private fun logEndpointFailure(
        index: Int,
        reason: String,
        cause: Exception?,
    ) {
        AsterLogger.logError(
            tag = "SolanaRPC",
            message = "Solana RPC endpoint #$index unavailable ($reason), retrying on #${index + 1}",
            throwable = cause,
        )
    }

    companion object {
        private val serverErrorRange = 500..599
    }
}
