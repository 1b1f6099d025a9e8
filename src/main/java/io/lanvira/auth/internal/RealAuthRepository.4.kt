package io.lanvira.auth.internal

import auth.session.ApiConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.auth.oAuth.OAuthInitRequest
import io.lanvira.auth.oAuth.OAuthInitResponse
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException

internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val mapper: ApiConfig,
) {
    /**
     * Makes a request to the OAuth init endpoint to generate the OAuth URL.
     *
     * @param request [OAuthInitRequest] with the configurations for the OAuth request
     *
     * @return ApiResult
     */
    suspend fun generateOAuthUrl(
        request: OAuthInitRequest,
        accessToken: String?,
    ): ApiResult<OAuthInitResponse> {
        // A null token sends the request with no Authorization credential, not an empty one.
        val credential =
            accessToken?.let {
                AuthCredential.Authorization(accessToken)
            } ?: AuthCredential.None

        // No request is sent while disconnected.
        if (networkClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            return ApiResult.Failure.NoNetworkError
        }

        // These keys are the field names sent to the endpoint.
        val body =
            mapOf(
                "provider" to request.provider.oauthProviderName(),
                "redirect_to" to request.redirectUri,
                "code_challenge" to request.codeChallenge,
                "state_code" to request.stateCode,
            )

        // Only the request itself can reach these catches. A success body that fails to decode is
        // turned into GenericError below, not SerializationError.
        return try {
            val response =
                networkClient.tokenStore.client.post(OauthInitResource) {
                    networkClient.addHeaders(this, credential)
                    setBody(body)
                }
            // A response that cannot be decoded is reported as a generic error
            runCatching { response.body<OAuthInitResponse>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = {
                    ApiResult.Failure.GenericError(it, "The was an issue decoding the network response.")
                },
            )
        } catch (error: ClientRequestException) {
            // If the error body cannot be decoded it becomes null, and the status code is still
            // reported with the fallback message.
            val errorResponse = runCatching { error.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiResult.Failure.HttpError(
                error.response.status.value,
                errorResponse,
                error,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (error: HttpExceptions) {
            val errorResponse = runCatching { error.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiResult.Failure.HttpError(
                error.response.status.value,
                errorResponse,
                error,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (error: SerializationException) {
            // This must stay ahead of the Exception catch, or serialization failures would be
            // reported as generic errors.
            ApiResult.Failure.SerializationError(error, "Something went wrong while serializing the response")
        } catch (error: Exception) {
            ApiResult.Failure.GenericError(error, "Something went wrong")
        }
    }
}
