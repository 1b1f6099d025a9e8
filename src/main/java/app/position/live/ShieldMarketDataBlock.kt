package app.position.live

import android.util.Log
import app.futures.api5.ShieldRepositoryHolder
import app.rallevia.TradingModeData
import app.log.LoganLogger
import app.market2.MarketRepositoryProvider
import app.observer.ResultObserver
import app.shield3.ShieldTicker24Hr
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.FutureContractPrice
import com.landaza.data.beans.ShieldMarketData
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.data.beans.ShieldQuoteChange
import com.landaza.data.beans.ShieldQuoteInfo
import com.landaza.data.beans.ShieldSymbol
import com.landaza.data.beans.toShieldSymbolStatus
import com.landaza.market.net.ws.FutureMarketPairInWss
import com.landaza.shield.ws.Shield24hMiniTickerInWss
import com.landaza.shield.ws.ShieldMarketPairInWss
import com.landaza.shield.ws.ShieldOneDayQuoteChangeInWss
import com.landaza.util.AppConfig
import com.landaza.util.ext.BigDecimalExt
import response.Response2
import mainthread.MainScheduler
import schedulers.IoScheduler
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal

/**
 * Holds the merged pair list. A REST refresh replaces the value; websocket handlers then patch its
 * pairs in place and re-emit the same object.
 */
class ShieldMarketDataBlock: SimpleDataBlock<ShieldMarketData>() {

    companion object {
        private const val TAG = "ShieldMarketDataBlock"

        const val CLOSE_PRICE = "CLOSE"

        /**
         * Merge symbols, quoteChanges, and 24hTickers into a single ShieldMarketData object.
         */
        fun mergeMarketData(
            c1: Response2<List<ShieldSymbol>?>,
            c2: Response2<ShieldQuoteInfo?>,
            c3: Response2<List<ShieldTicker24Hr>?>
        ): ShieldMarketData {
            // A null payload in any response counts as empty, so the merge never fails on missing
            // data. With no symbols it yields no pairs.
            val symbols = c1.data ?: emptyList<ShieldSymbol>()
            val quoteChanges = c2.data?.info ?: emptyList<ShieldQuoteChange>()
            val tickers = c3.data ?: emptyList<ShieldTicker24Hr>()

            val marketPairs = symbols.map { symbol ->
                ShieldMarketPair(symbol.symbol).apply {
                    this.shieldSymbol = symbol

                    // obtain quoteChanges
                    quoteChanges.findLast {
                        // Case-insensitive match. If several entries match, findLast keeps the
                        // last one.
                        it.symbol.equals(symbol.symbol, ignoreCase = true)
                    }?.let {
                        // A null field becomes an empty string rather than null.
                        quoteChange = it.quoteChange ?: ""
                        quoteAmount = it.quoteAmount ?: ""
                    }

                    // obtain 24hTickers
                    tickers.findLast {
                        it.symbol.equals(symbol.symbol, ignoreCase = true)
                    }?.let {
                        volume = it.volume
                        volumeUsdt = it.volumeUsdt
                    }
                }
            }

            return ShieldMarketData(ArrayList(marketPairs))
        }
    }

    override fun isEmpty(): Boolean {
        return value?.pairs.isNullOrEmpty()
    }

    /**
     * Set by the first non-null caller of the update methods below; calls from any other owner are
     * then ignored.
     */
    @Volatile
    var owner: Any? = null

    /**
     * True from subscribing in refreshRemoteData until onValue, onEmit or onFailure. While it is
     * true, refresh and loadData return at once and every websocket patch is dropped, not queued.
     */
    @Volatile
    private var refreshing: Boolean = false

    /**
     * Subscribe to future contract prices and update the mark prices of matching pairs.
     */
    fun subscribeFutureContractPrices() {
        // Only one contract-price subscription runs at a time. refreshJob belongs to this
        // subscription, not to refreshRemoteData.
        if (refreshJob != null && !refreshJob!!.isDisposed) {
            // A subscription is already active.
            return
        }

        refreshJob =  MarketRepositoryProvider.getRepository()
            .getContractPrices()
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(object: ResultObserver() {
                override fun onValue(value: Any?) {
                    val futureContractValue = value as List<FutureContractPrice>?
                    futureContractValue?.let { prices ->
                        for (price in prices) {
                            // Prices for symbols not in the list are skipped. The value is emitted
                            // after every batch, even when the list is null or nothing matched.
                            val pair = this@ShieldMarketDataBlock.value?.pairs?.findLast {
                                price.symbol.equals(it.symbol, ignoreCase = true)
                            }
                            pair?.markPrice = price.price
                        }
                    }
                    // Notify listeners.
                    emit(this@ShieldMarketDataBlock.value)
                }

                override fun onEmit() {
                }
            })
    }

