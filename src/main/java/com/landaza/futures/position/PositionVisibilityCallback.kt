/*
 * Handles two inputs for FuturePositionFragment. Kind 0 takes a copy-on-write position list and
 * subscribes it on a background coroutine. Any other kind records whether multi-asset margin mode
 * is on.
 */
package com.landaza.futures.position

import androidx.lifecycle.coroutineScope
import com.landaza.finance.bean.FuturePosition
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.futures.bean.MarginConfigState

class PositionVisibilityCallback(val fragment: FuturePositionFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { 
                val list = value as CopyOnWriteArrayList<FuturePosition?>?
                fragment.tradeUtils.enabled = true
                if (list == null) {
                    return
                }
                fragment.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    PositionUpdateHelper().subscribeLiveDataList(fragment, list)
                }
            }
            else -> { 
                val state = value as MarginConfigState? ?: return
                // A null result from isMarginEnabled counts as false.
                fragment.getViewModel().isMultiAssetMode = state.isMarginEnabled() ?: false
            }
        }
    }
}
