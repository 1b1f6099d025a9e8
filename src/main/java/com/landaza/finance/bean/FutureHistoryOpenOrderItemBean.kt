/*
 * Holds one futures order as parsed from JSON, where most fields accept a long key or a short
 * alternate key, and lets the object cross Android component boundaries as a Parcelable. Optional
 * symbol metadata in exchangeInfo supplies precision and contract values, with fixed fallbacks
 * when it is absent. updateFromWebSocket merges the changing fields of a newer instance into an
 * existing one. The private Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Top-level extensions classify the order by its type strings and turn origType into
 * a localized label.
 */
package com.landaza.finance.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.data.beans.Symbol
import sc.Expose
import sc.SerializedName
import android.content.Context
import com.landaza.common.R

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments and any
 * missing JSON key keeps its default. positionMode and leverage carry no Expose or SerializedName
 * annotations, unlike the other fields, but they are still parcelled. Only these constructor
 * properties take part in the generated equals, hashCode, copy and toString.
 */
data class FutureHistoryOpenOrderItemBean(

    @Expose
    @SerializedName("avgPrice")
    var avgPrice: String = "",    //成交均价

    @Expose
    @SerializedName("clientOrderId")
    var clientOrderId: String = "", //用户自定义的订单号

    @Expose
    @SerializedName("delegateMoney")
    var delegateMoney: String = "", //委托额

    @Expose
    @SerializedName(value = "executedQty", alternate = ["z"])
    var executedQty: String = "",  //订单已成交量

    @Expose
    @SerializedName("executedQuoteQty")
    var executedQuoteQty: String = "",      //成交金额

    @Expose
    @SerializedName(value = "insertTime", alternate = ["T"])
    var insertTime: Long = 0, //订单时间

    @Expose
    @SerializedName("money")
    var money: String = "",

    @Expose
    @SerializedName(value = "orderId", alternate = ["i"])
    var orderId: String = "",

    @Expose
    @SerializedName("origClientOrderId")
    var origClientOrderId: String = "",

    @Expose
    @SerializedName(value = "origQty", alternate = ["q"])
    var origQty: String = "",            //原始委托数量

    @Expose
    @SerializedName(value = "price", alternate = ["p"])
    var price: String = "",           //订单原始价格

    @Expose
    @SerializedName(value = "reduceOnly", alternate = ["R"])
    var reduceOnly: Boolean = false,            //仅减仓

    @Expose
    @SerializedName(value = "side", alternate = ["S"])
    var side: String = "",              //订单方向

    @Expose
    @SerializedName(value = "status", alternate = ["X"])
    var status: String = "",       //订单状态

    @Expose
    @SerializedName(value = "stopPrice", alternate = ["sp"])
    var stopPrice: String = "",          //触发价

    @Expose
    @SerializedName(value = "symbol", alternate = ["s"])
    var symbol: String = "",

    @Expose
    @SerializedName("targetStrategy")
    var targetStrategy: String = "",

    @Expose
    @SerializedName("timeInForce")
    var timeInForce: String = "",     //有效方式

    @Expose
    @SerializedName(value = "type", alternate = ["o"])
    var type: String = "",              //订单类型

    @Expose
    @SerializedName(value = "origType", alternate = ["ot"])
    var origType: String = "",          //原始订单类型

    @Expose
    @SerializedName(value = "workingType", alternate = ["wt"])
    var workingType: String = "",

    @Expose
    @SerializedName(value = "positionSide", alternate = ["ps"])
    var positionSide: String = "",          //持仓方向

    @Expose
    @SerializedName(value = "activatePrice", alternate = ["AP"])
    var activatePrice: String = "",         //激活价格

    @Expose
    @SerializedName(value = "priceRate", alternate = ["cr"])
    var priceRate: String = "",

    @Expose
    @SerializedName("b")
    var buyNetValue: String? = null,       //买入净值

    @Expose
    @SerializedName("a")
    var sellNetValue: String? = null,      //卖出净值

    @Expose
    @SerializedName(value = "closePosition", alternate = ["cp"])
    var closePosition: Boolean = false, //是否为平仓单

    @Expose
    @SerializedName(value = "strategyId", alternate = ["si"])
    var strategyId: String = "",             //条件策略单ID

    @Expose
    @SerializedName(value = "strategySubId", alternate = ["ss"])
    var strategySubId: String = "",          //条件策略单子ID

    @Expose
    @SerializedName(value = "strategyType", alternate = ["st"])
    var strategyType: String = "",           //条件策略单类型

    @Expose
    @SerializedName("hash")
    var hash: String? = null,
    @Expose
    @SerializedName("pegPriceType")
    var pegPriceType: String? = null,
    var positionMode: Boolean = false,
    var leverage: Int = 0
) : FutureHistoryDataBean(), Parcelable {

    // These are the values compared against status. The field itself is a free string, so a value
    // outside this list is stored unchanged.
    companion object {
        const val ORDER_STATE_NEW = "NEW"
        const val ORDER_STATE_FILLED = "FILLED"
        const val ORDER_STATE_PARTIALLY_FILLED = "PARTIALLY_FILLED"
        const val ORDER_STATE_CANCELED = "CANCELED"
        const val ORDER_STATE_EXPIRED = "EXPIRED"
        const val ORDER_STATE_NEW_ADL = "NEW_ADL"
        const val ORDER_STATE_REJECTED = "REJECTED"
        const val ORDER_STATE_NEW_INSURANCE = "NEW_INSURANCE"
        const val ORDER_STATE_REPLACED = "REPLACED"
        const val ORDER_STATE_PENDING = "PENDING"
        const val ORDER_STATE_STOPPED = "STOPPED"


        /**
         * Android finds this field by name when recreating the object, so it must stay a static
         * field, which JvmField ensures. createFromParcel delegates to the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FutureHistoryOpenOrderItemBean> =
            object : Parcelable.Creator<FutureHistoryOpenOrderItemBean> {
                override fun createFromParcel(source: Parcel): FutureHistoryOpenOrderItemBean = FutureHistoryOpenOrderItemBean(source)
                // The array is created empty of objects. Callers fill the slots themselves.
                override fun newArray(size: Int): Array<FutureHistoryOpenOrderItemBean?> = arrayOfNulls(size)
            }
    }

    // This is declared in the class body, so it is neither parcelled nor part of equals or copy.
    // After unparcelling it is null until it is set again, and the getters below fall back to
    // their defaults.
    var exchangeInfo: Symbol? = null

    val baseAsset: String
        get() = exchangeInfo?.baseAsset ?: ""

    // The fallback is the string "0" rather than a number. Callers must parse it before doing
    // arithmetic with it.
    val contractSize: String
        get() = exchangeInfo?.contractSize ?: "0"

    val equalQtyPrecision: Int
        get() = exchangeInfo?.equalQtyPrecision ?: 0

    // This returns the quantity precision despite its name. With no exchangeInfo it is 3 decimals,
    // so a quantity shown with it would read as 1.000.
    val minTrade: Int
        get() = exchangeInfo?.run {
            quantityPrecision
        } ?: 3

    // This returns the price precision, falling back to 2 decimals when exchangeInfo is null.
    val tickSize: Int
        get() = exchangeInfo?.run {
            pricePrecision
        } ?: 2

    // Like exchangeInfo, this body property is lost through a Parcel round trip and resets to 0.
    var deliveryDate: Long = 0

    // Matches "GTX" case-insensitively, so "gtx" also counts as post-only.
    val isPostOnly: Boolean
        get() = "GTX".equals(timeInForce, true)

    //策略单
    val isShowStrategyEntry: Boolean
        get() = (!TextUtils.isEmpty(strategyId) && !TextUtils.isEmpty(strategyType)
                && (strategyType.equals("OTOCO", true) || strategyType.equals("OTO", true)));

    // Copies 13 fields from bean, covering quantities, prices, side, status, types and trigger
    // settings. Identity and accounting fields such as orderId, symbol, clientOrderId, insertTime,
    // avgPrice and the strategy IDs are kept, and so are exchangeInfo and deliveryDate. Values are
    // copied as given, so an empty string in bean overwrites a filled one here.
    fun updateFromWebSocket(bean: FutureHistoryOpenOrderItemBean) {
        executedQty = bean.executedQty
        origQty = bean.origQty
        price = bean.price
        reduceOnly = bean.reduceOnly
        side = bean.side
        status = bean.status
        stopPrice = bean.stopPrice
        type = bean.type
        origType = bean.origType
        workingType = bean.workingType
        positionSide = bean.positionSide
        activatePrice = bean.activatePrice
        priceRate = bean.priceRate
    }

    // Reads values in the same order as writeToParcel. The `!!` holds because non-null String
    // fields are always written non-null. buyNetValue, sellNetValue, hash and pegPriceType are
    // nullable and are read without it. Each boolean comes back from an int, where any non-zero
    // value means true.
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readLong(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        0 != source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        0 != source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        0 != source.readInt(),
        source.readInt()
    )

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // Adding, removing or reordering a write here requires the same change to the Parcel
    // constructor. Otherwise the later values are read into the wrong fields, or a `!!` fails.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(avgPrice)
        writeString(clientOrderId)
        writeString(delegateMoney)
        writeString(executedQty)
        writeString(executedQuoteQty)
        writeLong(insertTime)
        writeString(money)
        writeString(orderId)
        writeString(origClientOrderId)
        writeString(origQty)
        writeString(price)
        // The boolean is written as 1 or 0 and read back with `0 != readInt()`.
        writeInt((if (reduceOnly) 1 else 0).toInt())
        writeString(side)
        writeString(status)
        writeString(stopPrice)
        writeString(symbol)
        writeString(targetStrategy)
        writeString(timeInForce)
        writeString(type)
        writeString(origType)
        writeString(workingType)
        writeString(positionSide)
        writeString(activatePrice)
        writeString(priceRate)
        writeString(buyNetValue)
        writeString(sellNetValue)
        writeInt((if (closePosition) 1 else 0).toInt())
        writeString(strategyId)
        writeString(strategySubId)
        writeString(strategyType)
        writeString(hash)
        writeString(pegPriceType)
        writeInt((if (positionMode) 1 else 0).toInt())
        // leverage is the last int, matching the final readInt in the constructor.
        writeInt(leverage)
    }
}

// 是否是止盈单
val FutureHistoryOpenOrderItemBean.isTakeProfit: Boolean
    get() = type == "TAKE_PROFIT" || type == "TAKE_PROFIT_MARKET"

// 是否是市价单
val FutureHistoryOpenOrderItemBean.isMarketOrder: Boolean
    get() = type == "TAKE_PROFIT_MARKET" || type == "STOP_MARKET"

// 触发条件，标记价格
val FutureHistoryOpenOrderItemBean.isMarkPrice: Boolean
    get() = workingType == "MARK_PRICE"

/**
 * Matches origType rather than type, ignoring case, so "limit" and "LIMIT" both give the limit
 * label. It checks nine known values in order and returns the first matching string resource.
 */
fun FutureHistoryOpenOrderItemBean.getDisplayOrderType(context: Context): String {
    if (this.origType.equals("LIMIT", true)) {
        return context.resources.getString(R.string.future_limit)
    } else if (this.origType.equals("MARKET", true)) {
        return context.resources.getString(R.string.future_market)
    } else if (this.origType.equals("STOP", true)) {
        return context.resources.getString(R.string.future_stop_limit)
    } else if (this.origType.equals("TAKE_PROFIT", true)) {
        return context.resources.getString(R.string.future_take_profit_limit)
    } else if (this.origType.equals("LIQUIDATION", true)) {
        return context.resources.getString(R.string.future_order_type_liquidation)
    } else if (this.origType.equals("STOP_MARKET", true)) {
        return context.resources.getString(R.string.future_stop_market_str)
    } else if (this.origType.equals("TAKE_PROFIT_MARKET", true)) {
        return context.resources.getString(R.string.future_take_profit_market)
    } else if (this.origType.equals("DELEVERAGE", true)) {
        return context.resources.getString(R.string.future_deleverage)
    } else if (this.origType.equals("TRAILING_STOP_MARKET", true)) {
        return context.resources.getString(R.string.future_trailing_stop)
    }
    // For any unmatched value, including an empty origType, the raw string is returned as the
    // label.
    return this.origType
}
