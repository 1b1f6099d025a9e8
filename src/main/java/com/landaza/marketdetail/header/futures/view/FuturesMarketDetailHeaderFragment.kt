/*
 * Drives the price header of a futures market detail screen: views are bound by hand once, then
 * their texts are kept in step with view model streams. bindLiveData waits for the view lifecycle
 * to start and for a callback component, then combines that component's selected price type with
 * the last price, pair state, shared market price and currency flows; each combination rewrites
 * one text view. bindVolumeAndOpenInterest does the same for volume, turnover and open interest in
 * a scope the caller supplies. Most combinations also listen to the detail view model's state or
 * formatted flag, so a change there redraws them.
 */
package com.landaza.marketdetail.header.futures.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import app.binding.MarketStatsBinding
import app.binding.QuoteInfoBinding
import app.click.OnClickDispatcher
import com.landaza.common.R as CommonR
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.marketdetail.R
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.header.HeaderViewModel
import com.landaza.marketdetail.header.SimpleHeaderFragment
import com.landaza.marketdetail.header.futures.um.view.UMMarketDetailHeaderFragment
import com.landaza.marketdetail.header.futures.viewmodel.FuturesMarketDetailHeaderViewModel
import com.landaza.marketdetail.header.model.Tend
import com.landaza.marketdetail.utils.NumberFormatUtils
import app.view.ViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import app.kline4.MarketDetailLiveData
import app.lanlara.MarketPrice

