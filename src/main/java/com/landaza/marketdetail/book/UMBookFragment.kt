/*
 * Shows a futures order book for one symbol inside a parent screen and manages its price-precision
 * selector. onInitData copies the arguments into the fields, and initData then configures the
 * FutureOrderBookLayout, chooses the initial precision and observes the service's snapshot.
 * onCreateLater subscribes the OrderBookService for the symbol, and onDestroy clears it. The
 * precision choices come from price and decimalScale, and the chosen key is saved per symbol in
 * SharedInstanceHolder, so getSelectedKey can restore it in initData and again on every onResume.
 */
package com.landaza.marketdetail.book

import app.utils.SharedInstanceHolder
import androidx.compose.animation.g0_2
import androidx.compose.foundation.text.w3_2
import functions.TriFunction
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.FutureOrderBookBinding
import app.core2.ColorStyleViewModel
import com.landaza.base.ext.parseBigDecimal
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.JsonTracker
import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR
import com.landaza.finance.bean.DecimalValue
import com.landaza.finance.widgets.FutureOrderBookLayout
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode
import com.landaza.finance.widgets.orderbook.OrderBookMode
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.trade.component.CallbackDispatcher
import com.landaza.futures.trade.component.FuturesInputTextWatcher
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.marketdetail.R
import com.landaza.middleware.orderbook.service.OrderBookService
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.isNullOrZero
import app.decimal.DecimalStepList
import app.depth2.OrderBookSnapshot
import app.orderbook.depth.CustomDepthCalculator
import app.format.FormatUtils
import java.math.BigDecimal
import app.json.ServiceFactory
import app.click.ObserverDispatcher
import app.orderbook4.DecimalSelectorCallback
import app.orderbook4.OrderBookListener
import ui.callback.PanelController

