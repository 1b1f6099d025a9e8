/*
 * Drives a market detail navigation bar with two order panel buttons. A nullable panel binding in
 * tradeState feeds two button flows. Once a button, the view model's pair symbol and its
 * visibility flag are all present, onScopeReady wires the first button through
 * SetOnClickListenerAction and the second to onClickAlertButton. The alert path asks the view
 * model whether to route to another screen or to post a one-shot event, which onViewCreated turns
 * into a single tagged dialog. The bind extension attaches a click handler that publishes events
 * into a state holder and returns each event once.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.lazy.d0_2
import androidx.compose.runtime.r3_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import app.binding.OrderPanelBinding
import app.log.ErrorLogger
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin

import com.landaza.finance.base.support.livedata.Event
import com.landaza.marketdetail.R
import com.landaza.marketdetail.navigationbar.trade.vm.TradeNavigationBarViewModel
import com.landaza.marketdetail.navigationbar.trade.vm.TradeStateHolder
import com.landaza.marketdetail.navigationbar.view.NavigationBarFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

import router.RouteBuilder

import kotlin.coroutines.coroutineContext

open class TradeNavigationBarFragment :
    NavigationBarFragment<r3_2, TradeNavigationBarViewModel>(R.layout.marketdetail_layout_single_frame_layout) {

    open val tradeViewModel: TradeNavigationBarViewModel by activityViewModels()

    /**
     * Starts null. Until a binding is set, both button flows below yield null, and the
     * filterNotNull calls in onScopeReady hold off all click wiring.
     */
    val tradeState =
        MutableStateFlow<OrderPanelBinding?>(null)

    fun initListeners() {

    }

    val primaryFlow =
        tradeState.map { binding -> binding?.buttonFirst }

    val secondaryFlow =
        tradeState.map { binding -> binding?.buttonSecond }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onScopeReady(scope: CoroutineScope) {
        // The trade button tracks "buy" and, unless visible (opened from margin) is true, opens the
        // pair's trade screen (d0_2 kind 3).
        val onPrimaryClick = SetOnClickListenerAction(d0_2(this, 3)::invoke)
        // combine re-runs the action whenever any of the three sources emits, so the listener is
        // reinstalled on each change of button, symbol or visibility.
        combine(primaryFlow.filterNotNull(), tradeViewModel.pairSymbol.asFlow().filterNotNull(), tradeViewModel.visible) { button, symbol, visible ->
            onPrimaryClick.invoke(button, symbol, visible)
        }.launchIn(scope)
        val onSecondaryClick: () -> Unit = { onClickAlertButton() }
        // Symbol and visibility are ignored here but still gate the wiring: no listener is set
        // until a non-null symbol has arrived.
        combine(secondaryFlow.filterNotNull(), tradeViewModel.pairSymbol.asFlow().filterNotNull(), tradeViewModel.visible) { button, _, _ ->
            button.setOnClickListener { onSecondaryClick() }
        }.launchIn(scope)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup?
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            // Dispatchers.Main queues this block instead of running it inline, so it runs after
            // the view has been returned; a null view skips it.
            v?.let { TradeNavigationBarFragmentOnCreateView1(it, this@TradeNavigationBarFragment).invoke() }
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are one-shot: the handled flag keeps a redelivered value, such as the last value
        // given to a new observer after re-observing, from opening a second dialog.
        alertLiveData.observe(viewLifecycleOwner) { event ->
            if (event.handled.not()) {
                event.handled = true
                // The tag lookup also skips showing while a dialog from an earlier event is still
                // attached.
                if (childFragmentManager.findFragmentByTag(ALERT_DIALOG_TAG) == null) {
                    tradeViewModel.createAlertDialog().show(childFragmentManager, ALERT_DIALOG_TAG)
                }
            }
        }
        val unitFlow = flow {
            emit(Unit)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // unitFlow emits exactly once, so bind runs once per view. The empty collect keeps the
            // returned flow active so events get marked handled, and both stop when the view
            // lifecycle scope is cancelled.
            unitFlow.collect {
                tradeViewModel.refreshState.bind(
                    unitFlow,
                    tradeState.map { binding -> binding?.buttonFirst }
                ).collect {
                }
            }
        }
    }

    fun onClickAlertButton() {
        // Uses the fragment's lifecycle scope rather than the view's, so the lookup can finish
        // after the view is destroyed while the fragment lives.
        lifecycleScope.launch {
            // Any exception is logged and mapped to null, which the when below ignores.
            val result = try {
                tradeViewModel.tryToShowAlertDialog()
            } catch (e: Exception) {
                ErrorLogger.logError(e)
                null
            }
            when (result) {
                is TradeNavigationBarViewModel.DialogResult.ShowAlert -> {
                    // ShowAlert navigates to result.route, passing the symbol under the
                    // bundle_symbol key.
                    val routeBuilder = RouteBuilder()
                    routeBuilder.setRoute(result.route)
                    routeBuilder.putString("bundle_symbol", result.symbol)
                    routeBuilder.execute()
                }
                // NoAlert posts a fresh unhandled event that the observer in onViewCreated turns
                // into the alert dialog.
                TradeNavigationBarViewModel.DialogResult.NoAlert -> alertLiveData.value = Event(true)
                null -> Unit
            }
        }
    }

    // 提醒相关变量
    val alertLiveData = MutableLiveData<Event<Boolean>>()

    // Wires the order view to post the latest value as an event and returns the not yet handled events
    suspend fun <T> TradeStateHolder<T>.bind(
        alertEvent: Flow<T>,
        orderEvent: Flow<View?>
    ): Flow<T> {
        // Built from the caller's coroutine context, so the wiring job below is a child of the
        // collecting coroutine and is cancelled with it.
        val scope = CoroutineScope(coroutineContext)
        // Each emission of either the view or the state re-tracks exposure and replaces the click
        // listener. A click therefore posts the latest state: after states A then B, a click posts
        // Event(B).
        orderEvent.filterNotNull().combine(alertEvent) { orderView, state ->
            MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(orderView)
            orderView.setOnClickListener {
                mutableState.value = Event(state)
            }
        }.launchIn(scope)
        // Each event passes once: it is marked handled as it is emitted, so a later collector of
        // the same holder skips it.
        return mutableState.asFlow().filter { it.handled.not() }.map {
            it.handled = true
            it.value
        }
    }

    companion object AlertTag {
        /**
         * Built from the companion's class name, giving a value such as
         * com.landaza.marketdetail.navigationbar.trade.view.TradeNavigationBarFragment$AlertTag.DIALOG_TAG_ALERT.
         */
        @JvmField
        val ALERT_DIALOG_TAG = "${AlertTag::class.java.name}.DIALOG_TAG_ALERT"
    }
}
