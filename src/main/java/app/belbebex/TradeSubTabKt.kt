/*
 * Chooses and remembers which trade sub-tab to open. initLastVisitedSubTab seeds the stored tab
 * name only when none is stored: Shield if "is_futures_shield" is set, else Spot if the last main
 * page was "spot", else Perp. getLastVisitedSubTab seeds first, then maps the stored name back to
 * an enum entry.
 */
package app.belbebex

import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import com.landaza.util.ext.SingletonHolder
import com.landaza.util.tradenavigation.TradeSubTab
import featureflag.ShieldModeDisableFlag

fun initLastVisitedSubTab(storageManager: StorageManager) {
    // Any non-empty stored name wins, so a later choice is never overwritten by the seed.
    if (SingletonHolder.getInstance().getString("dex_last_visited_trade_sub_tab", "").length > 0) {
        return
    }

    val lock: Any = UserPrefs.lock
    val subTab = if (storageManager.kvStore.getBoolean(
            "is_futures_shield",
            false
        )
    ) TradeSubTab.Shield else if (SingletonHolder.getInstance()
            .getString("dex_last_visited_main_page_tag", "home") == "spot"
    ) TradeSubTab.Spot else TradeSubTab.Perp
    SingletonHolder.getInstance().putString("dex_last_visited_trade_sub_tab", subTab.name)
}

/**
 * 获取上次访问的子tab，如果 shield 开关禁用，则降级到 Perp
 */
fun getLastVisitedSubTab(storageManager: StorageManager): TradeSubTab {
    initLastVisitedSubTab(storageManager)
    val name: String = SingletonHolder.getInstance().getString("dex_last_visited_trade_sub_tab", "")
    // A name matching no entry falls back to Perp.
    val tab: TradeSubTab =
        TradeSubTab.entries.firstOrNull { tradeSubTab -> tradeSubTab.name == name }
            ?: TradeSubTab.Perp
    // 如果 shield 开关被禁用，降级到 Perp
    if (tab == TradeSubTab.Shield && !ShieldModeDisableFlag.INSTANCE.isEnabled) {
        return TradeSubTab.Perp
    }
    return tab
}
