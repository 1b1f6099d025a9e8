/*
 * Fills the trade market detail header. Once initViews finds the price row, its binding goes into
 * a state flow, two more bindings over the same root view are derived from it, and each text view
 * the base header fragment asks for is served from those as LiveData. bindLiveData combines the
 * header view model's status, title and trend with the activity-scoped format flag. It writes a
 * currency price and a trend-colored price, or "--" when formatting is off. While the fragment is
 * resumed, the pair's symbol LiveData feeds dispatchDelta, and no view is written until initViews
 * has stored a binding.
 */
package com.landaza.marketdetail.header.trade.view

import app.actions.ActionDispatcher
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.coroutineScope
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.marketdetail.R
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.HeaderViewModel
import com.landaza.marketdetail.header.SimpleHeaderFragment
import com.landaza.marketdetail.header.trade.TradeMarketDetailHeaderViewModel
import app.dispatch.FragmentConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lanlara.MarketPrice
import app.callbacks2.FinanceTradeViewModel
import app.binding.CashChangeBinding
import app.binding.MarketStatsBinding
import app.binding.TextRowBinding

class TradeMarketDetailHeaderFragment :
    SimpleHeaderFragment<KlineComponentViewModel, TradeMarketDetailHeaderViewModel>(
        R.layout.marketdetail_layout_spot_market_detail_price_info_header
    ) {

    /**
     * The !! makes this throw if getViewModel() still returns null when the header view model is
     * requested.
     */
    override fun headerViewModel(): HeaderViewModel = getViewModel()!!

    /**
     * Scoped to the activity, so other fragments of that activity asking for the same type get
     * this instance; its formattedLiveData gates every text written in bindLiveData.
     */
    private val financeTradeViewModel by activityViewModels<FinanceTradeViewModel>()
    override val detailViewModel: CountdownViewModel
        get() = financeTradeViewModel

    /**
     * Starts at null and gets a value only when initViews finds both required views; every view
     * flow below waits for it.
     */
    private val bindingState = MutableStateFlow<TextRowBinding?>(null)
    /** The pair's symbol (ActionDispatcher kind 29 maps the host's pair to it); dispatchDelta hands it to the view model. */
    @Suppress("UNCHECKED_CAST")
    private val observedLiveData = lazy { ActionDispatcher(this, 29)() as LiveData<String>? }
    private val dispatchDelta = FragmentConsumer(this, 8)
    private val bindings = bindingState.filterNotNull()
    /**
     * stateIn shares one bind per row binding among all collectors while any is subscribed; its
     * null start value is dropped by filterNotNull.
     */
    private val priceState = bindings.map { binding ->
            CashChangeBinding.bind(binding.rootView)
        }.stateIn(lifecycle.coroutineScope, SharingStarted.WhileSubscribed(), null).filterNotNull()

    /**
     * Same sharing as priceState, over the statistics binding of the same root view; seven of the
     * eight getter views come from here.
     */
    private val sharedState = bindings.map { binding ->
            MarketStatsBinding.bind(binding.rootView)
        }.stateIn(lifecycle.coroutineScope, SharingStarted.WhileSubscribed(), null).filterNotNull()

    // Each holder on the view of the figure SimpleHeaderFragment's row writes to it: its "high" row the change (tvChp),
    // its "change" row the high, its price row the turnover (tvVolSub), its volume row the base volume, its turnover row the quote unit.
    private val changeTextViews = sharedState.map { binding -> binding.tvHigh }

    /**
     * The only getter view taken from the cash-change binding, whose cashText also feeds
     * currencyPrices.
     */
    private val highTextViews = priceState.map { binding -> binding.changeText }

    /**
     * Taken straight from the row binding with no second bind; bindLiveData writes the
     * trend-colored price here.
     */
    private val layoutPrices = bindings.map { binding -> binding.textView }

    private val lowTextViews = sharedState.map { binding -> binding.tvLow }

    private val currencyPrices = priceState.map { binding -> binding.cashText }

    private val turnoverTextViews = sharedState.map { binding -> binding.tvVolSubStr }

    private val priceTextViews = sharedState.map { binding -> binding.tvVolSub }

    private val volumeTextViews = sharedState.map { binding -> binding.tvVol }

    private val labelTextViews = sharedState.map { binding -> binding.tvOpenInterest }

    private val unitTextViews = sharedState.map { binding -> binding.tvVolStr }

    /**
     * asLiveData builds a new LiveData on each call, and the flow is collected only while that
     * LiveData has an active observer.
     */
    override fun getChangeTextView(): LiveData<AppCompatTextView> = changeTextViews.asLiveData()

    override fun getHighTextView(): LiveData<AppCompatTextView> = highTextViews.asLiveData()

    override fun getLowTextView(): LiveData<AppCompatTextView> = lowTextViews.asLiveData()

    override fun getTurnoverTextView(): LiveData<AppCompatTextView> = turnoverTextViews.asLiveData()

    override fun getPriceTextView(): LiveData<AppCompatTextView> = priceTextViews.asLiveData()

    override fun getVolumeTextView(): LiveData<AppCompatTextView> = volumeTextViews.asLiveData()

    override fun getLabelTextView(): LiveData<AppCompatTextView> = labelTextViews.asLiveData()

    override fun getUnitTextView(): LiveData<AppCompatTextView> = unitTextViews.asLiveData()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the ID of the
        // missing view for the error below.
        var id = R.id.flow_start_views
        if (t1_2.u(id, view) as androidx.constraintlayout.helper.widget.Flow? != null) {
            // A root that is not a ConstraintLayout throws ClassCastException here, after the flow
            // lookup has succeeded.
            val root = view as ConstraintLayout
            id = R.id.tvPrice
            val tvPrice = t1_2.u(id, view) as AppCompatTextView?
            if (tvPrice != null) {
                // Publishing the binding lets priceState and sharedState derive their bindings for
                // any active collectors.
                bindingState.value = TextRowBinding(root, tvPrice)
                return
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached when either lookup gives null. For example, with flow_start_views present but
        // tvPrice absent, the message names tvPrice's resource.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun bindViews() {
        // intentionally no-op
    }

    override fun initData(savedInstanceState: Bundle?) {
        // intentionally no-op
    }

    override fun bindLiveData() {
        super.bindLiveData()
        val vm = getViewModel()!!
        // Both collectors run in the view lifecycle's scope on the main thread and are cancelled
        // when that lifecycle ends.
        viewLifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // When observeStatus returns null, the currency price is never written. Otherwise
            // combine waits until status, title, text view and format flag have each emitted once,
            // then reruns on any later change.
            vm.observeStatus()?.let { statusFlow ->
                statusFlow.combine(vm.observeTitle()) { status, title -> status to title }
                            .combine(currencyPrices.asLiveData().asFlow()) { (status, title), tvValue -> Triple(title, status, tvValue) }
                            .combine(detailViewModel.formattedLiveData.asFlow()) { (title, status, tvValue), format ->
                               if (format) {
                                  // A status of null yields a null price and so "--".
                                  tvValue.setText(getCurrencyPriceText(title, status?.lastPrice))
                                  return@combine
                               }
                               
                               tvValue.setText("--")
                         }.launchIn(this)
            }
            // This runs whether or not a status flow exists, and it also waits for all three
            // sources to emit once.
            combine(
                vm.observeTrend(),
                layoutPrices.asLiveData().asFlow(),
                detailViewModel.formattedLiveData.asFlow()
            ) { trend, tvUnit, format ->
                    if (format) {
                        // A null trend makes getMarketPriceText return null, which shows as "--",
                        // the same text used when formatting is off.
                        tvUnit.setText(getMarketPriceText(trend) ?: "--")
                        return@combine
                    }
                    tvUnit.setText("--")
                }.launchIn(this)
        }
    }

    // Falls back to "--" when no price is known.
    private suspend fun getCurrencyPriceText(title: String?, price: String?): CharSequence {
        if (price == null) {
            return "--"
        }
        // Joins price and title with one space; e.g. price "1.5" and title "USDT" give "1.5 USDT".
        return withContext(Dispatchers.IO) {
            "$price $title"
        }
    }

    // The trend color is resolved on the calling thread before switching to IO.
    private suspend fun getMarketPriceText(trend: MarketPrice?): CharSequence? {
        if (trend == null) {
            return null
        }
        val color = getTrendColor(trend.tend)
        val price = trend.price
        return withContext(Dispatchers.IO) {
            SpannableString(price).apply {
                // The span covers index 0 to the full length, so every character is colored; the
                // exclusive flag leaves text inserted at either edge uncolored.
                setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Any non-null string passes through unchanged; only null becomes "--".
     */
    override suspend fun formatValue(value: String?): CharSequence {
        return value ?: "--"
    }

    /**
     * Behaves like formatValue: null becomes "--" and everything else passes through.
     */
    override suspend fun formatAmount(value: String?): CharSequence {
        return value ?: "--"
    }

    override fun onPause() {
        // Reading observedLiveData.value creates the lazy LiveData on first access; a null result
        // skips both removal here and observe in onResume, and dispatchDelta gets no symbol
        // changes while paused.
        observedLiveData.value?.removeObserver(dispatchDelta)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The observer is attached again on each resume with the view's lifecycle owner. Because
        // onPause removed it, the observer is not left registered from an earlier resume.
        observedLiveData.value?.observe(viewLifecycleOwner, dispatchDelta)
    }

    companion object {
        const val ZERO = 0
    }
}
