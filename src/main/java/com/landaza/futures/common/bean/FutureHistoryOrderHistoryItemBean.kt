/*
 * Represents one futures order-history record: Gson-mapped constructor fields with empty-string,
 * false or -1 defaults, plus exchangeInfo, lastPrice, isIsolated and leverage, which carry no Gson
 * annotations and are filled locally. The helper getters read precision, base asset and contract
 * size from exchangeInfo and fall back to fixed values while it is null. The record moves between
 * Android components as a Parcelable, so writeToParcel and CREATOR must keep the same field order
 * and encodings. toFutureHistoryOrderHistoryItem copies the record into the data-layer
 * FutureHistoryOrderHistoryItem.
 */
package com.landaza.futures.common.bean

import com.landaza.data.beans.FutureHistoryOrderHistoryItem
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.data.beans.Symbol

/**
 * Arguments are positional, so each value lands in the target by its place in this list. The 33
 * values run from avgPrice to lastPrice in constructor order, and isIsolated and leverage are not
 * carried over.
 */
fun FutureHistoryOrderHistoryItemBean.toFutureHistoryOrderHistoryItem(): FutureHistoryOrderHistoryItem {
    return FutureHistoryOrderHistoryItem(
        avgPrice,
        clientOrderId,
        delegateMoney,
        executedQty,
        executedQuoteQty,
        hasDetail,
        insertTime,
        updateTime,
        orderId,
        origClientOrderId,
        origQty,
        price,
        reduceOnly,
        side,
        status,
        stopPrice,
        symbol,
        targetStrategy,
        timeInForce,
        type,
        workingType,
        positionSide,
        activatePrice,
        priceRate,
        origType,
        closePosition,
        strategyId,
        strategySubId,
        strategyType,
        markPrice,
        hash,
        exchangeInfo,
        lastPrice
    )
}

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A reflective
 * reader such as Gson that builds the object through it keeps these defaults for keys missing from
 * the JSON, for example -1 for strategyId.
 */
