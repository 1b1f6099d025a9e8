/*
 * Switches the activity to another pair by passing only that pair on to setUpPager.
 */
package com.landaza.marketdetail.activity

import com.landaza.data.beans.FutureMarketPair
import com.landaza.marketdetail.activity.content.helper.FutureSymbolHolder

internal suspend fun UMMarketDetailActivity.switchSymbol(pair: FutureMarketPair, manager: FutureSymbolHolder) {
    setUpPager(pair)
}
