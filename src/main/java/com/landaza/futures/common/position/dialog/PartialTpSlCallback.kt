/*
 * Mode 0 switches the take-profit order type between Limit and Market. Other modes act only on
 * "TAB_TPSL": they hide the parent dialog's cancel button, show the confirm button with the
 * confirm text, bind its click handler and then refresh the parent's enabled state.
 */
package com.landaza.futures.common.position.dialog

import android.view.View

import click.ClickBinder
import com.landaza.common.R
import com.landaza.futures.common.TPSLOrderType

class PartialTpSlCallback(
    val fragment: FuturePartialTpSlFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    public override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                fragment.setTpOrderType(if (fragment.tpOrderType.isLimit) TPSLOrderType.Market else TPSLOrderType.Limit)
            }

            else -> {
                if (value != "TAB_TPSL") {
                    return;
                }

                fragment.getParentDialog();
                fragment.getParentDialog()?.getCancelButton()?.visibility = View.GONE;
                val confirmView = fragment.getParentDialog()?.getConfirmButton();
                confirmView?.let {
                    it.visibility = View.VISIBLE;
                    it.text = fragment.getString(R.string.confirm);
                    // Checks, tracks and confirms before fragment.submit() (t1_2 kind 17).
                    ClickBinder.bind(it, androidx.compose.foundation.text.t1_2(fragment, 17))
                }

                // This runs even when the parent dialog or its confirm button is null.
                fragment.updateParentEnabled();
            }

        }
    }
}
