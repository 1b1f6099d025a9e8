package io.lanvira.auth.internal

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException

/**
 * Request and response failures come back as ApiResult values rather than being thrown to the
 * caller.
 */
internal class RealAuthRepository(
    val networkClient: LanviraHeaderInterceptor,
) {
    suspend fun logoutSession(accessToken: String): ApiResult<Unit> {
        // An empty map is sent as the body, rather than no body.
        val body = emptyMap<String, String>()
        val auth = AuthCredential.Authorization(accessToken)
        // No request is sent while there is no connection.
        if (networkClient.connectivity.currentState() is ConnectionState.Disconnected) {
            return ApiResult.Failure.NoConnection
        }
        val client = networkClient.clientProvider.httpClient
        return try {
            val response = client.post(LogoutSessionResource) {
                networkClient.applyHeaders(this, auth)
                setBody(body)
            }
            // Decoding runs in its own wrapper, so a body that fails to parse becomes
            // UnexpectedError here and never reaches the SerializationException branch below.
            runCatching { response.body<Unit>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = {
                    ApiResult.Failure.UnexpectedError(it, "The was an issue decoding the network response.")
                },
            )
        } catch (e: ClientRequestException) {
            val response = e.response
            // A missing or unreadable error body gives null, and the status and original exception
            // are still returned with a generic message.
            val errorResponse = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            val status = e.response.status.value
            ApiResult.Failure.HttpError(
                status,
                errorResponse,
                e,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (e: HttpExceptions) {
            val response = e.response
            val errorResponse = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            val status = e.response.status.value
            ApiResult.Failure.HttpError(
                status,
                errorResponse,
                e,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (e: SerializationException) {
            ApiResult.Failure.SerializationError(e, "Something went wrong while serializing the response")
        } catch (e: Exception) {
            // This last clause turns any remaining exception into UnexpectedError.
            ApiResult.Failure.UnexpectedError(e, "Something went wrong")
        }
    }
}
