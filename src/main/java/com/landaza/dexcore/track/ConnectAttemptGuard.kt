/*
 * Holds one connection attempt's mutable state: its phase, a start time taken from elapsedRealtime
 * through clock, a fixed 600,000 ms timeout and the last settled measurement; Terminal pairs a
 * recovered flag with that measurement.
 */
package com.landaza.dexcore.track

import android.os.SystemClock

/**
 * 接続試行の状態を保持するガード。
 */
class ConnectAttemptGuard(@Suppress("UNUSED_PARAMETER") flags: Int) {

    enum class Phase {
        IDLE, ACTIVE, FAILED, SUCCEEDED
    }

    /**
     * 接続試行の終了結果。
     * @property recovered 回復したかどうか
     * @property settled 計測結果
     */
    data class Terminal(
        val recovered: Boolean,
        @JvmField
        val settled: DurationThrottle.Settled?,
    )

    var startedAt = 0L
    var lastSettled: DurationThrottle.Settled? = null
    val clock: () -> Long = { SystemClock.elapsedRealtime() }
    val timeoutMs = 600_000L
    var phase = Phase.IDLE
}
