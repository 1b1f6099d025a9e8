package com.landaza.marketdetail.activityland

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import app.binding.LandMarketViewModelHolder
import app.prefs.PreferenceReadTask
import com.landaza.data.beans.MarketPair
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOpenOrderViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel
import com.landaza.marketdetail.repo.BooleanPrefReader
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * The landscape kline of a spot (or margin) pair. The intent carries the pair ("bundle_pair"),
 * [EXTRA_IS_MARGIN] and [EXTRA_IN_DRAWING_MODE].
 */
class LandMarketActivity : Hilt_LandMarketActivity() {

    /** Hands a LiveData's values to a callback. */
    class ValueObserver(private val callback: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            callback(value)
        }
    }

    /** The symbol on screen, from the intent; updates are matched against it. */
    var symbol: String = ""

    /** The pair on screen; null until the market data names it. */
    var pair: MarketPair? = null
        private set

    /** The countdown length last handed in; zero until a positive value arrives. */
    var countdownMillis: Long = 0L

    /** The running countdown, if any; null means nothing is started. */
    var countDownTimer: CountDownTimer? = null

    /** The landscape order book; bound in initViews. */
    lateinit var binding: LandMarketViewModelHolder

    @JvmField
    val accountViewModel: Lazy<KlineOpenOrderViewModel> = viewModels()

    @JvmField
    internal val orderHistoryViewModel: Lazy<KlineOrderHistoryViewModel.Trade> = viewModels()

    /** The screen's subscription holder (text/p_2 kind 25's lookup); SharePageActionRouter kind 5 disposes what it holds. */
    @JvmField
    val sharedViewModel: Lazy<viewmodel.DisposableViewModel> = viewModels()

    override fun getLayoutId(): Int = R.layout.activity_land_market

    override fun getTag2(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        // The portrait K-line (KlineComponentImpl.setKlineVisible) hands the pair on as "bundle_pair".
        symbol = intent?.getParcelableExtra<MarketPair>("bundle_pair")?.symbol.orEmpty()
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding = LandMarketViewModelHolder.bind(findViewById(android.R.id.content))
        // The pair's chart, with the interval, tick size and minimum trade the portrait K-line hands on.
        addChart(androidx.core.os.bundleOf("bundle_symbol" to symbol, "bundle_interval" to intent.getStringExtra("bundle_interval"),
            "bundle_tick_size" to intent.getIntExtra("bundle_tick_size", 8), "bundle_min_trade" to intent.getIntExtra("bundle_min_trade", 4)))
        // Market data updates set the title, price and K-line price of the pair on screen.
        com.landaza.futures.trade.component.TradeComponentCallback(this, 8)
            .invoke(androidx.lifecycle.ViewModelProvider(this)[com.landaza.market.net.viewmodel.MarketViewModel2::class.java])
        // The type the bar or the land interval grid selects switches the chart.
        val onTypeSelected = com.landaza.futures.openorder.OpenOrderActionDispatcher(this, 20)
        klineController.selectedType.observe(this) { onTypeSelected.invoke(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        accountViewModel.value.setSymbol(symbol, null, null)
        orderHistoryViewModel.value.updateSymbol(symbol, null, null)
        // The stored order-history and open-orders switches, read as the futures land screen reads them.
        SingleFromCallable(PreferenceReadTask(0))
            .subscribe(ConsumerSingleObserver(app.adapters.CallbackHandler(LandMarketObserver(this, 0), 20), Functions.ON_ERROR_MISSING))
        SingleFromCallable(BooleanPrefReader())
            .subscribe(ConsumerSingleObserver(InvokeConsumer(ComponentDispatcher(this, 15)), Functions.ON_ERROR_MISSING))
    }

    /** Shows [pair]: its symbol in the title and its latest price below. */
    fun setPair(pair: MarketPair) {
        this.pair = pair
        getTitleView()?.text = pair.symbolString
        getPriceView()?.text = pair.lastPrice
    }

    override fun getTitleView(): AppCompatTextView? = findViewById(R.id.tvSymbol)

    override fun getPriceView(): AppCompatTextView? = findViewById(R.id.tvPrice)

    override fun getFragmentTag(): String = "com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_KLINE"

    override fun getChartCard(): CardView? = findViewById(R.id.landKViewContainer)

    companion object {
        const val TAG = "LandMarketActivity"

        const val EXTRA_IN_DRAWING_MODE = "com.landaza.marketdetail.activityland.LandMarketActivity.EXTRA_IN_DRAWING_MODE"

        const val EXTRA_IS_MARGIN = "com.landaza.marketdetail.activityland.LandMarketActivity.EXTRA_IS_MARGIN"
    }
}
