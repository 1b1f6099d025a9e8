/*
 * Shows a live spot order book for one symbol inside a parent screen. The symbol, tick size,
 * quantity precision, base asset and price come from the fragment arguments in onInitData.
 * initViews binds the book view, can move its decimal selector into the parent's view, and wires a
 * listener that flags the shared view model once depth loads. initData configures the view and
 * feeds it each snapshot from the order book service; onCreateLater subscribes that service and
 * onDestroy clears it. The fragment is its own decimal adapter: it builds the price-step list and
 * picks the selected step on setup and on every resume.
 */
package com.landaza.marketdetail.book

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.animation.g0_2
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.core.util.valueIterator
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.binding.SpotOrderBookBinding
import app.click.ObserverDispatcher
import app.callbacks2.FinanceTradeViewModel
import app.core2.ColorStyleViewModel
import app.decimal.DecimalStepList
import app.depth2.OrderBookSnapshot
import app.json.ServiceFactory
import app.orderbook.depth.DefaultDepthCalculator
import app.orderbook4.DecimalSelectorCallback
import app.orderbook4.OrderBookListener
import app.settings2.StorageManager
import app.telemetry.TelemetryUtils
import app.vip.provider.VipProviderLocator
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.JsonTracker
import com.landaza.finance.bean.DecimalValue
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode
import com.landaza.finance.widgets.orderbook.OrderBookMode
import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.marketdetail.R
import com.landaza.middleware.orderbook.service.OrderBookService
import com.landaza.util.ApplicationHolder
import java.math.BigDecimal

class BookFragment : BaseAppFragment(), DecimalSelectorCallback {

    /**
     * Scoped to the host activity, so the depthLoaded flag posted below reaches every other
     * component sharing that activity's view model.
     */
    private val viewModel by activityViewModels<FinanceTradeViewModel>()
    // The spot order book service of the VIP trade services, or null without them.
    private val orderBookService by lazy { ServiceFactory(9).invoke() as OrderBookService? }

    /**
     * These defaults last only until onInitData reads the arguments; Bundle.getInt returns 0 for a
     * missing key, so 8 survives only when there are no arguments at all.
     */
    private var tickSize = 8
    private var quantityPrecision = 4
    private var symbol = ""
    private var baseAsset = ""
    private var price = ""

    /**
     * Stays null when binding fails, and every later use goes through a safe call, so a failed
     * bind leaves an empty screen instead of a crash.
     */
    var binding: SpotOrderBookBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_book

    override fun getLogName(): String = "BookFragment"

    override fun onCreateLater() {
        orderBookService?.subscribe(this, symbol, false)
    }

