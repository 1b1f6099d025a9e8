/*
 * Background reactions for FuturePositionFragment, chosen by kind. Kind 0 drops positions that no
 * longer appear in a new list. Any other kind stores a price field string and resubscribes symbol
 * updates.
 */
package com.landaza.futures.position

import androidx.lifecycle.coroutineScope
import com.landaza.finance.bean.FuturePosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PositionSubscriber(val fragment: FuturePositionFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { 
                val positionList: List<FuturePosition?> = value as List<FuturePosition?>? ?: return
                val list = fragment.getExchangeViewModel()?.positions?.value ?: return
                fragment.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    // Each position in the view model list whose id is absent from the incoming
                    // list goes to updatePosition with two nulls and then to
                    // removePositionBoolean. For example, current ids 1, 2, 3 with incoming 1, 3
                    // handle only 2.
                    for (position in list) {
                        if (!positionList.any { position?.id == it?.id }) {
                            PositionLiveDataUpdater().updatePosition(position, null, null)
                            fragment.removePositionBoolean(position)
                        }
                    }
                }
            }
            else -> { 
                val value = value as String? ?: return
                // The price field is set on the calling thread before the coroutine starts, so
                // subscribeLiveDataSymbol sees the new value.
                fragment.getViewModel().priceField = value
                fragment.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    PositionUpdateHelper().subscribeLiveDataSymbol(fragment)
                }
            }
        }
    }
}
