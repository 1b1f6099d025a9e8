package io.lanvira.network

import io.ktor.client.plugins.ResponseException

/**
 * Result of an API call: either a successful value or an error.
 */
sealed class ApiResult<out T> {
    
    /**
     * Success case - contains the successful response value
     */
    data class Success<T : Any>(val value: T) : ApiResult<T>()
    
    /**
     * Error cases
     */
    sealed class ApiError : ApiResult<Nothing>() {
        /**
         * Every error case carries a Throwable, so callers can log or rethrow any ApiError.
         */
        abstract val exception: Throwable
        /**
         * Text meant for users; for NoNetworkError it matches the exception message word for word.
         */
        abstract val humanReadableMessage: String

        /**
         * Device has no network connectivity.
         */
        data object NoNetworkError : ApiError() {
            /**
             * Created once with the singleton, so its stack trace points at object initialization,
             * not at the failed request.
             */
            override val exception: Throwable = Throwable("The device is not connected to the internet.")
            override val humanReadableMessage: String = "The device is not connected to the internet."
        }

        /**
         * Request failed to be serialized.
         */
        data class SerializationError(
            override val exception: Throwable,
            override val humanReadableMessage: String,
        ) : ApiError()

        /**
         * Http error.
         */
        data class HttpError(
            val code: Int,
            val responseBody: LanviraHttpErrorResponse?,
            override val exception: ResponseException,
            override val humanReadableMessage: String,
        ) : ApiError()

        /**
         * A catch-all for request errors that do not fit other categories.
         */
        data class GenericError(
            override val exception: Throwable,
            override val humanReadableMessage: String,
        ) : ApiError()
    }
}
