/*
 * Turns each margin result that collectMarginResults reads from the margin view model's effects
 * flow into a toast on the given context.
 */
package com.landaza.grid.perp.account

import android.content.Context
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.grid.perp.margin.PerpMarginResult
import kotlinx.coroutines.flow.FlowCollector

internal class MarginResultCollector(
    private val context: Context,
) : FlowCollector<PerpMarginResult> {
    override suspend fun emit(value: PerpMarginResult) {
        // Success and failure use different KitToast methods. A failure message that is null,
        // empty or only whitespace, such as "  ", is replaced by the generic failed string.
        when (value) {
            PerpMarginResult.Success -> KitToast.e(
                context,
                context.getString(R.string.success),
            )
            is PerpMarginResult.Failure -> KitToast.c(
                context,
                value.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.failed),
            )
        }
    }
}
