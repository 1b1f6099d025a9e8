/*
 * Parses strategy ids and margin mode names, and retries a Result-returning suspend block with
 * growing delays.
 */
package com.landaza.grid.repo

import com.landaza.grid.model.MarginMode
import kotlinx.coroutines.delay

internal fun parseStrategyId(strategyId: String): Long {
    // Throws instead of returning null.
    return strategyId.toLongOrNull() ?: throw IllegalArgumentException("invalid strategyId: $strategyId")
}

internal fun parseMarginMode(value: String?): MarginMode? {
    // Matching ignores case, so "cross" matches CROSS; null or an unknown name gives null.
    return value?.let { mode -> MarginMode.values().firstOrNull { it.name.equals(mode, true) } }
}

suspend fun <T> retryOnFailure(
    maxAttempts: Int,
    initialDelayMs: Long,
    block: suspend () -> Result<T>
): Result<T> {
    var result = block()
    var attempt = 1
    // maxAttempts includes the first call, so 1 or less means a single call.
    while (result.isSuccess.not() && attempt < maxAttempts) {
        // Exponential backoff: the delay doubles after every failed attempt.
        val delayMs = initialDelayMs shl (attempt - 1)
        delay(delayMs)
        attempt++
        result = block()
    }
    return result
}
