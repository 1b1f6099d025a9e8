/*
 * Callbacks for FutureTpSlOpenOrdersFragment. Kind 0 builds one cancel stream per open TP/SL order
 * that is not already in progress and launches them together. Any other kind stores the market
 * pair matching the fragment's position symbol.
 */
package com.landaza.futures.position

import app.actions.ActionThunk
import androidx.compose.animation.core.CaseDispatchLambda
import androidx.fragment.app.DialogFragment
import com.landaza.util.ApplicationHolder
import com.landaza.data.beans.FutureMarketData
import com.landaza.futures.features.tpsl.TpslActionHandler
import com.landaza.futures.features.tpsl.TpslDeferredTask
import com.landaza.futures.features.tpsl.TpslMultiActionHandler
import com.landaza.futures.features.tpsl.TpslViewModel
import futures.trade.tracking.TradeHttpTracker
import tradeflags.TradeFlags

class TpSlOpenOrdersCallback2(val fragment: FutureTpSlOpenOrdersFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { 
                value as DialogFragment
                val orderItems = fragment.openOrderItems.value
                // The symbol comes from the first order item, falling back to the fragment's
                // position; with no items and no position the call returns.
                val symbol = orderItems.firstOrNull()?.symbol ?: (fragment.position ?: return).symbol
                val tpSlViewModel = fragment.tpslViewModel
                // Ids whose jobs entry is true are left out, so orders already being cancelled are
                // not requested again.
                val orders = orderItems.flatMap { it.orderIds }.filter { tpSlViewModel.jobs[it] != true }
                // For each id, the strategy stream maps its result through TpslActionHandler and
                // turns errors into a value through TpslMultiActionHandler. It runs
                // CaseDispatchLambda on subscribe and TpslDeferredTask when finished. Ids for
                // which loadOrderStrategies returns null are dropped.
                val observables = orders.mapNotNull { orderId ->
                    TpslViewModel.loadOrderStrategies(orderId, symbol)?.
                    map(TpslActionHandler(orderId, 0)::invoke)?.
                    onErrorReturn(TpslMultiActionHandler(orderId, 0)::invoke)?.
                    doOnSubscribe(CaseDispatchLambda(9, tpSlViewModel, orderId)::invoke)?.
                    doFinally(TpslDeferredTask(tpSlViewModel, orderId, 0))
                }
                // All streams go into one launchRequest with one tracking event, and nothing is
                // sent when every id was filtered out.
                if (observables.isNotEmpty()) {
                    tpSlViewModel.launchRequest(ActionThunk(3, observables, tpSlViewModel))
                    TradeHttpTracker.trackTrade("cancel_order", "positon_tpsl", TradeFlags.isEnabled(ApplicationHolder.getAppContext()))
                }
            }
            else -> { 
                (value as FutureMarketData?)?.run {
                    // Matching ignores case; without a match, marketPair keeps its previous value.
                    pairs?.asSequence()?.find { it.symbol.equals(fragment.position?.symbol, true) }?.let { pair ->
                        fragment.marketPair = pair
                    }
                }
            }
        }
    }
}
