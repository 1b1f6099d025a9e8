/*
 * Holds three zero-argument callbacks in one class, where branch picks the case. Branch 0
 * re-subscribes a position view model's positions on Dispatchers.Default, branch 1 builds a
 * DelegatingAdapter from a fragment's adapter delegate, and any other branch calls a TpMode
 * handler with TRIGGER.
 */
package com.landaza.futures.position

import app.list.DelegatingAdapter
import androidx.lifecycle.viewModelScope
import com.landaza.futures.common.TpMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FuturePositionSupplier(
    val target: Any?,
    val branch: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val vm = target as FuturePositionViewModel
                // Runs in viewModelScope, so the launch is cancelled together with the view model.
                vm.viewModelScope.launch(Dispatchers.Default) {
                    // Re-requests the break-even fees, marking the earlier ones stale.
                    vm.subscribePositions(true)
                }
                return Unit
            }

            1 -> {
                val fragment = target as FuturePositionFragment
                return DelegatingAdapter(fragment.adapterDelegate)
            }
            else -> {
                (target as (TpMode) -> Unit).invoke(TpMode.TRIGGER)
                return Unit
            }
        }
    }
}
