package io.lanvira.auth.internal

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.lanvira.network.ApiResult
import io.lanvira.network.ApiResult.ApiError
import io.lanvira.network.ApiResult.Success
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.NetworkClient
import io.lanvira.network.LanviraHttpErrorResponse
import io.lanvira.network.Authorization
import kotlinx.serialization.SerializationException

class RealAuthRepository(
    networkClient: NetworkClient,
    setAppIdUseCase: SetAppIdUseCase,
    logger: LanviraLoggerImpl
) : AuthRepository {

    /**
     * Only the token store and setAppIdUseCase carry over from the client passed in. All requests
     * here go through this new NetworkClient.
     */
    private val networkClient = NetworkClient(networkClient.tokenStore, setAppIdUseCase)
    private val logger = logger.withTag(AuthTag)

    private companion object {
        const val RefreshTokenKey = "refresh_token"
    }

    /**
     * With no else branch, a new AuthCredential subtype stops this from compiling until it is
     * handled.
     */
    override suspend fun authenticate(credential: AuthCredential): ApiResult<String> =
        when (credential) {
            is AuthCredential.Telegram ->
                proceedWithTelegram(credential)
        }

    /**
     * With no else branch, a new PasskeyAuthCredential subtype stops this from compiling until it
     * is handled.
     */
    override suspend fun authenticatePasskey(credential: PasskeyAuthCredential): ApiResult<String> =
        when (credential) {
            is PasskeyAuthCredential.PasskeyResponse ->
                proceedWithPasskeyAuthentication(credential)
        }

    /**
     * With no else branch, a new PasskeyRegistrationCredential subtype stops this from compiling
     * until it is handled.
     */
    override suspend  fun authenticatePasskeyRegistration(credential: PasskeyRegistrationCredential): ApiResult<String> =
        when (credential) {
            is PasskeyRegistrationCredential.CreatePasskeyResponse ->
            proceedWithPasskeyRegistration(credential)
        }

    override suspend fun generatePasskeyAuthenticationOptions(): ApiResult<String> =
        proceedWithStateCodeGeneration()


    override suspend fun refreshSession(
        accessToken: String,
        refreshToken: String,
        loginMethod: LoginMethod
    ): ApiResult<AuthSessionResponse> {
        val body = mapOf(RefreshTokenKey to refreshToken)
        val authorization = Authorization(accessToken)
        // Skip the request entirely when there is no connection
        val result: ApiResult<String> =
            if (networkClient.connectivityMonitor.currentState() is ConnectionState.Disconnected) {
                // The offline result still passes through mapAuthenticateResponse, which returns
                // it unchanged.
                ApiError.NetworkUnavailable
            } else {
                val client = networkClient.clientProvider.httpClient
                try {
                    // Unlike the credential flows, refresh uses the plain httpClient rather than
                    // the interceptor-wrapped one. It applies the authorization from the access
                    // token passed in.
                    val response = client.post(RefreshSessionResource) {
                        networkClient.configureRequest(this, authorization)
                        setBody(body)
                    }
                    // A body that cannot be read as String becomes a GenericError, not a
                    // SerializationError.
                    runCatching { response.body<String>() }.fold(
                        onSuccess = { Success(it) },
                        onFailure = {
                            ApiError.GenericError(
                                throwable = it,
                                cause = "The was an issue decoding the network response."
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
                    // Handled the same way as ClientRequestException, so both give an HttpError
                    // with the response status code.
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
                    // This catch comes last, so the more specific handlers above take their
                    // exceptions first.
                    ApiError.GenericError(
                        throwable = e,
                        cause = "Something went wrong"
                    )
                }
            }
        return mapAuthenticateResponse(
            result,
            loginMethod
        )
    }

    private suspend fun proceedWithTelegram(
        tgData: AuthCredential.Telegram
    ) : ApiResult<String> {
        val id = tgData.id
        val firstName = tgData.firstName
        val lastName = tgData.lastName
        val photoUrl = tgData.photoUrl
        val username = tgData.username
        val authDate = tgData.authDate
        val hash = tgData.hash
        // Keys are sent exactly as written: authDate is camelCase while the other keys are
        // snake_case.
        return request<String, AuthenticateWithTgResource>(
            client = networkClient.getWrappedHttpClientWithInterceptor(),
            resource = AuthenticateWithTgResource,
            method = HttpMethod.Post,
            json = Json,
            body = mapOf(
                "id" to id,
                "first_name" to firstName,
                "last_name" to lastName,
                "authDate" to authDate,
                "photo_url" to photoUrl,
                "username" to username,
                "hash" to hash
            )
        )
    }

    private suspend fun proceedWithPasskeyAuthentication(
        pkData: PasskeyAuthCredential.PasskeyResponse
    ) : ApiResult<String> {
        return request<String, PasskeyAuthenticateResource>(
            client = networkClient.getWrappedHttpClientWithInterceptor(),
            resource = PasskeyAuthenticateResource,
            method = HttpMethod.Post,
            json = Json,
            body = mapOf(
                "passkeyAssertionResponse" to pkData.assertionResponse,
                "relyingPartyId" to pkData.relyingPartyId
            )
        )
    }

    private suspend fun proceedWithPasskeyRegistration(
        pkData: PasskeyRegistrationCredential.CreatePasskeyResponse
    ) : ApiResult<String> {
        return request<String, PasskeyRegisterResource>(
            client = networkClient.getWrappedHttpClientWithInterceptor(),
            resource = PasskeyRegisterResource,
            method = HttpMethod.Post,
            json = Json,
            body = mapOf(
                "passkeyAttestationResponse" to pkData.attestationResponse,
                "relyingPartyId" to pkData.relyingPartyId,
                "challenge" to pkData.challenge,
                "authenticatorSelection" to pkData.authenticatorSelection,
                "origin" to pkData.origin,
                "rpIdHash" to pkData.rpIdHash
            )
        )
    }

    private suspend fun proceedWithStateCodeGeneration() : ApiResult<String> {
        // This request sends no body.
        return request<String, StateCodeGenerateResource>(
            client = networkClient.getWrappedHttpClientWithInterceptor(),
            resource = StateCodeGenerateResource,
            method = HttpMethod.Post,
            json = Json
        )
    }

    /**
     * loginMethod defaults to null, which clears the user's login method.
     */
    private fun mapAuthenticateResponse(
        result: ApiResult<String>,
        loginMethod: LoginMethod? = null
    ) : ApiResult<AuthSessionResponse> {
        // Only Success is parsed. Every other result is returned unchanged, retyped by an
        // unchecked cast.
        return when (result) {
            is Success -> {
                try {
                    val parsed =
                        unauthenticatedResponseMapper.fromAuthenticationResponse<AuthSessionResponse>(
                            result.value
                        )
                    // The login method is stamped onto the user here. When the parsed user is null
                    // it stays null.
                    Success(
                        parsed.copy(
                            user = parsed.user?.copy(loginMethod = loginMethod),
                            authMethods = parsed.authMethods
                        )
                    )
                } catch (cause: Throwable) {
                    logger.e(throwable = cause) {
                        "Error while parsing authentication response."
                    }
                    ApiError.GenericError(
                        throwable = cause,
                        cause = "Something went wrong while preparing your profile data."
                    )
                }
            }

            else -> result as ApiResult<AuthSessionResponse>
        }
    }


}
