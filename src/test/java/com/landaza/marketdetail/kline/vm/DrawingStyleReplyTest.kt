/*
 * Builds a Maybe whose emitter is given to DrawingStyleResultHandler, feeds the handler one reply,
 * and collects what comes out. A JSONObject gives one DrawingData; a plain map, null, an error or
 * notImplemented give nothing.
 */
package com.landaza.marketdetail.kline.vm

import com.finance.skylinef.plugin.plugins.DrawingType
import io.reactivex.Maybe
import kline.DrawingData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chart plugin's default drawing style (the "getDefaultDrawingConfig" reply handed to DrawingStyleResultHandler
 * inside a Maybe, as the drawing handler asks for it).
 */
@RunWith(RobolectricTestRunner::class)
class DrawingStyleReplyTest {
    /**
     * toFlowable().toList() turns an empty completion into an empty list, so every outcome can be
     * compared as a list.
     */
    private fun style(reply: (DrawingStyleResultHandler) -> Unit): List<DrawingData> =
        Maybe.create<DrawingData> { reply(DrawingStyleResultHandler(it)) }.toFlowable().toList().blockingGet()

    @Test
    fun aJsonReplyBecomesAnUnlockedTrendStyleAndAnythingElseGivesNone() {
        val json = JSONObject("""{"color":-65536,"width":3,"fillColor":268435455,"dashGap":2.5,"dashWidth":6}""")
        // The JSON supplies color, width, fillColor, dashGap and dashWidth, with 6 widened to 6.0.
        // The type trend and both false flags come from the handler.
        assertEquals(
            listOf(DrawingData(DrawingType.trend, false, false, -65536, 3, 268435455, 2.5, 6.0)),
            style { it.success(json) },
        )
        assertTrue(style { it.success(mapOf("color" to 1)) }.isEmpty())
        assertTrue(style { it.success(null) }.isEmpty())
        assertTrue(style { it.error("E", "no engine", null) }.isEmpty())
        assertTrue(style { it.notImplemented() }.isEmpty())
    }
}
