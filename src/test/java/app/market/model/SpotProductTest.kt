/*
 * Parses a spot product from its short JSON keys with Gson and reads its order limits by looking
 * up each filter by type.
 */
package app.market.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SpotProductTest {
    @Test
    fun spotOrderLimitsAreReadFromTheProductsFilters() {
        val product = Gson().fromJson("""{"s":"BTCUSDT","b":"BTC","q":"USDT","f":[
            {"filterType":"PRICE_FILTER","minPrice":"0.01","tickSize":"0.01"},
            {"filterType":"LOT_SIZE","minQty":"0.00001","maxQty":"9000"},
            {"filterType":"MIN_NOTIONAL","minNotional":"5"}]}""", SpotProduct::class.java)
        assertEquals("BTC", product.baseAsset)
        // Each filter object carries only the fields its own type uses.
        assertEquals("0.01", product.findFilter("PRICE_FILTER")?.tickSize)
        assertEquals("0.00001", product.findFilter("LOT_SIZE")?.minQty)
        assertEquals("9000", product.findFilter("LOT_SIZE")?.maxQty)
        assertEquals("5", product.findFilter("MIN_NOTIONAL")?.minNotional)
        // Filter types match case-sensitively, so a lowercase type finds nothing.
        assertNull(product.findFilter("lot_size"))
    }
}
