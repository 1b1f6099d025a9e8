package com.landaza.finance.bean

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The k-line's interval: one day until chosen; the shield chart keeps its own; an empty value means one day again. */
@RunWith(RobolectricTestRunner::class)
class KViewIntervalTest {
    @Test
    fun savedIntervalPerChartElseOneDay() {
        assertEquals(KViewInterval.DAY_1, KViewInterval.currentActive)
        KViewInterval.currentActive = KViewInterval.HOR_4
        assertEquals("4h", KViewInterval.currentActive)
        assertEquals(KViewInterval.DAY_1, KViewInterval.shieldCurrentActive)
        KViewInterval.shieldCurrentActive = KViewInterval.MON_1
        assertEquals("1M", KViewInterval.shieldCurrentActive)
        assertEquals("4h", KViewInterval.currentActive)
        KViewInterval.currentActive = ""
        assertEquals(KViewInterval.DAY_1, KViewInterval.currentActive)
    }
}
