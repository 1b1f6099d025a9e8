/*
 * Reacts to two kinds of update for the spot trading symbol area, chosen by the type given at
 * construction. Type 0 takes a delisting notice. When that notice asks for the trading-page
 * warning, it puts a fixed emergency banner on the activity-level slide message view model. Any
 * other type takes the newly selected market pair and shows or clears the low-circulation notice
 * for it on the slide message helper. Both paths read the helper from the component's
 * slideMessageHelper value, so that value must be set before the handler runs.
 */
package com.landaza.spot.classic.trade.component

import com.landaza.data.beans.MarketPair
import com.landaza.finance.bean.EmergencyAnnouncement
import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import com.landaza.finance.widgets.slide.SlideMessageViewModel
import com.landaza.launcher.api.pojo.DexSpotDelistPo
import com.landaza.spot.R

class SpotDelistMessageHandler(
    val component: SpotSymbolComponent,
    val type: Int
) : (Any?) -> Any {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {

                // The cast throws for null or any other type, so type 0 must only receive
                // delisting objects.
                val dexSpotDelistPo = it as DexSpotDelistPo
                if (dexSpotDelistPo.showEmergencyViewOnTradingPage()) {
                    val showEmergencyViewOnTradingPageTime = dexSpotDelistPo.time
                    val slideMessageHelper =
                        component.slideMessageHelper.value as? SlideMessageViewHelper.ActivityViewModelHelper
                    // Only the activity-level helper carries the view model, so with any other
                    // helper no banner is shown.
                    if (slideMessageHelper != null) {
                        val tradeType = slideMessageHelper.viewModel?.scope?.tradeType
                        if (tradeType != null) {
                            // The user cannot close this banner. Its text is the delist emergency
                            // string with the notice's time filled in.
                            val message = EmergencyAnnouncement.Message(
                                tradeType = tradeType,
                                raw = component.context.getString(
                                    com.landaza.common.R.string.dex_spot_delist_emergency_message,
                                    showEmergencyViewOnTradingPageTime
                                ),
                                messageType = "dexSpotDelist",
                                enableClose = false,
                                rawTextColor = component.context.getColor(R.color.dex_spot_delist_text_CF1279_CF1279),
                                iconId = R.drawable.dex_ic_spot_delist_tip,
                                backgroundId = R.drawable.dex_bg_button_sell
                            )
                            // The new banner replaces any extra message already set on the view
                            // model.
                            slideMessageHelper.viewModel?.extraMessage = message
                        }
                    }
                }
            }

            else -> {

                val marketPair = it as MarketPair?
                val slideMessageHelper = component.slideMessageHelper.value
                // A null pair gives a null symbol and false. The comparison below can then still
                // match when the market tag's symbol is also null, which clears the notice.
                val (pairSymbol, isLowCirculating) =
                    Pair(marketPair?.symbol, marketPair?.isLowCirculating == true)

                val marketTag = slideMessageHelper.market

                if (marketTag != null && pairSymbol == marketTag.symbol) {

                    // A set pairSymbol marks the state for the low-circulation notice and null
                    // removes it; refresh redraws in both cases.
                    if (isLowCirculating) {


                        slideMessageHelper.getMessageState()?.pairSymbol = pairSymbol

                    } else {
                        slideMessageHelper.getMessageState()?.pairSymbol = null
                    }
                    slideMessageHelper.refresh()
                }
            }

        }
    }
}
