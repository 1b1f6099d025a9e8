package com.landaza.futures.features.twap

import android.util.Log
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel
import com.landaza.util.LogConfig
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Observer callback of [TwapDetailAndPositionFragment]: kind 0 receives a new price basis,
 * any other kind receives the latest position list.
 */
class TwapDetailCallback2(
    private val fragment: TwapDetailAndPositionFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The value is cast by kind. For kind 0, a non-null value that is not a String throws
     * ClassCastException. For other kinds, only the CopyOnWriteArrayList type is checked at
     * runtime.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val basis = value as String?
                if (basis != null) {
                    fragment.priceBasis = basis
                    fragment.marketData?.let {
                        FutureFundsPositionViewModel.updatePriceAndPnl(fragment.positions, it, fragment.priceBasis)
                        fragment.refreshPositions()
                    }
                }
            }

            else -> {
                val list = value as CopyOnWriteArrayList<FuturePosition>?
                // Only open positions of the order's symbol are shown
                val filtered = list?.filter { position ->
                    position.symbol == fragment.sharedViewModelHolder.orderDetail.value?.symbol && position.positionAmount != 0.0
                } ?: emptyList<FuturePosition>()
                val message = "${list?.size} Filtered positions size: ${filtered.size}"
                if (LogConfig.enabled) {
                    Log.d("XTW", message)
                }
                // The list is refilled in place, so anything holding the same instance sees the
                // new contents.
                val target = fragment.positions
                target.clear()
                target.addAll(filtered)
                FutureFundsPositionViewModel.pickUnrealizedData(
                    target,
                    fragment.priceBasis,
                    fragment.marketData,
                    filtered,
                    fragment.leverages
                )
                fragment.refreshPositions()
                // Subscribes to the distinct shown symbols. The rows are refreshed only if the
                // fragment is still resumed when the fees arrive.
                fragment.getPositionsViewModel().subscribeSymbols(target.map { it.symbol }.toSet(), forceRefresh = false) {
                    if (fragment.isResumed) {
                        fragment.refreshPositions()
                    }
                }
            }
        }
    }
}