data class FutureHistoryOrderHistoryItemBean(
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

    @Expose
    @SerializedName("strategyId")
    var strategyId: Long? = -1,
    @Expose
    @SerializedName("strategySubId")
    var strategySubId: Long? = -1,
    @Expose
    @SerializedName("strategyType")
    var strategyType: String? = null,

    @Expose
    @SerializedName("markPrice")
    var markPrice: String? = null,
    @Expose
    @SerializedName("hash")
    var hash: String? = null,

    // Not mapped from JSON; set locally
    var exchangeInfo: Symbol? = null,
    var lastPrice: Double = 0.0,
    var isIsolated: Boolean = false,
    var leverage: Int = 0,
) : Parcelable, FutureHistoryDataBean() {

    // The match ignores case, so a timeInForce of "gtx" or "GTX" returns true and "GTC" returns
    // false.
    fun isPostOnly(): Boolean = "GTX".equals(timeInForce, true)

    // Returns an empty string while exchangeInfo or its baseAsset is null.
    fun getBaseAsset(): String {
        return exchangeInfo?.baseAsset.orEmpty()
    }

    // Returns exchangeInfo's pricePrecision, or 2 when exchangeInfo is null.
    fun getTickSize(): Int {
        return exchangeInfo?.pricePrecision ?: 2
    }

    // Falls back to 4 while exchangeInfo is null, the same default FutureHistoryTradeItemBean
    // uses.
    fun getEqualQtyPrecision(): Int {
        return exchangeInfo?.equalQtyPrecision ?: 4
    }

    // Returns quantityPrecision rather than a trade amount, with 3 as the fallback.
    fun getMinTrade(): Int {
        return exchangeInfo?.quantityPrecision ?: 3
    }

    fun getContractSize(): String = exchangeInfo?.contractSize.orEmpty()

    // Lists all 35 properties in declaration order, including the four that are set locally.
    override fun toString(): String {
        return "FutureHistoryOrderHistoryItemBean(avgPrice=$avgPrice, clientOrderId=$clientOrderId, delegateMoney=$delegateMoney, executedQty=$executedQty, executedQuoteQty=$executedQuoteQty, hasDetail=$hasDetail, insertTime=$insertTime, updateTime=$updateTime, orderId=$orderId, origClientOrderId=$origClientOrderId, origQty=$origQty, price=$price, reduceOnly=$reduceOnly, side=$side, status=$status, stopPrice=$stopPrice, symbol=$symbol, targetStrategy=$targetStrategy, timeInForce=$timeInForce, type=$type, workingType=$workingType, positionSide=$positionSide, activatePrice=$activatePrice, priceRate=$priceRate, origType=$origType, closePosition=$closePosition, strategyId=$strategyId, strategySubId=$strategySubId, strategyType=$strategyType, markPrice=$markPrice, hash=$hash, exchangeInfo=$exchangeInfo, lastPrice=$lastPrice, isIsolated=$isIsolated, leverage=$leverage)"
    }


    // Fields are written in exactly the order CREATOR reads them. Adding, removing or moving one
    // write without the matching read shifts every later value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avgPrice)
        parcel.writeString(clientOrderId)
        parcel.writeString(delegateMoney)
        parcel.writeString(executedQty)
        parcel.writeString(executedQuoteQty)
        // Booleans go out as ints, 1 for true and 0 for false, and come back through readInt() !=
        // 0.
        parcel.writeInt(if (hasDetail) 1 else 0)
        parcel.writeString(insertTime)
        parcel.writeString(updateTime)
        parcel.writeString(orderId)
        parcel.writeString(origClientOrderId)
        parcel.writeString(origQty)
        parcel.writeString(price)
        parcel.writeInt(if (reduceOnly) 1 else 0)
        parcel.writeString(side)
        parcel.writeString(status)
        parcel.writeString(stopPrice)
        parcel.writeString(symbol)
        parcel.writeString(targetStrategy)
        parcel.writeString(timeInForce)
        parcel.writeString(type)
        parcel.writeString(workingType)
        parcel.writeString(positionSide)
        parcel.writeString(activatePrice)
        parcel.writeString(priceRate)
        parcel.writeString(origType)
        parcel.writeInt(if (closePosition) 1 else 0)
        // A nullable Long is written as a presence flag followed by the value. Null writes only 0,
        // while the default -1 writes 1 and then -1L, so the reader knows whether a long follows.
        strategyId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        strategySubId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        // writeString accepts null, and the matching reads take these three back without an
        // empty-string fallback, so a null value stays null after the round trip.
        parcel.writeString(strategyType)
        parcel.writeString(markPrice)
        parcel.writeString(hash)
        // exchangeInfo is written as a nested Parcelable, and null is allowed. It is read back
        // with this class's class loader.
        parcel.writeParcelable(exchangeInfo, flags)
        parcel.writeDouble(lastPrice)
        parcel.writeInt(if (isIsolated) 1 else 0)
        parcel.writeInt(leverage)
    }

    // Returns 0 because the parcelled content holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FutureHistoryOrderHistoryItemBean> {
            override fun createFromParcel(parcel: Parcel): FutureHistoryOrderHistoryItemBean {
                // Reads happen in writeToParcel's order. Each run block reads the presence flag
                // first and reads the long only when that flag is non-zero.
                return FutureHistoryOrderHistoryItemBean(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt() != 0,
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt() != 0,
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt() != 0,
                    parcel.run { if (readInt() == 0) null else readLong() },
                    parcel.run { if (readInt() == 0) null else readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(FutureHistoryOrderHistoryItemBean::class.java.classLoader),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                )
            }

            // Used when a Parcel reads a typed array; the slots stay null until they are filled.
            override fun newArray(size: Int): Array<FutureHistoryOrderHistoryItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
