/*
 * Checks how PredictionInfo picks its text for the language code it is given. localizedTitle falls
 * through a chain: the language's own field if it is not blank, then English, then the event name,
 * then the market name, then an empty string. localizedLabel reads that language's entry from a
 * JSON map stored in label and falls back to English. The file also checks the multivariate type
 * test and the regex that recognises a prediction symbol by its suffix.
 */
package com.landaza.trade.sdk.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Prediction orders show a title and a label in the backend language, as PredictionDisplayFactory asks for them. */
class PredictionInfoTest {
    @Test
    fun titleTakesTheChineseTextThenEnglishThenTheEventThenTheMarket() {
        val info = PredictionInfo(marketName = "BTCUSD", eventName = "BTC above 100k?", en = "Will BTC top 100k?",
            zhCN = "比特币会超过10万吗?", zhTW = " ")
        assertEquals("比特币会超过10万吗?", info.localizedTitle("zh-CN"))
        // a blank translation and a language without its own field both read English
        assertEquals("Will BTC top 100k?", info.localizedTitle("zh-TW"))
        assertEquals("Will BTC top 100k?", info.localizedTitle("ja"))
        assertEquals("BTC above 100k?", info.copy(en = "").localizedTitle("en"))
        // Blank counts as missing just as null does, so a whitespace-only event name falls through
        // to the market name.
        assertEquals("BTCUSD", info.copy(en = null, eventName = " ").localizedTitle("en"))
        // With every field unset, the chain ends in an empty string, not null.
        assertEquals("", PredictionInfo().localizedTitle("en"))
    }

    @Test
    fun labelIsTheLanguagesEntryOfTheJsonMapOrEnglish() {
        val info = PredictionInfo(label = """{"en":"Above 100k","zh-CN":"高于10万","zh-TW":""}""")
        assertEquals("高于10万", info.localizedLabel("zh-CN"))
        assertEquals("Above 100k", info.localizedLabel("zh-TW"))
        assertEquals("Above 100k", info.localizedLabel("fr"))
        // no label, or one that is not JSON, shows none
        assertNull(PredictionInfo(label = " ").localizedLabel("en"))
        // Plain text that is not JSON gives null rather than the raw text.
        assertNull(PredictionInfo(label = "Above 100k").localizedLabel("en"))
    }

    @Test
    fun predictionPairsAreKnownByTypeAndByTheirYesNoSymbol() {
        assertTrue(PredictionInfo(predictionType = "multivariate").isMultivariate())
        assertFalse(PredictionInfo(predictionType = PredictionInfo.TYPE_PRICE_DIRECTION).isMultivariate())
        // An unset type is not multivariate.
        assertFalse(PredictionInfo().isMultivariate())
        // Matching ignores case, since both YUSDT and nusdt endings match. A plain pair does not
        // match, and neither does a symbol with more text after YUSDT.
        assertTrue(PredictionInfo.PREDICTION_SYMBOL_SUFFIX_REGEX.containsMatchIn("BTC_UP_DOWN_1700000000_YUSDT"))
        assertTrue(PredictionInfo.PREDICTION_SYMBOL_SUFFIX_REGEX.containsMatchIn("eth_1700000000_nusdt"))
        assertFalse(PredictionInfo.PREDICTION_SYMBOL_SUFFIX_REGEX.containsMatchIn("BTCUSDT"))
        assertFalse(PredictionInfo.PREDICTION_SYMBOL_SUFFIX_REGEX.containsMatchIn("BTC_YUSDT_PERP"))
    }
}
