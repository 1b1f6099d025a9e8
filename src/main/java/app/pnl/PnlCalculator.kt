/*
 * Turns a spot cost-basis record and a last price into display strings for profit/loss and average
 * cost. It also finds a market pair for a base asset by trying quote suffixes. calculatePnl runs a
 * chain of guards that return MASKED_PNL, EMPTY_PNL or an average-cost-only result before it
 * computes the amount and the percentage.
 */
package app.pnl

import app.format.FormatUtils
import app.format.NumberFormatter
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketPairList
import com.landaza.data.beans.SpotCostBasisItem
import com.landaza.util.ext.isZero
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

object PnlCalculator {

    val ONE: BigDecimal = BigDecimal.ONE
    val HUNDRED = BigDecimal(100)

    /**
     * 计价币后缀，按顺序匹配
     */
    val QUOTE_SUFFIXES = listOf("USDT", "USDC", "USD1", "U")

    data class PnlDisplay(
        val pnlText: String,
        val avgCostText: String,
        val pnlValue: BigDecimal?
    ) {
        // Hashes the same three properties that the generated equals compares, so equal values
        // hash equally.
        override fun hashCode(): Int =
            (pnlText.hashCode() * 31 + (pnlValue?.hashCode() ?: 0)) * 31 + avgCostText.hashCode()

        override fun toString(): String =
            "PnlDisplay(pnlText=$pnlText, pnlValue=$pnlValue, avgCostText=$avgCostText)"
    }

    val EMPTY_PNL = PnlDisplay("--", "--", null)
    val MASKED_PNL = PnlDisplay("******", "******", null)

    /**
     * 计算盈亏显示文本
     *
     * @param tradingPairName 名称（为 USDT 时不计算盈亏）
     * @param costItem 成本数据（为 null 时显示空状态）
     * @param lastPrice 当前价格
     * @param tickSize 价格精度（用于格式化均价）
     * @param showAsset 是否显示资产（false 时返回掩码）
     */
    @JvmStatic
    fun calculatePnl(
        tradingPairName: String?,
        costItem: SpotCostBasisItem?,
        lastPrice: String?,
        tickSize: String?,
        showAsset: Boolean
    ): PnlDisplay {
        // Masking is checked first, so hidden assets mask the output even when cost data is
        // missing.
        if (!showAsset) {
            return MASKED_PNL
        }

        // USDT 本身不计算盈亏
        if (tradingPairName.equals("USDT", true) || costItem == null) {
            return EMPTY_PNL
        }

        // 解析平均成本价（负数视为无效）
        val avgCost = costItem.averageCost?.toBigDecimalOrNull()
            ?.takeIf { it.signum() >= 0 }
        if (avgCost == null) {
            return EMPTY_PNL
        }

        val qty = costItem.amount?.toBigDecimalOrNull()
        // A zero average cost is accepted only with a positive amount; for example, cost 0 with
        // amount null or 0 gives EMPTY_PNL.
        if (avgCost.signum() == 0 && (qty == null || qty.signum() <= 0)) {
            return EMPTY_PNL
        }

        // 格式化均价（根据 tickSize 决定精度，最多 8 位）
        val scale = tickSize?.toBigDecimalOrNull()
            ?.takeIf { it.signum() > 0 }
            ?.let {
                (if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros())
                    .scale()
                    .coerceIn(0, 8)
            } ?: 8

        // The scale comes from tickSize: "0.010" strips to 0.01, giving scale 2; "10" strips to
        // 1E+1, scale -1, coerced to 0; a missing or non-positive tickSize gives 8. Rounding is
        // UP.
        val avgCostText = NumberFormatter.formatGroupedOptional(avgCost, scale, RoundingMode.UP)

        // 解析当前市价
        val currentPrice = lastPrice?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }

        // 计算盈亏（需要持仓价值 >= 1）
        if (qty == null ||
            qty.signum() <= 0 ||
            currentPrice == null ||
            qty.multiply(currentPrice) < ONE
        ) {
            // Keeps the average cost text but shows no profit when the holding is worth less than
            // 1; for example, 0.5 held at price 1.5 is worth 0.75.
            return PnlDisplay("--", avgCostText, null)
        }

        // 盈亏额 = 数量 * (市价 - 成本价)
        val pnlValue = (currentPrice - avgCost).multiply(qty)
        // Only a positive amount gets an explicit "+"; zero and negative amounts get no added
        // prefix.
        val pnlText = if (pnlValue.signum() > 0) {
            "+${FormatUtils.formatGroupedDigits(pnlValue.toPlainString(), 2, false)}"
        } else {
            FormatUtils.formatGroupedDigits(pnlValue.toPlainString(), 2, false)
        }

        // 盈亏比例 = (市价 - 成本价) / 成本价 * 100，成本价为 0 时显示 --
        var prefixedRatio = "--"
        if (avgCost.signum() != 0) {
            val ratioPercent = if (avgCost.isZero()) {
                BigDecimal.ZERO
            } else {
                (currentPrice - avgCost).divide(avgCost, 16, RoundingMode.DOWN).multiply(HUNDRED)
            }
            // Example: with cost 2 and price 2.5, the division gives 0.25 at 16 places rounded
            // down, and multiplying by 100 gives 25, which gets "+" and "%". With qty 10, the
            // amount is 5, and both join as "amount (ratio)".
            val ratioText = FormatUtils.formatGroupedDigits(ratioPercent.toPlainString(), 2, false)
            prefixedRatio = (if (ratioPercent.signum() > 0) "+$ratioText" else ratioText) + "%"
        }

        return PnlDisplay("$pnlText ($prefixedRatio)", avgCostText, pnlValue)
    }

    /**
     * 从 MarketPairList 中查找指定资产对任意计价币的 MarketPair
     *
     * @param marketPairList 市场配对列表
     * @param baseAssetName 基础资产名称
     * @return 找到的 MarketPair，未找到则返回 null
     */
    @JvmStatic
    fun findPairWithQuoteSuffix(
        marketPairList: MarketPairList?,
        baseAssetName: String
    ): MarketPair? {
        if (marketPairList == null) return null
        // Suffixes are tried in list order and the first match wins: for "BTC", BTCUSDT is
        // preferred over BTCUSDC, BTCUSD1 and BTCU.
        for (suffix in QUOTE_SUFFIXES) {
            val symbol = baseAssetName + suffix
            val pair = marketPairList.findMarketPair(symbol)
            if (pair != null) {
                return pair
            }
        }
        return null
    }
}
