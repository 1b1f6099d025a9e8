package app.market.model

import com.google.gson.JsonParser
import com.landaza.util.factory.GsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The token info page's 52-week high/low of a HK stock (TokenInfoViewModel: SymbolDetail.parseDetail reads the
 * detail with GsonFactory.getStringGson, then getWeek52High/Low feed the ath/atl rows).
 */
class HkStockWeek52RangeTest {
    private fun parse(json: String): HkStockTokenDetail =
        GsonFactory.getStringGson().fromJson(JsonParser.parseString(json).asJsonObject, HkStockTokenDetail::class.java)

    @Test
    fun theTopLevelFigureWinsAndABlankOrNullOneFallsBackToTheQuoteInfo() {
        val own = parse("""{"week52High":"420.0","week52Low":280.5,"info":{"ph52":"410.2","pl52":"300.1"}}""")
        assertEquals("420.0", own.getWeek52High())
        assertEquals("280.5", own.getWeek52Low())

        val fallback = parse("""{"week52High":" ","week52Low":null,"info":{"c":"00700","ph52":"410.2","pl52":"300.1"}}""")
        assertEquals("410.2", fallback.getWeek52High())
        assertEquals("300.1", fallback.getWeek52Low())
        assertEquals("00700", fallback.info?.code)

        assertNull(parse("""{"week52High":""}""").getWeek52High())
    }
}
