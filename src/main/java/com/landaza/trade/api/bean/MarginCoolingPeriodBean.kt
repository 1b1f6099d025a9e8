/*
 * Carries an optional on flag and optional start and end times. Each nullable field is parcelled
 * as a presence int followed by its value.
 */
package com.landaza.trade.api.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class MarginCoolingPeriodBean(
    @a_2
    @c("on")
    val on: Boolean? = false,
    @a_2
    @c("startTime")
    val startTime: Long? = null,
    @a_2
    @c("endTime")
    val endTime: Long? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks null, and 1 means a value follows, so the reader knows whether to consume
        // another slot.
        if (on == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is written as an int, with 1 for true.
            dest.writeInt(if (on) 1 else 0)
        }

        if (startTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(startTime)
        }
        if (endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTime)
        }
    }

    class MarginCoolingPeriodBeanCreator : Parcelable.Creator<MarginCoolingPeriodBean> {
        override fun createFromParcel(source: Parcel): MarginCoolingPeriodBean {
            // Kotlin evaluates arguments left to right, so each presence int is consumed before
            // its value, matching the order in writeToParcel.
            return MarginCoolingPeriodBean(
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
            )
        }

        override fun newArray(size: Int): Array<MarginCoolingPeriodBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginCoolingPeriodBean> =
            MarginCoolingPeriodBeanCreator()
    }
}
