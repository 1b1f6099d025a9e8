/*
 * Holds one 24h mini-ticker event read by Gson from the short JSON keys e, E, s, v and q. It can
 * be passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * read and write the fields in the same order: e, time, symbol, volume, volumeUsdt.
 */
package com.landaza.shield.ws

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
    {
    "e": ...,  // Event type
    "E": ...,  // Event time
    "s": ...,  // Symbol
    "v": ...,  // Total traded base asset volume
    "q": ...   // Total traded quote asset volume
    }
 */
data class Shield24hMiniTickerInWss(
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
    @SerializedName("v")
    var volume: Double = 0.0,

    @Expose
    @SerializedName("q")
    var volumeUsdt: Double = 0.0,
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Shield24hMiniTickerInWss(e=$e, time=$time, symbol=$symbol, volume=$volume, volumeUsdt=$volumeUsdt)"
    }

    /**
     * The write order must stay in step with createFromParcel, since a Parcel is read back by
     * position and not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(e)
        dest.writeLong(time)
        dest.writeString(symbol)
        dest.writeDouble(volume)
        dest.writeDouble(volumeUsdt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shield24hMiniTickerInWss> = Shield24hMiniTickerCreator()
    }

    internal class Shield24hMiniTickerCreator : Parcelable.Creator<Shield24hMiniTickerInWss> {
        /**
         * The string fields are declared non-null, so a null read back from the parcel becomes an
         * empty string.
         */
        override fun createFromParcel(parcel: Parcel): Shield24hMiniTickerInWss {
            return Shield24hMiniTickerInWss(
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<Shield24hMiniTickerInWss?> {
            return arrayOfNulls(size)
        }
    }
}
