/*
 * Holds one trade-history list as nullable LiveData, exposed as a plain Java field.
 */
package com.landaza.futures.history

import androidx.lifecycle.MutableLiveData
import com.landaza.futures.common.bean.FutureHistoryTradeItemBean
import com.landaza.util.model.BaseViewModel

class TradeHistoryViewModel() : BaseViewModel() {
    @JvmField
    val tradeList = MutableLiveData<List<FutureHistoryTradeItemBean>?>()
}
