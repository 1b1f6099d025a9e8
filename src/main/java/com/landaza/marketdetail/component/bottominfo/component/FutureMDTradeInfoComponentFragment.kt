/*
 * Adapts the trade info component to futures pairs using the activity-scoped
 * FutureMarketViewModel. After view setup, its state is observed and each emission is forwarded to
 * a ComponentDispatcher. The same state is also read on demand to decide whether tabs may switch.
 */
package com.landaza.marketdetail.component.bottominfo.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.marketdetail.component.KlineComponentViewModel
import androidx.compose.foundation.text.input.internal.e1_2
import app.marketdetail.PerpetualTradeDetailPagerAdapter

class FutureMDTradeInfoComponentFragment :
    FinanceMDTradeInfoComponentFragment<KlineComponentViewModel, BottomInfoViewModel, FutureMarketPair>() {
    private val tradeVM by activityViewModels<FutureMarketViewModel>()
    companion object {
        const val DEFAULT_ID = 0
    }

    override fun createTradeTypeHandler(): e1_2 {
        return PerpetualTradeDetailPagerAdapter(9)
    }

    override fun isTabSwitchAllowed(): Boolean {
        val value = tradeVM.stateLiveData.value
        // A null value, seen before any emission, also blocks switching because null is not
        // Finished.
        return value is CountdownViewModel.CountdownState.Finished
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // This is registered after super.initViews, so the base setup always runs first.
        tradeVM.stateLiveData.observe(this, ::showTradeDialog)
    }

    private fun showTradeDialog(value: Any?) {
        ComponentDispatcher(this, 17).invoke(value)
    }
}
