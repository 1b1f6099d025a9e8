/*
 * Reacts to each currency rate from upstream: it logs a tracking event, shows a currency bottom
 * dialog on the fragment's child fragment manager, and then emits Unit downstream.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import com.landaza.data.beans.CurrencyRate
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.marketdetail.currency.CurrencyBottomDialog
import com.landaza.marketdetail.navigationbar.view.NavigationBarFragment
import ui.edgetoedge.DialogUtils
import kotlinx.coroutines.flow.FlowCollector

// Tracks the click, replaces any open dialog with the currency dialog for the emitted rate.
internal class CurrencyClickCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: TradeNavigationBarFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked; CurrencyClickFlow only passes CurrencyRate values here.
        val currencyRate = value as CurrencyRate
        MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(fragment, "currency")
        fragment.dismissDialogByTag(NavigationBarFragment.DIALOG_TAG_CURRENCY)
        DialogUtils.showDialogAllowStateLoss(CurrencyBottomDialog().apply {
            rate = currencyRate
        }, fragment.childFragmentManager, NavigationBarFragment.DIALOG_TAG_CURRENCY)
        // Unit is sent only after the dialog call, so downstream learns that a click was handled
        // but not which rate.
        downstream.emit(Unit)
    }
}
