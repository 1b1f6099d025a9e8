/*
 * Keeps one shared map from a string key to a chart load state, pairing a symbol with a record of
 * screen, name, start time and optional end time. The map is a plain HashMap with no locking, and
 * checkMainThread flags callers off the main thread in debug builds.
 */
package com.landaza.futures.common

import android.os.Looper
import com.landaza.util.AppConfig
import io.sentry.android.core.SentryLogcatAdapter

object ChartLoadTracker {

    enum class Type(val track: String) {
        PERP("perp"),
        SPOT("spot"),
        SHIELD("shield");

        companion object
    }

    class LoadRecord(
        val screen: String?,
        val name: String,
        val startTime: Long,
    ) {
        /**
         * Stays null until an end time is assigned, so a null value marks a load with no recorded
         * end.
         */
        var endTime: Long? = null
    }

    class ChartLoadState {
        var symbol: String? = null

        var record: LoadRecord? = null
    }

    @JvmField
    val loads = hashMapOf<String, ChartLoadState>()

    // Logs a warning in debug builds when not called on the main thread
    @JvmStatic
    fun checkMainThread() {
        if (AppConfig.debugEnabled && Looper.myLooper() != Looper.getMainLooper()) {
            if (AppConfig.debugEnabled) {
                SentryLogcatAdapter.e("ChartLoadTracker", "ChartLoadTracker expected to be called on main thread")
            }
        }
    }
}
