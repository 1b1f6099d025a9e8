/*
 * Shows one market's live trade list inside the market detail screen. initViews finds the list and
 * header and builds the adapter. onInitData reads symbol, source and base asset from the
 * arguments, subscribes the view model's stream, and observes the shared color style and the trade
 * list. initData sets the precisions and market type, and loads trades only once a symbol is
 * known. Each new list goes to the adapter, and the view is kept on its first row only when the
 * user is already there.
 */
package com.landaza.marketdetail.trade

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.animation.g0_2
import androidx.compose.foundation.text.selection.x_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TradeHistoryBinding
import app.click.SwitchObserver
import colorstyle.ColorStyleHolder
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.JsonTracker
import com.landaza.common.R as CommonR
import com.landaza.marketdetail.R
import com.landaza.marketdetail.trade.view.DetailTradeHistoryLayout
import com.landaza.util.ApplicationHolder
import java.util.Locale
import app.trade3.TradeHistoryViewModel
import app.markets.trades.TradeHistoryAdapter

/**
 * Market detail embedded trade fragment.
 */
class DetailTradeFragment : BaseAppFragment() {
    var tradeHistoryLayout: DetailTradeHistoryLayout? = null
    var adapter: TradeHistoryAdapter? = null
    private var symbol: String = ""
    private var baseAsset: String = ""
    private var from: String? = null
    private var amountTitle: TextView? = null
    private val viewModel by lazy { ViewModelProvider(this)[TradeHistoryViewModel::class.java] }


    override fun getLayoutId(): Int = R.layout.fragment_detail_trade

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Bind failures are only reported to the tracker
        runCatching {
            TradeHistoryBinding.bind(view.findViewById(R.id.fragment_detail_trade))
        }.getOrElse {
            g0_2.m(
                TradeHistoryBinding::class.java.canonicalName,
                " : ",
                it.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }
        tradeHistoryLayout = view.findViewById(R.id.recyclerViewTrades)
        amountTitle = view.findViewById(R.id.tv_amount_title)
        // initData repeats this call; either call shows the base asset only if onInitData has set
        // it by then, otherwise the plain amount header.
        updateAmountTitle()
        attachedContext?.let {
            val layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            // Without an attached context the adapter stays null, and every later adapter?. call
            // does nothing.
            adapter = TradeHistoryAdapter(it)
            tradeHistoryLayout?.setAdapter(adapter)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // getInt yields 0 when a key is absent, so missing precisions become 0.
            viewModel.pricePrecision = it.getInt("bundle_tick_size")
            viewModel.quantityPrecision = it.getInt("bundle_min_trade")
            it.getString("bundle_market_contract_size")
            it.getInt("bundle_market_quantity_precision")
            // from is null until onInitData has run, in which case the market type falls back to
            // exchange.
            viewModel.marketType = from ?: "exchange"
        }
        updateAmountTitle()
        // symbol is set only in onInitData, so with an empty symbol no trades are loaded here.
        if (symbol.isNotEmpty()) {
            viewModel.loadTrades(symbol)
        }
    }

    override fun onInitData() {
        arguments?.let {
            symbol = it.getString("bundle_symbol") ?: ""
            // The two-argument getString returns exchange when the key is absent or holds null.
            from = it.getString("bundle_from", "exchange")
            baseAsset = it.getString("bundle_base_asset") ?: ""
        }
        // This runs even without arguments; the stream is then subscribed with an empty symbol.
        viewModel.subscribeStream(from ?: "exchange", symbol, this)
        // Shared color style data, created on first use
        val application: Application = ApplicationHolder.getApplication()
        // The holder is static, so the first fragment to get here creates the LiveData and later
        // ones reuse it.
        if (ColorStyleHolder.liveData == null) {
            ColorStyleHolder.liveData = x_2.b(application)
        }
        // Any style change redraws all rows so they pick up the new colours.
        ColorStyleHolder.liveData!!.observe(this) { adapter?.notifyDataSetChanged() }
        // SwitchObserver's last kind: the chosen style's rise/fall colours go to the rows.
        ColorStyleHolder.liveData!!.observe(this, SwitchObserver(this, 17))
        observeLiveData(viewModel.tradeList) { tradeList ->
            adapter?.setList(tradeList)
            // post defers the top-of-list check to a later pass on the view's message queue
            // instead of running it inside the observer.
            tradeHistoryLayout?.post {
                // A missing or non-linear layout manager gives null, which also fails this test,
                // so the view only scrolls when it is already at row 0.
                if ((tradeHistoryLayout?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() != 0) {
                    return@post
                }
                if (tradeList.isNullOrEmpty()) {
                    return@post
                }
                val first = tradeList.first()
                val tradeSymbol = first.symbol?.lowercase(Locale.US)
                // Compared in Locale.US lowercase, so BTCUSDT and btcusdt match; a list whose
                // first trade belongs to another symbol leaves the position alone.
                val marketSymbol = symbol.lowercase(Locale.US)
                if (tradeSymbol == marketSymbol) {
                    tradeHistoryLayout?.scrollToPosition(0)
                }
            }
        }
    }

    private fun updateAmountTitle() {
        // A blank value such as "  " counts as missing and gives the plain amount header.
        amountTitle?.text = if (baseAsset.isNotBlank()) {
            getString(CommonR.string.scaled_order_header_amount, baseAsset)
        } else {
            getString(CommonR.string._amount)
        }
    }

    override fun getLogName(): String = "DetailTradeFragment"
}
