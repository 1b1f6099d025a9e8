/*
 * LiveData observer whose kind picks the reaction. Kind 0 takes a map of positions and, when the
 * exchange view model already holds a position list, hands both to PositionUpdateHelper on a
 * background coroutine. Kind 1 and every other kind report a received Throwable through
 * NetworkErrorHandler, on behalf of the close-position or close-profit fragment.
 */
package com.landaza.futures.position

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.trade.NetworkErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PositionDataObserver(val fragment: Fragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(outerObj: Any?) {
        when (kind) {
            0 -> { 
                // A null emission ends the call before the fragment is cast.
                val map = outerObj as Map<String?, FuturePosition?>? ?: return
                val fragment = fragment as FuturePositionFragment
                // Nothing is launched while the view model or its position list is missing, so a
                // map that arrives before the list is dropped.
                val list = fragment.getExchangeViewModel()?.positions?.value ?: return
                fragment.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    PositionUpdateHelper().subscribeLiveDataMap(fragment, map, list)
                }
            }
            1 -> { 
                // Null errors are ignored; the three trailing nulls are passed to reportError as
                // they are.
                val error = outerObj as Throwable? ?: return
                NetworkErrorHandler.instance.reportError(fragment as UmClosePositionFragment, error, null, null, null)
            }
            else -> { 
                val error = outerObj as Throwable? ?: return
                NetworkErrorHandler.instance.reportError(fragment as UmCloseProfitFragment, error, null, null, null)
            }
        }
    }
}
