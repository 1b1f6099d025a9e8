package io.lanvira.auth.internal

import auth.session.ApiConfig
import auth.session.LanviraUserResponse
import auth.session2.AuthSessionMapper
import auth.session2.SessionContext
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.resources.Resources
import http.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.resources.href
import io.lanvira.auth.AuthIdentity
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HttpExceptions
import io.lanvira.network.LanviraHeaderInterceptor
import io.lanvira.network.LanviraHttpErrorResponse
import kotlinx.serialization.SerializationException
import renrarex.LanviraLoggerImpl

internal class RealAuthRepository(
    private val networkClient: LanviraHeaderInterceptor,
    private val logger: LanviraLoggerImpl,
    private val mapper: ApiConfig,
    private val responseMapper: SessionContext,
) : AuthRepository {

    override suspend fun unlink(
        authIdentity: AuthIdentity,
        token: String
    ): ApiResult<AuthSession> {
        // Both this and the body below are exhaustive whens, so a new AuthIdentity subtype will
        // not compile until it has both an auth type and a body.
        val authType = when (authIdentity) {
            is AuthIdentity.EmailIdentity -> "passwordless"
            is AuthIdentity.SmsIdentity -> "passwordless_sms"
            is AuthIdentity.SiweIdentity -> "siwe"
            is AuthIdentity.SiwsIdentity -> "siws"
            is AuthIdentity.OAuthIdentity -> "oauth"
        }

        val body = when (authIdentity) {
            is AuthIdentity.EmailIdentity -> mapOf("address" to authIdentity.email)
            is AuthIdentity.SmsIdentity -> mapOf("phoneNumber" to authIdentity.phoneNumber)
            is AuthIdentity.SiweIdentity -> mapOf("address" to authIdentity.address)
            is AuthIdentity.SiwsIdentity -> mapOf("address" to authIdentity.address)
            is AuthIdentity.OAuthIdentity -> mapOf("subject" to authIdentity.subject, "provider" to RequestParams.oauthProviderName(authIdentity.provider))
        }

        val credential = AuthCredential.Authorization(token)

        // This is checked before any request is built, so an unlink while disconnected returns
        // NoNetworkError without contacting the server.
        if (networkClient.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            return ApiResult.ApiError.NoNetworkError
        }

        val result: ApiResult<String> = try {

            val client = networkClient.tokenStore.httpClient
            val config = client.plugin(Resources)
            val builder = HttpRequestBuilder()

            // Build the request URL from the unlink resource
            href(config.resourcesFormat, UnlinkAccountRequest.serializer(), UnlinkAccountRequest(authType = authType), builder.url)
            networkClient.addAdditionalHeaders(builder = builder, credential = credential)
            builder.setBody(body)
            builder.method = HttpMethod.Post

            val response: HttpResponse = HttpStatement(builder, client).execute()
            // The body is read as raw text here and parsed into a user in a later step. A read
            // failure becomes a GenericError instead of escaping the try.
            runCatching { response.body<String>() }.fold(
                onSuccess = { ApiResult.Success(it) },
                onFailure = { ApiResult.ApiError.GenericError(it, "The was an issue decoding the network response.") }
            )
        } catch (e: ClientRequestException) {
            // Decoding the error body may itself fail, for example on a non-JSON body. runCatching
            // turns that into null, so an HttpError is still returned with the "Something went
            // wrong" fallback message.
            val httpErrorResponse = runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
            ApiResult.ApiError.HttpError(e.response.status.value, httpErrorResponse, e, httpErrorResponse?.error ?: "Something went wrong")
        } catch (e: HttpExceptions) {
            val httpErrorResponse = runCatching { e.response.body<LanviraHttpErrorResponse>() }.getOrNull()
            ApiResult.ApiError.HttpError(e.response.status.value, httpErrorResponse, e, httpErrorResponse?.error ?: "Something went wrong")
        } catch (e: SerializationException) {
            ApiResult.ApiError.SerializationError(e, "Something went wrong while serializing the response")
        } catch (e: Exception) {
            // This must stay the last catch, because the narrower exception types above would
            // otherwise never be reached.
            ApiResult.ApiError.GenericError(e, "Something went wrong")
        }

        val userResult: ApiResult<LanviraUserResponse> = when (result) {
            is ApiResult.Success -> {
                val user = mapper.parseUserResponse(result.data)
                // A null from parseUserResponse produces the message "Failed to map String to
                // LanviraUserResponse".
                if (user == null) {
                    val message = "Failed to map ${String::class.simpleName} to ${LanviraUserResponse::class.simpleName}"
                    ApiResult.ApiError.SerializationError(
                        throwable = Throwable(message),
                        message = message
                    )
                } else {
                    ApiResult.Success(user)
                }
            }
            is ApiResult.ApiError -> result
        }

        // Errors from either step pass through unchanged; only a success is mapped to an
        // AuthSession.
        return when (userResult) {
            is ApiResult.Success -> ApiResult.Success(AuthSessionMapper.toAuthSession(userResult.data))
            is ApiResult.ApiError -> userResult
        }
    }
}
