package io.lanvira.auth.internal

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.lanvira.auth.passkey.PasskeyUnlinkRequest
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException
import renrarex.LanviraLogger
import auth.session2.AuthSessionMapper
import mappers.ResponseMapper
import responses.AuthResponse
import responses.AuthResponseParser

internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val logger: LanviraLogger,
    private val mapper: AuthResponseParser,
    private val responseMapper: ResponseMapper,
) {

    /**
     * Unlinks a passkey credential for the signed-in user. Results flow through three stages:
     * network call, response parsing, user mapping.
     */
    suspend fun unlinkPasskey(
        credentialId: String,
        removeAsMfa: Boolean,
        accessToken: String,
        mfaToken: String?,
    ): ApiResult<InternalLanviraUser> {
        val resource = UnlinkAccountRequest("passkeys")
        val body = PasskeyUnlinkRequest(credentialId, removeAsMfa)
        val credential = AuthCredential.Authorization(accessToken)

        // Without a connection the request is not sent at all.
        val networkResult: ApiResult<String> =
            if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                ApiResult.Failure.NoConnection
            } else {
                val client = networkClient.httpClientProvider.httpClient
                try {
                    val response = client.post(resource) {
                        // The MFA header is sent only when a token is given. Otherwise the request
                        // carries just the access token.
                        if (mfaToken != null) {
                            header("lanvira-mfa-token", mfaToken)
                        }
                        // Credentials are applied per request inside the builder, so this call's
                        // access token is used.
                        networkClient.applyCredential(this, credential)
                        setBody(body)
                    }
                    // A request that succeeds but whose body cannot be read as text becomes a
                    // GenericError, not a SerializationError.
                    val decoded = runCatching { response.body<String>() }
                    val decodeError = decoded.exceptionOrNull()
                    if (decodeError == null) {
                        ApiResult.Success(decoded.getOrThrow())
                    } else {
                        ApiResult.Failure.GenericError(
                            decodeError,
                            "The was an issue decoding the network response.",
                        )
                    }
                } catch (e: ClientRequestException) {
                    // A missing or unreadable error body does not mask the HTTP status: it becomes
                    // null and the message falls back to "Something went wrong".
                    val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.Failure.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiResult.Failure.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    ApiResult.Failure.SerializationError(
                        e,
                        "Something went wrong while serializing the response",
                    )
                } catch (e: Exception) {
                    ApiResult.Failure.GenericError(e, "Something went wrong")
                }
            }

        // Any earlier failure passes through unchanged, so only a successful response is parsed
        // and then turned into a user.
        val parsedResult: ApiResult<AuthResponse> = when (networkResult) {
            is ApiResult.Success -> {
                val parsed = mapper.parse(networkResult.data)
                // A null parse becomes a SerializationError whose message names both types,
                // reading "Failed to map String to AuthResponse".
                if (parsed == null) {
                    val message = "Failed to map ${String::class.simpleName} to ${AuthResponse::class.simpleName}"
                    ApiResult.Failure.SerializationError(Throwable(message), message)
                } else {
                    ApiResult.Success(parsed)
                }
            }
            is ApiResult.Failure -> networkResult
        }

        return when (parsedResult) {
            is ApiResult.Success -> ApiResult.Success(AuthSessionMapper.toInternalUser(parsedResult.data))
            is ApiResult.Failure -> parsedResult
        }
    }
}
