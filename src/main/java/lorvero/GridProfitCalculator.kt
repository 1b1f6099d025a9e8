/*
 * Turns the string fields of an OpenGrid into BigDecimal figures and display strings for a grid
 * strategy: initial investment, net grid profit after fees, floating profit, their sum, and
 * annualized and per-day yields. initialValue is the shared denominator, and calculateNetProfit
 * and calculateTotalProfitValue feed the format methods. Those methods also write a sign code from
 * signOf into the grid's style fields as a side effect. Each division is preceded by a zero check
 * on its divisor and truncates with RoundingMode.DOWN. When the default locale lays out right to
 * left, finished text is passed through LocaleTranslator wrap.
 */
package lorvero

import android.text.TextUtils
import android.view.View
import app.format.FormatUtils
import app.format.NumberParser
import app.format.TimeUtils
import bidi.LocaleTranslator
import com.landaza.base.ext.ViewExt
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

object GridProfitCalculator {

    /**
     * 计算年化收益率
     */
    @JvmStatic
    fun calculateAnnualizedYield(
        grid: OpenGrid,
        durationMillis: Long,
        qtyPrecision: Int,
        getNetGridProfit: () -> BigDecimal
    ): String? {
        // Zero investment or an empty gridProfit string ends here with a zero percentage, which
        // also keeps the division by initialInvestment below from seeing zero.
        val initialInvestment = initialValue(grid, qtyPrecision)
        if (initialInvestment.compareTo(BigDecimal.ZERO) == 0 || grid.gridProfit.isEmpty()) {
            val zeroValue = FormatUtils.formatFixedDigits("0", 2, false) + "%"
            return zeroValue
        }

        // Integer division drops partial minutes, so 119999 ms gives 1. Any run shorter than two
        // minutes therefore reports zero, and the divisor durationBD below is at least 2.
        val durationMinutes = durationMillis / 60000
        if (durationMinutes <= 1) {
            val zeroValue = FormatUtils.formatFixedDigits("0", 2, false) + "%"
            return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                LocaleTranslator.getInstance().wrap(zeroValue)
            } else zeroValue
        }

        val annualizationMultiplier = BigDecimal(24L * 60 * 365) // 525600
        // The caller's supplier runs only after both guards pass, so its work is skipped for
        // empty, zero-investment or very short grids.
        val netProfit = getNetGridProfit()
        val durationBD = BigDecimal(durationMinutes)

        // The ratio is kept to 16 places so that precision is not lost before the annualizing
        // multiply.
        val netProfitRatio = netProfit
            .divide(initialInvestment, 16, RoundingMode.DOWN)

        // Example: net profit 10 on investment 1000 over 1440 minutes gives a ratio of 0.01. Times
        // 525600 is 5256, divided by 1440 is 3.6500, and times 100 is 365.0000, shown as 365.00%.
        // Truncation happens at 4 places before the multiply by 100.
        val annualizedRaw = netProfitRatio
            .multiply(annualizationMultiplier)
            .divide(durationBD, 4, RoundingMode.DOWN)
            .multiply(BigDecimal(100))

        // Losses are floored at -100%: net profit -5 on 1000 over 1440 minutes gives -182.5000,
        // which is raised to -100.
        val finalAnnualized = annualizedRaw.max(BigDecimal(-100))
        val annualizedValue = FormatUtils.formatBigDecimalFixed(2, finalAnnualized) + "%"

