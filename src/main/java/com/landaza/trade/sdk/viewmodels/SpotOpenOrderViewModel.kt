/*
 * Keeps the spot open-order list in a throttled LiveData and applies pushed order updates to it.
 * onOrderUpdate first normalizes the order type, then patches the executed quantity, prepends a
 * new order or removes a finished one. Every change goes through publishOrders, which fills
 * minTrade and tickSize from marketPairs before the throttled set. loadOrders reloads the whole
 * list and sets notificationsMuted, and cancelOrdersBySymbol does nothing while that flag is set.
 * Toast and filled-order events go out as one-shot Event wrappers.
 */
package com.landaza.trade.sdk.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketPairList
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.bean.OpenOrder
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.ThrottledLiveData
import app.spot.events.OpenOrderActions
import app.format.FormatUtils
import app.actions.ViewModelRunnable
import app.orderbook3.OpenOrdersObserver
import app.services.ServiceRegistry
import com.landaza.base.ext.ContextUtils

class SpotOpenOrderViewModel : BaseViewModel(), OpenOrderActions {

    /**
     * Adding the current thread's name lets each log line show which thread handled the update.
     */
    private fun logTag(): String = "SpotAccountWs(${Thread.currentThread().name})"

    class ToastInfo(val category: Category, val message: String) {
        enum class Category {
            LeftIcon,
            TopIcon,
        }

        override fun equals(other: Any?): Boolean {
            return this === other || (other is ToastInfo
                    && this.category == other.category
                    && this.message == other.message)
        }

        override fun hashCode(): Int {
            // Built from the same two fields that equals compares, so equal toasts hash alike; for
            // example, a category hash of 2 and a message hash of 5 give 2*31+5 = 67.
            return category.hashCode() * 31 + message.hashCode()
        }

        override fun toString(): String {
            return "ToastInfo(category=$category, msg=$message)"
        }
    }

    @JvmField
    val toastEvents: MutableLiveData<Event<ToastInfo>> = MutableLiveData()
    /**
     * Holds the same instance as toastEvents, so values posted to either one reach observers of
     * both.
     */
    val toastEventsView: MutableLiveData<Event<ToastInfo>> = toastEvents

    private val orderEvents: MutableLiveData<Event<OpenOrder>> = MutableLiveData()

    /**
     * Holds the same instance as the private orderEvents; only FILLED updates are posted to it.
     */
    val orderEventsView: MutableLiveData<Event<OpenOrder>> = orderEvents

    @JvmField
    val openOrders: ThrottledLiveData<List<OpenOrder>> = ThrottledLiveData()

    /**
     * While this is null, findMarketPair finds nothing: publishOrders then leaves minTrade and
     * tickSize as they are, and NEW orders are dropped.
     */
    @Volatile
    var marketPairs: MarketPairList? = null

    /** Set while the open orders are being fetched again (OpenOrdersObserver clears it). */
    @JvmField
    var notificationsMuted: Boolean = false

    /** Set while a batch cancel runs; loadOrders waits for it to end. */
    @JvmField
    var refreshPending: Boolean = false

    /**
     * Scans the pairs in order and returns the first one whose symbol matches ignoring case, so
     * "btcusdt" finds "BTCUSDT". It returns null when no list is set or no pair matches.
     */
    fun findMarketPair(symbol: String): MarketPair? {
        marketPairs?.forEach {
            if (it.symbol.equals(symbol, ignoreCase = true)) {
                return it
            }
        }
        return null
    }

    /**
     * Changes the given order objects in place before publishing them, so any list that shares
     * those objects sees the new minTrade and tickSize too.
     */
    fun publishOrders(orders: List<OpenOrder>) {
        for (order in orders) {
            val marketPair = findMarketPair(order.symbol)
            if (marketPair != null) {
                order.minTrade = FormatUtils.getMagnitude(marketPair.limitStepSize)
                order.tickSize = FormatUtils.getMagnitudeOr(8, marketPair.tickSize)
            }
        }
        openOrders.setValueThrottled(orders)
    }

