package com.landaza.grid.perp.detail

import android.content.Context
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

/** Collects the adjust-margin sheet's results and drives the toast + refresh. */
internal suspend fun collectMarginResults(
    adjustMarginViewModel: PerpGridAdjustMarginViewModel,
    context: Context,
    viewModel: PerpGridOrderDetailViewModel
) {
    val collector = PerpGridMarginResultCollector(
        context,
        viewModel
    )
    // Suspends while results are collected; cancelling the caller stops the toasts and refreshes.
    adjustMarginViewModel.effects.collect(collector)
}
