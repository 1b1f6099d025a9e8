package io.lanvira.auth.mfa

import io.lanvira.network.ApiResult

/** The HTTP client RealMfaSms and RealMfaSmsEnrollment send their POST requests through. */
interface Http {
    suspend fun <T> post(url: String, body: Any, accessToken: String, requestToken: String? = null): ApiResult<T>
}
