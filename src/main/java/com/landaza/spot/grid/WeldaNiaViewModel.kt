package com.landaza.spot.grid

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

/**
 * liveData's element type is Any, so readers must check or cast values themselves.
 */
class WeldaNiaViewModel : BaseViewModel() {
    val liveData = MutableLiveData<Any>()
}
