/*
 * Collects margin results from a flow and shows a success or error toast for each one, using
 * toastContext for the toast and fallbackContext for default strings.
 */
package com.landaza.grid.perp.embed

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.grid.perp.margin.PerpMarginResult
import kotlinx.coroutines.flow.FlowCollector

class MarginResultCollector(
    private val toastContext: Context,
    private val fallbackContext: Context
) : FlowCollector<PerpMarginResult> {

    override suspend fun emit(value: PerpMarginResult) {
        when (value) {
            PerpMarginResult.Success ->
                KitToast.showSuccess(toastContext, fallbackContext.getString(R.string.success))
            is PerpMarginResult.Failure -> {
                // A null or blank failure message falls back to the generic failed string.
                val message = value.message?.takeIf { it.isNotBlank() }
                KitToast.showError(toastContext, message ?: fallbackContext.getString(R.string.failed))
            }
        }
    }
}
