/*
 * Carries one TWAP order's fields and turns them into an Android Parcel and back, so the order can
 * be passed between components. writeToParcel writes the fields in declaration order, and
 * ParcelCreator reads them back in that same order, with booleans sent as ints and the status as
 * its enum name. The values property derives a TwapOrderDetailBean from the same fields. Any field
 * added must be written and read at the same position in both methods.
 */
package com.landaza.futures.common.twap.model

import android.os.Parcel
import android.os.Parcelable

data class TwapOrderBean(
    val strategyId: String,
    val icon: String,
    val symbol: String,
    val baseAsset: String,
    val side: String,
    val positionSide: String,
    val totalQty: String,
    val filledQty: String,
    val filledQuoteQty: String,
    val avgPrice: String,
    val duration: String,
    val runtime: String,
    val reduceOnly: Boolean,
    val status:TwapStatus,
    val progress: Double,
    val leverage: Int,
    val isIsolated: Boolean,
    val hidden: Boolean,
    val createTime: Long,
    val endTime: Long,
    val opCode: Int,
    val opMessage: String?,
    val clientOrderId: String = "",
): Parcelable {
    /**
     * This order as the details screen shows it, from its own fields: the quote asset is the symbol after the base
     * asset, the start its creation time and the total quote quantity the filled one.
     */
    val values: TwapOrderDetailBean
        get() = TwapOrderDetailBean(strategyId, icon, symbol, baseAsset, symbol.removePrefix(baseAsset), side, positionSide,
            totalQty, filledQty, avgPrice, duration, runtime, reduceOnly, status, progress, leverage, isIsolated, hidden,
            createTime, endTime, createTime, filledQuoteQty, opCode, opMessage)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable
        // mechanism looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<TwapOrderBean> = ParcelCreator()

    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0


    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(strategyId)
        dest.writeString(icon)
        dest.writeString(symbol)
        dest.writeString(baseAsset)
        dest.writeString(side)
        dest.writeString(positionSide)
        dest.writeString(totalQty)
        dest.writeString(filledQty)
        dest.writeString(filledQuoteQty)
        dest.writeString(avgPrice)
        dest.writeString(duration)
        dest.writeString(runtime)
        // Parcel has no boolean method here, so true is written as 1 and false as 0; reading
        // treats any nonzero value as true.
        dest.writeInt(if (reduceOnly) 1 else 0)
        // Sent as the constant's name, so reading it back with valueOf throws if the name is not a
        // TwapStatus constant.
        dest.writeString(status.name)
        dest.writeDouble(progress)
        dest.writeInt(leverage)
        dest.writeInt(if (isIsolated) 1 else 0)
        dest.writeInt(if (hidden) 1 else 0)
        dest.writeLong(createTime)
        dest.writeLong(endTime)
        dest.writeInt(opCode)
        // opMessage may be null, and writeString accepts null.
        dest.writeString(opMessage)
        dest.writeString(clientOrderId)
    }

    class ParcelCreator: Parcelable.Creator<TwapOrderBean> {
        /**
         * Each !! throws if a string the constructor requires comes back null, and a null
         * clientOrderId falls back to "".
         */
        override fun createFromParcel(p: Parcel) = TwapOrderBean(
            strategyId = p.readString()!!,
            icon = p.readString()!!,
            symbol = p.readString()!!,
            baseAsset = p.readString()!!,
            side = p.readString()!!,
            positionSide = p.readString()!!,
            totalQty = p.readString()!!,
            filledQty = p.readString()!!,
            filledQuoteQty = p.readString()!!,
            avgPrice = p.readString()!!,
            duration = p.readString()!!,
            runtime = p.readString()!!,
            reduceOnly = p.readInt() != 0,
            status = TwapStatus.valueOf(p.readString()!!),
            progress = p.readDouble(),
            leverage = p.readInt(),
            isIsolated = p.readInt() != 0,
            hidden = p.readInt() != 0,
            createTime = p.readLong(),
            endTime = p.readLong(),
            opCode = p.readInt(),
            opMessage = p.readString(),
            clientOrderId = p.readString() ?: ""
        )

        override fun newArray(size: Int) = arrayOfNulls<TwapOrderBean>(size)
    }

}
