/*
 * Posts an analytics event to the backend and writes the outcome to the logger instead of
 * returning it. logEvent loads the client analytics id and builds a request body map from the
 * event name and that id. It checks the connection state first, so a disconnected client gets
 * NoNetworkError and no request is sent. Otherwise the post goes through the ApiClient's HTTP
 * client, and each kind of failure is mapped to an ApiResult.ApiError subtype before being logged.
 */
package io.lanvira.analytics

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.network.ApiClient
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpErrorResponse
import io.lanvira.network.HttpExceptions
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import renrarex.LanviraLoggerImpl

internal class RealAnalyticsRepository(
    private val apiClient: ApiClient,
    private val logger: LanviraLoggerImpl,
    private val sessionProvider: ClientAnalyticsIdRepository,
) : AnalyticsEventSender {
    /**
     * Request failures caught below end as a logged result, so the caller only sees cancellation
     * or errors thrown outside the try, such as from loading the client id.
     */
    override suspend fun logEvent(event: AnalyticsEvent) {
        val clientId = sessionProvider.loadClientAnalyticsId()

        val requestBody =
            when (event) {
                // SdkInitialize is the one AnalyticsEvent; adding an event needs a branch here and
                // in the message mapping below.
                else ->
                    mapOf(
                        "event_name" to "sdk_initialize",
                        "client_id" to clientId,
                    )
            }

        val result =
            if (apiClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
                ApiResult.ApiError.NoNetworkError
            } else {
                try {
                    val httpClient = apiClient.tokenStore.httpClient

                    val response =
                        httpClient.post(AnalyticsResource.INSTANCE) {
                            apiClient.addAdditionalHeaders(this, AuthCredential.None)
                            setBody(requestBody)
                        }

                    // A decode failure is caught here and becomes GenericError directly, so it
                    // never reaches the SerializationException or Exception branches below.
                    runCatching { response.body<Unit>() }.fold(
                        onSuccess = { ApiResult.Success(it) },
                        onFailure = {
                            ApiResult.ApiError.GenericError(
                                it,
                                "The was an issue decoding the network response.",
                            )
                        },
                    )
                } catch (ex: ClientRequestException) {
                    // The error body is optional; a decoding failure leaves it null
                    val errorResponse = runCatching { ex.response.body<HttpErrorResponse?>() }.getOrNull()
                    // Example: a 404 whose body cannot be decoded gives HttpError with code 404, a
                    // null response and the message "Something went wrong".
                    val errorMsg = errorResponse?.error ?: "Something went wrong"
                    ApiResult.ApiError.HttpError(
                        ex.response.status.value,
                        errorResponse,
                        ex,
                        errorMsg,
                    )
                } catch (ex: HttpExceptions) {
                    // This mapping is the same as the ClientRequestException branch. That branch
                    // is listed first, so any exception it matches never reaches this one.
                    val errorResponse = runCatching { ex.response.body<HttpErrorResponse?>() }.getOrNull()
                    val errorMsg = errorResponse?.error ?: "Something went wrong"
                    ApiResult.ApiError.HttpError(
                        ex.response.status.value,
                        errorResponse,
                        ex,
                        errorMsg,
                    )
                } catch (ex: SerializationException) {
                    ApiResult.ApiError.SerializationError(
                        ex,
                        "Something went wrong while serializing the response",
                    )
                } catch (ex: CancellationException) {
                    // Rethrown so coroutine cancellation propagates. CancellationException is an
                    // Exception, so this branch must stay ahead of the Exception branch, which
                    // would otherwise swallow it.
                    throw ex
                } catch (ex: Exception) {
                    ApiResult.ApiError.GenericError(
                        ex,
                        "Something went wrong",
                    )
                }
            }

        // This matches the event name used in the request body, and the else branch covers every
        // event.
        val message =
            when (event) {
                else -> {
                    "sdk_initialize"
                }
            }
        logger.internalError("Logged $message analytics event. Result: $result")
    }
}
