/*
 * Checks that fromPreferences picks the price type stored for the given product key. Both "future"
 * and "shield" read their own entries in the shared kvStore, and "spot" falls back to LastPrice.
 */
package com.landaza.marketdetail.activity.bean

import app.settings2.StorageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market detail's price type: futures and Shield each keep their own, anything else shows the last price. */
@RunWith(RobolectricTestRunner::class)
class MarketDetailPriceTypeTest {
    @Test
    fun eachOwnerReadsItsOwnStoredType() {
        // This read comes before this test writes anything, so it shows the futures default.
        assertEquals(MarketDetailPriceType.LastPrice, MarketDetailPriceType.fromPreferences("future"))
        val store = StorageManager.getInstance().kvStore
        store.putString("umMarketDetailPriceType", "MarkPrice")
        store.putString("ShieldMarketDetailPriceType", "IndexPrice")
        assertEquals(MarketDetailPriceType.MarkPrice, MarketDetailPriceType.fromPreferences("future"))
        assertEquals(MarketDetailPriceType.IndexPrice, MarketDetailPriceType.fromPreferences("shield"))
        // No entry is written for spot, so it gets LastPrice while the other two read stored
        // values.
        assertEquals(MarketDetailPriceType.LastPrice, MarketDetailPriceType.fromPreferences("spot"))
    }
}
