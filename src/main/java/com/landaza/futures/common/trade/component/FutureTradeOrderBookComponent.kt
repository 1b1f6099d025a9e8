/*
 * Abstract order book panel for a futures trade screen, where subclasses supply the order book
 * service and the precision. onViewCreated makes a mark-price click reformat the current mark
 * price, and it redraws the depth view from each service snapshot. When the panel is hosted in a
 * fragment that has a timer container, it also shows a settlement countdown and asks the market
 * client to switch the settle price on funding-settlement updates. refreshLayout picks a decimal
 * step from getDecimalValues, which is derived from priceText and precision, and stops the service
 * when asked. onDataUpdated copies each snapshot into the kline view model and TradeStateHolder.
 */
package com.landaza.futures.common.trade.component

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import colors.buyColor
import colors.sellColor
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.ext.AppContextHolder
import com.landaza.finance.bean.DecimalValue
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.finance.widgets.FutureOrderBookLayout
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.futures.common.R
import com.landaza.futures.trade.component.TradeOrderBookComponent
import com.landaza.middleware.orderbook.service.OrderBookService
import app.decimal.DecimalStepList
import app.depth2.OrderBookSnapshot.DepthListDataPack
import app.format.FormatUtils
import app.kline.KlineExpandedViewModel
import app.trade.FutureOrderViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import market.pricePrecision
import finance.trade.panels.OrderBookPanel
import settings.ColorSettings
import viewmodel.createViewModel

abstract class FutureTradeOrderBookComponent : OrderBookPanel() {

    override fun getLayoutId(): Int = R.layout.futures_layout_trade_order_book

    /**
     * The store comes from the fragment when there is one, otherwise from this panel; the cast
     * throws if that object is not a ViewModelStoreOwner.
     */
    val futureMarketViewModel: FutureMarketViewModel by createViewModel(
        this,
        FutureMarketViewModel::class,
    ) { ((fragment ?: this) as ViewModelStoreOwner).viewModelStore }
    abstract val orderBookService: OrderBookService?
    /** The shown pair's symbol; setSelectedKey(String) on the JVM is the decimal selector's. */
    @set:JvmName("setSelectedKeyValue")
    var selectedKey: String? = null

    abstract val precision: Int
    /**
     * This is null unless panelState is a KlineExpandedViewModel, and the methods below use it
     * with !!, so they throw in that case.
     */
    val klineViewModel: KlineExpandedViewModel? get() = panelState as? KlineExpandedViewModel
    /**
     * The trade screen's shared state that hosts this book (FutureTradeFragment.tradeStateHolder,
     * handed in as panelState); TradeOrderBookComponent.applyDisplayConfig reads panelState as the
     * same FutureOrderViewModel.
     */
    val orderBookHost: FutureOrderViewModel get() = panelState as FutureOrderViewModel
    /**
     * Holds the price text that getDecimalValues parses to choose decimal steps.
     */
    var priceText: String = ""
    private val increaseUpColor: Int = AppContextHolder.getCurrentContext().getColor(UikitR.color.color_buy)
    private val increaseDownColor: Int = AppContextHolder.getCurrentContext().getColor(UikitR.color.color_sell)

    init {
        ColorSettings.getInstance()
        buyColor()
        ColorSettings.getInstance()
        sellColor()
    }

    /**
     * Volatile, so the timer action sees writes made on other threads.
     */
    @Volatile
    var isLoaded: Boolean = false
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        orderBookLayout?.onMarkPriceClick = {
            onMarkPriceChanged(futureMarketViewModel.markPrice.value)
        }


        orderBookService?.snapshot?.observe(this) {
            // Drawn only with both sides present, as UMBookFragment's depth observer draws
            // (TwapCallbackDispatcher kind 26).
            if (it?.asks != null && it.bids != null) orderBookLayout?.updateDepthView(it)
        }

