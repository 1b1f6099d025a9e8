/*
 * Holds a snapshot of the next off-hours timestamp, the server time and the elapsed-realtime at
 * capture, and implements Parcelable by hand so it can be passed in a Bundle.
 */
package com.landaza.shield.trade

import android.os.Parcel
import android.os.Parcelable

/**
 * offHours 快照,用于弹窗内本地倒计时。
 *
 * 字段含义:
 * - [nextOffHoursMs]      下一次 offHours 的时间戳。
 * - [serverTimeMs]        服务端时间戳。
 * - [capturedElapsedRealtimeMs]  抓取快照时的 `SystemClock.elapsedRealtime()`。
 */
data class NextOffHoursBaseline(
    val nextOffHoursMs: Long,
    val serverTimeMs: Long,
    val capturedElapsedRealtimeMs: Long,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes the three longs in declaration order; createFromParcel reads them back in the same
     * order, so the two must be changed together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(nextOffHoursMs)
        dest.writeLong(serverTimeMs)
        dest.writeLong(capturedElapsedRealtimeMs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextOffHoursBaseline> = object : Parcelable.Creator<NextOffHoursBaseline> {
            override fun createFromParcel(source: Parcel): NextOffHoursBaseline {
                return NextOffHoursBaseline(
                    nextOffHoursMs = source.readLong(),
                    serverTimeMs = source.readLong(),
                    capturedElapsedRealtimeMs = source.readLong(),
                )
            }

            // Returns a nulls-filled array of the requested length, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<NextOffHoursBaseline?> = arrayOfNulls(size)
        }
    }
}