abstract class FuturesMarketDetailHeaderFragment<D : KlineComponentViewModel, VM : FuturesMarketDetailHeaderViewModel> :
    SimpleHeaderFragment<D, VM>(R.layout.marketdetail_layout_future_market_detail_price_info_header) {
    /**
     * Both bindings are set only by a full pass through initViews; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: QuoteInfoBinding
    lateinit var headerBinding: MarketStatsBinding
    /**
     * Receives footerText in initViews; bindLiveData combines its liveView with the price type and
     * writes the type's label into that view.
     */
    val priceTextHolder = ViewHolder<AppCompatTextView>()

    /**
     * Scoped to the activity, so it is shared with other fragments there; it is created as
     * FutureMarketViewModel but used only through the CountdownViewModel type.
     */
    final override val detailViewModel: CountdownViewModel by activityViewModels<FutureMarketViewModel>()

    /**
     * Shown wherever a value is missing, cannot be parsed or cannot be formatted.
     */
    val placeholder = "--"

    /**
     * Converts price by rate as BigDecimal and appends currency. It returns placeholder when rate
     * is null or formattedLiveData holds false; a null flag value still converts. Example: price
     * "2", rate "1.5", currency "USD" multiply to 3.0, "3.0" goes to formatPlainNumber and "USD"
     * is appended to its result.
     */
    suspend fun getCurrencyPriceText(price: String?, rate: String?, currency: String?): String {
        if (rate != null && detailViewModel.formattedLiveData.value != false) {
            return withContext(Dispatchers.IO) {
                val amount = price?.toBigDecimalOrNull()
                val factor = rate.toBigDecimalOrNull()
                // toBigDecimalOrNull gives null for text such as "--", so unparsable input yields
                // placeholder instead of throwing.
                if (amount == null || factor == null) {
                    placeholder
                } else {
                    (NumberFormatUtils.formatPlainNumber(amount.multiply(factor).toPlainString()) ?: placeholder) +
                        currency.orEmpty()
                }
            }
        }
        return placeholder
    }

    fun loadData() {}

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Binds the header views by hand and reports the first id that is missing
        var id = R.id.flow_marked_price
        // id is set before each lookup, so when a lookup fails and jumps to the end of this block,
        // id still names that view.
        run bind@{
            if (t1_2.u<Flow>(id, view) == null) return@bind
            id = R.id.flow_price_change
            val infoLayout = t1_2.u<LinearLayoutCompat>(id, view) ?: return@bind
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            val root = view as ConstraintLayout
            id = R.id.price_change_more
            if (t1_2.u<ImageFilterView>(id, view) == null) return@bind
            id = R.id.text_view_marked_price
            val markedPriceText = t1_2.u<AppCompatTextView>(id, view) ?: return@bind
            id = R.id.text_view_marked_price_label
            val valueText = t1_2.u<AppCompatTextView>(id, view) ?: return@bind
            id = R.id.tvPrice
            val priceText = t1_2.u<AppCompatTextView>(id, view) ?: return@bind
            id = R.id.tv_price_change
            val footerText = t1_2.u<AppCompatTextView>(id, view) ?: return@bind
            // The Flow and ImageFilterView are only checked for presence and are not kept.
            binding = QuoteInfoBinding(root, infoLayout, markedPriceText, valueText, priceText, footerText)
            headerBinding = MarketStatsBinding.bind(root)
            priceTextHolder.setView(binding.footerText)
            // OnClickDispatcher 14: opens the last / mark / index price picker; the pick is applied
            // (setPriceType) and the label redrawn.
            binding.infoLayout.setOnClickListener(OnClickDispatcher(this@FuturesMarketDetailHeaderFragment, 14))
            // Leaving here on success means the throw below is reached only through return@bind.
            return
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Final and empty, so subclasses cannot load data at this point.
     */
    final override fun initData(savedInstanceState: Bundle?) {}

    final override fun bindLiveData() {
        super.bindLiveData()
        val strPlaceholder by lazy { placeholder }
        // The block starts when the view lifecycle reaches STARTED. Every launchIn(this) below is
        // a child of it, so all collectors end with the view lifecycle.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            val component = callbackTarget
            // With no callback component nothing is collected, and the header keeps its layout
            // texts.
            if (component != null) {
                // combine emits only after every source has emitted once, so each text below stays
                // unchanged until all of its sources have values.
                val priceTypeData = component.priceTypeData
                // The marked price line shows the last price while mark or index price is selected
                futuresViewModel.lastPrice.combine(priceTypeData.asFlow()) { marketPrice, type ->
                    Pair(marketPrice, type)
                }.combine(detailViewModel.stateLiveData.asFlow()) { (marketPrice, type), _ ->
                    if (type == MarketDetailPriceType.MarkPrice || type == MarketDetailPriceType.IndexPrice) {
                        // This writer and the one below write titleText for disjoint price types,
                        // so only one of them updates it at a time.
                        binding.titleText.text = getMarketPriceText(marketPrice) ?: strPlaceholder
                    }
                }.launchIn(this)
                // A null pair state flow skips this chain. A non-null state that is not a
                // MarketPrice makes the cast throw ClassCastException.
                futuresViewModel.getPairState()
                    ?.combine(priceTypeData.asFlow()) { state, type -> Pair(state, type) }
                    ?.combine(detailViewModel.formattedLiveData.asFlow()) { (state, type), _ ->
                        if (type == MarketDetailPriceType.LastPrice) {
                            binding.titleText.text = getMarketPriceText(state as MarketPrice?) ?: strPlaceholder
                        }
                    }
                    ?.launchIn(this)
                // extraText is redrawn for every price type; the type is paired but ignored, so a
                // type change still triggers a redraw.
                MarketDetailLiveData.instance.asFlow().combine(priceTypeData.asFlow()) { marketPrice, type ->
                    Pair(marketPrice, type)
                }.combine(detailViewModel.stateLiveData.asFlow()) { (marketPrice, _), _ ->
                    binding.extraText.text = getMarketPriceText(marketPrice) ?: strPlaceholder
                }.launchIn(this)
                // Casting to UMMarketDetailHeaderFragment throws for any other subclass; the same
                // holds in bindVolumeAndOpenInterest and updatePriceLabel.
                // The fiat price of the last price, in the cash view beside the day's change (tvCash).
                futuresViewModel.observeStatus()
                    ?.combine(futuresViewModel.currencySymbol) { status, currency -> Pair(status, currency) }
                    ?.combine(
                        (this@FuturesMarketDetailHeaderFragment as UMMarketDetailHeaderFragment).cashText.liveView.asFlow()
                    ) { status, view -> Pair(status, view) }
                    ?.combine(detailViewModel.stateLiveData.asFlow()) { (status, view), _ ->
                        view?.text = formatValue(status.first?.lastPrice) ?: strPlaceholder
                    }
                    ?.launchIn(this)
                // Each type change first posts a "--" price with a flat trend to the shared
                // MarketDetailLiveData. The collector above then shows that price in extraText
                // until a real price arrives. Unlisted types get the last price label.
                priceTypeData.asFlow().combine(priceTextHolder.liveView.asFlow()) { type, textView ->
                    MarketDetailLiveData.instance.postValue(MarketPrice("--", Tend.Flat))
                    textView.text = when (type) {
                        MarketDetailPriceType.LastPrice -> getString(CommonR.string.last_price)
                        MarketDetailPriceType.MarkPrice -> getString(CommonR.string.future_mark_price)
                        MarketDetailPriceType.IndexPrice -> getString(R.string.market_detail_index_price)
                        else -> getString(CommonR.string.last_price)
                    }
                    // Runs after the label text is set, so the label and the visibility of the
                    // other views change in the same emission.
                    updatePriceLabel(type)
                }.launchIn(this)
            }
        }
    }

    /**
     * The caller's scope decides how long these collectors live. Volume example: first "120" and
     * symbol "BTC" give "120 BTC"; a null first clears the text.
     */
    final override fun bindVolumeAndOpenInterest(scope: CoroutineScope, symbol: String) {
        val volumeFlow = futuresViewModel.volume.combine(futuresViewModel.observePrice()) { volume, currency ->
            Pair(volume, currency)
        }
        val fragment = this as UMMarketDetailHeaderFragment
        volumeFlow.combine(fragment.tvVolSubStr.liveView.asFlow()) { volume, view ->
            Pair(volume, view)
        }.combine(detailViewModel.formattedLiveData.asFlow()) { (volume, view), _ ->
            view?.text = volume.first?.let { "$it $symbol" }
        }.launchIn(scope)
        // Unlike its neighbours, this chain does not listen to formattedLiveData, but
        // getCurrencyPriceText reads the flag's current value on each emission. The symbol is
        // passed as the currency suffix.
        futuresViewModel.observeChange().combine(futuresViewModel.turnoverCurrency()) { turnover, currency ->
            Pair(turnover, currency)
        }.combine(fragment.tvVol.liveView.asFlow()) { (turnover, currency), view ->
            view?.text = getCurrencyPriceText(turnover?.toString(), currency?.toString(), symbol).toString()
        }.launchIn(scope)
        // Open interest follows the volume pattern: the value gets the symbol appended, and null
        // clears the text.
        futuresViewModel.openInterest.combine(fragment.tvOpenInterest.liveView.asFlow()) { openInterest, view ->
            Pair(openInterest, view)
        }.combine(detailViewModel.formattedLiveData.asFlow()) { (openInterest, view), _ ->
            view?.text = openInterest?.let { "$it $symbol" }
        }.launchIn(scope)
    }

    /**
     * Hands the base class the view model that the subclass supplies.
     */
    final override fun headerViewModel(): HeaderViewModel = futuresViewModel

    /**
     * This and formatAmount format on IO. Neither returns null: a null price or a null formatter
     * result both become placeholder.
     */
    final override suspend fun formatValue(price: String?): String? =
        withContext(Dispatchers.IO) {
            price?.let { NumberFormatUtils.formatPlainNumber(it) } ?: placeholder
        }

    final override suspend fun formatAmount(price: String?): String? =
        withContext(Dispatchers.IO) {
            price?.let { NumberFormatUtils.formatPlainNumber(it) } ?: placeholder
        }

    abstract fun setPriceType(type: MarketDetailPriceType)

    abstract val futuresViewModel: FuturesMarketDetailHeaderViewModel

    /**
     * A null price returns null, and callers then fall back to placeholder. Formatting runs on the
     * caller's dispatcher; only the span over the whole text, coloured by trend, is built on IO.
     */
    suspend fun getMarketPriceText(marketPrice: MarketPrice?): CharSequence? {
        if (marketPrice == null) return null
        val color = getTrendColor(marketPrice.tend)
        val price = NumberFormatUtils.formatPlainNumber(marketPrice.price) ?: placeholder
        return withContext(Dispatchers.IO) {
            SpannableString(price).apply {
                setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * For last price, the high/low flow and lowText are shown and valueText names the mark price.
     * For mark or index price, both views are hidden and valueText names the last price, which
     * titleText then shows. Null or other types change nothing.
     */
    open fun updatePriceLabel(priceType: MarketDetailPriceType?) {
        when (priceType) {
            MarketDetailPriceType.LastPrice -> {
                headerBinding.flowHighLow.visibility = View.VISIBLE
                (this as UMMarketDetailHeaderFragment).lowText.liveView.value?.visibility = View.VISIBLE
                binding.valueText.text = MarketDetailPriceType.MarkPrice.getString(requireContext())
            }

            MarketDetailPriceType.MarkPrice, MarketDetailPriceType.IndexPrice -> {
                headerBinding.flowHighLow.visibility = View.GONE
                (this as UMMarketDetailHeaderFragment).lowText.liveView.value?.visibility = View.GONE
                binding.valueText.text = MarketDetailPriceType.LastPrice.getString(requireContext())
            }

            else -> {}
        }
    }
}
