/*
 * Keeps one shared snapshot of futures pairs and keeps it current from several sources.
 * refreshRemoteData zips exchange info, the ticker list and open interest into a FutureMarketData
 * (createMarketData exposes the merge in buildMarketData), publishes it when it has pairs, and
 * rebuilds the shared symbol registry from it. Between refreshes, WSS ticker batches and the
 * contract-price stream change the pair objects in place and republish them. The refreshing flag
 * links these paths: while a REST refresh is in flight, new refreshes and WSS updates return
 * early, so streamed ticks never land on a list that is about to be replaced.
 */
package app.currency

import android.util.Log
import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.FutureContractPrice
import com.landaza.data.beans.FutureExchangeInfo
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.market.net.ws.FutureMarketPairInWss
import com.landaza.util.AppConfig
import app.format.FormatUtils
import app.observer.ResultObserver
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.sentry.android.core.b1_2
import schedulers.IoScheduler
import app.market.model.FuturesTickerPairItem
import app.log.LoganLogger
import app.market2.MarketRepositoryProvider
import mainthread.MainScheduler
import futures.FutureMarketPairRegistryHolder
import response.ResponseWrapper
import java.util.ArrayList
import java.util.Locale

/**
 * Market data manager for futures
 *
 * Features:
 * 1. Manage futures market data
 * 2. Support WSS data updates
 * 3. Automatic data merging and updates
 * 4. Provide query and refresh interfaces
 */

class FutureMarketDataBlock : SimpleDataBlock<FutureMarketData>() {

    /**
     * Held so that subscribePriceUpdates does not open a second price stream while the first one
     * is still live.
     */
    private var subscription: Disposable? = null
    /**
     * Set by the first caller of bindOwnerAndUpdate. After that, batches from any other owner are
     * ignored. It is volatile so that threads see the latest binding.
     */
    @Volatile var owner: Any? = null
    /**
     * This is true from the start of a REST refresh until the refresh observer fails, reaches
     * beforeEmit or reaches emitValue. While it is true, refreshIfIdle, refresh, updateFromWss and
     * updateFromWssList do nothing.
     */
    private var refreshing = false

    /**
     * Get futures by symbol
     */
    fun findPairBySymbol(symbol: String): FutureMarketPair? {
        // Matching ignores case. If two pairs differ only in case, the later one in the list wins.
        // The result is null when no data is loaded or nothing matches.
        return value?.pairs?.lastOrNull { symbol.equals(it.symbol, ignoreCase = true) }
    }

    /**
     * Check if futures market data is empty
     */
    fun isMarketDataEmpty(): Boolean {
        // This uses the same test as isEmpty: a null snapshot, a null pair list and an empty pair
        // list all count as empty.
        return hasNoPairs()
    }

    /**
     * Check if there are no futures trading pairs
     */
    fun hasNoPairs(): Boolean {
        return value?.pairs.isNullOrEmpty()
    }

    /**
     * Refresh if not currently refreshing
     */
    fun refreshIfIdle(block: (() -> Unit)? = null) {
        // The block is passed on as refreshRemoteData's onError argument. It therefore also runs
        // after a successful emit, not only on failure.
        if (refreshing) return
        refreshRemoteData(block)
    }

