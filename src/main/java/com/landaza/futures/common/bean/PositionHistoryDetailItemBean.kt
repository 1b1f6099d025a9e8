/*
 * Holds one executed order from a position's history and passes it between Android components as a
 * Parcelable. The ten constructor fields and four body fields are written in one fixed order by
 * writeToParcel and read back in that same order by Creator, with the body fields set last through
 * apply. directionType turns positionSide and side into an open or close of a long or short
 * position.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.c

data class PositionHistoryDetailItemBean(

    /**
     * 成交订单号
     */
    @field:JsonField
    @field:c("orderId")
    var orderId: Long = 0,

    /**
     * 成交订单方向
     */
    @field:JsonField
    @field:c("side")
    var side: String = "",

    /**
     * 订单持仓方向
     */
    @field:JsonField
    @field:c("positionSide")
    var positionSide: String = "",

    /**
     * 订单执行类型
     */
    @field:JsonField
    @field:c("type")
    var type: String = "",

    @field:JsonField
    @field:c("insertTime")
    var insertTime: Long = 0,

    @field:JsonField
    @field:c("tradePnl")
    var tradePnl: Double = 0.0,

    /**
     * 成交量
     */
    @field:JsonField
    @field:c("executedQty")
    var executedQty: String = "",

    /**
     * 平均价格
     */
    @field:JsonField
    @field:c("avgPrice")
    var avgPrice: String = "",

    /**
     * 手续费
     */
    @field:JsonField
    @field:c("commissionFee")
    var commissionFee: Double = 0.0,

    /**
     * 手续费币种
     */
    @field:JsonField
    @field:c("commissionAsset")
    var commissionAsset: String = ""

) : Parcelable {

    /**
     * Declared in the body rather than the constructor, so this and the next three fields are left
     * out of the data class equals, hashCode, copy and toString.
     */
    @field:JsonField
    @field:c("symbol")
    var symbol: String = ""

    @field:JsonField
    @field:c("marginType")
    var marginType: String = ""

    @field:JsonField
    @field:c("leverage")
    var leverage: String = ""

    @field:JsonField
    @field:c("baseAsset")
    var baseAsset: String = ""

    /** The order's id, as the detail screen's share action marks it closed. */
    val id: Long get() = orderId

    /** The order's realized pnl, shared on the order's card. */
    val pnl: Double get() = tradePnl

    /** The order's average fill price, the shared card's open price. */
    val executedPrice: Double get() = avgPrice.toDoubleOrNull() ?: 0.0

    /**
     * Both checks ignore case, so "long" with "buy" gives OPEN_LONG. Any positionSide other than
     * LONG, including an empty one, counts as short, and any side other than BUY, including an
     * empty one, counts as a sell.
     */
    val directionType: DirectionType
        get() {
            val isLong = positionSide.equals("LONG", ignoreCase = true)
            val isBuySide = side.equals("BUY", ignoreCase = true)

            return when {
                isLong && isBuySide -> DirectionType.OPEN_LONG
                isLong && !isBuySide -> DirectionType.CLOSE_LONG
                // Short with BUY closes. The remaining case, short with a sell, falls to the else
                // branch as OPEN_SHORT.
                !isLong && isBuySide -> DirectionType.CLOSE_SHORT
                else -> DirectionType.OPEN_SHORT
            }
        }

    enum class DirectionType {
        OPEN_LONG,
        CLOSE_LONG,
        OPEN_SHORT,
        CLOSE_SHORT
    }

    /**
     * The write order must match createFromParcel exactly. A new field has to be added at the same
     * position on both sides, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(side)
        parcel.writeString(positionSide)
        parcel.writeString(type)
        parcel.writeLong(insertTime)
        parcel.writeDouble(tradePnl)
        parcel.writeString(executedQty)
        parcel.writeString(avgPrice)
        parcel.writeDouble(commissionFee)
        parcel.writeString(commissionAsset)
        parcel.writeString(symbol)
        parcel.writeString(marginType)
        parcel.writeString(leverage)
        parcel.writeString(baseAsset)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PositionHistoryDetailItemBean> {
        override fun createFromParcel(parcel: Parcel): PositionHistoryDetailItemBean {
            // Arguments are positional and follow the constructor order. orEmpty turns a null
            // string into "".
            return PositionHistoryDetailItemBean(
                parcel.readLong(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readDouble(),
                parcel.readString().orEmpty()
            ).apply {
                // The body fields are read last because writeToParcel writes them after the ten
                // constructor values.
                symbol = parcel.readString().orEmpty()
                marginType = parcel.readString().orEmpty()
                leverage = parcel.readString().orEmpty()
                baseAsset = parcel.readString().orEmpty()
            }
        }

        override fun newArray(size: Int): Array<PositionHistoryDetailItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionHistoryDetailItemBean> = Creator()
    }
}
