/*
 * Builds a futures trade report, fills its extra fields and checks toMap's exact entries in order.
 * The order is os_version, os, uid, time, status, then the constructor's fields, with
 * position_side sent as positionSide. leverage is an empty string, so it is left out.
 */
package app.report2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The futures trade report's parameters, as the k-line popup's order action fills and sends them. */
class FutureTradeReportModelTest {
    @Test
    fun filledFieldsGoOutUnderTheirReportKeysAndEmptyOnesAreLeftOut() {
        val report = FutureTradeReportModel(symbol = "BTCUSDT", side = "BUY", position_side = "LONG", type = "LIMIT", leverage = "")
        report.time = "2026-12-18 00:00:00"
        report.uid = "42"
        report.setAndroidOs()
        report.osVersion = "15"
        report.setStatusOperating()
        assertEquals(
            listOf(
                "os_version" to "15", "os" to "Android", "uid" to "42", "time" to "2026-12-18 00:00:00",
                "status" to "operating", "symbol" to "BTCUSDT", "side" to "BUY", "positionSide" to "LONG", "type" to "LIMIT",
            ),
            report.toMap().toList(),
        )
    }
}
