/*
 * Holds a rate limit's interval, interval count, limit and type, and copies them through an
 * Android Parcel. writeToParcel and CREATOR handle the fields in the same fixed order. The
 * nullable Int fields are preceded by a flag int.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class RateLimit(
    @a_2 @c("interval")
    var interval: String? = "",


    @a_2 @c("intervalNum")
    var intervalNum: Int? = 0,

    @a_2 @c("limit")
    var limit: Int? = 0,

    @a_2 @c("rateLimitType")
    var rateLimitType: String? = ""
) : Parcelable
{

    override fun describeContents(): Int { return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(interval)
            // Each nullable Int is written as a presence flag, 0 alone for null or 1 followed by
            // the value, so limit = 5 writes 1, 5 and null writes only 0.
            if (intervalNum == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(intervalNum!!)
            }
            if (limit == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(limit!!)
            }
            writeString(rateLimitType)
        }
    }

    companion object CREATOR : Parcelable.Creator<RateLimit> {
        override fun createFromParcel(parcel: Parcel): RateLimit {
            with(parcel) {
                val interval = readString()
                // The flag is read first, and a second int is consumed only when the flag is
                // nonzero, matching writeToParcel. Reordering these reads would shift every later
                // field.
                val intervalNum = if (readInt() == 0) null else readInt()
                val limit = if (readInt() == 0) null else readInt()
                val rateLimitType = readString()
                return RateLimit(interval, intervalNum, limit, rateLimitType)
            }
        }

        override fun newArray(size: Int): Array<RateLimit?> {
            return arrayOfNulls(size)
        }
    }


}
