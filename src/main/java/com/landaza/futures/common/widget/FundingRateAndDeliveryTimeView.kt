/*
 * Shows either a futures pair's funding-rate countdown or a delivery contract's estimated price,
 * driven by a map of FutureTradeInfo keyed by symbol. The host sets contractType, tradeType and
 * symbolName, plus deliveryPriceView, displayMode and futureMarketPair for prices, then feeds
 * dataObserver. For contractType 1 the observer stores fundingRateInfo and restarts a countdown
 * whose ticks, like the rate text, go into the binding built in init. For contractType 2 with
 * tradeType 2 it writes the estimated price through updatePriceText. The countdown formatter is
 * cleared when the view leaves the window.
 */
package com.landaza.futures.common.widget

import com.velnenor.android.uikit.toast.KitToast
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.compose.foundation.i1_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.ui.binding.FundingRateBinding
import app.futures.helpers.TradeInfo
import unnamed.CountdownFormatter

import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.finance.bean.DeliveryMarketPriceBean
import com.landaza.finance.base.extensions.formatPercentDefault
import com.landaza.finance.base.extensions.truncateEnd
import com.landaza.futures.common.R
import com.landaza.futures.common.data.FundingHistoryInfo
import com.landaza.futures.common.data.FundingRateInfoData
import com.landaza.futures.common.utils.CountdownState
import com.landaza.futures.common.utils.LongLiveData
import com.landaza.portfolio.elmerio.SwitchLambda

class FundingRateAndDeliveryTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs) {

    companion object {
        const val EMPTY_TYPE = 0
        /**
         * Writes the estimated-price label followed by a price chosen by view.displayMode. A null
         * mode, an unknown mode or EMPTY_TYPE leaves just the label. Mode 1 reads
         * symbol.assumePrice and mode 2 reads priceBean.assumePrice, each passed through
         * truncateEnd with the pair's price precision.
         */
        fun updatePriceText(
            view: FundingRateAndDeliveryTimeView,
            textView: TextView,
            symbol: FutureTradeInfo? = null,
            priceBean: DeliveryMarketPriceBean? = null
        ) {
            val formattedValue = when (view.displayMode) {
                EMPTY_TYPE -> ""
                // Mode 1 puts a single space between the label and the price.
                1 -> {
                    val assumedPrice = symbol?.assumePrice?.let { price ->
                        val priceScale = view.futureMarketPair?.exchangeInfo?.pricePrecision ?: 1
                        truncateEnd(priceScale, price)
                    }
                    " $assumedPrice"
                }

                // Mode 2 puts a space, a dollar sign and a space before the price, so a truncated
                // value of 12.5 reads as " $ 12.5" after the label.
                2 -> {
                    val assumedPrice = priceBean?.assumePrice?.let { price ->
                        val priceScale = view.futureMarketPair?.exchangeInfo?.pricePrecision ?: 1
                        truncateEnd(priceScale, price)
                    }
                    " \$ $assumedPrice"
                }

                else -> ""
            }
            textView.text = "${ViewExt.getStringOrEmpty(R.string.delivery_estimated_price)}${formattedValue}"
        }
    }

    var itemFundingRateAndDeliveryTimeBinding: FundingRateBinding? = null

