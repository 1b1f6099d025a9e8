/*
 * Carries a single status string and can be written to and read back from a Parcel.
 */
package com.brivadex.qrscan.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.c

data class ConfirmResult(
        @c("status")
        @JsonField
        var status: String?) : Parcelable {
    override fun describeContents() = 0

    /**
     * The one string written here is the one read back in createFromParcel, so both sides must
     * stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
    }

    class ParcelCreator : Parcelable.Creator<ConfirmResult> {
        override fun createFromParcel(parcel: Parcel): ConfirmResult {
            return ConfirmResult(parcel.readString())
        }

        override fun newArray(size: Int): Array<ConfirmResult?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmResult> = ParcelCreator()
    }

}
