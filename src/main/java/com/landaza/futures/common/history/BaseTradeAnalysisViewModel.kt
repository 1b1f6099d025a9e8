package com.landaza.futures.common.history

import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import com.landaza.data.beans.FutureMarketPair
import com.landaza.util.model.BaseViewModel
import java.util.Date

abstract class BaseTradeAnalysisViewModel<T> : BaseViewModel() {

    val analysisData = g0_2<T>()
    val selectedMarketPair = g0_2<FutureMarketPair>()
    val dateRange = g0_2<Pair<Date, Date>>()
    /**
     * Pattern for dateRange text: four-digit year, then two-digit month and day, separated by
     * dashes.
     */
    val dateFormat = "yyyy-MM-dd"
    abstract fun loadData()
    abstract fun getStatusMessage(): d0_2<String>
}
