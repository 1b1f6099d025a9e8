/*
 * Shows or hides the trading-suspended card kept in a view stub. The first enabled call inflates
 * the stub and publishes a CardTextBinding to the flow without setting visibility, and later calls
 * toggle the existing binding's root. A stub inflates only once, so binding should be the flow's
 * current value.
 */
package com.landaza.marketdetail.activity.content

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.landaza.marketdetail.R
import databinding.CardTextBinding
import app.binding.KlineContentBinding
import kotlinx.coroutines.flow.MutableStateFlow

private suspend fun updateTradingStatusViewBinding(
    flow: MutableStateFlow<CardTextBinding?>,
    binding: CardTextBinding?,
    enabled: Boolean,
    views: KlineContentBinding,
) {
    if (enabled) {
        if (binding == null) {
            val inflated = views.viewStubContent.inflate()
            // Bind the inflated stub by hand; both child views are required.
            var viewId = R.id.appCompatImageView3
            if ((t1_2.u(viewId, inflated) as AppCompatImageView?) != null) {
                viewId = R.id.textview_pair_trading_suspended
                val suspendedText = t1_2.u(viewId, inflated) as AppCompatTextView?
                if (suspendedText != null) {
                    flow.value = CardTextBinding(inflated as ConstraintLayout, suspendedText)
                    return
                }
            }
            val resourceName = inflated.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            binding.root.visibility = View.VISIBLE
        }
    } else {
        // When disabled before inflation, the stub is left untouched.
        if (binding != null) {
            binding.root.visibility = View.GONE
        }
    }
}
