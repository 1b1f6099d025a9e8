package com.landaza.launcher.dex.feature.main.home

import com.landaza.data.beans.DexLineChartDateEnum

/** Stores the selected chart range and reloads the data for it. */
class DateSelectedHandler(
    val viewModel: HomeViewModel,
) : (DexLineChartDateEnum) -> Unit {
    override fun invoke(selectedRange: DexLineChartDateEnum) {
        // Storing the range and loading run as separate coroutines; the load receives the range
        // directly instead of reading it back. A load still running for an earlier range is
        // cancelled first.
        viewModel.onDateSelected(selectedRange)
        viewModel.loadData(selectedRange)
    }
}
