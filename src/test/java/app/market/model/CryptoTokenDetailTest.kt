/*
 * Parses a token detail with Gson and checks that its info and quote come from the entries under
 * the token's own cmcId, and that contracts flatten into trimmed name and address pairs.
 */
package app.market.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class CryptoTokenDetailTest {
    @Test
    fun tokenInfoPicksTheEntryOfItsOwnIdAndCleanContracts() {
        val json = """{"cmcId":1027,
            "contractAddress":[{"eth":" 0xAB ","bsc":" "},{"arb":"0xCD"}],
            "info":{"data":{"1":{"id":1,"symbol":"BTC"},"1027":{"id":1027,"symbol":"ETH","name":"Ethereum"}}},
            "quotes":{"data":{"1027":{"cmc_rank":2,"circulating_supply":"120000000","quote":{}}}}}"""
        val detail = Gson().fromJson(json, CryptoTokenDetail::class.java)
        assertEquals("ETH", detail.getInfoForToken()?.symbol)
        assertEquals(2, detail.getQuoteForToken()?.cmcRank)
        assertEquals("120000000", detail.getQuoteForToken()?.circulatingSupply)
        // Every contract map is read in order; the padded address is trimmed, and the blank bsc
        // entry is dropped.
        assertEquals(listOf("eth" to "0xAB", "arb" to "0xCD"), detail.getContractPairs())
        // Without any quotes data the quote lookup gives null.
        assertEquals(null, Gson().fromJson("""{"cmcId":5}""", CryptoTokenDetail::class.java).getQuoteForToken())
    }
}
