/*
 * Turns each margin-adjustment result into a toast. Success shows the generic success string, and
 * failure shows the result's own message or a generic failure string.
 */
package com.landaza.grid.perp.trade

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.grid.perp.margin.PerpMarginResult
import kotlinx.coroutines.flow.FlowCollector

/** Maps one [PerpMarginResult] of a margin adjustment to its success or failure toast. */
internal class MarginResultCollector(
    private val toastContext: Context,
    private val appContext: Context,
) : FlowCollector<PerpMarginResult> {
    override suspend fun emit(value: PerpMarginResult) {
        // A null, empty or whitespace-only failure message falls back to the generic failed
        // string. Toasts go to toastContext, while strings resolve through appContext.
        when (value) {
            PerpMarginResult.Success ->
                KitToast.showSuccess(toastContext, appContext.getString(R.string.success))
            is PerpMarginResult.Failure ->
                KitToast.showError(
                    toastContext,
                    value.message?.takeIf { it.isNotBlank() }
                        ?: appContext.getString(R.string.failed),
                )
        }
    }
}
