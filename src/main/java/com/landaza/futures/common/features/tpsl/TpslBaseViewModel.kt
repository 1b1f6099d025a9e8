/*
 * Shared view model base that holds the tab names and the currently selected tab.
 */
package com.landaza.futures.common.features.tpsl

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

abstract class TpslBaseViewModel : BaseViewModel() {
    val tabNames = MutableLiveData<List<String>>()
    val selectedTab = MutableLiveData<String>()
}
