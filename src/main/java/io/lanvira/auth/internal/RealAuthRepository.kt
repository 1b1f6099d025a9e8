package io.lanvira.auth.internal

import app.bridge.PluginBridge
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.auth.AuthCredential
import io.lanvira.network.ApiResult
import io.lanvira.network.ConnectionState
import io.lanvira.network.HeaderConfig
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException
import renrarex.LanviraLoggerImpl
import auth.session2.AuthSessionResponse
import auth.session2.SessionContext

/**
 * Runs the authenticate call for each credential type and hands the raw result, together with its
 * login method, to mapAuthenticateResponse.
 */
internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val pluginBridge: PluginBridge,
    private val logger: LanviraLoggerImpl,
    private val responseMapper: SessionContext,
) {
    /**
     * AUTHENTICATE ENDPOINT
     */
    suspend fun authenticate(credential: AuthCredential): ApiResult<AuthSessionResponse> {
        // Passkey credentials go through their own calls. Every other credential is sent as a
        // single POST to the authenticate resource, keyed by its login method name.
        val authenticateResult = when (credential) {
            is AuthCredential.PasskeyRegistrationCredential -> {
                // Passkeys
                val passkeyResponse = authenticatePasskeyRegistration(credential)
                passkeyResponse
            }

            is AuthCredential.PasskeyAuthCredential -> authenticatePasskey(credential)
            else -> {
                // Retrieve the login method and corresponding params
                val loginMethod = loginMethodName(credential)
                @Suppress("UNCHECKED_CAST")
                val loginMethodParams: Map<String, String> = when (credential) {
                    is AuthCredential.CustomTokenCredential -> {
                        // Custom Access Token
                        mapOf("token" to credential.token)
                    }

                    is AuthCredential.SmsCredential -> {
                        // SMS request
                        mapOf("phoneNumber" to credential.phoneNumber, "code" to null) as Map<String, String>
                    }

                    is AuthCredential.EmailCodeCredential -> {
                        // Email request
                        mapOf("email" to credential.email, "code" to credential.code)
                    }

                    is AuthCredential.EmptyCredential -> {
                        // Siwe request
                        siweAuthParams(null)
                    }

                    is AuthCredential.SiwsCredential -> {
                        // Siws request
                        siwsAuthParams(credential.params)
                    }

                    is AuthCredential.OAuthCredential -> {
                        // OAuth request
                        mapOf(
                            "authorization_code" to credential.authorizationCode,
                            "code_verifier" to credential.codeVerifier,
                            "state_code" to credential.stateCode
                        )
                    }

                    is AuthCredential.PasskeyAuthCredential,
                    is AuthCredential.PasskeyRegistrationCredential -> {
                        // Passkeys
                        mapOf()
                    }
                }

                // While the monitor reports Disconnected, no request is made and
                // NetworkUnavailable is returned at once.
                val response: ApiResult<String> =
                    if (networkClient.networkMonitor.currentState() is ConnectionState.Disconnected) {
                        ApiResult.Failure.NetworkUnavailable
                    } else {
                        val httpClient = networkClient.clientProvider.httpClient
                        try {
                            val httpResponse = httpClient.post(AuthenticateRequest(loginMethod)) {
                                // Headers are applied inside the request builder, so they are set
                                // on this request before it is sent.
                                networkClient.applyHeaders(this, HeaderConfig.Default)
                                setBody(loginMethodParams)
                            }
                            // The body is read as a raw String. A read failure becomes
                            // UnknownError instead of being thrown, so a successful status can
                            // still yield a Failure.
                            runCatching { httpResponse.body<String>() }.fold(
                                onSuccess = { ApiResult.Success(it) },
                                onFailure = {
                                    ApiResult.Failure.UnknownError(
                                        it,
                                        "The was an issue decoding the network response."
                                    )
                                }
                            )
                        } catch (e: ClientRequestException) {
                            // Parsing the error body is best effort. If it fails, errorResponse is
                            // null and the message falls back to "Something went wrong", but the
                            // HTTP status code is still kept.
                            val errorResponse = runCatching {
                                e.response.body<LanviraHttpErrorResponse?>()
                            }.getOrNull()
                            ApiResult.Failure.HttpError(
                                e.response.status.value,
                                errorResponse,
                                e,
                                errorResponse?.message ?: "Something went wrong"
                            )
                        } catch (e: HttpExceptions) {
                            val errorResponse = runCatching {
                                e.response.body<LanviraHttpErrorResponse?>()
                            }.getOrNull()
                            ApiResult.Failure.HttpError(
                                e.response.status.value,
                                errorResponse,
                                e,
                                errorResponse?.message ?: "Something went wrong"
                            )
                        } catch (e: SerializationException) {
                            ApiResult.Failure.SerializationError(
                                e,
                                "Something went wrong while serializing the response"
                            )
                        } catch (e: Exception) {
                            // Keep this broad catch last. This branch returns every Exception as
                            // an ApiResult.Failure instead of letting it propagate.
                            ApiResult.Failure.UnknownError(e, "Something went wrong")
                        }
                    }
                response
            }
        }

        // The login method is resolved separately from the request result, so the mapper always
        // knows which flow produced it. Passkey registration and passkey login both map to
        // LoginMethod.Passkey.
        val method: LoginMethod = when (credential) {
            is AuthCredential.CustomTokenCredential -> {
                // Custom Access Token
                LoginMethod.CustomAccessToken
            }

            is AuthCredential.SmsCredential -> {
                // SMS request
                LoginMethod.Sms
            }

            is AuthCredential.EmailCodeCredential -> {
                // Email request
                LoginMethod.Email
            }

            is AuthCredential.EmptyCredential -> {
                // Siwe request
                LoginMethod.Siwe
            }

            is AuthCredential.SiwsCredential -> {
                // Siws request
                LoginMethod.Siws
            }

            is AuthCredential.OAuthCredential -> {
                // OAuth request
                LoginMethod.Oauth
            }

            is AuthCredential.PasskeyAuthCredential,
            is AuthCredential.PasskeyRegistrationCredential -> {
                // Passkey
                LoginMethod.Passkey
            }
        }

        // Every branch above ends up here, including failures, so mapping sees every ApiResult
        // variant.
        return mapAuthenticateResponse(authenticateResult, method)
    }
}
