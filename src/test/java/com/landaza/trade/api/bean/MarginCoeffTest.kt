/*
 * Checks how MarginCoeff, read from server JSON by the shared Gson, turns a margin level into a
 * risk band made of a label string, a colour and a needle factor. Levels above the normal bar,
 * between the margin-call and normal bars, and below the liquidation bar give low, moderate and
 * high risk.
 */
package com.landaza.trade.api.bean

import com.landaza.common.R
import com.landaza.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class MarginCoeffTest {
    private fun risk(coeff: MarginCoeff, level: String): Triple<Int, Int, Float> {
        var out: Triple<Int, Int, Float>? = null
        coeff.getRiskFactor(level, 100f) { text, color, factor -> out = Triple(text, color, factor) }
        // The callback must run before getRiskFactor returns. If it does not, out stays null and
        // the !! throws.
        return out!!
    }

    @Test
    fun marginLevelGaugeShowsRiskBandAndNeedle() {
        val coeff = JsonUtils.GSON.fromJson(
            """{"forceLiquidationBar":"1.1","marginCallBar":"1.3","normalBar":"1.5","callBar":"9"}""", MarginCoeff::class.java)
        assertEquals(Triple(R.string.low_risk, R.color.bnc_green, 0f), risk(coeff, "2"))
        val moderate = risk(coeff, "1.4")
        assertEquals(R.string.moderate_risk, moderate.first)
        assertEquals(R.color.bnc_yellow, moderate.second)
        // The moderate needle is a computed float, so it is compared within a 0.01 tolerance.
        assertEquals(57.14f, moderate.third, 0.01f)
        assertEquals(Triple(R.string.high_risk, R.color.bnc_pink, 100f), risk(coeff, "1.05"))
        // without a margin-call bar the call bar sets the moderate band
        assertEquals(R.string.high_risk, risk(coeff.copy(marginCallBar = "", callBar = "1.45"), "1.4").first)
    }
}
