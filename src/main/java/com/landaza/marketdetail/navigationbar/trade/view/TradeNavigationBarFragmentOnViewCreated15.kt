/*
 * Reports exposure of the margin text view to MarketDetailTracker and gives it a click listener
 * that records an order prompt for the fragment.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

internal class TradeNavigationBarFragmentOnViewCreated15(private val fragment: TradeNavigationBarFragment) {
    // The text value is not used; only the view is wired up
    suspend operator fun invoke(textView: AppCompatTextView, it: String) {
        com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackViewExposure(textView)
        textView.setOnClickListener { trackMarginClick(fragment, it) }
    }

    /**
     * The view parameter is ignored; the event is always attributed to the passed fragment with
     * the fixed label "margin".
     */
    fun trackMarginClick(itemView: TradeNavigationBarFragment, view: View?) {
        com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(itemView, "margin")
    }
}
