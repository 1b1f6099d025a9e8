/*
 * Describes one blockchain network and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes the eight constructor fields in declaration order, and
 * NetworkInfoCreator reads them back in that same order, so both sides must change together.
 */
package com.landaza.blockchain.po

import android.os.Parcel
import android.os.Parcelable

data class NetworkInfo(val name: String, val symbol: String, val symbolRes: Int, val rpcServerUrl: String,
                       val chainId: Long, val exploreUrl: String, val shortName: String? = null, var gasScale: Int = 3) : Parcelable {

    /**
     * Returns symbol only when shortName is null; an empty shortName is still returned as it is.
     */
    val shortNameOrSymbol: String
        get() = if (shortName != null) shortName else symbol


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(symbol)
        dest.writeInt(symbolRes)
        dest.writeString(rpcServerUrl)
        dest.writeLong(chainId)
        dest.writeString(exploreUrl)
        dest.writeString(shortName)
        dest.writeInt(gasScale)
    }

    class NetworkInfoCreator : Parcelable.Creator<NetworkInfo> {
        override fun createFromParcel(parcel: Parcel?): NetworkInfo {
            // Reads must mirror writeToParcel exactly; swapping two readString calls would
            // silently swap those fields.
            return NetworkInfo(parcel!!.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<NetworkInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkInfo> = NetworkInfoCreator()
    }
}
