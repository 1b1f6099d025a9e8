/*
 * Fetches the app configuration over HTTP and keeps it in memory after the first success.
 * Construction starts a background load. loadAppConfig serializes every load behind a mutex,
 * answers from the cache when it is set and returns a no-network error without a request when
 * disconnected; otherwise it calls fetchAppConfig. fetchAppConfig turns the response, or each kind
 * of thrown exception, into an ApiResult, with httpError building the HTTP error case, and that
 * ApiResult is converted to a Kotlin Result. Only a success is cached, so a failed load is retried
 * on the next call.
 */
package io.lanvira.appconfig

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.resources.get
import io.ktor.client.statement.HttpResponse
import io.ktor.resources.Resource
import io.lanvira.network.ApiResult
import io.lanvira.network.AuthCredential
import io.lanvira.network.ConnectionState
import io.lanvira.network.HeaderInterceptor
import io.lanvira.network.HttpErrorResponse
import io.lanvira.network.HttpExceptions
import io.lanvira.network.NetworkResultUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import logging.LoggerImpl

/**
 * Loads the app configuration through the Ktor-based network stack and caches it,
 * guarding loads with a mutex so concurrent callers share the cached value.
 */
internal class RealAppConfigRepository(
    private val network: HeaderInterceptor,
    private val appId: String,
    private val logger: LoggerImpl,
) : AppConfigRepository {
    /**
     * SupervisorJob keeps a failed background launch from cancelling the scope, and the IO
     * dispatcher runs the blocking-friendly network work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()
    /**
     * Written only inside the mutex and only on success; once set, every later call returns it
     * without touching the network.
     */
    private var cachedConfig: AppConfig? = null

    init {
        // Prefetch the configuration in the background.
        scope.launch {
            // A caller arriving while this prefetch holds the mutex waits, then gets the cached
            // value if the prefetch succeeded, or makes its own attempt if it failed.
            loadAppConfig()
        }
    }

    override suspend fun loadAppConfig(): Result<AppConfig> = mutex.withLock {
        // The labelled return leaves the withLock block with the cached value, skipping the
        // connection check and the request.
        cachedConfig?.let { return@withLock Result.success(it) }

        val networkResult = if (network.clientIdProvider.connectionState() is ConnectionState.Disconnected) {
            NetworkResultUtils.toKotlinResult(
                ApiResult.ApiError.NoNetworkError
            )
        } else {
            val result = fetchAppConfig()
            NetworkResultUtils.toKotlinResult(result)
        }

        networkResult.onSuccess { config ->
            logger.internalError("Fetched app configuration: $config}")
            cachedConfig = config
        }

        networkResult
    }

    private suspend fun fetchAppConfig(): ApiResult<AppConfig> {
        val httpClient = network.tokenStore.client
        return try {
            val response: HttpResponse = httpClient.get(AppConfigResource(appId)) {
                network.addAdditionalHeaders(this, AuthCredential.None)
            }
            // A body that cannot be decoded becomes a GenericError here rather than the
            // SerializationError handled below.
            val decoded = runCatching { response.body<AppConfig>() }
            val decodeFailure = decoded.exceptionOrNull()
            if (decodeFailure == null) {
                ApiResult.Success(decoded.getOrThrow())
            } else {
                ApiResult.ApiError.GenericError(
                    decodeFailure,
                    "The was an issue decoding the network response."
                )
            }
        } catch (exception: ClientRequestException) {
            httpError(exception.response, exception)
        } catch (exception: HttpExceptions) {
            httpError(exception.response, exception)
        } catch (exception: SerializationException) {
            ApiResult.ApiError.SerializationError(
                exception,
                "Something went wrong while serializing the response"
            )
        } catch (exception: CancellationException) {
            // Caught ahead of the generic Exception handler and rethrown so coroutine cancellation
            // is not turned into an error result.
            throw exception
        } catch (exception: Exception) {
            ApiResult.ApiError.GenericError(exception, "Something went wrong")
        }
    }

    private suspend fun httpError(
        response: HttpResponse,
        origin: ResponseException,
    ): ApiResult<AppConfig> {
        // An error body that cannot be decoded becomes null, so the message falls back to the
        // generic text.
        val errorBody = runCatching { response.body<HttpErrorResponse?>() }.getOrNull()
        return ApiResult.ApiError.HttpError(
            code = response.status.value,
            responseBody = errorBody,
            exception = origin,
            humanReadableMessage = errorBody?.error ?: "Something went wrong",
        )
    }

    /**
     * For appId "abc" the request goes to the relative path apps/abc.
     */
    @Serializable
    @Resource("apps/{appId}")
    class AppConfigResource(val appId: String)
}
