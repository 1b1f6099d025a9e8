/*
 * Sets custom start and end times on the history filter, leaving the preset period and other
 * fields unchanged.
 */
package com.landaza.grid.perp.account

import kotlinx.coroutines.flow.update

internal class SetHistoryRangeFunction(private val viewModel: PerpGridAccountViewModel) : (Long, Long) -> Unit {
    override fun invoke(start: Long, end: Long) {
        viewModel.mutableHistoryFilter.update {
            it.copy(startMs = start, endMs = end)
        }
    }
}
