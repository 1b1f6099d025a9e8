package com.landaza.grid.perp.account

import com.landaza.grid.model.GridHistoryPeriod
import kotlinx.coroutines.flow.update

/**
 * Only period, startTime and endTime change; the other filter fields stay as they were.
 */
internal class SetHistoryPeriodFunction(private val viewModel: PerpGridAccountViewModel) : (GridHistoryPeriod) -> Unit {
    override fun invoke(period: GridHistoryPeriod) {
        // Choosing a preset period clears any custom time range.
        viewModel.mutableHistoryFilter.update {
            it.copy(period = period, startMs = null, endMs = null)
        }
    }
}
