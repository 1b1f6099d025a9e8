/*
 * One function-type callback serves two jobs, chosen once by kind, and the ref is the state shared
 * with the caller. Kind 0 reads the view out of ref.element and writes time into it. Any other
 * kind writes a new filtered list back into ref.element.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.finance.widgets.orderbook.CountDownTimerView
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import component.ComponentHost
import kotlin.jvm.internal.Ref

/**
 * Shared callback: kind 0 pushes remaining time into a countdown view,
 * any other kind collects the favorite items that have a usable symbol.
 */
class MarketDetailCallback(
    val ref: Ref.ObjectRef<Any?>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value skips the update, but a non-null value of another type throws
                // ClassCastException.
                val t = value as CountdownViewModel.CountdownState.RemainingTime?
                if (t != null) {
                    (ref.element as CountDownTimerView?)?.let { view ->
                        view.hour = t.hours
                        view.minute = t.minutes
                        view.second = t.seconds
                    }
                }
            }

            else -> {
                // The cast is non-null, so a null value throws here instead of being skipped.
                val host = value as ComponentHost
                val block = host.getDataBlock(FuturePortfolioDataBlock::class.java) as FuturePortfolioDataBlock?
                if (block != null) {
                    // If the data block or its value is null, ref.element keeps its old contents.
                    // Example: symbols "BTC", " " and "[]" leave only "BTC".
                    val items = block.value as ArrayList<MarketFavoriteItem>?
                    if (items != null) {
                        // Drop favorites without a usable symbol
                        ref.element = items.filter { !it.symbol.isBlank() && it.symbol != "[]" }
                    }
                }
            }
        }
    }
}