        // The timer is wired only when the panel has a fragment and the layout has the container.
        if (fragment != null && rootView?.findViewById<ViewGroup>(R.id.orderBookTimerViewContainer) != null) {
            val container = rootView?.findViewById<ViewGroup>(R.id.orderBookTimerViewContainer)
            val timerTextViewId = R.id.orderBookTimerView
            // Before the panel is loaded, every settlement update switches the settle price. After
            // that, a switch happens only when timerText ends in "00", so "07:59:00" switches and
            // "07:59:30" does not.
            val onTimerEndAction: () -> Unit = {
                if (!isLoaded) {
                    futureMarketViewModel.imClient.switchFutureSettlePrice(futureMarketViewModel.marketPair.id)
                } else {
                    if (futureMarketViewModel.timerText.endsWith("00")) {
                        futureMarketViewModel.imClient.switchFutureSettlePrice(futureMarketViewModel.marketPair.id)
                    }
                }
            }
            // Countdown text shown in the timer view inside the container
            val countdownText = MediatorLiveData<String>()
            // Each settlementTime value is formatted into countdown text, and the mediator
            // forwards it only while it is observed.
            countdownText.addSource(futureMarketViewModel.settlementTime) {
                countdownText.value = futureMarketViewModel.formatCountdown(it)
            }
            countdownText.observe(this) { text ->
                container?.findViewById<TextView>(timerTextViewId)?.text = text
            }
            // The emitted value is ignored; each emission simply runs the timer action.
            futureMarketViewModel.marketFundingSettlementModel.observe(this) { onTimerEndAction() }
        }
    }

    fun onMarkPriceChanged(markPrice: String) {
        // panel!! throws if the panel is absent. Formatting runs on Default, and the layout is
        // updated back on Main.
        panel!!.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val markPriceStr = withContext(Dispatchers.Default) {
                FormatUtils.formatGroupedDigits(markPrice, klineViewModel!!.marketPair.pricePrecision(), false)
            }
            orderBookLayout?.markPrice = markPriceStr
        }
    }

    override fun onDataUpdated(snapshot: DepthListDataPack) {
        // The same snapshot is written into both holders.
        klineViewModel!!.selectedTimeframe.value = snapshot
        TradeStateHolder.tradeState.value = snapshot
    }

    fun refreshLayout(isChange: Boolean) {
        val decimal = getDecimalValues()
        // This cast throws unless the concrete subclass is a TradeOrderBookComponent.
        var currentKey: String? = (this as TradeOrderBookComponent).getSelectedKey(decimal)
        val decimalValue = decimal.find { it.key == currentKey }
        // If the selected key is not offered, the step whose value equals precision is used
        // instead; if there is no such step, the key stays null.
        if (decimalValue == null) {
            currentKey = decimal.find { it.value == precision }?.key
        }

        orderBookLayout?.changeDecimal(currentKey, decimal)
        // The service is stopped only when the caller reports a change.
        if (isChange) {
            orderBookService?.stop()
        }

    }
    override fun onRefresh() {
        orderBookService?.refresh()
    }
    override fun getOrderBookLayout(): FutureOrderBookLayout? = rootView?.findViewById(R.id.orderBookLayout)

    override fun getDecimalValues(): ArrayList<DecimalValue> {
        val text = priceText
        var price = BigDecimal(0)
        // Accepts a comma as the decimal separator
        if (text.isNotBlank() && text != "." && text != ",") {
            // For example, "1,5" becomes "1.5" and parses to 1.5, while "abc" logs an error and
            // leaves price at zero.
            val normalized = if (text.contains(",")) text.replace(",", ".") else text
            try {
                price = BigDecimal(normalized)
            } catch (e: Exception) {
                Logger.logError("NumberParser", e)
            }
        }
        // A zero price of any scale (from blank or unparseable text, or "0.00") uses 10000 as the
        // reference magnitude when choosing decimal steps.
        val currentScaledPrice = if (price.signum() == 0) {
            BigDecimal.valueOf(10000.0)
        } else {
            price
        }

        return DecimalStepList.subListForScale(precision, currentScaledPrice)
    }

    override fun onDepthItemClick(isBuy: Boolean, item: DepthItem) {
        super.onDepthItemClick(isBuy, item)
        // The clicked price is formatted to the pair's price precision. An empty result leaves the
        // title unchanged.
        val value = FormatUtils.formatWithGrouping(
            klineViewModel!!.marketPair.pricePrecision(), item.price
        )
        if (value.isNotEmpty()) {
            klineViewModel!!.title.value = value
        }

    }

}
