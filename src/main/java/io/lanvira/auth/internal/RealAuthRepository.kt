/*
 * Sends the backend requests for sign-in, session refresh, passkey options, SIWE and SIWS nonces,
 * OTP, account linking and unlinking, contact updates and logout, and turns each outcome into an
 * ApiResult. Most network methods follow one path. They check connectivity through networkClient,
 * post a resource with addAdditionalHeaders and either no credential or an access-token
 * Authorization, read the body inside runCatching, and map thrown exceptions to HttpError,
 * SerializationError or GenericError. Calls that return a user or session first read the body as a
 * String, then decode it with mapper and convert it with AuthSessionMapper. authenticate and
 * refreshSession both finish in mapAuthenticateResponse, which interprets the server's session
 * update action.
 */
package io.lanvira.auth.internal

import app.bridge.PluginBridge
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.lanvira.auth.AuthCredential
import io.lanvira.network.ApiResult
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException
import renrarex.LanviraLoggerImpl
import auth.session2.AuthSessionResponse
import auth.session2.SessionContext
import io.lanvira.auth.passkey.ApiClientExtensionResults
import io.lanvira.auth.passkey.AuthenticatorData
import io.lanvira.auth.passkey.AuthenticatorResponse
import io.lanvira.auth.passkey.PasskeyAuthenticateRequest
import io.lanvira.network.ApiResult.ApiError
import auth.session.ApiConfig
import auth.session.AuthenticateResponse
import io.ktor.client.statement.HttpResponse
import io.lanvira.auth.passkey.PasskeyMappers
import io.lanvira.auth.passkey.PasskeyRegisterRequest
import auth.session2.AuthSessionResponseTokens
import auth.session2.SessionUpdateAction
import io.lanvira.auth.oAuth.OAuthInitRequest
import io.lanvira.auth.oAuth.OAuthInitResponse
import io.lanvira.network.AuthCredential as NetworkAuthCredential
import io.ktor.client.plugins.ResponseException
import io.lanvira.auth.passkey.ApiAuthenticationOptionsResponse
import io.lanvira.auth.passkey.AuthenticationOptions
import io.lanvira.auth.passkey.CredentialDescriptor
import io.lanvira.auth.passkey.ApiRegistrationOptionsResponse
import io.lanvira.auth.passkey.RegistrationOptions
import io.ktor.client.HttpClient
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.resources.href
import io.lanvira.auth.LoginMethod2
import auth.session.LanviraUserResponse
import io.lanvira.network.ApiResult.Success
import io.lanvira.network.Authorization
import authapi.RefreshUserResponse
import io.ktor.client.plugins.resources.get
import io.lanvira.auth.RefreshUserResult
import io.lanvira.auth.AuthenticationException
import otp.OtpRequest
import java.util.Collections
import auth.session2.AuthSessionMapper
import io.lanvira.auth.AuthIdentity
import io.ktor.client.request.header
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import io.lanvira.auth.passkey.PasskeyUnlinkRequest
import io.lanvira.auth.ContactUpdateRequest
import io.lanvira.auth.siwe.GenerateSiweMessageResponse
import io.lanvira.auth.siwe.InternalSiweMessage
import io.lanvira.auth.siwe.SiweMessageBody
import io.lanvira.auth.siws.GenerateSiwsMessageResponse
import io.lanvira.auth.siws.InternalSiwsMessage
import io.lanvira.auth.siws.SiwsMessageBody

/**
 * Holds no mutable state of its own. Each network call reads its HTTP client and connection state
 * from networkClient when it runs. mapper decodes raw JSON text into response DTOs, and a null
 * from it becomes a SerializationError in the callers. responseMapper is used only for its logger,
 * in mapAuthenticateResponse. The suppression covers the final catch (Exception) blocks, which sit
 * after the narrower catches so that HTTP and serialization failures keep their own mapping.
 */
