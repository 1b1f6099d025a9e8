/*
 * Checks FutureLocalConfig's remembered TP/SL choices. Each getter reads its own key from prefs.
 * If that key is unset, or holds text that matches no type, the getter falls back to a default:
 * market for the three order types and trigger for the partial take-profit mode.
 */
package com.landaza.futures.common.utils

import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.TpMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The TP/SL sheets' remembered order types (FuturePartialTpSlFragment, UmAdvanceTPSLFragment, FutureCloseProfitFragment
 * store `type.type` under FutureLocalConfig's keys and seed their switches from its getters).
 */
@RunWith(RobolectricTestRunner::class)
class TpslOrderTypeChoiceTest {
    @Test
    fun eachSheetGetsBackItsOwnChoiceAndMarketOrTriggerUntilOneIsMade() {
        val config = FutureLocalConfig()
        // Before anything is written, every getter gives its default.
        assertEquals(TPSLOrderType.Market, config.getTpOrderType())
        assertEquals(TPSLOrderType.Market, config.getSlOrderType())
        assertEquals(TPSLOrderType.Market, config.getTpslOrderType())
        assertEquals(TpMode.TRIGGER, config.getPartialTpMode())

        config.prefs.putString(config.tpOrderTypeKey, TPSLOrderType.Limit.type)
        config.prefs.putString(config.partialTpModeKey, TpMode.LIMIT.type)
        // A new instance reads what the first one wrote, so the choice lives in the shared prefs
        // and not in the object.
        val again = FutureLocalConfig()
        assertEquals(TPSLOrderType.Limit, again.getTpOrderType())
        // Writing the take-profit key leaves the stop-loss and combined keys at market.
        assertEquals(TPSLOrderType.Market, again.getSlOrderType())
        assertEquals(TPSLOrderType.Market, again.getTpslOrderType())
        assertEquals(TpMode.LIMIT, again.getPartialTpMode())

        config.prefs.putString(config.slOrderTypeKey, TPSLOrderType.Limit.type)
        config.prefs.putString(config.tpslOrderTypeKey, TPSLOrderType.Limit.type)
        // again was built before these writes and still sees them, so the getters read the prefs
        // on each call.
        assertEquals(TPSLOrderType.Limit, again.getSlOrderType())
        assertEquals(TPSLOrderType.Limit, again.getTpslOrderType())
        // a value no type carries reads as the default
        config.prefs.putString(config.partialTpModeKey, "limit")
        // The text limit matches no mode's type, so the default TRIGGER comes back and not the
        // LIMIT stored before.
        assertEquals(TpMode.TRIGGER, again.getPartialTpMode())
    }
}
