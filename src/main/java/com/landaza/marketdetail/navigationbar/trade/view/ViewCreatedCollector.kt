/*
 * Starts the trade bar's collections once its view exists: two bind results built from the view
 * model with the primary and secondary button flows, and two combines of the order panel state,
 * one with alnoNorLiveData and one with whether the market pair passes isPairTradable. These four
 * are launched in the given scope, so cancelling it stops them. The market pair stream from the
 * callback's root component runs in the view lifecycle's scope instead. tradeState and
 * tradeViewModel are read as soon as collect runs.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.map
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketPair
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.utils.MarginTabUtils
import app.binding.OrderPanelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ViewCreatedCollector(
    private val fragment: TradeNavigationBarFragment,
    private val unitFlow: Flow<Unit>
) {

    companion object {
        /**
         * True only for a non-null pair for which shouldShowMarginTab is true; a null pair yields
         * false without calling it.
         */
        fun isPairTradable(pair: MarketPair?): Boolean {
            return pair != null && MarginTabUtils.shouldShowMarginTab(pair)
        }
    }

    /**
     * Suspends on nothing itself: each pipeline is started with launchIn, and the method returns
     * right after launching them.
     */
    suspend fun collect(coroutineScope: CoroutineScope) {
        with(fragment) {
            // The bind result passes through launchedFirstFlow unchanged and is launched; the
            // binding below follows the same pattern with the second button.
            tradeViewModel.refreshState.bind(
                unitFlow,
                PrimaryButtonFlow(tradeState)
            )
        }.launchedFirstFlow(fragment).launchIn(coroutineScope)

        with(fragment) {
            tradeViewModel.newcurrencyRate.bind(
                tradeViewModel.currencyRateLiveData.asFlow(),
                SecondaryButtonFlow(tradeState)
            )
        }.launchedSecondFlow(fragment).launchIn(coroutineScope)

        (fragment.tradeState).primaryStateUpdates().filterNotNull()
            .combine(
                fragment.tradeViewModel.alnoNorLiveData.asFlow().filterNotNull(),
                marginTabCombiner(fragment)
            ).launchIn(coroutineScope)

        // The check runs on the LiveData per pair value; combine emits only after both sides have
        // a value, and null bindings are dropped first.
        fragment.tradeViewModel.marketPair.map {
            isPairTradable(it)
        }.asFlow().combine(
            fragment.tradeState.primaryStateUpdates().filterNotNull(),
            tradableStateCombiner()
        ).launchIn(coroutineScope)

        // Runs only when the callback, its root component and a KlineComponentViewModel cast all
        // succeed; any null or other type skips it. Its scope ends with the fragment's view
        // lifecycle.
        fragment.callbackRef?.get()
            ?.rootComponent
            ?.let {
                it as? KlineComponentViewModel
            }
            ?.marketPairData
            ?.asFlow()
            ?.marketPairFlow()
            ?.onEach(onMarketPairChanged(fragment))
            ?.launchIn(fragment.viewLifecycleOwner.lifecycle.coroutineScope)
    }
}

private fun Flow<BaseMarketPair?>.marketPairFlow(): Flow<BaseMarketPair?> {
    return this
}

/**
 * Returns a handler that ignores each pair it receives.
 */
private fun onMarketPairChanged(fragment: TradeNavigationBarFragment): suspend (BaseMarketPair?) -> Unit = { _ ->
}

/**
 * Returns the receiver unchanged.
 */
private fun Flow<*>.launchedFirstFlow(fragment: TradeNavigationBarFragment): Flow<*> {
    return this
}

/**
 * Returns the receiver unchanged.
 */
private fun Flow<*>.launchedSecondFlow(fragment: TradeNavigationBarFragment): Flow<*> {
    return this
}

/**
 * Casts rather than converts: throws ClassCastException unless the receiver is a MutableStateFlow.
 */
private fun Flow<OrderPanelBinding?>.primaryStateUpdates(): MutableStateFlow<OrderPanelBinding?> {
    return this as MutableStateFlow<OrderPanelBinding?>
}

/**
 * Discards both values, so the combined flow emits Unit for each update.
 */
private fun marginTabCombiner(fragment: TradeNavigationBarFragment): suspend (OrderPanelBinding?, CurrencyRate?) -> Unit =
    { _, _ ->
    }

private fun tradableStateCombiner(): suspend (Boolean, OrderPanelBinding?) -> Unit = { _, _ ->
}