    fun findPairBySymbol(symbol: String?): ShieldMarketPair? {
        return value?.pairs?.find {
            it.symbol.equals(symbol, ignoreCase = true)
        }
    }

    fun isPairListEmpty(): Boolean {
        // Same condition as isEmpty.
        return value == null || value!!.pairs == null || value!!.pairs!!.isEmpty()
    }

    fun containsSymbol(symbol: String?): Boolean {
        return value?.pairs?.any {
            it.symbol.equals(symbol, ignoreCase = true)
        } ?: false
    }

    /**
     * Refresh from remote unless a refresh is already running.
     */
    fun refresh(block: (() -> Unit)? = null) {
        // A call made while a refresh is running returns without ever invoking block.
        if (refreshing) {
            return
        }

        refreshRemoteData(block)
    }

    private var refreshJob: Disposable? = null

    /**
     * Refresh contract list from remote.
     */
    fun refreshRemoteData(d: (() -> Unit)?) {
        if (AppConfig.debugEnabled) Log.d(TAG, "refreshRemoteData")

        val s1: Observable<Response2<List<ShieldSymbol>?>>
        val s2: Observable<Response2<ShieldQuoteInfo?>>
        val s3: Observable<Response2<List<ShieldTicker24Hr>?>>
        // If a repository getter throws, the refresh ends here and d is never invoked.
        try {
            s1 = ShieldRepositoryHolder.getRepository().getShieldSymbols() as Observable<Response2<List<ShieldSymbol>?>>
            s2 = ShieldRepositoryHolder.getRepository().getShieldQuoteInfo() as Observable<Response2<ShieldQuoteInfo?>>

            s3 = ShieldRepositoryHolder.getRepository().getShieldConfig() as Observable<Response2<List<ShieldTicker24Hr>?>>
        } catch (e: Exception) {
            LoganLogger.logNonFatal(TAG, e)

            refreshing = false
            return
        }

        // Merge symbols, quoteChanges, and tickers.
        val m: (Response2<List<ShieldSymbol>?>, Response2<ShieldQuoteInfo?>,
                Response2<List<ShieldTicker24Hr>?>) -> ShieldMarketData = { c1, c2, c3 ->
            mergeMarketData(c1, c2, c3)
        }

        // zip emits only after all three sources have emitted, and a failure in any one goes to
        // onFailure. The refreshing flag is set only after this subscription is made, so patches
        // arriving before that still apply.
        Observable.zip(s1, s2, s3,
            Function3<Response2<List<ShieldSymbol>?>, Response2<ShieldQuoteInfo?>,
                    Response2<List<ShieldTicker24Hr>?>, ShieldMarketData> {
                    response1, response2, response3 ->
                return@Function3 m(response1, response2, response3)
            })
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribeWith(object : ResultObserver() {
                override fun onValue(value: Any?) {
                    val data = value as ShieldMarketData?

                    // Mark refresh completed.
                    refreshing = false

                    val newMarketPairs = data?.pairs ?: emptyList<ShieldMarketPair>()
                    // An empty or null result keeps the current data and emits nothing, but d is
                    // still invoked.
                    if (newMarketPairs.isNotEmpty()) {
                        // The old market contract detail list.
                        val oldMarketPairs = this@ShieldMarketDataBlock.value?.pairs
                            ?: emptyList<ShieldMarketPair>()
                        // For symbols already present, the fetched volume and quote values are
                        // replaced by the previous ones, along with the live prices. Only symbols
                        // new to the list keep what mergeMarketData produced.
                        if (oldMarketPairs.isNotEmpty()) {
                            // Update some contract information in the newly obtained data for the new market contract detail list.
                            copyPairFields(newMarketPairs, oldMarketPairs)
                        }
                        // Notify listeners when value changes.
                        emit(data)
                    }

                    // Invoke callback.
                    d?.invoke()
                }

                override fun onEmit() {
                    // Also clears the flag, so a refresh that ends this way does not keep blocking
                    // updates.
                    refreshing = false
                }

                override fun onFailure(e: Throwable?) {
                    val exception: Throwable = e ?: Throwable("refreshRemoteData onError")
                    LoganLogger.logNonFatal(TAG, exception)

                    // Clearing the flag lets the next refresh and websocket patches through. d is
                    // invoked on failure just as on success.
                    refreshing = false

                    // Invoke callback.
                    d?.invoke()

                    // Dispose.
                    dispose()
                }
            })

        // Mark refreshing to hold back other updates.
        refreshing = true
    }

