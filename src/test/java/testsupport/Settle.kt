package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * The settle helpers' shared wait: [round] (the main looper run as the helper runs it), then [done] read, [rounds]
 * times; then, as a busy machine's worker threads answer later, the main looper run with its clock held until [done]
 * holds, for up to two minutes of the machine's time. [more] false ends after the rounds (a test that reads that
 * something did not happen).
 */
inline fun settleRounds(rounds: Int, done: () -> Boolean, more: Boolean = true, round: () -> Unit) {
    repeat(rounds) {
        round()
        if (done()) return
        Thread.sleep(10)
    }
    val end = System.currentTimeMillis() + 120_000
    while (more && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
}
