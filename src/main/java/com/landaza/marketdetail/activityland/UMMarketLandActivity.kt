package com.landaza.marketdetail.activityland

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import app.binding.LandMarketBinding
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketPairList
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel

/**
 * The landscape kline of a futures pair. The intent carries the pair ("bundle_data"); its updates,
 * price and the contract unit come from the futures market data and contract unit blocks.
 */
class UMMarketLandActivity : Hilt_UMMarketLandActivity() {

    /** Hands a data block's values to a callback. */
    class DataBlockObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            callback(value)
        }
    }

    /** The spot pairs, used to convert the quote asset's price into USD. */
    var pairList: MarketPairList? = null

    /** The futures pair on screen, from the intent; null when the intent has none. */
    var pair: FutureMarketPair? = null
        private set

    var currentSymbol: String = ""

    /** How quantities are shown; null shows them unconverted. */
    @JvmField
    var contractUnitType: FutureContractUnitType? = null

    internal val orderHistoryViewModel: Lazy<KlineOrderHistoryViewModel.Trade> = viewModels()

    override fun getLayoutId(): Int = R.layout.activity_future_land_market

    override fun getTag2(): String = "UMMarketLandActivity"

    override fun initViews(savedInstanceState: Bundle?) {
        // The portrait K-line (KlineFragmentFactory.setKlineVisible) hands the pair on as "bundle_data".
        pair = intent?.getParcelableExtra("bundle_data")
        symbol = pair?.symbol.orEmpty()
        binding = LandMarketBinding.bind(findViewById(android.R.id.content))
        // The pair's futures chart, with the interval the portrait K-line hands on.
        addChart(androidx.core.os.bundleOf("bundle_symbol" to symbol, "bundle_interval" to intent.getStringExtra("bundle_interval"),
            "bundle_tick_size" to getPriceScale(), "bundle_from" to "future", "bundle_pair" to pair?.pair,
            "bundle_contract_type" to pair?.contractType, "bundle_listing_time" to (pair?.onboardDate ?: 0L)))
        // The type the bar or the land interval grid selects switches the chart.
        val onTypeSelected = LandMarketCallback(this, 2)
        klineController.selectedType.observe(this) { onTypeSelected.invoke(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        updateTitle()
        // The spot pairs (pairList), to convert the quote asset's price into USD.
        com.landaza.futures.features.twap.TwapCallbackHandler(this, 15)
            .invoke(androidx.lifecycle.ViewModelProvider(this)[com.landaza.market.net.viewmodel.MarketViewModel2::class.java])
        // Mark-price updates show the pair's mark price: beside the last price, or as the price in mark-price mode.
        FutureMarkPriceLiveData.get().observe(this) { OpenOrderActionDispatcher(this, 21).invoke(it) }
        // The futures market data block updates the pair on screen, the contract unit block the unit.
        UMMarketDataObserver(this, 1).invoke(androidx.lifecycle.ViewModelProvider(this)[component.ComponentHost::class.java])
    }

    fun setPair(pair: FutureMarketPair) {
        this.pair = pair
        latestPrice = pair.latestPrice
        updateTitle()
    }

    /** Switches the chart to the interval [param] and saves it (the land screens' switchKlineInterval). */
    fun showInterval(param: String) = switchKlineInterval(param)

    override fun getMarketPair(): FutureMarketPair? = pair

    override fun getOrderHistoryViewModel(): KlineOrderHistoryViewModel = orderHistoryViewModel.value

    override fun getSymbolName(): String = symbol

    override fun getTitleView(): AppCompatTextView? = findViewById(R.id.tvSymbol)

    override fun getPriceView(): AppCompatTextView? = findViewById(R.id.tvPrice)

    override fun getFragmentTag(): String = "com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_KLINE"

    override fun getChartCard(): CardView? = findViewById(R.id.landKViewContainer)
}
