/*
 * A filter dialog for the trade history that gets its view model from the parent fragment, so
 * choices made here reach the list page under the same parent. The confirm button applies the
 * filter, and tapping the symbol area opens the pair chooser for trade history.
 */
package com.landaza.spot.classic.orders.tradehistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.landaza.spot.classic.base.BaseFilterDialogFragment
import com.landaza.spot.classic.orders.pairchooser.PairChooserFragment.Companion.From
import com.landaza.spot.classic.orders.filter.Filter
import orders.viewmodel.FilterViewModel

class TradeHistoryFilterDialogFragment : BaseFilterDialogFragment() {

    /**
     * Scoped to the parent fragment rather than this dialog, so the filter state outlives the
     * dialog and is the same instance the history page reads.
     */
    private val viewModel by viewModels<TradeHistoryFilterViewModel>(ownerProducer = { requireParentFragment() })

    override fun getViewModel(): FilterViewModel<Filter> = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            kitButtonConfirm.setOnClickListener { applyFilter() }
        }
    }

    /** The pair chooser opens for the trade history's filter. */
    override fun onSymbolLayoutClick() {
        showPairChooser(From.TradeHistory)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
