/*
 * Drives the futures order-book panel: it sets up the shared order-book layout (business name,
 * depth merging, display mode, amount unit, precisions), keeps the user's display mode and
 * depth-merge choice in SharedInstanceHolder preferences, and wires the panel to live data once
 * attached. onViewCreated restores the saved display mode and onDisplayModeChanged writes it under
 * the same key, so both sides must keep using mode.name. Depth-merge keys are stored per symbol,
 * keyed by AlnoNorNavigator.getLastAlnoNor(), through getSelectedKey and setSelectedKey.
 * onAttached subscribes the order-book service for that same symbol and registers the market,
 * account, mark-price and contract-unit observers.
 */
package com.landaza.futures.trade.component

import com.data.datacentral.DataCentral
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.text.b4_2
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.foundation.y_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.core2.ColorStyleViewModel
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.dexaccount.conncet.ConnectResultObserver
import com.landaza.finance.bean.DecimalValue
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.trade.component.FutureTradeOrderBookComponent
import com.landaza.futures.common.trade.component.OrderBookAction
import com.landaza.futures.common.trade.component.OrderBookPairListener
import com.landaza.futures.common.trade.component.TradeObserver
import com.landaza.middleware.orderbook.service.OrderBookService
import com.landaza.util.ApplicationHolder
import com.landaza.util.model.BaseViewModel
import app.block.ContractUnitHolder
import app.block.FutureContractUnitDataBlock
import app.orderbook.depth.CustomDepthCalculator
import app.futures.trade.FutureAccountViewModel
import app.trade.FutureOrderViewModel
import app.utils.SharedInstanceHolder
import app.futures.FuturePriceConverter
import mergeformat.MergeKeyFormatter
import com.landaza.spot.classic.orders.openorder.OpenOrderViewModel
import servicelocator.ServiceLocator
import app.currency.FutureTradeInfoBlock
import app.kline.AlnoNorNavigator
import viewmodel.createViewModel
import java.util.Collections
import kotlin.jvm.internal.Ref
import futures.navigation.SessionProvider

