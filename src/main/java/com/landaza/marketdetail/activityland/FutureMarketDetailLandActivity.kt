/*
 * Shows a futures market's price header in the landscape market detail screen: the latest price,
 * its change and percentage from the open price, rise and fall colouring, and the price converted
 * into the currency held in currencyRate. Subclasses supply the market pair, the symbol name and
 * the order-history view model. onCreate passes the pair's symbol and assets to both view models
 * and runs three one-shot callable tasks. onPrepare and onPreInit register observers for currency
 * rates, market detail data and ticker prices, and the ticker observer refreshes the title
 * directly. updatePriceDisplay stores the pair's latest price in the activity, and updateTitle
 * converts that stored value, so the title follows each price refresh.
 */
package com.landaza.marketdetail.activityland

import app.quote.QuoteColors
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.animation.core.u0_2
import androidx.lifecycle.ViewModelProvider
import app.binding.LandMarketBinding
import app.block.CallbackAdapter
import app.core2.CurrencyFormatter
import app.format.FormatUtils
import app.kline4.MarketDetailLiveData
import app.prefs.PreferenceReadTask
import app.version2.CryptoSerializer
import app.currency.TickerPriceLiveData
import app.viewmodel.obtainViewModel
import app.wrappers.DispatchAdapter
import com.landaza.base.R
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.TickerPriceBean
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.kline.dialog.viewmodel.FuturesKlineAccountViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOrderHistoryViewModel
import com.landaza.marketdetail.repo.BooleanPrefReader
import com.landaza.marketdetail.repo.CallableDispatcher
import com.landaza.marketdetail.utils.NumberFormatUtils
import com.landaza.util.AppConfig
import com.landaza.util.ext.StringExt
import decimal.DecimalComparator
import decimal.DecimalMath
import component.ComponentHost
import services.ServiceLocator
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleFromCallable
import io.sentry.android.core.b1_2

abstract class FutureMarketDetailLandActivity : BaseMarketDetailLandActivity() {

    lateinit var binding: LandMarketBinding

    var tickerPrices: List<TickerPriceBean>? = null

    /**
     * Holds the last price that updatePriceDisplay stored. updateTitle reads it, and it stays
     * empty until the first display update.
     */
    var latestPrice = ""
    var priceUnit = ""
    var symbol = ""
    var currencyRate = CurrencyRate()
    /**
     * An activity-scoped view model that is created lazily on first access. initData and onCreate
     * both use it.
     */
    val viewModel by viewModels<FuturesKlineAccountViewModel>()

    abstract fun getMarketPair(): FutureMarketPair?
    abstract fun getOrderHistoryViewModel(): KlineOrderHistoryViewModel

    /**
     * The initializer runs once, so the price type, and with it the branch taken in
     * updatePriceTypeLabel, stays fixed for the life of the activity.
     */
    val priceTypeLazy by lazy(PriceTypeSupplier(this))

