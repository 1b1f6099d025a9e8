package com.landaza.spot.grid

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest

/**
 * liveData's element type is Any, so readers must check or cast values themselves.
 */
class WeldaNiaViewModel : BaseViewModel() {
    val liveData = MutableLiveData<Any>()

    /** A grid order's settings handed on to be placed again (set from the history list). */
    @JvmField
    val orderRequest = MutableLiveData<WeldaNiaOrderRequest>()
}
