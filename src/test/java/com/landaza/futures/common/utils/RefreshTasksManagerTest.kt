/*
 * Posts two delayed refreshes on the main looper and checks that the second cancels the first and
 * then waits its own full delay.
 */
package com.landaza.futures.common.utils

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefreshTasksManagerTest {
    @Test
    fun aNewRefreshReplacesThePendingOneAndRunsAfterItsOwnDelay() {
        val ran = mutableListOf<String>()
        val tasks = RefreshTasksManager()
        val main = shadowOf(Looper.getMainLooper())
        tasks.postDelayed(3000L) { ran += "first" }
        main.idleFor(Duration.ofMillis(2000))
        tasks.postDelayed(3000L) { ran += "second" }
        main.idleFor(Duration.ofMillis(2999))
        // At 4999 ms the first task's 3000 ms has passed and it did not run; the second, posted at
        // 2000 ms, is one millisecond short.
        assertEquals(emptyList<String>(), ran)
        main.idleFor(Duration.ofMillis(1))
        // At 5000 ms only the second task has run.
        assertEquals(listOf("second"), ran)
    }
}