    override fun onInitData() {
        // With no arguments bundle every field keeps its default; the "0" price fallback later
        // turns into the 10000 reference in getDecimalValues.
        arguments?.let {
            symbol = it.getString("bundle_symbol").orEmpty()
            tickSize = it.getInt("bundle_tick_size")
            quantityPrecision = it.getInt("bundle_min_trade")
            baseAsset = it.getString("bundle_base_asset").orEmpty()
            price = it.getString("bundle_price", "0")
        }
        // Redraws from data the view has already processed, so the book is repainted without
        // waiting for the next depth push.
        observeWsConnectState {
            binding?.orderBook?.refreshByProcessedData()
        }

        val application = ApplicationHolder.getApplication()
        // The shared instance is created only when absent, so whichever caller runs first creates
        // it and later fragments reuse it.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance?.observe(this, ObserverDispatcher(this, 11))
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A missing root or a failed cast becomes a null binding; the failure is reported through
        // JsonTracker under "key_lib_viewbinding_bind_fail".
        binding = runCatching {
            val root = view.findViewById<View>(R.id.fragment_book)
            val rootLayout = root as LinearLayout
            // The explicit throw sends a missing child view into the same getOrElse reporting path
            // as a failed cast.
            val orderBookLayout = t1_2.u(R.id.orderBookLayout, root) as SpotOrderBookLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.orderBookLayout)
                )
            SpotOrderBookBinding(rootLayout, orderBookLayout)
        }.getOrElse { error ->
            g0_2.m(
                SpotOrderBookBinding::class.java.canonicalName,
                " : ",
                error.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }

        // Moves the decimal selector into the parent's external slot when the parent provides one.
        binding?.let {
            val orderBookView = it.orderBook
            val decimalLayout: View? = orderBookView.findViewById(com.landaza.finance.R.id.layout_decimal)
            // If any of the four views is absent, the book keeps its own selector and no mirroring
            // is set up.
            if (decimalLayout != null) {
                val decimalText: TextView? = orderBookView.findViewById(com.landaza.finance.R.id.tvDecimal)
                if (decimalText != null) {
                    val parentView = parentFragment?.view
                    if (parentView != null) {
                        val externalLayout: View? = parentView.findViewById(R.id.layout_decimal_external)
                        if (externalLayout != null) {
                            val externalText: TextView? = parentView.findViewById(R.id.tv_decimal_external)
                            if (externalText != null) {
                                decimalLayout.visibility = View.GONE
                                externalLayout.visibility = View.VISIBLE
                                // Clicks on the external slot are forwarded to the hidden internal
                                // selector, so the book's own click handling still opens the step
                                // choice.
                                externalLayout.setOnClickListener { decimalLayout.performClick() }
                                // Copies the current text once, then mirrors every later change,
                                // so both labels show the same step.
                                externalText.text = decimalText.text
                                decimalText.doAfterTextChanged { text -> externalText.text = text }
                            }
                        }
                    }
                }
            }
        }

        val financeViewModel = viewModel
        binding?.orderBook?.depthMerge = DefaultDepthCalculator(false)
        // With this set, the view asks this fragment for the step list and the selected key, and
        // reports a user's choice through setSelectedKey.
        binding?.orderBook?.decimalAdapter = this
        binding?.orderBook?.orderBookListener = object : OrderBookListener {
            override fun onSymbolChanged(symbol: String) {}

            override fun onDepthItemClick(isBuy: Boolean, item: DepthItem) {}

            override fun onDecimalClick() {}

            override fun onRefresh() {}

            override fun onModeChanged(mode: OrderBookMode) {}

            override fun onDataUpdated(snapshot: OrderBookSnapshot.DepthListDataPack) {
                // Reports readiness once both sides hold at least one real row.
                val hasBids = snapshot.bids.valueIterator().asSequence().any { !it.isEmptyLine }
                // For example, bids with one real row but asks made only of empty lines post
                // nothing; postValue also allows the call from a background thread.
                if (hasBids && snapshot.asks.valueIterator().asSequence().any { !it.isEmptyLine }) {
                    financeViewModel.depthLoaded.postValue(true)
                }
            }

            override fun onDisplayModeChanged(mode: OrderBookDisplayMode) {}
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Symbol, tick size and precision are set before changeDecimal and before the first
        // snapshot is drawn.
        binding?.orderBook?.symbol = symbol
        binding?.orderBook?.tickSize = tickSize
        binding?.orderBook?.quantityPrecision = quantityPrecision
        binding?.orderBook?.setOrderBookDisplayMode(OrderBookDisplayMode.TOTAL)
        binding?.let {
            // With a base asset the titles use the unit-bearing string formatted with that asset;
            // a blank asset falls back to the plain total title.
            val unit = if (baseAsset.isNotBlank()) {
                getString(com.landaza.common.R.string.order_book_title_total_with_unit, baseAsset)
            } else {
                getString(com.landaza.common.R.string._total)
            }
            it.orderBook.findViewById<TextView>(com.landaza.finance.R.id.tv_title_total_bid)?.text = unit
            it.orderBook.findViewById<TextView>(com.landaza.finance.R.id.tv_title_total_ask)?.text = unit
        }
        val list = getDecimalValues()
        val key = getSelectedKey(list)
        binding?.orderBook?.changeDecimal(key, list)
        // Each depth push of the service redraws the book once both sides are present.
        orderBookService?.snapshot?.observe(this) { data ->
            if (data?.asks != null && data.bids != null) {
                binding?.orderBook?.updateDepthView(data)
            }
        }
    }

    override fun getDecimalValues(): ArrayList<DecimalValue> {
        val priceValue = try {
            BigDecimal(price)
        } catch (e: Throwable) {
            BigDecimal.ZERO
        }
        // Any zero, whatever its scale (as from "0", "0.00" or an unparsable price), takes the
        // 10000 fallback; signum ignores scale, unlike BigDecimal.equals.
        val referencePrice = if (priceValue.signum() == 0) BigDecimal.valueOf(10000.0) else priceValue
        // With a price of "0.00", signum is 0, so the step list is built from tickSize and a
        // reference of 10000.
        return DecimalStepList.subListForScale(tickSize, referencePrice)
    }

    override fun getSelectedKey(allValues: List<DecimalValue>): String? {
        val key =
            VipProviderLocator.findVipData()?.formatValue(StorageManager.getInstance(), symbol, tickSize)
                ?: allValues.find {
                    it.value == tickSize
                }?.key
        return key
    }

    override fun setSelectedKey(key: String) {
        // Does nothing when no VIP data is available.
        VipProviderLocator.findVipData()?.subscribeQuote(symbol, key, StorageManager.getInstance())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the service that onCreateLater subscribed.
        orderBookService?.clear()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        (parentFragment?.view?.findViewById(R.id.layout_decimal_external) as? View?)?.isVisible = !hidden
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the list and key on each resume, so a key changed elsewhere is applied again to
        // the book.
        val list = getDecimalValues()
        val key = getSelectedKey(list)
        binding?.orderBook?.changeDecimal(key, list)
    }

    /** Runs [onConnected] on each open of the spot websocket while this fragment lives. */
    private fun observeWsConnectState(onConnected: () -> Unit) {
        // The observer is bound to this fragment's lifecycle, so it stops once the fragment is
        // destroyed.
        TelemetryUtils.spot().connectedState.observe(this) { onConnected() }
    }
}
