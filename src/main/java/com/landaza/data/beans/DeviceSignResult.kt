/*
 * Carries a device-verification result with a code, messages, dfp and the resign and success
 * Booleans. It implements Parcelable by hand so it can travel inside a Parcel.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

/** 设备验证 */
data class DeviceSignResult(
    @c("code")
    @a_2
    var code: String?,
    @c("message")
    @a_2
    var message:String?,
    @c("messageDetail")
    @a_2
    var messageDetail:String?,
    @c("dfp")
    @a_2
    var dfp:String?,
    @c("resign")
    @a_2
    var resign:Boolean,
    @c("success")
    @a_2
    var success :Boolean,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(message)
        dest.writeString(messageDetail)
        dest.writeString(dfp)
        // Booleans are written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (resign)1 else 0)
        dest.writeInt(if (success)1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DeviceSignResult> {
        /**
         * Fields are read by position, so this order must match writeToParcel exactly: four
         * strings, then resign, then success. The nullable String fields accept the null strings
         * that readString can return.
         */
        override fun createFromParcel(parcel: Parcel) =
            DeviceSignResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<DeviceSignResult?> {
            return arrayOfNulls(size)
        }
    }
}
