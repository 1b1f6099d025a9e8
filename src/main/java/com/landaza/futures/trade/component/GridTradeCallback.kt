/*
 * Handles three callbacks for UmTradeSymbolComponent by branch: storing kline periods in the
 * market state, adding the current symbol to tracking event parameters, and updating a grid-trade
 * announcement from the grid strategy status. The third branch needs a context, a pair symbol and
 * a RemoveAlnoNorViewModel. It then sets or clears the announcement and refreshes the helper.
 */
package com.landaza.futures.trade.component

import androidx.appcompat.widget.x_2
import com.landaza.base.track.EventParams
import com.landaza.finance.bean.AnnouncementScope
import com.landaza.finance.bean.EmergencyAnnouncement
import com.landaza.futures.R
import com.landaza.futures.common.bean.GridTradeOpenDataBean
import com.landaza.futures.trade.utils.RemoveAlnoNorViewModel
import app.core2.WebDomainResolver

/** Callbacks of [UmTradeSymbolComponent], selected by [branch]. */
class GridTradeCallback(
    private val component: UmTradeSymbolComponent,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val component = component
        when (branch) {
    0 -> {
                val list = p1 as ArrayList<KlinePatch.KlinePeriod>
                // The list is stored as given, and a value of another type throws
                // ClassCastException.
                component.marketState.klinePeriods = list
    }

    1 -> {
                val params = p1 as EventParams
                params.putString("symbol", component.marketState.symbol)
    }

    else -> {
                // A null bean gives a null status, which takes the clearing path below.
                val gridTradeStatus = p1 as GridTradeOpenDataBean?
                val strategyStatus = gridTradeStatus?.strategyStatus
                val helper = component.tradeUtilsDelegate.value

                // Without a context, a pair symbol and a RemoveAlnoNorViewModel nothing runs,
                // and the announcement keeps its previous value.
                val context = helper.contextProvider.invoke()
                if (context != null) {
                    val symbol = helper.viewModel?.pairInput?.value
                    if (symbol != null) {
                        val viewModel = helper.viewModel
                        if (viewModel is RemoveAlnoNorViewModel) {
                            // Only NEW and WORKING show the message. Any other status, including
                            // null, sets the announcement to null.
                            if (strategyStatus == "NEW" || strategyStatus == "WORKING") {
                                // Parameters not passed here keep their default values
                                viewModel.announcement = EmergencyAnnouncement.Message(
                                    tradeType = AnnouncementScope.TradingPairsScope.UMFutures().tradeType,
                                    raw = context.getString(
                                        R.string.future_grid_trade_status_tips,
                                        symbol
                                    ),
                                    url = x_2.p(
                                        WebDomainResolver.getDefaultUrl(),
                                        "/{lang}/strategy/futures/grid/",
                                        symbol
                                    ),
                                    messageType = "MESSAGE_TYPE_GRID_TRADE",
                                    timeInterval = "ZERO"
                                )
                            } else {
                                viewModel.announcement = null
                            }
                            // Refresh runs after both setting and clearing, so the helper shows
                            // the new announcement either way.
                            helper.refresh()
                        }
                    }
                }
    }
}
}
}
