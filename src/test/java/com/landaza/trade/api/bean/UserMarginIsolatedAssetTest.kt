package com.landaza.trade.api.bean

import com.landaza.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class UserMarginIsolatedAssetTest {
    private fun asset(json: String) = JsonUtils.GSON.fromJson(json, UserMarginIsolatedAsset::class.java)

    @Test
    fun isolatedPairSymbolJoinsBaseAndQuoteNamesAsTheUiSymbolDoes() {
        val pair = asset("""{"created":true,"base":{"assetName":"BTC"},"quote":{"assetName":"USDT"}}""")
        assertEquals("BTCUSDT", pair.symbol)
        assertEquals("BTC/USDT", pair.UISymbol)
        // a pair the server sent without its base: both symbols write the missing side as "null"
        val noBase = asset("""{"created":true,"quote":{"assetName":"USDT"}}""")
        assertEquals("null/USDT", noBase.UISymbol)
        assertEquals("nullUSDT", noBase.symbol)
    }
}
