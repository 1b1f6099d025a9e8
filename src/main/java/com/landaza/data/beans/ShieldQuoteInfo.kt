/*
 * Wraps an optional list of ShieldQuoteChange items and carries it through an Android Parcel.
 * writeToParcel and Creator.createFromParcel share one layout: an int presence flag, then the
 * size, then each item as a Serializable. A null list comes back as null and an empty list comes
 * back empty.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.Expose
import sc.SerializedName

data class ShieldQuoteInfo(
    @field:Expose
    @field:SerializedName("qc24Infos")
    var info: List<ShieldQuoteChange>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // Writes a presence flag, then the size and each item as Serializable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        info?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                parcel.writeSerializable(item)
            }
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<ShieldQuoteInfo> {
        override fun createFromParcel(parcel: Parcel): ShieldQuoteInfo {
            var info: MutableList<ShieldQuoteChange>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                info = ArrayList(size)
                for (i in 0 until size) {
                    // Items are read back in the order they were written, and the cast throws if
                    // an entry holds another Serializable type.
                    info.add(parcel.readSerializable() as ShieldQuoteChange)
                }
            }
            return ShieldQuoteInfo(info)
        }

        override fun newArray(size: Int): Array<ShieldQuoteInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShieldQuoteInfo> = Creator()
    }
}
