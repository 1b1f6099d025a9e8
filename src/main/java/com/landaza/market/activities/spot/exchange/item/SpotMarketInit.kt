/*
 * Acts as a callable bound to a fragment, with mode choosing what it does. Mode 0 returns the
 * fragment's "bundle_data" argument, or "All" when the arguments or that key are missing. Any
 * other mode gets MarketViewModel2, starts a market-data fetch that reports back to the fragment,
 * asks for rates to load, and returns Unit.
 */
package com.landaza.market.activities.spot.exchange.item

import androidx.lifecycle.ViewModelProvider
import com.landaza.market.net.viewmodel.MarketViewModel2
import app.viewmodel.obtainViewModel
import app.home.ExchangePageContract

class SpotMarketInit(
    private val fragment: AsterSpotMarketFragment,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val f = fragment
                return f.arguments?.getString("bundle_data") ?: "All"
            }
            else -> {
                val f = fragment
                val parent = f.parentFragment as? ExchangePageContract
                // Because the fragment's own viewModelStore is used, repeated invocations while
                // the fragment lives reuse one MarketViewModel2 instance rather than creating new
                // ones.
                val viewModel = ViewModelProvider(
                    f.viewModelStore,
                    f.defaultViewModelProviderFactory,
                    f.defaultViewModelCreationExtras
                )[MarketViewModel2::class.java]
                viewModel.fetchMarketData(LoadingCompleteListener(f))
                f.obtainViewModel().loadRates()
                return Unit
            }
        }
    }
}
