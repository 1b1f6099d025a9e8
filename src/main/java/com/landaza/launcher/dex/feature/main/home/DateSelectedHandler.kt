package com.landaza.launcher.dex.feature.main.home

import androidx.lifecycle.viewModelScope
import com.landaza.data.beans.DexLineChartDateEnum
import kotlinx.coroutines.launch

/** Stores the selected chart range and reloads the data for it. */
class DateSelectedHandler(
    val viewModel: HomeViewModel,
) : (DexLineChartDateEnum) -> Unit {
    override fun invoke(selectedRange: DexLineChartDateEnum) {
        // Storing the range and loading run as separate coroutines; the load receives the range
        // directly instead of reading it back.
        viewModel.viewModelScope.launch {
            viewModel.onDateSelectedContent(selectedRange)
        }
        // A load still running for an earlier range is cancelled first.
        viewModel.loadJob?.cancel()
        viewModel.loadJob = viewModel.viewModelScope.launch {
            viewModel.loadDataContent(selectedRange)
        }
    }
}
