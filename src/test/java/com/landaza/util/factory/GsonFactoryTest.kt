/*
 * Checks the string Gson from GsonFactory. On reading, a null field becomes an empty string, a
 * boolean becomes its text, and some code fields are mapped to a display name. On writing, those
 * display names map back to upper-case codes, while other fields pass through unchanged.
 */
package com.landaza.util.factory

import com.google.gson.JsonParser
import com.landaza.finance.bean.LeveragedTokenItem
import org.junit.Assert.assertEquals
import org.junit.Test

class GsonFactoryTest {
    @Test
    fun serviceCodesReadAsTheirNameAndAreSentBackAsCodes() {
        val gson = GsonFactory.getStringGson()
        val item = gson.fromJson(
            """{"underlying":"bianlife","side":null,"nav":true,"referenceSymbol":"BTCUSDT"}""", LeveragedTokenItem::class.java)
        assertEquals("云帆人生", item.underlying)
        assertEquals("", item.side)
        assertEquals("true", item.nav)
        assertEquals("BTCUSDT", item.referenceSymbol)

        item.dorraNixName = "客服小林"
        val sent = JsonParser.parseString(gson.toJson(item)).asJsonObject
        // The mapping is not symmetrical: a lower-case code that was read comes back upper-cased.
        assertEquals("BIANLIFE", sent["underlying"].asString)
        assertEquals("CSXH", sent["dorraNixName"].asString)
        assertEquals("BTCUSDT", sent["referenceSymbol"].asString)
    }
}
