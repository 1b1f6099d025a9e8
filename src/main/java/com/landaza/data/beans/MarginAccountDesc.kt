/*
 * Describes a margin account's trading permissions, margin ratio, delisting time and status,
 * mapped from JSON and passable between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same order: four booleans as ints, the ratio string, then
 * delistTime and status, each behind a 0/1 presence int. Any change to one side must be mirrored
 * on the other.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.SerializedName

data class MarginAccountDesc(
    @SerializedName("isAllowCreated")
    @JsonField
    var isAllowCreated: Boolean = false,
    @SerializedName("isBuyAllowed")
    @JsonField
    var isBuyAllowed: Boolean = false,
    @SerializedName("isMarginTrade")
    @JsonField
    var isMarginTrade: Boolean = false,
    @SerializedName("isSellAllowed")
    @JsonField
    var isSellAllowed: Boolean = false,
    @SerializedName("marginRatio")
    @JsonField
    var marginRatio: String? = "0",
    @SerializedName("delistTime")
    @JsonField
    var delistTime: Long? = null,
    @SerializedName("status")
    @JsonField
    var status: MarginAssetStatus? = null,
) : Parcelable{


    class Creator : Parcelable.Creator<MarginAccountDesc> {
        override fun createFromParcel(parcel: Parcel): MarginAccountDesc {
            val isAllowCreated = parcel.readInt() != 0
            val isBuyAllowed = parcel.readInt() != 0
            val isMarginTrade = parcel.readInt() != 0
            val isSellAllowed = parcel.readInt() != 0
            // readString can return null, which fits the nullable marginRatio.
            val marginRatio = parcel.readString()
            // a leading 0 marks a missing value
            val delistTime = if (parcel.readInt() == 0) null else parcel.readLong()
            // A nonzero marker means the status name follows, read back by the enum's own creator.
            val status = if (parcel.readInt() != 0) MarginAssetStatus.CREATOR.createFromParcel(parcel) else null
            return MarginAccountDesc(isAllowCreated, isBuyAllowed, isMarginTrade, isSellAllowed, marginRatio,
                delistTime, status)
        }

        override fun newArray(size: Int): Array<MarginAccountDesc?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginAccountDesc> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Inside dest.run, this is the Parcel, so this@MarginAccountDesc is needed to reach the bean's
     * own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (isAllowCreated) 1 else 0)
        writeInt(if (isBuyAllowed) 1 else 0)
        writeInt(if (isMarginTrade) 1 else 0)
        writeInt(if (isSellAllowed) 1 else 0)
        writeString(marginRatio)
        val delistTime = this@MarginAccountDesc.delistTime
        if (delistTime == null) writeInt(0)
        else writeInt(1).also { writeLong(delistTime) }
        val status = this@MarginAccountDesc.status
        if (status == null) writeInt(0)
        else writeInt(1).also { status.writeToParcel(this, flags) }
    }
}
