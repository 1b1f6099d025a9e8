/*
 * Shared observable state for a trade-analysis screen: a result of type T, the chosen market pair
 * and a start/end date range; subclasses supply loading and a status message.
 */
package com.landaza.futures.common.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landaza.data.beans.FutureMarketPair
import com.landaza.util.model.BaseViewModel
import java.util.Date

abstract class BaseTradeAnalysisViewModel<T> : BaseViewModel() {

    val analysisData = MutableLiveData<T>()
    val selectedMarketPair = MutableLiveData<FutureMarketPair>()
    val dateRange = MutableLiveData<Pair<Date, Date>>()
    val dateFormat = "yyyy-MM-dd"
    abstract fun loadData()
    abstract fun getStatusMessage(): LiveData<String>
}
