/*
 * Runs the colour split over the built-in MA and RSI indicator sets, and checks the drawable and
 * width picked for each colour and size, including unknown ones.
 */
package app.kline3

import com.landaza.marketdetail.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The k-line indicator editor offers the colours no shown line takes, and draws each line by colour and width. */
class KLineIndicatorsTest {
    @Test
    fun onlyShownLinesTakeTheirColour() {
        val used = mutableListOf<String>()
        val unused = mutableListOf<String>()
        // Fills both lists in place; the expected lists fix both which colours land where and
        // their order.
        KLineIndicators.collectUnusedColors(KLineIndicators.maIndicators(), used, unused)
        assertEquals(listOf("yellow", "pink", "purple"), used)
        assertEquals(listOf("red", "green"), unused)

        val rsiUnused = mutableListOf<String>()
        // The used list is thrown away here; only the RSI set's leftover colours are checked.
        KLineIndicators.collectUnusedColors(KLineIndicators.rsiIndicators(), mutableListOf(), rsiUnused)
        assertEquals(listOf("red", "green", "purple", "pink"), rsiUnused)
    }

    @Test
    fun lineStyleFollowsColourAndSizeWithGrayAndSmallAsFallbacks() {
        assertEquals(R.drawable.kline_yellow_mid, KLineIndicators.lineDrawable("yellow", "mid"))
        assertEquals(R.drawable.kline_red_big, KLineIndicators.lineDrawable("red", "big"))
        assertEquals(R.drawable.kline_green_small, KLineIndicators.lineDrawable("green", null))
        // An unknown size falls back to small, just as a missing size does above.
        assertEquals(R.drawable.kline_purple_small, KLineIndicators.lineDrawable("purple", "huge"))
        assertEquals(R.drawable.kline_pink_mid, KLineIndicators.lineDrawable("pink", "mid"))
        // An unknown colour, and an empty one below, fall back to gray while the size is still
        // honoured.
        assertEquals(R.drawable.kline_gray_big, KLineIndicators.lineDrawable("blue", "big"))
        assertEquals(R.drawable.kline_gray_small, KLineIndicators.lineDrawable("", null))
        assertEquals(2.5, KLineIndicators.lineWidth("big"), 0.0)
        assertEquals(2.0, KLineIndicators.lineWidth("mid"), 0.0)
        assertEquals(1.0, KLineIndicators.lineWidth("small"), 0.0)
        // Big, mid and small draw at 2.5, 2.0 and 1.0, and any other size draws at the small
        // width.
        assertEquals(1.0, KLineIndicators.lineWidth("other"), 0.0)
    }
}