    private fun copyPairFields(
        newMarketPairs: List<ShieldMarketPair>,
        oldMarketPairs: List<ShieldMarketPair>
    ) {
        for (pair in newMarketPairs) {
            val oldPair = oldMarketPairs.find {
                // Exact, case-sensitive match, unlike the case-insensitive lookups in
                // mergeMarketData and findPairBySymbol.
                it.symbol == pair.symbol
            }
            // Update the new market pair.
            if (oldPair != null) {
                // Use the old data to update some fields.
                copyPriceFields(pair, oldPair)

                // Keep the 24h volume data.
                pair.volume = oldPair.volume
                pair.volumeUsdt = oldPair.volumeUsdt

                // Keep quoteChange and quoteAmount.
                pair.quoteChange = oldPair.quoteChange
                pair.quoteAmount = oldPair.quoteAmount
            }
        }
    }

    /**
     * A REST refresh does not set these fields, so the last websocket values are carried over.
     */
    private fun copyPriceFields(
        newMarketPair: ShieldMarketPair,
        oldMarketPair: ShieldMarketPair
    ) {
        // Keep markPrice, indexPrice, time and previousPrice from the old pair.
        newMarketPair.markPrice = oldMarketPair.markPrice
        newMarketPair.indexPrice = oldMarketPair.indexPrice
        newMarketPair.time = oldMarketPair.time
        newMarketPair.previousPrice = oldMarketPair.previousPrice
    }

    override fun loadData() {
        if (refreshing) {
            return
        }

        refreshRemoteData(null)
    }

    /**
     * Set owner to limit who can call updateMarketPairs.
     * Allow updates from the same owner; the first caller becomes the owner.
     */
    fun updateMarketPairs(lifecycleOwner: Any?, data: List<ShieldMarketPairInWss>) {
        // Allow updates from the same owner.
        if (this.owner != lifecycleOwner && this.owner != null) {
            // Do not update data from other owners.
            return
        }

        // A null lifecycleOwner never claims ownership, so while owner is null every caller gets
        // through. Nothing in this class clears owner.
        if (this.owner == null) {
            // The first caller becomes the owner.
            this.owner = lifecycleOwner
        }

        // Update markPrice, indexPrice, and time.
        applyMarketPairTickers(data)
    }

    /**
     * Set owner to limit who can call update24hTickers.
     */
    fun update24hTickers(lifecycleOwner: Any?, data: List<Shield24hMiniTickerInWss>) {
        // Allow updates from the same owner.
        if (this.owner != lifecycleOwner && this.owner != null) {
            // Do not update data from other owners.
            return
        }

        if (this.owner == null) {
            // The first caller becomes the owner.
            this.owner = lifecycleOwner
        }

        // Update volume and volumeUsdt.
        apply24hMiniTickers(data)
    }

    /**
     * Set owner to limit who can call updateOneDayQuoteChanges.
     */
    fun updateOneDayQuoteChanges(lifecycleOwner: Any?, data: List<ShieldOneDayQuoteChangeInWss>) {
        // Allow updates from the same owner.
        if (this.owner != lifecycleOwner && this.owner != null) {
            // Do not update data from other owners.
            return
        }

        if (this.owner == null) {
            // The first caller becomes the owner.
            this.owner = lifecycleOwner
        }

        // Update quoteChange and quoteAmount.
        applyOneDayQuoteChanges(data)
    }

    private fun applyMarketPairTickers(data: List<ShieldMarketPairInWss>) {
        // Skip updates while a remote refresh is in progress.
        if (refreshing) {
            return
        }

        // Update only when data value exists.
        val localData = this@ShieldMarketDataBlock.value
        if (localData == null) {
            return
        }

        // An exception ends the loop midway. Pairs already patched keep their new values, and
        // nothing is emitted.
        try {
            // Traverse and update only existing contracts.
             for (t in data) {
                val pair = localData.pairs?.find {
                    // Case-sensitive match. Messages for symbols not in the list are ignored, and
                    // localData is emitted even when nothing matched.
                    it.symbol == t.symbol
                }

                pair?.let {
                    // Remember the previous mark price.
                    pair.previousPrice = pair.markPrice

                    // Update markPrice, indexPrice, and time.
                    pair.markPrice = t.close
                    // indexPrice takes the same close value as markPrice. The old markPrice has
                    // already been saved as previousPrice.
                    pair.indexPrice = t.close
                    pair.time = t.time
                }
            }

            // Notify listeners.
            emit(localData)
        } catch (e: Exception) {
            // Outside debug builds the exception is dropped without any log.
            if (AppConfig.debugEnabled) {
                SentryLogcatAdapter.c(TAG, e.toString())
            }
        }
    }

