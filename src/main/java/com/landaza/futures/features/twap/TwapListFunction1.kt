/*
 * Runs one of two callbacks for the TWAP order history fragment, chosen by variant. Variant 0
 * opens a bottom list dialog of direction filters; any other value takes a loaded page of orders,
 * filters it locally and hands it to the adapter. Both read the fragment's state
 * (directionOptions, appliedFilter, refreshLayout) and keep none of their own.
 */
package com.landaza.futures.features.twap

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.gestures.q2_2
import com.landaza.common.R
import com.landaza.finance.widgets.dialogs.TradeBottomListDialog
import com.landaza.futures.common.twap.model.TwapOrderBean

class TwapListFunction1(
    @JvmField val fragment: UmHistoryTwapOrderFragment,
    @JvmField val variant: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?) {
        when (variant) {
            // p0 is not read here. The labels reach the dialog through the "bundle_data" argument,
            // and keyword picks the preselected entry.
            0 -> {
                val title = fragment.getString(R.string._direction)
                val options = fragment.directionOptions
                // The first of each pair is the shown label. The second is the value compared with
                // the applied filter's direction.
                val labels: List<String> = (options.value as List<Pair<String, String>>).map {
                    it.first
                }
                val dialog = TradeBottomListDialog()
                val bundle = Bundle()
                bundle.putStringArrayList("bundle_data", ArrayList(labels))
                dialog.arguments = bundle
                dialog.title = title
                val found = (options.value as List<Pair<String, String>>)
                    .firstOrNull { it.second == fragment.appliedFilter.direction }
                // Falls back to the first option's label when the current direction has no match
                dialog.keyword = found?.first
                    ?: ((options.value as List<*>).firstOrNull() as Pair<*, *>?)?.first as String?
                dialog.onItemSelected = { q2_2(5, fragment, dialog).invoke(it) }
                dialog.showDialog(fragment.childFragmentManager, "UmHistoryTwapOrderFragment_DirectionFilter")
            }

            else -> {
                // p0 may be null; a null list shows the empty view and is passed to the adapter as
                // null.
                var list = p0 as List<TwapOrderBean>?
                val layout = fragment.refreshLayout
                val filterModel = fragment.appliedFilter
                // A pull-to-refresh is finished only if one is running, and the list is then
                // marked loaded even when the page is empty.
                if (layout.isRefreshing) {
                    fragment.refreshLayout.finishRefresh(true)
                }
                fragment.listViewModel().loadState.setLoaded(true)
                // Example: a filter with direction "BUY" and start 1000 drops a bean with side
                // "SELL" or with createTime 900. An empty direction or a zero start or end turns
                // that check off, and isAllSymbol turns off the symbol check.
                if (!fragment.skipLocalFilter) {
                    // Keeps only the orders matching the symbol, direction and time range filters
                    list = list?.filter { bean ->
                        !(!fragment.isAllSymbol() && bean.symbol != filterModel.symbol ||
                            filterModel.direction.length != 0 && bean.side != filterModel.direction ||
                            filterModel.start > 0L && bean.createTime < filterModel.start ||
                            filterModel.end > 0L && bean.createTime > filterModel.end)
                    }
                }
                // Emptiness is judged after filtering, so a page whose orders are all filtered out
                // shows the empty view.
                if (list != null && !list.isEmpty()) {
                    fragment.emptyView.visibility = View.GONE
                    fragment.imageView?.visibility = View.GONE
                } else {
                    fragment.emptyView.visibility = View.VISIBLE
                    fragment.imageView?.visibility = View.VISIBLE
                }
                fragment.adapter?.replaceItemsAndNotify(list)
            }
        }
    }
}
