/*
 * Holds one price event read by Gson from JSON keys e, E, s and p. The price is kept as a string
 * in close. Its Parcelable support writes and reads the fields in the same order: e, time, symbol,
 * close.
 */
package com.landaza.shield.ws

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *
 * {
 * "e": ...,      // Event type
 * "E": ...,      // Event time
 * "s": ...,      // Symbol
 * "p": ...,      // Price
 * }
 */

data class ShieldMarketPairInWss(
    @Expose
    @SerializedName("e")
    var e: String = "",

    @Expose
    @SerializedName("E")
    var time: Long = 0,

    @Expose
    @SerializedName("s")
    var symbol: String = "",

    @Expose
    @SerializedName("p")
    var close: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ShieldMarketPairInWss(e=$e, time=$time, symbol=$symbol, close=$close)"
    }

    /**
     * The order here must match createFromParcel exactly, because parcel values are read back by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(e)
        dest.writeLong(time)
        dest.writeString(symbol)
        dest.writeString(close)
    }

    companion object {
        /**
         * A static CREATOR field is required for Android to rebuild this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShieldMarketPairInWss> = ShieldMarketPairCreator()
    }

    internal class ShieldMarketPairCreator : Parcelable.Creator<ShieldMarketPairInWss> {
        /**
         * A null string read from the parcel becomes an empty string, to fit the non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): ShieldMarketPairInWss {
            return ShieldMarketPairInWss(
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
            )
        }

        /**
         * Returns an array of nulls of the requested size, for the Parcelable array read path to
         * fill in.
         */
        override fun newArray(size: Int): Array<ShieldMarketPairInWss?> {
            return arrayOfNulls(size)
        }
    }
}
