package com.landaza.launcher.dex.feature.main.guide

import com.landaza.launcher.dex.feature.main.guide.DexFeatureGuideGate.Guide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * Which first-run guide of the DEX main screen shows next (as TradeContainerFragment asks it once
 * the login result has turned guides on): one guide at a time, the trade guide before the grid one.
 */
class DexFeatureGuideGateTest {
    @Before
    @After
    fun reset() {
        DexFeatureGuideGate.guideEnabled.value = false
        DexFeatureGuideGate.activeGuide.value = null
    }

    @Test
    fun oneGuideAtATimeTradeBeforeGrid() {
        // guides off until a login result
        assertNull(DexFeatureGuideGate.resolveGuide(true, false, false))

        DexFeatureGuideGate.guideEnabled.value = true
        assertEquals(Guide.Trade, DexFeatureGuideGate.resolveGuide(true, false, true))
        assertEquals(Guide.Trade, DexFeatureGuideGate.resolveGuide(true, false, false))
        // trade guide seen, or trades to show: the grid guide while the grid is not shown
        assertEquals(Guide.Grid, DexFeatureGuideGate.resolveGuide(true, true, false))
        assertEquals(Guide.Grid, DexFeatureGuideGate.resolveGuide(false, false, false))
        assertNull(DexFeatureGuideGate.resolveGuide(false, false, true))

        // a guide on screen holds every other one back
        DexFeatureGuideGate.activeGuide.value = Guide.Grid
        assertNull(DexFeatureGuideGate.resolveGuide(true, false, false))
    }
}