    override fun onPrepare() {
        // The numeric arguments given to the dispatchers are passed through unchanged. Their
        // meaning lies inside those classes.
        val onCurrencyRates = ComponentDispatcher(this, 14)
        this.obtainViewModel().getCurrencyRates().observe(this) { onCurrencyRates.invoke(it) }

        val onMarketPrice = OpenOrderActionDispatcher(this, 19)
        observeLiveData(MarketDetailLiveData.instance) { onMarketPrice.invoke(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        updatePriceTypeLabel()
        viewModel.attachActivity(this)
    }

    /**
     * Falls back to 8 decimal places when there is no pair or no exchange info. For example, a
     * tick size of 2 formats 1234.5 with two decimals.
     */
    fun getPriceScale(): Int {
        return getMarketPair()?.exchangeInfo?.priceTickSize ?: 8
    }

    open fun updatePriceTypeLabel() {
        // binding.l shows the other price type's name, which it gets from getString. binding.i and
        // binding.j, which receive the change texts in updatePriceDisplay, are shown only for the
        // last-price type.
        when (priceTypeLazy) {
            MarketDetailPriceType.LastPrice -> {
                binding.j.visibility = View.VISIBLE
                binding.i.visibility = View.VISIBLE
                binding.l.text = MarketDetailPriceType.MarkPrice.getString(this)
            }
            MarketDetailPriceType.MarkPrice -> {
                binding.j.visibility = View.GONE
                binding.i.visibility = View.GONE
                binding.l.text = MarketDetailPriceType.LastPrice.getString(this)
            }
            MarketDetailPriceType.IndexPrice -> {
                binding.j.visibility = View.GONE
                binding.i.visibility = View.GONE
                binding.l.text = MarketDetailPriceType.LastPrice.getString(this)
            }
        }
    }

    /**
     * Inside with(it), unqualified latestPrice, openPrice, previousPrice and priceChangePercent
     * resolve to the pair's properties. Only the line qualified with
     * this@FutureMarketDetailLandActivity writes the activity field.
     */
    fun updatePriceDisplay(it: FutureMarketPair) = with(it) {
        val priceString = FormatUtils.formatWithGrouping(
            getPriceScale(),
            latestPrice
        )
        binding.m.text = NumberFormatUtils.formatPlainNumber(priceString)
        val markPrice =StringExt.orDefault(latestPrice, "")
        val openPrice =StringExt.orDefault(openPrice, "")
        // Non-finite differences are shown as zero
        val priceChange = try {
            val difference = markPrice.toDouble() - openPrice.toDouble()
            (if (difference.isInfinite() || difference.isNaN()) 0.0 else difference).toString()
        } catch (e: Exception) {
            val simpleName = DecimalMath::class.java.simpleName
            val message = e.toString()
            if (AppConfig.isDebug) {
                b1_2.c(simpleName, message)
            }
            "0"
        }

        var priceChangeString = FormatUtils.formatWithGroupingOption(
            getPriceScale(),
            priceChange,
            priceChange.contains(",")
        )
        var quoteReturnString = CryptoSerializer.concat(priceChangePercent, "%")
        val markColor: Int
        val priceChangeColor: Int
        val priceCompare =
            DecimalComparator.compare(
                latestPrice,
                StringExt.orDefault(previousPrice, "")
            )
        // The comparison is against the previous price, so it colours only the main price: lower
        // gives the fall colour, higher gives the rise colour, and equal or any other result gives
        // the neutral colour.
        markColor = when {
            priceCompare == -1 -> {
                QuoteColors.fallColor()
            }
            priceCompare == 1 -> {
                QuoteColors.riseColor()
            }
            else -> {
                getColor(R.color.color_opt_ct)
            }
        }
        // The change texts are coloured by comparing the latest price with the open price, which
        // is not the comparison used for the main price.
        val priceChangeCompare =
            DecimalComparator.compare(latestPrice, StringExt.orDefault(openPrice, ""))
        priceChangeColor = when {
            priceChangeCompare == -1 -> {
                QuoteColors.fallColor()
            }
            priceChangeCompare == 1 -> {
                // Only a positive change gets an explicit "+" on both the amount and the
                // percentage. Negative values keep the sign they already carry.
                priceChangeString = u0_2.m("+", NumberFormatUtils.formatPlainNumber(priceChangeString))
                quoteReturnString = u0_2.m("+", quoteReturnString)
                QuoteColors.riseColor()
            }
            else -> {
                getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText)
            }
        }
        binding.i.text = priceChangeString
        binding.j.text = quoteReturnString
        binding.i.setTextColor(priceChangeColor)
        binding.j.setTextColor(priceChangeColor)
        binding.m.setTextColor(markColor)
        // This value comes from getMarketPair() rather than from the argument, and defaults to
        // "0.00" when there is no pair. updateTitle, called next, converts it.
        this@FutureMarketDetailLandActivity.latestPrice = getMarketPair()?.latestPrice ?: "0.00"
        updateTitle()
    }

    @SuppressLint("SetTextI18n")
    fun updateTitle() {
        // Looks up the display symbol for the selected currency in the rate's symbol map.
        val unit = currencyRate.symbols[currencyRate.currency]
        val rate = NumberFormatUtils.formatPlainNumber(
            CurrencyFormatter.instance.formatRateChecked(
                this,
                currencyRate.currency,
                latestPrice,
                priceUnit,
                currencyRate,
                false
            )
        )
        // The safe call skips the update when binding.h is null.
        binding.h?.text = unit + rate
    }
    fun updateFormattedPrice(latestPrice: String) {
        binding.k.text = FormatUtils.formatWithGroupingOption(
            getPriceScale(),
            latestPrice,
            latestPrice.contains(",")
        ).let { NumberFormatUtils.formatPlainNumber(it) }
    }

    abstract fun getSymbolName(): String

    companion object {

        const val DEFAULT_FLAG10 = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing below runs when the pair or its symbol is null, so neither view model receives a
        // symbol in that case.
        getMarketPair()?.symbol?.let {
            getOrderHistoryViewModel().apply {
                updateSymbol(symbol = it, getMarketPair()?.baseAsset, getMarketPair()?.quoteAsset)
            }
            viewModel.setSymbol(it, getMarketPair()?.baseAsset , getMarketPair()?.quoteAsset)
            val activity = this@FutureMarketDetailLandActivity
            // With no scheduler, each SingleFromCallable runs its callable on the subscribing
            // thread at subscribe time. Functions.ON_ERROR_MISSING sends any failure to RxJava's
            // global error handler.
            SingleFromCallable(PreferenceReadTask(0))
                .subscribe(
                    ConsumerSingleObserver(
                        CallbackAdapter(TwapCallbackHandler(activity, 14), 18),
                        Functions.ON_ERROR_MISSING
                    )
                )
            SingleFromCallable(BooleanPrefReader())
                .subscribe(
                    ConsumerSingleObserver(
                        com.airbnb.lottie.c(TradeComponentCallback(activity, 7), 14),
                        Functions.ON_ERROR_MISSING
                    )
                )
            SingleFromCallable(CallableDispatcher(getSymbolName(), 0))
                .subscribe(
                    ConsumerSingleObserver(
                        DispatchAdapter(CallbackDispatcher(activity, 11), 8),
                        Functions.ON_ERROR_MISSING
                    )
                )
        }
    }

    override fun onPreInit() {
        // The register call comes before the lookup below. getComponent may return null, and in
        // that case no ticker observer is attached.
        ServiceLocator.register(TickerPriceLiveData::class.java)
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[ComponentHost::class.java]
            .getComponent(TickerPriceLiveData::class.java)?.let { liveData ->
                observeDataBlock(liveData) { data ->
                    tickerPrices = data
                    // Each ticker emission replaces tickerPrices. The title is recomputed only
                    // when the new list is not null.
                    tickerPrices?.let { updateTitle() }
                }
            }
    }

}
