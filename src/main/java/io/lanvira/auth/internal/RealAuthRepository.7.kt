package io.lanvira.auth.internal

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.resources.Resources
import http.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.resources.href
import io.lanvira.auth.passkey.ApiRegistrationOptionsResponse
import io.lanvira.auth.passkey.PasskeyMappers
import io.lanvira.auth.passkey.RegistrationOptions
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException

internal class RealAuthRepository(
    keyPair: () -> LanviraKeyPair,
) : AuthRepository {
    private val networkClient = LanviraHeaderInterceptor(keyPair)

    /**
     * Requests the passkey signup options and maps them to registration options.
     */
    override suspend fun generatePasskeySignupOptions(): ApiResult<RegistrationOptions> {
        val errorMessage = "Something went wrong"
        val parameters = requestParameters(null)
        // This request is sent without an auth credential.
        val credential = AuthCredential.NoCredential

        // Returns before any request is built when there is no connection, so offline callers get
        // NoNetworkError rather than a transport exception.
        if (networkClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            return ApiResult.ApiError.NoNetworkError
        }

        // Builds an HTTP error result, decoding the error body when possible.
        suspend fun handleError(
            response: HttpResponse,
            cause: ResponseException,
        ): ApiResult<ApiRegistrationOptionsResponse> {
            // If the error body cannot be decoded, it is treated as null and the message falls
            // back to the generic text.
            val errorBody = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            return ApiResult.ApiError.HttpError(
                statusCode = response.status.value,
                errorBody = errorBody,
                cause = cause,
                message = errorBody?.error ?: errorMessage,
            )
        }

        val rawResult: ApiResult<ApiRegistrationOptionsResponse> = try {
            val client: HttpClient = networkClient.tokenStore.client
            val resources = client.plugin(Resources)
            val requestBuilder = HttpRequestBuilder().apply {
                href(resources.resourcesFormat, ContractUnitHolder.serializer(), ContractUnitHolder, url)
                networkClient.addAdditionalHeaders(this, credential)
                setBody(parameters)
                method = HttpMethod.Post
            }
            val response = HttpStatement(requestBuilder, client).execute()
            // A body that fails to decode becomes GenericError here, so the SerializationException
            // catch below never sees response decoding failures.
            runCatching {
                ApiResult.Success(response.body<ApiRegistrationOptionsResponse>())
            }.getOrElse { cause ->
                ApiResult.ApiError.GenericError(
                    cause,
                    "The was an issue decoding the network response.",
                )
            }
        } catch (error: ClientRequestException) {
            handleError(error.response, error)
        } catch (error: HttpExceptions) {
            handleError(error.response, error)
        } catch (error: SerializationException) {
            ApiResult.ApiError.SerializationError(
                error,
                "Something went wrong while serializing the response",
            )
        } catch (cause: Exception) {
            // The catch-all must stay last so the more specific handlers above run first.
            ApiResult.ApiError.GenericError(cause, "Something went wrong")
        }

        // Only a success is mapped to registration options; every error is passed through
        // unchanged.
        return when (rawResult) {
            is ApiResult.Success -> ApiResult.Success(
                value = PasskeyMappers.toPasskeyRequest(rawResult.value.options),
            )

            is ApiResult.ApiError -> rawResult
        }
    }
}
