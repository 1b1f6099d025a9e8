/*
 * Updates FuturePositionFragment views. Kind 0 receives the list to display and sets the
 * visibility of the header row, the cancel-all text and the empty text. It then submits the list
 * to the adapter and scrolls to the top after an update. Any other kind hides the empty view when
 * a true flag arrives.
 */
package com.landaza.futures.position

import com.landaza.base.ext.ViewExt.Companion.visible
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.exts.hasPositionOrNegativeWallet
import app.list.DelegatingAdapter

class PositionListObserver(val fragment: FuturePositionFragment, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { 
                val list = value as List<FuturePosition?>
                // The header shows only if the view model list has at least one entry with a
                // position or a negative wallet. Otherwise takeIf yields null and rootLayout is
                // hidden.
                val positions = fragment.getExchangeViewModel()?.positions?.value?.takeIf { it.any { it?.hasPositionOrNegativeWallet() ?: false } }
                if (positions != null && !positions.isEmpty()) {
                    fragment.binding?.rootLayout?.visible(true)
                    // Cancel-all is hidden while the hide-pairs checkbox is checked and shown
                    // otherwise.
                    if (fragment.binding?.hidePairsCheckbox?.isChecked == true) {
                        fragment.binding?.cancelAllText?.visible(false)
                    } else {
                        fragment.binding?.cancelAllText?.visible(true)
                    }
                } else {
                    fragment.binding?.rootLayout?.visible(false)
                }
                if (list.isEmpty()) {
                    // The empty text is shown only while fragment.emptyVisible is false; a
                    // non-empty list always hides it.
                    if (!fragment.emptyVisible) {
                        fragment.positionListBinding?.emptyText?.visible(true)
                    }
                } else {
                    fragment.positionListBinding?.emptyText?.visible(false)
                }
                fragment.positionListBinding?.recyclerView?.run {
                    // Items are only submitted while the list is not laying out
                    if (!isComputingLayout) {
                        (fragment.positionAdapterDelegate.value as DelegatingAdapter).submitList(list)
                        // The updating flag is cleared before scrolling, so only the first
                        // non-empty list after an update posts ScrollToTopRunnable. The scroll is
                        // queued on the view rather than run at once.
                        if (fragment.getViewModel().updating && list.isNotEmpty()) {
                            fragment.getViewModel().updating = false
                            post(ScrollToTopRunnable(this))
                        }
                    }
                }
            }
            else -> { 
                // Null is ignored, and false leaves the empty view as it is.
                val isEmpty = value as Boolean? ?: return
                if (isEmpty) {
                    fragment.hideEmptyView()
                }
            }
        }
    }
}
