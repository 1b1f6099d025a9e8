/*
 * Holds one grid trading strategy's figures, mostly as strings, and turns selected ones into
 * display text. Most getters follow the same path: return null when the source value is empty (or,
 * for some, zero), format it with FormatUtils.formatFixedDigits to a given digit count, add an
 * asset code, and wrap the text with BidiFormatter when the default locale is not left-to-right.
 * The object also travels as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in exactly the same order and with the same types. The three style fields are not
 * parceled, so a rebuilt copy has them at 0.
 */
package com.landaza.trade.sdk.remote.bean.weldania

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.core.text.BidiFormatter
import com.landaza.base.ext.ViewExt
import com.landaza.util.ext.isZero
import app.format.FormatUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import sc.a_2
import sc.c

/**
 * As a data class, equals, hashCode, toString and copy cover only these constructor properties.
 * The style fields declared in the body are therefore ignored by comparisons and reset to 0 by
 * copy().
 */
data class OpenGrid(
        @a_2 @c("baseAsset") var baseAsset: String = "",
        @a_2 @c("quoteAsset") var quoteAsset: String = "",

        @a_2 @c("strategyId") var strategyId: String = "",
        @a_2 @c("symbol") var symbol: String = "",
        @a_2 @c("gridCount") var gridCount: Int = 0,
        @a_2 @c("gridType") var gridType: String = "",
        @a_2 @c("gridQty") var gridQty: String = "",
        @a_2 @c("gridUpperLimit") var gridUpperLimit: String = "",
        @a_2 @c("gridLowerLimit") var gridLowerLimit: String = "",
        @a_2 @c("gridProfit") var gridProfit: String = "",
        @a_2 @c("floatProfit") var floatProfit: String = "",
        @a_2 @c("strategyStatus") var strategyStatus: String = "",
        @a_2 @c("bookTime") var bookTime: String = "",
        @a_2 @c("endTime") var endTime: String = "",
        @a_2 @c("baseQty") var baseQty: String = "",
        @a_2 @c("quoteQty") var quoteQty: String = "",


        @a_2 @c("baseReversedFee") var baseReversedFee: String = "",
        @a_2 @c("quoteReversedFee") var quoteReversedFee: String = "",
        @a_2 @c("initialBase") var initialBase: String = "",
        @a_2 @c("initialQuote") var initialQuote: String = "",
        @a_2 @c("startPrice") var startPrice: String = "",

        @a_2 @c("initialPrice") var initialPrice: String = "",
        @a_2 @c("initialValue") var initialValue: String = "",
        @a_2 @c("initialEntryPrice") var initialEntryPrice: String = "",
        @a_2 @c("initialBuyQty") var initialBuyQty: String = "",
        @a_2 @c("version") var version: Int = 0,
        @a_2 @c("opCode") var opCode: Long = 0L,


        // 起始投入数量
        @a_2 @c("initialQty") var initialQty: String = "",

        // 成交次数
        @a_2 @c("matchedCount") var matchedCount: String = "",

        // 触发价格
        @a_2 @c("triggerPrice") var triggerPrice: String = "",

        // 触发时间
        @a_2 @c("triggerTime") var triggerTime: Long = 0L,

        // 止损价格, text 空 或 "0"表示没设置
        @a_2 @c("stopLowerLimit") var stopLowerLimit: String = "",

        // 止盈价格 text 空 或 "0"表示没设置
        @a_2 @c("stopUpperLimit") var stopUpperLimit: String = "",

        // 是否允许生成止损单
        @a_2 @c("cos") var cos: Boolean = false,

        // 是否允许生成止盈单
        @a_2 @c("cps") var cps: Boolean = false,

        // 买入价格总数
        @a_2 @c("buyPriceSum") var buyPriceSum: String = "",

        // 卖出数量总数
        @a_2 @c("sellQtySum") var sellQtySum: String = "",


        // 最新价格
        @a_2 @c("lastPrice") var lastPrice: String = "",

        // 停止价格
        @a_2 @c("stopPrice") var stopPrice: String = "",

        // 止损时账户base资产
        @a_2 @c("stopBase") var stopBase: String = "",

        // 止损时账户quote资产
        @a_2 @c("stopQuote") var stopQuote: String = "",

        // 止损卖出的base总量
        @a_2 @c("stopSellQty") var stopSellQty: String = "",

        // 止损卖出均价
        @a_2 @c("stopAvgSellPrice") var stopAvgSellPrice: String = "",

        // 手续费
        @a_2 @c("commissions") var commissions: Map<String, String>? = null
) : Parcelable {
    /*
        网络返回中不存在的字段
     */
    var gridProfitStyle = 0
    // Like gridProfitStyle above, this and the next field start at 0 and live only on this
    // instance. They are absent from the constructor, the parcel and copy().
    var totalProfitStyle = 0
    var unrealizedPNLStyle = 0

    // Joins the two asset codes with a slash. For example, baseAsset "ABC" and quoteAsset "XYZ"
    // give "ABC/XYZ". Empty fields give just "/".
    fun getUISymbol(): String {
        return "$baseAsset/$quoteAsset"
    }

    // Reads bookTime as epoch milliseconds. A blank or non-numeric value falls back to 0, so it
    // formats the epoch start in the device time zone instead of failing. Any exception yields an
    // empty string.
    fun getCreateTime(): String {
        return try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between callers. The device's default locale is applied to the pattern.
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            df.format(Date(bookTime.toLongOrNull() ?: 0L))
        } catch (e: Throwable) {
            return ""
        }
    }

    fun getInitialBuyQtyString(stepSize: Int): String? {
        try {
            if (initialBuyQty.isEmpty() || (initialBuyQty.toDoubleOrNull() ?: 0.0) == 0.0) {
                return null
            }
            // stepSize is passed straight through as the digit count. The result has the form
            // "<formatted amount> <baseAsset>".
            val str = "${FormatUtils.formatFixedDigits(initialBuyQty, stepSize, false)} $baseAsset"
            // 从右到左的语言环境下另行处理文本
            return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    // Mirrors getInitialBuyQtyString but for initialEntryPrice: it uses tickSize and appends
    // quoteAsset. It shares the same null rules and the same try/catch that turns failures into
    // null.
    fun getInitialEntryPriceString(tickSize: Int): String? {
        try {
            if (initialEntryPrice.isEmpty() || (initialEntryPrice.toDoubleOrNull() ?: 0.0) == 0.0) {
                return null
            }
            val str = "${FormatUtils.formatFixedDigits(initialEntryPrice, tickSize, false)} $quoteAsset"
            // Left-to-right locales get the plain string. Otherwise unicodeWrap adds direction
            // marks so the number and asset code keep their order inside right-to-left text.
            return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    // Skips the value when ViewExt.parseBigDecimal(startPrice) is zero. Unlike the two getters
    // above, there is no try/catch, so formatting errors reach the caller.
    fun getStrategyStartPriceString(tickSize: Int): String? {
        if (ViewExt.parseBigDecimal(startPrice).isZero()) {
            return null
        }
        val str = "${FormatUtils.formatFixedDigits(startPrice, tickSize, false)} $quoteAsset"
        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
    }

    // Only emptiness is checked here, so a stopPrice of "0" is still formatted and returned.
    fun getStrategyStopPriceString(tickSize: Int): String? {
        if (stopPrice.isEmpty()) {
            return null
        }
        val str = "${FormatUtils.formatFixedDigits(stopPrice, tickSize, false)} $quoteAsset"
        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
    }

    // Returns null when triggerPrice parses to zero. With hasQuoteAsset set to false, the suffix
    // is dropped, giving just the formatted number. For example, with quoteAsset "XYZ", the
    // default call yields "<number> XYZ".
    fun getTriggerPriceString(tickSize: Int, hasQuoteAsset: Boolean = true): String? {
        if (ViewExt.parseBigDecimal(triggerPrice).isZero()) {
            return null
        }
        val str = "${FormatUtils.formatFixedDigits(triggerPrice, tickSize, false)}${if (hasQuoteAsset) " $quoteAsset" else ""}"
        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
    }

    // Per the stopLowerLimit field comment, an empty or "0" value means no stop-loss, and the zero
    // check turns that into null. hasQuoteAsset controls the quote suffix as in
    // getTriggerPriceString.
    fun getStopLossString(tickSize: Int, hasQuoteAsset: Boolean = true): String? {
        if (ViewExt.parseBigDecimal(stopLowerLimit).isZero()) {
            return null
        }
        val str = "${FormatUtils.formatFixedDigits(stopLowerLimit, tickSize, false)}${if (hasQuoteAsset) " $quoteAsset" else ""}"
        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
    }

    // Same logic as getStopLossString, applied to stopUpperLimit for take-profit.
    fun getTakeProfitString(tickSize: Int, hasQuoteAsset: Boolean = true): String? {
        if (ViewExt.parseBigDecimal(stopUpperLimit).isZero()) {
            return null
        }
        val str = "${FormatUtils.formatFixedDigits(stopUpperLimit, tickSize, false)}${if (hasQuoteAsset) " $quoteAsset" else ""}"
        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
    }

    // Returns null only for an empty stopSellQty. Any other text is formatted with stepSize and
    // followed by baseAsset.
    fun getStopSellQtyWithBaseAsset(stepSize: Int): String? {
        if (stopSellQty.isEmpty()) {
            return null
        }
        val str = "${FormatUtils.formatFixedDigits(stopSellQty, stepSize, false)} $baseAsset"
        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
    }

    // Returns null only for an empty stopAvgSellPrice, then formats it with tickSize and appends
    // quoteAsset.
    fun getStopAvgSellPriceWithQuoteAsset(tickSize: Int): String? {
        if (stopAvgSellPrice.isEmpty()) {
            return null
        }
        val str = "${FormatUtils.formatFixedDigits(stopAvgSellPrice, tickSize, false)} $quoteAsset"
        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
    }

    // Formats gridQty with stepSize and appends baseAsset. An empty value returns null, but "0" is
    // still shown.
    fun getQtyPerOrderString(stepSize: Int): String? {
        if (gridQty.isEmpty()) {
            return null
        }
        val str = "${FormatUtils.formatFixedDigits(gridQty, stepSize, false)} $baseAsset"
        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) str else BidiFormatter.getInstance().unicodeWrap(str)
    }

    // Returns 0 because the parcel holds only strings and primitives, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order below is a contract with createFromParcel. Adding, removing or reordering a
    // field on one side without the other shifts every later read. Booleans go out as 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseAsset)
        parcel.writeString(quoteAsset)
        parcel.writeString(strategyId)
        parcel.writeString(symbol)
        parcel.writeInt(gridCount)
        parcel.writeString(gridType)
        parcel.writeString(gridQty)
        parcel.writeString(gridUpperLimit)
        parcel.writeString(gridLowerLimit)
        parcel.writeString(gridProfit)
        parcel.writeString(floatProfit)
        parcel.writeString(strategyStatus)
        parcel.writeString(bookTime)
        parcel.writeString(endTime)
        parcel.writeString(baseQty)
        parcel.writeString(quoteQty)
        parcel.writeString(baseReversedFee)
        parcel.writeString(quoteReversedFee)
        parcel.writeString(initialBase)
        parcel.writeString(initialQuote)
        parcel.writeString(startPrice)
        parcel.writeString(initialPrice)
        parcel.writeString(initialValue)
        parcel.writeString(initialEntryPrice)
        parcel.writeString(initialBuyQty)
        parcel.writeInt(version)
        parcel.writeLong(opCode)
        parcel.writeString(initialQty)
        parcel.writeString(matchedCount)
        parcel.writeString(triggerPrice)
        parcel.writeLong(triggerTime)
        parcel.writeString(stopLowerLimit)
        parcel.writeString(stopUpperLimit)
        parcel.writeInt(if (cos) 1 else 0)
        parcel.writeInt(if (cps) 1 else 0)
        parcel.writeString(buyPriceSum)
        parcel.writeString(sellQtySum)
        parcel.writeString(lastPrice)
        parcel.writeString(stopPrice)
        parcel.writeString(stopBase)
        parcel.writeString(stopQuote)
        parcel.writeString(stopSellQty)
        parcel.writeString(stopAvgSellPrice)

        // Copies the nullable var into a local so the null check and the smart cast hold. The
        // layout is a presence flag (0 or 1), then the size, then each key followed by its value.
        val map = commissions
        if (map == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field named CREATOR, which is how Android locates a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenGrid> {
            override fun createFromParcel(parcel: Parcel): OpenGrid {
                // The !! assertions rely on writeToParcel having written non-null strings for
                // every String field. A reader that is out of step with the writer fails here or
                // misreads later values.
                val baseAsset = parcel.readString()!!
                val quoteAsset = parcel.readString()!!
                val strategyId = parcel.readString()!!
                val symbol = parcel.readString()!!
                val gridCount = parcel.readInt()
                val gridType = parcel.readString()!!
                val gridQty = parcel.readString()!!
                val gridUpperLimit = parcel.readString()!!
                val gridLowerLimit = parcel.readString()!!
                val gridProfit = parcel.readString()!!
                val floatProfit = parcel.readString()!!
                val strategyStatus = parcel.readString()!!
                val bookTime = parcel.readString()!!
                val endTime = parcel.readString()!!
                val baseQty = parcel.readString()!!
                val quoteQty = parcel.readString()!!
                val baseReversedFee = parcel.readString()!!
                val quoteReversedFee = parcel.readString()!!
                val initialBase = parcel.readString()!!
                val initialQuote = parcel.readString()!!
                val startPrice = parcel.readString()!!
                val initialPrice = parcel.readString()!!
                val initialValue = parcel.readString()!!
                val initialEntryPrice = parcel.readString()!!
                val initialBuyQty = parcel.readString()!!
                val version = parcel.readInt()
                val opCode = parcel.readLong()
                val initialQty = parcel.readString()!!
                val matchedCount = parcel.readString()!!
                val triggerPrice = parcel.readString()!!
                val triggerTime = parcel.readLong()
                val stopLowerLimit = parcel.readString()!!
                val stopUpperLimit = parcel.readString()!!
                // Any non-zero int reads as true, matching the 1 or 0 written for cos and cps.
                val cos = parcel.readInt() != 0
                val cps = parcel.readInt() != 0
                val buyPriceSum = parcel.readString()!!
                val sellQtySum = parcel.readString()!!
                val lastPrice = parcel.readString()!!
                val stopPrice = parcel.readString()!!
                val stopBase = parcel.readString()!!
                val stopQuote = parcel.readString()!!
                val stopSellQty = parcel.readString()!!
                val stopAvgSellPrice = parcel.readString()!!

                // commissions stays null when the flag is 0. For example, the sequence flag 1,
                // size 2, "a", "1", "b", "2" rebuilds a two-entry map in that order, because
                // LinkedHashMap keeps insertion order.
                var commissions: Map<String, String>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The size read from the parcel is used only as the initial capacity. The loop
                    // then reads exactly that many key/value pairs.
                    val map = LinkedHashMap<String, String>(size)
                    for (i in 0 until size) {
                        val key = parcel.readString()!!
                        val value = parcel.readString()!!
                        map[key] = value
                    }
                    commissions = map
                }

                // The arguments are positional and must follow the constructor's declaration
                // order. The style fields are not passed, so they start at 0.
                return OpenGrid(baseAsset, quoteAsset, strategyId, symbol, gridCount, gridType, gridQty,gridUpperLimit,gridLowerLimit,
                    gridProfit,floatProfit,strategyStatus,bookTime,endTime,baseQty,quoteQty,baseReversedFee, quoteReversedFee, initialBase, initialQuote, startPrice, initialPrice, initialValue, initialEntryPrice, initialBuyQty,
                    version,opCode,initialQty,matchedCount,triggerPrice,triggerTime,stopLowerLimit,stopUpperLimit,cos,cps,buyPriceSum,sellQtySum,lastPrice,stopPrice,stopBase,stopQuote,stopSellQty,stopAvgSellPrice,commissions)
            }

            // Returns an empty array of the requested length, as Parcelable.Creator requires for
            // array unmarshalling.
            override fun newArray(size: Int): Array<OpenGrid?> {
                return arrayOfNulls(size)
            }
        }
    }
}
