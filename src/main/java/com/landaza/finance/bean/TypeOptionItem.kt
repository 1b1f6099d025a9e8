/*
 * Lists chart interval options, each pairing an interval string used as a k-line parameter with a
 * display string resource. TypeDepth and TypeMore have no interval. The companion object maps
 * between entries and interval strings.
 */
package com.landaza.finance.bean

import android.content.Context
import com.landaza.common.R

enum class TypeOptionItem(
    val interval: String?,
    val displayNameRes: Int,
) {
    TypeTimeLine(interval = "time", displayNameRes = R.string.k_time),
    Type1Second(interval = "1s", displayNameRes = R.string.k_1s),
    Type1Minute(interval = "1m", displayNameRes = R.string.k_1min),
    Type3Minute(interval = "3m", displayNameRes = R.string.k_3min),
    Type5Minutes(interval = "5m", displayNameRes = R.string.k_5min),
    Type15Minutes(interval = "15m", displayNameRes = R.string.k_15min),
    Type30Minutes(interval = "30m", displayNameRes = R.string.time_30min),
    Type1Hour(interval = "1h", displayNameRes = R.string.k_1h),
    Type2Hours(interval = "2h", displayNameRes = R.string.k_2h),
    Type4Hours(interval = "4h", displayNameRes = R.string.k_4h),
    Type6Hours(interval = "6h", displayNameRes = R.string.k_6h),
    Type8Hours(interval = "8h", displayNameRes = R.string.k_8h),
    Type12Hours(interval = "12h", displayNameRes = R.string.k_12h),
    Type1Day(interval = "1d", displayNameRes = R.string.k_1d),
    Type3Day(interval = "3d", displayNameRes = R.string.k_3d),
    Type1Week(interval = "1w", displayNameRes = R.string.k_1w),
    Type1Month(interval = "1M", displayNameRes = R.string.k_1mon),

    TypeDepth(interval = null,displayNameRes = R.string.depth),
    TypeMore(interval = null, displayNameRes = R.string.more),
    ;

    fun toDisplayName(context: Context): CharSequence {
        return context.getString(displayNameRes)
    }

    /**
     * Looks this entry up in a map that is rebuilt on every call, so the result equals interval,
     * which is null for TypeDepth and TypeMore.
     */
    fun toKLineParam(): String? {
        return entries.associateWith { it.interval }[this]
    }

    companion object {
        fun allKLineParams(): List<TypeOptionItem> {
            val defaultList = entries.toMutableList()
            // Type1Second, TypeDepth and TypeMore are left out, so the list keeps the other 16
            // entries in declaration order.
            defaultList.removeAll(listOf(Type1Second, TypeDepth, TypeMore))
            return defaultList
        }

        fun fromKlineParam(kLineParam: String?) :  TypeOptionItem?{
            // Matching is case-sensitive, so "1m" gives Type1Minute and "1M" gives Type1Month, and
            // an unknown string gives null; a null argument hits the shared null key, where
            // associateBy keeps the last entry, TypeMore.
            return entries.associateBy { it.interval }[kLineParam ]
        }
    }
}
