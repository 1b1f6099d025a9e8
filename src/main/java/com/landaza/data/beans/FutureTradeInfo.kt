/*
 * Holds one futures price record that Gson can fill from either the long key names or the short
 * alternate keys, and that Android can pass between components as a Parcelable. writeToParcel
 * writes the nine values in constructor order, and Creator.createFromParcel reads them back in
 * that same order. Adding or reordering a field means changing both methods together.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FutureTradeInfo(
    @field:Expose
    @field:SerializedName("e")
    var event: String = "",
    @field:Expose
    @field:SerializedName("lastFundingRate", alternate = ["r"])
    var lastFundingRate: String = "",
    @field:Expose
    @field:SerializedName("markPrice", alternate = ["p"])
    var markPrice: String = "",
    @field:Expose
    @field:SerializedName("indexPrice", alternate = ["i"])
    var indexPrice: String = "",
    @field:Expose
    @field:SerializedName("nextFundingTime", alternate = ["T"])
    var nextFundingTime: Long = 0,
    @field:Expose
    @field:SerializedName("symbol", alternate = ["s"])
    var symbol: String = "",
    @field:Expose
    @field:SerializedName("time", alternate = ["E"])
    var time: Long = 0,
    @field:Expose
    @field:SerializedName("settlePlan")
    var settlePlan: Long = 0,
    @field:Expose
    @field:SerializedName("P")
    var assumePrice: String = "",
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<FutureTradeInfo> = Creator()
    }

    class Creator : Parcelable.Creator<FutureTradeInfo> {
        override fun createFromParcel(parcel: Parcel): FutureTradeInfo {
            // Arguments are positional and must follow the write order; a null string read back
            // becomes "" so the non-null properties stay valid.
            return FutureTradeInfo(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<FutureTradeInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        parcel.writeString(lastFundingRate)
        parcel.writeString(markPrice)
        parcel.writeString(indexPrice)
        parcel.writeLong(nextFundingTime)
        parcel.writeString(symbol)
        parcel.writeLong(time)
        parcel.writeLong(settlePlan)
        parcel.writeString(assumePrice)
    }

    /**
     * Returning 0 declares that no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
