/*
 * Drives CountdownFormatter on Robolectric's paused main looper: startCountdown hands each
 * formatted remaining time to the callback, the test idles the looper so that the ticks run, and
 * then it checks the last text shown.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownFormatterTest {
    @Test
    fun countsDownAgainstServerTime() {
        val shown = mutableListOf<String>()
        val countdown = CountdownFormatter()
        // next funding 1 d 1 h 1 min 1 s after the server's clock
        countdown.startCountdown(1_090_061_000L, 1_000_000_000L) { shown += it }
        shadowOf(Looper.getMainLooper()).idle()
        // 90_061_000 ms remain, that is 86_400 s plus 3_661 s, so the day count leads the text;
        // the 5 s case below shows plain HH:MM:SS.
        assertEquals("1:01:01:01", shown.last())
        val timer = countdown.timer
        countdown.startCountdown(1_090_061_000L, 1_000_000_000L) { shown += it } // same times: same timer
        assertSame(timer, countdown.timer)

        countdown.startCountdown(5_000L, 0L) { shown += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00:00:05", shown.last())
        // Six seconds of looper time take the 5 s countdown down to its end, where the text stops
        // at 00:00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("00:00:00", shown.last())

        countdown.startCountdown(1_000L, 2_000L) { shown += it } // already past
        assertEquals("00:00:00", shown.last())
    }
}
