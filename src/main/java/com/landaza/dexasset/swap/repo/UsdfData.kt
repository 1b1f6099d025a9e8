/*
 * Holds a TVL string plus two optional lists of daily APY points, and moves them through Parcels.
 * Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then each
 * ApyItem's fields inline. createFromParcel reads the same layout back, so a null list and an
 * empty list stay distinct.
 */
package com.landaza.dexasset.swap.repo

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.SerializedName
import java.util.ArrayList

data class UsdfData(
    @SerializedName("tvl")
    @JsonField
    val tvl: String? = "",

    @SerializedName("baseApyList")
    @JsonField
    val baseApyList: List<ApyItem>?,

    @SerializedName("tradeApyList")
    @JsonField
    val tradeApyList: List<ApyItem>?,

    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tvl)
        if (baseApyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader can preallocate the list and knows how
            // many ApyItem records to consume.
            parcel.writeInt(baseApyList.size)
            baseApyList.forEach {
                // Items are written through ApyItem.writeToParcel with no class name, so the
                // reader must call ApyItem.CREATOR directly.
                it.writeToParcel(parcel, flags)
            }
        }

        if (tradeApyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tradeApyList.size)
            tradeApyList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsdfData> {
        override fun createFromParcel(parcel: Parcel): UsdfData {
            return UsdfData(
                parcel.readString(),
                parcel.run{
                    // Any nonzero flag counts as present. An empty list is written as 1 then 0,
                    // and it reads back as an empty list rather than null.
                    if (readInt() != 0) {
                        val size = readInt()
                        ArrayList<ApyItem>(size).also { list ->
                            for (i in 0 until size) {
                                list += ApyItem.CREATOR.createFromParcel(this)
                            }
                        }
                    } else {
                        null
                    }
                },
                parcel.run {
                    // This reads tradeApyList in the same layout as baseApyList. It must be read
                    // second because it was written second.
                    if (readInt() != 0) {
                        val size = readInt()
                        ArrayList<ApyItem>(size).also { list ->
                            repeat(size) {
                                list += ApyItem.CREATOR.createFromParcel(this)
                            }
                        }
                    } else {
                        null
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<UsdfData?> {
            return arrayOfNulls(size)
        }
    }
}
