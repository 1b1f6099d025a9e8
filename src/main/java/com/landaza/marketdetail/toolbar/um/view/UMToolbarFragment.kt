package com.landaza.marketdetail.toolbar.um.view

import androidx.fragment.app.activityViewModels
import com.landaza.marketdetail.toolbar.future.view.FuturesToolBarFragment
import com.landaza.util.model.BaseViewModel
import market.detail.MarketDetailHost

class UMToolbarFragment : FuturesToolBarFragment() {
    /**
     * Scoped to the activity, so this toolbar shares one MarketDetailHost instance with the other
     * fragments of the same activity.
     */
    override val viewModel: BaseViewModel by activityViewModels<MarketDetailHost>()
}