    /**
     * Subscribe to contract price updates and apply them to the pairs
     */
    fun subscribePriceUpdates() {
        // It returns only while an undisposed subscription exists. A subscription that was never
        // started or was already disposed is replaced.
        if (subscription != null && subscription?.isDisposed == false) return
        subscription =
            MarketRepositoryProvider.getRepository().getContractPrices().subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread()).subscribeWith(
                object : ResultObserver() {
                    override fun onEmit() = Unit

                    // Each price is matched, ignoring case, to the last pair with that symbol, and
                    // prices with no matching pair are skipped. The pairs are changed in place, so
                    // updateValue republishes the same snapshot object, even when the price list
                    // is null.
                    override fun onValue(data: Any?) {
                        @Suppress("UNCHECKED_CAST")
                        val prices = data as List<FutureContractPrice>?
                        if (prices != null) {
                            prices.forEach { p ->
                                val pair = value?.pairs?.lastOrNull { p.symbol.equals(it.symbol, ignoreCase = true) }
                                pair?.latestPrice = p.price
                            }
                        }
                        // Trigger refresh to notify the LiveData subscribers
                        updateValue(value)
                    }
                })
    }

    /**
     * onError runs on failure and also after every emitValue, whether the data was valid or not.
     * Callers can therefore use it as a completion callback.
     */
    fun refreshRemoteData(onError: (() -> Unit)?) {
        if (AppConfig.debugEnabled) {
            Log.d(tag, "refreshRemoteData")
        }

        val singleExchangeInfo: Observable<FutureExchangeInfo>
        // If building the exchange-info observable throws, the error is logged and the method
        // returns before refreshing is set, so a later call can try again.
        try {
            singleExchangeInfo = MarketRepositoryProvider.getRepository().getExchangeInfo()
        } catch (e: Exception) {
            LoganLogger.logNonFatal(tag, e)
            return
        }

        val singleTickerList = MarketRepositoryProvider.getRepository().getTickerList()
        // An open-interest failure becomes a wrapper with no items and -1, so zip still emits
        // (no open interest is merged). Exchange info or ticker errors fail the whole refresh.
        val singleOrigin = MarketRepositoryProvider.getRepository().getOpenInterests()
            .onErrorReturnItem(
                ResponseWrapper<List<FuturesTickerPairItem>>(
                    emptyList(),
                    -1
                )
            )

        // zipRemoteData casts zip's three results and passes them to this function, which produces
        // the FutureMarketData that emitValue receives.
        val function = FutureExchangeFunction()

        val completion =
            Observable.zip<FutureExchangeInfo, List<FutureMarketPair>, ResponseWrapper<List<FuturesTickerPairItem>>, FutureMarketData>(
                singleExchangeInfo, singleTickerList,
                singleOrigin
            ) { exchangeInfo, tickerList, originRes ->
                zipRemoteData(function, exchangeInfo, tickerList, originRes)
            }
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith(object : ResultObserver() {
                    // beforeEmit and emitValue below take their place.
                    override fun onEmit() = Unit

                    // Results are handled in emitValue rather than here.
                    override fun onValue(data: Any?) = Unit

                    // Clearing the flag lets later refreshes and WSS updates run again after an
                    // error. The previous snapshot stays published.
                    override fun onFailure(e: Throwable?) {
                        LoganLogger.logNonFatal(tag, e ?: Throwable("refreshRemoteData onError"))
                        onError?.invoke()
                        refreshing = false
                        dispose()
                    }

                    override fun beforeEmit() {
                        refreshing = false
                    }

                    override fun emitValue(value: Any?) {
                        val data = value as FutureMarketData?
                        refreshing = false
                        // Check if data is valid before posting
                        val hasValidData = data != null && !data.pairs.isNullOrEmpty()
                        // A null result or a result with no pairs is not published, so the last
                        // good snapshot and the registry stay as they were. The callback still
                        // runs.
                        if (hasValidData) {
                            updateValue(data)

                            // Rebuild the futures registry from the merged pair list
                            val merged = data!!.pairs
                            if (!merged.isNullOrEmpty()) {
                                val reg = FutureMarketPairRegistryHolder.registry
                                // The registry is cleared and refilled while its own lock is held,
                                // so code that synchronizes on it never sees a half-built map.
                                // Keys are upper-cased, so symbols that differ only in case
                                // collapse into one key and the later pair wins.
                                synchronized(reg) {
                                    reg.pairsBySymbol.clear()
                                    for (p in merged) {
                                        reg.pairsBySymbol.put(p.symbol.uppercase(Locale.getDefault()), p)
                                    }
                                }
                            }
                        }
                        onError?.invoke()
                    }
                })
        // Marks the refresh as in flight. The observer callbacks above clear the flag again.
        refreshing = true

    }

    /**
     * Matching here compares symbols exactly (case-sensitive) and takes the first match, unlike
     * findPairBySymbol. The snapshot is republished even when no pair matched.
     */
    fun updateFromWss(data: FutureMarketPairInWss) {
        if (refreshing) return  // Ignore WSS when REST is refreshing
        val currentData = value
        if (currentData == null) {
            return
        }
        try {
            // Find pair by symbol
            val pairs = currentData.pairs
            val existingPair = pairs?.find { it.symbol == data.symbol }

            // Only update if pair exists in current list
            if (existingPair != null) {
                // Saves the price from before this tick, so that the old and new prices can be
                // compared.
                existingPair.previousPrice = existingPair.latestPrice
                existingPair.symbol = data.symbol
                existingPair.openPrice = data.openPrice
                existingPair.highPrice = data.highPrice
                existingPair.lowPrice = data.lowPrice
                existingPair.volume = data.volume
                existingPair.quoteVolume = data.quoteVolume
                existingPair.latestPrice = data.close
                // The change is computed as (latest − open) / open × 100. For example, latest 105
                // and open 100 give 5.0, which is then formatted to two places. Any comma in the
                // result is replaced by a dot, so locales that write decimals with a comma still
                // produce a dot-separated string.
                existingPair.priceChangePercent =
                    FormatUtils.formatRounded(
                        (((
                                (FormatUtils.parseDoubleOrZero(existingPair.latestPrice).toDouble() -
                                        FormatUtils.parseDoubleOrZero(existingPair.openPrice).toDouble()) /
                                        FormatUtils.parseDoubleOrOne(existingPair.openPrice).toDouble()) * 100)).toString(),
                        2,
                        false,
                        false
                    ).let { if (it.contains(",")) it.replace(",", ".") else it }
            }

            // Update LiveData to notify observers and push UI changes
            updateValue(currentData)
        } catch (e: Exception) {
            // Exceptions are swallowed and logged only in debug builds. Changes made before the
            // failure stay on the pairs, but they are not republished.
            val errorMsg = e.toString()
            if (AppConfig.debugEnabled) {
                b1_2.c("Future tag", errorMsg)
            }
        }
    }

    /**
     * Update futures market data from WSS (list version)
     */
    fun updateFromWssList(dataList: List<FutureMarketPairInWss>) {
        // This is the same per-pair update as updateFromWss, applied once for each entry in the
        // batch. Entries with unknown symbols are skipped.
        if (refreshing) return  // Ignore WSS when REST is refreshing
        val currentData = value
        if (currentData == null) {
            return
        }
        try {
            dataList.forEach { data ->
                // Find pair by symbol
                val pairs = currentData.pairs
                val existingPair = pairs?.find { it.symbol == data.symbol }
                if (existingPair != null) {
                    existingPair.previousPrice = existingPair.latestPrice
                    existingPair.symbol = data.symbol
                    existingPair.openPrice = data.openPrice
                    existingPair.highPrice = data.highPrice
                    existingPair.lowPrice = data.lowPrice
                    existingPair.volume = data.volume
                    existingPair.quoteVolume = data.quoteVolume
                    existingPair.latestPrice = data.close
                    existingPair.priceChangePercent =
                        FormatUtils.formatRounded(
                            (((
                                    (FormatUtils.parseDoubleOrZero(existingPair.latestPrice).toDouble() -
                                            FormatUtils.parseDoubleOrZero(existingPair.openPrice).toDouble()) /
                                            FormatUtils.parseDoubleOrOne(existingPair.openPrice).toDouble()) * 100)).toString(),
                            2,
                            false,
                            false
                        ).let { if (it.contains(",")) it.replace(",", ".") else it }

                }
            }
            val msg = "updateMarketList: $dataList"
            if (AppConfig.debugEnabled) {
                Log.d("MXSF", msg)
            }
            // Publishes a new FutureMarketData wrapping the same pairs list, rather than the
            // current object as the other update paths do.
            updateValue(FutureMarketData(currentData.pairs))
        } catch (e: Exception) {
            val msg = e.toString()
            if (AppConfig.debugEnabled) {
                b1_2.c("Future tag", msg)
            }
        }
    }

    /**
     * The first owner wins and the same owner always passes, while any other non-null owner is
     * ignored. No code here ever clears owner.
     */
    fun bindOwnerAndUpdate(lifecycleOwner: Any, dataList: List<FutureMarketPairInWss>) {
        if (this.owner != lifecycleOwner && this.owner != null) {
            // Already bound to another owner
            return
        }
        if (this.owner == null) {
            this.owner = lifecycleOwner
        }
        updateFromWssList(dataList)
    }

    /**
     * This gives the same result as hasNoPairs.
     */
    override fun isEmpty(): Boolean {
        return value?.pairs.isNullOrEmpty()
    }

    /**
     * Behaves like refreshIfIdle with no callback.
     */
    override fun refresh() {
        if (refreshing) return
        refreshRemoteData(null)
    }

    companion object {
        private const val tag = "FutureMarketDataBlock"
        /**
         * The casts are unchecked. If the inputs have the wrong types, the zip function throws,
         * and the error reaches the refresh observer's error path instead of producing data.
         */
        private fun zipRemoteData(
            p1: FutureExchangeFunction,
            p2: Any?,
            p3: Any?,
            p4: Any?
        ): FutureMarketData {
            return p1.invoke(
                p2 as FutureExchangeInfo,
                p3 as List<FutureMarketPair>,
                p4 as ResponseWrapper<List<FuturesTickerPairItem>>
            ) as FutureMarketData
        }

        /**
         * Static entry point to buildMarketData, so the merge can be run outside a refresh.
         */
        @JvmStatic
        fun createMarketData(
            p2: FutureExchangeInfo,
            p3: List<FutureMarketPair>,
            p4: ResponseWrapper<List<FuturesTickerPairItem>>
        ): FutureMarketData = buildMarketData(p2, p3, p4)

        /**
         * Build futures market data from exchange info, ticker list, and open interest data
         */
        private fun buildMarketData(
            exchangeInfo: FutureExchangeInfo,
            tickerList: List<FutureMarketPair>,
            originRes: ResponseWrapper<List<FuturesTickerPairItem>>
        ): FutureMarketData {
            // This list stays empty unless both the exchange symbols and the tickers are
            // non-empty. The resulting empty FutureMarketData is then never published by
            // emitValue.
            val pairs = ArrayList<FutureMarketPair>()

            // Create open interest map
            val openInterestsMap = originRes.result?.let { listx ->
                listx.associate { data ->
                    data.symbol.uppercase(Locale.ROOT) to data.openInterest
                }
            } ?: emptyMap()

            if (!(exchangeInfo.symbols.isNullOrEmpty() || tickerList.isNullOrEmpty())) {
                val allPairs = ArrayList<FutureMarketPair>()

                exchangeInfo.symbols?.forEach { symbolInfo ->
                    // Set contract status
                    if (symbolInfo.contractStatus == null || symbolInfo.contractStatus!!.isEmpty())
                        symbolInfo.contractStatus = symbolInfo.status

                    // Process filters
                    symbolInfo.filters?.forEach { filter ->
                        when (filter.filterType) {
                            "PRICE_FILTER" -> {
                                if (!filter.tickSize.isNullOrEmpty()) {
                                    symbolInfo.priceTickSize = FormatUtils.getMagnitudeOr(
                                        symbolInfo.pricePrecision,
                                        filter.tickSize
                                    )
                                }
                            }
                            "LOT_SIZE" -> {
                                if (!filter.stepSize.isNullOrEmpty()) {
                                    symbolInfo.stepSize = FormatUtils.getMagnitudeOr(
                                        symbolInfo.quantityPrecision,
                                        filter.stepSize
                                    )
                                    symbolInfo.qtyLimitStepSize =
                                        FormatUtils.getMagnitudeOr(
                                            symbolInfo.quantityPrecision,
                                            filter.stepSize
                                        )
                                    // A missing minimum or maximum quantity is stored as an empty
                                    // string rather than null.
                                    symbolInfo.limitMinQty = filter.minQty ?: ""
                                    symbolInfo.limitMaxQty = filter.maxQty ?: ""
                                }
                            }
                            "MIN_NOTIONAL" -> {
                                symbolInfo.minNotional = filter.notional
                            }
                            "MARKET_LOT_SIZE" -> {
                                if (!filter.stepSize.isNullOrEmpty()) {
                                    symbolInfo.qtyMarketStepSize =
                                        FormatUtils.getMagnitudeOr(
                                            symbolInfo.quantityPrecision,
                                            filter.stepSize
                                        )
                                    symbolInfo.marketMinQty = filter.minQty ?: ""
                                    symbolInfo.marketMaxQty = filter.maxQty ?: ""
                                }
                            }
                        }
                    }

                    // Find matching ticker
                    var ticker = tickerList.findLast {
                        it.symbol.equals(symbolInfo.symbol, ignoreCase = true)
                    }

                    if (ticker == null) {
                        ticker = FutureMarketPair(
                            symbolInfo.symbol,
                        )
                    }

                    // Set exchange info
                    ticker.exchangeInfo = symbolInfo
                    ticker.pair = ticker.exchangeInfo?.pair ?: ""
                    ticker.contractType = ticker.exchangeInfo?.contractType ?: ""
                    ticker.deliveryDate = ticker.exchangeInfo?.deliveryDate ?: 0
                    ticker.priceChangePercent =
                        FormatUtils.formatWithFlags(
                            2,
                            12,
                            ticker.priceChangePercent ?: String()
                        )
                    ticker.underlyingSubType = symbolInfo.underlyingSubType
                    ticker.onboardDate = symbolInfo.onboardDate ?: 0
                    ticker.symbolType = symbolInfo.symbolType
                    ticker.tradingMode = symbolInfo.tradingMode
                    ticker.name = symbolInfo.name
                    // If the symbol is absent from the open-interest map, the pair keeps the open
                    // interest it already had.
                    ticker.openInterest =
                        openInterestsMap[ticker.symbol.uppercase(Locale.ROOT)] ?: ticker.openInterest

                    allPairs.add(ticker)
                }

                // Filter status
                val settledContracts = ArrayList<FutureMarketPair>()
                // Only pairs with a non-null status other than SETTLING, DELIVERED or CLOSED are
                // kept. For example, TRADING is kept, while DELIVERED and a null status are
                // dropped.
                allPairs.forEach {
                    val status = it.exchangeInfo?.status
                    if (status != null &&
                        !(status.equals("SETTLING", ignoreCase = true) ||
                                status.equals("DELIVERED", ignoreCase = true) ||
                                status.equals("CLOSED", ignoreCase = true))
                    ) {
                        settledContracts.add(it)
                    }
                }

                pairs.addAll(settledContracts)
            }

            return FutureMarketData(pairs)
        }
    }
}
