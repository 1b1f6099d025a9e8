package com.landaza.util.tradenavigation

/**
 * Declaration order fixes ordinals; tabs travel through TradeSyncIntentBus.subTabs.
 */
enum class TradeSubTab {
    Perp,    // 永续合约
    Spot,    // 现货
    Shield   // 盾合约
}
