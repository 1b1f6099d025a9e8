/*
 * Handles the spot symbol bar's menu button and its response to a new market pair, chosen by type.
 * Type 0 builds a drop-down of five entries, shows it through the component fragment's child
 * fragment manager and sends a header tracking event. Only two entries carry actions: preference
 * runs FundsAction and rules runs SpotHeaderClickHandler type 1. Any other type rewrites the price
 * text from the selected pair's base and quote assets. When that text actually changes, it loads
 * the base asset's logo, either at once from the shared AssetLogoDataBlock or by observing that
 * block through AssetLogoCallback.
 */
package com.landaza.spot.classic.trade.component

import androidx.appcompat.widget.AppCompatImageView
import analytics.TrackingProvider
import app.callbacks5.AssetLogoDataBlock
import app.market3.DropDownItemBean
import app.market3.DropDownWidgetBean
import com.landaza.base.R
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.MarketPair
import com.landaza.finance.constants.FinanceTrackConstants
import com.landaza.finance.widgets.dialogs.FinanceDropDownDialog
import com.landaza.market.activities.AssetLogoCallback
import locator.ServiceLocator

class SpotMenuAndSymbolHandler(
    val component: SpotSymbolComponent,
    val type: Int
) : (Any?) -> Any {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val menuView = it as AppCompatImageView
                var preferenceText = ViewExt.getStringOrEmpty(com.landaza.finance.R.string.future_preference)
                var feeText = ViewExt.getStringOrEmpty(com.landaza.futures.common.R.string.future_fee_rate)
                var rulesText = ViewExt.getStringOrEmpty(com.landaza.finance.R.string.future_trading_rules)
                var introductionText = ViewExt.getStringOrEmpty(com.landaza.futures.common.R.string.future_trade_dialog_info_text)
                var commonFaq = ViewExt.getStringOrEmpty(com.landaza.common.R.string._faq)
                val verticalItems = ArrayList<DropDownItemBean>()
                // All five entries go into one DropDownItemBean, so the dialog shows them as a
                // single group.
                verticalItems.add(
                    DropDownItemBean(
                        false, listOf(
                            DropDownWidgetBean(preferenceText,  com.landaza.base.R.drawable.icon_sliders_simple, interactiveAction = FundsAction(component, 0)::invoke),
                            DropDownWidgetBean(feeText,  com.landaza.base.R.drawable.icon_fee),
                            DropDownWidgetBean(
                                rulesText,
                                R.drawable.icon_rules,
                                interactiveAction = SpotHeaderClickHandler(component, 1)::invoke
                            ),
                            DropDownWidgetBean(introductionText,  com.landaza.base.R.drawable.icon_info),
                            DropDownWidgetBean(commonFaq,  com.landaza.base.R.drawable.icon_circle_question)
                        )
                    )
                )

                val fragment = component.fragment
                val fragmentManager = fragment?.childFragmentManager
                // Without an attached fragment no dialog is shown, but the tracking event below is
                // still sent.
                if (fragmentManager != null) {
                    FinanceDropDownDialog().apply {
                        this.items = verticalItems
                    }.showDialog(fragmentManager, "SpotDropDownDialog")
                }
                val finance_url = component.getTradeFragment().stringProvider()
                val finance_df_source =
                    FinanceTrackConstants.DfSource.Spot.dfSource
                val finance_pageName = FinanceTrackConstants.PageName.SpotTrading.pageName
                val tracker = TrackingProvider.create(AppContextHolder.getApplication()).cache
                tracker.setViewId(menuView)
                tracker.addProperty("header", "module")
                tracker.addProperty(finance_url, "\$url")
                tracker.addProperty(finance_df_source, "df_source")
                tracker.addProperty(finance_pageName, "pageName")
                tracker.send()
            }
            else -> {
                val marketPair = it as MarketPair?
                val priceText = component.binding?.priceText
                if (priceText != null) {
                    // The text comes from the trade fragment's selected pair, and with no selected
                    // pair nothing changes.
                    val market = component.getTradeFragment().selectedPair
                    if (market != null) {
                        // A missing asset shows as "--". For example, base BTC with no quote asset
                        // fills trade_symbol with BTC and --.
                        val displayText = component.context.getString(
                            com.landaza.common.R.string.trade_symbol,
                            market.baseAsset ?: "--",
                            market.quoteAsset ?: "--"
                        )
                        // Comparing with the current text skips both the update and the logo
                        // reload when the same pair is selected again.
                        if (displayText != priceText.text.toString()) {
                            priceText.text = displayText
                            // A null base asset becomes an empty string for the logo lookup.
                            val baseAsset =
                                component.getTradeFragment().selectedPair?.baseAsset ?: ""
                            // If no AssetLogoDataBlock is registered, the logo is left as it is.
                            ServiceLocator.get(AssetLogoDataBlock::class.java)
                                ?.let { dataBlock ->
                                    if (dataBlock.value.isNullOrEmpty()) {
                                        component.observeBlock(
                                            dataBlock,
                                            AssetLogoCallback(1, component, baseAsset)
                                        )

                                    } else {
                                        component.setSymbolLogo(baseAsset,dataBlock.value ?: listOf()  )
                                    }
                                }
                        }
                    }
                }
            }

        }
    }
}