class UMBookFragment : BaseAppFragment(),
    DecimalSelectorCallback {
    // Resolves to an OrderBookService (or null) on first access
    private val orderBookService by lazy(ServiceFactory(8))

    // Resolves to a PanelController (or null) on first access
    private val viewModel by lazy(DispatchingFunction0(this, 7))
    var binding: FutureOrderBookBinding? = null

    /**
     * Count of fractional digits for depth precision, derived from bundle_depth_tick_size in
     * onInitData. getSelectedKey uses it as the fallback match, and getDecimalValues passes it to
     * DecimalStepList.
     */
    var decimalScale: Int = 8
    var baseAsset = "BTC"
    var quoteAsset = "USDT"
    /**
     * Empty until onInitData runs. It keys both the saved precision choice and the service
     * subscription.
     */
    var symbol = ""
    var price = "0"
    /**
     * Only QUOTE_ASSET switches the total columns to the quote asset. Null or any other value
     * keeps the base asset.
     */
    var unitType: FutureContractUnitType? = null

    var tickSize = 8
    var minTrade = 4

    /**
     * Persists the user's choice under the current symbol, so later getSelectedKey calls return
     * it.
     */
    override fun setSelectedKey(selectedKey: String) {
        SharedInstanceHolder.instance.setSymbolDecimal(symbol, selectedKey)
    }

    /**
     * Prefers the saved key for this symbol if the list still contains it. Otherwise it picks the
     * entry whose value equals decimalScale and saves that key. If nothing matches, it returns
     * null. Example: the saved key is absent and decimalScale is 2, so the key of the value-2
     * entry is stored and returned.
     */
    override fun getSelectedKey(list: List<DecimalValue>): String? {
        val selectedKey = SharedInstanceHolder.instance.getSymbolDecimal(symbol)
        list.firstOrNull {
            it.key == selectedKey
        }?.let {
            return selectedKey
        }

        return list.firstOrNull {
            it.value == decimalScale
        }?.key?.also {
            setSelectedKey(it)
        }
    }

    override fun getDecimalValues(): ArrayList<DecimalValue> {
        // A price of "0", or one that does not parse, gives null or zero, and 10000 is used in its
        // place.
        val decimal = price.parseBigDecimal()
        return DecimalStepList.subListForScale(
            decimalScale,
            if (decimal.isNullOrZero()) BigDecimal.valueOf(10000.0) else decimal
        )
    }

    override fun getLayoutId() = R.layout.fragment_future_book
    private val logTag8 = "UMBookFragment"

    override fun getLogName() = logTag8

    override fun onCreateLater() {
        (this.orderBookService as OrderBookService?)?.subscribe(
            this,
            this.symbol,
            false
        )
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Builds the binding by hand. A missing order book view or a failed cast is reported to
        // JsonTracker under the bind-fail key, and binding becomes null, so every later binding?.
        // call does nothing.
        binding = runCatching {
            val rootView = view.findViewById<View>(R.id.fragment_future_book)
            val rootLayout = rootView as LinearLayout
            val orderBookLayoutId = R.id.orderBookLayout
            val orderBookLayout: FutureOrderBookLayout? = t1_2.u(orderBookLayoutId, rootView)
            if (orderBookLayout == null) {
                val resourceName = rootView.resources.getResourceName(orderBookLayoutId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            FutureOrderBookBinding(rootLayout, orderBookLayout)
        }.getOrElse { e ->
            g0_2.m(
                FutureOrderBookBinding::class.java.canonicalName,
                " : ",
                e.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }
        // Move the decimal selector into the parent's external slot when it is present
        binding?.orderBook?.let { orderBook ->
            val externalLayout = orderBook.findViewById<View>(FinanceR.id.layout_decimal) ?: return@let
            val decimalLayout = orderBook.findViewById<TextView>(FinanceR.id.tvDecimal) ?: return@let
            val parentView = parentFragment?.view ?: return@let
            val external = parentView.findViewById<View>(R.id.layout_decimal_external) ?: return@let
            val externalTv = parentView.findViewById<TextView>(R.id.tv_decimal_external) ?: return@let
            // The layout's own selector is hidden, and clicks on the external one are forwarded to
            // it, so the layout still handles opening it. If any of the five views is missing, the
            // internal selector stays as it was.
            externalLayout.visibility = View.GONE
            external.visibility = View.VISIBLE
            external.setOnClickListener {
                externalLayout.performClick()
            }
            externalTv.text = decimalLayout.text
            decimalLayout.addTextChangedListener(FuturesInputTextWatcher(externalTv, 1))
        }
        // Hands the layout this fragment's DecimalSelectorCallback methods.
        binding?.orderBook?.decimalAdapter = this
        binding?.orderBook?.orderBookListener = object : OrderBookListener {
            override fun onSymbolChanged(symbol: String) {

            }

            override fun onDecimalClick() {

            }

            override fun onDisplayModeChanged(mode: OrderBookDisplayMode) {

            }

            override fun onModeChanged(mode: OrderBookMode) {

            }

            override fun onDataUpdated(orderBook: OrderBookSnapshot.DepthListDataPack) {

            }

            override fun onDepthItemClick(isSpot: Boolean, depthItem: DepthItem) {

            }

            override fun onRefresh() = Unit
        }
    }

    override fun onInitData() {
        this.arguments?.apply {
            // Missing string arguments fall back to the same defaults as the field initialisers.
            this@UMBookFragment.symbol = getString("bundle_symbol") ?: ""
            this@UMBookFragment.baseAsset = getString("bundle_base_asset") ?: "BTC"
            this@UMBookFragment.quoteAsset = getString("bundle_quote_asset") ?: "USDT"
            // Bundle.getInt returns 0 for an absent key, so these replace the defaults of 8 and 4
            // with 0 when the arguments omit them.
            this@UMBookFragment.tickSize = getInt("bundle_tick_size")
            this@UMBookFragment.minTrade = getInt("bundle_min_trade")
            // A string that fails to parse, or parses to a zero that BigDecimal.equals matches,
            // yields scale 0. Any other string goes to FormatUtils.getMagnitudeOr with 0 as the
            // fallback.
            this@UMBookFragment.decimalScale = (getString("bundle_depth_tick_size") ?: "0.01")
                .let { str ->
                    if ((str.toBigDecimalOrNull() ?: BigDecimal.ZERO) == BigDecimal.ZERO) {
                        0
                    } else {
                        FormatUtils.getMagnitudeOr(0, str)
                    }
                }
            // Empties the arguments bundle after reading, so from then on the values live only in
            // these fields.
            clear()
        }
        this.obtainViewModelIfAttached(CallbackDispatcher(this, 15))
        val application = ApplicationHolder.getApplication()
        // The colour style model is a shared singleton, created from the application only if no
        // earlier caller has set it.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance!!.observe(this, ObserverDispatcher(this, 12))

        (this.viewModel as PanelController?)?.observeLifecycle(this)
        // The panel's default step: step 0, not from a back press.
        (this.viewModel as PanelController?)?.let { PanelController.Defaults.applyDefaults(it, false, 0, 3) }
        // The panel's primary LiveData is observed with this fragment's lifecycle, and each value
        // goes to this dispatcher. Nothing is observed when the panel controller is null.
        val onPrimary = OpenOrderActionDispatcher(this, 22)
        @Suppress("UNCHECKED_CAST")
        ((this.viewModel as PanelController?)?.primary as androidx.lifecycle.LiveData<Any?>?)?.observe(
            this,
            Observer { onPrimary.invoke(it) }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the symbol and tick size read in onInitData into the layout and fixes the display
        // mode to TOTAL before setting the column titles.
        this.binding?.orderBook?.symbol = this.symbol
        this.binding?.orderBook?.tickSize = this.tickSize
        this.binding?.orderBook?.setOrderBookDisplayMode(OrderBookDisplayMode.TOTAL)
        updateTotalTitles()
        this.binding?.orderBook?.depthMerge = (CustomDepthCalculator(false, w3_2(this, 1) as TriFunction<String, String, Int, String>))
        // Chooses the initial precision the same way onResume does.
        val decimalValues = getDecimalValues()
        val selectedKey = getSelectedKey(decimalValues)
        binding?.orderBook?.changeDecimal(selectedKey, decimalValues)
        // Snapshots are observed only while this fragment's lifecycle allows and are forwarded to
        // the dispatcher.
        val onSnapshot = TwapCallbackDispatcher(this@UMBookFragment, 26)
        (orderBookService as OrderBookService?)?.snapshot?.observe(
            this@UMBookFragment
        ) { onSnapshot.invoke(it) }
    }

    /**
     * Sets the same total title and unit label on both the bid and ask sides. Example: unitType
     * null and baseAsset "BTC" give "(BTC)". A blank unit leaves the titles unchanged, and missing
     * views are skipped.
     */
    fun updateTotalTitles() {
        val binding = binding?.orderBook ?: return
        val unitValue = if (unitType == FutureContractUnitType.QUOTE_ASSET) {
            quoteAsset
        } else baseAsset
        if (unitValue.isBlank()) {
            return
        }
        val totalTitle = getString(CommonR.string._total)
        val unitTitle = "($unitValue)"
        binding.findViewById<TextView>(FinanceR.id.tv_title_total_bid)?.text = totalTitle
        binding.findViewById<TextView>(FinanceR.id.tv_title_total_ask)?.text = totalTitle
        binding.findViewById<TextView>(FinanceR.id.tv_unit_total_bid)?.text = unitTitle
        binding.findViewById<TextView>(FinanceR.id.tv_unit_total_ask)?.text = unitTitle
    }

    /**
     * Clears the service that onCreateLater subscribed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (orderBookService as OrderBookService?)?.clear()
    }

    /**
     * The external selector lives in the parent's view, so its visibility has to follow this
     * fragment's hidden state by hand.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        parentFragment?.view?.findViewById<View>(R.id.layout_decimal_external)?.visibility =
            if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * Recomputes the list and the selection on each return, so a choice saved for this symbol
     * while the fragment was away is applied.
     */
    override fun onResume() {
        super.onResume()
        val decimalValues = getDecimalValues()
        val selectedKey = getSelectedKey(decimalValues)
        binding?.orderBook?.changeDecimal(selectedKey, decimalValues)
    }
}
