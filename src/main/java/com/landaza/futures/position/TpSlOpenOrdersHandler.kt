/*
 * Handles clicks and tab changes for FutureTpSlOpenOrdersFragment, chosen by type. Type 0 takes
 * its argument as the clicked button and, if the fragment is still added, opens a cancel-all
 * dialog wired to TpSlOpenOrdersCallback2. Any other type takes a tab key and, for the TP/SL
 * orders tab, sets up the parent dialog's cancel and confirm buttons. Both paths return Unit.
 */
package com.landaza.futures.position

import android.view.View
import click.bind
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.common.R
import com.landaza.finance.widgets.dialogs.CancelAllOpenOrdersDialog
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment

class TpSlOpenOrdersHandler(val fragment: FutureTpSlOpenOrdersFragment, val type: Int) :
    (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                (p1 as AsterButton)
                // childFragmentManager cannot be used while the fragment is not attached, so the
                // dialog is shown only while it is added.
                if (fragment.isAdded) {
                    CancelAllOpenOrdersDialog().apply {
                        futurePosition = TpSlOpenOrdersCallback2(fragment, 0)
                    }.show(fragment.childFragmentManager, null)
                }
                return Unit
            }

            else -> {
                // Other tab keys change nothing, and so does a parent of any other type.
                if (p1 == "TAB_TPSL_ORDERS") {
                    (fragment.parentFragment as? FutureTpslParentDialogFragment)?.also {
                        it.getCancelButton()?.visibility = View.VISIBLE
                        it.getCancelButton()?.text = it.getString(R.string._cancel_all)
                        // The cancel button gets a type-0 handler, so its click comes back into
                        // the first branch.
                        it.getCancelButton()?.bind(TpSlOpenOrdersHandler(fragment, 0))

                        it.getConfirmButton()?.visibility = View.VISIBLE
                        it.getConfirmButton()?.isEnabled = true
                        it.getConfirmButton()?.text = it.getString(R.string.add_order)
                        it.getConfirmButton()?.bind(
                            TpSlDialogLauncher(
                                fragment,
                                0
                            )
                        )
                    }
                }
                return Unit
            }
        }
    }
}
