/*
 * Holds the selected tab name, which starts at "TAB_TPSL"; isPositionTpslTab is true only for
 * "TAB_POSITION_TPSL" and false when the value is unset.
 */
package com.landaza.futures.common.position.dialog

import androidx.lifecycle.MutableLiveData

import com.landaza.util.model.BaseViewModel

class TpslTabViewModel : BaseViewModel() {
    val tabState = MutableLiveData<String>("TAB_TPSL")
    fun isPositionTpslTab(): Boolean {
        return tabState.value?.equals("TAB_POSITION_TPSL") ?: false
    }
}