class TradeOrderBookComponent : FutureTradeOrderBookComponent() {
    /**
     * Scoped to the fragment's ViewModelStore when a fragment exists, else this component's own;
     * it is the one model returned by getViewModels.
     */
    val tradeViewModel by createViewModel(this, OpenOrderViewModel::class){
        ((fragment ?: this) as ViewModelStoreOwner).viewModelStore
    }
    var tradeInfoMap: Map<String, FutureTradeInfo> = HashMap()
    /** The last trade pair's mark price last shown; the mark-price observer redraws only on a change. */
    var lastMarkPrice: String? = null
    var localCurrency: String = ""
    /** Whether orderBookService was started; OrderBookPairListener starts it once, on the first pair. */
    var isStarted: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderBookLayout?.bizName = "um-future"
        orderBookLayout?.depthMerge = CustomDepthCalculator(true, MergeKeyFormatter(2))
        val prefs = SharedInstanceHolder.instance
        val savedMode = prefs.prefs.getString(prefs.orderbookDisplayModeKey, "")
        // valueOf throws IllegalArgumentException for the empty default or for any name not in the
        // enum, so a first launch or a stale preference falls back to AMOUNT.
        val mode = try {
            OrderBookDisplayMode.valueOf(savedMode)
        } catch (e: Exception) {
            OrderBookDisplayMode.AMOUNT
        }
        orderBookLayout?.setOrderBookDisplayMode(mode)
    }

    fun applyDisplayConfig() {
        val displayMode = orderBookLayout?.displayMode?:OrderBookDisplayMode.AMOUNT
        orderBookLayout?.apply {
            // panelState must be a FutureOrderViewModel, or this cast throws.
            val amountUnit = (this@TradeOrderBookComponent.panelState as FutureOrderViewModel).orderUnit
            this.displayMode = displayMode
            this.layoutProvider?.setAmountUnit(amountUnit, displayMode)
        }
        orderBookLayout?.apply {
            // The contract-unit block is looked up once and then cached on ContractUnitHolder for
            // later calls.
            if (ContractUnitHolder.unitTypeBlock == null) {
                ContractUnitHolder.unitTypeBlock = ServiceLocator.get(FutureContractUnitDataBlock::class.java)
            }
            val block = ContractUnitHolder.unitTypeBlock
            val isQuote = block?.value == FutureContractUnitType.QUOTE_ASSET
            // Quote-asset units always show 2 decimals; otherwise the pair's qtyLimitStepSize is
            // used, or 4 without exchange info. Example: base units with step size 3 give
            // quantityPrecision 3.
            quantityPrecision = if(isQuote){2}else{ orderBookHost.marketPair?.exchangeInfo?.qtyLimitStepSize?:4}
        }
    }

    fun updateLocalCurrencyPrice() {
        val orderBook = this
        // The layout gets an empty string when the pair has no currency or the conversion returns
        // null; otherwise it gets the converted price inside the approximately-equal format
        // string.
        val currency = FuturePriceConverter.currencyOf(orderBook.orderBookHost.marketPair)
        val price = currency?.let {
            val loc: String = localCurrency
            val converted = FuturePriceConverter.formatConvertedPrice(loc, it)
            converted?.let { ViewExt.getFormattedString(R.string.format_approximately_equal, it) }
        }
        orderBookLayout?.localCurrencyPrice = price?:""
    }

    /**
     * Created lazily on first access, with the pair and precision as they are at that moment.
     * Later changes do not rebuild it.
     */
    override val orderBookService: OrderBookService? by lazy{
        // Kotlin's lazy keeps whatever the first access returns, null included, so a session
        // missing at that moment is not looked up again.
        SessionProvider.current()?.getOrderBookService()
    }

    override val precision: Int
        get() {
            // Price tick size of the current pair, or 8 without a pair or exchange info;
            // getSelectedKey matches merge entries against this value.
            return orderBookHost.marketPair?.exchangeInfo?.priceTickSize?:8
        }

    override fun getViewModels(): List<BaseViewModel>? {
        return Collections.singletonList(tradeViewModel)
    }
    val orderBookViewModel by createViewModel(this, FutureAccountViewModel::class){
        (activity ?: this).viewModelStore
    }

    override fun onRelease() {
        refreshLayout(true)
    }

    override fun getSelectedKey(list:List<DecimalValue>) : String?{
        // 上次保存的深度合并精度
        val lastSelected: String? = SharedInstanceHolder.instance
            .getSymbolDecimal(AlnoNorNavigator.getLastAlnoNor())
        if (list.any{ it.key==lastSelected}) {return lastSelected}
        // 如… 未选择深度合并精度
        // 获取【与品种精度相同】的合并精度
        val key: String? = list.firstOrNull { it.value != null && it.value == precision }?.key
        key?.let { setSelectedKey(it) } // 设置为选择的合并精度
        // Null when no entry's value equals precision. In that case nothing is stored.
        return key
    }
    override fun setSelectedKey(key: String) {
        SharedInstanceHolder.instance
            .setSymbolDecimal(AlnoNorNavigator.getLastAlnoNor(),key)
    }
    override fun onDisplayModeChanged(mode: OrderBookDisplayMode) {
        val prefs = SharedInstanceHolder.instance
        // Stored as the enum name so that onViewCreated can read it back with valueOf.
        prefs.prefs.putString(prefs.orderbookDisplayModeKey, mode.name)
    }
    override fun onAttached() {
        // The fragment takes precedence as lifecycle owner; with neither, the service is not
        // subscribed, but the observers below are still registered.
        val owner: LifecycleOwner? = fragment ?: activity
        owner?.let { orderBookService?.subscribe(it, AlnoNorNavigator.getLastAlnoNor(), true) }
        val application = ApplicationHolder.getApplication()
        // The shared instance is created on the first attach that finds it null and is reused by
        // later attaches.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        observeLiveData(ColorStyleViewModel.instance, { y_2(this, 24).invoke(it) })
        observeLiveData(orderBookViewModel.openOrders, { z1_2(this, 27).invoke(it) })
        observeLiveData(orderBookHost.marketPairEvent, { OrderBookAction(this, 0).invoke(it) })
        observeLiveData(orderBookHost.marketPairState, OrderBookPairListener(this, 0))
        val value = futureMarketViewModel
        // Market-data and pair observers need the fragment as owner and are skipped when fragment
        // is null.
        fragment?.let { f1 ->
            value.marketData.observe(f1, TradeObserver(value, this))
            val ref = Ref.ObjectRef<Any?>()
            val onChanged = b4_2(3, ref, value)
            value.pairLiveData.observe(f1) { onChanged.invoke(it) }
        }
        FutureMarkPriceLiveData.get().observe(this, ConnectResultObserver(this, 10))
        DataCentral.getBlock(FutureContractUnitDataBlock::class.java, true)?.let { observeBlock(it, OrderBookPairListener(this, 1)) }
        DataCentral.getBlock(FutureTradeInfoBlock::class.java, true)?.let { observeBlock(it, { OrderBookAction(this, 1).invoke(it) }) }
    }
}
