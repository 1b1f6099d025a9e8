/*
 * Handles two header clicks on the spot trading page, chosen by type. Type 0 opens or closes the
 * kline chart. Any other type sends a header tracking event and then opens the trading rules page.
 * SpotHeaderClickHandler type 1 is also the action behind the rules entry in
 * SpotMenuAndSymbolHandler's menu.
 */
package com.landaza.spot.classic.trade.component

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import analytics.TrackingProvider
import com.landaza.base.ext.AppContextHolder
import com.landaza.finance.constants.FinanceTrackConstants
import com.landaza.futures.common.KlineChartTracking
import app.locator.ImplementationResolver
import app.core2.WebDomainResolver
import app.locator.ProgressDialogs

class SpotHeaderClickHandler(
    val component: SpotSymbolComponent,
    val type: Int
) : (Any?) -> Any {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                it as AppCompatImageView
                val viewModel = component.getTradeFragment()
                // Only an explicit false blocks the toggle. A null kline switch still lets it run.
                if (viewModel.expandedLive.value != false) {
                    // A null expanded state counts as collapsed, so the first tap expands the
                    // chart.
                    val expanded = component.getTradeFragment().spotExpandedLive.value ?: false
                    component.getTradeFragment().setKlineExpanded(!expanded, KlineChartTracking.Method.HEADER_BUTTON)
                }
            }
            else -> {

                val view: View = it as View
                val finance_url = component.getTradeFragment().stringProvider()
                val finance_df_source =
                    FinanceTrackConstants.DfSource.Spot.dfSource
                val finance_pageName =
                    FinanceTrackConstants.PageName.SpotTrading.pageName
                val tracker = TrackingProvider.create(AppContextHolder.getApplication()).cache
                tracker.setViewId(view)
                // In these calls the value comes first and the property name second.
                tracker.addProperty("header", "module")
                tracker.addProperty(finance_url, "\$url")
                tracker.addProperty(
                    finance_df_source,
                    "df_source"
                )
                tracker.addProperty(
                    finance_pageName,
                    "pageName"
                )
                tracker.send()
                // With no resolved provider the rules page does not open, but the tracking event
                // above has already been sent.
                val provider = ImplementationResolver.resolve(component.context)
                provider?.let {
                    ProgressDialogs.ProgressDialogDefaults.showWithDefaults(it, component.context, WebDomainResolver.getDefaultUrl() + "/{lang}/trade-rule", false, null, null, 508)
                }

            }

        }
    }
    
}
