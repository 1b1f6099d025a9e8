/*
 * Abstract base for the futures trade bar that keeps its view binding in a StateFlow, so button
 * wiring follows the view's lifetime. The binding is set in onCreateView, replaced in initViews
 * and cleared in onDestroyView; the button flows are derived from it. onScopeReady combines the
 * buy and sell buttons with the view model's position mode and pair to set labels and click
 * handlers that call onTradeRequested. onViewCreated wires the currency label to open a bottom
 * dialog with the latest rate. Subclasses supply the trade handler and the view model.
 */
package com.landaza.marketdetail.navigationbar.futures.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.r3_2
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.binding.MarketBuyPanelBinding
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureMarketPair
import com.landaza.marketdetail.R
import com.landaza.marketdetail.currency.CurrencyBottomDialog
import com.landaza.marketdetail.navigationbar.futures.PositionMode
import com.landaza.marketdetail.navigationbar.futures.TradeSide
import com.landaza.marketdetail.navigationbar.futures.um.vm.UMNavigationBarViewModel
import com.landaza.marketdetail.navigationbar.view.NavigationBarFragment
import futures.marketstate.MarketPairStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ui.edgetoedge.DialogUtils

abstract class FuturesNavigationBarFragment<CDC : r3_2, VM : MarketPairStateHolder> :
    NavigationBarFragment<CDC, VM>(R.layout.marketdetail_fragment_futures_navigtaion_bar) {
    abstract fun onTradeRequested(pair: FutureMarketPair?, side: TradeSide)

    /**
     * Null means no view exists; the collectors below filter nulls so they skip the gap between
     * onDestroyView and the next onCreateView.
     */
    val binding = MutableStateFlow<MarketBuyPanelBinding?>(null)

    /**
     * Each flow maps the current binding to one button, emitting null while the binding is null.
     */
    val firstButtonFlow = binding.map { it?.btnBuy }
    val secondButtonFlow = binding.map { it?.btnSell }
    val thirdButtonFlow = binding.map { it?.btnCreate }

    /**
     * Replaces the binding from onCreateView with one built from the given view.
     */
    final override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.value = MarketBuyPanelBinding.bind(view)
    }

    abstract fun getNavigationBarViewModel(): UMNavigationBarViewModel

    final override fun initData(savedInstanceState: Bundle?) {

    }

    final override fun onScopeReady(scope: CoroutineScope) {
        scope.launch {
            // The safe cast plus filterNotNull means the combine only runs once a TextView button
            // is present.
            val firstBtnFlow = firstButtonFlow.map { it as? TextView }.filterNotNull()

            // In dual position mode the buttons read open/close instead of buy/sell.
            combine(firstBtnFlow, getNavigationBarViewModel().positionModeFlow, getNavigationBarViewModel().pairFlow) { btn, t, pair ->
                btn.text = if (t == PositionMode.Dual) {
                    resources.getString(CommonR.string.future_open)
                } else {
                    resources.getString(CommonR.string.future_buy)
                }
                // Each emission of any combined flow replaces the listener, so a click uses the
                // most recent pair, which may be null.
                btn.setOnClickListener {
                    com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(this@FuturesNavigationBarFragment, "buy")
                    onTradeRequested(pair, TradeSide.Buy)
                }
            }.launchIn(this)

            // Mirrors the first button: Dual mode shows future_close, any other mode future_sell,
            // and clicks request TradeSide.Sell.
            val secondaryBtnFlow = secondButtonFlow.map { it as? TextView }.filterNotNull()
            combine(secondaryBtnFlow, getNavigationBarViewModel().positionModeFlow, getNavigationBarViewModel().pairFlow) { btn, t, pair ->
                btn.text = if (t == PositionMode.Dual) {
                    resources.getString(CommonR.string.future_close)
                } else {
                    resources.getString(CommonR.string.future_sell)
                }
                btn.setOnClickListener {
                    com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(this@FuturesNavigationBarFragment, "sell")
                    onTradeRequested(pair, TradeSide.Sell)
                }
            }.launchIn(this)
        }
    }

    fun initObservers() {

    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false so the fragment manager attaches the view; the binding is
        // published before returning so collectors see it at once.
        val b = MarketBuyPanelBinding.bind(
            inflater.inflate(
                R.layout.marketdetail_fragment_futures_navigtaion_bar,
                container,
                false
            )
        )
        binding.value = b

        return b.rootView
    }

    /**
     * Clearing before super lets null-filtering collectors stop working with the old views.
     */
    final override fun onDestroyView() {
        binding.value = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Re-runs whenever the binding or the rate changes, replacing the click listener so
            // the dialog gets the newest rate.
            combine(
                binding.filterNotNull().map { it.tvCurrency },
                // The view model's currency-rate holder (InjectedViewModel.scope).
                getNavigationBarViewModel().scope.asFlow()
            ) { tvCurrency, data ->
                tvCurrency.setOnClickListener {
                    com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(this@FuturesNavigationBarFragment, "currency")
                    // Dismisses any dialog already shown under this tag before showing a new one
                    // with the same tag.
                    dismissDialogByTag(DIALOG_TAG_CURRENCY)
                    val f = CurrencyBottomDialog()
                    f.rate = data
                    DialogUtils.showDialogAllowStateLoss(f, childFragmentManager, DIALOG_TAG_CURRENCY)
                }
            }.launchIn(this)
        }
    }
}
