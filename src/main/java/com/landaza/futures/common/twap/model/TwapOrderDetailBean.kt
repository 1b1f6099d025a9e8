/*
 * Carries the details of one TWAP order and converts them to and from an Android Parcel so the
 * object can be passed between components. writeToParcel writes the fields one by one in
 * constructor order, and ParcelCreator reads them back in that same order into the constructor.
 * Booleans are sent as the ints 1 or 0, and status is sent as its enum name.
 */
package com.landaza.futures.common.twap.model

import android.os.Parcel
import android.os.Parcelable

data class TwapOrderDetailBean(
    val strategyId: String,
    val icon: String,
    val symbol: String,
    val baseAsset: String,
    val quoteAsset: String,
    val side: String,
    val positionSide: String,
    val totalQty: String,
    val filledQty: String,
    val avgPrice: String,
    val duration: String,
    val runtime: String,
    val reduceOnly: Boolean,
    val status: TwapStatus,
    val progress: Double,
    val leverage: Int,
    val isIsolated: Boolean,
    val hidden:Boolean,
    val createTime: Long,
    val endTime: Long,
    val startTime: Long,
    val totalQuoteQty: String,
    val opCode: Int,
    val opMessage: String?,
) : Parcelable {

    /**
     * Parcels carry no field names, so these writes must stay in step with the positional reads in
     * createFromParcel. Adding or moving a field on only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(strategyId)
        parcel.writeString(icon)
        parcel.writeString(symbol)
        parcel.writeString(baseAsset)
        parcel.writeString(quoteAsset)
        parcel.writeString(side)
        parcel.writeString(positionSide)
        parcel.writeString(totalQty)
        parcel.writeString(filledQty)
        parcel.writeString(avgPrice)
        parcel.writeString(duration)
        parcel.writeString(runtime)
        // On reading, readInt() != 0 turns this back into a Boolean, so any nonzero int reads as
        // true.
        parcel.writeInt(if (reduceOnly) 1 else 0)
        // The name is turned back with TwapStatus.valueOf, which throws IllegalArgumentException
        // if no constant has that name.
        parcel.writeString(status.name)
        parcel.writeDouble(progress)
        parcel.writeInt(leverage)
        parcel.writeInt(if (isIsolated) 1 else 0)
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeLong(createTime)
        parcel.writeLong(endTime)
        parcel.writeLong(startTime)
        parcel.writeString(totalQuoteQty)
        parcel.writeInt(opCode)
        // opMessage may be null; it is the one string read back without !!.
        parcel.writeString(opMessage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwapOrderDetailBean> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<TwapOrderDetailBean> {
        override fun createFromParcel(parcel: Parcel): TwapOrderDetailBean {
            // Each !! throws NullPointerException if the parcel holds null where a non-null String
            // is expected.
            return TwapOrderDetailBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                TwapStatus.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TwapOrderDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