    override fun onOrderUpdate(order: OpenOrder) {
        // The mapped name is what gets stored and published, and other types pass through
        // unchanged.
        if (order.type == "TAKE_PROFIT") {
            order.type = "TAKE_PROFIT_MARKET"
        } else if (order.type == "STOP_LOSS") {
            order.type = "STOP_MARKET"
        }
        // Statuses not listed here are ignored.
        when (order.status) {
            "PARTIALLY_FILLED" -> {
                val orders = openOrders.currentValue ?: return
                var updated = false
                // The loop does not stop at the first hit, so every entry that matches the symbol
                // (ignoring case) and the orderId gets the new executedQty. The same list instance
                // is then published again.
                for (existing in orders) {
                    if (existing.symbol.equals(order.symbol, ignoreCase = true) && existing.orderId == order.orderId) {
                        existing.executedQty = order.executedQty
                        updated = true
                    }
                }
                if (AppConfig.isDebug) {
                    Log.d(logTag(), "Order Partially Filled: symbol=${order.symbol}, orderId=${order.orderId}")
                }
                // When no entry matched, nothing is published.
                if (updated) {
                    publishOrders(orders)
                }
            }

            "NEW" -> {
                if (AppConfig.isDebug) {
                    Log.d(logTag(), "Order New")
                }
                // The duplicate check compares orderId only, while the other branches match on
                // both symbol and id.
                val orders = openOrders.currentValue
                // Already known orders are not added twice
                if (orders != null && orders.any { it.orderId == order.orderId }) return
                // An order whose symbol has no market pair is dropped, because its base and quote
                // assets come from that pair.
                val marketPair = findMarketPair(order.symbol) ?: return
                if (AppConfig.isDebug) {
                    Log.d(logTag(), "Order New exec: symbol=${order.symbol}, orderId=${order.orderId}")
                }
                order.baseAsset = marketPair.baseAsset ?: ""
                order.quoteAsset = marketPair.quoteAsset ?: ""
                // A new list is built so the published value is never changed in place; the new
                // order goes at index 0, so the newest order comes first.
                val updated = ArrayList<OpenOrder>()
                openOrders.currentValue?.let { updated.addAll(it) }
                updated.add(0, order)
                publishOrders(updated)
            }

            "EXPIRED", "CANCELED", "FILLED" -> {
                if (AppConfig.isDebug) {
                    Log.d(logTag(), "Order Remove")
                }
                // With no current list, nothing happens, and this includes the FILLED event below.
                val orders = openOrders.currentValue ?: return
                // The event is posted before the lookup, so it still fires when the filled order
                // is not in the list.
                if (order.status == "FILLED") {
                    orderEvents.postValue(Event(order.copy()))
                }
                // Only the first entry that matches the symbol (ignoring case) and the id is
                // removed.
                val removed = orders.firstOrNull {
                    it.symbol.equals(order.symbol, ignoreCase = true) && it.orderId == order.orderId
                } ?: return
                if (AppConfig.isDebug) {
                    Log.d(logTag(), "Order Remove exec: symbol=${removed.symbol}, orderId=${removed.orderId}")
                }
                val updated = ArrayList<OpenOrder>()
                updated.addAll(orders)
                updated.remove(removed)
                publishOrders(updated)
            }
        }
    }

    /**
     * Fetches the open orders again, unless a batch cancel is still running; while the request
     * runs, cancelOrdersBySymbol leaves the list alone.
     */
    override fun loadOrders() {
        if (refreshPending) return
        // The block returns the observer to keep, or null when getOpenOrders gives no source.
        addLazyDisposable {
            // With no request built, nothing is muted.
            val source = ServiceRegistry.getPrimary().getOpenOrders("") ?: return@addLazyDisposable null
            notificationsMuted = true
            // The loading a batch cancel shows (it reloads through here when done) ends with the reload.
            OpenOrdersObserver(this).also { ContextUtils.applyIoToMain(source).doFinally(ViewModelRunnable(this, 2)).subscribe(it) }
        }
    }

    /**
     * Cancels one order: the spot order/del request with its id and symbol (as the orders screen's
     * OpenOrderActionHandler sends it); CancelOrderCallback takes the answer.
     */
    fun cancelSingleOrder(order: OpenOrder) {
        addLazyDisposable {
            // The id and the symbol go in as one-element lists. Unlike loadOrders, this path adds
            // no doFinally step and does not mute notifications.
            val source = ServiceRegistry.getSecondary().getPriceChart(listOf(order.orderId), listOf(order.symbol))
                ?: return@addLazyDisposable null
            CancelOrderCallback(this).also { ContextUtils.applyIoToMain(source).subscribe(it) }
        }
    }

    /**
     * Returns the same instance that publishOrders writes to.
     */
    override fun getOrders(): ThrottledLiveData<List<OpenOrder>> {
        return openOrders
    }

    /**
     * Removes the orders of the given symbol from the local list.
     */
    override fun cancelOrdersBySymbol(symbol: String) {
        // While a reload runs, the local removal is skipped outright, not held for later.
        if(notificationsMuted) return
        addLazyDisposable {
            // With no current list, nothing is published. With no matching orders, the same
            // contents are published again in a new list.
            val remaining = openOrders.currentValue
                ?.filterNot { it.symbol.equals(symbol, ignoreCase = true) }
            if (remaining != null) {
                publishOrders(remaining)
            }
            // Nothing is left running to dispose.
            null
        }
    }
}
