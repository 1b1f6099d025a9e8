/*
 * Checks how Gson writes a CreatePriceAlertRequest and reads a wrapped rule response through the
 * Type that AlertListLoader supplies.
 */
package pricealert

import app.pricealert.AlertListLoader
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import response.Response2

class PriceAlertParsingTest {
    @Test
    fun alertRuleRoundTripsBetweenRequestAndResponse() {
        // The last two arguments are null, and Gson leaves null fields out by default, so they do
        // not appear in the expected JSON.
        val create = CreatePriceAlertRequest("PRICE_REACH", "UP", "FUTURES", "ONCE", "BTCUSDT", 70000.5, null, null)
        // unset rule parts are not sent
        assertEquals("""{"alertType":"PRICE_REACH","direction":"UP","marketType":"FUTURES","recurrence":"ONCE","symbol":"BTCUSDT","targetPrice":70000.5}""",
            Gson().toJson(create))

        // targetPrice arrives as the string "1800.25" and stays a string, while thresholdPercent
        // is a number.
        val json = """{"code":"000000","success":true,"data":{"id":5,"alertType":"PRICE_CHANGE","direction":"DOWN","marketType":"SPOT",
            "recurrence":"REPEAT","status":"ACTIVE","symbol":"ETHUSDT","targetPrice":"1800.25","thresholdPercent":5.5,"windowMinutes":60}}"""
        // Gson needs the full generic Type to fill data as a PriceAlertRuleResponse.
        val rule: Response2<PriceAlertRuleResponse> = Gson().fromJson(json, AlertListLoader().type)
        assertEquals(PriceAlertRuleResponse(5, "PRICE_CHANGE", "DOWN", "SPOT", "REPEAT", "ACTIVE", "ETHUSDT", "1800.25", 5.5, 60), rule.data)
    }
}
