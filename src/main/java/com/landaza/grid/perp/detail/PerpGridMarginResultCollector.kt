/*
 * Turns each adjust-margin result into user feedback. A success shows a success toast and then
 * refreshes the detail; a failure shows an error toast.
 */
package com.landaza.grid.perp.detail

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.grid.perp.margin.PerpMarginResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the adjust-margin result as a toast and refreshes the detail after a success.
 */
internal class PerpGridMarginResultCollector(
    private val context: Context,
    private val viewModel: PerpGridOrderDetailViewModel,
) : FlowCollector<PerpMarginResult> {
    override suspend fun emit(value: PerpMarginResult) {
        if (value == PerpMarginResult.Success) {
            KitToast.a_2.e(context, context.getString(R.string.success))
            viewModel.refresh()
            return
        }
        // Any result that is not Success is cast to Failure.
        val failure = value as PerpMarginResult.Failure
        // A null or blank message falls back to the generic failed string, so a message of "  "
        // shows R.string.failed.
        val message: String? = failure.message?.takeIf { it.isNotBlank() }
        KitToast.a_2.c(context, message ?: context.getString(R.string.failed))
    }
}
