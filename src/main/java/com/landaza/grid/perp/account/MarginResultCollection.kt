package com.landaza.grid.perp.account

import android.content.Context
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel

/**
 * Collects margin results and shows each one as a toast.
 */
internal suspend fun collectMarginResults(
    adjustMarginViewModel: PerpGridAdjustMarginViewModel,
    screenContext: Context,
) {
    // Suspends for as long as the flow keeps emitting; cancel the calling coroutine to stop
    // collecting.
    adjustMarginViewModel.effects.collect(MarginResultCollector(screenContext))
}
