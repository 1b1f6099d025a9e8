/*
 * Shows the trading rules for one symbol as a refreshable list that follows the ViewModel's view
 * state. initViews reads the symbol and the spot flag from the arguments and wires up the list and
 * pull-to-refresh. initData starts the first load, and each refresh calls loadRules again.
 * loadRules sets Loading, Empty or Error itself, sends the request either to the spot product list
 * or to the futures exchange-info block, and stores the subscription in the ViewModel.
 */
package com.landaza.marketdetail.tradingrules

import app.actions.ForwardingHandler
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.n0_2
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.block.CallbackAdapter
import app.block.FutureExchangeInfoBlock
import com.data.datacentral.DataCentral
import com.landaza.base.ext.applySchedulers
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.futures.features.twap.TwapCallbackHandler
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import app.di.ServiceLocator

class TradingRulesFragment : BaseAppFragment() {

    private val viewModel by viewModels<TradingRulesViewModel>()
    val ruleAdapter = TradingRulesAdapter()

    private var spot = false
    var symbol = ""
    var rulesList: RecyclerView? = null
    var emptyView: TextView? = null
    var refreshLayout: BNCRefreshLayout? = null

    private val tag = "TradingRulesFragment"

    override fun getLogName() = tag

    override fun getLayoutId(): Int = R.layout.marketdetail_fragment_trading_rules

    override fun onInitData() {
        val onViewState = UiActionHandler(this, 2)
        viewModel.viewState.observe(this) { onViewState.invoke(it) }
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        // A missing symbol becomes blank, which loadRules turns into the Empty state; spot
        // defaults to false, which picks the futures path.
        symbol = arguments?.getString("bundle_symbol") ?: ""
        spot = arguments?.getBoolean("trading_rules_is_spot", false) ?: false
        rulesList = rootView.findViewById(R.id.rvRules)
        emptyView = rootView.findViewById(R.id.tvEmpty)
        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        rulesList?.layoutManager = LinearLayoutManager(context)
        rulesList?.adapter = ruleAdapter
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener {
            loadRules()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Posting defers the auto refresh until after the current setup; without a refresh layout
        // the rules load straight away.
        refreshLayout?.post {
            refreshLayout?.autoRefresh()
        } ?: loadRules()
    }

    fun loadRules() {
        val viewState = viewModel.viewState
        if (symbol.isBlank()) {
            viewState.value = TradingRulesViewModel.ViewState.Empty
            return
        }
        // Drop a request that is still running before starting a new one.
        viewModel.disposable?.takeIf { !it.isDisposed }?.dispose()
        viewState.value = TradingRulesViewModel.ViewState.Loading
        if (spot) {
            // Spot rules come from the product list; the subscriber picks out this symbol's rows.
            viewModel.disposable = ServiceLocator.get().getNetworks()
                .applySchedulers()
                .subscribeWith(TradingRulesLoadCallback(viewModel, symbol))
            return
        }
        // Futures rules need the exchange-info block from DataCentral; if it is absent the load
        // ends in the Error state and no request starts.
        val block = DataCentral.getBlock(FutureExchangeInfoBlock::class.java, true)
        if (block == null) {
            viewState.value = TradingRulesViewModel.ViewState.Error(
                IllegalStateException("FutureAllExchangeInfoBlock unavailable"),
            )
            return
        }
        // Keeping the subscription in the ViewModel lets the next loadRules call or onCleared
        // dispose it.
        viewModel.disposable = block.createSymbolObservable()
            .applySchedulers()
            .subscribe(
                ForwardingHandler(n0_2(17, symbol, viewModel), 15),
                CallbackAdapter(TwapCallbackHandler(viewModel, 26), 21),
            )
    }
}
