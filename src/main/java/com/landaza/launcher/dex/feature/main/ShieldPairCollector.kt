/*
 * Reacts to symbol selections that carry a Shield market pair. Unless the Shield sub-tab is
 * already showing, it logs a view event, points the Shield navigator at the pair's symbol and asks
 * trade navigation to switch to the Shield sub-tab.
 */
package com.landaza.launcher.dex.feature.main

import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import com.landaza.util.tradenavigation.TradeSubTab
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import app.events5.SelectSymbolEvent
import kotlinx.coroutines.flow.FlowCollector
import app.settings2.StorageManager
import app.shield.ShieldNavigatorProvider
import app.belbebex.getLastVisitedSubTab

class ShieldPairCollector(private val activity: DexMainActivity) : FlowCollector<SelectSymbolEvent> {

    override suspend fun emit(event: SelectSymbolEvent) {
        // Other pair types end the collection step without any effect.
        val shieldPair = event.marketPair as? ShieldMarketPair ?: return
        // Nothing to do when the trading tab already shows the Shield sub-tab
        if (activity.tabManager.getCurrentTabId() == 2) {
            val lastTab = getLastVisitedSubTab(StorageManager.Initializer.getInstance())
            if (lastTab == TradeSubTab.Shield) return
        }
        AppEventTracker.logEvent(
            "Markets",
            "shield_trading_viewed",

            TwapCallbackDispatcher(shieldPair, 17)
        )

        // The navigator receives the symbol before the sub-tab request is emitted, so the sub-tab
        // change comes after the symbol update.
        ShieldNavigatorProvider.getNavigator().setAccountId(shieldPair.symbol)

        val subTab = TradeSubTab.Shield
        TradeSyncIntentBus.subTabs.tryEmit(subTab)
    }
}
