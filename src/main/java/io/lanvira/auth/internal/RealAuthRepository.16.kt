package io.lanvira.auth.internal

import renrarex.LanviraLoggerImpl
import auth.session.LanviraUserResponse
import auth.session.ApiConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.auth.ContactUpdateRequest
import io.lanvira.network.ApiResult
import io.lanvira.network.Authorization
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException
import auth.session2.SessionContext
import session.toInternalLanviraUser

/**
 * Sends an email or phone-number change for the user identified by the access token. Network
 * errors are returned as ApiResult failures instead of being thrown.
 */
internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val mapper: ApiConfig,
    private val logger: LanviraLoggerImpl,
    private val responseMapper: SessionContext,
) {
    suspend fun update(request: ContactUpdateRequest, accessToken: String): ApiResult<InternalLanviraUser> {
        // Any request that is not an EmailUpdate is sent with the SMS type.
        val contactType = if (request is ContactUpdateRequest.EmailUpdate) "passwordless" else "passwordless_sms"

        val oldContact = when (request) {
            is ContactUpdateRequest.EmailUpdate -> request.oldEmail
            is ContactUpdateRequest.SmsUpdate -> request.oldPhoneNumber
        }
        val newContact = when (request) {
            is ContactUpdateRequest.EmailUpdate -> request.newEmail
            is ContactUpdateRequest.SmsUpdate -> request.newPhoneNumber
        }

        val contactUpdate = when (request) {
            is ContactUpdateRequest.SmsUpdate -> buildMap {
                put("old_phone_number", oldContact)
                put("new_phone_number", newContact)
                put("code", null as String?)
            }
            is ContactUpdateRequest.EmailUpdate -> buildMap {
                put("oldAddress", oldContact)
                put("newAddress", newContact)
                put("code", request.code)
            }
        }
        val contactUpdateRequest = UpdateAccountRequest(
            type = contactType,
        )
        val authorization = Authorization.AccessToken(accessToken)
        // Checked before any request is built, so an offline device gets NoNetworkError without a
        // network call; every other connection state attempts the request.
        val rawResult: ApiResult<String> = when (networkClient.networkStateProvider.currentState()) {
            is ConnectionState.Disconnected -> ApiResult.Failure.NoNetworkError
            else -> {
                try {
                    val response =
                        networkClient.clientProvider.client.post(contactUpdateRequest) {
                            networkClient.addAdditionalHeaders(this, authorization)
                            setBody(contactUpdate)
                        }

                    // The raw body is decoded into a user further below
                    val body = runCatching { response.body<String>() }
                    // A body that cannot be read as a String becomes a GenericError instead of
                    // being thrown.
                    val decodeError = body.exceptionOrNull()
                    if (decodeError == null) {
                        ApiResult.Success(body.getOrThrow())
                    } else {
                        ApiResult.Failure.GenericError(
                            decodeError,
                            "The was an issue decoding the network response.",
                        )
                    }
                } catch (e: ClientRequestException) {
                    // Reading the error body may itself fail; the error is then null and the
                    // message falls back to "Something went wrong".
                    val errorResponse: LanviraHttpErrorResponse? =
                        runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
                    ApiResult.Failure.HttpError(
                        errorCode = e.response.status.value,
                        error = errorResponse,
                        cause = e,
                        message = errorResponse?.error ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val errorResponse: LanviraHttpErrorResponse? =
                        runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
                    ApiResult.Failure.HttpError(
                        errorCode = e.response.status.value,
                        error = errorResponse,
                        cause = e,
                        message = errorResponse?.error ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    ApiResult.Failure.SerializationError(
                        cause = e,
                        message = "Something went wrong while serializing the response",
                    )
                } catch (e: Exception) {
                    ApiResult.Failure.GenericError(
                        e,
                        message = "Something went wrong",
                    )
                }
            }
        }

        // Second decoding stage: a null from decode becomes a SerializationError whose message
        // reads "Failed to map String to LanviraUserResponse".
        val userResponse: ApiResult<LanviraUserResponse> = when (rawResult) {
            is ApiResult.Success -> {
                val decoded = logger.decode(rawResult.data)
                if (decoded == null) {
                    val message =
                        "Failed to map " + String::class.simpleName + " to " + LanviraUserResponse::class.simpleName
                    ApiResult.Failure.SerializationError(Throwable(message), message)
                } else {
                    ApiResult.Success(decoded)
                }
            }
            is ApiResult.Failure -> rawResult
        }

        // Only a success is mapped to the internal user; every failure from earlier stages passes
        // through unchanged.
        return when (userResponse) {
            is ApiResult.Success -> ApiResult.Success(toInternalLanviraUser(userResponse.data))
            is ApiResult.Failure -> userResponse
        }
    }
}
