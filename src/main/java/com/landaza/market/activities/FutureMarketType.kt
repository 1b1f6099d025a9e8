/*
 * Lists the futures market tab kinds, each paired with the string resource used as its label, in
 * the order the enum declares them.
 */
package com.landaza.market.activities

import androidx.annotation.StringRes
import com.landaza.common.R

enum class FutureMarketType(@param:StringRes val resourceId: Int) {
    All(R.string._all),
    Top(R.string.market_tab_top),
    New(R.string.market_tab_new),
    Meme(R.string.market_tab_meme),
    Stock(R.string.market_tab_stock),
    HkStock(R.string.market_tab_hk_stock),
    AI(R.string.market_tab_ai),
    PreLaunch(R.string.market_tab_pre_launch),
    Metals(R.string.market_tab_commodities);
}
