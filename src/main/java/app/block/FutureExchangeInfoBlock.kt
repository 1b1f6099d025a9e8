/*
 * Fetches futures exchange info once and turns it into a map from symbol name to a Symbol enriched
 * with tick and step sizes. The map is held as the block's value and shared with every caller of
 * createSymbolObservable. A caller is served the held map at once; otherwise its emitter is queued
 * under the subscribers lock and a load is started. The subscribed flag stops overlapping loads:
 * it is set when the fetch is subscribed and cleared in doFinally. doFinally also re-runs any
 * emitters that are still queued, so none are left waiting after a stream ends.
 */
package app.block

import android.annotation.SuppressLint
import android.util.Log
import app.format.FormatUtils
import app.log.ErrorLogger
import schedulers.IoScheduler
import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.FutureExchangeInfo
import com.landaza.data.beans.Symbol
import com.landaza.util.AppConfig
import futures.navigation.SessionProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

open class FutureExchangeInfoBlock : SimpleDataBlock<Map<String, Symbol>>() {
    /**
     * Read without the lock in load and written from Rx callbacks, so it is volatile.
     */
    @Volatile
    private var subscribed = false
    private val tag = "FutureAllExchangeInfoBlock"
    /**
     * Emitters waiting for the first map; every access below goes through synchronized on this
     * list.
     */
    private val subscribers = ArrayList<ObservableEmitter<Map<String, Symbol>>>()

    /**
     * Returns null when there is no current session or balance provider. In that case load does
     * nothing and queued emitters wait for a later load.
     */
    open fun getExchangeInfoObservable(): Observable<FutureExchangeInfo>? {
        val session = SessionProvider.current()
        // The futures exchange info with every symbol (fetchAccountInfo answers it untyped).
        @Suppress("UNCHECKED_CAST")
        val exchangeInfo = session?.balanceProvider?.fetchAccountInfo() as Observable<FutureExchangeInfo>?
        return exchangeInfo
    }

    @SuppressLint("CheckResult")
    override fun load() {
        // A fetch is already running; emitters queued meanwhile are served by its dispatch or by
        // clearSubscribers.
        if (subscribed) {
            return
        }
        // The fetch and map building run on the IO scheduler. Success stores and fans out the map,
        // error and complete are forwarded to queued emitters, and doFinally always resets state.
        getExchangeInfoObservable()
            ?.map { buildSymbolMap(it) }
            ?.subscribeOn(IoScheduler.io())
            ?.doOnSubscribe { onSubscribeFlag(this, it) }
            ?.doFinally { clearSubscribers(this) }
            ?.subscribe(
                { emitSymbols(this, it) },
                { handleError(this, it) },
                { completeSubscribers(this) }
            )
    }

    override fun isEmpty(): Boolean {
        return value.isNullOrEmpty()
    }

    private fun dispatchNext(map: Map<String, Symbol>) {
        subscribers.forEach { it.onNext(map) }
        if (AppConfig.debugEnabled) {
            Log.d(getTag(), "dispatch onNext ${subscribers.size}")
        }
    }

    /**
     * Errors every queued emitter and empties the queue, so the next subscriber triggers a fresh
     * load.
     */
    private fun dispatchError(e1: Throwable) = synchronized(subscribers) {
        subscribers.forEach { it.onError(e1) }
        if (AppConfig.debugEnabled) {
            Log.d(getTag(), "dispatch onError ${subscribers.size}")
        }
        subscribers.clear()
    }

    private fun dispatchComplete() = synchronized(subscribers) {
        subscribers.forEach { it.onComplete() }
        if (AppConfig.debugEnabled) {
            Log.d(getTag(), "dispatch onComplete ${subscribers.size}")
        }
        subscribers.clear()
    }

    fun createSymbolObservable(): Observable<Map<String, Symbol>> {
        return Observable.create { subscribeObserver(this, it) }
    }

    open fun getTag(): String = tag

