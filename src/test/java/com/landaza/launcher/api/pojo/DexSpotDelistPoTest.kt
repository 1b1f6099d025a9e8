/*
 * Checks the six flags DexSpotDelistPo derives from its stage, one row per stage, from not started
 * through announcement and closed deposit and trading to closed withdrawal.
 */
package com.landaza.launcher.api.pojo

import org.junit.Assert.assertEquals
import org.junit.Test

class DexSpotDelistPoTest {
    /**
     * Builds a value with only the stage set and lists the flags in a fixed order that every row
     * below follows.
     */
    private fun flags(stage: String) = DexSpotDelistPo(currentStage = stage).run {
        listOf(showNotificationOnDeposit(), showNotificationOnWithdraw(), removeSpotDepositOption(),
            stopSpotWithdrawAndAssetSwitch(), removeSpotOnHomepageAndBottomBar(), showPopupNotification())
    }

    @Test
    fun delistingStagesCloseDepositThenTradingThenWithdrawal() {
        assertEquals(listOf(false, false, false, false, false, false), flags("NOT_STARTED"))
        assertEquals(listOf(true, true, false, false, false, true), flags("ANNOUNCEMENT"))
        assertEquals(listOf(false, true, true, false, false, true), flags("STOP_DEPOSIT"))
        assertEquals(listOf(false, false, true, false, true, true), flags("STOP_TRADING"))
        assertEquals(listOf(false, false, true, true, true, false), flags("STOP_WITHDRAWAL"))
    }
}
