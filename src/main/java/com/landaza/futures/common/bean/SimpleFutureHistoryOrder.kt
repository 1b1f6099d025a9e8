/*
 * Holds one futures position from history as JSON-mapped fields and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into the constructor, so both must
 * change together. Nullable times are written as a presence flag followed by the value.
 * exchangeInfo has no JSON annotations.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.data.beans.Symbol
import serialization.JsonField
import serialization.JsonName

/**
 * Every constructor parameter has a default, so an instance can also be built with no arguments.
 */
data class SimpleFutureHistoryOrder(
    @JsonField @JsonName("positionId") var positionId: String? = null,
    @JsonField @JsonName("symbol") var symbol: String = "",
    @JsonField @JsonName("isLong") var isLong: Boolean = false,
    // 保证金
    @JsonField @JsonName("margin") var margin: String? = null,
    // 保证金资产
    @JsonField @JsonName("marginAsset") var marginAsset: String? = null,
    // 开仓均价
    @JsonField @JsonName("entryPrice") var entryPrice: String? = null,
    // 平仓均价
    @JsonField @JsonName("closePrice") var closePrice: String? = null,
    // 杠杆倍数
    @JsonField @JsonName("leverage") var leverage: Int = 0,
    // 资金费用
    @JsonField @JsonName("cumfundingFee") var cumfundingFee: String? = null,
    @JsonField @JsonName("pnl2usdt") var pnl2usdt: String? = null,
    // 收益率
    @JsonField @JsonName("pnlPercentage") var pnlPercent: String? = null,
    @JsonField @JsonName("qty") var qty: Double = 0.0,
    @JsonField @JsonName("status") var status: String? = null,
    // 开仓时间
    @JsonField @JsonName("openTime") var openTime: Long? = null,
    @JsonField @JsonName("createTime") var createTime: Long? = null,
    @JsonField @JsonName("closeType") var closeType: String? = null,
    var exchangeInfo: Symbol? = null,
) : FutureHistoryDataBean(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(positionId)
        dest.writeString(symbol)
        // The Boolean goes in as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (isLong) 1 else 0)
        dest.writeString(margin)
        dest.writeString(marginAsset)
        dest.writeString(entryPrice)
        dest.writeString(closePrice)
        dest.writeInt(leverage)
        dest.writeString(cumfundingFee)
        dest.writeString(pnl2usdt)
        dest.writeString(pnlPercent)
        dest.writeDouble(qty)
        dest.writeString(status)
        // For example, a null openTime writes only 0, while 5000 writes 1 and then 5000. The
        // reader checks this flag before reading a long, so dropping the flag would shift every
        // later read.
        openTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        createTime?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(closeType)
        // The nested Parcelable is written with the same flags passed in here.
        dest.writeParcelable(exchangeInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<SimpleFutureHistoryOrder> {
        override fun createFromParcel(parcel: Parcel): SimpleFutureHistoryOrder {
            // Arguments are positional and must follow the write order exactly. A null symbol read
            // from the parcel becomes an empty string because the property is non-null.
            val data = SimpleFutureHistoryOrder(
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readParcelable(SimpleFutureHistoryOrder::class.java.classLoader)
            )
            return data
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SimpleFutureHistoryOrder?> {
            return arrayOfNulls(size)
        }
    }
}
