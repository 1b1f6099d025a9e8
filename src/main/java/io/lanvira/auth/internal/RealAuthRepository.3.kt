package io.lanvira.auth.internal

import auth.session.ApiConfig
import auth.session.AuthenticateResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.lanvira.auth.AuthCredential
import io.lanvira.auth.passkey.PasskeyMappers
import io.lanvira.auth.passkey.PasskeyRegisterRequest
import io.lanvira.network.ApiResult
import io.lanvira.network.ApiResult.ApiError
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import io.lanvira.network.request.DefaultRequestConfig
import kotlinx.serialization.SerializationException
import renrarex.LanviraLoggerImpl
import auth.session2.AuthSessionResponse
import auth.session2.AuthSessionResponseTokens
import auth.session2.SessionContext
import auth.session2.SessionUpdateAction
import session.toAuthSession

// Repository that authenticates with the backend: it handles the passkey
// registration call and maps authenticate API responses into session results.
internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val logger: LanviraLoggerImpl,
    private val mapper: ApiConfig,
    private val responseMapper : SessionContext
) {
    suspend fun authenticatePasskeyRegistration(credential: AuthCredential.PasskeyRegistrationCredential): ApiResult<String> {
        val defaultErrorMessage = "Something went wrong"
        val request = PasskeyRegisterRequest(
            authenticatorResponse = PasskeyMappers.toPasskeyModel(credential.credential),
            relyingParty = credential.relyingParty
        )

        // When the provider reports Disconnected, no request is sent and the caller gets
        // NoNetworkError straight away.
        if (networkClient.clientIdProvider.state() is ConnectionState.Disconnected){
            return ApiError.NoNetworkError
        }
        val client = networkClient.tokenStore.client
        return try {
            val response: HttpResponse = client.post(PasskeyRegisterResource) {
                // Applies the client's shared request configuration before the body is set
                networkClient.configure(this, DefaultRequestConfig)
                setBody(request)
            }
            // A body that fails to read is turned into GenericError here, so the
            // SerializationException catch below never sees it.
            val responseBody = runCatching { response.body<String>() }
            responseBody.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = { ApiError.GenericError(cause = it, message = "The was an issue decoding the network response.") }
            )

        } catch (e: ClientRequestException) {
            // Reading the error body may fail or give nothing; then the body is null and the fixed
            // default message is used.
            val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            val errorMessage = errorResponse?.error ?: defaultErrorMessage
            ApiError.HttpError(
                e.response.status.value,
                errorResponse, e, errorMessage
            )
        } catch (e: HttpExceptions) {
            // Same fallback as the client-error branch: if the body can't be read, the status code
            // is still reported, with the default message.
            val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            val errorMessage = errorResponse?.error ?: defaultErrorMessage

            ApiError.HttpError(code = e.response.status.value, body = errorResponse, cause = e, message = errorMessage)
        } catch (e: SerializationException) {
            // Reached only for serialization failures outside the response-body read above, such
            // as while encoding the request.
            ApiError.SerializationError(cause = e, message = "Something went wrong while serializing the response")
        } catch (e: Exception) {
            ApiError.GenericError(cause = e, message = defaultErrorMessage)
        }
    }

    fun mapAuthenticateResponse(apiResult: ApiResult<String>, method: LoginMethod): ApiResult<AuthSessionResponse>{
        val decodedResponse = when(apiResult) {
            is ApiResult.Success -> {
                logger.info("Authenticate API response received")

                // A null result from decode becomes a SerializationError rather than a success
                // with no value.
                mapper.configuration.decode(apiResult.value, AuthenticateResponse.serializer())?.let { dto ->
                    ApiResult.Success(dto)
                } ?: run {
                    val error = "Failed to map ${String::class.simpleName} to ${AuthenticateResponse::class.simpleName}"
                    ApiError.SerializationError(cause = Throwable(error), message = error)
                }
            }
            is ApiError -> apiResult
        }

        return when(decodedResponse){
            is ApiResult.Success -> {
                val dto = decodedResponse.value
                logger.info("Authenticate API response: session update action ${dto.sessionUpdateAction}")
                // Tokens exist only when both id and refresh token are non-empty; the identity
                // token may still be null.
                val sessionTokens = if (!dto.id.isNullOrEmpty() && !dto.refreshToken.isNullOrEmpty()) {
                    AuthSessionResponseTokens(
                        id = dto.id,
                        refreshToken = dto.refreshToken,
                        identityToken = dto.identityToken
                    )
                } else null

                // The action name is matched case-insensitively, so "SET" and "Set" are treated
                // like "set".
                val sessionActionResult = when (dto.sessionUpdateAction.lowercase()) {
                    "set" -> sessionTokens?.let { SessionUpdateAction.Set(it) } ?: run {
                        responseMapper.logger.error("Lanvira backend failed to return session tokens. Please reach out to customer support.")
                        SessionUpdateAction.Clear
                    }
                    "clear" -> SessionUpdateAction.Clear
                    "ignore" -> SessionUpdateAction.Ignore(dto.id, dto.identityToken)
                    else -> {
                        responseMapper.logger.error("Unexpected session update action received. Please reach out to customer support.")
                        SessionUpdateAction.Clear
                    }
                }

                // With no user in the response, the session's user is null and the update action
                // still applies.
                val authSession = dto.user?.toAuthSession()
                ApiResult.Success(
                    AuthSessionResponse(
                        user = authSession,
                        sessionUpdateAction = sessionActionResult,
                        loginMethod = method
                    )
                )
            }
            is ApiError -> decodedResponse
        }
    }
}
