/*
 * Bundles three no-argument actions chosen by kind. Kind 0 wraps a futures item snapshot in a new
 * state flow, kind 1 returns the HomeViewModel owned by the parent fragment, and any other kind
 * triggers a refresh and returns Unit. Callers must cast the Any result to what their kind yields.
 */
package com.landaza.market.activities.future.item

import androidx.lifecycle.ViewModelProvider
import com.data.datacentral.DataCentral
import com.landaza.growth.referral.DispatchingFunction0
import app.currency.FutureMarketDataBlock
import app.home.ExchangePageContract
import app.home.HomeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.market.data.MarketFlows
import app.viewmodel.obtainViewModel

class FutureMarketLambda(
    private val fragment: AsterFuturesMarketFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The flow starts with the value read now and does not follow later MarketFlows
                // changes. topOnlyFlag picks the gainers list over the full item list.
                MutableStateFlow(
                    if (fragment.topOnlyFlag.value) {
                        MarketFlows.futuresGainersState.value
                    } else {
                        MarketFlows.futuresViewItemsState.value
                    }
                )
            }

            1 -> {
                // requireParentFragment throws when there is no parent, so this kind needs the
                // fragment attached under a host.
                val host = fragment.requireParentFragment()
                ViewModelProvider(
                    host.viewModelStore,
                    host.defaultViewModelProviderFactory,
                    host.defaultViewModelCreationExtras
                ).get(HomeViewModel::class.java)
            }

            else -> {
                fragment.refreshTrigger.value = true
                // The parent contract is checked but not used.
                fragment.parentFragment as? ExchangePageContract
                (DataCentral.getService(FutureMarketDataBlock::class.java, true) as FutureMarketDataBlock?)
                    ?.refreshIfIdle { DispatchingFunction0(fragment, 4).invoke() }
                // The currency rates are reloaded too, as the spot page's refresh (SpotMarketInit) does.
                fragment.obtainViewModel().loadRates()
                Unit
            }
        }
    }
}
