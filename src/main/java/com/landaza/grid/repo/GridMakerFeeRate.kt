/*
 * Fetches a symbol's maker commission through the session's balance provider, turns it into a
 * fraction and caches it per symbol. load serves a fresh cache entry, and otherwise calls fetch
 * and stores only non-null rates. of and ofWithRetry unwrap the Result to a nullable rate. Each
 * failure path goes through failWithFallback, which logs only when debug is enabled and returns a
 * failure that carries the reason.
 */
package com.landaza.grid.repo

import android.os.SystemClock
import android.util.Log
import com.landaza.network.awaitSingle
import com.landaza.util.AppConfig
import app.futures.bean.UserFutureCommissionBean
import futures.navigation.SessionProvider
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

object GridMakerFeeRate {

    private const val TAG = "GridMakerFeeRate"

    /**
     * Divisor for the raw commission: "200" becomes 0.0002.
     */
    private val ONE_MILLION = BigDecimal(1_000_000)

    @JvmField
    val cache = ConcurrentHashMap<String, CachedFeeRate>()

    class CachedFeeRate(
        val rate: BigDecimal,
        val timestamp: Long
    ) {
        // Cached rates stay valid for ten minutes.
        fun isFresh(): Boolean {
            // elapsedRealtime is monotonic, so changes to the wall clock do not affect freshness.
            val age = SystemClock.elapsedRealtime() - timestamp
            return age < 600_000L
        }
    }

    suspend fun of(symbol: String): BigDecimal? {
        // Failure and a null rate both come out as null.
        return load(symbol).getOrNull()
    }

    suspend fun ofWithRetry(symbol: String): BigDecimal? {
        // Makes up to three attempts, waiting 1000 ms and then 2000 ms. A success with a null rate
        // is not retried.
        return retryOnFailure(3, 1000L) {
            load(symbol)
        }.getOrNull()
    }

    suspend fun load(symbol: String): Result<BigDecimal?> {
        val key = symbol
        // A blank symbol succeeds with null, without fetching or caching.
        if (key.isBlank()) {
            return Result.success(null)
        }
        val cached = cache[key]
        if (cached != null && cached.isFresh()) {
            return Result.success(cached.rate)
        }
        val result = fetch(symbol)
        val rate = result.getOrNull()
        // A null rate, such as from a non-positive commission, is not cached, so the next call
        // fetches again.
        if (rate != null) {
            cache[key] = CachedFeeRate(rate, SystemClock.elapsedRealtime())
        }
        return result
    }

    suspend fun fetch(symbol: String): Result<BigDecimal?> {
        return try {
            val memoryApi = SessionProvider.navigator()?.balanceProvider
                ?: return failWithFallback(symbol, "futures service not available", false)
            val single = memoryApi.getUserCommission(symbol)
            // Being logged out is expected, so it is logged at debug level only.
            if (single == null) return failWithFallback(symbol, "not logged in", true)
            val commission = single.awaitSingle<UserFutureCommissionBean>() ?: return failWithFallback(symbol, "empty response", false)
            // Only a positive commission counts; it is scaled down by one million.
            val fraction = commission.makerCommission?.toBigDecimalOrNull()
                ?.takeIf { it.signum() > 0 }
                ?.divide(ONE_MILLION, 12, RoundingMode.HALF_UP)
            Result.success(fraction)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that the coroutine stops instead of turning it into a
            // failure result.
            if (throwable is CancellationException) throw throwable
            val reason = "${throwable.javaClass.simpleName}: ${throwable.message}"
            failWithFallback(symbol, reason, false)
        }
    }

    fun failWithFallback(
        symbol: String,
        reason: String,
        debugOnly: Boolean
    ): Result<BigDecimal?> {
        val message =
            "maker fee rate for $symbol unavailable, profit per grid falls back to default: $reason"
        // Both branches log only in debug builds; the flag picks Log.d or the Sentry error
        // adapter.
        if (debugOnly) {
            if (AppConfig.debugEnabled) Log.d(TAG, message)
        } else {
            if (AppConfig.debugEnabled) SentryLogcatAdapter.e(TAG, message)
        }
        return Result.failure(IllegalStateException(reason))
    }
}
