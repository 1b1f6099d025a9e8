package com.landaza.launcher.api.pojo

import android.content.Context
import app.callbacks5.DexSpotDelistDataBlock
import com.landaza.util.ApplicationHolder
import datablock.DataBlock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The DEX spot delisting notice: the stage DexSpotDelistDataBlock holds (posted on refresh, or read back
 * from its stored JSON) decides what the deposit page, the spot trade page and the home page still offer.
 */
@RunWith(RobolectricTestRunner::class)
class DexSpotDelistStageTest {
    @Before
    fun appContext() {
        ApplicationHolder.application = RuntimeEnvironment.getApplication()
        ApplicationHolder.appContext = null
    }

    @After
    fun forget() {
        ApplicationHolder.application = null
        ApplicationHolder.appContext = null
    }

    /** depositNotice, withdrawNotice, noDeposit, noWithdraw, noSpotOnHome, popup, tradeBanner */
    private fun rules(po: DexSpotDelistPo) = listOf(
        po.showNotificationOnDeposit(), po.showNotificationOnWithdraw(), po.removeSpotDepositOption(),
        po.stopSpotWithdrawAndAssetSwitch(), po.removeSpotOnHomepageAndBottomBar(), po.showPopupNotification(),
        po.showEmergencyViewOnTradingPage(),
    )

    @Test
    fun theBlockPostsTheLastStageWhereSpotIsClosed() {
        val block = DexSpotDelistDataBlock()
        block.refresh()
        ShadowLooper.idleMainLooper()
        assertEquals("STOP_WITHDRAWAL", block.value!!.currentStage)
        assertEquals(listOf(false, false, true, true, true, false, false), rules(block.value!!))
    }

    @Test
    fun aStoredStageReadsBackWithItsRules() {
        val cache = DexSpotDelistDataBlock.DexSpotDelistCache()
        cache.write(DexSpotDelistPo("ANNOUNCEMENT", "2025-03-01"))
        val announced = cache.read()!!
        assertEquals("2025-03-01", announced.time)
        assertEquals(listOf(true, true, false, false, false, true, true), rules(announced))
        cache.write(DexSpotDelistPo("STOP_DEPOSIT"))
        assertEquals(listOf(false, true, true, false, false, true, true), rules(cache.read()!!))
        cache.write(DexSpotDelistPo("STOP_TRADING"))
        assertEquals(listOf(false, false, true, false, true, true, false), rules(cache.read()!!))

        // a stored value that decodes to nothing reads as "not started": nothing of spot is touched
        RuntimeEnvironment.getApplication().getSharedPreferences(DataBlock.PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putString("DexSpotDelistDataBlock", "null").commit()
        val none = cache.read()!!
        assertEquals("NOT_STARTED", none.currentStage)
        assertEquals(List(7) { false }, rules(none))
    }
}
