package io.lanvira.auth.internal

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.lanvira.auth.passkey.ApiAuthenticationOptionsResponse
import io.lanvira.auth.passkey.AuthenticationOptions
import io.lanvira.auth.passkey.CredentialDescriptor
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException

class RealAuthRepository(
    val networkClient: LanviraHeaderInterceptor,
) {
    suspend fun generatePasskeyAuthenticationOptions(): ApiResult<AuthenticationOptions> {
        val body = requestBodyOf(null)

        // Checked before any request, so an offline device gets NoNetworkError without a network
        // call.
        if (networkClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            return ApiResult.ApiError.NoNetworkError
        }

        return try {
            val client = networkClient.tokenStore.client
            val response: HttpResponse = client.post(PasskeyAuthenticationOptionsResource) {
                // Sent with no auth credential.
                networkClient.addAdditionalHeaders(this, AuthCredential.None)
                setBody(body)
            }

            // A failed body decode returns GenericError from here, so the SerializationException
            // branch below never sees errors from this decode.
            val apiResponse: ApiAuthenticationOptionsResponse =
                runCatching { response.body<ApiAuthenticationOptionsResponse>() }
                    .getOrElse { return ApiResult.ApiError.GenericError(it, "The was an issue decoding the network response.") }

            val data = apiResponse.data
            val options = AuthenticationOptions(
                rpId = data.rpId,
                timeout = data.timeout,
                userVerification = data.userVerification,
                challenge = data.challenge,
                credentialDescriptors = data.credentialDescriptors?.map {
                    CredentialDescriptor(
                        transports = it.transports,
                        type = it.type,
                        id = it.id,
                    )
                }
            )

            ApiResult.Success(options)
        } catch (exception: ClientRequestException) {
            return httpError(exception.response, exception)
        } catch (exception: HttpExceptions) {
            return httpError(exception.response, exception)
        } catch (exception: SerializationException) {
            ApiResult.ApiError.SerializationError(cause = exception, message = "Something went wrong while serializing the response")
        } catch (exception: Exception) {
            ApiResult.ApiError.GenericError(cause = exception, message = "Something went wrong")
        }
    }

    private suspend fun httpError(response: HttpResponse, cause: ResponseException): ApiResult.ApiError.HttpError {
        // Error bodies are read best-effort: an unreadable or missing body gives null and the
        // generic message instead of hiding the HTTP status.
        val errorResponse = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
        val message = errorResponse?.error ?: "Something went wrong"
        return ApiResult.ApiError.HttpError(response.status.value, errorResponse, cause, message)
    }
}
