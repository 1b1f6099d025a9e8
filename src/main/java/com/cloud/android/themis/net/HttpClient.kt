/*
 * Defines a pluggable HTTP transport: callers give a URL, headers and a parser turning the body
 * string into a Response, and get Success or Error back.
 */
package com.cloud.android.themis.net

import androidx.annotation.Keep

@Keep
interface HttpClient {

    fun host(): String

    /**
     * A Success may still hold a Response whose code marks failure.
     */
    sealed class Result2<out R> {
        data class Success<T>(val response: T) : Result2<T>()
        data class Error(val exception: Exception) : Result2<Nothing>()
    }

    @Keep
    data class Response<T>(
        val code: Int?,
        val data: T?,
        val msg: String?,
    ) {
        /**
         * Only a code of exactly 0 counts as success, so a missing code is failure.
         */
        val isSuccess: Boolean
            get() = code != null && code == 0
    }

    fun <R> get(url: String, headers: Map<String, String>, parse: (String) -> Response<R>): Result2<Response<R>>

    fun <R> post(url: String, headers: Map<String, String>, jsonBody: String, parse: (String) -> Response<R>): Result2<Response<R>>
}
