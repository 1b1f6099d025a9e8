/*
 * Holds one completed trade's side, price, quantity, total and fee map, and turns them into
 * display strings. getProfit signs totalAmount by side and then deducts fees. For grids in NEW or
 * WORKING status it uses calculateFeeAdjustedAmount, which subtracts quote-asset fees directly and
 * converts other fees at their pair's close price. For any other status it subtracts the "total"
 * fee entry. The result is cached in the profit field. getFeeDetails and formatValue build text
 * that is bidi-wrapped under RTL locales.
 */
package com.landaza.trade.sdk.remote.bean.weldania

import android.text.TextUtils
import android.view.View
import androidx.core.text.BidiFormatter
import com.landaza.base.ext.parseBigDecimal
import com.landaza.data.beans.MarketPairList
import app.format.FormatUtils
import pair.SymbolUtils
import java.math.BigDecimal
import java.util.Locale
import sc.a_2
import sc.c

open class WeldaNiaCompletedModel {

    /**
     * Keeps insertion order, so fee lines come out in the order entries were added.
     */
    class FeeMap : LinkedHashMap<String, String>(2)

    @c("feeMap")
    @a_2
    private var feeMap: FeeMap? = null

    companion object {

        // 格式化数值并拼接单位，RTL 语言环境下做双向文本包装
        @JvmStatic
        fun formatValue(n: Int, value: String?, unit: String?): String? {
            // A null or empty value gives null rather than a bare unit.
            if (value.isNullOrEmpty()) return null
            var text = "${FormatUtils.formatFixedDigits(value, n, false)} $unit"
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                // Wrapping keeps the left-to-right number and unit from being reordered inside RTL
                // text.
                text = BidiFormatter.getInstance().unicodeWrap(text)
            }
            return text
        }
    }

    /**
     * 从金额中减去各币种手续费，非计价币的手续费按对应交易对最新价格折算
     */
    fun calculateFeeAdjustedAmount(grid: OpenGrid?, pairList: MarketPairList?, totalAmount: BigDecimal): BigDecimal {
        var totalAmount = totalAmount
        // 遍历费用列表，减去费用部分
        val feeKeys = mutableListOf<String>()
        // The "total" key is skipped here, matched case-insensitively, and is used only by
        // getProfit's non-running branch.
        feeMap?.let { map ->
            for (entry in map.entries) {
                //过滤掉total
                if ("total".equals(entry.key, ignoreCase = true)) {
                    continue
                }
                entry.key?.let {
                    feeKeys.add(it)
                }
            }
        }

        for ((index, feeKey) in feeKeys.withIndex()) {
            val feeValue = feeMap?.get(feeKey)

            // A null grid or quoteAsset compares against "", so no key matches and every fee goes
            // through the pair lookup.
            if (feeKey == (grid?.quoteAsset ?: "")) {
                // 如果是计价资产的费用，直接减去费用
                totalAmount = totalAmount.subtract(feeValue.parseBigDecimal())
            } else {
                // 如果是其他类型的费用，查找对应的交易对的最新价格
                val symbol = SymbolUtils.buildSymbol(feeKey, grid?.quoteAsset ?: "")
                // Fees whose pair is not found are not deducted at all.
                pairList?.findMarketPair(symbol)?.let { marketPair ->
                    val price = marketPair.close.parseBigDecimal()
                    // For example, with quote USDT, fees {USDT: 0.1, BNB: 0.01}, a BNB pair close
                    // of 300 and a total of 100, the result is 100 - 0.1 - 0.01*300 = 96.9.
                    totalAmount = totalAmount.subtract(feeValue.parseBigDecimal().multiply(price))
                }
            }
        }

        return totalAmount
    }

    fun getFeeDetails(): String? {
        var feeDetails = ""
        try {
            val feeKeys = mutableListOf<String>()
            feeMap?.let { map ->
                for (entry in map.entries) {
                    //过滤掉total
                    if ("total".equals(entry.key, ignoreCase = true)) {
                        continue
                    }
                    entry.key?.let {
                        feeKeys.add(it)
                    }
                }
            }
            // For example, {BNB: 0.01, USDT: 0.1} gives "0.01 BNB\n+0.1 USDT". An empty or null
            // map gives "", and null is returned only if an exception is thrown.
            for ((index, feeKey) in feeKeys.withIndex()) {
                val feeValue = feeMap?.get(feeKey)
                if (index == 0) {
                    feeDetails = "$feeValue $feeKey"
                } else {
                    feeDetails = feeDetails + "\n+" + "$feeValue $feeKey"
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            feeDetails = BidiFormatter.getInstance().unicodeWrap(feeDetails)
        }
        return feeDetails
    }

    /**
     * Once this is non-null, getProfit returns it unchanged and ignores its arguments.
     */
    @JvmField
    var profit : String? = null

    fun getProfit(grid: OpenGrid?, pairList: MarketPairList?) : String? {
        // A failure inside the try leaves result as "0", and that value is cached too.
        var result = profit
        if (result == null) {
            result = "0"
            try {
                //盈利需要减去手续费
                var profit = if ("Buy".equals(side, ignoreCase = true)) {
                    // A Buy counts as outflow, so its total is negated. Sell and any other side
                    // keep the total positive.
                    totalAmount.parseBigDecimal().negate()
                } else if ("Sell".equals(side, ignoreCase = true)) {
                    totalAmount.parseBigDecimal()
                } else {
                    totalAmount.parseBigDecimal()
                }
                //运行中的策略按各币种手续费折算扣除
                if (grid?.strategyStatus == "NEW" || grid?.strategyStatus == "WORKING") {
                    // Running grids deduct each fee separately instead of using the aggregate
                    // "total" entry.
                    profit = calculateFeeAdjustedAmount(grid, pairList, profit)
                } else {
                    //其他状态直接减去 total 手续费
                    feeMap?.get("total")?.let {
                        // If there is no "total" entry, no fee is deducted.
                        profit = profit.subtract(it.parseBigDecimal())
                    }
                }
                result = "$profit"
            } catch (t: Throwable) {
            }
        }
        this.profit = result
        return result
    }

    //买卖方向
    @c("side")
    @a_2
    var side: String? = null
        private set

    //平均价格
    @c("avgPrice")
    @a_2
    var avgPrice: String? = null
        private set

    //成交数量
    @c("executedQty")
    @a_2
    var executedQty: String? = null
        private set

    //成交总额
    @c("totalAmount")
    @a_2
    var totalAmount: String? = null
        /**
         * This is parsed into the signed base amount of getProfit.
         */
        private set

    //成交时间
    @c("dealTime")
    @a_2
    var dealTime: Long? = null
        private set
}
