package com.landaza.shield.history

import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.CachedLiveData

class ShieldHistoryViewModel : BaseViewModel() {

    /**
     * Neither instance is stored, so this class holds no state of its own.
     */
    init {
        CachedLiveData<Any>()
        CachedLiveData<Any>()
    }
}
