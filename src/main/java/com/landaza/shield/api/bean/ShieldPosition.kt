/*
 * Holds one trading position and carries it between Android components through a Parcel.
 * writeToParcel flattens every property in a fixed sequence, and CREATOR rebuilds a new instance
 * by reading the values back in that same sequence, so the two lists must always change together.
 * Prices, margin and profit stay as strings, while leverage, quantity and creation time are
 * numeric.
 */
package com.landaza.shield.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.landaza.data.beans.ShieldSymbol

import sc.a_2
import sc.c

/**
 * Most properties carry the c and a_2 annotations with a key string, but marketPrice and
 * shieldSymbol carry neither.
 */
data class ShieldPosition(
    @c("positionId") @a_2
    var positionId: String? = null,
    @c("symbol") @a_2
    var symbol: String = "",
    @c("isLong") @a_2
    var isLong: Boolean = false,//是否多仓
    @c("margin") @a_2
    var margin: String? = null,
    @c("marginAsset") @a_2
    var marginAsset: String? = null,
    @c("entryPrice") @a_2
    var entryPrice: String? = null,
    @c("liqPrice") @a_2
    var liqPrice: String? = null,//清算价格
    @c("leverage") @a_2
    var leverage: Int = 0,//倍数
    //资金费
    @c("cumFundingFee") @a_2
    var cumFundingFee: String? = null,
    //盈亏
    @c("pnl2usdt") @a_2
    var pnl2usdt: String? = null,
    @c("pnlPercentage") @a_2
    var pnlPercent: String? = null,
    @c("tp") @a_2
    var tp: String? = null,
    @c("sl") @a_2
    var sl: String? = null,
    @c("createTime") @a_2
    var createTime: Long? = null,

    @c("qty") @a_2
    var qty: Double = 0.0,//持仓量
    @c("initialMarginMarkPrice") @a_2
    var initialMarginMarkPrice: String = "",//初始保证金价格
    //用来记录当前现价
    var marketPrice: String = "",
    var shieldSymbol: ShieldSymbol? = null
) : Parcelable {
    /**
     * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(positionId)
        parcel.writeString(symbol)
        // The flag is written as 1 for long and 0 otherwise, and the reader treats any nonzero int
        // as true.
        parcel.writeInt(if (isLong) 1 else 0)
        parcel.writeString(margin)
        parcel.writeString(marginAsset)
        parcel.writeString(entryPrice)
        parcel.writeString(liqPrice)
        parcel.writeInt(leverage)
        parcel.writeString(cumFundingFee)
        parcel.writeString(pnl2usdt)
        parcel.writeString(pnlPercent)
        parcel.writeString(tp)
        parcel.writeString(sl)
        // The nullable Long is stored as a presence marker followed by the value, so 1700 becomes
        // int 1 then long 1700. Null becomes a lone int 0, which the reader turns back into null
        // without reading a long.
        createTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeDouble(qty)
        parcel.writeString(initialMarginMarkPrice)
        parcel.writeString(marketPrice)
        // shieldSymbol goes through Java serialization, so ShieldSymbol must be Serializable. A
        // null value is written and read back as null.
        parcel.writeSerializable(shieldSymbol)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShieldPosition> =
            object : Parcelable.Creator<ShieldPosition> {
                override fun createFromParcel(parcel: Parcel): ShieldPosition {
                    // The reads must follow writeToParcel exactly. A null for symbol,
                    // initialMarginMarkPrice or marketPrice falls back to the empty string to fit
                    // their non-null types.
                    return ShieldPosition(
                        positionId = parcel.readString(),
                        symbol = parcel.readString() ?: "",
                        isLong = parcel.readInt() != 0,
                        margin = parcel.readString(),
                        marginAsset = parcel.readString(),
                        entryPrice = parcel.readString(),
                        liqPrice = parcel.readString(),
                        leverage = parcel.readInt(),
                        cumFundingFee = parcel.readString(),
                        pnl2usdt = parcel.readString(),
                        pnlPercent = parcel.readString(),
                        tp = parcel.readString(),
                        sl = parcel.readString(),
                        createTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                        qty = parcel.readDouble(),
                        initialMarginMarkPrice = parcel.readString() ?: "",
                        marketPrice = parcel.readString() ?: "",
                        shieldSymbol = parcel.readSerializable() as ShieldSymbol?,
                    )
                }

                // Gives the framework an all-null array of the requested size, which it then fills
                // with rebuilt positions.
                override fun newArray(size: Int): Array<ShieldPosition?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
