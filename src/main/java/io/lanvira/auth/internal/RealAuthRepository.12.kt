package io.lanvira.auth.internal

import auth.session.ApiConfig
import authapi.RefreshUserResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.get
import io.lanvira.auth.RefreshUserResult
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException
import renrarex.LanviraLoggerImpl
import usermapping.toInternalUser

@Suppress("TooGenericExceptionCaught")
internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val mapper: ApiConfig,
    private val logger: LanviraLoggerImpl,
) {

    suspend fun refreshUser(userToken: String): ApiResult<RefreshUserResult> {
        val credential = AuthCredential.Authorization(userToken)

        // Fetch the raw users/me body, mapping transport and HTTP errors to ApiResult values.
        val responseResult: ApiResult<String> =
            if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                // When offline, no request is made and NetworkUnavailable is returned at once.
                ApiResult.ApiError.NetworkUnavailable
            } else {
                val httpClient = networkClient.httpClientProvider.httpClient
                try {
                    val response = httpClient.get(RefreshUserResource) {
                        with(networkClient) {
                            // Called with networkClient in scope so the Authorization credential
                            // for userToken goes on this request.
                            addAdditionalHeaders(credential)
                        }
                    }
                    // A body that cannot be read as text becomes a GenericError instead of
                    // escaping to the catch blocks below.
                    runCatching { response.body<String>() }.fold(
                        onSuccess = { json -> ApiResult.Success(json) },
                        onFailure = { cause ->
                            ApiResult.ApiError.GenericError(
                                cause,
                                "The was an issue decoding the network response.",
                            )
                        },
                    )
                } catch (e: ClientRequestException) {
                    // If the error body cannot be parsed, errorResponse is null. The status code
                    // is still reported, with a fallback message.
                    val errorResponse = runCatching {
                        e.response.body<LanviraHttpErrorResponse?>()
                    }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val errorResponse = runCatching {
                        e.response.body<LanviraHttpErrorResponse?>()
                    }.getOrNull()
                    ApiResult.ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    // The specific catches must stay ahead of this one, or the Exception catch
                    // would turn HTTP errors into GenericError.
                    ApiResult.ApiError.SerializationError(
                        e,
                        "Something went wrong while serializing the response",
                    )
                } catch (e: Exception) {
                    ApiResult.ApiError.GenericError(e, "Something went wrong")
                }
            }

        // Errors from the fetch step pass through unchanged. Only a fetched body is decoded.
        val userResult: ApiResult<RefreshUserResponse> = when (responseResult) {
            is ApiResult.Success -> {
                val json = responseResult.data
                logger.internalError("users/me response received")
                // A body that does not decode gives null, which becomes a SerializationError whose
                // message reads "Failed to map String to RefreshUserResponse".
                val response = mapper.jsonParser.decodeOrNull(json, RefreshUserResponse.serializer())
                if (response == null) {
                    val message =
                        "Failed to map ${String::class.simpleName} to ${RefreshUserResponse::class.simpleName}"
                    ApiResult.ApiError.SerializationError(Throwable(message), message)
                } else {
                    ApiResult.Success(response)
                }
            }
            is ApiResult.ApiError -> responseResult
        }

        // Success requires both a fetched and a decoded body. The user is mapped and returned
        // together with the response token.
        return when (userResult) {
            is ApiResult.Success -> {
                val response = userResult.data
                ApiResult.Success(
                    RefreshUserResult(response.user.toInternalUser(), response.token),
                )
            }
            is ApiResult.ApiError -> userResult
        }
    }
}
