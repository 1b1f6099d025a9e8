package io.lanvira.auth.internal

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.auth.AuthCredential.PasskeyAuthCredential
import io.lanvira.auth.passkey.ApiClientExtensionResults
import io.lanvira.auth.passkey.AuthenticatorData
import io.lanvira.auth.passkey.AuthenticatorResponse
import io.lanvira.auth.passkey.PasskeyAuthenticateRequest
import io.lanvira.network.ApiResult
import io.lanvira.network.ApiResult.ApiError
import io.lanvira.network.ConnectionState
import io.lanvira.network.HeaderMode
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException
import renrarex.LanviraLoggerImpl

// Part of the auth repository: runs the passkey authentication request over the
// network client and maps every outcome to an ApiResult.
internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val logger: LanviraLoggerImpl
) {
    suspend fun authenticatePasskeyAuthentication(passkeyCredential: PasskeyAuthCredential): ApiResult<String> {
        val apiOptions = ApiAuthenticationOptions(RequestParams.build(passkeyCredential))

        val response = passkeyCredential.credential

        val authenticatorData = AuthenticatorData(
            clientDataJSON = response.response.clientDataJSON,
            authenticatorData = response.response.authenticatorData,
            signature = response.response.signature,
            userHandle = response.response.userHandle
        )

        val clientExtensionResults = response.clientExtensionResults
        // The three keys are looked up one by one, so extension results under any other key are
        // not sent to the server.
        val apiClientExtensionResults = ApiClientExtensionResults(
            appId = clientExtensionResults["appid"],
            credProps = clientExtensionResults["credProps"],
            hmacCreateSecret = clientExtensionResults["hmacCreateSecret"]
        )

        val authenticatorResponse = AuthenticatorResponse(
            type = response.type,
            id = response.id,
            rawId = response.rawId,
            response = authenticatorData,
            authenticatorAttachment = response.authenticatorAttachment,
            clientExtensionResults = apiClientExtensionResults
        )

        val request = PasskeyAuthenticateRequest(
            authenticatorResponse = authenticatorResponse,
            challenge = passkeyCredential.challenge,
            relyingPartyId = passkeyCredential.relyingParty
        )

        // When offline, this returns NoNetworkError at once and sends no request, so callers can
        // tell a connectivity failure apart from a server or HTTP error.
        return when (networkClient.clientIdProvider.connectionState()) {
            is ConnectionState.Disconnected -> ApiError.NoNetworkError
            else -> {
                val httpClient = networkClient.tokenStore.httpClient

                try {
                    val result = httpClient.post(apiOptions) {
                        networkClient.applyHeaders(this, HeaderMode.Standard)
                        setBody(request)
                    }
                    // A request that succeeded but whose body can't be read as a String becomes a
                    // GenericError here instead of throwing, so the catch blocks below only see
                    // failures from sending the request.
                    kotlin.runCatching { result.body<String>() }.fold(
                        onSuccess = { ApiResult.Success(it) },
                        onFailure = { ApiError.GenericError(it, "The was an issue decoding the network response.") }
                    )
                } catch (clientEx: ClientRequestException) {
                    // A missing or unreadable error body gives null rather than throwing, and the
                    // message then falls back to the default text. The status code is read from
                    // the response either way.
                    val error = kotlin.runCatching { clientEx.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    val statusCode = clientEx.response.status.value
                    ApiError.HttpError(
                        statusCode = statusCode,
                        response = error,
                        cause = clientEx,
                        message = error?.error ?: "Something went wrong"
                    )
                } catch (httpEx: HttpExceptions) {
                    val error = kotlin.runCatching { httpEx.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    val statusCode = httpEx.response.status.value
                    ApiError.HttpError(
                        statusCode = statusCode,
                        response = error,
                        cause = httpEx,
                        message = error?.error ?: "Something went wrong"
                    )
                } catch (e: SerializationException) {
                    ApiError.SerializationError(e, "Something went wrong while serializing the response")
                } catch (e: Exception) {
                    ApiError.GenericError(e, "Something went wrong")
                }
            }
        }
    }
}
