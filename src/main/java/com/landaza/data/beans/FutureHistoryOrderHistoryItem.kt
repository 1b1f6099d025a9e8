/*
 * Holds one futures order from order history, filled from JSON through the Expose and
 * SerializedName annotations, plus two fields with no JSON key: exchangeInfo, the symbol data, and
 * lastPrice. It is Parcelable: writeToParcel writes every field in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Nullable longs and the nested Symbol are written behind an int presence flag. The
 * getters at the end read precision and asset values from exchangeInfo and fall back to fixed
 * defaults when it is absent.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.Expose
import sc.SerializedName

/**
 * 合約 歷史委託
 */
data class FutureHistoryOrderHistoryItem(
    @Expose
    @SerializedName("avgPrice")
    var avgPrice: String = "",

    @Expose
    @SerializedName("clientOrderId")
    var clientOrderId: String = "",

    @Expose
    @SerializedName("delegateMoney")
    var delegateMoney: String = "",

    @Expose
    @SerializedName("executedQty")
    var executedQty: String = "",

    @Expose
    @SerializedName("executedQuoteQty")
    var executedQuoteQty: String = "",

    @Expose
    @SerializedName("hasDetail")
    var hasDetail: Boolean = false,

    @Expose
    @SerializedName("insertTime")
    var insertTime: String = "",

    @Expose
    @SerializedName("updateTime")
    var updateTime: String = "",

    @Expose
    @SerializedName("orderId")
    var orderId: String = "",

    @Expose
    @SerializedName("origClientOrderId")
    var origClientOrderId: String = "",

    @Expose
    @SerializedName("origQty")
    var origQty: String = "",

    @Expose
    @SerializedName("price")
    var price: String = "",

    @Expose
    @SerializedName("reduceOnly")
    var reduceOnly: Boolean = false,

    @Expose
    @SerializedName("side")
    var side: String = "",

    @Expose
    @SerializedName("status")
    var status: String = "",

    @Expose
    @SerializedName("stopPrice")
    var stopPrice: String = "",

    @Expose
    @SerializedName("symbol")
    var symbol: String = "",

    @Expose
    @SerializedName("targetStrategy")
    var targetStrategy: String = "",

    @Expose
    @SerializedName("timeInForce")
    var timeInForce: String = "",

    @Expose
    @SerializedName("type")
    var type: String = "",

    @Expose
    @SerializedName("workingType")
    var workingType: String = "",

    @Expose
    @SerializedName("positionSide")
    var positionSide: String = "",

    @Expose
    @SerializedName("activatePrice")
    var activatePrice: String = "",

    @Expose
    @SerializedName("priceRate")
    var priceRate: String = "",

    @Expose
    @SerializedName("origType")
    var origType: String = "",

    @Expose
    @SerializedName("closePosition")
    var closePosition: Boolean = false,

    // 策略下单 ID
    @Expose
    @SerializedName("strategyId")
    var strategyId: Long? = -1L,

    // 委托单 ID
    @Expose
    @SerializedName("strategySubId")
    var strategySubId: Long? = -1L,

    // 策略类型
    @Expose
    @SerializedName("strategyType")
    var strategyType: String? = null,

    // 标记价格
    @Expose
    @SerializedName("markPrice")
    var markPrice: String? = null,

    @Expose
    @SerializedName("hash")
    var hash: String? = null,

    // 來自 ExchangeInfo 的 symbol data
    var exchangeInfo: Symbol? = null,

    // 自訂義欄位 單價
    var lastPrice: Double = 0.0,

) : FutureHistoryDataBean(), Parcelable {
    // Returns 0, so the parcel is declared to hold no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in Creator.createFromParcel. A field added at one
    // position in one method but not the other shifts every later read and garbles or breaks the
    // rebuilt object.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avgPrice)
        dest.writeString(clientOrderId)
        dest.writeString(delegateMoney)
        dest.writeString(executedQty)
        dest.writeString(executedQuoteQty)
        // Booleans are written as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (hasDetail) 1 else 0)
        dest.writeString(insertTime)
        dest.writeString(updateTime)
        dest.writeString(orderId)
        dest.writeString(origClientOrderId)
        dest.writeString(origQty)
        dest.writeString(price)
        dest.writeInt(if (reduceOnly) 1 else 0)
        dest.writeString(side)
        dest.writeString(status)
        dest.writeString(stopPrice)
        dest.writeString(symbol)
        dest.writeString(targetStrategy)
        dest.writeString(timeInForce)
        dest.writeString(type)
        dest.writeString(workingType)
        dest.writeString(positionSide)
        dest.writeString(activatePrice)
        dest.writeString(priceRate)
        dest.writeString(origType)
        dest.writeInt(if (closePosition) 1 else 0)
        // A nullable Long gets a flag first: 0 means null and no long follows, 1 means the value
        // comes next. For example, the default strategyId of -1L writes 1 and then -1, so it comes
        // back as -1 and not as null.
        if (strategyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(strategyId!!)
        }
        if (strategySubId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(strategySubId!!)
        }

        // writeString accepts null, so these nullable strings need no flag, and the reader gets
        // null back for them unchanged.
        dest.writeString(strategyType)
        dest.writeString(markPrice)
        dest.writeString(hash)

        // exchangeInfo uses the same flag scheme. When present, Symbol writes its own fields
        // inline at this point, and the reader hands the parcel to Symbol.CREATOR at the same
        // position to consume them.
        if (exchangeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            exchangeInfo?.writeToParcel(dest, flags)
        }

        // lastPrice is not filled from JSON, yet it still survives parceling because it is written
        // last here and read last in the Creator.
        dest.writeDouble(lastPrice)
    }


    companion object {

        /**
         * Order status names kept as constants. status itself is a plain String, so text outside
         * this set can still arrive.
         */
        const val ORDER_STATE_NEW = "NEW"
        const val ORDER_STATE_FILLED = "FILLED"
        const val ORDER_STATE_PARTIALLY_FILLED = "PARTIALLY_FILLED"
        const val ORDER_STATE_CANCELED = "CANCELED"
        const val ORDER_STATE_REJECTED = "REJECTED"
        const val ORDER_STATE_EXPIRED = "EXPIRED"
        const val ORDER_STATE_NEW_ADL = "NEW_ADL"
        const val ORDER_STATE_NEW_INSURANCE = "NEW_INSURANCE"
        const val ORDER_STATE_PENDING = "PENDING"
        const val ORDER_STATE_STOPPED = "STOPPED"
        const val ORDER_STATE_REPLACED = "REPLACED"

        @JvmField
        val CREATOR: Parcelable.Creator<FutureHistoryOrderHistoryItem> = Creator()
    }

    class Creator : Parcelable.Creator<FutureHistoryOrderHistoryItem> {
        /**
         * Every String read falls back to "" when null is returned. This keeps the non-null
         * constructor parameters valid even when the parcel holds null for them.
         */
        override fun createFromParcel(source: Parcel): FutureHistoryOrderHistoryItem {

            return FutureHistoryOrderHistoryItem(
                // 獲取參數順序要對哦~
                source.readString() ?: "",  //avgPrice
                source.readString() ?: "", //clientOrderId
                source.readString() ?: "", //delegateMoney
                source.readString() ?: "", //executedQty
                source.readString() ?: "",//executedQuoteQty
                when (source.readInt()) {
                    // Any nonzero value is read as true, matching the 1 or 0 that writeToParcel
                    // writes.
                    0 -> false
                    else -> true
                },//hasDetail
                source.readString() ?: "",//insertTime
                source.readString() ?: "",//updateTime
                source.readString() ?: "",//orderId
                source.readString() ?: "",//origClientOrderId
                source.readString() ?: "",//origQty
                source.readString() ?: "",//price
                when (source.readInt()) {
                    0 -> false
                    else -> true
                },//reduceOnly
                source.readString() ?: "",//side
                source.readString() ?: "",//status
                source.readString() ?: "",//stopPrice
                source.readString() ?: "",//symbol
                source.readString() ?: "",//targetStrategy
                source.readString() ?: "",//timeInForce
                source.readString() ?: "",//type
                source.readString() ?: "",//workingType
                source.readString() ?: "",//positionSide
                source.readString() ?: "",//activatePrice
                source.readString() ?: "",//priceRate
                source.readString() ?: "",//origType
                when (source.readInt()) {
                    0 -> false
                    else -> true
                },//closePosition
                when (source.readInt()) {
                    // Flag 0 gives null without reading a long. Any other flag value reads the
                    // long that follows.
                    0 -> null
                    else -> source.readLong()
                },//strategyId
                when (source.readInt()) {
                    0 -> null
                    else -> source.readLong()
                },//strategySubId
                source.readString(),//strategyType
                source.readString(),//markPrice
                source.readString(),//hash
                when (source.readInt()) {
                    // The Symbol is read only when the flag is nonzero, which keeps the read
                    // position in line with writeToParcel.
                    0 -> null
                    else -> Symbol.CREATOR.createFromParcel(source)
                },//exchangeInfo
                source.readDouble(),//lastPrice

            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<FutureHistoryOrderHistoryItem?> {
            return arrayOfNulls(size)
        }
    }

    fun getBaseAsset(): String {
        // Returns an empty string when exchangeInfo is null or gives no baseAsset.
        return this?.exchangeInfo?.baseAsset ?: ""
    }

    fun getContractSize(): String {
        // contractSize stays a String here, and is "" when it is unavailable.
        return this?.exchangeInfo?.contractSize ?: ""
    }

    /**
     * 等值數量精度
     */
    fun getEqualQtyPrecision(): Int {
        // Falls back to 4 decimal places when exchangeInfo or its equalQtyPrecision is missing.
        return this?.exchangeInfo?.equalQtyPrecision ?: 4
    }

    /**
     * 數量精度
     */
    fun getMinTrade(): Int {
        // Returns the symbol's quantityPrecision, a count of decimal places, with a fallback of 3.
        return this?.exchangeInfo?.quantityPrecision ?: 3
    }

    /**
     * 價格精度
     */
    fun getTickSize(): Int {
        // Returns pricePrecision, the number of price decimals, with a fallback of 2 when no
        // symbol data is attached.
        return this?.exchangeInfo?.pricePrecision ?: 2
    }

    fun isPostOnly(): Boolean {
        // Returns true only when timeInForce equals "GTX" in any letter case, for example "gtx".
        // An empty timeInForce gives false.
        return "GTX".equals(timeInForce, ignoreCase = true)
    }
}
