/*
 * Lists a margin asset's status and parcels it as its constant name string, read back through
 * valueOf.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable

enum class MarginAssetStatus : Parcelable {
    NORMAL, PREPARE_DELIST, DELISTED;

    class Creator : Parcelable.Creator<MarginAssetStatus> {
        override fun createFromParcel(parcel: Parcel): MarginAssetStatus {
            // valueOf throws if the string names no constant, and !! throws if the parcel held
            // null.
            return MarginAssetStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MarginAssetStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginAssetStatus> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
    }
}
