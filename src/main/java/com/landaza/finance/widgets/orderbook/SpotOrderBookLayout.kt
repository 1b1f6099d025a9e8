/*
 * A spot-market order book view built on BaseOrderBookLayout. At construction it restores its
 * display mode from the key-value store, and onModeChanged writes the mode back under the same
 * key. The list of open orders set through setOpenOrderData or setOpenOrders drives
 * filterDepthItem, which marks depth rows that match one of the user's own limit orders.
 * requestLatestPrice cancels the previous request and sets latestPrice at once. It then starts an
 * Rx chain that maps on the IO scheduler and delivers on the main thread.
 */
package com.landaza.finance.widgets.orderbook

import com.airbnb.lottie.c as FunctionAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.gestures.d1_2
import app.block.ActionRunner
import app.callbacks2.DispatchFunction
import app.callbacks2.DispatchFunction2
import app.callbacks2.TaggedCallback
import com.landaza.data.beans.CurrencyRate
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback
import com.landaza.util.ext.SingletonHolder
import com.landaza.widget.TipsTextView
import app.format.FormatUtils
import app.format.NumberParser
import io.ActionConsumer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleDoOnDispose
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.internal.operators.single.SingleMap
import schedulers.IoScheduler
import kotlin.jvm.JvmField
import kotlin.jvm.Volatile
import app.leverage.CallbackAdapter
import mainthread.MainScheduler
import app.orderbook4.OrderBookModes
import app.settings2.StorageManager

class SpotOrderBookLayout(context: Context, attrs: AttributeSet?) :
    BaseOrderBookLayout(context, attrs, 0) {
    
    /**
     * Holds the subscription from the latest requestLatestPrice call, or null before the first
     * call.
     */
    @JvmField
    var priceDisposable: Disposable? = null
    @JvmField
    var currencyRate: CurrencyRate = CurrencyRate()
    
    @Volatile
    @JvmField
    var openOrders: List<OpenOrder>? = null
    
    @JvmField
    var symbol2 = ""
    @JvmField
    var latestPrice2 = ""
    @JvmField
    var cacheKey = ""
    
    init {
        (tvPrice2 as? TipsTextView)?.setShowLine(false)
        
        StorageManager.getInstance()
        // Reads the same key that onModeChanged writes, defaulting to ordinal 0 when nothing is
        // stored.
        mode = OrderBookModes.fromOrdinal(
            StorageManager.getInstance().kvStore.getInt("spotOrderBookType", 0)
        )
    }
    
    /**
     * Only stores the list and does not redraw; setOpenOrders is the variant that also refreshes.
     */
    fun setOpenOrderData(orders: List<OpenOrder>?) {
        openOrders = orders
    }
    
    fun setOpenOrders(orders: List<OpenOrder>?) {
        setOpenOrderData(orders)
        refreshByProcessedData()
    }
    
    /**
     * True when at least one open LIMIT or LIMIT_MAKER order has the same symbol and side,
     * ignoring case, and a price that matchesMergedPrice maps onto this row. For example, order
     * "btcusdt"/"BUY" matches symbol "BTCUSDT" with side "buy". A null or empty list, or an empty
     * symbol, gives false, and any exception is printed and also gives false.
     */
    override fun filterDepthItem(side: String, items: DepthItem): Boolean {
        return try {
            // A local copy keeps the emptiness check and the iteration on the same list, even if
            // the field is replaced meanwhile.
            val orders = openOrders
            if (orders.isNullOrEmpty() || symbol.isEmpty()) {
                false
            } else {
                orders.any { order ->
                    symbol.equals(order.symbol, ignoreCase = true) &&
                            side.equals(order.side, ignoreCase = true) &&
                            (order.type.equals("LIMIT", ignoreCase = true) ||
                                    order.type.equals("LIMIT_MAKER", ignoreCase = true)) &&
                            matchesMergedPrice(side, order.price, items.price)
                }
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            false
        }
    }
    
    override fun onModeChanged(mode: OrderBookMode) {
        StorageManager.getInstance()
        // Persisting the ordinal lets the chosen mode survive the view being recreated.
        StorageManager.getInstance().kvStore.putInt(mode.ordinal, "spotOrderBookType")
    }
    
    fun requestLatestPrice(
        symbol: String,
        price: String,
        symbol2: String,
        currencyRate: CurrencyRate,
        type: Int
    ) {
        // Disposing stops an earlier request that is still running from delivering after this one.
        priceDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        
        // A price that is not positive is shown as the placeholder
        val price = if (type >= 0) {
            val formatted = FormatUtils.formatFixedDigits(price, type, false)
            if (NumberParser.parseDouble(price) > 0.0) formatted else placeHolder
        } else price
        
        // Set synchronously, before any of the asynchronous work starts.
        latestPrice = price
        
        val source = Single.just(Pair(context, cacheKey))
        val priceMapper = d1_2(symbol, price, symbol2, currencyRate, 8)
        // Only this map runs on the IO scheduler; the stages after observeOn run on the main
        // thread.
        val observed = SingleMap(source, FunctionAdapter(priceMapper, 8))
            .subscribeOn(IoScheduler.scheduler())
            .observeOn(MainScheduler.scheduler())
        // The subscribe hook, the dispose hook and the later stages are each built around this
        // layout.
        val withConsumer = SingleDoOnSubscribe(observed, TaggedCallback(DispatchFunction2(this, 15), 19))
        val disposeAware = SingleDoOnDispose(withConsumer, ActionRunner(this, 6))
        val mapped = SingleMap(disposeAware, CallbackAdapter(TradeDialogCallback(this, 29), 8))
        // Kept so the next request can cancel this one.
        // ActionConsumer kind 13 maps the value to the Completable to run; it is typed as a plain Function.
        priceDisposable = SingleFlatMapCompletable(mapped, ActionConsumer(DispatchFunction(this, 22), 13) as io.reactivex.functions.Function<Any?, io.reactivex.CompletableSource>)
            .subscribe()
    }
}
