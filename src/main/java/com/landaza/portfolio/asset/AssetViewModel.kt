package com.landaza.portfolio.asset

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

class AssetViewModel: BaseViewModel() {
    /**
     * Both start empty, so observers get nothing until first set.
     */
    @JvmField val errorMessage: MutableLiveData<String> = MutableLiveData()
    @JvmField val toastMessage: MutableLiveData<String> = MutableLiveData()
}