        return if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            LocaleTranslator.getInstance().wrap(annualizedValue)
        } else annualizedValue
    }

    /**
     * 计算日均收益
     */
    @JvmStatic
    fun calculateAveragePerDay(
        updateTime: Long,
        gridProfit: String,
        creationTime: Long
    ): String? {
        // The difference becomes days as a float and is rounded half up. 12 hours is 0.5 and
        // rounds to 1 day, while 11 hours rounds to 0 and returns null.
        val timeDiff = updateTime - creationTime
        val totalDuration = timeDiff.toFloat() / 1000 / 60f / 60f / 24
        try {
            val daysElapsed: Int = Math.round(totalDuration)
            // A zero profit also returns null rather than a zero amount, so callers must treat
            // null as nothing to show.
            if (daysElapsed < 1 || NumberParser.parseDouble(gridProfit) == 0.0) {
                return null
            }
            val profitNum = NumberParser.parseDouble(gridProfit)
            // The division is truncated to two places. For example, 10 / 3
            // gives "3.33".
            return BigDecimal.valueOf(profitNum)
                .divide(BigDecimal(daysElapsed), 2, RoundingMode.DOWN)
                .toPlainString()
        } catch (th: Throwable) {
            // Any failure, such as an unparsable profit string, is printed and turned into null
            // instead of propagating.
            th.printStackTrace()
            return null
        }
    }

    /**
     * 格式化初始投资
     */
    @JvmStatic
    fun formatInitialInvestment(grid: OpenGrid, baseScale: Int, quoteScale: Int): String? {
        // Zero, negative, null and empty amounts count as absent, so each side is shown only when
        // strictly positive.
        val hasBase = isPositiveNumber(grid.initialBase)
        val hasQuote = isPositiveNumber(grid.initialQuote)

        return when {
            // With both sides, the quote amount comes first and ends with a newline, followed by
            // the base amount prefixed with "+ ". Each line is wrapped separately under
            // right-to-left layout.
            hasBase && hasQuote -> {
                val baseAmt = FormatUtils.formatFixedDigits(grid.initialBase, baseScale, false)
                val quoteAmt = FormatUtils.formatFixedDigits(grid.initialQuote, quoteScale, false)

                val quoteText = "$quoteAmt ${grid.quoteAsset}\n"
                val finalQuote = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(quoteText)
                } else quoteText

                val baseText = "+ $baseAmt ${grid.baseAsset}"
                val finalBase = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(baseText)
                } else baseText

                finalQuote + finalBase
            }
            hasBase -> {
                val baseAmt = FormatUtils.formatFixedDigits(grid.initialBase, baseScale, false)
                val baseText = "$baseAmt ${grid.baseAsset}"
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(baseText)
                } else baseText
            }
            hasQuote -> {
                val quoteAmt = FormatUtils.formatFixedDigits(grid.initialQuote, quoteScale, false)
                val quoteText = "$quoteAmt ${grid.quoteAsset}"
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(quoteText)
                } else quoteText
            }
            else -> null
        }
    }

    /**
     * 计算最终的网格收益（扣除手续费）
     */
    @JvmStatic
    fun calculateNetProfit(grid: OpenGrid, marketData: MarketData?, qtyPrecision: Int): BigDecimal {
        // Net profit is gridProfit minus fees converted into the quote asset. The fees are the
        // base-asset commission times lastPrice, plus the BNB commission times the close of the
        // BNB-to-quote pair, plus the quote-asset commission taken as is.
        val initialGridProfit = ViewExt.parseBigDecimal(grid.gridProfit)
        val priceQuoteAsset = grid.quoteAsset
        // The pair key is "BNB" followed by the quote asset's code. A null marketData or a missing
        // pair leaves the close as null before parsing.
        val pairKey = "BNB$priceQuoteAsset"
        val marketPair: MarketPair? = marketData?.pairs?.findMarketPair(pairKey)

        val commissions = grid.commissions
        var totalFee = BigDecimal.ZERO

        // With no commissions map, no fee is deducted and the result is just gridProfit truncated.
        if (commissions != null) {
            val baseCommission = ViewExt.parseBigDecimal(commissions[grid.baseAsset])
            val lastPrice = ViewExt.parseBigDecimal(grid.lastPrice)
            val feeInQuote1 = baseCommission.multiply(lastPrice)

            // When BNB is the grid's base or quote asset, its commission is already read by the
            // base or quote lookup, so this term is zeroed to avoid counting it twice.
            val bnbCommission = if (grid.baseAsset == "BNB" || grid.quoteAsset == "BNB") BigDecimal.ZERO
            else ViewExt.parseBigDecimal(commissions["BNB"])
            val bnbClosePrice = ViewExt.parseBigDecimal(marketPair?.close)
            val feeInQuote2 = bnbCommission.multiply(bnbClosePrice)

            val quoteCommission = ViewExt.parseBigDecimal(commissions[grid.quoteAsset])

            totalFee = feeInQuote1.add(feeInQuote2).add(quoteCommission)
        }

        // Truncates toward zero at qtyPrecision: gridProfit 12.345 less fees of 1.2 is 11.145,
        // which becomes 11.14 at precision 2.
        return initialGridProfit.subtract(totalFee)
            .setScale(qtyPrecision, RoundingMode.DOWN)
    }

    /**
     * 格式化网格收益显示
     * @param grid 网格策略对象
     * @param priceScale 价格精度
     * @param marketData 市场数据
     * @param isValueFormat 是否为价值格式（true=带币种，false=数值与百分比分行）
     */
    @JvmStatic
    fun formatGridProfit(
        grid: OpenGrid,
        priceScale: Int,
        marketData: MarketData?,
        isValueFormat: Boolean
    ): String? {
        // Both the denominator and the net profit are scaled with priceScale here.
        val investment = initialValue(grid, priceScale)
        val netProfit = calculateNetProfit(grid, marketData, priceScale)

        // This early return writes style 0 and shows a zero amount with 0.00%. Otherwise the style
        // becomes signOf(netProfit).
        if (investment.compareTo(BigDecimal.ZERO) == 0 || netProfit == BigDecimal.ZERO) {
            grid.gridProfitStyle = 0
            val zeroFormatted = FormatUtils.formatFixedDigits("0", priceScale, false)
            return if (isValueFormat) {
                PathJoiner.joinPath("$zeroFormatted ${grid.quoteAsset}", "0.00%")
            } else {
                val zeroPlusPercent = "$zeroFormatted\n0.00%"
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(zeroPlusPercent)
                } else zeroPlusPercent
            }
        }

        // Example: net profit 11.14 on investment 1000 gives 1114 / 1000, which truncates to 1.11
        // and is shown as 1.11%.
        val profitPercent = netProfit
            .multiply(BigDecimal(100))
            .divide(investment, 2, RoundingMode.DOWN)

        val profitValue = netProfit.toPlainString()
        grid.gridProfitStyle = signOf(netProfit)

        return if (isValueFormat) {
            PathJoiner.joinPath("$profitValue ${grid.quoteAsset}", "$profitPercent%")
        } else {
            // A percentage that truncates to zero, such as 0.04 on 1000, uses the fixed "0.00%"
            // line and wraps value and percent as one string.
            if (profitPercent.compareTo(BigDecimal.ZERO) == 0) {
                val existScale = "$profitValue\n0.00%"
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(existScale)
                } else existScale
            } else {
                // Otherwise value and percent are wrapped independently and then joined with a
                // newline.
                val valuePart = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(profitValue)
                } else profitValue
                val percentPart = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap("$profitPercent%")
                } else "$profitPercent%"
                valuePart + "\n" + percentPart
            }
        }
    }

    /**
     * 格式化总收益显示
     */
    @JvmStatic
    fun formatTotalProfit(
        grid: OpenGrid,
        priceScale: Int,
        marketData: MarketData?,
        isValueFormat: Boolean
    ): String {
        // This guard tests for an empty gridProfit instead of the net profit, so a total is
        // computed whenever investment is nonzero and gridProfit is non-empty.
        val investment = initialValue(grid, priceScale)
        if (investment.compareTo(BigDecimal.ZERO) == 0 || grid.gridProfit.isEmpty()) {
            grid.totalProfitStyle = 0
            val zeroFormatted = FormatUtils.formatFixedDigits("0", priceScale, false)
            return if (isValueFormat) {
                PathJoiner.joinPath("$zeroFormatted ${grid.quoteAsset}", "0.00%")
            } else {
                val zeroPlusPercent = "$zeroFormatted\n0.00%"
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(zeroPlusPercent)
                } else zeroPlusPercent
            }
        }

        val netProfit = calculateNetProfit(grid, marketData, priceScale)
        // The total is floating profit plus net grid profit, truncated again at priceScale. For
        // example, 6 floating plus 11.14 net gives 17.14, which is 1.71% of 1000.
        val totalProfit = calculateTotalProfitValue(grid, priceScale).add(netProfit).setScale(priceScale, RoundingMode.DOWN)
        val profitPercent = totalProfit.multiply(BigDecimal(100)).divide(investment, 2, RoundingMode.DOWN)

        val profitValue = totalProfit.toPlainString()
        grid.totalProfitStyle = signOf(totalProfit)

        return if (isValueFormat) {
            PathJoiner.joinPath("$profitValue ${grid.quoteAsset}", "$profitPercent%")
        } else {
            if (profitPercent.compareTo(BigDecimal.ZERO) == 0) {
                val existScale = "$profitValue\n0.00%"
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(existScale)
                } else existScale
            } else {
                val valuePart = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(profitValue)
                } else profitValue
                val percentPart = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap("$profitPercent%")
                } else "$profitPercent%"
                valuePart + "\n" + percentPart
            }
        }
    }

    /**
     * 格式化持仓未实现盈亏
     */
    @JvmStatic
    fun formatUnrealizedPnl(
        grid: OpenGrid,
        priceScale: Int,
        isValueFormat: Boolean
    ): String? {
        // The unrealized figure is calculateTotalProfitValue alone, with no fee deduction, and its
        // sign goes into unrealizedPNLStyle.
        val pnl = calculateTotalProfitValue(grid, priceScale)
        val investment = initialValue(grid, priceScale)

        if (investment.compareTo(BigDecimal.ZERO) == 0 || pnl == BigDecimal.ZERO) {
            val zeroFormatted = FormatUtils.formatFixedDigits("0", priceScale, false)
            grid.unrealizedPNLStyle = 0
            return if (isValueFormat) {
                PathJoiner.joinPath("$zeroFormatted ${grid.quoteAsset}", "0.00%")
            } else {
                val zeroPlusPercent = "$zeroFormatted\n0.00%"
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(zeroPlusPercent)
                } else zeroPlusPercent
            }
        }

        val pnlPercent = pnl
            .multiply(BigDecimal(100))
            .divide(investment, 2, RoundingMode.DOWN)

        val pnlValue = pnl.toPlainString()
        grid.unrealizedPNLStyle = signOf(pnl)

        return if (isValueFormat) {
            PathJoiner.joinPath("$pnlValue ${grid.quoteAsset}", "$pnlPercent%")
        } else {
            if (pnlPercent.compareTo(BigDecimal.ZERO) == 0) {
                val existScale = "$pnlValue\n0.00%"
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(existScale)
                } else existScale
            } else {
                val valuePart = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(pnlValue)
                } else pnlValue
                val percentPart = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap("$pnlPercent%")
                } else "$pnlPercent%"
                valuePart + "\n" + percentPart
            }
        }
    }

    /**
     * 格式化初始价值
     */
    @JvmStatic
    fun formatInitialValue(
        grid: OpenGrid,
        priceScale: Int,
        isValueFormat: Boolean
    ): String? {
        val value = initialValue(grid, priceScale)

        // An empty gridProfit shows zero here even when the initial value itself is nonzero.
        if (value.compareTo(BigDecimal.ZERO) == 0 || grid.gridProfit.isEmpty()) {
            val zeroFormatted = FormatUtils.formatFixedDigits("0", priceScale, false)
            return if (isValueFormat) {
                val zeroText = "$zeroFormatted ${grid.quoteAsset}"
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(zeroText)
                } else zeroText
            } else {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(zeroFormatted)
                } else zeroFormatted
            }
        }

        // toPlainString prints the truncated value without exponent notation, keeping the scale
        // set by initialValue.
        val valueFormatted = value.toPlainString()
        return if (isValueFormat) {
            val valueText = "$valueFormatted ${grid.quoteAsset}"
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                LocaleTranslator.getInstance().wrap(valueText)
            } else valueText
        } else {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                LocaleTranslator.getInstance().wrap(valueFormatted)
            } else valueFormatted
        }
    }

    /**
     * 获取初始价值
     */
    @JvmStatic
    fun initialValue(grid: OpenGrid, scale: Int): BigDecimal {
        // Parses the initial value and truncates it toward zero, so "1000.129" at scale 2 becomes
        // 1000.12. Every method here that divides by investment uses this value.
        return ViewExt.parseBigDecimal(grid.initialValue).setScale(scale, RoundingMode.DOWN)
    }

    /**
     * 计算浮动盈亏
     */
    @JvmStatic
    fun calculateTotalProfitValue(grid: OpenGrid, scale: Int): BigDecimal {
        // Only the exact status "WORKING" recomputes the floating value from live fields. Every
        // other status uses the stored floatProfit.
        val result = if (grid.strategyStatus == "WORKING") {
            val buyPriceSum = ViewExt.parseBigDecimal(grid.buyPriceSum)
            val gridQty = ViewExt.parseBigDecimal(grid.gridQty)
            val sellQtySum = ViewExt.parseBigDecimal(grid.sellQtySum)
            val lastPrice = ViewExt.parseBigDecimal(grid.lastPrice)
            val baseReversedFee = ViewExt.parseBigDecimal(grid.baseReversedFee)
            val quoteReversedFee = ViewExt.parseBigDecimal(grid.quoteReversedFee)
            val initialVal = initialValue(grid, scale)

            // Current worth minus initial value. For example, buyPriceSum 100 times gridQty 2 is
            // 200, sellQtySum 3 times lastPrice 50 is 150, and baseReversedFee 0.1 times 50 is 5.
            // Adding quoteReversedFee 1 gives 356, and subtracting an initial value of 350 gives
            // 6.
            buyPriceSum.multiply(gridQty)
                .add(sellQtySum.multiply(lastPrice))
                .add(baseReversedFee.multiply(lastPrice))
                .add(quoteReversedFee)
                .subtract(initialVal)
        } else {
            ViewExt.parseBigDecimal(grid.floatProfit)
        }
        // Both branches are truncated toward zero at the same scale.
        return result.setScale(scale, RoundingMode.DOWN)
    }

    /**
     * 判断数字符号
     * @return 1 正, 0 零, -1 负
     */
    @JvmStatic
    fun signOf(value: BigDecimal): Int {
        // Comparison goes through compareTo, so 0.00 and 0 both yield 0 regardless of scale.
        return if (value > BigDecimal.ZERO) 1
        else if (value.compareTo(BigDecimal.ZERO) == 0) 0
        else -1
    }

    @JvmStatic
    fun isPositiveNumber(value: String?): Boolean {
        // The null and empty checks short-circuit before parsing. Any other non-numeric text makes
        // the BigDecimal constructor throw NumberFormatException.
        return value != null && value.isNotEmpty() && BigDecimal(value) > BigDecimal.ZERO
    }
}