    companion object {

        /**
         * A null symbol list yields an empty map, and null entries are skipped.
         */
        private fun buildSymbolMap(info: FutureExchangeInfo): MutableMap<String, Symbol> {
            val result = mutableMapOf<String, Symbol>()
            val symbols = info.symbols ?: return result

            for (item in symbols) {
                if (item == null) {
                    continue
                }
                // Mutates each Symbol in place. Filter types other than the three below are
                // ignored, and a filter with a null or empty size leaves the field untouched.
                item.filters?.forEach { filter ->
                    when (filter.filterType) {
                        "PRICE_FILTER" -> {
                            val tickSize = filter.tickSize
                            if (!tickSize.isNullOrEmpty()) {
                                item.priceTickSize = FormatUtils.getMagnitudeOr(
                                    item.pricePrecision,
                                    filter.tickSize
                                )
                            }
                        }

                        "LOT_SIZE" -> {
                            val stepSize = filter.stepSize
                            if (!stepSize.isNullOrEmpty()) {
                                item.stepSize = FormatUtils.getMagnitudeOr(
                                    item.quantityPrecision,
                                    filter.stepSize
                                )
                                // LOT_SIZE sets both stepSize and qtyLimitStepSize from the same
                                // inputs, while MARKET_LOT_SIZE sets only qtyMarketStepSize.
                                item.qtyLimitStepSize = FormatUtils.getMagnitudeOr(
                                    item.quantityPrecision,
                                    filter.stepSize
                                )
                            }
                        }

                        "MARKET_LOT_SIZE" -> {
                            val marketStepSize = filter.stepSize
                            if (!marketStepSize.isNullOrEmpty()) {
                                item.qtyMarketStepSize = FormatUtils.getMagnitudeOr(
                                    item.quantityPrecision,
                                    filter.stepSize
                                )
                            }
                        }
                    }
                }
                // When two entries share a symbol name, the later one replaces the earlier.
                result[item.symbol] = item
            }

            return result
        }

        /** [subscribeObserver] for Java: lanvira.CallbackAdapter's ObservableOnSubscribe hands its emitter here. */
        @JvmStatic
        fun subscribeEmitter(block: FutureExchangeInfoBlock, r: ObservableEmitter<Map<String, Symbol>>) = subscribeObserver(block, r)

        private fun subscribeObserver(
            block: FutureExchangeInfoBlock,
            r: ObservableEmitter<Map<String, Symbol>>
        ) {
            // The emptiness check and the enqueue happen under one lock, so an emitter is either
            // queued before a dispatch or finds the value already stored. When the block is not
            // empty, the && short-circuits and nothing is added.
            val queued = synchronized(block.subscribers) {
                block.isEmpty() && block.subscribers.add(r)
            }
            if (queued) {
                block.load()
            } else {
                // Not empty means a value is held.
                r.onNext(block.value!!)
                r.onComplete()
            }
        }

        /**
         * Called from doOnSubscribe, so overlapping load calls return early until doFinally resets
         * the flag.
         */
        fun onSubscribeFlag(block: FutureExchangeInfoBlock, p1: Disposable?) {
            block.subscribed = true
        }

        fun handleError(block: FutureExchangeInfoBlock, e1: Throwable) {
            ErrorLogger.logError(e1)
            block.dispatchError(e1)
        }

        fun emitSymbols(
            block: FutureExchangeInfoBlock,
            symbolMap: Map<String, Symbol>
        ) {
            // Storing and dispatching under the subscribers lock stops a new emitter from slipping
            // in between the two steps.
            synchronized(block.subscribers) {
                block.updateData(symbolMap)
                block.dispatchNext(symbolMap)
            }
        }

        private fun clearSubscribers(block: FutureExchangeInfoBlock) {
            // Clears the flag and drains the queue atomically. Emitters that never received a
            // terminal event are then routed again: each gets the stored map, or is queued and
            // starts a new load.
            val late = synchronized(block.subscribers) {
                block.subscribed = false
                ArrayList(block.subscribers).also { block.subscribers.clear() }
            }
            if (AppConfig.debugEnabled) {
                Log.d(block.getTag(), "final clear")
            }
            late.forEach { subscribeObserver(block, it) }
        }

        private fun completeSubscribers(block: FutureExchangeInfoBlock) {
            block.dispatchComplete()
        }
    }
}
