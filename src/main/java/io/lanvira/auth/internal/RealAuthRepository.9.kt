package io.lanvira.auth.internal

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.auth.LoginMethod
import io.lanvira.auth.passkey.PasskeyMappers
import io.lanvira.auth.passkey.PasskeyRegisterRequest
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException

/**
 * Authentication repository. The passkey linking call sends a registration request
 * and maps the outcome to an API result.
 */
internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
) {

    /**
     * Links a passkey for an authenticated user.
     */
    suspend fun linkPasskey(
        credential: LoginMethod.Passkey,
        accessToken: String
    ): ApiResult<String> {
        val request =  PasskeyRegisterRequest(
            passkeyModel = PasskeyMappers.toPasskeyModel(credential.credential),
            relyingParty = credential.relyingParty,
        )
        val authorization = AuthCredential.Authorization(accessToken)
        // When the client already reports Disconnected, this returns NoNetworkError without
        // sending anything, though the request object has been built.
        if (networkClient.connectionState.value is ConnectionState.Disconnected) {
            return ApiResult.ApiError.NoNetworkError
        }
        val client = networkClient.lanviraHttpClient.httpClient
        return try {
            val httpResponse = client.post(LinkPasskeyResource) {
                networkClient.applyHeaders(this, authorization)
                setBody(request)
            }
            // Decoding runs inside runCatching, so a bad body becomes GenericError here and never
            // reaches the SerializationException branch below.
            val response = runCatching { httpResponse.body<String>() }
            response.exceptionOrNull()?.let {
                // This return leaves linkPasskey itself, not just the let block.
                return ApiResult.ApiError.GenericError(
                    it,
                    "The was an issue decoding the network response."
                )
            }
            ApiResult.Success(response.getOrThrow())
        } catch (e: ClientRequestException) {
            e.genericErrorResponse()
        } catch (e: HttpExceptions) {
            e.genericErrorResponse()
        } catch (e: SerializationException) {
            ApiResult.ApiError.SerializationError(
                e,
                "Something went wrong while serializing the response"
            )
        } catch (e: Exception) {
            ApiResult.ApiError.GenericError(e, "Something went wrong")
        }
    }

    private suspend fun ResponseException.genericErrorResponse(): ApiResult<String> {
        // An unreadable or empty error body gives null, so the default message is used but the
        // status code is still reported.
        val errorResponse = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
        val message = errorResponse?.error ?: "Something went wrong"
        return ApiResult.ApiError.HttpError(
            response.status.value,
            errorResponse,
            this,
            message,
        )
    }
}
