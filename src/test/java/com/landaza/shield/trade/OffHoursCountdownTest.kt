/*
 * Checks that OffHoursCountdown counts down from a NextOffHoursBaseline by taking off the time
 * since the server time was read, and reports each tick as seconds plus an hh:mm:ss text.
 */
package com.landaza.shield.trade

import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OffHoursCountdownTest {
    @Test
    fun remainingTimeAllowsForTimeSinceTheServerTimeWasRead() {
        val ticks = mutableListOf<Pair<Long, String>>()
        val now = SystemClock.elapsedRealtime()
        // server said 1,000,000 ms, read 5 s ago; off hours begin at 1,000,000 + 3,605,000
        OffHoursCountdown().start(NextOffHoursBaseline(4_605_000L, 1_000_000L, now - 5_000L)) { s, text -> ticks += s to text }
        shadowOf(Looper.getMainLooper()).idle()
        // The remaining time is 4,605,000 − 1,000,000 − 5,000 = 3,600,000 ms, so the last tick is
        // 3,600 s, shown as 01:00:00.
        assertEquals(3_600L to "01:00:00", ticks.last())

        OffHoursCountdown().start(NextOffHoursBaseline(1_000_000L, 1_000_000L, now)) { s, text -> ticks += s to text }
        // The looper is not idled here, so a baseline already at zero is reported during start
        // itself.
        assertEquals(0L to "00:00:00", ticks.last())
    }
}
