/*
 * Holds one margin-account asset record, made of string amounts, boolean permission flags and two
 * optional fields, and moves it through Android Parcels. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order, so the two
 * lists must change together. Booleans travel as ints, and delistTime and status each get an int
 * presence flag before their value. Status delegates to the parcel code of MarginAssetStatus.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class UserMarginAsset(
    @a_2
    @c("asset")
    var asset: String = "",
    @a_2
    @c("assetName")
    var assetName: String = "",
    @a_2
    @c("borrowed")
    var borrowed: String = "",
    @a_2
    @c("free")
    var free: String = "",
    @a_2
    @c("interest")
    var interest: String = "",
    @a_2
    @c("locked")
    var locked: String = "",
    @a_2
    @c("netAsset")
    var netAsset: String = "",
    @a_2
    @c("liabilityOfBtc")
    var liabilityOfBtc: String = "",
    @a_2
    @c("netAssetOfBtc")
    var netAssetOfBtc: String = "",
    @a_2
    @c("total")
    var total: String = "",
    @a_2
    @c("borrowEnabled")
    val borrowEnabled: Boolean = false,
    @a_2
    @c("repayEnabled")
    val repayEnabled: Boolean = false,
    @a_2
    @c("transferInEnabled")
    val transferInEnabled: Boolean = false,
    @a_2
    @c("transferOutEnabled")
    val transferOutEnabled: Boolean = false,
    @a_2
    @c("userMinBorrow")
    val userMinBorrow: String = "",
    @a_2
    @c("userMinRepay")
    val userMinRepay: String = "",
    @a_2
    @c("couponAmount")
    val couponAmount: String = "",
    @a_2
    @c("delistTime")
    var delistTime: Long? = null,
    @a_2
    @c("status")
    var status: MarginAssetStatus? = null,
) : Parcelable {
    /**
     * Returning 0 declares that the written data holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(asset)
        dest.writeString(assetName)
        dest.writeString(borrowed)
        dest.writeString(free)
        dest.writeString(interest)
        dest.writeString(locked)
        dest.writeString(netAsset)
        dest.writeString(liabilityOfBtc)
        dest.writeString(netAssetOfBtc)
        dest.writeString(total)
        // Each flag is written as 1 for true and 0 for false, and the reader treats any non-zero
        // int as true.
        dest.writeInt(if (borrowEnabled) 1 else 0)
        dest.writeInt(if (repayEnabled) 1 else 0)
        dest.writeInt(if (transferInEnabled) 1 else 0)
        dest.writeInt(if (transferOutEnabled) 1 else 0)
        dest.writeString(userMinBorrow)
        dest.writeString(userMinRepay)
        dest.writeString(couponAmount)
        // Nullable values are prefixed with a presence flag
        if (delistTime == null) dest.writeInt(0) else dest.let {
            // Flag 1 tells the reader that a long follows, and flag 0 tells it that no long
            // follows.
            it.writeInt(1)
            it.writeLong(delistTime!!)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Status writes its own fields right after the flag, so MarginAssetStatus.CREATOR must
            // read back exactly what this call writes.
            status!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<UserMarginAsset> {
        /**
         * The reads follow writeToParcel's order exactly. The !! on each string throws if a null
         * string is read, but a parcel from writeToParcel holds no null there because those
         * properties are non-null.
         */
        override fun createFromParcel(source: Parcel) =
            UserMarginAsset(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else MarginAssetStatus.CREATOR.createFromParcel(source)
            )

        /**
         * This returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<UserMarginAsset?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserMarginAsset> = Creator()
    }
}
