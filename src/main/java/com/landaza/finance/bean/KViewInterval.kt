package com.landaza.finance.bean

import app.settings2.StorageManager as PreferenceStore

object KViewInterval {
    /**
     * Interval codes are case-sensitive: MON_1 ("1M") differs from MIN_1 ("1m") only by case.
     */
    const val MIN_1 = "1m" // 1 分钟
    const val MIN_3 = "3m" // 3 分钟
    const val MIN_5 = "5m" // 5 分钟
    const val MIN_15 = "15m" // 15 分钟
    const val MIN_30 = "30m" // 30 分钟
    const val HOR_1 = "1h" // 1 小时
    const val HOR_2 = "2h" // 2 小时
    const val HOR_4 = "4h" // 4 小时
    const val HOR_6 = "6h" // 6 小时
    const val HOR_8 = "8h" // 8 小时
    const val HOR_12 = "12h" // 12 小时
    const val DAY_1 = "1d" // 1 天
    const val DAY_3 = "3d" // 3 天
    const val WEEK_1 = "1w" // 7 天
    const val MON_1 = "1M" // 1 月
    const val DAY_5 = "5d" // 5 天
    const val SEC_1 = "1s" // 1 秒

    const val TIME = "time"

    // Stored chart interval; falls back to one day when nothing is saved
    var currentActive: String
        get() {
            val lastCycle = PreferenceStore.getInstance().kvStore.getString("kLineCycle", "")
            // An empty saved value counts as unset, so storing "" resets the interval to one day.
            return if (lastCycle.isEmpty())
                DAY_1
            else lastCycle
        }
        set(value) {
            PreferenceStore.getInstance().kvStore.putString("kLineCycle", value)
        }

    /**
     * Saved under its own key, so changing it leaves currentActive untouched; it also falls back
     * to one day.
     */
    var shieldCurrentActive: String
        get() {
            val lastCycle = PreferenceStore.getInstance().kvStore.getString("shieldKlineCycle", "")
            return if (lastCycle.isEmpty())
                DAY_1
            else lastCycle
        }
        set(value) {
            PreferenceStore.getInstance().kvStore.putString("shieldKlineCycle", value)
        }
}
