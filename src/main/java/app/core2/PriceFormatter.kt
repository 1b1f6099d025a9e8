/*
 * Converts an asset's price to a USD string and formats decimal amounts for display. convertToUsd
 * first derives the price from market pairs through convertToUsdViaPairs, quoting against USDT and
 * dividing by the BUSDUSDT close. Only when that yields the string "0" does it fall back to ticker
 * prices, and it answers "1" when no ticker is found. The format helpers build BigDecimal values
 * and render them with DecimalFormat patterns, most of them fixed to Locale.ENGLISH so grouping
 * uses "," and the decimal point is ".". getDecimalPlaces supplies the digit count for the listed
 * stablecoins versus other assets.
 */
package app.core2

import android.util.Log
import app.format.FormatUtils
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketPairList
import com.landaza.data.beans.TickerPriceBean
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatter {
    /**
     * Convert asset price to USD via market pairs, falling back to ticker prices
     */
    @JvmStatic
    fun convertToUsd(
        assetSymbol: String,
        prices: List<TickerPriceBean>?,
        tradePairs: MarketPairList?
    ): String {
        // BUSD and USD count as exactly one dollar, compared case-insensitively, and skip every
        // lookup as well as the ticker fallback.
        var usd = if (assetSymbol.equals("BUSD", true) || assetSymbol.equals("USD", true)) {
            "1"
        } else {
            if (tradePairs != null) {
                convertToUsdViaPairs(tradePairs, assetSymbol)
            } else {
                // tradePairs is null here, so this branch gives "0"; typed for the checks below.
                val tradePairs: List<MarketPair>? = tradePairs
                if (assetSymbol.isEmpty() || tradePairs.isNullOrEmpty()) "0" else {
                    val usdtPair = findUsdtPair(assetSymbol, tradePairs)
                    val busdPair = findUsdtPair("BUSD", tradePairs)
                    val busdUsd = if (busdPair != null) {
                        FormatUtils.parseDoubleOrZero(busdPair.close)
                    } else 1.0

                    if (assetSymbol.equals("USDT", true) && busdUsd != 0.0) {
                        (1.0 / busdUsd).toString()
                    } else if (usdtPair != null) {
                        val baseUsdt = FormatUtils.parseDoubleOrZero(usdtPair.close)
                        if (baseUsdt != 0.0 && busdUsd != 0.0) {
                            (baseUsdt / busdUsd).toString()
                        } else "0"
                    } else {
                        val usdtBasePair = tradePairs.firstOrNull {
                            assetSymbol.equals(
                                it.quoteAsset,
                                ignoreCase = true
                            ) && "USDT".equals(it.baseAsset, ignoreCase = true)
                        }
                        if (usdtBasePair != null && !usdtBasePair.close.isNullOrBlank()) {
                            val quoteUsdt = FormatUtils.parseDoubleOrZero(usdtBasePair.close)
                            if (quoteUsdt != 0.0 && busdUsd != 0.0) {
                                (1.0 / quoteUsdt / busdUsd).toString()
                            } else "0"
                        } else "0"
                    }
                }
            }

        }
        // Only the exact string "0" triggers the fallback. The ticker asset+"BUSD" is tried first,
        // then asset+"USD". No match, a null price or a null list each give "1".
        if ("0" == usd) {
            val reconvertMsg = "market data convert $assetSymbol to 0 usd, use ticker price to reconvert"
            if (AppConfig.debugEnabled) {
                Log.d("coin2USD#tickerprice", reconvertMsg)
            }
            if (prices != null) {
                var tickerPrice: TickerPriceBean?
                val pairSymbol1 = assetSymbol + "BUSD"
                tickerPrice =
                    prices.firstOrNull { it.symbol == pairSymbol1 }
                if (tickerPrice == null) {
                    val pairSymbol2 = assetSymbol + "USD"
                    tickerPrice =
                        prices.firstOrNull { it.symbol == pairSymbol2 }
                    if (tickerPrice == null) {
                        val notFoundMsg =
                            "cannot find $pairSymbol2 in ticker price pairs"
                        if (AppConfig.debugEnabled) {
                            Log.d("coin2USD#tickerprice", notFoundMsg)
                        }
                        return "1"
                    }
                }
                val price = tickerPrice.price
                usd = if (price == null) "1" else price
            } else {
                val npMsg = "but ticker price pairs is null"
                if (AppConfig.debugEnabled) {
                    b1_2.e("coin2USD#tickerprice", npMsg)
                }
                usd = "1"
            }
        }
        return usd
    }

    /**
     * Picks the first rule that applies. USDT gives 1 / busdUsd. An asset with a USDT pair found
     * by findUsdtPair gives close / busdUsd. Otherwise a pair looked up as "USDT"+asset gives 1 /
     * close / busdUsd. busdUsd is the BUSDUSDT close, or 1.0 when that pair is absent. A zero
     * close, a missing pair, or a null or empty asset or list gives "0". Example: ETHUSDT close
     * "2000" and BUSDUSDT close "1.0" give "2000.0".
     */
    @JvmStatic
    fun convertToUsdViaPairs(tradePairs: MarketPairList?, assetSymbol: String?): String {
        var usd = if (assetSymbol.equals("BUSD", true) || assetSymbol.equals("USD", true)) {
            "1"
        } else {
            if (assetSymbol.isNullOrEmpty() || tradePairs.isNullOrEmpty()) "0" else {
                val usdtPair = findUsdtPair(assetSymbol, tradePairs)
                val busdPair = findUsdtPair("BUSD", tradePairs)
                val busdUsd = if (busdPair != null) {
                    FormatUtils.parseDoubleOrZero(busdPair.close)
                } else 1.0

                if (assetSymbol.equals("USDT", true) && busdUsd != 0.0) {
                    (1.0 / busdUsd).toString()
                } else if (usdtPair != null) {
                    val baseUsdt = FormatUtils.parseDoubleOrZero(usdtPair.close)
                    if (baseUsdt != 0.0 && busdUsd != 0.0) {
                        (baseUsdt / busdUsd).toString()
                    } else "0"
                } else {
                    val usdtBasePair = tradePairs.findMarketPair("USDT" + assetSymbol)
                    if (usdtBasePair != null && !usdtBasePair.close.isNullOrBlank()) {
                        val quoteUsdt = FormatUtils.parseDoubleOrZero(usdtBasePair.close)
                        if (quoteUsdt != 0.0 && busdUsd != 0.0) {
                            (1.0 / quoteUsdt / busdUsd).toString()
                        } else "0"
                    } else "0"
                }
            }
        }

        return usd
    }

    /**
     * A MarketPairList is looked up by the joined symbol asset+"USDT" through findMarketPair. Any
     * other list is scanned for the first pair whose base is asset and whose quote is USDT,
     * ignoring case.
     */
    @JvmStatic
    fun findUsdtPair(asset: String, pairs: List<MarketPair>): MarketPair? =
        if (pairs is MarketPairList) pairs.findMarketPair(asset + "USDT") else {
            pairs.firstOrNull {
                asset.equals(it.baseAsset, true) && "USDT".equals(
                    it.quoteAsset,
                    true
                )
            }
        }

    @JvmStatic
    fun formatTwoDecimals(assetQuantity: String?): String {
        // Example: "1234.567" gives "1,234.56", because formatDecimalRange cuts extra digits
        // rather than rounding them.
        return formatStringDecimal(2, 2, assetQuantity)
    }

    @JvmStatic
    fun formatFourDecimals(assetQuantity: String?): String {
        // Shows at least four decimals and at most eight: "1.5" gives "1.5000", and "1.123456789"
        // gives "1.12345679", rounding half up at the eighth place.
        return formatWithScale(assetQuantity, 4, RoundingMode.HALF_UP)
    }

    @JvmStatic
    fun formatCoinAmount(assetQuantity: String?): String {
        return FormatUtils.formatWithFlags(8, 12, assetQuantity)
    }

    @JvmStatic
    fun formatUsdAmount(decimal: BigDecimal): String {
        // Truncates to two places, e.g. 1234.567 gives "1,234.56". This DecimalFormat is built
        // without explicit symbols, so its separators follow the default locale, unlike the
        // helpers below that fix Locale.ENGLISH.
        val decimal2 = decimal.setScale(2, RoundingMode.DOWN)
        val decimalFormat = DecimalFormat("#,##0.00")
        decimalFormat.roundingMode = RoundingMode.DOWN
        return decimalFormat.format(decimal2)
    }

    /**
     * Format: BigDecimal(s) with decimalScale up to 8 fraction digits, integer part grouped by thousands
     */
    @JvmStatic
    fun formatWithScale(s: String?, decimalScale: Int, roundingMode: RoundingMode): String {
        // Blank input, and any parse failure below, gives "0." followed by decimalScale zeros,
        // e.g. "0.0000" for 4.
        if (s.isNullOrBlank()) {
            return "0.".plus("0".repeat(decimalScale))
        }
        return try {
            val symbolString = FormatUtils.replaceCommaWithDot(s)
            var decimal = BigDecimal(symbolString)
            // Rounding happens once, at eight places, with the caller's mode. decimalScale only
            // sets a minimum, so the result keeps up to eight significant decimals.
            val workingScale = 8
            decimal = decimal.setScale(workingScale, roundingMode)
            // Zero is rebuilt with scale 0 so that the clamp below alone decides how many zeros it
            // shows.
            val normalized = if (decimal.signum() == 0) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                decimal.stripTrailingZeros()
            }
            // The scale is clamped to decimalScale..8, and the upper bound is applied last, so a
            // decimalScale above 8 still yields eight digits.
            var scale = normalized.scale()
            if (scale < decimalScale) scale = decimalScale
            if (scale > workingScale) scale = workingScale

            val scaleStripZero0 = normalized.setScale(scale, roundingMode)

            val parts = scaleStripZero0.toPlainString().split(".")
            val worker1 = parts[0]
            val isNegative = worker1.startsWith("-")
            // Groups the integer digits by reversing, cutting into threes from the right and
            // reversing back. Example with decimalScale 4: "-1234567.1" becomes -1234567.1000; the
            // integer "1234567" reversed is "7654321", chunked into "765","432","1", then joined
            // and reversed to "1,234,567", giving "-1,234,567.1000".
            val worker2 =
                worker1.removePrefix("-").reversed().chunked(3)
                    .joinToString(",").reversed()
            val worker3 = if (isNegative) "-$worker2" else worker2
            if (parts.size > 1) "$worker3.${parts[1]}" else worker3

        } catch (e: Exception) {
            return "0.".plus("0".repeat(decimalScale))
        }
    }

    /**
     * Format: BigDecimal setScale then format use DecimalFormat with ["#,##0.", 0 -> min decimal length, 0..(max - min) ->free digits]
     */
    @JvmStatic
    fun formatDecimalRange(decimal: BigDecimal, min: Int, max: Int): String {
        // Example: min 2 and max 4 build "#,##0.00##", so 5 prints "5.00" and 1234.56789 prints
        // "1,234.5678", cut down by RoundingMode.DOWN. max must be at least min, because repeat
        // rejects a negative count.
        val formatDescribe = "#,##0.".plus("0".repeat(min)) + "#".repeat(max - min)
        val decimalFormat = DecimalFormat(formatDescribe, DecimalFormatSymbols(Locale.ENGLISH))
        decimal.setScale(max, RoundingMode.DOWN)
        decimalFormat.roundingMode = RoundingMode.DOWN
        return decimalFormat.format(decimal)
    }

    /**
     * Format: BigDecimal setScale then format use DecimalFormat with ["#,##0.", 0 ->digits......]
     */
    @JvmStatic
    fun formatDecimalRounded(
        decimal: BigDecimal,
        decimalCount: Int,
        roundingMode: RoundingMode
    ): String {
        // The pattern holds only zeros, so exactly decimalCount digits show and the caller's mode
        // decides the last one. For example, 1.005 with 2 and HALF_UP prints "1.01".
        val formatDescribe = "#,##0.".plus("0".repeat(decimalCount))
        val decimalFormat = DecimalFormat(formatDescribe, DecimalFormatSymbols(Locale.ENGLISH))
        decimal.setScale(decimalCount, roundingMode)
        decimalFormat.roundingMode = roundingMode
        return decimalFormat.format(decimal)
    }

    /**
     * Format: BigDecimal(String) setScale after format via #formatDecimalRange
     */
    @JvmStatic
    fun formatStringDecimal(min: Int, max: Int, decimalString: String?): String {
        // There is no exception handling here, so a string that BigDecimal cannot parse after the
        // comma replacement throws to the caller.
        return formatDecimalRange(
            BigDecimal(FormatUtils.replaceCommaWithDot(decimalString)),
            min,
            max
        )
    }

    /**
     * Format: BigDecimal setScale, then strip zero at ends use DecimalFormat("#,##.0...")
     * @return decimal point with digits, but not has full zeros digits limit by max
     */
    @JvmStatic
    @JvmOverloads
    fun formatStripped(decimal: BigDecimal, max: Int, mode: RoundingMode = RoundingMode.DOWN): String {
        // The rounded value is kept and formatted here. Zero is rebuilt with scale 0 so that it
        // prints as "0".
        val modeResult = decimal.setScale(max, mode)
        val result = if (modeResult.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            modeResult.stripTrailingZeros()
        }
        // Hashes sized to the stripped scale print exactly the significant decimals: 1234.5000
        // with max 4 gives "1,234.5". A whole number such as 1200 strips to a negative scale, so
        // the pattern gets no decimal part and prints "1,200".
        val formatStripDescribe =
            "#,##0" + if (result.scale() > 0) {
                "." + "#".repeat(result.scale())
            } else ""
        val decimalFormat = DecimalFormat(formatStripDescribe, DecimalFormatSymbols(Locale.ENGLISH))
        decimalFormat.roundingMode = mode
        return decimalFormat.format(result)
    }

    /**
     * @param assetSymbol asset tickers symbol
     * @return decimal places 2 for USDT USDC BUSD, 8 for other
     */
    @JvmStatic
    fun getDecimalPlaces(assetSymbol: String?): Int {
        // Null or blank counts as a non-stable asset. The symbol is trimmed and upper-cased first,
        // so " usdt " gets 2.
        if (assetSymbol.isNullOrBlank()) return 8
        val USDS = listOf("USDT", "BUSD", "USDC")
        return if (assetSymbol.trim().uppercase() in USDS) 2 else 8
    }
}