    init {
        // Inflating with this view as the root attaches the layout's children directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.futures_item_funding_rate_and_delivery_time, this)
        // Looks up every required child; the id of the first missing one is reported
        var missingId = R.id.llDeliveryTime
        // Each step sets missingId before its lookup, so a null result returns false with
        // missingId still naming that view; tvEmpty is checked but not kept.
        val bound = run bind@{
            val llDeliveryTime = t1_2.u(missingId, this) as Group? ?: return@bind false
            missingId = R.id.llFundingRate
            val llFundingRate = t1_2.u(missingId, this) as Group? ?: return@bind false
            missingId = R.id.tvEmpty
            t1_2.u(missingId, this) as TextView? ?: return@bind false
            missingId = R.id.tvFundingRate
            val tvFundingRate = t1_2.u(missingId, this) as TextView? ?: return@bind false
            missingId = R.id.tvFundingRateDefault
            val tvFundingRateDefault = t1_2.u(missingId, this) as FAQTipsTextView? ?: return@bind false
            missingId = R.id.tvTimeRemaining
            val tvTimeRemaining = t1_2.u(missingId, this) as TextView? ?: return@bind false
            missingId = R.id.tvTradeTime
            val tvTradeTime = t1_2.u(missingId, this) as TextView? ?: return@bind false
            missingId = R.id.tvTradeTimeDefault
            val tvTradeTimeDefault = t1_2.u(missingId, this) as TextView? ?: return@bind false
            missingId = R.id.loadingView
            val loadingView = t1_2.u(missingId, this) as View? ?: return@bind false
            // The binding is assigned only after every lookup has succeeded, so init either builds
            // a complete binding or throws.
            itemFundingRateAndDeliveryTimeBinding = FundingRateBinding(
                this,
                llDeliveryTime,
                llFundingRate,
                tvFundingRate,
                tvFundingRateDefault,
                tvTimeRemaining,
                tvTradeTime,
                tvTradeTimeDefault,
                loadingView
            )
            // Tapping the default funding-rate label shows a fixed toast.
            tvFundingRateDefault.setOnClickListener {
                KitToast.showToast(context, "Loading tooltip…")
            }
            true
        }
        // A failed lookup aborts construction with the resource name of the view held in
        // missingId.
        if (!bound) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

    var fundingRateInfoData: FundingRateInfoData? = null
        @SuppressLint("StringFormatInvalid")
        set(value) {
            field = value
            // A non-empty fundingIntervalHours such as "8" becomes the period "(8h)". That period
            // is formatted into the countdown title and passed to ViewExt.applySpan with a
            // primary-text color span. A null or empty value shows the empty-interval string
            // instead. Either result goes into the binding's deliveryTimeTitle.
            val spanPeriod: CharSequence = if (value?.fundingIntervalHours.isNullOrEmpty().not()) {
                val period = "(${value?.fundingIntervalHours}h)"
                ViewExt.applySpan(
                    SpannableStringBuilder(
                        context.getString(
                            com.landaza.common.R.string.shield_funding_period_countdown,
                            period
                        )
                    ),
                    period,
                    ForegroundColorSpan(
                        context.resources.getColor(
                            com.velnenor.android.uikit.R.color.color_t_primary
                        )
                    )
                )
            } else {
                context.getString(R.string.future_funding_interval_empty)
            }
            itemFundingRateAndDeliveryTimeBinding?.deliveryTimeTitle?.text = spanPeriod
        }
    /**
     * Holds the last rate string written, so setSymbolFundingRate can skip formatting the same
     * string twice.
     */
    var currentFundingRate: String? = null
    /**
     * Rewrites the rate only when the string has changed; a string that is not a number, such as
     * "--", is shown as formatPercentDefault(0.0).
     */
    private fun setSymbolFundingRate(symbolFundingRate: String) {
        if (currentFundingRate != symbolFundingRate) {
            currentFundingRate = symbolFundingRate
            (symbolFundingRate.toDoubleOrNull() ?: 0.0).run {
                itemFundingRateAndDeliveryTimeBinding?.deliveryTimeDetails?.text = formatPercentDefault(this)
            }
        }
    }

    var fundingHistory: FundingHistoryInfo? = null

    @JvmField
    var fundingRateInfo: TradeInfo? = null
    /** A delivery contract's mark-price data, the counterpart of fundingRateInfo; cleared on a pair change. */
    var deliveryInfo: TradeInfo? = null
    var displayMode: Int? = null
    var deliveryPriceView: TextView? = null
    var tradeType: Int? = null
    var hostFragment: Fragment? = null
    var futureMarketPair: FutureMarketPair? = null
    @JvmField
    var contractType: Int? = null
    var stateHolder: i1_2? = null
    val timerHelper = CountdownState()
    /**
     * An empty map is ignored, and from any other map only the entry under symbolName is used.
     */
    val dataObserver = object : Observer<Map<String, FutureTradeInfo>> {
        override fun onChanged(value: Map<String, FutureTradeInfo>) {
            if (value.isEmpty()) {
                return
            }
            if (contractType == 1) {
                value[symbolName]?.let {
                    val tradeInfo = TradeInfo(it)
                    // The countdown restarts only when there was no previous info, or when the
                    // symbol, next funding time or last funding rate differs. Updates that change
                    // only other fields leave the running countdown alone.
                    if (fundingRateInfo == null || tradeInfo.symbol != fundingRateInfo?.symbol ||
                        tradeInfo.nextFundingTime != fundingRateInfo?.nextFundingTime ||
                        tradeInfo.lastFundingRate != fundingRateInfo?.lastFundingRate
                    ) {
                        fundingRateInfo = tradeInfo
                        startFundingCountdown()
                    }
                }
            } else if (contractType == 2 && tradeType == 2) {
                // The delivery price view is made visible before its text is set, and it receives
                // the entry as the symbol argument, with no DeliveryMarketPriceBean.
                value[symbolName]?.let {
                    deliveryPriceView?.apply {
                        visibility = View.VISIBLE
                        updatePriceText(this@FundingRateAndDeliveryTimeView, this, it)
                    }
                }
            }
        }

    }
    var symbolName = ""

    /** When the running countdown ends (ms); cleared when it reaches 00:00:00. */
    var countdownEndTime: Long? = null

    /** Run once the countdown has reached 00:00:00. */
    var onCountdownEnd: (() -> Unit)? = null

    /**
     * The formatter is created on first use, and getFundingTimerManager is its only reader.
     */
    private val fundingTimerLazy = lazy { CountdownFormatter() }

    // SwitchLambda's last branch (any caseId past 28) is this view's: it writes a tick's time as UTC HH:mm:ss.
    val refreshAction = SwitchLambda(this, 29).also {
    }

    private fun getFundingTimerManager(): CountdownFormatter = fundingTimerLazy.value

    @JvmField
    val tickHelper = LongLiveData()

    /**
     * Does nothing unless contractType is 1 and fundingRateInfo is set. The info is read once into
     * a local, so the countdown and the rate both come from the same object.
     */
    fun startFundingCountdown() {
        val tradeInfo = fundingRateInfo
        if (contractType == 1
            && tradeInfo != null
        ) {
            // Counts from the data's time to the next funding time.
            getFundingTimerManager().startCountdown(
                tradeInfo.nextFundingTime,
                tradeInfo.time,
            ) { remaining ->
                itemFundingRateAndDeliveryTimeBinding?.fundRateDetails?.text = remaining
            }
            // The rate text is refreshed after the countdown starts, through the change check in
            // setSymbolFundingRate.
            setSymbolFundingRate(tradeInfo.lastFundingRate)
        }

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing on detach goes through the lazy getter, so it creates the formatter if it was
        // never used.
        getFundingTimerManager().clear()
    }
}
