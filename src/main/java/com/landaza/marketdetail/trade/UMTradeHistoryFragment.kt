/*
 * Shows a futures market's live trade list, with the amount column in either the base or the quote
 * asset. onInitData reads symbol, assets and tick size, subscribes the view model to the future
 * stream, and observes the unit type block, the shared color style and the trade list. initData
 * sets the precisions and loads trades once a symbol is known. A unit type change goes through
 * updateAmountTitle, which sets both the header text and the adapter's convertEnabled flag, after
 * which all rows are redrawn.
 */
package com.landaza.marketdetail.trade

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.text.selection.x_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import colorstyle.ColorStyleHolder
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R as CommonR
import com.landaza.futures.api.bean.FutureContractUnitType
import app.block.FutureContractUnitDataBlock
import com.landaza.marketdetail.R
import com.landaza.marketdetail.trade.view.DetailTradeHistoryLayout
import com.landaza.util.ApplicationHolder
import java.util.Locale
import app.trade3.TradeHistoryViewModel
import app.markets.trades.ConvertingTradeHistoryAdapter

/**
 * Trade history fragment for the futures market.
 *
 * The amount column header follows the selected unit type (base or quote asset).
 */
class UMTradeHistoryFragment : BaseAppFragment() {

    var tradeHistoryLayout: DetailTradeHistoryLayout? = null
    var adapter: ConvertingTradeHistoryAdapter? = null
    private var amountTitle: TextView? = null

    private var symbol: String = ""
    /**
     * These defaults apply until onInitData reads the arguments, and they remain the fallbacks
     * when a key is missing.
     */
    private var baseAsset: String = "BTC"
    private var quoteAsset: String = "USDT"
    /**
     * Starts as COIN, so the header shows the base asset and conversion stays off until the unit
     * block reports otherwise.
     */
    var unitType: FutureContractUnitType = FutureContractUnitType.COIN
    private var tickSize: Int = 8

    private val viewModel by lazy {
        ViewModelProvider(this)[TradeHistoryViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_detail_trade

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        tradeHistoryLayout = view.findViewById(R.id.recyclerViewTrades)
        amountTitle = view.findViewById(R.id.tv_amount_title)

        attachedContext?.let {
            val layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            adapter = ConvertingTradeHistoryAdapter(it).apply {
                // decimalPlaces takes tickSize as it stands when the views are built: 8 unless
                // onInitData has already read bundle_tick_size.
                decimalPlaces = tickSize
            }
            // This call follows the adapter's creation so that convertEnabled is set on the new
            // adapter and not skipped through a null.
            updateAmountTitle()
            tradeHistoryLayout?.setAdapter(adapter)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // getInt yields 0 for an absent key here, unlike tickSize in onInitData, which
            // defaults to 8.
            viewModel.pricePrecision = it.getInt("bundle_tick_size")
            viewModel.quantityPrecision = it.getInt("bundle_min_trade")
            it.getString("bundle_market_contract_size")
            it.getInt("bundle_market_quantity_precision")
            // The fixed type matches the future stream that onInitData subscribes to.
            viewModel.marketType = "future"
        }
        if (symbol.isNotEmpty()) {
            viewModel.loadTrades(symbol)
        }
    }

    override fun onInitData() {
        arguments?.let {
            symbol = it.getString("bundle_symbol") ?: ""
            baseAsset = it.getString("bundle_base_asset") ?: "BTC"
            quoteAsset = it.getString("bundle_quote_asset") ?: "USDT"
            tickSize = it.getInt("bundle_tick_size", 8)
        }
        viewModel.subscribeStream("future", symbol, this)
        // The lambda's viewModel is the host one and shadows the trade view model. If no unit
        // block is found, no observer is added and unitType stays as it is.
        obtainViewModelIfAttached { viewModel ->
            viewModel.findBlock(FutureContractUnitDataBlock::class.java)?.observe(this) { newUnitType ->
                unitType = newUnitType
                updateAmountTitle()
                // The redraw is needed because convertEnabled may have flipped, and rows already
                // on screen must be shown in the new unit.
                adapter?.notifyDataSetChanged()
            }
        }
        // Shared color style data, created on first use
        val application: Application = ApplicationHolder.getApplication()
        // The holder is static, so the first fragment to get here creates the LiveData and later
        // ones reuse it.
        if (ColorStyleHolder.liveData == null) {
            ColorStyleHolder.liveData = x_2.b(application)
        }
        ColorStyleHolder.liveData!!.observe(this) { adapter?.notifyDataSetChanged() }
        observeLiveData(viewModel.tradeList) { tradeList ->
            adapter?.setList(tradeList)
            tradeHistoryLayout?.post {
                val layoutManager = tradeHistoryLayout?.layoutManager as? LinearLayoutManager
                // A missing or non-linear layout manager ends the check without scrolling.
                val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: return@post
                if (firstVisible != 0) return@post

                // A null or empty list leaves the position untouched.
                tradeList ?: return@post
                if (tradeList.isEmpty()) return@post
                val firstItem = tradeList.first()
                val tradeSymbol = firstItem.symbol?.lowercase(Locale.US)
                val marketSymbol = symbol.lowercase(Locale.US)
                // Compared in Locale.US lowercase, so ETHUSDT and ethusdt match, and the view is
                // held at row 0 only while the user is already there.
                if (tradeSymbol == marketSymbol) {
                    tradeHistoryLayout?.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * For QUOTE_ASSET with quoteAsset USDT, the adapter converts and the header is formatted with
     * USDT; for COIN it shows baseAsset with conversion off. Before initViews, adapter and
     * amountTitle are null and nothing changes.
     */
    fun updateAmountTitle() {
        val unitText = when (unitType) {
            FutureContractUnitType.COIN -> {
                adapter?.convertEnabled = false
                baseAsset
            }
            FutureContractUnitType.QUOTE_ASSET -> {
                adapter?.convertEnabled = true
                quoteAsset
            }
        }
        amountTitle?.text = getString(CommonR.string.scaled_order_header_amount, unitText)
    }

    override fun getLogName(): String = "UMTradeHistoryFragment"
}