@Suppress("TooGenericExceptionCaught")
internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val pluginBridge: PluginBridge,
    private val logger: LanviraLoggerImpl,
    private val responseMapper: SessionContext,
    private val mapper: ApiConfig,
) : AuthRepository {
    /**
     * AUTHENTICATE ENDPOINT
     */
    override suspend fun authenticate(credential: AuthCredential): ApiResult<AuthSessionResponse> {
        // Passkey credentials go through their own request builders. Every other credential is
        // posted to AuthenticateRequest, named after its login method, with a flat string map as
        // the body. Both paths yield the raw response text as ApiResult<String>, and that text is
        // decoded only once, in mapAuthenticateResponse.
        val authenticateResult = when (credential) {
            is AuthCredential.PasskeyRegistration -> {
                // Passkeys
                val passkeyResponse = authenticatePasskeyRegistration(credential)
                passkeyResponse
            }

            is AuthCredential.PasskeyAuthentication -> authenticatePasskey(credential)
            else -> {
                // Retrieve the login method and corresponding params
                val loginMethod = AuthMappingsKt.loginMethodName(credential)
                // The unchecked casts below let maps built from credential fields or
                // AuthMappingsKt helpers be typed as Map<String, String>, so one setBody call
                // serves each credential kind. The keys are the field names sent to the backend,
                // for example token for a custom access token and authorization_code,
                // code_verifier and state_code for OAuth.
                @Suppress("UNCHECKED_CAST")
                val loginMethodParams: Map<String, String> = when (credential) {
                    is AuthCredential.CustomAccessToken -> {
                        // Custom Access Token
                        mapOf("token" to credential.token)
                    }

                    is AuthCredential.Sms -> {
                        // SMS request
                        mapOf("phoneNumber" to credential.phoneNumber, "code" to null) as Map<String, String>
                    }

                    is AuthCredential.Email -> {
                        // Email request
                        mapOf("email" to credential.emailAddress, "code" to credential.code) as Map<String, String>
                    }

                    is AuthCredential.EmptyCredential -> {
                        // Siwe request
                        emptyMap()
                    }

                    is AuthCredential.Siws -> {
                        // Siws request
                        AuthMappingsKt.siwsParams(credential.params) as Map<String, String>
                    }

                    is AuthCredential.OAuth -> {
                        // OAuth request
                        mapOf(
                            "authorization_code" to credential.authorizationCode,
                            "code_verifier" to credential.codeVerifier,
                            "state_code" to credential.stateCode
                        )
                    }

                    is AuthCredential.PasskeyAuthentication,
                    is AuthCredential.PasskeyRegistration -> {
                        // Passkeys
                        mapOf()
                    }
                }

                // When the monitor reports Disconnected, no request is built. The NoNetworkError
                // then passes straight through mapAuthenticateResponse to the caller.
                val response: ApiResult<String> =
                    if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                        ApiError.NoNetworkError
                    } else {
                        // The client is fetched from networkClient.clientProvider on each call
                        // rather than held by this class.
                        val httpClient = networkClient.clientProvider.httpClient
                        try {
                            // Posting a resource object lets the Ktor Resources plugin build the
                            // URL from AuthenticateRequest, which carries the name from
                            // AuthMappingsKt.loginMethodName. NetworkAuthCredential.None means no
                            // Authorization credential is attached to a sign-in call.
                            val httpResponse = httpClient.post(AuthenticateRequest(loginMethod)) {
                                networkClient.addAdditionalHeaders(this, NetworkAuthCredential.None)
                                // The body is set after the headers on the same request builder,
                                // so both end up on this single request.
                                setBody(loginMethodParams)
                            }
                            // The body is read as plain text, so a payload with the wrong shape
                            // fails later in mapper.decode rather than here. A failure to read the
                            // text itself becomes a GenericError, not a SerializationError.
                            runCatching { httpResponse.body<String>() }.fold(
                                onSuccess = { ApiResult.Success(it) },
                                onFailure = {
                                    ApiError.GenericError(
                                        it,
                                        "The was an issue decoding the network response."
                                    )
                                }
                            )
                        } catch (e: ClientRequestException) {
                            // Ktor raises ClientRequestException for 4xx replies when response
                            // validation is on. The error body is read best-effort. If it cannot
                            // be decoded as LanviraHttpErrorResponse, errorResponse is null and
                            // the message falls back, but the status is kept. Example: a 401 with
                            // an unreadable body becomes HttpError(401, null, e, "Something went
                            // wrong").
                            val errorResponse = runCatching {
                                e.response.body<LanviraHttpErrorResponse?>()
                            }.getOrNull()
                            // This branch takes the message field of the decoded error body as the
                            // user-facing text.
                            ApiError.HttpError(
                                e.response.status.value,
                                errorResponse,
                                e,
                                errorResponse?.message ?: "Something went wrong"
                            )
                        } catch (e: HttpExceptions) {
                            // HttpExceptions is handled like ClientRequestException: same status,
                            // decoded body and message field.
                            val errorResponse = runCatching {
                                e.response.body<LanviraHttpErrorResponse?>()
                            }.getOrNull()
                            ApiError.HttpError(
                                e.response.status.value,
                                errorResponse,
                                e,
                                errorResponse?.message ?: "Something went wrong"
                            )
                        } catch (e: SerializationException) {
                            // A SerializationException that escapes the request, for instance
                            // while encoding the body map, becomes a SerializationError instead of
                            // a generic one.
                            ApiError.SerializationError(
                                e,
                                "Something went wrong while serializing the response"
                            )
                        } catch (e: Exception) {
                            // Any other exception, such as an I/O failure, is wrapped as a
                            // GenericError. This catch has to stay last, or it would absorb the
                            // narrower cases above.
                            ApiError.GenericError(e, "Something went wrong")
                        }
                    }
                // The whole else branch evaluates to this ApiResult<String>, matching the type
                // returned by the passkey branches.
                response
            }
        }

        // The LoginMethod is chosen from the credential type, not from the server reply, and is
        // stored on the returned AuthSessionResponse. Both passkey kinds report Passkey, and
        // EmptyCredential reports Siwe.
        val method: LoginMethod = when (credential) {
            is AuthCredential.CustomAccessToken -> {
                // Custom Access Token
                LoginMethod.CustomAccessToken
            }

            is AuthCredential.Sms -> {
                // SMS request
                LoginMethod.Sms
            }

            is AuthCredential.Email -> {
                // Email request
                LoginMethod.Email
            }

            is AuthCredential.EmptyCredential -> {
                // Siwe request
                LoginMethod.Siwe
            }

            is AuthCredential.Siws -> {
                // Siws request
                LoginMethod.Siws
            }

            is AuthCredential.OAuth -> {
                // OAuth request
                LoginMethod.Oauth
            }

            is AuthCredential.PasskeyAuthentication,
            is AuthCredential.PasskeyRegistration -> {
                // Passkey
                LoginMethod.Passkey
            }
        }

        // Failures from either path pass through unchanged. Only a Success is decoded and turned
        // into a session response.
        return mapAuthenticateResponse(authenticateResult, method)
    }

    // Part of the auth repository: runs the passkey authentication request over the
    // network client and maps every outcome to an ApiResult.
    suspend fun authenticatePasskeyAuthentication(passkeyCredential: AuthCredential.PasskeyAuthentication): ApiResult<String> {
        // The login method name of a passkey credential selects the AuthenticateRequest path, the
        // same resource type that the generic branch of authenticate posts to.
        val apiOptions = AuthenticateRequest(AuthMappingsKt.loginMethodName(passkeyCredential))

        // Each field of the platform credential is copied into the API models below, without
        // validation or transformation.
        val response = passkeyCredential.credential

        // The assertion parts from the authenticator (client data, authenticator data, signature,
        // user handle) are regrouped into the API's AuthenticatorData shape.
        val authenticatorData = AuthenticatorData(
            clientDataJSON = response.response.clientDataJSON,
            authenticatorData = response.response.authenticatorData,
            signature = response.response.signature,
            userHandle = response.response.userHandle
        )

        // Extension results are looked up by key, so a key absent from the credential gives null
        // for that field.
        val clientExtensionResults = response.clientExtensionResults
        val apiClientExtensionResults = ApiClientExtensionResults(
            appId = clientExtensionResults["appid"],
            credProps = clientExtensionResults["credProps"],
            hmacCreateSecret = clientExtensionResults["hmacCreateSecret"]
        )

        // Wraps the assertion data and extension results with the credential's type, ids and
        // attachment, in the structure the request body expects.
        val authenticatorResponse = AuthenticatorResponse(
            type = response.type,
            id = response.id,
            rawId = response.rawId,
            response = authenticatorData,
            authenticatorAttachment = response.authenticatorAttachment,
            clientExtensionResults = apiClientExtensionResults
        )

        // The request bundles the assertion with the challenge and relying party taken from the
        // credential.
        val request = PasskeyAuthenticateRequest(
            authenticatorResponse = authenticatorResponse,
            challenge = passkeyCredential.challenge,
            relyingParty = passkeyCredential.relyingParty
        )

        // Only Disconnected short-circuits. Any other state reported by
        // clientIdProvider.connectionState() sends the request.
        return when (networkClient.clientIdProvider.connectionState()) {
            is ConnectionState.Disconnected -> ApiError.NoNetworkError
            else -> {
                // This method takes its client from networkClient.tokenStore, not from
                // clientProvider as authenticate does.
                val httpClient = networkClient.tokenStore.httpClient

                try {
                    // apiOptions decides the URL, and request becomes the serialized body.
                    val result = httpClient.post(apiOptions) {
                        networkClient.addAdditionalHeaders(this, NetworkAuthCredential.None)
                        setBody(request)
                    }
                    // The text is returned unparsed. When reached through authenticate,
                    // mapAuthenticateResponse decodes it afterwards.
                    kotlin.runCatching { result.body<String>() }.fold(
                        onSuccess = { ApiResult.Success(it) },
                        onFailure = { ApiError.GenericError(it, "The was an issue decoding the network response.") }
                    )
                } catch (clientEx: ClientRequestException) {
                    // This method falls back on the error field of the decoded error body, while
                    // the generic branch of authenticate uses the message field. Example: a 400
                    // whose body decodes with error "x" yields HttpError(400, body, clientEx,
                    // "x").
                    val error = kotlin.runCatching { clientEx.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    val statusCode = clientEx.response.status.value
                    ApiError.HttpError(
                        statusCode,
                        error,
                        clientEx,
                        error?.error ?: "Something went wrong"
                    )
                } catch (httpEx: HttpExceptions) {
                    // Same handling for HttpExceptions: status, decoded body and its error field.
                    val error = kotlin.runCatching { httpEx.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    val statusCode = httpEx.response.status.value
                    ApiError.HttpError(
                        statusCode,
                        error,
                        httpEx,
                        error?.error ?: "Something went wrong"
                    )
                } catch (e: SerializationException) {
                    // A SerializationException raised within the request becomes a
                    // SerializationError with the fixed text.
                    ApiError.SerializationError(e, "Something went wrong while serializing the response")
                } catch (e: Exception) {
                    ApiError.GenericError(e, "Something went wrong")
                }
            }
        }
    }

    // Repository that authenticates with the backend: it handles the passkey
    // registration call and maps authenticate API responses into session results.
    suspend fun authenticatePasskeyRegistration(credential: AuthCredential.PasskeyRegistration): ApiResult<String> {
        // Shared fallback text for HTTP errors without a readable error field and for unexpected
        // exceptions.
        val defaultErrorMessage = "Something went wrong"
        // PasskeyMappers.toPasskeyModel converts the platform registration credential into the API
        // model. It runs before the connectivity check and outside the try, so an exception thrown
        // by it reaches the caller rather than becoming an ApiResult.
        val request = PasskeyRegisterRequest(
            authenticatorResponse = PasskeyMappers.toPasskeyModel(credential.credential),
            relyingParty = credential.relyingParty
        )

        // Connectivity is read here through clientIdProvider.state(). Disconnected returns
        // NoNetworkError before any client is fetched.
        if (networkClient.clientIdProvider.state() is ConnectionState.Disconnected){
            return ApiError.NoNetworkError
        }
        val client = networkClient.tokenStore.client
        return try {
            // The reply is kept as raw text, which authenticate later passes to
            // mapAuthenticateResponse together with LoginMethod.Passkey.
            val response: HttpResponse = client.post(PasskeyRegisterResource.INSTANCE) {
                // Applies the client's shared request configuration before the body is set
                networkClient.addAdditionalHeaders(this, NetworkAuthCredential.None)
                setBody(request)
            }
            // runCatching captures a failure while reading the body, and fold turns the outcome
            // into Success or GenericError.
            val responseBody = runCatching { response.body<String>() }
            responseBody.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = { ApiError.GenericError(it, "The was an issue decoding the network response.") }
            )

        } catch (e: ClientRequestException) {
            val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            // Prefers the error field of the decoded body. A null body or a null field falls back
            // to defaultErrorMessage.
            val errorMessage = errorResponse?.error ?: defaultErrorMessage
            ApiError.HttpError(
                e.response.status.value,
                errorResponse, e, errorMessage
            )
        } catch (e: HttpExceptions) {
            val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            val errorMessage = errorResponse?.error ?: defaultErrorMessage

            // HttpExceptions yields the same HttpError shape as the ClientRequestException branch
            // above.
            ApiError.HttpError(e.response.status.value, errorResponse, e, errorMessage)
        } catch (e: SerializationException) {
            ApiError.SerializationError(e, "Something went wrong while serializing the response")
        } catch (e: Exception) {
            // Unexpected exceptions reuse the same default text as the HTTP fallback.
            ApiError.GenericError(e, defaultErrorMessage)
        }
    }

    /**
     * Shared by authenticate and refreshSession. It decodes the raw text into
     * AuthenticateResponse, converts the session update action and the user, and tags the result
     * with the given LoginMethod. An ApiError input is returned as is and nothing is logged for
     * it.
     */
    fun mapAuthenticateResponse(apiResult: ApiResult<String>, method: LoginMethod): ApiResult<AuthSessionResponse>{
        // First stage: raw text to AuthenticateResponse. Errors skip this stage and go on to the
        // second stage unchanged.
        val decodedResponse = when(apiResult) {
            is ApiResult.Success -> {
                logger.info("Authenticate API response received")

                // A null from mapper.decode becomes a SerializationError whose Throwable and
                // message carry the same text.
                mapper.decode(apiResult.value, AuthenticateResponse.serializer())?.let { dto ->
                    ApiResult.Success(dto)
                } ?: run {
                    // Built from simple class names, which gives "Failed to map String to
                    // AuthenticateResponse".
                    val error = "Failed to map ${String::class.simpleName} to ${AuthenticateResponse::class.simpleName}"
                    ApiError.SerializationError(Throwable(error), error)
                }
            }
            is ApiError -> apiResult
        }

        // Second stage: interpret the decoded DTO. An ApiError from the first stage is returned
        // unchanged.
        return when(decodedResponse){
            is ApiResult.Success -> {
                val dto = decodedResponse.value
                // Logs the raw action string before it is interpreted, so a value that ends up in
                // the Clear fallback below can still be seen in the log.
                logger.info("Authenticate API response: session update action ${dto.sessionUpdateAction}")
                // Tokens count only when both token and refreshToken are non-null and non-empty,
                // while identityToken may be null. Example: token "t" with refreshToken "" gives
                // null here, and a "set" action then falls back to Clear.
                val sessionTokens = if (!dto.token.isNullOrEmpty() && !dto.refreshToken.isNullOrEmpty()) {
                    AuthSessionResponseTokens(
                        token = dto.token,
                        refreshToken = dto.refreshToken,
                        identityToken = dto.identityToken
                    )
                } else null

                // Matching ignores case through lowercase(), so "SET" and "set" both select Set.
                // Set needs tokens. Without them the session is cleared and an error is logged.
                // Ignore carries token and identityToken even when they are null. Any other value,
                // for example "refresh", logs an error and becomes Clear.
                val sessionActionResult = when (dto.sessionUpdateAction.lowercase()) {
                    "set" -> sessionTokens?.let { SessionUpdateAction.Set(it) } ?: run {
                        // Logged through responseMapper's logger, and the request still ends as a
                        // Success carrying Clear, not as an ApiError.
                        responseMapper.logger.error("Lanvira backend failed to return session tokens. Please reach out to customer support.")
                        SessionUpdateAction.Clear
                    }
                    "clear" -> SessionUpdateAction.Clear
                    "ignore" -> SessionUpdateAction.Ignore(dto.token, dto.identityToken)
                    else -> {
                        // Unknown actions also resolve to Clear rather than failing the result.
                        responseMapper.logger.error("Unexpected session update action received. Please reach out to customer support.")
                        SessionUpdateAction.Clear
                    }
                }

                // A reply without a user gives a null user in the session response, while the
                // session update action is still included.
                val authSession = dto.user?.let { AuthSessionMapper.toAuthSession(it) }
                // loginMethod is the value passed in, not one derived from the reply.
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
        // With an access token, the OAuth init request carries an Authorization credential. A null
        // token sends it with none.
        val credential =
            accessToken?.let {
                NetworkAuthCredential.Authorization(accessToken)
            } ?: NetworkAuthCredential.None

        // Checked after the credential is built but before the body, so an offline call returns
        // without assembling the request.
        if (networkClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            return ApiError.NoNetworkError
        }

        // The provider enum is turned into its backend name by AuthMappingsKt. Redirect URI, code
        // challenge and state code are sent as given.
        val body =
            mapOf(
                "provider" to AuthMappingsKt.oauthProviderName(request.provider),
                "redirect_to" to request.redirectUri,
                "code_challenge" to request.codeChallenge,
                "state_code" to request.stateCode,
            )

        return try {
            // Unlike the authenticate flows, the body is decoded straight into OAuthInitResponse,
            // so there is no later mapper step and no raw-text stage.
            val response =
                networkClient.tokenStore.client.post(OauthInitResource.INSTANCE) {
                    networkClient.addAdditionalHeaders(this, credential)
                    setBody(body)
                }
            // A response that cannot be decoded is reported as a generic error
            runCatching { response.body<OAuthInitResponse>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = {
                    ApiError.GenericError(it, "The was an issue decoding the network response.")
                },
            )
        } catch (error: ClientRequestException) {
            // Takes the message field of the decoded error body, falling back to the generic text.
            val errorResponse = runCatching { error.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiError.HttpError(
                error.response.status.value,
                errorResponse,
                error,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (error: HttpExceptions) {
            val errorResponse = runCatching { error.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiError.HttpError(
                error.response.status.value,
                errorResponse,
                error,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (error: SerializationException) {
            ApiError.SerializationError(error, "Something went wrong while serializing the response")
        } catch (error: Exception) {
            // Any remaining exception becomes a GenericError, after the narrower catches have had
            // their turn.
            ApiError.GenericError(error, "Something went wrong")
        }
    }

    /**
     * Fetches passkey authentication options from the init resource with an empty body and no
     * credential, then copies the API DTO into AuthenticationOptions.
     */
    suspend fun generatePasskeyAuthenticationOptions(): ApiResult<AuthenticationOptions> {
        val body = emptyMap<String, String>()

        // Disconnected returns before the try, so no client is fetched.
        if (networkClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            return ApiError.NoNetworkError
        }

        return try {
            val client = networkClient.tokenStore.client
            val response: HttpResponse = client.post(PasskeyAuthenticateInitResource.INSTANCE) {
                networkClient.addAdditionalHeaders(this, NetworkAuthCredential.None)
                setBody(body)
            }

            // getOrElse uses a non-local return from its inline lambda. If the body cannot be
            // decoded, the whole method ends with a GenericError, so the lines after it run only
            // with a decoded response.
            val apiResponse: ApiAuthenticationOptionsResponse =
                runCatching { response.body<ApiAuthenticationOptionsResponse>() }
                    .getOrElse { return ApiError.GenericError(it, "The was an issue decoding the network response.") }

            val data = apiResponse.options
            // Fields are copied one to one. allowCredentials becomes credentialDescriptors, where
            // a null list stays null and an empty list stays empty.
            val options = AuthenticationOptions(
                rpId = data.rpId,
                timeout = data.timeout,
                userVerification = data.userVerification,
                challenge = data.challenge,
                credentialDescriptors = data.allowCredentials?.map {
                    // Each allowed credential is copied field by field, keeping transports, type
                    // and id.
                    CredentialDescriptor(
                        transports = it.transports,
                        type = it.type,
                        id = it.id,
                    )
                }
            )

            // Only reached when both the request and the decoding succeeded.
            ApiResult.Success(options)
        } catch (exception: ClientRequestException) {
            // The shared httpError helper reads the error field of the body. The return inside the
            // try expression ends the method with that value.
            return httpError(exception.response, exception)
        } catch (exception: HttpExceptions) {
            return httpError(exception.response, exception)
        } catch (exception: SerializationException) {
            // A SerializationException raised during the request or the mapping becomes a
            // SerializationError.
            ApiError.SerializationError(exception, "Something went wrong while serializing the response")
        } catch (exception: Exception) {
            ApiError.GenericError(exception, "Something went wrong")
        }
    }

    /** siwe/init: the nonce the server hands out for the address's SIWE message. */
    suspend fun generateSiweMessage(body: SiweMessageBody): ApiResult<InternalSiweMessage> =
        when (val result = initMessage<SiweInitResource, GenerateSiweMessageResponse>(SiweInitResource.Instance, body.account)) {
            is ApiResult.Success -> ApiResult.Success(InternalSiweMessage(result.value.nonce, result.value.address, result.value.expiresAt))
            is ApiError -> result
        }

    /** siws/init: the nonce the server hands out for the address's SIWS message. */
    suspend fun generateSiwsMessage(body: SiwsMessageBody): ApiResult<InternalSiwsMessage> =
        when (val result = initMessage<SiwsInitResource, GenerateSiwsMessageResponse>(SiwsInitResource.Instance, body.account)) {
            is ApiResult.Success -> ApiResult.Success(InternalSiwsMessage(result.value.nonce, result.value.address, result.value.expiresAt))
            is ApiError -> result
        }

    /** Posts the wallet address to a message init resource, without a credential, as generateOAuthUrl posts its body. */
    private suspend inline fun <reified R : Any, reified T : Any> initMessage(resource: R, address: String): ApiResult<T> {
        // Because this is a private inline function with reified R and T, the resource type and
        // the response type are known at each call site, which post(resource) and body<T>() need
        // in order to find their serializers.
        if (networkClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            return ApiError.NoNetworkError
        }
        return try {
            // The body is a single address entry taken from the caller's account. The SIWE and
            // SIWS callers differ only in resource and response type.
            val response = networkClient.tokenStore.client.post(resource) {
                networkClient.addAdditionalHeaders(this, NetworkAuthCredential.None)
                setBody(mapOf("address" to address))
            }
            // The decoded T is returned unmapped. The callers copy nonce, address and expiresAt
            // into their internal message types.
            runCatching { response.body<T>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = { ApiError.GenericError(it, "The was an issue decoding the network response.") },
            )
        } catch (exception: ClientRequestException) {
            // Both HTTP exception types go through httpError, so the message comes from the error
            // field of the body.
            httpError(exception.response, exception)
        } catch (exception: HttpExceptions) {
            httpError(exception.response, exception)
        } catch (exception: SerializationException) {
            ApiError.SerializationError(exception, "Something went wrong while serializing the response")
        } catch (exception: Exception) {
            // Any other exception becomes a GenericError with the shared text.
            ApiError.GenericError(exception, "Something went wrong")
        }
    }

    /**
     * Shared error builder for the options and init calls. It reads the error field of the body
     * and falls back to the generic text when the body or the field is missing.
     */
    private suspend fun httpError(response: HttpResponse, cause: ResponseException): ApiError.HttpError {
        val errorResponse = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
        val message = errorResponse?.error ?: "Something went wrong"
        // The status code is kept even when the body could not be decoded.
        return ApiError.HttpError(response.status.value, errorResponse, cause, message)
    }

    /**
     * Requests registration options for linking a passkey to a signed-in account. It sends the
     * relying-party parameters with the caller's auth token and maps the reply through
     * PasskeyMappers.
     */
    override suspend fun generatePasskeyLinkOptions(
        relyingParty: String,
        authToken: String,
    ): ApiResult<RegistrationOptions> {
        // AuthMappingsKt.relyingPartyParams builds the request body from the relying party string.
        val relyingPartyParams = AuthMappingsKt.relyingPartyParams(relyingParty)
        val authCredential = NetworkAuthCredential.Authorization(authToken)

        // First stage: fetch and decode the options DTO. The passkey-model conversion happens only
        // after this stage succeeds.
        val apiResult: ApiResult<ApiRegistrationOptionsResponse> =
            if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                ApiError.NoNetworkError
            } else {
                val client = networkClient.clientProvider.httpClient
                try {
                    // The token's Authorization credential goes on the request through
                    // addAdditionalHeaders.
                    val response = client.post(PasskeyLinkInitResource.INSTANCE) {
                        networkClient.addAdditionalHeaders(this, authCredential)
                        setBody(relyingPartyParams)
                    }

                    // The body is decoded directly into ApiRegistrationOptionsResponse. Only its
                    // options survive to the final mapping.
                    runCatching { response.body<ApiRegistrationOptionsResponse>() }.fold(
                        onSuccess = { ApiResult.Success(it) },
                        onFailure = {
                            ApiError.GenericError(it, "The was an issue decoding the network response.")
                        },
                    )
                } catch (e: ClientRequestException) {
                    // Takes the message field of the decoded error body, falling back to the
                    // generic text.
                    val errorHttpResponse = e.response
                    val errorResponse = runCatching { errorHttpResponse.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val errorHttpResponse = e.response
                    val errorResponse = runCatching { errorHttpResponse.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    ApiError.SerializationError(e, "Something went wrong while serializing the response")
                } catch (e: Exception) {
                    // Anything else becomes a GenericError, which then passes through the final
                    // when unchanged.
                    ApiError.GenericError(e, "Something went wrong")
                }
            }

        // Map the API response to the passkey model; failures pass through unchanged.
        return when (apiResult) {
            is ApiResult.Success -> ApiResult.Success(PasskeyMappers.toPasskeyRequest(apiResult.value.options))
            is ApiError -> apiResult
        }
    }

    /**
     * Requests the passkey signup options and maps them to registration options.
     */
    override suspend fun generatePasskeySignupOptions(): ApiResult<RegistrationOptions> {
        // Signup options take no credential and an empty parameter map, unlike
        // generatePasskeyLinkOptions, which sends a relying party and a token.
        val errorMessage = "Something went wrong"
        val parameters = emptyMap<String, String>()
        val credential = NetworkAuthCredential.None

        // Returns before the local error helper and the request are set up when the connection is
        // Disconnected.
        if (networkClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            return ApiError.NoNetworkError
        }

        // Builds an HTTP error result, decoding the error body when possible.
        suspend fun handleError(
            response: HttpResponse,
            cause: ResponseException,
        ): ApiResult<ApiRegistrationOptionsResponse> {
            // The local helper captures errorMessage from the enclosing function and prefers the
            // error field of the decoded body.
            val errorBody = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            return ApiError.HttpError(
                response.status.value,
                errorBody,
                cause,
                errorBody?.error ?: errorMessage,
            )
        }

        // The request is assembled by hand instead of through post(resource). The Resources plugin
        // supplies the format that href uses to write PasskeyRegisterInitResource into the
        // builder's URL. Headers, body and method are then set, and an HttpStatement executes the
        // request.
        val rawResult: ApiResult<ApiRegistrationOptionsResponse> = try {
            val client: HttpClient = networkClient.tokenStore.client
            // client.plugin(Resources) throws when the plugin is not installed, and that exception
            // lands in the final catch as a GenericError.
            val resources = client.plugin(Resources)
            val requestBuilder = HttpRequestBuilder().apply {
                href(resources.resourcesFormat, serializer<PasskeyRegisterInitResource>(), PasskeyRegisterInitResource.INSTANCE, url)
                // Headers are added with NetworkAuthCredential.None, so no Authorization
                // credential goes with the signup options request.
                networkClient.addAdditionalHeaders(this, credential)
                setBody(parameters)
                // The method must be set explicitly because HttpRequestBuilder starts as GET.
                method = HttpMethod.Post
            }
            // execute() sends the built request and returns its response. When response validation
            // is on, error statuses surface as the exceptions caught below.
            val response = HttpStatement(requestBuilder, client).execute()
            // The Success is built inside runCatching here, so a failure to decode the body is the
            // only path to this GenericError.
            runCatching {
                ApiResult.Success(response.body<ApiRegistrationOptionsResponse>())
            }.getOrElse { cause ->
                ApiError.GenericError(
                    cause,
                    "The was an issue decoding the network response.",
                )
            }
        } catch (error: ClientRequestException) {
            handleError(error.response, error)
        } catch (error: HttpExceptions) {
            handleError(error.response, error)
        } catch (error: SerializationException) {
            ApiError.SerializationError(
                error,
                "Something went wrong while serializing the response",
            )
        } catch (cause: Exception) {
            ApiError.GenericError(cause, "Something went wrong")
        }

        // Converts the options through PasskeyMappers.toPasskeyRequest, the same conversion
        // generatePasskeyLinkOptions uses. Errors pass through.
        return when (rawResult) {
            is ApiResult.Success -> ApiResult.Success(
                value = PasskeyMappers.toPasskeyRequest(rawResult.value.options),
            )

            is ApiError -> rawResult
        }
    }

    // Auth repository. The account-linking path sends a link request and maps the
    // response or failure into an ApiResult.
    //region link methods

    override suspend fun linkAccount(loginMethod: LoginMethod2, accessToken: String): ApiResult<InternalLanviraUser> {
        // Passkeys go through linkPasskey with their registration credential. Other methods post
        // to LinkAccountRequest, named by method, with a string map body. Both yield raw text,
        // which is decoded into a user below.
        val linkResponse: ApiResult<String> =
            if (loginMethod is LoginMethod2.Passkey) {
                // Passkeys are linked through their own flow
                linkPasskey(loginMethod, accessToken)
            } else {
                // Method names for the path: email maps to passwordless and SMS to
                // passwordless_sms, the same names that sendOtp and unlink use.
                val method = when (loginMethod) {
                    is LoginMethod2.Email -> "passwordless"
                    is LoginMethod2.OAuth -> "oauth"
                    is LoginMethod2.Passkey -> "passkeys"
                    is LoginMethod2.Siwe -> "siwe"
                    is LoginMethod2.Siws -> "siws"
                    is LoginMethod2.Sms -> "passwordless_sms"
                }

                val request = LinkAccountRequest(method)

                // The map is typed with nullable values because some entries are set to null. The
                // SIWE and SIWS params come from AuthMappingsKt and are cast to that type.
                val params: Map<String, String?> = when (loginMethod) {
                    is LoginMethod2.Sms -> mapOf(
                        "phoneNumber" to null,
                        "code" to null,
                    )
                    is LoginMethod2.Email -> mapOf(
                        "email" to loginMethod.emailAddress,
                        "code" to null,
                    )
                    is LoginMethod2.Siwe -> AuthMappingsKt.siweParams(loginMethod.params) as Map<String, String?>
                    is LoginMethod2.Siws -> AuthMappingsKt.siwsParams(loginMethod.params) as Map<String, String?>
                    is LoginMethod2.Passkey -> emptyMap()
                    is LoginMethod2.OAuth -> mapOf(
                        "authorization_code" to loginMethod.authorizationCode,
                        "code_verifier" to loginMethod.codeVerifier,
                        "state_code" to loginMethod.stateCode,
                    )
                }

                // The caller's access token goes on the link request as an Authorization
                // credential.
                val credential = NetworkAuthCredential.Authorization(accessToken)

                // Checked after the request and body are built, so a Disconnected state yields
                // NoNetworkError without sending.
                if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                    ApiError.NoNetworkError
                } else {
                    try {
                        // LinkAccountRequest(method) picks the path through the Resources plugin,
                        // and the client comes from networkClient.tokenStore.
                        val httpResponse = networkClient.tokenStore.client.post(request) {
                            networkClient.addAdditionalHeaders(this, credential)
                            setBody(params)
                        }
                        runCatching { httpResponse.body<String>() }.fold(
                            onSuccess = { ApiResult.Success(it) },
                            onFailure = {
                                ApiError.GenericError(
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
                        ApiError.HttpError(
                            e.response.status.value,
                            errorResponse,
                            e,
                            errorResponse?.message ?: "Something went wrong",
                        )
                    } catch (e: HttpExceptions) {
                        val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
                        ApiError.HttpError(
                            e.response.status.value,
                            errorResponse,
                            e,
                            errorResponse?.message ?: "Something went wrong",
                        )
                    } catch (e: SerializationException) {
                        // A SerializationException raised while sending becomes a
                        // SerializationError, like in the other calls.
                        ApiError.SerializationError(
                            e,
                            "Something went wrong while serializing the response",
                        )
                    } catch (e: Exception) {
                        ApiError.GenericError(e, "Something went wrong")
                    }
                }
            }

        // First decoding stage: raw text to LanviraUserResponse. Errors from the request pass
        // through unchanged.
        val response = when (linkResponse) {
            is ApiResult.Success -> {
                // mapper.decode returns a nullable LanviraUserResponse, and null becomes the
                // SerializationError below.
                val userResponse: LanviraUserResponse? = mapper.decode(linkResponse.value, LanviraUserResponse.serializer())
                if (userResponse != null) {
                    ApiResult.Success(userResponse)
                } else {
                    // For example, this yields "Failed to map String to LanviraUserResponse".
                    val errorMsg = "Failed to map ${String::class.simpleName} to ${LanviraUserResponse::class.simpleName}"
                    ApiError.SerializationError(Throwable(errorMsg), errorMsg)
                }
            }
            is ApiError -> linkResponse
        }

        // AuthSessionMapper.toAuthSession turns the decoded response into the InternalLanviraUser
        // that is returned.
        val finalResponse = when (response) {
            is ApiResult.Success -> ApiResult.Success(
                AuthSessionMapper.toAuthSession(response.value)
            )
            is ApiError -> response
        }

        return finalResponse
    }

    /**
     * Links a passkey for an authenticated user.
     */
    suspend fun linkPasskey(
        credential: LoginMethod2.Passkey,
        accessToken: String
    ): ApiResult<String> {
        // Same request model as authenticatePasskeyRegistration, but posted to the link resource
        // with the caller's access token.
        val request =  PasskeyRegisterRequest(
            authenticatorResponse = PasskeyMappers.toPasskeyModel(credential.credential),
            relyingParty = credential.relyingParty,
        )
        val authorization = NetworkAuthCredential.Authorization(accessToken)
        // Connectivity is checked after the request model is built, so mapping the credential
        // happens even when offline.
        if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
            return ApiError.NoNetworkError
        }
        val client = networkClient.lanviraHttpClient.httpClient
        return try {
            // The result is raw text. linkAccount decodes it into a user afterwards.
            val httpResponse = client.post(PasskeyLinkResource.INSTANCE) {
                networkClient.addAdditionalHeaders(this, authorization)
                setBody(request)
            }
            val response = runCatching { httpResponse.body<String>() }
            // On a read failure, exceptionOrNull is non-null and the method returns early.
            // getOrThrow below therefore runs only after a successful read.
            response.exceptionOrNull()?.let {
                return ApiError.GenericError(
                    it,
                    "The was an issue decoding the network response."
                )
            }
            ApiResult.Success(response.getOrThrow())
        } catch (e: ClientRequestException) {
            // genericErrorResponse builds the HttpError from the exception's own response and uses
            // the exception as the cause.
            e.genericErrorResponse()
        } catch (e: HttpExceptions) {
            e.genericErrorResponse()
        } catch (e: SerializationException) {
            ApiError.SerializationError(
                e,
                "Something went wrong while serializing the response"
            )
        } catch (e: Exception) {
            ApiError.GenericError(e, "Something went wrong")
        }
    }

    /**
     * An extension on ResponseException, so it can reach response and pass itself as the cause. It
     * prefers the error field of the decoded body.
     */
    private suspend fun ResponseException.genericErrorResponse(): ApiResult<String> {
        val errorResponse = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
        val message = errorResponse?.error ?: "Something went wrong"
        return ApiError.HttpError(
            response.status.value,
            errorResponse,
            this,
            message,
        )
    }

    /**
     * Logs out the session for the given access token with an empty body. Success carries Unit, so
     * any content of the reply is discarded.
     */
    override suspend fun logoutSession(accessToken: String): ApiResult<Unit> {
        val body = emptyMap<String, String>()
        val auth = NetworkAuthCredential.Authorization(accessToken)
        // No request is sent while there is no connection.
        if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
            return ApiError.NoNetworkError
        }
        val client = networkClient.clientProvider.httpClient
        return try {
            // Posted to LogoutSessionResource with the Authorization credential built from
            // accessToken.
            val response = client.post(LogoutSessionResource.INSTANCE) {
                networkClient.addAdditionalHeaders(this, auth)
                setBody(body)
            }
            // Reading the body as Unit keeps no content. A failure during that read still becomes
            // a GenericError.
            runCatching { response.body<Unit>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = {
                    ApiError.GenericError(it, "The was an issue decoding the network response.")
                },
            )
        } catch (e: ClientRequestException) {
            // Takes the message field of the decoded error body, falling back to the generic text.
            val response = e.response
            val errorResponse = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            val status = e.response.status.value
            ApiError.HttpError(
                status,
                errorResponse,
                e,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (e: HttpExceptions) {
            val response = e.response
            val errorResponse = runCatching { response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            val status = e.response.status.value
            ApiError.HttpError(
                status,
                errorResponse,
                e,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (e: SerializationException) {
            ApiError.SerializationError(e, "Something went wrong while serializing the response")
        } catch (e: Exception) {
            ApiError.GenericError(e, "Something went wrong")
        }
    }

    private companion object {
        /**
         * Key of the refresh token in the body sent by refreshSession.
         */
        const val RefreshTokenKey = "refresh_token"
    }

    /**
     * Delegates to authenticatePasskeyAuthentication, which builds and sends the request.
     */
    override suspend fun authenticatePasskey(credential: AuthCredential.PasskeyAuthentication): ApiResult<String> =
        authenticatePasskeyAuthentication(credential)

    /**
     * Posts the refresh token with the current access token, then hands the raw reply to
     * mapAuthenticateResponse together with the caller's loginMethod. The refreshed session keeps
     * the method passed in.
     */
    override suspend fun refreshSession(
        accessToken: String,
        refreshToken: String,
        loginMethod: LoginMethod
    ): ApiResult<AuthSessionResponse> {
        // Example: refreshToken "r" gives the body {refresh_token: r}.
        val body = mapOf(RefreshTokenKey to refreshToken)
        // Passed to addAdditionalHeaders as the credential for the refresh request.
        val authorization = Authorization(accessToken)
        // Skip the request entirely when there is no connection
        val result: ApiResult<String> =
            if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                ApiError.NoNetworkError
            } else {
                val client = networkClient.clientProvider.httpClient
                try {
                    // RefreshSessionResource.Instance decides the URL through the Resources
                    // plugin.
                    val response = client.post(RefreshSessionResource.Instance) {
                        networkClient.addAdditionalHeaders(this, authorization)
                        setBody(body)
                    }
                    runCatching { response.body<String>() }.fold(
                        onSuccess = { Success(it) },
                        onFailure = {
                            ApiError.GenericError(
                                it,
                                "The was an issue decoding the network response."
                            )
                        }
                    )
                } catch (e: ClientRequestException) {
                    // Reading the error body is best-effort. If it is not a
                    // LanviraHttpErrorResponse, errorResponse is null and the fixed message is used.
                    val errorResponse =
                        runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong"
                    )
                } catch (e: HttpExceptions) {
                    val errorResponse =
                        runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong"
                    )
                } catch (e: SerializationException) {
                    ApiError.SerializationError(
                        e,
                        "Something went wrong while serializing the response"
                    )
                } catch (e: Exception) {
                    ApiError.GenericError(
                        e,
                        "Something went wrong"
                    )
                }
            }
        // The same decoding and session-action rules as in authenticate apply, including Clear
        // when tokens are missing for a "set" action.
        return mapAuthenticateResponse(
            result,
            loginMethod
        )
    }

    /**
     * Fetches the current user with a GET and the user token. It decodes the reply into
     * RefreshUserResponse and returns the mapped user together with the token from the reply.
     */
    override suspend fun refreshUser(userToken: String): ApiResult<RefreshUserResult> {
        val credential = NetworkAuthCredential.Authorization(userToken)

        // Fetch the raw users/me body, mapping transport and HTTP errors to ApiResult values.
        val responseResult: ApiResult<String> =
            if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                ApiError.NoNetworkError
            } else {
                val httpClient = networkClient.clientProvider.httpClient
                try {
                    // A GET carries no body, so only headers are added to the request.
                    val response = httpClient.get(RefreshUserResource.Instance) {
                        // The Authorization credential for userToken goes on this request.
                        networkClient.addAdditionalHeaders(this, credential)
                    }
                    runCatching { response.body<String>() }.fold(
                        onSuccess = { json -> ApiResult.Success(json) },
                        onFailure = { cause ->
                            ApiError.GenericError(
                                cause,
                                "The was an issue decoding the network response.",
                            )
                        },
                    )
                } catch (e: ClientRequestException) {
                    val errorResponse = runCatching {
                        e.response.body<LanviraHttpErrorResponse?>()
                    }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val errorResponse = runCatching {
                        e.response.body<LanviraHttpErrorResponse?>()
                    }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    ApiError.SerializationError(
                        e,
                        "Something went wrong while serializing the response",
                    )
                } catch (e: Exception) {
                    ApiError.GenericError(e, "Something went wrong")
                }
            }

        // First decoding stage: raw text to RefreshUserResponse. A null from mapper.decode becomes
        // a SerializationError.
        val userResult: ApiResult<RefreshUserResponse> = when (responseResult) {
            is ApiResult.Success -> {
                val json = responseResult.value
                // Logged only when the read succeeded, before decoding.
                logger.info("users/me response received")
                val response = mapper.decode(json, RefreshUserResponse.serializer())
                if (response == null) {
                    val message =
                        "Failed to map ${String::class.simpleName} to ${RefreshUserResponse::class.simpleName}"
                    ApiError.SerializationError(Throwable(message), message)
                } else {
                    ApiResult.Success(response)
                }
            }
            is ApiError -> responseResult
        }

        // Second stage: pair the mapped user with the token field of the decoded reply.
        return when (userResult) {
            is ApiResult.Success -> {
                val response = userResult.value
                ApiResult.Success(
                    RefreshUserResult(AuthSessionMapper.toAuthSession(response.user), response.token),
                )
            }
            is ApiError -> userResult
        }
    }

    /**
     * Starts an OTP by email or phone. It posts to SendOtpResource, named by the delivery type,
     * without a credential, and reports success only when the reply's success flag is true.
     */
    suspend fun sendOtp(request: OtpRequest): ApiResult<Unit> {
        // passwordless for email and passwordless_sms for phone, the same names used by
        // linkAccount and unlink.
        val resource = when (request) {
            is OtpRequest.EmailOtpRequest -> SendOtpResource("passwordless")
            is OtpRequest.PhoneOtpRequest -> SendOtpResource("passwordless_sms")
        }

        // Email requests send the address under email. Phone requests send a single phoneNumber
        // entry.
        val body: Map<String, String> = when (request) {
            is OtpRequest.EmailOtpRequest -> mapOf("email" to request.email)
            is OtpRequest.PhoneOtpRequest -> Collections.singletonMap<String, String>("phoneNumber", null)
        }

        // The resource and body are prepared before this check, but nothing is sent while
        // Disconnected.
        if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
            return ApiError.NoNetworkError
        }

        val client = networkClient.clientProvider.httpClient
        // The reply is decoded straight into OtpInitResponse, and only its success flag is used.
        val result: ApiResult<OtpInitResponse> = try {
            val response = client.post(resource) {
                networkClient.addAdditionalHeaders(this, NetworkAuthCredential.None)
                setBody(body)
            }
            runCatching { response.body<OtpInitResponse>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = { ApiError.GenericError(it, "The was an issue decoding the network response.") },
            )
        } catch (e: ClientRequestException) {
            // The error body is optional; its message is preferred when present.
            val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiError.HttpError(
                e.response.status.value,
                errorResponse,
                e,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (e: HttpExceptions) {
            val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
            ApiError.HttpError(
                e.response.status.value,
                errorResponse,
                e,
                errorResponse?.message ?: "Something went wrong",
            )
        } catch (e: SerializationException) {
            ApiError.SerializationError(e, "Something went wrong while serializing the response")
        } catch (e: Exception) {
            ApiError.GenericError(e, "Something went wrong")
        }

        // A decoded reply with success false becomes a GenericError wrapping
        // AuthenticationException with the text "Error sending OTP.". HTTP and transport errors
        // pass through unchanged. Example: {success: true} gives Success(Unit).
        return when (result) {
            is ApiError -> result
            is ApiResult.Success -> if (result.value.success) {
                ApiResult.Success(Unit)
            } else {
                ApiError.GenericError(AuthenticationException("Error sending OTP."), "Error sending OTP.")
            }
        }
    }

    /**
     * Removes a linked identity. The path name comes from the identity type, and the body
     * identifies which address, phone number or OAuth subject to remove.
     */
    override suspend fun unlink(
        authIdentity: AuthIdentity,
        token: String
    ): ApiResult<InternalLanviraUser> {
        val authType = when (authIdentity) {
            is AuthIdentity.Email -> "passwordless"
            is AuthIdentity.Sms -> "passwordless_sms"
            is AuthIdentity.Siwe -> "siwe"
            is AuthIdentity.Siws -> "siws"
            is AuthIdentity.OAuth -> "oauth"
        }

        // Email and wallet identities both use the address key. OAuth sends the subject with the
        // provider name from AuthMappingsKt.
        val body = when (authIdentity) {
            is AuthIdentity.Email -> mapOf("address" to authIdentity.email)
            is AuthIdentity.Sms -> mapOf("phoneNumber" to authIdentity.phoneNumber)
            is AuthIdentity.Siwe -> mapOf("address" to authIdentity.address)
            is AuthIdentity.Siws -> mapOf("address" to authIdentity.address)
            is AuthIdentity.OAuth -> mapOf("subject" to authIdentity.subject, "provider" to AuthMappingsKt.oauthProviderName(authIdentity.oAuthProvider))
        }

        // The unlink request is authorized with the caller's token.
        val credential = NetworkAuthCredential.Authorization(token)

        // Disconnected returns before the request is built.
        if (networkClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            return ApiError.NoNetworkError
        }

        val result: ApiResult<String> = try {

            val client = networkClient.tokenStore.httpClient
            // plugin(Resources) throws if Resources is not installed on this client, and the final
            // catch maps that exception to a GenericError.
            val config = client.plugin(Resources)
            // As in generatePasskeySignupOptions, the builder is filled by hand. href writes
            // UnlinkAccountRequest(authType) into builder.url using the Resources format and the
            // resource's serializer, then headers, body and the POST method follow before execute.
            val builder = HttpRequestBuilder()

            // Build the request URL from the unlink resource
            @Suppress("UNCHECKED_CAST")
            href(config.resourcesFormat, UnlinkAccountRequest.UnlinkAccountRequestSerializer.serializer as KSerializer<UnlinkAccountRequest>, UnlinkAccountRequest(authType), builder.url)
            networkClient.addAdditionalHeaders(builder, credential)
            builder.setBody(body)
            // HttpRequestBuilder starts as GET, so the method is set before executing.
            builder.method = HttpMethod.Post

            // The response is read as raw text, which is decoded into a user in the next stage.
            val response: HttpResponse = HttpStatement(builder, client).execute()
            runCatching { response.body<String>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = { ApiError.GenericError(it, "The was an issue decoding the network response.") }
            )
        } catch (e: ClientRequestException) {
            // This branch takes the error field of the decoded body, whereas linkAccount uses the
            // message field.
            val httpErrorResponse = runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
            ApiError.HttpError(e.response.status.value, httpErrorResponse, e, httpErrorResponse?.error ?: "Something went wrong")
        } catch (e: HttpExceptions) {
            val httpErrorResponse = runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
            ApiError.HttpError(e.response.status.value, httpErrorResponse, e, httpErrorResponse?.error ?: "Something went wrong")
        } catch (e: SerializationException) {
            ApiError.SerializationError(e, "Something went wrong while serializing the response")
        } catch (e: Exception) {
            ApiError.GenericError(e, "Something went wrong")
        }

        // First decoding stage: raw text to LanviraUserResponse. Request errors pass through.
        val userResult: ApiResult<LanviraUserResponse> = when (result) {
            is ApiResult.Success -> {
                val user = mapper.decode(result.value, LanviraUserResponse.serializer())
                // A null from parseUserResponse produces the message "Failed to map String to
                // LanviraUserResponse".
                if (user == null) {
                    val message = "Failed to map ${String::class.simpleName} to ${LanviraUserResponse::class.simpleName}"
                    ApiError.SerializationError(
                        Throwable(message),
                        message
                    )
                } else {
                    ApiResult.Success(user)
                }
            }
            is ApiError -> result
        }

        // The decoded user is mapped to an InternalLanviraUser, and errors from either stage are
        // returned as they are.
        return when (userResult) {
            is ApiResult.Success -> ApiResult.Success(AuthSessionMapper.toAuthSession(userResult.value))
            is ApiError -> userResult
        }
    }

    /**
     * Unlinks a passkey by credential id, optionally also removing it as an MFA factor. It posts
     * to the passkeys unlink path and returns the updated user.
     */
    suspend fun unlinkPasskey(
        credentialId: String,
        removeAsMfa: Boolean,
        accessToken: String,
        mfaToken: String?,
    ): ApiResult<InternalLanviraUser> {
        // The passkeys path reuses UnlinkAccountRequest, which unlink also posts to with other
        // type names.
        val resource = UnlinkAccountRequest("passkeys")
        // The body carries the credential id and the removeAsMfa flag.
        val body = PasskeyUnlinkRequest(credentialId, removeAsMfa)
        val credential = NetworkAuthCredential.Authorization(accessToken)

        // Without a connection the request is not sent at all.
        val networkResult: ApiResult<String> =
            if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                ApiError.NoNetworkError
            } else {
                val client = networkClient.clientProvider.httpClient
                try {
                    val response = client.post(resource) {
                        // The MFA header is added only when a token is given. addAdditionalHeaders
                        // then adds the shared headers and the access-token credential.
                        if (mfaToken != null) {
                            header("lanvira-mfa-token", mfaToken)
                        }
                        networkClient.addAdditionalHeaders(this, credential)
                        setBody(body)
                    }
                    // exceptionOrNull picks the branch, so getOrThrow runs only when the read
                    // succeeded.
                    val decoded = runCatching { response.body<String>() }
                    val decodeError = decoded.exceptionOrNull()
                    if (decodeError == null) {
                        ApiResult.Success(decoded.getOrThrow())
                    } else {
                        ApiError.GenericError(
                            decodeError,
                            "The was an issue decoding the network response.",
                        )
                    }
                } catch (e: ClientRequestException) {
                    // Takes the message field of the decoded error body, falling back to the
                    // generic text.
                    val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val errorResponse = runCatching { e.response.body<LanviraHttpErrorResponse?>() }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.message ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    ApiError.SerializationError(
                        e,
                        "Something went wrong while serializing the response",
                    )
                } catch (e: Exception) {
                    ApiError.GenericError(e, "Something went wrong")
                }
            }

        // First decoding stage: a null from mapper.decode becomes a SerializationError that names
        // String and LanviraUserResponse.
        val parsedResult: ApiResult<LanviraUserResponse> = when (networkResult) {
            is ApiResult.Success -> {
                val parsed = mapper.decode(networkResult.value, LanviraUserResponse.serializer())
                if (parsed == null) {
                    val message = "Failed to map ${String::class.simpleName} to ${LanviraUserResponse::class.simpleName}"
                    ApiError.SerializationError(Throwable(message), message)
                } else {
                    ApiResult.Success(parsed)
                }
            }
            is ApiError -> networkResult
        }

        // The decoded user is mapped through AuthSessionMapper, and errors from either stage pass
        // through unchanged.
        return when (parsedResult) {
            is ApiResult.Success -> ApiResult.Success(AuthSessionMapper.toAuthSession(parsedResult.value))
            is ApiError -> parsedResult
        }
    }

    /**
     * Changes the email or phone number of a signed-in user and returns the updated user decoded
     * from the reply.
     */
    override suspend fun update(request: ContactUpdateRequest, accessToken: String): ApiResult<InternalLanviraUser> {
        // Any request that is not EmailUpdate is sent with the SMS type name. The when blocks
        // below cover the same two variants.
        val contactType = if (request is ContactUpdateRequest.EmailUpdate) "passwordless" else "passwordless_sms"

        // The old and new values are picked per variant so that one buildMap step per type can use
        // them.
        val oldContact = when (request) {
            is ContactUpdateRequest.EmailUpdate -> request.oldEmail
            is ContactUpdateRequest.SmsUpdate -> request.oldPhoneNumber
        }
        val newContact = when (request) {
            is ContactUpdateRequest.EmailUpdate -> request.newEmail
            is ContactUpdateRequest.SmsUpdate -> request.newPhoneNumber
        }

        // Key names differ by type. SMS sends old_phone_number, new_phone_number and a null code.
        // Email sends oldAddress, newAddress and the request's code.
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
        // UpdateAccountRequest carries only the contact type, which selects the path. The contact
        // values travel in the body.
        val contactUpdateRequest = UpdateAccountRequest(
            contactType,
        )
        val authorization = Authorization(accessToken)
        // Reads the monitor's current state, and only Disconnected skips the request.
        val rawResult: ApiResult<String> = when (networkClient.connectivityMonitor.currentState()) {
            is ConnectionState.Disconnected -> ApiError.NoNetworkError
            else -> {
                try {
                    val response =
                        networkClient.clientProvider.client.post(contactUpdateRequest) {
                            networkClient.addAdditionalHeaders(this, authorization)
                            setBody(contactUpdate)
                        }

                    // The raw body is decoded into a user further below
                    val body = runCatching { response.body<String>() }
                    // exceptionOrNull picks between Success and GenericError, so getOrThrow runs
                    // only after a successful read.
                    val decodeError = body.exceptionOrNull()
                    if (decodeError == null) {
                        ApiResult.Success(body.getOrThrow())
                    } else {
                        ApiError.GenericError(
                            decodeError,
                            "The was an issue decoding the network response.",
                        )
                    }
                } catch (e: ClientRequestException) {
                    // Takes the error field of the decoded body for the message, falling back to
                    // the generic text.
                    val errorResponse: LanviraHttpErrorResponse? =
                        runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.error ?: "Something went wrong",
                    )
                } catch (e: HttpExceptions) {
                    val errorResponse: LanviraHttpErrorResponse? =
                        runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
                    ApiError.HttpError(
                        e.response.status.value,
                        errorResponse,
                        e,
                        errorResponse?.error ?: "Something went wrong",
                    )
                } catch (e: SerializationException) {
                    // A SerializationException raised while sending the update becomes a
                    // SerializationError.
                    ApiError.SerializationError(
                        e,
                        "Something went wrong while serializing the response",
                    )
                } catch (e: Exception) {
                    ApiError.GenericError(
                        e,
                        "Something went wrong",
                    )
                }
            }
        }

        // Second decoding stage: a null from decode becomes a SerializationError whose message
        // reads "Failed to map String to LanviraUserResponse".
        val userResponse: ApiResult<LanviraUserResponse> = when (rawResult) {
            is ApiResult.Success -> {
                val decoded = mapper.decode(rawResult.value, LanviraUserResponse.serializer())
                if (decoded == null) {
                    val message =
                        "Failed to map " + String::class.simpleName + " to " + LanviraUserResponse::class.simpleName
                    ApiError.SerializationError(Throwable(message), message)
                } else {
                    ApiResult.Success(decoded)
                }
            }
            is ApiError -> rawResult
        }

        // The decoded user is mapped by AuthSessionMapper, and errors from either stage are
        // returned unchanged.
        return when (userResponse) {
            is ApiResult.Success -> ApiResult.Success(AuthSessionMapper.toAuthSession(userResponse.value))
            is ApiError -> userResponse
        }
    }
}
