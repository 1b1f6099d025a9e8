/*
 * Turns each action result taken from a flow into a success or error toast. The toast is shown
 * with one context, and its text comes from the other.
 */
package com.landaza.grid.perp.action

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import kotlinx.coroutines.flow.FlowCollector

class ActionEventCollector(
    private val toastContext: Context,
    private val stringContext: Context,
) : FlowCollector<PerpGridActionResult> {

    override suspend fun emit(value: PerpGridActionResult) {
        when (value) {
            PerpGridActionResult.Success -> {
                KitToast.showSuccess(toastContext, stringContext.getString(R.string.success))
            }

            is PerpGridActionResult.Failure -> {
                // Failure text comes from the string resource first, then a non-blank message,
                // then the generic failed string. A blank message falls through to the next
                // choice.
                val text = value.messageRes?.let(stringContext::getString)
                    ?: value.message?.takeIf(String::isNotBlank)
                    ?: stringContext.getString(R.string.failed)
                KitToast.showError(toastContext, text)
            }
        }
    }
}
