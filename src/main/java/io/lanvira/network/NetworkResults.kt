package io.lanvira.network

/** This result as a Kotlin [Result]; see [NetworkResultUtils.toKotlinResult]. */
fun <T> ApiResult<T>.toKotlinResult(): Result<T> = NetworkResultUtils.toKotlinResult(this)

/** The same as [toKotlinResult], under the name some callers use. */
fun <T> ApiResult<T>.toResult(): Result<T> = NetworkResultUtils.toKotlinResult(this)
