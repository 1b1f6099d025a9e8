package com.landaza.market.activities

import com.landaza.common.R

/**
 * Shield market type enumeration.
 * Represents the market segments of the Shield market items screen.
 * Each type maps to a string resource for localization.
 *
 * @property resourceId String resource ID for the display name
 */
enum class ShieldMarketType(val resourceId: Int) {
    All(R.string._all),
    Crypto(R.string.crypto),
    Stock(R.string.market_tab_stock),
    /**
     * RWA shows the commodities tab label; the constant name and resource name differ.
     */
    RWA(R.string.market_tab_commodities),
    Forex(R.string.market_tab_forex)
}
