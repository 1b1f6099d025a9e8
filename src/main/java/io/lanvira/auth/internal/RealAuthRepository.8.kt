package io.lanvira.auth.internal

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.auth.LoginMethod2
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException
import renrarex.LanviraLoggerImpl
import auth.session.ApiConfig
import auth.session.LanviraUserResponse
import auth.session2.SessionContext
import session.toInternalLanviraUser

// Auth repository. The account-linking path sends a link request and maps the
// response or failure into an ApiResult.
class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val logger: LanviraLoggerImpl,
    private val mapper: ApiConfig,
    private val responseMapper: SessionContext,
) {

    //region link methods

    suspend fun linkAccount(loginMethod: LoginMethod2, accessToken: String): ApiResult<InternalLanviraUser> {
        // Passkeys skip the method table and request below, so no body is built for them here.
        val linkResponse: ApiResult<String> =
            if (loginMethod is LoginMethod2.Passkey) {
                // Passkeys are linked through their own flow
                linkPasskey(loginMethod, accessToken)
            } else {
                // The Passkey branch is never reached here, but it keeps the when exhaustive
                // without an else.
                val method = when (loginMethod) {
                    is LoginMethod2.Email -> "passwordless"
                    is LoginMethod2.Oauth -> "oauth"
                    is LoginMethod2.Passkey -> "passkeys"
                    is LoginMethod2.Siwe -> "siwe"
                    is LoginMethod2.Siws -> "siws"
                    is LoginMethod2.Sms -> "passwordless_sms"
                }

                val request = LinkAccountRequest(method)

                val params: Map<String, String?> = when (loginMethod) {
                    is LoginMethod2.Sms -> mapOf(
                        "phoneNumber" to null,
                        "code" to null,
                    )
                    is LoginMethod2.Email -> mapOf(
                        "email" to loginMethod.emailAddress,
                        "code" to null,
                    )
                    is LoginMethod2.Siwe -> relyingPartyParams(loginMethod.params)
                    is LoginMethod2.Siws -> siwsParams(loginMethod.params)
                    is LoginMethod2.Passkey -> emptyMap()
                    is LoginMethod2.Oauth -> mapOf(
                        "authorization_code" to loginMethod.authorizationCode,
                        "code_verifier" to loginMethod.codeVerifier,
                        "state_code" to loginMethod.stateCode,
                    )
                }

                val credential = AuthCredential.Authorization(accessToken)

                // When offline, no request is sent; the caller gets NetworkUnavailable straight
                // away.
                if (networkClient.connectionMonitor.currentState() is ConnectionState.Disconnected) {
                    ApiResult.ApiError.NetworkUnavailable
                } else {
                    try {
                        val httpResponse = networkClient.ktor.client.post(request) {
                            networkClient.addAdditionalHeaders(this, credential)
                            setBody(params)
                        }
                        // A body that cannot be read as a String is reported as UnknownError, not
                        // SerializationError, even though the request itself went through.
                        runCatching { httpResponse.body<String>() }.fold(
                            onSuccess = { ApiResult.Success(it) },
                            onFailure = {
                                ApiResult.ApiError.UnknownError(
                                    it,
                                    "The was an issue decoding the network response.",
                                )
                            },
                        )
                    } catch (e: ClientRequestException) {
                        // The error body is read best-effort. If it is not a
                        // LanviraHttpErrorResponse, errorResponse is null and the generic message is
                        // used, but the status code is still kept.
                        val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
                        ApiResult.ApiError.HttpError(
                            e.response.status.value,
                            errorResponse,
                            e,
                            errorResponse?.message ?: "Something went wrong",
                        )
                    } catch (e: HttpExceptions) {
                        val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
                        ApiResult.ApiError.HttpError(
                            e.response.status.value,
                            errorResponse,
                            e,
                            errorResponse?.message ?: "Something went wrong",
                        )
                    } catch (e: SerializationException) {
                        // This catch must stay above the Exception catch, or serialization
                        // failures would be reported as UnknownError.
                        ApiResult.ApiError.SerializationError(
                            e,
                            "Something went wrong while serializing the response",
                        )
                    } catch (e: Exception) {
                        ApiResult.ApiError.UnknownError(e, "Something went wrong")
                    }
                }
            }

        val response = when (linkResponse) {
            is ApiResult.Success -> {
                // A null result means the raw String could not be mapped, so it becomes a
                // SerializationError instead of a Success.
                val userResponse: LanviraUserResponse? = mapper.map(linkResponse.value)
                if (userResponse != null) {
                    ApiResult.Success(userResponse)
                } else {
                    // For example, this yields "Failed to map String to LanviraUserResponse".
                    val errorMsg = "Failed to map ${String::class.simpleName} to ${LanviraUserResponse::class.simpleName}"
                    ApiResult.ApiError.SerializationError(Throwable(errorMsg), errorMsg)
                }
            }
            is ApiResult.ApiError -> linkResponse
        }

        // Only success values are converted; every ApiError from the steps above passes through
        // unchanged.
        val finalResponse = when (response) {
            is ApiResult.Success -> ApiResult.Success(
                response.value.toInternalLanviraUser()
            )
            is ApiResult.ApiError -> response
        }

        return finalResponse
    }
}
