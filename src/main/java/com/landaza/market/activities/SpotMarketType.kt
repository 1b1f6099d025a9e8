/*
 * Spot market tab categories, each tied to the string resource for its label.
 */
package com.landaza.market.activities

import com.landaza.common.R

enum class SpotMarketType(val resourceId: Int) {
    All(R.string._all), New(R.string.market_tab_new), RocketLaunch(R.string.market_tab_rocket_launch),
    Meme(R.string.market_tab_meme),
}
