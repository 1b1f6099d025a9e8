package com.landaza.futures.common.position

import android.os.SystemClock
import app.depth.DepthProvider
import com.landaza.base.ext.AppContextHolder
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.bean.PositionFeeBean
import com.landaza.util.AppConfig
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import io.sentry.android.core.SentryLogcatAdapter
import schedulers.IoScheduler
import app.futures.bean.UserFutureCommissionBean
import mainthread.MainScheduler
import response.ResponseWrapper
import serviceloader.ServiceLoader2
import futures.navigation.SessionProvider
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds the position fee rows and per-symbol fee rates used by the break-even
 * price, and starts the requests that fill them.
 */
class PositionFeeRepository {

    /**
     * Fee row keyed by [FeeKeys.buildKey], where the mode is an Int code
     * (0 = BOTH, 1 = LONG, 2 = SHORT).
     */
    @JvmField
    val feeMap = ConcurrentHashMap<String, PositionFeeBean>()

    /** Per-symbol fee rates with the time they were fetched. */
    @JvmField
    val rateCache = ConcurrentHashMap<String, CachedFee>()

    /** Symbol set compared against in [fetchFees]. */
    @Volatile
    @JvmField
    var cachedSymbols: Set<String> = emptySet()

    /** When true, [fetchFees] fetches even if the symbol set is unchanged. */
    @Volatile
    @JvmField
    var stale: Boolean = true

    /** Bumped by [reset]; handed to the fee and rate subscribers at subscribe time. */
    @JvmField
    val generation = AtomicInteger(0)

    /** Incremented for each fee request dispatched by [fetchFees]. */
    @JvmField
    val requestCount = AtomicInteger(0)

    /** Fee keys already logged as missing; cleared on [reset]. */
    @JvmField
    val loggedMissingKeys = ConcurrentHashMap.newKeySet<String>()

    /**
     * Clears all cached fee/rate state and bumps the [generation] token.
     */
    fun reset() {
        // The generation is bumped before the caches are cleared, so subscribers created before
        // this call keep the older value they were given.
        generation.incrementAndGet()
        feeMap.clear()
        rateCache.clear()
        loggedMissingKeys.clear()
        cachedSymbols = emptySet()
        // The next fetchFees call requests fees even if its symbol set equals the one cached
        // before the reset.
        stale = true
    }

    /**
     * Looks up the fee row for the position's symbol and side.
     */
    fun getFeeForPosition(position: FuturePosition): PositionFeeBean? {
        val symbol = position.symbol
        // positionSide is matched case-insensitively. Any value other than LONG or SHORT,
        // including an empty string, falls back to mode 0.
        when (position.positionSide.uppercase()) {
            "LONG" -> 1
            "SHORT" -> 2
            else -> 0
        }.let { mode -> FeeKeys.buildKey(mode, symbol) }.let { key ->
            val fee = feeMap[key]
            // Report a missing row once per key; an empty map means no fees are loaded yet.
            if (fee == null && feeMap.isNotEmpty() && loggedMissingKeys.add(key)) {
                // The key is recorded in loggedMissingKeys even when debug logging is off.
                // Enabling debug later will not log that key until reset.
                if (AppConfig.debugEnabled) {
                    SentryLogcatAdapter.e(
                        "BreakEvenFeeDataSource",
                        StringBuilder()
                            .append("no fee row for key='").append(key)
                            .append("' (positionSide=").append("'")
                            .append(position.positionSide).append("'").append(") although feeMap has ")
                            .append(feeMap.size).append(" row(s): ")
                            .append(feeMap.keys.toList())
                            .append(" — positionSide 口径可能与后端不一致，break-even 会显示 '--'")
                            .toString(),
                    )
                }
            }
            return fee
        }
    }

    /**
     * Requests the fee rows for [symbols] and returns the subscriber handle, or
     * null when nothing was requested.
     */
    fun fetchFees(
        symbols: Set<String>,
        onComplete: () -> Unit,
    ): BreakEvenFeeDataSource? {
        // An empty set returns before a request id is taken.
        if (symbols.isEmpty()) return null
        // Skip the fetch when the symbol set is unchanged and not marked stale.
        if (!stale && symbols == cachedSymbols) return null
        // The generation is read before the request, so a reset while the request is in flight
        // leaves this subscriber holding the older value.
        val gen = generation.get()
        // The id is taken before the service call. If the call yields a null target, this id is
        // used up without a subscriber.
        val reqId = requestCount.incrementAndGet()
        val target: Observable<ResponseWrapper<List<PositionFeeBean>>>? = ServiceLoader2
            .create(AppContextHolder.getApplication(), DepthProvider::class.java)
            .getDepth()
            .fetchPositionFees(symbols.toList())
        if (target == null) return null
        val source: BreakEvenFeeDataSource? = target
            .subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribeWith(BreakEvenFeeDataSource(gen, this, reqId, symbols, onComplete))
        return source
    }

    /**
     * Fetches fee rates for symbols whose cached rate is missing or older
     * than 10 minutes.
     */
    fun fetchStaleRates(
        symbols: Set<String>,
        onComplete: () -> Unit,
    ): CompositeDisposable? {
        val now = SystemClock.elapsedRealtime()
        val staleSymbols = symbols.filter { symbol ->
            val cached = rateCache[symbol]
            // The limit is 600,000 ms and the check uses >=. For example, a rate fetched at
            // 1,000,000 ms counts as stale at exactly 1,600,000 ms.
            cached == null || (now - cached.fetchedAt) >= TimeUnit.MINUTES.toMillis(10)
        }
        if (staleSymbols.isEmpty()) return null
        // Without a session, nothing is requested and the stale symbols stay stale.
        val balanceProvider = SessionProvider.get()?.getBalanceProvider() ?: return null
        val gen = generation.get()
        val composite = CompositeDisposable()
        staleSymbols.forEach { symbol ->
            // The symbol's account-tier commission (maker/taker fee rates).
            val target: Observable<ResponseWrapper<UserFutureCommissionBean>>? =
                balanceProvider.getCommission(symbol)
            if (target != null) {
                val disposable = target
                    .subscribeOn(IoScheduler.get())
                    ?.observeOn(MainScheduler.get())
                    ?.subscribeWith(AccountTierCommissionSource(gen, this, symbol, onComplete))
                if (disposable != null) composite.add(disposable)
            }
        }
        // Returns null when no symbol produced a subscription.
        if (composite.size() == 0) return null
        return composite
    }

    object FeeKeys {
        @JvmStatic
        fun buildKey(mode: Int, symbol: String): String = symbol + "_" + mode
    }

    /**
     * fetchedAt is a SystemClock.elapsedRealtime value in milliseconds, because fetchStaleRates
     * subtracts it from one.
     */
    class CachedFee(
        @JvmField val feeRate: BigDecimal,
        @JvmField val fetchedAt: Long,
    )

    companion object {
        @JvmField
        val MILLION: BigDecimal = BigDecimal(1000000)

        @JvmField
        val POSITION_MODES: Set<Int> = setOf(0, 1, 2)
    }
}
