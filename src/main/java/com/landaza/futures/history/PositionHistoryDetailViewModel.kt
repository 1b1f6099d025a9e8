package com.landaza.futures.history

import androidx.lifecycle.MutableLiveData
import com.landaza.futures.common.bean.PositionHistoryDetailItemBean
import com.landaza.util.model.BaseViewModel

/**
 * Position detail state. Every LiveData here accepts null except emptyLiveData.
 */
class PositionHistoryDetailViewModel : BaseViewModel() {
    @JvmField
    val positionList = MutableLiveData<List<PositionHistoryDetailItemBean>?>()
    val positionDetailList = MutableLiveData<List<PositionHistoryDetailItemBean>?>()
    val errorLiveData = MutableLiveData<Throwable?>()
    val loadingLiveData = MutableLiveData<Boolean?>()
    val emptyLiveData = MutableLiveData<Boolean>()
    /**
     * Fixed at 20 items.
     */
    @JvmField
    val pageSize = 20

    /** True when the last page came back full, so more rows may follow (PositionHistoryDetailObserver). */
    @JvmField
    val hasMore = MutableLiveData<Boolean>()

    /** Loads the first page of one position's detail history between the two times. */
    fun getSymbolPositionDetail(positionId: Long, startTime: Long?, endTime: Long?) {
        launchRequest { PositionHistoryDetailRequest(positionId, this, startTime, endTime).invoke() }
    }

    /** A failed load (PositionHistoryDetailObserver): the screen shows its empty view on errorLiveData. */
    fun handleError(t: Throwable?) {
        errorLiveData.postValue(t)
    }
}
