package io.lanvira.auth.internal

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.auth.passkey.ApiRegistrationOptionsResponse
import io.lanvira.auth.passkey.RegistrationOptions
import io.lanvira.auth.passkey.toPasskeyModel
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException

internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
) : AuthRepository {

    override suspend fun generatePasskeyLinkOptions(
        relyingParty: String,
        authToken: String,
    ): ApiResult<RegistrationOptions> {
        val relyingPartyParams = relyingPartyParams(relyingParty)
        val authCredential = AuthCredential.Authorization(authToken)

        // Connectivity is checked first, so a disconnected device gets NoNetwork without any
        // request being attempted.
        val apiResult: ApiResult<ApiRegistrationOptionsResponse> =
            if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                ApiResult.Failure.NoNetwork
            } else {
                val client = networkClient.clientProvider.httpClient
                try {
                    val response = client.post(PasskeyLinkOptionsResource) {
                        // The authorization credential is applied to this request's headers before
                        // the body is set.
                        networkClient.configureHeaders(this, authCredential)
                        setBody(relyingPartyParams)
                    }

                    // Decoding errors here are caught by runCatching and reported as Generic, so
                    // the SerializationException branch below never sees them.
                    runCatching { response.body<ApiRegistrationOptionsResponse>() }.fold(
                        onSuccess = { ApiResult.Success(it) },
                        onFailure = {
                            ApiResult.Failure.Generic(it, "The was an issue decoding the network response.")
                        },
                    )
                } catch (e: ClientRequestException) {
                    val errorHttpResponse = e.response
                    // The error body is read on a best-effort basis. If it is missing or cannot be
                    // parsed, it becomes null and the fixed fallback message is used.
                    val errorResponse = runCatching { errorHttpResponse.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.Failure.Http(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val errorHttpResponse = e.response
                    val errorResponse = runCatching { errorHttpResponse.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.Failure.Http(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    // The more specific exception types must stay above the catch-all Exception
                    // branch, or they would never be reached.
                    ApiResult.Failure.Serialization(e, "Something went wrong while serializing the response")
                } catch (e: Exception) {
                    ApiResult.Failure.Generic(e, "Something went wrong")
                }
            }

        // Map the API response to the passkey model; failures pass through unchanged.
        return when (apiResult) {
            is ApiResult.Success -> ApiResult.Success(apiResult.data.options.toPasskeyModel())
            is ApiResult.Failure -> apiResult
        }
    }
}
