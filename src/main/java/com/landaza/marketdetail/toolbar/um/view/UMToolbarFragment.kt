/*
 * Futures toolbar whose host view model is the activity-scoped MarketDetailHost, so it shares one
 * instance with every fragment of that activity.
 */
package com.landaza.marketdetail.toolbar.um.view

import androidx.fragment.app.activityViewModels
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment
import market.detail.MarketDetailHost

class UMToolbarFragment : FuturesToolBarFragment<KlineComponentViewModel, MarketDetailHost>() {
    private val hostViewModel: MarketDetailHost by activityViewModels<MarketDetailHost>()

    override fun getViewModel(): MarketDetailHost? = hostViewModel
}
