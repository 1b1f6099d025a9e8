package com.landaza.futures.position

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Merged zero-argument lambdas: position chambering update (0) and the long grid strategy id (else). */
class PositionLongGridSupplier(
    val owner: Any,
    val kind: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val vm = owner as FuturePositionViewModel
            // The chambering update runs on Dispatchers.Default and is cancelled when the view
            // model is cleared.
            vm.viewModelScope.launch(Dispatchers.Default) {
                // What the chambering observer runs once a watched value loads: re-post the rows.
                vm.postPositions(true)
            }
            Unit
        }
        else -> {
            val self = owner as UmClosePositionFragment
            // getLong returns 0 for a missing key. Zero or negative ids mean there is no grid
            // strategy, so the result is null.
            val id = self.arguments?.getLong("LONG_GRID_STRATEGY_ID")
            if (id != null && id > 0) id else null
        }
    }
}