    private fun apply24hMiniTickers(data: List<Shield24hMiniTickerInWss>) {
        // Skip updates while a remote refresh is in progress.
        if (refreshing) {
            return
        }

        // Update only when data value exists.
        val localData = this@ShieldMarketDataBlock.value
        if (localData == null) {
            return
        }

        try {
            // Traverse and update only existing contracts.
             for (t in data) {
                val pair = localData.pairs?.find {
                    it.symbol == t.symbol
                }

                pair?.let {
                    // Update volumeUsdt and volume.
                    pair.volumeUsdt = t.volumeUsdt
                    pair.volume = t.volume
                }
            }

            // Notify listeners.
            emit(localData)
        } catch (e: Exception) {
            if (AppConfig.debugEnabled) {
                // Logs under a different tag from the other handlers.
                SentryLogcatAdapter.c("Future tag", e.toString())
            }
        }
    }

    private fun applyOneDayQuoteChanges(data: List<ShieldOneDayQuoteChangeInWss>) {
        // Skip updates while a remote refresh is in progress.
        if (refreshing) {
            return
        }

        // Update only when data value exists.
        val localData = this@ShieldMarketDataBlock.value
        if (localData == null) {
            return
        }

        try {
            // Traverse and update only existing contracts.
             for (t in data) {
                val pair = localData.pairs?.find {
                    it.symbol == t.symbol
                }

                pair?.let {
                    // Update quoteChange and quoteAmount.
                    pair.quoteChange = t.quoteChange
                    pair.quoteAmount = t.quoteAmount

                    // Update 24h price changes and price-change percent.
                    pair.shieldSymbol?.priceChange = t.quoteAmount
                    // quoteChange is scaled to a percentage and formatted with 2 decimals, e.g.
                    // 0.0123 × 100 = 1.23.
                    pair.shieldSymbol?.priceChangePercent =
                        BigDecimalExt.formatDecimalDefault(2, ViewExt.parseBigDecimal(t.quoteChange).multiply(BigDecimal.valueOf(100)))
                }
            }

            // Notify listeners.
            emit(localData)
        } catch (e: Exception) {
            if (AppConfig.debugEnabled) {
                SentryLogcatAdapter.c(TAG, e.toString())
            }
        }
    }

    /**
     * Handle websocket messages that include high and low price data.
     */
    fun applyFutureMarketPair(data: FutureMarketPairInWss) {
        // Skip updates while a remote refresh is in progress.
        if (refreshing) {
            return
        }

        // Update only when data value exists.
        val localData = value
        if (localData == null) {
            return
        }

        try {
            val pair = localData.pairs?.find {
                it.symbol == data.symbol
            }

            pair?.let {
                // Update markPrice, indexPrice, and time from future market pair stream.
                pair.markPrice = data.close
                pair.indexPrice = data.close
                pair.time = data.time

                // Update high and low prices.
                pair.shieldSymbol?.highPrice = data.highPrice
                pair.shieldSymbol?.lowPrice = data.lowPrice
            }

            // Notify listeners.
            emit(localData)
        } catch (e: Exception) {
            if (AppConfig.debugEnabled) {
                SentryLogcatAdapter.c(TAG, e.toString())
            }
        }
    }

    private fun applyFutureMarketPairs(data: List<FutureMarketPairInWss>) {
        // Skip updates while a remote refresh is in progress.
        if (refreshing) {
            return
        }

        // Update only when data value exists.
        val localData = value
        if (localData == null) {
            return
        }

        try {
            // Traverse and update only existing contracts.
             for (t in data) {
                val pair = localData.pairs?.find {
                    it.symbol == t.symbol
                }

                pair?.let {
                    // Update markPrice, indexPrice, and time.
                    pair.markPrice = t.close
                    pair.indexPrice = t.close
                    pair.time = t.time

                    // Update high and low 24h prices.
                    pair.shieldSymbol?.highPrice = t.highPrice
                    pair.shieldSymbol?.lowPrice = t.lowPrice
                }
            }

            // Notify listeners.
            emit(localData)
        } catch (e: Exception) {
            if (AppConfig.debugEnabled) {
                SentryLogcatAdapter.c(TAG, e.toString())
            }
        }
    }

    /**
     * Update symbol status for trading mode changes.
     */
    fun applyStatusUpdate(data: TradingModeData) {
        // Skip updates while a remote refresh is in progress.
        if (refreshing) {
            return
        }

        // Update only when data value exists.
        val localData = value
        if (localData == null) {
            return
        }

        try {
            for (pair in localData.pairs ?: emptyList()) {
                // Every listed symbol gets the same status, derived from data.mode.
                if (data.symbols.contains(pair.symbol)) {
                    pair.shieldSymbol?.status = data.mode.toShieldSymbolStatus().name
                }
            }

            // Notify listeners.
            emit(localData)
        } catch (e: Exception) {
            if (AppConfig.debugEnabled) {
                SentryLogcatAdapter.c(TAG, e.toString())
            }
        }
    }
}
